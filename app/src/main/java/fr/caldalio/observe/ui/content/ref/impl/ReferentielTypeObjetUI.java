/*
 * Builds a Swing editing form for a TypeObjet bean: a uri field, a code text field beside a status
 * enum selector, a needComment check box, and eight libelle text fields laid out two per row.
 * Every constructor runs $initialize, which creates each component and records it in $objectMap by
 * name, registers one data binding per edited property, then calls $completeSetup to place the
 * components, apply the bindings and install validation and help. Data moves both ways: key
 * releases, item changes and check box toggles write component values into the bean, while each
 * binding listens for the matching bean property change and writes the bean value back into its
 * component. Validation goes through one SwingValidator stored under the id "validator".
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.TypeObjet;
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

/**
 * Form for one TypeObjet bean. The inherited base supplies the bean, model, editTable,
 * editI18nTable, error table model, help broker and binding registry, and this class fills them
 * with TypeObjet-specific components.
 */
public class ReferentielTypeObjetUI extends ContentReferentielUI<TypeObjet> implements JAXXValidator {
    /**
     * Each BINDING_ constant repeats an id passed to one DefaultJAXXBinding in
     * $registerDefaultBindings, written as component name, dot, component property; for example
     * "code.text" drives the code field's text from the bean's code property.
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
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed, encoded object descriptor string held as a constant.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk4DJVWSUhI1pTmkirqm/o2CoCU0IpX7Q7ETVTUHxt5xMmW9u+zOphtZRfwJ/Alw54LEjRPiwJkDF8S/gBAHrog3u95dr73eSZ3NYWXNvO977/Nm571Vvv8LZUwD3XyBbVsyLJXRHpEe3n/27En7BemwT4jZMajONAO5f6k0SrfQguyvmwzdatW5PD+Q53e1nq6pRB1S79RRzmRnCjFPCGEMrYcVHdPMN/ztHVu3DM+rn1SU12//+Tv9jfz1d2mEbB2yWweUDZEqIJmtozSVGVqCSKc4r2D1GNIwqHoM+S7ytV0Fm+Zj3CNfoq/QpTrK6tgAZwy9e35kx4ejt3WGVjZ3NZWB5QHpEu6LEuVw/z2G3u8aEjVkSWubxDglkkWljmspGaQr0Z6uSEOa5plO+Bmxw31dd9xnGZo/xQqVMURnaDtUB39DMl8Cn9TgzyNvMfCQ6WkyURiqxmcTxfCIKwNPs22CVYbujDji1mBvcjeeVvJhhlCITFkTtxXC0LUQigvgbAXmc5ZB67jNU1/iB2cPzB46i9xo2bedAVs4iJBZk9hsD1KRw6ZvdgCqwTCzTN/R9YkmT7E6noCzGJbMcgn/vc4fG/561nTcMLQZAczrAcf3QLV6D5yfYe2CSogMr2HPeT2XQynsnpDOFx9rdjiLRe5x/25NdUrJF1eDei4qFHAVcjeMvR0U3DPwObbHxAWRuBAjLorExRhxSSQuxYjLInE5RlwRiSsx4qpIXI0R10Ti2rDYQO+EXjJowVLQgoMemWqhjGHBMlzD1njXPoAtt19fG+nX3KGz+9/K1d9/+vPHPa9Jb0Ds5UjToRkDzVM3NJ0YvFfAJXM7tMWokn+E9Z0WmjeJAgPKGUBrEYk1BtuQHMR7i8slLpc+xeYJuMhc+uPnX1Y+/20GpfdQTtGwvIe5/T6aZycGVEFTZFv/6J6T0eWXc/C8wnOD28ugVzC00XdHBW+tFnnS3eL9TjombBcu99bt269sKMpaRFH8zNrzv/57tfHDPa8wKUj07YnmQXEyz1GWqgpViTO/BqMpcl4t6CaxZC0YQVFDCQ06kj64/gfO82iMfYa/Svwd2+PzJdOHNvrKL8eS1+A70IM0VXJ6bK4Lc+KOExC6G2Uwbzq2xb0/d3j5r8/QUPcWpRCU/0YfSu2ewBE/AL/8hwZ1qz8ehjd+UYR0CHKu77bkgHN5hNPdj4q2YAZz46JR10ai8uO6r8qNicFHB9dFE7g1kgCV+ejuUhjxsXmsDBm+RjpwzovuBSfyvipDCmip752w62cr+owHM/Q8vF4AhlZ934+DKQoBfPzrI/hDwzby6If2X6/yub43V4PgqyPBPYuoyOG5ff7rtDnpOtUH/ibdKf87YErOgpCzEMdZSJizIOIsTMlZFHIW4ziLCXMWRZzFKTlLQs5SHGcpYc6SiLM0JWdZyFmO4ywnzFkWcZan5KwIOStxnJWEOSsizsqUnFUhZzWOs5owZ1XEWZ2SsybkrMVx1hLmrIk4a+eIdXnwr4kmZfxD840PZMzwRpuqMoT9cMx7ij9z5/kE6RgEM9LUNKVJdTBL3biAMxk+NxJ0xjBVknEGpTYZ/wfIRZPqaTLtniWT1IKJTxMqVlbBZ5oVR3cTvPwPgF/ZwgoVAAA=";
    private static final Log log = LogFactory.getLog(ReferentielTypeObjetUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Set to true as the first step of $completeSetup. Until then every addChildrenTo method
     * returns without adding anything, and once it is true a second call to $initialize returns at
     * once, so components are created and laid out a single time.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Label for the combined code and status row. $completeSetup points its labelFor at status,
     * not at code.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds code at West and status at Center of a BorderLayout, so status takes whatever width
     * code leaves.
     */
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected JTextField libelle4;
    protected JLabel libelle4Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected JTextField libelle5;
    protected JLabel libelle5Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected JTextField libelle6;
    protected JLabel libelle6Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected JTextField libelle7;
    protected JLabel libelle7Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected JTextField libelle8;
    protected JLabel libelle8Label;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<TypeObjet> validator;
    /**
     * Starts as an empty list, so getValidator returns null for every id until $completeSetup
     * replaces it with the ids SwingValidatorUtil.detectValidators finds.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this form. It is assigned as a field initializer, which runs before each
     * constructor's $initialize call, so the alias is already set when $initialize registers it
     * and attaches help to it.
     */
    private ReferentielTypeObjetUI contentReferentielUI = this;

    /**
     * Every constructor passes its arguments to the matching superclass constructor and then
     * builds the whole form with $initialize.
     */
    public ReferentielTypeObjetUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielTypeObjetUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielTypeObjetUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielTypeObjetUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Calls the superclass no-argument constructor implicitly before building the form.
     */
    public ReferentielTypeObjetUI() {
        $initialize();
    }

    public ReferentielTypeObjetUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes a compressed JAXXObjectDescriptor with JAXXUtil, building a new descriptor object on
     * each call.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK2Yz28bRRTHx07sJk4DJVWSUhI1pTmkirqm/o2CoCU0IpX7Q7ETVTUHxt5xMmW9u+zOphtZRfwJ/Alw54LEjRPiwJkDF8S/gBAHrog3u95dr73eSZ3NYWXNvO977/Nm571Vvv8LZUwD3XyBbVsyLJXRHpEe3n/27En7BemwT4jZMajONAO5f6k0SrfQguyvmwzdatW5PD+Q53e1nq6pRB1S79RRzmRnCjFPCGEMrYcVHdPMN/ztHVu3DM+rn1SU12//+Tv9jfz1d2mEbB2yWweUDZEqIJmtozSVGVqCSKc4r2D1GNIwqHoM+S7ytV0Fm+Zj3CNfoq/QpTrK6tgAZwy9e35kx4ejt3WGVjZ3NZWB5QHpEu6LEuVw/z2G3u8aEjVkSWubxDglkkWljmspGaQr0Z6uSEOa5plO+Bmxw31dd9xnGZo/xQqVMURnaDtUB39DMl8Cn9TgzyNvMfCQ6WkyURiqxmcTxfCIKwNPs22CVYbujDji1mBvcjeeVvJhhlCITFkTtxXC0LUQigvgbAXmc5ZB67jNU1/iB2cPzB46i9xo2bedAVs4iJBZk9hsD1KRw6ZvdgCqwTCzTN/R9YkmT7E6noCzGJbMcgn/vc4fG/561nTcMLQZAczrAcf3QLV6D5yfYe2CSogMr2HPeT2XQynsnpDOFx9rdjiLRe5x/25NdUrJF1eDei4qFHAVcjeMvR0U3DPwObbHxAWRuBAjLorExRhxSSQuxYjLInE5RlwRiSsx4qpIXI0R10Ti2rDYQO+EXjJowVLQgoMemWqhjGHBMlzD1njXPoAtt19fG+nX3KGz+9/K1d9/+vPHPa9Jb0Ds5UjToRkDzVM3NJ0YvFfAJXM7tMWokn+E9Z0WmjeJAgPKGUBrEYk1BtuQHMR7i8slLpc+xeYJuMhc+uPnX1Y+/20GpfdQTtGwvIe5/T6aZycGVEFTZFv/6J6T0eWXc/C8wnOD28ugVzC00XdHBW+tFnnS3eL9TjombBcu99bt269sKMpaRFH8zNrzv/57tfHDPa8wKUj07YnmQXEyz1GWqgpViTO/BqMpcl4t6CaxZC0YQVFDCQ06kj64/gfO82iMfYa/Svwd2+PzJdOHNvrKL8eS1+A70IM0VXJ6bK4Lc+KOExC6G2Uwbzq2xb0/d3j5r8/QUPcWpRCU/0YfSu2ewBE/AL/8hwZ1qz8ehjd+UYR0CHKu77bkgHN5hNPdj4q2YAZz46JR10ai8uO6r8qNicFHB9dFE7g1kgCV+ejuUhjxsXmsDBm+RjpwzovuBSfyvipDCmip752w62cr+owHM/Q8vF4AhlZ934+DKQoBfPzrI/hDwzby6If2X6/yub43V4PgqyPBPYuoyOG5ff7rtDnpOtUH/ibdKf87YErOgpCzEMdZSJizIOIsTMlZFHIW4ziLCXMWRZzFKTlLQs5SHGcpYc6SiLM0JWdZyFmO4ywnzFkWcZan5KwIOStxnJWEOSsizsqUnFUhZzWOs5owZ1XEWZ2SsybkrMVx1hLmrIk4a+eIdXnwr4kmZfxD840PZMzwRpuqMoT9cMx7ij9z5/kE6RgEM9LUNKVJdTBL3biAMxk+NxJ0xjBVknEGpTYZ/wfIRZPqaTLtniWT1IKJTxMqVlbBZ5oVR3cTvPwPgF/ZwgoVAAA=");
    }

    /**
     * Returns null for any id that detectValidators did not report, including every id before
     * $completeSetup has run; otherwise it looks the id up through getObjectById, and
     * createValidator stored the validator under "validator".
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item event of the check box, whether it was selected or cleared, and on a
     * change the needComment binding makes.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the check box's current state rather than reading the event, so the bean always
        // ends up matching what the box shows.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Runs on each item event of the status selector, which can include the selection the status
     * binding sets.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Stores the position of the selected entry. Entry order in the selector must therefore
        // stay in step with the int the bean holds, since the binding restores the selection from
        // that int.
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs after each key release in the code field, when the field's text already includes the
     * keystroke.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            // Integer.valueOf turns "42" into 42 and stores it. An empty field, "4a", a value with
            // surrounding spaces, or a number past the int range such as "3000000000" all throw
            // NumberFormatException, which the catch below ignores.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Each libelle handler copies the whole text of its field into the matching bean property
     * after every key release, so the bean holds the field's text after each keystroke.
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
     * Copies the uri field's full text into the bean on every key release. The uri binding can
     * then write the same value back into the field through the bean's property change.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to TypeObjet so handlers and bindings can call its typed setters
     * and getters without a cast.
     */
    @Override
    public TypeObjet getBean() {
        return (TypeObjet) super.getBean();
    }

    /**
     * Plain accessors for the components created in $initialize. They return null before the
     * matching create method has run.
     */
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

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<TypeObjet> getValidator() {
        return validator;
    }

    /**
     * Installs help for the given component under helpId through the supplied broker;
     * $completeSetup uses it for this form itself.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Opens help for helpId through the inherited broker, with this form as the source component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Runs only once allComponentsCreated is true, so code and status exist before they are added.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Both editors are boxed in a layer by SwingUtil.boxComponentWithJxLayer, and that boxed
        // layer, not the bare component, is what goes into the panel; the validator's
        // ImageValidationUI uses such layers.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        // BorderLayout Center gives status all width the West code field does not take.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Places the eight libelle fields in four rows of two label-and-field pairs. Libelle n sits in
     * row (n - 1) / 2, and odd n use columns 0 and 1 while even n use columns 2 and 3. Example:
     * libelle5 gives row 2, columns 0 and 1; libelle6 gives row 2, columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // With anchor WEST and fill NONE, labels sit left at their
        // preferred size. Fields use anchor EAST, fill BOTH and weightx 1.0, so the two
        // field columns share all extra width. All cells have 3-pixel insets.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Only the field is boxed in a layer; the label is added bare, because only fields are
        // validated.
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
     * Lays out three rows in the inherited editTable: uri, then the code and status panel, then
     * needComment across both columns.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Row 0: the uri label keeps its preferred size at the left, and the uri field takes all
        // extra width through weightx 1.0 and fill BOTH.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 1: codeStatusPanel goes in as is; its code and status children were already boxed
        // when they were added to it.
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 2: gridwidth 2 spans the check box under both the label column and the field column,
        // and it has no separate label because its text is its own caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and chooses ImageValidationUI as
     * the class used to mark invalid editors. It must run after createValidator, which $initialize
     * calls before $completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Creates the code field, records it under "code" in $objectMap, and sends each key release to
     * doKeyReleased__on__code.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        // Fifteen columns sets the preferred width the layout starts from; the grid and
        // BorderLayout may stretch it.
        code.setColumns(15);
        // Only keyReleased does work, because by then the field's text includes the keystroke;
        // keyPressed and keyTyped are empty so they do not handle the same keystroke twice.
        code.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__code(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    /**
     * The label text is translated once, here, with I18n.t, so it stays in the language active
     * when the form is built.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is required because addChildrenToCodeStatusPanel adds children with the "West"
     * and "Center" constraints.
     */
    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The superclass creates editI18nTable; this override only names it so it can be found by name
     * like the other components.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same pattern as createEditI18nTable: the superclass creates editTable and this override sets
     * its name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * The eight libelle create methods repeat one pattern: a fifteen-column field stored under its
     * own name in $objectMap, with key releases sent to its doKeyReleased__on__ handler.
     */
    protected void createLibelle1() {
        libelle1 = new JTextField();
        $objectMap.put("libelle1", libelle1);
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle1(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    /**
     * Each libelle label takes its text from the translation key with the same number.
     */
    protected void createLibelle1Label() {
        libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle2(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle2Label() {
        libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        libelle3 = new JTextField();
        $objectMap.put("libelle3", libelle3);
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle3(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle3Label() {
        libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        libelle4 = new JTextField();
        $objectMap.put("libelle4", libelle4);
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle4(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle4Label() {
        libelle4Label = new JLabel();
        $objectMap.put("libelle4Label", libelle4Label);
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        libelle5 = new JTextField();
        $objectMap.put("libelle5", libelle5);
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle5(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle5Label() {
        libelle5Label = new JLabel();
        $objectMap.put("libelle5Label", libelle5Label);
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        libelle6 = new JTextField();
        $objectMap.put("libelle6", libelle6);
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle6(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle6Label() {
        libelle6Label = new JLabel();
        $objectMap.put("libelle6Label", libelle6Label);
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        libelle7 = new JTextField();
        $objectMap.put("libelle7", libelle7);
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle7(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle7Label() {
        libelle7Label = new JLabel();
        $objectMap.put("libelle7Label", libelle7Label);
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        libelle8 = new JTextField();
        $objectMap.put("libelle8", libelle8);
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__libelle8(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    protected void createLibelle8Label() {
        libelle8Label = new JLabel();
        $objectMap.put("libelle8Label", libelle8Label);
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Replaces the inherited model with one typed to TypeObjet and records it under "model" in
     * $objectMap.
     */
    @Override
    protected void createModel() {
        model = new ContentReferentielUIModel<TypeObjet>(TypeObjet.class);
        $objectMap.put("model", model);
    }

    /**
     * The check box caption is translated once at creation. Its item listener fires both for user
     * clicks and for setSelected calls that change the state, including those the needComment
     * binding makes.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent event) {
                doItemStateChanged__on__needComment(event);
            }
        });
    }

    /**
     * Builds the selector from ReferentielStatusEnum.class, so its entries come from that enum.
     */
    protected void createStatus() {
        status = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        // Item events go to doItemStateChanged__on__status, which stores the selected index in the
        // bean.
        status.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent event) {
                doItemStateChanged__on__status(event);
            }
        });
    }

    /**
     * Same pattern as the code field, but the text goes into the bean as is, with no parsing, so
     * every text is accepted.
     */
    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(java.awt.event.KeyEvent event) {
                doKeyReleased__on__uri(event);
            }

            @Override
            public void keyPressed(java.awt.event.KeyEvent event) {
            }

            @Override
            public void keyTyped(java.awt.event.KeyEvent event) {
            }
        });
    }

    /**
     * The uri label gets translated text and, when a font is present, an italic version of that
     * font.
     */
    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getStyle() | Font.ITALIC keeps any bold already set. For example, BOLD | ITALIC
        // gives bold italic. The null check skips styling when the label has no font yet.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Obtains the TypeObjet validator from ObserveValidator with the context name "n1-create" and
     * records it under "validator", the id getValidator and the annotations use.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(TypeObjet.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Second phase of construction; it needs every component from $initialize to exist, because
     * the layout, labelFor and binding steps use them directly.
     */
    private void $completeSetup() {
        // Must be set before the addChildrenTo calls below, since each of them returns at once
        // while it is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Order matters: the validator is wired before the tables are filled, and codeStatusPanel
        // is filled after it has been placed in editTable.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings, so each must be registered
        // before this point; each binding then listens to the bean and pushes its current values
        // into the components.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ passes each key through untranslated, unlike the I18n.t used for labels, so
        // these setters receive keys.
        setContentTitle(I18n.n_("observe.title.content.typeObjets"));
        setCreateToolTip(I18n.n_("observe.action.typeObjet.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.typeObjet.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.typeObjet.detail.tip"));
        setListText(I18n.n_("observe.list.typeObjet"));
        setModifyToolTip(I18n.n_("observe.action.typeObjet.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.typeObjet.save.tip"));
        // labelFor ties each label to its editor for mnemonics and accessibility. The code and
        // status label points at status, not at code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // Registers this form's help id with the broker and then lets the broker prepare the
        // component tree.
        JAXXHelpBroker _broker = getBroker();
        // Uses the same help id that $initialize put in the "help" client property.
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.typeObjet");
        _broker.prepareUI(this);
        // Replaces the initially empty validatorIds with the validators found on this form; until
        // this line getValidator returns null.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs validation UI for the detected validators; it runs last, after the layout and
        // the setup of validatorIds.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component, registers bindings, then finishes setup. Returning early when
     * allComponentsCreated is true keeps components and listeners from being created twice.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Records the form itself in $objectMap under the same name setName gives it below.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI);
        // The validator is created first so it exists before any of the annotated editors.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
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
        // Names the form with the key it was recorded under in $objectMap.
        setName("$ContentReferentielUI0");
        // Stores the help id as a client property as well as registering it with the broker in
        // $completeSetup.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.typeObjet");
        // Bindings are only registered here; $completeSetup applies them, after every component
        // they write to exists.
        $registerDefaultBindings();
        // Everything above must run first, because $completeSetup lays out and binds the
        // components created here.
        $completeSetup();
    }

    /**
     * Registers one binding per edited bean property. In each, applyDataBinding adds a listener
     * for that property on the bean, processDataBinding copies the bean value into the component,
     * and removeDataBinding detaches the listener; each part does nothing while there is no bean.
     */
    private void $registerDefaultBindings() {
        // The id matches BINDING_URI_TEXT.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                // Listens only to the "uri" property, so changes to other bean properties do not
                // refresh this field.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue converts the bean's uri to the field's text;
                    // SwingUtil.setText then writes it into the field.
                    SwingUtil.setText(uri, UIHelper.getStringValue(((TypeObjet) bean).getUri()));
                }
            }

            // Uses the same property name as applyDataBinding, so the listener added there is the
            // one removed.
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Code binding; unlike the text bindings it turns the bean's code into text with
        // String.valueOf rather than UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // When the key handler stores a parsed code, the bean's property change can
                    // run this and rewrite the field with the bean's value; for example typing
                    // "042" stores 42, and the text that comes back is "42".
                    SwingUtil.setText(code, String.valueOf(((TypeObjet) bean).getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Status binding: writes a selected index, not a text value.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The bean's status int goes straight into setSelectedIndex, the reverse of
                    // doItemStateChanged__on__status.
                    status.setSelectedIndex(((TypeObjet) bean).getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // needComment binding: drives the check box's selected state from the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // If this call changes the box's state, it fires an item event, and
                    // doItemStateChanged__on__needComment writes the same value back into the
                    // bean.
                    needComment.setSelected(((TypeObjet) bean).getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The eight libelle bindings repeat the uri pattern, each listening to its own libelle
        // property and writing to its own field.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // getStringValue converts the bean value to the field's text before
                    // SwingUtil.setText writes it.
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(((TypeObjet) bean).getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(((TypeObjet) bean).getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(((TypeObjet) bean).getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(((TypeObjet) bean).getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(((TypeObjet) bean).getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(((TypeObjet) bean).getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(((TypeObjet) bean).getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        // Last libelle binding; its id matches BINDING_LIBELLE8_TEXT.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Writes the bean's libelle8 into the field whenever that property changes and
                    // the bindings are applied.
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(((TypeObjet) bean).getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
}
