/*
 * Builds a Swing form for viewing and editing a SettingShape reference entity, using the JAXX
 * runtime on top of ContentReferenceUI. Every constructor ends in $initialize, which creates the
 * validator and the components, stores each in $objectMap, registers the data bindings and then
 * calls $completeSetup. $completeSetup lays the components out in the inherited edit tables,
 * applies all bindings, sets the texts and links the captions, and installs validation. Data moves
 * both ways: key and item listeners copy each component's value into the bean, and bindings that
 * listen to bean property changes write values back into the components. The allComponentsCreated
 * flag, $objectMap and $bindings are the state these steps share, so the order of the steps inside
 * $initialize matters.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.SettingShape;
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
 * The class is both the form and, through JAXXValidator, the owner of its validators.
 * getValidator(String) and getValidatorIds expose the validators that $completeSetup detects, and
 * the SettingShape type argument fixes what getBean and the validator field work on.
 */
public class SettingShapeUI extends ContentReferenceUI<SettingShape> implements JAXXValidator {

    /**
     * Binding ids are passed to each DefaultJAXXBinding in $registerDefaultBindings.
     * $completeSetup applies every key of $bindings at once, so a binding takes effect there only
     * if it was registered before that call. Each name pairs a component with the property it
     * shows, such as code with text.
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
     * Compressed, encoded descriptor of this UI, kept as a string and decoded only on demand by
     * $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YS3MbRRAeK5Yf8iMvbJKQQOLkkFQqayzZsiAUwS8RGdlxWUoqFVNlVrsjeZLVzmZ21pFLFYqfwJ0L3LlQxY0TxYEzBy4Uf4GiOHCl6JmVdiV7H4oi0GGlmun+ur/enu5pffsHStoMXXuqNhoKc0xO6ljZXHn8+EHlKdb4OrY1RixOGXI/QwmU2EMTurduc3R9ryjU51vq82u0blETmx3ad4soZfMjA9sHGHOOrnRraLY9X/K27zYsh7VRPaeCUL/+68/El/oX3yQQaljg3RWgcjVOy2cyXEQJonN0DiwdqvOGatbADUbMGvg7JdbWDNW2t9U6fo4+R6NFNGKpDMA4muudssSQ+g2LozdurFGTg+QurmLA0vDDwrscvV9lCmG6Qis2ZodYcYiiuXIKw1WF1C1DMahZM4iJlRKEEJwsHagWaFuWRB/haPxQNYiugnGObneFwdtQ7BegqZTE81F70UdI1qmODY7u9e/OlkDwEYcrWDU5eu8YICARTrAt4EQY4HcIYgc9rBNeVisG5uhCFz2XlNzyxcccRopqRdA5J95loyW2KReF0IwnewpkOZrtEivjBs+DW3q36GkNCJa4yh3bA7oUKrKjmicdkIvdKsNCRfy+Ih5XvfURW8JwdCOAsIgHvNIN06lvyJ/duhMmxjpkZl1m7EyXC2sHWHu2ShvdXkwJxMJCzpShFItv+vGcMATdhW7St31P3W2Pw+1jiuloxXSoYiZaMROquBituBiquBStuBSqmI1WzIYqLkcrLocq5qIVc52KDL3VlURQdRW/6vplcWgPJZkDy3DM9k4W6l3Yckv0hWMlWgDK3X9mz//6w+/f59t1WQHbM4GiHW0F6qXFqIWZqAtwiNyi7HBizG+p1t09NG5jA3qS7DmXAxwrtbbBObB3VqgrQl25r9oHAJEc/e3Hn2Y/++UUSuRRyqCqnleFfAGN8wMGUaCG3rDufSQ9mnwxBs8zwjeviI00xffLBlC/HEDds18Z//nv86XvPmrTHwJ3LoaK+yFIPkEjxBQVUDamVs8JbEQTlo0dnfq9JajbINFv8sTgmInzvE4deBaJzVuHelc+H51gfApqbRXiw91am6yqhg3fI9RSnzsdC1MVynTMdlQCrUFvrzccgfpE8ha/PhVujG2WKTVWVRZjGoI9uW9SvmpQ7RlUKog9Z04w5sQmlKkK1kU5jYcdrVJWVznkznRzTtfnt7bmj+Az9zIQe3Lz8brK8Q7RnuE4nyFcKeijOC8NnMCHdwCp9aIM792t0iVou5Dl6FoTemqV1BRilwIEbt4C1el9N+kfmHmqiT4QHo5p4bAPEuN04v9yK9WzSyLtVIfTHWo5oDjn+7HSXt126hXMXDTpyLjgsIttcamUPkDhEEtSetXhHG4t6Ho3o04QVwSggrOgUzQ+xUaqrQxINymrKaYDaqYiD/4Lotcwt5UaseFOCseGmF7GKHrdDrZ/1he1e3IiCYdS0F/HGmXuRbB9WFNVrxD4i0FnDe5BAsItTzKOG6bQ0r39E0EPdL6fyjPUK/jkKlRiuNtUKFxi4kFnVU3DFpfXIfeiXj6yRJd5u9l1LSppjBqiTCmaqKPBb+V0O2BF9Qgz7wIeZn5YVFNxSmKqaQqaEaFmQVy00bQmuFVo4w5zQ3FRQpSZeoiZrRqf4CPbey2hddcSVVICuHkeF6YpU+b7DuQwZuDFQvPkHPCwcB/u95gphe3yfnZ/vfBxoVza31kplzd2t4MCJpwYFR2iBp6/ogN3ohxY31grbK0UM3HGk7KX/Rem03GmR6TpdJztYQ6zBkdn5P1CgUKxBtNAYFFqTQpWfCkdkxfAvCwBTRhvXnpmzrUZQY7VoUDJ2SdVhbS7I68Q4DbhMBtqQea9qSrOBZ/WO01g5M7VMHI6+Gab5UNGbt4KZikGsjgLiS6SY013VPJ5zhzj6e4HWZuw/Xnuda1ePmZVvK4VUy+FGj8+UPYQ2Em3+2K9wHEdXqiXNy5MSOa0ZsleCLbxoXK62MTe9odJ2XlbdC8do9sxcwZGumP/VSPtDpjh79fdD7TaMbr2nrdzYXkrcRbCUrc1CPfFLh3DLh3OLj1Qdulodum+2GVi2GXC2WUGyi4TzS7TF7vFGHaL4ewWB8puMZrdYl/slmLYLYWzWxoou6Vodkt9scvGsMuGs8sOlF02ml22L3bLMeyWw9ktD5TdcjS75b7Y5WLY5cLZ5QbKLhfNLtdLY2/9y14mXNzDpj/QVa5erRAThsDahyewh8Qz1QPulMaw+HeAUqNMLBAb+uo1wHS4HQwQjKvEGAzYmAEjpvjf/nWdqlOdVI8G49SEDTPbYKAgkY6oE8XuGqD8C7am/A3UGwAA";

    /**
     * Decodes the stored descriptor through JAXXUtil on every call; nothing here caches the
     * result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
    /**
     * Shared by all instances. Every event handler and both setup steps check isDebugEnabled
     * first, so the event or the form is only passed to the logger when debug is on.
     */
    private static final Log log = LogFactory.getLog(SettingShapeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of $completeSetup and never reset in this class. It makes a second
     * call to $initialize return at once. It also makes each addChildrenTo method do nothing if it
     * is called before setup completes.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Caption for the shared row that holds both the code field and the status editor inside
     * codeStatusPanel.
     */
    protected JLabel codeStatusLabel;
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    /**
     * Each labelNLabel holds a translated caption. setLabelFor in $completeSetup pairs it with
     * field labelN, and addChildrenToEditI18nTable places it just left of that field.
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
    /**
     * Offers the ReferenceStatus constants. doItemStateChanged__on__status pushes the selection
     * into the bean, and the status.selectedItem binding pulls it back.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    /**
     * The only caption whose font is made italic, in createUriLabel.
     */
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<SettingShape> validator;
    /**
     * Empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators, so getValidator returns null for any id before then.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Self reference registered in $objectMap under "$ContentReferenceUI0", the same name setName
     * gives the form. Field initializers run before the constructor bodies call $initialize, so it
     * is already set when it is put in the map.
     */
    private SettingShapeUI $ContentReferenceUI0 = this;

    /**
     * Looks the validator up by id in $objectMap, but only when the id is one that
     * detectValidators reported. An unknown id, or any id asked for before $completeSetup, gives
     * null instead of a lookup. For example, "validator" returns the validator field after setup,
     * because createValidator stored it under that key.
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
     * Every constructor first runs the matching ContentReferenceUI constructor and then
     * $initialize, so all components exist once construction returns. The id, the JAXX context and
     * the parent container are handled only by the superclass.
     */
    public SettingShapeUI(String id) {
        super(id);
        $initialize();
    }

    public SettingShapeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public SettingShapeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SettingShapeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Uses the superclass no-argument constructor, then builds the form the same way the other
     * constructors do.
     */
    public SettingShapeUI() {
        $initialize();
    }

    public SettingShapeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Runs on every item state change of the checkbox, on both select and deselect. It reads
     * isSelected rather than the event, so the bean always gets the box's current state. The bean
     * change then reaches the needComment binding, which sets the same value back on the box.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Casts the selected item to ReferenceStatus. createStatus builds the editor over that enum,
     * so the items it offers are of that type.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Called on every key release in the code field, so the bean follows the text one keystroke at
     * a time. The whole text is copied, not just the changed character: typing "AB" sets code to
     * "A" and then to "AB".
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * The first of eight identical handlers. Each one copies the full text of field labelN into
     * the bean's labelN property on key release. The labelN binding mirrors bean changes back into
     * the same field.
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
     * Stores the raw field text in the bean. The uri binding shows it back through
     * UIHelper.getStringValue.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to SettingShape with a cast. Every handler and binding here goes
     * through this method, so a bean of another type would make them throw ClassCastException.
     */
    @Override
    public SettingShape getBean() {
        return (SettingShape) super.getBean();
    }

    /**
     * Each component getter returns the field as $initialize created it. Every constructor runs
     * $initialize, so callers see built components once construction has returned.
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
     * Narrows the superclass model to SettingShapeUIModel by a cast, the same way getBean narrows
     * the bean.
     */
    @Override
    public SettingShapeUIModel getModel() {
        return (SettingShapeUIModel) super.getModel();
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
     * Returns the field directly. After setup this is the same object that
     * getValidator("validator") returns.
     */
    @Override
    public SwingValidator<SettingShape> getValidator() {
        return validator;
    }

    /**
     * Puts code in BorderLayout.WEST, where it keeps its preferred width of 15 columns, and status
     * in CENTER, where it takes the remaining width. Each is wrapped in a JXLayer box before being
     * added, as the edit tables do for every input.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight labels out as a four-column grid with two caption/field pairs per row.
     * Caption columns 0 and 2 have weightx 0 and keep their size; field columns 1 and 3 have
     * weightx 1 and share any extra width. For example, label5 is pair index 4, so it goes to row
     * 4/2 = 2, column 0, with its field at column 1. label6 takes columns 2 and 3 of the same row.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Every cell has 3-pixel insets on all sides. Captions use fill NONE and anchor WEST;
        // fields use fill BOTH.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds three rows: uri at row 0, the code-and-status panel at row 1, and the needComment
     * checkbox at row 2. The checkbox has gridwidth 2, so it spans both the caption and field
     * columns, and weightx 1 like the fields, so it stretches with them.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel is added here before it has children. $completeSetup fills it with
        // addChildrenToCodeStatusPanel right after this method.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Links the validator to the superclass error table model, so its messages are listed there,
     * and sets ImageValidationUI as the validator's UI class. installUI runs at the end of
     * $completeSetup, after this step.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each createX method builds one component and stores it in $objectMap under its field name,
     * so getObjectById can find it. It gives the component that same string as its Swing name and
     * hooks the listener that pushes edits into the bean. Fifteen columns sets only the preferred
     * width, not how much text the field accepts.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // JAXXUtil.getEventListener finds the handler by its method name given as a string.
        // Renaming doKeyReleased__on__code without changing this string breaks the link at run
        // time, not at compile time.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The caption is translated once, with I18n.t, when the component is created.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * addChildrenToCodeStatusPanel places its two children with WEST and CENTER constraints, so
     * the panel needs this BorderLayout.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The superclass creates editI18nTable; this override only gives it a name after super has
     * created it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as for editI18nTable: super creates editTable, and this override names it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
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
        // The checkbox carries its own translated text, so it has no separate caption and no
        // setLabelFor pairing.
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from ReferenceStatus.class, so its choices are that enum's constants. No
     * status is picked here; the status binding sets the selection from the bean.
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

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont may return null, in which case the italic step is skipped. The style is OR-ed
        // in, so a bold label becomes bold italic instead of losing bold.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the SettingShape validator through ObserveValidator with context "n1-create".
     * $initialize creates it before any component, and it stays under the key "validator" to match
     * the annotations and getValidator.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SettingShape.class, "n1-create"));
    }

    /**
     * Sets the flag first, so the four addChildrenTo methods below pass their guards. It then
     * wires the validator, fills the tables and the panel, applies bindings, sets texts and
     * caption links, and finally detects validators and installs their UI. The UI is installed
     * last because that step needs validatorIds and every wrapped component.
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
        // Applies every binding registered by $registerDefaultBindings. The applyDataBinding
        // bodies shown add a property listener only when a bean is set.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These setters receive i18n keys marked with I18n.n, whereas the component captions are
        // translated at once with I18n.t.
        setContentTitle(I18n.n("observe.title.content.settingShapes"));
        setCreateToolTip(I18n.n("observe.action.settingShape.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.settingShape.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.settingShape.detail.tip"));
        setListText(I18n.n("observe.list.settingShape"));
        setModifyToolTip(I18n.n("observe.action.settingShape.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.settingShape.save.tip"));
        // Ties each caption to its component for Swing's label-to-component link. codeStatusLabel
        // points at status, not at code, although both share its row.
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
        // Replaces the empty list from the field initializer; getValidator depends on this list.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Because of the guard, only the first call builds anything. The validator is created first,
     * then each caption before its component. setName runs next, and bindings are registered
     * before $completeSetup applies them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself, so getObjectById can return it like any child component.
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

        // Must run before $completeSetup, which applies every key already in $bindings.
        $registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Registers twelve bindings, one for each constant above. Each listens to one named bean
     * property while a bean is set and writes any new value into its component: text fields
     * through SwingUtil.setText, the checkbox through setSelected and status through
     * setSelectedItem. Together with the do handlers this makes a two-way link: a keystroke
     * updates the bean, and the bean's change event comes back here and rewrites the component.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // When bean is null this call ends without adding a listener, so it must run again
                // once a bean is present before changes are followed.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The uri value goes through UIHelper.getStringValue before display, as every
                    // label value does.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Removes the listener under the same property name that applyDataBinding used.
                // When no bean is set, removing is skipped, just as adding is.
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        }
        );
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
                    // Shows code exactly as getCode returns it, without the
                    // UIHelper.getStringValue step that the other text bindings use.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        }
        );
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
                    // Selects the bean's status in the editor. If the editor fires an item event
                    // for this, doItemStateChanged__on__status writes the same value back to the
                    // bean.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        }
        );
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
                    // setSelected fires the checkbox's item listener when the state changes, and
                    // doItemStateChanged__on__needComment then copies the same value back to the
                    // bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        }
        );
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
                    // The label1 to label8 bindings differ only in the property name and the
                    // target field. Each converts the value with UIHelper.getStringValue before
                    // calling SwingUtil.setText.
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        }
        );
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
        }
        );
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
        }
        );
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
        }
        );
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
        }
        );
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
        }
        );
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
        }
        );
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
                    // label8 is the last binding registered. A new editable property needs its own
                    // constant, field, createX method, handler and binding here, all in place
                    // before $completeSetup applies the bindings.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        }
        );
    }
}
