/*
 * Builds the Swing editing form for one seine trip bean, with a general tab holding a
 * label-and-editor grid and a second tab holding a trip map. initialize creates every component in
 * a fixed order and stores each one in $objectMap under its name. It then registers the default
 * bindings and calls completeSetup, which assembles the component tree, applies the bindings,
 * points the combo boxes at the bean and installs validation. Bindings copy bean values into
 * widgets, and comment edits go back to the bean through a key-release handler. Validator state
 * feeds the model's valid and modified flags, which in turn decide whether the close and
 * close-and-create actions are enabled.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Persons;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.referentiel.Vessels;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.ui.util.tripMap.TripMapUI;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

public class TripSeineUI extends ContentOpenableUI<TripSeine> implements JAXXValidator {

    /**
     * Each BINDING_ constant holds the same "component.property" id that registerDefaultBindings
     * passes as a literal. Renaming a binding id there without changing its constant leaves the
     * two out of step.
     */
    public static final String BINDING_CAPTAIN_SELECTED_ITEM = "captain.selectedItem";

    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";

    public static final String BINDING_CLOSE_ENABLED = "close.enabled";

    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_DATA_ENTRY_OPERATOR_SELECTED_ITEM = "dataEntryOperator.selectedItem";

    public static final String BINDING_DEPARTURE_HARBOUR_SELECTED_ITEM = "departureHarbour.selectedItem";

    public static final String BINDING_END_DATE_DATE = "endDate.date";

    public static final String BINDING_ERS_ID_TEXT = "ersId.text";

    public static final String BINDING_FORMS_URL_TEXT = "formsUrl.text";

    public static final String BINDING_LANDING_HARBOUR_SELECTED_ITEM = "landingHarbour.selectedItem";

    /**
     * Unlike the other ids, model.modified and model.valid target properties of the UI model
     * rather than a widget; their bindings read the validator, not the bean.
     */
    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_OBSERVER_SELECTED_ITEM = "observer.selectedItem";

    public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";

    public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";

    public static final String BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED = "openLinkFormulairesUrl.enabled";

    public static final String BINDING_OPEN_LINK_RAPPORTS_URL_ENABLED = "openLinkRapportsUrl.enabled";

    public static final String BINDING_REPORTS_URL_TEXT = "reportsUrl.text";

    public static final String BINDING_START_DATE_DATE = "startDate.date";

    public static final String BINDING_VESSEL_SELECTED_ITEM = "vessel.selectedItem";

    /**
     * Compressed, encoded form of this UI's JAXX object descriptor; $getJAXXObjectDescriptor
     * decodes it through JAXXUtil on demand.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1avXMbxxU/0QK/RVOiROtbJEUzlBMfJWbszFgexyABmlBAAgFAjWwVyAG3JE863J3v9kQwsDJp0zmFiySN06fJTLpUmRSpU6TJ5F/IZFKkzeS93fvGHg4gHbMAyd23v/f2t2/fvn2L3/1Tyjm2tPxC6XZl2zWo1iHyk/yzZ5XWC9KmBeK0bc2ipi3xnwtj0thzaUYN2h0q3X9exuEb3vCNbbNjmQYxIqMfl6Vph57qxDkmhFLpTnxE23E26kH3467l2j5qYJQI9et//2vsS/Xnvx2TpK4F1v0AprKUNSqcycWyNKapVLoCml4pG7piHIEZtmYcgb2XsG1bVxxnX+mQz6WfSRNladxSbACj0srwU2YYbHzXotLC6rZpUJCsWMRQWjo5KD2k0nuHtqzZqmy2HGK/IrKryW0uJpsgJ2sdS5cdohlEbgB8Hf86KFkWwx2n0sSxYqg6san04ZmQdvnwEDDXMVWiU+mDM8Ht4eAQ7GKLKAaVvpPAAhCNasRJjg8HTr1SdE1VgE0qfTe2rkGH7JzAesl1/HzqN0ZVm+oprDAuZteTfVJVjKh589TX3FBa2Eelt2Ly0NwiKvbgiOsh66sNXEFYv+sx4/gw1oeSt4IBs23FoopmlJUWkhu3ijWi4N1QgSefnD0fQVQNCUBy5S34ACdsmVtmN45xyaPbDvDvxwUmfQH8fy3etwh0KkWD2qfgrjZSm4ZyuU9SADfzijgO0dMwxnm3YOC02YYJpo3LsV7BsGsqgQ1LXZvsKnbLdFOtn08KCsAWID6owHsG1FxcTDQZYjslNXU5Vrl/PsT/b8b7ZtnIhmnqLbBWuhr3UmjeUpjCfKjLJg6hRRwGM4jJb7mUmoy1bVgZJsebAloJH7YYV0O6dEcjuhpXNOdQMKmgUJI2salAgkpLpn0kv4BT5CU1LY7clZ88w86q1n7JfTE6b0MdBD3h9eO/P064/6Fpd5wDO9XpfL4fCfh+0x/sUY7NRfx4FuIz4nY8OWzcxY/PxJROHkYEy3Gk+YSyTYG2RQy6Zc14iQpdXdFAR1StEppuEwvC5jAz3xTM/HI4PDn3o6gOmGEtkAzM0MSzn7ZjouU42pU+lZsCnQs+AzXF6tMbORDbZqfDTup4KK+3bVPX/VAe4cKT34Sg0efueZsoKEdDeDwy9iA4S+v9B6RLNV32BNipBr8PSvGTYBwOSMIddje0etwmOL1Ea66tm05SdI415g11G4zrA5pW2lQzjYJ5kgSbPiIGxGcdTicq3RQfWyXj0IwY1VEsaMT/fgGttnQrNgpyNznM3cLk6sJzKWe70Ayn4/P+dK8GXTzRu55I9BCQ9f53ceFvf/zHH3b87G4LdF8TikaSU8i6LBtItDGzABflqR0uyQYsw+PnEIaA+TbPXG8LDKt73WAc6LuMw/mK7irOMUDkJv7+pz8v/uSvb0hjO9K0birqjoLyJWmKHoPTH5u62rV++DGzaPZkEj7n0bYgDRrv4e/XXZj6bcHUA/2tqb/8Z6H++4/96V8Ac26kiocU5D6TxjVDh3SGpbe4bhMp6eyM5RBXNcMMVZSzSuDls9H8wnONX7LPr/pm+kZyphAkDbfTInZVoZTY0PGo179rIAmFpIzYcmm/0Xy/WSh9UmrUm9V8o1Gs7QPGpOuQHaAbtnTuUNEd0nVR/68YM/jXb5ih+0xTkaVG2YZOHSIiJmo+KlhtWsrnbqThUsu0VbQeEjGiDlQ/6Z/CGarBG2abhkm3dLP9EnYdUEZtV4w5E8k/s2En8BRRKDj3XG9FVTf29jZO4WfltZiu6JmbTdc0JHlkhynow4d0BHz/pAGOydmvQzKON5LlHtwYDrUjWXPqAoH1BzB0rsl3ZcXYMduuM4iOOTQ4BMkweuzbMmt6aJPQ7RSXmlXTcmHgSmhH3m+NOjEzZArnUMMT1bMBIhs2MWl+yMI9PD6jKAgXAahzbxpwsfFDzwM2e5jGGS4MM2QWmU409YhQRz7SHLh6w7bRjMBjZLXjiPVfDkWdoYzIwabE6RdI27T59dDfrNOHmg5BJr6lRXsNkimE4PGT8Vhk93E16O8jXWj81Z1AYcF04bOsOTSbxOHAR4m7ALqotNvEgiAV1CMapxYeg3d7giwIwpTcxkAvXpU3fcLKyimxg2pDmvqLGE1xl2REUy81KWEZAbIYnFvL7L5rcypuMIiGrcB91FH0H5FTJ1iW1LhrWYJ8cwBN5z+OUoyYwBPiCCwf0YB3BxlQKG6X9vLl72cpz7Gz7P+hejNL9ThTvZmlO0c1ir6x2qPrK76+oPgiwzkse9npiihSxZJXK3s3+OqW0tVBapuiyst6s9RAMM+xWhTcG3phUUpzWC2Kxe5JrNPwTeEFlsmOqWqHGvr0W7FB28eKcURUYZz2a3JZFsGJN6njjW8Hw+J0z6/uvEb1cJkBnT4XeOeByO1LiHTGq0dDsDHLT0yilijpQHRkKSAsK614QJwTL0c/pdKdXlD4k6u1SrVYa3zarGzVi7WnxRo7g3UIqFUbWGzz2kGvCjsMdrlskBMfNehP4S4oco1G31TPq8CF7C0m2PMEREpj5b7RuVsIuNvmOEnqbouo285XG/nSvoi5e1HmPMws4vwS5Gi8LfT6yoEhg0sJBvtERXakVCJHZ/VOwGohiZjkd13EbyHfyDeL+40aeCm05BsVoZc+iHLdpymL9f5q6mj8T/Z4KTUk/VqCdN4v0h0t0o5O75WA3qcMJsnpLRGnT4v1erEsorHS4zCMRv7n1in/jalNSQ2ZxH3C8t/1B6ieqYhKOusPUkI9n/BoDE/0WNE5JPhqMqpit/AQC2vZQ9A7Qfz05x7EIgPT4wqOX/dprpkuuhHSnFiKy2HsZSMSK3FTGHi3i3nRMe8X2Ucj6UovWVcP+bqXjAIJSZEN4nr+EDYlmLkdxoAEYJKkNWEIKFbztcZBrdjczde2Kgc1IWF9bwqjcTffiz8khMzdSTAXlxOZInq6GJ21mwFr5RhckrNVEWfl/H6htP/JQMYSTyejbkj2XJG+IVm3cEOG7zFDqJyhpqk3NKvBlNz1lfBbjcxuIVyVTDVIja80WVPVYweLbylBsFirN0sFcd4bvuIMYeGlpjW0toCt5R7GTPb4DamrS4L4wrSmhU7+RDTaQs30goegUP31xGIFIkI/ib81nYGSeyJK6g3Y1Xi+F9EulZ0/1wKfr/s6U47s8Hlr1BTTe7xKTzE9AWGKGX0ZOwMRwuy7uF9I0BCmokWuLy1b9MwZ9ZLiP32lX1J8CeElJfbGN/IeXhbuYR9zwDa+KyJvp1LbqzcPamUhQfHnwjMsWIbOgL/VtP3s607b0sETZZZxuWhycre3rDnFjkVPhYoEdSBxTS5WHZr03/qSK7aaWDFfLrZowluE+P10NHed7YUvlSHhNxIOG8qIDEk+z47stPeFThuiDnDbJZEL1YrVSq2R7rjJt94zuG6m3oDLtTTnDfWnuW/kjXkkB17qd+C4sm/YhdfSXDi+hMJsTvAEPsRyzLdN3e0Yu0RRif1UIyd4SYVb1RL/5tF6pEjmlzb4m/gKm/1MRzO0jtupaz/F2jkbWdCg3wHz1x89/N57D9MqCBxmiIqdt/z305Z/myOlhi7/EX8IVbPN+HJEa4TBlmJfcesoNiG4FmmVQi43xAqE3qb2llkxT9acPa8WuP5gaW1tad1v3oV7sGnDzVbH4gF0fvHFkt/n1RbZgGWsFLCvFHYpdOG3Cr0b4eu+Sb4tmCT7GkHmHPlXEEa6rn5LU8w1uc+8kza34CsSfJIrAl7kIccOICjxdYxvxgH5d0SyHZDLDaPT++5mgxfG5z5EZpdaGrt1fdSHfQE/p4fAHdeVU1gR6B/7UoxyYwiUSdzmWKsZgPN2Jg4O/vUAhHfOjSCfGyE7QGUhvH9uhA/OjfDRUAhfDUDYOjfCp+dGOAaE/wH5D38wBi8AAA==";

    private static final Log log = LogFactory.getLog(TripSeineUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Decodes the descriptor again on every call; nothing here caches the result, so callers that
     * need it repeatedly should keep their own reference.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Two-phase guard: it stays false while initialize creates components, and completeSetup sets
     * it to true before any addChildrenTo* method runs. Each of those methods returns at once
     * while it is false, and initialize returns at once when it is already true, so a second
     * initialize call adds nothing twice.
     */
    private boolean allComponentsCreated;

    /**
     * Ties this combo to the bean property "captain" of the validator with id "validator", so
     * validation messages for that property are drawn on this editor. The editor fields below
     * follow the same pattern, each with its own property name.
     */
    @ValidatorField(validatorId = "validator", propertyName = "captain", editorName = "captain")
    protected BeanComboBox<Person> captain;

    protected JLabel captainLabel;

    /**
     * The annotated component for the bean property "comment" is the scroll pane, while the text
     * itself lives in comment2 inside its viewport. Validation marks therefore decorate the pane,
     * and doFocusGained__on__comment forwards focus from the pane to the text area.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    /**
     * Holds the comment text. The comment2.text binding fills it from the bean, and
     * doKeyReleased__on__comment2 writes it back after every key release.
     */
    protected JTextArea comment2;

    @ValidatorField(validatorId = "validator", propertyName = "dataEntryOperator", editorName = "dataEntryOperator")
    protected BeanComboBox<Person> dataEntryOperator;

    protected JLabel dataEntryOperatorLabel;

    @ValidatorField(validatorId = "validator", propertyName = "departureHarbour", editorName = "departureHarbour")
    protected BeanComboBox<Harbour> departureHarbour;

    protected JLabel departureHarbourLabel;

    @ValidatorField(validatorId = "validator", propertyName = "endDate", editorName = "endDate")
    protected JXDatePicker endDate;

    protected JLabel endDateLabel;

    @ValidatorField(validatorId = "validator", propertyName = "ersId", editorName = "ersId")
    protected JTextField ersId;

    protected JLabel ersIdLabel;

    /**
     * The three toolbars ending in Toolbar sit at the West of their panel and hold a reset button.
     * The two ending in Toolbar2 sit at the East and hold an open-link button.
     */
    protected JToolBar ersIdToolbar;

    @ValidatorField(validatorId = "validator", propertyName = "formsUrl", editorName = "formsUrl")
    protected JTextField formsUrl;

    protected JLabel formsUrlLabel;

    protected JToolBar formsUrlToolbar;

    protected JToolBar formsUrlToolbar2;

    /**
     * generalTab and mapTab carry the titles of tabs 0 and 1 of tripSeineTabPane;
     * addChildrenToTripSeineTabPane wires each one to its tab index.
     */
    protected TabInfo generalTab;

    @ValidatorField(validatorId = "validator", propertyName = "landingHarbour", editorName = "landingHarbour")
    protected BeanComboBox<Harbour> landingHarbour;

    protected JLabel landingHarbourLabel;

    protected TabInfo mapTab;

    @ValidatorField(validatorId = "validator", propertyName = "observer", editorName = "observer")
    protected BeanComboBox<Person> observer;

    protected JLabel observerLabel;

    @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
    protected BeanComboBox<Ocean> ocean;

    protected JLabel oceanLabel;

    protected JButton openLinkFormulairesUrl;

    protected JButton openLinkRapportsUrl;

    @ValidatorField(validatorId = "validator", propertyName = "reportsUrl", editorName = "reportsUrl")
    protected JTextField reportsUrl;

    protected JLabel reportsUrlLabel;

    protected JToolBar reportsUrlToolbar;

    protected JToolBar reportsUrlToolbar2;

    protected JButton resetErsId;

    protected JButton resetFormsUrl;

    protected JButton resetReportsUrl;

    @ValidatorField(validatorId = "validator", propertyName = "startDate", editorName = "startDate")
    protected JXDatePicker startDate;

    protected JLabel startDateLabel;

    protected TripMapUI tripMap;

    protected JTabbedPane tripSeineTabPane;

    @Validator(validatorId = "validator")
    protected SwingValidator<TripSeine> validator;

    /**
     * Starts empty and is replaced by SwingValidatorUtil.detectValidators at the very end of
     * completeSetup. Until then getValidator returns null for every id, including "validator".
     */
    protected List<String> validatorIds = new ArrayList<>();

    @ValidatorField(validatorId = "validator", propertyName = "vessel", editorName = "vessel")
    protected BeanComboBox<Vessel> vessel;

    protected JLabel vesselLabel;

    /**
     * Self reference stored in $objectMap under "$ContentOpenableUI0"; initialize later gives the
     * component that same name with setName, so lookups by either route find this instance.
     */
    private TripSeineUI contentOpenableUI = this;

    /**
     * ersIdPanel, formsUrlPanel and reportsUrlPanel each use a BorderLayout. The reset toolbar
     * goes at West and the boxed text field at Center; the two URL panels also put an open-link
     * toolbar at East. Each panel then occupies one editor cell of the grid.
     */
    private JPanel ersIdPanel;

    private JPanel formsUrlPanel;

    private JPanel reportsUrlPanel;

    /**
     * GridBag-style container for the general tab. completeSetup fills it with twelve label/editor
     * rows plus the full-width comment row, and addChildrenToTripSeineTabPane adds it as tab 0.
     */
    private Table table;

    /**
     * Every constructor calls the matching super constructor and then initialize. Java runs the
     * field initializers (validatorIds, contentOpenableUI) after super returns and before
     * initialize, so both are set by the time initialize uses them.
     */
    public TripSeineUI(String id) {
        super(id);
        initialize();
    }

    public TripSeineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public TripSeineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public TripSeineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public TripSeineUI() {
        initialize();
    }

    public TripSeineUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Returns the object registered under validatorId only when that id appears in validatorIds,
     * cast to SwingValidator. For example, after completeSetup, "validator" yields the validator
     * field, while any other id, or any id asked for before detection, yields null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Asks the handler to open the bean's current formsUrl, read at click time. The
     * openLinkFormulairesUrl.enabled binding disables this button while that value is null or
     * empty.
     */
    public void doActionPerformed__on__openLinkFormulairesUrl(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().openLink(getModel().getBean().getFormsUrl());
    }

    /**
     * Same as the forms link but reads reportsUrl, which the openLinkRapportsUrl.enabled binding
     * likewise guards.
     */
    public void doActionPerformed__on__openLinkRapportsUrl(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().openLink(getModel().getBean().getReportsUrl());
    }

    /**
     * The scroll pane can receive focus through tab traversal, so it hands focus to the text area
     * inside it and typing lands in editable text rather than on the pane.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Copies the whole text into the bean's comment on every key release; no other method here
     * moves text from comment2 to the bean. If setComment fires a "comment" change, the
     * comment2.text binding writes the same text back into the area.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getModel().getBean().setComment(comment2.getText());
    }

    /**
     * Overridden only to carry the annotation: validation messages for the bean property "route"
     * are shown on the actionDown button. createActionDown names it "actionDown" to match
     * editorName.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "route", editorName = "actionDown")
    public JButton getActionDown() {
        return super.getActionDown();
    }

    @Override
    public TripSeine getBean() {
        return super.getBean();
    }

    public BeanComboBox<Person> getCaptain() {
        return captain;
    }

    public JLabel getCaptainLabel() {
        return captainLabel;
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public BeanComboBox<Person> getDataEntryOperator() {
        return dataEntryOperator;
    }

    public JLabel getDataEntryOperatorLabel() {
        return dataEntryOperatorLabel;
    }

    public BeanComboBox<Harbour> getDepartureHarbour() {
        return departureHarbour;
    }

    public JLabel getDepartureHarbourLabel() {
        return departureHarbourLabel;
    }

    public JXDatePicker getEndDate() {
        return endDate;
    }

    public JLabel getEndDateLabel() {
        return endDateLabel;
    }

    public JTextField getErsId() {
        return ersId;
    }

    public JLabel getErsIdLabel() {
        return ersIdLabel;
    }

    public JToolBar getErsIdToolbar() {
        return ersIdToolbar;
    }

    public JTextField getFormsUrl() {
        return formsUrl;
    }

    public JLabel getFormsUrlLabel() {
        return formsUrlLabel;
    }

    public JToolBar getFormsUrlToolbar() {
        return formsUrlToolbar;
    }

    public JToolBar getFormsUrlToolbar2() {
        return formsUrlToolbar2;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    /**
     * Narrows the handler type. The cast holds because createHandler stores a TripSeineUIHandler
     * in the handler field.
     */
    @Override
    public TripSeineUIHandler getHandler() {
        return (TripSeineUIHandler) super.getHandler();
    }

    public BeanComboBox<Harbour> getLandingHarbour() {
        return landingHarbour;
    }

    public JLabel getLandingHarbourLabel() {
        return landingHarbourLabel;
    }

    public TabInfo getMapTab() {
        return mapTab;
    }

    /**
     * Narrows the model type. createModel casts the same field, so both rely on super.createModel
     * having produced a TripSeineUIModel; any other type would fail with ClassCastException.
     */
    @Override
    public TripSeineUIModel getModel() {
        return (TripSeineUIModel) super.getModel();
    }

    public BeanComboBox<Person> getObserver() {
        return observer;
    }

    public JLabel getObserverLabel() {
        return observerLabel;
    }

    public BeanComboBox<Ocean> getOcean() {
        return ocean;
    }

    public JLabel getOceanLabel() {
        return oceanLabel;
    }

    public JButton getOpenLinkFormulairesUrl() {
        return openLinkFormulairesUrl;
    }

    public JButton getOpenLinkRapportsUrl() {
        return openLinkRapportsUrl;
    }

    public JTextField getReportsUrl() {
        return reportsUrl;
    }

    public JLabel getReportsUrlLabel() {
        return reportsUrlLabel;
    }

    public JToolBar getReportsUrlToolbar() {
        return reportsUrlToolbar;
    }

    public JToolBar getReportsUrlToolbar2() {
        return reportsUrlToolbar2;
    }

    public JButton getResetErsId() {
        return resetErsId;
    }

    public JButton getResetFormsUrl() {
        return resetFormsUrl;
    }

    public JButton getResetReportsUrl() {
        return resetReportsUrl;
    }

    public JXDatePicker getStartDate() {
        return startDate;
    }

    public JLabel getStartDateLabel() {
        return startDateLabel;
    }

    public TripMapUI getTripMap() {
        return tripMap;
    }

    public JTabbedPane getTripSeineTabPane() {
        return tripSeineTabPane;
    }

    public SwingValidator<TripSeine> getValidator() {
        return validator;
    }

    public BeanComboBox<Vessel> getVessel() {
        return vessel;
    }

    public JLabel getVesselLabel() {
        return vesselLabel;
    }

    protected JPanel getErsIdPanel() {
        return ersIdPanel;
    }

    protected JPanel getFormsUrlPanel() {
        return formsUrlPanel;
    }

    protected JPanel getReportsUrlPanel() {
        return reportsUrlPanel;
    }

    protected Table getTable() {
        return table;
    }

    /**
     * Puts the tab pane in the "Center" of body, which relies on createBody having given body a
     * BorderLayout.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(tripSeineTabPane, "Center");
    }

    /**
     * Making comment2 the viewport's view is what lets the scroll pane show and scroll the text
     * area.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * Puts the reset button into its toolbar; the "West" argument is passed through as a layout
     * constraint.
     */
    protected void addChildrenToErsIdToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        ersIdToolbar.add(resetErsId, "West");
    }

    protected void addChildrenToFormsUrlToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        formsUrlToolbar.add(resetFormsUrl, "West");
    }

    protected void addChildrenToFormsUrlToolbar2() {
        if (!allComponentsCreated) {
            return;
        }
        formsUrlToolbar2.add(openLinkFormulairesUrl);
    }

    protected void addChildrenToReportsUrlToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        reportsUrlToolbar.add(resetReportsUrl, "West");
    }

    protected void addChildrenToReportsUrlToolbar2() {
        if (!allComponentsCreated) {
            return;
        }
        reportsUrlToolbar2.add(openLinkRapportsUrl, "East");
    }

    /**
     * The order of add calls sets the tab indexes: table becomes tab 0 and tripMap tab 1. Each
     * TabInfoPropertyChangeListener is bound to one of those fixed indexes, generalTab to 0 and
     * mapTab to 1. Reordering the adds without changing the indexes would send title changes to
     * the wrong tab.
     */
    protected void addChildrenToTripSeineTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        tripSeineTabPane.add(table);
        tripSeineTabPane.add(tripMap);
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tripSeineTabPane, 0));
        mapTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tripSeineTabPane, 1));
    }

    /**
     * Sends the validator's messages to the error table model obtained from getErrorTableModel,
     * and uses ImageValidationUI as the class that renders them on editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * True only when the trip has no routes (null or empty). For example, a trip with one route
     * gives false, so the ocean.enabled binding disables the ocean combo.
     */
    protected boolean canEditOcean(Collection<Route> routes) {
        return routes == null || routes.isEmpty();
    }

    /**
     * The name must equal the editorName "actionDown" in the annotation on getActionDown, or route
     * validation messages have no component to attach to.
     */
    @Override
    protected void createActionDown() {
        super.createActionDown();
        actionDown.setName("actionDown");
    }

    /**
     * Replaces body's layout with a BorderLayout, which the "Center" constraint in
     * addChildrenToBody depends on.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * The combo is built raw with this as context; completeSetup sets its bean type to Person
     * afterwards. Persons.newCaptainPredicate() is attached under the client property
     * "listPredicate", and the observer and data-entry-operator combos receive their own Persons
     * predicates under the same key.
     */
    protected void createCaptain() {
        $objectMap.put("captain", captain = new BeanComboBox(this));
        captain.setName("captain");
        captain.setShowReset(true);
        captain.putClientProperty("listPredicate", Persons.newCaptainPredicate());
    }

    protected void createCaptainLabel() {
        $objectMap.put("captainLabel", captainLabel = new JLabel());
        captainLabel.setName("captainLabel");
        captainLabel.setText(I18n.t("observe.common.captain"));
    }

    /**
     * The tooltip is stored as the client property "toolTipText", not through setToolTipText,
     * unlike the open-link and reset buttons of this class. close, closeAndCreate, delete and
     * reopen all follow this client-property pattern.
     */
    @Override
    protected void createClose() {
        super.createClose();
        close.setName("close");
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.maree.tip"));
    }

    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.maree"));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.maree.tip"));
    }

    /**
     * The listener calls doFocusGained__on__comment by name through JAXXUtil.getEventListener.
     * Because the method name is a string, renaming the method breaks the call only at runtime,
     * not at compile time.
     */
    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * 15 columns sets the preferred width; line and word wrapping keep long text inside the
     * visible width. The keyReleased handler is wired by method name, so renaming
     * doKeyReleased__on__comment2 breaks it only at runtime.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    protected void createDataEntryOperator() {
        $objectMap.put("dataEntryOperator", dataEntryOperator = new BeanComboBox(this));
        dataEntryOperator.setName("dataEntryOperator");
        dataEntryOperator.setShowReset(true);
        dataEntryOperator.putClientProperty("listPredicate", Persons.newDataEntryOperatorPredicate());
    }

    protected void createDataEntryOperatorLabel() {
        $objectMap.put("dataEntryOperatorLabel", dataEntryOperatorLabel = new JLabel());
        dataEntryOperatorLabel.setName("dataEntryOperatorLabel");
        dataEntryOperatorLabel.setText(I18n.t("observe.common.dataEntryOperator"));
    }

    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.maree.tip"));
    }

    /**
     * The harbour and ocean combos set no listPredicate client property, unlike the person and
     * vessel combos.
     */
    protected void createDepartureHarbour() {
        $objectMap.put("departureHarbour", departureHarbour = new BeanComboBox(this));
        departureHarbour.setName("departureHarbour");
        departureHarbour.setShowReset(true);
    }

    protected void createDepartureHarbourLabel() {
        $objectMap.put("departureHarbourLabel", departureHarbourLabel = new JLabel());
        departureHarbourLabel.setName("departureHarbourLabel");
        departureHarbourLabel.setText(I18n.t("observe.common.departureHarbour"));
    }

    /**
     * The "propertyName" client property names the bean property this picker edits; startDate,
     * ersId, formsUrl and reportsUrl carry theirs the same way.
     */
    protected void createEndDate() {
        $objectMap.put("endDate", endDate = new JXDatePicker());
        endDate.setName("endDate");
        endDate.putClientProperty("propertyName", "endDate");
    }

    protected void createEndDateLabel() {
        $objectMap.put("endDateLabel", endDateLabel = new JLabel());
        endDateLabel.setName("endDateLabel");
        endDateLabel.setText(I18n.t("observe.common.endDate"));
    }

    /**
     * In the bindings registered here, values flow only from bean.ersId into this field; no
     * listener in this class copies typed text back to the bean.
     */
    protected void createErsId() {
        $objectMap.put("ersId", ersId = new JTextField());
        ersId.setName("ersId");
        ersId.setColumns(15);
        ersId.putClientProperty("propertyName", "ersId");
    }

    protected void createErsIdLabel() {
        $objectMap.put("ersIdLabel", ersIdLabel = new JLabel());
        ersIdLabel.setName("ersIdLabel");
        ersIdLabel.setText(I18n.t("observe.common.ersId"));
    }

    /**
     * A toolbar that cannot float, is transparent and has no painted border blends into its row,
     * so the reset button looks like part of the field.
     */
    protected void createErsIdToolbar() {
        $objectMap.put("ersIdToolbar", ersIdToolbar = new JToolBar());
        ersIdToolbar.setName("ersIdToolbar");
        ersIdToolbar.setFloatable(false);
        ersIdToolbar.setOpaque(false);
        ersIdToolbar.setBorderPainted(false);
    }

    protected void createFormsUrl() {
        $objectMap.put("formsUrl", formsUrl = new JTextField());
        formsUrl.setName("formsUrl");
        formsUrl.setColumns(15);
        formsUrl.putClientProperty("propertyName", "formsUrl");
    }

    protected void createFormsUrlLabel() {
        $objectMap.put("formsUrlLabel", formsUrlLabel = new JLabel());
        formsUrlLabel.setName("formsUrlLabel");
        formsUrlLabel.setText(I18n.t("observe.common.formsUrl"));
    }

    protected void createFormsUrlToolbar() {
        $objectMap.put("formsUrlToolbar", formsUrlToolbar = new JToolBar());
        formsUrlToolbar.setName("formsUrlToolbar");
        formsUrlToolbar.setFloatable(false);
        formsUrlToolbar.setOpaque(false);
        formsUrlToolbar.setBorderPainted(false);
    }

    protected void createFormsUrlToolbar2() {
        $objectMap.put("formsUrlToolbar2", formsUrlToolbar2 = new JToolBar());
        formsUrlToolbar2.setName("formsUrlToolbar2");
        formsUrlToolbar2.setFloatable(false);
        formsUrlToolbar2.setOpaque(false);
        formsUrlToolbar2.setBorderPainted(false);
    }

    protected void createGeneralTab() {
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    /**
     * Stores the handler under "handler" in $objectMap; getHandler's cast and both open-link
     * actions depend on this type.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new TripSeineUIHandler(this));
    }

    protected void createLandingHarbour() {
        $objectMap.put("landingHarbour", landingHarbour = new BeanComboBox(this));
        landingHarbour.setName("landingHarbour");
        landingHarbour.setShowReset(true);
    }

    protected void createLandingHarbourLabel() {
        $objectMap.put("landingHarbourLabel", landingHarbourLabel = new JLabel());
        landingHarbourLabel.setName("landingHarbourLabel");
        landingHarbourLabel.setText(I18n.t("observe.common.landingHarbour"));
    }

    protected void createMapTab() {
        $objectMap.put("mapTab", mapTab = new TabInfo());
    }

    /**
     * Marks the model editable right after the superclass creates it, before any component or
     * binding exists.
     */
    @Override
    protected void createModel() {
        super.createModel();
        ((TripSeineUIModel) model).setEditable(true);
    }

    protected void createObserver() {
        $objectMap.put("observer", observer = new BeanComboBox(this));
        observer.setName("observer");
        observer.setShowReset(true);
        observer.putClientProperty("listPredicate", Persons.newObserverPredicate());
    }

    protected void createObserverLabel() {
        $objectMap.put("observerLabel", observerLabel = new JLabel());
        observerLabel.setName("observerLabel");
        observerLabel.setText(I18n.t("observe.common.observer"));
    }

    protected void createOcean() {
        $objectMap.put("ocean", ocean = new BeanComboBox(this));
        ocean.setName("ocean");
        ocean.setShowReset(true);
    }

    protected void createOceanLabel() {
        $objectMap.put("oceanLabel", oceanLabel = new JLabel());
        oceanLabel.setName("oceanLabel");
        oceanLabel.setText(I18n.t("observe.common.ocean"));
    }

    /**
     * Action clicks reach doActionPerformed__on__openLinkFormulairesUrl by method name. The
     * "notBlocking" client property is also set on openLinkRapportsUrl and tripSeineTabPane.
     */
    protected void createOpenLinkFormulairesUrl() {
        $objectMap.put("openLinkFormulairesUrl", openLinkFormulairesUrl = new JButton());
        openLinkFormulairesUrl.setName("openLinkFormulairesUrl");
        openLinkFormulairesUrl.setOpaque(false);
        openLinkFormulairesUrl.setToolTipText(I18n.t("observe.action.openLink.formsUrl.tip"));
        openLinkFormulairesUrl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__openLinkFormulairesUrl"));
        openLinkFormulairesUrl.putClientProperty("notBlocking", true);
    }

    protected void createOpenLinkRapportsUrl() {
        $objectMap.put("openLinkRapportsUrl", openLinkRapportsUrl = new JButton());
        openLinkRapportsUrl.setName("openLinkRapportsUrl");
        openLinkRapportsUrl.setOpaque(false);
        openLinkRapportsUrl.setToolTipText(I18n.t("observe.action.openLink.reportsUrl.tip"));
        openLinkRapportsUrl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__openLinkRapportsUrl"));
        openLinkRapportsUrl.putClientProperty("notBlocking", true);
    }

    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.maree.tip"));
    }

    protected void createReportsUrl() {
        $objectMap.put("reportsUrl", reportsUrl = new JTextField());
        reportsUrl.setName("reportsUrl");
        reportsUrl.setColumns(15);
        reportsUrl.putClientProperty("propertyName", "reportsUrl");
    }

    protected void createReportsUrlLabel() {
        $objectMap.put("reportsUrlLabel", reportsUrlLabel = new JLabel());
        reportsUrlLabel.setName("reportsUrlLabel");
        reportsUrlLabel.setText(I18n.t("observe.common.reportsUrl"));
    }

    protected void createReportsUrlToolbar() {
        $objectMap.put("reportsUrlToolbar", reportsUrlToolbar = new JToolBar());
        reportsUrlToolbar.setName("reportsUrlToolbar");
        reportsUrlToolbar.setFloatable(false);
        reportsUrlToolbar.setOpaque(false);
        reportsUrlToolbar.setBorderPainted(false);
    }

    protected void createReportsUrlToolbar2() {
        $objectMap.put("reportsUrlToolbar2", reportsUrlToolbar2 = new JToolBar());
        reportsUrlToolbar2.setName("reportsUrlToolbar2");
        reportsUrlToolbar2.setFloatable(false);
        reportsUrlToolbar2.setOpaque(false);
        reportsUrlToolbar2.setBorderPainted(false);
    }

    /**
     * Not focusable and with focus traversal keys disabled, so Tab moves straight from field to
     * field and skips the button. The "resetPropertyName" client property names the bean property
     * the button is meant to reset; resetFormsUrl and resetReportsUrl name theirs the same way.
     */
    protected void createResetErsId() {
        $objectMap.put("resetErsId", resetErsId = new JButton());
        resetErsId.setName("resetErsId");
        resetErsId.setFocusable(false);
        resetErsId.setOpaque(false);
        resetErsId.setToolTipText(I18n.t("observe.action.reset.ersId.tip"));
        resetErsId.setFocusTraversalKeysEnabled(false);
        resetErsId.putClientProperty("resetPropertyName", "ersId");
    }

    protected void createResetFormsUrl() {
        $objectMap.put("resetFormsUrl", resetFormsUrl = new JButton());
        resetFormsUrl.setName("resetFormsUrl");
        resetFormsUrl.setFocusable(false);
        resetFormsUrl.setOpaque(false);
        resetFormsUrl.setToolTipText(I18n.t("observe.action.reset.formsUrl.tip"));
        resetFormsUrl.setFocusTraversalKeysEnabled(false);
        resetFormsUrl.putClientProperty("resetPropertyName", "formsUrl");
    }

    protected void createResetReportsUrl() {
        $objectMap.put("resetReportsUrl", resetReportsUrl = new JButton());
        resetReportsUrl.setName("resetReportsUrl");
        resetReportsUrl.setFocusable(false);
        resetReportsUrl.setOpaque(false);
        resetReportsUrl.setToolTipText(I18n.t("observe.action.reset.reportsUrl.tip"));
        resetReportsUrl.setFocusTraversalKeysEnabled(false);
        resetReportsUrl.putClientProperty("resetPropertyName", "reportsUrl");
    }

    protected void createStartDate() {
        $objectMap.put("startDate", startDate = new JXDatePicker());
        startDate.setName("startDate");
        startDate.putClientProperty("propertyName", "startDate");
    }

    protected void createStartDateLabel() {
        $objectMap.put("startDateLabel", startDateLabel = new JLabel());
        startDateLabel.setName("startDateLabel");
        startDateLabel.setText(I18n.t("observe.common.startDate"));
    }

    protected void createTripMap() {
        $objectMap.put("tripMap", tripMap = new TripMapUI());
        tripMap.setName("tripMap");
    }

    /**
     * Flagged "notBlocking" like the open-link buttons.
     */
    protected void createTripSeineTabPane() {
        $objectMap.put("tripSeineTabPane", tripSeineTabPane = new JTabbedPane());
        tripSeineTabPane.setName("tripSeineTabPane");
        tripSeineTabPane.putClientProperty("notBlocking", true);
    }

    /**
     * Creates the validator for TripSeine with context "n1-update" and an empty scope array. It is
     * the first thing initialize creates, so later steps such as addChildrenToValidator and the
     * model.valid binding find it non-null.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(TripSeine.class, "n1-update", new NuitonValidatorScope[0]));
    }

    /**
     * getConfig() is called during construction, so the configuration must already be reachable
     * when this UI is built. Its seine vessel type ids build the "listPredicate" for the vessel
     * combo.
     */
    protected void createVessel() {
        $objectMap.put("vessel", vessel = new BeanComboBox(this));
        vessel.setName("vessel");
        vessel.setShowReset(true);
        vessel.putClientProperty("listPredicate", Vessels.newVesselByVesselTypeIdPredicate(getConfig().getSeineVesselTypeIds()));
    }

    protected void createVesselLabel() {
        $objectMap.put("vesselLabel", vesselLabel = new JLabel());
        vesselLabel.setName("vesselLabel");
        vesselLabel.setText(I18n.t("observe.common.vessel"));
    }

    /**
     * Runs once, after every component exists. It sets the flag first so the addChildrenTo*
     * methods do their work, then builds the tree from outside in: validator, body, tabs, grid
     * rows, inner panels and toolbars, comment viewport. Bindings are applied only after the tree
     * is complete. Bean types and properties, labels, formats, icons and titles follow. Validator
     * detection and installUI come last, when every annotated field holds its component.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        addChildrenToTripSeineTabPane();
        // Two-column grid with labels in column 0 and editors in column 1, one field per row from
        // 0 to 11. Editors with
        // weightx 1.0 take the spare width, while captain, observer and data entry operator have
        // 0.0.
        table.add(captainLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(captain), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(observerLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(observer), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(dataEntryOperatorLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(dataEntryOperator), new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(vesselLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(vessel), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(oceanLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(ocean), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(departureHarbourLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(departureHarbour), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(landingHarbourLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(landingHarbour), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(ersIdLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The three composite panels go into the grid unwrapped; their text fields are each boxed
        // with a JXLayer when added to their panel below.
        table.add(ersIdPanel, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(startDateLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(startDate), new GridBagConstraints(1, 8, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(endDateLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(endDate), new GridBagConstraints(1, 9, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(formsUrlLabel, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(formsUrlPanel, new GridBagConstraints(1, 10, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(reportsUrlLabel, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table.add(reportsUrlPanel, new GridBagConstraints(1, 11, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The comment pane spans both columns (gridwidth 2) on row 12. It is the only cell with
        // weighty 1.0, so it takes all spare vertical space while rows 0 to 11 keep their
        // preferred height.
        table.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 12, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        ersIdPanel.add(ersIdToolbar, "West");
        ersIdPanel.add(SwingUtil.boxComponentWithJxLayer(ersId), "Center");
        addChildrenToErsIdToolbar();
        formsUrlPanel.add(formsUrlToolbar, "West");
        formsUrlPanel.add(SwingUtil.boxComponentWithJxLayer(formsUrl), "Center");
        formsUrlPanel.add(formsUrlToolbar2, "East");
        addChildrenToFormsUrlToolbar();
        addChildrenToFormsUrlToolbar2();
        reportsUrlPanel.add(reportsUrlToolbar, "West");
        reportsUrlPanel.add(SwingUtil.boxComponentWithJxLayer(reportsUrl), "Center");
        reportsUrlPanel.add(reportsUrlToolbar2, "East");
        addChildrenToReportsUrlToolbar();
        addChildrenToReportsUrlToolbar2();
        addChildrenToComment();
        // Applies every registered binding now that all components exist. Each bean-backed binding
        // checks the bean for null in apply and process, and the close bindings also check model
        // and dataContext, so a binding whose source is still null does nothing here.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Passes the key through I18n.n rather than translating it with I18n.t as the other texts
        // do, so setContentTitle receives the key itself.
        setContentTitle(I18n.n("observe.tripSeine.title"));
        // Bean types are set before setBean and setProperty below, for all seven combos.
        captain.setBeanType(Person.class);
        observer.setBeanType(Person.class);
        dataEntryOperator.setBeanType(Person.class);
        vessel.setBeanType(Vessel.class);
        ocean.setBeanType(Ocean.class);
        departureHarbour.setBeanType(Harbour.class);
        landingHarbour.setBeanType(Harbour.class);
        captainLabel.setLabelFor(captain);
        // Each combo gets the current bean reference and the bean property it edits. These names
        // match the properties the selectedItem bindings listen to, for example "captain" for this
        // combo.
        captain.setBean(bean);
        captain.setProperty("captain");
        observerLabel.setLabelFor(observer);
        observer.setBean(bean);
        observer.setProperty("observer");
        dataEntryOperatorLabel.setLabelFor(dataEntryOperator);
        dataEntryOperator.setBean(bean);
        dataEntryOperator.setProperty("dataEntryOperator");
        vesselLabel.setLabelFor(vessel);
        vessel.setBean(bean);
        vessel.setProperty("vessel");
        oceanLabel.setLabelFor(ocean);
        ocean.setBean(bean);
        ocean.setProperty("ocean");
        departureHarbourLabel.setLabelFor(departureHarbour);
        departureHarbour.setBean(bean);
        departureHarbour.setProperty("departureHarbour");
        landingHarbourLabel.setLabelFor(landingHarbour);
        landingHarbour.setBean(bean);
        landingHarbour.setProperty("landingHarbour");
        ersIdLabel.setLabelFor(ersId);
        // The reset buttons all use the UIManager action icon "combobox-reset", and the open-link
        // buttons use "openLink".
        resetErsId.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        startDateLabel.setLabelFor(startDate);
        // Sets the picker's date format to two-digit day, two-digit month and four-digit year
        // separated by slashes.
        startDate.setFormats(new String[]{"dd/MM/yyyy"});
        endDateLabel.setLabelFor(endDate);
        endDate.setFormats(new String[]{"dd/MM/yyyy"});
        formsUrlLabel.setLabelFor(formsUrl);
        resetFormsUrl.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        openLinkFormulairesUrl.setIcon(SwingUtil.getUIManagerActionIcon("openLink"));
        reportsUrlLabel.setLabelFor(reportsUrl);
        resetReportsUrl.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        openLinkRapportsUrl.setIcon(SwingUtil.getUIManagerActionIcon("openLink"));
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // Keeps the comment area at least 50 pixels tall, so it stays usable when the grid is
        // squeezed.
        comment.setMinimumSize(new Dimension(10, 50));
        generalTab.setTitle(I18n.t("observe.tripSeine.tab.general"));
        mapTab.setTitle(I18n.t("observe.tripSeine.tab.map"));
        // Replaces the empty validatorIds list; from here on getValidator("validator") returns the
        // validator. installUI runs after this so that it sees the detected validators.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup already ran. Creation order matters: validator first, then the tab
     * pane and table, then each label before its editor. Each composite panel is created before
     * its toolbar, button and field. completeSetup assumes every field is non-null, and
     * registerDefaultBindings must run before completeSetup because completeSetup applies all keys
     * of $bindings.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentOpenableUI0", contentOpenableUI);
        createValidator();
        createTripSeineTabPane();
        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createCaptainLabel();
        createCaptain();
        createObserverLabel();
        createObserver();
        createDataEntryOperatorLabel();
        createDataEntryOperator();
        createVesselLabel();
        createVessel();
        createOceanLabel();
        createOcean();
        createDepartureHarbourLabel();
        createDepartureHarbour();
        createLandingHarbourLabel();
        createLandingHarbour();
        createErsIdLabel();
        $objectMap.put("$JPanel0", ersIdPanel = new JPanel());
        ersIdPanel.setName("$JPanel0");
        ersIdPanel.setLayout(new BorderLayout());
        createErsIdToolbar();
        createResetErsId();
        createErsId();
        createStartDateLabel();
        createStartDate();
        createEndDateLabel();
        createEndDate();
        createFormsUrlLabel();
        $objectMap.put("$JPanel1", formsUrlPanel = new JPanel());
        formsUrlPanel.setName("$JPanel1");
        formsUrlPanel.setLayout(new BorderLayout());
        createFormsUrlToolbar();
        createResetFormsUrl();
        createFormsUrl();
        createFormsUrlToolbar2();
        createOpenLinkFormulairesUrl();
        createReportsUrlLabel();
        $objectMap.put("$JPanel2", reportsUrlPanel = new JPanel());
        reportsUrlPanel.setName("$JPanel2");
        reportsUrlPanel.setLayout(new BorderLayout());
        createReportsUrlToolbar();
        createResetReportsUrl();
        createReportsUrl();
        createReportsUrlToolbar2();
        createOpenLinkRapportsUrl();
        createComment();
        createComment2();
        createTripMap();
        createGeneralTab();
        createMapTab();
        setName("$ContentOpenableUI0");
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Every binding registered here follows one shape: apply attaches a listener to one or more
     * source properties, process copies the current source value into the target, and remove
     * detaches the listeners. Every method checks its source (validator, bean or model) for null.
     * Apart from comment edits, values flow only from source to widget.
     */
    private void registerDefaultBindings() {
        // Mirrors the validator's "valid" property into the model's valid flag. The close and
        // closeAndCreate bindings listen to that flag.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.validator != null) {
                    TripSeineUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.validator != null) {
                    ((TripSeineUIModel) TripSeineUI.this.model).setValid(TripSeineUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.validator != null) {
                    TripSeineUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Mirrors validator.isChanged() into the model's modified flag. For example, once an edit
        // makes the validator report changed, modified becomes true and the close actions are
        // disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.validator != null) {
                    TripSeineUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.validator != null) {
                    ((TripSeineUIModel) TripSeineUI.this.model).setModified(TripSeineUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.validator != null) {
                    TripSeineUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Selects the bean's captain in the combo whenever the bean fires "captain". The observer,
        // dataEntryOperator, vessel, ocean and harbour bindings below follow the same pattern with
        // their own property names.
        registerDataBinding(new DefaultJAXXBinding(this, "captain.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("captain", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.captain.setSelectedItem(TripSeineUI.this.getBean().getCaptain());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("captain", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observer.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("observer", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.observer.setSelectedItem(TripSeineUI.this.getBean().getObserver());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("observer", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "dataEntryOperator.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("dataEntryOperator", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.dataEntryOperator.setSelectedItem(TripSeineUI.this.getBean().getDataEntryOperator());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("dataEntryOperator", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "vessel.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("vessel", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.vessel.setSelectedItem(TripSeineUI.this.getBean().getVessel());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("vessel", this);
                }
            }
        });
        // Re-evaluates editability of the ocean combo whenever the bean's "route" changes, through
        // canEditOcean. For example, an empty route collection enables the combo, and after a
        // first route is added it is disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "ocean.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("route", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.ocean.setEnabled(TripSeineUI.this.canEditOcean(TripSeineUI.this.getBean().getRoute()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("route", this);
                }
            }
        });
        // The ocean combo has two bindings: this one sets its selection from bean.ocean, and the
        // one above sets its enabled state from bean.route.
        registerDataBinding(new DefaultJAXXBinding(this, "ocean.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.ocean.setSelectedItem(TripSeineUI.this.getBean().getOcean());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "departureHarbour.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("departureHarbour", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.departureHarbour.setSelectedItem(TripSeineUI.this.getBean().getDepartureHarbour());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("departureHarbour", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "landingHarbour.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("landingHarbour", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.landingHarbour.setSelectedItem(TripSeineUI.this.getBean().getLandingHarbour());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("landingHarbour", this);
                }
            }
        });
        // Converts the bean value through UIHelper.getStringValue before SwingUtil.setText, so the
        // field's text comes from that helper's conversion of ersId. formsUrl, reportsUrl and
        // comment2 are filled the same way.
        registerDataBinding(new DefaultJAXXBinding(this, "ersId.text", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("ersId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    SwingUtil.setText(TripSeineUI.this.ersId, UIHelper.getStringValue(TripSeineUI.this.getBean().getErsId()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("ersId", this);
                }
            }
        });
        // Copies the bean's startDate into the picker each time the bean fires "startDate"; the
        // endDate binding below does the same for the end date.
        registerDataBinding(new DefaultJAXXBinding(this, "startDate.date", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("startDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.startDate.setDate(TripSeineUI.this.getBean().getStartDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("startDate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "endDate.date", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("endDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.endDate.setDate(TripSeineUI.this.getBean().getEndDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("endDate", this);
                }
            }
        });
        // Two bindings listen to the bean's "formsUrl": this one fills the text field, and the
        // next one toggles the open-link button.
        registerDataBinding(new DefaultJAXXBinding(this, "formsUrl.text", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("formsUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    SwingUtil.setText(TripSeineUI.this.formsUrl, UIHelper.getStringValue(TripSeineUI.this.getBean().getFormsUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("formsUrl", this);
                }
            }
        });
        // Enabled only when formsUrl is neither null nor "", as tested by StringUtils.isEmpty. For
        // example, null or "" disables the button, while a single space enables it, because
        // isEmpty does not trim.
        registerDataBinding(new DefaultJAXXBinding(this, "openLinkFormulairesUrl.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("formsUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.openLinkFormulairesUrl.setEnabled(!StringUtils.isEmpty(TripSeineUI.this.getBean().getFormsUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("formsUrl", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "reportsUrl.text", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("reportsUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    SwingUtil.setText(TripSeineUI.this.reportsUrl, UIHelper.getStringValue(TripSeineUI.this.getBean().getReportsUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("reportsUrl", this);
                }
            }
        });
        // Same rule as the forms link, applied to reportsUrl and openLinkRapportsUrl.
        registerDataBinding(new DefaultJAXXBinding(this, "openLinkRapportsUrl.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("reportsUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.openLinkRapportsUrl.setEnabled(!StringUtils.isEmpty(TripSeineUI.this.getBean().getReportsUrl()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("reportsUrl", this);
                }
            }
        });
        // Fills comment2 from the bean's comment; doKeyReleased__on__comment2 is the reverse path.
        registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    SwingUtil.setText(TripSeineUI.this.comment2, UIHelper.getStringValue(TripSeineUI.this.getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.bean != null) {
                    TripSeineUI.this.bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // The four-argument binding listens to three model properties: modified, historicalData
        // and valid. Close is enabled when the model is not modified, the data is either
        // historical or valid, and dataContext reports no open route. For example, modified false,
        // historical false and valid true give enabled, while an open route disables it
        // regardless.
        registerDataBinding(new DefaultJAXXBinding(this, "close.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.addPropertyChangeListener("historicalData", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.model != null && TripSeineUI.this.dataContext != null) {
                    // dataContext.isOpenRoute() is read here but has no listener, so a change in
                    // it shows up only the next time one of the three model properties fires.
                    TripSeineUI.this.close.setEnabled(!TripSeineUI.this.getModel().isModified() && (TripSeineUI.this.getModel().isHistoricalData() || TripSeineUI.this.getModel().isValid()) && !TripSeineUI.this.dataContext.isOpenRoute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.removePropertyChangeListener("historicalData", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Uses exactly the same listeners and enabling rule as close.enabled; any change to one
        // rule has to be made to both so the two actions stay in agreement.
        registerDataBinding(new DefaultJAXXBinding(this, "closeAndCreate.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.addPropertyChangeListener("historicalData", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TripSeineUI.this.model != null && TripSeineUI.this.dataContext != null) {
                    TripSeineUI.this.closeAndCreate.setEnabled(!TripSeineUI.this.getModel().isModified() && (TripSeineUI.this.getModel().isHistoricalData() || TripSeineUI.this.getModel().isValid()) && !TripSeineUI.this.dataContext.isOpenRoute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.removePropertyChangeListener("historicalData", this);
                }
                if (TripSeineUI.this.model != null) {
                    TripSeineUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
    }
}
