/*
 * Builds the Swing edit form for one Sex reference bean and keeps the bean and the widgets in step
 * in both directions. Each constructor runs $initialize, which creates the validator and every
 * widget and stores each one under its name in $objectMap. It then registers one
 * DefaultJAXXBinding per bean property and calls completeSetup. completeSetup lays the widgets
 * out, applies the bindings, stores i18n keys for the title and tooltips, and detects and installs
 * the validators. Afterwards, key-released and item listeners copy the user's input into the bean,
 * and the bindings copy bean property changes back into the widgets.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Sex;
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
 * Edit form for a Sex reference entry: uri, code with status, a need-comment box and eight label
 * fields. Text fields and the status editor write into the bean as the user acts, and the bindings
 * push bean property changes back into the widgets.
 */
public class SexUI extends ContentReferenceUI<Sex> implements JAXXValidator {
    /**
     * These ids match the literals passed to DefaultJAXXBinding in registerDefaultBindings, but
     * that method does not use the constants. Changing a constant here does not change the
     * binding.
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
     * These two ids name selected and selectedItem rather than text, matching the checkbox binding
     * and the enum editor binding.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed form of this form's descriptor, read only through $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1Yy28bRRifuLGTOI++SGhLC21aiVRVNsROHEtFQF6mDk4axW5VNUhhvTt2pl3vbGdnE0dWEX8Cdy5w54LEjRPiwJkDF8S/gBAHrohvZu1dO9n1uq7Bh7U18z1+v9lvvoe//QPFbYZuPVPrdYU5Jic1rGytPnnysPwMa3wD2xojFqcMuZ+hGIrto3HdW7c5ur1fEOoLTfWFdVqzqInNNu37BZS0+YmB7UOMOUc3OjU0214oetv365bDWlY9UEFWv/7rz9iX+hffxBCqW4DuBlC5GaXlMxkuoBjROboEno7UBUM1qwCDEbMKeCfF2rqh2vaOWsMv0OdopIASlsrAGEezvVOWNqR+3eLojTvr1OQguYcrGGxp+FH+PY7mKkwhTFdo2cbsCCsOUTRXTmG4opCaZShFXH+UtyxpK8HR2JFqEF0FVxzd6yDtbSj2MZBRiuL5uLXoW4jXqI4NjuZ7db4t5H394TJWTY7ePaUOeoQTbAtlQRF+S/026FgnvKSWDczRlQ7oLmC55YuPOowU1LKAekm8lXpTbEsuCqFpT/YcyHI00yFWwnWeAxB6p+h5DegUucod2zN0LVRkVzXPApCLnSrDQkX8viEeN731hC3NcHQngLA4D3hdm6ZT25Q/O3XHTYx1iLGajL3pDgjrh1h7vkbrnSgmhcX8YtaURykW3/TPc9wQdBc7Sd/zkbrbHod7pxRT3RVToYrp7orpUMWl7opLoYrL3RWXQxUz3RUzoYor3RVXQhWz3RWz7YoMvdURRJA/FT9/+gluaB/FmQPLcM32z6bcPdhyk+2VU8lWGJS7/8xc/vWH37/PtTKsAr6nA0XbCgRkPotRCzORBeASuenV4cRY2Fat+/tozMYGVBdZPa4HACs2twEc+Lso1BWhrjxQ7UMwER/57cefZj775RyK5VDSoKqeU4V8Ho3xQwanQA29bn34kUQ0cTwKzwsCm5eyEg3x/bIO1K8HUPf8l8d+/vty8buPWvSHAM7VUHH/COJPUYKYBjGxLDHN6hFYUsYtGzs69atEUN1AonLkiMExE/d5gzrwLBCbNy/1nnw+PsP4HOTaCpwPd3NtvKIaNnwnqKW+cNoWJsuU6ZjtqgTSvt5arzvC6lPJW/z6VMAY3SpRaqypLMI1HPbEgUn5mkG155Cp4Ow5c4Jtjm9BmipjXaTTaLMjFcpqKofYmWrM6vrC9vbCCXxmXwbanth6sqFyvEu05zgKMxxXEmokzkkHZ+zDO4DQOi7Be3ezdBFKKkQ5utWAelkhVYXYxQCBubugOnXgBv1DM0c1UQfCj2NKAPaNRICO/V+wkj1DEmGnOpzuUssBxVkfx2prdceplTFzrUkgY4LDHrZFeygxQOIQS1J6zeEcOhJ0u5NRuxFXBEwFR0G7aHSIJSrNCEg1KKsqpgNqpiIv/jHRq5jbSpXY0F3CtSGmFzGKXrOD/V/0Re2eQMThUgr6G1ijzG3yWpc1WfESgb8YdNegDxIm3PQkz3HTFFq6t3/m0APB95N5hno1PrEGmRh6mzKFJiba6Iyqadjish1yW+7SiSWqzNuNjraoqDFqiDSlaCKPBr+V860DK6gnmHnNdZj7YZFNxS2JyKZJKEaEmnnRRKMpTXAr0/o8c4/iqjRRYuoRZrZqfIJPbO+1hOZdS2RJacCN86hjmjRlvO9CDGMGKBYbZ3v8R/kH0M1jpuR3SgeZg438x/lS8WB3tVTa3NsJOjABYkRUiCogf0UA890AbGyu57dXC+ko53FZy/4L16ko1wnpOhXle5jDrMHRBdlfKJAo1mEaCExKzUnBik6lo7IBzMkU0IDx5qXn5lKLEcRYDRKUnH2SFQi7edlCAGzCYe7Tgtx7U1UUBJ/WOw1g5E7IME46eK7F8hEjc3eDWYqBLMpDrIPkaMMdlXye06d4uvtB3sZtf557Xa/XT3kVr2vV1Iuhzk8PlD0c7IRbfbGe57gGL9SLG9dMSOQ0Z8leCLbsQ+Z0bRN7xx8mZeVt0r12im7bzBl40m37r3rS7oAZ/n7d/UCvbaNr73E7Gxa30s5iWOg2B+G+2KUi2KXC2aUGyi7VnV2qL3bpCHbpcHbpgbJLd2eX7ovdUgS7pXB2SwNlt9Sd3VJf7JYj2C2Hs1seKLvl7uyW+2KXiWCXCWeXGSi7THd2mb7YrUSwWwlntzJQdivd2a30xS4bwS4bzi47UHbZ7uyyvRT25j/oJcJFHzb1vq5y9WaZmDAEVj84Y3tIPJM92J3UGBb/DlBqlIgFYkNfvYYxHbqDARrjKjEGY2zUgBFT/G//uqBqVCeVk8GAGrdhZhuMKQikE+p0Y3cLrPwLOV5sLZ4bAAA=";
    /**
     * One logger for the whole class; the handlers and the setup steps write to it only when debug
     * logging is enabled.
     */
    private static final Log log = LogFactory.getLog(SexUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Nothing sets this back to false, so a form instance is set up once for its whole life.
     */
    private boolean allComponentsCreated;
    /**
     * Annotation strings repeat the field and property names. Renaming a field or bean property
     * leaves them pointing at the old name.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Caption for the row that holds both code and status; it is placed in column 0 of editTable.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds code and status together so they share the single editor cell of editTable's second
     * row.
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
     * Its selected item is read as the bean's status, and the status binding sets that item from
     * the bean.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * validatorId must equal the $objectMap key used in createValidator, because
     * getValidator(String) resolves ids through $objectMap.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Sex> validator;
    /**
     * getValidatorIds returns this list itself, not a copy, so a caller holding it before
     * completeSetup keeps the old empty list after the field is replaced.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this; in this file it is used only to register the form in $objectMap.
     */
    private SexUI contentReferenceUI = this;

    /**
     * Every constructor calls a superclass constructor and then $initialize, so field initializers
     * such as validatorIds have already run before any widget is built.
     */
    public SexUI(final String id) {
        super(id);
        $initialize();
    }

    /**
     * Hands the parent context to the superclass before the widgets are built.
     */
    public SexUI(final JAXXContext parentContext,
                 final String id) {
        super(parentContext, id);
        $initialize();
    }

    /**
     * The parent container goes to the superclass; this form does not use it directly.
     */
    public SexUI(final String id,
                 final Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * Combines context and container; widget building is the same as for the other constructors.
     */
    public SexUI(final JAXXContext parentContext,
                 final String id,
                 final Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the superclass no-argument constructor, then builds the form as usual.
     */
    public SexUI() {
        $initialize();
    }

    /**
     * Context-only form; the id is left to the superclass default.
     */
    public SexUI(final JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * The descriptor is decoded again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Returns null for an id that was not detected as a validator. Detected ids are looked up in
     * $objectMap, where createValidator stored the validator under "validator".
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // An id not present in validatorIds returns null before getObjectById is reached, so the
        // cast is applied only to ids that are listed.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);

    }

    public List<String> getValidatorIds() {
        return validatorIds;

    }

    /**
     * Passes the whole form to SwingValidatorUtil.detectValidatorFields; completeSetup calls
     * detectValidators and installUI instead, not this method.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);

    }

    /**
     * Also fires when the binding calls setSelected with a changed value, so a bean change comes
     * back here and writes the same value to the bean again.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // The guard skips formatting the event when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reads isSelected after the change instead of the event's state, so a select and a
        // deselect both store the current value. It throws NullPointerException if no bean is set.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Also fires when the binding selects an item. The cast passes a null selection through to the
     * bean unchanged.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // getSelectedItem returns Object, hence the cast to ReferenceStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * The bean is updated only on key release. Text set through SwingUtil.setText by the binding
     * does not fire this listener, so binding updates do not echo back.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the whole text on every key release, including keys that change nothing such as
        // arrows, so the bean can receive the same value several times. Text changed with no key
        // event does not reach the bean through this handler.
        getBean().setCode(code.getText());
    }

    /**
     * The eight label handlers repeat the code handler, each copying one field into the bean
     * property with the same number.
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
        // An empty field passes an empty string to setUri; this handler does not turn it into
        // null.
        getBean().setUri(uri.getText());
    }

    /**
     * The cast throws ClassCastException if the parent holds a bean that is not a Sex.
     */
    @Override // ContentReferenceUI
    public Sex getBean() {
        return (Sex) super.getBean();
    }

    /**
     * These accessors return the live widgets. Calling setText on one of them fires no key event,
     * so the bean is not updated by that change.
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
     * Same rule for the model: it must be a SexUIModel.
     */
    @Override // ContentReferenceUI
    public SexUIModel getModel() {
        return (SexUIModel) super.getModel();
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

    @Override // ContentReferenceUI
    public SwingValidator<Sex> getValidator() {
        // Returns the instance that createValidator stored during construction.
        return validator;
    }

    /**
     * Code on the west keeps its 15-column preferred width, and status in the center takes the
     * remaining width of the panel.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }


        // The value added is what boxComponentWithJxLayer returns, not the code field itself; the
        // same holds for status on the next line.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Two label/field pairs per row: labelN goes on row (N-1)/2, in columns 0-1 for odd N and 2-3
     * for even N. For example label5 is at row 2, columns 0 and 1, and label8 is at row 3, columns
     * 2 and 3. Label columns have weightx 0 and field columns 1.0, so extra width goes only to the
     * fields.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }


        // Editors are boxed in a JXLayer; labels are added bare.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each cell has an inset of 3 on every side, so neighbouring cells end up 6 pixels apart.
        // Editors fill their cell in both directions, but weighty 0 gives them no extra height.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // WEST anchor with fill NONE keeps each caption at its preferred size, on the left of its
        // cell.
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
     * Rows: 0 is uri, 1 is code with status, 2 is the need-comment box spanning both columns
     * (gridwidth 2).
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }


        // editTable uses two columns: the caption in column 0 and the editor in column 1 on each
        // row.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel goes in without a JXLayer wrapper; code and status were each wrapped on their
        // own when they were added to it.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // weightx 1.0 with fill BOTH lets the checkbox cell stretch over both columns as the table
        // widens.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Gives the validator the parent's error table model and the image-based validation UI before
     * installUI runs at the end of completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }


        // The superclass's table model is read once here, because setup runs once; a model
        // replaced later is not passed on to the validator.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        final JTextField textField = new JTextField();
        // The same string is used as the $objectMap key, the component name and the
        // @ValidatorField editorName, so a lookup by any of these finds this field.
        $objectMap.put("code", textField);
        code = textField;
        code.setName("code");
        // 15 columns sets only the preferred width; text length is not limited.
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code without changing
        // this argument breaks the link with no compile error.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        final JLabel label = new JLabel();
        $objectMap.put("codeStatusLabel", label);
        codeStatusLabel = label;
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates once at creation; the caption is not updated afterwards.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        final JPanel panel = new JPanel();
        $objectMap.put("codeStatusPanel", panel);
        codeStatusPanel = panel;
        codeStatusPanel.setName("codeStatusPanel");
        // addChildrenToCodeStatusPanel places its children with WEST and CENTER constraints, which
        // assume this BorderLayout.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        // The superclass creates editI18nTable; this override only names it, so the table must
        // exist once super returns.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");


    }

    @Override
    protected void createEditTable() {
        // Same pattern as createEditI18nTable: the superclass creates editTable and this override
        // only names it.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLabel1() {
        final JTextField textField = new JTextField();
        $objectMap.put("label1", textField);
        label1 = textField;
        label1.setName("label1");
        // Each label field gets the same 15-column preferred width as code and uri.
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label1Label", label);
        label1Label = label;
        label1Label.setName("label1Label");
        // Each caption translates its own observe.common.labelN key once, at creation.
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        final JTextField textField = new JTextField();
        $objectMap.put("label2", textField);
        label2 = textField;
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label2Label", label);
        label2Label = label;
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        final JTextField textField = new JTextField();
        $objectMap.put("label3", textField);
        label3 = textField;
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label3Label", label);
        label3Label = label;
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        final JTextField textField = new JTextField();
        $objectMap.put("label4", textField);
        label4 = textField;
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label4Label", label);
        label4Label = label;
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        final JTextField textField = new JTextField();
        $objectMap.put("label5", textField);
        label5 = textField;
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label5Label", label);
        label5Label = label;
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        final JTextField textField = new JTextField();
        $objectMap.put("label6", textField);
        label6 = textField;
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label6Label", label);
        label6Label = label;
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        final JTextField textField = new JTextField();
        $objectMap.put("label7", textField);
        label7 = textField;
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label7Label", label);
        label7Label = label;
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        final JTextField textField = new JTextField();
        $objectMap.put("label8", textField);
        label8 = textField;
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        final JLabel label = new JLabel();
        $objectMap.put("label8Label", label);
        label8Label = label;
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createNeedComment() {
        final JCheckBox checkBox = new JCheckBox();
        $objectMap.put("needComment", checkBox);
        needComment = checkBox;
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // The item listener fires for both selection and deselection, and the handler covers both
        // by reading isSelected.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // The class argument fixes the enum type this editor handles.
        final EnumEditor<ReferenceStatus> editor = new EnumEditor<>(ReferenceStatus.class);
        $objectMap.put("status", editor);
        status = editor;
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        final JTextField textField = new JTextField();
        $objectMap.put("uri", textField);
        uri = textField;
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        final JLabel label = new JLabel();
        $objectMap.put("uriLabel", label);
        uriLabel = label;
        uriLabel.setName("uriLabel");
        // uriLabel is the only caption whose font is changed in this form.
        uriLabel.setText(I18n.t("observe.common.uri"));

        // getFont can return null before a font is assigned. Italic is OR-ed into the existing
        // style so bold is kept: BOLD | ITALIC gives bold italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));


        }
    }

    /**
     * Validator for Sex under the "n1-create" context.
     */
    protected void createValidator() {
        final SwingValidator<Sex> newValidator = ObserveValidator.newValidator(Sex.class, "n1-create");
        $objectMap.put("validator", newValidator);
        validator = newValidator;
    }

    /**
     * The flag is raised first: every addChildrenTo* method returns without doing anything while
     * it is false.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Runs before any widget is added to a table, though it touches only the validator's error
        // model and UI class.
        addChildrenToValidator();

        // The code/status panel is placed in editTable before it is filled; it is the same panel
        // instance, so filling it afterwards still shows up in the table.
        addChildrenToEditTable();

        addChildrenToCodeStatusPanel();

        // editI18nTable is filled independently of editTable; neither call depends on the other's
        // grid positions.
        addChildrenToEditI18nTable();

        // Runs after all children are in place, so the first bean values land in widgets that are
        // already laid out.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys from I18n.n, not translated text, unlike the widget
        // labels, which get I18n.t text at creation.
        setContentTitle(I18n.n("observe.title.content.sexx"));


        // The create, delete, detail, modify and save tooltips use observe.action.sex keys, and
        // the list text uses observe.list.sex; each setter stores the key as given.
        setCreateToolTip(I18n.n("observe.action.sex.create.tip"));

        setDeleteToolTip(I18n.n("observe.action.sex.delete.tip"));

        setDetailToolTip(I18n.n("observe.action.sex.detail.tip"));

        setListText(I18n.n("observe.list.sex"));

        setModifyToolTip(I18n.n("observe.action.sex.modify.tip"));

        setSaveToolTip(I18n.n("observe.action.sex.save.tip"));
        // setLabelFor links each caption to an editor, so a mnemonic on the caption moves focus to
        // that editor.
        uriLabel.setLabelFor(uri);
        // This label points at the status editor, not at the code field, although its text names
        // both.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // validatorIds stays the empty list from the field initializer until this line, so
        // getValidator(String) returns null for any id before setup finishes.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Last step of setup, after the validator has its UI class and every editor sits inside
        // the wrapper returned by boxComponentWithJxLayer.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every widget, registers bindings, then runs completeSetup. It is a no-op once
     * completeSetup has set allComponentsCreated, so calling it again never duplicates components
     * or bindings.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }


        // Registers this form under the same id it gets from setName below, so lookups by id find
        // the form itself.
        $objectMap.put("$ContentReferenceUI0", this.contentReferenceUI);
        // The validator is created first so it is already in $objectMap when completeSetup wires
        // it and detects validators.
        createValidator();

        // Creation order does not decide where widgets appear; positions come from the constraints
        // given in the addChildrenTo* methods.
        createUriLabel();

        createUri();

        createCodeStatusLabel();

        // The panel is created before code and status, but it stays empty until
        // addChildrenToCodeStatusPanel runs in completeSetup.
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

        // Bindings must be registered before completeSetup, because completeSetup applies every
        // key in $bindings; one registered later would never be applied.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Each binding listens to one bean property and copies it into its widget. Every method checks
     * bean != null, so with no bean no listener is added or removed and widgets keep their last
     * values.
     */
    private void registerDefaultBindings() {
        // Each binding is registered under its string id; the BINDING_* constants are not
        // involved.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    // Only the uri property is watched, so changes to any other bean property
                    // leave this field untouched.
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Runs when the watched property changes and reads the current value through
                // getBean() rather than from the change event.
                if (bean != null) {
                    // Uri and the label fields go through UIHelper.getStringValue; code, in the
                    // next binding, is passed to setText as returned by the bean.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            // Must remove the same property name that applyDataBinding added, or the old bean
            // keeps notifying this form.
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

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // A null code from the bean is handed to setText as is, without going through
                    // getStringValue.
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
                    // Watches only status, so an item change made in the editor does not come back
                    // here unless the bean's status actually changes.
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Selecting an item fires the status item listener, which writes the same
                    // value back into the bean.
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
                    // Property name needComment matches the isNeedComment getter read below.
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // A change in selection fires the needComment item listener, which writes the
                    // same value back into the bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The label1 to label8 bindings share one shape: they watch property labelN and write
        // widget labelN through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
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

            @Override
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

            @Override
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

            @Override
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

            @Override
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

            @Override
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

            @Override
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
        // This is the last of the twelve bindings: uri, code, status, needComment and label1 to
        // label8, all in place before completeSetup applies them.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Same as the label1 binding; only the property and the widget differ.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            // Removes the label8 listener with the same property name that applyDataBinding added.
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });

    }

}
