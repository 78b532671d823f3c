/*
 * Builds the Swing edit form for a Programme reference record: numeric code, uri, status,
 * organisme, start and end dates, eight observation settings and three libelle fields, arranged in
 * nested GridBagLayout tables. Listener methods copy each widget's value into the shared
 * refEditBean. Data bindings listen for refEditBean property changes and push the values back into
 * the widgets. One ObserveValidator maps each bean property to its widget and drives the
 * editionValid and modified flags. Construction runs initialize, which creates the components and
 * registers the bindings, then $completeSetup, which lays out the form, applies the bindings and
 * installs the validator, in that fixed order.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ProgrammeObservationEnum;
import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Programme;
import fr.caldalio.observe.entities.referentiel.ProgrammeImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Form panel that inherits the list, the edit table, the edition flags and the toolbar tooltips
 * from ObserveContentReferentielUI. It adds help registration through JAXXHelpUI and validator
 * lookup by id through JAXXValidator. Everything is built inside the constructor, so an instance
 * is fully laid out and bound once construction returns.
 */
public class ProgrammesUI
        extends ObserveContentReferentielUI
        implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Public ids of the bean-to-widget bindings, each in the form component.property and equal to
     * the literal id passed to registerDataBinding in $registerDefaultBindings. The registrations
     * use the literals, not these constants, so a renamed id must be changed in both places to
     * keep them equal.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_DATE_DEBUT_PROGRAMME_DATE = "dateDebutProgramme.date";

    public static final String BINDING_DATE_FIN_PROGRAMME_DATE = "dateFinProgramme.date";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_OBSERVATION_ACTIVITES_DETAILLEES_SELECTED_INDEX = "observationActivitesDetaillees.selectedIndex";

    public static final String BINDING_OBSERVATION_FAUNE_ASSOCIEE_SELECTED_INDEX = "observationFauneAssociee.selectedIndex";

    public static final String BINDING_OBSERVATION_GLEURE_SELECTED_INDEX = "observationGleure.selectedIndex";

    public static final String BINDING_OBSERVATION_MAMMIFERES_SELECTED_INDEX = "observationMammiferes.selectedIndex";

    public static final String BINDING_OBSERVATION_MENSURATIONS_SELECTED_INDEX = "observationMensurations.selectedIndex";

    public static final String BINDING_OBSERVATION_OBJET_FLOTTANT_SELECTED_INDEX = "observationObjetFlottant.selectedIndex";

    public static final String BINDING_OBSERVATION_OISEAUX_SELECTED_INDEX = "observationOiseaux.selectedIndex";

    public static final String BINDING_OBSERVATION_REJETS_THONS_SELECTED_INDEX = "observationRejetsThons.selectedIndex";

    public static final String BINDING_ORGANISME_SELECTED_ITEM = "organisme.selectedItem";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Ids of the two bindings that copy validator state onto this panel. The
     * $ObserveContentReferentielUI0 prefix is both the name initialize gives this panel with
     * setName and the key it stores the panel under in $objectMap.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Compressed object descriptor, read only by $getJAXXObjectDescriptor; nothing else in this
     * class uses it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK2XS28cRRDH205sx4+8nMQxSogcsIQQZPwiCeCQxK8Ndhxs/ICAhUjvTtluZ3Z6Mt1jj0EgPgIfAe5ICCkXxAlx4MyBC+LKESEOXBHVs7uzO05v75i2D7vj7qrf1L/6UbXf/Ek6REiu7tA4dsLIl6wMzsLUw4dLxR0oyVkQpZAFkoek8tfWTto3SK+bjgtJXtxYVO4jVfeRGV4OuA9+g/fkIukRct8DsQ0gJXk+61ESYmQ1nZ6MgyisUdOgdNSv/v6r/Uv3i6/bCYkDjO5VlDLUyquu5PgiaWeuJP34pl064lF/C8MImb+F8Z5UYzMeFeIdWoYn5HPStUg6AxoiTJIX8ktOGIl/HKDy4aWigHAXZrgv0WEFNkEhGXjr86OSjG+GDgtdh1esnIg5pYqlE9ZNneWQb4W0XAaxPh8ECb5Tku5d6jGX4tslmTgAUp+sBMKp2jDuO9VQ3qt51Um9+LI5l8lpoL4kYwdYKggMQ+hDmi8HXkNMgJg1WvRAksHM2og9zLSTTNXNTwwvLNIieJiKfrUCcdWsMqqM+utoqXxnuJssz/ns5PESjksykIGsQSwLGKyrjAZT2wtim++t++xJBPdhX6xx7k1TzOH5rHNlOOt6KusqybmMz3QkJffr8vqGF1YBN5HK9ujB6NKZrJJaSsbU/xezc8eikKnHy3qXcY1Lp5BURhjpsGY11GLx0Jnzo/Jc8qjnTmi43Tzcoj4TZcz6VQ16Tm2afTwpRT7NYz33NQ0X55apr9kRyWjWth+3McxCMZLpbpRkCANzdvDKeix5UHGOnYWHs2i6zEqPIdF4I2WcUYwC81OCGp/M2nQNJ9t2VLPvalKup1Jup3ODlQOUHL4CjXyYEoKXGCSvcLK2Nc4NDWeggbMCOyDF2jb3hYFyU0O52EB5AL6IwuTRhHm9hShVNWTB41LitWHgvKHhXGngTJUk22USxCxIyjwPQBdVd+1gjGpwFxrV4TIydVMZKWMaSn+jOCaARrEJMa5BnG1A3PMgCnWrXd1QY5oNddJjiMa59AZMXvContSaQXoRPHrGebyV87jBeaKV80Sjc0guZU4/FnenXtzr1bdtg3SEEQ7jFtp4th9YwalKJzB4oBNQwGT234Fzv/7w+9NCrfwX8N0XtKYN3QuW5SDkAYSqgElyulL7I8m8kQc0mNwg3QI8bH2S1uayJrDV6jQGh+87q9wd5e68TcU2Ijq6fvvxp4FHvxwj7QXS43HqFqiyn8d6tY1bcJt7bhzcuZtE1Ld3Aj/PqNiwOFQr/RqTqlqeuoU3ER0qMt/FK+t2jKm4rElFGk+x++d/zq1+d7eWjjYM77mm5vWUdHxIOpnvMR+Sfqja6mj7n95AQOTyekuja3La1HdPUC16leE9nd6TpRDwrlV1dY0FyuyTOFJfnybRq6fP8sNcFHaEMHXvHA2sTxVVPPxJm2UbGMMdEvrUSxNuAcPjK6RqiWw5Ze6yTQbW4hLO/tFkvVfQ3SPaDT2beC6vJfscK8KtylkZohJ/KmCnAbf15IFcK6Bu1kKlzWoSYR7OcVldxW//P6MLfFWCTIt4qSVGDX9vRcBquomXZtLaGxRdyQHq5AHFvtyKooafGgS9lD8lTWI4BKFJDC9bq3jFWkVrAp7vSmUFd953ITaEc81a0Ki1oNYEPHZF/HlsiGI8zxVQ7Ub2DbHk4fSlyZVQtoypW/2oXQEBpjulNahViq/nOcMe3eeRqULdzLNQ6jedgfFmnvtxk4dlKk1FtzUGh9tOGwhv5SKctyJgUos8dMFUdO5Yn8Ap6+2Rj/CHIYYZaxVz1iryEUwq7lmrmLdWkY9gUnHfWsUDaxX5CCYVS9Yq3rVWkY9gUrFqrWLdWkU+gknF+9YqPrBWkY9gUrFhreIjaxX5CCYVH+eqW1cNBGqdh5J1Hg5BaBIDWKvYslZxCEKTGJi1isfWKg5BaBJDGQn/AUt9N4LgHAAA";

    private static final long serialVersionUID = 1L;

    /**
     * False until $completeSetup sets it. While it is false, the addChildrenTo methods return at
     * once; once it is true, initialize returns at once, so the setup runs a single time per
     * instance.
     */
    private boolean allComponentsCreated;

    /**
     * Set to true at declaration and never reassigned in this class, so the second check in
     * initialize passes for every instance.
     */
    private boolean contextInitialized = true;

    /**
     * Text form of the integer code. Its text is parsed on every key release, and the field is
     * disabled while the panel is in updating mode.
     */
    protected JTextField code;

    /**
     * Start and end date pickers, shown side by side in datesPanel; $completeSetup gives both the
     * same display format.
     */
    protected JXDatePicker dateDebutProgramme;

    protected JXDatePicker dateFinProgramme;

    protected JTextField libelle2;

    protected JTextField libelle3;

    protected JTextField libelle1;

    protected JLabel libelle1Label;

    protected JLabel libelle2Label;

    protected JLabel libelle3Label;

    /**
     * Eight observation editors over ProgrammeObservationEnum. Each stores its selected index, an
     * int rather than an enum constant, into the matching refEditBean property, so stored values
     * follow the order in which the editor lists its items.
     */
    protected EnumEditor observationActivitesDetaillees;

    protected EnumEditor observationFauneAssociee;

    protected EnumEditor observationGleure;

    protected EnumEditor observationMammiferes;

    protected EnumEditor observationMensurations;

    protected EnumEditor observationObjetFlottant;

    protected EnumEditor observationOiseaux;

    protected EnumEditor observationRejetsThons;

    /**
     * Organisme picker tied to refEditBean through setBean and the property name organisme, with
     * its reset option turned on.
     */
    protected EntityComboBox organisme;

    /**
     * The single Programme being edited, created once in initialize. Listener methods write into
     * it and the bindings read from it. Each binding adds its listener to the instance held when
     * the binding is applied, which happens in $completeSetup, after this bean has been created.
     */
    protected ProgrammeImpl refEditBean;

    /**
     * Toolbar that holds showUniqueKeys beside the code field, inside tableCode.
     */
    protected JToolBar showUniqueKeysToolBar;

    /**
     * Status editor over ReferentielStatusEnum; like the observation editors, it exchanges a
     * selected index with the bean.
     */
    protected EnumEditor status;

    /**
     * Two-cell row that puts the code field and the unique-keys toolbar in the value column of the
     * first edit-table row.
     */
    protected Table tableCode;

    protected JTextField uri;

    /**
     * Validator for Programme beans, created with the context name n1-create. It is reachable
     * through this field or through getValidator with the id validator.
     */
    protected ObserveValidator<Programme> validator;

    /**
     * Ids accepted by getValidator(String). It stays a mutable ArrayList until the end of
     * $completeSetup, which adds validator and then replaces the list with an unmodifiable view;
     * any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this panel, used where the help id is registered with the broker and stored as a
     * client property.
     */
    private ProgrammesUI contentReferentielUI = this;

    /**
     * Code label, the only label in this form that is given an italic font.
     */
    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    private JLabel organismeLabel;

    /**
     * Label for the date row. The datesPanel below it uses a default GridLayout, which places one
     * column per component in a single row, so the two pickers get equal widths.
     */
    private JLabel dateDebutFinProgrammeLabel;

    private JPanel datesPanel;

    /**
     * Titled four-column grid that holds the eight observation label and editor pairs, two pairs
     * per row.
     */
    private Table observationsTable;

    private JLabel observationFauneAssocieeLabel;

    private JLabel observationRejetsThonsLabel;

    private JLabel observationMensurationsLabel;

    private JLabel observationObjetFlottantLabel;

    private JLabel observationActivitesDetailleesLabel;

    private JLabel observationMammiferesLabel;

    private JLabel observationOiseauxLabel;

    private JLabel observationGleureLabel;

    /**
     * Titled two-column grid for the three libelle label and field pairs.
     */
    private Table libellesTable;

    @Override
    public ProgrammesHandler getHandler() {
        // Casts whatever handler the superclass holds, so a handler of any other type makes this
        // throw ClassCastException.
        return (ProgrammesHandler) super.getHandler();
    }

    @Override
    public Programme getSelectedBean() {
        // Reads the selection from the inherited list and casts it to Programme; a selected item
        // of another type throws ClassCastException.
        return (Programme) getSelectedBean(list);
    }

    @Override
    public ObserveValidator<Programme> getValidator() {
        // Returns the typed Programme validator held in the field, the same object that is
        // registered under the id validator.
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Looks an id up only if it is listed in validatorIds. After setup the list holds just
        // validator, so that id returns what getObjectById gives for it, and any other id returns
        // null without a lookup. Before $completeSetup adds the id, even validator yields null.
        return validatorIds.contains(validatorId) ?
                (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        // Returns the live list during setup and the unmodifiable view afterwards, so callers
        // cannot add ids once construction has finished.
        return validatorIds;
    }

    /**
     * Runs on the picker's action event and copies whatever date the picker holds at that moment
     * into the bean's start date.
     */
    public void doActionPerformed__on__dateDebutProgramme(ActionEvent event) {
        refEditBean.setDateDebutProgramme(dateDebutProgramme.getDate());
    }

    /**
     * Same as the start-date handler, for the end date.
     */
    public void doActionPerformed__on__dateFinProgramme(ActionEvent event) {
        refEditBean.setDateFinProgramme(dateFinProgramme.getDate());
    }

    /**
     * The eight observation handlers below share one pattern: on an item state change, each stores
     * the editor's current selected index in the bean. Because they read getSelectedIndex and
     * ignore the event itself, several events for one change all store the same value.
     */
    public void doItemStateChanged__on__observationActivitesDetaillees(ItemEvent event) {
        refEditBean.setObservationActivitesDetaillees(observationActivitesDetaillees.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationFauneAssociee(ItemEvent event) {
        refEditBean.setObservationFauneAssociee(observationFauneAssociee.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationGleure(ItemEvent event) {
        refEditBean.setObservationGleure(observationGleure.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationMammiferes(ItemEvent event) {
        refEditBean.setObservationMammiferes(observationMammiferes.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationMensurations(ItemEvent event) {
        refEditBean.setObservationMensurations(observationMensurations.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationObjetFlottant(ItemEvent event) {
        refEditBean.setObservationObjetFlottant(observationObjetFlottant.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationOiseaux(ItemEvent event) {
        refEditBean.setObservationOiseaux(observationOiseaux.getSelectedIndex());
    }

    public void doItemStateChanged__on__observationRejetsThons(ItemEvent event) {
        refEditBean.setObservationRejetsThons(observationRejetsThons.getSelectedIndex());
    }

    /**
     * Follows the observation handlers' pattern for status: the bean receives the editor's
     * position, not a ReferentielStatusEnum constant.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole field text on every key release. Typing 4 then 2 stores 4, then 42; typing
     * x next gives 42x, Integer.valueOf throws, and the bean keeps 42. Clearing the field, or
     * going past the int range as in 3000000000, also throws, so the bean keeps its last parsed
     * value while the field shows other text. A leading minus, as in -7, parses and is stored.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * The libelle and uri handlers copy the full field text into the bean on each key release,
     * with no trimming or parsing, so every keystroke updates the bean.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        refEditBean.setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        refEditBean.setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        refEditBean.setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    /**
     * Accessors such as this one return the live component, which is shared with the bindings and
     * the handlers.
     */
    public JTextField getCode() {
        return code;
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

    public EnumEditor getObservationActivitesDetaillees() {
        return observationActivitesDetaillees;
    }

    public EnumEditor getObservationFauneAssociee() {
        return observationFauneAssociee;
    }

    public EnumEditor getObservationGleure() {
        return observationGleure;
    }

    public EnumEditor getObservationMammiferes() {
        return observationMammiferes;
    }

    public EnumEditor getObservationMensurations() {
        return observationMensurations;
    }

    public EnumEditor getObservationObjetFlottant() {
        return observationObjetFlottant;
    }

    public EnumEditor getObservationOiseaux() {
        return observationOiseaux;
    }

    public EnumEditor getObservationRejetsThons() {
        return observationRejetsThons;
    }

    public EntityComboBox getOrganisme() {
        return organisme;
    }

    /**
     * Narrows the inherited return type to ProgrammeImpl, the concrete bean that this panel
     * creates in createRefEditBean.
     */
    @Override
    public ProgrammeImpl getRefEditBean() {
        return refEditBean;
    }

    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        return showUniqueKeysToolBar;
    }

    public EnumEditor getStatus() {
        return status;
    }

    public Table getTableCode() {
        return tableCode;
    }

    public JTextField getUri() {
        return uri;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String id) {
        broker.installUI(c, id);
    }

    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    @Override
    protected JLabel get$JLabel0() {
        // The get$ accessors expose the label, separator, panel and table components under the
        // positional names they carry through setName and $objectMap; for example, $JLabel0 is the
        // code label and $Table1 is the libelle table. Four of these accessors override superclass
        // declarations.
        return codeLabel;
    }

    protected JSeparator get$JSeparator0() {
        return separator;
    }

    protected JLabel get$JLabel1() {
        return uriLabel;
    }

    protected JLabel get$JLabel2() {
        return statusLabel;
    }

    protected JLabel get$JLabel3() {
        return organismeLabel;
    }

    protected JLabel get$JLabel4() {
        return dateDebutFinProgrammeLabel;
    }

    @Override
    protected JPanel get$JPanel0() {
        return datesPanel;
    }

    @Override
    protected Table get$Table0() {
        return observationsTable;
    }

    protected JLabel get$JLabel5() {
        return observationFauneAssocieeLabel;
    }

    protected JLabel get$JLabel6() {
        return observationRejetsThonsLabel;
    }

    protected JLabel get$JLabel7() {
        return observationMensurationsLabel;
    }

    protected JLabel get$JLabel8() {
        return observationObjetFlottantLabel;
    }

    protected JLabel get$JLabel9() {
        return observationActivitesDetailleesLabel;
    }

    protected JLabel get$JLabel10() {
        return observationMammiferesLabel;
    }

    protected JLabel get$JLabel11() {
        return observationOiseauxLabel;
    }

    protected JLabel get$JLabel12() {
        return observationGleureLabel;
    }

    @Override
    protected Table get$Table1() {
        return libellesTable;
    }

    /**
     * Lays out the main form as a two-column GridBagLayout, with labels in column 0 and values in
     * column 1. Rows are: 0 code, 1 separator, 2 uri, 3 status, 4 organisme, 5 dates, 6
     * observations, 7 libelles. Weightx 1.0 on the value column gives it
     * all the extra width.
     */
    protected void addChildrenToEditTable() {
        // While the flag is false this adds nothing, so a call made before $completeSetup sets the
        // flag cannot put null components into editTable.
        if (!allComponentsCreated) {
            return;
        }
        // All weighty values are 0.0, so the rows keep their preferred heights and GridBagLayout
        // leaves any spare height around the whole grid rather than inside a row.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The separator spans both columns with fill BOTH, which draws a full-width rule between
        // the code row and the rest of the form.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each validated field is added wrapped by SwingUtil.boxComponentWithJxLayer, while labels
        // and tables are added bare; the code field and the two dates get the same wrapping inside
        // tableCode and datesPanel.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(organismeLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(organisme), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(dateDebutFinProgrammeLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // datesPanel keeps its preferred size: weightx 0.0 and fill NONE, anchored WEST, so the
        // two pickers do not stretch with the window.
        editTable.add(datesPanel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The observations table spans both columns with zero insets, unlike the other editTable
        // cells, so it reaches the full width without the 3-pixel margin.
        editTable.add(observationsTable, new GridBagConstraints(0, 6, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // With weightx 0.0 this cell adds no column weight, but fill BOTH still stretches it
        // across the width that the other rows give the two columns.
        editTable.add(libellesTable, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        // With weightx 1.0 the code field takes all the spare width of tableCode; the toolbar in
        // column 1 keeps its preferred width at the right edge.
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // The validator reports into the inherited error table model and uses ImageValidationUI
        // for its field display. Both are set here, earlier in $completeSetup than installUIs and
        // reloadBean.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        // Each setFieldRepresentation ties a Programme property name to the widget that shows it.
        // The seventeen mappings cover every editable widget of the form.
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("dateDebutProgramme", dateDebutProgramme);
        validator.setFieldRepresentation("dateFinProgramme", dateFinProgramme);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("observationActivitesDetaillees", observationActivitesDetaillees);
        validator.setFieldRepresentation("observationFauneAssociee", observationFauneAssociee);
        validator.setFieldRepresentation("observationGleure", observationGleure);
        validator.setFieldRepresentation("observationMammiferes", observationMammiferes);
        validator.setFieldRepresentation("observationMensurations", observationMensurations);
        validator.setFieldRepresentation("observationObjetFlottant", observationObjetFlottant);
        validator.setFieldRepresentation("observationOiseaux", observationOiseaux);
        validator.setFieldRepresentation("observationRejetsThons", observationRejetsThons);
        validator.setFieldRepresentation("organisme", organisme);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    protected void createCode() {
        code = new JTextField();
        code.setName("code");
        // Fifteen columns set the preferred width of the field. JAXXUtil.getEventListener receives
        // the handler method name as a string, so renaming doKeyReleased__on__code also requires
        // changing this string, and the compiler will not flag a mismatch.
        code.setColumns(15);
        $objectMap.put("code", code);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createDateDebutProgramme() {
        dateDebutProgramme = new JXDatePicker();
        dateDebutProgramme.setName("dateDebutProgramme");
        $objectMap.put("dateDebutProgramme", dateDebutProgramme);
        dateDebutProgramme.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateDebutProgramme"));
    }

    protected void createDateFinProgramme() {
        dateFinProgramme = new JXDatePicker();
        dateFinProgramme.setName("dateFinProgramme");
        $objectMap.put("dateFinProgramme", dateFinProgramme);
        dateFinProgramme.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateFinProgramme"));
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        libelle1 = new JTextField();
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        $objectMap.put("libelle1", libelle1);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        libelle1Label = new JLabel();
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
        $objectMap.put("libelle1Label", libelle1Label);
    }

    protected void createLibelle2() {
        libelle2 = new JTextField();
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        $objectMap.put("libelle2", libelle2);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        libelle2Label = new JLabel();
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
        $objectMap.put("libelle2Label", libelle2Label);
    }

    protected void createLibelle3() {
        libelle3 = new JTextField();
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        $objectMap.put("libelle3", libelle3);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        libelle3Label = new JLabel();
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
        $objectMap.put("libelle3Label", libelle3Label);
    }

    protected void createObservationActivitesDetaillees() {
        // Each observation editor is built over ProgrammeObservationEnum with a second argument
        // read from getConfig() for that observation; the status editor receives only its enum
        // class.
        observationActivitesDetaillees = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationActivitesDetaillees());
        observationActivitesDetaillees.setName("observationActivitesDetaillees");
        $objectMap.put("observationActivitesDetaillees", observationActivitesDetaillees);
        observationActivitesDetaillees.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationActivitesDetaillees"));
    }

    protected void createObservationFauneAssociee() {
        observationFauneAssociee = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationFauneAssociee());
        observationFauneAssociee.setName("observationFauneAssociee");
        $objectMap.put("observationFauneAssociee", observationFauneAssociee);
        observationFauneAssociee.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationFauneAssociee"));
    }

    protected void createObservationGleure() {
        observationGleure = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationGleure());
        observationGleure.setName("observationGleure");
        $objectMap.put("observationGleure", observationGleure);
        observationGleure.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationGleure"));
    }

    protected void createObservationMammiferes() {
        observationMammiferes = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationMammiferes());
        observationMammiferes.setName("observationMammiferes");
        $objectMap.put("observationMammiferes", observationMammiferes);
        observationMammiferes.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationMammiferes"));
    }

    protected void createObservationMensurations() {
        observationMensurations = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationMensurations());
        observationMensurations.setName("observationMensurations");
        $objectMap.put("observationMensurations", observationMensurations);
        observationMensurations.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationMensurations"));
    }

    protected void createObservationObjetFlottant() {
        observationObjetFlottant = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationObjetFlottant());
        observationObjetFlottant.setName("observationObjetFlottant");
        $objectMap.put("observationObjetFlottant", observationObjetFlottant);
        observationObjetFlottant.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationObjetFlottant"));
    }

    protected void createObservationOiseaux() {
        observationOiseaux = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationOiseaux());
        observationOiseaux.setName("observationOiseaux");
        $objectMap.put("observationOiseaux", observationOiseaux);
        observationOiseaux.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationOiseaux"));
    }

    protected void createObservationRejetsThons() {
        observationRejetsThons = new EnumEditor(ProgrammeObservationEnum.class, getConfig().getObservationRejetsThons());
        observationRejetsThons.setName("observationRejetsThons");
        $objectMap.put("observationRejetsThons", observationRejetsThons);
        observationRejetsThons.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__observationRejetsThons"));
    }

    protected void createOrganisme() {
        // Built with this panel as its argument. The bean it edits is given later, in
        // $completeSetup, after the layout is done.
        organisme = new EntityComboBox(this);
        organisme.setName("organisme");
        organisme.setProperty("organisme");
        $objectMap.put("organisme", organisme);
        organisme.setShowReset(true);
    }

    protected void createRefEditBean() {
        // Fresh, empty bean registered under refEditBean in $objectMap. It must exist before
        // $completeSetup applies the bindings and calls organisme.setBean, and initialize creates
        // it right after the validator.
        refEditBean = new ProgrammeImpl();
        $objectMap.put("refEditBean", refEditBean);
    }

    @Override
    protected void createShowUniqueKeys() {
        // Calls the superclass creator, then names the button. createShowUniqueKeysToolBar adds
        // showUniqueKeys, so the button must be non-null when initialize reaches that call.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        showUniqueKeysToolBar = new JToolBar();
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // Because the toolbar is not floatable it cannot be dragged out, and because it is not
        // opaque the tableCode background shows behind the button.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        status = new EnumEditor(ReferentielStatusEnum.class);
        status.setName("status");
        $objectMap.put("status", status);
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        tableCode = new Table();
        tableCode.setName("tableCode");
        $objectMap.put("tableCode", tableCode);
    }

    protected void createUri() {
        uri = new JTextField();
        uri.setName("uri");
        uri.setColumns(15);
        $objectMap.put("uri", uri);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Created first in initialize, so that the editionValid and modified bindings find a
        // non-null validator when $completeSetup applies them. With a null validator, their apply
        // and process steps do nothing.
        validator = new ObserveValidator(Programme.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    private void $completeSetup() {
        // Sets the flag first, because the three addChildrenTo calls that follow return early
        // without it.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The pickers are added start first, then end, and the GridLayout shows them left to right
        // in that order.
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(dateDebutProgramme));
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(dateFinProgramme));
        // Observation grid with labels in columns 0 and 2 and editors in columns 1 and 3.
        // GridBagLayout takes a column's weight from the largest weight in it: column 1 is 0.0 in
        // row 0 but 1.0 in rows 1 to 3, and column 3 is 1.0 throughout. Both editor columns
        // therefore end up at 1.0 and split spare width evenly, so 200 extra pixels become 100
        // each, while the label columns keep their preferred widths.
        observationsTable.add(observationFauneAssocieeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationFauneAssociee), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationRejetsThonsLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationRejetsThons), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationMensurationsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationMensurations), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationObjetFlottantLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationObjetFlottant), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationActivitesDetailleesLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationActivitesDetaillees), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationMammiferesLabel, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationMammiferes), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationOiseauxLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationOiseaux), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(observationGleureLabel, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationsTable.add(SwingUtil.boxComponentWithJxLayer(observationGleure), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Libelle grid: the label column has weight 0.0 and the field column has weight 1.0, so
        // the three fields take all the spare width of the table.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies the bindings registered in $registerDefaultBindings, using the keys of
        // $bindings. It runs after the components, the bean and the validator all exist, so the
        // null checks inside the bindings pass at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys marked with I18n.n_, whereas the labels and borders in this
        // class use I18n.t, which returns the translated text at once.
        setContentTitle(I18n.n_("observe.title.content.programmes"));
        setCreateToolTip(I18n.n_("observe.action.programme.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.programme.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.programme.detail.tip"));
        setInternalClass(Programme.class);
        setListText(I18n.n_("observe.list.programme"));
        setModifyToolTip(I18n.n_("observe.action.programme.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.programme.save.tip"));
        // setLabelFor links each label to its widget, which Swing uses for accessibility and for
        // moving focus on the label's mnemonic.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        organismeLabel.setLabelFor(organisme);
        // Points the organisme combo at the same refEditBean that the bindings read, under the
        // property name given at creation.
        organisme.setBean(refEditBean);
        // Both pickers use the single pattern dd/MM/yyyy: a two-digit day and month and a
        // four-digit year.
        dateDebutProgramme.setFormats(new String[]{"dd/MM/yyyy",});
        dateFinProgramme.setFormats(new String[]{"dd/MM/yyyy",});
        observationsTable.setBorder(new TitledBorder(I18n.t("observe.common.observations")));
        observationFauneAssocieeLabel.setLabelFor(observationFauneAssociee);
        observationRejetsThonsLabel.setLabelFor(observationRejetsThons);
        observationMensurationsLabel.setLabelFor(observationMensurations);
        observationObjetFlottantLabel.setLabelFor(observationObjetFlottant);
        observationActivitesDetailleesLabel.setLabelFor(observationActivitesDetaillees);
        observationMammiferesLabel.setLabelFor(observationMammiferes);
        observationOiseauxLabel.setLabelFor(observationOiseaux);
        observationGleureLabel.setLabelFor(observationGleure);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Registers this panel under its help id and lets the broker prepare it; initialize stores
        // the same id as the help client property.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.programme");
        _broker.prepareUI(this);
        // The id must be added before the two getValidator calls below, otherwise getValidator
        // returns null and the chained installUIs call throws NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // Freezes the id list as the last step; any add after this line throws
        // UnsupportedOperationException.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    private void initialize() {
        // Runs once per instance: allComponentsCreated is true after a completed run, and
        // contextInitialized is always true in this class.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before any component exists. Their bodies run only when applied
        // in $completeSetup, so registering them this early needs no component.
        $registerDefaultBindings();
        // Stores this panel under the name that prefixes the editionValid and modified binding
        // ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        // The validator and the bean come first, because later steps and every binding refer to
        // them.
        createValidator();
        createRefEditBean();
        codeLabel = new JLabel();
        codeLabel.setName("$JLabel0");
        // Skipped when the label has no font. ORing ITALIC keeps the existing style: BOLD |
        // ITALIC is bold italic.
        if (codeLabel.getFont() != null) {
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        $objectMap.put("$JLabel0", codeLabel);
        // tableCode, the code field and the toolbar are created here, but they are joined only in
        // addChildrenToTableCode, once all components exist.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        separator = new JSeparator();
        separator.setName("$JSeparator0");
        $objectMap.put("$JSeparator0", separator);
        uriLabel = new JLabel();
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));
        $objectMap.put("$JLabel1", uriLabel);
        createUri();
        statusLabel = new JLabel();
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));
        $objectMap.put("$JLabel2", statusLabel);
        createStatus();
        organismeLabel = new JLabel();
        organismeLabel.setName("$JLabel3");
        organismeLabel.setText(I18n.t("observe.common.organisme"));
        $objectMap.put("$JLabel3", organismeLabel);
        createOrganisme();
        dateDebutFinProgrammeLabel = new JLabel();
        dateDebutFinProgrammeLabel.setName("$JLabel4");
        dateDebutFinProgrammeLabel.setText(I18n.t("observe.common.dateDebutFinProgramme"));
        $objectMap.put("$JLabel4", dateDebutFinProgrammeLabel);
        datesPanel = new JPanel();
        datesPanel.setName("$JPanel0");
        // A GridLayout with no arguments gives one row and one column per added component, so the
        // two pickers share the width equally.
        datesPanel.setLayout(new GridLayout());
        $objectMap.put("$JPanel0", datesPanel);
        createDateDebutProgramme();
        createDateFinProgramme();
        observationsTable = new Table();
        observationsTable.setName("$Table0");
        $objectMap.put("$Table0", observationsTable);
        observationFauneAssocieeLabel = new JLabel();
        observationFauneAssocieeLabel.setName("$JLabel5");
        observationFauneAssocieeLabel.setText(I18n.t("observe.common.observationFauneAssociee"));
        $objectMap.put("$JLabel5", observationFauneAssocieeLabel);
        createObservationFauneAssociee();
        observationRejetsThonsLabel = new JLabel();
        observationRejetsThonsLabel.setName("$JLabel6");
        observationRejetsThonsLabel.setText(I18n.t("observe.common.observationRejetsThons"));
        $objectMap.put("$JLabel6", observationRejetsThonsLabel);
        createObservationRejetsThons();
        observationMensurationsLabel = new JLabel();
        observationMensurationsLabel.setName("$JLabel7");
        observationMensurationsLabel.setText(I18n.t("observe.common.observationMensurations"));
        $objectMap.put("$JLabel7", observationMensurationsLabel);
        createObservationMensurations();
        observationObjetFlottantLabel = new JLabel();
        observationObjetFlottantLabel.setName("$JLabel8");
        observationObjetFlottantLabel.setText(I18n.t("observe.common.observationObjetFlottant"));
        $objectMap.put("$JLabel8", observationObjetFlottantLabel);
        createObservationObjetFlottant();
        observationActivitesDetailleesLabel = new JLabel();
        observationActivitesDetailleesLabel.setName("$JLabel9");
        observationActivitesDetailleesLabel.setText(I18n.t("observe.common.observationActivitesDetaillees"));
        $objectMap.put("$JLabel9", observationActivitesDetailleesLabel);
        createObservationActivitesDetaillees();
        observationMammiferesLabel = new JLabel();
        observationMammiferesLabel.setName("$JLabel10");
        observationMammiferesLabel.setText(I18n.t("observe.common.observationMammiferes"));
        $objectMap.put("$JLabel10", observationMammiferesLabel);
        createObservationMammiferes();
        observationOiseauxLabel = new JLabel();
        observationOiseauxLabel.setName("$JLabel11");
        observationOiseauxLabel.setText(I18n.t("observe.common.observationOiseaux"));
        $objectMap.put("$JLabel11", observationOiseauxLabel);
        createObservationOiseaux();
        observationGleureLabel = new JLabel();
        observationGleureLabel.setName("$JLabel12");
        observationGleureLabel.setText(I18n.t("observe.common.observationGleure"));
        $objectMap.put("$JLabel12", observationGleureLabel);
        createObservationGleure();
        libellesTable = new Table();
        libellesTable.setName("$Table1");
        $objectMap.put("$Table1", libellesTable);
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        // Names the panel with the same string used as its $objectMap key and as the prefix of its
        // binding ids.
        setName("$ObserveContentReferentielUI0");
        // Stores the help id as the client property help, matching the id that $completeSetup
        // registers with the broker.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.programme");
        // Layout, bindings, help and validator installation all happen in $completeSetup, which
        // needs every component created above.
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Mirrors the validator's valid property onto the panel's editionValid flag. Apply adds a
        // listener for valid, each change runs processDataBinding, and remove detaches the
        // listener. While validator is null, each step does nothing.
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.editionValid", true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    setEditionValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Same scheme for the validator's changed property, which is copied into the panel's
        // modified flag.
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.modified", true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Depends on the panel's updatingMode property: the code field is enabled only while
        // isUpdatingMode() is false, so the code can be typed outside updating mode and is locked
        // inside it.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[]{"updatingMode",}) {

            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Bean-to-widget binding for the code: it listens for code changes on refEditBean and
        // rewrites the field text. The opposite direction is handled by doKeyReleased__on__code.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    // Uses String.valueOf directly, unlike the uri and libelle bindings, which go
                    // through UIHelper.getStringValue.
                    SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Uri binding: same listen-and-copy scheme as the code binding, but the bean value passes
        // through UIHelper.getStringValue before the text is set.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Status binding: selects in the editor the index stored in the bean, the reverse of
        // doItemStateChanged__on__status.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    status.setSelectedIndex(refEditBean.getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Organisme binding: selects the bean's organisme in the combo whenever the bean fires an
        // organisme change.
        registerDataBinding(new DefaultJAXXBinding(this, "organisme.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("organisme", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    organisme.setSelectedItem(refEditBean.getOrganisme());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("organisme", this);
                }
            }
        });
        // The two date bindings copy the bean's start and end dates into the pickers on each
        // change of dateDebutProgramme or dateFinProgramme; the pickers' action handlers carry
        // edits back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "dateDebutProgramme.date", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("dateDebutProgramme", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    dateDebutProgramme.setDate(refEditBean.getDateDebutProgramme());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("dateDebutProgramme", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "dateFinProgramme.date", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("dateFinProgramme", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    dateFinProgramme.setDate(refEditBean.getDateFinProgramme());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("dateFinProgramme", this);
                }
            }
        });
        // The eight observation bindings share one scheme: each listens on refEditBean for its own
        // property name and selects the stored index in the matching editor. These names must
        // match those the bean fires and those passed to setFieldRepresentation, or the round trip
        // between bean and widget breaks.
        registerDataBinding(new DefaultJAXXBinding(this, "observationFauneAssociee.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationFauneAssociee", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationFauneAssociee.setSelectedIndex(refEditBean.getObservationFauneAssociee());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationFauneAssociee", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationRejetsThons.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationRejetsThons", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationRejetsThons.setSelectedIndex(refEditBean.getObservationRejetsThons());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationRejetsThons", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationMensurations.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationMensurations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationMensurations.setSelectedIndex(refEditBean.getObservationMensurations());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationMensurations", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationObjetFlottant.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationObjetFlottant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationObjetFlottant.setSelectedIndex(refEditBean.getObservationObjetFlottant());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationObjetFlottant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationActivitesDetaillees.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationActivitesDetaillees", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationActivitesDetaillees.setSelectedIndex(refEditBean.getObservationActivitesDetaillees());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationActivitesDetaillees", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationMammiferes.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationMammiferes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationMammiferes.setSelectedIndex(refEditBean.getObservationMammiferes());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationMammiferes", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationOiseaux.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationOiseaux", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationOiseaux.setSelectedIndex(refEditBean.getObservationOiseaux());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationOiseaux", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observationGleure.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("observationGleure", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    observationGleure.setSelectedIndex(refEditBean.getObservationGleure());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("observationGleure", this);
                }
            }
        });
        // The three libelle bindings copy libelle1, libelle2 and libelle3 from the bean into their
        // fields through UIHelper.getStringValue, mirroring the keyReleased handlers.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(refEditBean.getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(refEditBean.getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
    }

    public ProgrammesUI() {
        // Field initializers, including validatorIds and contentReferentielUI, run after super()
        // returns and before initialize, so both are set when initialize starts.
        super();
        initialize();
    }

    /**
     * Same construction, with a parent JAXXContext handed to the superclass before initialize
     * builds the form.
     */
    public ProgrammesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed descriptor again on every call; the result is not cached.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }
}
