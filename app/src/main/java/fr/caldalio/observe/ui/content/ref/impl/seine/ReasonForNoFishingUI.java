/*
 * Builds a Swing form that edits one ReasonForNoFishing bean. The form has a uri field, a code
 * field beside a ReferenceStatus editor, a needComment checkbox, and eight label fields in a
 * separate grid. Each constructor calls $initialize, which creates every component into its field
 * and into $objectMap, registers one bean-to-editor binding per editor, and ends with
 * $completeSetup. $completeSetup places the components, applies the bindings, sets the screen's
 * texts and installs validation. Editor-to-bean updates come from key-release and item handlers
 * that write into getBean(), so each editor is two-way. One validator, stored under the id
 * "validator", covers every annotated editor field.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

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

/** Content UI to manage reasons for no fishing. */
public class ReasonForNoFishingUI
        extends ContentReferenceUI<ReasonForNoFishing>
        implements JAXXValidator {

    /** Logger */
    private static final Log log = LogFactory.getLog(ReasonForNoFishingUI.class);

    /**
     * Set to true only at the start of $completeSetup, after every create method has run. Until
     * then each addChildrenTo method returns at once, and a second $initialize call returns early
     * instead of building the components again.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected javax.swing.JTextField code;

    /**
     * Caption for the second row of editTable. It sits in column 0, to the left of
     * codeStatusPanel.
     */
    protected javax.swing.JLabel codeStatusLabel;

    /**
     * Holds code and status side by side in a single cell, row 1, column 1 of editTable. The panel
     * is only a layout container and has no binding or handler of its own.
     */
    protected javax.swing.JPanel codeStatusPanel;

    /**
     * label1 to label8 are plain text fields. Each is tied to the bean property of the same name
     * by its annotation, its key handler and its binding, and they are laid out as two
     * caption-field pairs per row in editI18nTable.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected javax.swing.JTextField label1;

    /**
     * Caption for label1, translated from observe.common.label1 when it is created. label2Label to
     * label8Label follow the same pattern, each with its own key.
     */
    protected javax.swing.JLabel label1Label;

    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected javax.swing.JTextField label2;

    protected javax.swing.JLabel label2Label;

    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected javax.swing.JTextField label3;

    protected javax.swing.JLabel label3Label;

    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected javax.swing.JTextField label4;

    protected javax.swing.JLabel label4Label;

    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected javax.swing.JTextField label5;

    protected javax.swing.JLabel label5Label;

    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected javax.swing.JTextField label6;

    protected javax.swing.JLabel label6Label;

    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected javax.swing.JTextField label7;

    protected javax.swing.JLabel label7Label;

    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected javax.swing.JTextField label8;

    protected javax.swing.JLabel label8Label;

    /**
     * The only boolean editor in the form. It sits alone on the last row of editTable, spans both
     * columns, and carries its own translated text instead of a separate caption label.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected javax.swing.JCheckBox needComment;

    /**
     * The declared type is EnumEditor over ReferenceStatus, but createStatus builds it raw. The
     * item it has selected is what its handler writes to the bean's status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    /**
     * Top row of editTable. Its caption, uriLabel, is the only label in the form that is made
     * italic.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;

    protected javax.swing.JLabel uriLabel;

    /**
     * Also stored in $objectMap under "validator". After construction, getValidator() and
     * getValidator("validator") therefore return the same object.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<ReasonForNoFishing> validator;

    protected List<String> validatorIds;

    /**
     * Binding ids take the form "component.property". They are the keys under which the bindings
     * are registered and later applied.
     */
    public final static String BINDING_CODE_TEXT = "code.text";

    /**
     * label1.text to label8.text are each registered once in $registerDefaultBindings. Each
     * binding listens only on its own bean property and writes only into its own field.
     */
    public final static String BINDING_LABEL1_TEXT = "label1.text";

    public final static String BINDING_LABEL2_TEXT = "label2.text";

    public final static String BINDING_LABEL3_TEXT = "label3.text";

    public final static String BINDING_LABEL4_TEXT = "label4.text";

    public final static String BINDING_LABEL5_TEXT = "label5.text";

    public final static String BINDING_LABEL6_TEXT = "label6.text";

    public final static String BINDING_LABEL7_TEXT = "label7.text";

    public final static String BINDING_LABEL8_TEXT = "label8.text";

    /**
     * Unlike the text ids, this binding sets the checkbox's selected state from isNeedComment.
     */
    public final static String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * This binding sets the editor's selected item from getStatus rather than any text.
     */
    public final static String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public final static String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed, encoded form of this class's object descriptor. It is read only by
     * $getJAXXObjectDescriptor and nowhere else in this class.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuImTOB/9IqEtLbRpD62qboidL6kFmi9TByeNYreqGqSw3h070653tjOziSOriD+BOxe4c0Hixglx4MyBC+JfQIgDV8SbWXvXTna9bmLwYW3NvPd77/f2zXvz/O0faIAzdOOFXqtpzLUFqWJtfenZs8elF9gQq5gbjDiCMuR9+hIosYNGTH+dC3RzJy/Vpxvq0yu06lAb2y3a9/MoxcWhhfkexkKga+0aBufTBX/7fs1xWRPVdyoM9eu//kx8aX7xTQKhmgPeXQMq1+O0Aib9eZQgpkAXwNK+Pm3pdgXcYMSugL9jcm3F0jnf1Kv4FfocDeZR0tEZgAk01T1lhaH0a45Ab91aobYAyW1cxoBl4Ce59wX6oMw0wkyNljhm+1hziWZ4chrDZY1UHUvjmNhY28Y6p3aWsk2aJXwPnH2ScxxlICnQ8L5uEVMH+wLdbYuEv6HxA1DSCvL5tLkYIAxUqYktgZZP5dGGBAlA+0tYtwV6cAQTwIggmEtEGQz4HQ3aQhKbRBT1koUFutRG0qOmtgLxIZeRvF6SpC7Il1priK2rRSk04cueAVmBJtvEirgmsuCZ2S561gCOBaELl/tAVyJFtnT7uANqsV2lX6rI39fk47q/nuQKRqBbIYRlPODFrtludU39bNcdsTE2IUWrKnUn2lxY2cPGy2Vaa/diTCLmZhZtFUq5+HYQzxFL0p1pJ3038NTb9jncPaKY7qyYjlTMdFbMRCrOdlacjVSc66w4F6k431lxPlJxobPiQqTiYmfFxVZFht5pSyIov1pQfoP62LeDBpgLy3DMdo5X7G3Y8mr1pSO1WgKq3X8mL/76w+/fZ5sFWgPbE6GiLf0FCqfDqIOZLA1wiLzq7ApiTW/ozv0dNMyxBc1JNZ+rIY4VGtvgHNg7L9U1qa490vkeQAwM/vbjT5Of/XIGJbIoZVHdzOpSPoeGxR6DKFDLrDkfPVQejR4MwfOc9M2vY8m6/H5dA+pXQ6j79kvDP/99sfDdwyb9PnDncqR4EIKB5yhJbAvqoOpQjeYT2pFGHI5dkwZNJqztINl4ssQSmMnzvEpdeOYJF41Dva2eT48xPgO1tgzxEV6tHSjrFofvJHX0V27LwliJMhOzLZ1AgzCb6zVXoj5XvOWvT6UbQ+tFSq1lncWYhmCP7tpULFvUeAmVCmIvmBuOObIOZaqETVlO42EHy5RVdQG5M16fMs3pjY3pQ/hMvQ7FHl1/tqoLvEWMlzjOZwhXCropzioDx/DhHUBqHRThvXtVugDNF7Ic3ahDZy2TikZ4IUTg9h1QHd/1kv4x9ERD9oHocIxLhwOQGKcT/5dbqa5dkmmnu4JuUccFxanAj6Xm6qZbLWHmoSlHhiWHbczl7VL5AIVDLinpZVcIuLugm+2MWkE8EYAKz4JW0fgUS5YbGZCuU1bRbBfUbE0d/ANiVrDgWoVwuJzCsSG2nzGaWeXh9s8HorwrJwbgUEr6q9igzLsONg9rquwXgmAx7KzBPUhCeOVJxXHNllqmv38s6KHOn6Ty9HULProMlRjuNiUKl5h40EndMLAj1HXIu7EXDx3ZZd6tt12LCgajlixTmiHraPhbOdsMWF4/xMy/hkeZ75fVVJ6SmGqagmZEqJ2T1200bkhuJVq7x7xQXFYQRabvY8Z16xN8yP3XEll3HVklFYCX53FhGrNVvm9BDmMGXszUj08DT3KP4IqPmZbbLO7O767mPs4VC7tbS8Xi2vZmWMCkE4OyQ1TA8zd04F4nB1bXVnIbS/lMnPEB1cv+C9PpONNJZTodZ7tfwKwh0Dl1v9CgUKzANBBalBqTghNfSofUBTCrSkAdxpvXvpkLTUaQY1UoUGr2SZUh7e6pKwS4TQRMiEaYeX+qinMhoPVeHRh5AzYMni6+3WT5hJHbd8JZyoEszkKijeRQ3RuVAp4TR3h6+2HWRngwz53W6tUjVuXrWrLNQqTxowNlF4Ed9bovNnMCV+GF+nnjwURkTmOW7IZgEx8qp4dN+GYwTKrO26B75QjdlpkzNNIt+28aaW/AjH6/3n6o1ZbRtfu8nYrKW4UzE5W6jUH4ROzSMezS0ezSPWWX7swufSJ2mRh2mWh2mZ6yy3RmlzkRu9kYdrPR7GZ7ym62M7vZE7Gbi2E3F81urqfs5jqzmzsRu/kYdvPR7OZ7ym6+M7v5E7FbiGG3EM1uoafsFjqzWzgRu8UYdovR7BZ7ym6xM7vFbhp747/2IhHyHjb+wNSFfr1EbBgCKx8ew+6Tz1QXuGMGw/LfAUqtInFArO+rU4CZcDvoIZjQidUbsCELRkz5v/1pnapSk5QPe+PUCIeZrTdQkEiH1O3E7gag/AtWf+Lb3RsAAA==";

    private static final long serialVersionUID = 1L;

    /**
     * Static, so the descriptor can be read without building a form.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed descriptor again on each call; nothing is cached.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // The id must be in validatorIds and also be a key in $objectMap. Only "validator" meets
        // both, through the put in createValidator. Any other id gives null, as does any id before
        // $completeSetup fills the list.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, not a copy. Any change a caller makes to the list changes which
     * ids getValidator(String) accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans the @ValidatorField annotations on this class, so a renamed field needs its
        // editorName changed too.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Each constructor passes its arguments to the matching super constructor and then calls
     * $initialize. By that point the instance initializers have already set validatorIds and
     * $ContentReferenceUI0.
     */
    public ReasonForNoFishingUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ReasonForNoFishingUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReasonForNoFishingUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    {
        // Instance initializers run after the super constructor returns and before the constructor
        // body. So the list exists, though empty, when $initialize starts.
        validatorIds = new ArrayList<String>();
    }

    /**
     * Registered in $objectMap under this name and given to setName, so the key and the component
     * name stay the same.
     */
    private ReasonForNoFishingUI $ContentReferenceUI0 = this;

    /**
     * With no parent context the form is still built in full; only the super call differs.
     */
    public ReasonForNoFishingUI() {
        $initialize();
    }

    public ReasonForNoFishingUI(String id) {
        super(id);
        $initialize();
    }

    public ReasonForNoFishingUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * Reads isSelected() rather than the event's state, so deselect and select events both write
     * the checkbox's current value to the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // This check skips the debug call when debug logging is off. The logged message is the
        // event itself, not the value written to the bean.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Needs a bean. If getBean() returns null, this line throws NullPointerException, and the
        // same holds for every handler below.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Uses the editor's current selection rather than the event's item. The value written is the
     * same whichever of the deselect or select events triggers the call.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // If the editor allows a null selection, the cast gives null and null is written as the
        // status.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * The bean is updated only when a key is released in this field. setText from a binding does
     * not trigger it, so bean-to-editor updates do not loop back through this handler.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Key release also fires for keys that change nothing, such as arrows or Shift, so the
        // same text may be written again.
        getBean().setCode(code.getText());
    }

    /**
     * On each release the whole field text replaces label1. An emptied field writes the empty
     * string, because JTextField.getText returns "" for an empty document.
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

    /**
     * Each label handler reads and writes only its own field and property. Editing label4
     * therefore never changes label3 or label5 on the bean.
     */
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
     * Text that reaches this field without a key press, for example by drag and drop, is copied
     * into the bean only at the next key release in the field.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    @Override
    public ReasonForNoFishing getBean() {
        // Narrows the inherited bean. It fails with a ClassCastException if the bean is not a
        // ReasonForNoFishing.
        return (ReasonForNoFishing) super.getBean();
    }

    /**
     * The getters return the live components built in $initialize. A getter returns null only if
     * it is called before $initialize, for example from a call reached during the super
     * constructor.
     */
    public javax.swing.JTextField getCode() {
        return code;
    }

    public javax.swing.JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public javax.swing.JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public javax.swing.JTextField getLabel1() {
        return label1;
    }

    public javax.swing.JLabel getLabel1Label() {
        return label1Label;
    }

    public javax.swing.JTextField getLabel2() {
        return label2;
    }

    public javax.swing.JLabel getLabel2Label() {
        return label2Label;
    }

    public javax.swing.JTextField getLabel3() {
        return label3;
    }

    public javax.swing.JLabel getLabel3Label() {
        return label3Label;
    }

    public javax.swing.JTextField getLabel4() {
        return label4;
    }

    public javax.swing.JLabel getLabel4Label() {
        return label4Label;
    }

    public javax.swing.JTextField getLabel5() {
        return label5;
    }

    public javax.swing.JLabel getLabel5Label() {
        return label5Label;
    }

    public javax.swing.JTextField getLabel6() {
        return label6;
    }

    public javax.swing.JLabel getLabel6Label() {
        return label6Label;
    }

    public javax.swing.JTextField getLabel7() {
        return label7;
    }

    public javax.swing.JLabel getLabel7Label() {
        return label7Label;
    }

    public javax.swing.JTextField getLabel8() {
        return label8;
    }

    public javax.swing.JLabel getLabel8Label() {
        return label8Label;
    }

    @Override
    public ReasonForNoFishingUIModel getModel() {
        // Fails with a ClassCastException if the inherited model is not a
        // ReasonForNoFishingUIModel.
        return (ReasonForNoFishingUIModel) super.getModel();
    }

    public javax.swing.JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public javax.swing.JTextField getUri() {
        return uri;
    }

    public javax.swing.JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the same object that getValidator("validator") returns after construction, but typed
     * for this bean.
     */
    @Override
    public SwingValidator<ReasonForNoFishing> getValidator() {
        return validator;
    }

    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // In BorderLayout, code in WEST keeps its preferred width of 15 columns, and status in
        // CENTER takes the rest of the row.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in
        // columns 0 and 2 with weightx 0. Fields sit in columns 1 and 3 with weightx 1.0, so they
        // share the extra width. labelN goes to row (N-1)/2 and column 2*((N-1)%2). For example,
        // label5 is at row 2, column 0, and label6 is at row 2, column 2.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // label1 takes column 1 with weightx 1.0 and fill BOTH, so it widens with the table while
        // its caption keeps its preferred size.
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
        // Row 3 is the last row, so the eight fields fill four rows of two caption-field pairs.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds three rows: uri on row 0, the code-and-status panel on row 1, and needComment on row
     * 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Captions use anchor WEST and fill NONE, so they keep their preferred size at the left of
        // their cell. Every cell in both tables has a 3-pixel inset on each side.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Editors are wrapped with boxComponentWithJxLayer; labels are added as is.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel itself is not wrapped. Its code and status editors are wrapped one by one in
        // addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 makes the checkbox span both the label and the field column on the last row.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Runs first in $completeSetup. It only configures the validator and adds no component.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The $objectMap key, the component name and the annotation's editorName are all "code". If
     * they differ, lookups by id and the validator's field detection no longer find this field.
     */
    protected void createCode() {
        $objectMap.put("code", code = new javax.swing.JTextField());
        code.setName("code");
        // Sets the preferred width in characters; the same value is used for every text field.
        code.setColumns(15);
        // The listener finds its handler by the method-name string. Renaming
        // doKeyReleased__on__code breaks it without any compile error.
        code.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The caption is translated once, here. setText keeps that string, so a later change of locale
     * does not change the label.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new javax.swing.JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only sets the layout. code and status are added later by addChildrenToCodeStatusPanel.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new javax.swing.JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new java.awt.BorderLayout());
    }

    /**
     * Depends on super.createEditI18nTable leaving editI18nTable set, because setName is called on
     * it right after.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Depends in the same way on super.createEditTable leaving editTable set.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * label1 to label8 are built like code: the same string for the key and the name, 15 columns,
     * and a key-release handler named after the field.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new javax.swing.JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * $initialize creates each caption just before its field. Placement does not depend on that
     * order, because each add names its own grid cell.
     */
    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new javax.swing.JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", label2 = new javax.swing.JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new javax.swing.JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        $objectMap.put("label3", label3 = new javax.swing.JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new javax.swing.JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        $objectMap.put("label4", label4 = new javax.swing.JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new javax.swing.JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        $objectMap.put("label5", label5 = new javax.swing.JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new javax.swing.JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        $objectMap.put("label6", label6 = new javax.swing.JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new javax.swing.JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        $objectMap.put("label7", label7 = new javax.swing.JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new javax.swing.JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        $objectMap.put("label8", label8 = new javax.swing.JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new javax.swing.JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * An item listener reacts to every change of the selected state. Both mouse clicks and
     * keyboard toggles reach the bean through it.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new javax.swing.JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // A raw EnumEditor over ReferenceStatus. Its items are cast back to ReferenceStatus in
        // doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        // As with the text fields, the name matches the $objectMap key and the annotation's
        // editorName.
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new javax.swing.JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        // The same wiring as code. The handler copies the whole field text into the bean's uri.
        uri.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new javax.swing.JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Font.BOLD is 1 and Font.ITALIC is 2. A bold font (style 1) becomes 1 | 2 = 3, bold
        // italic, and a plain one (style 0) becomes 2, italic.
        if (uriLabel.getFont() != null) {
            // OR-ing ITALIC into the current style keeps an existing bold. The null check skips
            // this when there is no font to derive from.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Created before every editor, because the @ValidatorField annotations and
        // addChildrenToValidator all refer to it. The "validator" key must match the validatorId
        // used in those annotations.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ReasonForNoFishing.class, "n1-create"));
    }

    /**
     * Runs once per instance, as the last step of $initialize, which is its only caller.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Order matters in one place only: data binding is applied after every table is filled.
        // The validator step needs the error table model; the other add steps only place
        // components.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Fires the bindings registered in $registerDefaultBindings, which must run first. Each
        // one listens on the current bean's property and copies the value into its editor. A
        // binding whose id is not in $bindings is never applied.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These keys go through I18n.n, unlike the component texts, which are translated with
        // I18n.t when created.
        setContentTitle(I18n.n("observe.title.content.reasonForNoFishings"));
        setCreateToolTip(I18n.n("observe.action.reasonForNoFishing.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.reasonForNoFishing.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.reasonForNoFishing.detail.tip"));
        setListText(I18n.n("observe.list.reasonForNoFishing"));
        setModifyToolTip(I18n.n("observe.action.reasonForNoFishing.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.reasonForNoFishing.save.tip"));
        // setLabelFor tells accessibility tools which field each caption names, and a caption
        // mnemonic would move focus to that field. None of these captions sets a mnemonic.
        uriLabel.setLabelFor(uri);
        // This label names the code-and-status row but is bound to the status editor, not to code.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty list from the instance initializer. It must come after
        // createValidator, so the annotated validator field is no longer null when the ids are
        // collected.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after addChildrenToValidator has set the error table model and
        // ImageValidationUI as the UI class, so the install sees both.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Every constructor calls this once. The no-argument constructor reaches it after the implicit
     * super(). The guard makes a repeated call harmless.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Stored first so the root is reachable by id before any child is created.
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        createValidator();
        // From here each create call only builds a component and stores it in its field and in
        // $objectMap. Placement waits for $completeSetup, so every component exists before any
        // table or panel is filled.
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        // code and status are created after codeStatusPanel, but they are added to it only later,
        // in $completeSetup.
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
        // Same name as the $objectMap key for this instance.
        setName("$ContentReferenceUI0");
        // Registered only after every editor exists, because each processDataBinding writes
        // straight into an editor field.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Bean-to-editor direction. The key and item handlers above cover editor-to-bean, and
        // together they make each field two-way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // With no bean, nothing is listened to or copied, so the editors keep whatever
                // they last showed.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The uri and label bindings pass the value through UIHelper.getStringValue.
                    // The code binding passes getCode() directly.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Must remove the same property name that applyDataBinding added, or the old
                    // bean keeps notifying this binding.
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Listens on code only. It does not touch the status editor that shares codeStatusPanel
        // with this field.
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
        // Of the twelve bindings registered here, this one and the needComment binding set a
        // selection rather than text.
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
                    // Selecting an item fires the status item listener, which writes the same
                    // value back to the bean.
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
        // Listens on needComment. The value from isNeedComment sets the checkbox directly.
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
                    // setSelected fires the needComment item listener when the state changes,
                    // which writes the same value back to the bean.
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
        // From here the eight label bindings repeat the uri binding, each on its own property and
        // field. A change to one label property refreshes only the matching field.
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
        // label2's field sits beside label1 on row 0, in column 3 of editI18nTable.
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
        // label4's field is at row 1, column 3 of editI18nTable.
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
        // label5's field is at row 2, column 1 of editI18nTable.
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
        // label6's field is at row 2, column 3 of editI18nTable.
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
        // The last binding registered. label8's field is at row 3, column 3, the bottom-right cell
        // of editI18nTable.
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
