/*
 * Builds and wires a Swing form for the transmitting buoy part of a FloatingObject: a
 * type-of-operation selector, two six-row editors for two TransmittingBuoy instances held by the
 * form, a comment area, and reset and save buttons. Every constructor runs initialize. It creates
 * the components, registers the data bindings and then calls completeSetup, which lays everything
 * out, applies the bindings and attaches the combo boxes and validators, in that order. Values
 * flow from the buoys and the bean into the widgets through the bindings. They flow back through
 * key and item handlers or through the combo boxes' setBean/setProperty links. Validator 'valid'
 * and 'changed' events become model.valid and model.modified, and those in turn drive the reset
 * and save buttons.
 */
package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.constants.seine.OwnershipPersist;
import fr.caldalio.observe.entities.constants.seine.TypeTransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TransmittingBuoyImpl;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.SwingConstants;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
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
 * Form for the transmitting buoy operation of a FloatingObject. It holds a type selector, two buoy
 * editors each with its own validator, and a comment. The form counts as valid only when all three
 * validators are valid, and as modified when any of them reports a change.
 */
public class FloatingObjectTransmittingBuoyOperationUI extends ContentUI<FloatingObject> implements JAXXValidator {
    /**
     * Each BINDING_* constant is the id given to exactly one DefaultJAXXBinding in
     * registerDefaultBindings, named after the component and property that binding sets;
     * completeSetup applies every registered binding at once.
     */
    public static final String BINDING_BRAND1_TEXT = "brand1.text";
    public static final String BINDING_BRAND2_TEXT = "brand2.text";
    public static final String BINDING_CODE1_TEXT = "code1.text";
    public static final String BINDING_CODE2_TEXT = "code2.text";
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_COUNTRY1_SELECTED_ITEM = "country1.selectedItem";
    public static final String BINDING_COUNTRY2_SELECTED_ITEM = "country2.selectedItem";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_OWNERSHIP1_ENABLED = "ownership1.enabled";
    public static final String BINDING_OWNERSHIP1_SELECTED_ITEM = "ownership1.selectedItem";
    public static final String BINDING_OWNERSHIP2_ENABLED = "ownership2.enabled";
    public static final String BINDING_OWNERSHIP2_SELECTED_ITEM = "ownership2.selectedItem";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    public static final String BINDING_TRANSMITTING_BUOYS_VISIBLE = "transmittingBuoys.visible";
    public static final String BINDING_TRANSMITTING_BUOY_OPERATION1_SELECTED_ITEM = "transmittingBuoyOperation1.selectedItem";
    public static final String BINDING_TRANSMITTING_BUOY_OPERATION2_SELECTED_ITEM = "transmittingBuoyOperation2.selectedItem";
    public static final String BINDING_TRANSMITTING_BUOY_TYPE1_SELECTED_ITEM = "transmittingBuoyType1.selectedItem";
    public static final String BINDING_TRANSMITTING_BUOY_TYPE2_SELECTED_ITEM = "transmittingBuoyType2.selectedItem";
    public static final String BINDING_TYPE_OPERATION_SELECTED_ITEM = "typeOperation.selectedItem";
    /**
     * Compressed descriptor, read only through $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAANVazXPcWBF/duLvjyTrfC2EXX+kgl0kciJqWagskPHXZrz22HjGuwlJldGMnm3taiSt9GSPVxvgRnHjT4A7F6q4caI4cObAheJfoCgOXCm6n75Go6eRFMdb4KpM7Pe6f92vu193v7Z/+w8y5Nhk7lOl05Fs12Bam0qblWfPdpqf0hZbo07L1ixm2sT/Ghgkgy/IhBqtO4wsvNhC9uWAfXnVbFumQY0u7sdbZNxhZzp1jilljHwjydFynOV6tP24Y7l2iBopJUL99b/+Ofgr9ee/GSSkY4F2y3CU2Tyu+CSXt8igpjLyFkg6UZZ1xTgCNWzNOAJ9p3BtVVccp6a06efkp2Rkiwxbig1gjMwXPzLH4Pwdi5GJu6umwYByv/qQkdqhLWm2KplNh9onVHI1qeVvS1rb0iWHagaVNnRTYaCV75OGrRhOW2O4suKaZzsWtWHbNParlsUFDTMycqwYqk5tRvbfrIinPm4saahtqlRnpP5m5WwjaizlcpMqBiP3e4QAusY06gjRY+5rrEfQI0ak/lC9qvUBk3HjVkwwdqLomqpADDDyrUQ0RhuScwrMUh0/Pw4XY4SrEeEKfOPQR7h+J3tf7tm/3DTVM4hrDOFOIGtzVzG6LTpyt6E0dQpBeDuho0/N95ByLmJ4i51ZNPLQltJErydF8EUkvxtxTSW4GLkrEEZVDW2ybrjtdf5tEiJlcL6xkNRupGW22/xq3kqoVG/Zpq7j2ZP0owG9zMiNBEODdljFpgrSLcfwSgv15z/e6wp+mzqYz2YSECsuY6aBJO/FLnGUE67C95LrY5pxojlaYO2FGHraMH3nxiZZwo8PIopbqaiOSe8lSd/tJY088ijyGUd/ErF8LZulN6wTXsSLKq3AB+TEprlidnJgGxAfmUrcEFLj5kaS8Ip5alDbOdasTKzxmARX7id3p1omnMY+y2QfDQkE0sdbkK0yOYf4LiM3U3G2oVFdTRJPNOHEaibWsL+NP32S3ElFg/wa0SAn5b4sEA1yZI8+1Oi2TGyhk0WwsZMzsWIny5GTX6acnMkeOlkknTs5k5M7WY788rLHoZl8vkMTjDb5euJ6QXckxd1R3L4MvID848IypPAX6YZqD7b8Vup2TyuFgHz3Pzdn/vqHv/9+I+yf3gfZN4SkXe0f9DWWbYL7sVqCU/zmyWWavrytWI9fkDGH6lB+eW94R6BYPdgG5UDeNWSXkF16qjjHADE08rc//unmT/5yiQxukHEo6eqGgvRVMsaOIeEem7rasX74hGs0eToKn1fh3yVIpofYAGDpAoccKjrkZjJsWsrnbtfCVNO0VWrvKhp0J2q43gE73RHYKVK2Ofbnf8/Uf/cktNUA6P52Jnlsr6Efk2HN0KGn4N1m0EgKu8sJy6GuasYNo6iFJNBEjm42TFNfUcKWweOfP0uZZICRyQPDZCu62foMLheUIWa7cFYk/wU/BH73S8Sc2ISa36Qqlsp82JFD024rDDw87c2r6vL29vIZfM2/EmJPbj5bUxjd1Vqf0TydwY3j0NrQDS4ghc/IdQiA0wYY3M9vdeiEsM+d86DdPNSOJM2pCwgWl4B1+sAPzR1jw2y5Tj9zTKPCMUiO0oNflVrjhVXC66C4zNw1LRcY52M9KuFqzW03qe2jcUXG8Ax7fkvDdYDrjUuc2u9q4LmXPFE3iE8CUOIo6CbND7HhwyACZM+0jyTDBTZD4jfuVFOPKHOkI82BFx5cZ82IIkZS245Y/rWY1CmkxBAkCzz+Gm2Ztt/Ph0lk/FDTGVTARKoR3TUo+wjh5wVux3UDudRoP2V0ofLXNyKBa6YLn1uaw/KNWAx8srtfywe9qbRa1ILkGT17sWJD3L7jCXpvSFNSCxOY2CtXQoNtKWfUjt6wWeIvY5bHW5KT5cf9hr2Kb1Ay3cKzNc3Og6Bff5tDwBvvBJoFRf+InjmRW8J6kNLVwizJAfw4zzPTlMHjfRdimNqgxSMv/USGBzU8yqgtVWuNg+8crFU/rDbqB7uVRmN9ryYyGCoxgpXrCDQvqcCDfgqsra9Wtytb384TPsRr7EWIlvNED3PRcl58jNDQlbe9OT6dgFS1RxW4+kc4VuCpbog/oRn5kRc/yjWHv8UXl2bv3ZvtfYL33ZXjXcAexaeQH5/BHR8FNbRDDXX6JCFw9VgxjiiCfvmlSGS/fbl7X2CzcDZj5RevUR3b0w3McFe8xIv9FZ4BniqM3A9dhy9nyMRIljnAEWkjGCDkqYYNjF8bqVpltM3IkscfmJD+G/3kZxgkOY0oIH0keJyj4AQvalDv0gw8NPf9WcPVdaHg9AyjgFeutkzdbRtPIXSp/bFGTxn5rmfQ01l/0LLIFud7fBIMNaTDxCBsfgmjcqKtGVrbbde1L7AqcaA16CYMB+316OH99x6KjRaOVgqYKwiVBQ+twyepcCtcuhj6bNVHWlwSS4qGMgWMM3Ns2toXkN0VvaJrR4Y//BluwX/YdwWa3O4xkGFKTX55ROJ7Ri7l7s0dL3tgEl+ixd5LVOYC5U1x8hQe6s6NYaEMJqszKfVR657LJ6eJ+E3scwvBRsFr8YyR971eUml3b2d3fa/x/KCxV6nVt6uNRrX24cHK/s7zA9yoNKo7NVFnKrJPn5FVOV/eSp2Tz51iNy7kuBHJC2kYT7/yNLxczlUPirkK5fd6SS7lpcbz3fWiDhKP88r5ZtKL53ivMu95RCNSo3dYWECB+N7UvDmwY/BrkMUlqMF+ztg1HbpY9nospR03L3bcTqhyRmXrmm6Ws+e4Fw42Y2veTJUVTiGsqIm56RsO4lmxLVZ9kb1xu9Anbld39muNvedFAzUa9paz5YjHR72xIWdShlSF8roGyMWr7IPeKpthLOx4M/pDLrbcGUc9fwQdH/J6zyH5vkhc92y7+DGlQsdcQeiscwZT8zdW0OULL+jyBRR0uUhBl/8/CnqRDjG3oMsXVNCLOa9fLhS4Kl3Qha76HyjoJX3TVdDlcxf0YqZ//YKedz0KFXS5XEEvac+ooMvnKugXEsTpgi5/tQW9pC39gi6/ZkEvZsISBV0uVNBLnjEo6PJrF/Syx8wt6HLBgp570Evd9/y6F84Ct4NhHI+3eMIzExEEs+DglzOBNSot/y9Y3vV4sOGMYL/qL0qVVSxrB7XK9rrYL3xsXErdbwrUxcljuBqPG0uf4B2vrpzQUgfgf75SZFoX/M1XQ2Oo0PQHqsKU2aZm4PD1BynkAfwcL4A7rCtnpstgf7AiRpkvgDKKqQpLVB+c9VwcZP6oD8LmuRH2zo2gnBsh39t5CG1A+C9gG7iYYCoAAA==";
    /**
     * Used only for debug tracing: every event handler, the relay and both setup steps log their
     * event or this when debug is enabled, and nothing is logged at any other level.
     */
    private static final Log log = LogFactory.getLog(FloatingObjectTransmittingBuoyOperationUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Decodes the compressed descriptor on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * False until completeSetup runs. It stops initialize from building the form twice and stops
     * every addChildrenTo* method from running before all components exist.
     */
    private boolean allComponentsCreated;
    protected JTextField brand1;
    protected JLabel brand1Label;
    protected JTextField brand2;
    protected JLabel brand2Label;
    /**
     * Ties code1 to the 'code' property checked by validatorBalise1, with editorName equal to the
     * field name. Every *1 editor maps to validatorBalise1 and every *2 editor to validatorBalise2
     * the same way, so errors land on the right buoy's editor.
     */
    @ValidatorField(
            validatorId = "validatorBalise1",
            propertyName = "code",
            editorName = "code1"
    )
    protected JTextField code1;
    protected JLabel code1Label;
    @ValidatorField(
            validatorId = "validatorBalise2",
            propertyName = "code",
            editorName = "code2"
    )
    protected JTextField code2;
    protected JLabel code2Label;
    /**
     * The comment error is tied to the scroll pane, not to comment2, the text area that actually
     * holds the text.
     */
    @ValidatorField(
            validatorId = "validator",
            propertyName = "comment",
            editorName = "comment"
    )
    protected JScrollPane comment;
    /**
     * Text area that actually holds the floating object's comment: COMMENT2_TEXT fills it from the
     * bean, its key handler writes it back, and addChildrenToComment makes it the view of the
     * comment scroll pane.
     */
    protected JTextArea comment2;
    @ValidatorField(
            validatorId = "validatorBalise1",
            propertyName = "country",
            editorName = "country1"
    )
    protected BeanComboBox<Country> country1;
    protected JLabel country1Label;
    @ValidatorField(
            validatorId = "validatorBalise2",
            propertyName = "country",
            editorName = "country2"
    )
    protected BeanComboBox<Country> country2;
    protected JLabel country2Label;
    protected JLabel noBaliseEditor;
    /**
     * Raw EnumEditor, unlike typeOperation. Its enabled state comes from OWNERSHIP1_ENABLED and
     * its selection from OWNERSHIP1_SELECTED_ITEM, while its item handler copies the user's choice
     * into buoy 1.
     */
    @ValidatorField(
            validatorId = "validatorBalise1",
            propertyName = "ownership",
            editorName = "ownership1"
    )
    protected EnumEditor ownership1;
    protected JLabel ownership1Label;
    @ValidatorField(
            validatorId = "validatorBalise2",
            propertyName = "ownership",
            editorName = "ownership2"
    )
    protected EnumEditor ownership2;
    protected JLabel ownership2Label;
    /**
     * Visibility follows model.enabled through RESET_VISIBLE, and enabling follows model.modified
     * through RESET_ENABLED.
     */
    protected JButton reset;
    /**
     * Visibility follows model.enabled through SAVE_VISIBLE; it is enabled only when the model is
     * both modified and valid.
     */
    protected JButton save;
    /**
     * Buoy edited by the first editor, created in initialize as a new TransmittingBuoyImpl. The *1
     * combo boxes are bound to the instance present when completeSetup runs, and every *1 binding
     * listens to it.
     */
    protected TransmittingBuoy transmittingBuoy1;
    /**
     * Six-row Table of label and editor pairs for buoy 1, filled in
     * addChildrenToTransmittingBuoy1Editor; the same layout is repeated for buoy 2 in
     * transmittingBuoy2Editor.
     */
    protected Table transmittingBuoy1Editor;
    /**
     * Second buoy, created in initialize right after the first; every *2 combo, handler and
     * binding reads or writes this instance, never transmittingBuoy1.
     */
    protected TransmittingBuoy transmittingBuoy2;
    protected Table transmittingBuoy2Editor;
    /**
     * Starts disabled. The OPERATION1 binding keeps its selection equal to buoy 1's operation, and
     * that same operation decides through isBalisePose whether ownership1 is enabled.
     */
    @ValidatorField(
            validatorId = "validatorBalise1",
            propertyName = "transmittingBuoyOperation",
            editorName = "transmittingBuoyOperation1"
    )
    protected BeanComboBox<TransmittingBuoyOperation> transmittingBuoyOperation1;
    protected JLabel transmittingBuoyOperation1Label;
    @ValidatorField(
            validatorId = "validatorBalise2",
            propertyName = "transmittingBuoyOperation",
            editorName = "transmittingBuoyOperation2"
    )
    protected BeanComboBox<TransmittingBuoyOperation> transmittingBuoyOperation2;
    protected JLabel transmittingBuoyOperation2Label;
    @ValidatorField(
            validatorId = "validatorBalise1",
            propertyName = "transmittingBuoyType",
            editorName = "transmittingBuoyType1"
    )
    protected BeanComboBox<TransmittingBuoyType> transmittingBuoyType1;
    protected JLabel transmittingBuoyType1Label;
    @ValidatorField(
            validatorId = "validatorBalise2",
            propertyName = "transmittingBuoyType",
            editorName = "transmittingBuoyType2"
    )
    protected BeanComboBox<TransmittingBuoyType> transmittingBuoyType2;
    protected JLabel transmittingBuoyType2Label;
    /**
     * Host panel at the centre of body, created empty with a new JPanel's default FlowLayout; its
     * visibility is driven by whether typeOperation has a selection.
     */
    protected JPanel transmittingBuoys;
    /**
     * Two item listeners watch this editor: doItemStateChanged__on__typeOperation, added at
     * creation, calls the handler, and the relay added by TRANSMITTING_BUOYS_VISIBLE updates the
     * buoy panel's visibility.
     */
    protected EnumEditor<TypeTransmittingBuoyOperation> typeOperation;
    protected JLabel typeOperationLabel;

    /**
     * Form-level validator for the FloatingObject. Both buoy validators name it as their parent.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<FloatingObject> validator;
    /**
     * Returns null for any id not in validatorIds. validatorIds stays empty until completeSetup
     * replaces it, so every lookup made before that returns null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Example: after setup, getValidator("validatorBalise2") returns validatorBalise2 from
        // $objectMap, where each validator is stored under its field name; an id that
        // detectValidators did not list never reaches getObjectById.
        return (SwingValidator<?>)(validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Validator(validatorId = "validatorBalise1")
    protected SwingValidator<TransmittingBuoy> validatorBalise1;
    @Validator(validatorId = "validatorBalise2")
    protected SwingValidator<TransmittingBuoy> validatorBalise2;

    /**
     * Starts empty and is replaced, not filled, by completeSetup. A caller holding the list
     * returned by getValidatorIds before that keeps an empty list.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Same object as this, registered in $objectMap under '$ContentUI0', the name also given to
     * the component itself.
     */
    private FloatingObjectTransmittingBuoyOperationUI contentUI;
    /**
     * Holds the type-of-operation row placed at the top of body.
     */
    private Table table;

    /**
     * Focus reaching the scroll pane is passed on to comment2, so moving onto the comment area
     * puts the caret in the text.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();

    }

    /**
     * Fires for both DESELECTED and SELECTED, and each time writes the current selection, so buoy
     * 1 ends with the newly selected value. Class.cast passes null through, so an empty selection
     * clears ownership; an item that is not an OwnershipPersist throws ClassCastException. The cast is
     * needed because ownership1 is a raw EnumEditor.
     */
    public void doItemStateChanged__on__ownership1(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        transmittingBuoy1.setOwnership(OwnershipPersist.class.cast(ownership1.getSelectedItem()));

    }

    /**
     * Mirror of the ownership1 handler for buoy 2: each item event, selected or deselected, writes
     * ownership2's current selection, null included, into transmittingBuoy2.
     */
    public void doItemStateChanged__on__ownership2(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        transmittingBuoy2.setOwnership(OwnershipPersist.class.cast(ownership2.getSelectedItem()));

    }

    /**
     * Only the SELECTED half of a selection change is handled, so switching from one type to
     * another calls the handler once, not twice. Any change while the model is not editing is
     * ignored. The model is marked modified here directly. A later 'changed' event from any of the
     * three validators recomputes modified through the MODEL_MODIFIED binding and can set it back
     * to false.
     */
    public void doItemStateChanged__on__typeOperation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        if (event.getStateChange() == ItemEvent.SELECTED && getModel().isEditing()) {
            // The handler receives the new type read back from the editor and cast to the enum;
            // what the change and the boolean flag do is decided inside changeTypeOperation.
            getHandler().changeTypeOperation(TypeTransmittingBuoyOperation.class.cast(typeOperation.getSelectedItem()), true);
            getModel().setModified(true);
        }

    }

    /**
     * Copies the whole field text to buoy 1 after each key release. In this class this listener is
     * the only path from brand1 to the buoy; the BRAND1_TEXT binding only goes from the buoy to
     * the field.
     */
    public void doKeyReleased__on__brand1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        transmittingBuoy1.setBrand(brand1.getText());

    }

    /**
     * Same as brand1, writing to buoy 2.
     */
    public void doKeyReleased__on__brand2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        transmittingBuoy2.setBrand(brand2.getText());

    }

    /**
     * Copies the whole code text to buoy 1 after each key release. The buoy's 'code' change then
     * re-runs the CODE1_TEXT binding with the same text.
     */
    public void doKeyReleased__on__code1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        transmittingBuoy1.setCode(code1.getText());

    }

    /**
     * Same as code1 for buoy 2; an emptied field writes an empty string, which is what
     * JTextField.getText returns, not null.
     */
    public void doKeyReleased__on__code2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        transmittingBuoy2.setCode(code2.getText());

    }

    /**
     * Only key releases copy the text, so text placed by the COMMENT2_TEXT binding never comes
     * back through this handler.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Writes to the floating object from getBean(), not to either buoy.
        getBean().setComment(comment2.getText());

    }

    @Override
    public FloatingObject getBean() {
        // Returns the FloatingObject held by ContentUI; the two bindings that read the bean skip
        // their work while it is null.
        return super.getBean();
    }

    public JTextField getBrand1() {
        return brand1;
    }

    public JLabel getBrand1Label() {
        return brand1Label;
    }

    public JTextField getBrand2() {
        return brand2;
    }

    public JLabel getBrand2Label() {
        return brand2Label;
    }

    public JTextField getCode1() {
        return code1;
    }

    public JLabel getCode1Label() {
        return code1Label;
    }

    public JTextField getCode2() {
        return code2;
    }

    public JLabel getCode2Label() {
        return code2Label;
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public BeanComboBox<Country> getCountry1() {
        return country1;
    }

    public JLabel getCountry1Label() {
        return country1Label;
    }

    public BeanComboBox<Country> getCountry2() {
        return country2;
    }

    public JLabel getCountry2Label() {
        return country2Label;
    }

    @Override
    public FloatingObjectTransmittingBuoyOperationUIHandler getHandler() {
        // Casts the ContentUI handler, so a handler of another type makes this throw
        // ClassCastException. isBalisePose and changeTypeOperation are reached only through this
        // getter.
        return (FloatingObjectTransmittingBuoyOperationUIHandler)super.getHandler();
    }

    @Override
    public FloatingObjectTransmittingBuoyOperationUIModel getModel() {
        // Same cast for the model. Several bindings cast the model field directly instead of
        // calling this getter, which refers to the same object.
        return (FloatingObjectTransmittingBuoyOperationUIModel)super.getModel();
    }

    public JLabel getNoBaliseEditor() {
        return noBaliseEditor;
    }

    /**
     * Returns the raw EnumEditor, so callers get untyped items from getSelectedItem, as the
     * ownership handlers do.
     */
    public EnumEditor getOwnership1() {
        return ownership1;
    }

    public JLabel getOwnership1Label() {
        return ownership1Label;
    }

    public EnumEditor getOwnership2() {
        return ownership2;
    }

    public JLabel getOwnership2Label() {
        return ownership2Label;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public TransmittingBuoy getTransmittingBuoy1() {
        return transmittingBuoy1;
    }

    public Table getTransmittingBuoy1Editor() {
        return transmittingBuoy1Editor;
    }

    public TransmittingBuoy getTransmittingBuoy2() {
        return transmittingBuoy2;
    }

    public Table getTransmittingBuoy2Editor() {
        return transmittingBuoy2Editor;
    }

    public BeanComboBox<TransmittingBuoyOperation> getTransmittingBuoyOperation1() {
        return transmittingBuoyOperation1;
    }

    public JLabel getTransmittingBuoyOperation1Label() {
        return transmittingBuoyOperation1Label;
    }

    public BeanComboBox<TransmittingBuoyOperation> getTransmittingBuoyOperation2() {
        return transmittingBuoyOperation2;
    }

    public JLabel getTransmittingBuoyOperation2Label() {
        return transmittingBuoyOperation2Label;
    }

    public BeanComboBox<TransmittingBuoyType> getTransmittingBuoyType1() {
        return transmittingBuoyType1;
    }

    public JLabel getTransmittingBuoyType1Label() {
        return transmittingBuoyType1Label;
    }

    public BeanComboBox<TransmittingBuoyType> getTransmittingBuoyType2() {
        return transmittingBuoyType2;
    }

    public JLabel getTransmittingBuoyType2Label() {
        return transmittingBuoyType2Label;
    }

    public JPanel getTransmittingBuoys() {
        return transmittingBuoys;
    }

    public EnumEditor<TypeTransmittingBuoyOperation> getTypeOperation() {
        return typeOperation;
    }

    public JLabel getTypeOperationLabel() {
        return typeOperationLabel;
    }

    public SwingValidator<FloatingObject> getValidator() {
        return validator;
    }

    public SwingValidator<TransmittingBuoy> getValidatorBalise1() {
        return validatorBalise1;
    }

    public SwingValidator<TransmittingBuoy> getValidatorBalise2() {
        return validatorBalise2;
    }

    /**
     * Table holding the type-of-operation row, stored in $objectMap under '$Table0' and reachable
     * only through this protected getter.
     */
    protected Table getTable() {
        return table;
    }

    /**
     * Every constructor ends in initialize(), which builds and wires the whole form.
     */
    public FloatingObjectTransmittingBuoyOperationUI() {
        initialize();
    }

    /**
     * Each constructor passes its arguments to the matching ContentUI constructor and then builds
     * the form; this class does not use the arguments directly.
     */
    public FloatingObjectTransmittingBuoyOperationUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public FloatingObjectTransmittingBuoyOperationUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public FloatingObjectTransmittingBuoyOperationUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public FloatingObjectTransmittingBuoyOperationUI(String id) {
        super(id);
        initialize();
    }

    public FloatingObjectTransmittingBuoyOperationUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    /**
     * Reset and save share one row. Weights of 0.5 each split spare width evenly.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) { return; }
        // Example: with 100 spare pixels across the row, reset and save each widen by 50; fill
        // BOTH also lets them take the row's full height.
        actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        if (!allComponentsCreated) { return; }
        // body uses the BorderLayout set in createBody. The type row sits on top and the buoy
        // panel in the middle takes the remaining space. The comment goes at the bottom inside a
        // JXLayer box, as the validated editors do.
        body.add(table, BorderLayout.NORTH);
        body.add(transmittingBuoys, BorderLayout.CENTER);
        body.add(SwingUtil.boxComponentWithJxLayer(comment), BorderLayout.SOUTH);
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) { return; }
        // JViewport.add installs comment2 as the scrolled view; the focus handler on comment then
        // forwards focus into it.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToInvisible() {
        if (!allComponentsCreated) { return; }
        // The two buoy editors and the no-buoy label are only placed in invisible here; nothing in
        // this class adds them to transmittingBuoys.
        invisible.add(noBaliseEditor);
        invisible.add(transmittingBuoy1Editor);
        invisible.add(transmittingBuoy2Editor);
    }

    protected void addChildrenToTransmittingBuoy1Editor() {
        if (!allComponentsCreated) { return; }
        // Six rows, each a label and its editor. The label column has weight 0, anchor WEST
        // and fill HORIZONTAL. The editor column has weight 1, so it takes all spare width,
        // with anchor EAST and fill BOTH. Each editor with a @ValidatorField is wrapped
        // by boxComponentWithJxLayer; brand1 has none and is added bare.
        transmittingBuoy1Editor.add(transmittingBuoyOperation1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        // Insets of 3 on every side leave 6 pixels between neighbouring rows and between each
        // label and its editor.
        transmittingBuoy1Editor.add(SwingUtil.boxComponentWithJxLayer(transmittingBuoyOperation1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(transmittingBuoyType1Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(SwingUtil.boxComponentWithJxLayer(transmittingBuoyType1), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(ownership1Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(SwingUtil.boxComponentWithJxLayer(ownership1), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(country1Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(SwingUtil.boxComponentWithJxLayer(country1), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(code1Label, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(SwingUtil.boxComponentWithJxLayer(code1), new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(brand1Label, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy1Editor.add(brand1, new GridBagConstraints(1, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Same six-row layout as the first editor, filled with the buoy 2 components.
     */
    protected void addChildrenToTransmittingBuoy2Editor() {
        if (!allComponentsCreated) { return; }
        transmittingBuoy2Editor.add(transmittingBuoyOperation2Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(SwingUtil.boxComponentWithJxLayer(transmittingBuoyOperation2), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(transmittingBuoyType2Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(SwingUtil.boxComponentWithJxLayer(transmittingBuoyType2), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(ownership2Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(SwingUtil.boxComponentWithJxLayer(ownership2), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(country2Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(SwingUtil.boxComponentWithJxLayer(country2), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(code2Label, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(SwingUtil.boxComponentWithJxLayer(code2), new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(brand2Label, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        transmittingBuoy2Editor.add(brand2, new GridBagConstraints(1, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) { return; }
        // All three validators report to the same error table model and use ImageValidationUI.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorBalise1() {
        if (!allComponentsCreated) { return; }
        validatorBalise1.setErrorTableModel(getErrorTableModel());
        validatorBalise1.setUiClass(ImageValidationUI.class);
        // Buoy 1's validator reports to the form validator as its parent; buoy 2's does the same
        // below.
        validatorBalise1.setParentValidator(validator);
    }

    protected void addChildrenToValidatorBalise2() {
        if (!allComponentsCreated) { return; }
        validatorBalise2.setErrorTableModel(getErrorTableModel());
        validatorBalise2.setUiClass(ImageValidationUI.class);
        validatorBalise2.setParentValidator(validator);
    }

    @Override
    protected void createActions() {
        // Only names the actions container. addChildrenToActions later fills it using
        // GridBagConstraints, which assume the container has a GridBagLayout.
        super.createActions();
        actions.setName("actions");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        // addChildrenToBody places its three children at BorderLayout positions, which depend on
        // this layout.
        body.setLayout(new BorderLayout());
    }

    protected void createBrand1() {
        // Each component is stored in $objectMap under its field name, the same name it receives
        // through setName, and getObjectById finds components by that key.
        $objectMap.put("brand1", brand1 = new JTextField());
        brand1.setName("brand1");
        // Fifteen columns set only the preferred width; the GridBag cell's fill BOTH and weight 1
        // can stretch the field wider.
        brand1.setColumns(15);
        // The handler is named by a string, so the compiler does not check that
        // doKeyReleased__on__brand1 exists, and renaming the method means changing this string
        // too.
        brand1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__brand1"));
    }

    protected void createBrand1Label() {
        $objectMap.put("brand1Label", brand1Label = new JLabel());
        brand1Label.setName("brand1Label");
        brand1Label.setText(I18n.t("observe.common.brand"));
    }

    protected void createBrand2() {
        $objectMap.put("brand2", brand2 = new JTextField());
        brand2.setName("brand2");
        brand2.setColumns(15);
        brand2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__brand2"));
    }

    protected void createBrand2Label() {
        $objectMap.put("brand2Label", brand2Label = new JLabel());
        brand2Label.setName("brand2Label");
        // Both buoy editors use the same label keys, so the two six-row editors read identically
        // and are told apart only by the Table that holds them.
        brand2Label.setText(I18n.t("observe.common.brand"));
    }

    protected void createCode1() {
        $objectMap.put("code1", code1 = new JTextField());
        code1.setName("code1");
        code1.setColumns(15);
        code1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code1"));
    }

    protected void createCode1Label() {
        $objectMap.put("code1Label", code1Label = new JLabel());
        code1Label.setName("code1Label");
        code1Label.setText(I18n.t("observe.common.code"));
    }

    protected void createCode2() {
        $objectMap.put("code2", code2 = new JTextField());
        code2.setName("code2");
        code2.setColumns(15);
        code2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code2"));
    }

    protected void createCode2Label() {
        $objectMap.put("code2Label", code2Label = new JLabel());
        code2Label.setName("code2Label");
        code2Label.setText(I18n.t("observe.common.code"));
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // A focus listener rather than a key listener: the scroll pane only passes focus on to
        // comment2, which carries the key listener.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        // Line wrapping makes the text area track the viewport width, so long comments wrap at
        // word boundaries instead of scrolling sideways.
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__comment2"));
    }

    protected void createCountry1() {
        $objectMap.put("country1", country1 = new BeanComboBox<Country>(this));
        country1.setName("country1");
        // showReset is on for all six BeanComboBoxes; each one is bound to a bean and a property
        // only later, in completeSetup.
        country1.setShowReset(true);
    }

    protected void createCountry1Label() {
        $objectMap.put("country1Label", country1Label = new JLabel());
        country1Label.setName("country1Label");
        country1Label.setText(I18n.t("observe.common.country"));
    }

    protected void createCountry2() {
        $objectMap.put("country2", country2 = new BeanComboBox<Country>(this));
        country2.setName("country2");
        country2.setShowReset(true);
    }

    protected void createCountry2Label() {
        $objectMap.put("country2Label", country2Label = new JLabel());
        country2Label.setName("country2Label");
        country2Label.setText(I18n.t("observe.common.country"));
    }

    @Override
    protected void createInvisible() {
        super.createInvisible();
        invisible.setName("invisible");
    }

    @Override
    protected void createModel() {
        super.createModel();
        ((FloatingObjectTransmittingBuoyOperationUIModel) model).setEditable(true);
    }

    protected void createNoBaliseEditor() {
        $objectMap.put("noBaliseEditor", noBaliseEditor = new JLabel());
        noBaliseEditor.setName("noBaliseEditor");
        noBaliseEditor.setHorizontalAlignment(SwingConstants.CENTER);
        noBaliseEditor.setText(I18n.t("observe.common.no.balise"));
    }

    protected void createOwnership1() {
        // Raw EnumEditor over OwnershipPersist; getSelectedItem is untyped, hence the casts in the
        // ownership handlers.
        $objectMap.put("ownership1", ownership1 = new EnumEditor(OwnershipPersist.class));
        ownership1.setName("ownership1");
        ownership1.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__ownership1"));
    }

    protected void createOwnership1Label() {
        $objectMap.put("ownership1Label", ownership1Label = new JLabel());
        ownership1Label.setName("ownership1Label");
        ownership1Label.setText(I18n.t("observe.common.ownership"));
    }

    protected void createOwnership2() {
        $objectMap.put("ownership2", ownership2 = new EnumEditor(OwnershipPersist.class));
        ownership2.setName("ownership2");
        ownership2.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__ownership2"));
    }

    protected void createOwnership2Label() {
        $objectMap.put("ownership2Label", ownership2Label = new JLabel());
        ownership2Label.setName("ownership2Label");
        ownership2Label.setText(I18n.t("observe.common.ownership"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        // No action listener is added here; the 'observeAction' client property is the only value
        // tying this button to an action.
        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        // Same as reset: only the 'observeAction' client property links this button to an action.
        save.putClientProperty("observeAction", "save");
    }

    protected void createTransmittingBuoy1() {
        // A fresh TransmittingBuoyImpl, not one taken from the bean; this class itself never
        // copies it into or out of the FloatingObject.
        $objectMap.put("transmittingBuoy1", transmittingBuoy1 = new TransmittingBuoyImpl());
    }

    protected void createTransmittingBuoy1Editor() {
        $objectMap.put("transmittingBuoy1Editor", transmittingBuoy1Editor = new Table());
        transmittingBuoy1Editor.setName("transmittingBuoy1Editor");
    }

    protected void createTransmittingBuoy2() {
        // Second fresh buoy, independent of the first; the two share no state.
        $objectMap.put("transmittingBuoy2", transmittingBuoy2 = new TransmittingBuoyImpl());
    }

    protected void createTransmittingBuoy2Editor() {
        $objectMap.put("transmittingBuoy2Editor", transmittingBuoy2Editor = new Table());
        transmittingBuoy2Editor.setName("transmittingBuoy2Editor");
    }

    protected void createTransmittingBuoyOperation1() {
        $objectMap.put("transmittingBuoyOperation1", transmittingBuoyOperation1 = new BeanComboBox<TransmittingBuoyOperation>(this));
        transmittingBuoyOperation1.setName("transmittingBuoyOperation1");
        // The operation combo starts disabled; no code in this class enables it.
        transmittingBuoyOperation1.setEnabled(false);
        transmittingBuoyOperation1.setShowReset(true);
    }

    protected void createTransmittingBuoyOperation1Label() {
        $objectMap.put("transmittingBuoyOperation1Label", transmittingBuoyOperation1Label = new JLabel());
        transmittingBuoyOperation1Label.setName("transmittingBuoyOperation1Label");
        transmittingBuoyOperation1Label.setText(I18n.t("observe.common.transmittingBuoyOperation"));
    }

    protected void createTransmittingBuoyOperation2() {
        $objectMap.put("transmittingBuoyOperation2", transmittingBuoyOperation2 = new BeanComboBox<TransmittingBuoyOperation>(this));
        transmittingBuoyOperation2.setName("transmittingBuoyOperation2");
        transmittingBuoyOperation2.setEnabled(false);
        transmittingBuoyOperation2.setShowReset(true);
    }

    protected void createTransmittingBuoyOperation2Label() {
        $objectMap.put("transmittingBuoyOperation2Label", transmittingBuoyOperation2Label = new JLabel());
        transmittingBuoyOperation2Label.setName("transmittingBuoyOperation2Label");
        transmittingBuoyOperation2Label.setText(I18n.t("observe.common.transmittingBuoyOperation"));
    }

    protected void createTransmittingBuoyType1() {
        $objectMap.put("transmittingBuoyType1", transmittingBuoyType1 = new BeanComboBox<TransmittingBuoyType>(this));
        transmittingBuoyType1.setName("transmittingBuoyType1");
        transmittingBuoyType1.setShowReset(true);
    }

    protected void createTransmittingBuoyType1Label() {
        $objectMap.put("transmittingBuoyType1Label", transmittingBuoyType1Label = new JLabel());
        transmittingBuoyType1Label.setName("transmittingBuoyType1Label");
        transmittingBuoyType1Label.setText(I18n.t("observe.common.transmittingBuoyType"));
    }

    protected void createTransmittingBuoyType2() {
        $objectMap.put("transmittingBuoyType2", transmittingBuoyType2 = new BeanComboBox<TransmittingBuoyType>(this));
        transmittingBuoyType2.setName("transmittingBuoyType2");
        transmittingBuoyType2.setShowReset(true);
    }

    protected void createTransmittingBuoyType2Label() {
        $objectMap.put("transmittingBuoyType2Label", transmittingBuoyType2Label = new JLabel());
        transmittingBuoyType2Label.setName("transmittingBuoyType2Label");
        transmittingBuoyType2Label.setText(I18n.t("observe.common.transmittingBuoyType"));
    }

    protected void createTransmittingBuoys() {
        $objectMap.put("transmittingBuoys", transmittingBuoys = new JPanel());
        transmittingBuoys.setName("transmittingBuoys");
    }

    protected void createTypeOperation() {
        // Built with the raw EnumEditor constructor from the enum class and stored in the typed
        // field. The item listener added here is the first of two on this editor; the second is
        // added when the bindings are applied.
        $objectMap.put("typeOperation", typeOperation = new EnumEditor(TypeTransmittingBuoyOperation.class));
        typeOperation.setName("typeOperation");
        typeOperation.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__typeOperation"));
    }

    protected void createTypeOperationLabel() {
        $objectMap.put("typeOperationLabel", typeOperationLabel = new JLabel());
        typeOperationLabel.setName("typeOperationLabel");
        typeOperationLabel.setText(I18n.t("observe.common.typeTransmittingBuoyOperation"));
    }

    protected void createValidator() {
        // Validator for FloatingObject in context 'n1-update-objectOperation', with no scopes
        // given.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(FloatingObject.class, "n1-update-objectOperation", new NuitonValidatorScope[0]));
    }

    protected void createValidatorBalise1() {
        // Both buoy validators use the same 'n1-update' context, one instance per buoy.
        $objectMap.put("validatorBalise1", validatorBalise1 = ObserveValidator.newValidator(TransmittingBuoy.class, "n1-update", new NuitonValidatorScope[0]));
    }

    protected void createValidatorBalise2() {
        $objectMap.put("validatorBalise2", validatorBalise2 = ObserveValidator.newValidator(TransmittingBuoy.class, "n1-update", new NuitonValidatorScope[0]));
    }

    private void completeSetup() {
        // Set before anything else, so each addChildrenTo* call below passes its guard; without
        // this, every one of those calls would return at once.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorBalise1();
        addChildrenToValidatorBalise2();
        addChildrenToBody();
        // The type row uses the same anchors as the buoy editors, but the label fills BOTH
        // instead of HORIZONTAL.
        table.add(typeOperationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // typeOperation is added bare, without a JXLayer box, and carries no @ValidatorField.
        table.add(typeOperation, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToComment();
        addChildrenToActions();
        addChildrenToInvisible();
        addChildrenToTransmittingBuoy1Editor();
        addChildrenToTransmittingBuoy2Editor();
        // Applies every binding registered in registerDefaultBindings, pushing current values into
        // the widgets and adding listeners. Each binding checks its source for null, so a binding
        // whose bean, model or buoy is still null at this point adds no listener and writes
        // nothing.
        JAXXUtil.applyDataBinding(FloatingObjectTransmittingBuoyOperationUI.this, $bindings.keySet());
        setContentTitle(I18n.n("observe.floatingObjectTransmittingBuoyOperation.title"));
        // Bean types are set after bindings are applied. Each combo is then tied to one buoy and
        // one property name. The buoy 1 and buoy 2 combos share property names but never a bean.
        transmittingBuoyOperation1.setBeanType(TransmittingBuoyOperation.class);
        transmittingBuoyType1.setBeanType(TransmittingBuoyType.class);
        country1.setBeanType(Country.class);
        transmittingBuoyOperation2.setBeanType(TransmittingBuoyOperation.class);
        transmittingBuoyType2.setBeanType(TransmittingBuoyType.class);
        country2.setBeanType(Country.class);
        typeOperationLabel.setLabelFor(typeOperation);
        // The comment's title is a header label inside the scroll pane itself, not a separate
        // label in body.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.floatingObject")));
        comment.setMinimumSize(new Dimension(10, 50));
        transmittingBuoyOperation1Label.setLabelFor(transmittingBuoyOperation1);
        transmittingBuoyOperation1.setBean(transmittingBuoy1);
        transmittingBuoyOperation1.setProperty("transmittingBuoyOperation");
        transmittingBuoyType1Label.setLabelFor(transmittingBuoyType1);
        transmittingBuoyType1.setBean(transmittingBuoy1);
        transmittingBuoyType1.setProperty("transmittingBuoyType");
        ownership1Label.setLabelFor(ownership1);
        country1Label.setLabelFor(country1);
        country1.setBean(transmittingBuoy1);
        country1.setProperty("country");
        code1Label.setLabelFor(code1);
        brand1Label.setLabelFor(brand1);
        transmittingBuoyOperation2Label.setLabelFor(transmittingBuoyOperation2);
        transmittingBuoyOperation2.setBean(transmittingBuoy2);
        transmittingBuoyOperation2.setProperty("transmittingBuoyOperation");
        transmittingBuoyType2Label.setLabelFor(transmittingBuoyType2);
        transmittingBuoyType2.setBean(transmittingBuoy2);
        transmittingBuoyType2.setProperty("transmittingBuoyType");
        ownership2Label.setLabelFor(ownership2);
        country2Label.setLabelFor(country2);
        country2.setBean(transmittingBuoy2);
        country2.setProperty("country");
        code2Label.setLabelFor(code2);
        brand2Label.setLabelFor(brand2);
        // Runs last, so every @Validator field is already built. This replaces the list object
        // that getValidatorIds returned before.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Last step of setup, coming after every setUiClass call made by the
        // addChildrenToValidator* methods and after validatorIds has been replaced.
        SwingValidatorUtil.installUI(this);

    }

    /**
     * Builds the form exactly once; a second call returns at the first check. The two buoys and
     * the three validators are created before any editor. The buoy editors' children are created
     * after their Table containers. registerDefaultBindings must run before completeSetup, because
     * completeSetup applies the bindings registered there.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // contentUI is this same object, kept so that it can be registered in $objectMap like a
        // child component.
        contentUI = this;
        $objectMap.put("$ContentUI0", contentUI);
        // Buoys and validators come first, because the bindings registered below read
        // transmittingBuoy1, transmittingBuoy2 and the three validators.
        createTransmittingBuoy1();
        createTransmittingBuoy2();
        createValidator();
        createValidatorBalise1();
        createValidatorBalise2();
        // The type row's Table is created inline rather than by a create method, and gets
        // '$Table0' as both its map key and its name.
        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createTypeOperationLabel();
        createTypeOperation();
        createTransmittingBuoys();
        createComment();
        createComment2();
        createReset();
        createSave();
        createNoBaliseEditor();
        createTransmittingBuoy1Editor();
        createTransmittingBuoyOperation1Label();
        createTransmittingBuoyOperation1();
        createTransmittingBuoyType1Label();
        createTransmittingBuoyType1();
        createOwnership1Label();
        createOwnership1();
        createCountry1Label();
        createCountry1();
        createCode1Label();
        createCode1();
        createBrand1Label();
        createBrand1();
        createTransmittingBuoy2Editor();
        createTransmittingBuoyOperation2Label();
        createTransmittingBuoyOperation2();
        createTransmittingBuoyType2Label();
        createTransmittingBuoyType2();
        createOwnership2Label();
        createOwnership2();
        createCountry2Label();
        createCountry2();
        createCode2Label();
        createCode2();
        createBrand2Label();
        createBrand2();
        // The form's own Swing name matches the key under which contentUI was stored.
        setName("$ContentUI0");
        registerDefaultBindings();
        completeSetup();


    }

    /**
     * Registers 24 bindings, one per BINDING_* constant, but applies none of them here. Ten drive
     * the model, the buttons, typeOperation, the buoy panel and the comment; seven follow buoy 1
     * and seven follow buoy 2.
     */
    private void registerDefaultBindings() {
        // model.valid is true only when the floating object validator and both buoy validators are
        // all valid. For example, a valid form with buoy 2 invalid gives false. Nothing is written
        // while any of the three validators is still null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true, true) {
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
                if (validatorBalise1 != null) {
                    validatorBalise1.addPropertyChangeListener("valid", this);
                }
                if (validatorBalise2 != null) {
                    validatorBalise2.addPropertyChangeListener("valid", this);
                }

            }

            // A 'valid' event from any one validator re-reads all three, so a single event is
            // enough to refresh the whole result.
            public void processDataBinding() {
                if (validator != null && validatorBalise1 != null && validatorBalise2 != null) {
                    ((FloatingObjectTransmittingBuoyOperationUIModel) model).setValid((validator.isValid() && validatorBalise1.isValid() && validatorBalise2.isValid()));
                }

            }

            // Removes the listeners from the validators the fields hold now; this class never
            // reassigns those fields, so these are the same objects that received the listeners in
            // applyDataBinding.
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
                if (validatorBalise1 != null) {
                    validatorBalise1.removePropertyChangeListener("valid", this);
                }
                if (validatorBalise2 != null) {
                    validatorBalise2.removePropertyChangeListener("valid", this);
                }

            }
        });
        // enabled is always the negation of readingMode and is recomputed on every readingMode
        // change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }

            }

            // Reads readingMode through getModel() and writes enabled through a direct cast of the
            // model field; both refer to the same model.
            public void processDataBinding() {
                if (model != null) {
                    ((FloatingObjectTransmittingBuoyOperationUIModel) model).setEnabled(!getModel().isReadingMode());
                }

            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }

            }
        });
        // model.modified is true as soon as any of the three validators reports a change, and
        // false only when none of them does. This overwrites a modified flag set directly by the
        // typeOperation handler.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true, true) {
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
                if (validatorBalise1 != null) {
                    validatorBalise1.addPropertyChangeListener("changed", this);
                }
                if (validatorBalise2 != null) {
                    validatorBalise2.addPropertyChangeListener("changed", this);
                }

            }

            // Example: validator unchanged, buoy 1 changed and buoy 2 unchanged gives modified
            // true, which in turn enables reset.
            public void processDataBinding() {
                if (validator != null && validatorBalise1 != null && validatorBalise2 != null) {
                    ((FloatingObjectTransmittingBuoyOperationUIModel) model).setModified((validator.isChanged() || validatorBalise1.isChanged() || validatorBalise2.isChanged()));
                }

            }

            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
                if (validatorBalise1 != null) {
                    validatorBalise1.removePropertyChangeListener("changed", this);
                }
                if (validatorBalise2 != null) {
                    validatorBalise2.removePropertyChangeListener("changed", this);
                }

            }
        });
        // Copies the bean's typeTransmittingBuoyOperation into the editor. A selection change made
        // here also fires doItemStateChanged__on__typeOperation, which acts only while the model
        // is editing.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_OPERATION_SELECTED_ITEM, true) {
            // Together with COMMENT2_TEXT, the only binding that reads the FloatingObject; both
            // attach to the bean instance present when they are applied.
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("typeTransmittingBuoyOperation", this);
                }

            }

            public void processDataBinding() {
                if (bean != null) {
                    // A null type empties the selection, and the item event that follows hides
                    // transmittingBuoys through the relay binding.
                    typeOperation.setSelectedItem(getBean().getTypeTransmittingBuoyOperation());
                }

            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("typeTransmittingBuoyOperation", this);
                }

            }
        });
        // The buoy panel is shown only while a type of operation is selected; a null selection
        // hides both buoy editors' host. The source here is an item listener, not a property, so
        // the relay ignores the event and re-runs the binding through propertyChange(null).
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TRANSMITTING_BUOYS_VISIBLE, true) {
            public void applyDataBinding() {
                if (typeOperation != null) {
                    $bindingSources.put("typeOperation", typeOperation);
                    typeOperation.addItemListener(JAXXUtil.getEventListener(ItemListener.class,this,"itemStateChangedRelay"));
                }

            }

            public void processDataBinding() {
                if (typeOperation != null) {
                    // Example: choosing any type shows the panel; setting the selection back to
                    // null hides it.
                    transmittingBuoys.setVisible(typeOperation.getSelectedItem() != null);
                }

            }

            public void removeDataBinding() {
                if (typeOperation != null) {
                    // Removes the listener from the editor stored when the binding was applied,
                    // not from whatever typeOperation holds now.
                    EnumEditor target = (EnumEditor) $bindingSources.remove("typeOperation");
                    if (target != null) {
                        target.removeItemListener(JAXXUtil.getEventListener(ItemListener.class,this,"itemStateChangedRelay"));
                    }
                }

            }

            public void itemStateChangedRelay(ItemEvent event) {
                if (log.isDebugEnabled()) {
                    log.debug(event);
                }
                propertyChange(null);
            }
        });
        // Round trip: a key release calls setComment, and the resulting 'comment' event runs this
        // binding, which sets the same text back into comment2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("comment", this);
                }

            }

            public void processDataBinding() {
                if (bean != null) {
                    // Fed through UIHelper.getStringValue, as are the code and brand fields,
                    // rather than passing the raw value to the text area.
                    SwingUtil.setText(comment2,UIHelper.getStringValue(getBean().getComment()));
                }

            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("comment", this);
                }

            }
        });
        // Reset is enabled exactly when the model is modified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }

            }

            public void processDataBinding() {
                if (model != null) {
                    // Example: the first 'changed' event that makes modified true enables reset;
                    // once no validator reports a change, modified turns false and reset is
                    // disabled again.
                    reset.setEnabled(getModel().isModified());
                }

            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }

            }
        });
        // Reset and save are shown only while model.enabled, which the MODEL_ENABLED binding keeps
        // equal to !readingMode. In reading mode both buttons are hidden.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }

            }

            public void processDataBinding() {
                if (model != null) {
                    reset.setVisible(getModel().isEnabled());
                }

            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }

            }
        });
        // Save needs both a change and a valid form, and listens to both properties. Modified true
        // with one buoy invalid leaves it disabled; valid but unmodified also leaves it disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true, true) {
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }

            }

            public void processDataBinding() {
                if (model != null) {
                    save.setEnabled(getModel().isModified() && getModel().isValid());
                }

            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }

            }
        });
        // Same rule as RESET_VISIBLE and recomputed on the same 'enabled' event, so reset and save
        // are shown or hidden together.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_VISIBLE, true) {
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }

            }

            public void processDataBinding() {
                if (model != null) {
                    save.setVisible(getModel().isEnabled());
                }

            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }

            }
        });
        // Listens on the buoy 1 instance present when completeSetup applies the bindings, the same
        // instance the combo boxes receive through setBean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TRANSMITTING_BUOY_OPERATION1_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("transmittingBuoyOperation", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    // Shows buoy 1's operation; this combo is also bound to the same buoy and
                    // property through setBean and setProperty.
                    transmittingBuoyOperation1.setSelectedItem(transmittingBuoy1.getTransmittingBuoyOperation());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("transmittingBuoyOperation", this);
                }

            }
        });
        // Keeps transmittingBuoyType1's selection equal to buoy 1's type on every
        // 'transmittingBuoyType' event; a null type clears the selection.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TRANSMITTING_BUOY_TYPE1_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("transmittingBuoyType", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoyType1.setSelectedItem(transmittingBuoy1.getTransmittingBuoyType());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("transmittingBuoyType", this);
                }

            }
        });
        // Ownership 1 is editable only while the handler's isBalisePose returns false for buoy 1's
        // current operation. It is recomputed on every 'transmittingBuoyOperation' change, the
        // same property that drives the operation 1 combo binding.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OWNERSHIP1_ENABLED, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("transmittingBuoyOperation", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    // Example: if isBalisePose returns true for buoy 1's current operation,
                    // ownership1 is disabled. The operation is passed as it is, even when null,
                    // and the handler decides the result.
                    ownership1.setEnabled(!getHandler().isBalisePose(transmittingBuoy1.getTransmittingBuoyOperation()));
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("transmittingBuoyOperation", this);
                }

            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OWNERSHIP1_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("ownership", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    // Setting the selection fires doItemStateChanged__on__ownership1, which writes
                    // the same value back to buoy 1.
                    ownership1.setSelectedItem(transmittingBuoy1.getOwnership());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("ownership", this);
                }

            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COUNTRY1_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("country", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    // Shows buoy 1's country; this combo is also bound to the same buoy through
                    // setBean and setProperty in completeSetup.
                    country1.setSelectedItem(transmittingBuoy1.getCountry());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("country", this);
                }

            }
        });
        // Buoy-to-field half of the code 1 link; doKeyReleased__on__code1 is the field-to-buoy
        // half.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE1_TEXT, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("code", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    SwingUtil.setText(code1,UIHelper.getStringValue(transmittingBuoy1.getCode()));
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("code", this);
                }

            }
        });
        // Brand 1 follows the same two-way pattern as code 1 but has no @ValidatorField behind its
        // editor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BRAND1_TEXT, true) {
            public void applyDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.addPropertyChangeListener("brand", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy1 != null) {
                    SwingUtil.setText(brand1,UIHelper.getStringValue(transmittingBuoy1.getBrand()));
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy1 != null) {
                    transmittingBuoy1.removePropertyChangeListener("brand", this);
                }

            }
        });
        // Buoy 2's seven bindings mirror buoy 1's: each listens on transmittingBuoy2 and writes
        // only to a *2 editor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TRANSMITTING_BUOY_OPERATION2_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("transmittingBuoyOperation", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoyOperation2.setSelectedItem(transmittingBuoy2.getTransmittingBuoyOperation());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("transmittingBuoyOperation", this);
                }

            }
        });
        // Keeps transmittingBuoyType2's selection equal to buoy 2's type; a null type clears it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TRANSMITTING_BUOY_TYPE2_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("transmittingBuoyType", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoyType2.setSelectedItem(transmittingBuoy2.getTransmittingBuoyType());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("transmittingBuoyType", this);
                }

            }
        });
        // Same rule as ownership 1, applied to buoy 2 and its own operation.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OWNERSHIP2_ENABLED, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("transmittingBuoyOperation", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    ownership2.setEnabled(!getHandler().isBalisePose(transmittingBuoy2.getTransmittingBuoyOperation()));
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("transmittingBuoyOperation", this);
                }

            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OWNERSHIP2_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("ownership", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    // Setting the selection fires doItemStateChanged__on__ownership2, which writes
                    // the same value back to buoy 2.
                    ownership2.setSelectedItem(transmittingBuoy2.getOwnership());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("ownership", this);
                }

            }
        });
        // Shows buoy 2's country; country2 is also bound to buoy 2 through setBean and setProperty
        // in completeSetup.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COUNTRY2_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("country", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    country2.setSelectedItem(transmittingBuoy2.getCountry());
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("country", this);
                }

            }
        });
        // A key release on code2 writes the text to buoy 2, and that buoy's 'code' event brings
        // this binding back with the same text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE2_TEXT, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("code", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    SwingUtil.setText(code2,UIHelper.getStringValue(transmittingBuoy2.getCode()));
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("code", this);
                }

            }
        });
        // Last binding registered. Brand 2 has no @ValidatorField, so no validator error is shown
        // on brand2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BRAND2_TEXT, true) {
            public void applyDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.addPropertyChangeListener("brand", this);
                }

            }

            public void processDataBinding() {
                if (transmittingBuoy2 != null) {
                    SwingUtil.setText(brand2,UIHelper.getStringValue(transmittingBuoy2.getBrand()));
                }

            }

            public void removeDataBinding() {
                if (transmittingBuoy2 != null) {
                    transmittingBuoy2.removePropertyChangeListener("brand", this);
                }

            }
        });
    }

}
