/*
 * Builds and wires a Swing form for editing one Programme bean: text fields, two date pickers,
 * enum selectors, an Organisme combo box and a wrapping comment area, laid out in the inherited
 * editTable, editI18nTable, editExtraTable and editMoreExtraTable panels. Every constructor runs
 * $initialize, which creates each component, stores it in $objectMap and registers one data
 * binding per bean property, then calls $completeSetup to place the components, apply the
 * bindings, set texts and install help and validation. Data flows both ways: key, item and action
 * handlers copy widget values into the bean, and each binding listens to one bean property and
 * writes its value back into the matching widget. The allComponentsCreated flag keeps placement
 * from running before creation has finished.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ProgrammeObservationEnum;
import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Organisme;
import fr.caldalio.observe.entities.referentiel.Programme;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Extends the referential content screen for Programme and implements JAXXValidator, so the
 * validator lookups below answer for the one SwingValidator this UI declares. It relies on members
 * not declared here, among them bean, $objectMap, $bindings, the four edit tables, getConfig,
 * getBroker and getErrorTableModel.
 */
public class ReferentielProgrammeUI extends ContentReferentielUI<fr.caldalio.observe.entities.referentiel.Programme> implements JAXXValidator {
    /**
     * Each BINDING_ constant is the id under which $registerDefaultBindings registers one binding,
     * written as widget name, a dot, then widget property. This one pairs the text of the code
     * field with the bean's code property.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    /**
     * The widget part names commentaire2, the text area, while the bean property its binding
     * follows is commentaire; the scroll pane called commentaire only wraps the area.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_DATE_DEBUT_PROGRAMME_DATE = "dateDebutProgramme.date";

    public static final String BINDING_DATE_FIN_PROGRAMME_DATE = "dateFinProgramme.date";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";

    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";

    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";

    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";

    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";

    /**
     * The selectedIndex ids bind an int bean property straight to an editor position, with no enum
     * conversion in between, so the bean value is the zero-based index of the chosen entry.
     */
    public static final String BINDING_OBSERVATION_ACTIVITES_DETAILLEES_SELECTED_INDEX = "observationActivitesDetaillees.selectedIndex";

    public static final String BINDING_OBSERVATION_FAUNE_ASSOCIEE_SELECTED_INDEX = "observationFauneAssociee.selectedIndex";

    public static final String BINDING_OBSERVATION_GLEURE_SELECTED_INDEX = "observationGleure.selectedIndex";

    public static final String BINDING_OBSERVATION_MAMMIFERES_SELECTED_INDEX = "observationMammiferes.selectedIndex";

    public static final String BINDING_OBSERVATION_MENSURATIONS_SELECTED_INDEX = "observationMensurations.selectedIndex";

    public static final String BINDING_OBSERVATION_OBJET_FLOTTANT_SELECTED_INDEX = "observationObjetFlottant.selectedIndex";

    public static final String BINDING_OBSERVATION_OISEAUX_SELECTED_INDEX = "observationOiseaux.selectedIndex";

    public static final String BINDING_OBSERVATION_REJETS_THONS_SELECTED_INDEX = "observationRejetsThons.selectedIndex";

    /**
     * The only binding on selectedItem: organisme is driven by the bean's Organisme object rather
     * than by an index.
     */
    public static final String BINDING_ORGANISME_SELECTED_ITEM = "organisme.selectedItem";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Handlers and both setup steps log at debug level only, each behind an isDebugEnabled check.
     */
    private static final Log log = LogFactory.getLog(ReferentielProgrammeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Compressed form of this UI's object descriptor, passed to
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor by $getJAXXObjectDescriptor; nothing else in
     * this class reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1aSXPcRBhtT7wvIbHxEscO3iAOIbJjz+JUKMCxY+KUjVMeJ+XCB9CM2nY7GklILXucIRQ3DhyAfwB3LlRx40Rx4MyBC8VfoCgOXCm+lma0zHRLM+PJQTWRvu/1914veur293+hDstE0ydysSiZtkZJAUuPV/f3d3InOE/XsZU3iUF1E7n/2hIocYD6FO++RdHswRZLXyinL6zpBUPXsBbIvr+Fei16rmLrGGNK0WQ4I29ZC1nv8f2iYZsVVK8oHuq3//yd+Fr5/LsEQkUDqksDlam4LJ9J+xZKEIWiQWjpVF5QZe0IyjCJdgT1DrB7a6psWR/IBfwJ+gx1baFOQzYBjKKZ+ik7GE5+0aBoZG5N1yhE7uJDzLAIVp9uLlJ079CUiKlIes7C5imWbCLl3UjJxIcSKRiqFMh5YupHplwo4KebhuHAd1LUcyqrRJGhdYpuh3TwHkjWGfCTsuz6rHLTR+go6ApWKcpEV8PjsM0yfaT2HJY1iu5UAbFoiLcYTCVX8sgEqGCF0D05p2KKxkJUXALOIz+82zbJlpxjpQ+yjiuWwx47N1nQsBd7CWKhI0Jhe7hIN6AUJRz6Sh5IZalMbcsDGheGPJG12gKcm+GUdpbCfk+yy5R3v9NyYCia4xBmekD3PdTswkPnZzj3sm4eyRqxClhUaI8XUT04Qg2wbpMewAXGdE5/oBfDKOMwYPA6ztkgl+b1m6jN7jmX/yL7/0z42aCH5MFQNAVFSiewvDynuuEWVpQe769D6BOSf44d1gsexhWGESyE3V8Ox1xmxB4WqSk7Y4bdHfUHzqQ7MGVKdG1DtjW8all6nuAqSmkvYUyUwJ7fDMdeD8Tu4hNMrb1jXbNE0CP8cA7wRCByG2uWbTo/hcijgngOdFAQ9hKgG6pOKUzlegQJJXDAZwOxq3lKTgnF1jqmMlFVjIXl34hO4zQ0HiQMA4OwxUaIP8yN5sAGddwhFpbtoghzsDaUAxjs8vdVbJvCcXe1JpIDN8DG+ubdFY031AdUAtAqvhtuYt+frZUAb23ar0leikteikhejktejkhOxiUnI5JTccmpiOR0XHI6IjkTl5yJSF6JS17hJA+yQbCtm1i46PXldVgrNZg/Jqy5o6H3VTZv6qrKVm0W/MLL6Q/kLMGUqXl9rppYZrGfGuDCrodeMODvJN/f+Qas7QB1mDbchlXkoNYS7sIj1wyOVZlBBug8/W9k6Pef/vxxo+IA70Hbw9zQgIEFZ2aYuoFNZkTgDe7aP5sSdWFbNu4foB4Lq+B+HXc7wSksW34MxUF7V1m6xNKlR7J1DBAdXX/8/MvIx79dQokN1KvqsrIhs/hN1EOPYWU51lWlaLz7nlNR/1k3XK+w2sAaUFASXoMl14cy32bjncN55618hOkaOIf5W7deFkGUCY4oXmW5nl//Hcr+8F5FmDYo9Jow3Ben40PUSTSVaNgxx6xDuwRmuM+wsK3ovr/lOV5UtjtGefR94Vy/rOF+iY1pNtg3mHntKIFHe+nJMVhxj2wM6prkGLjeQzChd5wGwToRCmY2X7QZ+lcOX/brGxSwhnEl+PK/VgKp3R54xjrAk/+pSVz1a5thrjKuhUSIZHfJ9Xs+z+Eqnu5zXmt9lm9KL9rqRFWrrLtWNSUrbLzaFV+0gNmqAojCvgsOCXiIyDpGAoENlAP9POBOcKxsagqUgAZLlR52ceb5fVw26I3x7S1VXqs+49EqxpUIXqPh13b9g3hONIi3yniikezZgCZ5LsXyXIriudRinktxPJea5Lkcy3M5iudyi3kux/FcbpJnMpZnMopnssU8k3E8k03yTMXyTEXxTLWYZyqOZ6pJnulYnukonukW80zH8Uw3yTMTyzMTxTPTYp6ZOJ6ZJnmuxPJcieK50mKeK3E8Vxrj2VfyNq58omNVRL0QXsNVe2Nxzbd7m5edji2AVvs9v0BxAXyaZxd2KsjgGKDq8mfFeXi3rQcM/9kuttjOdzs1bW6RfkIDXVGlAndvjtdYxC5eHZ3TzrIpuuGpsF6zk+fI0XWomwWZwkfU5dKMoixsby+cw78Z7ujgbAfWX8pEqJQgp8YLqdlTrKOMrlNiEWev2ulfGDk53VRgJKBkScNnU3uEqlh54Nyb/2h+pnr0+ls71oxg9lRtYzY2h8ZLol1Lf0rdFBcVyuAVF72L2oQhn/NnmABZYNGF27ONCTYWFCywF+vL9bpYrkA8r8SoXeEmpJrhSRXAFQgl2GxuTKZrQZmCG8u+Tm+IdQom8EqM3OVuQqlZnlJBYIFUot3zC8zB0EZ5XXMwlBE3B2s37ls1B0PIdczBUHxjgk0FBeNs+/uy3RHLxsnjlVzPwUQTEr7Jk5CDLxAy5tyjMTlHQ3PVO+V4KXQT3HCumxAftjSh2TR3lnqwAqn4RziNKfRqaIa6Zza+PNMRc9ONjVs7gidGTQhzgzsfXUyBKpxDqMYkGQpK4h47+YpMiRVxQ+PeO4ETryb0mOTp4UIK5Kg9Q6tDjSt5XbUL2iMsg3l7RvAZrDeOqXP/toBj5wInJczNwSdMgWikYBey5AV4wxEne51AjAWFzN9dfCuT4hccPKip/7PgpugLbc1HE32khY556miyv/xnIY7DBZf6NrhneSpHNAVaf6emhTZ27a2ns/MmBh++p+vqHjEgLDF0ATAFRk4LwdgC3Bow+Ca2KDs9u2hRBV0hh+etKarPkk9bJFanKp/rdhS76XpUYgN479zAETi3Y3FYcjoCYREQ/gfrht+MECcAAA==";

    /**
     * Starts false and becomes true only at the start of $completeSetup. While it is false, every
     * addChildrenTo method returns at once; once it is true, $initialize returns at once, so a
     * second call cannot create the components twice.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    protected JLabel codeStatusLabel;

    protected JPanel codeStatusPanel;

    /**
     * The validator's commentaire property is tied to this scroll pane, while the text itself is
     * typed into commentaire2 inside it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    /**
     * One label serves both date pickers, which sit next to each other inside $JPanel0.
     */
    protected JLabel dateDebutFinProgrammeLabel;

    @ValidatorField(validatorId = "validator", propertyName = "dateDebutProgramme", editorName = "dateDebutProgramme")
    protected JXDatePicker dateDebutProgramme;

    @ValidatorField(validatorId = "validator", propertyName = "dateFinProgramme", editorName = "dateFinProgramme")
    protected JXDatePicker dateFinProgramme;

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
     * All eight observation editors use ProgrammeObservationEnum and keep the user's choice in the
     * bean as an int index.
     */
    @ValidatorField(validatorId = "validator", propertyName = "observationActivitesDetaillees", editorName = "observationActivitesDetaillees")
    protected EnumEditor<ProgrammeObservationEnum> observationActivitesDetaillees;

    protected JLabel observationActivitesDetailleesLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationFauneAssociee", editorName = "observationFauneAssociee")
    protected EnumEditor<ProgrammeObservationEnum> observationFauneAssociee;

    protected JLabel observationFauneAssocieeLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationGleure", editorName = "observationGleure")
    protected EnumEditor<ProgrammeObservationEnum> observationGleure;

    protected JLabel observationGleureLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationMammiferes", editorName = "observationMammiferes")
    protected EnumEditor<ProgrammeObservationEnum> observationMammiferes;

    protected JLabel observationMammiferesLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationMensurations", editorName = "observationMensurations")
    protected EnumEditor<ProgrammeObservationEnum> observationMensurations;

    protected JLabel observationMensurationsLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationObjetFlottant", editorName = "observationObjetFlottant")
    protected EnumEditor<ProgrammeObservationEnum> observationObjetFlottant;

    protected JLabel observationObjetFlottantLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationOiseaux", editorName = "observationOiseaux")
    protected EnumEditor<ProgrammeObservationEnum> observationOiseaux;

    protected JLabel observationOiseauxLabel;

    @ValidatorField(validatorId = "validator", propertyName = "observationRejetsThons", editorName = "observationRejetsThons")
    protected EnumEditor<ProgrammeObservationEnum> observationRejetsThons;

    protected JLabel observationRejetsThonsLabel;

    @ValidatorField(validatorId = "validator", propertyName = "organisme", editorName = "organisme")
    protected BeanComboBox<Organisme> organisme;

    protected JLabel organismeLabel;

    /**
     * Status shares a row with code inside codeStatusPanel and, like the observation editors,
     * stores its selected index in the bean.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<fr.caldalio.observe.entities.referentiel.Programme> validator;

    /**
     * Starts empty, so getValidator returns null for every name until $completeSetup replaces this
     * list with what SwingValidatorUtil.detectValidators finds.
     */
    protected java.util.List<String> validatorIds = new ArrayList<>();

    /**
     * Alias of this, stored in $objectMap under its own name and used as the component that
     * carries the help id.
     */
    private final ReferentielProgrammeUI $ContentReferentielUI0 = this;

    /**
     * Holder panel whose GridLayout puts the start and end pickers in one row; it is created
     * inline in $initialize and filled in $completeSetup rather than by a create method.
     */
    private javax.swing.JPanel $JPanel0;

    /**
     * Every constructor passes its arguments to the matching superclass constructor and then runs
     * $initialize, so the form is fully built and bound when construction returns.
     */
    public ReferentielProgrammeUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielProgrammeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielProgrammeUI(String id, java.awt.Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielProgrammeUI(JAXXContext parentContext, String id, java.awt.Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before building the form.
     */
    public ReferentielProgrammeUI() {
        $initialize();
    }

    public ReferentielProgrammeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not cached in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String name) {
        // Answers only for names present in validatorIds, casting what getObjectById returns for
        // that name. An unknown name gives null, and so does any name before $completeSetup fills
        // the list; for example a name such as other gives null without getObjectById being
        // called.
        return validatorIds.contains(name) ? (SwingValidator<?>) getObjectById(name) : null;
    }

    @Override
    public java.util.List<String> getValidatorIds() {
        // Returns the list itself, not a copy; before $completeSetup it is the empty initial list,
        // afterwards the one detectValidators produced.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Passes this whole UI to SwingValidatorUtil.detectValidatorFields; the fields carrying
        // @ValidatorField are the editors this class declares for its validator.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Called through the ActionListener installed in createDateDebutProgramme; the picker's
     * current date is passed unchanged to the bean setter.
     */
    public void doActionPerformed__on__dateDebutProgramme(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setDateDebutProgramme(dateDebutProgramme.getDate());
    }

    /**
     * Same pattern as the start date, for the end date picker created in createDateFinProgramme.
     */
    public void doActionPerformed__on__dateFinProgramme(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setDateFinProgramme(dateFinProgramme.getDate());
    }

    /**
     * Whenever the scroll pane itself gains focus, focus is handed to the text area it wraps, so
     * keyboard focus ends where the comment is typed.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        commentaire2.requestFocus();
    }

    /**
     * Writes the editor's selected index, not an enum constant, into the bean. The event's state
     * change is not checked, so every item event writes whatever index is selected at that moment.
     */
    public void doItemStateChanged__on__observationActivitesDetaillees(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationActivitesDetaillees(observationActivitesDetaillees.getSelectedIndex());
    }

    /**
     * getSelectedIndex is zero-based: choosing the third entry stores 2 in
     * observationFauneAssociee.
     */
    public void doItemStateChanged__on__observationFauneAssociee(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationFauneAssociee(observationFauneAssociee.getSelectedIndex());
    }

    /**
     * Same index rule as the other observation handlers, here for observationGleure.
     */
    public void doItemStateChanged__on__observationGleure(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationGleure(observationGleure.getSelectedIndex());
    }

    /**
     * Same index rule, here for observationMammiferes.
     */
    public void doItemStateChanged__on__observationMammiferes(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationMammiferes(observationMammiferes.getSelectedIndex());
    }

    /**
     * Same index rule, here for observationMensurations.
     */
    public void doItemStateChanged__on__observationMensurations(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationMensurations(observationMensurations.getSelectedIndex());
    }

    /**
     * Same index rule, here for observationObjetFlottant.
     */
    public void doItemStateChanged__on__observationObjetFlottant(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationObjetFlottant(observationObjetFlottant.getSelectedIndex());
    }

    /**
     * Same index rule, here for observationOiseaux.
     */
    public void doItemStateChanged__on__observationOiseaux(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationOiseaux(observationOiseaux.getSelectedIndex());
    }

    /**
     * Same index rule, here for observationRejetsThons.
     */
    public void doItemStateChanged__on__observationRejetsThons(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setObservationRejetsThons(observationRejetsThons.getSelectedIndex());
    }

    /**
     * The bean's status int is the position in the ReferentielStatusEnum editor, and the status
     * binding sets that position back from the bean, so the two stay in step by index.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release, so the bean follows the field while it is typed. Integer.valueOf
     * accepts only an optional sign and digits: "42" stores 42 and "-7" stores -7, while an empty
     * field, " 42" with a leading space, and "2147483648", one above Integer.MAX_VALUE, all throw
     * NumberFormatException and reach the catch below.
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
     * Copies the whole text area content into the bean's commentaire property on each key release,
     * including releases of keys that do not change the text, such as arrow keys.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCommentaire(commentaire2.getText());
    }

    /**
     * Each libelle handler copies its field's full text into the matching bean property, so the
     * bean holds the complete string rather than the last typed character.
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
     * The uri text is copied as it stands, with no trimming or format check in this handler.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to Programme so handlers and bindings can call its typed setters
     * and getters; the cast throws ClassCastException if the superclass holds an object of another
     * type.
     */
    @Override
    public Programme getBean() {
        return (Programme) super.getBean();
    }

    /**
     * Plain accessors for the components follow; each returns the field its create method
     * assigned, or null if read before $initialize has created it.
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

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public JLabel getDateDebutFinProgrammeLabel() {
        return dateDebutFinProgrammeLabel;
    }

    public JXDatePicker getDateDebutProgramme() {
        return dateDebutProgramme;
    }

    public JXDatePicker getDateFinProgramme() {
        return dateFinProgramme;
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

    public EnumEditor<ProgrammeObservationEnum> getObservationActivitesDetaillees() {
        return observationActivitesDetaillees;
    }

    public JLabel getObservationActivitesDetailleesLabel() {
        return observationActivitesDetailleesLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationFauneAssociee() {
        return observationFauneAssociee;
    }

    public JLabel getObservationFauneAssocieeLabel() {
        return observationFauneAssocieeLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationGleure() {
        return observationGleure;
    }

    public JLabel getObservationGleureLabel() {
        return observationGleureLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationMammiferes() {
        return observationMammiferes;
    }

    public JLabel getObservationMammiferesLabel() {
        return observationMammiferesLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationMensurations() {
        return observationMensurations;
    }

    public JLabel getObservationMensurationsLabel() {
        return observationMensurationsLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationObjetFlottant() {
        return observationObjetFlottant;
    }

    public JLabel getObservationObjetFlottantLabel() {
        return observationObjetFlottantLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationOiseaux() {
        return observationOiseaux;
    }

    public JLabel getObservationOiseauxLabel() {
        return observationOiseauxLabel;
    }

    public EnumEditor<ProgrammeObservationEnum> getObservationRejetsThons() {
        return observationRejetsThons;
    }

    public JLabel getObservationRejetsThonsLabel() {
        return observationRejetsThonsLabel;
    }

    public BeanComboBox<Organisme> getOrganisme() {
        return organisme;
    }

    public JLabel getOrganismeLabel() {
        return organismeLabel;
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
     * Returns the field directly, whereas getValidator(String) also checks validatorIds.
     */
    @Override
    public SwingValidator<fr.caldalio.observe.entities.referentiel.Programme> getValidator() {
        return validator;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
        // Installs the help id on the given component through the broker; $completeSetup calls it
        // once, for the whole UI.
        broker.installUI(comp, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Opens help for the given id through the broker from getBroker, with this UI as the
        // origin.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Accessor for the date holder panel, which has no create method of its own.
     */
    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    /**
     * Code goes in WEST, where BorderLayout keeps its preferred width of 15 columns, and status in
     * CENTER, which takes the remaining width of the panel.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // What gets added is the component returned by boxComponentWithJxLayer for each editor, as
        // in every table of this form.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        // Adding to the viewport makes the text area the scroll pane's view, so commentaire
        // scrolls commentaire2; both must already exist, which the flag check above ensures.
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Fills a four-column grid, two label and editor pairs per row over four rows:
     * observationFauneAssociee and observationRejetsThons in row 0, observationMensurations and
     * observationObjetFlottant in row 1, observationActivitesDetaillees and observationMammiferes
     * in row 2, observationOiseaux and observationGleure in row 3.
     */
    protected void addChildrenToEditExtraTable() {
        if (!allComponentsCreated) {
            return;
        }
        editExtraTable.add(observationFauneAssocieeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // This editor has weightx 0.0, unlike the column 1 editors of rows 1 to 3; GridBagLayout
        // takes the largest weight found in a column, so column 1 still gets 1.0 from those rows.
        // Insets of 3 on every side put 6 pixels between neighbouring cells.
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationFauneAssociee), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationRejetsThonsLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // With weightx 1.0 in columns 1 and 3 and 0.0 in
        // columns 0 and 2, extra width goes to the editors and none to the labels.
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationRejetsThons), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationMensurationsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationMensurations), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationObjetFlottantLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationObjetFlottant), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationActivitesDetailleesLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationActivitesDetaillees), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationMammiferesLabel, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationMammiferes), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationOiseauxLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationOiseaux), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(observationGleureLabel, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(observationGleure), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Same four-column grid for the eight libelle fields: odd-numbered libelles in columns 0 and
     * 1, even-numbered ones in columns 2 and 3, two per row over rows 0 to 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // In this table the labels use fill NONE and keep their preferred size. In
        // editExtraTable the labels use fill BOTH.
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
     * Overrides a superclass hook, so the superclass can reach it too; while allComponentsCreated
     * is false the call does nothing, and $completeSetup calls it again once commentaire exists.
     */
    @Override
    protected void addChildrenToEditMoreExtraTable() {
        if (!allComponentsCreated) {
            return;
        }
        // With weightx and weighty both 1.0 and fill BOTH, the wrapped scroll pane takes all spare
        // width and height of editMoreExtraTable; the 10 by 75 pixel minimum size set in
        // $completeSetup applies when space is short.
        editMoreExtraTable.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Two-column grid of four rows: uri, the code and status panel, organisme, and the date pair.
     * Column 1 editors get weightx 1.0 and fill BOTH so they widen with the form, all but the date
     * holder.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(organismeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(organisme), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(dateDebutFinProgrammeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The date holder alone uses weightx 0.0 and fill NONE anchored WEST, so the pair keeps
        // its preferred width at the left of its cell instead of stretching.
        editTable.add($JPanel0, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Gives the validator the inherited error table model and the image decoration class;
     * $completeSetup calls this first, before any editor is placed.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method builds its component, stores it in $objectMap under the field name, gives
     * it the same Swing name, then configures it. Listeners come from JAXXUtil.getEventListener,
     * which names the handler method as a string, so renaming a doX__on__ method also means
     * changing that string.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // Only keyReleased is handled, so the character of the key is already in the field when
        // its text is read.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // The text is translated by I18n.t when the label is created, in the locale current at
        // that moment.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout lets code and status share one line, as placed by
        // addChildrenToCodeStatusPanel.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        // The focus listener goes on the scroll pane, not the text area; its handler passes focus
        // inward.
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        // With line wrap on and word wrap on, long comments break at word boundaries and the area
        // tracks the viewport width, so wrapped text needs no horizontal scrolling.
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createDateDebutFinProgrammeLabel() {
        $objectMap.put("dateDebutFinProgrammeLabel", dateDebutFinProgrammeLabel = new JLabel());
        dateDebutFinProgrammeLabel.setName("dateDebutFinProgrammeLabel");
        dateDebutFinProgrammeLabel.setText(I18n.t("observe.common.dateDebutFinProgramme"));
    }

    protected void createDateDebutProgramme() {
        $objectMap.put("dateDebutProgramme", dateDebutProgramme = new JXDatePicker());
        dateDebutProgramme.setName("dateDebutProgramme");
        // Action events from the picker, not property changes, drive the bean update in
        // doActionPerformed__on__dateDebutProgramme.
        dateDebutProgramme.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateDebutProgramme"));
    }

    protected void createDateFinProgramme() {
        $objectMap.put("dateFinProgramme", dateFinProgramme = new JXDatePicker());
        dateFinProgramme.setName("dateFinProgramme");
        // Same wiring as the start picker, calling doActionPerformed__on__dateFinProgramme.
        dateFinProgramme.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateFinProgramme"));
    }

    /**
     * Calls the superclass first so editExtraTable exists before it is named and made visible.
     */
    @Override
    protected void createEditExtraTable() {
        super.createEditExtraTable();
        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(true);
    }

    /**
     * The superclass creates each edit table; these overrides only give it its Swing name
     * afterwards.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditMoreExtraTable() {
        super.createEditMoreExtraTable();
        editMoreExtraTable.setName("editMoreExtraTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * All eight libelle fields are built alike: 15 columns wide, each with a keyReleased listener
     * naming its own handler.
     */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * Label keys follow the pattern observe.common. followed by the field name.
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
     * Builds a ContentReferentielUIModel for Programme.class and stores it under model;
     * $initialize in this class does not call it.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<>(Programme.class));
    }

    /**
     * The second constructor argument comes from getConfig(), one getter per observation editor;
     * createStatus builds its editor without such an argument.
     */
    protected void createObservationActivitesDetaillees() {
        $objectMap.put("observationActivitesDetaillees", observationActivitesDetaillees = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationActivitesDetaillees()));
        observationActivitesDetaillees.setName("observationActivitesDetaillees");
        observationActivitesDetaillees.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationActivitesDetaillees"));
    }

    protected void createObservationActivitesDetailleesLabel() {
        $objectMap.put("observationActivitesDetailleesLabel", observationActivitesDetailleesLabel = new JLabel());
        observationActivitesDetailleesLabel.setName("observationActivitesDetailleesLabel");
        observationActivitesDetailleesLabel.setText(I18n.t("observe.common.observationActivitesDetaillees"));
    }

    protected void createObservationFauneAssociee() {
        $objectMap.put("observationFauneAssociee", observationFauneAssociee = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationFauneAssociee()));
        observationFauneAssociee.setName("observationFauneAssociee");
        observationFauneAssociee.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationFauneAssociee"));
    }

    protected void createObservationFauneAssocieeLabel() {
        $objectMap.put("observationFauneAssocieeLabel", observationFauneAssocieeLabel = new JLabel());
        observationFauneAssocieeLabel.setName("observationFauneAssocieeLabel");
        observationFauneAssocieeLabel.setText(I18n.t("observe.common.observationFauneAssociee"));
    }

    protected void createObservationGleure() {
        $objectMap.put("observationGleure", observationGleure = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationGleure()));
        observationGleure.setName("observationGleure");
        observationGleure.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationGleure"));
    }

    protected void createObservationGleureLabel() {
        $objectMap.put("observationGleureLabel", observationGleureLabel = new JLabel());
        observationGleureLabel.setName("observationGleureLabel");
        observationGleureLabel.setText(I18n.t("observe.common.observationGleure"));
    }

    protected void createObservationMammiferes() {
        $objectMap.put("observationMammiferes", observationMammiferes = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationMammiferes()));
        observationMammiferes.setName("observationMammiferes");
        observationMammiferes.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationMammiferes"));
    }

    protected void createObservationMammiferesLabel() {
        $objectMap.put("observationMammiferesLabel", observationMammiferesLabel = new JLabel());
        observationMammiferesLabel.setName("observationMammiferesLabel");
        observationMammiferesLabel.setText(I18n.t("observe.common.observationMammiferes"));
    }

    protected void createObservationMensurations() {
        $objectMap.put("observationMensurations", observationMensurations = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationMensurations()));
        observationMensurations.setName("observationMensurations");
        observationMensurations.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationMensurations"));
    }

    protected void createObservationMensurationsLabel() {
        $objectMap.put("observationMensurationsLabel", observationMensurationsLabel = new JLabel());
        observationMensurationsLabel.setName("observationMensurationsLabel");
        observationMensurationsLabel.setText(I18n.t("observe.common.observationMensurations"));
    }

    protected void createObservationObjetFlottant() {
        $objectMap.put("observationObjetFlottant", observationObjetFlottant = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationObjetFlottant()));
        observationObjetFlottant.setName("observationObjetFlottant");
        observationObjetFlottant.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationObjetFlottant"));
    }

    protected void createObservationObjetFlottantLabel() {
        $objectMap.put("observationObjetFlottantLabel", observationObjetFlottantLabel = new JLabel());
        observationObjetFlottantLabel.setName("observationObjetFlottantLabel");
        observationObjetFlottantLabel.setText(I18n.t("observe.common.observationObjetFlottant"));
    }

    protected void createObservationOiseaux() {
        $objectMap.put("observationOiseaux", observationOiseaux = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationOiseaux()));
        observationOiseaux.setName("observationOiseaux");
        observationOiseaux.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationOiseaux"));
    }

    protected void createObservationOiseauxLabel() {
        $objectMap.put("observationOiseauxLabel", observationOiseauxLabel = new JLabel());
        observationOiseauxLabel.setName("observationOiseauxLabel");
        observationOiseauxLabel.setText(I18n.t("observe.common.observationOiseaux"));
    }

    protected void createObservationRejetsThons() {
        $objectMap.put("observationRejetsThons", observationRejetsThons = new EnumEditor<>(ProgrammeObservationEnum.class, getConfig().getObservationRejetsThons()));
        observationRejetsThons.setName("observationRejetsThons");
        observationRejetsThons.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationRejetsThons"));
    }

    protected void createObservationRejetsThonsLabel() {
        $objectMap.put("observationRejetsThonsLabel", observationRejetsThonsLabel = new JLabel());
        observationRejetsThonsLabel.setName("observationRejetsThonsLabel");
        observationRejetsThonsLabel.setText(I18n.t("observe.common.observationRejetsThons"));
    }

    /**
     * Built from the raw BeanComboBox type with this UI as argument, given organisme as its
     * property and a reset control; its bean type and bean are set only later, in $completeSetup.
     */
    protected void createOrganisme() {
        $objectMap.put("organisme", organisme = new BeanComboBox(this));
        organisme.setName("organisme");
        organisme.setProperty("organisme");
        organisme.setShowReset(true);
    }

    protected void createOrganismeLabel() {
        $objectMap.put("organismeLabel", organismeLabel = new JLabel());
        organismeLabel.setName("organismeLabel");
        organismeLabel.setText(I18n.t("observe.common.organisme"));
    }

    /**
     * Unlike the observation editors, status is built from the enum class alone, with no value
     * from getConfig().
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferentielStatusEnum.class));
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
        // When getFont returns null there is no font to derive from, so the label keeps whatever
        // it has.
        if (uriLabel.getFont() != null) {
            // OR-ing in ITALIC keeps the style already set. For example, BOLD | ITALIC
            // gives bold italic, rather than replacing bold.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(fr.caldalio.observe.entities.referentiel.Programme.class, "n1-create"));
    }

    /**
     * Second half of construction. The flag is set first because every addChildrenTo method
     * returns early while it is false. Then the validator is configured, components are placed
     * table by table, registered bindings are applied, titles, tooltips and label links are set,
     * help is registered, and validation is installed last, after validatorIds is filled.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // The pickers go into the one-row GridLayout holder start first, so the start date is on
        // the left and each picker gets half of the holder's width.
        $JPanel0.add(SwingUtil.boxComponentWithJxLayer(dateDebutProgramme));
        $JPanel0.add(SwingUtil.boxComponentWithJxLayer(dateFinProgramme));
        addChildrenToEditExtraTable();
        addChildrenToEditI18nTable();
        addChildrenToEditMoreExtraTable();
        addChildrenToCommentaire();
        // Applies every binding registered by $registerDefaultBindings, which therefore has to run
        // before this method, as $initialize arranges.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Unlike the component labels, which receive I18n.t results, these setters receive I18n.n_
        // results; a new setter of this kind would follow the same call.
        setContentTitle(I18n.n_("observe.title.content.programmes"));
        setCreateToolTip(I18n.n_("observe.action.programme.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.programme.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.programme.detail.tip"));
        setListText(I18n.n_("observe.list.programme"));
        setModifyToolTip(I18n.n_("observe.action.programme.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.programme.save.tip"));
        // The combo box gets its bean type and the current bean value here, after creation; if no
        // bean has been set yet, it receives null.
        organisme.setBeanType(Organisme.class);
        uriLabel.setLabelFor(uri);
        // The shared code and status label is linked to status, not to code.
        codeStatusLabel.setLabelFor(status);
        organismeLabel.setLabelFor(organisme);
        organisme.setBean(bean);
        // Both pickers show and read dates as a two-digit day, a two-digit month and a four-digit
        // year, separated by slashes.
        dateDebutProgramme.setFormats(new String[] {"dd/MM/yyyy"});
        dateFinProgramme.setFormats(new String[] {"dd/MM/yyyy"});
        // The titled border is set after the table has been filled, its title translated at this
        // point.
        editExtraTable.setBorder(new TitledBorder(I18n.t("observe.common.observations")));
        // Each label is linked to its editor only here, once both exist.
        observationFauneAssocieeLabel.setLabelFor(observationFauneAssociee);
        observationRejetsThonsLabel.setLabelFor(observationRejetsThons);
        observationMensurationsLabel.setLabelFor(observationMensurations);
        observationObjetFlottantLabel.setLabelFor(observationObjetFlottant);
        observationActivitesDetailleesLabel.setLabelFor(observationActivitesDetaillees);
        observationMammiferesLabel.setLabelFor(observationMammiferes);
        observationOiseauxLabel.setLabelFor(observationOiseaux);
        observationGleureLabel.setLabelFor(observationGleure);
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        libelle4Label.setLabelFor(libelle4);
        libelle5Label.setLabelFor(libelle5);
        libelle6Label.setLabelFor(libelle6);
        libelle7Label.setLabelFor(libelle7);
        libelle8Label.setLabelFor(libelle8);
        // The scroll pane's column header shows the comment label, so the comment has no separate
        // label cell in a table.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        commentaire.setMinimumSize(new Dimension(10, 75));
        JAXXHelpBroker _broker = getBroker();
        // Registered on the alias of this UI, with the same id that $initialize stores in the help
        // client property.
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.programme");
        _broker.prepareUI(this);
        // Replaces the initial empty list; from here on getValidator answers only for the ids
        // found here.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after every annotated editor has been created, placed and linked.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * First half of construction; returns at once if the components already exist. It creates the
     * validator, then each label before its editor, in the order the tables show them, with the
     * date holder before its pickers; then it names this UI, registers the default bindings and
     * hands over to $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferentielUI0", this.$ContentReferentielUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createOrganismeLabel();
        createOrganisme();
        createDateDebutFinProgrammeLabel();
        // The holder gets a no-argument GridLayout, which lays its children out in a single row of
        // equal cells.
        $objectMap.put("$JPanel0", $JPanel0 = new JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new GridLayout());
        createDateDebutProgramme();
        createDateFinProgramme();
        createObservationFauneAssocieeLabel();
        createObservationFauneAssociee();
        createObservationRejetsThonsLabel();
        createObservationRejetsThons();
        createObservationMensurationsLabel();
        createObservationMensurations();
        createObservationObjetFlottantLabel();
        createObservationObjetFlottant();
        createObservationActivitesDetailleesLabel();
        createObservationActivitesDetaillees();
        createObservationMammiferesLabel();
        createObservationMammiferes();
        createObservationOiseauxLabel();
        createObservationOiseaux();
        createObservationGleureLabel();
        createObservationGleure();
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
        createCommentaire();
        createCommentaire2();
        setName("$ContentReferentielUI0");
        this.$ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.programme");
        // Bindings are registered after every widget exists, since processDataBinding writes into
        // those widgets, and before $completeSetup applies them.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per edited property. In each anonymous binding, applyDataBinding adds
     * it as a listener for one bean property, processDataBinding writes the bean value into the
     * widget, and removeDataBinding detaches it. Every part checks bean for null first, so with no
     * bean a binding does nothing.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // getStringValue turns the bean's uri into the field text; the libelle and
                    // comment bindings use the same helper.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Code is shown with String.valueOf rather than getStringValue; a code of 42
                    // appears as the text 42.
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Sets the position straight from the bean's status int; a status of 1 selects
                    // the second entry.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ORGANISME_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("organisme", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Selects the bean's Organisme object itself, not a position in the list.
                    organisme.setSelectedItem(getBean().getOrganisme());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("organisme", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_DEBUT_PROGRAMME_DATE, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("dateDebutProgramme", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Writes the bean date into the picker, which displays it in the day, month,
                    // year format set in $completeSetup.
                    dateDebutProgramme.setDate(getBean().getDateDebutProgramme());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("dateDebutProgramme", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_FIN_PROGRAMME_DATE, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("dateFinProgramme", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    dateFinProgramme.setDate(getBean().getDateFinProgramme());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("dateFinProgramme", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_FAUNE_ASSOCIEE_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationFauneAssociee", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Same mapping as status: the stored int picks the entry by position, so 0
                    // selects the first entry.
                    observationFauneAssociee.setSelectedIndex(getBean().getObservationFauneAssociee());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationFauneAssociee", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_REJETS_THONS_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationRejetsThons", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationRejetsThons.setSelectedIndex(getBean().getObservationRejetsThons());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationRejetsThons", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_MENSURATIONS_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationMensurations", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationMensurations.setSelectedIndex(getBean().getObservationMensurations());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationMensurations", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_OBJET_FLOTTANT_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationObjetFlottant", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationObjetFlottant.setSelectedIndex(getBean().getObservationObjetFlottant());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationObjetFlottant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_ACTIVITES_DETAILLEES_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationActivitesDetaillees", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationActivitesDetaillees.setSelectedIndex(getBean().getObservationActivitesDetaillees());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationActivitesDetaillees", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_MAMMIFERES_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationMammiferes", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationMammiferes.setSelectedIndex(getBean().getObservationMammiferes());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationMammiferes", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_OISEAUX_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationOiseaux", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationOiseaux.setSelectedIndex(getBean().getObservationOiseaux());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationOiseaux", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATION_GLEURE_SELECTED_INDEX, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observationGleure", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    observationGleure.setSelectedIndex(getBean().getObservationGleure());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observationGleure", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // If setLibelle1 fires a change for libelle1, this binding rewrites the field
                    // text right after doKeyReleased__on__libelle1 set the bean, closing the loop
                    // between widget and bean.
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });
        // The binding id names commentaire2 while the listened property is commentaire, the same
        // property doKeyReleased__on__commentaire2 sets.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("commentaire", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // The text goes into the text area, not into the scroll pane named
                    // commentaire.
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getBean().getCommentaire()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }
}
