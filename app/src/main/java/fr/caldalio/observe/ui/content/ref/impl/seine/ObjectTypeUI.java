/*
 * Swing form for viewing and editing one ObjectType reference: a URI field, a code field, a
 * ReferenceStatus editor, a need-comment checkbox and eight label fields. Key and item listeners
 * copy each widget's value into the bean returned by getBean(), while property-change bindings
 * copy bean values back into the widgets. Every constructor records the self-reference and then
 * calls $initialize, which creates the validator and each component, registers the bindings and
 * finishes in $completeSetup. $completeSetup places the components into the panels, applies the
 * bindings, sets titles and tooltips, then detects and installs the validators. The
 * allComponentsCreated flag orders these phases: placement waits for it, and a second
 * initialization does nothing.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.ObjectType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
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

public class ObjectTypeUI extends ContentReferenceUI<ObjectType> implements JAXXValidator {

    /**
     * Binding ids in "component.property" form; each keys one DefaultJAXXBinding registered in
     * $registerDefaultBindings, and $completeSetup applies every registered key at once through
     * $bindings.keySet().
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

    /**
     * Compressed descriptor consumed only by $getJAXXObjectDescriptor; it is passed to JAXXUtil as
     * it stands and must stay intact.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboi/YlEE5MvUwUmj2K2qBimsd8fOtOvd7exs4sgq4k/gzgXuXJC4cUIcOHPggvgXEOLAFfFm1t614/1wXYMPa2tm3u+939s378Pf/oHiFkU3nsnNpkRtnZEGlrZWnzx5WH2GFbaBLYUSkxkUOZ+xGIrto2nVXbcYurlf4uJLbfGldaNhGjrWu6Tvl1DSYicatg4xZgxd65VQLGup7G7fb5o27aC6Rvmhfv3Xn7Ev1S++iSHUNMG6a0DlepSUx2S8hGJEZegCaDqSlzRZr4MZlOh1sHeWr61rsmXtyA38An2OJkooYcoUwBhaHJyywBDyTZOhN26tGzqDk3u4hgFLwY+K7zKUrVGJUFUyqhamR1iyiaQ45ySKaxJpmJpkYaJjyXkxlRMTBE1TACcYmjqSNaLKoJehuz0ecDck6xiYSWX+fNxZ9BDiDUPFGkPvDWXJNhf2wMarWNYZypzCAhDCCLY4EicPv/vBukhhlbCKXNUwQ5d6SDlUxJZ3fNKmpCRXOYkL/OU128e2xCI/NO+ePQNnGVroOVbBTVYAi9Teo2cV4FZmMrMtF+hK4JFdWe83QCz2ioxzEf77Gn9cd9cTloBh6JYPYe4PeJGbut3YFD97Zad1jFUIxYYI0fkeE9YPsfJ8zWj2WjHLEYvLeV24ki++6flzWuN0l3tJ3/UsdbZdDndPCabCBVOBgulwwXSgYCZcMBMomA0XzAYK5sIFc4GCK+GCK4GC+XDBfLcgRW/1BBGkWclLs14eHNtHcWrDMlyz/f7MvAdbTk6+dConc0Cx+8/CxV9/+P37QicRS6B73vdoVx2BBGlSw8SUpwS4RE4WthnRlrZl8/4+mrKwBklBFJmrPoaV29tgHOg7z8UlLi49kK1DgIhP/PbjTwuf/XIGxQooqRmyWpD5+SKaYocUvGBoatP88CNh0czxJDzPcdvc/JVo8e+XTaB+1Ye6q7869fPfF8vffdShPwbmXA487rkg/hQliK5B/hOVqF1kfCvPtGlhWzW8YuJXXhAvMAWiMUz5fd4wbHiWiMXal3pPPB/3MT4DubYG/mFOro3XZM2C74Rhyi/sroXZqkFVTHdlAgVB7aw3bY76VPDmvz7lZkxuVQxDW5NphGpw9syBbrA1zVCeQ6YC3zNq+2NOb0GaqmKVp9No2ImaQRsyg9iZay2q6tL29tIJfBZf+mLPbD3ZkBneJcpzHGUzuCsJ1RMXhII+fHgHEFrHFXjvTpYuQ7GFKEc3WlBJa6QuEavsc+D2HRCdO3CC/qFeMBReB4LdMccN9kAijI79X2YlBzaJh51sM2PXMG0QXPTsWO2s7tiNKqYOmjBkinPYwxbvIoUNkDj4kji9ZjMGvQq62cuoG8Q5AlD+UdB9NDrEErV2BKRaBq1Lug1iuiQu/jFR65hZUp1Y0ITCtSG6GzGS2rD89Z/3jloDGRGHS8npb2DFoE7717msyZqbCLxFv7sGfRCHcNKT8OOmzqVUd7/P6b7GD5N5xgYFn1mDTAy9TdWAJiYadEFWFGwy0Q45nTlvLSFu3271tEVlhRoaT1OSwvOo/1s523FYST7B1G27g9SP82zKb0lENk1CMSKGXuTtNZpTOLeq0bxHHVdcFhAVKh9hasnaJ/jEcl9LYN41eZYUAE6cR7lpVhfxvgsxjClYsdzq7/4fFR9Aa4+pVNypHOQONoofFyvlg93VSmVzb8fPYdyICV4h6mD5KxpwL8yAjc314vZqKR2lPC5q2X+hOhWlOiFUp6J0jzOYNRg6J/oLCRLFOkwDvkmpPSmY0al0UjSABZECWjDevHTVXOgwghhrQIISs0+yBmF3T7QQYDZhMBEqfurdqSrKBI/WOy1g5AzSMGja+HaH5SNKbt/xZ8kHsigNsR6Sky1nVPJ4zp/i6ez7aZu2vHnudbVePaWVv65VXS0HKj89UA7g2Bmn+mK1yHADXqgbNw5MQOS0Z8lBCHbwIXM62MTa8YZJUXnbdK+cots1c/p6umv/VT3tDJjB79fZ99XaNboOHreLQXErcJaDQrc9CA/FLhXBLhXMLjVSdqlwdqmh2KUj2KWD2aVHyi4dzi49FLtMBLtMMLvMSNllwtllhmKXjWCXDWaXHSm7bDi77FDschHscsHsciNllwtnlxuK3UoEu5VgdisjZbcSzm5lKHb5CHb5YHb5kbLLh7PLD1LY2/+tVwjjfdjc+6rM5OtVosMQWP+gD3uMP5MD4M4qFPN/BwxDqxATjo199RpgKnQHIwRjMtFGAzapwYjJ/7d/XaMahkpqJ6MxatqCmW00UBBIJ4Ydxu4GoPwLu1CT5sUbAAA=";

    /**
     * Used only at debug level, to log events in the handlers and this UI during setup.
     */
    private static final Log log = LogFactory.getLog(ObjectTypeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Decodes the constant afresh on every call; nothing is cached, so repeated callers pay the
     * decoding cost each time.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * False while the constructor runs the create methods, so each addChildrenTo method returns at
     * once if called before $completeSetup sets it. Once true, $initialize returns immediately, so
     * a second initialization neither recreates components nor registers bindings twice.
     */
    private boolean allComponentsCreated = false;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected javax.swing.JTextField code;

    /**
     * Caption for the row that holds both code and status; $completeSetup points its labelFor at
     * status, not at code.
     */
    protected javax.swing.JLabel codeStatusLabel;

    /**
     * BorderLayout container with code in WEST and status in CENTER, so on widening the status
     * editor takes the extra space and code keeps its preferred width.
     */
    protected javax.swing.JPanel codeStatusPanel;

    /**
     * label1 to label8 follow one pattern: a 15-column text field annotated for property labelN,
     * paired with a caption labelNLabel, and placed in editI18nTable by the grid in
     * addChildrenToEditI18nTable.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected javax.swing.JTextField label1;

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
     * Mirrors the bean's needComment flag in both directions: its item listener writes the bean,
     * the needComment binding writes the box.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected javax.swing.JCheckBox needComment;

    /**
     * Drop-down over the ReferenceStatus constants; changes reach the bean through
     * doItemStateChanged__on__status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;

    /**
     * Caption shown in italic; see createUriLabel for how the style is derived.
     */
    protected javax.swing.JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<ObjectType> validator;

    /**
     * Empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators; until then getValidator(String) returns null for every
     * id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self-reference set by every constructor before $initialize, which stores it in $objectMap
     * under "$ContentReferenceUI0".
     */
    private ObjectTypeUI contentReferenceUI;

    /**
     * All six constructors share one shape: pass their arguments to the matching superclass
     * constructor, set the self-reference, then build the whole form through $initialize.
     */
    public ObjectTypeUI(String id) {
        super(id);
        contentReferenceUI = this;
        $initialize();
    }

    public ObjectTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        contentReferenceUI = this;
        $initialize();
    }

    public ObjectTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        contentReferenceUI = this;
        $initialize();
    }

    public ObjectTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        contentReferenceUI = this;
        $initialize();
    }

    /**
     * Uses the implicit no-argument superclass constructor; initialization is otherwise identical
     * to the other constructors.
     */
    public ObjectTypeUI() {
        contentReferenceUI = this;
        $initialize();
    }

    public ObjectTypeUI(JAXXContext parentContext) {
        super(parentContext);
        contentReferenceUI = this;
        $initialize();
    }

    /**
     * Returns the object stored under validatorId only when that id was detected; for example
     * "validator" yields the SwingValidator once setup is done, while an unknown id or any id
     * before $completeSetup yields null.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes which ids
     * getValidator(String) accepts.
     */
    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs for selection and deselection alike and always stores isSelected(), so the bean ends
     * with the box's current state. When the needComment binding calls setSelected with a new
     * value, this handler runs too and writes that same value back. A bean must be set before the
     * box is toggled, since getBean() is used without a null check.
     */
    public void doItemStateChanged__on__needComment(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Reads getSelectedItem() rather than the event's item, so if the editor fires both a deselect
     * and a select event for one change, both calls store the newly selected constant. A null
     * selection is passed on to setStatus as null.
     */
    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole text on each key release, so the bean follows typing character by
     * character. Text put in the field without a key event, such as by the code binding, does not
     * come back to the bean by this path.
     */
    public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern for label1 to label8: each key release copies the full field text into the
     * matching setLabelN on the bean.
     */
    public void doKeyReleased__on__label1(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Copies the URI text into the bean on each key release; the uri binding carries changes the
     * other way.
     */
    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to ObjectType; a bean of another type set on the superclass
     * would fail here with a ClassCastException.
     */
    @Override
    public ObjectType getBean() {
        return (ObjectType) super.getBean();
    }

    public javax.swing.JTextField getCode() {
        return this.code;
    }

    public javax.swing.JLabel getCodeStatusLabel() {
        return this.codeStatusLabel;
    }

    public javax.swing.JPanel getCodeStatusPanel() {
        return this.codeStatusPanel;
    }

    public javax.swing.JTextField getLabel1() {
        return this.label1;
    }

    public javax.swing.JLabel getLabel1Label() {
        return this.label1Label;
    }

    public javax.swing.JTextField getLabel2() {
        return this.label2;
    }

    public javax.swing.JLabel getLabel2Label() {
        return this.label2Label;
    }

    public javax.swing.JTextField getLabel3() {
        return this.label3;
    }

    public javax.swing.JLabel getLabel3Label() {
        return this.label3Label;
    }

    public javax.swing.JTextField getLabel4() {
        return this.label4;
    }

    public javax.swing.JLabel getLabel4Label() {
        return this.label4Label;
    }

    public javax.swing.JTextField getLabel5() {
        return this.label5;
    }

    public javax.swing.JLabel getLabel5Label() {
        return this.label5Label;
    }

    public javax.swing.JTextField getLabel6() {
        return this.label6;
    }

    public javax.swing.JLabel getLabel6Label() {
        return this.label6Label;
    }

    public javax.swing.JTextField getLabel7() {
        return this.label7;
    }

    public javax.swing.JLabel getLabel7Label() {
        return this.label7Label;
    }

    public javax.swing.JTextField getLabel8() {
        return this.label8;
    }

    public javax.swing.JLabel getLabel8Label() {
        return this.label8Label;
    }

    /**
     * Narrows the superclass model to ObjectTypeUIModel, so the model set on this UI must be of
     * that type.
     */
    @Override
    public ObjectTypeUIModel getModel() {
        return (ObjectTypeUIModel) super.getModel();
    }

    public javax.swing.JCheckBox getNeedComment() {
        return this.needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return this.status;
    }

    public javax.swing.JTextField getUri() {
        return this.uri;
    }

    public javax.swing.JLabel getUriLabel() {
        return this.uriLabel;
    }

    /**
     * Returns the field directly, without consulting validatorIds, so it answers even before
     * validators are detected.
     */
    @Override
    public SwingValidator<ObjectType> getValidator() {
        return validator;
    }

    /**
     * Each editor goes in through SwingUtil.boxComponentWithJxLayer, so the panel holds the
     * wrappers rather than the fields themselves; code and status must already exist, which the
     * allComponentsCreated guard ensures.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out label1 to label8 two pairs per row. Odd-numbered labels use columns 0–1 and
     * even-numbered ones columns 2–3, on row (n - 1) / 2. For example, label5 sits on row 2 with
     * its caption at column 0 and its field at column 1, and label4 on row 1 at columns 2 and 3.
     * Captions have weightx 0 and anchor WEST. Fields have weightx 1, anchor EAST and
     * fill BOTH, so the two field columns share any extra width equally.
     */
    protected void addChildrenToEditI18nTable() {
        // Returns early while components are still being created; $completeSetup calls this method
        // again once they all exist.
        if (!allComponentsCreated) {
            return;
        }
        // Captions are added as they are, while each field is added through
        // boxComponentWithJxLayer; the 3-pixel insets on every side leave 6 pixels between
        // neighbouring cells.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds a two-column grid: URI on row 0, code and status on row 1, and the need-comment box
     * on row 2. Captions take no extra width (weightx 0) and the right-hand cells take it all
     * (weightx 1).
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        // Added without a JXLayer wrapper because its two children were each wrapped in
        // addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        // Spans both columns (gridwidth 2) starting at column 0, since the checkbox carries its
        // own text and needs no caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Points validation messages at the superclass error table model and selects ImageValidationUI
     * as the decoration class; $completeSetup runs this before SwingValidatorUtil.installUI, which
     * comes last.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method stores its component in $objectMap under the same key it gives to
     * setName. The listener is built from the handler's name as a string, so renaming
     * doKeyReleased__on__code also needs this string changed.
     */
    protected void createCode() {
        $objectMap.put("code", code = new javax.swing.JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Text comes from I18n.t at creation, so the caption is fixed when the component is built.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new javax.swing.JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Stays empty until addChildrenToCodeStatusPanel adds code and status once every component
     * exists.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new javax.swing.JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new java.awt.BorderLayout());
    }

    /**
     * Keeps the superclass construction of editI18nTable and only adds its component name
     * afterwards.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable: superclass construction first, then the component name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Template shared by createLabel1 to createLabel8: a 15-column field stored under "labelN"
     * whose keyReleased event calls doKeyReleased__on__labelN by name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new javax.swing.JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Template shared by createLabel1Label to createLabel8Label: a caption with its text
     * translated from the matching observe.common key.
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
     * Uses an item listener rather than a key listener, so mouse clicks and keyboard toggles both
     * reach doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new javax.swing.JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Built from ReferenceStatus.class so the editor lists that enum's constants; the raw
     * EnumEditor is assigned to the typed field without a type argument.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new javax.swing.JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Caption for the URI field, set in italic by the font step below.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new javax.swing.JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont() can be null before a font is available, hence the check. OR-ing ITALIC into
        // the current style keeps existing bits: a BOLD (1) font becomes BOLD | ITALIC (3), bold
        // italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    /**
     * Called first in $initialize, so the validator exists before any editor that names it in its
     * annotation is created.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ObjectType.class, "n1-create"));
    }

    /**
     * Order matters: the flag goes true first so the addChildrenTo methods run, the validator is
     * configured before installUI, and bindings are applied only after every component exists and
     * is placed.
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
        // Each binding's applyDataBinding attaches its property listener only when bean is
        // non-null, so with no bean at this point nothing is attached here.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys wrapped by I18n.n, unlike the captions, which get text from
        // I18n.t at creation.
        setContentTitle(I18n.n("observe.title.content.objectTypes"));
        setCreateToolTip(I18n.n("observe.action.objectType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.objectType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.objectType.detail.tip"));
        setListText(I18n.n("observe.list.objectType"));
        setModifyToolTip(I18n.n("observe.action.objectType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.objectType.save.tip"));
        // Links each caption to its editor; codeStatusLabel points at status, so activating that
        // caption focuses the status editor rather than code.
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
        // Replaces the empty initial list; from here on getValidator(String) can resolve the
        // detected ids.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Runs once per instance: the flag check makes repeated calls do nothing. It creates the
     * validator first, then each caption just before its field, names this UI, registers the
     * bindings and ends with $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Stores this UI under the same key passed to setName below, so a lookup of
        // "$ContentReferenceUI0" returns this form.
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
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding follows one pattern: applyDataBinding listens to one bean property,
     * processDataBinding copies that property into its widget, and removeDataBinding detaches the
     * listener. Every method does nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // Listens only to "uri", so changes to other properties do not refresh this field.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The URI passes through UIHelper.getStringValue before SwingUtil.setText;
                    // setting text this way fires no key event, so doKeyReleased__on__uri does not
                    // write it back.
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
                    // Unlike uri and the labels, the code is given to SwingUtil.setText directly,
                    // without UIHelper.getStringValue.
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
                    // A changed selection makes the status editor fire item events, so
                    // doItemStateChanged__on__status writes the same value back to the bean.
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
                    // Reads isNeedComment() into the box; a changed state fires the item listener,
                    // which stores the same value back.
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
        // The eight label bindings repeat the uri pattern for properties label1 to label8, each
        // through UIHelper.getStringValue into its own field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Text set here does not fire doKeyReleased__on__label1, so updating the field
                // from the bean never loops back into setLabel1.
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
                    // Last binding registered; $completeSetup applies all of them together through
                    // $bindings.keySet().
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
