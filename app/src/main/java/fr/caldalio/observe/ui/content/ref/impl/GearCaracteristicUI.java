/*
 * Builds and wires a Swing edit form for one GearCaracteristic reference entry. It has text fields
 * for uri, code, unit and eight labels, a status selector, a needComment checkbox and a combo box
 * of GearCaracteristicType values. Each constructor runs $initialize, which creates the form's own
 * components into $objectMap and registers one data binding per edited property. It then runs
 * $completeSetup to lay the components out, attach the validator and apply the bindings. Data
 * flows both ways through the bean returned by getBean: key-release and item listeners copy editor
 * values into the bean, and the bindings listen for the bean's property changes to push values
 * back into the editors. The allComponentsCreated flag makes the addChildren methods do nothing
 * until creation has finished, and makes a repeated $initialize return at once.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicType;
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
 * Edit view for a GearCaracteristic bean that also acts as a JAXXValidator, so outside code can
 * look up its validators through getValidatorIds and getValidator(String).
 */
public class GearCaracteristicUI extends ContentReferenceUI<GearCaracteristic> implements JAXXValidator {

    /**
     * Compressed descriptor text; $getJAXXObjectDescriptor passes its own literal with the same
     * text rather than reading this field, so both must change together if either is edited.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS3MbRRAeO7b8dl7YeZCA7eSQFJU1kWTZVaEgtmwnMrajshQqwQcx2h3Zk6x2N7OzjlyqUPwEfgLcuVDFjRPFgSpuHLhQ/AWK4sCVomdW2tVjH4oi0GGlmun+ur/e3u7p1Td/oFGbocVnuFZTmGNwWiXKzvqTJ4/Kz4jKN4mtMmpxkyH3MzSMhg/RlOat2xzdONwV6ssN9eWsWbVMgxgt2vd20aTNT3ViHxPCObrerqHa9nLB275XsxzWRPWcCkL96q8/h7/Uvvh6GKGaBd4tApWFOC2fycguGqYaRxfA0gle1rFxBG4wahyBvzNiLatj297HVfICfY7GdlHCwgzAOFrqnbLEkPo1i6O3bmZNg4PkAakQwFLJ49z7HGUqTKFMU8yyTdgJURyqqK6cwkhFoVVLVx4QzLKYYZUTRm1O1cc5y5LICY4mTrBONQyGOXqvLQTehmK/BGpKQVw/aS76CKNVUyM6R/f6c2VPaPtoI2WCDY5WOsAAhXJKbAEl6MPvALQWWkSjvIjLOuHochstl4zc8sXHHUZ3cVnQuCDuX60htiMXhdCcJ3sGZDmabxMrkhrfBpe0dtGzKpArcMwd2wO6GiqSx0a3A3KxXWVEqIjf18VlwVtP2BKGo5sBhEU84FZuGU51S/5s150yCNEgG6syS+faXMgeE/X5hllr9+LqUWf0i6cWCaM5FyjdmXJtropEUDbgAm6VzS77E45BeZi5EbHphchfnxHYubtrhrz/YvGSnwRTukC7246Z9sPrbnuo6Q7FZLRiMlQxFa2YClVMRyumQxVXohVXQhUz0YqZUMXVaMXVUMW1aMW1VkWG3m5LJ2gPit8e/Po9dIhGmQPLUBsOuzvKAWy5veRyRy8RgHL3n/mLv37/+3fbzQaSAttzgaIt/Q8Ku8VMizBRyODJd7uHw6m+vIete4dowiY6NE/ZHK8FOFZobINzYO+8UFeEuvIQ28cAMTr22w8/zn/2yxk0vI0mdRNr21jI59AEP2YQBVPXatZH96VH0y/H4XpO+OZV3URdfL+qAfVrAdQ9++WJn/6+WPj2fpP+ELhzJVTcD8HopyhBDZ0aRHbQRnMM7JhTlk0czfSbYFBbRKIxblMdaop4njdNB667UF4aD/WhvJa6GJ+B8lGB+HC3QYxWsG7Dd8K08AunZWGmbDKNsDym0Me05nrNEaiq5C1+EeHG+E7RNPUNzGJMQ7CnS4bJN3RTfQ7VDmLPmROMObUDZapMNNED4mHHKiarYg65M1tf0rTlvb3lU/gsvQrEnt55sok5yVP1OYnzGcI1CU2fbEsDXfhwDyC1XhbhvrutpQBnBMhytFiHA0CFHinULgQI3LoNqrMlN+kfGdumKppXeDhmhcM+SIzTw/+XW5M9uyTSDjvczJuWA4pLvh/rzdV9p1omzEWTjkwIDgfEFqdf6QMUDrEkpTcczuGIhW60M2oFcUUAKjgLWkXjUyxRaWRAsm6yI8VwQM1Q5IP/kmpHhNvKEbXh8AyPDTW8jFG0qh1s/7wvavfkxCg8lIL+JlFN5p5amw/rZMUrBP5i0LMGhzcB4ZYnGcctQ2hp3n5X0AOd76fyDPUKPt168okHnceqSiwuz3DuRCHOV5C379TbznIFlZm6KFOKKupo8F052wzYLj4lzJsWwsyPiGoqnpKYajoJzYiaRk5MBWhWFdzKZu0Oc0NxRUIUGT4hzMb6x+TU9m5LaN21RJWUAG6ex4VpxpD5noccJgy8uFvvHloe5x7CQEKYktsvljKlzdyDXLFQyq8Xi1sH+0EBE06MiQ5xBJ6/pgN3ohzY3Mrm9tZ3U3HGR2Uv+y9MJ+NMJ6TpZJztEQ4DEkfn5PlCgUKRhREmsCg1xhsrvpSOywPgtiwBdZjJXnlmLjQZQY5VoUDJgW2yAml3Rx4hwG3KYZBVg8x7o2CcCz6td+vAyH0BAPOxQ241WT5m9NbtYJZiioyzMNxGcrzuznc+z7kOnu5+kLUp2x9C39TqtQ6r4natG1oh1HjnFNxDYKfd7ku0HCdVuKFe3rgwIZnTGIB7IdjEh8rpYlN735+AZedt0L3aQbdlUA6MdMv+60baHTDD76+7H2i1ZXTtPW+XwvJW4twNS93GINwXu2QMu2Q4u+RA2SWj2SX7YpeKYZcKZ5caKLtUNLtUX+zSMezS4ezSA2WXjmaX7ovdSgy7lXB2KwNltxLNbqUvdpkYdplwdpmBsstEs8v0xW41ht1qOLvVgbJbjWa32he7tRh2a+Hs1gbKbi2a3drrsbtUD3wn7JNdapIVckqgcJAzES+m4xwc6XwT1nUSWfROIl1/Pggr8uAw3njLd8pRut4lpuQPHuW3DopPSw+21g9K2fWD9SycsHOFYi5bKj7Nb3UM/Ym6mBEDwx78Uv317kKiLl6V+0E/3xZ0sRdk2X/53ntuLYSekgErLLPki/xeDoyNv5qKlIvz/ewHGuZ4oUwNDcx92IU8JK6TPeDOqIyIt06mqRepBWJDP78BmAa5NEAwjqk+GLBxHdJH/In1pk5VTY1WTgfj1JSNTwYULChQp6YTxW6xlyiJjBWPWASOAjj/AvnrK6kdHwAA";

    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(GearCaracteristicUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Binding ids, each equal to the id string given to the matching DefaultJAXXBinding in
     * $registerDefaultBindings; each id is the component name plus the bound component property,
     * for example code.text for the text of the code field.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_GEAR_CARACTERISTIC_TYPE_SELECTED_ITEM = "gearCaracteristicType.selectedItem";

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

    public static final String BINDING_UNIT_TEXT = "unit.text";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Set to true only at the start of $completeSetup; while it is false each addChildren method
     * returns without adding anything, and once it is true a repeated $initialize returns
     * immediately.
     */
    private boolean allComponentsCreated;

    /**
     * Each ValidatorField annotation ties a bean property to the editor field that shows it, all
     * under validator id "validator", which is the id of the Validator-annotated field below;
     * SwingValidatorUtil reads these annotations from this object.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

    /**
     * BorderLayout holder that puts the code field and the status selector side by side in a
     * single row of editTable.
     */
    protected JPanel codeStatusPanel;

    /**
     * Combo box over GearCaracteristicType values; it gets its bean type, the bean and the
     * property name only in $completeSetup, after every component exists.
     */
    @ValidatorField(validatorId = "validator", propertyName = "gearCaracteristicType", editorName = "gearCaracteristicType")
    protected BeanComboBox<GearCaracteristicType> gearCaracteristicType;

    protected JLabel gearCaracteristicTypeLabel;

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

    @ValidatorField(validatorId = "validator", propertyName = "unit", editorName = "unit")
    protected JTextField unit;

    protected JLabel unitLabel;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Validator for the edited GearCaracteristic; it is the first component created in
     * $initialize, so addChildrenToValidator can configure it during setup.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<GearCaracteristic> validator;

    /**
     * Starts empty and is replaced by the ids SwingValidatorUtil.detectValidators finds at the end
     * of $completeSetup; until that point getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self reference registered in $objectMap under this key, so lookups by id can reach the form
     * itself; setName in $initialize uses the same key as the component name.
     */
    private GearCaracteristicUI $ContentReferenceUI0 = this;

    /**
     * Every constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then runs $initialize, so all of this form's components, bindings and layout exist once any
     * constructor returns.
     */
    public GearCaracteristicUI(String id) {
        super(id);
        $initialize();
    }

    public GearCaracteristicUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public GearCaracteristicUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public GearCaracteristicUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public GearCaracteristicUI() {
        super();
        $initialize();
    }

    public GearCaracteristicUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor literal on each call; the result is not cached, so a
     * caller that needs it repeatedly should keep the returned object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(
                "H4sIAAAAAAAAAL1ZS3MbRRAeO7b8dl7YeZCA7eSQFJU1kWTZVaEgtmwnMrajshQqwQcx2h3Zk6x2N7OzjlyqUPwEfgLcuVDFjRPFgSpuHLhQ/AWK4sCVomdW2tVjH4oi0GGlmun+ur/e3u7p1Td/oFGbocVnuFZTmGNwWiXKzvqTJ4/Kz4jKN4mtMmpxkyH3MzSMhg/RlOat2xzdONwV6ssN9eWsWbVMgxgt2vd20aTNT3ViHxPCObrerqHa9nLB275XsxzWRPWcCkL96q8/h7/Uvvh6GKGaBd4tApWFOC2fycguGqYaRxfA0gle1rFxBG4wahyBvzNiLatj297HVfICfY7GdlHCwgzAOFrqnbLEkPo1i6O3bmZNg4PkAakQwFLJ49z7HGUqTKFMU8yyTdgJURyqqK6cwkhFoVVLVx4QzLKYYZUTRm1O1cc5y5LICY4mTrBONQyGOXqvLQTehmK/BGpKQVw/aS76CKNVUyM6R/f6c2VPaPtoI2WCDY5WOsAAhXJKbAEl6MPvALQWWkSjvIjLOuHochstl4zc8sXHHUZ3cVnQuCDuX60htiMXhdCcJ3sGZDmabxMrkhrfBpe0dtGzKpArcMwd2wO6GiqSx0a3A3KxXWVEqIjf18VlwVtP2BKGo5sBhEU84FZuGU51S/5s150yCNEgG6syS+faXMgeE/X5hllr9+LqUWf0i6cWCaM5FyjdmXJtropEUDbgAm6VzS77E45BeZi5EbHphchfnxHYubtrhrz/YvGSnwRTukC7246Z9sPrbnuo6Q7FZLRiMlQxFa2YClVMRyumQxVXohVXQhUz0YqZUMXVaMXVUMW1aMW1VkWG3m5LJ2gPit8e/Po9dIhGmQPLUBsOuzvKAWy5veRyRy8RgHL3n/mLv37/+3fbzQaSAttzgaIt/Q8Ku8VMizBRyODJd7uHw6m+vIete4dowiY6NE/ZHK8FOFZobINzYO+8UFeEuvIQ28cAMTr22w8/zn/2yxk0vI0mdRNr21jI59AEP2YQBVPXatZH96VH0y/H4XpO+OZV3URdfL+qAfVrAdQ9++WJn/6+WPj2fpP+ELhzJVTcD8HopyhBDZ0aRHbQRnMM7JhTlk0czfSbYFBbRKIxblMdaop4njdNB667UF4aD/WhvJa6GJ+B8lGB+HC3QYxWsG7Dd8K08AunZWGmbDKNsDym0Me05nrNEaiq5C1+EeHG+E7RNPUNzGJMQ7CnS4bJN3RTfQ7VDmLPmROMObUDZapMNNED4mHHKiarYg65M1tf0rTlvb3lU/gsvQrEnt55sok5yVP1OYnzGcI1CU2fbEsDXfhwDyC1XhbhvrutpQBnBMhytFiHA0CFHinULgQI3LoNqrMlN+kfGdumKppXeDhmhcM+SIzTw/+XW5M9uyTSDjvczJuWA4pLvh/rzdV9p1omzEWTjkwIDgfEFqdf6QMUDrEkpTcczuGIhW60M2oFcUUAKjgLWkXjUyxRaWRAsm6yI8VwQM1Q5IP/kmpHhNvKEbXh8AyPDTW8jFG0qh1s/7wvavfkxCg8lIL+JlFN5p5amw/rZMUrBP5i0LMGhzcB4ZYnGcctQ2hp3n5X0AOd76fyDPUKPt168okHnceqSiwuz3DuRCHOV5C379TbznIFlZm6KFOKKupo8F052wzYLj4lzJsWwsyPiGoqnpKYajoJzYiaRk5MBWhWFdzKZu0Oc0NxRUIUGT4hzMb6x+TU9m5LaN21RJWUAG6ex4VpxpD5noccJgy8uFvvHloe5x7CQEKYktsvljKlzdyDXLFQyq8Xi1sH+0EBE06MiQ5xBJ6/pgN3ohzY3Mrm9tZ3U3HGR2Uv+y9MJ+NMJ6TpZJztEQ4DEkfn5PlCgUKRhREmsCg1xhsrvpSOywPgtiwBdZjJXnlmLjQZQY5VoUDJgW2yAml3Rx4hwG3KYZBVg8x7o2CcCz6td+vAyH0BAPOxQ241WT5m9NbtYJZiioyzMNxGcrzuznc+z7kOnu5+kLUp2x9C39TqtQ6r4natG1oh1HjnFNxDYKfd7ku0HCdVuKFe3rgwIZnTGIB7IdjEh8rpYlN735+AZedt0L3aQbdlUA6MdMv+60baHTDD76+7H2i1ZXTtPW+XwvJW4twNS93GINwXu2QMu2Q4u+RA2SWj2SX7YpeKYZcKZ5caKLtUNLtUX+zSMezS4ezSA2WXjmaX7ovdSgy7lXB2KwNltxLNbqUvdpkYdplwdpmBsstEs8v0xW41ht1qOLvVgbJbjWa32he7tRh2a+Hs1gbKbi2a3drrsbtUD3wn7JNdapIVckqgcJAzES+m4xwc6XwT1nUSWfROIl1/Pggr8uAw3njLd8pRut4lpuQPHuW3DopPSw+21g9K2fWD9SycsHOFYi5bKj7Nb3UM/Ym6mBEDwx78Uv317kKiLl6V+0E/3xZ0sRdk2X/53ntuLYSekgErLLPki/xeDoyNv5qKlIvz/ewHGuZ4oUwNDcx92IU8JK6TPeDOqIyIt06mqRepBWJDP78BmAa5NEAwjqk+GLBxHdJH/In1pk5VTY1WTgfj1JSNTwYULChQp6YTxW6xlyiJjBWPWASOAjj/AvnrK6kdHwAA");
    }

    /**
     * Returns a validator only for an id found by detectValidators, fetching the object registered
     * under that id and casting it; an unknown id, or any id asked for before setup completes,
     * gives null rather than an exception.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes this list also changes what
     * getValidator(String) will accept.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Runs SwingValidatorUtil field detection on this form, which reads the ValidatorField
     * annotations declared on the editor fields.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Called for each item event on the checkbox, both on selection and on deselection. It reads
     * isSelected rather than the event, so the bean receives the box's current state. Like every
     * handler here it calls getBean() without a null check, so a bean must be set before the user
     * can change the box.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the selected ReferenceStatus into the bean; the cast relies on the editor holding
     * only ReferenceStatus values, which createStatus sets up by passing ReferenceStatus.class. If
     * one change fires several item events, each call writes the current selection, so the last
     * write holds the new value.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on each key release and copies the whole field text into the bean's code. The bean then
     * fires a code change, which the code.text binding answers by writing the bean value back into
     * the field, so field and bean end each keystroke equal.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler, for label1. The handlers for label2 to label8, unit and
     * uri below differ only in the field read and the setter called, and each is wired to its
     * field by method name in its create method.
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

    public void doKeyReleased__on__unit(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUnit(unit.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to GearCaracteristic. The cast returns null when no bean is set
     * and throws ClassCastException if the superclass holds some other type.
     */
    @Override
    public GearCaracteristic getBean() {
        return (GearCaracteristic) super.getBean();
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

    public BeanComboBox<GearCaracteristicType> getGearCaracteristicType() {
        return gearCaracteristicType;
    }

    public JLabel getGearCaracteristicTypeLabel() {
        return gearCaracteristicTypeLabel;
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
     * Narrows the superclass model to GearCaracteristicUIModel by cast, in the same way getBean
     * narrows the bean.
     */
    @Override
    public GearCaracteristicUIModel getModel() {
        return (GearCaracteristicUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public JTextField getUnit() {
        return unit;
    }

    public JLabel getUnitLabel() {
        return unitLabel;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Typed access to the single validator field; unlike getValidator(String) it does not consult
     * validatorIds, so it returns the validator even before detection has run.
     */
    @Override
    public SwingValidator<GearCaracteristic> getValidator() {
        return validator;
    }

    /**
     * Fills the code/status row. BorderLayout gives the WEST component its preferred width and
     * CENTER the remaining space, so the status selector stretches while the code field keeps its
     * 15-column width. Both are wrapped with SwingUtil.boxComponentWithJxLayer, as is every editor
     * in this form.
     */
    protected void addChildrenToCodeStatusPanel() {
        // Returns while $completeSetup has not yet set the flag, so a call made during component
        // creation adds nothing and the panel stays empty.
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out the eight label fields as a four-column GridBag of four rows. Each row holds two
     * caption and field pairs, with captions in columns 0 and 2 and fields in columns 1 and 3, so
     * row r carries label(2r+1) and label(2r+2). For example row 2 holds label5Label at (0,2),
     * label5 at (1,2), label6Label at (2,2) and label6 at (3,2). Fields get weightx 1 and fill
     * BOTH so they share any extra width, while captions get weight 0 and keep their size.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Lays out a two-column GridBag with captions in column 0 and editors in column 1, rows 0 to 4
     * holding uri, code with status, needComment, gear characteristic type and unit. The
     * needComment checkbox is the only entry with gridwidth 2, spanning both columns; it has no
     * separate caption label, and its text is set in createNeedComment. Every cell uses the same
     * 3-pixel insets on all sides.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(gearCaracteristicTypeLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(gearCaracteristicType), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(unitLabel, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(unit), new GridBagConstraints(1, 4, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends the validator's messages to the superclass error table model and selects
     * ImageValidationUI as its UI class; $completeSetup runs this first, well before
     * SwingValidatorUtil.installUI is called at its end.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Creates the code field and registers it in $objectMap under its name so lookups by id find
     * it. It wires keyReleased to doKeyReleased__on__code. That handler is found by its method
     * name string, so renaming the handler means changing this string too; the other create
     * methods follow the same rule.
     */
    protected void createCode() {
        
        
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // Fifteen columns sets the preferred width that the layouts use; every text field in this
        // form uses the same value.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        
        
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // Caption text is looked up through I18n.t when the label is created; the other captions
        // in this form are set the same way.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus", new Object[]{}));
    }

    /**
     * The panel starts empty; addChildrenToCodeStatusPanel adds code and status to it only after
     * every component has been created.
     */
    protected void createCodeStatusPanel() {
        
        
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The table itself is created by the superclass; this override only gives it a component name,
     * and addChildrenToEditI18nTable fills it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * As with the i18n table, the superclass builds editTable and this override only names it
     * before addChildrenToEditTable fills it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Passes this form to the BeanComboBox constructor; the bean type, the bean and the property
     * name are set later in $completeSetup.
     */
    protected void createGearCaracteristicType() {
        
        
        $objectMap.put("gearCaracteristicType", gearCaracteristicType = new BeanComboBox(this));
        gearCaracteristicType.setName("gearCaracteristicType");
    }

    protected void createGearCaracteristicTypeLabel() {
        
        
        $objectMap.put("gearCaracteristicTypeLabel", gearCaracteristicTypeLabel = new JLabel());
        gearCaracteristicTypeLabel.setName("gearCaracteristicTypeLabel");
        gearCaracteristicTypeLabel.setText(I18n.t("observe.gear.gearCaracteristicType", new Object[]{}));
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
        label1Label.setText(I18n.t("observe.common.label1", new Object[]{}));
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
        label2Label.setText(I18n.t("observe.common.label2", new Object[]{}));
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
        label3Label.setText(I18n.t("observe.common.label3", new Object[]{}));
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
        label4Label.setText(I18n.t("observe.common.label4", new Object[]{}));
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
        label5Label.setText(I18n.t("observe.common.label5", new Object[]{}));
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
        label6Label.setText(I18n.t("observe.common.label6", new Object[]{}));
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
        label7Label.setText(I18n.t("observe.common.label7", new Object[]{}));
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
        label8Label.setText(I18n.t("observe.common.label8", new Object[]{}));
    }

    /**
     * The checkbox reports changes through an ItemListener rather than a key listener. Swing also
     * fires item events when setSelected changes the state, so the needComment binding writing the
     * bean value into the box also causes the handler to write that same value back into the bean.
     */
    protected void createNeedComment() {
        
        
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment", new Object[]{}));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The EnumEditor is built from ReferenceStatus.class, and its item listener sends each
     * selection change to doItemStateChanged__on__status.
     */
    protected void createStatus() {
        
        
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUnit() {
        
        
        $objectMap.put("unit", unit = new JTextField());
        unit.setName("unit");
        unit.setColumns(15);
        unit.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__unit"));
    }

    protected void createUnitLabel() {
        
        
        $objectMap.put("unitLabel", unitLabel = new JLabel());
        unitLabel.setName("unitLabel");
        unitLabel.setText(I18n.t("observe.gear.unit", new Object[]{}));
    }

    /**
     * Same steps as createCode: build the field, register it by name, set 15 columns and wire
     * keyReleased to its handler by method name.
     */
    protected void createUri() {
        
        
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The font check skips restyling when no font is set yet. OR-ing the current style with ITALIC
     * keeps the existing style bits: a plain font (0) becomes italic (2), and a bold one (1)
     * becomes bold italic (3).
     */
    protected void createUriLabel() {
        
        
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri", new Object[]{}));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the validator for GearCaracteristic with the context string "n1-create" and an empty
     * scope array, and registers it under "validator". The annotations and getValidator(String)
     * look it up by that same id.
     */
    protected void createValidator() {
        
        
        $objectMap.put("validator", validator = ObserveValidator.newValidator(GearCaracteristic.class, "n1-create", new NuitonValidatorScope[]{}));
    }

    /**
     * Finishes construction in a fixed order. It sets the flag, attaches the validator and the
     * layouts, and applies every registered binding. It then sets titles and tooltips, configures
     * the combo box and links captions to editors. Last, it detects validators and installs their
     * UI. The flag must be set before the addChildren calls, because each of them returns early
     * while it is false.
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
        // Applies each key registered in $registerDefaultBindings. Each applyDataBinding adds a
        // property change listener only when a bean is set, so if no bean exists at this point
        // these bindings attach no listener.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Title, list text and tooltip keys go through I18n.n, while the component captions were
        // set through I18n.t during creation.
        setContentTitle(I18n.n("observe.title.content.gearCaracteristics", new Object[]{}));
        setCreateToolTip(I18n.n("observe.action.gearCaracteristic.create.tip", new Object[]{}));
        setDeleteToolTip(I18n.n("observe.action.gearCaracteristic.delete.tip", new Object[]{}));
        setDetailToolTip(I18n.n("observe.action.gearCaracteristic.detail.tip", new Object[]{}));
        setListText(I18n.n("observe.list.gearCaracteristic", new Object[]{}));
        setModifyToolTip(I18n.n("observe.action.gearCaracteristic.modify.tip", new Object[]{}));
        setSaveToolTip(I18n.n("observe.action.gearCaracteristic.save.tip", new Object[]{}));
        // The combo box is configured here, after creation: its bean type, the bean field's
        // current value, the property name gearCaracteristicType and a visible reset control.
        this.gearCaracteristicType.setBeanType(GearCaracteristicType.class);
        uriLabel.setLabelFor(uri);
        // Each caption is linked to its editor with setLabelFor; the code/status caption points at
        // the status selector rather than at the code field.
        codeStatusLabel.setLabelFor(status);
        gearCaracteristicTypeLabel.setLabelFor(gearCaracteristicType);
        gearCaracteristicType.setBean(bean);
        gearCaracteristicType.setProperty("gearCaracteristicType");
        gearCaracteristicType.setShowReset(true);
        unitLabel.setLabelFor(unit);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the initial empty list with the validator ids found on this form. Only from
        // here on can getValidator(String) return a validator; installUI then runs on the whole
        // form.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Guarded by the flag so a second call after setup returns at once. The create methods only
     * build and register components; nothing is laid out until $completeSetup, which needs all of
     * them to exist.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The form itself goes into $objectMap before any component, under the same key that
        // setName later uses.
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        // The validator is created before any editor, so it already exists when
        // addChildrenToValidator configures it in $completeSetup.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        // The code/status panel is created before code and status, but it is filled only in
        // $completeSetup.
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createGearCaracteristicTypeLabel();
        createGearCaracteristicType();
        createUnitLabel();
        createUnit();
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
        // Bindings must be registered before $completeSetup, because it applies every key found in
        // $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one bean-to-editor binding per edited property. Each binding listens on the bean
     * for changes to the named property and, when one arrives, copies the bean value into the
     * editor; all three methods do nothing while bean is null. Together with the listeners wired
     * in the create methods this forms a round trip: the user edits, a handler sets the bean, the
     * bean fires, and the binding rewrites the editor with the bean value.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // Values for uri, unit and the eight labels pass through
                    // UIHelper.getStringValue before reaching the field, while the code binding
                    // hands getCode() to SwingUtil.setText directly.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

             // Removes the listener from the bean currently held. It only detaches cleanly when
             // this is the same bean that applyDataBinding used; otherwise the listener stays on
             // the earlier bean.
             public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // The code value reaches the field unchanged; typing in the field fires a code
                    // change that arrives back here with the text just typed.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

             public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // Selects the bean's status in the EnumEditor; if that change fires an item
                    // event, doItemStateChanged__on__status writes the same status back into the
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
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // Sets the checkbox from the bean's isNeedComment. The resulting item event,
                    // when the state changes, writes the same value back through
                    // doItemStateChanged__on__needComment.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

             public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "gearCaracteristicType.selectedItem", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("gearCaracteristicType", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // Keeps the combo selection in step with the bean's gearCaracteristicType. No
                    // listener in this form writes the combo selection into the bean; the combo
                    // box itself is given the bean and the property name in $completeSetup.
                    gearCaracteristicType.setSelectedItem(getBean().getGearCaracteristicType());
                }
            }

             public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("gearCaracteristicType", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "unit.text", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("unit", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // The unit binding follows the uri pattern: it listens on the property name
                    // "unit" and fills the field through UIHelper.getStringValue.
                    SwingUtil.setText(unit, UIHelper.getStringValue(getBean().getUnit()));
                }
            }

             public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("unit", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
             public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

             public void processDataBinding() {
                if (bean != null) {
                    // The label1 to label8 bindings repeat one pattern, each keyed by its own
                    // property name and filling its own field.
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

             public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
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
        // Last binding. A new edited property needs a binding here, a BINDING_ constant, a create
        // method with its listener and handler, a call in $initialize and an entry in one of the
        // layout methods.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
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
