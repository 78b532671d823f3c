/*
 * Builds the Swing editing form for one ObjectFate reference: a uri field, a code field beside a
 * ReferenceStatus selector, a need-comment checkbox and eight label fields, laid out in the
 * inherited editTable and editI18nTable. Every constructor ends in $initialize, which creates each
 * component into $objectMap, registers the bean-to-widget bindings and then calls $completeSetup
 * to lay out, bind, label and hook up validation. Data moves both ways: bindings push bean
 * properties into widgets, while key-release and item listeners copy widget values back into the
 * bean from getBean. The allComponentsCreated flag orders these steps, so layout and validator
 * wiring run only once every component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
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
 * Edits ObjectFate beans through ContentReferenceUI and exposes its single SwingValidator through
 * the JAXXValidator lookup methods, keyed by the ids gathered in $completeSetup.
 */
public class ObjectFateUI extends ContentReferenceUI<ObjectFate> implements JAXXValidator {

    /**
     * Binding ids in "widget.property" form; $registerDefaultBindings registers one binding under
     * each id, and $completeSetup applies them all through the key set of $bindings.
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
     * Shared by every instance; the handlers and setup methods log their event or this object only
     * when debug logging is on.
     */
    static private final Log log = LogFactory.getLog(ObjectFateUI.class);
    private static final long serialVersionUID = 1L;
    protected JLabel codeStatusLabel;
    protected JPanel codeStatusPanel;
    protected JLabel label1Label;
    protected JLabel label2Label;
    protected JLabel label3Label;
    protected JLabel label4Label;
    protected JLabel label5Label;
    protected JLabel label6Label;
    protected JLabel label7Label;
    protected JLabel label8Label;
    protected JLabel uriLabel;
    /**
     * Found by SwingValidatorUtil.detectValidators under the id "validator", which is also its
     * $objectMap key, so getValidator("validator") can resolve it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<ObjectFate> validator;
    /**
     * Starts empty and is replaced by the detected id list near the end of $completeSetup; until
     * then getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Becomes true at the start of $completeSetup; the addChildren methods return early while it
     * is false, and $initialize returns early once it is true.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    /**
     * The status editor is validated like the text fields, but it sits inside codeStatusPanel
     * rather than directly in a table.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    /**
     * Each constructor passes its arguments to the matching super constructor and then calls
     * $initialize, so a form is fully built before the constructor returns.
     */
    public ObjectFateUI(String id) {
        super(id);
        $initialize();
    }

    public ObjectFateUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ObjectFateUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ObjectFateUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ObjectFateUI() {
        super();
        $initialize();
    }

    /**
     * Field initializers run after super(...) returns and before $initialize, so this self
     * reference is already set when $initialize stores it in $objectMap under
     * "$ContentReferenceUI0".
     */
    private ObjectFateUI contentReferenceUI = this;

    public ObjectFateUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Compressed, encoded descriptor of this form; $getJAXXObjectDescriptor is its only reader and
     * passes it to JAXXUtil to decode.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboi/YlEE5MvUwUmj2K2qBimsd8fOtOvd7exs4sgq4k/gzgXuXJC4cUIcOHPggvgXEOLAFfFm1t614/1wXYMPa2tm3u+939s378Pf/oHiFkU3nsnNpkRtnZEGlrZWnzx5WH2GFbaBLYUSkxkUOZ+xGIrto2nVXbcYurlf4uJLbfGldaNhGjrWu6Tvl1DSYicatg4xZgxd65VQLGup7G7fb5o27aC6Rvmhfv3Xn7Ev1S++iSHUNMG6a0DlepSUx2S8hGJEZegCaDqSlzRZr4MZlOh1sHeWr61rsmXtyA38An2OJkooYcoUwBhaHJyywBDyTZOhN26tGzqDk3u4hgFLwY+K7zKUrVGJUFUyqhamR1iyiaQ45ySKaxJpmJpkYaJjyXkxBZmBoGkK4ARDU0eyRlQZ9DJ0t8cD7oZkHQMzqcyfjzuLHkK8YahYY+i9oSzZ5sIe2HgVyzpDmVNYAEIYwRZH4uThdz9YFymsElaRqxpm6FIPKYeK2PKOT9qUlOQqJ3GBv7xm+9iWWOSH5t2zZ+AsQws9xyq4yQpgkdp79KwC3MpMZrblAl0JPLIr6/0GiMVekXEuwn9f44/r7nrCEjAM3fIhzP0BL3JTtxub4mev7LSOsQqh2BAhOt9jwvohVp6vGc1eK2Y5YnE5rwtX8sU3PX9Oa5zuci/pu56lzrbL4e4pwVS4YCpQMB0umA4UzIQLZgIFs+GC2UDBXLhgLlBwJVxwJVAwHy6Y7xak6K2eIII0K3lp1suDY/soTm1Yhmu235+Z92DLycmXTuVkDih2/1m4+OsPv39f6CRiCXTP+x7tqiOQIE1qmJjylACXyMnCNiPa0rZs3t9HUxbWICmIInPVx7ByexuMA33nubjExaUHsnUIEPGJ3378aeGzX86gWAElNUNWCzI/X0RT7JCCFwxNbZoffiQsmjmehOc5bpubvxIt/v2yCdSv+lB39Venfv77Yvm7jzr0x8Ccy4HHPRfEn6IE0TXIf6IStYuMb+WZNi1sq4ZXTPzKC+IFpkA0him/zxuGDc8SsVj7Uu+J5+M+xmcg19bAP8zJtfGarFnwnTBM+YXdtTBbNaiK6a5MoCConfWmzVGfCt7816fcjMmtimFoazKNUA3OnjnQDbamGcpzyFTge0Ztf8zpLUhTVazydBoNO1EzaENmEDtzrUVVXdreXjqBz+JLX+yZrScbUHx2ifIcR9kM7kpC9cQFoaAPH94BhNZxBd67k6XLUGwhytGNFlTSGqlLxCr7HLh9B0TnDpygf6gXDIXXgWB3zHGDPZAIo2P/l1nJgU3iYSfbzNg1TBsEFz07VjurO3ajiqmDJgyZ4hz2sMW7SGEDJA6+JE6v2YxBr4Ju9jLqBnGOAJR/FHQfjQ6xRK0dAamWQeuSboOYLomLf0zUOmaWVCcWNKFwbYjuRoykNix//ee9o9ZARsThUnL6G1gxqNP+dS5rsuYmAm/R765BH8QhnPQk/LipcynV3e9zuq/xw2SesUHBZ9YgE0NvUzWgiYkGXZAVBZtMtENOZ145MXmVebvV0xaVFWpoPE1JCs+j/m/lbMdhJfkEU7ftDlI/zrMpvyUR2TQJxYgYepG312hO4dyqRvMedVxxWUBUqHyEqSVrn+ATy30tgXnX5FlSADhxHuWmWV3E+y7EMKZgxXKrv/t/VHwArT2mUnGncpA72Ch+XKyUD3ZXK5XNvR0/h3EjJniFqIPlr2jAvTADNjbXi9urpXSU8rioZf+F6lSU6oRQnYrSPc5g1mDonOgvJEgU6zAN+Cal9qRgRqfSSdEAFkQKaMF489JVc6HDCGKsAQlKzD7JGoTdPdFCgNmEwUSo+Kl3p6ooEzxa77SAkTNIw6Bp49sdlo8ouX3HnyUfyKI0xHpITracUcnjOX+Kp7Pvp23a8ua519V69ZRW/rpWdbUcqPz0QDmAY2ec6ovVIsMNeKFu3DgwAZHTniUHIdjBh8zpYBNrxxsmReVt071yim7XzOnr6a79V/W0M2AGv19n31dr1+g6eNwuBsWtwFkOCt32IDwUu1QEu1Qwu9RI2aXC2aWGYpeOYJcOZpceKbt0OLv0UOwyEewywewyI2WXCWeXGYpdNoJdNphddqTssuHsskOxy0WwywWzy42UXS6cXW4odisR7FaC2a2MlN1KOLuVodjlI9jlg9nlR8ouH84uP0hhb/+3XiGM92Fz76syk69XiQ5DYP2DPuwx/kwOgDurUMz/HTAMrUJMODb21WuAqdAdjBCMyUQbDdikBiMm/9/+dY1qGCqpnYzGqGkLZrbRQEEgnRh2GLsbgPIviMJ+s8UbAAA=";

    /**
     * Decodes the descriptor on every call and caches nothing, so callers that need it more than
     * once should keep the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ObjectFateUI.$jaxxObjectDescriptor);
    }

    /**
     * Returns the object stored under validatorId, cast to SwingValidator, but only if that id is
     * in validatorIds. After setup, "validator" resolves to the validator field; an unknown id, or
     * any id before $completeSetup has run, yields null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator) getObjectById(validatorId) : null;
    }

    /**
     * Returns the list held in the field, not a copy, so a caller that changes it also changes
     * what getValidator accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item state change of the checkbox, whether it is checked or cleared, and
     * writes its current selection into the bean; a bean must be set when it fires.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Casts the editor's current selection to ReferenceStatus and stores it in the bean on every
     * item event the status editor fires.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the field's entire text, not just the key typed, on each key release, so after typing
     * the bean's code matches the field; an emptied field sets an empty string.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * The eight label handlers repeat the code handler, each copying the whole text of its own
     * field into the bean property with the same number.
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
     * Same key-release copy for uri; the value stored is the raw field text, with none of the
     * conversion that the uri binding applies in the other direction.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to ObjectFate; the cast throws ClassCastException if the
     * superclass holds a bean of another type.
     */
    @Override
    public ObjectFate getBean() {
        return (ObjectFate) super.getBean();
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
     * Narrows the inherited model to ObjectFateUIModel, with the same cast risk as getBean.
     */
    @Override
    public ObjectFateUIModel getModel() {
        return (ObjectFateUIModel) super.getModel();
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

    @Override
    public SwingValidator<ObjectFate> getValidator() {
        return validator;
    }

    /**
     * Places code at the West of the BorderLayout, at its preferred width, and lets status fill
     * the Center. Each is wrapped by SwingUtil.boxComponentWithJxLayer before being added, like
     * every validated editor in this form.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Four-column grid: each label sits in an even column with weight 0 and no fill, and its
        // field sits in the next odd column with weightx 1 and BOTH fill. Labels run two per row,
        // so label5 goes to row 2, columns 0 and 1, and label6 goes to row 2, columns 2 and 3.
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

    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Three rows: uri in row 0, the code/status panel in row 1, and the needComment checkbox
        // in row 2 spanning both columns with gridwidth 2, since it carries its own text and has
        // no separate label.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Points the validator at the form's error table model and sets ImageValidationUI as the
     * per-editor validation UI; SwingValidatorUtil.installUI at the end of $completeSetup relies
     * on this.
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
     * I18n.t translates the key once, at creation, so the label keeps that text; the keys passed
     * in $completeSetup go through I18n.n instead.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is what gives the "West" and "Center" constraints in
     * addChildrenToCodeStatusPanel their meaning.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable and then only names it; the table stays empty until
     * addChildrenToEditI18nTable runs.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as the i18n table: the superclass builds editTable and this override only sets its
     * name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Label fields are built like code: 15 columns and a key-release listener that calls the
     * handler of the same number.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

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

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The EnumEditor is built from ReferenceStatus.class to offer that enum's constants, and it is
     * wired to its handler through an item listener rather than a key listener.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Built like the other text fields; its label is uriLabel, given an italic font in
     * createUriLabel.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Unlike the other labels, this one also has its font changed after its text is set.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont() may be null here, and deriveFont would then throw. The italic bit is OR-ed
        // into the current style, so a BOLD font becomes BOLD|ITALIC.
        if (uriLabel.getFont() != null)
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
    }

    /**
     * Created first in $initialize, for ObjectFate beans, with the context name "n1-create" and an
     * empty scope array; addChildrenToValidator needs it once setup completes.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ObjectFate.class, "n1-create", new NuitonValidatorScope[0]));
    }

    private void $completeSetup() {
        // The flag must be set before the addChildren calls below, or each of them would return at
        // once and leave the form empty.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Validator wiring comes before layout. Both need every component, which $initialize has
        // already created.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings, by the keys of $bindings;
        // each one only attaches a listener if a bean is present at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive the keys as returned by I18n.n, not translated text.
        setContentTitle(I18n.n("observe.title.content.objectFates"));
        setCreateToolTip(I18n.n("observe.action.objectFate.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.objectFate.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.objectFate.detail.tip"));
        setListText(I18n.n("observe.list.objectFate"));
        setModifyToolTip(I18n.n("observe.action.objectFate.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.objectFate.save.tip"));
        // setLabelFor connects each label to the component it names; codeStatusLabel is tied to
        // the status selector, not to the code field beside it.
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
        // Replaces the empty list, so getValidator starts resolving ids only from this point.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, once the validator has its UI class and error model and the editors sit in
        // their layers.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The early return makes a second call harmless. The order matters: every component must exist
     * before the bindings are registered, and $completeSetup must come last, since it lays out and
     * binds those components.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Puts the form itself into the object map under its own id, the same name passed to
        // setName below.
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
        // Only registers the bindings; they are applied later, in $completeSetup, after layout.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per bean property. applyDataBinding listens for changes to that
     * property, processDataBinding copies the bean value into its widget, and removeDataBinding
     * stops listening; all three do nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            public void applyDataBinding() {
                // With no bean, no listener is added, so the binding stays inactive until it is
                // applied again.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // The uri value goes through UIHelper.getStringValue before it reaches the
                    // text field, so a non-string or null value still produces text.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Unlike uri and the labels, code is passed to SwingUtil.setText directly, with no
        // UIHelper.getStringValue conversion.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Selects the bean's status in the editor; changing the selection can fire the
                    // item listener, which then writes the same status back into the bean.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Reads the flag through isNeedComment and sets the checkbox; the item
                    // listener on the checkbox then copies the same value back into the bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Each label binding converts its value through UIHelper.getStringValue like
                    // uri, and it listens to the bean property with the same name as its field.
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // The last binding follows the same apply, process and remove steps as the
                    // others, for the label8 property.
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
