/*
 * Edits one StatutEspece reference entry in a Swing form. The form has a URI field, an integer
 * code placed beside a status selector, and eight libelle text fields laid out two pairs per row.
 * Every constructor runs $initialize, which builds each widget through its create method,
 * registers bean-to-widget bindings, and then calls $completeSetup. That method places the widgets
 * in the inherited editTable and editI18nTable, applies the bindings, and installs help and
 * validation. Values flow both ways: key-release and item handlers write widget values into the
 * bean from getBean, while the bindings listen for bean property changes and push values back into
 * the widgets. The allComponentsCreated flag gates both repeated initialization and every
 * child-placement method.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.StatutEspece;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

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

/**
 * Form for a StatutEspece bean that also answers JAXXValidator lookups; its single SwingValidator
 * uses the id "validator", the same id named by every ValidatorField annotation below.
 */
public class ReferentielStatutEspeceUI extends ContentReferentielUI<StatutEspece> implements JAXXValidator {

    /**
     * Binding ids, each written as widget name plus widget property; each equals the literal id
     * passed to the matching DefaultJAXXBinding in $registerDefaultBindings, so renaming one means
     * changing both.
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

    /**
     * Unlike the text bindings, this one drives the combo's selected index, so the bean's status
     * is exchanged as a position in the editor's list, not as an enum constant.
     */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed descriptor text, read only through $getJAXXObjectDescriptor, which hands it to
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk4DNFHSAqma0hxcIdatf0upoFWIRSq3QbXTFnxh7B0nU613l53Z1JFVxJ/AnwB3LkjcOCEOnDlwQfwLCHHginiza+967fVO6mwOK2vmfd97nzc779n5/i+UYha6+QL3+4pl65z2iPLwwfPnh+0XpMM/JqxjUZMbFnL/EkmUbKEV1VtnHN1q1YU8N5Tn9oyeaehEH1Pv1lGG8TONsBNCOEfXg4oOY7mGt73bN21r5NVLKszrt//8nfxG/fq7JEJ9E7LbApRtmconWayjJFU5WoNIpzinYf0Y0rCofgz5roq1PQ0z9hj3yJfoK3SpjtImtsAZR++dH9nx4ej7JkebO3uGzsHyCekS4YsS7ejgDkf3upZCLVUx2oxYp0SxqdJxLRWLdBXaMzVlTNPgmNt8n5mkQ44OTNOJkOZo+RRrVMWQAEfvB0rhbSjsJSAqDfF8Olr0PaR6hko0jirRCYVhPBJK39Nim2CdozsTjoQ12DPhZqRVxnnGaIhKeRO3NcLRtQCNy+Bs+eZLtkXruC2yXxPH1x+aPXQWhdGGZ7sAtnAcAbMm6fMaZKMGTd/sAJeTIPMcvTPT5FOsTyfgLAYli0IiPl8Xj21vPc0cNxzthACLesAJ7ut2b9/5GNSuiv2Du1XdKYxYvOpXZ1WjkLxG7gYhsn75RgZeVtkpcV4mzkeICzJxIUJclImLEeKSTFyKEJdl4nKEuCITVyLEVZm4Oi620LuBVwbaquK3Vb/vJVooZdmwDJeqNd2Jn8CW24OvTfRg4dDZ/W9z/fef/vyxNmq8NyD2Rqjp2NyAhmhahkkscfnhyrhd1+ZUyz3C5m4LLTOiwdBxhspWSGKN4TYkB/GuCLki5MonmJ2Ai9SlP37+ZfOL3xZQsoYymoHVGhb2B2iZn1hQBUNT++ZH952MLr9cgudbIje4ixxuPkfbA7f9i15pk8NuVjQw5ZjwPbiq2du3X/WhKFshRfEyay//+u9644f7o8IkING3Z5r7xUl9jtJU16hOnJk0HDehM2jFZMRWDX+shA0aNOwv5vD6HzrPxhT7gniVxDtWEwMjNYCm+Morx9qoY3eMXs/QFadjZrrQ+D9wAkKvohwGSKdvC+/PHF7x6TM01otlKfjlvzGAUrsn8FQcgFf+I4u61Z8OI9q4LEIyALk0cBusz7kxwenuh0VbYf4UuGjUrYmo4rge6GpjZvDJMXTRBG5NJEBVMYu7FGZ2ZB6bY4avkQ6c86p7wYl6oKuQAlobjE7Y9ZMNP+PhRHw93sxgNM184qsTxCOLsKDBaXn+l3hn1ktcH/qb9SZ703dOzryUMx/FmY+ZMy/jzM/JWZByFqI4CzFzFmSchTk5i1LOYhRnMWbOooyzOCdnScpZiuIsxcxZknGW5uQsSznLUZzlmDnLMs7ynJwVKWclirMSM2dFxlmZk7Mq5axGcVZj5qzKOKvniHV5+Au/Sbn4evfGPRVzvN2mugphP5zynhDPzHkGf8cimJOmYWhNaoJZYv0CzlT4FhGjM46pFo8zKDXj4p8IF02qZ6i0exZPUisMn8ZUrLSGzww7iu4mePkfaNx0aVQUAAA=";

    private static final Log log = LogFactory.getLog(ReferentielStatutEspeceUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup begins. Once it is true, $initialize returns at once; while
     * it is false, each addChildrenTo method returns without adding anything.
     */
    private boolean allComponentsCreated;

    /**
     * Each ValidatorField annotation pairs an editor with a bean property of the validator whose
     * id is "validator"; registerValidatorFields passes the whole form to
     * SwingValidatorUtil.detectValidatorFields.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Label for the combined code-and-status row; $completeSetup points it at the status editor,
     * not at the code field.
     */
    protected JLabel codeStatusLabel;

    /**
     * BorderLayout holder: code goes west at its preferred width and status takes the center, so
     * any extra width goes to status.
     */
    protected JPanel codeStatusPanel;

    /**
     * First of eight libelle editors. libelleN is copied to setLibelleN on each key release and
     * refreshed from getLibelleN by its binding; its label text comes from the
     * observe.common.libelleN key.
     */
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

    /**
     * Editor over the ReferentielStatusEnum constants; only its selected index is passed to and
     * from the bean.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    /**
     * Free-text URI editor. Its label is drawn in italics, as set up in createUriLabel.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Created first in $initialize by createValidator, then given the error table model and
     * ImageValidationUI in addChildrenToValidator.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<StatutEspece> validator;

    /**
     * Starts empty and is replaced in $completeSetup with the result of
     * SwingValidatorUtil.detectValidators; getValidator(String) accepts only ids found in it.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Points at this form itself. Each constructor sets it before $initialize, which stores it in
     * $objectMap, names it, gives it a help client property and registers help on it.
     */
    private ReferentielStatutEspeceUI $ContentReferentielUI0;

    /**
     * Each constructor forwards its arguments to the matching superclass constructor, sets the
     * self reference, then builds the whole form through $initialize.
     */
    public ReferentielStatutEspeceUI(String id) {
        super(id);
        $ContentReferentielUI0 = this;
        $initialize();
    }

    public ReferentielStatutEspeceUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $ContentReferentielUI0 = this;
        $initialize();
    }

    public ReferentielStatutEspeceUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $ContentReferentielUI0 = this;
        $initialize();
    }

    public ReferentielStatutEspeceUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $ContentReferentielUI0 = this;
        $initialize();
    }

    /**
     * Uses the superclass no-argument constructor implicitly before building the form.
     */
    public ReferentielStatutEspeceUI() {
        $ContentReferentielUI0 = this;
        $initialize();
    }

    public ReferentielStatutEspeceUI(JAXXContext parentContext) {
        super(parentContext);
        $ContentReferentielUI0 = this;
        $initialize();
    }

    /**
     * Decodes the descriptor again on each call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns the object registered under validatorId only when that id is in validatorIds. An
     * unknown id gives null, and so does any id before $completeSetup has filled the list; for
     * example "validator" gives null until then.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself rather than a copy, so the caller sees whichever list
     * $completeSetup installed.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Not called during this form's own setup; it hands the whole form to
     * SwingValidatorUtil.detectValidatorFields.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reacts to every item event from status without checking whether it is a select or a
     * deselect, each time writing the current selected index into the bean's status.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole field text on each release; typing 4 and then 2 stores 4 and then 42, while
     * 2147483648, past the int range, is ignored like any other non-number.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Copies the raw text, an empty string included, into the bean after each key release; nothing
     * is trimmed. The handlers for libelle2 to libelle8 and uri below repeat this for their own
     * field and setter.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle1(libelle1.getText());
    }

    /**
     * Same raw-text copy, for libelle2.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    /**
     * Same raw-text copy, for libelle3.
     */
    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    /**
     * Same raw-text copy, for libelle4.
     */
    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    /**
     * Same raw-text copy, for libelle5.
     */
    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    /**
     * Same raw-text copy, for libelle6.
     */
    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    /**
     * Same raw-text copy, for libelle7.
     */
    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    /**
     * Same raw-text copy, for libelle8.
     */
    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Copies the URI text unchanged; any format check is left to the validator field bound to uri.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to StatutEspece. Every handler calls a setter on the result
     * directly, so a bean must be set before the user edits any field.
     */
    @Override
    public StatutEspece getBean() {
        return (StatutEspece) super.getBean();
    }

    /**
     * Accessors return the same widget instances that the create methods stored in $objectMap
     * under matching names.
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
     * Returns this form's own StatutEspece validator in place of the inherited one.
     */
    @Override
    public SwingValidator<StatutEspece> getValidator() {
        return validator;
    }

    /**
     * Installs the help id on the given component through the broker; $completeSetup calls it
     * once, for the whole form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Shows help for helpId, using this form as the context component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Adds code and status to the panel only after each has been wrapped by
     * SwingUtil.boxComponentWithJxLayer; the wrappers, not the bare widgets, become the panel's
     * children.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    /**
     * Fills the inherited editI18nTable with the eight label and field pairs; like the other
     * placement methods, it does nothing before allComponentsCreated is true.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in columns 0 and 2 and fields in columns 1 and
        // 3, two pairs per row. libelleN lands in row (N-1)/2, in column 1 when N is odd and
        // column 3 when N is even. For example, libelle5 goes to row 2, column 1, and libelle8 to
        // row 3, column 3.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Labels get weightx 0 and no fill, while fields get weightx 1 and fill BOTH, so extra
        // width is shared only by the two field columns; every cell has 3-pixel insets.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds the two-row main grid. Row 0 holds the URI label and the wrapped URI field; row 1
     * holds the code-and-status label and the whole codeStatusPanel.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel is added without a wrapper, because its two children were already wrapped in
        // addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and sets ImageValidationUI as its
     * UI class.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Creates the 15-column code field and registers it in $objectMap. keyReleased is routed to
     * doKeyReleased__on__code by method name through JAXXUtil.getEventListener, so renaming that
     * handler means changing this string too.
     */
    protected void createCode() {
        this.code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Text is translated at once with I18n.t from the observe.common.codeAndStatus key.
     */
    protected void createCodeStatusLabel() {
        this.codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only the layout is set here; the children are added later by addChildrenToCodeStatusPanel.
     */
    protected void createCodeStatusPanel() {
        this.codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Keeps the superclass construction and only assigns the component name.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Keeps the superclass construction and only assigns the component name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Follows the createCode pattern: 15 columns, an $objectMap entry, and a keyReleased handler
     * named as a string. createLibelle2 to createLibelle8 repeat it for their own fields.
     */
    protected void createLibelle1() {
        this.libelle1 = new JTextField();
        $objectMap.put("libelle1", libelle1);
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Label translated with I18n.t; its target field is set later by setLabelFor in
     * $completeSetup.
     */
    protected void createLibelle1Label() {
        this.libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    /**
     * Second libelle editor, wired to doKeyReleased__on__libelle2 by name.
     */
    protected void createLibelle2() {
        this.libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        this.libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    /**
     * Third libelle editor, wired to doKeyReleased__on__libelle3 by name.
     */
    protected void createLibelle3() {
        this.libelle3 = new JTextField();
        $objectMap.put("libelle3", libelle3);
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        this.libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    /**
     * Fourth libelle editor, wired to doKeyReleased__on__libelle4 by name.
     */
    protected void createLibelle4() {
        this.libelle4 = new JTextField();
        $objectMap.put("libelle4", libelle4);
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        this.libelle4Label = new JLabel();
        $objectMap.put("libelle4Label", libelle4Label);
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    /**
     * Fifth libelle editor, wired to doKeyReleased__on__libelle5 by name.
     */
    protected void createLibelle5() {
        this.libelle5 = new JTextField();
        $objectMap.put("libelle5", libelle5);
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        this.libelle5Label = new JLabel();
        $objectMap.put("libelle5Label", libelle5Label);
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    /**
     * Sixth libelle editor, wired to doKeyReleased__on__libelle6 by name.
     */
    protected void createLibelle6() {
        this.libelle6 = new JTextField();
        $objectMap.put("libelle6", libelle6);
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        this.libelle6Label = new JLabel();
        $objectMap.put("libelle6Label", libelle6Label);
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    /**
     * Seventh libelle editor, wired to doKeyReleased__on__libelle7 by name.
     */
    protected void createLibelle7() {
        this.libelle7 = new JTextField();
        $objectMap.put("libelle7", libelle7);
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        this.libelle7Label = new JLabel();
        $objectMap.put("libelle7Label", libelle7Label);
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    /**
     * Eighth libelle editor, wired to doKeyReleased__on__libelle8 by name.
     */
    protected void createLibelle8() {
        this.libelle8 = new JTextField();
        $objectMap.put("libelle8", libelle8);
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        this.libelle8Label = new JLabel();
        $objectMap.put("libelle8Label", libelle8Label);
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Supplies a ContentReferentielUIModel typed to StatutEspece and records it in $objectMap
     * under the key "model".
     */
    @Override
    protected void createModel() {
        this.model = new ContentReferentielUIModel<>(StatutEspece.class);
        $objectMap.put("model", model);
    }

    /**
     * Builds the enum editor from ReferentielStatusEnum and adds the item listener through a
     * raw-typed cast; unlike the text fields, it gets no column count.
     */
    protected void createStatus() {
        this.status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Creates the 15-column URI field, wired by name to doKeyReleased__on__uri.
     */
    protected void createUri() {
        this.uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * ORs italic into the current style bits, so plain (0) becomes italic (2) and bold (1) becomes
     * bold italic (3); when no font is set, the null check skips styling.
     */
    protected void createUriLabel() {
        this.uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    /**
     * Builds the StatutEspece validator with the context name n1-create and an empty scope array;
     * $initialize creates it before any widget.
     */
    protected void createValidator() {
        this.validator = ObserveValidator.newValidator(StatutEspece.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
    }

    /**
     * Sets the flag first so that the four placement calls below run instead of returning early;
     * placement comes after all create calls because each step adds widgets that must already
     * exist.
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
        // Applies every binding that $registerDefaultBindings registered, which attaches the bean
        // listeners.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The title, tooltip and list setters receive I18n.n_ on each key, whereas the labels were
        // given I18n.t translations when they were created.
        setContentTitle(I18n.n_("observe.title.content.statutEspeces"));
        setCreateToolTip(I18n.n_("observe.action.statutEspece.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.statutEspece.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.statutEspece.detail.tip"));
        setListText(I18n.n_("observe.list.statutEspece"));
        setModifyToolTip(I18n.n_("observe.action.statutEspece.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.statutEspece.save.tip"));
        // Associates each label with its editor; the code-and-status label targets status, not
        // code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // Registers help under the same id that $initialize put in the "help" client property,
        // then lets the broker prepare the whole form.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.statutEspece");
        _broker.prepareUI(this);
        // Validator detection needs every annotated field to exist, so it runs last; installUI
        // follows, once validatorIds is filled.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup has already run, so a second call builds nothing. Otherwise it
     * creates the validator first, each label before its field, and codeStatusPanel before the
     * code and status widgets it will hold.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The self reference goes into $objectMap under its own name before any widget does.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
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
        // Gives the form its component name and its help id as a client property; $completeSetup
        // registers help under the same id.
        $ContentReferentielUI0.setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.statutEspece");
        // Bindings must be registered before $completeSetup applies them by key.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per edited property. In each binding, applyDataBinding adds it as a
     * PropertyChangeListener for that bean property, processDataBinding writes the bean value into
     * the widget, and removeDataBinding detaches it; each step does nothing while the bean field
     * is null.
     */
    private void $registerDefaultBindings() {
        // The URI text is produced from getUri through UIHelper.getStringValue, as it is for every
        // libelle binding.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.uri, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });

        // The code is rendered with String.valueOf instead of UIHelper.getStringValue, so the
        // field shows exactly what String.valueOf gives for the getter's result.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.code, String.valueOf(ReferentielStatutEspeceUI.this.getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });

        // Sets the selected index directly from the bean's status, the reverse of
        // doItemStateChanged__on__status.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.status.setSelectedIndex(ReferentielStatutEspeceUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });

        // The bindings for libelle1 to libelle8 share one shape, differing only in property name,
        // target widget and getter.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle1, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });

        // libelle2 binding, listening to the bean's libelle2 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle2, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });

        // libelle3 binding, listening to the bean's libelle3 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle3, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });

        // libelle4 binding, listening to the bean's libelle4 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle4, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });

        // libelle5 binding, listening to the bean's libelle5 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle5, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });

        // libelle6 binding, listening to the bean's libelle6 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle6, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });

        // libelle7 binding, listening to the bean's libelle7 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle7, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });

        // libelle8 binding, the last one registered, listening to the bean's libelle8 property.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    SwingUtil.setText(ReferentielStatutEspeceUI.this.libelle8, UIHelper.getStringValue(ReferentielStatutEspeceUI.this.getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielStatutEspeceUI.this.bean != null) {
                    ReferentielStatutEspeceUI.this.bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });

    }

}
