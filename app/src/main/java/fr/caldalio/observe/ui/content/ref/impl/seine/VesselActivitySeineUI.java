/*
 * Builds a Swing form that edits one VesselActivitySeine: text fields for uri, code and eight
 * labels, an enum editor for status, and a needComment checkbox. Each constructor runs
 * $initialize, which creates the validator and every component in a fixed order, registers
 * bean-to-component bindings, and then calls $completeSetup to lay out the form, apply the
 * bindings and install the validator UI. Data moves both ways. Key-release and item listeners
 * write component values into the bean through getBean(), and property-change bindings copy bean
 * values back into the components. The allComponentsCreated flag gates every layout method and
 * stops repeated initialization.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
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
 * Edits the bean held by ContentReferenceUI, narrowed to VesselActivitySeine. It implements
 * JAXXValidator so callers can reach the validator by id through getValidator(String) and
 * getValidatorIds. The form is usable only after $initialize has run to the end once.
 */
public class VesselActivitySeineUI extends ContentReferenceUI<VesselActivitySeine> implements JAXXValidator {

    /**
     * Each BINDING_* constant names a data binding as "componentField.property", meaning the
     * component field and the Swing property that the binding writes. These are the ids passed to
     * registerDataBinding in $registerDefaultBindings, one for each edited bean property.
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
     * This one targets the checkbox's selected state rather than its text.
     * BINDING_STATUS_SELECTED_ITEM likewise targets the enum editor's selection.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Holds the form's descriptor as a compressed, encoded literal. $getJAXXObjectDescriptor
     * passes the same literal to JAXXUtil.decodeCompressedJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtbWnTHlqhbIidOJYKpfkydXDSKHaqiCDCenfsTLve3c7OJrasIv4E/gEkuHNB4sYJceDMgQviX0CIA1fEm1l71072w3UNPqytmXm/935v37wPf/sHilsU3X4m1+sStXVGaljaXNnff1J+hhW2ji2FEpMZFDmfoRiKHaBx1V23GLpzUODi8y3x+TWjZho61jukHxRQ0mINDVtHGDOGbnRLKJY1X3S3H9RNm7ZRXaP8UL/+68/Yl+oX38QQqptg3Q2gcitKymMyXEAxojJ0CTQdy/OarFfBDEr0Ktg7ydfWNNmytuUafoE+RyMFlDBlCmAMzfZOWWAI+brJ0Bt31wydwcldXMGApeC9/LsMPaxQiVBVMsoWpsdYsomkOOckiisSqZmaZGGiY+kptiysrSiMHBPWKPK1vbxpCg0JhsaOZY2oMhjA0DtdrnA3JOsEKEpF/nzaXvQQ4jVDxRpDa69n0hZH8VCHy1jWGXr/FCigEUawxSG5O+B3CGoHTawSVpLLGmboShdNh5zY8o6P2pQU5DKndYm/13rr2KZY5IemGUrYOnlh47bMOZBhaKbreAnXWQ5MVP1FzitAushkZlsu8DVx1PQ5siPrZw0Si90iw1yE/77JH7PuesISMAzd9XEA9w+86g3drm2In92y4zrGKkRtTUTzdJcJa0dYeb5q1LutmOSI+YWsLlzLF9/0/DuucboL3aTnPEudbZfD3CnBVLhgKlAwHS6YDhRcDBdcDBRcChdcChTMhAtmAgWXwwWXAwWz4YLZTkGK3uoKIsjIkpeRvZQ5dIDi1IZluHYHZ5P4Lmw56fvKqfTNAcXuPzOXf/3h9+9z7Zwtge5p36MdJQdyqUkNE1OeK+ASOQnbZkSb35LNBwdoDFIF1CtRj677GFZsbYNxoO8iF5e4uPRYto4AIj7y248/zXz2yzkUy6GkZshqTubn82iMHVHwgqGpdfODR8KiiZNReF7gtrmJLdHk3y/rQP26D3VXf3ns578vF7971KY/BOZcDTzuuSD+MUoQXYMkKIpWqx75Fqlx08K2anh1x68SIV6LckRjmPL7vG7Y8CwQi7UudUk8988wPge5twL+YU7ujVdkzYLvhGHKkAi9hcmyQVVMd2QCJUNtr9dtjvqJ4M1/fcrNGN0sGYa2KtMI1eDsiUPdYKuaoTyHTAW+Z9T2xxzfhDRVxipPp9GwIxWD1mQGsTPVnFXV+a2t+QZ8Zl/6Yk9s7q/LDO8Q5TmOshnclYT6inNCwRl8eAcQWicleO9Oli5COYYoR7ebUGsrpCoRq+hz4N59EJ06dIL+iZ4zFF4Hgt0xxQ32QCKMjv1fZiV7NomHnWwzY8cwbRCc9exYaa9u27Uypg6aMGSMc9jFFm84hQ2QOPiSOL1qMwbdDLrTzagTxDkCUP5R0Hk0OsQSlVYEpJoGrUq6DWK6JC7+CVGrmFlSlVjQr8K1IbobMZJas/z1X/SOWj0ZEYdLyemvY8WgToPYvqzJipsIvEW/uwb9EIdw0pPw44bOpVR3/4zTfY3vJ/MM9Qo+sQqZGHqbsgFNTDTojKwo2GSiHXKa+FLD5FXmZrOrLSoq1NB4mpIUnkf938r5tsMKcgNTtzEPUj/Msym/JRHZNAnFiBh6njfgaErh3MpGfY46rrgqIEpUPsbUkrWPcMNyX0tg3jV5lhQATpxHuWlSF/G+AzGMKVix0Dw7H+zlH0PPj6mU3y4dZg7X8x/mS8XDnZVSaWN3289h3IgRXiGqYPkrGjAXZsD6xlp+a6WQjlIeF7Xsv1CdilKdEKpTUbqHGcwcDF0Q/YUEiWINpgHfpNSaFMzoVDoqGsCcSAFNGHNeumoutRlBjNUgQYkZKFmBsJsTLQSYTRjMjIqfenfKijLBo/V2Exg5MzeMoja+12a5R8m9+/4s+WAWpSHWRXK06YxKHs/pUzydfT9t45Y3z72u1uuntPLXtaKrxUDlpwfKHhw74VRfrOYZrsELdePGgQmInNYs2QvBNj5kTgebWNveMCkqb4vutVN0O2ZOX0937L+qp50BM/j9Ovu+WjtG197jdjYobgXOQlDotgbhvtilItilgtmlBsouFc4u1Re7dAS7dDC79EDZpcPZpftitxjBbjGY3eJA2S2Gs1vsi91SBLulYHZLA2W3FM5uqS92mQh2mWB2mYGyy4Szy/TFbjmC3XIwu+WBslsOZ7fcF7tsBLtsMLvsQNllw9lleynsrX/fS4TxPmzqPVVm8q0y0WEIrD48gz3En8kecCcVivm/A4ahlYgJx4a+eg0wFbqDAYIxmWiDARvVYMTk/9+/rlE1QyWVxmCMGrdgZhsMFARSw7DD2N0BlH8BSm0Wy/AbAAA=";

    /**
     * Used only for debug output of events and of this form during setup. Every call is wrapped in
     * isDebugEnabled, so event strings are not built when debug logging is off.
     */
    private static final Log log = LogFactory.getLog(VesselActivitySeineUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Flag pour savoir si l'ui est totalement instancie.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Labels a row that holds two editors. $completeSetup links it with setLabelFor to status, not
     * to code.
     */
    protected JLabel codeStatusLabel;
    /**
     * Uses a BorderLayout that puts code at WEST and status in CENTER. Code keeps its preferred
     * width of 15 columns, and status takes any extra width in the row.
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
     * Constructed in createStatus from ReferenceStatus.class. Its selection follows the bean's
     * status both ways: through the status binding in one direction and
     * doItemStateChanged__on__status in the other.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Built by createValidator before any other component exists. Its error table model and UI
     * class are set only in addChildrenToValidator, after every component has been created.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<VesselActivitySeine> validator;
    /**
     * Starts empty, so getValidator(String) returns null for any id until $completeSetup replaces
     * this list with the result of SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Self-reference stored in $objectMap under "$ContentReferenceUI0", the same name setName
     * gives this form, so a lookup by that id finds the form itself.
     */
    private VesselActivitySeineUI contentReferenceUI = this;

    /**
     * Every constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then runs $initialize. By then Java has already run this class's field initializers, so
     * validatorIds is an empty list and contentReferenceUI refers to this.
     */
    public VesselActivitySeineUI(String id) {
        super(id);
        $initialize();
    }

    public VesselActivitySeineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public VesselActivitySeineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public VesselActivitySeineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor before running $initialize.
     */
    public VesselActivitySeineUI() {
        $initialize();
    }

    public VesselActivitySeineUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor literal through JAXXUtil on every call. Nothing in this
     * class caches the decoded descriptor.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtbWnTHlqhbIidOJYKpfkydXDSKHaqiCDCenfsTLve3c7OJrasIv4E/gEkuHNB4sYJceDMgQviX0CIA1fEm1l71072w3UNPqytmXm/935v37wPf/sHilsU3X4m1+sStXVGaljaXNnff1J+hhW2ji2FEpMZFDmfoRiKHaBx1V23GLpzUODi8y3x+TWjZho61jukHxRQ0mINDVtHGDOGbnRLKJY1X3S3H9RNm7ZRXaP8UL/+68/Yl+oX38QQqptg3Q2gcitKymMyXEAxojJ0CTQdy/OarFfBDEr0Ktg7ydfWNNmytuUafoE+RyMFlDBlCmAMzfZOWWAI+brJ0Bt31wydwcldXMGApeC9/LsMPaxQiVBVMsoWpsdYsomkOOckiisSqZmaZGGiY+kptiysrSiMHBPWKPK1vbxpCg0JhsaOZY2oMhjA0DtdrnA3JOsEKEpF/nzaXvQQ4jVDxRpDa69n0hZH8VCHy1jWGXr/FCigEUawxSG5O+B3CGoHTawSVpLLGmboShdNh5zY8o6P2pQU5DKndYm/13rr2KZY5IemGUrYOnlh47bMOZBhaKbreAnXWQ5MVP1FzitAushkZlsu8DVx1PQ5siPrZw0Si90iw1yE/77JH7PuesISMAzd9XEA9w+86g3drm2In92y4zrGKkRtTUTzdJcJa0dYeb5q1LutmOSI+YWsLlzLF9/0/DuucboL3aTnPEudbZfD3CnBVLhgKlAwHS6YDhRcDBdcDBRcChdcChTMhAtmAgWXwwWXAwWz4YLZTkGK3uoKIsjIkpeRvZQ5dIDi1IZluHYHZ5P4Lmw56fvKqfTNAcXuPzOXf/3h9+9z7Zwtge5p36MdJQdyqUkNE1OeK+ASOQnbZkSb35LNBwdoDFIF1CtRj677GFZsbYNxoO8iF5e4uPRYto4AIj7y248/zXz2yzkUy6GkZshqTubn82iMHVHwgqGpdfODR8KiiZNReF7gtrmJLdHk3y/rQP26D3VXf3ns578vF7971KY/BOZcDTzuuSD+MUoQXYMkKIpWqx75Fqlx08K2anh1x68SIV6LckRjmPL7vG7Y8CwQi7UudUk8988wPge5twL+YU7ujVdkzYLvhGHKkAi9hcmyQVVMd2QCJUNtr9dtjvqJ4M1/fcrNGN0sGYa2KtMI1eDsiUPdYKuaoTyHTAW+Z9T2xxzfhDRVxipPp9GwIxWD1mQGsTPVnFXV+a2t+QZ8Zl/6Yk9s7q/LDO8Q5TmOshnclYT6inNCwRl8eAcQWicleO9Oli5COYYoR7ebUGsrpCoRq+hz4N59EJ06dIL+iZ4zFF4Hgt0xxQ32QCKMjv1fZiV7NomHnWwzY8cwbRCc9exYaa9u27Uypg6aMGSMc9jFFm84hQ2QOPiSOL1qMwbdDLrTzagTxDkCUP5R0Hk0OsQSlVYEpJoGrUq6DWK6JC7+CVGrmFlSlVjQr8K1IbobMZJas/z1X/SOWj0ZEYdLyemvY8WgToPYvqzJipsIvEW/uwb9EIdw0pPw44bOpVR3/4zTfY3vJ/MM9Qo+sQqZGHqbsgFNTDTojKwo2GSiHXKa+FLD5FXmZrOrLSoq1NB4mpIUnkf938r5tsMKcgNTtzEPUj/Msym/JRHZNAnFiBh6njfgaErh3MpGfY46rrgqIEpUPsbUkrWPcMNyX0tg3jV5lhQATpxHuWlSF/G+AzGMKVix0Dw7H+zlH0PPj6mU3y4dZg7X8x/mS8XDnZVSaWN3289h3IgRXiGqYPkrGjAXZsD6xlp+a6WQjlIeF7Xsv1CdilKdEKpTUbqHGcwcDF0Q/YUEiWINpgHfpNSaFMzoVDoqGsCcSAFNGHNeumoutRlBjNUgQYkZKFmBsJsTLQSYTRjMjIqfenfKijLBo/V2Exg5MzeMoja+12a5R8m9+/4s+WAWpSHWRXK06YxKHs/pUzydfT9t45Y3z72u1uuntPLXtaKrxUDlpwfKHhw74VRfrOYZrsELdePGgQmInNYs2QvBNj5kTgebWNveMCkqb4vutVN0O2ZOX0937L+qp50BM/j9Ovu+WjtG197jdjYobgXOQlDotgbhvtilItilgtmlBsouFc4u1Re7dAS7dDC79EDZpcPZpftitxjBbjGY3eJA2S2Gs1vsi91SBLulYHZLA2W3FM5uqS92mQh2mWB2mYGyy4Szy/TFbjmC3XIwu+WBslsOZ7fcF7tsBLtsMLvsQNllw9lleynsrX/fS4TxPmzqPVVm8q0y0WEIrD48gz3En8kecCcVivm/A4ahlYgJx4a+eg0wFbqDAYIxmWiDARvVYMTk/9+/rlE1QyWVxmCMGrdgZhsMFARSw7DD2N0BlH8BSm0Wy/AbAAA=");
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Registered as the checkbox's ItemListener in createNeedComment, and copies the selected
     * state into the bean on each item event. JCheckBox.setSelected fires an item event when the
     * state changes. So when the needComment binding updates the box, this handler writes the same
     * value back to the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Registered in createStatus and copies the editor's selection into the bean. The item is cast
     * to ReferenceStatus; a null selection passes through the cast and is written to the bean as
     * null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release in the code field, including keys that leave the text unchanged,
     * such as arrows or Shift. The bean therefore receives the field's full current text each
     * time. Text set by a binding through SwingUtil.setText fires no key event, so binding updates
     * do not come back through this handler.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * The label1 to label8 and uri handlers follow the code pattern: one KeyListener per field,
     * registered in the matching create method, copying the field's text to the bean setter with
     * the same name. JAXXUtil.getEventListener receives the handler's method name as a string.
     * Renaming a handler therefore also means changing that string in its create method.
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
     * Copies the uri text as typed. The reverse binding passes getUri through
     * UIHelper.getStringValue before displaying it.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    @Override
    public VesselActivitySeine getBean() {
        return (VesselActivitySeine) super.getBean();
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
    public VesselActivitySeineUIModel getModel() {
        return (VesselActivitySeineUIModel) super.getModel();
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
    public SwingValidator<VesselActivitySeine> getValidator() {
        return validator;
    }

    /**
     * Returns early until $completeSetup sets allComponentsCreated, so it never touches components
     * that do not exist yet. Code and status are each wrapped with boxComponentWithJxLayer before
     * being added.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);

        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out eight label and field pairs in a four-column grid, two pairs per row. For labelN,
     * the row is (N-1)/2, the label column is 0 for odd N and 2 for even N, and the field sits one
     * column to the right. For example, label6 gives row 5/2 = 2, with the label in column 2 and
     * the field in column 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        // Fields get weightx 1.0 and fill BOTH, while labels get 0.0 and NONE. The two field
        // columns therefore split any extra width equally, and the labels stay at their preferred
        // size. Insets of 3 on every side leave 6 pixels between neighbouring cells. Only the
        // fields are wrapped with boxComponentWithJxLayer; the labels are added as they are.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0
        ));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
    }

    /**
     * Fills editTable with three rows: uri in row 0, the code and status panel in row 1, and the
     * needComment checkbox in row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                               GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                               new Insets(3, 3, 3, 3), 0, 0
        ));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                     GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                     new Insets(3, 3, 3, 3), 0, 0
        ));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                     GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                                     new Insets(3, 3, 3, 3), 0, 0
        ));
        // The panel is added here while still empty, because $completeSetup calls
        // addChildrenToCodeStatusPanel after this method. The panel itself is not wrapped in a
        // layer; code and status are wrapped one by one when they are put into it.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                      GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                      new Insets(3, 3, 3, 3), 0, 0
        ));
        // gridx 0 with gridwidth 2 makes the checkbox span both the label column and the field
        // column.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
                                                                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0
        ));
    }

    /**
     * Connects the validator to the error table model supplied by ContentReferenceUI and sets
     * ImageValidationUI as its UI class. SwingValidatorUtil.installUI is called later, at the end
     * of $completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method builds one component, stores it in $objectMap under its field name and
     * gives it the same Swing name, so the map key, component name and field name match. Listeners
     * are attached here, before any binding has been applied.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener built by getEventListener sends keyReleased events to
        // doKeyReleased__on__code on this form.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t produces the text once, at creation. Nothing in this class sets it again
        // afterwards.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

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
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // The enum editor is built from ReferenceStatus.class. Its selection is read back with a
        // cast in doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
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
        // Component.getFont can return null, and deriveFont cannot be called on null, so when no
        // font is present the label keeps its default style.
        if (uriLabel.getFont() != null) {
            // OR-ing Font.ITALIC in adds italic and keeps any bold already in the
            // style. Example: BOLD | ITALIC gives bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Created first in $initialize. The object stored here under "validator" is what
        // getValidator("validator") returns once detectValidators has found that id.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(VesselActivitySeine.class, "n1-create"));
    }

    private void $completeSetup() {
        // Must be set before the addChildrenTo* calls, because each of them returns at once while
        // the flag is false. Moving this line lower would leave the tables empty and the validator
        // unconnected. Setting the flag here also makes any later $initialize call return
        // immediately.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The calls run in this order: validator, editTable, codeStatusPanel, then editI18nTable.
        // After that, the bindings are applied and the validator UI is installed last.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding id held in $bindings. Each binding's applyDataBinding attaches its
        // property listener only if the bean is non-null at that moment.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Titles and tooltips receive their keys through I18n.n. The component labels above are
        // translated immediately with I18n.t instead.
        setContentTitle(I18n.n("observe.title.content.vesselActivitySeines"));
        setCreateToolTip(I18n.n("observe.action.vesselActivitySeine.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.vesselActivitySeine.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.vesselActivitySeine.detail.tip"));
        setListText(I18n.n("observe.list.vesselActivitySeine"));
        setModifyToolTip(I18n.n("observe.action.vesselActivitySeine.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.vesselActivitySeine.save.tip"));
        // setLabelFor links each label to its editor for mnemonics and accessibility.
        // codeStatusLabel points at status, so focus moved through that label lands on the status
        // editor, not on the code field.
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
        // Runs after the validator exists and after layout, replacing the initial empty list. From
        // here on, getValidator(String) can return a non-null validator. installUI comes last,
        // once the editors are wrapped and the validator ids are known.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds the form once, in this order: register itself, create the validator, create the
     * components in the order shown, name the form, register the bindings, then run
     * $completeSetup. The flag check stops only calls made after $completeSetup has set
     * allComponentsCreated.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return; // already initialized
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Stores this form under "$ContentReferenceUI0", the name setName gives it further down.
        $objectMap.put("$ContentReferenceUI0", this.contentReferenceUI);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();

        // Each label is created just before its text field, and all of them after the uri, code
        // and status components. The layout methods place them later, so this order does not
        // decide where they appear.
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
        // Bindings are registered before $completeSetup, which applies every binding id in one
        // call.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Each binding watches one named bean property. applyDataBinding adds the listener,
        // processDataBinding copies the bean value into the component, and removeDataBinding
        // detaches the listener. All three do nothing while bean is null. The uri value goes
        // through UIHelper.getStringValue before SwingUtil.setText.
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
        // Unlike uri and the labels, the code value goes to SwingUtil.setText straight from
        // getCode, without UIHelper.getStringValue.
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
        // Selects the bean's ReferenceStatus in the editor with setSelectedItem. The listener is
        // keyed on the "status" property name, and adding and removing use the same string.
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
        // The value from isNeedComment goes to JCheckBox.setSelected. That call fires an item
        // event when the state changes, so doItemStateChanged__on__needComment then writes the
        // same value back to the bean.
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
        // The label1 to label8 bindings repeat the uri pattern, each on its own property name. In
        // each binding, the same property string is used to add and to remove the listener, so it
        // is detached from the property it was attached to.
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

}
