/*
 * Builds a Swing form for editing one ObjectOperation reference entry and keeps it in step with
 * the bean in both directions. $initialize creates the validator and every widget in a fixed order
 * and registers one property binding per edited field. $completeSetup then lays the widgets into
 * the inherited editTable and editI18nTable panels, applies the bindings, sets titles and
 * tooltips, and installs validation rendering. Key-release and item-change handlers copy widget
 * values into the bean, and the bindings listen for bean property changes and push values back
 * into the widgets. The allComponentsCreated flag is the shared state: it gates every layout
 * method and stops a second build.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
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

public class ObjectOperationUI
        extends ContentReferenceUI<ObjectOperation>
        implements JAXXValidator {

    /**
     * Binding ids, one per widget property kept in sync with the bean. $registerDefaultBindings
     * passes the same strings as literals rather than these constants, so renaming an id means
     * changing it in both places.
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
     * Compressed form of the object descriptor. It is read only by $getJAXXObjectDescriptor, which
     * decodes it with JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOIYiSr5MHZw0ip2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1M+/33u/tm/fhb/9AcZuhG8/Uel1hjslJDSsby0+ePCo/wxpfw7bGiMUpQ+5nKIZie2hc99Ztjm7uFYT4XFN8bpXWLGpis036fgElbX5sYPsAY87RtU4Jzbbnit72/brlsBaqZ1QQ6td//Rn7Uv/imxhCdQusuwZUrkdJ+UyGCyhGdI4ugKZDdc5QzSqYwYhZBXsnxdqqodr2llrDL9DnaKSAEpbKAIyj2d4pSwwpX7c4euPWKjU5nNzBFQxYGt7Nv8vR+xWmEKYrtGxjdogVhyiae05huKKQmmUoNiYmVtwX88jCTOWEmrt5y5LoCY7GDlWD6Coo5+huhxu8DcU+AnpKUTwftxZ9hHiN6tjg6EH/5mwKBB9xuIxVk6P3TgACEuEE2wJOuAF+hyC20cM64SW1bGCOLnXQc0nJLf/4qMNIQS0LOhfEu6w3j23IRXFo2jt7Bs5yNNNxrITrPAdm6Z1Hz2pAsMhV7tge0JXQI9uqedoAudgpMixExO9r4nHdW0/YEoajWwGEhT/gla6bTm1d/uyUHTcx1iEyazJipztMWD3A2vMVWu+0YlIg5uezpnSlWHzT9+e4IejOd5K+61vqbnsc7p4QTHUXTIUKprsLpkMFF7oLLoQKLnYXXAwVzHQXzIQKLnUXXAoVzHYXzLYLMvRWRxBB1lX8rOunxaE9FGcOLMM12zudqHdgy03Rl06kaAEod/+ZufjrD79/n2vlZQV0TwcebSsrkC8tRuHai7wAl8hNyg4nxtymat3fQ2M2NiAzyJpzNcCwYnMbjAN954W4IsSVh6p9ABDxkd9+/Gnms1/OoFgOJQ2q6jlVnM+jMX7AwAvU0OvWg4+kRRNHo/A8J2zzkliiIb5f1oH61QDqnv7y2M9/Xyx+91GL/hCYczn0uO+C+FOUIKYBSVAWpmbNCSxE45aNHZ36tSWo2iBRb3LE4JBK4T6vUQeeBWLz5qXekc/HpxifgVxbAf9wN9fGK6phw3eCWuoLp21hskyZjtm2SqA06K31uiNQn0re4tenwozRjRKlxorKIlSDsyf2TcpXDKo9h0wFvufMCcYc34A0Vca6SKfRsCMVymoqh9iZaszq+tzm5twxfGZfBmJPbDxZUzneJtpzHGUzuCsJdRTnpIJT+PAOILSOSvDe3SxdhLILUY5uNKCmVkhVIXYx4MDtOyA6te8G/SMzRzVRB8LdMSUM9kEijI79X2YlezZJhJ3qcLpNLQcEZ307llurW06tjJmLJg0ZExx2sC2aSmkDJA6xJE+vOJxD14JudjJqB3GPAFRwFLQfjQ6xRKUZAakGZVXFdEDMVOTFPyJ6FXNbqRIbelK4NsT0IkbRa3aw/vP+UbsnI+JwKQX9NaxR5jaCrcuarHiJwF8MumvQBwkINz1JP66bQkr39k85PdD4fjLPUK/gEyuQiaG3KVNoYqJBZ1RNwxaX7ZDbqJeOLVFl3m50tEVFjVFDpClFE3k0+K2cbTmsoB5j5jXgYeqHRTYVtyQimyahGEG/mxeNNprSBLcyrd9jrisuS4gSUw8xs1XjE3xse68lNO9aIktKADfOo9w0acp434YYxgysmG+cngN28w+hv8dMyW+V9jP7a/mP86Xi/vZyqbS+sxXkMGHEiKgQVbD8FQ24182AtfXV/OZyIR2lPC5r2X+hOhWlOiFVp6J0D3OYNTg6J/sLBRLFKkwDgUmpOSlY0al0VDaAOZkCGjDevPTUXGgxghirQYKSs0+yAmF3T7YQYDbhMBtqQeq9qSrKBJ/WOw1g5M7VMHI6+HaL5S4jt+8EsxQDWZSGWAfJ0YY7Kvk8p0/wdPeDtI3b/jz3ulqvntAqXteyqRdDlZ8cKHtw7IRbfbGe57gGL9SLGxcmJHKas2QvBFv4kDldbGJv+cOkrLxNuldO0G2bOQM93bb/qp52B8zw9+vuB2ptG117j9vZsLiVOPNhodschPtil4pglwpnlxoou1R3dqm+2KUj2KXD2aUHyi7dnV26L3YLEewWwtktDJTdQnd2C32xW4xgtxjObnGg7Ba7s1vsi10mgl0mnF1moOwy3dll+mK3FMFuKZzd0kDZLXVnt9QXu2wEu2w4u+xA2WW7s8v2Utib/7KXCBd92NQHusrV62ViwhBY/fAU9pB4JnvAndQYFv8OUGqUiAXHhr56DTAduoMBgnGVGIMBGzVgxBT/27+uUTWqk8rxYIwat2FmGwwUBNIxdbqxuwEo/wKkxRI31BsAAA==";

    /** Logger. */
    private static final Log log = LogFactory.getLog(ObjectOperationUI.class);

    private static final long serialVersionUID = 1L;

    /* 
    * Component creation flags 
    */
    private boolean allComponentsCreated;

    /**
     * Each key release writes this field's text into the bean's code property. The validator
     * reports errors on the code property against this editor.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "code",
            editorName = "code"
    )
    protected JTextField code;

    /**
     * Caption of the code and status row. $completeSetup links it with setLabelFor to the status
     * editor, not to code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Uses a BorderLayout with code on the west side and status in the center, so status takes
     * whatever width code leaves over. The panel fills row 1, column 1 of editTable.
     */
    protected JPanel codeStatusPanel;

    /**
     * The fields label1 to label8 each edit the bean property of the same name. They sit in
     * editI18nTable as a grid of four rows with two caption and field pairs per row.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "label1",
            editorName = "label1"
    )
    protected JTextField label1;

    /**
     * Captions label1Label to label8Label get translated text from I18n.t when they are created.
     * $completeSetup links each one to its field with setLabelFor.
     */
    protected JLabel label1Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label2",
            editorName = "label2"
    )
    protected JTextField label2;

    protected JLabel label2Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label3",
            editorName = "label3"
    )
    protected JTextField label3;

    protected JLabel label3Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label4",
            editorName = "label4"
    )
    protected JTextField label4;

    protected JLabel label4Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label5",
            editorName = "label5"
    )
    protected JTextField label5;

    protected JLabel label5Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label6",
            editorName = "label6"
    )
    protected JTextField label6;

    protected JLabel label6Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label7",
            editorName = "label7"
    )
    protected JTextField label7;

    protected JLabel label7Label;

    @ValidatorField(
            validatorId = "validator",
            propertyName = "label8",
            editorName = "label8"
    )
    protected JTextField label8;

    protected JLabel label8Label;

    /**
     * Check box kept in sync both ways with the bean's needComment flag. Its item events call
     * setNeedComment, and bean changes reset isSelected through the needComment binding.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "needComment",
            editorName = "needComment"
    )
    protected JCheckBox needComment;

    /**
     * Enumeration editor over ReferenceStatus. Its item listener stores the selected item in the
     * bean, and the status binding selects the bean's value again when the bean changes.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "status",
            editorName = "status"
    )
    protected EnumEditor<ReferenceStatus> status;

    /**
     * Edits the uri property. It sits in row 0 of editTable, to the right of the bold uriLabel.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "uri",
            editorName = "uri"
    )
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<ObjectOperation> validator;

    /**
     * Self reference, registered in $objectMap under "$ContentReferenceUI0". $initialize also
     * passes that name to setName on this component.
     */
    private ObjectOperationUI $ContentReferenceUI0 = this;

    /**
     * Empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
     * id.
     */
    protected List<String> validatorIds = new ArrayList<>();


    /**
     * Every constructor ends in $initialize. Its allComponentsCreated guard makes the build run at
     * most once per instance.
     */
    public ObjectOperationUI(String id) {
        super(id);
        $initialize();
    }

    public ObjectOperationUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ObjectOperationUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ObjectOperationUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * This constructor names no super constructor, so the superclass no-argument constructor runs
     * before $initialize.
     */
    public ObjectOperationUI() {
        $initialize();
    }

    public ObjectOperationUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string into a JAXXObjectDescriptor on each call. Nothing
     * here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {

        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ObjectOperationUI.$jaxxObjectDescriptor);
    }

    /**
     * Looks up the object stored under validatorId only when that id is in validatorIds. An id
     * that was never detected yields null without a lookup, and so does every id before
     * $completeSetup has filled the list.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the list itself rather than a copy, so any change a caller makes to it also changes
     * what getValidator(String) accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }


    public void registerValidatorFields() {
        // register the fields annotated by ValidatorField
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item event of the check box and copies its current selected state into the
     * bean. A bean must already be set, because getBean() is used without a null check.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Ignores the event's state change and reads status.getSelectedItem(), so each item event
     * stores whatever is selected at that moment. The cast throws ClassCastException if the
     * selected item is not a ReferenceStatus, but a null item passes through as null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole field text on each key release. Typing "AB" therefore calls setCode("A")
     * and then setCode("AB"), and bean listeners see each intermediate value.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern for label1 to label8 and for uri: the full text is written into the bean on
     * every key release, and the bean must be non-null.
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

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to ObjectOperation. A bean of another type raises
     * ClassCastException here and in every handler and binding that calls this method.
     */
    @Override
    public ObjectOperation getBean() {
        return (ObjectOperation) super.getBean();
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
     * Narrows the inherited model to ObjectOperationUIModel. A model of another type raises
     * ClassCastException on this call.
     */
    @Override
    public ObjectOperationUIModel getModel() {
        return (ObjectOperationUIModel) super.getModel();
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
     * Returns the validator built by createValidator, typed for ObjectOperation. It is the same
     * object that getValidator("validator") finds once detection has run.
     */
    @Override
    public SwingValidator<ObjectOperation> getValidator() {
        return validator;
    }

    /**
     * Does nothing until allComponentsCreated is true, so the panel's children are only added from
     * $completeSetup. Both editors go through boxComponentWithJxLayer instead of being added bare.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // The WEST position gives code its preferred width, set at 15 columns by createCode, and
        // CENTER lets status stretch over the rest of the panel.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills a four-by-four grid. Caption N goes to row (N-1)/2, in column 0 with its field in
     * column 1 for odd N, or in column 2 with its field in column 3 for even N. For example,
     * label5 lands in row 2 at columns 0 and 1, and label6 in row 2 at columns 2 and 3. Returns
     * early until allComponentsCreated is set.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Captions use weightx 0 and anchor WEST with no fill, while fields use weightx 1.0 with
        // fill BOTH. Extra width is therefore shared only between the two field columns, and every
        // cell has 3-pixel insets.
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
     * Lays out three rows in two columns: uri in row 0, the code and status panel in row 1, and
     * needComment in row 2. Captions keep weightx 0, so only the right-hand column and the check
     * box take extra width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // A gridwidth of 2 makes the check box span both columns, because it carries its own text
        // and has no separate caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Hooks the validator to the inherited error table model and selects ImageValidationUI as its
     * rendering class. $completeSetup calls this first, well before SwingValidatorUtil.installUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The field is 15 columns wide. Its keyReleased events are routed by method name to
     * doKeyReleased__on__code, so renaming that method breaks the listener without any compile
     * error.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The caption text comes from I18n.t and is translated once, at creation.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only creates the panel and sets its BorderLayout. addChildrenToCodeStatusPanel adds code and
     * status to it later.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable, then names it. Its grid content comes from
     * addChildrenToEditI18nTable.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Lets the superclass build editTable, then names it. Its rows come from
     * addChildrenToEditTable.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each label field is built the same way: stored in $objectMap under its name, given 15
     * columns, and given a keyReleased listener resolved by the name of its handler method.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Each caption's translation key follows the pattern observe.common.labelN, matching the
     * number of its field.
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
     * Swing fires item events for programmatic setSelected calls that change the state. So when
     * the needComment binding changes the box, this listener also writes the same value back to
     * the bean.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Created from the raw EnumEditor constructor with ReferenceStatus.class. The listener is
     * added through a raw EnumEditor cast and routes item events by name to
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Same pattern as code: 15 columns, with keyReleased events routed by name to
     * doKeyReleased__on__uri.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Makes the caption bold by OR-ing Font.BOLD into the current style, which keeps italic if
     * that is already set. The null check skips this step while no font is available.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.BOLD));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ObjectOperation.class, "n1-create"));
    }

    /**
     * Sets allComponentsCreated first, because each addChildrenTo method returns at once without
     * it and the panels would stay empty. The order is layout, then applyDataBinding over every
     * key in $bindings so the widgets get their first values from the bean, then titles, tooltips
     * and setLabelFor links, and last validator detection and installUI.
     */
    private void $completeSetup() {
        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // The validator is configured before any editor is placed, so the error table model and
        // rendering class are in place by the time installUI runs.
        addChildrenToValidator();

        addChildrenToEditTable();

        addChildrenToCodeStatusPanel();

        addChildrenToEditI18nTable();

        // Applies every binding registered by $registerDefaultBindings. Each one subscribes to its
        // bean property when a bean is present.
        JAXXUtil.applyDataBinding(ObjectOperationUI.this, $bindings.keySet());

        // The title, list text and tooltips are passed through I18n.n, whereas the widget captions
        // were set with I18n.t.
        setContentTitle(I18n.n("observe.title.content.objectOperations"));

        setCreateToolTip(I18n.n("observe.action.objectOperation.create.tip"));

        setDeleteToolTip(I18n.n("observe.action.objectOperation.delete.tip"));

        setDetailToolTip(I18n.n("observe.action.objectOperation.detail.tip"));

        setListText(I18n.n("observe.list.objectOperation"));

        setModifyToolTip(I18n.n("observe.action.objectOperation.modify.tip"));

        setSaveToolTip(I18n.n("observe.action.objectOperation.save.tip"));

        // setLabelFor links each caption to the editor it names, so a caption's mnemonic and
        // accessible relation point at that editor.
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

        // find the validators of this ui and install their rendering
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after detectValidators has filled validatorIds and after addChildrenToValidator has
        // chosen ImageValidationUI.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if the components already exist. The validator is created first and each
     * caption just before its editor. createCodeStatusPanel runs before createCode and
     * createStatus, but they only join the panel later, in $completeSetup. Bindings are registered
     * here and applied afterwards by $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Registers this instance under its object-map name before any child is created.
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

        this.setName("$ContentReferenceUI0");

        // Registration only fills $bindings. No listener is attached until $completeSetup applies
        // them.
        $registerDefaultBindings();

        $completeSetup();

    }

    /**
     * Registers one DefaultJAXXBinding per edited property. applyDataBinding subscribes to the
     * bean's property change of that name, processDataBinding copies the bean value into the
     * widget, and removeDataBinding unsubscribes. Each of these steps is skipped while bean is
     * null.
     */
    private void $registerDefaultBindings() {

        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // The uri and label values go through UIHelper.getStringValue before
                    // SwingUtil.setText, whereas the code binding passes getCode() as returned.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            // Puts the bean's current status into the enumeration editor. This path is the reverse
            // of doItemStateChanged__on__status.
            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            // Sets the check box from isNeedComment. Through the item listener, a changed state is
            // written back to the bean with the same value.
            public void processDataBinding() {
                if (bean != null) {
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });

        // label1 to label8 share one shape: each binding listens to the bean property of the same
        // name and fills only its own field.
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });

        // label8 is the last binding. A new edited property needs a field, a create method, a
        // handler, a layout slot and one more binding like this one.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });

    }

}
