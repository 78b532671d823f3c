/*
 * Builds a Swing form for editing one TransmittingBuoyType record: text fields for uri, code and
 * eight labels, a status enum editor and a needComment checkbox, all tied to the bean held by the
 * ContentReferenceUI base class. Data moves both ways: key-release and item-state listeners push
 * each edit into the bean's setters, while registered bindings listen for the bean's
 * property-change events and copy new values back into the widgets. Every constructor calls
 * $initialize, which creates the validator and widgets and registers bindings, then hands over to
 * $completeSetup to lay out the widgets, apply bindings, set title and tool-tip keys and install
 * validation. The allComponentsCreated flag holds back the layout methods until all widgets exist
 * and makes a repeated $initialize return at once.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Typing the base with TransmittingBuoyType lets getBean and getModel narrow the base results by
 * cast, and implementing JAXXValidator exposes this form's validators by id through
 * getValidator(String) and getValidatorIds.
 */
public class TransmittingBuoyTypeUI extends ContentReferenceUI<TransmittingBuoyType> implements JAXXValidator {

    /**
     * Each binding id has the form "widget.property" and is the key under which
     * $registerDefaultBindings registers one binding; $completeSetup applies every key found in
     * $bindings.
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
     * The checkbox and the status editor bind a selection property rather than text, so their
     * bindings call setSelected and setSelectedItem instead of SwingUtil.setText.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed descriptor of this form, read only through $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuImTOB/9IqEtLbRpD62qboidOJGK2uaTOjhpFLtV1SCF9e7YmXa9s52dTWxZRfwJ3LnAnQsSN06IA2cOXBD/AkIcuCLezNq7drIfrmPwYW3NzPu993v75n342z/QkM3QjZdqraYwx+SkipXN5efPn5ReYo2vYVtjxOKUIfczkECJPTSme+s2Rzf38kJ8tik+u0qrFjWx2SZ9P49SNq8b2D7AmHN0rVNCs+3Zgrd9v2Y5rIXqGRWE+vVffya+1L/4JoFQzQLrrgGV63FSPpPBPEoQnaMLoOlQnTVUswJmMGJWwN4JsbZqqLa9rVbxa/Q5Gs6jpKUyAONopnvKEkPK1yyO3rm1Sk0OJ3dxGQOWhp/mPuToYZkphOkKLdmYHWLFIYrmnlMYLiukahmKjYmJlSJTTbtKOAczVxxaL9YtgLAsqSLJ0eihahBdBQs4utvhC29DsY9AWCmI57PWoo8wVKU6NjhaO6VNWwLGhx0sYdXk6MExVIAjnGBbYAqHwO8o2DaiWCe8qJYMzNGlDqIuPbnlHx9xGMmrJUHsgni1teaxTbkoDk15Z8/AWY6mO44VcY1vgG1659GzGrAscJU7tgd0JfTIjmqeNEAudooMChHx+5p4XPfWk7aE4ehWAGHhD3i566ZTXZc/O2XHTIx1CNSqDOCpDhNWD7D2aoXWOq2YEIi5uSVTulIsvuv7c8wQdOc6Sd/1LXW3PQ53jwmmowXToYKZaMFMqOB8tOB8qOBCtOBCqGA2WjAbKrgYLbgYKrgULbjULsjQex1BBElY8ZOwnyUH9tAQc2AZrtneyby9C1tuxr50LGMLQLn7z/TFX3/4/fuNVppWQPdU4NG2KgPp02LUwkwkB7hEbo52ODFmt1Tr/h4atbEBJUqWoKsBhhWa22Ac6DsvxBUhrjxW7QOAGBr+7cefpj/75QxKbKCUQVV9QxXnc2iUHzDwAjX0mvXwkbRo/GgEnueEbV4mSzbE95saUL8aQN3TXxr9+e+Lhe8etegPgDmXQ4/7Lhh6gZLENCATyjrVLEGBdWnMsrGjU7/UBBUfJMrPBjE4ZuI+r1EHnnli8+al3pXPZycYn4FcWwb/cDfXDpVVw4bvJLXU107bwkSJMh2zHZVAkdBb6zVHoL6QvMWvT4UZI5tFSo0VlcWoBmeP75uUrxhUewWZCnzPmROMObYJaaqEdZFO42GHy5RVVQ6xM9mY0fXZra3ZOnxm3gRij28+X1M53iHaKxxnM7grBRUVb0gFJ/DhHUBoHRXhvbtZugAFGKIc3WhAdS2TikLsQsCB23dAdHLfDfon5gbVRB0Id8ekMNgHiTE68X+ZleraJBF2qsPpDrUcEJzx7VhurW471RJmLpo0ZFRw2MW26DGlDZA4xJI8veJwDv0LutnJqB3EPQJQwVHQfjQ+xJLlZgSkG5RVFNMBMVORF/+I6BXMbaVCbGhR4doQ04sYRa/awfrP+0ftrowYgksp6K9hjTK3JWxd1lTZSwT+YtBdgz5IQLjpSfpx3RRSurd/wumBxveSeQa6BR9fgUwMvU2JQhMTDzqtahq2uGyH3L5dtJYQt+83OtqigsaoIdKUook8GvxWzrYcllfrmHmteJj6QZFNxS2JyaYpKEaEmjnRcqNJTXAr0do95rrisoSABvkQM1s1PsF123stoXnXEllSArhxHuemCVPG+w7EMGZgxVzj5ETwNPcYmnzMlNx2cT+7v5b7OFcs7O8sF4vru9tBDhNGDIsKUQHL39KAe1EGrK2v5raW85k45UOylv0XqtNxqpNSdTpO9yCHWYOjc7K/UCBRrMI0EJiUmpOCFZ9KR2QDuCFTQAPGmzeemgstRhBjVUhQcvZJlSHs7skWAswmHKZELUi9N1XFmeDT+qABjNwxG4ZPB99usXzKyO07wSzFQBanIdFBcqThjko+z6ljPN39IG1jtj/PnVbr1WNaxetaNvVCqPLjA2UXjh13qy/WcxxX4YV6cePChEROc5bshmALHzKni03sbX+YlJW3SffKMbptM2egp9v239bT7oAZ/n7d/UCtbaNr93E7Exa3EmcuLHSbg3BP7NIx7NLh7NJ9ZZeOZpfuiV0mhl0mnF2mr+wy0ewyPbGbj2E3H85uvq/s5qPZzffEbiGG3UI4u4W+sluIZrfQE7tsDLtsOLtsX9llo9lle2K3GMNuMZzdYl/ZLUazW+yJ3VIMu6Vwdkt9ZbcUzW6pm8Le/L+9SLjowyY/0lWuXi8RE4bAyoMT2APimeoCd0JjWPw7QKlRJBYcG/jqFGA6dAd9BOMqMfoDNmLAiCn+tz+tUVWqk3K9P0aN2TCz9QcKAqlOnSh2NwDlX0fUrCfjGwAA";

    /**
     * Looks the id up in the object map only when it is listed in validatorIds, else returns null;
     * validatorIds stays empty until $completeSetup fills it, so before then every id gives null,
     * and afterwards "validator" is the id the annotations below use.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself, so callers see the list that $completeSetup put in place,
     * replacing the empty list set at construction.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Decodes the compressed descriptor again on each call; nothing here keeps the decoded result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    private static final Log log = LogFactory.getLog(TransmittingBuoyTypeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * False while widgets are being created; $completeSetup sets it first, so the addChildrenTo
     * methods run only then, and any later $initialize call returns without rebuilding anything.
     */
    private boolean allComponentsCreated;
    /**
     * Ties this editor to property "code" of the validator with id "validator"; each annotated
     * editor below follows the same pattern with its own property name.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
    /**
     * BorderLayout panel that puts the code field at WEST and the status editor at CENTER, so both
     * share one cell of editTable beside codeStatusLabel.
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
     * Editor over the ReferenceStatus constants; its selection is cast back to ReferenceStatus in
     * doItemStateChanged__on__status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Built by createValidator with context "n1-create" and no scopes; addChildrenToValidator
     * later gives it the error table model and its UI class.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<TransmittingBuoyType> validator;
    /**
     * Starts empty and is replaced by the list from SwingValidatorUtil.detectValidators at the end
     * of $completeSetup.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, put into the object map under "$ContentReferenceUI0", the same name
     * $initialize gives the component with setName.
     */
    private TransmittingBuoyTypeUI contentReferenceUI = this;

    /**
     * Item listener attached in createNeedComment; a checkbox raises an item event on both check
     * and uncheck, so the bean receives both true and false.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reads isSelected rather than the event's state, so the bean always gets the box's
        // current state.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Item listener attached in createStatus; a change of selection can raise more than one item
     * event, one for the old item leaving and one for the new item arriving.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Uses the editor's current selection rather than the event item, so whichever event
        // arrives, the bean ends with the item now selected.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on key release, so the bean follows the field's text after every keystroke; text put in
     * without a key event, such as SwingUtil.setText from a binding, does not reach the bean by
     * this path.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same flow as the code handler, for label1; the handlers for label2 to label8 and uri below
     * repeat it with their own field and setter.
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
     * The raw text goes to setUri, while the uri binding displays the bean value through
     * UIHelper.getStringValue.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the base class's bean by cast; a bean of any other type makes this throw
     * ClassCastException, and every handler and binding reads the bean through here.
     */
    @Override
    public TransmittingBuoyType getBean() {
        return (TransmittingBuoyType) super.getBean();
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
     * Narrows the base model by cast, so the base must hold a TransmittingBuoyTypeUIModel.
     */
    @Override
    public TransmittingBuoyTypeUIModel getModel() {
        return (TransmittingBuoyTypeUIModel) super.getModel();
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
     * Returns the field directly, with no lookup in validatorIds, unlike getValidator(String).
     */
    @Override
    public SwingValidator<TransmittingBuoyType> getValidator() {
        return validator;
    }

    /**
     * Each editor is wrapped by SwingUtil.boxComponentWithJxLayer, so the wrapper rather than the
     * editor becomes the panel's child; code takes WEST at its preferred width and status takes
     * the rest in CENTER.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out four rows of two label and field pairs: labelN goes to row (N-1)/2, column 0 for
     * odd N and 2 for even N, and its field to the next column; for example label5 gives row 2,
     * columns 0 and 1, and label8 gives row 3, columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Arguments are gridx, gridy, one cell wide and high, weightx, weighty, anchor, fill,
        // 3-pixel insets on every side and no padding; labels get weight 0 and no fill, fields get
        // weightx 1.0 and fill BOTH, so extra width goes to the fields.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Two-column grid: uri on row 0, the code and status pair on row 1, and the needComment
     * checkbox on row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel is added without a wrapper because its own children, code and status, are
        // already wrapped.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 lets the checkbox span both columns, since it has no separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Hands the validator the base class's error table model and ImageValidationUI as its UI
     * class; $completeSetup calls this before any layout.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Registers the field in $objectMap under the same string as its component name, so object-map
     * lookups and component names agree; 15 columns sets its preferred width.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code without changing
        // this string breaks the link with no compile error.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * One label serves two editors; $completeSetup points its setLabelFor at status, not code.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the key when the widget is built, so the text follows the locale
        // active at that moment.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only the layout is set here; the code and status editors are added in
     * addChildrenToCodeStatusPanel once allComponentsCreated is true.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");

        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the base class build the table and then only names it; the label rows are added in
     * addChildrenToEditI18nTable.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable, for the table filled by addChildrenToEditTable.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same steps as createCode, for label1; createLabel2 to createLabel8 repeat them with their
     * own field name and handler.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Caption for label1, translated at creation; the other labelN captions use their own
     * observe.common keys.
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
     * The item listener writes the box's state into the bean; the needComment binding writes the
     * bean's value back into the box.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is given the ReferenceStatus class so it can offer that enum's constants.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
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
     * Builds the uri caption and sets it in italics.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));

        // ORs ITALIC into the current style, so a bold font becomes bold italic; skipped when the
        // label has no font.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }

    }

    /**
     * Created first in $initialize so the validator exists before any editor; the empty array
     * passes no scopes.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(TransmittingBuoyType.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * To complete the ui construction.
     *
     * This is the last step run by the initialize method.
     */
    private void $completeSetup() {
        // Must be set before the addChildrenTo calls below, which return at once while it is
        // false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // The validator is set up before layout; codeStatusPanel is placed into editTable before
        // its own children are added, which Swing allows.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();

        // Applies every binding registered by $registerDefaultBindings, attaching the bean
        // listeners that keep the widgets in step with the bean.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // I18n.n returns its key unchanged, so these setters receive keys, unlike the captions
        // above that hold text translated with I18n.t.
        setContentTitle(I18n.n("observe.title.content.transmittingBuoyTypes"));
        setCreateToolTip(I18n.n("observe.action.transmittingBuoyType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.transmittingBuoyType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.transmittingBuoyType.detail.tip"));
        setListText(I18n.n("observe.list.transmittingBuoyType"));
        setModifyToolTip(I18n.n("observe.action.transmittingBuoyType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.transmittingBuoyType.save.tip"));
        // Links each caption to its editor; the code and status caption points at status only.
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
        // Replaces the empty list, after which getValidator(String) can find "validator" in the
        // object map.
        validatorIds = SwingValidatorUtil.detectValidators(this);

        // Runs last, once the editors are laid out and the validators are known.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds the whole form once; the guard makes a second call do nothing after $completeSetup
     * has set allComponentsCreated.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // register the root component
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // init components

        createValidator();
        // Each caption is created just before its editor; the order only affects creation, since
        // placement happens later in the addChildrenTo methods.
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
        // init components' properties
        setName("$ContentReferenceUI0");

        // Bindings must be registered before $completeSetup, which applies only the keys already
        // present in $bindings.
        $registerDefaultBindings();
        // finalize ui
        $completeSetup();
    }

    /**
     * Registers the bindings between the bean properties and the editors.
     */
    private void $registerDefaultBindings() {

        // The uri binding subscribes to the bean's "uri" property changes, copies the value into
        // the field and unsubscribes on removal; each step does nothing while bean is null.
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
                    // UIHelper.getStringValue turns the bean value into the field text.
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

        // Same shape as the uri binding, for the "code" property.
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
                    // Unlike the other text bindings, the code value goes to setText without
                    // UIHelper.getStringValue.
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

        // Same shape, for the "status" property and the status editor's selection.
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
                    // When the selection changes, the status item listener fires and writes the
                    // selected value back through setStatus.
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

        // Same shape, for the "needComment" property and the checkbox.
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
                    // When the state changes, the checkbox's item listener fires and writes the
                    // value back through setNeedComment.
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

        // The label1 to label8 bindings that follow share the uri binding's shape, each with its
        // own property name and field.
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

    /**
     * Each constructor passes its arguments to the matching base constructor and then runs
     * $initialize, so the form is complete once any constructor returns.
     */
    public TransmittingBuoyTypeUI(String id) {
        super(id);
        $initialize();
    }

    public TransmittingBuoyTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TransmittingBuoyTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TransmittingBuoyTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the base class's no-argument constructor before building the form.
     */
    public TransmittingBuoyTypeUI() {
        $initialize();
    }

    public TransmittingBuoyTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

}
