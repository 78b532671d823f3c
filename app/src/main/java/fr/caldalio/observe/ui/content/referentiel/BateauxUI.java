/*
 * Builds a Swing form for editing one vessel reference record (Bateau) and keeps its editors in
 * step with an editable BateauImpl bean and an ObserveValidator. The constructors call initialize,
 * which registers the data bindings, creates the validator, the bean and each label and editor,
 * and stores each one in $objectMap under a name. It then hands over to completeSetup, which lays
 * the components into the grids, maps validator fields to editors, applies the bindings and
 * installs help and the validator. From then on, bean changes flow into the editors through the
 * bindings and typed input flows back through the doXxx handlers. Validator state drives the
 * inherited editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Bateau;
import fr.caldalio.observe.entities.referentiel.BateauImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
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
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Form for the Bateau entity built on the shared reference-data content UI; it also answers help
 * requests through JAXXHelpUI and exposes its validator by id through JAXXValidator.
 */
public class BateauxUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each public BINDING_ constant is the key of one binding registered in
     * registerDefaultBindings, written as component name, dot, target property; completeSetup
     * applies all keys held in $bindings, so a key used twice would replace an earlier binding in
     * that map.
     */
    public static final String BINDING_ANNEE_SERVICE_AUTO_POPUP = "anneeService.autoPopup";
    public static final String BINDING_ANNEE_SERVICE_MODEL = "anneeService.model";
    public static final String BINDING_ANNEE_SERVICE_SHOW_POPUP_BUTTON = "anneeService.showPopupButton";
    public static final String BINDING_CAPACITE_TRANSPORT_AUTO_POPUP = "capaciteTransport.autoPopup";
    public static final String BINDING_CAPACITE_TRANSPORT_MODEL = "capaciteTransport.model";
    public static final String BINDING_CAPACITE_TRANSPORT_SHOW_POPUP_BUTTON = "capaciteTransport.showPopupButton";
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_FLOTTE_AUTO_POPUP = "codeFlotte.autoPopup";
    public static final String BINDING_CODE_FLOTTE_MODEL = "codeFlotte.model";
    public static final String BINDING_CODE_FLOTTE_SHOW_POPUP_BUTTON = "codeFlotte.showPopupButton";
    public static final String BINDING_CODE_QUILLE_AUTO_POPUP = "codeQuille.autoPopup";
    public static final String BINDING_CODE_QUILLE_MODEL = "codeQuille.model";
    public static final String BINDING_CODE_QUILLE_SHOW_POPUP_BUTTON = "codeQuille.showPopupButton";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_DATE_CHARGEMENT_DATE = "dateChargement.date";
    public static final String BINDING_JAUGE_SELECTED_ITEM = "jauge.selectedItem";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_LONGUEUR_HORS_TOUTE_AUTO_POPUP = "longueurHorsToute.autoPopup";
    public static final String BINDING_LONGUEUR_HORS_TOUTE_MODEL = "longueurHorsToute.model";
    public static final String BINDING_LONGUEUR_HORS_TOUTE_SHOW_POPUP_BUTTON = "longueurHorsToute.showPopupButton";
    public static final String BINDING_PAVILLON_SELECTED_ITEM = "pavillon.selectedItem";
    public static final String BINDING_PECHERIE_SELECTED_ITEM = "pecherie.selectedItem";
    public static final String BINDING_PUISSANCE_GROUPE_PRINCIPAL_AUTO_POPUP = "puissanceGroupePrincipal.autoPopup";
    public static final String BINDING_PUISSANCE_GROUPE_PRINCIPAL_MODEL = "puissanceGroupePrincipal.model";
    public static final String BINDING_PUISSANCE_GROUPE_PRINCIPAL_SHOW_POPUP_BUTTON = "puissanceGroupePrincipal.showPopupButton";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    public static final String BINDING_VITESSE_MAXIMALE_PROCESPECTION_AUTO_POPUP = "vitesseMaximaleProcespection.autoPopup";
    public static final String BINDING_VITESSE_MAXIMALE_PROCESPECTION_MODEL = "vitesseMaximaleProcespection.model";
    public static final String BINDING_VITESSE_MAXIMALE_PROCESPECTION_SHOW_POPUP_BUTTON = "vitesseMaximaleProcespection.showPopupButton";
    /**
     * Keys of the two bindings that copy the validator's valid and changed state onto this form,
     * which is stored in $objectMap under the $ObserveContentReferentielUI0 prefix used here.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Opaque compressed descriptor text; $getJAXXObjectDescriptor decodes it on each call, and
     * nothing else in the class reads it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Zz28cNRTHnTS/k7b0VwhqQClEIH5N0qQUqlShJM3ShLQNzbaKGlTw7jiJ09nx1ONJJ0JC/An8CXCHAwiJAyfEgTMHhIR64cIFIeDAFfE8sz+yqfetg5PDbnbG7zPvff21nzf5/A/SHUtybpumqSeTUPEK85beWlu7WdpmZXWVxWXJIyUkyX86OknnOhn069djRZ5bX9bhE9XwiXlRiUTIwj3RM8tkIFa7AYu3GFOKPN0cUY7jidX67Zk0SmSNWk/KRP307z87P/E//qyTkDSC7F6GUsbaRTUq6VomndxX5CQ8aYdOBDTchDQkDzch36P62nxA4/gGrbAH5CPSu0x6IioBpsiz9iVnjCw+jaDy8ZulmMkdNi9CBQG32AbTSM6C24uTikxsSI9L3xP5KC/hXjkf6cnGUG+OKkaT9PZiFGXsHkX6d2jAfQqPVmR6H0W/8jKLveoYLkKvmsedWlSDNAhPWvC5mmM0VMTbx9IZQA6xIZ/FShTsSYgBo0hLAVNkpGlW4oegsZfdagzvG19apiUWgAgntfZpdVh+VQ862UArHTsv/GxiTjff7CrDdUWGmyBFlqoCZOrrQSP1sWfiLfHwdsgfJOwdthsXhQjmKAh4ujk4v9wceqw5VJFTTTFziVIibJQ3NL60ysA+WurJ/dnV7zRXUpPkvP78ZPO9AV3luwkPtLzPG+TV6gvp3UgqJSYXsg9m+lQreiEQSmUKv2SOnDZEHkkk17+OmkMuGEJ6YkVVAgqOty5jIUwqWBGvGbh9EStvMclBoHMG8oI28i4s3ZKYE6kZe9GA7d6myWYmy2Vz0OvGXOgOzJUIkbg3DHEnIGQzYYm8BnttUSTofFwyAco0omWuWFHSMI5gdzAA+mtGmzQQRqKExzENy+xtKZKIrcAOWeYRDTCQybKjO5BGHLPrNOUVGgBIwJ4Ek6T3IwxmcugQDUPGVvONDQs2mfQY7HhsfovKTVbJ9vMxITe9bWhr95WIcn+k3tLaVRi2wsv32T7X9Y5nm9ekYfc5GnB4asDO17et7Nn3GpNVG1BfJfceC55qFzyFBE+3C57eGyzJ2aa1Ab3Ya/TiRrPsWCfdMoHLYIj1x9v3LbiVN+6RfY1bA7O7/w6f+unbR18Xat06gGefMQ7dc9iALhpJETGpW44ix/NWnSgeTFyn0cw66Y9ZAA7KTiKjhsRWq7chOXjeCR3u6XDvGo23ANHd+8t33w9/8OMR0lkgA4GgfoHq8YvQZLYkqCACP43evJJlNPSwD16f0LmBA6uNuciV3oOPXQZT0bESD31wz2wKUowapKjnU+r/4Z9Tq19eqcnRAek91XJ4Q5Luu6SHhwEPWXZ8qZ5MjMeVwShmiS8aJxDTmaRDvw9E1U71IHtNTPUeLUsG60E3wyKP9LA0TfTbbpa9/u1De5gPhR0iTFEeHA5sSHcc2JCyg5FrYhwcIkMa1AV3gMHyjZU+x7hyKsLnG5w5F5dxdg9H9cGY7hySGwY2YF2+mvkcjpKX87UyRhWc7EvQP2fN5GGrGdA7ayE/g7TI0IbTpaqz+MX/Z/SyULcgbBLPtsXoy984EaDRbsCmmZ3HkYqesQD1iIjCYdqJoi9/hRT0gr0kLXJoTwBJaKLEiogSzMov2hilBF/BHBndsEzz44ADpK/ahHcRZWw4x/WXpkyZ/PuRa1pJrL+lUGwxtee0M80rzqaxI/yM5OBZER45E351JvyG6GBH+N05h7+cc8D8MOnshwMQWuQw5VzFBecq2hPgkJAfz5m/GPosRdK56FzQJeeC7AjYIptxXiLtCXBErYuqWMU5G0zTWWdN7QiYplecNbUidMw654ApOeespB0BU/Kqs5JWBFRJuxwwJQvOStoRsHZ8zXku7AhYO7YjYLNpR8DasR0Ba8d2BMwPS85+sCNgflh29oMdAfODHQHzgx0B84MdAfODHQHzww1nP9gRMD+sOPvBjoD5wY6A+cGOgPnBjoD5wY6A+eGWsx/sCJgfis5+sCNgfrAjYH6wI2B+sCNgfrAjYH644+wHOwLmhzVnP9gRMD/YETA/2BEwP9gRMD/YETA/3HX2Q3uCIl36X45IFu/Z/M13Q8gKVbEjpqckpM+wP2K/7ywqdRb1AIQWOZSdq2DOVRyA0CKHTecquHMVByC0yOE+EP4Dc6ZJVG0mAAA=";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts; while false, the addChildrenTo methods return at
     * once, and once true, initialize skips all its work, so a form is built a single time.
     */
    private boolean allComponentsCreated;
    /**
     * Set true at declaration and never reassigned in the shown code, so in practice initialize is
     * gated only by allComponentsCreated.
     */
    private boolean contextInitialized = true;
    /**
     * Numeric editors each point at the bean property of the same name through setProperty and
     * edit it once completeSetup gives them refEditBean; anneeService, codeFlotte, codeQuille and
     * puissanceGroupePrincipal accept integers, while the other three accept decimals.
     */
    protected NumberEditor anneeService;
    protected NumberEditor capaciteTransport;
    /**
     * Unlike the numeric fields, the code is a plain text field: doKeyReleased__on__code parses it
     * into the bean, and the code.text binding writes it back as text.
     */
    protected JTextField code;
    protected NumberEditor codeFlotte;
    protected NumberEditor codeQuille;
    /**
     * Date picker set to a day/month/four-digit-year format in completeSetup; it has no setBean,
     * so the date reaches the bean only through doActionPerformed__on__dateChargement.
     */
    protected JXDatePicker dateChargement;
    /**
     * Entity choosers whose selection follows the bean's jauge, pavillon and pecherie values
     * through the SELECTED_ITEM bindings, and which receive the bean through setBean in
     * completeSetup.
     */
    protected EntityComboBox jauge;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    protected NumberEditor longueurHorsToute;
    protected EntityComboBox pavillon;
    protected EntityComboBox pecherie;
    protected NumberEditor puissanceGroupePrincipal;
    /**
     * Pour accéder au bean en cours d'édition.
     */
    protected BateauImpl refEditBean;
    /**
     * Holds the inherited showUniqueKeys button beside the code field inside tableCode.
     */
    protected JToolBar showUniqueKeysToolBar;
    /**
     * Status chooser over ReferentielStatusEnum; the bean stores the selected index, not the enum
     * constant.
     */
    protected EnumEditor status;
    /**
     * Inner grid that puts the code field and the unique-keys toolbar on one row, placed as the
     * value cell of the first edit row.
     */
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Pour obtenir le validator.
     */
    protected ObserveValidator<Bateau> validator;
    /**
     * Ids of the validators registered on this UI.
     */
    protected List<String> validatorIds = new ArrayList<>();
    protected NumberEditor vitesseMaximaleProcespection;
    /**
     * Alias of this, used where the form itself is the target of help registration and of the help
     * client property.
     */
    private BateauxUI observeContentReferentielUI = this;
    /**
     * Stored in $objectMap as "$JLabel0" and returned by the inherited get$JLabel0 accessor; shown
     * in italics.
     */
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel codeQuilleLabel;
    private JLabel codeFlotteLabel;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private JLabel pecherieLabel;
    private JLabel jaugeLabel;
    private JLabel pavillonLabel;
    private JLabel longueurHorsTouteLabel;
    private JLabel capaciteTransportLabel;
    private JLabel puissanceGroupePrincipalLabel;
    private JLabel vitesseMaximaleProcespectionLabel;
    private JLabel anneeServiceLabel;
    private JLabel dateChargementLabel;
    /**
     * Titled sub-grid holding the three libelle rows, stored as "$Table0" and returned by
     * get$Table0.
     */
    private Table libellesTable;

    /**
     * Narrows the inherited handler; if the superclass holds a handler of another type, the cast
     * throws ClassCastException.
     */
    @Override
    public BateauxHandler getHandler() {
        return (BateauxHandler) super.getHandler();
    }

    @Override
    public Bateau getSelectedBean() {
        return (Bateau) getSelectedBean(list);
    }

    /**
     * Decompresses the descriptor string each time it is called; callers that need it often should
     * keep the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * The superclass constructor runs first, so inherited fields such as $objectMap, editTable,
     * config and showUniqueKeys are set up before initialize builds this form.
     */
    public BateauxUI() {
        super();
        initialize();
    }

    /**
     * Same build as the no-argument constructor, with the parent JAXX context handed to the
     * superclass first.
     */
    public BateauxUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Returns the Bateau validator field directly, with no id check.
     */
    @Override
    public ObserveValidator<Bateau> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * After completeSetup this is an unmodifiable list, so adding or removing ids throws
     * UnsupportedOperationException.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the picked date into the bean; the bean's dateChargement change then reaches the date
     * binding, which sets that same date back on the picker.
     */
    public void doActionPerformed__on__dateChargement(ActionEvent event) {
        refEditBean.setDateChargement(dateChargement.getDate());
    }

    /**
     * Stores the selected index as the status; the status binding uses the same index with
     * setSelectedIndex, so both directions use one numbering.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs after every key release, so the bean follows the text as it is typed, not only when
     * focus leaves the field.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        // For example "12" stores 12, but "", "1a" or a value beyond the int range makes
        // Integer.valueOf throw, and the bean keeps its last valid code.
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Copies the text into the bean on each key release, with no parsing; the same pattern is used
     * for libelle1, libelle3 and uri.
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

    public NumberEditor getAnneeService() {
        return anneeService;
    }

    public NumberEditor getCapaciteTransport() {
        return capaciteTransport;
    }

    public JTextField getCode() {
        return code;
    }

    public NumberEditor getCodeFlotte() {
        return codeFlotte;
    }

    public NumberEditor getCodeQuille() {
        return codeQuille;
    }

    public JXDatePicker getDateChargement() {
        return dateChargement;
    }

    public EntityComboBox getJauge() {
        return jauge;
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

    public NumberEditor getLongueurHorsToute() {
        return longueurHorsToute;
    }

    public EntityComboBox getPavillon() {
        return pavillon;
    }

    public EntityComboBox getPecherie() {
        return pecherie;
    }

    public NumberEditor getPuissanceGroupePrincipal() {
        return puissanceGroupePrincipal;
    }

    /**
     * Exposes the live bean, not a copy; setting its properties updates the editors through the
     * bindings.
     */
    @Override
    public BateauImpl getRefEditBean() {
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

    public NumberEditor getVitesseMaximaleProcespection() {
        return vitesseMaximaleProcespection;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    @Override
    protected JLabel get$JLabel0() {
        return codeLabel;
    }

    protected JSeparator getSeparator() {
        return separator;
    }

    protected JLabel getCodeQuilleLabel() {
        return codeQuilleLabel;
    }

    protected JLabel getCodeFlotteLabel() {
        return codeFlotteLabel;
    }

    protected JLabel getUriLabel() {
        return uriLabel;
    }

    protected JLabel getStatusLabel() {
        return statusLabel;
    }

    protected JLabel getPecherieLabel() {
        return pecherieLabel;
    }

    protected JLabel getJaugeLabel() {
        return jaugeLabel;
    }

    protected JLabel getPavillonLabel() {
        return pavillonLabel;
    }

    protected JLabel getLongueurHorsTouteLabel() {
        return longueurHorsTouteLabel;
    }

    protected JLabel getCapaciteTransportLabel() {
        return capaciteTransportLabel;
    }

    protected JLabel getPuissanceGroupePrincipalLabel() {
        return puissanceGroupePrincipalLabel;
    }

    protected JLabel getVitesseMaximaleProcespectionLabel() {
        return vitesseMaximaleProcespectionLabel;
    }

    protected JLabel getAnneeServiceLabel() {
        return anneeServiceLabel;
    }

    protected JLabel getDateChargementLabel() {
        return dateChargementLabel;
    }

    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Lays out editTable as a two-column grid: labels in column 0 sit at the west edge with no
     * fill, and editors in column 1 take all extra width (weightx 1.0, fill BOTH). Each row index
     * must be unique, so a new field means renumbering the rows after it.
     */
    protected void addChildrenToEditTable() {
        // Returns while components are still being created, so that a call before completeSetup
        // never adds null children.
        if (!allComponentsCreated) {
            return;
        }
        // The code row holds tableCode itself; the code field inside it is wrapped in
        // addChildrenToTableCode.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The separator spans both columns (gridwidth 2) on row 1 and divides the code from the
        // other fields.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeQuilleLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Editors are added through SwingUtil.boxComponentWithJxLayer, not directly, and the
        // validator is later given ImageValidationUI as its UI class.
        editTable.add(SwingUtil.boxComponentWithJxLayer(codeQuille), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeFlotteLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(codeFlotte), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(pecherieLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(pecherie), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(jaugeLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(jauge), new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(pavillonLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(pavillon), new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(longueurHorsTouteLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(longueurHorsToute), new GridBagConstraints(1, 9, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(capaciteTransportLabel, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(capaciteTransport), new GridBagConstraints(1, 10, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(puissanceGroupePrincipalLabel, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(puissanceGroupePrincipal), new GridBagConstraints(1, 11, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(vitesseMaximaleProcespectionLabel, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(vitesseMaximaleProcespection), new GridBagConstraints(1, 12, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(anneeServiceLabel, new GridBagConstraints(0, 13, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(anneeService), new GridBagConstraints(1, 13, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(dateChargementLabel, new GridBagConstraints(0, 14, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Unlike the other editors, the date picker keeps weightx 0, west anchor and no fill, so
        // it keeps its natural width.
        editTable.add(SwingUtil.boxComponentWithJxLayer(dateChargement), new GridBagConstraints(1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The libelles sub-grid spans both columns on row 15, the last row.
        editTable.add(libellesTable, new GridBagConstraints(0, 15, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field and the toolbar on a single row, with zero insets because tableCode
     * already sits inside an editTable cell that has 3-pixel insets.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        // Weight 1.0 makes the code field take the spare width, while the toolbar (weight 0) keeps
        // its own size at the east edge.
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Sends validation errors to the inherited error table model and maps each of the 17 bean
     * property names to its editor; each string must match the name the validator reports, or
     * errors for that field are not attached to any editor.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Errors are collected into the inherited table model as well as shown on the mapped
        // editors.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("anneeService", anneeService);
        validator.setFieldRepresentation("capaciteTransport", capaciteTransport);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("codeFlotte", codeFlotte);
        validator.setFieldRepresentation("codeQuille", codeQuille);
        validator.setFieldRepresentation("dateChargement", dateChargement);
        validator.setFieldRepresentation("jauge", jauge);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("longueurHorsToute", longueurHorsToute);
        validator.setFieldRepresentation("pavillon", pavillon);
        validator.setFieldRepresentation("pecherie", pecherie);
        validator.setFieldRepresentation("puissanceGroupePrincipal", puissanceGroupePrincipal);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
        validator.setFieldRepresentation("vitesseMaximaleProcespection", vitesseMaximaleProcespection);
    }

    /**
     * Integer editor for the bean's anneeService property; with useFloat false, decimal input is
     * not accepted.
     */
    protected void createAnneeService() {
        $objectMap.put("anneeService", anneeService = new NumberEditor(this));
        anneeService.setName("anneeService");
        anneeService.setProperty("anneeService");
        anneeService.setUseFloat(false);
    }

    protected void createCapaciteTransport() {
        // Decimal editor for capaciteTransport; useFloat true allows fractional values.
        $objectMap.put("capaciteTransport", capaciteTransport = new NumberEditor(this));
        capaciteTransport.setName("capaciteTransport");
        capaciteTransport.setProperty("capaciteTransport");
        capaciteTransport.setUseFloat(true);
    }

    /**
     * Builds the code field and routes key releases to doKeyReleased__on__code, which
     * JAXXUtil.getEventListener finds by its name string, so renaming that method breaks the link
     * only at run time.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeFlotte() {
        $objectMap.put("codeFlotte", codeFlotte = new NumberEditor(this));
        codeFlotte.setName("codeFlotte");
        codeFlotte.setProperty("codeFlotte");
        codeFlotte.setUseFloat(false);
    }

    protected void createCodeQuille() {
        $objectMap.put("codeQuille", codeQuille = new NumberEditor(this));
        codeQuille.setName("codeQuille");
        codeQuille.setProperty("codeQuille");
        codeQuille.setUseFloat(false);
    }

    protected void createDateChargement() {
        // The picker reports a new date through an ActionListener rather than a property binding
        // back to the bean.
        $objectMap.put("dateChargement", dateChargement = new JXDatePicker());
        dateChargement.setName("dateChargement");
        dateChargement.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateChargement"));
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createJauge() {
        // Chooser bound to the bean's jauge property; its items and bean are set elsewhere, the
        // bean in completeSetup.
        $objectMap.put("jauge", jauge = new EntityComboBox(this));
        jauge.setName("jauge");
        jauge.setProperty("jauge");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * The label text is translated at once with I18n.t, whereas completeSetup hands over title and
     * tooltip keys through I18n.n_.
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

    /**
     * Decimal editor (useFloat true) for the bean's longueurHorsToute property.
     */
    protected void createLongueurHorsToute() {
        $objectMap.put("longueurHorsToute", longueurHorsToute = new NumberEditor(this));
        longueurHorsToute.setName("longueurHorsToute");
        longueurHorsToute.setProperty("longueurHorsToute");
        longueurHorsToute.setUseFloat(true);
    }

    protected void createPavillon() {
        $objectMap.put("pavillon", pavillon = new EntityComboBox(this));
        pavillon.setName("pavillon");
        pavillon.setProperty("pavillon");
    }

    protected void createPecherie() {
        $objectMap.put("pecherie", pecherie = new EntityComboBox(this));
        pecherie.setName("pecherie");
        pecherie.setProperty("pecherie");
    }

    protected void createPuissanceGroupePrincipal() {
        // Integer editor (useFloat false) for puissanceGroupePrincipal.
        $objectMap.put("puissanceGroupePrincipal", puissanceGroupePrincipal = new NumberEditor(this));
        puissanceGroupePrincipal.setName("puissanceGroupePrincipal");
        puissanceGroupePrincipal.setProperty("puissanceGroupePrincipal");
        puissanceGroupePrincipal.setUseFloat(false);
    }

    /**
     * Starts from an empty BateauImpl; it must exist before completeSetup applies the bean
     * bindings and calls setBean on the editors.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new BateauImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * The toolbar cannot be dragged out (setFloatable false) and is transparent, so it sits
     * visually inside the code row.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The enum class fixes the list of choices; selection changes go to
        // doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Validator for Bateau under the "n1-create" context; it is created before the bean, and the
     * bindings that read it check for null in case they run before it exists.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(Bateau.class, "n1-create"));
    }

    protected void createVitesseMaximaleProcespection() {
        // Decimal editor (useFloat true) for vitesseMaximaleProcespection.
        $objectMap.put("vitesseMaximaleProcespection", vitesseMaximaleProcespection = new NumberEditor(this));
        vitesseMaximaleProcespection.setName("vitesseMaximaleProcespection");
        vitesseMaximaleProcespection.setProperty("vitesseMaximaleProcespection");
        vitesseMaximaleProcespection.setUseFloat(true);
    }

    /**
     * Finishes the build in a fixed order: allow layout, link the validator, fill the grids, apply
     * the bindings, set texts, link labels and beans, install help, then install the validator and
     * reload its bean.
     */
    private void completeSetup() {
        // Must be set first, since each addChildrenTo method called next returns early while it is
        // false.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies all bindings held in $bindings, attaching each listener to the validator, bean,
        // config or this form.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys marked with I18n.n_, not translated text as the labels
        // do.
        setContentTitle(I18n.n_("observe.title.content.bateaux"));
        setCreateToolTip(I18n.n_("observe.action.bateau.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.bateau.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.bateau.detail.tip"));
        // Tells the superclass which entity type this form handles.
        setInternalClass(Bateau.class);
        setListText(I18n.n_("observe.list.bateau"));
        setModifyToolTip(I18n.n_("observe.action.bateau.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.bateau.save.tip"));
        // setLabelFor links each label to its editor for focus and accessibility; code, uri and
        // status get no setBean because their handlers and bindings move their values.
        codeLabel.setLabelFor(code);
        codeQuilleLabel.setLabelFor(codeQuille);
        // Gives the editor the bean whose property, named through setProperty, it edits; the same
        // call follows for each numeric editor and entity chooser.
        codeQuille.setBean(refEditBean);
        codeFlotteLabel.setLabelFor(codeFlotte);
        codeFlotte.setBean(refEditBean);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        pecherieLabel.setLabelFor(pecherie);
        pecherie.setBean(refEditBean);
        jaugeLabel.setLabelFor(jauge);
        jauge.setBean(refEditBean);
        pavillonLabel.setLabelFor(pavillon);
        pavillon.setBean(refEditBean);
        longueurHorsTouteLabel.setLabelFor(longueurHorsToute);
        longueurHorsToute.setBean(refEditBean);
        capaciteTransportLabel.setLabelFor(capaciteTransport);
        capaciteTransport.setBean(refEditBean);
        puissanceGroupePrincipalLabel.setLabelFor(puissanceGroupePrincipal);
        puissanceGroupePrincipal.setBean(refEditBean);
        vitesseMaximaleProcespectionLabel.setLabelFor(vitesseMaximaleProcespection);
        vitesseMaximaleProcespection.setBean(refEditBean);
        anneeServiceLabel.setLabelFor(anneeService);
        anneeService.setBean(refEditBean);
        dateChargementLabel.setLabelFor(dateChargement);
        // Dates are shown and typed as two-digit day, two-digit month and four-digit year
        // separated by slashes.
        dateChargement.setFormats(new String[]{"dd/MM/yyyy"});
        // Border title comes from a translated key, so it is fixed in the language current at
        // setup.
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Registers the form's help id on the form itself, then lets the broker prepare the whole
        // component tree.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, observeContentReferentielUI, "ui.main.body.db.view.content.referentiel.bateau");
        _broker.prepareUI(this);
        // The id must be added before the next line, because getValidator(String) returns null for
        // ids not in validatorIds, and the chained call would then throw NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        // Reloads the validator's bean after installUIs so that the valid and changed flags
        // reflect the bean as it stands at the end of setup.
        getValidator("validator").reloadBean();
        // Freezes the id list; later attempts to register ids fail.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Builds all components in a fixed order, each label just before its editor, then runs
     * completeSetup; the guard makes repeat calls do nothing.
     */
    private void initialize() {
        if (!allComponentsCreated && contextInitialized) {
            // Registering the bindings first fills $bindings before completeSetup applies them;
            // they only reach the validator, bean and editors when applied.
            registerDefaultBindings();
            // The form is stored under the prefix used by the editionValid and modified binding
            // keys.
            $objectMap.put("$ObserveContentReferentielUI0", this);
            createValidator();
            createRefEditBean();
            $objectMap.put("$JLabel0", codeLabel = new JLabel());
            codeLabel.setName("$JLabel0");
            // OR-ing ITALIC into the current style keeps any bold: for example BOLD (1) | ITALIC
            // (2) gives 3, bold italic.
            if (codeLabel.getFont() != null) {
                codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
            }
            codeLabel.setText(I18n.t("observe.common.code"));
            // tableCode, the code field and the toolbar are created here, but they are only put
            // together in addChildrenToTableCode during completeSetup.
            createTableCode();
            createCode();
            createShowUniqueKeysToolBar();
            $objectMap.put("$JSeparator0", separator = new JSeparator());
            separator.setName("$JSeparator0");
            // Label names follow the $JLabelN pattern, while the fields keep their descriptive
            // names.
            $objectMap.put("$JLabel1", codeQuilleLabel = new JLabel());
            codeQuilleLabel.setName("$JLabel1");
            codeQuilleLabel.setText(I18n.t("observe.common.codeQuille"));
            createCodeQuille();
            $objectMap.put("$JLabel2", codeFlotteLabel = new JLabel());
            codeFlotteLabel.setName("$JLabel2");
            codeFlotteLabel.setText(I18n.t("observe.common.codeFlotte"));
            createCodeFlotte();
            $objectMap.put("$JLabel3", uriLabel = new JLabel());
            uriLabel.setName("$JLabel3");
            uriLabel.setText(I18n.t("observe.common.uri"));
            createUri();
            $objectMap.put("$JLabel4", statusLabel = new JLabel());
            statusLabel.setName("$JLabel4");
            statusLabel.setText(I18n.t("observe.common.status"));
            createStatus();
            $objectMap.put("$JLabel5", pecherieLabel = new JLabel());
            pecherieLabel.setName("$JLabel5");
            pecherieLabel.setText(I18n.t("observe.common.pecherie"));
            createPecherie();
            $objectMap.put("$JLabel6", jaugeLabel = new JLabel());
            jaugeLabel.setName("$JLabel6");
            jaugeLabel.setText(I18n.t("observe.common.jauge"));
            createJauge();
            $objectMap.put("$JLabel7", pavillonLabel = new JLabel());
            pavillonLabel.setName("$JLabel7");
            pavillonLabel.setText(I18n.t("observe.common.pavillon"));
            createPavillon();
            $objectMap.put("$JLabel8", longueurHorsTouteLabel = new JLabel());
            longueurHorsTouteLabel.setName("$JLabel8");
            longueurHorsTouteLabel.setText(I18n.t("observe.common.longueurHorsToute"));
            createLongueurHorsToute();
            $objectMap.put("$JLabel9", capaciteTransportLabel = new JLabel());
            capaciteTransportLabel.setName("$JLabel9");
            capaciteTransportLabel.setText(I18n.t("observe.common.capaciteTransport"));
            createCapaciteTransport();
            $objectMap.put("$JLabel10", puissanceGroupePrincipalLabel = new JLabel());
            puissanceGroupePrincipalLabel.setName("$JLabel10");
            puissanceGroupePrincipalLabel.setText(I18n.t("observe.common.puissanceGroupePrincipal"));
            createPuissanceGroupePrincipal();
            $objectMap.put("$JLabel11", vitesseMaximaleProcespectionLabel = new JLabel());
            vitesseMaximaleProcespectionLabel.setName("$JLabel11");
            vitesseMaximaleProcespectionLabel.setText(I18n.t("observe.common.vitesseMaximaleProcespection"));
            createVitesseMaximaleProcespection();
            $objectMap.put("$JLabel12", anneeServiceLabel = new JLabel());
            anneeServiceLabel.setName("$JLabel12");
            anneeServiceLabel.setText(I18n.t("observe.common.anneeService"));
            createAnneeService();
            $objectMap.put("$JLabel13", dateChargementLabel = new JLabel());
            dateChargementLabel.setName("$JLabel13");
            dateChargementLabel.setText(I18n.t("observe.common.dateChargement"));
            createDateChargement();
            // The sub-grid is created before its three labels and fields, which are added to it in
            // completeSetup.
            $objectMap.put("$Table0", libellesTable = new Table());
            libellesTable.setName("$Table0");
            createLibelle1Label();
            createLibelle1();
            createLibelle2Label();
            createLibelle2();
            createLibelle3Label();
            createLibelle3();
            setName("$ObserveContentReferentielUI0");
            // Stores the same help id as the one registered in completeSetup, as a client property
            // on the form.
            observeContentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.bateau");
            // Runs last, once every component, the validator and the bean exist.
            completeSetup();
        }
    }

    /**
     * Each binding has three parts: applyDataBinding starts listening, processDataBinding pushes
     * the current value, and removeDataBinding stops listening. They are grouped by source: the
     * validator (form flags), refEditBean (editor values) and config (number-editor options).
     */
    private void registerDefaultBindings() {
        // Listens to the validator's "valid" property; for example, when the validator turns
        // invalid, processDataBinding calls setEditionValid(false).
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {
            @Override
            public void applyDataBinding() {
                // The null checks let the binding run safely before createValidator has assigned
                // the field.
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
        // Listens to the validator's "changed" property and copies it into the form's modified
        // flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED, true) {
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
        // The code field is editable only when updatingMode is false; this binding watches that
        // property on the form itself.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Shows the bean's code as text; String.valueOf turns 42 into "42", unlike the other text
        // fields, which go through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Typing in the field sets the bean's code, and the bean's change event brings
                // this binding back to write the text again.
                if (refEditBean != null) {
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
        // Number-editor options come from the inherited config: autoPopupNumberEditor decides
        // whether the popup opens by itself.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_QUILLE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    codeQuille.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Pushes the bean's codeQuille into the editor each time the bean reports that property as
        // changed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_QUILLE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("codeQuille", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    codeQuille.setModel(refEditBean.getCodeQuille());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("codeQuille", this);
                }
            }
        });
        // showNumberEditorButton decides whether the editor shows its popup button; each numeric
        // editor has this same trio of config, model and button bindings.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_QUILLE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    codeQuille.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Same popup setting as for codeQuille, applied to codeFlotte.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_FLOTTE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    codeFlotte.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Keeps codeFlotte's editor in step with the bean's codeFlotte property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_FLOTTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("codeFlotte", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    codeFlotte.setModel(refEditBean.getCodeFlotte());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("codeFlotte", this);
                }
            }
        });
        // Shows or hides codeFlotte's popup button from the config.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_FLOTTE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    codeFlotte.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Writes the bean's uri into the text field, converted by UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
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
        // Selects the chooser entry at the bean's status index; a changed selection fires an item
        // event, and doItemStateChanged__on__status writes the same index back.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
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
        // Selects the bean's pecherie in the chooser whenever the bean reports that property as
        // changed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PECHERIE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("pecherie", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    pecherie.setSelectedItem(refEditBean.getPecherie());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("pecherie", this);
                }
            }
        });
        // Selects the bean's jauge in the chooser in the same way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_JAUGE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("jauge", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    jauge.setSelectedItem(refEditBean.getJauge());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("jauge", this);
                }
            }
        });
        // Selects the bean's pavillon in the chooser in the same way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PAVILLON_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("pavillon", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    pavillon.setSelectedItem(refEditBean.getPavillon());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("pavillon", this);
                }
            }
        });
        // Popup setting from the config for longueurHorsToute.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_HORS_TOUTE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longueurHorsToute.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Keeps longueurHorsToute's editor in step with the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_HORS_TOUTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("longueurHorsToute", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    longueurHorsToute.setModel(refEditBean.getLongueurHorsToute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("longueurHorsToute", this);
                }
            }
        });
        // Popup button setting for longueurHorsToute.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_HORS_TOUTE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longueurHorsToute.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Popup setting for capaciteTransport.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAPACITE_TRANSPORT_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    capaciteTransport.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Keeps capaciteTransport's editor in step with the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAPACITE_TRANSPORT_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("capaciteTransport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    capaciteTransport.setModel(refEditBean.getCapaciteTransport());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("capaciteTransport", this);
                }
            }
        });
        // Popup button setting for capaciteTransport.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAPACITE_TRANSPORT_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    capaciteTransport.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Popup setting for puissanceGroupePrincipal.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PUISSANCE_GROUPE_PRINCIPAL_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    puissanceGroupePrincipal.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Keeps puissanceGroupePrincipal's editor in step with the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PUISSANCE_GROUPE_PRINCIPAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("puissanceGroupePrincipal", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    puissanceGroupePrincipal.setModel(refEditBean.getPuissanceGroupePrincipal());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("puissanceGroupePrincipal", this);
                }
            }
        });
        // Popup button setting for puissanceGroupePrincipal.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PUISSANCE_GROUPE_PRINCIPAL_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    puissanceGroupePrincipal.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Popup setting for vitesseMaximaleProcespection.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_MAXIMALE_PROCESPECTION_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    vitesseMaximaleProcespection.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Keeps vitesseMaximaleProcespection's editor in step with the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_MAXIMALE_PROCESPECTION_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("vitesseMaximaleProcespection", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    vitesseMaximaleProcespection.setModel(refEditBean.getVitesseMaximaleProcespection());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("vitesseMaximaleProcespection", this);
                }
            }
        });
        // Popup button setting for vitesseMaximaleProcespection.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_MAXIMALE_PROCESPECTION_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    vitesseMaximaleProcespection.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Popup setting for anneeService.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ANNEE_SERVICE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    anneeService.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Keeps anneeService's editor in step with the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ANNEE_SERVICE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("anneeService", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    anneeService.setModel(refEditBean.getAnneeService());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("anneeService", this);
                }
            }
        });
        // Popup button setting for anneeService.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ANNEE_SERVICE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    anneeService.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Sets the picker to the bean's date; together with the picker's action handler, this
        // keeps both sides in step in each direction.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_CHARGEMENT_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("dateChargement", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    dateChargement.setDate(refEditBean.getDateChargement());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("dateChargement", this);
                }
            }
        });
        // Writes libelle1 into its field through UIHelper.getStringValue; libelle2 and libelle3
        // below follow the same pattern with their own properties.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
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
        // Keeps the libelle2 field in step with the bean's libelle2 property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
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
        // Keeps the libelle3 field in step with the bean's libelle3 property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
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
}
