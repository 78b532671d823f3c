/*
 * Presents an editing form for one EncounterType reference: a URI field, a code field next to a
 * status picker, a needs-comment checkbox and eight label text fields, all checked by one
 * SwingValidator. Every constructor calls $initialize. That method creates the validator and each
 * component and records each in $objectMap under its id. It then registers one binding per edited
 * property and finishes in $completeSetup, which lays out the components, applies the bindings and
 * installs the validation UI. Data moves both ways: key-release and item listeners push field
 * values into the bean through its setters, and the bindings listen for bean property changes and
 * write the values back into the fields. The allComponentsCreated flag keeps the layout methods
 * from running before every component exists, and it turns any later $initialize call into a
 * no-op.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.EncounterType;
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

/**
 * Form for the EncounterType reference. Its fields are protected so subclasses can reach the
 * components, and public getters expose them to controllers. The form also acts as a
 * JAXXValidator, so validators can be looked up by id once setup has recorded them.
 */
public class EncounterTypeUI extends ContentReferenceUI<EncounterType> implements JAXXValidator {
    /**
     * Binding ids take the form "component.property", naming the widget property each binding
     * writes. Each id keys one binding registered in $registerDefaultBindings, and $completeSetup
     * applies all of them through $bindings.keySet().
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
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    private static final Log log = LogFactory.getLog(EncounterTypeUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Alias of this form. It is stored in $objectMap under "$ContentReferenceUI0", and $initialize
     * also uses that string as the Swing component name, so the form can be looked up by id like
     * its children.
     */
    private EncounterTypeUI $ContentReferenceUI0 = this;
    /**
     * Stays false until the first statement of $completeSetup. The addChildrenTo* methods return
     * early while it is false. Once it is true, a repeated $initialize returns at once, so nothing
     * is created or added twice.
     */
    private boolean allComponentsCreated;
    /**
     * Code input. The annotation ties this editor to the "code" property of the validator with id
     * "validator", so validation marks on the bean's code property show on this field.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Caption for the combined code-and-status row. $completeSetup points its labelFor at status,
     * not at code.
     */
    protected JLabel codeStatusLabel;
    /**
     * BorderLayout container that puts code and status side by side in one cell of editTable.
     */
    protected JPanel codeStatusPanel;
    /**
     * label1 to label8 follow the same pattern. Each text field maps to the bean property of the
     * same name, is annotated for the shared validator and has a caption JLabel named labelNLabel.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    protected JLabel label1Label;
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;
    protected JLabel label2Label;
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;
    protected JLabel label3Label;
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;
    protected JLabel label4Label;
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;
    protected JLabel label5Label;
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;
    protected JLabel label6Label;
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;
    protected JLabel label7Label;
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;
    protected JLabel label8Label;
    /**
     * Mirrors the bean's needComment flag. Its item listener writes the flag, and the needComment
     * binding reads it back.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    /**
     * Combo-style editor holding the values of ReferenceStatus. Its item listener writes the
     * selection into the bean's status property.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    /**
     * URI input, laid out in the first row of editTable.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<EncounterType> validator;
    /**
     * Starts empty, so getValidator(id) returns null for every id until $completeSetup replaces
     * this list with the ids found by SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Each constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then builds the form. Field initializers such as validatorIds run after super returns and
     * before $initialize.
     */
    public EncounterTypeUI(String id) {
        super(id);
        $initialize();
    }

    public EncounterTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public EncounterTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public EncounterTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor, then builds the form the same way as
     * the other constructors.
     */
    public EncounterTypeUI() {
        $initialize();
    }

    public EncounterTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed $jaxxObjectDescriptor string on each call. Nothing here caches the
     * result.
     */
    static public JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Resolves a validator through getObjectById, but only for ids already in validatorIds. For
     * example, getValidator("validator") returns the field once setup has run; before that, or for
     * an unknown id, it returns null.
     */
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads isSelected() from the checkbox instead of the event's state, so the bean gets the
     * checkbox's value at the moment of the call. getBean() is used without a null check, so a
     * bean must be set before the box is toggled.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the selected ReferenceStatus into the bean. If one change fires both a deselect and a
     * select event, as combo boxes do, both calls read getSelectedItem(), so the bean ends up with
     * the new value. A null selection casts to null without error.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release and copies the full text of code, not just the typed key, into the
     * bean. A bean must be present because getBean() is not checked for null.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * The label1 to label8 handlers are identical in shape: each copies its field's whole text
     * into the same-numbered bean setter. If the setter fires a property change, the matching
     * binding writes the same text back into the field.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Copies the URI text into the bean on each key release. The uri binding carries the value the
     * other way.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to EncounterType. The cast fails if the superclass holds a bean
     * of another type.
     */
    @Override
    public EncounterType getBean() {
        return (EncounterType) super.getBean();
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
     * Narrows the superclass model to EncounterTypeUIModel by cast.
     */
    @Override
    public EncounterTypeUIModel getModel() {
        return (EncounterTypeUIModel) super.getModel();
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
     * Returns the form's single validator directly, without the validatorIds check that
     * getValidator(String) applies.
     */
    @Override
    public SwingValidator<EncounterType> getValidator() {
        return validator;
    }

    /**
     * code goes in WEST, where BorderLayout gives it its preferred width of 15 columns. status
     * goes in CENTER and takes the rest of the row. Each is added inside boxComponentWithJxLayer
     * rather than bare.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Builds a four-column grid in which each row holds two caption/field pairs. Captions sit in
     * columns 0 and 2 with weight 0 and no fill. Fields sit in columns 1 and 3 with weightx 1.0
     * and fill BOTH, so only the fields widen. Field n goes in row (n-1)/2 at field column
     * ((n-1)%2)*2+1. For example, label6 gives row 5/2=2 and field column 1*2+1=3, with its
     * caption in column 2, which matches the calls below.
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
     * Lays out three rows: uri in row 0, the code/status panel in row 1, and the needComment
     * checkbox in row 2. The checkbox has gridwidth 2, so it spans both the caption and field
     * columns. The other rows put the caption in column 0 and the stretching editor in column 1.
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
     * Connects the validator to the superclass error table model, so messages are listed there. It
     * also chooses ImageValidationUI as the decoration that SwingValidatorUtil.installUI later
     * applies to the editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Records the field in $objectMap under "code" so getObjectById can find it. It also binds
     * keyReleased by method name to doKeyReleased__on__code through JAXXUtil.getEventListener, so
     * renaming that handler breaks the link without a compile error.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The caption text is translated once at creation with I18n.t and is not refreshed later in
     * this class.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only sets up the BorderLayout. addChildrenToCodeStatusPanel fills the panel once all
     * components exist.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Relies on super.createEditI18nTable() having assigned editI18nTable, because the name is set
     * on it right after. This class does not call the method from $initialize.
     */
    @Override
	protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same rule as createEditI18nTable: super.createEditTable() must have assigned editTable
     * before the name is set.
     */
    @Override
	protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * label1 to label8 are each created this way: the field is stored in $objectMap under its own
     * name, gets 15 columns, and has its keyReleased event linked by method-name string to the
     * matching doKeyReleased__on__labelN handler.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Every caption is translated once at creation with I18n.t, using a key shared under
     * observe.common rather than one specific to this form.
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
     * Links itemStateChanged by name to doItemStateChanged__on__needComment. That handler also
     * runs when the needComment binding calls setSelected with a changed value.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Creates the editor for the ReferenceStatus enum and links its item events to
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Created like the label fields: 15 columns, stored under "uri", and keyReleased linked by
     * name to doKeyReleased__on__uri.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Translates the caption at creation, then restyles its font as the comment inside explains.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // OR-ing the current style with Font.ITALIC makes the caption italic and keeps any
            // bold the font already has. The null check avoids deriving from a missing font.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(EncounterType.class, "n1-create"));
    }

    /**
     * Runs only once, at the end of $initialize. The flag is set first, because every
     * addChildrenTo* call below returns immediately while it is still false.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Layout runs before data binding, so the fields are already in their containers when the
        // bindings first write values into them. editTable receives codeStatusPanel before that
        // panel is filled, which Swing allows.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings. With a bean present, each
        // one attaches its property listener and fills its field.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys from I18n.n, which returns the key itself, unlike the
        // translated text the create methods pass from I18n.t.
        setContentTitle(I18n.n("observe.title.content.encounterTypes"));
        setCreateToolTip(I18n.n("observe.action.encounterType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.encounterType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.encounterType.detail.tip"));
        setListText(I18n.n("observe.list.encounterType"));
        setModifyToolTip(I18n.n("observe.action.encounterType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.encounterType.save.tip"));
        // Links each caption to its editor for accessibility and mnemonics. The code/status
        // caption points at status, so its focus target is the status picker, not the code field.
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
        // Replaces the empty list with the validators found on this form. From this point
        // getValidator("validator") returns the field instead of null. installUI comes last, after
        // the validator has its UI class and the editors are in their layers.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds the whole form. The order matters: the validator first, then each caption before its
     * field, and codeStatusPanel before code and status. Bindings are registered before
     * $completeSetup applies them.
     */
    private void $initialize() {
        // Guards against a second build, for example a later call after setup, which would
        // otherwise recreate every component and add the layout twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Records the form itself so it can be found by id, as each child is below.
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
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
        // Names the form after its own $objectMap id.
        setName("$ContentReferenceUI0");
        // Must come before $completeSetup, whose applyDataBinding call reads the keys of $bindings
        // that this method fills.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per edited bean property. Each binding listens for that property's
     * change events on the bean while applied, copies the bean value into the widget in
     * processDataBinding, and unregisters in removeDataBinding. Every step is skipped while bean
     * is null.
     */
    private void $registerDefaultBindings() {
        // Binding for uri.text. The third constructor argument, true, is passed the same way to
        // every binding here.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // Listens only for "uri" change events, so changes to other bean properties do not
                // refresh this field.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The value goes through UIHelper.getStringValue before SwingUtil.setText writes
                // it into the uri field.
                if (bean != null) {
                    SwingUtil.setText(
                            uri,
                            UIHelper.getStringValue(getBean().getUri())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Binding for code.text. Unlike the uri and label bindings, it passes getCode() straight
        // to SwingUtil.setText without UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            code,
                            getBean().getCode()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Binding for status.selectedItem. It selects the bean's status in the editor, which can
        // fire the status item handler and write the same value back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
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
        // Binding for needComment.selected. It copies isNeedComment() into the checkbox, which
        // fires the needComment handler only when the selection actually changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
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
        // label1 to label8 each have a binding of this shape, listening to the property of the
        // same name and filling the field through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label1,
                            UIHelper.getStringValue(getBean().getLabel1())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label2,
                            UIHelper.getStringValue(getBean().getLabel2())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label3,
                            UIHelper.getStringValue(getBean().getLabel3())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label4,
                            UIHelper.getStringValue(getBean().getLabel4())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label5,
                            UIHelper.getStringValue(getBean().getLabel5())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label6,
                            UIHelper.getStringValue(getBean().getLabel6())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label7,
                            UIHelper.getStringValue(getBean().getLabel7())
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(
                            label8,
                            UIHelper.getStringValue(getBean().getLabel8())
                    );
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

    /**
     * Compressed object descriptor. It is read only by $getJAXXObjectDescriptor, which decodes it
     * through JAXXUtil.decodeCompressedJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqGFFtq0h1ZVN8ROHIsgaL5MHZw0it2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uo7Bh7U1M+/33u/tm/fhb/9AcZuhm8/Vel1hjslJDSubK0+fPio/xxpfx7bGiMUpQ+5nKIZie2hc99Ztjm7tFYT4XFN8bo3WLGpis016uYCSNj82sH2AMefoeqeEZttzRW97uW45rIXqGRWE+vVff8a+1L/4JoZQ3QLrrgOVG1FSPpPhAooRnaNLoOlQnTNUswpmMGJWwd5JsbZmqLa9rdbwS/Q5GimghKUyAONotnfKEkPK1y2O3ri9Rk0OJ3dxBQOWhh/n3+NoucIUwnSFlm3MDrHiEEVzzykMVxRSswzFoGbVICZWNkyNgmLMSscWiFuWhE9wNHaoGkRXQTtH9zr84G0o9hHwU4ri+aS16CPEa1THBkcPzmDPloDwIYfLWDU5ev8EIkARTrAt8IQj4HcYZBtBrBNeUssG5uhKB0GXltzyj486jBTUsiB0SbzOevPYplwUh6a9s+fgLEczHcdKuM5zYJfeefS8BgyLXOWO7QG9FXpkRzVPGyAXO0WGhYj4fV08bnjrCVvCcHQ7gLDwB7zUDdOpbcifnbLjJsY6BGdNBu10hwlrB1h7sUrrnVZMCsT8fNaUrhSLb/r+HDcE3flO0vd8S91tj8O9E4Kp7oKpUMF0d8F0qOBCd8GFUMHF7oKLoYKZ7oKZUMGl7oJLoYLZ7oLZdkGG3u4IIki8ip94/cw4tIfizIFluGZ7p3P1Lmy5WfrKiSwtAOXuPzOXf/3h9+9zrdSsgO7pwKNtlQVSpsWohZlIDHCJ3LzscGLMbanW8h4as7EBZUmWnWsBhhWb22Ac6LsoxBUhrjxU7QOAiI/89uNPM5/9cg7FcihpUFXPqeJ8Ho3xAwZeoIZetz56IC2aOBqF5wVhm5fFEg3x/aoO1K8FUPf0l8d+/vty8bsHLfpDYM7V0OO+C+LPUIKYIgXK2tQsO4G1aNyysaNTv7wEFRwkSk6OGJBJxX1epw48C8TmzUu9K59PTjE+B7m2Av7hbq6NV1TDhu8EtdSXTtvCZJkyHbMdlUCy1lvrdUegPpO8xa9PhRmjmyVKjVWVRagGZ0/sm5SvGlR7AZkKfM+ZE4w5vglpqox1kU6jYUcqlNVUDrEz1ZjV9bmtrblj+My+CsSe2Hy6rnK8Q7QXOMpmcFcSKinOSQWn8OEdQGgdleC9u1m6CIUXohzdbEBVrZCqQuxiwIE7d0F0at8N+kdmjmqiDoS7Y0oY7INEGB37v8xK9mySCDvV4XSHWg4Izvp2rLRWt51aGTMXTRoyJjjsYlv0ldIGSBxiSZ5edTiHvgXd6mTUDuIeAajgKGg/Gh1iiUozAlINyqqK6YCYqciLf0T0Kua2UiU2tKVwbYjpRYyi1+xg/Rf9o3ZPRsThUgr661ijzG0FW5c1WfESgb8YdNegDxIQbnqSftwwhZTu7Z9yeqDx/WSeoV7BJ1YhE0NvU6bQxESDzqiahi0u2yG3VxetJcTtO42OtqioMWqINKVoIo8Gv5XzLYcV1GPMvBY8TP2wyKbilkRk0yQUI0LNvGi10ZQmuJVp/T5zXXFVQpSYeoiZrRqf4GPbey2hedcSWVICuHEe5aZJU8b7DsQwZmDFfOP0JPA4/xAafMyU/HZpP7O/nv84Xyru76yUShu720EOE0aMiApRBctf04D73QxY31jLb60U0lHK47KW/ReqU1GqE1J1Kkr3MIdZg6MLsr9QIFGswTQQmJSak4IVnUpHZQOYkymgAePNK0/NpRYjiLEaJCg5+yQrEHb3ZQsBZhMO06EWpN6bqqJM8Gm92wBG7mgNQ6eD77RYPmbkzt1glmIgi9IQ6yA52nBHJZ/n9Ame7n6QtnHbn+fOqvXaCa3ida2YejFU+cmBsgfHTrjVF+t5jmvwQr24cWFCIqc5S/ZCsIUPmdPFJva2P0zKytuk+9YJum0zZ6Cn2/Zf19PugBn+ft39QK1to2vvcTsbFrcSZz4sdJuDcF/sUhHsUuHsUgNll+rOLtUXu3QEu3Q4u/RA2aW7s0v3xW4hgt1COLuFgbJb6M5uoS92ixHsFsPZLQ6U3WJ3dot9sctEsMuEs8sMlF2mO7tMX+yWItgthbNbGii7pe7slvpil41glw1nlx0ou2x3dtleCnvzf/YS4aIPm/pAV7l6o0xMGAKrH57CHhLPZA+4kxrD4t8BSo0SseDY0FdnANOhOxggGFeJMRiwUQNGTPG//VmNqlGdVI4HY9S4DTPbYKAgkI6p043dTUD5F1BbidbXGwAA";
}
