/*
 * Builds and runs a Swing form that edits one Ocean reference: a uri field, code and status
 * sharing one row, a needComment checkbox, and eight label fields in a four-row grid. Each
 * constructor calls $initialize, which creates the validator and each component it owns, stores
 * each in $objectMap under its name, registers twelve property bindings, and then hands off to
 * $completeSetup. That method places the components, applies the bindings, sets the i18n title and
 * tooltips, and detects and installs validation. Data moves both ways: key-release and item
 * handlers copy field values into the bean, and the bindings copy bean property changes back into
 * the fields. The allComponentsCreated flag orders this setup: the layout methods wait for it, and
 * $initialize does its work only while it is still false.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Ocean;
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
 * Editor form for one Ocean reference: code, status, uri, needComment and eight labels. User input
 * is written into the bean as it happens. Bean property changes come back into the fields through
 * the bindings from $registerDefaultBindings.
 */
public class OceanUI extends ContentReferenceUI<Ocean> implements JAXXValidator {

    /**
     * Binding ids of the form component.property. $registerDefaultBindings registers one binding
     * under each id, and $completeSetup applies every key in $bindings, so a new id takes effect
     * only with a matching registerDataBinding call.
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
     * The checkbox and the status editor are bound through their selection rather than their text,
     * which is why these two ids end in selected and selectedItem.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed form of this UI's descriptor. It is decoded afresh on every call to
     * $getJAXXObjectDescriptor, and nothing here caches the result.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpDy1V18ROHEtFQL5MHZw0it2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1M+/33u/tm/fhb/9AcZuhG8/URkNhjslJHSubK0+ePKw8wxpfx7bGiMUpQ+5nJIZie2hS99Ztjm7uFYV4qiWeWqN1i5rY7JC+X0RJmx8b2D7AmHN0rVtCs+1Uydu+37Ac1kb1jApC/fqvP2Nf6l98E0OoYYF114DK9Sgpn8loEcWIztEF0HSopgzVrIEZjJg1sHdarK0Zqm1vq3X8An2OxoooYakMwDia75+yxJDyDYujN26tUZPDyV1cxYCl4UeF9zh6t8oUwnSFVmzMDrHiEEVzzykMVxVStwzloYZV81HBsiRagqOJQ9UgugrKOLrbRdvbUOwjoKOUxPNxe9FHiNepjg2OUv2r3xISPsJoBVY5unMCACQJJ9gW4oIm/G4hdJiPdcLLasXAHF3qMt81Wm75x8cdRopqRZh7QbybRuvYplwUh2a9s2fgLEdzXcfKuMHzYIbeffSsBoRKXOWO7QFdCT2yo5qnDZCL3SKjQkT8viYe1731hC1hOLoVQFj4A17ZhunUN+TPbtlJE2MdIq0uI3C2y4S1A6w9X6WNbiumBWJhIWdKV4rFN31/ThqC7kI36bu+pe62x+HuCcF0b8F0qGCmt2AmVHCxt+BiqOBSb8GlUMFsb8FsqOByb8HlUMFcb8FcpyBDb3UFEWRRxc+ifpob2UNx5sAyXLO904l3F7bclHvpRMoVgHL3n7mLv/7w+/f5dp5VQPds4NGOMgH5z2LUwkzkAbhEbpJ1ODFSW6p1fw9N2NiAGiNryNUAw0qtbTAO9J0X4ooQVx6o9gFAxMd++/Gnuc9+OYNieZQ0qKrnVXG+gCb4AQMvUENvWB9+JC2aOhqH5zlhm5e0Ek3x/bIB1K8GUPf0VyZ+/vti6buP2vRHwJzLocd9F8SfogQxDWJiWWhaNSSwsExaNnZ06teKoOqBRP3IE4NjJu7zOnXgWSQ2b13qXfl8fIrxGci1VfAPd3NtvKoaNnwnqKW+cDoWpiuU6ZjtqARSv95ebzgC9ankLX59KswY3yxTaqyqLEI1OHtq36R81aDac8hU4HvOnGDMyU1IUxWsi3QaDTtWpayucoidmea8rqe2tlLH8Jl/GYg9tflkXeV4h2jPcZTN4K4k1EmclwpO4cM7gNA6KsN7d7N0CcoqRDm60YSaWSU1hdilgAO374DozL4b9A/NPNVEHQh3x4ww2AeJMDr2f5mV7NskEXaqw+kOtRwQnPftWGmvbjv1CmYumjRkQnDYxbZoEqUNkDjEkjy96nAOXQm62c2oE8Q9AlDBUdB5NDrEEtVWBKSblNUU0wExU5EX/4joNcxtpUZs6DHh2hDTixhFr9vB+s/7R+2+jIjDpRT017FGmdvotS9rsuolAn8x6K5BHyQg3PQk/bhhCind2z/l9EDjB8k8I/2CT61CJobepkKhiYkGnVM1DVtctkNu410+tkSVebvZ1RaVNEYNkaYUTeTR4Ldytu2wonqMmddgh6kfFdlU3JKIbJqEYkSoWRCNNJrRBLcKbdxjrisuS4gyUw8xs1XjE3xse68lNO9aIktKADfOo9w0bcp434EYxgysWGie7vMfFR5AP4+ZUtgu72f31wsfF8ql/Z2VcnljdzvIYcKIMVEhamD5Kxpwr5cB6xtrha2VYiZKeVzWsv9CdTpKdUKqTkfpHuUwa3B0TvYXCiSKNZgGApNSa1KwolPpuGwA8zIFNGG8eempudBmBDFWhwQlZ59kFcLunmwhwGzCYfbTgtR7U1WUCT6td5rAyJ2TYaR08O02y0eM3L4TzFIMZFEaYl0kx5vuqOTznD3B090P0jZp+/Pc62q9ekKreF0rpl4KVX5yoOzDsVNu9cV6geM6vFAvblyYkMhpzZL9EGzjQ+Z0sYm97Q+TsvK26F45Qbdj5gz0dMf+q3raHTDD36+7H6i1Y3TtP27nw+JW4iyEhW5rEB6IXTqCXTqcXXqo7NK92aUHYpeJYJcJZ5cZKrtMb3aZgdgtRrBbDGe3OFR2i73ZLQ7EbimC3VI4u6WhslvqzW5pIHbZCHbZcHbZobLL9maXHYjdcgS75XB2y0Nlt9yb3fJA7HIR7HLh7HJDZZfrzS7XT2Fv/YteJlz0YTPv6ypXr1eICUNg7YNT2CPimewDd1pjWPw7QKlRJhYcG/nqNcB06A6GCMZVYgwHbNyAEVP8b/+6RtWpTqrHwzFq0oaZbThQEEjH1OnF7gag/As9agnCpBsAAA==";
    private static final long serialVersionUID = 1L;
    /**
     * One logger for all instances. Each handler and both setup methods call isDebugEnabled first,
     * so the event or the form is passed to debug only when debug logging is on.
     */
    private static final Log log = LogFactory.getLog(OceanUI.class);
    /**
     * Guards $initialize and the addChildrenTo* methods. It stays false until $completeSetup
     * starts.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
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
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<Ocean> validator;
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Field initializers run after the super constructor and before $initialize, so this reference
     * and validatorIds are set by the time components are created.
     */
    private OceanUI contentReferenceUI = this;

    /**
     * Every constructor ends with $initialize, so all components exist once construction returns.
     */
    public OceanUI(String id) {
        // The base class is constructed first. Only then does $initialize create this form's
        // components, so the base constructor sees none of them.
        super(id);
        $initialize();
    }

    public OceanUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public OceanUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public OceanUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * With no explicit super call, the base class's no-argument constructor runs first. Like the
     * others, this constructor then builds the whole form.
     */
    public OceanUI() {
        $initialize();
    }

    public OceanUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Static, so the descriptor can be read without building a form; it touches no instance state.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(OceanUI.$jaxxObjectDescriptor);
    }

    /**
     * The lookup result is cast to the raw SwingValidator type. An object of another type stored
     * under a listed id would fail here with ClassCastException instead of returning null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns null for any id not found by SwingValidatorUtil.detectValidators. A known id is
        // looked up in $objectMap under the same name, e.g. "validator".
        return validatorIds.contains(validatorId) ? (SwingValidator) getObjectById(validatorId) : null;
    }

    /**
     * Returns the live list, not a copy. $completeSetup replaces it wholesale.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Finds editors through the @ValidatorField annotations above, which tie each component to
        // a property checked by the "validator" SwingValidator.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads the checkbox's current state instead of the event's, so a select and a deselect event
     * both leave the bean matching the checkbox.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // Debug logging of the raw event only; the bean update below runs whatever the log level.
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        // getBean() returns the cast base-class bean, so this line throws NullPointerException if
        // the checkbox is toggled while no bean is set.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Reads getSelectedItem instead of the event's item. If the editor fires separate events for
     * the old and the new selection, both calls write the current selection.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        // A null selection reaches setStatus as null. The cast fails only if the editor holds
        // something other than a ReferenceStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * A key listener reacts only to typed keys. Text changed without a key release here, such as a
     * mouse paste or a setText call, reaches the bean only at the next key release in this field.
     * getBean() must be non-null whenever the user can type.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        // If setCode fires a code property change, the code binding copies the same text back into
        // this field through SwingUtil.setText, so the field and the bean end up equal.
        getBean().setCode(code.getText());
    }

    /**
     * Each label handler reads the field's whole text on every key release. Typing five characters
     * calls setLabel1 five times with growing text, and releasing a key that changes nothing, such
     * as an arrow, still calls it with the same text.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        // Each labelN field writes through setLabelN, and the labelN binding reads the property
        // back with getLabelN. The handlers for label1 through label8 differ only in that index.
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        // The last of the eight label handlers. It follows the same rules as the code handler
        // about key releases and a non-null bean.
        getBean().setLabel8(label8.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(event);
        }
        // The text goes to setUri exactly as typed, with no trimming or conversion. The uri
        // binding later shows it through UIHelper.getStringValue.
        getBean().setUri(uri.getText());
    }

    /**
     * The covariant return type lets handlers and bindings call Ocean setters and getters without
     * a cast of their own.
     */
    @Override
    public Ocean getBean() {
        // Throws ClassCastException if the bean held by the base class is not an Ocean.
        return (Ocean) super.getBean();
    }

    /**
     * Accessors hand out the live components, not copies. Anything a caller changes on them, such
     * as text or enabled state, shows in this form.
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

    @Override
    public OceanUIModel getModel() {
        // The model held by the base class must be an OceanUIModel, or this cast throws.
        return (OceanUIModel) super.getModel();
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
     * Returns the instance created in createValidator, the same object kept in $objectMap under
     * validator.
     */
    @Override
    public SwingValidator<Ocean> getValidator() {
        return validator;
    }

    /**
     * $completeSetup adds codeStatusPanel to editTable before it calls this method, so the panel
     * is filled after it is already placed. Swing allows children to be added to a container in
     * either order.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // BorderLayout keeps code at its preferred width (15 columns) on the WEST side and gives
        // the remaining width to status in CENTER.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        // Every component that carries a @ValidatorField annotation is added through
        // boxComponentWithJxLayer, and no label is. The two editors here are boxed one by one
        // inside the panel.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Fields have weightx 1.0, so only field columns take extra width. Each row
        // holds four cells: label, field, label, field. label1 and label2 share row 0, and label7
        // and label8 share row 3.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Worked example: columns 1 and 3 each have weightx 1.0 and columns 0 and 2 have 0.0. If
        // the table is 200 pixels wider than the grid needs, each field column gains 100 pixels
        // and the label columns keep their preferred width.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // With every weighty at 0.0, no row takes extra height. In a taller table the whole grid
        // stays at its preferred height, centred vertically.
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // fill BOTH stretches the field over its whole cell minus the 3-pixel insets, so the EAST
        // anchor does not move the field.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Insets of 3 on every side of every cell leave 6 pixels between neighbouring components,
        // 3 from each.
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
        // Cells are placed by explicit gridx and gridy, so the order of these add calls does not
        // change where anything ends up.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Same constraint scheme as the i18n table, in two columns: uri on row 0, the code and
        // status panel on row 1.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri is the only field in row 0. With weightx 1.0 it takes all the extra width in this
        // two-column table.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is added unboxed, because its two editors are boxed one by one in
        // addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 makes the checkbox span both the label and field columns of row 2.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * This is the first of the four layout steps in $completeSetup. The validator must already
     * exist, which holds because createValidator is the first create call in $initialize.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            // A call made before $completeSetup sets the flag is simply dropped; $completeSetup
            // makes the call that takes effect.
            return;
        }
        // Sends validation messages to the base class's error table and uses ImageValidationUI to
        // mark fields.
        validator.setErrorTableModel(getErrorTableModel());
        // A class, not an instance, is passed here. SwingValidatorUtil.installUI, the last call in
        // $completeSetup, runs after this.
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        // Storing the component under its id makes it reachable through getObjectById. The
        // listener calls doKeyReleased__on__code by its name as a string, so renaming that method
        // breaks the link without a compile error. The other create methods follow the same
        // pattern.
        $objectMap.put("code", code = new JTextField());
        // setName gives the Swing component the same string used as its $objectMap key, so the
        // name and the id lookup agree. Every create method does the same.
        code.setName("code");
        // Sets only the preferred width; the text length is not limited.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        // Labels get no listener: they only show text, and no binding writes to them.
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates when the label is created, so the text stays in the locale that was
        // active at construction.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The panel has no listener or validator annotation. It only groups code and status so that
     * they share the field cell of editTable row 1.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // Keep this BorderLayout: addChildrenToCodeStatusPanel adds with BorderLayout.WEST and
        // BorderLayout.CENTER constraints that rely on it.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        // editI18nTable exists only after super.createEditI18nTable() has run, so the name must be
        // set afterwards.
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        // As in createEditI18nTable, the name is set only after the base class has created
        // editTable.
        editTable.setName("editTable");
    }

    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        // 15 columns sets the preferred width from the font, since JTextField uses the width of
        // the letter m. With an m 8 pixels wide, the field asks for 120 pixels plus its insets.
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
        // The last of the eight label fields. createLabel1 through createLabel8 differ only in the
        // index used in the names, the handler string and the i18n key.
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createNeedComment() {
        // A checkbox uses an ItemListener, not a key listener. Clicks, the space bar and
        // setSelected calls all reach the handler whenever the state changes.
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Editor over ReferenceStatus values, matching the cast in doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        // The status editor is found in $objectMap under status. It is the component that the
        // code-and-status label points at.
        status.setName("status");
        // If the status binding's setSelectedItem changes the selection and the editor fires item
        // events for it, this listener runs too. The bean then gets a setStatus call with the
        // value it just supplied.
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Like code, the uri field pushes its text to the bean only on a key release.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        // uri gets the same 15-column preferred width as code and the labels, though its column
        // still stretches with weightx 1.0.
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * uriLabel is the only label given an italic font; the others keep their default font.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // OR-ing Font.ITALIC in keeps any existing style: PLAIN becomes italic, and
            // BOLD becomes bold italic. The null check skips this when the label has no
            // font.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Created first in $initialize, before any editor, so it exists when addChildrenToValidator
     * runs.
     */
    protected void createValidator() {
        // Validator for Ocean in the "n1-create" context. It is stored in $objectMap under
        // "validator", the id used by the @Validator and @ValidatorField annotations.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Ocean.class, "n1-create"));
    }

    /**
     * Called from $initialize after every create method and $registerDefaultBindings have run. It
     * relies on every component field being set and on $bindings being filled.
     */
    private void $completeSetup() {
        // Set before the addChildrenTo* calls below, because each of them returns at once while
        // this flag is false. It also turns any later call to $initialize into a no-op.
        allComponentsCreated = true;
        // Logs the whole form once its components exist, unlike the log call at the start of
        // $initialize, which runs before any component is created.
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(this);
        }
        // The validator is wired before the tables are filled, and editTable is filled before
        // codeStatusPanel receives its children.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Must follow $registerDefaultBindings and the creation of every component, since each
        // binding writes into a field such as uri or label1. With no bean set, every binding skips
        // both its listener and its update.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys through I18n.n, unlike the label texts, which are
        // translated on the spot with I18n.t.
        setContentTitle(I18n.n("observe.title.content.oceans"));
        // The action tooltip keys all follow the pattern observe.action.ocean.<action>.tip, one
        // for each of create, delete, detail, modify and save.
        setCreateToolTip(I18n.n("observe.action.ocean.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.ocean.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.ocean.detail.tip"));
        setListText(I18n.n("observe.list.ocean"));
        setModifyToolTip(I18n.n("observe.action.ocean.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.ocean.save.tip"));
        // Ties each label to its editor. The code-and-status label points at status, not code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        // Each labelN caption is tied to its labelN field, so a mnemonic set on the label would
        // move focus to that field.
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Until this assignment validatorIds is the empty list from the field initializer, so
        // getValidator returns null for every id during construction.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after detectValidators has filled validatorIds and every annotated editor has
        // been created, boxed and placed.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component, registers the bindings, then completes layout and validation. No
     * component is placed in a container until $completeSetup, so the create calls below do not
     * depend on each other's results.
     */
    private void $initialize() {
        // A second call returns at once, so components and bindings are never created twice.
        if (allComponentsCreated) {
            return;
        }
        // Logs the form before any of its components is created.
        if (OceanUI.log.isDebugEnabled()) {
            OceanUI.log.debug(this);
        }
        // Registers this form under the same id that setName gives it below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // The order of these create calls only sets the order of $objectMap entries and listener
        // setup, because no create method reads another method's component.
        createValidator();
        // createUriLabel runs before createUri, but setLabelFor links the two only later, in
        // $completeSetup.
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
        // Same id as the $objectMap entry registered at the start of this method.
        setName("$ContentReferenceUI0");
        // Registers all twelve bindings without applying them. They are first applied by
        // JAXXUtil.applyDataBinding in $completeSetup.
        $registerDefaultBindings();
        // Must come last: it sets allComponentsCreated, lays out the components and applies the
        // bindings registered just above.
        $completeSetup();
    }

    /**
     * Called once from $initialize, after every component field is set, because each binding's
     * processDataBinding writes into one of those fields.
     */
    private void $registerDefaultBindings() {
        // Each binding listens on the bean for one property name and copies the new value into the
        // matching component. All three methods do nothing while bean is null, so listeners are
        // added and removed only while a bean is present.
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // Listens only for uri changes; changes to other bean properties never reach this
                // binding.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Copies the bean's uri into the field after passing it through
                    // UIHelper.getStringValue, and does nothing while no bean is set.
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Unlike the uri and label bindings, the code value goes to SwingUtil.setText
                    // exactly as getCode returns it, with no UIHelper.getStringValue step.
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_STATUS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Setting the selected item may fire the status item listener, which calls
                    // setStatus with the value just read, so the bean receives its own status
                    // again.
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // setSelected fires an ItemEvent only when the checkbox state actually
                    // changes. That event calls setNeedComment with the value just read from the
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
        });
        // The property name given to addPropertyChangeListener, here label1, must match the name
        // the bean fires. A mismatch leaves the field stale without any error.
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Each label binding follows this pattern: labelN is read with getLabelN,
                    // passed through UIHelper.getStringValue and set into the labelN field.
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL2_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL3_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL4_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL5_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL6_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL7_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, OceanUI.BINDING_LABEL8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The last binding. With it, twelve bindings are registered, one for each
                    // BINDING_ constant.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Removal uses whatever bean the field holds at that moment. It must run while
                    // bean is still the object the listener was added to, or that listener stays
                    // attached.
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
