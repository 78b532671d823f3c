/*
 * Builds the Swing edit form for one OperationBalise referential entry and keeps its widgets in
 * step with the bean held by the inherited model. Every constructor runs $initialize, which
 * creates the validator and every label and editor, then registers the eleven bean-to-widget
 * bindings. $completeSetup then sets allComponentsCreated, lays the widgets into the inherited
 * editTable and editI18nTable, applies the bindings, and installs help and validation. Data moves
 * both ways: key-release and item listeners copy widget values into the bean, and each binding
 * listens for a bean property change and writes the value back to its widget. The status editor is
 * exchanged with the bean as a selected index, and the code field as an integer parsed from its
 * text.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.OperationBalise;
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

public class ReferentielOperationBaliseUI extends ContentReferentielUI<OperationBalise> implements JAXXValidator {
    /**
     * Binding ids, each named after the widget and the widget property it sets.
     * $registerDefaultBindings registers one binding per id, and $completeSetup applies all
     * registered keys. BINDING_STATUS_SELECTED_INDEX is the only one that drives a selected index
     * rather than text.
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
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed object descriptor of this form, passed unchanged to JAXXUtil for decoding by
     * $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk7Dj0RJC6RqSnNwhVhT/5aCaEuohSuXoNopBV8Ye8fJVOvdZWc2dWQV8SfwJ8CdCxI3TogDZw5cEP8CQhy4or7ZtXe99nondTaHlTXzvu+9z5ud9+z88DdKMQvdeIoHA8WydU77RHlw78mTw85T0uUfEda1qMkNC7l/iSRKttGa6q0zjm62G0KeG8lzB0bfNHSiT6j3GyjD+JlG2AkhnKNrQUWXsVzT294fmLY19uolFeb1u3//SX6rfvN9EqGBCdntAMquTOWTLDdQkqocbUCkU5zTsH4MaVhUP4Z818XagYYZ+wT3yVfoa3SpgdImtsAZR2+fH9nx4egHJkfbeweGzsHyEekR4YsS7aj+Hkd3epZCLVUxOoxYp0SxqdJ1LRWL9BTaNzVlQnNoEgtzaugfYo0yclQ3TSdImqPVU1hSMeTA0TuBangbCnsGlEpTPB+PF30Pqb6hEo2jSnROYSQPhdL3tNwhWOeoMOVIWIM9E27GWmUKaQKIqJS3cEcjHF0NALkYzpZvvmJbtIE7AmBDHOJgZPbAWRRGW57tEtjCoQTMWmTAa5CQGjR9tQtoTY65zTxHb841+RTrswk4i0HJspCIz9fEY9dbTzPHDUd7IcCiHnCI93W7f9/5GNSui/367aruFEYsXvGrs65RSF4jt4MQWb98YwMvq+yMOC8T5yPEBZm4ECEuysTFCHFJJi5FiMsycTlCXJGJKxHiqkxcnRRb6K3AKwPNVfGbq9/9Em2UsmxYhkvVnu3Hj2DL7cRXpzqxcOjs/r+9+cfPf/1UG7ff6xB7K9R0YnpAWzQtA666uP9wZdzea3Oq5R5ic7+NVhnRYPQ4o2UnJLHmaBuSg3ivC7ki5MrHmJ2Ai9SlP3/5dfvL35dQsoYymoHVGhb2dbTKTyyogqGpA/POXSejy89W4PmayA3uIoebz9Hu0B0Col3a5LCXFT1MOSb8AK5q9tat5wMoyk5IUbzMOqu//bfZ/PHuuDAJSPSNueZ+cVJfoDTVNaoTZzKNhk7oJFozGbFVwx8uYeMGjfqLObr+h86zOcO+JF4l8Y7VxMxIDaEpPvfKsTFu2l2j3zd0xemYmR70/nedgNCrKIeO3R3YwvtnDq/49Dma6MWyFPzyXx9Cqd0TeCwOwCv/kUXd6s+GEW1cFiEZgFwZug3W59ya4nT3w6KtMX8KXDTqzlRUcVz3dLU5N/j0GLpoAjenEqCqGMc9CmM7Mo/tCcOXSAfOed294ESt6yqkgDaG4xN2/WTDz3g0EV+ONzMcTzOf+MoU8dgiLGhwWp7/Jd6b9xI3Rv7mvcne9F2QMy/lzEdx5mPmzMs48wtyFqSchSjOQsycBRlnYUHOopSzGMVZjJmzKOMsLshZknKWojhLMXOWZJylBTnLUs5yFGc5Zs6yjLO8IGdFylmJ4qzEzFmRcVYW5KxKOatRnNWYOasyzuo5Yl0e/chvUS6+3r3yvoo53u1QXYWwH8x4T4hn5jyDv2sRzEnLMLQWNcEssXkBZyp8i4jRGcdUi8cZlJpx8U+EiybVN1TaO4snqTWGT2MqVlrDZ4YdRXcDvLwAAm5BwVoUAAA=";

    /**
     * Used only for debug traces of this form and of each listener event. Every call is wrapped in
     * isDebugEnabled, so an event is not formatted into a message when debug is off.
     */
    private static final Log log = LogFactory.getLog(ReferentielOperationBaliseUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * False until $completeSetup starts. Once it is true, $initialize returns early. While it is
     * false, each addChildrenTo method does nothing, so widgets are placed only after all of them
     * exist.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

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

    /**
     * Status is edited through the enum editor but stored on the bean as the selected position,
     * not as an enum constant; see doItemStateChanged__on__status and the status binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * The single validator of this form, created first in $initialize so it exists before any
     * editor. addChildrenToValidator connects it to the error table.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<OperationBalise> validator;

    /**
     * Ids accepted by getValidator(String). The list is empty until $completeSetup replaces it
     * with the ids found by SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias for this instance, stored in $objectMap under its own name and used as the component
     * that receives the form's help id.
     */
    private ReferentielOperationBaliseUI $ContentReferentielUI0 = this;

    /**
     * Each constructor passes its arguments to the parent form and then builds this form through
     * $initialize. The no-argument constructor relies on the parent's default constructor.
     */
    public ReferentielOperationBaliseUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielOperationBaliseUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielOperationBaliseUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielOperationBaliseUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielOperationBaliseUI() {
        $initialize();
    }

    public ReferentielOperationBaliseUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not kept in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns null for any id not in validatorIds, which means every id until $completeSetup has
     * filled the list. A known id is resolved through getObjectById, and the result is cast to a
     * validator of unknown bean type.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        SwingValidator<?> v = null;
        if (validatorIds.contains(validatorId)) {
            v = (SwingValidator<?>) getObjectById(validatorId);
        }
        return v;
    }

    /**
     * Returns the list itself, not a copy. After $completeSetup it is the list built by
     * detectValidators.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * The broker installs help for the given component under the given id. $completeSetup calls
     * this once, for the whole form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Opens help for the given id relative to this form, through the inherited broker.
     */
    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    /**
     * Copies the editor's current selected index into the bean's status. Reading the index rather
     * than the event item means every event from one selection change writes the same value. The
     * stored position is what the status binding later selects back, so reordering the editor's
     * items would map stored statuses to other entries.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole text again on each key release, so typing 4 then 2 sets code to 4 and then
     * 42. Integer.valueOf rejects an empty field, 12a, a leading space, or anything above
     * 2147483647. In each of these cases clearing or mistyping the field leaves the bean's code
     * unchanged.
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
     * Each libelle handler copies the whole field text into the matching bean property on every
     * key release, so the bean follows the field as the user types. Keys that change no text still
     * rewrite the same value. Text that changes without a key release in this field reaches the
     * bean only at the next one. The other seven handlers work the same way.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Same pattern as the libelle handlers, writing the field text into the bean's uri.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to OperationBalise with a cast; createModel builds the model for
     * that class.
     */
    @Override
    public OperationBalise getBean() {
        return (OperationBalise)super.getBean();
    }

    /**
     * Plain accessors for the widgets built in $initialize; each field stays null until its create
     * method has run.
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
     * Returns the form's single validator, built in createValidator and typed for OperationBalise.
     */
    @Override
    public SwingValidator<OperationBalise> getValidator() {
        return validator;
    }

    /**
     * Puts the code field on the left of the panel and gives the status editor the remaining width
     * in the center. Each is wrapped with SwingUtil.boxComponentWithJxLayer, as every validated
     * editor in this form is.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (allComponentsCreated) {
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
        }
    }

    /**
     * Lays the eight libelle pairs out as a 4 by 4 grid. Libelle n sits on row (n-1)/2: when n is
     * odd its label is in column 0 and its field in column 1, and when n is even they are in
     * columns 2 and 3. For example, libelle6 gives row 5/2 = 2, with the label at x 2 and the
     * field at x 3. Labels get no weight and no fill. Fields get weightx 1.0 and fill both, so
     * extra width is shared between the two field columns. Every cell has a 3 pixel inset.
     */
    protected void addChildrenToEditI18nTable() {
        if (allComponentsCreated) {
            editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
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
    }

    /**
     * Two rows in editTable: the uri label and boxed field on row 0, and the code-and-status label
     * beside codeStatusPanel on row 1. The panel is not boxed, because its two children are boxed
     * on their own. It is added here while still empty, since $completeSetup fills it in the next
     * step.
     */
    protected void addChildrenToEditTable() {
        if (allComponentsCreated) {
            editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Sends validation messages to the inherited error table model and sets ImageValidationUI as
     * the UI drawn on validated editors. $completeSetup runs this before any editor is boxed into
     * the tables.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * The widget is stored in $objectMap under its name, the same name given to setName. Fifteen
     * columns only sets the preferred width. The key listener is bound to doKeyReleased__on__code
     * by its name as a string, so renaming that method without changing the string is not caught
     * until run time.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    /**
     * The label text is translated once with I18n.t when the label is created; nothing in this
     * form sets it again afterwards.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is what lets addChildrenToCodeStatusPanel place code at WEST and status at
     * CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Builds the table through the parent and then names it, so it can be found by name like the
     * other widgets.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable, for the table that holds uri and the code-and-status row.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * All eight libelle fields are built the same way: stored in $objectMap under their name,
     * fifteen columns wide, with a key listener bound by name to the matching doKeyReleased__on__
     * method.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle1"));
    }

    /**
     * Each libelle label is translated once from its own key. setLabelFor in $completeSetup later
     * ties it to its field.
     */
    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        $objectMap.put("libelle4", libelle4 = new JTextField());
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        $objectMap.put("libelle4Label", libelle4Label = new JLabel());
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        $objectMap.put("libelle5", libelle5 = new JTextField());
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        $objectMap.put("libelle5Label", libelle5Label = new JLabel());
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        $objectMap.put("libelle6", libelle6 = new JTextField());
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        $objectMap.put("libelle6Label", libelle6Label = new JLabel());
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        $objectMap.put("libelle7", libelle7 = new JTextField());
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        $objectMap.put("libelle7Label", libelle7Label = new JLabel());
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        $objectMap.put("libelle8", libelle8 = new JTextField());
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Replaces the parent's model with one built for OperationBalise and stores it under model;
     * getBean's cast relies on that class.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<OperationBalise>(OperationBalise.class));
    }

    /**
     * Built with the raw EnumEditor type over ReferentielStatusEnum. Like the key listeners, the
     * item listener is bound to its handler by method name.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

    /**
     * Built like the libelle fields; it is the only editor on its own row of editTable.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    /**
     * The null check keeps deriveFont from being called when no font is set. OR-ing the current
     * style with ITALIC keeps any bold already present, so a bold font becomes bold italic.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(OperationBalise.class, "n1-create", new NuitonValidatorScope[]{}));
    }

    /**
     * Runs once, at the end of $initialize. Setting allComponentsCreated first is what lets the
     * addChildrenTo methods below do their work. Bindings are applied only after every widget is
     * placed. Validators are detected and their UI installed last, once the editors sit in their
     * tables.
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
        // Applies every binding that $registerDefaultBindings registered, taking the ids from the
        // keys of $bindings.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys passed through n_, not text translated with t as the
        // labels are.
        setContentTitle(I18n.n_("observe.title.content.operationBalises"));
        setCreateToolTip(I18n.n_("observe.action.operationBalise.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.operationBalise.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.operationBalise.detail.tip"));
        setListText(I18n.n_("observe.list.operationBalise"));
        setModifyToolTip(I18n.n_("observe.action.operationBalise.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.operationBalise.save.tip"));
        // Ties each label to its editor; the shared code-and-status label points at the status
        // editor, not at the code field.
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
        // Installs the same help id as the help client property set in $initialize, on the whole
        // form, before the broker prepares the UI.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.operationBalise");
        _broker.prepareUI(this);
        // detectValidators replaces the initial empty list, and that is what lets
        // getValidator(String) answer; installUI then runs with the list set.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The early return makes any call after $completeSetup do nothing. Widgets are created before
     * anything uses them: the validator first, then each label before its editor, and
     * codeStatusPanel before code and status, which it later holds.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself under its own name before any widget, so the object map holds
        // it alongside its children.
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
        // The component name and help client property are set only after every widget exists, and
        // before the bindings are registered.
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.operationBalise");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per bean property. In each, applyDataBinding listens on the bean for
     * changes to that property name, processDataBinding writes the bean's value into the widget,
     * and removeDataBinding stops listening. All three do nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_URI_TEXT,true) {

            // Text values pass through UIHelper.getStringValue before SwingUtil.setText, so the
            // field shows whatever string that helper gives for the uri.
            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)uri, UIHelper.getStringValue(getBean().getUri()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("uri", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("uri", this);
            }


            }
        }
        );
        // Turns the code into text with String.valueOf. Together with doKeyReleased__on__code this
        // forms a round trip: typing 42 sets code 42, and any code change event from the bean
        // writes the current value back as text.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_CODE_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)code, String.valueOf(getBean().getCode()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("code", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("code", this);
            }


            }
        }
        );
        // Selects the position stored in the bean's status, the reverse of
        // doItemStateChanged__on__status. The stored value is used directly as an index into the
        // editor, so it has to be within the editor's item range.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_STATUS_SELECTED_INDEX,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                status.setSelectedIndex(getBean().getStatus());
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("status", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("status", this);
            }


            }
        }
        );
        // The eight libelle bindings differ only in the property name and the target field. The
        // name given to addPropertyChangeListener has to match the one given to
        // removePropertyChangeListener, or the listener stays on the bean.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE1_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle1", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle1", this);
            }


            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE2_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle2", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle2", this);
            }


            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE3_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle3", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle3", this);
            }


            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE4_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle4", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle4", this);
            }


            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE5_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle5", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle5", this);
            }


            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE6_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle6", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle6", this);
            }


            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE7_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle7", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle7", this);
            }


            }
        }
        );
        // Last of the eleven bindings. $completeSetup applies them all together, once $initialize
        // has created every target field.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE8_TEXT,true) {

            @Override
            public void processDataBinding() {if (bean != null) {
                SwingUtil.setText((javax.swing.text.JTextComponent)libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
            }


            }
            @Override
            public void applyDataBinding() {if (bean != null) {
                bean.addPropertyChangeListener("libelle8", this);
            }


            }
            @Override
            public void removeDataBinding() {if (bean != null) {
                bean.removePropertyChangeListener("libelle8", this);
            }


            }
        }
        );
    }

}
