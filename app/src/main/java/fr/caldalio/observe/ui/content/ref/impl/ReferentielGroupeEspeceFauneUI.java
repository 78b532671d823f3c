/*
 * Builds and runs a Swing form that edits one GroupeEspeceFaune bean. The form covers uri, code,
 * status, a need-comment flag, a size type, minimum and maximum size and weight, and eight text
 * labels. Construction goes through initialize, which creates every component and registers it in
 * $objectMap, then registers the bean-to-widget bindings, then calls completeSetup. completeSetup
 * lays the components out, applies the bindings, configures the number editors and installs help
 * and validation. Data moves both ways: key and item handlers write widget values into the bean
 * through its setters, and each binding listens for a bean property change and copies the new
 * value back into its widget.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.GroupeEspeceFaune;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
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
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.NumberEditor;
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
 * Form class for one bean type that is also its own JAXXValidator, answering validator lookups
 * from the ids found at the end of completeSetup. Its layout, bindings and validation rely on
 * members it uses but does not declare, so they are inherited: bean, model, config, $objectMap,
 * $bindings, and the editTable, editI18nTable and editExtraTable containers.
 */
public class ReferentielGroupeEspeceFauneUI extends ContentReferentielUI<GroupeEspeceFaune> implements JAXXValidator {

    /**
     * Binding ids, each named after a component and the widget property it drives; for example,
     * code.text is the text of the code field. registerDefaultBindings registers one binding per
     * constant, seventeen in all, and completeSetup applies whatever keys $bindings holds at that
     * time.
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
    public static final String BINDING_POIDS_MAX_MODEL = "poidsMax.model";
    public static final String BINDING_POIDS_MIN_MODEL = "poidsMin.model";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_TAILLE_MAX_MODEL = "tailleMax.model";
    public static final String BINDING_TAILLE_MIN_MODEL = "tailleMin.model";
    public static final String BINDING_TYPE_TAILLE_TEXT = "typeTaille.text";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed object descriptor. It stays encoded in memory, and only $getJAXXObjectDescriptor
     * turns it into a descriptor object.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAANVZS2/bRhBeK7biR9wkTm3niTqOEThIQyeyXkWKJH6pcWA7hi0HQX1IV+LK3oQiWXJp0xBS9Cf0J7T3Xgr0UKCnooeee+il6V8oih56LTpLSqRIUVxZVgPEB8Lenfnm+2ZJznD87Z9owDTQ9ZfYtiXDUhmtEunJwvPnT0svSZktE7NsUJ1pBnJ/+hIosYtGZG/dZOjG7hp3n6u7zy1pVV1TidrkfX8NDZvsSCHmPiGMoWtBj7Jpzm172/dt3TIaqB6pKNSv//4r8ZX85TcJhGwd2N0CKVMiL19J/xpKUJmhMYh0gOcUrO4BDYOqe8B3lK8tKdg0N3CVfI6+QKfXUFLHBoAxNN25ZAfD8bd1hiZmljSVgeUWqRCORYmys3qXoYWKIVFDlrSSSYwDIllUKruWkkEqEq3qitTk84mhWTpZMXVSJgVsqWRnVdedMEmGhg6wQmUMLBi6HciHtyGZh6BT2ubXZ41FH2GgqslEYSgXzypKyzr39JH6SwSrDGVCQNwa7E0O0/CVWkQ1SSIyZUVcUghDFwOSXCHOlm8+aBl0DZe4hDF+kHbd7ImzyI3GPdtTYAsHEzArEpsVgJIcND1bBnHbDDPL9IAutzXZxGorAWcx6NLPXfjv1/hlyltPmg4MQzMRgnk+4BhXVKu64vwa9B1RCZHhtqw6t+t4gMLSPim/WtTsIIv3OOKKzQzs5JKvTvoJPevmnyoK2dSo7CxP8stt34Qd6cQ1CSbnjmcy7Jt4ev3d88zZWafqOrbbQQzOuCm8y/+eDu4NeQAM3Wyfsw2rWiKGn7VMCwB2cvNRcPOczoV3xu5eBLvBhr+H/SC81xTX3xvltFfv5dWocxlVKDBRyL0go2UfuWHgJXy5xTklck7FOM+LnOdjnNMi53SMc0bknIlxzoqcszHOOZFzLsY5L3LONzsb6ErgToZaKfm10i9mfbtowLBgGd6Pu63ldQu23MJ6MVRYOaCz++/Ehd9+/OP7QqOafgixxyNNm5oBqHK6oenE4C9zeAe4pdRiVJlbx/r9XTRkEgU6CadTuBpBbLu+DeQg3nnuLnF36TE29wFi4PTvP/088dmvp1CigIYVDcsFzO1X4WHdNyALmiLb+sNHDqMzh4NwPce5wWuVwUucoamaW9N57bPI08osL0jSHmFL8NadvXXrtQ1JuRqRFI9ZaeiXfy5sf/eokZg+IHqprbmfnIFPUZKqClWJ02jUe4jIxmJEN4kla36vENU9oHqp0OuP/yvnqrVoP8VvJX6PFXgDMFCD+vbaS8dYowKXoThoquQUv+EKFPI7TkAoO5RBQ1C2LY5uOnr5bxZqKqsiCn76P6hBqt0TeMYPwEv/jkHd7LeG4RVZFCEREDlYc2ulr3M8pNPdj4o2YvoF/aRRr4ai8uNaUOXttsHDHcVJCdwIEaAy760qFHqwWB4TTYbHoAPnPOo+4EReVWWggMZqjRN2cWajz7je3HSitxGAoUkPe8NvbyCAJ/9ySH5TFxR59E37x8v8cK1RV/3gk6HgDYuoyMG63fnjNNPucVqr47V7prw+oEudKaHOVJzOVI91pkQ6U13qnBfqnI/TOd9jnfMinfNd6kwLdabjdKZ7rDMt0pnuUmdGqDMTpzPTY50Zkc5MlzqzQp3ZOJ3ZHuvMinRmu9SZE+rMxenM9VhnTqQz16XOvFBnPk5nvsc68yKd+Q5inT6gJnVGOP3MsEgUXGgK0QFosqQZMnx/oMWaSg6nipQpRF501mZfzE6Hcsf8EYZUxgZ8ShCDmoyWzek2AsOTj+Od55maP/LwT/RSmJVnE8kgNFjp/FRvtjvVoofY7lybRjWdx7sSmW13ZBIVpHXi03mscKvXNJ2JCtUyvRFFGvSnoONe21ls8HWbTne2mXS24e8hbDFtU9MtnaHpWllTK3RPouZCY7V58OQAjKrOyiZmcBsC0p1a67x1Z/UxkCWGtLyytLq+sJZ6sblQLK5sbbzm32MmKcA3Mas/UXyQ5H6NHwWnYUPwnXy4RUw+fE/WuCl4n+WLDrFFizH4AkQ3fNLbsNfM1zVp08z7oU6SVWy/Q1nF9lvLKraPkdX3vaxu1m/4dyCp3mj0f8+pF+kEKX0n7lNvovy2Uiq+S+Hdfab+3yOnSkO1/1jGDE+VqCpDiXrQgt7Hr8OdDCHKBsGMFDVNKVIdzPp+OAEYnDrpIRh/jHsDBs2Wyfj/pk5KCu5sWjnqDakREx/0KFlJBR9pVpy660IU7vwmBkH44SFEeAgI/wH+ZcInOR8AAA==";

    /**
     * Inner grid for the size and weight group. It is the only child added to editExtraTable. It
     * holds typeTaille and the two min/max panels, and completeSetup gives it a titled border.
     */
    protected Table editTaillePoids;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Labels a single row holding both the code field and the status editor. completeSetup points
     * its label-for at status, not at code.
     */
    protected JLabel codeStatusLabel;

    protected JLabel typeTailleLabel;

    protected JLabel tailleMinMaxLabel;

    protected JLabel poidsMinMaxLabel;

    protected JLabel libelle1Label;

    protected JLabel libelle2Label;

    protected JLabel libelle3Label;

    protected JLabel libelle4Label;

    protected JLabel libelle5Label;

    protected JLabel libelle6Label;

    protected JLabel libelle7Label;

    protected JLabel libelle8Label;

    /**
     * GridLayout panel that places poidsMin and poidsMax side by side. It is registered in
     * $objectMap and named as $JPanel1 rather than under its field name, so lookups by name must
     * use $JPanel1.
     */
    private JPanel poidsMinMaxPanel;

    /**
     * BorderLayout panel with the code field on the west and status in the center, so status takes
     * any extra width.
     */
    protected JPanel codeStatusPanel;

    /**
     * Exchanged with the bean as a selected index, not as an enum constant. The handler stores
     * status.getSelectedIndex(), and the binding calls setSelectedIndex with the bean's value, so
     * the stored number follows the order of the editor's entries.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    protected JLabel uriLabel;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    /**
     * Text entry for the bean's numeric code. The text is parsed on each key release, and anything
     * that fails to parse leaves the bean unchanged.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    @ValidatorField(validatorId = "validator", propertyName = "typeTaille", editorName = "typeTaille")
    protected JTextField typeTaille;

    /**
     * GridLayout panel for tailleMin and tailleMax, registered and named as $JPanel0 rather than
     * under its field name.
     */
    private JPanel tailleMinMaxPanel;

    /**
     * Alias of this. The field initializer sets it after the superclass constructor returns and
     * before initialize runs, so it is ready when initialize registers it under
     * $ContentReferentielUI0 and when completeSetup installs the help id on it.
     */
    private ReferentielGroupeEspeceFauneUI contentUI = this;

    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected JTextField libelle1;

    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected JTextField libelle2;

    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected JTextField libelle3;

    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected JTextField libelle4;

    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected JTextField libelle5;

    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected JTextField libelle6;

    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected JTextField libelle7;

    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected JTextField libelle8;

    /**
     * The four NumberEditor fields are created in initialize without a bean. completeSetup later
     * gives each one the bean, a reset button, popup settings from config, and the shared number
     * pattern.
     */
    @ValidatorField(validatorId = "validator", propertyName = "tailleMin", editorName = "tailleMin")
    protected NumberEditor tailleMin;

    @ValidatorField(validatorId = "validator", propertyName = "tailleMax", editorName = "tailleMax")
    protected NumberEditor tailleMax;

    @ValidatorField(validatorId = "validator", propertyName = "poidsMin", editorName = "poidsMin")
    protected NumberEditor poidsMin;

    @ValidatorField(validatorId = "validator", propertyName = "poidsMax", editorName = "poidsMax")
    protected NumberEditor poidsMax;

    /**
     * False until completeSetup starts. While it is false, every addChildrenTo method returns at
     * once. Once it is true, initialize returns at once, so the form is only built a single time.
     */
    private boolean allComponentsCreated;

    /**
     * Ids accepted by getValidator. The list starts empty, so every lookup returns null until
     * completeSetup replaces it with the ids that SwingValidatorUtil.detectValidators finds.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Validator for GroupeEspeceFaune beans under the id validator. createValidator builds it
     * before any widget, and addChildrenToValidator links it to the error table.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<GroupeEspeceFaune> validator;

    /**
     * Used only at debug level. Every handler and both setup methods check isDebugEnabled first,
     * so nothing is logged otherwise.
     */
    private static final Log log = LogFactory.getLog(ReferentielGroupeEspeceFauneUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Every constructor passes its arguments to the matching superclass constructor and then calls
     * initialize. As a result, the form is fully created, laid out and bound when construction
     * returns.
     */
    public ReferentielGroupeEspeceFauneUI(String id) {
        super(id);
        initialize();
    }

    public ReferentielGroupeEspeceFauneUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ReferentielGroupeEspeceFauneUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ReferentielGroupeEspeceFauneUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public ReferentielGroupeEspeceFauneUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ReferentielGroupeEspeceFauneUI() {
        super();
        initialize();
    }

    /**
     * Decodes the compressed descriptor on each call. Nothing is cached, so every caller pays the
     * decoding again.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Checks validatorIds before any lookup, so an unknown id, or any id asked for before
        // completeSetup has filled the list, gives null. For an accepted id, it returns whatever
        // the inherited getObjectById holds under that id, cast to SwingValidator. createValidator
        // stores the validator in $objectMap under the key validator.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the field itself, not a copy. A caller that edits this list changes which ids
        // getValidator accepts.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Hands this form to SwingValidatorUtil, which works from the @ValidatorField annotations
        // on the fields above.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item event of the check box, whether select or deselect. It stores the box's
     * current state rather than reading the event, so the bean always ends up matching the box;
     * for example, ticking it stores true. When the needComment binding writes the same state
     * back, a Swing toggle fires no further item event, so no loop forms.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's selected index as the bean status on every item event, select or
     * deselect. The bean therefore ends with whichever index is selected when the last event
     * arrives.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole text on every key release. For example, typing 1, 2, 3 sets the code to 1,
     * then 12, then 123.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        try {
            // Integer.valueOf accepts an optional sign, so "-7" becomes -7. Empty text, spaces,
            // letters, or a value beyond the int range such as "3000000000" throw
            // NumberFormatException, which is caught below.
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous code
        }
    }

    /**
     * Copies the whole field text into the bean after every key release, including keys that
     * change nothing, such as the arrows, so the setter can receive the same text again. An
     * emptied field stores the empty string.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle1(libelle1.getText());
    }

    /**
     * Same pattern as libelle1, writing libelle2. Each libelle field needs its own handler,
     * because each listener is bound to one method name.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle4(libelle4.getText());
    }

    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * Stores the size type as free text. Unlike code, nothing is parsed here, so any typed text
     * reaches the bean.
     */
    public void doKeyReleased__on__typeTaille(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setTypeTaille(typeTaille.getText());
    }

    /**
     * Copies the uri text as typed after each key release. The uri binding is the reverse path,
     * from bean to field.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug((event));
        }
        getBean().setUri(uri.getText());
    }

    @Override
    public GroupeEspeceFaune getBean() {
        // Narrows the inherited bean to GroupeEspeceFaune so the handlers can call its typed
        // setters. A bean of another type makes this cast throw ClassCastException.
        return (GroupeEspeceFaune) super.getBean();
    }

    /**
     * Plain accessors over the component fields. They return the raw component, not the JXLayer
     * wrapper that the layout methods actually add to the containers.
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

    public Table getEditTaillePoids() {
        return editTaillePoids;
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

    public NumberEditor getPoidsMax() {
        return poidsMax;
    }

    public NumberEditor getPoidsMin() {
        return poidsMin;
    }

    public JLabel getPoidsMinMaxLabel() {
        return poidsMinMaxLabel;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public NumberEditor getTailleMax() {
        return tailleMax;
    }

    public NumberEditor getTailleMin() {
        return tailleMin;
    }

    public JLabel getTailleMinMaxLabel() {
        return tailleMinMaxLabel;
    }

    public JTextField getTypeTaille() {
        return typeTaille;
    }

    public JLabel getTypeTailleLabel() {
        return typeTailleLabel;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<GroupeEspeceFaune> getValidator() {
        return validator;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
        // Installs the help id on the given component through the broker. completeSetup calls it
        // once, for the whole form, on contentUI.
        broker.installUI(comp, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Asks the inherited broker to show the help for the id, with this form as the source.
        getBroker().showHelp(this, helpId);
    }

    /**
     * The two min/max panels are private fields, so subclasses reach them only through these
     * protected accessors.
     */
    protected JPanel getPoidsMinMaxPanel() {
        return poidsMinMaxPanel;
    }

    protected JPanel getTailleMinMaxPanel() {
        return tailleMinMaxPanel;
    }

    /**
     * Places code on the west and status in the center of the BorderLayout panel. Each one is
     * inside a JXLayer wrapper from SwingUtil.boxComponentWithJxLayer, and the wrappers are the
     * panel's actual children.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Single cell at (0,0) with fill BOTH and weightx 1.0, so editTaillePoids stretches across
     * the whole extra table.
     */
    protected void addChildrenToEditExtraTable() {
        // Guard shared by all addChildrenTo methods. Until completeSetup sets
        // allComponentsCreated, nothing is added, so an early call cannot hand a still-null
        // component to add.
        if (!allComponentsCreated) {
            return;
        }
        editExtraTable.add(editTaillePoids, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Four rows of two label/field pairs. Odd libelles go in columns 0 and 1, even ones in columns
     * 2 and 3, on row (n - 1) / 2. For example, libelle5 sits on row 2 in columns 0 and 1, and
     * libelle6 on row 2 in columns 2 and 3. Labels have fill NONE and weightx 0, so only the
     * fields, each with weightx 1.0, share the extra width.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels are added unwrapped, while every field is wrapped in a JXLayer first. The grid
        // therefore holds the wrappers rather than the text fields themselves.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle4Label, new GridBagConstraints(2, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle5Label, new GridBagConstraints(0, // gridx
                2, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, // gridx
                2, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle6Label, new GridBagConstraints(2, // gridx
                2, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, // gridx
                2, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle7Label, new GridBagConstraints(0, // gridx
                3, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, // gridx
                3, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(libelle8Label, new GridBagConstraints(2, // gridx
                3, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, // gridx
                3, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
    }

    /**
     * Three rows in editTable: the uri label and field on row 0, the code/status label and
     * codeStatusPanel on row 1, and the needComment box alone on row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.NONE, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        // The panel is added without a wrapper, because addChildrenToCodeStatusPanel has already
        // wrapped code and status inside it one by one.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
        // A gridwidth of 2 from column 0 lets the check box span both the label column and the
        // field column, since it has no separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, // gridx
                2, // gridy
                2, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(3, 3, 3, 3), // insets
                0, // ipadx
                0));
    }

    /**
     * Three rows with tighter insets (1 instead of 3): typeTaille, then the size min/max panel,
     * then the weight min/max panel. Here the labels use fill BOTH, unlike the labels in the
     * other tables.
     */
    protected void addChildrenToEditTaillePoids() {
        if (!allComponentsCreated) {
            return;
        }
        editTaillePoids.add(typeTailleLabel, new GridBagConstraints(0, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(1, 1, 1, 1), // insets
                0, // ipadx
                0));
        editTaillePoids.add(SwingUtil.boxComponentWithJxLayer(typeTaille), new GridBagConstraints(1, // gridx
                0, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(1, 1, 1, 1), // insets
                0, // ipadx
                0));
        editTaillePoids.add(tailleMinMaxLabel, new GridBagConstraints(0, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(1, 1, 1, 1), // insets
                0, // ipadx
                0));
        // The panel is added as it is. completeSetup wraps its two editors and puts them inside it
        // right after this method returns.
        editTaillePoids.add(tailleMinMaxPanel, new GridBagConstraints(1, // gridx
                1, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(1, 1, 1, 1), // insets
                0, // ipadx
                0));
        editTaillePoids.add(poidsMinMaxLabel, new GridBagConstraints(0, // gridx
                2, // gridy
                1, // gridwidth
                1, // gridheight
                0.0, // weightx
                0.0, // weighty
                GridBagConstraints.WEST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(1, 1, 1, 1), // insets
                0, // ipadx
                0));
        editTaillePoids.add(poidsMinMaxPanel, new GridBagConstraints(1, // gridx
                2, // gridy
                1, // gridwidth
                1, // gridheight
                1.0, // weightx
                0.0, // weighty
                GridBagConstraints.EAST, // anchor
                GridBagConstraints.BOTH, // fill
                new Insets(1, 1, 1, 1), // insets
                0, // ipadx
                0));
    }

    /**
     * Points the validator at the inherited error table model, so its messages land in the form's
     * error table, and sets ImageValidationUI as its UI class. completeSetup calls this first,
     * well before SwingValidatorUtil.installUI runs at its end.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // add validator to validator error panel
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        code = new JTextField();
        // Each component is stored in $objectMap under a key equal to its Swing name, so both
        // lookups agree. Only the two min/max panels use names, $JPanel0 and $JPanel1, that differ
        // from their field names.
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        // The listener reaches doKeyReleased__on__code through a method name given as a string.
        // Renaming that handler without changing the string is not caught by the compiler; the
        // same holds for every other handler below.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        // Translated now with I18n.t, unlike the titles and tool tips in completeSetup, which
        // receive keys marked with I18n.n_.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditExtraTable() {
        // Lets the superclass create editExtraTable, then names it and forces it visible; the I18n
        // and edit tables below are only named.
        super.createEditExtraTable();
        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(true);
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

    protected void createEditTaillePoids() {
        // Starts empty. addChildrenToEditTaillePoids later fills it using GridBagConstraints, and
        // completeSetup adds its border.
        editTaillePoids = new Table();
        $objectMap.put("editTaillePoids", editTaillePoids);
        editTaillePoids.setName("editTaillePoids");
    }

    protected void createLibelle1() {
        libelle1 = new JTextField();
        $objectMap.put("libelle1", libelle1);
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        libelle3 = new JTextField();
        $objectMap.put("libelle3", libelle3);
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createLibelle4() {
        libelle4 = new JTextField();
        $objectMap.put("libelle4", libelle4);
        libelle4.setName("libelle4");
        libelle4.setColumns(15);
        libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        libelle4Label = new JLabel();
        $objectMap.put("libelle4Label", libelle4Label);
        libelle4Label.setName("libelle4Label");
        libelle4Label.setText(I18n.t("observe.common.libelle4"));
    }

    protected void createLibelle5() {
        libelle5 = new JTextField();
        $objectMap.put("libelle5", libelle5);
        libelle5.setName("libelle5");
        libelle5.setColumns(15);
        libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        libelle5Label = new JLabel();
        $objectMap.put("libelle5Label", libelle5Label);
        libelle5Label.setName("libelle5Label");
        libelle5Label.setText(I18n.t("observe.common.libelle5"));
    }

    protected void createLibelle6() {
        libelle6 = new JTextField();
        $objectMap.put("libelle6", libelle6);
        libelle6.setName("libelle6");
        libelle6.setColumns(15);
        libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        libelle6Label = new JLabel();
        $objectMap.put("libelle6Label", libelle6Label);
        libelle6Label.setName("libelle6Label");
        libelle6Label.setText(I18n.t("observe.common.libelle6"));
    }

    protected void createLibelle7() {
        libelle7 = new JTextField();
        $objectMap.put("libelle7", libelle7);
        libelle7.setName("libelle7");
        libelle7.setColumns(15);
        libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        libelle7Label = new JLabel();
        $objectMap.put("libelle7Label", libelle7Label);
        libelle7Label.setName("libelle7Label");
        libelle7Label.setText(I18n.t("observe.common.libelle7"));
    }

    protected void createLibelle8() {
        libelle8 = new JTextField();
        $objectMap.put("libelle8", libelle8);
        libelle8.setName("libelle8");
        libelle8.setColumns(15);
        libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        libelle8Label = new JLabel();
        $objectMap.put("libelle8Label", libelle8Label);
        libelle8Label.setName("libelle8Label");
        libelle8Label.setText(I18n.t("observe.common.libelle8"));
    }

    @Override
    protected void createModel() {
        // Overrides the superclass factory so that the inherited model field holds a model typed
        // to GroupeEspeceFaune, registered under the key model.
        model = new ContentReferentielUIModel<GroupeEspeceFaune>(GroupeEspeceFaune.class);
        $objectMap.put("model", model);
    }

    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // Item events go to doItemStateChanged__on__needComment, which copies isSelected into the
        // bean.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createPoidsMax() {
        // The editor receives this form as its context, the name of the bean property it edits,
        // and float mode. Its bean is not set here; completeSetup supplies the bean held at that
        // point.
        poidsMax = new NumberEditor(this);
        $objectMap.put("poidsMax", poidsMax);
        poidsMax.setName("poidsMax");
        poidsMax.setProperty("poidsMax");
        poidsMax.setUseFloat(true);
    }

    protected void createPoidsMin() {
        poidsMin = new NumberEditor(this);
        $objectMap.put("poidsMin", poidsMin);
        poidsMin.setName("poidsMin");
        poidsMin.setProperty("poidsMin");
        poidsMin.setUseFloat(true);
    }

    protected void createPoidsMinMaxLabel() {
        poidsMinMaxLabel = new JLabel();
        $objectMap.put("poidsMinMaxLabel", poidsMinMaxLabel);
        poidsMinMaxLabel.setName("poidsMinMaxLabel");
        poidsMinMaxLabel.setText(I18n.t("observe.common.poidsMinMax"));
    }

    protected void createStatus() {
        // Editor over the constants of ReferentielStatusEnum. Its item events feed
        // doItemStateChanged__on__status, which stores the selected index.
        status = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTailleMax() {
        tailleMax = new NumberEditor(this);
        $objectMap.put("tailleMax", tailleMax);
        tailleMax.setName("tailleMax");
        tailleMax.setProperty("tailleMax");
        tailleMax.setUseFloat(true);
    }

    protected void createTailleMin() {
        tailleMin = new NumberEditor(this);
        $objectMap.put("tailleMin", tailleMin);
        tailleMin.setName("tailleMin");
        tailleMin.setProperty("tailleMin");
        tailleMin.setUseFloat(true);
    }

    protected void createTailleMinMaxLabel() {
        tailleMinMaxLabel = new JLabel();
        $objectMap.put("tailleMinMaxLabel", tailleMinMaxLabel);
        tailleMinMaxLabel.setName("tailleMinMaxLabel");
        tailleMinMaxLabel.setText(I18n.t("observe.common.tailleMinMax"));
    }

    protected void createTypeTaille() {
        typeTaille = new JTextField();
        $objectMap.put("typeTaille", typeTaille);
        typeTaille.setName("typeTaille");
        typeTaille.setColumns(15);
        typeTaille.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__typeTaille"));
    }

    protected void createTypeTailleLabel() {
        typeTailleLabel = new JLabel();
        $objectMap.put("typeTailleLabel", typeTailleLabel);
        typeTailleLabel.setName("typeTailleLabel");
        typeTailleLabel.setText(I18n.t("observe.common.typeTaille"));
    }

    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // deriveFont needs a font to start from. OR-ing ITALIC into the current style keeps any
        // bold already set: BOLD | ITALIC gives bold italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Built with the context name n1-create and an empty scope array, and registered under
        // validator, the only id that the annotations on this form refer to.
        validator = ObserveValidator.newValidator(GroupeEspeceFaune.class, "n1-create", new NuitonValidatorScope[]{});
        $objectMap.put("validator", validator);
    }

    /**
     * Sets allComponentsCreated first, because every addChildrenTo method does nothing while it is
     * false. It then lays out the containers, fills the two min/max panels, applies the registered
     * bindings, sets text keys, links labels to fields, configures the four number editors,
     * installs help, and finally detects and installs the validators.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug((this));
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditExtraTable();
        addChildrenToEditTaillePoids();
        // A GridLayout with no arguments puts all children on one row in equal cells. Min
        // therefore sits to the left of max, and each one gets half the width; the weight panel
        // below works the same way.
        tailleMinMaxPanel.add(SwingUtil.boxComponentWithJxLayer(tailleMin));
        tailleMinMaxPanel.add(SwingUtil.boxComponentWithJxLayer(tailleMax));
        poidsMinMaxPanel.add(SwingUtil.boxComponentWithJxLayer(poidsMin));
        poidsMinMaxPanel.add(SwingUtil.boxComponentWithJxLayer(poidsMax));
        addChildrenToEditI18nTable();
        // Applies every binding held in $bindings. registerDefaultBindings ran before
        // completeSetup, so all seventeen are there. Each one attaches its listener only if a bean
        // is already present.
        JAXXUtil.applyDataBinding(ReferentielGroupeEspeceFauneUI.this, $bindings.keySet());
        // These setters receive keys marked with I18n.n_, not text translated at this point.
        setContentTitle(I18n.n_("observe.title.content.groupeEspeceFaunes"));
        setCreateToolTip(I18n.n_("observe.action.groupeEspeceFaune.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.groupeEspeceFaune.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.groupeEspeceFaune.detail.tip"));
        setListText(I18n.n_("observe.list.groupeEspeceFaune"));
        setModifyToolTip(I18n.n_("observe.action.groupeEspeceFaune.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.groupeEspeceFaune.save.tip"));
        // setLabelFor ties each label to its component for accessibility and mnemonic focus. The
        // code/status label points at status, not at code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        // The border title is translated at once with I18n.t, unlike the keys passed to the
        // setters above.
        editTaillePoids.setBorder(new TitledBorder(I18n.t("observe.common.taillePoids.caracteristics")));
        typeTailleLabel.setLabelFor(typeTaille);
        // The editor gets the bean held at this moment. Whether it pops up automatically and
        // whether it shows a popup button both follow the inherited config.
        tailleMin.setBean(bean);
        tailleMin.setAutoPopup(config.isAutoPopupNumberEditor());
        // Read as a regular expression, this accepts either up to six digits, or one to six digits
        // followed by a decimal point and up to two more digits. For example, "123456.78" fits,
        // while "12,5" does not. The same pattern is used for all four editors.
        tailleMin.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        tailleMin.setShowReset(true);
        tailleMin.setShowPopupButton(config.isShowNumberEditorButton());
        tailleMax.setBean(bean);
        tailleMax.setAutoPopup(config.isAutoPopupNumberEditor());
        tailleMax.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        tailleMax.setShowReset(true);
        tailleMax.setShowPopupButton(config.isShowNumberEditorButton());
        poidsMin.setBean(bean);
        poidsMin.setAutoPopup(config.isAutoPopupNumberEditor());
        poidsMin.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        poidsMin.setShowReset(true);
        poidsMin.setShowPopupButton(config.isShowNumberEditorButton());
        poidsMax.setBean(bean);
        poidsMax.setAutoPopup(config.isAutoPopupNumberEditor());
        poidsMax.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        poidsMax.setShowReset(true);
        poidsMax.setShowPopupButton(config.isShowNumberEditorButton());
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // The broker is fetched once. It installs the form's help id on contentUI, then prepareUI
        // is run on this form.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.groupeEspeceFaune");
        _broker.prepareUI(this);
        // From here on, getValidator answers the detected ids. Before this line, validatorIds is
        // still the empty list from the field initializer.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Comes last, after addChildrenToValidator has given the validator its error table and UI
        // class, and after every field has been created and laid out.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup has already completed. Otherwise it creates every component in a
     * fixed order: the validator, the edit table rows, the size and weight group with its panels
     * built inline, then each libelle label and field. It then names the form, stores its help id,
     * registers the bindings and calls completeSetup.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;// Already initialized
        }
        if (log.isDebugEnabled()) {
            log.debug((this));
        }
        // The form is stored under $ContentReferentielUI0, the same string that setName gives it
        // further down.
        $objectMap.put("$ContentReferentielUI0", contentUI);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createEditTaillePoids();
        createTypeTailleLabel();
        createTypeTaille();
        createTailleMinMaxLabel();
        // Built inline rather than through a create method, and registered as $JPanel0. Its
        // GridLayout receives the two size editors later, in completeSetup.
        tailleMinMaxPanel = new JPanel();
        $objectMap.put("$JPanel0", tailleMinMaxPanel);
        tailleMinMaxPanel.setName("$JPanel0");
        tailleMinMaxPanel.setLayout(new GridLayout());
        createTailleMin();
        createTailleMax();
        createPoidsMinMaxLabel();
        // Same inline pattern as the size panel, registered as $JPanel1 for the two weight
        // editors.
        poidsMinMaxPanel = new JPanel();
        $objectMap.put("$JPanel1", poidsMinMaxPanel);
        poidsMinMaxPanel.setName("$JPanel1");
        poidsMinMaxPanel.setLayout(new GridLayout());
        createPoidsMin();
        createPoidsMax();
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
        // This is the same help id that completeSetup installs through registerHelpId.
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.groupeEspeceFaune");
        // Has to precede completeSetup, whose applyDataBinding call works only on the keys already
        // present in $bindings at that moment.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers one binding per bean property. Applying a binding adds it as a property change
     * listener for that property; processing it copies the bean value into the widget; removing it
     * detaches the listener. Every step does nothing while bean is null. removeDataBinding acts on
     * the bean held when it runs, so it detaches the listener only if bean is still the object
     * that apply attached it to.
     */
    private void registerDefaultBindings() {
        // property 'bean.uri' <=> 'uri.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue turns the bean value into the text shown. Every text
                    // binding goes through it, while code uses String.valueOf instead.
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
        // property 'bean.code' <=> 'code.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Uses String.valueOf of the code, unlike the text fields, which pass through
                    // UIHelper.getStringValue.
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
        // property 'bean.status' <=> 'status.selectedIndex'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Feeds the stored index back into the editor. This is the same int that
                    // doItemStateChanged__on__status writes, so bean and editor agree as long as
                    // the editor's entries keep their order.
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
        // property 'bean.needComment' <=> 'needComment.selected'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    needComment.setSelected(getBean().getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // property 'bean.typeTaille' <=> 'typeTaille.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_TYPE_TAILLE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("typeTaille", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(typeTaille, UIHelper.getStringValue(getBean().getTypeTaille()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("typeTaille", this);
                }
            }
        });
        // property 'bean.tailleMin' <=> 'tailleMin.model'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_TAILLE_MIN_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("tailleMin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The number editors receive the bean value through setModel rather than as
                    // text, so the number pattern applies only to what the user types.
                    tailleMin.setModel(getBean().getTailleMin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("tailleMin", this);
                }
            }
        });
        // property 'bean.tailleMax' <=> 'tailleMax.model'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_TAILLE_MAX_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("tailleMax", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    tailleMax.setModel(getBean().getTailleMax());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("tailleMax", this);
                }
            }
        });
        // property 'bean.poidsMin' <=> 'poidsMin.model'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_POIDS_MIN_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("poidsMin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    poidsMin.setModel(getBean().getPoidsMin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("poidsMin", this);
                }
            }
        });
        // property 'bean.poidsMax' <=> 'poidsMax.model'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_POIDS_MAX_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("poidsMax", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    poidsMax.setModel(getBean().getPoidsMax());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("poidsMax", this);
                }
            }
        });
        // property 'bean.libelle1' <=> 'libelle1.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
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
        // property 'bean.libelle2' <=> 'libelle2.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE2_TEXT, true) {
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
        // property 'bean.libelle3' <=> 'libelle3.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE3_TEXT, true) {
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
        // property 'bean.libelle4' <=> 'libelle4.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE4_TEXT, true) {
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
        // property 'bean.libelle5' <=> 'libelle5.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE5_TEXT, true) {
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
        // property 'bean.libelle6' <=> 'libelle6.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE6_TEXT, true) {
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
        // property 'bean.libelle7' <=> 'libelle7.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE7_TEXT, true) {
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
        // property 'bean.libelle8' <=> 'libelle8.text'
        registerDataBinding(new DefaultJAXXBinding(ReferentielGroupeEspeceFauneUI.this, BINDING_LIBELLE8_TEXT, true) {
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
