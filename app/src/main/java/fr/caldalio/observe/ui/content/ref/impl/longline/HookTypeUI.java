/*
 * Builds the Swing editor form for one HookType reference entry: text fields for uri, code and
 * eight labels, an enum editor for status and a needComment checkbox, placed into editTable,
 * codeStatusPanel and editI18nTable from ContentReferenceUI. Every constructor ends in initialize,
 * which creates the components, registers bindings that push bean values into widgets, then runs
 * completeSetup to lay everything out, apply those bindings, set the i18n keys and wire the
 * validator. Edits flow back to the bean only through the key-release and item-state handlers,
 * each writing the widget's current value to getBean(). Components are shared by name through
 * $objectMap, and the allComponentsCreated flag gates layout and blocks a second build.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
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

public class HookTypeUI extends ContentReferenceUI<HookType> implements JAXXValidator {

    /**
     * Binding ids take the form "component.property" and are the keys under which
     * registerDefaultBindings stores each DefaultJAXXBinding.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    /**
     * Each labelN constant is the id of the binding that follows bean property labelN and writes
     * the text of the labelN field.
     */
    public static final String BINDING_LABEL1_TEXT = "label1.text";

    public static final String BINDING_LABEL2_TEXT = "label2.text";

    public static final String BINDING_LABEL3_TEXT = "label3.text";

    public static final String BINDING_LABEL4_TEXT = "label4.text";

    public static final String BINDING_LABEL5_TEXT = "label5.text";

    public static final String BINDING_LABEL6_TEXT = "label6.text";

    public static final String BINDING_LABEL7_TEXT = "label7.text";

    public static final String BINDING_LABEL8_TEXT = "label8.text";

    /**
     * The suffix names the widget property the binding writes: selected for the checkbox,
     * selectedItem for the enum editor and text for the text fields.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Opaque encoded descriptor. Its only reader in this class is $getJAXXObjectDescriptor, which
     * passes it to JAXXUtil for decoding.
     */
    private static final String jaxxObjectDescriptorData = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qbogdO5aCoPmkDk4axW5VNUhhvTt2plnvbGdnE0dWEX8Cdy5w54LEjRPiwJkDF8S/gBAHrog3s/aunex6Xdfgw9qamfd77/f2zfvwt3+guM3QrRdqva4wx+SkhpXN5WfPHpdfYI2vYVtjxOKUIfczFEOxPTSue+s2R7f3CkJ8rik+t0prFjWx2Sa9VEBJm58Y2D7AmHN0o1NCs+25ore9VLcc1kL1jApC/fqvP2Nf6l98E0OoboF1N4DKzSgpn8lwAcWIztEl0HSkzhmqWQUzGDGrYO+kWFs1VNveVmv4JfocjRRQwlIZgHE02ztliSHl6xZHb91ZpSaHk7u4ggFLw0/y73OUrTCFMF2hZRuzI6w4RNHccwrDFYXULEMxqFk1iImVR5Qelk4skLQsiZzgaOxINYiugmKO7ne4wNtQ7GOgphTF82lr0UeI16iODY6W+jNlS0j7aMNlrJocZU6BAQrhBNsCStCH3wFobbSwTnhJLRuYoysdtFwycss/PuowUlDLgsYl8f7qzWObclEcmvbOnoOzHM10HCvhOt8Ak/TOo+c1IFfkKndsD+ha6JEd1TxrgFzsFBkWIuL3DfG46a0nbAnD0Z0AwsIf8CrXTae2Ln92yo6bGOsQjTUZpdMdJqweYO1whdY7rZgUiPn5nCldKRbf9v05bgi6852k7/uWutseh/unBFPdBVOhgunugulQwYXugguhgpnugplQwWx3wWyo4GJ3wcVQwVx3wVy7IEPvdAQRZFrFz7R+KhzaQ3HmwDJcs72zyXkXtty0fOVUWhaAcvefmcu//vD79xutXKyA7unAo22lBHKkxaiFmcgJcIncROxwYsxtqdbSHhqzsQF1SNaZ6wGGFZvbYBzouyjEFSGuPFLtA4CIj/z2408zn/1yDsU2UNKgqr6hivN5NMYPGHiBGnrd+uihtGjieBSeF4RtXgJLNMT3qzpQvx5A3dNfHvv578vF7x626A+BOVdDj/suiD9HCWKK7CeLUbPOBBafccvGjk79ehJUYZCoMRvE4JiJ+7xGHXgWiM2bl3pXPp+eYXwOcm0F/MPdXBuvqIYN3wlqqS+dtoXJMmU6ZjsqgZKgt9brjkB9LnmLX58KM0Y3S5QaKyqLUA3Ontg3KV8xqHYImQp8z5kTjDm+CWmqjHWRTqNhRyqU1VQOsTPVmNX1ua2tuRP4zL4KxJ7YfLamcrxDtEMcZTO4Kwn1E29IBWfw4R1AaB2X4L27WboI5RaiHN1qQC2tkKpC7GLAgbv3QHRq3w36x+YG1UQdCHfHlDDYB4kwOvZ/mZXs2SQRdqrD6Q61HBCc9e1Ybq1uO7UyZi6aNGRMcNjFtmgkpQ2QOMSSPL3icA7dCrrdyagdxD0CUMFR0H40OsQSlWYEpBqUVRXTATFTkRf/mOhVzG2lSmzoQ+HaENOLGEWv2cH6L/pH7Z6MiMOlFPTXsEaZ2wC2Lmuy4iUCfzHorkEfJCDc9CT9uG4KKd3bP+P0QOP7yTxDvYJPrEAmht6mTKGJiQadUTUNW1y2Q25zLlpLiNt3Gx1tUVFj1BBpStFEHg1+K+dbDiuoJ5h5jXeY+mGRTcUticimSShGhJp50WCjKU1wK9P6A+a64qqEKDH1CDNbNT7BJ7b3WkLzriWypARw4zzKTZOmjPcdiGHMwIr5xtn+/0n+EfT2mCn57dJ+dn8t/3G+VNzfWS6V1ne3gxwmjBgRFaIKlr+mAQ+6GbC2vprfWi6ko5THZS37L1SnolQnpOpUlO5hDrMGRxdkf6FAoliFaSAwKTUnBSs6lY7KBnBDpoAGjDevPDWXWowgxmqQoOTsk6xA2D2QLQSYTTjMhFqQem+qijLBp/VeAxi5szSMmg6+22L5hJG794JZioEsSkOsg+Rowx2VfJ7Tp3i6+0Haxm1/nntTrddPaRWva9nUi6HKTw+UPTh2wq2+WM9zXIMX6sWNCxMSOc1ZsheCLXzInC42sbf9YVJW3ibda6fots2cgZ5u239dT7sDZvj7dfcDtbaNrr3H7WxY3Eqc+bDQbQ7CfbFLRbBLhbNLDZRdqju7VF/s0hHs0uHs0gNll+7OLt0Xu4UIdgvh7BYGym6hO7uFvthlIthlwtllBsou051dpi922Qh22XB22YGyy3Znl+2L3WIEu8VwdosDZbfYnd1iX+xyEexy4exyA2WX684u10thb/67XiJc9GFTH+gqV2+WiQlDYPXDM9hD4pnsAXdSY1j8O0CpUSIWHBv66g3AdOgOBgjGVWIMBmzUgBFT/G//pkbVqE4qJ4MxatyGmW0wUBBIJ9Tpxu4WoPwLxpE2TcgbAAA=";

    /**
     * Shared by every handler, initialize and completeSetup, each of which checks isDebugEnabled
     * before logging.
     */
    private static final Log log = LogFactory.getLog(HookTypeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Decodes the compressed descriptor on every call. Nothing here caches the result.
     */
    static public JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptorData);
    }

    /**
     * Starts false as an instance field and is set true only at the top of completeSetup. The
     * addChildrenTo* methods and initialize read it to decide whether to run.
     */
    private boolean allComponentsCreated;

    /**
     * validatorId, propertyName and editorName must match the validator key, the HookType property
     * and this field's name. This lets SwingValidatorUtil.detectValidatorFields pair each editor
     * with its bean property.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Single caption for the row that holds both the code field and the status editor.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code in WEST and status in CENTER. It is created empty in createCodeStatusPanel and
     * filled in addChildrenToCodeStatusPanel.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;

    /**
     * Each labelNLabel is the caption placed left of labelN in editI18nTable and set as its
     * label-for target in completeSetup.
     */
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

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    /**
     * Caption for uri, drawn in italic by createUriLabel.
     */
    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<HookType> validator;

    /**
     * Starts as an empty list, so getValidator(String) finds nothing until completeSetup replaces
     * it with the detected ids.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Java runs this initializer after the superclass constructor returns and before initialize,
     * so the value is already set when initialize stores it in $objectMap.
     */
    private HookTypeUI contentReferenceUI = this;

    /**
     * Each constructor hands its arguments to the matching superclass constructor and then calls
     * initialize, so every instance gets the same component build.
     */
    public HookTypeUI(String id) {
        super(id);
        initialize();
    }

    public HookTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public HookTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public HookTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the superclass no-argument constructor and then builds the form like the others.
     */
    public HookTypeUI() {
        initialize();
    }

    public HookTypeUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Returns null for any id not found by SwingValidatorUtil.detectValidators in completeSetup.
     * For a listed id, it returns whatever getObjectById holds under that id.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // The cast is unchecked. Whatever object getObjectById returns for a listed id is cast to
        // SwingValidator, so a non-validator stored under that id fails here.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the field itself rather than a copy. Before completeSetup it is the initial
        // empty list, and afterwards it is the list from detectValidators.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Reads the @ValidatorField annotations on this class's fields and links each named editor
        // to its bean property in the named validator.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Fires on every toggle and copies the current checked state, so the bean always ends equal to
     * the box.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // The debug guard keeps the event's string form from being built when debug logging is
        // off.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // A bean must be set before the box is toggled, because the result of getBean() is
        // dereferenced without a null check. When the needComment binding changes the box from the
        // bean, this handler also fires and writes the same value back.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * An ItemEvent fires for both the deselected and the newly selected item. Since this reads the
     * current selection each time, the bean ends on the selected value either way. The cast fails
     * if the editor ever holds something other than a ReferenceStatus or null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The status binding calls setSelectedItem, which fires this handler when the selection
        // changes, so a bean-driven update is echoed back into the bean with the same value.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Only a key release copies the field's text into the bean. Text that changes any other way,
     * such as through processDataBinding or a mouse paste, reaches the bean only on the next key
     * release in that field. The same rule holds for every doKeyReleased__on__ handler below.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The text is passed to the bean unchanged. The uri and label bindings below route bean
        // values through UIHelper.getStringValue, but the code binding writes getCode() straight
        // into the field.
        getBean().setCode(code.getText());
    }

    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Like code, each label handler copies raw text. The labelN bindings in the other
        // direction route bean values through UIHelper.getStringValue.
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
        // The uri handler copies raw text, while the uri binding formats the bean value with
        // UIHelper.getStringValue before showing it.
        getBean().setUri(uri.getText());
    }

    /**
     * Throws ClassCastException if the bean held by the superclass is not a HookType.
     */
    @Override
    public HookType getBean() {
        return (HookType) super.getBean();
    }

    /**
     * The component getters return the fields directly. Since each constructor ends in initialize,
     * these fields are set by the time any constructor returns.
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
     * Throws ClassCastException if the superclass model is not a HookTypeUIModel.
     */
    @Override
    public HookTypeUIModel getModel() {
        return (HookTypeUIModel) super.getModel();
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
    public SwingValidator<HookType> getValidator() {
        // Returns the instance built in createValidator. Its error table and UI class are set in
        // addChildrenToValidator.
        return validator;
    }

    /**
     * BorderLayout gives WEST its preferred width, which for code is 15 columns. CENTER takes the
     * rest, so only the status editor grows when the panel widens.
     */
    protected void addChildrenToCodeStatusPanel() {
        // Skips the layout until completeSetup has set the flag. Otherwise the panel would be
        // filled before every component exists.
        if (!allComponentsCreated) {
            return;
        }
        // Editors are added wrapped by SwingUtil.boxComponentWithJxLayer rather than directly.
        // This gives the ImageValidationUI set in addChildrenToValidator a layer to draw on. Plain
        // captions are added unwrapped.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * This builds a 4 x 4 grid of label/field pairs. Field n goes to row (n-1)/2, and its pair
     * starts at column ((n-1)%2)*2. For example, label5 sits at row 2, columns 0/1, and label6 at
     * row 2, columns 2/3. Labels have weightx 0 and no fill, while fields have weightx 1 and fill
     * BOTH, so extra width is split between columns 1 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        // Same gate as the other addChildrenTo* methods, so the grid is filled only once all label
        // fields and captions exist.
        if (!allComponentsCreated) {
            return;
        }
        // Every cell uses 3-pixel insets on all sides with no internal padding. Because weighty is
        // 0 in every cell, rows keep their preferred height and spare vertical space stays outside
        // the grid.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // With fill BOTH the field fills its cell, so the EAST anchor has no visible effect. The
        // field is boxed so that validation markers can be drawn over it.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * A two-column grid with captions in column 0 and editors in column 1. needComment has
     * gridwidth 2, so it spans both columns on row 2 instead of sitting under a caption.
     */
    protected void addChildrenToEditTable() {
        // Skips the layout until every component exists.
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds the italic uri caption and the boxed uri field, which is the only cell in
        // its row with weightx 1.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is added here while still empty, and completeSetup fills it in the very
        // next step. This works because the grid holds a reference to the same panel object. The
        // panel itself is not boxed, since its two editors are boxed when they are added.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // weightx 1 with fill BOTH lets the checkbox stretch across both columns as the table
        // widens.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The validator reports into the error table model supplied by the superclass and uses
     * ImageValidationUI for its on-screen markers.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // The error table model comes from the superclass, so validation messages appear in the
        // table that ContentReferenceUI supplies.
        validator.setErrorTableModel(getErrorTableModel());
        // The class is given rather than an instance, so the validator is left to create the UI
        // for each boxed editor.
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * All text editors are 15 columns wide. That width sets their preferred size in the grids and
     * in codeStatusPanel.
     */
    protected void createCode() {
        // The name used in $objectMap is also given to setName, so getObjectById("code") and the
        // component name refer to the same field.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string that must match the method name exactly. Renaming
        // doKeyReleased__on__code without changing this string would cut the link between the
        // field and the bean.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates once at creation, so the caption keeps that text even if the locale
        // changes later.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout is needed because addChildrenToCodeStatusPanel places the editors by WEST
        // and CENTER constraints.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        // The superclass call creates editI18nTable, so it must come before setName, which would
        // otherwise act on a null field.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        // Same order as createEditI18nTable: the superclass creates editTable before it is named.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        // Every label field gets the same 15 columns, so in editI18nTable columns 1 and 3 start at
        // equal preferred widths.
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
     * The item listener is the only path by which the checkbox state reaches the bean.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor lists the ReferenceStatus constants. Its item listener is the only path by which
     * a status choice reaches the bean.
     */
    protected void createStatus() {
        // The editor is built from ReferenceStatus.class, so its choices are that enum's
        // constants.
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor<?>) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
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
        // render the label in italic
        if (uriLabel.getFont() != null) {
            // The italic bit is ORed into the current style, so any existing style is kept. For
            // example, a BOLD font (style 1) becomes BOLD|ITALIC (style 3). The null check skips
            // this step when the label has no font yet.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Created first in initialize so that the field is set before addChildrenToValidator,
        // getValidator and the annotation scans use it. The context string is passed to
        // ObserveValidator unchanged.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(HookType.class, "n1-create"));
    }

    /**
     * The flag is set first because each addChildrenTo* method returns without doing anything
     * while it is false. Calling those methods earlier would leave the tables and panel empty and
     * the validator unwired.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator gets its error table and UI class before the editors are placed. Data
        // bindings are applied only after every component exists, because their processDataBinding
        // bodies write into those fields.
        this.addChildrenToValidator();
        this.addChildrenToEditTable();
        this.addChildrenToCodeStatusPanel();
        this.addChildrenToEditI18nTable();
        // Applies every binding registered so far, including the twelve from
        // registerDefaultBindings, so each starts listening to its bean property.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n hands the key through untranslated, so these setters receive i18n keys. The
        // labels built in the create* methods use I18n.t and receive translated text at creation
        // time.
        setContentTitle(I18n.n("observe.title.content.hookTypes"));
        setCreateToolTip(I18n.n("observe.action.hookType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.hookType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.hookType.detail.tip"));
        setListText(I18n.n("observe.list.hookType"));
        setModifyToolTip(I18n.n("observe.action.hookType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.hookType.save.tip"));
        // setLabelFor ties each caption to its editor for focus and accessibility purposes.
        uriLabel.setLabelFor(uri);
        // The single caption covers both code and status, but its label-for target is the status
        // editor, not the code field.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // This replaces the empty list set at field initialisation. Until this line runs,
        // getValidator(String) returns null for every id, including "validator".
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after the validator and the boxed editors are in place.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Runs from every constructor. If the flag is already set, the whole build is skipped, so
     * components, bindings and validator wiring are never created twice for one instance.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The instance is registered in $objectMap under the same name that setName gives it at
        // the end of initialize.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // The validator is created before any editor, and the captions are created just before the
        // editors they describe.
        this.createValidator();
        this.createUriLabel();
        this.createUri();
        this.createCodeStatusLabel();
        // The panel is created before code and status, but nothing is added to it until
        // completeSetup.
        this.createCodeStatusPanel();
        this.createCode();
        this.createStatus();
        this.createNeedComment();
        this.createLabel1Label();
        this.createLabel1();
        this.createLabel2Label();
        this.createLabel2();
        this.createLabel3Label();
        this.createLabel3();
        this.createLabel4Label();
        this.createLabel4();
        this.createLabel5Label();
        this.createLabel5();
        this.createLabel6Label();
        this.createLabel6();
        this.createLabel7Label();
        this.createLabel7();
        this.createLabel8Label();
        this.createLabel8();
        // The name matches the key used for this instance in $objectMap at the start of
        // initialize.
        this.setName("$ContentReferenceUI0");
        // Bindings must be registered before completeSetup, which applies every key then in
        // $bindings. Bindings registered later would not be applied by that call.
        registerDefaultBindings();
        // Runs last so that the flag is set only after every create method has filled its field.
        completeSetup();
    }

    /**
     * Each binding runs one way, from bean to widget: it listens for the named property and pushes
     * the bean value into its component. Widget-to-bean copying is done only by the doKeyReleased
     * and doItemStateChanged handlers. With no bean set, every method here does nothing, so
     * widgets keep their previous content.
     */
    private void registerDefaultBindings() {
        // The property name passed to add/removePropertyChangeListener must match the bean
        // property read in processDataBinding. Otherwise the widget stops following changes to
        // that property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // Listens only to the uri property, so changes to other properties do not
                    // rewrite this field.
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The bean value goes through UIHelper.getStringValue before
                    // SwingUtil.setText, unlike the code binding, which writes getCode() directly.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Removes the listener that applyDataBinding added under the same property
                    // name, so the two strings must be changed together.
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
                    // getCode() is written unchanged. The code handler copies text back unchanged
                    // as well, so the field and the bean hold the same string.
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
                    // Setting the selection can fire doItemStateChanged__on__status, which writes
                    // the same status back into the bean.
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
                    // isNeedComment supplies a primitive-style boolean that is set directly. If
                    // the state changes, doItemStateChanged__on__needComment fires and echoes it
                    // back.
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
                    // Same pattern as every labelN binding: the bean's labelN is formatted by
                    // UIHelper.getStringValue and written to the matching field.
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
                    // Last of the twelve bindings. Any new editable property needs its own binding
                    // here, a handler and a @ValidatorField so that it is shown, saved and
                    // validated.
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
