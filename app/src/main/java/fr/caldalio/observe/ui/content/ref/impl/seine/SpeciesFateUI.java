/*
 * A Swing editing form for one SpeciesFate reference record. It is built on ContentReferenceUI and
 * shows a URI, a code, a status choice, a needs-comment flag and eight label texts. Every
 * constructor runs $initialize, which creates the validator and every widget, registers one
 * property binding per edited field, and then calls $completeSetup to lay the widgets out, wire up
 * validation and attach the bindings. Data moves in both directions. Key-release and item
 * listeners copy each widget's value into the bean through its setter, and the bindings listen for
 * bean property changes and copy the values back into the widgets. The instance state shared
 * across these steps is $objectMap, which holds the widgets by id, the registered $bindings, the
 * current bean, and the allComponentsCreated flag that gates every layout method.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Adds the JAXXValidator contract on top of the generic reference editor through
 * getValidator(String), getValidatorIds and registerValidatorFields, all backed by the single
 * validator with id "validator".
 */
public class SpeciesFateUI extends ContentReferenceUI<SpeciesFate> implements JAXXValidator {

    /**
     * Each BINDING_* constant is a widget id joined by a dot to the widget property it drives.
     * $registerDefaultBindings passes the same ids as literal strings instead of using these
     * constants, so a rename must be made in both places.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LABEL1_TEXT = "label1.text";

    public static final String BINDING_LABEL2_TEXT = "label2.text";

    public static final String BINDING_LABEL3_TEXT = "label3.text";

    public static final String BINDING_LABEL4_TEXT = "label4.text";

    public static final String BINDING_LABEL5_TEXT = "label5.text";

    public static final String BINDING_LABEL6_TEXT = "label6.text";

    public static final String BINDING_LABEL7_TEXT = "label7.text";

    public static final String BINDING_LABEL8_TEXT = "label8.text";

    /**
     * This is the only binding id that drives a checkbox selection rather than a text or a
     * selected item.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * Bound through setSelectedItem on the status EnumEditor, not through a text setter.
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    /**
     * The uri binding is registered first in $registerDefaultBindings.
     */
    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed object descriptor; nothing in this class reads it except
     * $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qbogdO5aKoPkydXDSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzLzfe7+3b96Hv/0DxW2GbjxXGw2FOSYndaxsrjx9+qjyHGt8HdsaIxanDLmfkRiK7aFJ3Vu3Obq5VxTiCy3xhTVat6iJzQ7p+0WUtPmxge0DjDlH17olNNteKHnb9xuWw9qonlFBqF//9WfsS/2Lb2IINSyw7hpQuR4l5TMZLaIY0Tm6AJoO1QVDNWtgBiNmDeydFmtrhmrb22odv0Sfo7EiSlgqAzCO5vunLDGkfMPi6K1ba9TkcHIXVzFgafhx4X2OslWmEKYrtGJjdogVhyiae05huKqQumUoNiYmVkoW1gi28yoHScuSyAmOJg5Vg+gqKObobpcLvA3FPgJqSkk8n7QXfYR4nerY4Oj+YKZsCWkfbbSCVZOjzAkwQCEcZASUoA+/A9A6aGGd8LJaMTBHl7pouWTkln983GGkqFYEjQvi/TVaxzblojg06509A2c5mus6VsYNngeT9O6jZzUgV+Iqd2wP6ErokR3VPG2AXOwWGRUi4vc18bjurSdsCcPRrQDCwh/wKjdMp74hf3bLTpoY6xCNdRmls10mrB1g7cUqbXRbMS0QC4s5U7pSLL7t+3PSEHQXu0nf9S11tz0Od08IpnoLpkIF070F06GCS70Fl0IFM70FM6GC2d6C2VDB5d6Cy6GCud6CuU5Bht7pCiLItIqfaf1UOLKH4syBZbhme6eT8y5suWn50om0LADl7j9zF3/94ffv8+1crIDu2cCjHaUEcqTFqIWZyAlwidxE7HBiLGyp1v09NGFjA+qQrDNXAwwrtbbBONB3XogrQlx5qNoHABEf++3Hn+Y+++UMiuVR0qCqnlfF+QKa4AcMvEANvWF99EBaNHU0Ds9zwjYvgSWa4vtVA6hfDaDu6a9M/Pz3xdJ3D9r0R8Ccy6HHfRfEn6EEMQ1IgLIYtepMYPGZtGzs6NSvJ0EVBokakycGx0zc53XqwLNIbN661Lvy+eQU4zOQa6vgH+7m2nhVNWz4TlBLfel0LExXKNMx21EJlAS9vd5wBOozyVv8+lSYMb5ZptRYVVmEanD21L5J+apBtReQqcD3nDnBmJObkKYqWBfpNBp2rEpZXeUQOzPNeV1f2NpaOIbP/KtA7KnNp+tQfHaI9gJH2QzuSkL9xHmp4BQ+vAMIraMyvHc3S5eg3EKUoxtNqKVVUlOIXQo4cPsOiM7su0H/yMxTTdSBcHfMCIN9kAijY/+XWcm+TRJhpzqc7lDLAcF5346V9uq2U69g5qJJQyYEh11si0ZS2gCJQyzJ06sO59CtoJvdjDpB3CMAFRwFnUejQyxRbUVAqklZTTEdEDMVefGPiF7D3FZqxIY+FK4NMb2IUfS6Haz/vH/U7suIOFxKQX8da5S5DWD7siarXiLwF4PuGvRBAsJNT9KPG6aQ0r39U04PNH6QzDPSL/jUKmRi6G0qFJqYaNA5VdOwxWU75Dbn5WNLVJl3m11tUUlj1BBpStFEHg1+K2fbDiuqx5h5jXeY+lGRTcUticimSShGhJoF0WCjGU1wq9DGPea64rKEKDP1EDNbNT7Bx7b3WkLzriWypARw4zzKTdOmjPcdiGHMwIrF5un+/3HhIfT2mCmF7fJ+dn+98HGhXNrfWSmXN3a3gxwmjBgTFaIGlr+mAfd6GbC+sVbYWimmo5THZS37L1SnolQnpOpUlO5RDrMGR+dkf6FAoliDaSAwKbUmBSs6lY7LBjAvU0ATxptXnpoLbUYQY3VIUHL2SVYh7O7JFgLMJhxmQi1IvTdVRZng03qvCYzcWRpGTQffbrN8zMjtO8EsxUAWpSHWRXK86Y5KPs/ZEzzd/SBtk7Y/z72p1qsntIrXtWLqpVDlJwfKPhw75VZfrBc4rsML9eLGhQmJnNYs2Q/BNj5kTheb2Nv+MCkrb4vulRN0O2bOQE937L+up90BM/z9uvuBWjtG1/7jdj4sbiXOYljotgbhgdilItilwtmlhsou1ZtdaiB26Qh26XB26aGyS/dmlx6I3VIEu6VwdktDZbfUm93SQOwyEewy4ewyQ2WX6c0uMxC7bAS7bDi77FDZZXuzyw7EbjmC3XI4u+WhslvuzW55IHa5CHa5cHa5obLL9WaX66ewt/5dLxMu+rCZD3SVq9crxIQhsPbhKewR8Uz2gTutMSz+HaDUKBMLjo189QZgOnQHQwTjKjGGAzZuwIgp/rd/U6PqVCfV4+EYNWnDzDYcKAikY+r0YncDUP4FzP0FxMgbAAA=";

    /**
     * Used only behind isDebugEnabled checks, to log incoming events and this instance during
     * setup.
     */
    private static final Log log = LogFactory.getLog(SpeciesFateUI.class);

    private static final long serialVersionUID = 1L;

    //#code
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * This label captions the combined code-and-status row, and $completeSetup makes it the label
     * for status, not for code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code and status side by side in one cell of editTable. It needs the BorderLayout set
     * in createCodeStatusPanel, because its children are added with WEST and CENTER constraints.
     */
    protected JPanel codeStatusPanel;

    //#label1
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;

    protected JLabel label1Label;

    //#label2
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;

    protected JLabel label2Label;

    //#label3
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;

    protected JLabel label3Label;

    //#label4
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;

    protected JLabel label4Label;

    //#label5
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;

    protected JLabel label5Label;

    //#label6
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;

    protected JLabel label6Label;

    //#label7
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;

    protected JLabel label7Label;

    //#label8
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;

    protected JLabel label8Label;

    //#needComment
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    //#status
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    //#uri
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    /**
     * Rendered in italics by createUriLabel.
     */
    protected JLabel uriLabel;

    //#validator
    @Validator(validatorId = "validator")
    protected SwingValidator<SpeciesFate> validator;

    // field initializer
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Holds a reference to this instance. $initialize registers it in $objectMap under
     * "$ContentReferenceUI0", which is also the Swing name given to the panel, so an id lookup for
     * that name returns this form.
     */
    private SpeciesFateUI contentReferenceUI = this;

    /** boolean to know when all components are created. */
    private boolean allComponentsCreated;

    /**
     * Every constructor follows the same pattern: it calls a super constructor and then
     * $initialize, so all widgets exist before the constructor returns.
     */
    public SpeciesFateUI(String id) {
        super(id);
        $initialize();
    }

    public SpeciesFateUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public SpeciesFateUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SpeciesFateUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Uses the implicit no-argument super constructor before building the widgets.
     */
    public SpeciesFateUI() {
        $initialize();
    }

    public SpeciesFateUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns a validator only if its id is in validatorIds, and casts the object stored under
     * that id in $objectMap. An unknown id returns null. So does any id before $completeSetup has
     * filled the list, because until then validatorIds is the empty list from the field
     * initializer.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, so a caller that changes this list also changes what
     * getValidator(String) accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Pushes the checkbox state into the bean on every selection change, so a bean must be set
     * before the user can toggle the box. The needComment binding pushes bean changes back the
     * other way; a JCheckBox raises no item event when it is set to the state it already has, so
     * the round trip stops there.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the combo's current choice into the bean after a cast to ReferenceStatus; if nothing
     * is selected, null is passed to setStatus.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole text into the bean on each key release, so the bean follows the user's
     * typing one keystroke at a time. A text change that involves no key release reaches the bean
     * only at the next key release in this field.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setCode(code.getText());
    }

    /**
     * The label1 to label8 handlers all use the same pattern: the full field text goes into the
     * matching bean setter on every key release.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Same key-release copy for the URI field. Its binding sends the bean's uri back to the widget
     * through UIHelper.getStringValue.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) { log.debug(event); }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to SpeciesFate with a cast; a bean of any other type makes this
     * throw ClassCastException.
     */
    @Override
    public SpeciesFate getBean() {
        return (SpeciesFate) super.getBean();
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

    public JTextField getLabel1() {
        return label1;
    }

    public JLabel getLabel1Label() {
        return label1Label;
    }

    public JTextField getLabel2() {
        return label2;
    }

    public JLabel getLabel2Label() {
        return label2Label;
    }

    public JTextField getLabel3() {
        return label3;
    }

    public JLabel getLabel3Label() {
        return label3Label;
    }

    public JTextField getLabel4() {
        return label4;
    }

    public JLabel getLabel4Label() {
        return label4Label;
    }

    public JTextField getLabel5() {
        return label5;
    }

    public JLabel getLabel5Label() {
        return label5Label;
    }

    public JTextField getLabel6() {
        return label6;
    }

    public JLabel getLabel6Label() {
        return label6Label;
    }

    public JTextField getLabel7() {
        return label7;
    }

    public JLabel getLabel7Label() {
        return label7Label;
    }

    public JTextField getLabel8() {
        return label8;
    }

    public JLabel getLabel8Label() {
        return label8Label;
    }

    /**
     * Narrows the inherited model with a cast, the same way getBean does.
     */
    @Override
    public SpeciesFateUIModel getModel() {
        return (SpeciesFateUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the instance built by createValidator, which is also stored in $objectMap under
     * "validator".
     */
    @Override
    public SwingValidator<SpeciesFate> getValidator() {
        return validator;
    }

    /**
     * Returns at once until $completeSetup sets allComponentsCreated. Each editor is wrapped by
     * SwingUtil.boxComponentWithJxLayer, so the panel holds the wrappers and not the bare code and
     * status widgets.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out a four-row grid of two caption/field pairs per row. Captions sit in columns 0 and 2
     * with weight 0, and fields sit in columns 1 and 3 with weightx 1.0 and BOTH fill, so only the
     * fields stretch. For example, label5Label goes to (0,2), label5 to (1,2), label6Label to
     * (2,2) and label6 to (3,2). All cells use a 3-pixel inset on every side.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Three rows: the URI caption and field in row 0, the code/status caption and panel in row 1,
     * and the needComment checkbox in row 2. The checkbox has gridwidth 2, so it spans both
     * columns and has no caption.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Runs first in $completeSetup, so the error table model and the ImageValidationUI class are
     * set on the validator before SwingValidatorUtil.installUI runs at the end of setup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the caption once, when the label is created; the text does not change if
     * the locale changes later.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The BorderLayout must be set here, before addChildrenToCodeStatusPanel adds children with
     * BorderLayout.WEST and CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The super call creates editI18nTable; this override only adds its Swing name.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * As with editI18nTable, the super call creates the table and this override only names it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each labelN field is created the same way: it is registered in $objectMap under its own id,
     * given 15 columns, and wired to its doKeyReleased__on__labelN handler, which is named by a
     * string.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Each labelNLabel caption uses its own observe.common.labelN key and is translated at
     * creation time.
     */
    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Unlike the text fields, the checkbox reports through an item listener, so a change made with
     * the mouse or the keyboard reaches the bean in the same way.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built for the ReferenceStatus enum class, and its item listener drives
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Created like the other text fields. addChildrenToEditTable places it in row 0 of editTable.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The font change below runs after setText and applies only to this caption, not to the other
     * labels in the form.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // OR keeps any existing style bits; a BOLD font becomes BOLD|ITALIC. The null
            // check skips the change when the label has no font.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SpeciesFate.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * The flag must be set first, because every addChildrenTo* method returns without doing
     * anything while it is false. Containers are filled before the bindings are applied, and
     * validator detection and UI installation come last, after every editor has been boxed and
     * placed.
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
        // Attaches every binding that $registerDefaultBindings put into $bindings, so that bean
        // property changes start reaching the widgets.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys through I18n.n, while the labels get text already translated
        // with I18n.t.
        setContentTitle(I18n.n("observe.title.content.speciesFates"));
        setCreateToolTip(I18n.n("observe.action.speciesFate.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.speciesFate.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.speciesFate.detail.tip"));
        setListText(I18n.n("observe.list.speciesFate"));
        setModifyToolTip(I18n.n("observe.action.speciesFate.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.speciesFate.save.tip"));
        // The setLabelFor calls link each caption to the widget it names. The code/status caption
        // points to status rather than code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty initial list. From here on, getValidator(String) can return the
        // validator for any detected id.
        validatorIds = SwingValidatorUtil.detectValidators(this);

        // Installs the validation UI only now, once every editor has been wrapped and the
        // validator has been configured.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes a second call a no-op once setup has completed. The validator is created
     * before the editors. Each caption is created just before the field it names. All widgets
     * exist before the bindings are registered and before $completeSetup places them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this panel in $objectMap under the id that setName assigns below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createLabel1Label();
        createLabel1();
        createLabel2Label();
        createLabel2();
        createLabel3Label();
        createLabel3();
        createLabel4Label();
        createLabel4();
        createLabel5Label();
        createLabel5();
        createLabel6Label();
        createLabel6();
        createLabel7Label();
        createLabel7();
        createLabel8Label();
        createLabel8();

        // This name matches the $objectMap key registered at the start of this method.
        setName("$ContentReferenceUI0");
        // Bindings must be registered before $completeSetup, which applies every id in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding ties one bean property to one widget property. applyDataBinding adds a property
     * change listener for that property, processDataBinding copies the bean value into the widget,
     * and removeDataBinding detaches the listener. Each step is guarded by bean != null, so a
     * binding applied while no bean is set attaches no listener.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Unlike uri and the labels, the code text is set straight from getCode, without
        // UIHelper.getStringValue.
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
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // setSelectedItem on the EnumEditor can raise an item event, which runs
        // doItemStateChanged__on__status and writes the same status back into the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Reads the boolean through isNeedComment and sets the checkbox directly, not through a
        // SwingUtil helper.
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
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // Bindings label1 to label8 share one shape: each listens for its own "labelN" property
        // and passes the bean value through UIHelper.getStringValue before SwingUtil.setText.
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        // label2 sits next to label1 in row 0 of editI18nTable, in columns 2 and 3.
        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        // label3 starts row 1 of editI18nTable, in columns 0 and 1.
        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        // label5 starts row 2 of editI18nTable, as in the layout example.
        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        // label7 starts the last row of editI18nTable, row 3.
        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        // The last binding registered. label8 fills columns 2 and 3 of row 3, the bottom-right
        // cell of the grid.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
