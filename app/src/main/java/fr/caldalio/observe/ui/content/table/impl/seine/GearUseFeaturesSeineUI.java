/*
 * Builds the Swing editor for the gear-use rows of a seine trip. It is a ContentTableUI whose
 * parent bean is a TripSeine and whose rows are GearUseFeaturesSeine. Every constructor runs
 * initialize, which creates each component, stores it in $objectMap under its name, registers the
 * bindings and then calls completeSetup. completeSetup nests the components into their containers,
 * applies every binding, points the editors at tableEditBean and detects the validators. The
 * bindings copy row properties into the editors and derive the model's valid, canResetRow and
 * canSaveRow flags, the tab icons and the measurements tab state from both validators and the
 * measurements table model. The delete action is forwarded to GearUseFeaturesSeineUIHandler.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.referentiel.Gear;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.ui.util.BooleanEditor;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class GearUseFeaturesSeineUI extends ContentTableUI<TripSeine, GearUseFeaturesSeine> implements JAXXValidator {

    /**
     * Each BINDING_ constant holds the same string that registerDefaultBindings passes as the id
     * of one DefaultJAXXBinding.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_GEAR_SELECTED_ITEM = "gear.selectedItem";

    public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";

    public static final String BINDING_MEASUREMENTS_FORM_TAB_ENABLED = "measurementsFormTab.enabled";

    public static final String BINDING_MEASUREMENTS_FORM_TAB_ICON = "measurementsFormTab.icon";

    public static final String BINDING_MODEL_CAN_RESET_ROW = "model.canResetRow";

    public static final String BINDING_MODEL_CAN_SAVE_ROW = "model.canSaveRow";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_NUMBER_MODEL = "number.model";

    public static final String BINDING_USED_IN_TRIP_BOOLEAN_VALUE = "usedInTrip.booleanValue";

    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1Z3XMbSREf+yLZlr/ywZmEHOA4qUSuy60SA0eqAtzZlpTIWI6w5KvcuSgx0o7kvVvt7s3OxhKqo/gTKP4CeOeFKt54onjgmQdeKP4FiuKBV4ru2dXOrrT68NmHq7JJZrp/3dPT3dPd/t0/Scrl5N6ntNvVuGcJo8O0g93Xr181PmVNkWdukxuOsDnxf+bmyfwpWdbDdVeQ+6eHyJ4L2HP7dsexLWZFuJ8fkowreiZzzxgTgnwzztF03Vw13H7edTw+QA2VSkL9zb//Nf8r/Ze/nSek64B2d+Eom9O41EmuHZJ5QxfkJkh6Q3MmtdqgBjesNui7imv7JnXdI9phn5NfkIVDknYoBzBBtmY/ssSQ/F1HkOsP9m1LAGWNNkx2UnoiyG6LawbXNbvhMv6GaZ6hNX0aTSCRZnQcU3OZYTHtBaP8xGVFRoXHmVvFxZOS40gBaUEWzqilm4wL8vLSqC99KAWe6tg6MwUpXhq6jEAKeKPDqAvbHYBwpWHKvqSTLy+prCCl0AiuEnytwaglyKMhMcBjCIO5AXINblRiKMZVKb6gG2JPIuxMRkiyggLLiMiRn047ctR/ho6z9Iaahk7B+wR5NxYH4YbmnoN/a1X8fjRYVAhrIaHEx9XNSfdUsR0PvHoDg6UbYB/IxTKzPMV5B/RkglXh2xRMj1yOIG/HmJGvJFgHGe+H/MsMTG3zCrXQRrdjZ/MZpToRVdtxk8M2Mgvy9Zg0WG4wHXeQbztkX3xwIGVBeN6Mnw1XkeixokXdijaXKr+Ln5y6EVTjkDZQ6ziQXESqHeWNSDx8cz65f3wN3VVDj4OE07D37G4cYNnyOg3GQ+j349tpf1uQh+MlHEmSgvxPnHvdc5lesjAYxgnIKBJBHow6sicMU9uzbRNOkCQi5l/VJrdNM+nS1E78Im6MuOew0UOnzquM2bQ7yID/LQ45QbC1M+yjNdYVu5xRpDtQp28zi3FqghBBvpHsoiWrZSsnvRVVGD0IKHDrJ0DCyd0YBLyRmnoj1SM2d0pS3INlCIvT0Wf1GLb8B/X20IOKgHL3vxu3/vbHf/yhOHhFH4HstxNJI0UAvG4Otx3wJgNFr/tPKF5wrkyd56dkyZWxLiuEdxIUqwbboBzIu4Hsvn+8pO4ZQKQW/v6nP2/87K9vkfkiyZg21YsU6UtkSZxBQJ/Zpt51PvhQarRyvgjf6/DnLYi5FlAL//pTLWq68HfadujnXmRhtWFznUFCMSCb6oP1LtjpnQQ7hco2lv7yn1vV3384sNUc6H5nLLmyV+oTkjYsE9K+rDmCciKxxlh2XObptiobkgoJAgG2eFCDUNqjg/T9sfz+dMQkc+E7t96PPVtfdD3kYPIc+K82wq5EU8DVQq/lqWA1sNJXAf61omEKiD8gzNsefA8NV1yxaaKpdwr0ZR0xQfwFLnylbtliz7Sbn0HigUMK7iVjLkeewOmwCy1IUlRASK/1t3Q9Vy7nevCzNcZcB6/xwitG8zM2TWcwVwbqDlaUAkbw4Xoh4s+V71ShTMGn7F4fqqOW0dYMt5pAkN0G1rW6n4teWUW76bmTzHExD53/f6mVmVkldDvqCTsozLaUHruD1Wh8S0WW8AzHzMXOTOoA4YBLknrPEwIqTnI/fqIoiE8CUFeRT9KtwAN2+jZva5YHbJYmU+y5obeZcLW24UIVDGFjWKHHaHrHTZZ/Q5G6MymRgqDE4+dZ0+Z+MT0I1kwrzDFqMSnWoJZBCP8hkHYsWMilh/sjRr/KpDYb+EXSGYBu0GaTOZCkwm631nPw8f9WP6E8gzSlNfHFSr6V9YHBDmmP8bCFHSf+GmZTjJIp2TQDNYJhWyVsmchaE8/WsLvvcd8UdyREjdM3jLvU/DHrueG1jM27DmZJCeD7+TQzrfpVdgV8mHHQ4ml/tBCG5hr6Nsa10lGt/n49X3pRqlXrld1arXB8lGQwVGIBX4g2aH5BBd6bpEC+sF8q7x5+Z5rwlHzLvgrRO9NEp6XonWmylzuGZXS8TtX4OYZf32Lnm3lIm5YLDpF9+uTx954kZSjVATjTs/1qPSh6e1iwQY/T3/d5Ze2APX9Pqxy/qhSOax/X91+Vy4Wj2hcYgtAwYAqF9OUPmKD19lhWtnOwFoBkt5MVDPuQaRpC8k/JBl6QT/qq5Tdc2elntzcfPtyMN/jxPVClnDiJyW4rQjjPcpNaMrsc2+dQ3fdHMPfPqNVmPnEGiKsQcZKWTqC9Gu2SDOgPrma432uGTBzP+sEYDS+nwDl0HbBeahUxRWQlGEh8EbZ7gWw8bQp8ADNUri+yWwOvbyeMf3CaowUd41ay2pGGcgbdF03syov4XKX7KFE53r2JiuBikng1u5hB+oobjHZwdgOZNl5Oox1xBiYdYnEQQxg/SZMxFUIvCrvHiaaRo5KLGWWx7yenSDxONItPnSQ8OmaZJSSDsendUZv4pZG0yuWfjZhlH06x7NFJea+QbNtgTHQx66701exHWfjRRAsrjiQ1hudNM+hzsy4tXInl6MdTLHFSLeTrpaN67bhUAc1XGv58SmZoQb49emknoV5j0k1kDDaDeyywQQlyu39PTYIxM3LQmEnvCBLTB5MTU2J2VLkxmp++O1N+iiKOSVJJM6xpp55TQXG7n6x1oqzRAd8MTnG9aZtex3rJKDReHxkMXqHvy+LAH8Fmp9kheHy3pPmmFhnPLl9kJHrxoylePFJsPB4uNkb8+AqrjkDmDyca0i/NtQm/CYhV72mfEGwuICJrhlOTMnYvJUMTyclm/O8nZvDlleAXNDU/tNZ+ABUM3WwYFnSd7R+NiJvDb2YG3OsulE1H7BwKS97D0wPl3K+/PN56DM9wLgmXNmnP9iYp9WQGlEUsgrGRnIDzDHD+B6ZZJ7eqHgAA";

    /**
     * Used only for debug output of received events and of this UI during setup.
     */
    private static final Log log = LogFactory.getLog(GearUseFeaturesSeineUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Guard flag, false until completeSetup sets it. Every addChildrenTo method returns at once
     * while it is false, so nothing is nested before all fields exist. Once it is true, initialize
     * returns early, so a second call does nothing.
     */
    private boolean allComponentsCreated = false;

    /**
     * The validation annotation sits on the scroll pane, not on the text area inside it, so errors
     * for the row's comment property are reported against the visible container.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    /**
     * Holds the row's comment text. Its client properties tie it to the comment property, and the
     * comment2.text binding fills it from tableEditBean.
     */
    protected JTextArea comment2;

    protected JMenuItem deleteSelectedMeasurement;

    /**
     * Grid-based form that becomes the north part of generalPanel. It holds the label/editor pairs
     * for gear, number and usedInTrip.
     */
    protected Table editForm;

    /**
     * Shows the gear of tableEditBean. Its selection is refreshed by the gear.selectedItem binding
     * whenever the row fires a gear change.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "gear", editorName = "gear")
    protected BeanComboBox<Gear> gear;

    protected JLabel gearLabel;

    protected JTabbedPane gearUseFeaturesTabPane;

    protected TabInfo generalTab;

    protected TabInfo measurementsFormTab;

    protected JScrollPane measurementsScrollPane;

    protected JTable measurementsTable;

    /**
     * Not constructed here. It is the instance the model exposes, and its valid property feeds the
     * model.valid, model.canSaveRow and measurementsFormTab.icon bindings.
     */
    protected GearUseFeaturesMeasurementSeinesTableModel measurementsTableModel;

    protected JPopupMenu measurementsTablePopup;

    /**
     * Numeric editor for the row's number. completeSetup restricts its input to at most six
     * digits.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "number", editorName = "number")
    protected NumberEditor number;

    protected JLabel numberLabel;

    /**
     * Editor for the row's usedInTrip flag, refreshed by the usedInTrip.booleanValue binding.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "usedInTrip", editorName = "usedInTrip")
    protected BooleanEditor usedInTrip;

    protected JLabel usedInTripLabel;

    /**
     * Validates the parent TripSeine under the context name given in createValidator. Its valid
     * state feeds only the overall model.valid flag.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<TripSeine> validator;

    /**
     * Empty until completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators. Before that, getValidator answers null for every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Validates the row being edited. Its changed and valid states drive model.valid, canResetRow
     * and canSaveRow.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<GearUseFeaturesSeine> validatorTable;

    /**
     * Self-reference stored in $objectMap as "$ContentTableUI0", the same name given to this panel
     * through setName.
     */
    private GearUseFeaturesSeineUI contentTableUI = this;

    /**
     * BorderLayout panel used as the first tab (index 0) of gearUseFeaturesTabPane. editForm is
     * placed at its north edge.
     */
    private JPanel generalPanel;

    /**
     * Each constructor only chooses which ContentTableUI constructor receives the context and
     * container, then calls initialize, so the whole component tree exists when construction
     * returns.
     */
    public GearUseFeaturesSeineUI(String id) {
        super(id);
        initialize();
    }

    public GearUseFeaturesSeineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public GearUseFeaturesSeineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public GearUseFeaturesSeineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor before building the components.
     */
    public GearUseFeaturesSeineUI() {
        initialize();
    }

    public GearUseFeaturesSeineUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor string through JAXXUtil on every call; nothing is cached
     * here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1Z3XMbSREf+yLZlr/ywZmEHOA4qUSuy60SA0eqAtzZlpTIWI6w5KvcuSgx0o7kvVvt7s3OxhKqo/gTKP4CeOeFKt54onjgmQdeKP4FiuKBV4ru2dXOrrT68NmHq7JJZrp/3dPT3dPd/t0/Scrl5N6ntNvVuGcJo8O0g93Xr181PmVNkWdukxuOsDnxf+bmyfwpWdbDdVeQ+6eHyJ4L2HP7dsexLWZFuJ8fkowreiZzzxgTgnwzztF03Vw13H7edTw+QA2VSkL9zb//Nf8r/Ze/nSek64B2d+Eom9O41EmuHZJ5QxfkJkh6Q3MmtdqgBjesNui7imv7JnXdI9phn5NfkIVDknYoBzBBtmY/ssSQ/F1HkOsP9m1LAGWNNkx2UnoiyG6LawbXNbvhMv6GaZ6hNX0aTSCRZnQcU3OZYTHtBaP8xGVFRoXHmVvFxZOS40gBaUEWzqilm4wL8vLSqC99KAWe6tg6MwUpXhq6jEAKeKPDqAvbHYBwpWHKvqSTLy+prCCl0AiuEnytwaglyKMhMcBjCIO5AXINblRiKMZVKb6gG2JPIuxMRkiyggLLiMiRn047ctR/ho6z9Iaahk7B+wR5NxYH4YbmnoN/a1X8fjRYVAhrIaHEx9XNSfdUsR0PvHoDg6UbYB/IxTKzPMV5B/RkglXh2xRMj1yOIG/HmJGvJFgHGe+H/MsMTG3zCrXQRrdjZ/MZpToRVdtxk8M2Mgvy9Zg0WG4wHXeQbztkX3xwIGVBeN6Mnw1XkeixokXdijaXKr+Ln5y6EVTjkDZQ6ziQXESqHeWNSDx8cz65f3wN3VVDj4OE07D37G4cYNnyOg3GQ+j349tpf1uQh+MlHEmSgvxPnHvdc5lesjAYxgnIKBJBHow6sicMU9uzbRNOkCQi5l/VJrdNM+nS1E78Im6MuOew0UOnzquM2bQ7yID/LQ45QbC1M+yjNdYVu5xRpDtQp28zi3FqghBBvpHsoiWrZSsnvRVVGD0IKHDrJ0DCyd0YBLyRmnoj1SM2d0pS3INlCIvT0Wf1GLb8B/X20IOKgHL3vxu3/vbHf/yhOHhFH4HstxNJI0UAvG4Otx3wJgNFr/tPKF5wrkyd56dkyZWxLiuEdxIUqwbboBzIu4Hsvn+8pO4ZQKQW/v6nP2/87K9vkfkiyZg21YsU6UtkSZxBQJ/Zpt51PvhQarRyvgjf6/DnLYi5FlAL//pTLWq68HfadujnXmRhtWFznUFCMSCb6oP1LtjpnQQ7hco2lv7yn1vV3384sNUc6H5nLLmyV+oTkjYsE9K+rDmCciKxxlh2XObptiobkgoJAgG2eFCDUNqjg/T9sfz+dMQkc+E7t96PPVtfdD3kYPIc+K82wq5EU8DVQq/lqWA1sNJXAf61omEKiD8gzNsefA8NV1yxaaKpdwr0ZR0xQfwFLnylbtliz7Sbn0HigUMK7iVjLkeewOmwCy1IUlRASK/1t3Q9Vy7nevCzNcZcB6/xwitG8zM2TWcwVwbqDlaUAkbw4Xoh4s+V71ShTMGn7F4fqqOW0dYMt5pAkN0G1rW6n4teWUW76bmTzHExD53/f6mVmVkldDvqCTsozLaUHruD1Wh8S0WW8AzHzMXOTOoA4YBLknrPEwIqTnI/fqIoiE8CUFeRT9KtwAN2+jZva5YHbJYmU+y5obeZcLW24UIVDGFjWKHHaHrHTZZ/Q5G6MymRgqDE4+dZ0+Z+MT0I1kwrzDFqMSnWoJZBCP8hkHYsWMilh/sjRr/KpDYb+EXSGYBu0GaTOZCkwm631nPw8f9WP6E8gzSlNfHFSr6V9YHBDmmP8bCFHSf+GmZTjJIp2TQDNYJhWyVsmchaE8/WsLvvcd8UdyREjdM3jLvU/DHrueG1jM27DmZJCeD7+TQzrfpVdgV8mHHQ4ml/tBCG5hr6Nsa10lGt/n49X3pRqlXrld1arXB8lGQwVGIBX4g2aH5BBd6bpEC+sF8q7x5+Z5rwlHzLvgrRO9NEp6XonWmylzuGZXS8TtX4OYZf32Lnm3lIm5YLDpF9+uTx954kZSjVATjTs/1qPSh6e1iwQY/T3/d5Ze2APX9Pqxy/qhSOax/X91+Vy4Wj2hcYgtAwYAqF9OUPmKD19lhWtnOwFoBkt5MVDPuQaRpC8k/JBl6QT/qq5Tdc2elntzcfPtyMN/jxPVClnDiJyW4rQjjPcpNaMrsc2+dQ3fdHMPfPqNVmPnEGiKsQcZKWTqC9Gu2SDOgPrma432uGTBzP+sEYDS+nwDl0HbBeahUxRWQlGEh8EbZ7gWw8bQp8ADNUri+yWwOvbyeMf3CaowUd41ay2pGGcgbdF03syov4XKX7KFE53r2JiuBikng1u5hB+oobjHZwdgOZNl5Oox1xBiYdYnEQQxg/SZMxFUIvCrvHiaaRo5KLGWWx7yenSDxONItPnSQ8OmaZJSSDsendUZv4pZG0yuWfjZhlH06x7NFJea+QbNtgTHQx66701exHWfjRRAsrjiQ1hudNM+hzsy4tXInl6MdTLHFSLeTrpaN67bhUAc1XGv58SmZoQb49emknoV5j0k1kDDaDeyywQQlyu39PTYIxM3LQmEnvCBLTB5MTU2J2VLkxmp++O1N+iiKOSVJJM6xpp55TQXG7n6x1oqzRAd8MTnG9aZtex3rJKDReHxkMXqHvy+LAH8Fmp9kheHy3pPmmFhnPLl9kJHrxoylePFJsPB4uNkb8+AqrjkDmDyca0i/NtQm/CYhV72mfEGwuICJrhlOTMnYvJUMTyclm/O8nZvDlleAXNDU/tNZ+ABUM3WwYFnSd7R+NiJvDb2YG3OsulE1H7BwKS97D0wPl3K+/PN56DM9wLgmXNmnP9iYp9WQGlEUsgrGRnIDzDHD+B6ZZJ7eqHgAA");
    }

    /**
     * Looks the validator up by name through getObjectById, but only for ids listed in
     * validatorIds. For example, "validatorTable" resolves to the row validator after
     * completeSetup, while an unknown id or any id asked for before setup gives null.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Target of the popup menu item's listener, which finds it by name. It only logs at debug
     * level and delegates the deletion to the handler.
     */
    public void doActionPerformed__on__deleteSelectedMeasurement(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().deleteSelectedMeasurement();
    }

    /**
     * Focus that lands on the comment scroll pane is passed to the text area inside it, so the
     * user can type as soon as the area is reached.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Returns the parent trip bean, the same type that validator checks.
     */
    @Override
    public TripSeine getBean() {
        return super.getBean();
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public JMenuItem getDeleteSelectedMeasurement() {
        return deleteSelectedMeasurement;
    }

    public Table getEditForm() {
        return editForm;
    }

    public BeanComboBox<Gear> getGear() {
        return gear;
    }

    public JLabel getGearLabel() {
        return gearLabel;
    }

    public JTabbedPane getGearUseFeaturesTabPane() {
        return gearUseFeaturesTabPane;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    /**
     * The cast holds because createHandler installs a GearUseFeaturesSeineUIHandler. A subclass
     * overriding createHandler with another type would make this cast fail.
     */
    @Override
    public GearUseFeaturesSeineUIHandler getHandler() {
        return (GearUseFeaturesSeineUIHandler) super.getHandler();
    }

    public TabInfo getMeasurementsFormTab() {
        return measurementsFormTab;
    }

    public JScrollPane getMeasurementsScrollPane() {
        return measurementsScrollPane;
    }

    public JTable getMeasurementsTable() {
        return measurementsTable;
    }

    public GearUseFeaturesMeasurementSeinesTableModel getMeasurementsTableModel() {
        return measurementsTableModel;
    }

    public JPopupMenu getMeasurementsTablePopup() {
        return measurementsTablePopup;
    }

    /**
     * The cast holds because createModel installs a GearUseFeaturesSeineUIModel. The bindings make
     * the same cast on the model field.
     */
    @Override
    public GearUseFeaturesSeineUIModel getModel() {
        return (GearUseFeaturesSeineUIModel) super.getModel();
    }

    public NumberEditor getNumber() {
        return number;
    }

    public JLabel getNumberLabel() {
        return numberLabel;
    }

    /**
     * Narrows the inherited edit bean to the row type. The gear, number, usedInTrip and comment
     * bindings read their values through it.
     */
    @Override
    public GearUseFeaturesSeine getTableEditBean() {
        return (GearUseFeaturesSeine) super.getTableEditBean();
    }

    public BooleanEditor getUsedInTrip() {
        return usedInTrip;
    }

    public JLabel getUsedInTripLabel() {
        return usedInTripLabel;
    }

    @Override
    public SwingValidator<TripSeine> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<GearUseFeaturesSeine> getValidatorTable() {
        return validatorTable;
    }

    protected JPanel getGeneralPanel() {
        return generalPanel;
    }

    /**
     * Places the text area in the scroll pane's viewport so long comments scroll rather than grow
     * the panel.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * Three rows of label/editor pairs. Labels sit in column 0 with weightx 0, and editors sit in
     * column 1 with weightx 1, so all extra width goes to the editors. Each editor is boxed with
     * SwingUtil.boxComponentWithJxLayer before being added; the labels are not.
     */
    protected void addChildrenToEditForm() {
        if (!allComponentsCreated) {
            return;
        }
        editForm.add(gearLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editForm.add(SwingUtil.boxComponentWithJxLayer(gear), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editForm.add(numberLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editForm.add(SwingUtil.boxComponentWithJxLayer(number), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editForm.add(usedInTripLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editForm.add(SwingUtil.boxComponentWithJxLayer(usedInTrip), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Tab pane in row 0 with weighty 0.9 and the boxed comment in row 1 with weighty 0.1. With 100
     * spare pixels of height, about 90 go to the tabs and 10 to the comment, whose minimum height
     * of 80 is set in completeSetup.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(gearUseFeaturesTabPane, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.9D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.1D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The add order fixes the tab indices: generalPanel is index 0 and measurementsScrollPane is
     * index 1. Each TabInfoPropertyChangeListener is given the matching index, so changes to a
     * TabInfo's title, icon or enabled state reach the right tab. Reordering the adds without
     * changing the indices would send them to the wrong tab.
     */
    protected void addChildrenToGearUseFeaturesTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        gearUseFeaturesTabPane.add(generalPanel);
        gearUseFeaturesTabPane.add(measurementsScrollPane);
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(gearUseFeaturesTabPane, 0));
        measurementsFormTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(gearUseFeaturesTabPane, 1));
    }

    /**
     * Putting the table in the viewport lets the scroll pane show its header and scroll its rows.
     */
    protected void addChildrenToMeasurementsScrollPane() {
        if (!allComponentsCreated) {
            return;
        }
        measurementsScrollPane.getViewport().add(measurementsTable);
    }

    /**
     * The popup's only entry is the delete-selected-measurement item.
     */
    protected void addChildrenToMeasurementsTablePopup() {
        if (!allComponentsCreated) {
            return;
        }
        measurementsTablePopup.add(deleteSelectedMeasurement);
    }

    /**
     * Both validators share the error table model returned by getErrorTableModel and draw their
     * marks with ImageValidationUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    protected void createComment() {
        // The focus listener calls doFocusGained__on__comment, which it finds by that name string,
        // so renaming the method means changing this string as well.
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Both the plain and the table property name point at the row's comment property.
        comment2.putClientProperty("propertyName", "comment");
        comment2.putClientProperty("tablePropertyName", "comment");
    }

    protected void createDeleteSelectedMeasurement() {
        $objectMap.put("deleteSelectedMeasurement", deleteSelectedMeasurement = new JMenuItem());
        deleteSelectedMeasurement.setName("deleteSelectedMeasurement");
        deleteSelectedMeasurement.setText(I18n.t("observe.gearUseFeaturesSeine.action.deleteSelectedMeasurement"));
        deleteSelectedMeasurement.setToolTipText(I18n.t("observe.gearUseFeaturesSeine.action.deleteSelectedMeasurement.tip"));
        // The action listener finds doActionPerformed__on__deleteSelectedMeasurement by that name
        // string, which must stay in step with the method name.
        deleteSelectedMeasurement.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteSelectedMeasurement"));
    }

    protected void createEditForm() {
        $objectMap.put("editForm", editForm = new Table());
        editForm.setName("editForm");
    }

    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createGear() {
        // Receives this UI as its context. The reset button lets the user clear the selected gear.
        $objectMap.put("gear", gear = new BeanComboBox<Gear>(this));
        gear.setName("gear");
        gear.setShowReset(true);
    }

    protected void createGearLabel() {
        $objectMap.put("gearLabel", gearLabel = new JLabel());
        gearLabel.setName("gearLabel");
        gearLabel.setText(I18n.t("observe.gearUseFeaturesSeine.gear"));
    }

    protected void createGearUseFeaturesTabPane() {
        $objectMap.put("gearUseFeaturesTabPane", gearUseFeaturesTabPane = new JTabbedPane());
        gearUseFeaturesTabPane.setName("gearUseFeaturesTabPane");
        gearUseFeaturesTabPane.putClientProperty("notBlocking", true);
    }

    protected void createGeneralTab() {
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    @Override
    protected void createHandler() {
        // Stored both in the inherited handler field and in $objectMap. getHandler's cast depends
        // on this exact type.
        $objectMap.put("handler", handler = new GearUseFeaturesSeineUIHandler(this));
    }

    protected void createMeasurementsFormTab() {
        $objectMap.put("measurementsFormTab", measurementsFormTab = new TabInfo());
    }

    protected void createMeasurementsScrollPane() {
        $objectMap.put("measurementsScrollPane", measurementsScrollPane = new JScrollPane());
        measurementsScrollPane.setName("measurementsScrollPane");
    }

    protected void createMeasurementsTable() {
        $objectMap.put("measurementsTable", measurementsTable = new JTable());
        measurementsTable.setName("measurementsTable");
    }

    protected void createMeasurementsTableModel() {
        // The first create step in initialize. It reads getModel(), and initialize never calls
        // createModel, so the model must already exist before initialize runs.
        $objectMap.put("measurementsTableModel", measurementsTableModel = getModel().getMeasurementsTableModel());
    }

    protected void createMeasurementsTablePopup() {
        $objectMap.put("measurementsTablePopup", measurementsTablePopup = new JPopupMenu());
        measurementsTablePopup.setName("measurementsTablePopup");
    }

    @Override
    protected void createModel() {
        // Passes this UI to the model. getModel and the bindings depend on this exact type.
        $objectMap.put("model", model = new GearUseFeaturesSeineUIModel(this));
    }

    protected void createNumber() {
        // Receives this UI as its context, and its reset button can clear the value. Pattern,
        // popup options, bean and property are set later in completeSetup.
        $objectMap.put("number", number = new NumberEditor(this));
        number.setName("number");
        number.setShowReset(true);
    }

    protected void createNumberLabel() {
        $objectMap.put("numberLabel", numberLabel = new JLabel());
        numberLabel.setName("numberLabel");
        numberLabel.setText(I18n.t("observe.gearUseFeaturesSeine.number"));
    }

    protected void createUsedInTrip() {
        // Only the table property name is set here. The label link and the value binding are set
        // elsewhere.
        $objectMap.put("usedInTrip", usedInTrip = new BooleanEditor());
        usedInTrip.setName("usedInTrip");
        usedInTrip.putClientProperty("tablePropertyName", "usedInTrip");
    }

    protected void createUsedInTripLabel() {
        $objectMap.put("usedInTripLabel", usedInTripLabel = new JLabel());
        usedInTripLabel.setName("usedInTripLabel");
        usedInTripLabel.setText(I18n.t("observe.gearUseFeaturesSeine.usedInTrip"));
    }

    protected void createValidator() {
        // Trip-level validator built by ObserveValidator for TripSeine under the context name
        // "n1-update-gearUseFeatures".
        $objectMap.put("validator", validator = ObserveValidator.newValidator(TripSeine.class, "n1-update-gearUseFeatures"));
    }

    protected void createValidatorTable() {
        // Row-level validator built by ObserveValidator for GearUseFeaturesSeine under the context
        // name "n1-update".
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(GearUseFeaturesSeine.class, "n1-update"));
    }

    /**
     * The flag must be set first, or every addChildrenTo call below would return without doing
     * anything. editForm is put into generalPanel before it is filled, and bindings are applied
     * only after all nesting so their first processDataBinding finds the editors in place.
     * Validators are detected last, after which installUI attaches their UI.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToMeasurementsTablePopup();
        addChildrenToEditorPanel();
        addChildrenToGearUseFeaturesTabPane();
        generalPanel.add(editForm, "North");
        addChildrenToEditForm();
        addChildrenToMeasurementsScrollPane();
        addChildrenToComment();
        // Applies every binding registered by registerDefaultBindings: each one starts listening
        // to its source and is then processed.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The title and save-entry texts are given as keys marked with I18n.n, while the labels
        // and tab titles further down receive text from I18n.t.
        setContentTitle(I18n.n("observe.gearUseFeaturesSeine.title"));
        setSaveNewEntryText(I18n.n("observe.action.create.gearUseFeaturesSeine"));
        setSaveNewEntryTip(I18n.n("observe.action.create.gearUseFeaturesSeine.tip"));
        gear.setBeanType(Gear.class);
        deleteSelectedMeasurement.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        gearLabel.setLabelFor(gear);
        // gear and number are pointed at the current tableEditBean and its matching property name.
        gear.setBean(tableEditBean);
        gear.setProperty("gear");
        numberLabel.setLabelFor(number);
        number.setBean(tableEditBean);
        number.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts zero to six digits. For example, "123456" matches but "1234567" does not.
        number.setNumberPattern("\\d{0,6}");
        number.setProperty("number");
        number.setShowPopupButton(config.isShowNumberEditorButton());
        usedInTripLabel.setLabelFor(usedInTrip);
        measurementsTable.setModel(measurementsTableModel);
        // A translated label in the column header serves as the comment area's heading.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.gearUseFeaturesSeine.comment")));
        comment.setMinimumSize(new Dimension(10, 80));
        generalTab.setTitle(I18n.t("observe.gearUseFeaturesSeine.tab.general"));
        measurementsFormTab.setTitle(I18n.t("observe.gearUseFeaturesSeine.tab.measurements"));
        // From here on, getValidator can resolve the ids found by detectValidators.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creation order matters: the measurements table model is created before anything that uses
     * it, and generalPanel is created inline before the editForm that goes into it. Bindings are
     * registered before completeSetup, which applies them. The early return makes repeated calls
     * harmless once setup has finished.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentTableUI0", contentTableUI);
        createMeasurementsTableModel();
        createValidator();
        createValidatorTable();
        createMeasurementsTablePopup();
        createDeleteSelectedMeasurement();
        createGearUseFeaturesTabPane();
        $objectMap.put("$JPanel0", generalPanel = new JPanel());
        generalPanel.setName("$JPanel0");
        generalPanel.setLayout(new BorderLayout());
        createEditForm();
        createGearLabel();
        createGear();
        createNumberLabel();
        createNumber();
        createUsedInTripLabel();
        createUsedInTrip();
        createMeasurementsScrollPane();
        createMeasurementsTable();
        createComment();
        createComment2();
        createGeneralTab();
        createMeasurementsFormTab();
        setName("$ContentTableUI0");
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Every binding follows the same pattern. applyDataBinding subscribes to a property change on
     * its source, processDataBinding recomputes the target value, and removeDataBinding
     * unsubscribes. Each step is skipped while its source field is null, so a missing source never
     * raises an error; the target is simply not updated.
     */
    private void registerDefaultBindings() {
        // The model is valid only when the trip validator, the row validator and the measurements
        // table model are all valid. For example, valid trip and row with an invalid measurement
        // gives false. If any of the three sources is null, the flag is left unchanged.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
                if (getMeasurementsTableModel() != null) {
                    getMeasurementsTableModel().addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null && validatorTable != null && getMeasurementsTableModel() != null) {
                    ((GearUseFeaturesSeineUIModel) model).setValid(validator.isValid() && validatorTable.isValid() && getMeasurementsTableModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
                if (getMeasurementsTableModel() != null) {
                    getMeasurementsTableModel().removePropertyChangeListener("valid", this);
                }
            }
        });
        // A row can be reset exactly when the row validator reports changes. Only the changed
        // event is watched.
        registerDataBinding(new DefaultJAXXBinding(this, "model.canResetRow", true) {
            @Override
            public void applyDataBinding() {
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable != null) {
                    ((GearUseFeaturesSeineUIModel) model).setCanResetRow(validatorTable.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Saving needs a changed row, a valid row and valid measurements. An untouched valid row
        // gives false, and a changed valid row with one invalid measurement also gives false. It
        // listens to both changed and valid on the row validator and to valid on the measurements
        // model.
        registerDataBinding(new DefaultJAXXBinding(this, "model.canSaveRow", true, true) {
            @Override
            public void applyDataBinding() {
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
                if (getMeasurementsTableModel() != null) {
                    getMeasurementsTableModel().addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable != null && getMeasurementsTableModel() != null) {
                    ((GearUseFeaturesSeineUIModel) model).setCanSaveRow(validatorTable.isChanged() && validatorTable.isValid() && getMeasurementsTableModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
                if (getMeasurementsTableModel() != null) {
                    getMeasurementsTableModel().removePropertyChangeListener("valid", this);
                }
            }
        });
        // One-way: whenever the row fires a gear change, the combo box selection is reset to the
        // row's gear. Listeners attach to the tableEditBean instance present when the binding is
        // applied.
        registerDataBinding(new DefaultJAXXBinding(this, "gear.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("gear", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    gear.setSelectedItem(getTableEditBean().getGear());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("gear", this);
                }
            }
        });
        // One-way copy of the row's number into the numeric editor's model whenever the row fires
        // a number change.
        registerDataBinding(new DefaultJAXXBinding(this, "number.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("number", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    number.setModel(getTableEditBean().getNumber());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("number", this);
                }
            }
        });
        // One-way copy of the row's usedInTrip value into the boolean editor.
        registerDataBinding(new DefaultJAXXBinding(this, "usedInTrip.booleanValue", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("usedInTrip", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    usedInTrip.setBooleanValue(getTableEditBean().getUsedInTrip());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("usedInTrip", this);
                }
            }
        });
        // The row's comment is passed through UIHelper.getStringValue before SwingUtil.setText
        // writes it into the text area.
        registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getTableEditBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // The general tab's icon follows the model's generalTabValid flag, through the handler's
        // getErrorIconIfFalse.
        registerDataBinding(new DefaultJAXXBinding(this, "generalTab.icon", true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("generalTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    generalTab.setIcon(handler.getErrorIconIfFalse(getModel().isGeneralTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("generalTabValid", this);
                }
            }
        });
        // The measurements tab's icon follows the measurements table model's valid flag, through
        // the same handler method.
        registerDataBinding(new DefaultJAXXBinding(this, "measurementsFormTab.icon", true) {
            @Override
            public void applyDataBinding() {
                if (measurementsTableModel != null) {
                    measurementsTableModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (measurementsTableModel != null) {
                    measurementsFormTab.setIcon(handler.getErrorIconIfFalse(measurementsTableModel.isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (measurementsTableModel != null) {
                    measurementsTableModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The measurements tab is disabled while the table model reports create mode and enabled
        // otherwise. TabInfoPropertyChangeListener passes the change on to tab index 1.
        registerDataBinding(new DefaultJAXXBinding(this, "measurementsFormTab.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    measurementsFormTab.setEnabled(!getTableModel().isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
    }
}
