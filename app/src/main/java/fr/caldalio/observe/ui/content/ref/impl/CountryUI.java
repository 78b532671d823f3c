/*
 * Swing form that shows and edits one Country entity: uri, code, status, two ISO codes, a
 * need-comment flag and eight label texts. Every constructor ends in $initialize, which creates
 * each component and stores it in $objectMap, registers one binding per field, then calls
 * $completeSetup to lay out the components, apply the bindings, set titles and tooltips, and
 * install validation. Data moves both ways: key-release and item-change handlers push widget
 * values into the bean through its setters, and each binding listens for a bean property change
 * and writes that value back into its widget. The allComponentsCreated flag lets the addChildren
 * methods run only after every component exists, and stops $initialize from running twice.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Country;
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
 * Implements JAXXValidator so callers can fetch validators by id; the Country type argument fixes
 * what getBean and getValidator return.
 */
public class CountryUI extends ContentReferenceUI<Country> implements JAXXValidator {
    /**
     * Each value has the form "component.property" and equals the literal id passed to a
     * DefaultJAXXBinding in $registerDefaultBindings; those calls use the literals, not these
     * constants, so renaming one side needs the same change on the other.
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_ISO2_CODE_TEXT = "iso2Code.text";
    public static final String BINDING_ISO3_CODE_TEXT = "iso3Code.text";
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
    /** To use log facility, just put in your code: {@code if (log.isInfoEnabled()) log.info(...)}; */
    private final static Log log = LogFactory.getLog(CountryUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Compressed, encoded descriptor; it is read only by $getJAXXObjectDescriptor, which decodes
     * it again on each call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS3MbRRAeO37Kj7yw8yCB2MkhKcgaa/2qCgXxk8jIjstSqFRchVntjuRJVjub2VlbKlUofgI/Ae5cqOLGicqBMwcuFH+BojhwpeiZlXYleR+yItBhtTXT/XV/Mz3d09J3f6BBh6GZ51qlojDX4qSMle3Vp08fF55jnW9gR2fE5pQh79PXj/oP0Jjhjzsc3T7ICvW5uvrcOi3b1MJWk/aDLEo5vGpi5whjztHNVg3dceZy/vSDiu2yBqrvVBjqN3/92f+18dW3/QhVbPBuBqjcStIKmAxkUT8xOLoElo61OVOzSuAGI1YJ/J0QY+um5ji7Whm/RF+i4SwasjUGYBzNdk5ZYkj9is3RW3fWqcVBch8XMWDp+EnmA47eLzKFMEOhBQezY6y4RNE9OYXhokLKtglcwBqrPsnYtsQb4mj0WDOJoYE5jt5rIe5PKM4JEFJy4vlZYzBAGCxTA5sczZ/FgR2hE2AMFLBmgQNtEKBLOMGOABBU4d3HaKKADcLzWsHEHF1toeA5LqcC8RGXkaxWEC5fEjtUqYtty0EhNOXLngNZjqZbxPK4wrfAEaNV9LwOlHJc467jA12PFNnTrNMOyMFWlQGhIt5visctf3zIkTAc3QkhLNYDtm3Tcsub8rVVd4I4NL0OuFF+jjQEfMNTLcpqkrIaoTxmYWxApJflCZhqIb9+hPUXa7TSZk5wycyvWHITxeCVYCfHTOHDfKsnarBG3rTvh9qmmI5XTEcqqvGKaqTiQrziQqTiYrziYqTiUrziUqTicrzicqTiSrziSrMiQ2+3hC9kcSXI4kGa7TtAg8yFYTjgB6cT/z5MeSn/alvKF4By9p/py7/++PsPW408nwbbU6GiTWUK8q/NqI2ZyEFwfL0k73Jizu1o9oMDNOpgE2qcrGE3QhzL1afBObB3UagrQl15pDlHADE4/NtPr6e/+OUc6t9CKZNqxpYm5DNolB8xWAVqGhX744fSo/GTEXheEL75CXOoJr5fVYD6jRDqvv3C6M9/X859/7BBvw/cuRYpHizB4DM0RCyTWFgWunoNCy1sY7aDXYMGtSqseiFRv7aIyTET53mDuvDMEofXD/Uz+fz8FONzkOWLsD7cy/KDRc104HuI2tpLt2lgokCZgdmeRqDwGI3xiitQC5K3eDOEGyPbeUrNNY0lmIbFHj+0KF8zqf4CMhWsPWduOObYNqSpAjZEIk+GHS5SVtY4xM5kbdYw5nZ25qrwmX0Vij2+/XRD43iP6C9wks+wXCmo0nhLGjiFD3sAoXWSh3336kMOijpEOZqpQcUukpJCnFyIwN17oDp56AX9Y2uL6qICRS/HpHA4AElwuv//civVsUsi7DSX0z1qu6A4G/ix2hjddcsFzDw06cio4LCPHXFJlT5A4hBDUnrN5RzuROh2K6NmEE8EoMKjoFk0OcSGivUISNcoKymWC2qWIg/+CTFKmDtKiThwpYJjQyw/YhSj7ITbvxiIOh05MQiHUtDfwDpl3jWzcVhTRT8RBINhZw1uYALCS09yHTctoWX486cWPdT5bjJPX6fg42uQieFuU6BwiUkGndZ0HdtcXoe8i3++aosq806t5VqU0xk1RZpSdJFHw3flfGPBsloVM/96H2V+QGRTcUoSsmkKihGhVkZc49GkLrgVaOU+85bimoTIM+0YM0czP8VVx9+WyLxriywpAbw4T1qmCUvG+x7EMGbgxXztdJfxJPMIegnMlMxu/nDpcCPzSSafO9xbzec393fDFkw4MSwqRAk8P6MD9+Mc2Nhcz+ysZtUk44Oylv0XptNJpoek6XSS7QEOXQ5HF+T9QoFEIW70oUmp3qPYyal0RF4At2QKqEFj9co3c6nBCGKsDAlKdl2pIoTdfXmFALcJh85TDzPv93NJLgS03q0BI69Ph4bWxXcbLJ8wcvdeOEvRCiZZ6G8hOVLzmrSA51QbT28+zNqYE3SSb2r1RptVsV2rlpGLNN7eynawsONe9cVGhuMybKgfNx5MROTUu9hOCDbwIXN62MTZDZpJWXnrdK+30W3qOUNXumn+rCvtNZjR++vNh1ptal07j9vZqLiVOPNRoVtvhLtil05gl45ml+4pu3Q8u3RX7NQEdmo0O7Wn7NR4dmpX7BYS2C1Es1voKbuFeHYLXbFbTGC3GM1usafsFuPZLXbFbimB3VI0u6WesluKZ7fUFbvlBHbL0eyWe8puOZ7dclfsVhLYrUSzW+kpu5V4ditnY5eqNX4XDvhdaePXkAgz2vq7c+cc70RxzNTxolj6v2N3wVNN5KnG8VR7zFNN4ql2wlNc1Or/yeQJF/fqyQ8NjWu3CsSCpr700Sn0PvFMdYA7oTMsfu2h1MwTG8T6Xr8BmAG3vR6CcY2YvQEbMYnDxT9Ab+pUmRqkWO2NU2MO9OC9gYLEUKVuHLsZQPkXB2xxlvQdAAA=";

    /** Constructor used by jaxx when oa ccomponent id property is filled. */
    public CountryUI(String id) {
        super(id);
        // Java has run this class's field initializers, such as validatorIds and
        // $ContentReferenceUI0, by the time super returns, so $initialize can store
        // $ContentReferenceUI0 in $objectMap.
        $initialize();
    }

    /** Constructor used by jaxx when oa jaxx context is filled. */
    public CountryUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        // Same sequence as the other constructors: the parent builds first, then $initialize
        // creates and wires this form's components.
        $initialize();
    }

    /** Constructor used by jaxx when oa ccomponent id property is filled. */
    public CountryUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /** Constructor used by jaxx when oa jaxx context is filled. */
    public CountryUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /** Constructor used by jaxx when no parameter can be requiered from bean constructor. */
    public CountryUI() {
        super();
        $initialize();
    }

    /** Constructor used by jaxx when only jaxx context is filled. */
    public CountryUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Nothing is cached, so each call pays the full decode of the descriptor string.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /** {@inheritDoc} */
    public SwingValidator<?> getValidator(String id) {
        // Returns null for any id not in validatorIds; otherwise looks the id up in $objectMap and
        // casts it. Before $completeSetup fills validatorIds, the list is empty and every id gives
        // null.
        return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    /** {@inheritDoc} */
    public List<String> getValidatorIds() {
        // Hands out the live list, not a copy. $completeSetup replaces the field with a new list,
        // so a reference taken before setup still points to the old, empty one.
        return this.validatorIds;
    }

    /** {@inheritDoc} */
    public void registerValidatorFields() {
        // Finds the @ValidatorField fields below and lets SwingValidatorUtil link each editor to
        // its bean property.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Item events fire on both select and deselect; reading isSelected rather than the event state
     * keeps the bean equal to what the checkbox shows after either event.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Unlike the bindings, this does not check for a null bean, so it expects a bean to be set
        // whenever the user can click.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * A combo-style selection change can raise two item events, one for the old item and one for
     * the new one. Both read getSelectedItem, so both write the current selection.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Class.cast lets null through but throws ClassCastException if the selected item is not a
        // ReferenceStatus.
        getBean().setStatus(ReferenceStatus.class.cast(status.getSelectedItem()));
    }

    /**
     * Runs after each key release, so the bean follows the field one keystroke at a time. Text set
     * by a binding through SwingUtil.setText raises no key event and does not come back here.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The whole current text is copied each time, not the typed character, so edits in the
        // middle of the text are handled as well.
        getBean().setCode(code.getText());
    }

    /**
     * Same keystroke-to-setter pattern as code, feeding the bean's iso2Code property.
     */
    public void doKeyReleased__on__iso2Code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setIso2Code(iso2Code.getText());
    }

    /**
     * Same pattern, feeding iso3Code; neither ISO handler checks length or format, so any text
     * reaches the bean.
     */
    public void doKeyReleased__on__iso3Code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setIso3Code(iso3Code.getText());
    }

    /**
     * The eight label handlers are identical in shape; labelN only ever calls setLabelN, so the
     * numbers must match when one is changed.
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
     * Same pattern for uri; whatever the user types is stored as text, with no parsing here.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Self-reference kept so $initialize can register this form in $objectMap under the same key
     * it later uses with setName.
     */
    private CountryUI $ContentReferenceUI0 = this;

    @Override
    public Country getBean() {
        // Narrows the parent's bean to Country; the handlers and bindings call it and depend on
        // this cast.
        return (Country) super.getBean();
    }

    /**
     * These accessors return the live component instances, so a caller that changes one changes
     * this form directly.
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

    public JTextField getIso2Code() {
        return iso2Code;
    }

    public JLabel getIso2CodeLabel() {
        return iso2CodeLabel;
    }

    public JTextField getIso3Code() {
        return iso3Code;
    }

    public JLabel getIso3CodeLabel() {
        return iso3CodeLabel;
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

    @Override
    public CountryUIModel getModel() {
        // The cast throws ClassCastException if the parent holds a model that is not a
        // CountryUIModel.
        return (CountryUIModel) super.getModel();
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
    public SwingValidator<Country> getValidator() {
        // Typed access to the same validator that getValidator("validator") finds through
        // $objectMap.
        return validator;
    }

    /** To test if all components are created. */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Captions the row that holds both code and status; $completeSetup links it to status, not to
     * code.
     */
    protected JLabel codeStatusLabel;
    /**
     * BorderLayout holder that puts code and status side by side in one table cell.
     */
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "iso2Code", editorName = "iso2Code")
    protected JTextField iso2Code;
    protected JLabel iso2CodeLabel;
    @ValidatorField(validatorId = "validator", propertyName = "iso3Code", editorName = "iso3Code")
    protected JTextField iso3Code;
    protected JLabel iso3CodeLabel;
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
     * The checkbox holds its own caption text, so unlike the text fields it has no separate label
     * field.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Built by createValidator before every other component, so it already exists when
     * $completeSetup wires it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Country> validator;
    /** Liste (mutable) des ids des validateurs présent dans l'ui. */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Guarded so it only lays out once every component exists. code in WEST keeps its preferred
     * width of 15 columns, and status in CENTER takes all remaining width of the panel.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // The box returned by boxComponentWithJxLayer is what gets added, so the panel's direct
        // child is that box, not the raw field.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Four rows by four columns of caption-field pairs. labelN goes to row (N-1)/2, in columns 0
     * and 1 when N is odd and columns 2 and 3 when N is even; for example, label6 gives (6-1)/2 =
     * 2, so it sits on row 2 in columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Captions have weightx 0 and fill NONE; each field has weightx 1.0 and fill BOTH, so any
        // extra width is split evenly between the two field columns.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Two columns, with captions in column 0 and editors in column 1, on rows 0 to 3 for uri,
     * code/status, iso2 and iso3. Row 4 holds needComment alone, spanning both columns.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is added without a box because its two children were each boxed when
        // placed in it.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(iso2CodeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(iso2Code), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(iso3CodeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(iso3Code), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Gridwidth 2 lets the checkbox span the caption column too, since it has no caption of
        // its own.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends validation messages to the parent's error table model and chooses ImageValidationUI as
     * the decoration class that SwingValidatorUtil.installUI later uses.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Stores the field in $objectMap under its own name, which is the key getObjectById and the
     * validator field detection expect. setColumns(15) sets only the preferred width, not a limit
     * on length.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener calls doKeyReleased__on__code by name, so renaming that method breaks this
        // link silently; the compiler does not check the string.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the key when the label is created, so a later change of locale does
        // not update this caption by itself.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        // The parent creates editI18nTable; only its name is set here, so the call to super must
        // come first.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        // Same as createEditI18nTable: the parent builds editTable, and naming it must follow that
        // call.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createIso2Code() {
        $objectMap.put("iso2Code", iso2Code = new JTextField());
        iso2Code.setName("iso2Code");
        iso2Code.setColumns(15);
        iso2Code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__iso2Code"));
    }

    protected void createIso2CodeLabel() {
        $objectMap.put("iso2CodeLabel", iso2CodeLabel = new JLabel());
        iso2CodeLabel.setName("iso2CodeLabel");
        // Caption for iso2Code; $completeSetup links the two with setLabelFor.
        iso2CodeLabel.setText(I18n.t("observe.common.iso2Code"));
    }

    protected void createIso3Code() {
        $objectMap.put("iso3Code", iso3Code = new JTextField());
        iso3Code.setName("iso3Code");
        iso3Code.setColumns(15);
        iso3Code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__iso3Code"));
    }

    protected void createIso3CodeLabel() {
        $objectMap.put("iso3CodeLabel", iso3CodeLabel = new JLabel());
        iso3CodeLabel.setName("iso3CodeLabel");
        iso3CodeLabel.setText(I18n.t("observe.common.iso3Code"));
    }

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
        // The handler is reached by its method-name string, like the key listeners on the text
        // fields.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // The editor is built from the ReferenceStatus enum class, so it offers that enum's
        // constants as its items.
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        // Item events from selections made by the status binding also reach this listener, not
        // just user clicks.
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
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
        if (uriLabel.getFont() != null) {
            // OR-ing the current style with ITALIC keeps any bold. BOLD | ITALIC gives
            // bold italic. The null check skips this step when no font is set.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // The second argument is passed as given; which rules it selects is decided inside
        // ObserveValidator.newValidator.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Country.class, "n1-create"));
    }

    private void $completeSetup() {
        // Must be set before the addChildren calls, since each of them returns at once while this
        // flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings; while the bean is null,
        // each applyDataBinding adds no listener.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns the key itself, so these setters receive i18n keys, unlike the captions,
        // which were translated with I18n.t.
        setContentTitle(I18n.n("observe.title.content.country"));
        setCreateToolTip(I18n.n("observe.action.country.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.country.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.country.detail.tip"));
        setListText(I18n.n("observe.list.country"));
        setModifyToolTip(I18n.n("observe.action.country.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.country.save.tip"));
        // setLabelFor links each caption to its editor for mnemonic focus and accessibility; the
        // code/status caption points at status.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        iso2CodeLabel.setLabelFor(iso2Code);
        iso3CodeLabel.setLabelFor(iso3Code);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty list created at construction, so getValidator can only find
        // validators from here on.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after the validator has its error model and UI class and every editor is
        // boxed and laid out.
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Returns early if a full setup has already run, so construction is never repeated on this
        // instance.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        // The validator comes first so it exists before any editor or field detection refers to
        // it.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createIso2CodeLabel();
        createIso2Code();
        createIso3CodeLabel();
        createIso3Code();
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
        // The form's name equals the $objectMap key used for $ContentReferenceUI0, keeping name
        // lookup and map lookup the same.
        setName("$ContentReferenceUI0");
        // Must come before $completeSetup: that method applies the bindings from
        // $bindings.keySet(), which would be empty without this call, so no widget would follow
        // the bean.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding has three steps: applyDataBinding subscribes to one bean property,
     * processDataBinding copies that property into its widget, and removeDataBinding unsubscribes.
     * Each step does nothing when bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                // Listens only for the "uri" property, so a change to any other bean property does
                // not refresh this field.
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    // UIHelper.getStringValue turns the bean value into the text shown;
                    // SwingUtil.setText raises no key event, so the uri handler does not echo it
                    // back.
                    SwingUtil.setText(CountryUI.this.uri, UIHelper.getStringValue(CountryUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    // Unlike the other text bindings, getCode() goes to setText directly, without
                    // UIHelper.getStringValue.
                    SwingUtil.setText(CountryUI.this.code, CountryUI.this.getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    // If this changes the selection, the status item listener fires and writes the
                    // same status back into the bean through setStatus.
                    CountryUI.this.status.setSelectedItem(CountryUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "iso2Code.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("iso2Code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.iso2Code, UIHelper.getStringValue(CountryUI.this.getBean().getIso2Code()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("iso2Code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "iso3Code.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("iso3Code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.iso3Code, UIHelper.getStringValue(CountryUI.this.getBean().getIso3Code()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("iso3Code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    // setSelected raises an item event when the state changes, so
                    // doItemStateChanged__on__needComment runs and stores the value the bean
                    // already holds.
                    CountryUI.this.needComment.setSelected(CountryUI.this.getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    // The eight label bindings match this one: labelN's text comes only from
                    // getLabelN, converted with UIHelper.getStringValue.
                    SwingUtil.setText(CountryUI.this.label1, UIHelper.getStringValue(CountryUI.this.getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label2, UIHelper.getStringValue(CountryUI.this.getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label3, UIHelper.getStringValue(CountryUI.this.getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label4, UIHelper.getStringValue(CountryUI.this.getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label5, UIHelper.getStringValue(CountryUI.this.getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label6, UIHelper.getStringValue(CountryUI.this.getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label7, UIHelper.getStringValue(CountryUI.this.getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
            @Override
            public void applyDataBinding() {
                if (CountryUI.this.bean != null) {
                    CountryUI.this.bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CountryUI.this.bean != null) {
                    SwingUtil.setText(CountryUI.this.label8, UIHelper.getStringValue(CountryUI.this.getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CountryUI.this.bean != null) {
                    // Detaching needs the same property name and listener instance that
                    // applyDataBinding used; otherwise the old listener stays attached.
                    CountryUI.this.bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
