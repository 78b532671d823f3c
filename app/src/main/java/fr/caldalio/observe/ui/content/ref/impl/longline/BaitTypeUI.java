/*
 * Provides the Swing editor form for a bait-type reference record, with inputs for a URI, a code,
 * a reference status, a needs-comment flag and eight label texts. Each constructor runs
 * $initialize, which builds every component, registers it by name in $objectMap, registers one
 * bean-to-widget binding per edited property and then calls $completeSetup to lay out the widgets,
 * apply the bindings and install validation. Data moves both ways between widget and bean.
 * Key-release and item-change handlers copy widget values into the BaitType returned by getBean.
 * Each binding listens for a change to one bean property and writes the new value back into its
 * widget. The addChildrenTo methods only do work after allComponentsCreated is set, so layout can
 * never run on half-built components.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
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
 * Binds the ContentReferenceUI base to BaitType and implements JAXXValidator so that the annotated
 * editors below can be tied to the SwingValidator named "validator".
 */
public class BaitTypeUI extends ContentReferenceUI<BaitType> implements JAXXValidator {

    /**
     * Each BINDING_ constant equals the id string of one binding registered in
     * $registerDefaultBindings, in the form component.property; renaming a binding id means
     * changing the matching constant as well.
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
     * Compressed object descriptor, read only through $getJAXXObjectDescriptor, which decodes it
     * again on every call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qbogdO5aKoPkydXDSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzLzfe7+3b96Hv/0DxW2GbjxXGw2FOSYndaxsrjx9+qjyHGt8HdsaIxanDLmfkRiK7aFJ3Vu3Obq5VxTiCy3xhTVat6iJzQ7p+0WUtPmxge0DjDlH17olNNteKHnb9xuWw9qonlFBqF//9WfsS/2Lb2IINSyw7hpQuR4l5TMZLaIY0Tm6AJoO1QVDNWtgBiNmDeydFmtrhmrb22odv0Sfo7EiSlgqAzCO5vunLDGkfMPi6K1ba9TkcHIXVzFgafhx4X2OslWmEKYrtGJjdogVhyiae05huKqQumUoBjVrBjGxsqoSXj62QNKyJHKCo4lD1SC6Coo5utvlAm9DsY+AmlISzyftRR8hXqc6Nji6P5gpW0LaRxutYNXkKHMCDFAIJ9gWUII+/A5A66CFdVhSKwbm6FIXLZeM3PKPjzuMFNWKoHFBvL9G69imXBSHZr2zZ+AsR3Ndx8q4wfNgkt599KwG5Epc5Y7tAV0JPbKjmqcNkIvdIqNCRPy+Jh7XvfWELWE4uhVAWPgDXuWG6dQ35M9u2UkTYx2isS6jdLbLhLUDrL1YpY1uK6YFYmExZ0pXisW3fX9OGoLuYjfpu76l7rbH4e4JwVRvwVSoYLq3YDpUcKm34FKoYKa3YCZUMNtbMBsquNxbcDlUMNdbMNcpyNA7XUEEmVbxM62fCkf2UJw5sAzXbO90ct6FLTctXzqRlgWg3P1n7uKvP/z+fb6dixXQPRt4tKOUQI60GLUwEzkBLpGbiB1OjIUt1bq/hyZsbEAdknXmaoBhpdY2GAf6zgtxRYgrD1X7ACDiY7/9+NPcZ7+cQbE8ShpU1fOqOF9AE/yAgReooTesjx5Ii6aOxuF5TtjmJbBEU3y/agD1qwHUPf2ViZ//vlj67kGb/giYczn0uO+C+DOUIKbIfrIYtepMYPGZtGzs6NSvJ0EVBokakycGx0zc53XqwLNIbN661Lvy+eQU4zOQa6vgH+7m2nhVNWz4TlBLfel0LExXKNMx21EJlAS9vd5wBOozyVv8+lSYMb5ZptRYVVmEanD21L5J+apBtReQqcD3nDnBmJObkKYqWBfpNBp2rEpZXeUQOzPNeV1f2NpaOIbP/KtA7KnNp+sqxztEe4GjbAZ3JaF+4rxUcAof3gGE1lEZ3rubpUtQbiHK0Y0m1NIqqSnELgUcuH0HRGf23aB/ZOapJupAuDtmhME+SITRsf/LrGTfJomwUx1Od6jlgOC8b8dKe3XbqVcwc9GkIROCwy62RSMpbYDEIZbk6VWHc+hW0M1uRp0g7hGACo6CzqPRIZaotiIg1aSsppgOiJmKvPhHRK9hbis1YkMfCteGmF7EKHrdDtZ/3j9q92VEHC6loL+ONcrcBrB9WZNVLxH4i0F3DfogAeGmJ+nHDVNI6d7+KacHGj9I5hnpF3xqFTIx9DYVCk1MNOicqmnY4rIdcptz0VpC3L7b7GqLShqjhkhTiibyaPBbOdt2WFE9xsxrvMPUj4psKm5JRDZNQjEi1CyIBhvNaIJbhTbuMdcVlyVEmamHmNmq8Qk+tr3XEpp3LZElJYAb51FumjZlvO9ADGMGViw2T/f/jwsPobfHTClsl/ez++uFjwvl0v7OSrm8sbsd5DBhxJioEDWw/DUNuNfLgPWNtcLWSjEdpTwua9l/oToVpTohVaeidI9ymDU4Oif7CwUSxRpMA4FJqTUpWNGpdFw2gHmZApow3rzy1FxoM4IYq0OCkrNPsgphd0+2EGA24TATakHqvakqygSf1ntNYOTO0jBqOvh2m+VjRm7fCWYpBrIoDbEukuNNd1Tyec6e4OnuB2mbtP157k21Xj2hVbyuFVMvhSo/OVD24dgpt/pivcBxHV6oFzcuTEjktGbJfgi28SFzutjE3vaHSVl5W3SvnKDbMXMGerpj/3U97Q6Y4e/X3Q/U2jG69h+382FxK3EWw0K3NQgPxC4VwS4Vzi41VHap3uxSA7FLR7BLh7NLD5Vduje79EDsliLYLYWzWxoqu6Xe7JYGYpeJYJcJZ5cZKrtMb3aZgdhlI9hlw9llh8ou25tddiB2yxHslsPZLQ+V3XJvdssDsctFsMuFs8sNlV2uN7tcP4W99e96mXDRh818oKtcvV4hJgyBtQ9PYY+IZ7IP3GmNYfHvAKVGmVhwbOSrNwDToTsYIhhXiTEcsHEDRkzxv/2bGlWnOqkeD8eoSRtmtuFAQSAdU6cXuxuA8i9jtXseyBsAAA==";

    private static final Log log = LogFactory.getLog(BaitTypeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set to true as the first step of $completeSetup. It makes a repeated $initialize return at
     * once and lets the addChildrenTo methods run; before it is set they return without adding
     * anything.
     */
    private boolean allComponentsCreated;

    /**
     * The ValidatorField annotation links this editor to the code property of the validator with
     * id "validator", so validation messages for that property are attached to this field.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Caption for the row that shows code and status side by side; $completeSetup points it at the
     * status editor, not at the code field.
     */
    protected JLabel codeStatusLabel;

    /**
     * BorderLayout container that holds the code field and the status editor in one cell of
     * editTable.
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
     * Drop-down editor whose items are the ReferenceStatus constants; a change in selection is
     * copied to the bean by doItemStateChanged__on__status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<fr.caldalio.observe.entities.constants.ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Validator for BaitType, created first in $initialize so that every later step can refer to
     * it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<BaitType> validator;

    /**
     * Starts empty and is replaced in $completeSetup by the ids that
     * SwingValidatorUtil.detectValidators finds; getValidator(String) only answers for ids in this
     * list.
     */
    protected java.util.List<String> validatorIds = new java.util.ArrayList<String>();

    /**
     * Reference to this same form, also put in $objectMap under the same key and used as the
     * component name.
     */
    private BaitTypeUI $ContentReferenceUI0;

    /**
     * Every constructor passes its arguments to the matching superclass constructor and then calls
     * $initialize, so each entry point builds the same component tree.
     */
    public BaitTypeUI(String id) {
        super(id);
        $initialize();
    }

    public BaitTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public BaitTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public BaitTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before building the components.
     */
    public BaitTypeUI() {
        $initialize();
    }

    public BaitTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the descriptor string anew on each call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns the object stored under id in the object map only when id is one of the detected
     * validator ids, and null for any other id. Example: after construction "validator" yields the
     * SwingValidator field, while an unknown id such as "other" yields null without looking in the
     * object map.
     */
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    @Override
    public java.util.List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Hands this form to SwingValidatorUtil.detectValidatorFields, which works from the
     * ValidatorField annotations on the editor fields.
     */
    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Attached in createNeedComment as the itemStateChanged listener. It reads the checkbox's
     * current state rather than the event's state, so select and deselect events both leave the
     * bean equal to what the box shows.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {

        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setNeedComment(needComment.isSelected());

    }

    /**
     * Copies the currently selected ReferenceStatus into the bean on any item event. Because it
     * reads getSelectedItem rather than the event item, several events for one change all write
     * the same final value.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {

        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus((ReferenceStatus) status.getSelectedItem());

    }

    /**
     * Runs on every key release in the code field and copies the whole field text into the bean,
     * not just the key that was typed. The field keeps the bean in step while the user types,
     * without waiting for focus loss.
     */
    public void doKeyReleased__on__code(KeyEvent event) {

        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setCode(code.getText());

    }

    /**
     * Same key-release pattern as the code handler, applied to label1; the handlers for label2 to
     * label8 and uri below differ only in the field read and the bean setter called.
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
     * Keeps the bean's uri equal to the text of the uri field after each key release.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {

        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());

    }

    /**
     * Narrows the base-class bean to BaitType; every handler and binding here reaches the record
     * through this cast.
     */
    @Override
    public BaitType getBean() {
        return (BaitType) super.getBean();
    }

    /**
     * Plain accessors for the components built during construction; each returns the same instance
     * that was put in $objectMap.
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
     * Narrows the base-class model to BaitTypeUIModel.
     */
    @Override
    public BaitTypeUIModel getModel() {
        return (BaitTypeUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<fr.caldalio.observe.entities.constants.ReferenceStatus> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the BaitType validator built in createValidator, the same object that is registered
     * under "validator".
     */
    @Override
    public SwingValidator<BaitType> getValidator() {
        return validator;
    }

    /**
     * Places code at WEST and status at CENTER, so code keeps its preferred width of 15 columns
     * and status takes any extra width. Both are wrapped with boxComponentWithJxLayer, as every
     * validated editor is here, while the captions are added unwrapped.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight label pairs out in a four-column grid with two caption/field pairs per row,
     * filling rows 0 to 3. Example: label5Label goes to column 0 and label5 to column 1 of row 2,
     * then label6Label and label6 take columns 2 and 3 of the same row. Captions have weightx 0.0
     * and keep their natural width; fields have weightx 1.0 and fill BOTH, so extra width is
     * shared equally by the two field columns.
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
     * Builds three rows in editTable: uri at row 0, the code/status panel at row 1, and the
     * needComment checkbox at row 2 with gridwidth 2 so it spans both the caption and the field
     * column.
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
     * Sends validation messages to the base-class error table model and chooses ImageValidationUI
     * as the class used to show them; this runs first in $completeSetup, before any editor is
     * placed.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method follows the same order: build the widget, put it in $objectMap under its
     * field name, set the Swing name, assign the field, then attach a listener. The listener is
     * looked up by the handler's name given as a string, so renaming a doKeyReleased or
     * doItemStateChanged method breaks the link without any compile error.
     */
    protected void createCode() {
        final JTextField code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        // 15 columns sets the preferred width of the field; the grid's BOTH fill can still stretch
        // it wider.
        code.setColumns(15);
        this.code = code;
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        final JLabel codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        // The caption is translated once, when the label is created; changing the locale later
        // does not update this text.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
        this.codeStatusLabel = codeStatusLabel;
    }

    /**
     * Only creates the panel and its BorderLayout; code and status are added later in
     * addChildrenToCodeStatusPanel, once every component exists.
     */
    protected void createCodeStatusPanel() {
        final JPanel codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
        this.codeStatusPanel = codeStatusPanel;
    }

    /**
     * Lets the base class create editI18nTable and then only names it; the label pairs are added
     * in addChildrenToEditI18nTable.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();

        editI18nTable.setName("editI18nTable");
    }

    /**
     * Lets the base class create editTable and then names it; its rows are filled in
     * addChildrenToEditTable.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();

        editTable.setName("editTable");
    }

    protected void createLabel1() {
        final JTextField label1 = new JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        this.label1 = label1;
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        final JLabel label1Label = new JLabel();
        $objectMap.put("label1Label", label1Label);
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
        this.label1Label = label1Label;
    }

    protected void createLabel2() {
        final JTextField label2 = new JTextField();
        $objectMap.put("label2", label2);
        label2.setName("label2");
        label2.setColumns(15);
        this.label2 = label2;
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        final JLabel label2Label = new JLabel();
        $objectMap.put("label2Label", label2Label);
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
        this.label2Label = label2Label;
    }

    protected void createLabel3() {
        final JTextField label3 = new JTextField();
        $objectMap.put("label3", label3);
        label3.setName("label3");
        label3.setColumns(15);
        this.label3 = label3;
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        final JLabel label3Label = new JLabel();
        $objectMap.put("label3Label", label3Label);
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
        this.label3Label = label3Label;
    }

    protected void createLabel4() {
        final JTextField label4 = new JTextField();
        $objectMap.put("label4", label4);
        label4.setName("label4");
        label4.setColumns(15);
        this.label4 = label4;
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        final JLabel label4Label = new JLabel();
        $objectMap.put("label4Label", label4Label);
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
        this.label4Label = label4Label;
    }

    protected void createLabel5() {
        final JTextField label5 = new JTextField();
        $objectMap.put("label5", label5);
        label5.setName("label5");
        label5.setColumns(15);
        this.label5 = label5;
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        final JLabel label5Label = new JLabel();
        $objectMap.put("label5Label", label5Label);
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
        this.label5Label = label5Label;
    }

    protected void createLabel6() {
        final JTextField label6 = new JTextField();
        $objectMap.put("label6", label6);
        label6.setName("label6");
        label6.setColumns(15);
        this.label6 = label6;
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        final JLabel label6Label = new JLabel();
        $objectMap.put("label6Label", label6Label);
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
        this.label6Label = label6Label;
    }

    protected void createLabel7() {
        final JTextField label7 = new JTextField();
        $objectMap.put("label7", label7);
        label7.setName("label7");
        label7.setColumns(15);
        this.label7 = label7;
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        final JLabel label7Label = new JLabel();
        $objectMap.put("label7Label", label7Label);
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
        this.label7Label = label7Label;
    }

    protected void createLabel8() {
        final JTextField label8 = new JTextField();
        $objectMap.put("label8", label8);
        label8.setName("label8");
        label8.setColumns(15);
        this.label8 = label8;
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        final JLabel label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
        this.label8Label = label8Label;
    }

    /**
     * The checkbox caption is translated at creation time, and the item listener is attached last,
     * once the field is assigned.
     */
    protected void createNeedComment() {
        final JCheckBox needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        this.needComment = needComment;
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Builds the editor from ReferenceStatus.class, so its list holds exactly that enum's
     * constants.
     */
    protected void createStatus() {
        final EnumEditor<fr.caldalio.observe.entities.constants.ReferenceStatus> status = new EnumEditor<fr.caldalio.observe.entities.constants.ReferenceStatus>(fr.caldalio.observe.entities.constants.ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        this.status = status;
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        final JTextField uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        this.uri = uri;
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Same pattern as the other captions, except that the font is also made italic when one is
     * present.
     */
    protected void createUriLabel() {
        final JLabel uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // OR-ing Font.ITALIC in keeps any style already present: a bold font
            // becomes bold italic. The null check skips restyling when no font is
            // set.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
        this.uriLabel = uriLabel;
    }

    /**
     * Creates the BaitType validator through ObserveValidator.newValidator with the context name
     * "n1-create"; it is only registered here, and its error model and UI class are set later in
     * addChildrenToValidator.
     */
    protected void createValidator() {
        final SwingValidator<BaitType> validator = ObserveValidator.newValidator(BaitType.class, "n1-create");
        $objectMap.put("validator", validator);
        this.validator = validator;
    }

    /**
     * Must run after every create method and after $registerDefaultBindings. The flag is set first
     * so the addChildrenTo calls do their work. Bindings are applied only once the widgets are in
     * place, and validators are detected and their UI installed last, when every annotated editor
     * exists.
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

        // Applies every binding registered so far, which subscribes each one to its bean property.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These setters receive i18n keys marked with I18n.n, unlike the captions above, which get
        // text already translated with I18n.t.
        setContentTitle(I18n.n("observe.title.content.baitTypes"));
        setCreateToolTip(I18n.n("observe.action.baitType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.baitType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.baitType.detail.tip"));
        setListText(I18n.n("observe.list.baitType"));
        setModifyToolTip(I18n.n("observe.action.baitType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.baitType.save.tip"));
        // setLabelFor ties each caption to the component it describes; codeStatusLabel is tied to
        // status, not to code.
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
        // Replaces the empty list, so from here on getValidator(String) can find "validator".
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI as the final step, after the validators have been detected.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup already completed, so a second call does not create components
     * twice. Components are created with the validator first, then each caption before its field.
     * The panel is created before code and status but filled only in $completeSetup. Bindings are
     * registered only after every field they touch exists, and $completeSetup runs last.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself in the object map, alongside its child components.
        $objectMap.put("$ContentReferenceUI0", this);
        this.$ContentReferenceUI0 = this;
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
     * Registers one binding per edited property. In each binding, applyDataBinding subscribes to a
     * single bean property, processDataBinding copies that property into the widget, and
     * removeDataBinding unsubscribes. Every step is skipped while the bean reference is null.
     * Together with the key and item handlers, this keeps widget and bean in step in both
     * directions.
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
                    // The uri value goes through UIHelper.getStringValue before it is shown, as do
                    // the eight label values.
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
                    // The code value is passed to SwingUtil.setText as it is, without the
                    // UIHelper.getStringValue conversion the other text bindings use.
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
                    // Selects the bean's current ReferenceStatus in the editor whenever the bean
                    // fires a status change.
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
                    // Sets the checkbox from the bean's boolean needComment property.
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
                    // Each label binding, here and for label2 to label8, writes its bean value
                    // through UIHelper.getStringValue into the text field of the same number.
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
                    // Last label binding; the bindings registered in this method end here and,
                    // like the earlier ones, take effect only when $completeSetup applies them.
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
