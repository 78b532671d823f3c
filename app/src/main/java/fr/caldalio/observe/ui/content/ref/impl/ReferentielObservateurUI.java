/*
 * Builds the Swing form for editing one Observateur: the uri, identifiant, nom and prenom text
 * fields and a status enum editor, laid out in the inherited editTable grid. Every constructor
 * runs initialize, which creates each component, stores it in $objectMap under its name, registers
 * the bean-to-field bindings and then calls completeSetup. completeSetup places the components,
 * links the validator to the error table, applies the bindings, sets the i18n texts, registers
 * help and detects validators. Edits flow back the other way through the key-release and
 * item-state handlers, which write straight into the bean. The allComponentsCreated flag keeps
 * initialize from running twice and keeps the layout methods from running before every component
 * exists.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Observateur;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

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
 * Implements JAXXValidator so that SwingValidatorUtil can reach this form's validators through
 * getValidatorIds and getValidator(String).
 */
public class ReferentielObservateurUI extends ContentReferentielUI<Observateur> implements JAXXValidator {
    /**
     * Binding ids take the form component.property. registerDefaultBindings registers its bindings
     * under the same values written as literals, so a constant and its literal must stay equal.
     */
    public static final String BINDING_IDENTIFIANT_TEXT = "identifiant.text";
    public static final String BINDING_NOM_TEXT = "nom.text";
    public static final String BINDING_PRENOM_TEXT = "prenom.text";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * A compressed object descriptor that is decoded only when $getJAXXObjectDescriptor is called.
     * Keep it unchanged as a whole.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1WTW8bRRh+49SuEze0pEpUSirSD4lUiDUXhFCAtgq1cOU2Ve1UVX1h7B0nU81+MDObbmQV8RP4CXBE4oLEjRPiwJkDF8RfQIgDV8Q7s/Z+2LuJo9iHlTXv1/O8M8878/1fUJYCrr8gYWiJwFXModaDe8+e7fZe0L76lMq+YL7yBES/hRKUulCz43Wp4Ga3pcPro/D6juf4nkvdVPR2C5alOuJUHlCqFFzLRvSlrLdj83boB2KcNQaVl/Wbf/4ufW1/9W0JIPQR3UWksnlSVMLkXAtKzFawipUOSZ0Tdx9hCObuI94VvbbDiZSPiEO/gC/hfAsqPhGYTMGN2SmbHCY+9BWs39rxXIWeT+iA6lyM8r3mewq2B8Jiwra8nqTikFoBs/qRpyXowGKOz61UzK5xI4oGYq/p+6ZARcHSIeHMJlhfwTuZTsQGS75EhlZbf5+OF5MMZcezKVfwwfF48lg81JFJpnM9SlwF9YlE2hv9pU4zjrVSdFJkqM1Uh/Q4VXAlQyaiYEyJezUQrEV6Gvyq3rxw5PbALGqntdh3EX1xMzJuHRqqBoKxs67rzNYgBwzJtBVRgYzzXc16XuxjAyKXx8SdxmEWsyG1VHK9dE1/NmNzRZpsCm7l0Nfdwe287wbOffM3G1t1PacI6SLa4nIpND7uR3FUJTKnAwW8mUGGSrYSJSdSW+hCWQS4jDvZnRb/EzRFsr8yIXud0Fj/W7/8+09//tgYa30Na6/luqZGFWrQF55PhT5wuEGR0APFeP0h8be7sCQpxzln5thGDrD2yIzgsN7rOtzS4dZnRB5givL5P37+Zf3z3xah1IBl7hG7QbR/E5bUgcAueNwO/Tt3DaILL6v4vaSxoToUHjcFm8No4mh9BnR3sKVFY+1TtYNnaev27VchNmUjpykxst7Sr/9ebv9wd9yYBQT6RqF70pzyc6gwlzOXmjE4mnC5Y6/mSxrYXjLJ8mYbICctAH+kyPfN98Mp7ot4NLk+YQ09pMpDVOKruB2r4ynR9xzHcy0j0+UBDpt3TUE8hEzh0OqHgc7+seGr/92B1AA4CULS/reG2OpoB57qDYjbvydY1P3pMnp2nFShlCFZHUY6TniuTfCM7HnVajKZOWetujFRVW/XPdduFxZPTbS5ALg5ASA1/Y7FUTCDZ9jnlUjg1G66NkKA1eF4h6M8W/l7PBq8p+O7MkzBTEhfLSadV/pSyn7K0/x20TBpJimLTnX6Jjod7fIQL4ViCaMxV6zji2YOYn3kOYVixTKnPbXRNVcs1sie28TUBTo7rxtFvB6bbEXURtfxDHUujF5uHab0CH3tI3zzkc0ec20s+clU7gX9XZ5FXH1B8c3W8TzeYb52++4MyfDxSOeYTBHG55OsyplU+nV4VlD4tGaDo/mAqklyOKdmVTg58oLj2F3HLP8DnjU8lSsOAAA=";
    private static final Log log = LogFactory.getLog(ReferentielObservateurUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts. While it is false, the three addChildrenTo methods
     * do nothing; once it is true, initialize returns at once.
     */
    private boolean allComponentsCreated;
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "identifiant", editorName = "identifiant") protected JTextField identifiant;
    protected JLabel identifiantStatusLabel;
    @ValidatorField(validatorId = "validator", propertyName = "nom", editorName = "nom") protected JTextField nom;
    protected JLabel nomLabel;
    @ValidatorField(validatorId = "validator", propertyName = "prenom", editorName = "prenom") protected JTextField prenom;
    protected JLabel prenomLabel;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status") protected EnumEditor<ReferentielStatusEnum> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri") protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Its id "validator" matches the $objectMap key used in createValidator, which is how
     * getValidator(String) finds it through getObjectById.
     */
    @Validator(validatorId = "validator") protected SwingValidator<Observateur> validator;
    /**
     * Empty until the end of completeSetup replaces it with the result of detectValidators. Before
     * then getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Field initializers run after the super constructor returns and before initialize, so this
     * reference is already set when initialize stores it in $objectMap and gives it the help
     * client property.
     */
    private ReferentielObservateurUI contentReferentielUI = this;

    /**
     * Only the table argument is used: column index 1 gets a fixed width of 120. The renderer and
     * scroll pane are ignored.
     */
    @Override
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane tableScrollPane) {
        UIHelper.fixTableColumnWidth(table, 1, 120);

    }

    /**
     * Each constructor hands its arguments to the matching superclass constructor and then calls
     * initialize. Any new constructor must do the same, or the form stays empty.
     */
    public ReferentielObservateurUI(String id) {
        super(id);
        initialize();
    }

    public ReferentielObservateurUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ReferentielObservateurUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ReferentielObservateurUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the implicit no-argument super() before initialize runs.
     */
    public ReferentielObservateurUI() {
        initialize();
    }

    public ReferentielObservateurUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public SwingValidator<?> getValidator(String validatorId) {
        // Only ids detected as validators are looked up, so any other id yields null even when
        // $objectMap holds an object under that name. The cast lets the lookup
        // result be returned as SwingValidator<?>.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the live list field itself. After completeSetup this is the list built by
     * detectValidators.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs from the ItemListener that createStatus attaches, resolved from this method's name
     * given as a string. Renaming the method breaks that wiring without a compile error.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Stores the position selected in the editor, not the enum constant. For example, choosing
        // the second entry stores 1. The status binding reads the same number back with
        // setSelectedIndex.
        getBean().setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__identifiant(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Every key release pushes the whole field text into the bean's identifiant, parsed with
        // Integer.valueOf; text that does not parse leaves the identifiant as it was.
        try {
            // For example, typing "12" stores 12. Going on to "12x" throws, the exception is only
            // logged, and the bean keeps 12. Clearing the field also keeps the last number.
            getBean().setIdentifiant(Integer.valueOf(identifiant.getText()));
        } catch (NumberFormatException e) {
            // Parse failures are expected while the user types, so they are logged only at debug
            // level.
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Copies the raw field text, untrimmed and possibly empty, into the bean on every key release.
     * The prenom and uri handlers work the same way.
     */
    public void doKeyReleased__on__nom(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNom(nom.getText());
    }

    public void doKeyReleased__on__prenom(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setPrenom(prenom.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to Observateur with a cast, so the handlers and bindings can
     * call its typed setters and getters.
     */
    @Override
    public Observateur getBean() {
        return (Observateur) super.getBean();
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public JTextField getIdentifiant() {
        return identifiant;
    }

    public JLabel getIdentifiantStatusLabel() {
        return identifiantStatusLabel;
    }

    public JTextField getNom() {
        return nom;
    }

    public JLabel getNomLabel() {
        return nomLabel;
    }

    public JTextField getPrenom() {
        return prenom;
    }

    public JLabel getPrenomLabel() {
        return prenomLabel;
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
     * Returns the field directly. Unlike getValidator(String), this does not depend on
     * validatorIds being filled yet.
     */
    @Override
    public SwingValidator<Observateur> getValidator() {
        return validator;
    }

    /**
     * completeSetup calls this with this form and its help id, so the broker can attach help to
     * the whole form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Passes this form as the source component, so the broker resolves help relative to this form.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Does nothing until completeSetup sets allComponentsCreated. The panel uses a BorderLayout:
     * identifiant sits WEST at its preferred 15-column width and status fills the rest. Both are
     * wrapped in a JXLayer box.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(identifiant), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Does nothing until completeSetup sets allComponentsCreated. editTable itself is built by the
     * inherited createEditTable.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Each row puts a label in column 0, anchored WEST with no fill. Its editor goes
        // in column 1, anchored EAST, filling both ways and taking all extra width
        // (weightx 1.0). Rows 0 to 3 hold uri, identifiant with status, nom and prenom.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Editors are wrapped with boxComponentWithJxLayer but labels are added bare. The added
        // editor is therefore the wrapper, not the text field.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(identifiantStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel fills a single cell, so identifiant and status share row 1 with one
        // label. The panel's own children are added afterwards by addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(nomLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(nom), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(prenomLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(prenom), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * completeSetup calls this first. Validation messages go to the inherited error table model,
     * and ImageValidationUI is the class set for the validation UI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Needs a BorderLayout because addChildrenToCodeStatusPanel places its children with WEST and
     * CENTER constraints.
     */
    protected void createCodeStatusPanel() {
        this.codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build the table first and then only names it. The rows are added later
     * in addChildrenToEditTable.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Every create method follows this pattern: build the component, store it in $objectMap under
     * the same name it gets from setName, and attach its listener. getObjectById depends on that
     * key.
     */
    protected void createIdentifiant() {
        this.identifiant = new JTextField();
        $objectMap.put("identifiant", identifiant);
        identifiant.setName("identifiant");
        identifiant.setColumns(15);
        // The listener calls the handler method named in this string on each keyReleased event, so
        // the name must match doKeyReleased__on__identifiant exactly.
        identifiant.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__identifiant"));
    }

    /**
     * Label text is translated once here with I18n.t. It does not follow a later change of locale.
     */
    protected void createIdentifiantStatusLabel() {
        this.identifiantStatusLabel = new JLabel();
        $objectMap.put("identifiantStatusLabel", identifiantStatusLabel);
        identifiantStatusLabel.setName("identifiantStatusLabel");
        identifiantStatusLabel.setText(I18n.t("observe.common.identifiantAndStatus"));
    }

    @Override
    protected void createModel() {
        // The model is built for the Observateur class and stored under "model" in $objectMap.
        model = new ContentReferentielUIModel<Observateur>(fr.caldalio.observe.entities.referentiel.Observateur.class);
        $objectMap.put("model", model);
    }

    protected void createNom() {
        this.nom = new JTextField();
        $objectMap.put("nom", nom);
        nom.setName("nom");
        nom.setColumns(15);
        nom.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__nom"));
    }

    protected void createNomLabel() {
        this.nomLabel = new JLabel();
        $objectMap.put("nomLabel", nomLabel);
        nomLabel.setName("nomLabel");
        nomLabel.setText(I18n.t("observe.common.nom"));
    }

    protected void createPrenom() {
        this.prenom = new JTextField();
        $objectMap.put("prenom", prenom);
        prenom.setName("prenom");
        prenom.setColumns(15);
        prenom.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__prenom"));
    }

    protected void createPrenomLabel() {
        this.prenomLabel = new JLabel();
        $objectMap.put("prenomLabel", prenomLabel);
        prenomLabel.setName("prenomLabel");
        prenomLabel.setText(I18n.t("observe.common.prenom"));
    }

    protected void createStatus() {
        // The editor is built for ReferentielStatusEnum. Its selected index is the number
        // exchanged with the bean by the handler and the status binding.
        this.status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        this.uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The uri label is italic, while the other labels keep their default font.
     */
    protected void createUriLabel() {
        this.uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // OR-ing the current style with ITALIC keeps any bold: BOLD (1) | ITALIC (2) gives 3,
            // bold italic. When getFont returns null the font is left as it is.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Creates the Observateur validator for the "n1-create" context with an empty scope array,
        // and stores it under "validator", the id the @Validator annotation uses.
        this.validator = ObserveValidator.newValidator(Observateur.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
    }

    /**
     * Order matters here. The flag is set first so the addChildren guards let the calls through.
     * The validator is linked before layout. Bindings are applied only after
     * registerDefaultBindings has run, and validators are detected last, once every annotated
     * component exists.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // Applies every binding registered so far, using the keys of $bindings. A binding
        // registered after this line is not applied here.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // n_ marks these strings as i18n keys and passes the keys themselves to the setters.
        setContentTitle(I18n.n_("observe.title.content.observateurs"));
        setCreateToolTip(I18n.n_("observe.action.observateur.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.observateur.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.observateur.detail.tip"));
        setListText(I18n.n_("observe.list.observateur"));
        setModifyToolTip(I18n.n_("observe.action.observateur.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.observateur.save.tip"));

        uriLabel.setLabelFor(uri);
        // The combined identifiant-and-status label points at the status editor, not at the
        // identifiant field.
        identifiantStatusLabel.setLabelFor(status);
        nomLabel.setLabelFor(nom);
        prenomLabel.setLabelFor(prenom);
        JAXXHelpBroker broker = getBroker();
        // Uses the same help id that initialize stored as the "help" client property. The two
        // strings must stay equal.
        registerHelpId(broker, this.contentReferentielUI, "ui.main.body.db.view.content.referentiel.observateur");
        broker.prepareUI(this);
        // From here on getValidator(String) can find the validators; before this line it returns
        // null for any id.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI after detection, so it covers the validators just found.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Components are only created here. Their placement happens later in completeSetup, once all
     * of them exist. A new component needs a create call here and a placement in one of the
     * addChildren methods.
     */
    private void initialize() {
        // this is a multi-constructor class
        // prevent double initialization if he calls another constructor
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself under the same id that setName gives it below.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI);

        createValidator();
        createUriLabel();
        createUri();
        createIdentifiantStatusLabel();
        createCodeStatusPanel();
        createIdentifiant();
        createStatus();
        createNomLabel();
        createNom();
        createPrenomLabel();
        createPrenom();

        setName("$ContentReferentielUI0");
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.observateur");
        // Must run before completeSetup, whose applyDataBinding call only sees bindings already
        // registered.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Each binding listens to one bean property and, on a change, writes the value into its
     * component. When no bean is set, apply, process and remove all do nothing.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The uri value is turned into text with UIHelper.getStringValue before being
                    // set in the field. The nom and prenom bindings do the same.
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
        registerDataBinding(new DefaultJAXXBinding(this, "identifiant.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("identifiant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Unlike the other text bindings, identifiant is converted with
                    // String.valueOf, the reverse of the Integer.valueOf parse in
                    // doKeyReleased__on__identifiant.
                    SwingUtil.setText(identifiant, String.valueOf(getBean().getIdentifiant()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("identifiant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Writes the stored index straight back as the selected position, the reverse
                    // of doItemStateChanged__on__status.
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
        registerDataBinding(new DefaultJAXXBinding(this, "nom.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("nom", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(nom, UIHelper.getStringValue(getBean().getNom()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("nom", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "prenom.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("prenom", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Follows the same pattern as nom: refresh the prenom field whenever the bean
                    // fires a "prenom" change.
                    SwingUtil.setText(prenom, UIHelper.getStringValue(getBean().getPrenom()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("prenom", this);
                }
            }
        });
    }
}
