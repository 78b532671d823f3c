/*
 * Builds a Swing form for editing one Organisme reference entry and keeps its widgets and the
 * entity in step in both directions. Each constructor runs $initialize, which creates the
 * validator, labels and editors and registers one property binding per bound field. $completeSetup
 * then marks construction done, lays the components into the inherited editTable and editI18nTable
 * grids, applies the bindings and installs validation and help. Key-release handlers and the
 * status item handler push typed text or the chosen status index into the bean, while the bindings
 * listen to the bean's property changes and write values back into the widgets. The
 * allComponentsCreated flag orders this: the layout methods do nothing until it is set, and
 * $initialize does nothing once it is.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Organisme;
import fr.caldalio.observe.entities.referentiel.Pays;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;

import java.util.List;

import jaxx.runtime.JAXXValidator;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Specialises the generic reference-entry screen for Organisme and meets the JAXXValidator
 * contract through getValidator(String), getValidatorIds and registerValidatorFields, all of which
 * work from the validator and annotated fields declared below.
 */
public class ReferentielOrganismeUI extends ContentReferentielUI<Organisme> implements JAXXValidator {

    /** Logger */
    private static final Log log = LogFactory.getLog(ReferentielOrganismeUI.class);

    private static final long serialVersionUID = 1L;
    
    /** Name of the binding to obtain code text. */
    public static final String BINDING_CODE_TEXT = "code.text";
    /** Name of the binding to obtain description text. */
    public static final String BINDING_DESCRIPTION_TEXT = "description.text";
    /** Name of the binding to obtain libelle1 text. */
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    /** Name of the binding to obtain libelle2 text. */
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    /** Name of the binding to obtain libelle3 text. */
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    /** Name of the binding to obtain libelle4 text. */
    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";
    /** Name of the binding to obtain libelle5 text. */
    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";
    /** Name of the binding to obtain libelle6 text. */
    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";
    /** Name of the binding to obtain libelle7 text. */
    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";
    /** Name of the binding to obtain libelle8 text. */
    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";
    /** Name of the binding to obtain pays selected item. */
    public static final String BINDING_PAYS_SELECTED_ITEM = "pays.selectedItem";
    /** Name of the binding to obtain status selected index. */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    /** Name of the binding to obtain uri text. */
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed, encoded descriptor of this UI, read only by $getJAXXObjectDescriptor, which
     * decodes it on demand.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yy28bRRjAJ07sxnlASZS0lFSkNBKpqm6I3ygI2qSNcOWSKnaqiHDo2DtOptoXu7OJLauIP4E/Ae5ckLhxQhw4c+CC+BcQ4sAV8c2uvQ97veM49mFlzXyv3/fNzDe73/+FkpaJ7rzCrZZk2hqjKpGePjo+Pqi/Ig32mFgNkxpMN5H7m0qgxAmal71xi6G7JxWuvtVV39rTVUPXiBbQ3qmgOYu1FWKdEcIYuh3WaFjWVtWb3mkZttmz6gUVZfXbf/5OfCN//V0CoZYB0a0DyrpIyyeZqaAElRlaAk/neEvB2imEYVLtFOJd5GN7Crasz7BKvkRfoWsVlDKwCcYYem90ZMeGo98yGFrd2NM1BpKHpEm4LUqUo/IHDH3YNCVqypJet4h5TiSbSg1XUjJJU6KqoUgBnQPzFGvUUslR2TAc8ymG0udYoTIG7wzdD+XBm5CsC+CTqvz5ojfoW0iqukwUhorx0UQxPOOavqWZOsEaQw/6DHFpkLe4mZ6u5MEEUIhMWQ3XFcLQzRCKC+BM+eKztkkruM5DX+KFa3XFnjqDXGjFk50GWShESKxGWmwfQpHDom82AKrKMLMtz9CtoSLPsTYYgDMYVpnhKvz/bf5Y98ZTlmOGoY0IYJ4PKN8TzVafOH/DumkDt4fGOMMn+5dEyCwvlrQLD1jJdX1Xb4UNXO9teKprw5zMB2Q8OH96kXsqb5c0p3J88IZfvkWFglGFbIeNb/v17Ql4lrcHlDMi5UyMclaknI1RzomUczHKeZFyPka5IFIuxCgXRcrFGOWSSLkUVDbRO6HFBye+5J/4/pE8dYKSpg3DsOtPBpvEIUy57eFmX3vgBp3Z/1aXf//pzx/3ez1hA3yvRIoGWhqc1YapG8TkRxPsabch2IwqW8+wsXOC0hZRoB86/W4tIrBqdxqCA39vcXWJq0ufYusMTCSv/fHzL6svf5tGiX00p+hY3sdcvozS7MyELOiK3DI+eehEtHAxC8/rPDbYuwyOJobWO25n4ie5TQ6am86OPSVsD86SzXv3XrcgKWsRSfEiq6d//Xe5+sPDXmKmINC3h4r7yUl+jlJUU6hGnHbZ7YSR7XHesIgt637Hi+qBqHsAGt3tf+w8vxhgn+ZLia+xfd7Okh04tV976Vjq9ZOGrqq6JjlH+lwT2tIDxyEcppRBe2u0bG79pcPL/9VRoFmIQvDT/24HUu1W4AUvgJf+I5O62R90w/uMyEMiBDnbcTuAz7nSx+nOR3mbt/w2dVWva31eebkeaXJ1qPP+PnnVAO72BUBlflNoUrhRxMaxGhC8RDhQ50V3gxO5rMkQAlrq9Crs2tmMrnG3ZV+Od67T62Y+8Y0+4p5ElNNwtxx9EW8MW8SVrr1hK9nrvmNyZoScmTjOzIQ5MyLOzJicWSFnNo4zO2HOrIgzOyZnTsiZi+PMTZgzJ+LMjcmZF3Lm4zjzE+bMizjzY3IWhJyFOM7ChDkLIs7CmJxFIWcxjrM4Yc6iiLM4JmdJyFmK4yxNmLMk4ixdjjPV4e+zPuNyHyOfjXLnvyOL/M143y9Szj0AfC14FwRGVHgj9u4Hz8Eo3A4gwu4rRNt74U7Dvf7ikFj8k1eqw0ybRKbBkb5cChY7gbdtPxO3+jIREIpyPPBaP3rN3x9W88e+yWFlD34pGMHjQvfLU40yfrF/4yMZM7xep5oMzj8ecDDFn3OjXPkaJsGM1HRdqVEDxKZ2r2BMhuUxQWMMU2UyxmCTWYx/37pqUKou02Z7MkHNW/h8QslKKbit23F0d0bJEl+/tbZBYuzcBzv/Az9LwY8xFwAA";

    /**
     * Looks the id up in validatorIds first, so an unknown id yields null instead of whatever
     * object $objectMap might hold under that name; before $completeSetup fills the list, every id
     * yields null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected javax.swing.JTextField code;
    /**
     * Not annotated, since labels are not validated; despite the code-and-status text it is
     * attached to the status editor in $completeSetup.
     */
    protected javax.swing.JLabel codeStatusLabel;
    /**
     * Holds the code field and the status combo side by side, so both fit in one row of editTable.
     */
    protected javax.swing.JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "description", editorName = "description")
    protected javax.swing.JTextField description;
    protected javax.swing.JLabel descriptionLabel;
    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected javax.swing.JTextField libelle1;
    protected javax.swing.JLabel libelle1Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected javax.swing.JTextField libelle2;
    protected javax.swing.JLabel libelle2Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected javax.swing.JTextField libelle3;
    protected javax.swing.JLabel libelle3Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected javax.swing.JTextField libelle4;
    protected javax.swing.JLabel libelle4Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected javax.swing.JTextField libelle5;
    protected javax.swing.JLabel libelle5Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected javax.swing.JTextField libelle6;
    protected javax.swing.JLabel libelle6Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected javax.swing.JTextField libelle7;
    protected javax.swing.JLabel libelle7Label;
    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected javax.swing.JTextField libelle8;
    protected javax.swing.JLabel libelle8Label;
    @ValidatorField(validatorId = "validator", propertyName = "pays", editorName = "pays")
    protected jaxx.runtime.swing.editor.bean.BeanComboBox<Pays> pays;
    protected javax.swing.JLabel paysLabel;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected jaxx.runtime.swing.editor.EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;
    protected javax.swing.JLabel uriLabel;
    /**
     * The single validator of the form, created in createValidator and configured in
     * addChildrenToValidator.
     */
    @Validator(validatorId = "validator")
    protected jaxx.runtime.validator.swing.SwingValidator<Organisme> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the ids found through detectValidators;
     * until then getValidator(String) has nothing to match.
     */
    protected java.util.List<String> validatorIds = new java.util.ArrayList<String>();

    /**
     * Stores the combo's current selected index rather than the item carried by the event, so the
     * bean's status is a position in the enum editor's list and must follow the same order that
     * the status binding uses to select it back.
     */
    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on each key release and parses the whole field text: "12" sets the code to 12, "-5"
     * sets -5, while "", "12a" or "2147483648" (beyond Integer.MAX_VALUE) throw
     * NumberFormatException and change nothing.
     */
    public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Copies the whole text on each key release, including releases of keys that do not change the
     * text; an emptied field stores an empty string.
     */
    public void doKeyReleased__on__description(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setDescription(description.getText());
    }

    /**
     * Same pattern as description: the full field text goes into the matching libelle property
     * after each key release, so the bean sees partial words while typing; the libelle2 to
     * libelle8 handlers below differ only in field and setter.
     */
    public void doKeyReleased__on__libelle1(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Copies the uri text into the bean like the libelle handlers; it is unparsed, so any typed
     * text reaches the bean.
     */
    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to Organisme; a bean of another type in the superclass would make
     * this cast throw ClassCastException.
     */
    @Override
    public Organisme getBean() {
        return (Organisme)super.getBean();
    }

    /**
     * These accessors return the components built by the create methods; they hold null until
     * $initialize has run in the constructor.
     */
    public javax.swing.JTextField getCode() {
        return code;
    }

    public javax.swing.JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public javax.swing.JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public javax.swing.JTextField getDescription() {
        return description;
    }

    public javax.swing.JLabel getDescriptionLabel() {
        return descriptionLabel;
    }

    public javax.swing.JTextField getLibelle1() {
        return libelle1;
    }

    public javax.swing.JLabel getLibelle1Label() {
        return libelle1Label;
    }

    public javax.swing.JTextField getLibelle2() {
        return libelle2;
    }

    public javax.swing.JLabel getLibelle2Label() {
        return libelle2Label;
    }

    public javax.swing.JTextField getLibelle3() {
        return libelle3;
    }

    public javax.swing.JLabel getLibelle3Label() {
        return libelle3Label;
    }

    public javax.swing.JTextField getLibelle4() {
        return libelle4;
    }

    public javax.swing.JLabel getLibelle4Label() {
        return libelle4Label;
    }

    public javax.swing.JTextField getLibelle5() {
        return libelle5;
    }

    public javax.swing.JLabel getLibelle5Label() {
        return libelle5Label;
    }

    public javax.swing.JTextField getLibelle6() {
        return libelle6;
    }

    public javax.swing.JLabel getLibelle6Label() {
        return libelle6Label;
    }

    public javax.swing.JTextField getLibelle7() {
        return libelle7;
    }

    public javax.swing.JLabel getLibelle7Label() {
        return libelle7Label;
    }

    public javax.swing.JTextField getLibelle8() {
        return libelle8;
    }

    public javax.swing.JLabel getLibelle8Label() {
        return libelle8Label;
    }

    public jaxx.runtime.swing.editor.bean.BeanComboBox<Pays> getPays() {
        return pays;
    }

    public javax.swing.JLabel getPaysLabel() {
        return paysLabel;
    }

    public jaxx.runtime.swing.editor.EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public javax.swing.JTextField getUri() {
        return uri;
    }

    public javax.swing.JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the typed validator created in createValidator, the same object
     * getValidator("validator") finds once validatorIds is filled.
     */
    @Override
    public SwingValidator<Organisme> getValidator() {
        return validator;
    }
    /**
     * Set to true at the start of $completeSetup; gates the addChildrenTo methods and stops a
     * second $initialize from rebuilding components.
     */
    private boolean allComponentsCreated = false;
    
    /**
     * Each constructor hands its arguments to the matching superclass constructor and then builds
     * the form with $initialize; field initializers such as allComponentsCreated and
     * $ContentReferentielUI0 have run by then, even though some are declared further down.
     */
    public ReferentielOrganismeUI(jaxx.runtime.JAXXContext parentContext,java.lang.String id,java.awt.Container parentContainer) {
        super(parentContext,id,parentContainer);
        $initialize();
    }
    /**
     * Self-reference under the name used for this root component in $objectMap, the help
     * registration and the client property.
     */
    private ReferentielOrganismeUI $ContentReferentielUI0 = this;
    
        
            public ReferentielOrganismeUI(jaxx.runtime.JAXXContext parentContext) {
        super(parentContext);
        
        $initialize();
    }
    public ReferentielOrganismeUI(jaxx.runtime.JAXXContext parentContext,java.lang.String id) {
        super(parentContext,id);
        
        $initialize();
    }
    public ReferentielOrganismeUI(java.lang.String id) {
        super(id);
        
        $initialize();
    }
    public ReferentielOrganismeUI(java.lang.String id,java.awt.Container parentContainer) {
        super(id,parentContainer);
        
        $initialize();
    }
    
    public ReferentielOrganismeUI() {
        super();
        
        $initialize();
    }
    
    /**
     * Delegates to the broker so the component is wired to the given help id.
     */
    @Override
    public void registerHelpId(jaxx.runtime.swing.help.JAXXHelpBroker broker, java.awt.Component c, String id) {
        broker.installUI(c, id);
    }
    
    /**
     * Opens help through the inherited broker, with this form as the context.
     */
    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }
    
    
    /**
     * Places code on the WEST side at its preferred width (15 columns) and gives the status combo
     * the CENTER, so the combo takes whatever width is left; both are wrapped with
     * boxComponentWithJxLayer.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(code), java.awt.BorderLayout.WEST);
        codeStatusPanel.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(status), java.awt.BorderLayout.CENTER);
    }
    
    /**
     * Lays the eight libelle pairs out two per row in a four-column grid: libelleN goes to row
     * (N-1)/2, label in column ((N-1)%2)*2 and field right after it, so libelle6 lands on row 2
     * with label in column 2 and field in column 3. Labels have weightx 0 and no fill, fields
     * weightx 1 and fill BOTH, so extra width goes to the fields.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(libelle1Label, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle1), new java.awt.GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle2Label, new java.awt.GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle2), new java.awt.GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle3Label, new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle3), new java.awt.GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle4Label, new java.awt.GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle4), new java.awt.GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle5Label, new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle5), new java.awt.GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle6Label, new java.awt.GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle6), new java.awt.GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle7Label, new java.awt.GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle7), new java.awt.GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(libelle8Label, new java.awt.GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle8), new java.awt.GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
    }
    
    /**
     * Fills a two-column grid with rows 0 to 3 for uri, code-and-status, pays and description;
     * labels stay at their own size while the right column stretches. Editors are wrapped with
     * boxComponentWithJxLayer, but codeStatusPanel is added directly because its children are
     * wrapped one by one.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(uri), new java.awt.GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new java.awt.GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(paysLabel, new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(pays), new java.awt.GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(descriptionLabel, new java.awt.GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(description), new java.awt.GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
    }
    
    /**
     * Points the validator at the inherited error table model and uses ImageValidationUI as its
     * display class; guarded like the layout methods so it acts only after all components exist.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(jaxx.runtime.validator.swing.ui.ImageValidationUI.class);
    }
    
    /**
     * Registers the field in $objectMap under "code" so getObjectById and the validator lookup can
     * find it by name. The key listener names its handler as a string, so doKeyReleased__on__code
     * must keep that exact name.
     */
    protected void createCode() {
        javax.swing.JTextField code = new javax.swing.JTextField();
        $objectMap.put("code", code);
        this.code = code;
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }
    
    /**
     * The text goes through I18n.t, so it is translated when the label is built.
     */
    protected void createCodeStatusLabel() {
        javax.swing.JLabel codeStatusLabel = new javax.swing.JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        this.codeStatusLabel = codeStatusLabel;
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(org.nuiton.i18n.I18n.t("observe.common.codeAndStatus"));
    }
    
    /**
     * BorderLayout is what the WEST and CENTER constraints in addChildrenToCodeStatusPanel rely
     * on.
     */
    protected void createCodeStatusPanel() {
        javax.swing.JPanel codeStatusPanel = new javax.swing.JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        this.codeStatusPanel = codeStatusPanel;
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new java.awt.BorderLayout());
    }
    
    protected void createDescription() {
        javax.swing.JTextField description = new javax.swing.JTextField();
        $objectMap.put("description", description);
        this.description = description;
        description.setName("description");
        description.setColumns(15);
        description.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__description"));
    }
    
    protected void createDescriptionLabel() {
        javax.swing.JLabel descriptionLabel = new javax.swing.JLabel();
        $objectMap.put("descriptionLabel", descriptionLabel);
        this.descriptionLabel = descriptionLabel;
        descriptionLabel.setName("descriptionLabel");
        descriptionLabel.setText(org.nuiton.i18n.I18n.t("observe.common.description"));
    }
    
    /**
     * Lets the superclass build the table, then names it so it can be found by name like the other
     * components.
     */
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
    
    /**
     * Built like the code field; the libelle2 to libelle8 creators below follow the same steps
     * with their own names and handlers.
     */
    protected void createLibelle1() {
        javax.swing.JTextField libelle1 = new javax.swing.JTextField();
        $objectMap.put("libelle1", libelle1);
        this.libelle1 = libelle1;
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle1"));
    }
    
    protected void createLibelle1Label() {
        javax.swing.JLabel libelle1Label = new javax.swing.JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        this.libelle1Label = libelle1Label;
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle1"));
    }
    
    protected void createLibelle2() {
        javax.swing.JTextField libelle2 = new javax.swing.JTextField();
        $objectMap.put("libelle2", libelle2);
        this.libelle2 = libelle2;
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle2"));
    }
    
    protected void createLibelle2Label() {
        javax.swing.JLabel libelle2Label = new javax.swing.JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        this.libelle2Label = libelle2Label;
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle2"));
    }
    
    protected void createLibelle3() {
        javax.swing.JTextField libelle3 = new javax.swing.JTextField();
        $objectMap.put("libelle3", libelle3);
        this.libelle3 = libelle3;
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle3"));
    }
    
    protected void createLibelle3Label() {
        javax.swing.JLabel libelle3Label = new javax.swing.JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        this.libelle3Label = libelle3Label;
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle3"));
    }
    
    protected void createLibelle4() {
        javax.swing.JTextField libelle4 = new javax.swing.JTextField();
        $objectMap.put("libelle4", libelle4);
        this.libelle4 = libelle4;
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle4"));
    }
    
    protected void createLibelle4Label() {
        javax.swing.JLabel libelle4Label = new javax.swing.JLabel();
        $objectMap.put("libelle4Label", libelle4Label);
        this.libelle4Label = libelle4Label;
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle4"));
    }
    
    protected void createLibelle5() {
        javax.swing.JTextField libelle5 = new javax.swing.JTextField();
        $objectMap.put("libelle5", libelle5);
        this.libelle5 = libelle5;
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle5"));
    }
    
    protected void createLibelle5Label() {
        javax.swing.JLabel libelle5Label = new javax.swing.JLabel();
        $objectMap.put("libelle5Label", libelle5Label);
        this.libelle5Label = libelle5Label;
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle5"));
    }
    
    protected void createLibelle6() {
        javax.swing.JTextField libelle6 = new javax.swing.JTextField();
        $objectMap.put("libelle6", libelle6);
        this.libelle6 = libelle6;
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle6"));
    }
    
    protected void createLibelle6Label() {
        javax.swing.JLabel libelle6Label = new javax.swing.JLabel();
        $objectMap.put("libelle6Label", libelle6Label);
        this.libelle6Label = libelle6Label;
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle6"));
    }
    
    protected void createLibelle7() {
        javax.swing.JTextField libelle7 = new javax.swing.JTextField();
        $objectMap.put("libelle7", libelle7);
        this.libelle7 = libelle7;
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle7"));
    }
    
    protected void createLibelle7Label() {
        javax.swing.JLabel libelle7Label = new javax.swing.JLabel();
        $objectMap.put("libelle7Label", libelle7Label);
        this.libelle7Label = libelle7Label;
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle7"));
    }
    
    protected void createLibelle8() {
        javax.swing.JTextField libelle8 = new javax.swing.JTextField();
        $objectMap.put("libelle8", libelle8);
        this.libelle8 = libelle8;
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle8"));
    }
    
    protected void createLibelle8Label() {
        javax.swing.JLabel libelle8Label = new javax.swing.JLabel();
        $objectMap.put("libelle8Label", libelle8Label);
        this.libelle8Label = libelle8Label;
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(org.nuiton.i18n.I18n.t("observe.common.libelle8"));
    }
    
    /**
     * Supplies the screen model typed to Organisme and stores it in $objectMap under "model" and
     * in the inherited model field.
     */
    @Override
    protected void createModel() {
        fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel<Organisme> model = new fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel<Organisme>(Organisme.class);
        $objectMap.put("model", model);
        this.model = model;
    }
    
    /**
     * The combo is given this UI as its context and the property name "pays"; its bean type and
     * bean are set later in $completeSetup, once every component exists.
     */
    protected void createPays() {
        jaxx.runtime.swing.editor.bean.BeanComboBox<Pays> pays = new jaxx.runtime.swing.editor.bean.BeanComboBox(this);
        $objectMap.put("pays", pays);
        this.pays = pays;
        pays.setName("pays");
        pays.setProperty("pays");
    }
    
    protected void createPaysLabel() {
        javax.swing.JLabel paysLabel = new javax.swing.JLabel();
        $objectMap.put("paysLabel", paysLabel);
        this.paysLabel = paysLabel;
        paysLabel.setName("paysLabel");
        paysLabel.setText(org.nuiton.i18n.I18n.t("observe.common.pays"));
    }
    
    /**
     * The editor's items come from ReferentielStatusEnum; its item listener calls
     * doItemStateChanged__on__status by name.
     */
    protected void createStatus() {
        jaxx.runtime.swing.editor.EnumEditor<ReferentielStatusEnum> status = new jaxx.runtime.swing.editor.EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        this.status = status;
        status.setName("status");
        status.addItemListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }
    
    protected void createUri() {
        javax.swing.JTextField uri = new javax.swing.JTextField();
        $objectMap.put("uri", uri);
        this.uri = uri;
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(jaxx.runtime.JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }
    
    /**
     * ORs ITALIC into the current style so any existing style is kept: a BOLD font (1) becomes
     * BOLD|ITALIC (3); the null check skips this when no font has been set.
     */
    protected void createUriLabel() {
        javax.swing.JLabel uriLabel = new javax.swing.JLabel();
        $objectMap.put("uriLabel", uriLabel);
        this.uriLabel = uriLabel;
        uriLabel.setName("uriLabel");
        uriLabel.setText(org.nuiton.i18n.I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }
    
    protected void createValidator() {
        jaxx.runtime.validator.swing.SwingValidator<Organisme> validator = fr.caldalio.observe.validation.ObserveValidator.newValidator(Organisme.class,"n1-create");
        $objectMap.put("validator", validator);
        this.validator = validator;
    }
    
    /**
     * The flag is set before the addChildrenTo calls because each of them returns at once while it
     * is false.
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
        // Applies every binding registered in $registerDefaultBindings; each one starts listening
        // on the bean only if a bean is present at this moment.
        jaxx.runtime.JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These titles and tooltips pass through I18n.n_, which hands the key itself to the
        // setters, unlike the labels, which get text already translated with I18n.t.
        setContentTitle(org.nuiton.i18n.I18n.n_("observe.title.content.organismes"));
        setCreateToolTip(org.nuiton.i18n.I18n.n_("observe.action.organisme.create.tip"));
        setDeleteToolTip(org.nuiton.i18n.I18n.n_("observe.action.organisme.delete.tip"));
        setDetailToolTip(org.nuiton.i18n.I18n.n_("observe.action.organisme.detail.tip"));
        setListText(org.nuiton.i18n.I18n.n_("observe.list.organisme"));
        setModifyToolTip(org.nuiton.i18n.I18n.n_("observe.action.organisme.modify.tip"));
        setSaveToolTip(org.nuiton.i18n.I18n.n_("observe.action.organisme.save.tip"));
        // The bean type is given before the bean so the combo knows it edits Pays values when it
        // receives the bean.
        pays.setBeanType(Pays.class);
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        paysLabel.setLabelFor(pays);
        // Gives the combo whatever bean the form holds right now, which may still be null at
        // construction.
        pays.setBean(bean);
        pays.setShowReset(true);
        descriptionLabel.setLabelFor(description);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // Registers the root component under the organisme help id and then lets the broker
        // prepare this UI; the same id is also stored as the "help" client property in
        // $initialize.
        jaxx.runtime.swing.help.JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $ContentReferentielUI0,"ui.main.body.db.view.content.referentiel.organisme");
        _broker.prepareUI(this);
        // Fills validatorIds from the @Validator fields and only then installs the validation UI,
        // so the lookup by id works from here on.
        validatorIds = jaxx.runtime.validator.swing.SwingValidatorUtil.detectValidators(this);
        jaxx.runtime.validator.swing.SwingValidatorUtil.installUI(this);
    }
    
    /**
     * The early return makes a repeated call harmless once setup has completed. Order matters:
     * components are created first, bindings registered next, and $completeSetup runs last because
     * it lays out, binds and validates those components.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Puts the root under its name so it can be looked up in $objectMap like the children.
        $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        // The validator is created before any editor so it exists when addChildrenToValidator and
        // the validator detection run.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createPaysLabel();
        createPays();
        createDescriptionLabel();
        createDescription();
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
        // Naming the root and setting its "help" client property use the same names as the
        // $objectMap entry and the help registration in $completeSetup.
        this.setName("$ContentReferentielUI0");
        this.$ContentReferentielUI0.putClientProperty("help","ui.main.body.db.view.content.referentiel.organisme");
        $registerDefaultBindings();
        $completeSetup();
    }
    
    
    /**
     * Each binding follows one cycle: applyDataBinding subscribes to one bean property,
     * processDataBinding copies that property into its widget, and removeDataBinding unsubscribes.
     * All three do nothing while the bean is null, and the first argument after this is the id
     * kept in the BINDING constants.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    // Strings pass through UIHelper.getStringValue before reaching the field, and
                    // SwingUtil.setText writes the text, so updates go through that helper rather
                    // than calling the field's setText directly.
                    jaxx.runtime.SwingUtil.setText(uri,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getUri()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
            
        }
);
        // Unlike the string fields, the code is turned into text with String.valueOf, so a code of
        // 12 shows as "12"; this is the reverse of the Integer.valueOf parse in
        // doKeyReleased__on__code.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(code,String.valueOf(getBean().getCode()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
            
        }
);
        // Selects the combo entry at the index stored in the bean's status, the same index
        // doItemStateChanged__on__status writes back.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "status.selectedIndex", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedIndex(getBean().getStatus());
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
            
        }
);
        // Drives the pays combo by selected item rather than text, passing the Pays held by the
        // bean.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "pays.selectedItem", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("pays", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    pays.setSelectedItem(getBean().getPays());
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("pays", this);
                }
            }
            
        }
);
        // Listens to "description" and refreshes the description field; the libelle bindings below
        // repeat this with their own property names and fields.
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "description.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("description", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(description,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getDescription()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("description", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle1.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle1,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle2.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle2,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle3.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle3,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle4.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle4,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle5.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle5,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle6.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle6,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle7.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle7,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
            
        }
);
        registerDataBinding(new jaxx.runtime.binding.DefaultJAXXBinding(this, "libelle8.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }
            public void processDataBinding() {
                if (bean != null) {
                    jaxx.runtime.SwingUtil.setText(libelle8,fr.caldalio.observe.ui.UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
            
        }
);
    }

    
            /**
             * Decodes $jaxxObjectDescriptor on each call; nothing is cached here.
             */
            public static jaxx.runtime.JAXXObjectDescriptor $getJAXXObjectDescriptor() {
                return jaxx.runtime.JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
            }
        }
