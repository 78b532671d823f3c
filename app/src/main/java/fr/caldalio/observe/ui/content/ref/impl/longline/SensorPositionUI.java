/*
 * Builds the Swing editing form for one SensorPosition reference: a URI field, a code field beside
 * a status selector, a needs-comment check box and eight label fields. Every constructor runs
 * $initialize. It creates each widget, stores it in $objectMap under its id, registers the
 * bean-to-widget bindings and then calls $completeSetup to lay out the widgets, attach the
 * validator, apply the bindings and install help. Values flow back from the widgets through
 * key-released and item-changed handlers that call setters on getBean(). The allComponentsCreated
 * flag keeps the build from running twice and keeps the layout methods idle until every widget
 * exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.SensorPosition;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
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
 * Typed to SensorPosition through ContentReferenceUI, so getBean, getModel and getValidator narrow
 * what the parent returns. As a JAXXValidator it reports the validators detected among its own
 * fields.
 */
public class SensorPositionUI extends ContentReferenceUI<SensorPosition> implements JAXXValidator {

    /**
     * Binding ids, each naming a widget and the widget property it shows. $registerDefaultBindings
     * passes these constants to DefaultJAXXBinding, and $completeSetup applies every registered
     * binding through $bindings.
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
     * Compressed descriptor text read only by $getJAXXObjectDescriptor, which decodes it anew on
     * every call instead of keeping the result.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHJ06cX07S0pLQllY0aZFaVV0T/5ZSQZO0EQlJiGK3qoiEOvaOk2nXO9uZ2dRRVMSfwJ8Ady5I3DghDpw5cEH8Cwj1wBXxZtf2eu39ERxbysaaee877/N2dt5bf/8XSgqOFl/gZlPjtilpg2hbq8+efV59QWryERE1Ti3JOHI/IwmUOEApvTMuJLp1sK3c0y339DprWMwkZpf3yjaaFvLEIOKIECnRDb9HTYh0uTO90rRs3lbtBBWk+u3bvxPf6F9/l0CoaUF0NwDlZpyXRzK2jRJUl+gSrHSM0wY2DyEMTs1DiHdWja0bWIhd3CCv0FdoYhuNW5iDmERLZ0d2NBz/piXRu7fXmSnBcp/UCWjVyJPNjyR6UOca5brGqoLwY6LZVKu5dhondY02LEMzmHloUJNoZWIKxveYoJIy88mmZTn64xJNHWOD6hiWl+ieLxGdCU28BkCtrK5P24OeQrLBdGJItHqegHaUhqc5ViXYlGilRxK0wJ4IJahSAd9DNbsQiU5lBVcNItEVH6IL5kx55pM2p9u4qpAuqTvabJltOYPKaL5jOwq2Ei34zCqkKTcgMN1veqEGiGWJpS06QtdCTfaw2R+AM+h3GVMu6vsNdbnZGR8XjoxEtwOAVT7gtj427cZj56vfN2USosP+bDj7dt4XwvoRqb1cY01/FLNKcXO5ZDqpVIPveflMGQp32Q99z4vUne4w3OtxzEQ7ZkIds9GO2VDHXLRjLtQxH+2YD3UsRDsWQh2L0Y7FUMdStGOp25Gj932bCM5ezTt7vcNx5AAluQ3D8Jgd9B/X+zDlHtRXeg5qJejM/rtw+fef/vxxo306fwhrzweadhUXODUtzizC1ckAD5F7NNuSGukdbK0coClBDKhMTuW5HhBYuTUNwcF67yh3Tblrn2JxBBLJiT9+/mXh+W+jKLGBpg2G9Q2s7DfRlDzikAVm6E3rk4dORDOvJ+F6Ef5G4eSpg7V0T55kHRsC/o8zC7+yuwZmq4zrhO9hCoel3h5vQp6uB+SpE2x16td/Lpd/eNjO1QjEfjXU3MtX8gs0Tk11YDq1rFWmAmtXyhLE1plXjoIKFIISNblVYcxYw+2qsO9cn/alZESiiTrjDSzhVsydLul6emcnfQKfpTdNW/l86ZCob8+V8MzWs0dYkj1ae0nixBMSTUNpIhvOAn36UEjhTr2uQGbcQ68MlQw2DVo8hTJVp4caFeUAgzt3g0ObU4F5xjHBqc2Abcn2mGWD85K35mp7dNduVAl31WBRcFDx7hOh2p8xydWeuaCGHOs1W0qoruiWP/puEdckLP6ZbtP4+9YXTLDoGtRtKB1VBjUiPiV9z8I0PFhQuzdV44Dmakqoypr3ubvu1Tqr2aLC8THhAhufkRPx2FRPV9dT0xeUBWGlHAE3H3GgYxLqt0QXT1ULoh0SuQ4VNjCJreprxXNOOofqhuqxkqfQMrzpLHOp3doAa4OZmtNPTNcB/77zpEGOqISeqxa0fKdTiQvBw/rgFIjcjhVaOZvcaVM+4fTO3WBK1eTErZDwQU6euu2Hxznfw+nOB62WEl6PdN5Vr/esqm7XqqmXQxfvbdLOkNgZt7oQfVOSBtzQzr5xZUJ2Tqs/OwtgWx/6TFebil2vQXNOihbutR7crj4uMNNd8/83027TFn5/3fnAVbvawbPv26WwfevoLIdt3VZzORBdJoYuE06XGSpdJpouMxBdNoYuG06XHSpdNpouOxBdLoYuF06XGypdLpouNxBdPoYuH06XHypdPpouPxBdIYauEE5XGCpdIZquMBBdMYauGE5XHCpdMZquOBBdKYauFE5XGipdKZqudJbC3vr1qkKl6sPmHsDLBb5ZpaYOS37cpz2irtNn0J2tcaJeHeCNqUItMBvZPYeYDt3BEMUkpsZwxCYNKqT6Ley8QTWYTusnwwkqJeDdYThSsJFOmB1Ftwgq/wEbL+s8LhcAAA==";

    private static final Log log = LogFactory.getLog(SensorPositionUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * False until $completeSetup starts. While it is false the addChildrenTo methods return early,
     * and once it is true $initialize returns early, so the widgets are built once per instance.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

    /**
     * Holds code and status together so that both fit in the single editTable cell to the right of
     * codeStatusLabel.
     */
    protected JPanel codeStatusPanel;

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

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Selector for the bean's status; its item events write the chosen ReferenceStatus constant
     * into the bean.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<SensorPosition> validator;

    /**
     * Starts empty and is replaced at the end of $completeSetup by the list that
     * SwingValidatorUtil.detectValidators returns. Until then getValidator(String) answers null
     * for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Alias of this. It is stored in $objectMap as $ContentReferenceUI0 and is the component that
     * receives the help id in $completeSetup.
     */
    private SensorPositionUI $ContentReferenceUI0 = this;

    /**
     * Each constructor passes its arguments to the matching ContentReferenceUI constructor, then
     * builds the form with $initialize.
     */
    public SensorPositionUI(String id) {
        super(id);
        $initialize();
    }

    public SensorPositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public SensorPositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SensorPositionUI(JAXXContext parentContext, String id,
                           Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument parent constructor before building the form.
     */
    public SensorPositionUI() {
        $initialize();
    }

    public SensorPositionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks up the id only when it appears in validatorIds. An id that was not detected gives
     * null, and so does every id before $completeSetup fills the list, whatever getObjectById
     * would hold under that name.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself rather than a copy; it is the empty initial list until
     * $completeSetup replaces it.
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
     * Runs on each item-state change of the check box and copies its current selection into the
     * bean; the event itself is only logged.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * A combo box raises one item event for the deselected item and one for the selected item.
     * Both calls read status.getSelectedItem(), so the bean ends with the new constant either way.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole text into the bean after every key release, including keys that change
     * nothing. Text written by the code binding does not reach this method, because setText raises
     * no key events.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler; label2 to label8 and uri follow it, each with its own
     * field and setter.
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
     * Narrows the parent's bean to SensorPosition. Every handler above writes through this method.
     */
    @Override
    public SensorPosition getBean() {
        return (SensorPosition) super.getBean();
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
     * Narrows the parent's model to SensorPositionUIModel.
     */
    @Override
    public SensorPositionUIModel getModel() {
        return (SensorPositionUIModel) super.getModel();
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
    public SwingValidator<SensorPosition> getValidator() {
        return validator;
    }

    /**
     * Attaches helpId to the given component through the broker; $completeSetup calls it on the
     * form itself.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);

    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * BorderLayout keeps code at its preferred width, set by its 15 columns, on the WEST side. The
     * status selector in CENTER takes all remaining width.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out the eight label fields as a four-column grid with two caption and field pairs per
     * row. For label N the row is (N-1)/2, the caption column is 2*((N-1)%2) and the field sits
     * one column to the right. For N=6 the row is 5/2=2 and the column is 2*(5%2)=2, so
     * label6Label goes to (2,2) and label6 to (3,2).
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Captions get weightx 0 and no fill, and fields get weightx 1.0 and fill BOTH, so extra
        // width is shared by field columns 1 and 3. Only the fields are passed through
        // boxComponentWithJxLayer.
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
     * Two-column grid. Row 0 holds the URI caption and field, row 1 the code-and-status caption
     * and codeStatusPanel, and row 2 the check box alone, spanning both columns with gridwidth 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel object itself is placed here, so the children that
        // addChildrenToCodeStatusPanel adds right after this method still appear inside it.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends the validator's messages to the table model from getErrorTableModel and sets
     * ImageValidationUI as its UI class.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The listener names its handler by string, so renaming doKeyReleased__on__code also means
     * changing that string, or the key events no longer reach the bean.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the caption at once, unlike the keys passed through I18n.n in
        // $completeSetup.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The table itself comes from the parent class; this method only names it, and
     * addChildrenToEditI18nTable fills it later.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as the i18n table: the parent creates editTable, and addChildrenToEditTable fills it
     * during $completeSetup.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each label field is 15 columns wide, like code and uri, and sends its key releases to its
     * own handler, which writes the matching labelN property.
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

    /**
     * Item events from the check box go to doItemStateChanged__on__needComment, which copies
     * isSelected into the bean.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Built for the ReferenceStatus enum class, which matches the cast in
     * doItemStateChanged__on__status; item events go to that handler.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * getFont can return null, so italic is added only when a font exists. OR-ing Font.ITALIC into
     * the current style keeps any bold: PLAIN (0) becomes ITALIC (2), and BOLD (1) becomes
     * BOLD|ITALIC (3).
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SensorPosition.class, "n1-create"));
    }

    /**
     * Sets allComponentsCreated first, which lets the four addChildrenTo calls below do their
     * work. Every widget and every binding must already exist here, because the layout calls add
     * the widgets and applyDataBinding walks $bindings.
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
        // Applies each binding registered by $registerDefaultBindings, so each one starts
        // listening to property changes on the bean.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns the key unchanged, so these setters receive translation keys rather than
        // translated text.
        setContentTitle(I18n.n("observe.title.content.sensorPositions"));
        setCreateToolTip(I18n.n("observe.action.sensorPosition.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.sensorPosition.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.sensorPosition.detail.tip"));
        setListText(I18n.n("observe.list.sensorPosition"));
        setModifyToolTip(I18n.n("observe.action.sensorPosition.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.sensorPosition.save.tip"));
        // Pairs each caption with the editor it describes. The code-and-status caption points at
        // status, not at code.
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
        // The help id goes on the form itself and matches the help client property set in
        // $initialize. prepareUI then runs on the whole form.
        JAXXHelpBroker _broker = getBroker();
        this.registerHelpId(_broker,
                             $ContentReferenceUI0,
                            "ui.main.body.db.view.content.reference.sensorPosition");
        _broker.prepareUI(this);
        // validatorIds is filled only here, so getValidator(String) called earlier in setup would
        // give null. installUI runs after detection.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The calls here fix the build order: validator first, then each widget with its caption, then
     * the bindings, then layout and wiring in $completeSetup. Nothing is laid out during the
     * create calls, because allComponentsCreated is still false.
     */
    private void $initialize() {
        if (allComponentsCreated) { // ui has already been build, can't reapply init process
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Makes the form reachable by id like its widgets, under the same name setName gives it
        // below.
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
        setName("$ContentReferenceUI0");
        this.putClientProperty("help", "ui.main.body.db.view.content.reference.sensorPosition");
        // Bindings must be registered before $completeSetup, which applies whatever $bindings
        // holds at that point.
        this.$registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per bean property shown on the form. Each listens to one
     * named property of the bean and pushes its value into one widget.
     */
    private void $registerDefaultBindings() {
        // applyDataBinding subscribes to changes of uri, processDataBinding copies the value
        // through UIHelper.getStringValue into the field, and removeDataBinding unsubscribes. Each
        // step does nothing while no bean is set.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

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
        // Unlike uri and the label fields, the code value goes to SwingUtil.setText directly,
        // without UIHelper.getStringValue.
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
        // Pushes the bean's status constant into the selector, whose own item events then run
        // doItemStateChanged__on__status.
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
        // JCheckBox.setSelected raises an item event when the state changes. That event runs
        // doItemStateChanged__on__needComment, which writes the same value back into the bean.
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
        // The eight label bindings differ only in the property name and the target field; label1
        // comes first and label8 last.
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
        // Last binding; $completeSetup applies all twelve once this method returns.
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
