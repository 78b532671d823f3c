/*
 * Builds the Swing editor form for one sensor data format reference: a URI field, a code field
 * with a reference status selector, a need-comment check box, and eight label fields laid out in a
 * two-column grid. Every constructor ends in $initialize, which creates the validator and each
 * widget, registers them by name in $objectMap, registers the bean-to-widget bindings, and then
 * calls $completeSetup to lay out the widgets, apply the bindings, set the i18n keys and install
 * the validators. Data moves both ways. The bindings copy bean property changes into the widgets,
 * and the key-release and item-state handlers copy widget values back through getBean(). The
 * allComponentsCreated flag is shared state: it stops a second $initialize and keeps the
 * addChildren methods idle until $completeSetup sets it.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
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
 * Holds the typed SensorDataFormat bean through its superclass and implements JAXXValidator, so
 * code that looks up validators by id can reach this form's single "validator".
 */
public class SensorDataFormatUI extends ContentReferenceUI<SensorDataFormat> implements JAXXValidator {

    /**
     * Each constant is the id of one DefaultJAXXBinding registered in $registerDefaultBindings.
     * The ids are later applied in $completeSetup through $bindings.keySet(), so adding a bound
     * widget needs both a constant and a matching registerDataBinding call.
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
     * Kept in encoded form and read only by $getJAXXObjectDescriptor, which decodes it again on
     * every call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboiTOJYKpfkydUjSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WQ/XMfgw9qaee/33u/tm/fm+ds/UNJm6MYLtV5XmGNyUsPK+tKzZ4/LL7DGV7GtMWJxypD7GUigxC4a1b11m6ObuxtCfaapPrNCaxY1sdmmfX8DpW1+ZGB7H2PO0bVODc22Z4re9v265bAWqudUEOrXf/2Z+FL/4psEQnULvLsGVK7HaflMBjdQgugcXQBLB+qMoZpVcIMRswr+jou1FUO17S21hl+hz9HQBkpZKgMwjqa7pywxpH7d4uitWyvU5CC5gysYsDT8pPA+Rw8qTCFMV2jZxuwAKw5RNFdOYbiikJplKAY1qwYxsVLEpk3ZqsrVPGU1lT8pWJa0kOJo5EA1iK6CAxzd7QiFt6HYh0BRKYrn09aij5CsUR0bHK2czqVNgeKjDpaxanL04TFQQCOcYFtAinDA7wjUNppYJ7yklg3M0aUOmi45ueWLDzuMbKhlQeuCeK/1pti6XBRCk57sGZDlaKpDrITrPA+u6Z2iZzUgWeQqd2wP6EqoyLZqnnRALnaqDAoV8fuaeFz31lO2hOHoVgBhEQ94tWumU1uTPzt1R02MdcjSmszeyQ4XVvax9nKZ1ju9GBeIhdmcKUMpFt/24zlqCLqznaTv+p662x6Hu8cUM9GKmVDFuWjFuVDF+WjF+VDFhWjFhVDFbLRiNlRxMVpxMVQxF62Ya1dk6J2OJIIKrPgV2C+RA7soyRxYhmO2e7Jo78CWW64vHSvXAlDu/jN18dcffv8+36rRCtieDBRtazFQOy1GLcxEbYBD5BZohxNjZlO17u+iERsb0J9k/7ka4FixuQ3Ogb3zQl0R6soj1d4HiOTQbz/+NPXZL2dQIo/SBlX1vCrkC2iE7zOIAjX0uvXRQ+nR2OEwPM8J37xClmqI79d1oH41gLpnvzzy898Xi989bNEfAHcuh4r7IUg+Ryliiioom1Sz/wQ2pVHLxo5O/T4T1HmQ6D15YnDMxHlepQ48N4jdqqk78vn0BOMzUGsrEB/u1tpkRTVs+E5RS33ltC2MlynTMdtWCbQIvbVedwTqc8lb/PpUuDG8XqLUWFZZjGkI9tieSfmyQbWXUKkg9pw5wZij61CmylgX5TQedqgi2wnkzkRjWtdnNjdnjuAz/ToQe2z9GbQgvE20lzjOZwhXGvopdvvVCXx4B5BahyV4726VLkL7hSxHNxrQWyukqhC7GCBw+w6oTuy5Sf/YzFNN9IHwcEwIh32QGKcT/5db6a5dEmmnOpxuU8sBxWnfj6XW6pZTK2PmoklHRgSHHWyLC6b0AQqHWJLSyw7ncHtBNzsZtYO4IgAVnAXtovEplqo0MyDToKyqmA6omYo8+IdEr2JuK1Viw/0Ujg0xvYxR9JodbP+8L2p35UQSDqWgv4o1ytwLYeuwpiteIfAXg84a3IMEhFueZBzXTKGle/sngh7ofC+VZ6Bb8LFlqMRwtylTuMTEg06pmoYtLq9D7qW9dGSJLvNuo+NaVNQYNUSZUjRRR4PfytlWwDbUI8y8i3iY+UFRTcUpiammaWhGhJoFceFGE5rgVqb1e8wNxWUJUWLqAWa2anyCj2zvtYTWXUtUSQng5nlcmMZNme/bkMOYgRezjZPzwJPCI7jjY6YUtkp72b3VwseFUnFve6lUWtvZCgqYcGJIdIgqeP6GDtyLcmB1baWwubQxF2c8KXvZf2E6E2c6JU1n4mwPcpg1ODon7xcKFIoVmAYCi1JzUrDiS+mwvADmZQlowHjz2jNzocUIcqwGBUrOPukKpN09eYUAtwmHGVELMu9NVXEu+LTeawAjd8aG0dPBt1ssnzBy+04wSzGQxVlIdJAcbrijks9z8hhPdz/I2qjtz3OntXr1mFXxupZMvRhq/PhA2UVgx9zui/UCxzV4oV7euDAhmdOcJbsh2MKHyuliE3vLHyZl523SvXKMbtvMGRjptv03jbQ7YIa/X3c/0Grb6Np93k6H5a3EmQ1L3eYg3BO7TAy7TDi7TF/ZZaLZZXpiNxfDbi6c3Vxf2c1Fs5vrid18DLv5cHbzfWU3H81uvid2CzHsFsLZLfSV3UI0u4We2GVj2GXD2WX7yi4bzS7bE7vFGHaL4ewW+8puMZrdYk/scjHscuHscn1ll4tml+umsTf/bS8RLu5hEx/oKlevl4kJQ2D1wQnsAfFMd4E7rjEs/h2g1CgRC8QGvjoFmA63gz6CcZUY/QEbNmDEFP/bn9apGtVJ5ag/To3aMLP1BwoS6Yg6UexuAMq/fWQaruAbAAA=";
    /**
     * Used only for debug tracing of events and of this form during setup. Each use checks
     * isDebugEnabled first, so the logged object is not turned into text when debug output is off.
     */
    private static final Log log = LogFactory.getLog(SensorDataFormatUI.class);
    /**
     * Serial.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Flag to know when all components of ui was created.
     */
    private boolean allComponentsCreated;
    /**
     * Champ du code et du status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Etiquette du champ du code et du status..
     */
    protected JLabel codeStatusLabel;
    /**
     * Panneau du champ du code et du status.
     */
    protected JPanel codeStatusPanel;
    /**
     * Champ du label1.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    /**
     * Etiquette du champ du label1.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label1Label;
    /**
     * Champ du label2.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;
    /**
     * Etiquette du champ du label2.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label2Label;
    /**
     * Champ du label3.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;
    /**
     * Etiquette du champ du label3.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label3Label;
    /**
     * Champ du label4.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;
    /**
     * Etiquette du champ du label4.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label4Label;
    /**
     * Champ du label5.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;
    /**
     * Etiquette du champ du label5.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label5Label;
    /**
     * Champ du label6.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;
    /**
     * Etiquette du champ du label6.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label6Label;
    /**
     * Champ du label7.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;
    /**
     * Etiquette du champ du label7.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label7Label;
    /**
     * Champ du label8.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;
    /**
     * Etiquette du champ du label8.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel label8Label;
    /**
     * Champ du needComment.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    /**
     * Champ du status du code et du status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    /**
     * Champ de l'uri.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    /**
     * Etiquette du champ de l'uri.
     * (note: changing this reference won't change real label, but it may be
     * usefull to have a reference on it).
     */
    protected JLabel uriLabel;
    /**
     * validator
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SensorDataFormat> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the ids found by
     * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
     * id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * A self-reference registered in $objectMap under "$ContentReferenceUI0", the same name that
     * $initialize gives the form with setName. It is set by a field initializer, which runs after
     * the super call and before $initialize.
     */
    private SensorDataFormatUI $ContentReferenceUI0 = this;


    /**
     * Every constructor calls a superclass constructor first and $initialize last. The field
     * initializers for validatorIds and $ContentReferenceUI0 therefore run before any widget is
     * created, and the form is fully built once the constructor returns.
     */
    public SensorDataFormatUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    /**
     * Same sequence as the other constructors; only the superclass constructor chosen differs.
     */
    public SensorDataFormatUI(
            String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * Same sequence, with only a parent context passed to the superclass.
     */
    public SensorDataFormatUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Same sequence, passing context, id and container together to the superclass.
     */
    public SensorDataFormatUI(
            JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Calls the superclass no-argument constructor implicitly before $initialize.
     */
    public SensorDataFormatUI() {
        $initialize();
    }

    /**
     * Same sequence, passing only the id to the superclass.
     */
    public SensorDataFormatUI(String id) {
        super(id);
        $initialize();
    }

    /**
     * Static and uncached: each call decodes the compressed descriptor string again through
     * JAXXUtil.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns an object only if the id is one that $completeSetup recorded in validatorIds; the
     * object is then fetched by name through getObjectById and cast. For example, "validator"
     * returns the form's SwingValidator once setup has finished, while any other id, or any call
     * made before setup ends, returns null.
     */
    @Override
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the list object held in the field, not a copy. getValidator(String) reads that
        // same list.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // detect all validator fields
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads isSelected() instead of the event's state, so both the SELECTED and DESELECTED events
     * store the box's current value. When a binding changes the check state, this handler also
     * runs and writes that same value back. getBean() must return a bean here, because nothing
     * checks it for null.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Reads the editor's current selection rather than the event's item. A change of selection can
     * fire more than one ItemEvent, and each one stores the same, currently selected constant. The
     * cast assumes that every item in the editor is a ReferenceStatus, which holds for the
     * enum-backed editor built in createStatus.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Bound by its method name in createCode, so renaming it breaks the listener lookup. The whole
     * text is copied on each key release: typing "AB" calls setCode("A") and then setCode("AB"). A
     * release of a key that does not edit the text, such as an arrow key, copies the unchanged
     * text again.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Follows the same pattern as the code handler, and so do label2 through label8. Each handler
     * is found by the name string passed in its create method, so the method name and that string
     * must change together.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    /**
     * Writes label2's full text into the bean's second label after each key release.
     */
    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    /**
     * Writes label3's full text after each key release.
     */
    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    /**
     * Writes label4's full text after each key release.
     */
    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    /**
     * Writes label5's full text after each key release.
     */
    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    /**
     * Writes label6's full text after each key release.
     */
    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    /**
     * Writes label7's full text after each key release.
     */
    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    /**
     * Writes label8's full text after each key release.
     */
    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Bound by name in createUri. It copies the raw field text into the bean, while the matching
     * binding runs the bean value through UIHelper.getStringValue before showing it.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to SensorDataFormat. A null bean passes through the cast
     * unchanged, and a bean of another type throws ClassCastException.
     */
    @Override
    public SensorDataFormat getBean() {
        return (SensorDataFormat) super.getBean();
    }

    /**
     * The getters return the widget objects themselves, so callers can reconfigure them in place.
     * All of them are set by the time a constructor returns.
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
     * Narrows the superclass model to SensorDataFormatUIModel. It throws ClassCastException if the
     * superclass holds a model of another type.
     */
    @Override
    public SensorDataFormatUIModel getModel() {
        return (SensorDataFormatUIModel) super.getModel();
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
     * Returns the field directly. Unlike getValidator(String), it does not depend on validatorIds,
     * so it is non-null from createValidator onward.
     */
    @Override
    public SwingValidator<SensorDataFormat> getValidator() {
        return validator;
    }

    /**
     * Does nothing until allComponentsCreated is true, so calling it early has no effect. In the
     * BorderLayout, code sits WEST at its preferred 15 columns and status fills the CENTER, taking
     * the remaining width. Both are wrapped by SwingUtil.boxComponentWithJxLayer before they are
     * added.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills a four-column grid: labelN's caption sits at column 0 or 2 with weightx 0, and its
     * field sits at column 1 or 3 with weightx 1.0 and BOTH fill, so the two field columns share
     * any extra width. Odd-numbered labels go on the left, even-numbered ones on the right, at row
     * (n - 1) / 2. For example, label7 lands on row 3, columns 0 and 1, and label8 on row 3,
     * columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Produces three rows in editTable. Row 0 holds the uri caption and field, row 1 the
     * code-and-status caption and panel, and row 2 the need-comment box, which spans both columns
     * (gridwidth 2). Every cell uses 3-pixel insets, as the i18n grid does.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the superclass's error table model and sets ImageValidationUI as
     * its UI class. installUI in $completeSetup runs after this method, so these settings are
     * already in place then.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Stores the field in $objectMap under "code" as it is created; getObjectById depends on that
     * name. The key listener is a proxy built by JAXXUtil that calls doKeyReleased__on__code by
     * name on keyReleased.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key at creation time, so the caption text is fixed in the locale
     * active at that moment.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The BorderLayout set here is needed for the WEST and CENTER constraints used in
     * addChildrenToCodeStatusPanel.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Calls the superclass creator first so editI18nTable exists before it is named. Its children
     * are added later, in addChildrenToEditI18nTable.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * The superclass creates editTable before it is named here; its rows are added later, in
     * addChildrenToEditTable.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * The handler name string must match doKeyReleased__on__label1 exactly, because the listener
     * resolves the method by that name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * The caption is translated once, when it is created.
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
     * An item listener, rather than a key listener, feeds the bean. The box's text is translated
     * once, when it is created.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from ReferenceStatus.class, so its choices are that enum's constants.
     * Unlike the text fields, it gets no column count.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Set up the same way as the other text fields: registered as "uri", 15 columns wide, with a
     * named key-release handler.
     */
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
        // Skips restyling when the label has no font, since calling getStyle on a null font would
        // throw.
        if (uriLabel.getFont() != null) {
            // OR-ing the style keeps any existing weight. For example, BOLD | ITALIC gives
            // bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SensorDataFormat.class, "n1-create"));
    }

    /**
     * The flag must be set before the addChildren calls, because each one returns at once while it
     * is false. The widgets are laid out before the bindings are applied. validatorIds is filled
     * only near the end, so getValidator(String) returns null for any caller during setup.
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
        // Applies every id that $registerDefaultBindings put into $bindings, which is why
        // $initialize calls that method before this one.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n passes the key itself rather than its translation, so these setters receive i18n
        // keys.
        setContentTitle(I18n.n("observe.title.content.sensorDataFormats"));
        setCreateToolTip(I18n.n("observe.action.sensorDataFormat.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.sensorDataFormat.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.sensorDataFormat.detail.tip"));
        setListText(I18n.n("observe.list.sensorDataFormat"));
        setModifyToolTip(I18n.n("observe.action.sensorDataFormat.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.sensorDataFormat.save.tip"));
        // The caption-to-widget links are set only now that all the widgets exist. Note that
        // codeStatusLabel points at the status editor, not at the code field.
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
        // Replaces the empty list from the field initializer with the ids detected on this form.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes a repeated call a no-op once setup has finished. The validator is created
     * before any widget, and each caption is created before its field. $registerDefaultBindings
     * must run before $completeSetup, which applies the bindings it registered.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself under the same name that setName gives it further down.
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
        // Names the form after its $objectMap entry.
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per BINDING_ constant. In each binding, applyDataBinding
     * listens to one bean property, processDataBinding copies that property into its widget, and
     * removeDataBinding removes the listener. Every step is skipped while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // The binding listens only to the "uri" property, so changes to other
                    // properties do not refresh this field.
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Runs the URI through UIHelper.getStringValue before setText; the code
                    // binding further down passes its value as it is.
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
        // Binds the code field to the bean's "code" property.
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
                    // Passes the code value to SwingUtil.setText unconverted, unlike the uri and
                    // label bindings.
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
        // Binds the status editor to the bean's "status" property.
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
                    // Changing the selection here also fires doItemStateChanged__on__status, which
                    // writes the same constant back into the bean.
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
        // Binds the check box to the bean's "needComment" property.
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
                    // When the check state changes, doItemStateChanged__on__needComment runs and
                    // stores the same value back in the bean.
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
        // Each of the eight label bindings listens to its own property, from "label1" to "label8",
        // and fills the matching field.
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
                    // Runs the label through UIHelper.getStringValue before showing it, as the uri
                    // binding does.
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
                    // Fills label2 from the bean's second label.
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
                    // Fills label3 from the bean's third label.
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
                    // Fills label4 from the bean's fourth label.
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
                    // Fills label5 from the bean's fifth label.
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
                    // Fills label6 from the bean's sixth label.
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
                    // Fills label7 from the bean's seventh label.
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
                    // Fills label8 from the bean's eighth label, the last of the twelve bindings.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Removes only the "label8" listener; each binding removes only the listener
                    // it added.
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
