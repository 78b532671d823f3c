/*
 * Builds a Swing form that edits one RaisonRejet bean, with a uri, a numeric code, a status chosen
 * from ReferentielStatusEnum, a needComment flag and eight libelle texts. Every constructor ends
 * in $initialize, which creates the validator and each component, records them by name in
 * $objectMap, registers one binding per bean property and then calls $completeSetup. That step
 * lays the components out, applies the bindings and installs help and validation. Edits flow from
 * the components into the bean through the doKeyReleased and doItemStateChanged handlers, and bean
 * property changes flow back into the components through the DefaultJAXXBinding listeners. The
 * allComponentsCreated flag keeps the addChildrenTo methods idle until every component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.RaisonRejet;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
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
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

public class ReferentielRaisonRejetUI extends ContentReferentielUI<RaisonRejet> implements JAXXValidator {

    /**
     * Each binding id names a component and one of its properties. The id keys the
     * DefaultJAXXBinding registered for it in $registerDefaultBindings, and $completeSetup applies
     * the bindings by passing all registered keys to JAXXUtil.applyDataBinding.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";

    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";

    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";

    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";

    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";

    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed descriptor string; it is decoded only when $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz2/cRBTHJ5tsmh8NtKmSlJKoKc0hVYSX7m8pCFpCV6Tatii7iaqGA7Pr2WSC1zaecepoVcSfwJ8Ady5I3DghDpw5cEH8Cwhx4Ip4Y6/t9a7jSTfOwVrNvO977/PG856V7/9CWWahOyfYcRTL1jntEuXxw+fPn7VOSJt/TFjboiY3LOT9TWRQ5hDNq8E64+juYV3Ic315bsfomoZO9AH1dh3NMX6mEXZMCOdoLapoM5ZrBNvbjmlbvtcgqTiv3/7zd+Yb9evvMgg5JmS3BijrMlVIMlVHGapytAiRTnFOw/oRpGFR/QjyXRBrOxpm7Cnuki/RV+hKHU2b2AJnHL1zcWTXh6t3TI6WN3YMnYPlHukQ4YsSbX/3PY62O5ZCLVUxWoxYp0SxqdL2LBWLdBTaNTVlQLOHKTP0PXJC+P6uaboBpjmaPcUaVTHE52grUolgQ2EvgVBpiOeBvxh6yHYNlWgcVZLziaN4IpShp6kWwTpHuSFHwhrsmXDja5UBnAEYolLexC2NcHQzAuMhuFuh+Yxt0TpuieQXxeE5fbPH7qIwWgpsJ8EWDiNi1iQOr0EyatT0zTZgNTjmNgsc3TrX5FOsjybgLkYlU0Iifq+Jx3qwPs1cNxxtxACLesABPtLt7iP3Z1Q7rxOiwqvYdV/RpUgKO8ek/cVHhhPNYkF43L1f1d1SisWVsJ4LGgVcjdyPYm+FBfcNAo6tEXFeJs4niAsycSFBXJSJiwnikkxcShCXZeJygrgiE1cSxFWZuDoottDbkZcM2rAStuGwT04coqxlwzJcw8PRzr0HW17PvjnUs4VDd/e/5Ru///TnjzW/Ua9D7KVY04E5Aw3UtAyTWKJbwCXzurTNqZZ7gs3tQzTLiAZDyh1CqzGJNfrbkBzEuy7kipArn2B2DC6yV/74+Zflz3+bRJkamtMMrNawsN9Fs/zYgioYmuqYHz5wM7r6cgae10RucHs59AqO1nveuBDN1SbPOpui4ylHhO/A5d68d++VA0VZjSlKkFlr9td/bzR+eOAXZgISfetc87A42Rdomuoa1Yk7w/rjKXZmzZuM2KoRjqG4wYT6HcnsX/8993kwwj4pXiXxjtXEhMn2oI2+Csqx6Lf4NvQgQ1fcHjvXgUnxrhsQuhvlMHHaji28v3B5xa/P0ED3lqUQlv92D0rtncCBOICg/PsW9ao/GkY0flmETARypue15JBzaYjT24+LNs/CuXHZqKtDUcVxPdTVxrnBhwfXZRO4O5QAVcXw7lAY8ol5LA8YvkY6cM4L3gUn6q6uQgposeefsOdnM/6M+zP0Irx+AI5WAt9PwykKAQL8W0P4A8M29ugH9l+v8nM9f66GwVeGgvsWcZGjc/vi12njvOtU7/s7704F3wFjcualnPkkznzKnHkZZ35MzoKUs5DEWUiZsyDjLIzJWZRyFpM4iylzFmWcxTE5S1LOUhJnKWXOkoyzNCZnWcpZTuIsp8xZlnGWx+SsSDkrSZyVlDkrMs7KmJxVKWc1ibOaMmdVxlm9QKyr/X9ONCkXH5pvvK9ijtdbVFch7Acj3ifEc+4inyBti2BOmoahNakJZhO3L+FMhc+NFJ1xTLV0nEGpGRf/ALlsUl1DpZ2zdJKaZ/g0pWJNa/jMsJPo7oCX/wEgRTpMDhUAAA==";

    private static final Log log = LogFactory.getLog(ReferentielRaisonRejetUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * This flag is false until $completeSetup sets it. $initialize skips all setup once it is
     * true, and each addChildrenTo method returns without adding anything while it is false.
     */
    private boolean allComponentsCreated;

    /**
     * The annotation ties this editor to the "code" property of the validator whose id is
     * "validator", so that SwingValidatorUtil can match validation messages to this field. The
     * same pattern holds for every annotated editor below.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Its text covers both code and status, but $completeSetup attaches it only to the status
     * editor through setLabelFor.
     */
    protected JLabel codeStatusLabel;

    /**
     * BorderLayout container that puts code and status on one row of editTable.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected JTextField libelle1;

    protected JLabel libelle1Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected JTextField libelle2;

    protected JLabel libelle2Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected JTextField libelle3;

    protected JLabel libelle3Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected JTextField libelle4;

    protected JLabel libelle4Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected JTextField libelle5;

    protected JLabel libelle5Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected JTextField libelle6;

    protected JLabel libelle6Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected JTextField libelle7;

    protected JLabel libelle7Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected JTextField libelle8;

    protected JLabel libelle8Label;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * The bean stores the selected index of this editor as its status, not the enum constant
     * itself. The status handler and the status binding both work with that index.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<RaisonRejet> validator;

    /**
     * The list stays empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators. Before that, getValidator(String) returns null for
     * every id.
     */
    protected List<String> validatorIds = new ArrayList();

    /**
     * Alias of this component, used as the $objectMap entry "$ContentReferentielUI0" and as the
     * target of help registration. Field initializers run after the super constructor returns and
     * before the constructor body, so the alias is set by the time $initialize reads it.
     */
    private ReferentielRaisonRejetUI contentReferentielUI = this;

    /**
     * Every constructor forwards its arguments to the matching super constructor and then runs
     * $initialize. The whole form is therefore built while the object is being constructed.
     */
    public ReferentielRaisonRejetUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielRaisonRejetUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielRaisonRejetUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielRaisonRejetUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor before building the form.
     */
    public ReferentielRaisonRejetUI() {
        $initialize();
    }

    public ReferentielRaisonRejetUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decompresses the descriptor again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns a validator only when the id is in validatorIds, looking it up by id through
     * getObjectById. After setup, the id "validator" yields the validator field. Any other id, or
     * any call made before $completeSetup, yields null.
     */
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads isSelected() instead of the event's state, so the bean always gets the box's current
     * value. A binding-driven setSelected that changes the box fires this handler too, and it
     * writes the same value back into the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's current index rather than anything carried by the event. If one change
     * fires separate events for the deselected and the newly selected item, both calls store the
     * same new index. Index changes made by the status binding also come through here.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release, including arrows, Shift or Tab that leave the text unchanged, so
     * the same code may be parsed and stored again. If the bean then fires a "code" change, the
     * code binding writes String.valueOf of the stored value back, so typed text such as "007" can
     * be replaced by "7".
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Integer.valueOf accepts only an optional sign followed by decimal digits within int
        // range. Empty text, spaces, letters or a value above 2147483647 are not parsed, and the
        // bean keeps its previous code. Every key release reparses the whole field, so typing
        // "42" sets 4 and then 42.
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Copies the raw text on each key release, with no trimming. An emptied field stores an empty
     * string and leading spaces are kept. The same holds for every libelle handler and for the uri
     * handler.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle1(libelle1.getText());
    }

    /**
     * libelle2 sits in the right-hand column of the first row of editI18nTable; the handler works
     * like the libelle1 handler.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    /**
     * Row 1, left column of editI18nTable; the field's full text replaces the bean value on every
     * key release.
     */
    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    /**
     * Row 1, right column; like the other libelle handlers, it does not check the text before
     * storing it.
     */
    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    /**
     * Row 2, left column; the stored text can trigger the libelle5 binding, which writes the bean
     * value back into this field.
     */
    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    /**
     * Row 2, right column; the handler has the same behaviour as the other libelle handlers.
     */
    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    /**
     * Row 3, left column; the field's text is copied on each key release, even when unchanged.
     */
    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    /**
     * Last libelle, row 3, right column of editI18nTable.
     */
    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * The uri goes into the bean as typed. Its binding reads it back through
     * UIHelper.getStringValue when the bean reports a "uri" change.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean with a cast, so a bean of any other type would throw
     * ClassCastException here. createModel builds the model for RaisonRejet.class.
     */
    @Override
    public RaisonRejet getBean() {
        return (RaisonRejet) super.getBean();
    }

    /**
     * This accessor and the ones after it return the live components, so changes made through them
     * act on the displayed form directly.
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

    public JTextField getLibelle1() {
        return libelle1;
    }

    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    public JTextField getLibelle2() {
        return libelle2;
    }

    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    public JTextField getLibelle3() {
        return libelle3;
    }

    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    public JTextField getLibelle4() {
        return libelle4;
    }

    public JLabel getLibelle4Label() {
        return libelle4Label;
    }

    public JTextField getLibelle5() {
        return libelle5;
    }

    public JLabel getLibelle5Label() {
        return libelle5Label;
    }

    public JTextField getLibelle6() {
        return libelle6;
    }

    public JLabel getLibelle6Label() {
        return libelle6Label;
    }

    public JTextField getLibelle7() {
        return libelle7;
    }

    public JLabel getLibelle7Label() {
        return libelle7Label;
    }

    public JTextField getLibelle8() {
        return libelle8;
    }

    public JLabel getLibelle8Label() {
        return libelle8Label;
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the validator built by createValidator; the value is null only if it is read before
     * $initialize has run.
     */
    @Override
    public SwingValidator<RaisonRejet> getValidator() {
        return validator;
    }

    /**
     * The broker attaches helpId to cmp through installUI. $completeSetup calls this for the whole
     * form before broker.prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component cmp, String helpId) {
        broker.installUI(cmp, helpId);
    }

    /**
     * Delegates to the broker returned by getBroker, passing this form as the source of the help
     * request.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * The code field goes in "West" at its preferred width, and status fills the rest of the row
     * as "Center". Each is passed through SwingUtil.boxComponentWithJxLayer, so the panel holds
     * the returned wrapper rather than the raw component.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Fills the translated-label grid. Like the other addChildrenTo methods, it does nothing until
     * $completeSetup has set allComponentsCreated.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two label/field pairs per row over four rows: odd libelles in columns 0-1 and even ones
        // in columns 2-3, e.g. libelle5 at row 2, columns 0-1. Labels have
        // weightx 0 and fields 1.0, so spare width is split equally between the two field columns.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Two-column grid with 3-pixel insets: uri and its label on row 0, and the code/status panel
     * with its label on row 1. Labels have weightx 0 and fields 1.0, so the fields take all the
     * spare width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel itself is added unwrapped, because addChildrenToCodeStatusPanel has already
        // wrapped code and status.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 makes the checkbox span both columns. It needs no separate label, because
        // createNeedComment gives it its own text.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends the validator's messages to the error table model supplied by getErrorTableModel and
     * selects ImageValidationUI as its UI class. $completeSetup runs this before
     * SwingValidatorUtil.installUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The $objectMap key, the component name and the field all share the string "code". The
     * key-release handler is named by a string here, so renaming doKeyReleased__on__code without
     * changing this literal breaks the wiring. setColumns(15) sets the field's preferred width.
     */
    protected void createCode() {
        JTextField jTextField = new JTextField();
        this.code = jTextField;
        $objectMap.put("code", jTextField);
        this.code.setName("code");
        this.code.setColumns(15);
        this.code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key once, at creation time, so this label keeps the text of the locale
     * in effect when the form is built.
     */
    protected void createCodeStatusLabel() {
        JLabel jLabel = new JLabel();
        this.codeStatusLabel = jLabel;
        $objectMap.put("codeStatusLabel", jLabel);
        this.codeStatusLabel.setName("codeStatusLabel");
        this.codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only creates the container and its BorderLayout; the code and status editors are added later
     * by addChildrenToCodeStatusPanel.
     */
    protected void createCodeStatusPanel() {
        JPanel jPanel = new JPanel();
        this.codeStatusPanel = jPanel;
        $objectMap.put("codeStatusPanel", jPanel);
        this.codeStatusPanel.setName("codeStatusPanel");
        this.codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The inherited factory creates editI18nTable; this override only names it.
     * addChildrenToEditI18nTable relies on the field being set by then.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        this.editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable, for editTable, which holds the uri, code/status and needComment
     * rows.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        this.editTable.setName("editTable");
    }

    /**
     * Built the same way as code: registered in $objectMap as "libelle1", 15 columns wide, with
     * its key-release handler named by string.
     */
    protected void createLibelle1() {
        JTextField jTextField = new JTextField();
        this.libelle1 = jTextField;
        $objectMap.put("libelle1", jTextField);
        this.libelle1.setName("libelle1");
        this.libelle1.setColumns(15);
        this.libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Each libelle label translates its own key at creation. $completeSetup links it to the
     * matching field with setLabelFor.
     */
    protected void createLibelle1Label() {
        JLabel jLabel = new JLabel();
        this.libelle1Label = jLabel;
        $objectMap.put("libelle1Label", jLabel);
        this.libelle1Label.setName("libelle1Label");
        this.libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    /**
     * Second translated text field; its handler string must match doKeyReleased__on__libelle2.
     */
    protected void createLibelle2() {
        JTextField jTextField = new JTextField();
        this.libelle2 = jTextField;
        $objectMap.put("libelle2", jTextField);
        this.libelle2.setName("libelle2");
        this.libelle2.setColumns(15);
        this.libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    /**
     * Label text comes from the key observe.common.libelle2, translated at creation.
     */
    protected void createLibelle2Label() {
        JLabel jLabel = new JLabel();
        this.libelle2Label = jLabel;
        $objectMap.put("libelle2Label", jLabel);
        this.libelle2Label.setName("libelle2Label");
        this.libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    /**
     * Third translated text field, registered in $objectMap as "libelle3".
     */
    protected void createLibelle3() {
        JTextField jTextField = new JTextField();
        this.libelle3 = jTextField;
        $objectMap.put("libelle3", jTextField);
        this.libelle3.setName("libelle3");
        this.libelle3.setColumns(15);
        this.libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    /**
     * Label for libelle3, placed at row 1, column 0 of editI18nTable.
     */
    protected void createLibelle3Label() {
        JLabel jLabel = new JLabel();
        this.libelle3Label = jLabel;
        $objectMap.put("libelle3Label", jLabel);
        this.libelle3Label.setName("libelle3Label");
        this.libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    /**
     * Fourth translated text field, registered in $objectMap as "libelle4".
     */
    protected void createLibelle4() {
        JTextField jTextField = new JTextField();
        this.libelle4 = jTextField;
        $objectMap.put("libelle4", jTextField);
        this.libelle4.setName("libelle4");
        this.libelle4.setColumns(15);
        this.libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    /**
     * Label for libelle4, placed at row 1, column 2.
     */
    protected void createLibelle4Label() {
        JLabel jLabel = new JLabel();
        this.libelle4Label = jLabel;
        $objectMap.put("libelle4Label", jLabel);
        this.libelle4Label.setName("libelle4Label");
        this.libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    /**
     * Fifth translated text field, registered in $objectMap as "libelle5".
     */
    protected void createLibelle5() {
        JTextField jTextField = new JTextField();
        this.libelle5 = jTextField;
        $objectMap.put("libelle5", jTextField);
        this.libelle5.setName("libelle5");
        this.libelle5.setColumns(15);
        this.libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    /**
     * Label for libelle5, placed at row 2, column 0.
     */
    protected void createLibelle5Label() {
        JLabel jLabel = new JLabel();
        this.libelle5Label = jLabel;
        $objectMap.put("libelle5Label", jLabel);
        this.libelle5Label.setName("libelle5Label");
        this.libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    /**
     * Sixth translated text field, registered in $objectMap as "libelle6".
     */
    protected void createLibelle6() {
        JTextField jTextField = new JTextField();
        this.libelle6 = jTextField;
        $objectMap.put("libelle6", jTextField);
        this.libelle6.setName("libelle6");
        this.libelle6.setColumns(15);
        this.libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    /**
     * Label for libelle6, placed at row 2, column 2.
     */
    protected void createLibelle6Label() {
        JLabel jLabel = new JLabel();
        this.libelle6Label = jLabel;
        $objectMap.put("libelle6Label", jLabel);
        this.libelle6Label.setName("libelle6Label");
        this.libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    /**
     * Seventh translated text field, registered in $objectMap as "libelle7".
     */
    protected void createLibelle7() {
        JTextField jTextField = new JTextField();
        this.libelle7 = jTextField;
        $objectMap.put("libelle7", jTextField);
        this.libelle7.setName("libelle7");
        this.libelle7.setColumns(15);
        this.libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    /**
     * Label for libelle7, placed at row 3, column 0.
     */
    protected void createLibelle7Label() {
        JLabel jLabel = new JLabel();
        this.libelle7Label = jLabel;
        $objectMap.put("libelle7Label", jLabel);
        this.libelle7Label.setName("libelle7Label");
        this.libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    /**
     * Eighth translated text field; $initialize creates it last, just before the bindings are
     * registered.
     */
    protected void createLibelle8() {
        JTextField jTextField = new JTextField();
        this.libelle8 = jTextField;
        $objectMap.put("libelle8", jTextField);
        this.libelle8.setName("libelle8");
        this.libelle8.setColumns(15);
        this.libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    /**
     * Label for libelle8, placed at row 3, column 2.
     */
    protected void createLibelle8Label() {
        JLabel jLabel = new JLabel();
        this.libelle8Label = jLabel;
        $objectMap.put("libelle8Label", jLabel);
        this.libelle8Label.setName("libelle8Label");
        this.libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Overrides the inherited factory so the shared model is built for RaisonRejet.class, and
     * records it in $objectMap as "model".
     */
    @Override
    protected void createModel() {
        ContentReferentielUIModel contentReferentielUIModel = new ContentReferentielUIModel(RaisonRejet.class);
        this.model = contentReferentielUIModel;
        $objectMap.put("model", contentReferentielUIModel);
    }

    /**
     * The checkbox shows its own translated text. Its item listener sends every state change to
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        JCheckBox jCheckBox = new JCheckBox();
        this.needComment = jCheckBox;
        $objectMap.put("needComment", jCheckBox);
        this.needComment.setName("needComment");
        this.needComment.setText(I18n.t("observe.common.needComment"));
        this.needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from ReferentielStatusEnum.class, so its entries follow that enum. Its
     * item listener drives doItemStateChanged__on__status.
     */
    protected void createStatus() {
        EnumEditor enumEditor = new EnumEditor(ReferentielStatusEnum.class);
        this.status = enumEditor;
        $objectMap.put("status", enumEditor);
        this.status.setName("status");
        this.status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * The uri field is placed at row 0, column 1 of editTable, and its key-release handler copies
     * the text into the bean.
     */
    protected void createUri() {
        JTextField jTextField = new JTextField();
        this.uri = jTextField;
        $objectMap.put("uri", jTextField);
        this.uri.setName("uri");
        this.uri.setColumns(15);
        this.uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The label is placed at row 0, column 0 of editTable and attached to uri in $completeSetup.
     */
    protected void createUriLabel() {
        JLabel jLabel = new JLabel();
        this.uriLabel = jLabel;
        $objectMap.put("uriLabel", jLabel);
        this.uriLabel.setName("uriLabel");
        this.uriLabel.setText(I18n.t("observe.common.uri"));
        // italic label
        if (this.uriLabel.getFont() != null) {
            // Or-ing Font.ITALIC into the current style keeps bold if it was
            // already set.
            this.uriLabel.setFont(this.uriLabel.getFont().deriveFont(this.uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * The validator is built for RaisonRejet with the context name "n1-create". The object
     * returned by ObserveValidator is stored both in the field and in $objectMap.
     */
    protected void createValidator() {
        SwingValidator newValidator = ObserveValidator.newValidator(RaisonRejet.class, "n1-create", new NuitonValidatorScope[0]);
        this.validator = newValidator;
        $objectMap.put("validator", newValidator);
    }

    /**
     * The flag is set first; otherwise every addChildrenTo call below would return without doing
     * anything. The validator is configured before layout, and the bindings are applied only once
     * every component exists.
     */
    private void $completeSetup() {
        this.allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // A binding attaches its bean listener only if a bean is present at this moment. A binding
        // that finds no bean attaches nothing.
        JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
        // I18n.n_ returns the key unchanged and only marks it as a translation key. These setters
        // therefore receive keys, not translated text.
        setContentTitle(I18n.n_("observe.title.content.raisonRejets"));
        setCreateToolTip(I18n.n_("observe.action.raisonRejet.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.raisonRejet.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.raisonRejet.detail.tip"));
        setListText(I18n.n_("observe.list.raisonRejet"));
        setModifyToolTip(I18n.n_("observe.action.raisonRejet.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.raisonRejet.save.tip"));
        // setLabelFor connects each label to its component for accessibility and mnemonics.
        // codeStatusLabel is connected to status, not to code.
        this.uriLabel.setLabelFor(this.uri);
        this.codeStatusLabel.setLabelFor(this.status);
        this.libelle1Label.setLabelFor(this.libelle1);
        this.libelle2Label.setLabelFor(this.libelle2);
        this.libelle3Label.setLabelFor(this.libelle3);
        this.libelle4Label.setLabelFor(this.libelle4);
        this.libelle5Label.setLabelFor(this.libelle5);
        this.libelle6Label.setLabelFor(this.libelle6);
        this.libelle7Label.setLabelFor(this.libelle7);
        this.libelle8Label.setLabelFor(this.libelle8);
        // The help id registered for the whole form matches the "help" client property set in
        // $initialize. prepareUI runs after that registration.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, this.contentReferentielUI, "ui.main.body.db.view.content.referentiel.raisonRejet");
        _broker.prepareUI(this);
        // Replaces the empty initial list with the ids found from @Validator fields, which makes
        // getValidator(String) resolve "validator" from this point on.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after addChildrenToValidator has set the UI class and the error table model.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes repeat calls do nothing once setup has finished. Components are created
     * before $registerDefaultBindings, and the bindings are registered before $completeSetup,
     * because $completeSetup applies every registered binding.
     */
    private void $initialize() {
        if (!this.allComponentsCreated) {
            if (log.isDebugEnabled()) {
                log.debug(this);
            }
            // The same string is given to setName below, so the map key and the component name
            // agree.
            this.$objectMap.put("$ContentReferentielUI0", this.contentReferentielUI);
            createValidator();
            createUriLabel();
            createUri();
            createCodeStatusLabel();
            createCodeStatusPanel();
            createCode();
            createStatus();
            createNeedComment();
            createLibelle1Label();
            createLibelle1();
            createLibelle2Label();
            createLibelle2();
            createLibelle3Label();
            createLibelle3();
            createLibelle4Label();
            createLibelle4();
            createLibelle5Label();
            createLibelle5();
            createLibelle6Label();
            createLibelle6();
            createLibelle7Label();
            createLibelle7();
            createLibelle8Label();
            createLibelle8();
            setName("$ContentReferentielUI0");
            // Stores the help id as a client property on the form; $completeSetup registers the
            // same id with the broker.
            this.contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.raisonRejet");
            $registerDefaultBindings();
            $completeSetup();
        }
    }

    /**
     * Registers one binding per bean property. applyDataBinding adds a property-change listener
     * for that property, processDataBinding copies the bean value into the component, and
     * removeDataBinding detaches the listener. Every method skips its work while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // Checks the inherited bean field directly, so a binding applied while no bean is
                // set listens to nothing.
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // UIHelper.getStringValue converts the bean's uri for display before
                    // SwingUtil.setText puts it in the field.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.uri, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Uses String.valueOf rather than UIHelper.getStringValue; the code handler
                    // parses this text back with Integer.valueOf.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.code, String.valueOf(ReferentielRaisonRejetUI.this.getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Setting the index can fire the editor's item listener, which sends the same
                    // index back to the bean through doItemStateChanged__on__status.
                    ReferentielRaisonRejetUI.this.status.setSelectedIndex(ReferentielRaisonRejetUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // The checkbox follows the bean's needComment value. When the state actually
                    // changes, its item listener writes the same value back.
                    ReferentielRaisonRejetUI.this.needComment.setSelected(ReferentielRaisonRejetUI.this.getBean().getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Each libelle binding listens only to its own property, so a change to
                    // libelle1 refreshes only this field.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle1, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion as libelle1, applied to the value of libelle2.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle2, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion, for libelle3.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle3, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion, for libelle4.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle4, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion, for libelle5.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle5, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion, for libelle6.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle6, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion, for libelle7.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle7, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    // Same conversion, for libelle8.
                    SwingUtil.setText(ReferentielRaisonRejetUI.this.libelle8, UIHelper.getStringValue(ReferentielRaisonRejetUI.this.getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                // Removes the listener only from the bean that is current at call time.
                if (ReferentielRaisonRejetUI.this.bean != null) {
                    ReferentielRaisonRejetUI.this.bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }
}
