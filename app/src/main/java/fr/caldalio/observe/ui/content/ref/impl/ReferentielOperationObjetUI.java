/*
 * Builds and wires a Swing editor for one OperationObjet reference record. It holds a URI field, a
 * code field beside a status selector, and eight text fields for libelle1 to libelle8, laid out in
 * the editTable and editI18nTable panels the superclass provides. Each constructor runs
 * $initialize, which creates every component, registers it in $objectMap and registers the
 * property bindings, then calls $completeSetup to place the components, apply the bindings, set
 * texts and install help and validation. Data flows both ways: key-release and item listeners copy
 * field values into the bean from getBean, and each binding listens for a bean property change and
 * writes the value back into its field. The allComponentsCreated flag keeps the layout methods
 * idle until all components exist, and keeps $initialize from running twice.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.OperationObjet;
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
 * Joins the referentiel content screen base, typed to OperationObjet, with JAXXValidator, so
 * validators can be looked up by id and annotated editor fields detected; SwingValidatorUtil
 * relies on that contract at the end of $completeSetup.
 */
public class ReferentielOperationObjetUI extends ContentReferentielUI<OperationObjet> implements JAXXValidator {

    /**
     * Binding ids, each naming the component and property a binding writes into; the same
     * constants are passed to the DefaultJAXXBinding instances in $registerDefaultBindings.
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
     * Unlike the text ids, this one targets the selector's index, because the bean's status moves
     * to and from the editor as an index rather than as an enum constant.
     */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Used only at debug level; each handler checks isDebugEnabled first, so events are not logged
     * or formatted otherwise.
     */
    private static final Log log = LogFactory.getLog(ReferentielOperationObjetUI.class);

    /**
     * Compressed, encoded descriptor of this UI, kept as an opaque string and only turned into an
     * object by $getJAXXObjectDescriptor.
     */
    static private final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk4DJVHSAqma0hxcIdbUv6Wg0irUwpVLUO20BV8Ye8fJVOvdZXc23cgq4k/gT4A7FyRunBAHzhy4IP4FhDhwRbzZ9e567fVO6mwOK2vmfd97nzc779n5/i+UMQ108zm2bcmwVEaHRHp4/9mzw95z0mcfEbNvUJ1pBnL/UmmU7qI12V83GbrVbXF5YSwvHGhDXVOJOqHeb6Gcyc4UYp4Qwhi6Hlb0TbPQ9rf3bd0yPK9+UlFev/3n7/Q38tffpRGydchuB1B2RaqAZLmF0lRmaAMineKCgtVjSMOg6jHku87XDhRsmp/gIfkSfYUutVBWxwY4Y+id8yM7Phy9rTO0vXegqQwsH5MB4b4oUY6a7zN0d2BI1JAlrWcS45RIFpX6rqVkkIFEh7oiTWgOdWJgRjWVHxQ7auq6EyPL0OopVqiMIQWG3g0Vw9+QzBcAKbX584m3GHjIDDWZKAzV4lOKAnnElYGn5R7BKkPFKUfcGuxN7sbTSmGiCR4iU9bBPYUwdC3E41I4W4H5imXQFu7x/Df4Edpjs4fOIjfa8m2XwBaOJGTWITZrQD5y2PT1PpC1GWaW6Tt6a67Jp1idTcBZDEuWuYR/vs4fu/561nTcMLQXAczrAWf4QLWGD5yPYe0632/eqatOYfji1aA66wqF5BVyJwyRD8rnGfhZ5WfERZG4GCMuicSlGHFZJC7HiCsicSVGXBWJqzHimkhcixHXReL6pNhAb4deGWitUtBag96X6qKMYcEyXKrubDd+DFtuH7421Ye5Q2f3v+3N33/688eG13xvQOytSNOJ2QFNUTc0uOn8+sOVcTuvxahSeIT1/S5aNYkCg8cZLDsRibXH25AcxHuDyyUulz7G5gm4yFz64+dftr/4bQmlGyinaFhuYG7fRKvsxIAqaIps6x/eczK6/GIFnld4bnAXGdx8hnZH7gjg3dIih4M8b2HSMWEHcFXzt2+/tKEoOxFF8TPrrf7672b7h3teYVKQ6JtzzYPiZD5HWaoqVCXOXBqPnMg5tKabxJK1YLREDRs07i/6+PofOs/2DPsSf5X4O9bgIyMzgqb40i/Hhtez+9pwqKmS0zFzA2j97zkBoVdRBiOkb1vc+1OHl3/6DE30YlEKQflvjKDU7gk84Qfgl//IoG71Z8PwNi6KkA5BrozcBhtwbk1xuvtR0dbMYApcNOrOVFR+XPdVuT03+PQYumgCt6YSoDKfxgMKUzs2j+0Jw1dIB8553b3gRG6qMqSANkbeCbt+8tFnPJ6Ir8abG3nTLCC+OkXsWUQFDU/L87/Ee/Ne4tbY37w32Z++C3IWhZzFOM5iwpxFEWdxQc6SkLMUx1lKmLMk4iwtyFkWcpbjOMsJc5ZFnOUFOStCzkocZyVhzoqIs7IgZ1XIWY3jrCbMWRVxVhfkrAk5a3GctYQ5ayLO2oKcdSFnPY6znjBnXcRZP0esy+Pf+B3K+Ne71z6QMcO7ParKEPbujPcUf+bOM/j7BsGMdDRN6VAdzFKbF3Amw7eIBJ0xTJVknEGpTcb/iXDRpIaaTAdnySS1ZuLThIqVVfCZZsXR3QQv/wM7eFFbWBQAAA==";

    /**
     * Decodes the descriptor on every call; this method keeps no copy, so a caller that needs it
     * repeatedly should hold on to the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    private static final long serialVersionUID = 1L;

    /**
     * False until $completeSetup begins. While it is false, the addChildrenTo methods return at
     * once; once it is true, $initialize returns at once. Together this places components only
     * after all exist and runs creation once per instance.
     */
    private boolean allComponentsCreated;

    @ValidatorField(propertyName = "code", editorName = "code", validatorId = "validator")
    protected JTextField code;

    /**
     * One label shared by the code field and the status selector; $completeSetup makes it the
     * label for status.
     */
    protected JLabel codeStatusLabel;

    /**
     * BorderLayout container that puts code and status side by side in a single cell of editTable.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(propertyName = "libelle1", editorName = "libelle1", validatorId = "validator")
    protected JTextField libelle1;

    protected JLabel libelle1Label;

    @ValidatorField(propertyName = "libelle2", editorName = "libelle2", validatorId = "validator")
    protected JTextField libelle2;

    protected JLabel libelle2Label;

    @ValidatorField(propertyName = "libelle3", editorName = "libelle3", validatorId = "validator")
    protected JTextField libelle3;

    protected JLabel libelle3Label;

    @ValidatorField(propertyName = "libelle4", editorName = "libelle4", validatorId = "validator")
    protected JTextField libelle4;

    protected JLabel libelle4Label;

    @ValidatorField(propertyName = "libelle5", editorName = "libelle5", validatorId = "validator")
    protected JTextField libelle5;

    protected JLabel libelle5Label;

    @ValidatorField(propertyName = "libelle6", editorName = "libelle6", validatorId = "validator")
    protected JTextField libelle6;

    protected JLabel libelle6Label;

    @ValidatorField(propertyName = "libelle7", editorName = "libelle7", validatorId = "validator")
    protected JTextField libelle7;

    protected JLabel libelle7Label;

    @ValidatorField(propertyName = "libelle8", editorName = "libelle8", validatorId = "validator")
    protected JTextField libelle8;

    protected JLabel libelle8Label;

    /**
     * Selector over the ReferentielStatusEnum constants; its selected index, not the constant
     * itself, is what the handler and binding exchange with the bean.
     */
    @ValidatorField(propertyName = "status", editorName = "status", validatorId = "validator")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(propertyName = "uri", editorName = "uri", validatorId = "validator")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<OperationObjet> validator;

    /**
     * Starts empty and is replaced by the list SwingValidatorUtil.detectValidators returns at the
     * end of $completeSetup; getValidator consults it.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Alias of this, stored in $objectMap under its own name and used as the component that
     * receives the help id.
     */
    private ReferentielOperationObjetUI $ContentReferentielUI0 = this;

    /**
     * Returns null for any id not in validatorIds, including every id before $completeSetup has
     * filled that list. Otherwise it casts what getObjectById finds for the id, for example
     * "validator", which createValidator put in $objectMap.
     */
    public SwingValidator<?> getValidator(String id) {
        SwingValidator<?> validator0 = null;
        if(validatorIds.contains(id)){
            validator0 = (SwingValidator<?>)getObjectById(id);
        }
        return validator0;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs for every item event of status without checking the event's state change, and stores
     * the selected index in the bean. The int the bean keeps therefore depends on the order in
     * which the editor lists the enum constants.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Copies the code text into the bean after each key release, parsing it with Integer.valueOf.
     * For example, "42" stores 42 and "-7" stores -7, while "", "4a", " 42" or a number beyond the
     * int range throw and are caught below.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Copies the field's whole text into libelle1 on each key release, so the bean follows typing
     * keystroke by keystroke; only key releases trigger the copy. The handlers for libelle2 to
     * libelle8 follow the same pattern.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * The URI is stored as typed, with no parsing or trimming.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()){
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to OperationObjet; if a bean of another type was set, the cast
     * throws ClassCastException.
     */
    @Override
    public OperationObjet getBean() {
        return (OperationObjet)super.getBean();
    }

    /**
     * Plain accessors; each returns the component instance created in $initialize, not a copy.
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
     * Returns the typed validator field directly, without the validatorIds check that
     * getValidator(String) applies.
     */
    @Override
    public SwingValidator<OperationObjet> getValidator() {
        return validator;
    }

    /**
     * Installs helpId on component c through the broker; $completeSetup calls this with the UI
     * itself as c.
     */
    @Override
    public  void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Opens help for id with this UI as the context, using the broker from getBroker.
     */
    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    /**
     * Every constructor follows one pattern: the superclass constructor runs first, then
     * $initialize builds the components. Field initializers such as validatorIds and the this
     * alias run between the two.
     */
    public ReferentielOperationObjetUI() {
        super();
        $initialize();
    }

    public ReferentielOperationObjetUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ReferentielOperationObjetUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielOperationObjetUI(JAXXContext parentContext, String id) {
        super(parentContext,id);
        $initialize();
    }

    public ReferentielOperationObjetUI(String id, Container parentContainer) {
        super(id,parentContainer);
        $initialize();
    }

    public ReferentielOperationObjetUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext,id,parentContainer);
        $initialize();
    }

     /**
      * Code goes WEST, so it keeps its 15-column preferred width, and status goes CENTER, taking
      * the rest of the row. Both are wrapped with boxComponentWithJxLayer, while the panel itself
      * is added to editTable unwrapped.
      */
     protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

     /**
      * Returns early until all components exist, because the libelle fields and labels are still
      * null before that.
      */
     protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Four columns of label and field pairs with two pairs per row: libelle1 is at columns 0-1
        // of row 0, libelle2 at columns 2-3 of row 0, libelle3 at columns 0-1 of row 1, and so on
        // to libelle8 at columns 2-3 of row 3.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Label cells have weight 0 and no fill, while field cells get weightx 1.0 and fill BOTH,
        // so extra width is split equally between the two field columns.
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
      * Gives editTable two rows: row 0 holds the uri label and field, and row 1 the
      * code-and-status label and codeStatusPanel. Only column 1 has weight, so it takes all extra
      * width.
      */
     protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

     /**
      * Points the validator's messages at the superclass's error table model and sets
      * ImageValidationUI as its UI class. It runs first in $completeSetup, well before
      * SwingValidatorUtil.installUI at its end.
      */
     protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

     /**
      * Registers the field in $objectMap under "code", names it, gives it a 15-column width and
      * wires keyReleased to doKeyReleased__on__code. The handler is named by a string, so renaming
      * the method must be mirrored here; the other field creators follow the same rule.
      */
     protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

     /**
      * The text is translated now with I18n.t and an empty argument array, so it follows the
      * locale active at creation.
      */
     protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus",new Object[]{}));
    }

     /**
      * BorderLayout is required for the WEST and CENTER constraints used in
      * addChildrenToCodeStatusPanel.
      */
     protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

     /**
      * Lets the superclass build editI18nTable and only names it; the table stays empty until
      * addChildrenToEditI18nTable fills it.
      */
     protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

     /**
      * Same as createEditI18nTable: the superclass builds editTable, and addChildrenToEditTable
      * fills it later.
      */
     protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

     /**
      * Same pattern as createCode for libelle1; createLibelle2 to createLibelle8 repeat it with
      * their own names and handlers.
      */
     protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle1"));
    }

     protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1",new Object[]{}));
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
        libelle2Label.setText(I18n.t("observe.common.libelle2",new Object[]{}));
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
        libelle3Label.setText(I18n.t("observe.common.libelle3",new Object[]{}));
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
        libelle4Label.setText(I18n.t("observe.common.libelle4",new Object[]{}));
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
        libelle5Label.setText(I18n.t("observe.common.libelle5",new Object[]{}));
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
        libelle6Label.setText(I18n.t("observe.common.libelle6",new Object[]{}));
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
        libelle7Label.setText(I18n.t("observe.common.libelle7",new Object[]{}));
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
        libelle8Label.setText(I18n.t("observe.common.libelle8",new Object[]{}));
    }

     /**
      * Stores a new model typed by the OperationObjet class literal both in the model field and in
      * $objectMap under "model".
      */
     protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<OperationObjet>(OperationObjet.class));
    }

     /**
      * Builds the selector from ReferentielStatusEnum.class and forwards every itemStateChanged to
      * doItemStateChanged__on__status, again by method name.
      */
     protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        ((EnumEditor)status).addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

     /**
      * Same pattern as the other text fields, with the URI handler.
      */
     protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

     protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri",new Object[]{}));
        // Keeps any existing style bits and adds italic: a BOLD font, style 1, becomes
        // BOLD|ITALIC, style 3. With no font set, the label is left unchanged.
        if (uriLabel.getFont() != null) {uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));}
    }

     /**
      * Passes the context "n1-create" and an empty scope array to ObserveValidator.newValidator.
      * It is created before anything else in $initialize, and addChildrenToValidator needs it
      * non-null.
      */
     protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(OperationObjet.class, "n1-create", new NuitonValidatorScope[]{}));
    }

    /**
     * Order matters here. The flag is set first so the addChildrenTo methods do their work, the
     * validator is wired before the layout, and bindings are applied after the components are
     * placed. Help and validator detection come last, after every component and annotation target
     * exists.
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
        // Applies each binding registered by $registerDefaultBindings, attaching its property
        // listener to the bean when there is one.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys passed through I18n.n_ rather than texts translated with
        // I18n.t, unlike the labels created earlier.
        setContentTitle(I18n.n_("observe.title.content.operationObjets",new Object[]{}));
        setCreateToolTip(I18n.n_("observe.action.operationObjet.create.tip",new Object[]{}));
        setDeleteToolTip(I18n.n_("observe.action.operationObjet.delete.tip",new Object[]{}));
        setDetailToolTip(I18n.n_("observe.action.operationObjet.detail.tip",new Object[]{}));
        setListText(I18n.n_("observe.list.operationObjet",new Object[]{}));
        setModifyToolTip(I18n.n_("observe.action.operationObjet.modify.tip",new Object[]{}));
        setSaveToolTip(I18n.n_("observe.action.operationObjet.save.tip",new Object[]{}));
        // setLabelFor links each label to its editor for mnemonics and accessibility; the shared
        // code-and-status label points at status, not at code.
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
        // Uses the same help id as the client property set in $initialize, then lets the broker
        // prepare the whole UI.
        JAXXHelpBroker _broker = getBroker();
        this.registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.operationObjet");
        _broker.prepareUI(this);
        // Replaces the initial empty list; from here on getValidator can return validators.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes a repeated call a no-op. In order, the method creates the components (the
     * validator first, then each label before its field), names the UI, sets its help client
     * property, registers the bindings, and lets $completeSetup finish.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferentielUI0",$ContentReferentielUI0);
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
        this.setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help","ui.main.body.db.view.content.referentiel.operationObjet");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per bean property. Each applyDataBinding subscribes the binding to the
     * bean's change events for one property name, processDataBinding writes the bean value into
     * the component, and removeDataBinding unsubscribes; each step is skipped while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_URI_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // Listening by property name means only changes to uri, not to other bean
                    // properties, reprocess this binding.
                    bean.addPropertyChangeListener("uri", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue turns the URI into the text set on the field.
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
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_CODE_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The code becomes text through String.valueOf rather than
                    // UIHelper.getStringValue as for the text properties; doKeyReleased__on__code
                    // parses it back with Integer.valueOf.
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_STATUS_SELECTED_INDEX,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The bean's status is used directly as the selected index, the reverse of
                    // doItemStateChanged__on__status.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE1_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The same pattern applies to libelle1 through libelle8, each listening on its
                    // own property name and writing into its own field. The name passed to add and
                    // remove must match the one the bean fires.
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE2_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE3_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE4_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE5_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE6_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE7_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LIBELLE8_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
    }

}
