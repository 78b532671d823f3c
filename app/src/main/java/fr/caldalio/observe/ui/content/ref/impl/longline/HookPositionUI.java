/*
 * Builds and runs the edit form for a HookPosition reference: text fields for code, uri and eight
 * labels, a ReferenceStatus selector and a needComment checkbox, laid out in the inherited
 * editTable and editI18nTable grids and checked by a SwingValidator. Data moves both ways:
 * bindings registered in $registerDefaultBindings push bean properties into the widgets, and
 * key-release and item-change handlers copy widget values back into the bean returned by getBean.
 * Each constructor calls $initialize, which creates the components, registers the bindings and
 * then runs $completeSetup. $completeSetup sets allComponentsCreated before laying out, applying
 * bindings and detecting validators, and the addChildrenTo methods do nothing until that flag is
 * set.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.HookPosition;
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
 * Typed to HookPosition through ContentReferenceUI, and implements JAXXValidator so the validator
 * support can look up this form's validators by id through getValidator(String) and
 * getValidatorIds.
 */
public class HookPositionUI extends ContentReferenceUI<HookPosition> implements JAXXValidator {
    /**
     * Binding ids, each naming a widget and the property it shows; $registerDefaultBindings
     * registers one binding per id, and $completeSetup applies every registered key at once.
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
     * Compressed descriptor of this object, decoded only when $getJAXXObjectDescriptor is called;
     * nothing else in this class reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOIYiSr5MHZw0it2qapDCenfsTLPe2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1897vvd/bN+/N87d/oLjN0I3nar2uMMfkpIaVjeWnTx+Vn2ONr2FbY8TilCH3MxRDsV00rnvrNkc3dwtCfa6pPrdKaxY1sdmmfb+AkjY/NrC9jzHn6Fqnhmbbc0Vv+37dclgL1XMqCPXrv/6Mfal/8U0MoboF3l0DKtejtHwmwwUUIzpHF8DSoTpnqGYV3GDErIK/k2Jt1VBte0ut4RfoczRSQAlLZQDG0WzvlCWG1K9bHL1xa5WaHCR3cAUDloYf59/l6P0KUwjTFVq2MTvEikMUzZVTGK4opGYZikHNqkFMrDyk9GCb2oQTaj7OW5ZET3A0dqgaRFfBOEd3O8LgbSj2EdBTiuL5pLXoI8RrVMcGRw/6d2dTIPiIw2Wsmhy9dwIQkEAe2wJOhAF+hyC20cM64SW1bGCOLnXQc0nJLV981GGkoJYFnQviXdabYhtyUQhNe7JnQJajmQ6xEq7zHLild4qe1YBgkavcsT2gK6Ei26p52gG52KkyLFTE72vicd1bT9gShqNbAYRFPOCVrptObV3+7NQdNzHWITNrMmOnO1xY3cfawQqtd3oxKRDz81lThlIsvunHc9wQdOc7Sd/1PXW3PQ53TyimuiumQhXT3RXToYoL3RUXQhUXuysuhipmuitmQhWXuisuhSpmuytm2xUZeqsjiaDqKn7V9cvi0C6KMweW4Zjtni7UO7DlluhLJ0q0AJS7/8xc/PWH37/PteqyAranA0Xb2grUS4tRCzNRF+AQuUXZ4cSY21St+7tozMYG9CTZc64GOFZsboNzYO+8UFeEuvJQtfcBIj7y248/zXz2yxkUy6GkQVU9pwr5PBrj+wyiQA29bj34SHo0cTQKz3PCN6+IJRri+2UdqF8NoO7ZL4/9/PfF4ncftegPgTuXQ8X9EMSfoQQxRQWUjanZcwIb0bhlY0enfm8J6jZI9JscMThm4jyvUQeeBWLz5qHekc8npxifgVpbgfhwt9bGK6phw3eCWuoLp21hskyZjtm2SqA16K31uiNQn0ne4tenwo3RjRKlxorKIkxDsCf2TMpXDKodQKWC2HPmBGOOb0CZKmNdlNNo2JEKZTWVQ+5MNWZ1fW5zc+4YPrMvA7EnNp6uqRxvE+0AR/kM4UpCH8U5aeAUPrwDSK2jErx3t0oXoe1ClqMbDeipFVJViF0MELh9B1Sn9tykf2TmqCb6QHg4poTDPkiE07H/y61kzy6JtFMdTrep5YDirO/Hcmt1y6mVMXPRpCNjgsMOtsWlUvoAhUMsSekVh3O4taCbnYzaQVwRgArOgnbR6BRLVJoZkGpQVlVMB9RMRR78I6JXMbeVKrHhTgrHhphexih6zQ62f94XtXtyIg6HUtBfwxpl7kWwdViTFa8Q+ItBZw3uQQLCLU8yjuum0NK9/VNBD3S+n8oz1Cv4xApUYrjblClcYqJBZ1RNwxaX1yH3ol46tkSXebvRcS0qaowaokwpmqijwW/lbCtgBfUYM+8CHmZ+WFRTcUoiqmkSmhHcd/Pioo2mNMGtTOv3mBuKyxKixNRDzGzV+AQf295rCa27lqiSEsDN86gwTZoy37chhzEDL+Ybp+eAx/mHcL/HTMlvlfYye2v5j/Ol4t72cqm0vrMVFDDhxIjoEFXw/BUduNfNgbX11fzmciEdZTwue9l/YToVZTohTaeibA9zmDU4OifvFwoUilWYBgKLUnNSsKJL6ai8AOZkCWjAePPSM3OhxQhyrAYFSs4+yQqk3T15hQC3CYfZUAsy701VUS74tN5pACN3roaR08G3WywfM3L7TjBLMZBFWYh1kBxtuKOSz3P6BE93P8jauO3Pc69r9eoJq+J1LZt6MdT4yYGyh8BOuN0X63mOa/BCvbxxYUIypzlL9kKwhQ+V08Um9pY/TMrO26R75QTdtpkzMNJt+68aaXfADH+/7n6g1bbRtfe8nQ3LW4kzH5a6zUG4L3apCHapcHapgbJLdWeX6otdOoJdOpxdeqDs0t3ZpftitxDBbiGc3cJA2S10Z7fQF7vFCHaL4ewWB8pusTu7xb7YZSLYZcLZZQbKLtOdXaYvdksR7JbC2S0NlN1Sd3ZLfbHLRrDLhrPLDpRdtju7bC+Nvfkve4lwcQ+b+kBXuXq9TEwYAqsfnsIeEs9kD7iTGsPi3wFKjRKxQGzoq9cA0+F2MEAwrhJjMGCjBoyY4n/713WqRnVSOR6MU+M2zGyDgYJEOqZON3Y3AOVfLC7lt9QbAAA=";
    private static final Log log = LogFactory.getLog(HookPositionUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Turned on only at the start of $completeSetup. It stops a second $initialize run and keeps
     * each addChildrenTo method from touching components before all of them exist.
     */
    private boolean allComponentsCreated;
    /**
     * Each ValidatorField annotation ties an editor to the bean property of the same name, checked
     * by the validator whose id is validator; registerValidatorFields finds these annotations
     * through SwingValidatorUtil.detectValidatorFields.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * One caption shared by the code field and the status selector; $completeSetup points it at
     * status with setLabelFor.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds code and status side by side so that the pair fills one cell of editTable.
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
     * Marked with the id validator; createValidator stores it in $objectMap under the same key, so
     * getValidator(String) can resolve that id once the id is detected.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<HookPosition> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the ids
     * SwingValidatorUtil.detectValidators finds on this object; while it is empty,
     * getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Reference to this form itself, put into $objectMap under $ContentReferenceUI0 so the root
     * can be looked up by id like any child component.
     */
    private HookPositionUI $ContentReferenceUI0 = this;

    /**
     * Each constructor hands its arguments to the matching superclass constructor and then runs
     * $initialize, so a form is fully built and laid out when construction returns.
     */
    public HookPositionUI(String id) {
        super(id);
        $initialize();
    }

    public HookPositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public HookPositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public HookPositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * The superclass no-argument constructor runs implicitly before $initialize here.
     */
    public HookPositionUI() {
        $initialize();
    }

    public HookPositionUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Looks the validator up in the object map only when the id is in validatorIds, so an
        // unknown id, or any id before $completeSetup fills that list, yields null instead of an
        // unrelated component stored under that key.
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the live list, not a copy, so a caller that changes it also changes which ids
        // getValidator(String) accepts.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this object's ValidatorField annotations to bind each editor to its property on
        // the validator.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Copies the checkbox state into the bean for every item event, selection and deselection
     * alike, because it reads isSelected rather than the event's state.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // There is no null check on getBean, so a bean must be set before the user toggles the
        // box.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Each item event writes the editor's current selection, not the event's item, so several
     * events for one change still leave the bean with the final selection.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast accepts null or a ReferenceStatus; the editor is built over ReferenceStatus
        // constants in createStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs after each key release, so the bean follows the field as the user types; a text change
     * made without a key release, such as a paste from a mouse menu, does not reach the bean
     * through this path.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Each label handler repeats the code handler for its own field and bean setter; the link
     * comes from the method name passed as a string in createLabel1 to createLabel8, so renaming a
     * handler silently breaks it.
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
     * Same key-release pattern for the uri field; a bean must be set, as in the other handlers.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    @Override
    public HookPosition getBean() {
        // Narrows the inherited bean to HookPosition; null passes through the cast unchanged,
        // while a bean of another type throws ClassCastException.
        return (HookPosition) super.getBean();
    }

    /**
     * The getters below return the fields exactly as $initialize created them; none builds a
     * component lazily or returns a copy.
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
    public HookPositionUIModel getModel() {
        // Narrows the inherited model to HookPositionUIModel in the same way getBean narrows the
        // bean.
        return (HookPositionUIModel) super.getModel();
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
     * Returns the field directly, without the id check that getValidator(String) applies.
     */
    @Override
    public SwingValidator<HookPosition> getValidator() {
        return validator;
    }

    /**
     * BorderLayout gives the west slot to code at its preferred width and leaves the rest of the
     * row to status. Both are wrapped by boxComponentWithJxLayer, the same wrapping used for every
     * validated editor in this form.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills the grid of editI18nTable, which comes from the superclass through
     * createEditI18nTable, with the eight label captions and fields.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels take no extra width, and fields have weightx 1.0 so they share it. Two
        // label/field pairs sit on each row. For example, label5 is at row 2, columns 0 and 1, and
        // label6 is at row 2, columns 2 and 3.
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
     * Lays out three rows of editTable in two columns: uri in row 0, the code/status panel in row
     * 1 and the checkbox in row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Captions have weightx 0.0 and anchor WEST; the value cells have weightx 1.0 and fill
        // BOTH, so only the right column grows when the table widens.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel is added here while it may still be empty; $completeSetup fills it right after
        // this method with addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // A gridwidth of 2 starting at column 0 makes the checkbox span both columns, so it
        // carries its own text instead of a separate caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the superclass error table model and picks ImageValidationUI for
     * the decoration that installUI later puts on the wrapped editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        // Stores the field in $objectMap under its id before configuring it, so getObjectById
        // finds it. Fifteen columns set its preferred width, and the key-release handler is found
        // by its name string.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * A BorderLayout is required here because addChildrenToCodeStatusPanel places children with
     * BorderLayout.WEST and BorderLayout.CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The superclass builds the table; this override only names it so it can be found by name.
     */
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each label field follows the createCode pattern: registered under its id, 15 columns wide,
     * with a key-release handler named after the field.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Each caption is translated once here with I18n.t; this call alone does not update the text
     * after a later locale change.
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
     * An item listener rather than a key listener, so both mouse clicks and keyboard toggles reach
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // The raw EnumEditor is built from ReferenceStatus.class, so its items are that enum's
        // constants; the raw cast on the next line only serves to add the listener.
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Unlike the other captions, the uri caption is italic.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // ORs ITALIC into the current style, so a bold font becomes bold italic
            // instead of losing its bold. The null check skips the change when the label has no
            // font yet.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Built by ObserveValidator for HookPosition with n1-create as the second argument, and
        // stored under the id validator named by the annotation on the field.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(HookPosition.class, "n1-create"));
    }

    private void $completeSetup() {
        // Must come first: each addChildrenTo call below returns at once unless this flag is true.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator gets its error table model before any layout, and editTable receives
        // codeStatusPanel before the panel is filled, which works because Swing shows later
        // additions to a container already in place.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings; each one adds its property
        // listener only if a bean is already set at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n passes each key through untranslated, so these setters receive the keys
        // themselves rather than display text.
        setContentTitle(I18n.n("observe.title.content.hookPositions"));
        setCreateToolTip(I18n.n("observe.action.hookPosition.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.hookPosition.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.hookPosition.detail.tip"));
        setListText(I18n.n("observe.list.hookPosition"));
        setModifyToolTip(I18n.n("observe.action.hookPosition.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.hookPosition.save.tip"));
        // setLabelFor links each caption to its editor for accessibility and mnemonics;
        // codeStatusLabel targets status, not code.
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
        // Replaces the empty list with the ids found now that the validator exists, and installUI
        // then decorates the wrapped editors with the UI class chosen in addChildrenToValidator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Guard against a second run, which would recreate components and overwrite the fields and
        // $objectMap entries.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The root goes into the object map before any child so that lookups by id cover the whole
        // form.
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        // Every component must exist before $completeSetup, because its layout and setLabelFor
        // calls dereference each of these fields.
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
        // Bindings must be registered before $completeSetup, since it applies only the keys
        // already in $bindings.
        this.$registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Each binding has three parts: apply adds a property listener for its property name, process
     * copies the bean value into the widget, and remove detaches the listener; all three do
     * nothing while no bean is set.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // The uri value goes through UIHelper.getStringValue before reaching the
                    // field; SwingUtil.setText does not fire key events, so doKeyReleased__on__uri
                    // is not triggered and the update does not loop.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Unlike uri and the labels, the code value is passed to the field without
                    // UIHelper.getStringValue.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // If this call changes the selection and the editor reports that as an item
                    // event, doItemStateChanged__on__status writes the same status back to the
                    // bean.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // JCheckBox.setSelected fires an item event when the state changes, so
                    // doItemStateChanged__on__needComment then stores the same boolean back into
                    // the bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The eight label bindings follow the uri pattern, each listening to its own property name
        // and filling its own field through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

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
        // Last label binding: a new bound field needs its own constant, an entry here and a
        // handler, or its widget will not follow the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }

}
