/*
 * Builds and wires a Swing form that edits one ParametrageTaillePoidsFaune bean. The main table
 * holds sex, species, ocean, validity dates, uri and status, a titled equation table holds three
 * text fields, and a titled mean-values table holds two number editors. Every constructor ends in
 * $initialize, which creates this class's widgets in a fixed order, registers the bean-to-widget
 * bindings and then runs $completeSetup to lay out, bind, label and install validation and help.
 * Values travel both ways: key, item and action handlers copy widget values into the bean, while
 * property change listeners on the bean, and on the model's creatingMode, push values and enabled
 * states back to the widgets. The allComponentsCreated flag is shared by $initialize and the
 * layout methods, so layout only happens once every widget exists and setup only runs once.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.ParametrageTaillePoidsFaune;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.ValidatorField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Form panel for one referential record type; each widget is kept both as a field and under its
 * name in $objectMap, so the bindings, the validator and getObjectById can all reach the same
 * instance.
 */
public class ReferentielParametrageTaillePoidsFauneUI extends ContentReferentielUI<ParametrageTaillePoidsFaune> implements JAXXValidator {

    /**
     * Read only at debug level; every handler and setup step checks isDebugEnabled first, so
     * normal runs skip logging the event or the panel.
     */
    private static final Log log = LogFactory.getLog(ReferentielParametrageTaillePoidsFauneUI.class);

    /**
     * Called when the start-date picker commits a date (the listener is attached in
     * createDebutValidite); it copies the picker's current date into the bean, and the
     * debutValidite.date binding carries bean changes the other way.
     */
    public void doActionPerformed__on__debutValidite(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setDebutValidite(debutValidite.getDate());
    }

    /**
     * Same flow as the start date, for the end-of-validity picker; both dates are edited
     * independently, and any check between them is left to the validator.
     */
    public void doActionPerformed__on__finValidite(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setFinValidite(finValidite.getDate());
    }

    /**
     * Stores the combo's selected index, not the enum constant, so the bean's int must follow the
     * order of SexeEnum in the editor; JComboBox reports -1 when nothing is selected, and that
     * value is written as is.
     */
    public void doItemStateChanged__on__sexe(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setSexe(sexe.getSelectedIndex());
    }

    /**
     * Same index-based flow as sexe, against ReferentielStatusEnum; the status.selectedIndex
     * binding reads the same int back with setSelectedIndex.
     */
    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release, so the bean follows the text after each keystroke; a text change
     * that arrives without a key release is not copied by this handler.
     */
    public void doKeyReleased__on__coefficients(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setCoefficients(coefficients.getText());
    }

    /**
     * Same per-keystroke copy as coefficients, for the weight relation text.
     */
    public void doKeyReleased__on__relationPoids(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setRelationPoids(relationPoids.getText());
    }

    /**
     * Same per-keystroke copy, for the size relation text.
     */
    public void doKeyReleased__on__relationTaille(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setRelationTaille(relationTaille.getText());
    }

    /**
     * Same per-keystroke copy, for the uri text.
     */
    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    /**
     * Binding ids follow the "widget.property" form; each one keys a binding registered in
     * $registerDefaultBindings and is applied through the $bindings key set in $completeSetup.
     */
    public static final String BINDING_COEFFICIENTS_TEXT = "coefficients.text";

    public static final String BINDING_DEBUT_VALIDITE_DATE = "debutValidite.date";

    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";

    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    public static final String BINDING_FIN_VALIDITE_DATE = "finValidite.date";

    public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";

    public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";

    public static final String BINDING_POIDS_MOYEN_MODEL = "poidsMoyen.model";

    public static final String BINDING_RELATION_POIDS_TEXT = "relationPoids.text";

    public static final String BINDING_RELATION_TAILLE_TEXT = "relationTaille.text";

    public static final String BINDING_SEXE_ENABLED = "sexe.enabled";

    public static final String BINDING_SEXE_SELECTED_INDEX = "sexe.selectedIndex";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_TAILLE_MOYENNE_MODEL = "tailleMoyenne.model";

    public static final String BINDING_URI_TEXT = "uri.text";

    private static final long serialVersionUID = 1L;

    /**
     * False until $completeSetup begins. Because subclass fields are only initialised after the
     * base constructor returns, any layout method the base constructor calls sees false here and
     * returns before touching null widgets; once true, a second $initialize call does nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Ties this editor to the bean property poidsMoyen under the validator whose id is
     * "validator"; registerValidatorFields scans these annotations through
     * SwingValidatorUtil.detectValidatorFields.
     */
    @ValidatorField(validatorId = "validator", propertyName = "poidsMoyen", editorName = "poidsMoyen")
    protected jaxx.runtime.swing.editor.NumberEditor poidsMoyen;

    @ValidatorField(validatorId = "validator", propertyName = "tailleMoyenne", editorName = "tailleMoyenne")
    protected jaxx.runtime.swing.editor.NumberEditor tailleMoyenne;

    @ValidatorField(validatorId = "validator", propertyName = "debutValidite", editorName = "debutValidite")
    protected org.jdesktop.swingx.JXDatePicker debutValidite;

    @ValidatorField(validatorId = "validator", propertyName = "finValidite", editorName = "finValidite")
    protected org.jdesktop.swingx.JXDatePicker finValidite;

    /**
     * Information labels appear above their field across both grid columns, in an 11-point font
     * with the "information" action icon set in $completeSetup.
     */
    protected javax.swing.JLabel coefficientsInformation;

    protected javax.swing.JLabel coefficientsLabel;

    protected javax.swing.JLabel dateDebutFinValiditeLabel;

    protected javax.swing.JLabel especeLabel;

    protected javax.swing.JLabel oceanLabel;

    protected javax.swing.JLabel poidsMoyenLabel;

    protected javax.swing.JLabel relationPoidsInformation;

    protected javax.swing.JLabel relationPoidsLabel;

    protected javax.swing.JLabel relationTailleInformation;

    protected javax.swing.JLabel relationTailleLabel;

    protected javax.swing.JLabel sexeLabel;

    protected javax.swing.JLabel statusLabel;

    protected javax.swing.JLabel tailleMoyenneLabel;

    protected javax.swing.JLabel uriLabel;

    /**
     * The four text fields have no bean reference of their own; their values reach the bean only
     * through the doKeyReleased handlers.
     */
    @ValidatorField(validatorId = "validator", propertyName = "coefficients", editorName = "coefficients")
    protected javax.swing.JTextField coefficients;

    @ValidatorField(validatorId = "validator", propertyName = "relationPoids", editorName = "relationPoids")
    protected javax.swing.JTextField relationPoids;

    @ValidatorField(validatorId = "validator", propertyName = "relationTaille", editorName = "relationTaille")
    protected javax.swing.JTextField relationTaille;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "sexe", editorName = "sexe")
    protected jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.SexeEnum> sexe;

    /**
     * Unlike the text fields, the two BeanComboBox editors receive the bean and a property name,
     * and their enabled state follows the model's creatingMode.
     */
    @ValidatorField(validatorId = "validator", propertyName = "espece", editorName = "espece")
    protected jaxx.runtime.swing.editor.bean.BeanComboBox<fr.caldalio.observe.entities.referentiel.EspeceFaune> espece;

    @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
    protected jaxx.runtime.swing.editor.bean.BeanComboBox<fr.caldalio.observe.entities.referentiel.Ocean> ocean;

    @jaxx.runtime.validator.swing.meta.Validator(validatorId = "validator")
    protected jaxx.runtime.validator.swing.SwingValidator<fr.caldalio.observe.entities.referentiel.ParametrageTaillePoidsFaune> validator;

    /**
     * Starts empty, so getValidator(String) returns null for every id until $completeSetup
     * replaces the list with the detected validator ids.
     */
    protected java.util.List<String> validatorIds = new ArrayList<>();

    /**
     * Points at this panel; it is set first in $initialize and then used as the target for the
     * panel name, the help client property and the help registration.
     */
    private ReferentielParametrageTaillePoidsFauneUI contentReferentielUI;

    /**
     * Holds the two date pickers in one grid row (a no-argument GridLayout gives one column per
     * added component) and fills the date cell of the main table.
     */
    private javax.swing.JPanel datesPanel;

    /**
     * Opaque compressed descriptor; only $getJAXXObjectDescriptor reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVZzW8bRRSfuLXjfLcJTZN+qPlSlRR101ZCSBTRJk6sOsSplThVRQ5l7R2n0653t7uzicOqiD+BPwEO3LggceOEOMCVAxfEv4AQB66IN7P2zs5611mrAYkcrHjmzXu/934z770Zf/07yjo2mn+htlqK7RqUNLGytfb06ePaC1ynG9ip28Sipo38v4EMyhygES0YdyhaPNhmy1fby1cLZtMyDWyEVt/fRsMOPdGx8xxjStF1eUXdcVb3gun7Lcu1O1oDUHFav/jzj8zn2mdfZhBqWYBuEVyZO22V8OT8NsoQjaJJsHSkruqqcQgwbGIcAt4xNlbQVcfZUZv4FfoUDW6jnKXaoIyihfQucx18fcuiaHqpYBoUJHdxAzNdBOv7pTsUfdiwFWJrillzsH2EFZcodV9SsXFDIU1LV0JrKqoNsKitHuKqSnQdV0yiOUXVNfB+ybK4wRxFQ0eqTjQV8FD0thSZYEJxjsFjZY99PukMCg3ZpqlhnaJ3e+OL86rMVgpN52tYNSh6EFHEpEHeYWo6a5Ue7oWcwxqhVbWmY4pmJOd8l/hUSNzBLbyt1pg3k4zdVltuiw8yqUsCLBOmaClGLbMKYds03OYm/1deOYIdC9dxoPOKPJ3zp6N0SKpZoJR1+IB9VTPXzZasYtisw1ySgSyfZV8W5IlZYBZv4JpLi8TgTBOaCDO/tFVRDazficaKj8qyYxpT2tFI0ZxpHyovIEe8pKblr2spW083wHyF1F9iHrAVEbCGgMOGFHk679okCeU5mIMzJQGs4hY4iHUtQotDVeo6ibT40+zbdXlmnJGy2YK9yPcTG70sNtXluokbDVInsHGdktEw7aZKiWkEJt4LRC+GRWUcQmg0LMTG3pHnZ2yscwP8QPQ2OCnJJlkck6RiTM52BPyT2NvmlCycZHRcFouxOsnCXjZtnBj6ScrXls0TbBgRSzvCPUmKopvJx27HbdawLc60UDJhsdhwHUl2hoUIG6nKs7kGA2FH9iqc7KUinwCvbHRVggZFURFFUVStgQOUtV0Yhs1w0F1Hd2HKr6AzkQrKFPLZv6enfvnut2+LnbK5ArYvxYqGqj6UM8s2LfCBMNMTfs10KdFXy6p1/4ClVx1aBt4SXIsBtteeBnBg7yJbrrDlyiPVeQ4qsoO/fv/D9Mc/n0OZIhrWTVUrqky+hIbocxuiYOpay3rwkCMaPc7D5wWGDXI1hSMPacfzizcrbS5+3FjmafQQ0wLUoeWVldctCMq1mKAEyGpDP/41tffNw05gBgDobKK4CE72I5Qjhk5gF7KOot0sxHYQI5aDXc0UTUFcm4DApzqAttqbXeWfuMv3c5AddbYfi6y+Zz3Ihq+DcEx2CmzdbDZNQ+GpcrgBdfo2NwibklBIu/WWy7QT7i/77yUKJd3TIIjw3/Ag1D4DTxgBQfj3beJHv9sMy9+nWchITuY9P1ELPy9F/PTn46yFS8CbWr0WscroWjO0vUTjE0xi7+wALEYAEI21Tg0CLVZPHNMhwT7gAM9j/gHHWsnQAAKa9DoM+3qW4zluV9b+9nLOY/2X8HYqSjLvztLuZtH5pYj6IDZYsYF7wYzHe1+FOAUbQ7UyDss8k7zujsUFEQswlRAJ3lOehiCbEkG7m85xw/B9NEBEcTNMzibvN/mafDuDn4Ta0CFIrMe72GHXsvPUdnEsh750fxwOerwTFSS+FSGRT6dnMdT2/kdBvBgE8TEzHY1htu1AqhD6win2X8L5jmve08cuufdPg4gtBh1BNDbC/T6PyqDfE0LpH/cWNG21XF49gb+F2HMg3xfSA7gcAAg50b/58H0jTT44Ig7hd0zOLYS5Ztoa6+XueAY+nqsSCttsnY8tP1teiPCGX7m80V1IKIGR60WKI9ZpdzqG+IlTpC5eIdCkw+6ABgqGSuyijkaIaNxhz/obh3wCDmXu3o1DlnjV6K90TXiSnuQSKonFAYq5z6RvT1aS2pPdsNKkRkW+JKUnaT6eJP/WcyYsJd/O+qPpgicrEjxdT+DJl4vDFHcJTM/UrdOY8rUmURW5Wqbn6obMVfgifiZMJT0V9MfTuBdWI1i62tWQCqk4NN2vEekZWk5iqBDSmcSP9MKRwmaQbu+lSbdNQMIxOUkJN+Zhod+EJj0pJCc0SSwWSvcLxmlQ8uJFVtTjalhNbGMzpLrUrJiWa1G0ADvIaJBDaIjWOqPhpw+/wTX4SEWlFNug6bbX/f67X3oEgLGtbGwWSuW17XvPKmvV6ubuDmuTXAcX4RJPg7IZapyibzLhBirnMXHQMMEGObh1l1J2xhYF8D2YC2P2RRL6btlcf2SPeuJdRzA9G2FayMRe/SKvR31wPB1wXAl0/A8IDj2G/evshmz1dz/Je/6tRtB6Jdq78Xn+q0P6Vjv8/p8ivY22f0XheQ3S+/vQ66pzNWJokF0/6DIwwD6H09zW6+yyg6umqVeJBWIDX72BMtiM+AyVsQN5NsryOnEoe/J/U1Bw4Ejj5GxAjTjq0RkFK8/Od/XEwj30zJ+qhy3+qYeGm2nqsK6emG6vON8CLf8ABUd/tFEeAAA=";

    /**
     * Decodes the string again on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in $objectMap only if it was detected; for example "validator" returns the
     * validator field after setup, while any id before $completeSetup, or any unknown id, returns
     * null. The cast is unchecked.
     */
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
    }

    public java.util.List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    @Override
    public ParametrageTaillePoidsFaune getBean() {
        return (ParametrageTaillePoidsFaune) super.getBean();
    }

    /**
     * The widget accessors return the fields as they stand, which are null only while the base
     * constructor is still running, before $initialize.
     */
    public javax.swing.JTextField getCoefficients() {
        return coefficients;
    }

    public javax.swing.JLabel getCoefficientsInformation() {
        return coefficientsInformation;
    }

    public javax.swing.JLabel getCoefficientsLabel() {
        return coefficientsLabel;
    }

    public javax.swing.JLabel getDateDebutFinValiditeLabel() {
        return dateDebutFinValiditeLabel;
    }

    public org.jdesktop.swingx.JXDatePicker getDebutValidite() {
        return debutValidite;
    }

    public jaxx.runtime.swing.editor.bean.BeanComboBox<fr.caldalio.observe.entities.referentiel.EspeceFaune> getEspece() {
        return espece;
    }

    public javax.swing.JLabel getEspeceLabel() {
        return especeLabel;
    }

    public org.jdesktop.swingx.JXDatePicker getFinValidite() {
        return finValidite;
    }

    public jaxx.runtime.swing.editor.bean.BeanComboBox<fr.caldalio.observe.entities.referentiel.Ocean> getOcean() {
        return ocean;
    }

    public javax.swing.JLabel getOceanLabel() {
        return oceanLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getPoidsMoyen() {
        return poidsMoyen;
    }

    public javax.swing.JLabel getPoidsMoyenLabel() {
        return poidsMoyenLabel;
    }

    public javax.swing.JTextField getRelationPoids() {
        return relationPoids;
    }

    public javax.swing.JLabel getRelationPoidsInformation() {
        return relationPoidsInformation;
    }

    public javax.swing.JLabel getRelationPoidsLabel() {
        return relationPoidsLabel;
    }

    public javax.swing.JTextField getRelationTaille() {
        return relationTaille;
    }

    public javax.swing.JLabel getRelationTailleInformation() {
        return relationTailleInformation;
    }

    public javax.swing.JLabel getRelationTailleLabel() {
        return relationTailleLabel;
    }

    public jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.SexeEnum> getSexe() {
        return sexe;
    }

    public javax.swing.JLabel getSexeLabel() {
        return sexeLabel;
    }

    public jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.ReferentielStatusEnum> getStatus() {
        return status;
    }

    public javax.swing.JLabel getStatusLabel() {
        return statusLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getTailleMoyenne() {
        return tailleMoyenne;
    }

    public javax.swing.JLabel getTailleMoyenneLabel() {
        return tailleMoyenneLabel;
    }

    public javax.swing.JTextField getUri() {
        return uri;
    }

    public javax.swing.JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<ParametrageTaillePoidsFaune> getValidator() {
        return validator;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, java.awt.Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Opens help for the id with this panel as the owner, using the broker supplied by the
        // base class.
        getBroker().showHelp(this, helpId);
    }

    @Override
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane uniqueKeyTableScrollPane) {

        fr.caldalio.observe.ui.UIHelper.fixTableColumnWidth(table, 0, 250);

        fr.caldalio.observe.ui.UIHelper.fixTableColumnWidth(table, 1, 100);

        fr.caldalio.observe.ui.UIHelper.fixTableColumnWidth(table, 2, 100);

        fr.caldalio.observe.ui.UIHelper.fixTableColumnWidth(table, 3, 200);

        table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

        // decorate sex column
        fr.caldalio.observe.ui.UIHelper.setTableColumnRenderer(table, 1, fr.caldalio.observe.ui.UIHelper.newEnumTableCellRenderer(renderer, fr.caldalio.observe.entities.constants.SexeEnum.class));

    }

    /**
     * Protected accessor for the date panel, which has no bean binding of its own.
     */
    protected javax.swing.JPanel getDatesPanel() {
        return datesPanel;
    }

    /**
     * Every constructor delegates to the matching base constructor and then calls $initialize, so
     * the widgets exist once any constructor returns.
     */
    public ReferentielParametrageTaillePoidsFauneUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielParametrageTaillePoidsFauneUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielParametrageTaillePoidsFauneUI(String id, java.awt.Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielParametrageTaillePoidsFauneUI(JAXXContext parentContext, String id, java.awt.Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument base constructor before $initialize.
     */
    public ReferentielParametrageTaillePoidsFauneUI() {
        $initialize();
    }

    public ReferentielParametrageTaillePoidsFauneUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Fills the equation table in three pairs of rows. Rows 0, 2 and 4 hold an information line
     * spanning both columns, and rows 1, 3 and 5 hold a label beside its field. Only the field
     * column has weightx 1.0, so it takes all spare width. Each field is wrapped by
     * boxComponentWithJxLayer, the same wrapping given to every validated editor here. The early
     * return covers calls made before the widgets exist, where Container.add would throw
     * NullPointerException on a null child.
     */
    protected void addChildrenToEditExtraTable() {
        if (!allComponentsCreated) {
            return;
        }

        // The information line spans both columns (gridwidth 2).
        editExtraTable.add(coefficientsInformation, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(coefficientsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(coefficients), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(relationPoidsInformation, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(relationPoidsLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(relationPoids), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(relationTailleInformation, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(relationTailleLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(relationTaille), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

    }

    /**
     * Two label and editor rows, mean size then mean weight, with 1-pixel insets instead of the 3
     * pixels used in the other tables; the same allComponentsCreated guard applies.
     */
    @Override
    protected void addChildrenToEditMoreExtraTable() {
        if (!allComponentsCreated) {
            return;
        }

        editMoreExtraTable.add(tailleMoyenneLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        editMoreExtraTable.add(SwingUtil.boxComponentWithJxLayer(tailleMoyenne), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        editMoreExtraTable.add(poidsMoyenLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        editMoreExtraTable.add(SwingUtil.boxComponentWithJxLayer(poidsMoyen), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

    }

    /**
     * Main table rows 0 to 5 are sex, species, ocean, dates, uri and status. Labels use fill NONE
     * and weight 0 while editors fill their cell and take the spare width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }

        // Labels use fill NONE, so they are not stretched, unlike the editors beside them.
        editTable.add(sexeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(sexe), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(especeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(oceanLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(ocean), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(dateDebutFinValiditeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        // The date panel goes in unwrapped because its two pickers are wrapped one by one in
        // $completeSetup.
        editTable.add(datesPanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(uriLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(statusLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

    }

    /**
     * Hands the validator the base class error table model and the image overlay UI.
     * $completeSetup calls this before any layout or binding, so the validator is configured by
     * the time widgets are wrapped and values flow.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }

        validator.setErrorTableModel(getErrorTableModel());

        validator.setUiClass(jaxx.runtime.validator.swing.ui.ImageValidationUI.class);

    }

    /**
     * Names the panel for lookup; of the three tables, only this one is made visible explicitly,
     * and the others keep whatever visibility the base class gives them.
     */
    @Override
    protected void createEditExtraTable() {
        super.createEditExtraTable();

        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(true);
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
     * Overrides the base filler with one built from UIHelper dimensions and registers it in
     * $objectMap under "filler" so it can be found by id.
     */
    @Override
    protected void createFiller() {
        $objectMap.put("filler", filler = new javax.swing.Box.Filler(UIHelper.newMinDimension(), UIHelper.newMinDimension(), UIHelper.newMaxXDimension()));

        filler.setName("filler");
    }

    /**
     * The model is typed to this bean class; its creatingMode property drives the enabled bindings
     * for sex, species and ocean.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentReferentielUIModel<>(ParametrageTaillePoidsFaune.class));

    }

    /**
     * Fifteen columns sets the field's preferred width. The key listener names its handler by
     * string, so renaming doKeyReleased__on__coefficients without changing this string breaks the
     * link with no compile error.
     */
    protected void createCoefficients() {
        $objectMap.put("coefficients", coefficients = new javax.swing.JTextField());

        coefficients.setName("coefficients");

        coefficients.setColumns(15);

        coefficients.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__coefficients"));

    }

    protected void createCoefficientsInformation() {
        $objectMap.put("coefficientsInformation", coefficientsInformation = new javax.swing.JLabel());

        coefficientsInformation.setName("coefficientsInformation");

        // I18n.t translates the key immediately, unlike the n_ keys passed to the base class
        // setters in $completeSetup.
        coefficientsInformation.setText(I18n.t("observe.label.coefficients.info"));

        // The float overload of deriveFont changes the size, here to 11 points, while the int
        // overload would change the style. The null check skips this when no font is installed
        // yet.
        if (coefficientsInformation.getFont() != null) {
            coefficientsInformation.setFont(coefficientsInformation.getFont().deriveFont(11f));

        }
    }

    protected void createCoefficientsLabel() {
        $objectMap.put("coefficientsLabel", coefficientsLabel = new javax.swing.JLabel());

        coefficientsLabel.setName("coefficientsLabel");

        coefficientsLabel.setText(I18n.t("observe.common.coefficients"));

    }

    protected void createDateDebutFinValiditeLabel() {
        $objectMap.put("dateDebutFinValiditeLabel", dateDebutFinValiditeLabel = new javax.swing.JLabel());

        dateDebutFinValiditeLabel.setName("dateDebutFinValiditeLabel");

        dateDebutFinValiditeLabel.setText(I18n.t("observe.common.dateDebutFinValidite"));

        if (dateDebutFinValiditeLabel.getFont() != null) {
            // OR-ing ITALIC into the existing style keeps any other style bits; for example BOLD
            // (1) | ITALIC (2) gives 3, bold italic, and PLAIN (0) gives italic alone.
            dateDebutFinValiditeLabel.setFont(dateDebutFinValiditeLabel.getFont().deriveFont(((dateDebutFinValiditeLabel.getFont().getStyle()) | (Font.ITALIC))));

        }
    }

    /**
     * The date is read back only through the action listener; the display format is set later in
     * $completeSetup.
     */
    protected void createDebutValidite() {
        $objectMap.put("debutValidite", debutValidite = new org.jdesktop.swingx.JXDatePicker());

        debutValidite.setName("debutValidite");

        debutValidite.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__debutValidite"));

    }

    /**
     * The combo gets this panel as its context and the bean property name "espece"; showReset adds
     * a reset control. Its bean type and bean are set in $completeSetup, and no handler is
     * attached here.
     */
    protected void createEspece() {
        $objectMap.put("espece", espece = new jaxx.runtime.swing.editor.bean.BeanComboBox(this));

        espece.setName("espece");

        espece.setProperty("espece");

        espece.setShowReset(true);

    }

    protected void createEspeceLabel() {
        $objectMap.put("especeLabel", especeLabel = new javax.swing.JLabel());

        especeLabel.setName("especeLabel");

        especeLabel.setText(I18n.t("observe.common.especeFaune"));

        if (especeLabel.getFont() != null) {
            especeLabel.setFont(especeLabel.getFont().deriveFont(((especeLabel.getFont().getStyle()) | (Font.ITALIC))));

        }
    }

    protected void createFinValidite() {
        $objectMap.put("finValidite", finValidite = new org.jdesktop.swingx.JXDatePicker());

        finValidite.setName("finValidite");

        finValidite.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__finValidite"));

    }

    /**
     * Built the same way as espece, for the bean property "ocean"; its type and bean are also set
     * in $completeSetup.
     */
    protected void createOcean() {
        $objectMap.put("ocean", ocean = new jaxx.runtime.swing.editor.bean.BeanComboBox(this));

        ocean.setName("ocean");

        ocean.setProperty("ocean");

        ocean.setShowReset(true);

    }

    protected void createOceanLabel() {
        $objectMap.put("oceanLabel", oceanLabel = new javax.swing.JLabel());

        oceanLabel.setName("oceanLabel");

        oceanLabel.setText(I18n.t("observe.common.ocean"));

        if (oceanLabel.getFont() != null) {
            oceanLabel.setFont(oceanLabel.getFont().deriveFont(((oceanLabel.getFont().getStyle()) | (Font.ITALIC))));

        }
    }

    /**
     * Float mode is on; the bean, input pattern, reset control and popup options are set in
     * $completeSetup once the config is available.
     */
    protected void createPoidsMoyen() {
        $objectMap.put("poidsMoyen", poidsMoyen = new jaxx.runtime.swing.editor.NumberEditor(this));

        poidsMoyen.setName("poidsMoyen");

        poidsMoyen.setProperty("poidsMoyen");

        poidsMoyen.setUseFloat(true);

    }

    protected void createPoidsMoyenLabel() {
        $objectMap.put("poidsMoyenLabel", poidsMoyenLabel = new javax.swing.JLabel());

        poidsMoyenLabel.setName("poidsMoyenLabel");

        poidsMoyenLabel.setText(I18n.t("observe.common.poidsMoyen"));

    }

    /**
     * Same text-field setup as coefficients; the handler is again named by string.
     */
    protected void createRelationPoids() {
        $objectMap.put("relationPoids", relationPoids = new javax.swing.JTextField());

        relationPoids.setName("relationPoids");

        relationPoids.setColumns(15);

        relationPoids.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__relationPoids"));

    }

    protected void createRelationPoidsInformation() {
        $objectMap.put("relationPoidsInformation", relationPoidsInformation = new javax.swing.JLabel());

        relationPoidsInformation.setName("relationPoidsInformation");

        relationPoidsInformation.setText(I18n.t("observe.label.relationPoids.info"));

        if (relationPoidsInformation.getFont() != null) {
            relationPoidsInformation.setFont(relationPoidsInformation.getFont().deriveFont(11f));

        }
    }

    protected void createRelationPoidsLabel() {
        $objectMap.put("relationPoidsLabel", relationPoidsLabel = new javax.swing.JLabel());

        relationPoidsLabel.setName("relationPoidsLabel");

        relationPoidsLabel.setText(I18n.t("observe.common.relationPoids"));

    }

    protected void createRelationTaille() {
        $objectMap.put("relationTaille", relationTaille = new javax.swing.JTextField());

        relationTaille.setName("relationTaille");

        relationTaille.setColumns(15);

        relationTaille.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__relationTaille"));

    }

    protected void createRelationTailleInformation() {
        $objectMap.put("relationTailleInformation", relationTailleInformation = new javax.swing.JLabel());

        relationTailleInformation.setName("relationTailleInformation");

        relationTailleInformation.setText(I18n.t("observe.label.relationTaille.info"));

        if (relationTailleInformation.getFont() != null) {
            relationTailleInformation.setFont(relationTailleInformation.getFont().deriveFont(11f));

        }
    }

    protected void createRelationTailleLabel() {
        $objectMap.put("relationTailleLabel", relationTailleLabel = new javax.swing.JLabel());

        relationTailleLabel.setName("relationTailleLabel");

        relationTailleLabel.setText(I18n.t("observe.common.relationTaille"));

    }

    /**
     * The EnumEditor is built on SexeEnum. A JComboBox item listener fires for both the deselected
     * and the selected item, so the handler can run twice per change, and each run writes the
     * current index.
     */
    protected void createSexe() {
        $objectMap.put("sexe", sexe = new jaxx.runtime.swing.editor.EnumEditor(fr.caldalio.observe.entities.constants.SexeEnum.class));

        sexe.setName("sexe");

        sexe.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__sexe"));

    }

    protected void createSexeLabel() {
        $objectMap.put("sexeLabel", sexeLabel = new javax.swing.JLabel());

        sexeLabel.setName("sexeLabel");

        sexeLabel.setText(I18n.t("observe.common.sexe"));

        if (sexeLabel.getFont() != null) {
            sexeLabel.setFont(sexeLabel.getFont().deriveFont(((sexeLabel.getFont().getStyle()) | (Font.ITALIC))));

        }
    }

    /**
     * Same item-listener setup as sexe, on ReferentielStatusEnum; status has no creatingMode
     * binding, so it stays editable.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new jaxx.runtime.swing.editor.EnumEditor(fr.caldalio.observe.entities.constants.ReferentielStatusEnum.class));

        status.setName("status");

        status.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));

    }

    protected void createStatusLabel() {
        $objectMap.put("statusLabel", statusLabel = new javax.swing.JLabel());

        statusLabel.setName("statusLabel");

        statusLabel.setText(I18n.t("observe.common.status"));

    }

    /**
     * Mirrors createPoidsMoyen for the mean size editor.
     */
    protected void createTailleMoyenne() {
        $objectMap.put("tailleMoyenne", tailleMoyenne = new jaxx.runtime.swing.editor.NumberEditor(this));

        tailleMoyenne.setName("tailleMoyenne");

        tailleMoyenne.setProperty("tailleMoyenne");

        tailleMoyenne.setUseFloat(true);

    }

    protected void createTailleMoyenneLabel() {
        $objectMap.put("tailleMoyenneLabel", tailleMoyenneLabel = new javax.swing.JLabel());

        tailleMoyenneLabel.setName("tailleMoyenneLabel");

        tailleMoyenneLabel.setText(I18n.t("observe.common.tailleMoyenne"));

    }

    protected void createUri() {
        $objectMap.put("uri", uri = new javax.swing.JTextField());

        uri.setName("uri");

        uri.setColumns(15);

        uri.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));

    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new javax.swing.JLabel());

        uriLabel.setName("uriLabel");

        uriLabel.setText(I18n.t("observe.common.uri"));

        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(((uriLabel.getFont().getStyle()) | (Font.ITALIC))));

        }
    }

    /**
     * Built by ObserveValidator for this bean class with the context string "n1-create"; it must
     * exist before the annotated widgets are scanned in $completeSetup.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ParametrageTaillePoidsFaune.class, "n1-create"));

    }

    /**
     * Sets the flag first so the addChildren methods it calls next are no longer skipped.
     */
    private void $completeSetup() {
        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        // Each picker is wrapped individually and added start first, so the start date sits to the
        // left of the end date.
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(debutValidite));
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(finValidite));
        addChildrenToEditExtraTable();
        addChildrenToEditMoreExtraTable();
        // Applies every binding registered so far by key, attaching listeners to whatever bean and
        // model are present at this moment.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ passes the key itself, so the base class receives keys rather than translated text.
        setContentTitle(I18n.n_("observe.title.content.parametrageTaillePoidsFaunes"));
        setCreateToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.detail.tip"));
        setListText(I18n.n_("observe.list.parametrageTaillePoidsFaune"));
        setModifyToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.save.tip"));
        // The combos learn their bean type here, after creation and after the bindings are
        // applied.
        espece.setBeanType(fr.caldalio.observe.entities.referentiel.EspeceFaune.class);
        ocean.setBeanType(fr.caldalio.observe.entities.referentiel.Ocean.class);
        sexeLabel.setLabelFor(sexe);
        especeLabel.setLabelFor(espece);
        // Gives the combo the current bean so it can act on its "espece" property.
        espece.setBean(bean);
        oceanLabel.setLabelFor(ocean);
        ocean.setBean(bean);
        // Both pickers display and parse day/month/four-digit-year text.
        debutValidite.setFormats(new String[]{"dd/MM/yyyy"});
        finValidite.setFormats(new String[]{"dd/MM/yyyy"});
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        editExtraTable.setBorder(new TitledBorder(I18n.t("observe.common.equation")));
        coefficientsInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        coefficientsLabel.setLabelFor(coefficients);
        relationPoidsInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        relationPoidsLabel.setLabelFor(relationPoids);
        relationTailleInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        relationTailleLabel.setLabelFor(relationTaille);
        editMoreExtraTable.setBorder(new TitledBorder(I18n.t("observe.common.meanValues")));
        tailleMoyenneLabel.setLabelFor(tailleMoyenne);
        tailleMoyenne.setBean(bean);
        // Auto-popup and the popup button follow the user's config; the reset control is always
        // shown.
        tailleMoyenne.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits, or one to six digits followed by a dot and at most two
        // decimals; for example "123456" and "12.5" fit, while "1234567" and "1.234" fit neither
        // alternative when matched as a whole.
        tailleMoyenne.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        tailleMoyenne.setShowReset(true);
        tailleMoyenne.setShowPopupButton(config.isShowNumberEditorButton());
        poidsMoyenLabel.setLabelFor(poidsMoyen);
        poidsMoyen.setBean(bean);
        poidsMoyen.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same pattern and options as the mean size editor.
        poidsMoyen.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        poidsMoyen.setShowReset(true);
        poidsMoyen.setShowPopupButton(config.isShowNumberEditorButton());
        // Registers this panel's help id and lets the broker prepare the whole panel afterwards.
        JAXXHelpBroker _broker = this.getBroker();
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.parametrageTaillePoidsFaune");
        _broker.prepareUI(this);
        // Replaces the initially empty list, so from here on getValidator(String) can return
        // validators by id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after every validated editor has been wrapped and placed.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup already ran. Otherwise it creates the validator first, then each
     * label before its editor, and the date panel before the pickers that go into it. Bindings are
     * registered before $completeSetup applies them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The alias must be set here because the panel name, help property and help registration
        // all go through it.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI = this);
        createValidator();
        createSexeLabel();
        createSexe();
        createEspeceLabel();
        createEspece();
        createOceanLabel();
        createOcean();
        createDateDebutFinValiditeLabel();
        $objectMap.put("$JPanel0", datesPanel = new JPanel());
        datesPanel.setName("$JPanel0");
        datesPanel.setLayout(new GridLayout());
        createDebutValidite();
        createFinValidite();
        createUriLabel();
        createUri();
        createStatusLabel();
        createStatus();
        createCoefficientsInformation();
        createCoefficientsLabel();
        createCoefficients();
        createRelationPoidsInformation();
        createRelationPoidsLabel();
        createRelationPoids();
        createRelationTailleInformation();
        createRelationTailleLabel();
        createRelationTaille();
        createTailleMoyenneLabel();
        createTailleMoyenne();
        createPoidsMoyenLabel();
        createPoidsMoyen();
        setName("$ContentReferentielUI0");
        // The help id is also kept as the "help" client property of this panel.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.parametrageTaillePoidsFaune");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding has the same three parts. Apply attaches a listener for one property, process
     * pushes that property's value into the widget, and remove detaches the listener. All three do
     * nothing when bean or model is null. The listener is attached to the object present at apply
     * time, so a different bean gets no listener from a binding unless that binding is applied
     * again.
     */
    private void $registerDefaultBindings() {
        // Sex is editable only while the model is in creating mode; species and ocean below follow
        // the same rule, so an existing record keeps these three values fixed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXE_ENABLED, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null)
                  sexe.setEnabled(getModel().isCreatingMode());
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Writes the bean's int back as the selected index, the reverse of
        // doItemStateChanged__on__sexe.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXE_SELECTED_INDEX, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("sexe", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  sexe.setSelectedIndex(getBean().getSexe());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("sexe", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null)
                  espece.setEnabled(getModel().isCreatingMode());
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Pushes the bean's species object into the combo as its selected item.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  espece.setSelectedItem(getBean().getEspece());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("espece", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_ENABLED, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null)
                  ocean.setEnabled(getModel().isCreatingMode());
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  ocean.setSelectedItem(getBean().getOcean());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        // Sets the picker from the bean date, the reverse of doActionPerformed__on__debutValidite.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DEBUT_VALIDITE_DATE, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("debutValidite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  debutValidite.setDate(getBean().getDebutValidite());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("debutValidite", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FIN_VALIDITE_DATE, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("finValidite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  finValidite.setDate(getBean().getFinValidite());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("finValidite", this);
                }
            }
        });
        // The bean value goes through UIHelper.getStringValue and then SwingUtil.setText; the
        // three equation fields below use the same path.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Sets the status index from the bean's int, the reverse of
        // doItemStateChanged__on__status.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  status.setSelectedIndex(getBean().getStatus());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COEFFICIENTS_TEXT, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("coefficients", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  SwingUtil.setText(coefficients, UIHelper.getStringValue(getBean().getCoefficients()));
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("coefficients", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RELATION_POIDS_TEXT, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("relationPoids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  SwingUtil.setText(relationPoids, UIHelper.getStringValue(getBean().getRelationPoids()));
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("relationPoids", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RELATION_TAILLE_TEXT, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("relationTaille", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  SwingUtil.setText(relationTaille, UIHelper.getStringValue(getBean().getRelationTaille()));
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("relationTaille", this);
                }
            }
        });
        // Gives the number editor the bean's mean size as its model value; the mean weight binding
        // below does the same for poidsMoyen.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TAILLE_MOYENNE_MODEL, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("tailleMoyenne", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  tailleMoyenne.setModel(getBean().getTailleMoyenne());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("tailleMoyenne", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_MOYEN_MODEL, true) {

            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("poidsMoyen", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null)
                  poidsMoyen.setModel(getBean().getPoidsMoyen());
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("poidsMoyen", this);
                }
            }
        });
    }

}
