/*
 * Builds a Swing form that edits one WeightCategory bean: species, uri, code with status, a
 * need-comment flag and eight label text fields. Every constructor runs $initialize, which creates
 * each component and stores it by name in $objectMap, registers the bean-to-widget bindings, then
 * calls $completeSetup. Edits flow from widget to bean through the key and item handlers, which
 * call getBean setters; changes flow from bean to widget through the DefaultJAXXBinding objects,
 * which listen for named property changes. $completeSetup sets allComponentsCreated before
 * anything else, because each addChildren method adds nothing while that flag is false.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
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
 * Edit form for a single WeightCategory. Extending ContentReferenceUI typed on WeightCategory lets
 * getBean, getModel and getValidator return narrowed types, and implementing JAXXValidator exposes
 * validator lookup by id.
 */
@SuppressWarnings({
    "all"
})
public class WeightCategoryUI
    extends ContentReferenceUI<WeightCategory>
    implements JAXXValidator
{


      // Shared by every event handler and by the setup methods; each call site checks
      // isDebugEnabled first, so the event or form object is only passed to the log when debug
      // output is on.
      private static final Log log = LogFactory.getLog(WeightCategoryUI.class);

      private static final long serialVersionUID = 1L;

      // Binding ids, each the component name and property that one DefaultJAXXBinding in
      // $registerDefaultBindings writes; the ids registered there are literal strings, so they and
      // these constants must be kept identical by hand.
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

      // The species and status ids target selectedItem, not text, because those editors are
      // combo-style selectors rather than text fields.
      public static final String BINDING_SPECIES_SELECTED_ITEM = "species.selectedItem";

      public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

      public static final String BINDING_URI_TEXT = "uri.text";

      // compressed JAXX object descriptor of this UI
      private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS3MbRRAeK7Zsy4+8sEmCIYkTqKSorGP5JSpUwE8iYzsuSyEpfDCr3ZE8yWpnMztrS6UKxU/gJ8CdC1UcqOJEceDMgQvFX6AoDlwpemalXT32oSgCHVaqmemv++vp6Z5effMHGrIZuv5UrVQU5piclLGyvfrkycPCU6zxDWxrjFicMuR+BhIocYjGdG/c5ujG4Y4Qn6uLz63TskVNbDZJ39tBKZtXDWwfY8w5erNVQrPtuZw3fa9iOayB6hkVhPrVX38mvtS/+DqBUMUC664ClWtxUj6TwR2UIDpHF0DTiTpnqGYJzGDELIG9E2Js3VBte08t4+foczS8g5KWygCMo9nuKUsMKV+xOHrt5jo1Oaw8wEUMWBp+lL3L0XtFphCmK7RgY3aCFYcomrtOYbiokLJlKDYmJlYeY1I65usqxyXKqo+yliXBkxyNnqgG0VXQzdG7LV7wJhT7FNgpOfH8pDHoIwyVqY4Nju73bM2uAPABBwtYNTnKtOEBEOEE2wJNOAF+BwM2kcM64Xm1YGCOLrWQcynJKX/5uG1hDTTsqAVB6ILYzEp96bYcFAunvPXD9fXtnnMlhG5wniCjrMEDtrtA12ilFWPEYcSDvtI6dwbmOJpuMSOPK3wLmOutS89q4MMcV7ljh6E1LdlXzU6CcrBVZFCIiN+z4vG2N560JQxHN8N5b5pOeVP+bJUdMzHWwRdleSSmWkxYP8basw4XTQjE7HzGlNslBl/392zMEHTnW0nf9S11pz0Od9sE09GC6VDBhWjBhVDBxWjBxVDBpWjBpVDB5WjB5VDBlWjBlVDBTLRgplmQoTdaggjSuuKndT/vDhyiIeYY4rRdOuysBAcw5daAS201QADK2X+mL/76w+/fbTUS/zzongpc2lS3ICFbjFqYcXnQz7pZ3+HEmNtVrXuHaNTGBhQ9WdRmAgzL1afBONB3XogrQlx5oNrHADE0/NuPP01/9ssZlNhCKYOq+pYq1mfRKD9m4AVq6BXrgw+lReOnI/A8J2zz8mSyJr5fVID6TAB1T39h9Oe/L+a+/bBBfwDMuRy63HfB0KcoSUwD8qysfPWiFljpxiwbOzr1i1dQOUOioG0Rg2MmzvMGdeC5Q2xeP9SP5fOwg/EZyOdF8A938/lQUTVs+E5SS33uNA1MFCjTMdtXCRQfvTFecQTqkeQtfqnCjJHtPKXGmspiVIOzx49MytcMqj2DTAW+58wJxhzbhjRVwLpIp/Gww0XKyiqH2Jmszer63O7uXBU+sy8Csce3n2xAkdsn2jMcZzO4KwWVGm9JBR34sAcQWqd52Hc3S+egsEOUo+s1qNpFUlKInQtYcOs2iE4euUH/0NyimqgD4e6YFAb7IDFGJ/4vs1JdmyTCTnU43aeWA4Kzvh2rjdE9p1zAzEWThowKDgfYFrdWaQMkDjEkV685nMO9CN1oZdQM4i4BqOAoaF4aH2LJYj0C0jXKSorpgJipyIN/SvQS5rZSIjZceuHYENOLGEUv28H6z/tL7a6MGIJDKehvYI0y96rZOKypopcI/MGgswb3IAHhpifpx01TSOnefIfTA43vJfMMdAs+3nzPiwedVjUNW1xeh9xOIF+1RJV5q9ZyLcppjBoiTSmayKPBu3K24bAdtYqZd8UPUz8osqk4JTHZNAXFiFAzK67yaFIT3Aq0coe5rrgsIfJMPcHMVo2PcdX2tiU071oiS0oAN87j3DRhynjfhxjGDKyYr3V2Go+yD6CFwEzJ7uWPlo82sh9l87mj/dV8fvNgL8hhwohhUSFKYPlLGnAnyoCNzfXs7urOQpzyIVnL/gvV6TjVSak6Had7kEOvwdE5eb9QIFGsQzcQmJTqnYIVn0pH5AVwS6aAGrQ3Lzw1FxqMIMbKkKBk75MqQtjdkVcIMJtw6D61IPVeFxVngk/rag0YuY07NLUOvtVg+YiRW7eDWYqGLE5DooXkSM1tlXyeU2083fkgbWO238+9qtaZNq1iu1ZNPReqvL2h7MKx4271xXqW4zJsqBc3LkxI5NR7yW4INvAhc7rYxN7zm0lZeet0r7TRbeo5Az3dNP+ynnYbzPD9decDtTa1rt3H7WxY3Eqc+bDQrTfCPbFLx7BLh7NL95VdOppduid2CzHsFsLZLfSV3UI0u4We2C3GsFsMZ7fYV3aL0ewWe2K3FMNuKZzdUl/ZLUWzW+qJ3XIMu+Vwdst9ZbcczW65J3YrMexWwtmt9JXdSjS7lZ7YZWLYZcLZZfrKLhPNLvNyl7bRWv2dd3itrS/IH4uOodsLXMur9ziTBtvffXXcPS76dw8XV14ORupv8qrNr+676Oz85d3cgup/euQJF5wn39dVrl4rEBM65tL9DvAB8Ux1gTuhMSxepVBq5IkFywa+fwUwHdzVRzCuEqM/YCMG9OPiT45XNapMdVKs9seoMRsa3D7xE4Ep2vwInJkucOD0VqkT5aV3AOVfj3Q8x6odAAA=";

    // @ValidatorField pairs this editor with the bean property named code in the validator whose
    // id is validator; registerValidatorFields scans for these annotations.
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    // One label serves both code and status; $completeSetup points it at status with setLabelFor.
    protected JLabel codeStatusLabel;

    // Holds code and status side by side in one row of editTable, using BorderLayout WEST and
    // CENTER.
    protected JPanel codeStatusPanel;

    // First of eight label text fields, label1 to label8; each has its own keyReleased handler,
    // binding, validator annotation and caption label, and all eight sit in editI18nTable.
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;

    // Caption for label1, translated from observe.common.label1 when created.
    protected javax.swing.JLabel label1Label;

    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;

    protected javax.swing.JLabel label2Label;

    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;

    protected javax.swing.JLabel label3Label;

    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;

    protected javax.swing.JLabel label4Label;

    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;

    protected javax.swing.JLabel label5Label;

    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;

    protected javax.swing.JLabel label6Label;

    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;

    protected javax.swing.JLabel label7Label;

    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;

    protected javax.swing.JLabel label8Label;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    // Species picker; its bean type and bean are only set in $completeSetup, after every component
    // exists.
    @ValidatorField(validatorId = "validator", propertyName = "species", editorName = "species")
    protected BeanComboBox<Species> species;

    protected javax.swing.JLabel speciesLabel;

    // Editor offering the ReferenceStatus values; its item listener writes the selection into the
    // bean.
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    // Free text for the bean's uri property, copied to the bean on each key release.
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected javax.swing.JLabel uriLabel;

    // The single validator of this form, under id validator; createValidator builds it before any
    // editor.
    @Validator(validatorId = "validator")
    protected SwingValidator<WeightCategory> validator;

    // Starts empty and is replaced in $completeSetup by the list that
    // SwingValidatorUtil.detectValidators returns; until then getValidator(String) answers null
    // for any id.
    protected List<String> validatorIds = new ArrayList<>();

    // Alias of this, stored in $objectMap under $ContentReferenceUI0 so the form itself can be
    // looked up by that name.
    private WeightCategoryUI contentReferenceUI = this;

    // False until $completeSetup starts; the four addChildren methods do nothing while it is
    // false, and $initialize returns at once when it is true, so a second call cannot rebuild the
    // components.
    private boolean allComponentsCreated;

    // Pins the first three columns of the unique-key table at 240, 60 and 200 pixels and turns off
    // auto-resize, so the total width stays at 500 pixels plus any further columns and the
    // enclosing scroll pane scrolls horizontally instead of squeezing them.
    @Override
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane pane) {
        UIHelper.fixTableColumnWidth(table, 0, 240);
        UIHelper.fixTableColumnWidth(table, 1, 60);
        UIHelper.fixTableColumnWidth(table, 2, 200);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    // Each constructor passes its arguments to the matching ContentReferenceUI constructor and
    // then runs $initialize, so every way of creating the form builds the same components in the
    // same order.
    public WeightCategoryUI(String id) {
        super(id);
        $initialize();
    }

    public WeightCategoryUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public WeightCategoryUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public WeightCategoryUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    // The no-argument form still calls $initialize, so the components exist as soon as
    // construction returns.
    public WeightCategoryUI() {
        super();
        $initialize();
    }

    public WeightCategoryUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    // Decodes the compressed descriptor string on every call; nothing is cached in this class.
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    // Looks up the object map only for ids recorded in validatorIds and casts the result; any
    // other id, or any id before $completeSetup has filled the list, gives null. After setup,
    // getValidator("validator") returns the same object as the validator field.
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    // Returns the field itself, not a copy, so a caller that edits this list changes what
    // getValidator(String) accepts.
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    // Finds the @ValidatorField annotations on this form's fields so each editor can be tied to
    // its bean property in the validator.
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    // Reads the checkbox state instead of the event, so the bean gets the current value whichever
    // item event fired. A bean must be set, since getBean() is dereferenced without a null check.
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    // Casts the editor's current selection to ReferenceStatus and stores it; if several item
    // events fire for one change, each writes the same final value.
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((fr.caldalio.observe.entities.constants.ReferenceStatus) status.getSelectedItem());
    }

    // Copies the whole field text into the bean after every key release; typing A then B calls
    // setCode("A") and then setCode("AB"). A bean must already be set.
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    // Same pattern as the code handler: on each key release the full text of label1 replaces the
    // bean's label1. The label2 to label8 and uri handlers below differ only in field and setter.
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

    // Copies the whole uri text into the bean on each key release, with the same bean precondition
    // as the other text handlers.
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    // Narrows the inherited bean to WeightCategory; a null bean passes through the cast, and a
    // bean of another type throws ClassCastException here.
    @Override
    public fr.caldalio.observe.entities.referentiel.seine.WeightCategory getBean() {
        return (WeightCategory) super.getBean();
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

    // Narrows the inherited model to WeightCategoryUIModel, with the same cast rule as getBean.
    @Override
    public fr.caldalio.observe.ui.content.ref.impl.seine.WeightCategoryUIModel getModel() {
        return (WeightCategoryUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public BeanComboBox<Species> getSpecies() {
        return species;
    }

    public JLabel getSpeciesLabel() {
        return speciesLabel;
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

    // Returns the typed field directly, without going through the id list used by
    // getValidator(String).
    @Override
    public SwingValidator<WeightCategory> getValidator() {
        return validator;
    }

    // Puts code in the WEST slot, where BorderLayout gives it the preferred width of its 15
    // columns, and status in CENTER, which takes all remaining width. Both editors are wrapped
    // with boxComponentWithJxLayer, as every validated editor in this form is before it is added.
    protected void addChildrenToCodeStatusPanel() {
        if (allComponentsCreated) {
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), java.awt.BorderLayout.WEST);
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), java.awt.BorderLayout.CENTER);
        }
    }

    // Lays out a four-row, four-column grid: label n sits in row (n-1)/2, with its caption at
    // column ((n-1)%2)*2 and its field one column to the right. For example, label6 is in row 2,
    // with its caption at column 2 and its field at column 3. Captions have weight 0 and no fill,
    // while fields have weightx 1.0 and fill BOTH, so extra width is split equally between columns
    // 1 and 3.
    protected void addChildrenToEditI18nTable() {
        if (allComponentsCreated) {
            // Captions use WEST anchor and NONE fill, so they keep their preferred size at the
            // left of their cell; every cell has a 3-pixel inset on each side.
            editI18nTable.add(label1Label, new GridBagConstraints(0,
                    0,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            // Fields get weightx 1.0 and BOTH fill, so they stretch to take the width the caption
            // columns leave.
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1,
                    0,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label2Label, new GridBagConstraints(2,
                    0,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3,
                    0,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label3Label, new GridBagConstraints(0,
                    1,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1,
                    1,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label4Label, new GridBagConstraints(2,
                    1,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3,
                    1,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label5Label, new GridBagConstraints(0,
                    2,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1,
                    2,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label6Label, new GridBagConstraints(2,
                    2,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3,
                    2,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label7Label, new GridBagConstraints(0,
                    3,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1,
                    3,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editI18nTable.add(label8Label, new GridBagConstraints(2,
                    3,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            // Last cell of the grid: label8 at row 3, column 3, the mirror of label7 at columns 0
            // and 1 of the same row.
            editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3,
                    3,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
        }
    }

    // Builds a two-column, four-row grid in editTable: species in row 0, uri in row 1, the code
    // and status panel in row 2 and the checkbox in row 3. Captions stay at preferred width in
    // column 0, and the editors in column 1 take all extra width through weightx 1.0.
    protected void addChildrenToEditTable() {
        if (allComponentsCreated) {
            editTable.add(speciesLabel, new GridBagConstraints(0,
                    0,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(1,
                    0,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editTable.add(uriLabel, new GridBagConstraints(0,
                    1,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1,
                    1,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            editTable.add(codeStatusLabel, new GridBagConstraints(0,
                    2,
                    1,
                    1,
                    0.0,
                    0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            // The panel is added without a layer wrap, because code and status inside it were each
            // wrapped by addChildrenToCodeStatusPanel.
            editTable.add(codeStatusPanel, new GridBagConstraints(1,
                    2,
                    1,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
            // gridwidth 2 spans both columns, so the checkbox, which carries its own text, takes
            // the whole row instead of leaving column 0 empty; BOTH fill stretches it across that
            // area.
            editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0,
                    3,
                    2,
                    1,
                    1.0,
                    0.0,
                    GridBagConstraints.EAST,
                    GridBagConstraints.BOTH,
                    new Insets(3, 3, 3, 3),
                    0,
                    0));
        }
    }

    // Sends validation messages to the inherited error table model and sets ImageValidationUI as
    // the decoration class; $completeSetup calls it first, well before
    // SwingValidatorUtil.installUI.
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    // The $objectMap key, the component name and the handler name all use code. The listener is
    // found by the method name string doKeyReleased__on__code, so renaming that method means
    // changing this string too. setColumns(15) gives the preferred width that BorderLayout WEST
    // keeps.
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    // I18n.t translates the caption immediately, unlike the I18n.n calls in $completeSetup, which
    // pass keys on.
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    // BorderLayout is required because addChildrenToCodeStatusPanel adds its children with the
    // WEST and CENTER constraints.
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    // The superclass creates editI18nTable; this override only names it, and it must run before
    // addChildrenToEditI18nTable adds into it.
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    // Same as createEditI18nTable, but for editTable, which addChildrenToEditTable fills.
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    // Same construction as code: stored and named label1, 15 columns wide, and wired by method
    // name to doKeyReleased__on__label1.
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    // Caption text from observe.common.label1, linked to its field by setLabelFor in
    // $completeSetup.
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

    // The eighth and last label field; the handler string must match doKeyReleased__on__label8.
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

    // Listens for item events rather than action events, so a selection change made in code also
    // reaches the bean through the handler.
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    // The picker gets this form as its context and edits the species property; setShowReset(true)
    // enables its reset control. The bean type and bean are set later, in $completeSetup.
    protected void createSpecies() {
        $objectMap.put("species", species = new BeanComboBox(this));
        species.setName("species");
        species.setProperty("species");
        species.setShowReset(true);
    }

    // Makes the caption italic by OR-ing ITALIC into the current style, so an existing BOLD (1)
    // becomes BOLD|ITALIC (3) rather than plain italic; this step is skipped when getFont returns
    // null.
    protected void createSpeciesLabel() {
        $objectMap.put("speciesLabel", speciesLabel = new JLabel());
        speciesLabel.setName("speciesLabel");
        speciesLabel.setText(I18n.t("observe.common.speciesThon"));
        if (speciesLabel.getFont() != null) {
          speciesLabel.setFont(speciesLabel.getFont().deriveFont(speciesLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    // The editor is built over the ReferenceStatus class; its item listener is found by the name
    // doItemStateChanged__on__status.
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    // Same text-field construction as code, stored and named uri, with a keyReleased handler.
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    // Same italic derivation as the species caption, with the same null-font guard.
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
          uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    // Builds the validator for WeightCategory with context n1-create and an empty scope array;
    // $initialize calls it first, so it exists before any annotated editor.
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(WeightCategory.class, "n1-create", new NuitonValidatorScope[0]));
    }

    // Runs once at the end of $initialize. The flag is set before the addChildren calls, because
    // each returns without effect while it is false. Bindings are applied only after all four
    // containers are filled, and validators are detected and installed last, after every annotated
    // editor exists.
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
          log.debug(this);
        }
        // The validator is configured before the layout is built; editTable must be filled after
        // codeStatusPanel exists, since that panel is added as one of its cells.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings; each one adds its bean
        // listener only when bean is non-null, so a form built with no bean listens to nothing
        // yet.
        JAXXUtil.applyDataBinding(WeightCategoryUI.this, $bindings.keySet());
        // These setters receive keys marked with I18n.n rather than text translated here.
        setContentTitle(I18n.n("observe.title.content.weightCategory"));
        setCreateToolTip(I18n.n("observe.action.weightCategory.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.weightCategory.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.weightCategory.detail.tip"));
        setListText(I18n.n("observe.list.weightCategory"));
        setModifyToolTip(I18n.n("observe.action.weightCategory.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.weightCategory.save.tip"));
        // The bean type is set before setBean, so the picker knows it handles Species when it
        // receives the bean, which may still be null at this point.
        species.setBeanType(fr.caldalio.observe.entities.referentiel.Species.class);
        speciesLabel.setLabelFor(species);
        species.setBean(WeightCategoryUI.this.bean);
        uriLabel.setLabelFor(uri);
        // The shared code and status caption points at status, not at code.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty list with the validator ids found on this form, which enables
        // getValidator(String).
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    // Returns at once if setup already ran. Otherwise it creates the validator first, then each
    // caption before its editor, and containers such as codeStatusPanel before the editors that go
    // into them. It registers the bindings before $completeSetup, because that method applies them
    // through $bindings.keySet().
    private void $initialize() {
        if (allComponentsCreated) {
          return;
        }
        if (log.isDebugEnabled()) {
          log.debug(this);
        }
        // The form registers itself under the same name that setName gives it below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createSpeciesLabel();
        createSpecies();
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

    // Registers one binding per bound property. applyDataBinding listens for that property on the
    // bean, processDataBinding copies the bean value into the component, and removeDataBinding
    // detaches the listener. Every method checks the bean field for null first. Only
    // bean-to-widget copying is done here; widget-to-bean copying is left to the event handlers.
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "species.selectedItem", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("species", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  // The guard reads the bean field, but the value is read through getBean(), which
                  // casts it to WeightCategory.
                  species.setSelectedItem(getBean().getSpecies());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("species", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "uri.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(uri, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "code.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  // A programmatic setText fires no key events, so this does not loop back through
                  // doKeyReleased__on__code.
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
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "status.selectedItem", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  // If setting the selection fires an item event, doItemStateChanged__on__status
                  // writes the same status back into the bean.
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
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "needComment.selected", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  // JCheckBox.setSelected fires an ItemEvent when the state changes, so
                  // doItemStateChanged__on__needComment then stores the same value in the bean
                  // again.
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
        // The eight label bindings differ only in property name and target field: each follows
        // labelN on the bean and fills the labelN text field.
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label1.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  // The value goes through UIHelper.getStringValue before setText, as for uri;
                  // typing in the field does not pass back through this method.
                  SwingUtil.setText(label1, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label2.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(label2, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label3.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(label3, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label4.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(label4, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label5.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(label5, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label6.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(label6, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label7.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  SwingUtil.setText(label7, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        // Last binding registered; $completeSetup applies bindings through the key set, not in
        // this registration order.
        registerDataBinding(new DefaultJAXXBinding(WeightCategoryUI.this, "label8.text", true) {


            @Override
            public void applyDataBinding() {
                if (bean != null) {
                  bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                  // Fills label8 from the bean; only runs while a bean is set.
                  SwingUtil.setText(label8, fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            // Detaches this binding from the bean's label8 changes, the counterpart of
            // applyDataBinding above; it does nothing when no bean is set.
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                  bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }

}
