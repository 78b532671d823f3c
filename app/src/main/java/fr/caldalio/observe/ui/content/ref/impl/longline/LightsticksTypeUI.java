/*
 * Builds a Swing form that edits one LightsticksType reference bean: a URI field, a row holding
 * the code field and a status selector, a needs-comment checkbox, and eight label text fields laid
 * out two per row. Every constructor ends in $initialize, which creates the validator and all
 * components, registers the property bindings, then hands over to $completeSetup, which lays the
 * components into the inherited editTable and editI18nTable, applies the bindings and installs
 * validation. Data moves both ways. Key-release and item listeners copy each widget's current
 * value into the bean from getBean, and each binding listens for a bean property change and writes
 * that value back into its widget. The allComponentsCreated flag is state shared by $initialize
 * and every addChildrenTo method.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksType;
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
 * Implementing JAXXValidator lets the validation support find this form's validator by id
 * (getValidator, getValidatorIds) and scan its annotated editor fields (registerValidatorFields);
 * the type argument fixes the bean type that getBean and the validator work on.
 */
public class LightsticksTypeUI extends ContentReferenceUI<LightsticksType> implements JAXXValidator {

    /**
     * Each BINDING_ constant is the id of one binding registered in $registerDefaultBindings,
     * written as component.property. $completeSetup applies every registered id at once through
     * the $bindings key set, so a new binding only needs registering, not a separate apply call.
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
     * Bound to the boolean needComment property through isNeedComment rather than a text
     * conversion.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * The only binding that targets a selected item rather than text; its value is a
     * ReferenceStatus constant.
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed, encoded descriptor of this object; it is read only through
     * $getJAXXObjectDescriptor, which decodes it again on every call, so the string must be kept
     * exactly as it is.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJZaoPkydXDSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX6zoGH9bWzLzfe7+3b96Hv/0DxW2GbrxQ63WFOSYnNaxsLD979rj8Amt8DdsaIxanDLmfoRiK7aJx3Vu3Obq5WxDic03xuVVas6iJzTbp+wWUtPmRge19jDlH1zolNNueK3rb9+uWw1qonlFBqF//9WfsS/2Lb2II1S2w7hpQuR4l5TMZLqAY0Tm6AJoO1DlDNatgBiNmFeydFGurhmrbW2oNv0Kfo5ECSlgqAzCOZnunLDGkfN3i6K1bq9TkcHIHVzBgafhJ/n2OPqgwhTBdoWUbswOsOETR3HMKwxWF1CxDMahZNYiJlQKp7nObE+2lXTqyAMCypIIER2MHqkF0FfRzdLfDE96GYh8CQ6Uonk9biz5CvEZ1bHC0ciqLNgWIDzpcxqrJ0YNjmABGOMG2QBTOgN/hoG0ksU54SS0bmKNLHSRdanLLPz7qMFJQy4LUBfFS681jG3JRHJr2zp6BsxzNdBwr4TrPgWV659GzGnAscpU7tgd0JfTItmqeNEAudooMCxHx+5p4XPfWE7aE4ehWAGHhD3ix66ZTW5c/O2XHTYx1CNGaDN3pDhNW97H2coXWO62YFIj5+awpXSkW3/b9OW4IuvOdpO/6lrrbHoe7xwRT3QVToYLp7oLpUMGF7oILoYKL3QUXQwUz3QUzoYJL3QWXQgWz3QWz7YIMvdMRRJB+FT/9+vlxaBfFmQPLcM12T2bsHdhyc/WlY7laAMrdf2Yu/vrD79/nWglaAd3TgUfb6gskTotRCzORGuASudnZ4cSY21St+7tozMYGFCdZfK4GGFZsboNxoO+8EFeEuPJItfcBIj7y248/zXz2yxkUy6GkQVU9p4rzeTTG9xl4gRp63froobRo4nAUnueEbV4eSzTE9+s6UL8aQN3TXx77+e+Lxe8etugPgTmXQ4/7Log/RwliiiQoK1Sz+ARWpHHLxo5O/SITVHaQKDw5YnDMxH1eow48C8TmzUu9I59PTzA+A7m2Av7hbq6NV1TDhu8EtdRXTtvCZJkyHbNtlUCB0FvrdUegPpe8xa9PhRmjGyVKjRWVRagGZ0/smZSvGFR7CZkKfM+ZE4w5vgFpqox1kU6jYUcqlNVUKCxoqjGr63Obm3NH8Jl9HYg9sfFsTeV4G6oQjrIZ3JWEaopzUsEJfHgHEFqHJXjvbpYuQvGFKEc3GlBZK6SqELsYcOD2HRCd2nOD/rGZo5qoA+HumBIG+yARRsf+L7OSPZskwk51ON2mlgOCs74dy63VLadWxsxFk4aMCQ472BbdpbQBEodYkqdXHM6hd0E3Oxm1g7hHACo4CtqPRodYotKMgFSDsqpiOiBmKvLiHxK9irmtVIkNzSlcG2J6EaPoNTtY/3n/qN2TEXG4lIL+GtYoc9vB1mVNVrxE4C8G3TXogwSEm56kH9dNIaV7+yecHmh8P5lnqFfwiRXIxNDblCk0MdGgM6qmYYvLdsjt2EVrCXH7bqOjLSpqjBoiTSmayKPBb+Vsy2EF9Qgzrw0PUz8ssqm4JRHZNAnFiFAzL9ptNKUJbmVav8dcV1yWECWmHmBmq8Yn+Mj2Xkto3rVElpQAbpxHuWnSlPG+DTGMGVgx3zg5DTzJP4IWHzMlv1Xay+yt5T/Ol4p728ul0vrOVpDDhBEjokJUwfI3NOBeNwPW1lfzm8uFdJTyuKxl/4XqVJTqhFSditI9zGHW4Oic7C8USBSrMA0EJqXmpGBFp9JR2QDmZApowHjz2lNzocUIYqwGCUrOPskKhN092UKA2YTDhKgFqfemqigTfFrvNYCRO2DD4Ong2y2WTxi5fSeYpRjIojTEOkiONtxRyec5fYynux+kbdz257nTar16TKt4XcumXgxVfnyg7MGxE271xXqe4xq8UC9uXJiQyGnOkr0QbOFD5nSxib3lD5Oy8jbpXjlGt23mDPR02/6betodMMPfr7sfqLVtdO09bmfD4lbizIeFbnMQ7otdKoJdKpxdaqDsUt3Zpfpil45glw5nlx4ou3R3dum+2C1EsFsIZ7cwUHYL3dkt9MVuMYLdYji7xYGyW+zObrEvdpkIdplwdpmBsst0Z5fpi91SBLulcHZLA2W31J3dUl/sshHssuHssgNll+3OLttLYW/+114iXPRhUw90lavXy8SEIbD64QnsIfFM9oA7qTEs/h2g1CgRC44NfXUKMB26gwGCcZUYgwEbNWDEFP/bn9aoGtVJ5WgwRo3bMLMNBgoC6Yg63djdAJR/Ac2/M5bdGwAA";

    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(LightsticksTypeUI.class);

    /** Serial version. */
    private static final long serialVersionUID = 1L;

    /**
     * Stays false while $initialize is creating components and is set true as the first step of
     * $completeSetup. Each addChildrenTo method returns at once while it is false, and $initialize
     * returns at once when it is true, so setup runs only once per instance.
     */
    private boolean allComponentsCreated;

    /**
     * The annotation ties this editor to the "code" property of the validator whose id is
     * "validator". registerValidatorFields discovers these annotations, so the three attribute
     * values must match the property and field names exactly.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Caption for the combined code and status row; in $completeSetup it is set as the label for
     * status, not for code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Container for the code field and the status editor on one row. It uses BorderLayout: code
     * sits in WEST at its preferred 15-column width, and status takes the remaining CENTER space.
     */
    protected JPanel codeStatusPanel;

    /** All validaor Ids of the validators of his rootcontext. */
    protected List<String> validatorIds;

    /**
     * First of eight label fields with the same pattern: a 15-column text field whose key-release
     * handler copies the full text into the bean, and a binding that writes the bean's value back.
     */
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
     * Selector over the ReferenceStatus constants. Its item listener writes the selected constant
     * into the bean, and the status binding sets its selection from the bean.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    /**
     * Caption for the URI field; createUriLabel makes its font italic.
     */
    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<LightsticksType> validator;

    /**
     * Self reference stored in $objectMap under "$ContentReferenceUI0", the same string later
     * passed to setName. Lookups by that id therefore return this form.
     */
    private LightsticksTypeUI $ContentReferenceUI0 = this;

    /**
     * Every constructor passes its arguments to the matching super constructor and then calls
     * $initialize. A new constructor must do the same, or every component field stays null and the
     * layout and binding code fails.
     */
    public LightsticksTypeUI(String id) {
        super(id);
        $initialize();
    }

    public LightsticksTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public LightsticksTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public LightsticksTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public LightsticksTypeUI() {
        super();
        $initialize();
    }

    public LightsticksTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call with no caching, so a caller that
     * needs it repeatedly should keep the returned object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // An id is looked up in $objectMap only if validatorIds contains it; any other id yields
        // null. The result is cast to SwingValidator, so an id in the list must map to a validator
        // object.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the live list field itself, so changes made by a caller show up in later
        // getValidator lookups.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this object's @ValidatorField annotations to pair each editor with its validator
        // property.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link ItemEvent} du
     * composant : = {@link #needComment} .
     *
     * @param event l'e'venement = {@link ItemEvent} lié à l'invocation du
     *              listener
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // The guard means log.debug(event), and so the event's text form, runs only when debug
        // logging is on.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reads the checkbox's own state rather than anything in the event, so the bean gets the
        // state after the change whether the box was selected or cleared.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link ItemEvent} du
     * composant : = {@link #status} .
     *
     * @param event l'e'venement = {@link ItemEvent} lié à l'invocation du
     *              listener
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The selected item is cast to ReferenceStatus; if nothing is selected, null is passed to
        // setStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Fires on every key release, including keys such as arrows that do not change the text,
        // and each time copies the whole current text. The bean therefore tracks the field
        // keystroke by keystroke, with no separate commit step.
        getBean().setCode(code.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label1} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same pattern for each label: the full text of labelN goes to setLabelN on every key
        // release.
        getBean().setLabel1(label1.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label2} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label3} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label4} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label5} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label6} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label7} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #label8} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Le gestionnaire déclenché sur l'évenement = {@link KeyEvent} du
     * composant : = {@link #uri} .
     *
     * @param event l'e'venement = {@link KeyEvent} lié à l'invocation du
     *              listener
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The raw field text is stored as typed; no trimming or conversion happens here.
        getBean().setUri(uri.getText());
    }

    @Override
    public LightsticksType getBean() {
        // Narrows the inherited bean to LightsticksType. The handlers and bindings rely on this
        // cast to reach the typed setters and getters.
        return (LightsticksType) super.getBean();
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

    @Override
    public LightsticksTypeUIModel getModel() {
        // Narrows the inherited model to LightsticksTypeUIModel. If the superclass holds a model
        // of another type, this cast throws ClassCastException.
        return (LightsticksTypeUIModel) super.getModel();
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
    public SwingValidator<LightsticksType> getValidator() {
        return validator;
    }

    /**
     * boxComponentWithJxLayer wraps each editor in a layer container, and the panel holds the
     * wrapper, not the bare editor. Code in WEST keeps its preferred width, and status in CENTER
     * stretches to fill the row.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight labels out as a 4-row by 4-column GridBag grid. Label N goes to row (N-1)/2,
     * in columns 0 and 1 when N is odd and columns 2 and 3 when N is even. For example, label5
     * gives (5-1)/2 = 2, so row 2, columns 0 and 1. Captions have weightx 0 and fields weightx
     * 1.0, so any extra width is shared by the two field columns. All cells have 3-pixel insets.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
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
     * Three rows in editTable: URI in row 0, the code and status caption and panel in row 1, and
     * the needComment checkbox in row 2. The checkbox has gridwidth 2, so it spans both the
     * caption and field columns.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox has no separate caption: its own text, set in createNeedComment, serves as
        // the label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages go to the error table model provided by the superclass, and
        // ImageValidationUI is set as the UI class for marking editors.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method first stores the new component in $objectMap under its id, then
     * configures it. The listener is bound to the handler by the method name string, so renaming
     * doKeyReleased__on__code without changing this string breaks the link at run time rather than
     * at compile time.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the key when the component is created, unlike the I18n.n calls in
        // $completeSetup, which pass the key itself on untranslated.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Depends on the superclass creating editI18nTable before the name is set, because this method
     * only names it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as above for editTable: super creates it, and this override only sets its name.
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

    /**
     * Unlike the text fields, the checkbox reports changes through an ItemListener, so selection
     * changes are picked up by the handler from any source, not only from keystrokes.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * EnumEditor is built from ReferenceStatus.class, which supplies the constants it lists. The
     * raw cast is needed to reach addItemListener on the generically typed field.
     */
    protected void createStatus() {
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

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The null check skips restyling when the label has no font yet. OR-ing ITALIC into the
        // current style keeps any bold already set: BOLD (1) | ITALIC (2) gives 3, bold italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Creates the validator for LightsticksType with the context name "n1-create" and an empty
        // scope array.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(LightsticksType.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * The order matters. The flag is set first, or every addChildrenTo call below would return
     * without doing anything. The validator is wired before the tables are filled. Bindings are
     * applied only after the layout, so the first values land in components already in place.
     * Validator ids are detected, and the validation UI installed, last.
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
        // Applying the bindings here runs each one's applyDataBinding for every id registered by
        // $registerDefaultBindings, which is why that registration must happen before
        // $completeSetup.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive the keys returned by I18n.n, not translated text.
        setContentTitle(I18n.n("observe.title.content.lightsticksTypes"));
        setCreateToolTip(I18n.n("observe.action.lightsticksType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.lightsticksType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.lightsticksType.detail.tip"));
        setListText(I18n.n("observe.list.lightsticksType"));
        setModifyToolTip(I18n.n("observe.action.lightsticksType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.lightsticksType.save.tip"));
        // setLabelFor links each caption to its editor. codeStatusLabel points at status, so the
        // code field has no linked caption.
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
        // Replaces the empty list made in $initialize. From here on getValidator can return the
        // "validator" object.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup has already completed. The validator is created before any editor,
     * each caption before its field, and codeStatusPanel before the code and status editors it
     * will hold.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        // A fresh empty list, so getValidator returns null for any id during construction.
        validatorIds = new ArrayList<String>();
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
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
        // Uses the same name as the $objectMap key registered above.
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per BINDING_ constant, each built from the same three
     * methods. applyDataBinding adds a property-change listener on the bean for one property,
     * processDataBinding copies that property into the widget, and removeDataBinding takes the
     * listener off. All three do nothing while the bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    // The listener is attached only for the "uri" property, so changes to other
                    // bean properties do not run this binding.
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    // The URI value is passed through UIHelper.getStringValue before being set as
                    // text, whereas the code binding passes getCode() straight to setText.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    // getCode() is used as the text directly, without the conversion applied to
                    // uri and the labels.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    // Setting the selection from the bean can raise an item event on status, which
                    // runs doItemStateChanged__on__status and writes the selected constant back to
                    // the bean.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    // Setting the selection from the bean can change the checkbox state and fire
                    // its item listener, which then copies the same value into the bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    // The label bindings all follow the uri pattern: each labelN value goes
                    // through UIHelper.getStringValue before reaching its field.
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // bean not null
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                // bean not null
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                // bean not null
                if (bean != null) {
                    // Removing the listener for exactly the property name used in applyDataBinding
                    // keeps each binding's add and remove balanced.
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }

}
