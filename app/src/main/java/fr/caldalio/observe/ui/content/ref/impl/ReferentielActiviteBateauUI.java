/*
 * Builds a Swing editor for one ActiviteBateau referentiel entry: a uri field, a code field next
 * to a status selector, a needComment checkbox and eight libelle text fields laid out in a
 * translation grid. Each constructor calls $initialize, which creates every component, registers
 * one data binding per edited bean property and then runs $completeSetup to place the components,
 * apply the bindings, set titles and tooltips, and install help and validation. Data moves in both
 * directions: key-released and item listeners copy widget values into the bean returned by
 * getBean, and each binding listens for the matching bean property change and writes the value
 * back into its widget. The allComponentsCreated flag orders this work, because the addChildrenTo
 * methods do nothing until it is set.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.ActiviteBateau;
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

/**
 * Editor panel for an ActiviteBateau, built on the generic referentiel content panel and exposing
 * its validator through JAXXValidator so validation utilities can find it by id.
 */
public class ReferentielActiviteBateauUI extends ContentReferentielUI<ActiviteBateau> implements JAXXValidator {
    private static final long serialVersionUID = 1L;
    /**
     * Binding ids in the form component.property; each string equals the id given to one
     * DefaultJAXXBinding in $registerDefaultBindings, so these constants can name a binding from
     * outside.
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
     * Compressed descriptor text, read only through $getJAXXObjectDescriptor and never parsed
     * elsewhere in this class.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk7Dj1RJSkkhbXJIhbKm/i0FlaahEancFtVOFRGEGHvHyZT17nZ31t3IKuJP4E+AOxckbpwQB84cuCD+BYQ4cEW82fXueu3NjutsDitr5n3fe583O++t8v1fKGMa6MYzbNuSYamMdon0YPfo6HHrGWmzj4jZNqjONAO5f6k0Sh+jBdlfNxnaOK5zeX4gz+9pXV1TiTqk3qmjnMnOFGKeEsIYuh5WtE0z3/C3d2zdMjyvflJRXr/95+/0N/LX36URsnXI7jqgrItUAclsHaWpzNASROrhvILVE0jDoOoJ5LvI1/YUbJqPcJc8R1+hS3WU1bEBzhi6OTmy48PR2zpDK5t7msrA8gnpEO6LEuXw4H2G7nQMiRqypLVMYvSIZFGp7VpKBulItKsr0pBmt81ojzJyDzOCrcMDXXdiZBma72GFyhhSYOi9UDH8Dcl8AZBSgz+feouBh0xXk4nCUDU+pSiQh1wZeJptEawyVBhxxK3B3uRuPK0UJhriITJlTdxSCENXQzwuhbMVmM9ZBq3jFs9/iR+hPTB74Cxyo2WGspZKn1vE08yABo4mZN4kNtuHvORoyettIG0wzCzTd3zNMdUjTD7B6nhCzmJYMssl/Pc7/HHTX8+ajhuGNiMKwOsDZ3pftbr3nZ9h7YJKiAwvaNd5cZdDKeydkvaX9zQ7nMUi93hwu6Y6peWLq0F9FxUKuAq5HcbeDg7AM/A5tsfEBZG4ECMuisTFGHFJJC7FiMsicTlGXBGJKzHiqkhcjRHXROLasNhAb4deMmjOUtCcg+6ZOkYZw4JluJbH4/38CWy5nfzqSCfnDp3d/1au/P7Tnz/ue+17HWIvR5oOTR9oq7qh6cTgDQQumdu7LUaV/EOs7xyjeZMoMLqc0bQWkVhjsA3JQbw3uVziculjbJ6Ci8ylP37+ZeWL32ZQeh/lFA3L+5jbH6B5dmpAFTRFtvUP7zoZXX4xB883eG5wexn0DIbW++4Q4f3WIo87W7wJSieE7cHl3rp166UNRVmLKIqfWWv+13+vNH646xUmBYm+da55UJzMpyhLVYWqxJlsg6EVOckWdJNYshYMp6hxhQYdSR9c/6bzPBpjn+GvEn/H9vnQyfShnb70y7Hkdf029CBNlZxem+vA8Nh2AkJ3owyGUNu2uPfPHF7+63M01M1FKQTlf7cPpXZP4Ck/AL/8hwZ1qz8ehg8AUYR0CHKu77bkgHN5hNPdj4q2YAZz46JR10ai8uPaVeXGucFHB9dFE9gYSYDKfJ53KMz92DxWhgxfIR0450X3ghP5QJUhBbTU907Y9bMVfcaDGToJrxeAoVXf96NgikIAH//aCP7QsI08+qH9V6t8ru/N1SD46khwzyIqcnhuT36dNs+7TvWBv/PulP8dMCVnQchZiOMsJMxZEHEWpuQsCjmLcZzFhDmLIs7ilJwlIWcpjrOUMGdJxFmakrMs5CzHcZYT5iyLOMtTclaEnJU4zkrCnBURZ2VKzqqQsxrHWU2YsyrirE7JWRNy1uI4awlz1kSctQliXR78v6JJGf/QfO0DGTO83qKqDGHvjHlP8Wdukk+QtkEwI01NU5pUB7PUjQs4k+FzI0FnDFMlGWdQapPxf4RcNKmuJtPOWTJJLZi4l1Cxsgo+06w4ug3w8j/N7KPLJBUAAA==";

    /**
     * Each call hands the constant to JAXXUtil for decoding; this class keeps no decoded copy, so
     * callers that need it repeatedly should hold on to the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Shared by every event handler, which logs the incoming event only when debug logging is
     * enabled, so the event is not formatted otherwise.
     */
    private static final Log log = LogFactory.getLog(ReferentielActiviteBateauUI.class);


    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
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
    @Validator(validatorId = "validator")
    protected SwingValidator<ActiviteBateau> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the ids SwingValidatorUtil detects, so
     * getValidator(String) returns null for every id until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Stays false while $initialize creates components and becomes true at the start of
     * $completeSetup; the addChildrenTo methods return early while it is false, and $initialize
     * returns at once when it is true.
     */
    private boolean allComponentsCreated;
    /**
     * Alias of this, stored in the object map under its own name and used as the target for
     * titles, tooltips and help registration in $completeSetup.
     */
    private ReferentielActiviteBateauUI $ContentReferentielUI0 = this;

    /**
     * Every constructor first lets the superclass set up context, id or parent container as given,
     * then calls $initialize to build this panel's components.
     */
    public ReferentielActiviteBateauUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielActiviteBateauUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielActiviteBateauUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielActiviteBateauUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the superclass no-argument constructor before building the components.
     */
    public ReferentielActiviteBateauUI() {
        $initialize();
    }

    public ReferentielActiviteBateauUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Looks the validator up by id only when that id was detected during setup; an unknown id, or
     * any id before $completeSetup ran, gives null instead of a lookup.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the list held by this panel, not a copy, so changes made by a caller affect later
     * getValidator(String) calls.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Copies the checkbox state into the bean. A binding that calls setSelected with a different
     * state also fires this listener, which then writes back the value the bean already holds.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the selector position as the bean's status, so the status value is the index in the
     * editor's list of ReferentielStatusEnum values; the status binding sets the index back from
     * the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the code text after each key release and stores it only when the whole text is an
     * integer.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            // Integer.valueOf takes "42" as 42 but throws for "", " 42", "4.2" or "3000000000",
            // which is beyond int range, so partial or spaced input while typing never reaches the
            // bean.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // Text that is not a whole number leaves the bean's code as it was.
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Each libelle handler, like this one, copies the whole field text into the bean property with
     * the same number on every key release, including an empty string when the field is cleared.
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
     * Copies the uri text into the bean on each key release, as the libelle handlers do.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to ActiviteBateau; a bean of another type would fail with
     * ClassCastException, and a null bean makes the handlers above throw NullPointerException when
     * they call a setter.
     */
    @Override
    public ActiviteBateau getBean() {
        return (ActiviteBateau) super.getBean();
    }

    /**
     * Plain accessors for the components built in $initialize; each returns null if called before
     * that component's create method has run.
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
     * Returns the same validator that is registered under the id "validator".
     */
    @Override
    public SwingValidator<ActiviteBateau> getValidator() {
        return validator;
    }

    /**
     * Hands the component and help id to the broker, which sets up help for that component.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Uses the broker from getBroker and passes this panel as the component the help is shown for.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }


    /**
     * Places code and status in one row of the edit table; does nothing before $completeSetup sets
     * the flag.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {

            return;
        }

        // BorderLayout keeps code at its preferred width of 15 columns on the WEST side, and
        // CENTER gives all remaining width to the status selector.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills the inherited editI18nTable with the eight libelle labels and fields; the table must
     * already exist when $completeSetup calls this.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {

            return;
        }

        // The i18n table is a four-column grid: label, field, label, field. Odd libelle numbers
        // take columns 0 and 1 and even ones take 2 and 3, on row (n - 1) / 2. For example,
        // libelle5 sits in row 2, columns 0 and 1, and libelle8 in row 3, columns 2 and 3. Labels
        // use anchor WEST with fill NONE. Fields use anchor EAST,
        // fill BOTH and weightx 1.0, so only the field columns take extra width.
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

    /**
     * Lays out the inherited editTable in three rows: uri on row 0, the code and status panel on
     * row 1, and the needComment checkbox on row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {

            return;
        }

        // Labels keep their preferred size with weightx 0.0, while the field column gets weightx
        // 1.0 and fill BOTH so it takes any extra width.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // This row's field cell holds the codeStatusPanel, so code and status share column 1.
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox spans two columns (gridwidth 2) starting at column 0, so it needs no label
        // of its own; its text carries the caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the error table model of the panel and selects ImageValidationUI
     * as the visual used for fields in error.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {

            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each text field is registered in $objectMap under its name, given 15 columns and wired so
     * that key releases call the handler whose name ends with its own name.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener is resolved by method name, so renaming doKeyReleased__on__code without
        // changing this string breaks the link and the bean stops receiving code edits.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * One label covers both code and status; its text comes from the translation key via I18n.t at
     * creation time.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout here is what addChildrenToCodeStatusPanel relies on for its WEST and CENTER
     * placement.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass create the table, then names it; the name is only set when this override
     * is the one called.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same pattern as createEditI18nTable: the superclass builds editTable, then it is named.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * The libelle field creators differ only in the field and handler names; every one follows the
     * pattern described for createCode.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Each libelle label reads its text from the matching observe.common.libelleN key when the
     * label is created.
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
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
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
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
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
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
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
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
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
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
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
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        $objectMap.put("libelle8Label", libelle8Label = new JLabel());
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    /**
     * Builds the model for the ActiviteBateau class and stores it under "model" in the object map.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<>(ActiviteBateau.class));
    }

    /**
     * The checkbox reports changes through an ItemListener bound by method name to
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor lists the values of ReferentielStatusEnum, and every item event is routed to
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * The uri field follows the text field pattern of createCode, with doKeyReleased__on__uri as
     * handler.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The uri label is shown in italics, unlike the other labels.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The null check skips the change when no font is set; otherwise ITALIC is added to the
        // current style bits, so a BOLD label (1) becomes BOLD | ITALIC (3) rather than losing its
        // weight.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Creates a validator for ActiviteBateau in the "n1-create" context with an empty scope array
     * and registers it under the id "validator".
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ActiviteBateau.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Runs once, right after all components and bindings exist; its order matters because
     * placement needs the flag, bindings need the widgets, and validator detection needs the
     * annotated fields filled.
     */
    private void $completeSetup() {
        // Set before any addChildrenTo call, since each of them returns at once while this flag is
        // false.
        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Validator first, then the outer edit table, then the code and status panel placed in it,
        // then the translation grid.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings; each one attaches to the
        // bean only if a bean is already set at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These setters receive keys through I18n.n_, while labels above use I18n.t at creation,
        // so the title and tooltips get the keys themselves.
        $ContentReferentielUI0.setContentTitle(I18n.n_("observe.title.content.activiteBateaux"));
        $ContentReferentielUI0.setCreateToolTip(I18n.n_("observe.action.activiteBateau.create.tip"));
        $ContentReferentielUI0.setDeleteToolTip(I18n.n_("observe.action.activiteBateau.delete.tip"));
        $ContentReferentielUI0.setDetailToolTip(I18n.n_("observe.action.activiteBateau.detail.tip"));
        $ContentReferentielUI0.setListText(I18n.n_("observe.list.activiteBateau"));
        $ContentReferentielUI0.setModifyToolTip(I18n.n_("observe.action.activiteBateau.modify.tip"));
        $ContentReferentielUI0.setSaveToolTip(I18n.n_("observe.action.activiteBateau.save.tip"));
        // setLabelFor links each label to the component it names, which Swing uses for mnemonics
        // and accessibility.
        uriLabel.setLabelFor(uri);
        // The shared code and status label points at the status selector, not at the code field.
        codeStatusLabel.setLabelFor(status);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);

        // Help is registered on the whole panel with the same id that $initialize stored in the
        // "help" client property, and prepareUI then runs on this panel.
        JAXXHelpBroker _broker = getBroker();
        $ContentReferentielUI0.registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.activiteBateau");

        _broker.prepareUI(this);
        // Replaces the empty initial list with the validator ids found on this instance; from here
        // on getValidator(String) can return them.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation visuals last, when every annotated field and the validator
        // already exist.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Entry point of every constructor; builds all components in a fixed order and ends by calling
     * $completeSetup.
     */
    private void $initialize() {
        // Makes a second call a no-op once setup has run, so components and bindings are never
        // built twice.
        if (allComponentsCreated) return;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The alias is registered under the name that setName also gives this panel below.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        // The validator is created before the fields; labels are each created just before their
        // field, and the code and status panel before the code and status widgets it will hold.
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

        // The panel name matches the key under which the alias sits in the object map.
        this.setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.activiteBateau");

        // Bindings must be registered before $completeSetup, because it applies every key of
        // $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Default binding registration.
     */
    private void $registerDefaultBindings() {
        // Each binding here has three parts: applyDataBinding listens on the bean for one
        // property, processDataBinding copies that property into its widget, and removeDataBinding
        // stops listening. All three do nothing while the bean is null.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    // UIHelper.getStringValue turns the bean value into the text shown;
                    // SwingUtil.setText then puts it in the uri field.
                    SwingUtil.setText(uri, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // The code binding converts with String.valueOf instead of UIHelper.getStringValue, so a
        // code of 7 shows as "7".
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(code, String.valueOf(ReferentielActiviteBateauUI.this.getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // The status binding works on the selector index, the same int that
        // doItemStateChanged__on__status stores in the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    // Setting the index can fire the selector's item listener, which writes the
                    // same index back to the bean.
                    status.setSelectedIndex(ReferentielActiviteBateauUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // The needComment binding mirrors the bean flag into the checkbox's selected state.
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    needComment.setSelected(ReferentielActiviteBateauUI.this.getBean().getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The libelle bindings repeat one pattern for libelle1 to libelle8, each tied to its own
        // bean property and text field.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        // Last of the libelle bindings; any new bound property needs its own entry here and a
        // matching BINDING constant above.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            @Override
            public void applyDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(ReferentielActiviteBateauUI.this.getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReferentielActiviteBateauUI.this.bean != null) {
                    ReferentielActiviteBateauUI.this.bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }

}
