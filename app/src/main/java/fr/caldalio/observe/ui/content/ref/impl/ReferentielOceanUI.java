/*
 * Builds the Swing form that edits one Ocean referential entry: a URI field, a numeric code with a
 * status selector, and eight libelle text fields, placed into edit tables that
 * ContentReferentielUI provides. Every constructor calls super and then $initialize, which creates
 * each component into $objectMap, registers the bindings and ends in $completeSetup, which lays
 * components out, applies the bindings, sets titles and tooltips, and installs help and
 * validation. Values move both ways: key-release and item listeners write field contents into the
 * bean returned by getBean(), and property-change bindings write bean values back into the fields.
 * The allComponentsCreated flag gates both layout and re-initialisation.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Ocean;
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

/**
 * Implements JAXXValidator through getValidator(String), getValidatorIds and
 * registerValidatorFields, all resting on validatorIds and on the ids stored in $objectMap.
 */
public class ReferentielOceanUI extends ContentReferentielUI<Ocean> implements JAXXValidator {
    /**
     * Each constant has the form component.property. $registerDefaultBindings passes the same
     * strings as literals rather than through these constants, so changing a value here alone does
     * not change what gets registered.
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
     * Read only by $getJAXXObjectDescriptor, which decodes it afresh on every call; nothing caches
     * the result.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz28bRRTHx07sJk7Dj0RJC6RqSnNwhFhT/5aCoFWohSu3QbVTCr4w9o6Tqda7y+5supFVxJ/AnwB3LkjcOCEOnDlwQfwLCHHginiz69312uud1NkcVtbM+773Pm923rPz/V8oYxro1jNs25JhqYwOifTg3tOnR71npM8+ImbfoDrTDOT+pdIo3UVrsr9uMnS72+LywlheONSGuqYSdUJ90EI5k50rxDwlhDF0I6zom2ah7W8f2LpleF79pKK8fvvP3+lv5K+/SyNk65DdDqDsilQByXILpanM0AZEOsMFBasnkIZB1RPId52vHSrYNB/hIfkSfYWutFBWxwY4Y+jtiyM7Phy9rTO0vXeoqQwsH5MB4b4oUY6b7zFUGRgSNWRJ65nEOCOSRaW+aykZZCDRoa5IE5qjPsHqcVPXHddZhlbPsEJlDJEZeidUA39DMp8Dm9TmzyfeYuAhM9RkojBUi88kKv+HXBl4Wu5BcgztTzni1mBvcjeeVnJAJjCITFkH9xTC0PUQhpu8sxWYr1gGbeEeT3uDH5g9NnvgLHKjLd92CWzhAEJmHWKzBqQhh01f7QNQm2Fmmb6jN+eafILV2QScxbBkmUv45xv8seuvZ03HDUN7EcC8HnB091VreN/5GNau8/3mnbrqFIYvXguqs65QSF4hd8IQ+aB8noGfVX5GXBSJizHikkhcihGXReJyjLgiEldixFWRuBojronEtRhxXSSuT4oN9FbolYFGKgWNNOh0qS7KGBYsw6Xqzvbex7Dldt3rU12XO3R2/9ve/P2nP39seK32JsTeijSdmBTQAnVD04nBbz1cGbfPWowqhYdYP+iiVZMoMGacMbITkVh7vA3JQbzXuVziculjbJ6Ci8yVP37+ZfuL35ZQuoFyioblBub2TbTKTg2ogqbItv7hXSejq89X4Pkazw3uIoObz9DuyG34vEla5GiQ551LOiHsEK5qfn//hQ1F2Ykoip9Zb/XXfzfbP9z1CpOCRN+Yax4UJ/M5ylJVoSpxptB4wEROnTXdJJasBYMkarSgcX/Rx9f/yHm2Z9iX+KvE37EGnxSZETTFF345NrxW3deGQ02VnI6ZG0DHf9cJCL2KMpgcfdvi3j91ePmnz9BELxalEJT/5ghK7Z7AE34AfvmPDepWfzYMb+OiCOkQ5MrIbbAB59YUp7sfFW3NDKbAZaPuTEXlx3VPldtzg0+PocsmcHsqASrzITygMKxj89ieMHyJdOCc190LTuSmKkMKaGPknbDrJx99xuOJ+HK8uZE3zQLia1PEnkVU0PC0vPhLvDfvJW6N/c17k/3puyBnUchZjOMsJsxZFHEWF+QsCTlLcZylhDlLIs7SgpxlIWc5jrOcMGdZxFlekLMi5KzEcVYS5qyIOCsLclaFnNU4zmrCnFURZ3VBzpqQsxbHWUuYsybirC3IWRdy1uM46wlz1kWc9QvEujr+ad+hjH+9e+V9GTO826OqDGE/mPGe4s/cRQZ/3yCYkY6mKR2qg1lq8xLOZPgWkaAzhqmSjDMotcn4PxEum9RQk+ngPJmk1kx8llCxsgo+16w4ulvg5X//tn2LRhQAAA==";
    private static final Log log = LogFactory.getLog(ReferentielOceanUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * False until $completeSetup sets it. While it is false, each addChildrenTo method returns at
     * once. Once it is true, $initialize returns at once, so a second call builds nothing twice.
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
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Created first in $initialize by createValidator for Ocean.class. addChildrenToValidator
     * links it to the error table model after all components exist.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Ocean> validator;
    /**
     * Starts empty and is replaced at the end of $completeSetup with the result of
     * SwingValidatorUtil.detectValidators. getValidator(String) answers only for ids in this list.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Alias of this. Java runs this initializer after super(...) returns and before $initialize.
     * $initialize stores the alias in $objectMap under its own name, and $completeSetup passes it
     * as the component for the help id.
     */
    private ReferentielOceanUI $ContentReferentielUI0 = this;

    /**
     * All six constructors follow the same pattern. Field initializers run between super and
     * $initialize, so validatorIds and the this-alias are set before $initialize uses them.
     */
    public ReferentielOceanUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ReferentielOceanUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielOceanUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielOceanUI() {
        super();
        $initialize();
    }

    public ReferentielOceanUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielOceanUI(String id) {
        super(id);
        $initialize();
    }

    /**
     * Static, so no form instance is needed. Each call decodes the descriptor string again and
     * returns a new result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in $objectMap through getObjectById only when validatorIds lists it. For
     * example, "validator" returns the Ocean validator. "code" returns null even though $objectMap
     * holds a text field under that key, because that id is not in the list.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs for every item event the status editor sends, whatever its state change, and stores the
     * editor's selected index as the bean status. The status binding sets the selected index back
     * from getStatus(), so both ends treat status as a position in the editor.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs after every key release and parses the whole text each time. Typing "4" then "2" calls
     * setCode(4) and then setCode(42). Integer.valueOf does not trim, so " 42" throws, and so do
     * "", "-" and "3000000000", which is outside the int range. "-5" gives -5.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // The field does not hold a whole number yet, so the bean keeps its previous code.
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Copies the raw text into the bean on every key release, with no trimming. An emptied field
     * sets "" on the bean. The other seven libelle handlers below follow this exact pattern for
     * their own field.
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
     * Same raw copy as the libelle handlers. Nothing here checks the URI format, and any such rule
     * is left to the validator.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to Ocean with a cast, so a bean of any other type fails here
     * with ClassCastException.
     */
    @Override
    public Ocean getBean() {
        return (Ocean) super.getBean();
    }

    /**
     * These getters return the same instances that the create methods stored in $objectMap. The
     * constructors run $initialize, so they are set once construction returns.
     */
    public JTextField getCode() {
        return this.code;
    }

    public JLabel getCodeStatusLabel() {
        return this.codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return this.codeStatusPanel;
    }

    public JTextField getLibelle1() {
        return this.libelle1;
    }

    public JLabel getLibelle1Label() {
        return this.libelle1Label;
    }

    public JTextField getLibelle2() {
        return this.libelle2;
    }

    public JLabel getLibelle2Label() {
        return this.libelle2Label;
    }

    public JTextField getLibelle3() {
        return this.libelle3;
    }

    public JLabel getLibelle3Label() {
        return this.libelle3Label;
    }

    public JTextField getLibelle4() {
        return this.libelle4;
    }

    public JLabel getLibelle4Label() {
        return this.libelle4Label;
    }

    public JTextField getLibelle5() {
        return this.libelle5;
    }

    public JLabel getLibelle5Label() {
        return this.libelle5Label;
    }

    public JTextField getLibelle6() {
        return this.libelle6;
    }

    public JLabel getLibelle6Label() {
        return this.libelle6Label;
    }

    public JTextField getLibelle7() {
        return this.libelle7;
    }

    public JLabel getLibelle7Label() {
        return this.libelle7Label;
    }

    public JTextField getLibelle8() {
        return this.libelle8;
    }

    public JLabel getLibelle8Label() {
        return this.libelle8Label;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return this.status;
    }

    public JTextField getUri() {
        return this.uri;
    }

    public JLabel getUriLabel() {
        return this.uriLabel;
    }

    /**
     * Returns the field directly, so unlike getValidator(String) it does not depend on
     * validatorIds having been filled.
     */
    @Override
    public SwingValidator<Ocean> getValidator() {
        return validator;
    }

    /**
     * Passes straight to the broker. $completeSetup calls it once with this form and the ocean
     * help id.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Opens help for this form using the broker from the superclass getBroker().
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * In the BorderLayout, code sits in WEST and keeps its preferred 15-column width, while status
     * in CENTER takes the remaining width. Each editor is added inside the wrapper from
     * SwingUtil.boxComponentWithJxLayer, so its parent is that wrapper rather than the panel.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills a grid of four rows and four columns. Labels go in columns 0 and 2 with zero weight
     * and no fill. Fields go in columns 1 and 3 with weightx 1.0 and fill BOTH, so the two field
     * columns share any spare width. For example, libelle5 lands at column 1, row 2 and libelle6
     * at column 3, row 2, with 3-pixel insets on every side.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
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
     * Uses the same label and field pattern in two rows: the URI in row 0, and in row 1 the
     * code-and-status panel filled by addChildrenToCodeStatusPanel. Swing lets that panel be added
     * here before its own children are added.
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
     * Wires the validator to the error table model from getErrorTableModel() and selects
     * ImageValidationUI as its UI class. The editors are wrapped when the addChildrenTo methods
     * lay them out, which $completeSetup runs after this method.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The handler is found by its method name as a string, so renaming doKeyReleased__on__code
     * means changing this string too, or key releases stop reaching the bean. The $objectMap key,
     * the component name and the field name are all "code".
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key once, when the label is created. The label text does not follow a
     * later change of language.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * The BorderLayout must be set here because addChildrenToCodeStatusPanel adds its children
     * with WEST and CENTER constraints.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * $initialize does not call this. editI18nTable must already exist when $completeSetup runs
     * addChildrenToEditI18nTable, and super.createEditI18nTable is what creates it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Like createEditI18nTable, this is not called from $initialize. It only names the table that
     * super.createEditTable creates.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each libelleN field follows this same shape: stored under its own name, 15 columns wide, and
     * its key releases routed by name to doKeyReleased__on__libelleN.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Each libelleN label reads its text from the matching observe.common.libelleN key.
     * $completeSetup later ties it to its field with setLabelFor.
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

    /**
     * The last of the eight libelle fields. addChildrenToEditI18nTable places it at column 3, row
     * 3.
     */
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
     * $initialize does not call this either. The model is typed with Ocean.class and stored in
     * $objectMap under "model".
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<Ocean>(Ocean.class));
    }

    /**
     * The editor is built from ReferentielStatusEnum. Its item listener is bound by method name to
     * doItemStateChanged__on__status, so the string must follow any rename.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class));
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
     * uriLabel is the only label in this form whose font is changed.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The null check skips styling when no font is set yet. Otherwise italic is OR-ed into the
        // current style bits, so existing bold is kept: BOLD | ITALIC is bold
        // italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Runs first in $initialize, so the validator exists before any editor is created. The second
     * argument is passed as-is to ObserveValidator.newValidator.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Ocean.class, "n1-create"));
    }

    /**
     * The flag is set first because each addChildrenTo method returns immediately while it is
     * false. The bindings are applied only after layout, over every key in $bindings, so the
     * fields pick up the bean's current values if a bean is set.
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
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters get their keys through I18n.n_ rather than I18n.t, which the labels use.
        setContentTitle(I18n.n_("observe.title.content.oceans"));

        setCreateToolTip(I18n.n_("observe.action.ocean.create.tip"));

        setDeleteToolTip(I18n.n_("observe.action.ocean.delete.tip"));

        setDetailToolTip(I18n.n_("observe.action.ocean.detail.tip"));

        setListText(I18n.n_("observe.list.ocean"));

        setModifyToolTip(I18n.n_("observe.action.ocean.modify.tip"));

        setSaveToolTip(I18n.n_("observe.action.ocean.save.tip"));

        // codeStatusLabel is tied to status, not to code, although the label sits beside both
        // editors.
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
        // The help id here is the same one stored as the "help" client property in $initialize.
        // prepareUI runs after that registration.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.ocean");
        _broker.prepareUI(this);
        // Validators are detected only after every component exists. SwingValidatorUtil.installUI
        // then runs on the completed form, and from this point getValidator(String) can return the
        // validator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes a repeat call a no-op once setup is done. Components are created before the
     * bindings are registered, and the bindings before $completeSetup applies them, because the
     * bindings refer to those component fields.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Stores the this-alias in $objectMap before any component, alongside the keys that the
        // create methods add.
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
        // The form's component name is the same string as its $objectMap key.
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.ocean");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers eleven bindings: uri, code, status and libelle1 to libelle8. In each one, apply
     * adds a listener for one bean property, process writes that property into its component, and
     * remove detaches the listener. When bean is null, all three do nothing.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    // UIHelper.getStringValue converts the bean value before it is shown.
                    // SwingUtil.setText then writes it into the field.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            // Uses String.valueOf rather than UIHelper.getStringValue, unlike the other text
            // bindings.
            public void processDataBinding()  {
                if (bean != null) {
                    // If the bean reports the change that doKeyReleased__on__code made, this
                    // writes the parsed value back into the field. So typed text such as "007" may
                    // then read "7".
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    // Sets the editor position straight from the bean's status value, the same
                    // index that doItemStateChanged__on__status stores.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            public void applyDataBinding()  {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            public void processDataBinding()  {
                if (bean != null) {
                    // The last binding registered. It has the same shape as libelle1 to libelle7,
                    // so a change made here should be made to all eight.
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            public void removeDataBinding()  {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        }
        );
    }

}
