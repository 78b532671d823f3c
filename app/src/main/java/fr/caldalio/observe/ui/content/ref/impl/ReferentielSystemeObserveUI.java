/*
 * Builds a Swing edit form for one SystemeObserve reference entry: a URI field, a code field
 * beside a status picker, a typeBanc picker, a needComment checkbox and eight libelle fields laid
 * out in a two-pair grid. Every constructor runs $initialize, which creates the validator, then
 * each widget, then registers bindings, and last calls $completeSetup to place widgets into
 * containers, apply bindings and install validation and help. Data moves both ways through the
 * bean from getBean: key-release and item handlers copy widget values into the bean, while the
 * bindings listen for bean property changes and push values back into the widgets. The
 * allComponentsCreated flag is shared state that holds back layout until every widget exists and
 * stops a second initialization.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.constants.TypeBancEnum;
import fr.caldalio.observe.entities.referentiel.SystemeObserve;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

public class ReferentielSystemeObserveUI extends ContentReferentielUI<SystemeObserve> implements JAXXValidator {

    /**
     * Binding keys follow the pattern widget name, dot, widget property; each one is registered in
     * $registerDefaultBindings and applied together with the others in $completeSetup through the
     * $bindings key set.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";

    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";

    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";

    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";

    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";

    /**
     * Unlike the text keys above, this key and the two after it bind a selection state or a
     * selected index rather than text.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_TYPE_BANC_SELECTED_INDEX = "typeBanc.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed descriptor text consumed only by $getJAXXObjectDescriptor; it is opaque and must
     * be kept exactly as it is.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Y32/bVBTHb9Kma9MVRqe2Y3Rat1VaJ4TD8lsqGtvKIjplK1rSaloltJv4pr3DsY193bmKhvgT+BPgnRck3nhCPPDMAy+IfwEhHnhFnGvHdpw4vmnqPlip7/nx/Zzre46T7/9CGdNAN15h25YMS2W0S6THD54/32u9Im32CTHbBtWZZiD3L5VG6UO0KPv3TYZuHda5e67vntvRurqmEnXAe7uOsiY7VYh5TAhj6FrYo22auYa/vG3rluFF9UVFRf32n7/T38hff5dGyNZB3XVA2RB5BSSzdZSmMkPLkOkE5xSsHoEMg6pHoHeJ39tRsGk+xV3yJfoKXaijOR0bEIyhm5MjOzEcf1tnaHVzR1MZWD4jHcJjUaLs737I0L2OIVFDlrSWSYwTIllUaruWkkE6Eu3qijTg0zg1GemSPdd6f1fXnRxzDC2cYIXKGCQw9H6oGP6CZL4GSKnBrwfezSBCpqvJRGGoEi8pCuQJ9wwizbYIVhnKDwXi1mBv8jCerxQmGuAhMmVN3FIIQ1dCPC6FsxSYz1sGreMW17/Mt9Dumz12bnKjFd92BmxhS0JmTWKzGuiRw6Zvt4GswTCzTD/Q1bEmn2F1VIBzM+wyy13452v8suHfnzOdMAxtRgDzesAePlKt7iPnY9h3iZ3q5CFW2+N0znsG/P/b4bVFlRAZnuau85SvhPTvHJP2Fw81O+yxxOXs3q2qzj7wm2vBZiwpFDQo5G5YSy7Q4hn4RciNOOdFzvkY54LIuRDjXBQ5F2OcSyLnUoxzWeRcjnGuiJwrMc5VkXN10NlA74WeUOjkUtDJg1abOkQZw4LbcIYPR5v/M1hy2/6VobbPAzqr/61e/v2nP3+seb3+JuReiTQdGFXQg3VD04nBuw2cULfRW4wquSdY3z5ECyZRYM45c2w9QlijvwziIN873F3i7tKn2DyGEJkLf/z8y+rL32ZQuoayioblGub2u2iBHRtQBU2Rbf3j+46ii6/n4XqJa4Ojz6DRMLTRcycOb84W2ets8Y4pHRG2A51h686dNzYUZT2iKL6y1sKv/15u/HDfK0wKhL471jwoTuYFmqOqQlXijMH+hIsce4u6SSxZCyZZ1GxD/Xam94//gXN9McI+wx8l/ozV+ITK9KAHv/HLseyNiDb0IE2VnAad7cCk+cBJCK2RMphYbdvi0T93ePmnl2ig9YskBOW/3oNSuztwwDfAL/++Qd3qj6bhU0OUIR2CnO+5/TzgXBnidNejsi2awdA5b9b1oax8ux6ocmNs8uGpd14Bt4YEUJkP/w6Fl4RYHasDhmeQA/u85B5wIu+qMkhAyz1vh904W9F73B/Ak/B6CRha82M/DaYoJPDxrw7hDwzbyK0fWD9b5bM9b64GydeGknsWUZnDc3vy47Q57jjV+/HGnSn/PWBKzryQMx/HmU+YMy/izE/JWRByFuI4CwlzFkSchSk5i0LOYhxnMWHOooizOCVnSchZiuMsJcxZEnGWpuQsCznLcZzlhDnLIs7ylJwVIWcljrOSMGdFxFmZkrMq5KzGcVYT5qyKOKtn5fS+I4/n9CwiOUPfwad4Tcn3mv0I/Gu+pBkyVbFSM7Su873Aw/eMxuJ7OiaQcLH/206TMv6e/dZHMmZ4o0VVSH10byR6il+zk6C1DYIZaWqa0qQ6mKVGR9TkwWSoU4LBGKZKMsHgSTMZ//HovKK6mkw7p8mIWjTxSULFmlPwqWbF0d2AKP8DGWaL5FAWAAA=";

    private static final Log log = LogFactory.getLog(ReferentielSystemeObserveUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Decompresses the descriptor on every call; nothing is cached in this class, so callers that
     * need it often should keep the result.
     */
    static public JAXXObjectDescriptor $getJAXXObjectDescriptor() { return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor); }

    /* field definitions */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected  JTextField code;
    /**
     * Label for the row holding both the code field and the status picker; its mnemonic target is
     * set to status, not code, in $completeSetup.
     */
    protected  JLabel codeStatusLabel;
    /**
     * BorderLayout container that puts code and status side by side so they share one row of the
     * edit table.
     */
    protected  JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected  JTextField libelle1;
    protected  JLabel libelle1Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected  JTextField libelle2;
    protected  JLabel libelle2Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected  JTextField libelle3;
    protected  JLabel libelle3Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected  JTextField libelle4;
    protected  JLabel libelle4Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected  JTextField libelle5;
    protected  JLabel libelle5Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected  JTextField libelle6;
    protected  JLabel libelle6Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected  JTextField libelle7;
    protected  JLabel libelle7Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected  JTextField libelle8;
    protected  JLabel libelle8Label;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected  JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected  EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "typeBanc", editorName = "typeBanc")
    protected  EnumEditor<TypeBancEnum> typeBanc;
    protected  JLabel typeBancLabel;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected  JTextField uri;
    protected  JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected  SwingValidator<SystemeObserve> validator;
    /**
     * Starts as an empty list in $initialize and is replaced by the ids found by
     * SwingValidatorUtil.detectValidators near the end of $completeSetup; getValidator(String)
     * consults it.
     */
    protected List<String> validatorIds;
    /**
     * No initializer, so it is false until $completeSetup sets it; the addChildrenTo methods
     * return early while it is false, and $initialize returns at once once it is true.
     */
    private boolean allComponentsCreated;
    /**
     * Holds this same instance, stored under the name $ContentReferentielUI0 so the object map and
     * the help registration can refer to the form itself.
     */
    private ReferentielSystemeObserveUI $ContentReferentielUI0;

    /**
     * Each constructor hands its arguments to the matching superclass constructor and then runs
     * $initialize; the no-argument one relies on the implicit superclass call.
     */
    public ReferentielSystemeObserveUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielSystemeObserveUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielSystemeObserveUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielSystemeObserveUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielSystemeObserveUI() {
        $initialize();
    }

    public ReferentielSystemeObserveUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Returns the object registered under validatorId only when that id was detected; an unknown
     * id, or any id asked for before $completeSetup fills validatorIds, gives null.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields()  {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs for both selection and deselection events; since it reads isSelected rather than the
     * event state, the bean always ends up with the checkbox's current value.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's position directly as the bean's status, so the order of
     * ReferentielStatusEnum constants must match the status values the bean expects; the status
     * binding reverses this with setSelectedIndex.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reads the current selected index instead of the event, so several item events for one
        // change all write the same value.
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * The bean stores a code, not a position: the selected index goes through
     * TypeBancEnum.codeFromOrdinal here, and the typeBanc binding converts back with
     * ordinalFromCode, so the two must stay inverse for a value to survive a round trip.
     */
    public void doItemStateChanged__on__typeBanc(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setTypeBanc(TypeBancEnum.codeFromOrdinal(typeBanc.getSelectedIndex()));
    }

    /**
     * Integer.valueOf accepts only an optional sign and decimal digits. For example, "42" gives
     * 42, while "", "4a" or " 42" throw NumberFormatException, caught here, and leave the
     * bean's code unchanged. Text beyond int range, such as "2147483648", throws as well.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Each libelle handler copies the whole field text into the bean after each key release, so
     * the bean follows the field as the user types; an empty field sends an empty string.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Same pattern as the libelle handlers: the complete URI text is copied into the bean on each
     * key release.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to SystemeObserve so the handlers and bindings can call its
     * typed setters and getters directly.
     */
    @Override
    public SystemeObserve getBean() {
        return (SystemeObserve) super.getBean();
    }

    public JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public JTextField getLibelle1() {
        return libelle1;
    }

    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    public JTextField getLibelle2() {
        return libelle2;
    }

    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    public JTextField getLibelle3() {
        return libelle3;
    }

    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    public JTextField getLibelle4() {
        return libelle4;
    }

    public JLabel getLibelle4Label() {
        return libelle4Label;
    }

    public JTextField getLibelle5() {
        return libelle5;
    }

    public JLabel getLibelle5Label() {
        return libelle5Label;
    }

    public JTextField getLibelle6() {
        return libelle6;
    }

    public JLabel getLibelle6Label() {
        return libelle6Label;
    }

    public JTextField getLibelle7() {
        return libelle7;
    }

    public JLabel getLibelle7Label() {
        return libelle7Label;
    }

    public JTextField getLibelle8() {
        return libelle8;
    }

    public JLabel getLibelle8Label() {
        return libelle8Label;
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public EnumEditor<TypeBancEnum> getTypeBanc() {
        return typeBanc;
    }

    public JLabel getTypeBancLabel() {
        return typeBancLabel;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<SystemeObserve> getValidator() {
        return validator;
    }

    /**
     * Attaches help id helpId to component c through the broker; $completeSetup calls it for the
     * form itself before prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c,helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this,helpId);
    }

    /**
     * Code goes WEST at its preferred width of 15 columns, and status goes CENTER so it takes all
     * remaining width; each is wrapped in a JXLayer so validation marks can be drawn over it.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out eight libelle pairs in a four-column grid: odd numbers use columns 0 and 1, even
     * numbers columns 2 and 3, and the row is (n - 1) / 2. For libelle5 that gives row 2, columns
     * 0 and 1; libelle6 shares row 2 in columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels have weightx 0.0 and keep their preferred width; fields have weightx 1.0 with
        // BOTH fill, so extra horizontal space is shared between the two field columns.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Four rows in two columns: URI, then the code and status panel, then typeBanc, then the
     * needComment checkbox alone in row 3 spanning both columns with gridwidth 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(typeBancLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(typeBanc), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Points validation errors at the form's error table model and selects ImageValidationUI to
     * mark invalid editors; this must happen before SwingValidatorUtil.installUI at the end of
     * $completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The listener is resolved by the method name string, so renaming doKeyReleased__on__code also
     * requires changing this string; the same holds for every create method that registers a
     * handler.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Texts created with I18n.t are translated at creation time, unlike the title and tool tip
     * keys in $completeSetup, which are passed as n_ keys.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Relies on the superclass to build editI18nTable and only names it; layout is filled later in
     * addChildrenToEditI18nTable.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable: the superclass creates editTable and this override only sets
     * its name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        $objectMap.put("libelle4", libelle4 = new JTextField());
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        $objectMap.put("libelle4Label", libelle4Label = new JLabel());
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        $objectMap.put("libelle5", libelle5 = new JTextField());
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        $objectMap.put("libelle5Label", libelle5Label = new JLabel());
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        $objectMap.put("libelle6", libelle6 = new JTextField());
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        $objectMap.put("libelle6Label", libelle6Label = new JLabel());
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        $objectMap.put("libelle7", libelle7 = new JTextField());
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        $objectMap.put("libelle7Label", libelle7Label = new JLabel());
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        $objectMap.put("libelle8", libelle8 = new JTextField());
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * The model is typed by SystemeObserve.class, which is the entity type getBean later casts to.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<>(SystemeObserve.class));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Built from ReferentielStatusEnum, so item positions follow that enum's constant order; the
     * raw EnumEditor cast registers the item listener without a generic type check.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Positions follow TypeBancEnum constant order, which is what codeFromOrdinal and
     * ordinalFromCode translate to and from bean codes.
     */
    protected void createTypeBanc() {
        $objectMap.put("typeBanc", typeBanc = new EnumEditor(TypeBancEnum.class));
        typeBanc.setName("typeBanc");
        ((EnumEditor) typeBanc).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__typeBanc"));
    }

    protected void createTypeBancLabel() {
        $objectMap.put("typeBancLabel", typeBancLabel = new JLabel());
        typeBancLabel.setName("typeBancLabel");
        typeBancLabel.setText(I18n.t("observe.common.typeBanc"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // OR-ing Font.ITALIC keeps the existing style while adding italic.
        // PLAIN becomes italic; BOLD becomes bold italic. The null check skips the
        // change when the label has no font yet.
        if (uriLabel.getFont() != null) { uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle()|Font.ITALIC)); }
    }

    /**
     * Created first in $initialize, before any widget, with context name n1-create and an empty
     * scope array; the validator field must exist before addChildrenToValidator and
     * detectValidators use it.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SystemeObserve.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Order matters here: the flag is set first so the addChildrenTo methods actually run, the
     * validator is configured before layout, bindings are applied once every widget is placed, and
     * validator detection and UI installation come last when all editors are in their containers.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();

        // Applies every binding registered in $registerDefaultBindings, which attaches bean
        // listeners and fills the widgets from the current bean.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys marked with n_ rather than translated strings, so
        // translation is left to whatever displays them.
        setContentTitle(I18n.n_("observe.title.content.systemeObserves"));
        setCreateToolTip(I18n.n_("observe.action.systemeObserve.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.systemeObserve.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.systemeObserve.detail.tip"));
        setListText(I18n.n_("observe.list.systemeObserve"));
        setModifyToolTip(I18n.n_("observe.action.systemeObserve.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.systemeObserve.save.tip"));
        // setLabelFor sends a label's mnemonic and accessibility link to its editor; for the
        // shared code and status row that editor is status.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        typeBancLabel.setLabelFor(typeBanc);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // The help id registered here matches the help client property set on the form in
        // $initialize; prepareUI runs after registration so the broker sees it.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.systemeObserve");
        _broker.prepareUI(this);
        // validatorIds is only filled at this point, so getValidator(String) returns null for
        // every id until this line has run.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        if (allComponentsCreated) return; // Ne pas réinitialiser l'UI

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registering the form under its own name lets the help registration and object-map
        // lookups reach it like any child widget.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0 = this);
        // Reset to an empty list so getValidator(String) answers null rather than failing before
        // $completeSetup replaces it.
        validatorIds = new ArrayList<String>();

        // The validator comes before the widgets, and the widgets come before the bindings and
        // $completeSetup, because each later step reads fields set by the earlier ones.
        createValidator();

        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createTypeBancLabel();
        createTypeBanc();
        createNeedComment();
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        createLibelle4Label();
        createLibelle4();
        createLibelle5Label();
        createLibelle5();
        createLibelle6Label();
        createLibelle6();
        createLibelle7Label();
        createLibelle7();
        createLibelle8Label();
        createLibelle8();
        // Gives the form the same name under which it was put into the object map above.
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help","ui.main.body.db.view.content.referentiel.systemeObserve");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding has three parts: applyDataBinding starts listening for one bean property,
     * processDataBinding copies that property into its widget, and removeDataBinding stops
     * listening; all three do nothing while there is no bean.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("uri", this);
            }
            @Override
            public void processDataBinding() {
                // Text goes through UIHelper.getStringValue before reaching the field, the same
                // conversion used by all eight libelle bindings.
                if (bean != null) SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("uri", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("code", this);
            }
            @Override
            public void processDataBinding() {
                // The code is turned into text with String.valueOf rather than
                // UIHelper.getStringValue; the reverse direction, from text back to a number,
                // happens in doKeyReleased__on__code.
                if (bean != null) SwingUtil.setText(code, String.valueOf(getBean().getCode()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("code", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("status", this);
            }
            @Override
            public void processDataBinding() {
                // Sets the editor position straight from the bean's status, mirroring
                // doItemStateChanged__on__status, which stores the position back into the bean.
                if (bean != null) status.setSelectedIndex(getBean().getStatus());
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("status", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_BANC_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("typeBanc", this);
            }
            @Override
            public void processDataBinding() {
                // Converts the bean's stored code to an editor position with ordinalFromCode, the
                // inverse of the codeFromOrdinal call in doItemStateChanged__on__typeBanc.
                if (bean != null) typeBanc.setSelectedIndex(TypeBancEnum.ordinalFromCode(getBean().getTypeBanc()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("typeBanc", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("needComment", this);
            }
            @Override
            public void processDataBinding() {
                // Shows the bean's flag in the checkbox; changing the selection this way can fire
                // the checkbox item listener, which writes the same value back to the bean.
                if (bean != null) needComment.setSelected(getBean().getNeedComment());
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("needComment", this);
            }
        });
        // The eight libelle bindings differ only in property name and target field; each listens
        // for its own property, so a change to one libelle refreshes only its own field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle1", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle1", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle2", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle2", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle3", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle3", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle4", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle4", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle5", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle5", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle6", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle6", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle7", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle7", this);
            }
        });
        // Last of the registered bindings; a new bound property needs its own key constant, a
        // binding here, and a handler writing the value the other way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("libelle8", this);
            }
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("libelle8", this);
            }
        });
    }
}
