/*
 * Builds and wires a Swing editing form for a FloatingObject bean, with labelled editors for the
 * object's operation, type, fate, days-at-sea count, support vessel name and a free-text comment.
 * Every constructor ends in initialize, which creates the components in a fixed order, registers
 * the property bindings and then calls completeSetup to lay the editors out in a grid inside the
 * inherited body, apply the bindings and attach the validator. Bindings carry values one way, from
 * the bean, the model and the validator into the widgets: the validator's valid and changed flags
 * become the model's valid and modified flags, and those in turn enable or disable reset and save.
 * The only value written back to the bean in this class is the comment text, copied on every key
 * release.
 */
package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
import fr.caldalio.observe.entities.referentiel.seine.ObjectType;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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
 * Content screen for one FloatingObject that also exposes its single validator through
 * JAXXValidator. Components are created by the create* methods, looked up by name through
 * $objectMap, and placed by completeSetup; the generic bean, model, config, actions and body
 * fields come from ContentUI.
 */
public class FloatingObjectUI extends ContentUI<FloatingObject> implements JAXXValidator {

    /**
     * Id for the binding that sets the model's enabled flag to the negation of its readingMode
     * flag, so the form is editable whenever it is not in reading mode.
     */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    /** Id for binding {@link #cancel} (to property {@link JButton#visible} on target {@link FloatingObjectUIModel#creatingMode}). */
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";

    /** Id for binding {@link #comment2} (to property {@link JTextArea#text} on target {@link FloatingObject#comment}). */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    /** Id for binding {@link #daysAtSeaCount} (to property {@link NumberEditor#model} on target {@link FloatingObject#daysAtSeaCount}). */
    public static final String BINDING_DAYS_AT_SEA_COUNT_MODEL = "daysAtSeaCount.model";

    /** Id for binding {@link #delete} (to property {@link JButton#visible} on target {@link FloatingObjectUIModel#updatingMode}). */
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";

    /** Id for binding {@link #model} (to property {@link FloatingObjectUIModel#modified} on target {@link SwingValidator#changed}). */
    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    /** Id for binding {@link #model} (to property {@link FloatingObjectUIModel#valid} on target {@link SwingValidator#valid}). */
    public static final String BINDING_MODEL_VALID = "model.valid";

    /** Id for binding {@link #objectFate} (to property {@link BeanComboBox#selectedItem} on target {@link FloatingObject#objectFate}). */
    public static final String BINDING_OBJECT_FATE_SELECTED_ITEM = "objectFate.selectedItem";

    /** Id for binding {@link #objectOperation} (to property {@link BeanComboBox#selectedItem} on target {@link FloatingObject#objectOperation}). */
    public static final String BINDING_OBJECT_OPERATION_SELECTED_ITEM = "objectOperation.selectedItem";

    /** Id for binding {@link #objectType} (to property {@link BeanComboBox#selectedItem} on target {@link FloatingObject#objectType}). */
    public static final String BINDING_OBJECT_TYPE_SELECTED_ITEM = "objectType.selectedItem";

    /** Id for binding {@link #reset} (to property {@link JButton#enabled} on target {@link FloatingObjectUIModel#modified}). */
    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    /** Id for binding {@link #reset} (to property {@link JButton#visible} on target {@link FloatingObjectUIModel#updatingMode}). */
    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    /** Id for binding {@link #save} (to property {@link JButton#enabled} on targets {@link FloatingObjectUIModel#modified} and {@link FloatingObjectUIModel#valid}). */
    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    /** Id for binding {@link #save} (to property {@link JButton#visible} on target {@link FloatingObjectUIModel#readingMode}). */
    public static final String BINDING_SAVE_VISIBLE = "save.visible";

    /** Id for binding {@link #supportVesselName} (to property {@link JTextField#text} on target {@link FloatingObject#supportVesselName}). */
    public static final String BINDING_SUPPORT_VESSEL_NAME_TEXT = "supportVesselName.text";

    private static final long serialVersionUID = 1L;

    /** Logger */
    private static final Log log = LogFactory.getLog(FloatingObjectUI.class);

    /**
     * Each of the six constructors delegates to the matching ContentUI constructor and then runs
     * initialize, so components exist as soon as construction returns; initialize returns early if
     * the components are already created.
     */
    public FloatingObjectUI(String id) {
        super(id);
        initialize();
    }

    public FloatingObjectUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public FloatingObjectUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public FloatingObjectUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public FloatingObjectUI() {
        super();
        initialize();
    }

    public FloatingObjectUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /** Boolean to know if component are all created, mainly use in methods add...() */
    private boolean allComponentsCreated;

    /**
     * Shown only while the model is in creating mode; it carries the client property
     * observeAction=cancelCreate and gets no listener in this class.
     */
    protected JButton cancel;

    /**
     * The scroll pane, not the text area, is the editor registered with the validator for the
     * comment property; focus it receives is handed on to comment2.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    protected JTextArea comment2;

    /**
     * Edits daysAtSeaCount through the bean and property set in completeSetup, where its number
     * pattern is limited to zero to six digits.
     */
    @ValidatorField(validatorId = "validator", propertyName = "daysAtSeaCount", editorName = "daysAtSeaCount")
    protected NumberEditor daysAtSeaCount;

    protected JLabel daysAtSeaCountLabel;

    protected JButton delete;

    @ValidatorField(validatorId = "validator", propertyName = "objectFate", editorName = "objectFate")
    protected BeanComboBox<ObjectFate> objectFate;

    protected JLabel objectFateLabel;

    @ValidatorField(validatorId = "validator", propertyName = "objectOperation", editorName = "objectOperation")
    protected BeanComboBox<ObjectOperation> objectOperation;

    protected JLabel objectOperationLabel;

    @ValidatorField(validatorId = "validator", propertyName = "objectType", editorName = "objectType")
    protected BeanComboBox<ObjectType> objectType;

    protected JLabel objectTypeLabel;

    protected JButton reset;

    protected JButton resetSupportVesselName;

    protected JButton save;

    @ValidatorField(validatorId = "validator", propertyName = "supportVesselName", editorName = "supportVesselName")
    protected JTextField supportVesselName;

    protected JLabel supportVesselNameLabel;

    protected JToolBar supportVesselNameToolbar;

    @Validator(validatorId = "validator")
    protected SwingValidator<FloatingObject> validator;

    /**
     * Starts empty and is replaced at the end of completeSetup with the validator ids found on
     * this UI, so getValidator returns null for every id until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Self reference registered in $objectMap under "$ContentUI0", matching the name given to this
     * component in initialize.
     */
    private FloatingObjectUI contentUI = this;

    /**
     * Holds the support vessel name row: the toolbar with its reset button on the west side and
     * the text field in the centre.
     */
    private JPanel jPanel;

    /**
     * Grid container that holds every label and editor row; it is placed in the centre of the
     * body.
     */
    private Table table;

    /**
     * Compressed base64 descriptor of this UI, decoded only when $getJAXXObjectDescriptor is
     * called.
     */
    private final static String jaxxObjectDescriptor;

    static {
        jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW8bxxVfKRYpS7Jsx44ix3Eq046txPHKceqiiIMmFD9iqpREiCvDroAyw90RNclyd7M7K1FduOif0HMvbYEeewnQW09FDz330EvRf6Eocui16Huz3F0uOdSSNhIBpsyZ937zmzdv3sfoj/9W5jxXufkl6fVU17c461J1q/js2W77S6rzMvV0lzncdpXwZ2ZWmT1QFo143OPKrYM6qm/01TdKdtexLWoNaD+uKwsePzWpd0Qp58qNtIbueRvNePpxz/HdCDUmJUP93bf/mf218avfzypKzwF212Era1layU7O1ZVZZnDldVjpmGyYxOoADZdZHeB7AcdKJvG8HdKlXyu/VPJ1JecQF8C4Uph8ywJD6PccrizeLtkWB8n92gOuPDp0VeYaqt32qHtMVZ+pejitsq5jqh5lFlWrpk04sArPZL/mOAIvx5X8EbEMk7pc+eSlkJ6E6gngXNc2qMmVj18KbhuVE7BzbUosrnwwhAUgjDPqSUES7fPHxGQGAVNy5V7qUOMJ1TsBRbWJn0+jwcH1beMUjhdPsteX3WoQa5Bj/rZG2iaFs1hNrRFKizmUXI0VrtqC565DXaBtW3XSRoOlFxGDqHA91rs4pDe8qVCTGgz3hYZTN+EDHKttb9o9KZZ26tB4pbW0yEIigiO3pABVwrMAUEQCcMUgp16RNykp2bCBcSDLaTGu3Bm/5x2/26ZuRXxJo6x4vuOAGzylnkdNvI7j1pu/HZ7vA/z+VnpudQRFs22zTcC9rqYOD4c3ieDwUcLBpR7lzWEIsERKd9Pn3LZQ5xHcdaETDkU4l0dYAHZ6edrjVUZNI00gr9vdrog9b6bEm7prmybuesgUffmHXHljBL/oUoJynybwREevFF9vJNcjpxNLD039MX5UkkghNieZOOeRYyoZz0FsoDw14yrXU/4AeUBN8kASqGcOYDkfhuEUD0ZTxx5MhUljdShpIKCY/d/KlX/8+V9/qkaZ4i6s/YZUdCDRQQR3XBsuLEYruDRhmvA5Mze2ifP4QDkPRwh3RGTBtyXEmv1pIAfrXUZ1FdXVJ8Q7Aoi5/D//8teVL/7+mjJbVRYgDhpVgvI15Tw/Avse2abRcz79TDBaOpmHz0vwbzYOrbkAf7+AYAmyJ3t4IjDHXZ/2wBpvS6wRU2qf/9t/rzS/+SyyyAwwvDZWPLHK3M+UHLNMiNwie/YTozRbLjoe9Q07SYCylKhAUlwaDHV959PE57ORzb8Gmz3ElIGhGdzwkJiwayVnO+Rrf2DgQtt2Deo2CIO0ZUTjPR9Rfy72i//7Apefj658xtIzwLRl2XzTtPWv4C7FppZgLm5B7mhTAy9mNmz+0Ha7hIMbLQcFw9jY3t44hZ/CCyn20tazMoTlBtO/olmcwVwLkBZpVSwwgg+xDz1Hg/MOI28TsijWEzcDyPeHrKMyrykRWH8PVJdbof/vWlVb972zzLGMhBOQDNKz3xethYkpodsRn9sN2/FBsZDwKEajgwlMEBm5lBBDcEhIh2kBquf0jgZBQhGAknvBoGi2i+UO+x7wMLDdjmr5oGap4sKfMKNDuad2mAcFM1wbZsUeoxpdT77+5UTUm4jEHFxK3H6Z6rYb1nXRZV04ZCaHwih1pWV3DYsBgAjDkrBjxUItI56XREIJ+avVeMGy7cNnnXk824iTgU8TzgB0heg6dSBIxV0EVm3gt+8EkkwPYUrVMX7KT+ViZLA6OaVu3CuMW/4cRlO8JRnRdCEsD2rYBCjLOu6tbffuu6EprgkIzYXE73rE/Ck99eJjGRt3HUdSIZ1hpguW8PcG+DB1gcWHwWiPAh0NFPfUVWs7WutHrXLt85rWbDWKmlbZ25EZDEnkMUN0gPmUBO6fRaBcKdW2i/WPshafE7nsu1j6YdbSObH0wyz/yNPoKFeDm6I9hFC1Rwlc/Q42fCLUzYmeDErNIGnOmCd6MjE/j0V+6GP9ezoPUOyQIe6bKaUS9LQdakjDXtSgOtkJZN7EHqGKUeZyMNR7vUAWUAbDFYsMiNUyxMMhQRkDaQM4AaGlMCtRo8ZplyvXRemmQuDdTeOF9uoXntC+vh+kO2S1sbfbqOxpz1u7m1uVktbCb0Wttis76NG+czrTLQVJH5lY7ZrUaihzBoO4W53eVitDtkKoYTO9m2Um7XmjIrXQQKv8csbBHjnLOChzhnHiTvzVjYNQUxunWtTONA6CTmecS0G6908MdGPIQGk5GQnZa0MWm3zymPVWbKFyCkdYaaSTmrbKe/W8lDqqe2OPqlx83mwVtVazUmyVdvd3tO+2xBx5vZnu/K8EIy8diQusDbnAiKiMzphnoCxaULlfaEX2DR9c7o+1cXO/0djd01pPK81mpd7aKW5XEtb3A3Ch8IEYMptP1yO3GnkWWn8PPeNiK85r/VfC20Eha+eynk/2bDTBaSxyaGs15miC/fvRymEpp4rSa3R9lTPw/NdbYrrxCmaTHqH8FW2CvVzSbdPvWk+g7qDuU0ZPuPLjwKIna+Fb6zpfH7Zs//1LPUxxLoiTWewyi3X9bpP9AlsKAVSGVtDyMAF/+OCDRw/kVyJ6hctiPBM7za1xTlMKkdBVZCvF73cTGCd/zDwmiqvVIKrQSi4V245LtOVW30BFPXx/LgQl8bgnJOl+LRxXiyWsJcafYf9JcIJrl1SOV2Na2/2qT1CS8d53jAzePwhEwMMANjHp8LVyKs53JZzX7txZi0aT4nZwG2Mr5JFtvBM0oV+aahfiaXWSTbyUXdeCsnihLRNOpJSwJU+FlI1g4Nr1w0r4yjt06zCoFOR+3n8WnuBCLfX/AqUxjltb/gQ2RNbazEI7/2QEewY/FybAzZnk1PbxKXvmN3KUaxOgzOO97v+5ZRxOIRMHlf9wBsLdV0a4NxHCb89A+CEg/B+VsAIGOB4AAA==";
    }

    /**
     * Looks the id up in validatorIds first and only then fetches the object from $objectMap by
     * the same id; for example "validator" returns the SwingValidator once setup is complete, and
     * any unlisted id returns null without a lookup.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Attached to the comment scroll pane in createComment; moving focus to comment2 makes a click
     * or tab into the comment area land the caret in the text itself.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Copies the whole current text of comment2 into the bean's comment on every key release; the
     * comment2.text binding carries changes the other way, from the bean to the text area.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setComment(comment2.getText());
    }

    /**
     * Return the JAXX object descriptor of the UI.
     *
     * It is a gzipped compressed version in base 64
     *
     * @return JAXX object descriptor of the UI
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the stored descriptor on each call; nothing is cached in this class.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @Override
    public FloatingObject getBean() {
        return super.getBean();
    }

    public JButton getCancel() {
        return cancel;
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public NumberEditor getDaysAtSeaCount() {
        return daysAtSeaCount;
    }

    public JLabel getDaysAtSeaCountLabel() {
        return daysAtSeaCountLabel;
    }

    public JButton getDelete() {
        return delete;
    }

    /**
     * Narrows the inherited handler; a handler of any other type throws ClassCastException here.
     */
    @Override
    public FloatingObjectUIHandler getHandler() {
        return (FloatingObjectUIHandler) super.getHandler();
    }

    /**
     * Narrows the inherited model; the bindings below call this to read the mode, modified and
     * valid flags.
     */
    @Override
    public FloatingObjectUIModel getModel() {
        return (FloatingObjectUIModel) super.getModel();
    }

    public BeanComboBox<ObjectFate> getObjectFate() {
        return objectFate;
    }

    public JLabel getObjectFateLabel() {
        return objectFateLabel;
    }

    public BeanComboBox<ObjectOperation> getObjectOperation() {
        return objectOperation;
    }

    public JLabel getObjectOperationLabel() {
        return objectOperationLabel;
    }

    public BeanComboBox<ObjectType> getObjectType() {
        return objectType;
    }

    public JLabel getObjectTypeLabel() {
        return objectTypeLabel;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getResetSupportVesselName() {
        return resetSupportVesselName;
    }

    public JButton getSave() {
        return save;
    }

    public JTextField getSupportVesselName() {
        return supportVesselName;
    }

    public JLabel getSupportVesselNameLabel() {
        return supportVesselNameLabel;
    }

    public JToolBar getSupportVesselNameToolbar() {
        return supportVesselNameToolbar;
    }

    public SwingValidator<FloatingObject> getValidator() {
        return validator;
    }

    protected JPanel get$JPanel0() {
        return jPanel;
    }

    protected Table get$Table0() {
        return table;
    }

    /**
     * Lays out the four action buttons in one row, columns 0 to 3, each with horizontal weight
     * 0.5, so spare width is split equally between them; hidden buttons keep their grid column.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(delete, new GridBagConstraints(3, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Relies on createBody having given body a BorderLayout; the table takes the centre and so all
     * of the body's free space.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(table, BorderLayout.CENTER);
    }

    /**
     * Puts the text area inside the scroll pane's viewport so long comments scroll within the
     * fixed comment area.
     */
    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    /**
     * Adds the reset button to the toolbar that sits to the left of the support vessel name field.
     */
    protected void addChildrenToSupportVesselNameToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        supportVesselNameToolbar.add(resetSupportVesselName, BorderLayout.WEST);
    }

    /**
     * Points the validator at the error table model supplied by ContentUI and selects
     * ImageValidationUI as the class used to decorate invalid editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * The BorderLayout set here is required by addChildrenToBody, which adds the table with the
     * CENTER constraint.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * Every create* method stores its component in $objectMap under its field name so it can be
     * found by id; the button's action is only named through the observeAction client property.
     */
    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
        cancel.putClientProperty("observeAction", "cancelCreate");
    }

    /**
     * The focus listener is bound by method name, so renaming doFocusGained__on__comment breaks
     * the forwarding at runtime, not at compile time.
     */
    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Fifteen columns set the preferred width; line and word wrapping keep long comments inside
     * the viewport instead of scrolling sideways.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Like the scroll pane listener, this is resolved by method name,
        // doKeyReleased__on__comment2, when the listener is built.
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    /**
     * Built with this UI as its owner and with a reset button shown; its bean, property, number
     * pattern and popup options are only set in completeSetup.
     */
    protected void createDaysAtSeaCount() {
        $objectMap.put("daysAtSeaCount", daysAtSeaCount = new NumberEditor(this));
        daysAtSeaCount.setName("daysAtSeaCount");
        daysAtSeaCount.setShowReset(true);
    }

    protected void createDaysAtSeaCountLabel() {
        $objectMap.put("daysAtSeaCountLabel", daysAtSeaCountLabel = new JLabel());
        daysAtSeaCountLabel.setName("daysAtSeaCountLabel");
        daysAtSeaCountLabel.setText(I18n.t("observe.common.daysAtSeaCount"));
    }

    /**
     * Shown only in updating mode through the delete.visible binding; the tooltip text is stored
     * as a client property under "toolTipText" rather than set with setToolTipText.
     */
    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.floatingObject.tip"));
    }

    /**
     * Runs after ContentUI has created the model and marks it editable before any binding reads
     * it.
     */
    @Override
    protected void createModel() {
        super.createModel();
        ((FloatingObjectUIModel) model).setEditable(true);
    }

    /**
     * The combo box is created untyped; its bean type, bean and property are assigned in
     * completeSetup, and until then it is not linked to any bean.
     */
    protected void createObjectFate() {
        $objectMap.put("objectFate", objectFate = new BeanComboBox(this));
        objectFate.setName("objectFate");
        objectFate.setShowReset(true);
    }

    protected void createObjectFateLabel() {
        $objectMap.put("objectFateLabel", objectFateLabel = new JLabel());
        objectFateLabel.setName("objectFateLabel");
        objectFateLabel.setText(I18n.t("observe.common.objectFate"));
    }

    protected void createObjectOperation() {
        $objectMap.put("objectOperation", objectOperation = new BeanComboBox(this));
        objectOperation.setName("objectOperation");
        objectOperation.setShowReset(true);
    }

    protected void createObjectOperationLabel() {
        $objectMap.put("objectOperationLabel", objectOperationLabel = new JLabel());
        objectOperationLabel.setName("objectOperationLabel");
        objectOperationLabel.setText(I18n.t("observe.common.objectOperation"));
    }

    protected void createObjectType() {
        $objectMap.put("objectType", objectType = new BeanComboBox(this));
        objectType.setName("objectType");
        objectType.setShowReset(true);
    }

    protected void createObjectTypeLabel() {
        $objectMap.put("objectTypeLabel", objectTypeLabel = new JLabel());
        objectTypeLabel.setName("objectTypeLabel");
        objectTypeLabel.setText(I18n.t("observe.common.objectType"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    /**
     * Not focusable and with focus traversal keys disabled, so tabbing through the form skips it;
     * its resetPropertyName client property names the bean property supportVesselName, and its
     * icon is set in completeSetup.
     */
    protected void createResetSupportVesselName() {
        $objectMap.put("resetSupportVesselName", resetSupportVesselName = new JButton());
        resetSupportVesselName.setName("resetSupportVesselName");
        resetSupportVesselName.setFocusable(false);
        resetSupportVesselName.setOpaque(false);
        resetSupportVesselName.setToolTipText(I18n.t("observe.action.reset.supportVesselName.tip"));
        resetSupportVesselName.setFocusTraversalKeysEnabled(false);
        resetSupportVesselName.putClientProperty("resetPropertyName", "supportVesselName");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    /**
     * Filled from the bean by the supportVesselName.text binding; the propertyName and
     * validatorLabel client properties tag the field with its bean property and message key.
     */
    protected void createSupportVesselName() {
        $objectMap.put("supportVesselName", supportVesselName = new JTextField());
        supportVesselName.setName("supportVesselName");
        supportVesselName.setColumns(15);
        supportVesselName.putClientProperty("propertyName", "supportVesselName");
        supportVesselName.putClientProperty("validatorLabel", "observe.common.supportVesselName");
    }

    protected void createSupportVesselNameLabel() {
        $objectMap.put("supportVesselNameLabel", supportVesselNameLabel = new JLabel());
        supportVesselNameLabel.setName("supportVesselNameLabel");
        supportVesselNameLabel.setText(I18n.t("observe.common.supportVesselName"));
    }

    /**
     * Non-floating, transparent and borderless so the reset button looks like part of the text
     * field row.
     */
    protected void createSupportVesselNameToolbar() {
        $objectMap.put("supportVesselNameToolbar", supportVesselNameToolbar = new JToolBar());
        supportVesselNameToolbar.setName("supportVesselNameToolbar");
        supportVesselNameToolbar.setFloatable(false);
        supportVesselNameToolbar.setOpaque(false);
        supportVesselNameToolbar.setBorderPainted(false);
    }

    /**
     * Created first in initialize so the validator-based bindings find a non-null field; it
     * validates FloatingObject in the "n1-create" context with an empty scope array.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(FloatingObject.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Must run after every component is created and every binding registered; it sets the flag
     * first so that the addChildrenTo* calls below actually add their children.
     */
    private void completeSetup() {
        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // Rows 0 to 4 each pair a label in column 0 with weight 0 and an editor in column 1 with
        // weight 1.0, so all extra width goes to the editors; for example objectType sits at row
        // 1, column 1.
        table.add(objectOperationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Each editor is wrapped by SwingUtil.boxComponentWithJxLayer before being added, so the
        // wrapper, not the editor, is the table's child.
        table.add(SwingUtil.boxComponentWithJxLayer(objectOperation), new GridBagConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(objectTypeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(objectType), new GridBagConstraints(1, 1, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(objectFateLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(objectFate), new GridBagConstraints(1, 2, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(daysAtSeaCountLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(daysAtSeaCount), new GridBagConstraints(1, 3, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(supportVesselNameLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The support vessel name row uses jPanel instead of a single editor so the toolbar and
        // the text field share column 1.
        table.add(jPanel, new GridBagConstraints(1, 4, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment spans both columns of row 5 and is the only row with vertical weight, 0.7,
        // so it takes the form's spare height.
        table.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 5, 2, 1, 0.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        jPanel.add(supportVesselNameToolbar, BorderLayout.WEST);
        jPanel.add(SwingUtil.boxComponentWithJxLayer(supportVesselName), BorderLayout.CENTER);
        addChildrenToSupportVesselNameToolbar();
        addChildrenToComment();
        addChildrenToActions();

        // Applies every binding registered in registerDefaultBindings: each attaches its listener
        // to the bean, model or validator present now and pushes the current value into its
        // widget, skipping any whose source is null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n("observe.floatingObject.title"));
        objectOperation.setBeanType(fr.caldalio.observe.entities.referentiel.seine.ObjectOperation.class);
        objectType.setBeanType(fr.caldalio.observe.entities.referentiel.seine.ObjectType.class);
        objectFate.setBeanType(fr.caldalio.observe.entities.referentiel.seine.ObjectFate.class);
        // ObjectOperation.selectedItem
        objectOperationLabel.setLabelFor(objectOperation);
        // bean
        objectOperation.setBean(bean);
        // property
        objectOperation.setProperty("objectOperation");


        // ObjectType.selectedItem
        objectTypeLabel.setLabelFor(objectType);
        // bean
        objectType.setBean(bean);
        // property
        objectType.setProperty("objectType");


        // ObjectFate.selectedItem
        objectFateLabel.setLabelFor(objectFate);
        // bean
        objectFate.setBean(bean);
        // property
        objectFate.setProperty("objectFate");


        // DaysAtSeaCount.model
        daysAtSeaCountLabel.setLabelFor(daysAtSeaCount);
        // bean
        daysAtSeaCount.setBean(bean);
        // autoPopup
        daysAtSeaCount.setAutoPopup(config.isAutoPopupNumberEditor());
        // numberPattern
        daysAtSeaCount.setNumberPattern("\\d{0,6}");
        // property
        daysAtSeaCount.setProperty("daysAtSeaCount");
        // showPopupButton
        daysAtSeaCount.setShowPopupButton(config.isShowNumberEditorButton());


        // SupportVesselName.text
        supportVesselNameLabel.setLabelFor(supportVesselName);
        // resetSupportVesselName.icon
        resetSupportVesselName.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        // comment header and minimum size
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.floatingObject")));
        // Keeps the comment area at least 50 pixels high when the form is shrunk.
        comment.setMinimumSize(new Dimension(10, 50));

        // Fills validatorIds from this UI; getValidator depends on this list and returns null for
        // every id before it is set.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI for this form, whose validator was configured earlier in
        // addChildrenToValidator with ImageValidationUI.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The allComponentsCreated check makes a second call a no-op; the steps below create the
     * components, name this UI, register the bindings and finish with completeSetup, in that
     * order.
     */
    private void initialize() {
        // avoid initializing twice
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this UI in its own object map so it can be found by id like any of its
        // components.
        $objectMap.put("$ContentUI0", contentUI);
        // The validator is created before anything else so every later step and binding sees a
        // non-null field.
        createValidator();
        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createObjectOperationLabel();
        createObjectOperation();
        createObjectTypeLabel();
        createObjectType();
        createObjectFateLabel();
        createObjectFate();
        createDaysAtSeaCountLabel();
        createDaysAtSeaCount();
        createSupportVesselNameLabel();
        $objectMap.put("$JPanel0", jPanel = new JPanel());
        jPanel.setName("$JPanel0");
        jPanel.setLayout(new BorderLayout());
        createSupportVesselNameToolbar();
        createResetSupportVesselName();
        createSupportVesselName();
        createComment();
        createComment2();
        createCancel();
        createReset();
        createSave();
        createDelete();

        setName("$ContentUI0");

        // Bindings are only registered here; nothing is applied until completeSetup calls
        // applyDataBinding over all their ids.
        registerDefaultBindings();

        // Layout, binding application and validator setup all happen in this last step.
        completeSetup();

    }

    /**
     * Registers fourteen bindings, one per BINDING_* id; each listens to one or two named
     * properties and recomputes a single widget or model property. Every method checks its source
     * for null, so a binding whose bean, model or validator is missing does nothing.
     */
    private void registerDefaultBindings() {
        // Copies the validator's valid flag into the model; the save.enabled binding then reads it
        // from the model, so the validator's state reaches the save button in two steps.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_MODEL_VALID, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    ((FloatingObjectUIModel) model).setValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // With readingMode true the model's enabled flag becomes false, and with readingMode false
        // it becomes true.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_MODEL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    ((FloatingObjectUIModel) model).setEnabled(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Copies the validator's changed flag into the model's modified flag, which drives both
        // reset.enabled and save.enabled.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_MODEL_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    ((FloatingObjectUIModel) model).setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Selects in the combo box the operation currently held by the bean and reselects on each
        // objectOperation change event from the bean; the listener stays on whichever bean was
        // present when the binding was applied.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_OBJECT_OPERATION_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("objectOperation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    objectOperation.setSelectedItem(getBean().getObjectOperation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("objectOperation", this);
                }
            }
        });
        // Same pattern as the operation binding, keyed on the bean's objectType property.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_OBJECT_TYPE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("objectType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    objectType.setSelectedItem(getBean().getObjectType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("objectType", this);
                }
            }
        });
        // Same pattern again, keyed on the bean's objectFate property.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_OBJECT_FATE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("objectFate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    objectFate.setSelectedItem(getBean().getObjectFate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("objectFate", this);
                }
            }
        });
        // Passes the bean's daysAtSeaCount value to the editor as its model each time that
        // property changes on the bean.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_DAYS_AT_SEA_COUNT_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("daysAtSeaCount", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    daysAtSeaCount.setModel(getBean().getDaysAtSeaCount());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("daysAtSeaCount", this);
                }
            }
        });
        // The bean value goes through UIHelper.getStringValue before SwingUtil.setText writes it
        // into the field.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_SUPPORT_VESSEL_NAME_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("supportVesselName", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(supportVesselName, UIHelper.getStringValue(getBean().getSupportVesselName()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("supportVesselName", this);
                }
            }
        });
        // Mirrors the bean's comment into comment2 on each change; together with
        // doKeyReleased__on__comment2 this keeps the text area and the bean in step in both
        // directions.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_COMMENT2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // Shows cancel only while the model reports creating mode.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_CANCEL_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    cancel.setVisible(getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Reset is enabled exactly when the model is modified, which follows the validator's
        // changed flag.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_RESET_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setEnabled(getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Reset and delete share the updatingMode property: both are shown only while updating an
        // existing object.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_RESET_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // The extra true argument accompanies the only binding that listens to two properties;
        // save is enabled only when the model is both modified and valid, for example modified
        // true and valid false leaves it disabled.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_SAVE_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setEnabled(getModel().isModified() && getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Save is hidden only in reading mode and visible in every other mode.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_SAVE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setVisible(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Shows delete only while updating, the same condition used for the reset button's
        // visibility.
        registerDataBinding(new DefaultJAXXBinding(FloatingObjectUI.this, BINDING_DELETE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    delete.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
    }
}
