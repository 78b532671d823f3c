/*
 * Builds and runs a Swing form that edits one ItemVerticalPosition bean: text fields for uri, code
 * and eight labels, a ReferenceStatus chooser and a needComment check box. Every constructor calls
 * initialize. It creates each component, registers it in $objectMap under its name, registers the
 * bean-to-widget bindings, then calls completeSetup to lay the widgets out, apply the bindings and
 * wire validation. Values flow both ways. Key-release and item-change handlers copy widget values
 * into getBean(), and each binding copies a changed bean property back into its widget. The
 * allComponentsCreated flag is shared by all the layout methods and by initialize, and it fixes
 * the order in which they may do work.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Narrows the generic reference editor to ItemVerticalPosition, so getBean and getModel return the
 * concrete types by cast. Implementing JAXXValidator lets SwingValidatorUtil find the annotated
 * validator and editor fields of this form.
 */
public class ItemVerticalPositionUI extends ContentReferenceUI<ItemVerticalPosition> implements JAXXValidator {

    /**
     * Binding ids in "component.property" form. Each value equals the literal id given to one
     * DefaultJAXXBinding in registerDefaultBindings.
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
     * Compressed descriptor text that only $getJAXXObjectDescriptor reads.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJaKgHy5dXDSKHaqqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX6zoGH9bWzHu/935v37w3z9/+geI2Q7deqPW6whyTkxpWNpafPXtSfoE1voZtjRGLU4bcz1AMxfbQuO6t2xzd3isI9bmm+twqrVnUxGab9sMCStr82MD2AcacoxudGpptzxW97Yd1y2EtVM+pINSv//oz9qX+xTcxhOoWeHcDqNyM0vKZDBdQjOgcXQJLh+qcoZpVcIMRswr+Toq1VUO17S21hl+hz9FIASUslQEYR7O9U5YYUr9ucfTWnVVqcpDcwRUMWBrezb/P0UqFKYTpCi3bmB1ixSGK5sopDFcUUrMMxaBm1SAmVvIc155ixommGtvUJpxQczdvWdJKgqOxQ9UgugpOcHS/IxzehmIfAU2lKJ5PW4s+QrxGdWxw9Ojsbm0KJB95uIxVk6PlE8CACPLYFrAiLPA7ArmNLtYJL6llA3N0pYOuS1Ju+eKjDiMFtSzoXRLvuN4U25CLQmjakz0HshzNdIiVcJ3nwD29U/S8BkSLXOWO7QFdCxXZVs3TDsjFTpVhoSJ+3xCPm956wpYwHN0JICziAa943XRq6/Jnp+64ibEOGVuTmTzd4cLqAdZertB6pxeTAjE/nzVlKMXi2348xw1Bd76T9H3fU3fb43D/hGKqu2IqVDHdXTEdqrjQXXEhVHGxu+JiqGKmu2ImVHGpu+JSqGK2u2K2XZGhdzqSCKqx4ldjv1wO7aE4c2AZjtne6QK+A1tu6b5yonQLQLn7z8zlX3/4/ftcq14rYHs6ULSt3UAdtRi1xPEXps+7xdrhxJjbVK2He2jMxgb0KtmLrgc4Vmxug3Ng76JQV4S68li1DwAiPvLbjz/NfPbLORTLoaRBVT2nCvk8GuMHDKJADb1uffSx9GjiaBSeF4RvXjFLNMT36zpQvx5A3bNfHvv578vF7z5u0R8Cd66GivshiD9HCWKKSigbVrMXBTaoccvGjk79nhPUhZDoQzlicMzEeV6jDjwLxObNQ70jn09PMT4HtbYC8eFurY1XVMOG7wS11FdO28JkmTIds22VQKvQW+t1R6A+l7zFr0+FG6MbJUqNFZVFmIZgT+yblK8YVHsJlQpiz5kTjDm+AWWqjHVRTqNhRyqU1VQOuTPVmNX1uc3NuWP4zL4OxJ7YeLamcrxNtJc4ymcIVxL6Ks5JA6fw4R1Aah2V4L27VboIbRiyHN1qQI+tkKpC7GKAwN17oDq17yb9EzNHNdEHwsMxJRz2QSKcjv1fbiV7dkmknepwuk0tBxRnfT+WW6tbTq2MmYsmHRkTHHawLS6b0gcoHGJJSq84nMMtBt3uZNQO4ooAVHAWtItGp1ii0syAVIOyqmI6oGYq8uAfEb2Kua1UiQ13VTg2xPQyRtFrdrD9i76o3ZMTcTiUgv4a1ihzL4atw5qseIXAXww6a3APEhBueZJxXDeFlu7tnwp6oPP9VJ6hXsEnVqASw92mTOESEw06o2oatri8DrkX+NKxJbrMu42Oa1FRY9QQZUrRRB0NfivnWwErqMeYeRfyMPPDopqKUxJRTZPQjOC+mxcXbzSlCW5lWn/A3FBclRAlph5iZqvGJ/jY9l5LaN21RJWUAG6eR4Vp0pT5vg05jBl4Md84PRfs5h/DPR8zJb9V2s/sr+Uf5UvF/e3lUml9ZysoYMKJEdEhquD5GzrwoJsDa+ur+c3lQjrKeFz2sv/CdCrKdEKaTkXZHuYwa3B0Qd4vFCgUqzANBBal5qRgRZfSUXkBzMkS0IDx5rVn5lKLEeRYDQqUnH2SFUi7B/IKAW4TDrOiFmTem6qiXPBpvdcARu68DSOog++2WO4ycvdeMEsxkEVZiHWQHG24o5LPc/oET3c/yNq47c9zZ7V6/YRV8bqWTb0YavzkQNlDYCfc7ot1MTDDC/XyxoUJyZzmLNkLwRY+VE4Xm9hb/jApO2+T7rUTdNtmzsBIt+2/aaTdATP8/br7gVbbRtfe83Y2LG8lznxY6jYH4b7YpSLYpcLZpQbKLtWdXaovdukIdulwdumBskt3Z5fui91CBLuFcHYLA2W30J3dQl/sFiPYLYazWxwou8Xu7Bb7YpeJYJcJZ5cZKLtMd3aZvtgtRbBbCme3NFB2S93ZLfXFLhvBLhvOLjtQdtnu7LK9NPbmv+4lwsU9bOoDXeXqzTIxYQisfngKe0g8kz3gTmoMi38HKDVKxAKxoa/OAKbD7WCAYFwlxmDARg0YMcX/9md1qkZ1UjkejFPjNsxsg4GCRDqmTjd2twDlXzxxOvDsGwAA";
    /**
     * Used only for debug output, and every call is guarded by isDebugEnabled, so event objects
     * are not logged otherwise.
     */
    private static final Log log = LogFactory.getLog(ItemVerticalPositionUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until the first statement of completeSetup. While it is false every
     * addChildrenTo method returns without touching a container. Once it is true, initialize
     * returns at once, so the components are never built twice.
     */
    private boolean allComponentsCreated;
    /**
     * Links this editor to the "code" property of the validator whose id is "validator".
     * registerValidatorFields scans these annotations through detectValidatorFields, so the three
     * strings must match the bean property, the validator id and the field name.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * One label serves both the code field and the status chooser. completeSetup points it at
     * status through setLabelFor.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds code and status side by side in one cell of editTable.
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
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * The id "validator" is also the $objectMap key used in createValidator, which lets
     * getValidator(String) find this object through getObjectById.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<ItemVerticalPosition> validator;
    /**
     * Empty until completeSetup replaces it with the list found by detectValidators. Until then
     * getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Self reference that initialize stores in $objectMap under "$ContentReferenceUI0", the same
     * name setName gives this form.
     */
    private ItemVerticalPositionUI contentReferenceUI = this;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then builds
     * the form with initialize.
     */
    public ItemVerticalPositionUI(String id) {
        super(id);
        initialize();
    }

    public ItemVerticalPositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ItemVerticalPositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ItemVerticalPositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before building the form.
     */
    public ItemVerticalPositionUI() {
        initialize();
    }

    public ItemVerticalPositionUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks up an id in the object map only if completeSetup recorded it as a validator id. For
     * example, getValidator("validator") returns the validator field once detectValidators has
     * listed it, while an unknown id or any call made earlier yields null.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself rather than a copy, so the caller sees whichever list completeSetup
     * last assigned.
     */
    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads the check box instead of the event, so a SELECTED or a DESELECTED event stores the
     * box's current state. getBean() must be non-null by the time the user can toggle the box.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Changing the choice can deliver both a deselect and a select event. Each one reads
     * getSelectedItem, so the bean ends up holding the newly chosen constant. A null selection
     * casts to null without error.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Only key releases reach this method. Text put into the field by a binding's setText fires no
     * key event, so bean-to-widget updates do not echo back into the bean.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler. Each of label1 to label8 copies the whole field text into
     * its own bean property after every key release.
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
     * The bean receives the raw field text, while the uri binding shows the bean value through
     * UIHelper.getStringValue, so the two directions convert differently.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean by cast. A bean of any other type would make this throw
     * ClassCastException.
     */
    @Override
    public ItemVerticalPosition getBean() {
        return (ItemVerticalPosition) super.getBean();
    }

    /**
     * These accessors return the component fields filled in by the create methods, and none of
     * them builds or copies a component.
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
     * Narrows the superclass model by cast to ItemVerticalPositionUIModel.
     */
    @Override
    public ItemVerticalPositionUIModel getModel() {
        return (ItemVerticalPositionUIModel) super.getModel();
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
     * Returns the field directly without consulting validatorIds, unlike the overload that takes
     * an id.
     */
    @Override
    public SwingValidator<ItemVerticalPosition> getValidator() {
        return validator;
    }

    /**
     * With BorderLayout, code in "West" keeps its preferred width of 15 columns and status in
     * "Center" takes the rest of the panel width. completeSetup calls this after the panel has
     * already been added to editTable. That order works because both calls use the same panel
     * object.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Fills the inherited editI18nTable with the eight label editors. Captions are added as they
     * are; each text field is wrapped with boxComponentWithJxLayer first.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two label/editor pairs per row over four rows. Labels sit in columns 0 and 2, anchored
        // WEST, with no fill and weightx 0. Editors sit in columns 1 and 3, anchored EAST,
        // with BOTH fill and weightx 1.0, so spare width is split evenly between the two
        // editors of a row. For example, label8 ends up at gridx 3, gridy 3.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                            0));
    }

    /**
     * Lays out three rows in editTable: uri at row 0, the code/status pair at row 1, and
     * needComment at row 2. The editor column takes weightx 1.0 so it absorbs extra width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel goes in unwrapped, because addChildrenToCodeStatusPanel wraps code and status
        // individually.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 from gridx 0 makes the check box span both the caption and editor columns,
        // since it carries its own text and needs no separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
                                                                                             0));
    }

    /**
     * Gives the validator the superclass error table model to report into and sets
     * ImageValidationUI as its UI class. completeSetup runs this before installUI, which comes
     * last.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Registers the field under "code" in $objectMap and gives it the same component name. The key
     * listener calls doKeyReleased__on__code by its name string, so renaming that method without
     * changing this string would cut the link, and the compiler would not notice.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__code"));
    }

    /**
     * Text comes from I18n.t at creation time.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is required because addChildrenToCodeStatusPanel places children with the
     * "West" and "Center" constraints.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The superclass creates editI18nTable; this override only gives it a component name.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * The superclass creates editTable; this override only gives it a component name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same construction as createCode: a 15-column field registered under its name, with a key
     * listener bound by name to its own handler. createLabel2 to createLabel8 repeat this with
     * their own keys and handlers.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label1"));
    }

    /**
     * Each caption text comes from its own observe.common.labelN key; completeSetup links the
     * caption to its field.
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
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label2"));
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
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label3"));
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
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label4"));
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
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label5"));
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
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label6"));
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
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label7"));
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
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * An item listener fires whether the box is toggled by mouse or keyboard, unlike the key
     * listeners used on the text fields.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", ItemVerticalPositionUI.this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from the ReferenceStatus class, and its item listener calls the status
     * handler by its name string.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", ItemVerticalPositionUI.this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", ItemVerticalPositionUI.this, "doKeyReleased__on__uri"));
    }

    /**
     * The only create method that restyles a font.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Keeps the existing style and adds italic: a BOLD font becomes BOLD | ITALIC. The
        // null check skips restyling when no font is set yet.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ItemVerticalPosition.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Sets the flag first; without it the four addChildrenTo calls below would each return without
     * doing anything. It then wires and lays out the components, applies the bindings, sets texts
     * and label targets, and finally detects and installs validation.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(ItemVerticalPositionUI.this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by registerDefaultBindings. Each one guards on a
        // non-null bean, so with no bean yet they do nothing and the widgets stay empty.
        JAXXUtil.applyDataBinding(ItemVerticalPositionUI.this, $bindings.keySet());
        // The title, list text and tooltip setters receive the key strings returned by I18n.n,
        // while component captions were set with I18n.t.
        setContentTitle(I18n.n("observe.title.content.itemVerticalPositions"));
        setCreateToolTip(I18n.n("observe.action.itemVerticalPosition.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.itemVerticalPosition.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.itemVerticalPosition.detail.tip"));
        setListText(I18n.n("observe.list.itemVerticalPosition"));
        setModifyToolTip(I18n.n("observe.action.itemVerticalPosition.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.itemVerticalPosition.save.tip"));
        // setLabelFor ties each caption to its editor. codeStatusLabel targets status, not code.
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
        // Replaces the initial empty list, which is why validator lookups by id work only after
        // this point.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after detectValidators and after every validated editor has been wrapped and
        // placed.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The early return stops a second build once completeSetup has set the flag. Every component
     * is created before registerDefaultBindings and completeSetup run, because the bindings and
     * layout methods read those fields directly.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(ItemVerticalPositionUI.this);
        }
        // Stores this form under the same name that setName assigns below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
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
        // Bindings are only registered here; completeSetup applies them afterwards.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers twelve bindings: uri, code, status, needComment and label1 to label8. In each,
     * applyDataBinding listens for one bean property, processDataBinding copies that property into
     * its widget, and removeDataBinding detaches the listener. Every method skips its work when
     * bean is null.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("uri", this);}
            }

            @Override public void processDataBinding() {
                // Passes the bean value through UIHelper.getStringValue before setting the text,
                // as the label bindings also do.
                if (bean != null) { SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("uri", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("code", this);}
            }

            @Override public void processDataBinding() {
                // Unlike uri and the labels, code passes its bean value to SwingUtil.setText
                // without UIHelper.getStringValue.
                if (bean != null) { SwingUtil.setText(code, getBean().getCode());}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("code", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("status", this);}
            }

            @Override public void processDataBinding() {
                // Setting the selection here can fire the status item listener, which writes the
                // value it just read back into the bean.
                if (bean != null) { status.setSelectedItem(getBean().getStatus());}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("status", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("needComment", this);}
            }

            @Override public void processDataBinding() {
                // Changing the check state here can fire the needComment item listener, which
                // stores the same state back on the bean.
                if (bean != null) { needComment.setSelected(getBean().isNeedComment());}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("needComment", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label1", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label1", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label2", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label2", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label3", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label3", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label4", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label4", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label5", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label5", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label6", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label6", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label7", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label7", this);}
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {

            @Override public void applyDataBinding() {
                if (bean != null) { bean.addPropertyChangeListener("label8", this);}
            }

            @Override public void processDataBinding() {
                if (bean != null) { SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));}
            }

            @Override public void removeDataBinding() {
                if (bean != null) { bean.removePropertyChangeListener("label8", this);}
            }
        });
    }
}
