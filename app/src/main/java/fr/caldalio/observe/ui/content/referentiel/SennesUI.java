/*
 * Builds a Swing form for viewing and editing one Senne reference record, backed by the working
 * bean refEditBean and the validator. The constructor calls initialize, which registers the data
 * bindings, creates every widget in order and ends in completeSetup. completeSetup lays the
 * widgets out, links them to the validator, applies the bindings and installs help. While the form
 * is in use, bindings push bean and config property changes into the widgets, and key or item
 * listeners write user input back into refEditBean. The validator's "valid" and "changed"
 * properties feed editionValid and modified.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Senne;
import fr.caldalio.observe.entities.referentiel.SenneImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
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

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Inherits list, editTable, showUniqueKeys, config, $objectMap and $bindings from
 * ObserveContentReferentielUI, and adds only the Senne-specific fields and their wiring.
 */
public class SennesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * These public keys name the bindings that registerDefaultBindings registers. completeSetup
     * applies them together through $bindings.keySet().
     */
    public static final String BINDING_CHUTE_AUTO_POPUP = "chute.autoPopup";
    public static final String BINDING_CHUTE_MODEL = "chute.model";
    public static final String BINDING_CHUTE_SHOW_POPUP_BUTTON = "chute.showPopupButton";
    public static final String BINDING_IDENTIFIANT_ENABLED = "identifiant.enabled";
    public static final String BINDING_IDENTIFIANT_TEXT = "identifiant.text";
    public static final String BINDING_LONGUEUR_AUTO_POPUP = "longueur.autoPopup";
    public static final String BINDING_LONGUEUR_MODEL = "longueur.model";
    public static final String BINDING_LONGUEUR_SHOW_POPUP_BUTTON = "longueur.showPopupButton";
    public static final String BINDING_POIDS_LEST_AUTO_POPUP = "poidsLest.autoPopup";
    public static final String BINDING_POIDS_LEST_MODEL = "poidsLest.model";
    public static final String BINDING_POIDS_LEST_SHOW_POPUP_BUTTON = "poidsLest.showPopupButton";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Both keys start with the same name that initialize stores this panel under in $objectMap and
     * passes to setName.
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed component descriptor, decoded only by $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK2XQW8bRRTHJ27tOHHaQpKGoAYUSgRCkHVoqBBKVdqERHVqWlQ7qMIXxt5xPNV6Zjozm2wOIMSFKx8B7lyQuHEBIYTEBSHBBfUrIMSBK+qb3bU3m67XC5scHGdn3m//772Z/0y++hMVlUQvPMCeZ0mXadon1u7N+/fvth+Qjn6HqI6kQnOJgp+JAiq0UMUePlcavdiqm/BqGF7d4n3BGWHHojfqaFrpI4eoHiFao+fiER2lqo3h8IYnXDmgDkUlUb/4+6/C5/YnXxYQ8gSom4dUlsdFRZmcraMCtTWahTcd4KqD2T7IkJTtg95z5tmWg5W6g/vkIfoYTdZRSWAJMI0uZ0/ZZ/jxnoDMV+62FZEHZIszDQH3SJcYJCXOXm1NI6srLSptiwezLJdanWCmJaOpVoMwRtReTQgfXdJo6gA71MbwZo3WT0DMJ+0QZYVzKGdWKOP9QVREqsCLtm2qNwlmGq2eYBkBIEE9KafWF84xPQQQTdx2iEaLsZ6oQ6iw5Q9F08sru3XcJg6UYNZU3gunBU/NpNkIrU3sFrf9tszHByvUNqK6FJs+LcRYTeLpHdBrm7mLw5CLqscP9xh96JLb5Eg1OXc2MZRxPh4cPI6Hno+HajQXi9l0teYsynJmZbdBYA2Zgq+dVDcciSc0qMzr5u9n4mNnXEnN16XkkCsJISWlsXZB6UpCU0zPuLS2mdvf9r8mc9cTuGWHs32XuFC3l0aT77j9NpFp7DcS2MVOz9V+s9eTg64mBE0JTm1VJ0ofD5ToUkwdWI8VWU/kDRMtVJQuPIbV23rSre7BUOBTiyd8ygD90X8X5n7/9tE3OwNzeg3efTFx6jFvBdMQkgsizRbT6ELgTK6mTvVdLDZaaEoRB4zZN96lBGGNcBjEwfueNuGWCbduYdUDRHHyj+9/WPjw1zOosIOmHY7tHWzm12BX9SRUgTu2J96+4SuaOSzD51NGG6zd0IeaVJs9ff4a2AZeblNmQ3+ve1CKpYRSDPW0p376Z67x9Y1BOSZA3rMjp0clKX6ASpQ5lBHfrUMjTnTnilDEtXlkuEkWPGF+T4twT970P7eT8j3XkQRrYrZ9kwoz7Zbnml81X735djs7zIbEThGmMXVOBzZjdiYcCP5BkFcYhRUiGXaGBc8BKztUaePYeTl9bsNxQHIn53OOTqfqFYUPTmk1THdhX6766xzOzmvBXlnGGi4ybXDN68nkhUwdMN66Ezj1CIVZOGd12MWP/j9jkjBz6Kc18dJYjHn8WS4CHCtdME3/ApKS0fMZQCUuMFwbclHM409TEno5e0lGaPgPhBEaXsmdxau5sxhPgP0dnKzErjGbeClyVnMntJY7ofEEWKnY1fw9Ltw0h7mSZf+24T+BnIwiuGdwj88BKYd3o6OUymThXDC3dr8ywQU9l6xxzb6au9nZCN+laHgzE+HH3ISfcxN+SalDNsJvuTWkdfOt3N3MRkjr5kbubmYjpHUzGyGtm9kIad00hMdG6ThFwRIAAA==";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup begins. Until then the addChildrenTo* methods return without
     * doing anything, and once it is true a repeated initialize call returns at once.
     */
    private boolean allComponentsCreated;
    /**
     * Nothing in this class sets it to false, so in practice only allComponentsCreated gates
     * initialize.
     */
    private boolean contextInitialized = true;
    protected NumberEditor chute;
    protected JTextField identifiant;
    protected NumberEditor longueur;
    protected NumberEditor poidsLest;
    /**
     * Working copy that the form edits. Bindings listen to its properties, the key and item
     * listeners write into it, and completeSetup hands it to the three number editors with
     * setBean.
     */
    protected SenneImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Checks refEditBean. Its "valid" and "changed" properties drive editionValid and modified
     * through the first two bindings.
     */
    protected ObserveValidator<Senne> validator;
    /**
     * Mutable only during completeSetup, which then swaps it for an unmodifiable view. Any later
     * add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used as the target for the help client property and the help registration.
     */
    private SennesUI contentUI = this;
    private JLabel identifiantLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private JLabel longueurLabel;
    private JLabel chuteLabel;
    private JLabel poidsLestLabel;

    public SennesUI() {
        initialize();
    }

    public SennesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public SennesHandler getHandler() {
        // The cast throws ClassCastException if the inherited handler is not a SennesHandler.
        return (SennesHandler) super.getHandler();
    }

    @Override
    public Senne getSelectedBean() {
        // Takes the selection from the inherited list and casts it to Senne.
        return (Senne) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the descriptor again on every call; nothing is cached.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @Override
    public ObserveValidator<Senne> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Only ids in validatorIds are looked up in the object map. For example, "validator"
        // returns the Senne validator, while any other id returns null, even if the object map
        // holds something under that name.
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Runs for every item event from the status editor. A selection change in a JComboBox-style
     * editor fires both DESELECTED and SELECTED, and each copies the current index, so the bean
     * ends up with the newly selected index.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on each key release and parses the whole text. For example, "12" sets code 12, "-5"
     * sets -5 because Integer.valueOf accepts a sign, and "", "12a" or a value beyond the int
     * range is rejected.
     */
    public void doKeyReleased__on__identifiant(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(identifiant.getText()));
        } catch (NumberFormatException e) {
            // Text is not a whole int yet; keep the current code.
        }
    }

    /**
     * Copies the raw text on each key release, including an empty string. Text changed without a
     * key release, such as a paste from a context menu, does not reach the bean until the next key
     * is released.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    public NumberEditor getChute() {
        return chute;
    }

    public JTextField getIdentifiant() {
        return identifiant;
    }

    public NumberEditor getLongueur() {
        return longueur;
    }

    public NumberEditor getPoidsLest() {
        return poidsLest;
    }

    @Override
    public SenneImpl getRefEditBean() {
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
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Uses the broker returned by getBroker to open help for this panel.
        getBroker().showHelp(this, helpId);
    }

    @Override
    protected JLabel get$JLabel0() {
        return identifiantLabel;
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
        return longueurLabel;
    }

    protected JLabel get$JLabel4() {
        return chuteLabel;
    }

    protected JLabel get$JLabel5() {
        return poidsLestLabel;
    }

    /**
     * Lays out a two-column grid: labels in column 0 and editors in column 1, rows 0 to 6, with
     * the separator spanning both columns in row 1. The code row, uri and status stretch
     * horizontally with weightx 1. The three number editors keep their preferred size, anchored
     * WEST with fill NONE.
     */
    protected void addChildrenToEditTable() {
        // Only completeSetup calls this, after setting the flag, so the early return matters only
        // for a call made before then.
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(identifiantLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri, status and the number editors are added inside the wrapper from
        // boxComponentWithJxLayer rather than directly.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(longueurLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(longueur), new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(chuteLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(chute), new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(poidsLestLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(poidsLest), new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Places the identifiant field, which stretches with weightx 1, next to the unique-keys
     * toolbar, which keeps its natural width on the right.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(identifiant), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Maps each bean property name to the widget that edits it, so errors for "chute", "uri" and
     * the others are tied to those widgets. Errors also go to the inherited error table model,
     * using ImageValidationUI as the UI class.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("chute", chute);
        validator.setFieldRepresentation("identifiant", identifiant);
        validator.setFieldRepresentation("longueur", longueur);
        validator.setFieldRepresentation("poidsLest", poidsLest);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    protected void createChute() {
        // Creates the editor with its bean property name. The bean itself is attached later by
        // setBean in completeSetup, after the bindings are applied.
        $objectMap.put("chute", chute = new NumberEditor(this));
        chute.setName("chute");
        chute.setProperty("chute");
    }

    @Override
    protected void createEditTable() {
        // Lets the superclass create editTable before it is named here.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createIdentifiant() {
        $objectMap.put("identifiant", identifiant = new JTextField());
        identifiant.setName("identifiant");
        // Fifteen columns sets the preferred width, not a limit on the length of the text.
        identifiant.setColumns(15);
        // The listener finds its handler by method name through reflection, so renaming
        // doKeyReleased__on__identifiant breaks it at run time, not at compile time.
        identifiant.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__identifiant"));
    }

    protected void createLongueur() {
        $objectMap.put("longueur", longueur = new NumberEditor(this));
        longueur.setName("longueur");
        longueur.setProperty("longueur");
    }

    protected void createPoidsLest() {
        $objectMap.put("poidsLest", poidsLest = new NumberEditor(this));
        poidsLest.setName("poidsLest");
        poidsLest.setProperty("poidsLest");
    }

    protected void createRefEditBean() {
        // Starts as an empty SenneImpl. The bindings read from it as soon as completeSetup applies
        // them.
        $objectMap.put("refEditBean", refEditBean = new SenneImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        // The superclass creates showUniqueKeys, which createShowUniqueKeysToolBar then adds. If
        // showUniqueKeys were still null, Container.add would throw NullPointerException.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // A fixed, transparent toolbar so the button sits inside the code row without its own
        // background.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The bean stores the editor's selected index as a number, not an enum constant, so the
        // stored status depends on the order in which the editor lists ReferentielStatusEnum.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        // Also wired by method name: renaming doItemStateChanged__on__status silently disconnects
        // it.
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
        // Wired reflectively to doKeyReleased__on__uri, with the same renaming risk.
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Built for the Senne type with a fixed second argument that is passed unchanged to
        // ObserveValidator.
        $objectMap.put("validator", validator = new ObserveValidator<Senne>(Senne.class, "n1-create"));
    }

    /**
     * The order matters. The flag is set first so that the addChildrenTo* calls take effect.
     * Validator field mappings and layout come before applyDataBinding, which attaches each
     * binding's listeners and pushes the current bean and config values into the widgets. Number
     * editors receive the bean only after that. The validator id is registered before getValidator
     * looks it up, since an unregistered id returns null and the next call would throw
     * NullPointerException.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Applies every registered key, including those added in registerDefaultBindings, so
        // widgets show refEditBean's values from this point on.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ only marks these keys, unlike the I18n.t calls in initialize, which translate
        // immediately, so the setters receive the untranslated keys.
        setContentTitle(I18n.n_("observe.title.content.sennes"));
        setCreateToolTip(I18n.n_("observe.action.senne.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.senne.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.senne.detail.tip"));
        setInternalClass(Senne.class);
        setListText(I18n.n_("observe.list.senne"));
        setModifyToolTip(I18n.n_("observe.action.senne.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.senne.save.tip"));
        identifiantLabel.setLabelFor(identifiant);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        longueurLabel.setLabelFor(longueur);
        // The number editors read and write the property named by their setProperty call on
        // refEditBean.
        longueur.setBean(refEditBean);
        chuteLabel.setLabelFor(chute);
        chute.setBean(refEditBean);
        poidsLestLabel.setLabelFor(poidsLest);
        poidsLest.setBean(refEditBean);

        final JAXXHelpBroker broker = getBroker();
        // Uses the same help id that initialize stores as the "help" client property.
        registerHelpId(broker, contentUI, "ui.main.body.db.view.content.referentiel.senne");
        broker.prepareUI(this);

        validatorIds.add("validator");
        // installUIs attaches validation feedback to the widgets mapped in addChildrenToValidator,
        // and reloadBean then runs the validator against its bean.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // Freezes the id list, so getValidator(String) only ever knows "validator" after setup.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Registers the bindings without applying them, then creates the validator and bean before any
     * widget, each label just before its widget, and finally calls completeSetup. A second call
     * returns at the guard because allComponentsCreated is already true.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // Stored under the name used as the prefix in the two private binding keys.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", identifiantLabel = new JLabel());
        identifiantLabel.setName("$JLabel0");
        // Adds italic to the existing style bits instead of replacing them. For example, BOLD (1)
        // | ITALIC (2) gives 3, bold italic. The null check skips this when no font is set yet.
        if (identifiantLabel.getFont() != null) {
            identifiantLabel.setFont(identifiantLabel.getFont().deriveFont(identifiantLabel.getFont().getStyle() | Font.ITALIC));
        }
        // I18n.t translates when the label is created, so a later locale change does not update
        // these label texts.
        identifiantLabel.setText(I18n.t("observe.common.identifiant"));
        createTableCode();
        createIdentifiant();
        createShowUniqueKeysToolBar();
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        $objectMap.put("$JLabel1", uriLabel = new JLabel());
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        $objectMap.put("$JLabel2", statusLabel = new JLabel());
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        $objectMap.put("$JLabel3", longueurLabel = new JLabel());
        longueurLabel.setName("$JLabel3");
        longueurLabel.setText(I18n.t("observe.common.longueur"));
        createLongueur();
        $objectMap.put("$JLabel4", chuteLabel = new JLabel());
        chuteLabel.setName("$JLabel4");
        chuteLabel.setText(I18n.t("observe.common.chute"));
        createChute();
        $objectMap.put("$JLabel5", poidsLestLabel = new JLabel());
        poidsLestLabel.setName("$JLabel5");
        poidsLestLabel.setText(I18n.t("observe.common.poidsLest"));
        createPoidsLest();
        setName("$ObserveContentReferentielUI0");
        // Sets the same help id that completeSetup registers with the broker.
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.senne");
        completeSetup();
    }

    /**
     * Each binding attaches a listener to one property in applyDataBinding, copies the value into
     * a widget or panel property in processDataBinding, and detaches in removeDataBinding. The
     * null checks let a binding be called while validator, refEditBean or config is still null,
     * since registration happens before they exist.
     */
    private void registerDefaultBindings() {
        // Copies validator.isValid() into editionValid whenever the validator fires "valid".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) validator.addPropertyChangeListener("valid", this);
            }

            @Override
            public void processDataBinding() {
                if (validator != null) setEditionValid(validator.isValid());
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) validator.removePropertyChangeListener("valid", this);
            }
        });
        // Copies validator.isChanged() into modified whenever the validator fires "changed".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) validator.addPropertyChangeListener("changed", this);
            }

            @Override
            public void processDataBinding() {
                if (validator != null) setModified(validator.isChanged());
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) validator.removePropertyChangeListener("changed", this);
            }
        });
        // Listens to this panel's updatingMode. When it is true, identifiant is disabled, so the
        // code of an existing record cannot be edited in the field.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IDENTIFIANT_ENABLED, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                identifiant.setEnabled(!isUpdatingMode());
            }
        });
        // Shows the bean's code as text. Together with doKeyReleased__on__identifiant this forms a
        // round trip: each valid number typed sets the code, and the code change updates the field
        // again.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IDENTIFIANT_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("code", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) SwingUtil.setText(identifiant, String.valueOf(refEditBean.getCode()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("code", this);
            }
        });
        // Shows the bean's uri, going through UIHelper.getStringValue rather than setting it
        // directly.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("uri", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("uri", this);
            }
        });
        // Selects the index stored in the bean's status. That selection can fire item events,
        // which doItemStateChanged__on__status writes back into the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("status", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) status.setSelectedIndex(refEditBean.getStatus());
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("status", this);
            }
        });
        // Each of longueur, chute and poidsLest has its own copy of this config binding and of the
        // showNumberEditorButton binding, so one config change updates all three editors.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) longueur.setAutoPopup(config.isAutoPopupNumberEditor());
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // Gives longueur the bean's current longueur value as its model whenever that property
        // changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("longueur", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) longueur.setModel(refEditBean.getLongueur());
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("longueur", this);
            }
        });
        // Shows or hides longueur's popup button according to config.isShowNumberEditorButton().
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) longueur.setShowPopupButton(config.isShowNumberEditorButton());
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // Same config listener as for longueur, applied to chute.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CHUTE_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) chute.setAutoPopup(config.isAutoPopupNumberEditor());
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // Refreshes chute's model from the bean's chute property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CHUTE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("chute", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) chute.setModel(refEditBean.getChute());
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("chute", this);
            }
        });
        // Popup button visibility for chute, following config.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CHUTE_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) chute.setShowPopupButton(config.isShowNumberEditorButton());
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // Auto-popup for poidsLest, following config.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_LEST_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) poidsLest.setAutoPopup(config.isAutoPopupNumberEditor());
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // Refreshes poidsLest's model from the bean's poidsLest property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_LEST_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("poidsLest", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) poidsLest.setModel(refEditBean.getPoidsLest());
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("poidsLest", this);
            }
        });
        // Popup button visibility for poidsLest, following config.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_LEST_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) poidsLest.setShowPopupButton(config.isShowNumberEditorButton());
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
    }
}
