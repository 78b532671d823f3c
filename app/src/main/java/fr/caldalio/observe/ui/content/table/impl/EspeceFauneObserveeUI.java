/*
 * Builds the Swing editor for the observed fauna species rows of a floating object. The row being
 * edited (tableEditBean, an EspeceFauneObservee) is shown in two combo boxes and a number editor,
 * and the parent ObjetFlottant's comment is edited in a text area. Each constructor calls
 * initialize, which creates the validators and widgets, registers them in $objectMap and registers
 * four data bindings, then runs $completeSetup. $completeSetup lays out the children, applies the
 * bindings, configures the editors and installs help and validation. Bindings push bean values
 * into the widgets, while typed comment text goes back to the bean through the key-released
 * handler.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.EspeceFauneObservee;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.referentiel.EspeceFaune;
import fr.caldalio.observe.entities.referentiel.StatutEspece;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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
 * Validates at two levels: validator covers the parent ObjetFlottant and validatorTable covers the
 * current table row, and each field annotation ties a bean property to the widget that shows its
 * errors.
 */
public class EspeceFauneObserveeUI extends ContentTableUI<ObjetFlottant, EspeceFauneObservee> implements JAXXValidator {

    /** Default logger */
    private static final Log log = LogFactory.getLog(EspeceFauneObserveeUI.class);

    /** Constant <code>BINDING_COMMENTAIRE2_TEXT="commentaire2.text"</code> */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    /** Constant <code>BINDING_ESPECE_SELECTED_ITEM="espece.selectedItem"</code> */
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    /** Constant <code>BINDING_NOMBRE_MODEL="nombre.model"</code> */
    public static final String BINDING_NOMBRE_MODEL = "nombre.model";

    /** Constant <code>BINDING_STATUT_ESPECE_SELECTED_ITEM="statutEspece.selectedItem"</code> */
    public static final String BINDING_STATUT_ESPECE_SELECTED_ITEM = "statutEspece.selectedItem";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1WW28bRRQem1zs3JsqoZBWStObI6p1UhBCBNHmYhOXxI1iU1XNQxh7p8lUu7PL7NnYwSriJ/ATyjsSQuKNJ8QDzzzwgvgLCPHAK+LMrO3dtTd1WoiUVTJzzne+c87Md+abP8iwJ8nVp7TZNKQvgNvMuL/+6NGD2lNWhy3m1SV3wZEk+EmlSfqAjJvddQ/ItYMd5Z5vu+c3Hdt1BBMR77UdMubBqcW8Y8YAyJW4R93z8pXu9lrT9WUHtUsqCfX5X3+mvzK//DpNSNNFdrOYyuIgrzCToR2S5iaQWYx0QvMWFUdIQ3JxhHwn1dqmRT2vTG32GfmCjO6QEZdKBAOydP6UNYb2b7pAZq5vOgLQskprFvuktALk/SfS4NI0nJrH5AkzfG7UAxsDlJHBbdcyCp7L6qxIfcEeBIbo7boaeQTI6DEVpsUkkPVXh9sOMELUYdsxmQXk7UGY8aR2lVeIMlRjVAC50QOC9hw48wx11qBoOQBoFrpNauiCyWFD+791ln9CLiHKmEbZDfJYfZk8erLInlCLmxRbi1Rih6y7YXgNPDxGRX0fdhZDhKmuocZXq1fC3XGGmTpyjwrF9FIsQoCrvaIOOu8dWlMOs+q8NtuW9/Wislvsmo8E5r3kA4cgtqEaZahq44GuORtOMw5xwQMKPhTCuGrjRtxoImqk1nLx/XGB2PJM95FgG8jNs2mWfbvGZEH/E/fOsiZI+hjvolpYihSr7tg2dpZyhf16rFiVunQsSxVeGd8JM4n43AEyF3OqYqR1yaiyfcdF4VmI8UVJM0JJCzUndUCGpY/L2OKDfhXcx61A/y716J8C1Lv/zF/89Yffvy92RG8SY88lmkY0G8XIlY6L+sBV6OlA8XzgVn6XumsHJOsxCwVfC/rlBGKV9jaSw3gXlLuh3I1t6h0jxPDobz/+NP/pL6+RdJGMWQ41i1TZl0gWjiVWwbHMpnv3nmY00cjgdwZ/00AyljoJRXWtMq3gjD5DzQCsL5A3OzdVtcIRBguvehOLdDmhSF2mtezPf1+sfHevU6gUEn/jTPOwWMOPyQgXFhdMz4e29CfOg3HXY77phBKfJPokflXd9qG8q7+bfSUZ6grmdCumgM/U3dJsmVkCZgNZiBsYR6x97XLLaJxpd/w0cvez2IjGPvPUEB4C6WMVFYuSLo/662PStR5ENN67qVb03ocdXOjpYNQqKXi/xvyPBbvaX7BKJFxv2WJSds7ixXxeroSZVqB9YfHmeooX7CeFjarqoKij4WBPOEFlDaRLcWZZs9QHZ89xfXzRLLVwhD7hRwb31jurUYHWSJNCr+xRACYRcrXVP4nx/YHcmTRK5erhu4dbpY9K1crh3nq1Wtgv95znzpDoawmyVUuaxYYPgPOcXAsZVnAvSi4wQYqJ9yCIco4mztQdy7fFNqMmkw85awBZawnWWAwGce4wt9TTychowRpE3j9Ly6pe4zYX3PbtCv8cU5rXWFsoWcLjSHd15fZ7K8mco3NuEPFU95zdaumbIIN3i89ytfZh2AzRcsvJEWNT8hwhJ9ovrioHC3Ob+gBfRHSxxoWJ0T/si5BS37Fz4M549ISVWaMgQJ6q6awsn7863nQMj7v/ES6jSlo9ddkLcG4NxFHL374A4TYi/At84CXX1A0AAA==";

    private static final long serialVersionUID = 1L;

    /**
     * Validator for the parent floating object, built in createValidator with the context
     * "n1-update-especeFauneObservee"; only the comment field is attached to it.
     */
    @Validator(validatorId = "validator")
            protected SwingValidator<ObjetFlottant> validator;

    /** @noinspection MismatchedQueryAndUpdateofCollection */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Validator for the row being edited, built with the context "n1-update"; the species, status
     * and count editors report their errors through it.
     */
    @Validator(validatorId = "validatorTable")
            protected SwingValidator<EspeceFauneObservee> validatorTable;

    /**
     * Combo box editing the row's espece property; the annotation routes validatorTable errors on
     * "espece" to this widget.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "espece", editorName = "espece")
            protected BeanComboBox<EspeceFaune> espece;

    protected JLabel especeLabel;

    @ValidatorField(validatorId = "validatorTable", propertyName = "statutEspece", editorName = "statutEspece")
            protected BeanComboBox<StatutEspece> statutEspece;

    protected JLabel statutEspeceLabel;

    /**
     * Number editor for the row's nombre property, limited in $completeSetup to at most six
     * digits.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "nombre", editorName = "nombre")
            protected NumberEditor nombre;

    protected JLabel nombreLabel;

    /**
     * The scroll pane, not the text area, is registered as the comment editor, so validation
     * decoration is drawn around the whole scrolled region.
     */
    @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
            protected JScrollPane commentaire;

    /**
     * Text area inside the commentaire scroll pane that holds the actual comment text.
     */
    protected JTextArea commentaire2;

    /**
     * The cast holds because createHandler stores an EspeceFauneObserveeUIHandler in handler.
     */
    public EspeceFauneObserveeUIHandler getHandler() {
        return (EspeceFauneObserveeUIHandler)super.getHandler();
    }

    /* (non-Javadoc)
     * @see fr.caldalio.observe.ui.content.table.ContentTableUI#getBean() */
    @Override
    public ObjetFlottant getBean() {
        return super.getBean();
    }

    /* (non-Javadoc)
     * @see fr.caldalio.observe.ui.content.table.ContentTableUI#getTableEditBean() */
    @Override
    public EspeceFauneObservee getTableEditBean() {
        // The cast matches the row type this panel is declared with, so callers get the
        // species-row API without casting.
        return (EspeceFauneObservee)super.getTableEditBean();
    }

    /**
     * Stays false until $completeSetup starts; every addChildrenTo method returns early while it
     * is false, and initialize returns at once once it is true, so the setup runs only once.
     */
    private boolean allComponentsCreated;

    /**
     * Alias of this, registered in $objectMap under "$ContentTableUI0" and used as the component
     * that receives the help id.
     */
    private EspeceFauneObserveeUI contentTableUI = this;

    /**
     * To obtain a registered validator with his id.
     *
     * @param validatorId the id of the validator
     * @return the validator with the given {@code validatorId}
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Looks the id up in validatorIds before fetching it from the object map, so unknown ids
        // give null. validatorIds only gets filled at the end of $completeSetup, so before then
        // every id returns null; afterwards "validatorTable" returns the row validator.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>)getObjectById(validatorId) : null;
    }

    /**
     * To obtain all the registred validator ids.
     *
     * @return the list of all registred validator ids.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * To connect all validators fields.
     */
    public void registerValidatorFields() {
        // Scans this object's @ValidatorField annotations and connects each editor to its
        // validator and property.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Method called when the comment scroll pane gains the focus; gives the focus to the text area
     *
     * @param event the focus event
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        if(log.isDebugEnabled()) {
            log.debug(event);
        }

        // Passes the focus from the scroll pane to the text area inside it, so moving focus into
        // the comment zone lands where typing is possible.
        commentaire2.requestFocus();
    }

    /**
     * Method called after the releasing of the key in the text area
     *
     * This methods is filling the field "commentaire" of the bean automatically
     *
     * @param event the event produced by the key releasing
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if(log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full text into the parent bean's commentaire on every key release, so the
        // bean follows the text as it is typed; a bean must be set or getBean() yields null here.
        getBean().setCommentaire(commentaire2.getText());
    }

    public NumberEditor getNombre() {
        return nombre;
    }

    public JLabel getNombreLabel() {
        return nombreLabel;
    }

    public BeanComboBox<StatutEspece> getStatutEspece() {
        return statutEspece;
    }

    public JLabel getStatutEspeceLabel() {
        return statutEspeceLabel;
    }

    public SwingValidator<ObjetFlottant> getValidator() {
        return validator;
    }

    public SwingValidator<EspeceFauneObservee> getValidatorTable() {
        return validatorTable;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
    }

    public BeanComboBox<EspeceFaune> getEspece() {
        return espece;
    }

    /**
     * Attaches the help id to the component through the broker, so the broker can find help for it
     * later.
     */
    public void registerHelpId(JAXXHelpBroker broker, Component component, String id) {
        broker.installUI(component, id);
    }

    @Override
    public void showHelp(String id) {
        // Opens the help page for the given id, using this panel as the context.
        getBroker().showHelp(this, id);
    }

    /**
     * Puts the text area into the scroll pane's viewport; it runs only after both were created,
     * because of the allComponentsCreated guard.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Lays the editor panel out as a three-row grid (species, status, count). Labels sit in column
     * 0 with weight 0 and editors in column 1 with weightx 1.0, so all extra width goes to the
     * editors. For example, the status label goes to (0,1) and its combo to (1,1).
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Each editor is wrapped in a JXLayer box, which gives the validation UI a layer to paint
        // error icons over the widget.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(statutEspeceLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                  GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(statutEspece), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                                                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(nombreLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(nombre), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        // The comment pane takes the only cell of the extra zone with weights 1.0/1.0, so it fills
        // all the space it is given.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                                                             GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Both validators write to the same error table model, so parent and row errors appear in
        // one list.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Same error model and image validation UI as the parent validator, so row errors look the
        // same as parent errors.
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    protected void createCommentaire() {
        commentaire = new JScrollPane();
        $objectMap.put("commentaire", commentaire);
        commentaire.setName("commentaire");
        // The listener calls doFocusGained__on__commentaire by name through reflection, so
        // renaming that method breaks the focus forwarding without a compile error.
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        commentaire2 = new JTextArea();
        $objectMap.put("commentaire2", commentaire2);
        commentaire2.setName("commentaire2");
        // Fifteen columns set the preferred width; line wrap with word wrap breaks long comments
        // at word boundaries instead of scrolling sideways.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // Calls doKeyReleased__on__commentaire2 by name on each key release; that method keeps the
        // bean's comment in sync.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /* (non-Javadoc)
     * @see fr.caldalio.observe.ui.content.table.ContentTableUI#createEditorPanel() */
    @Override
    protected void createEditorPanel() {
        // Keeps the parent panel creation and only adds a name to it.
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        // The property name tells the combo which bean property it edits once setBean gives it the
        // row.
        espece = new BeanComboBox(this);
        $objectMap.put("espece", espece);
        espece.setName("espece");
        espece.setProperty("espece");
        // Shows a reset button, which lets the user clear the selected species.
        espece.setShowReset(true);
    }

    protected void createEspeceLabel() {
        especeLabel = new JLabel();
        $objectMap.put("especeLabel", especeLabel);
        especeLabel.setName("especeLabel");
        especeLabel.setText(I18n.t("observe.common.especeFaune"));
    }

    /* (non-Javadoc)
     * @see fr.caldalio.observe.ui.content.table.ContentTableUI#createExtraZone() */
    @Override
    protected void createExtraZone() {
        super.createExtraZone();
        extraZone.setName("extraZone");
    }

    /* (non-Javadoc)
     * @see fr.caldalio.observe.ui.content.table.ContentTableUI#createHandler() */
    @Override
    protected void createHandler() {
        // Must run before getHandler is used, because getHandler casts whatever is stored in
        // handler.
        handler = new EspeceFauneObserveeUIHandler(this);
        $objectMap.put("handler", handler);
    }

    /* (non-Javadoc)
     * @see fr.caldalio.observe.ui.content.table.ContentTableUI#createModel() */
    @Override
    protected void createModel() {
        // The model comes from the handler's static factory, which receives this panel.
        model = EspeceFauneObserveeUIHandler.newModel(this);
        $objectMap.put("model", model);
    }

    protected void createNombre() {
        nombre = new NumberEditor(this);
        $objectMap.put("nombre", nombre);
        nombre.setName("nombre");
        nombre.setProperty("nombre");
        nombre.setShowReset(true);
    }

    protected void createNombreLabel() {
        nombreLabel = new JLabel();
        $objectMap.put("nombreLabel", nombreLabel);
        nombreLabel.setName("nombreLabel");
        nombreLabel.setText(I18n.t("observe.common.nombre"));
    }

    protected void createStatutEspece() {
        statutEspece = new BeanComboBox(this);
        $objectMap.put("statutEspece", statutEspece);
        statutEspece.setName("statutEspece");
        statutEspece.setProperty("statutEspece");
        statutEspece.setShowReset(true);
    }

    protected void createStatutEspeceLabel() {
        statutEspeceLabel = new JLabel();
        $objectMap.put("statutEspeceLabel", statutEspeceLabel);
        statutEspeceLabel.setName("statutEspeceLabel");
        statutEspeceLabel.setText(I18n.t("observe.common.statutEspece"));
    }

    protected void createValidator() {
        // The context string picks which validation rules apply to the ObjetFlottant while species
        // rows are being edited.
        validator = ObserveValidator.newValidator(ObjetFlottant.class, "n1-update-especeFauneObservee");
        $objectMap.put("validator", validator);
    }

    protected void createValidatorTable() {
        // Row validator using the "n1-update" context for EspeceFauneObservee.
        validatorTable = ObserveValidator.newValidator(EspeceFauneObservee.class, "n1-update");
        $objectMap.put("validatorTable", validatorTable);
    }

    /**
     * The flag is set first so the addChildrenTo methods stop returning early. Layout comes next,
     * then the bindings, which need registerDefaultBindings to have run already and give the
     * widgets their first values. Editors are configured after that, and validators are detected
     * last, which replaces validatorIds.
     */
    private void $completeSetup() {

        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        addChildrenToCommentaire();

        // Applies every binding registered under $bindings, which adds the property listeners and
        // pushes the current bean values into the widgets.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // n_ only marks the keys for translation; the keys themselves are passed on to the
        // setters.
        this.setContentTitle(I18n.n_("observe.common.especeFauneObservee"));
        this.setSaveNewEntryText(I18n.n_("observe.action.create.especeFauneObservee"));
        this.setSaveNewEntryTip(I18n.n_("observe.action.create.especeFauneObservee.tip"));

        // The bean type tells each combo which referential entity class it lists.
        espece.setBeanType(EspeceFaune.class);

        statutEspece.setBeanType(StatutEspece.class);

        especeLabel.setLabelFor(espece);

        // All three row editors are given the tableEditBean current at this moment, so they edit
        // that same row object.
        espece.setBean(tableEditBean);

        statutEspeceLabel.setLabelFor(statutEspece);

        statutEspece.setBean(tableEditBean);

        nombreLabel.setLabelFor(nombre);

        nombre.setBean(tableEditBean);

        // Whether the number popup opens automatically and whether its button shows both come from
        // the shared config.
        nombre.setAutoPopup(config.isAutoPopupNumberEditor());

        // Allows zero to six digits only, with no sign, decimal point or separator: "123456" and
        // "" match, while "1234567" and "-1" do not.
        nombre.setNumberPattern("\\d{0,6}");

        nombre.setShowPopupButton(config.isShowNumberEditorButton());

        // A translated label shown above the comment area as the scroll pane's column header.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));

        // Keeps the comment area at least 80 pixels tall when the layout shrinks.
        commentaire.setMinimumSize(new Dimension(10, 80));

        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.espaceFauneObservee");
        broker.prepareUI(this);
        // Replaces the initially empty id list with the validators found on this object, which
        // getValidator then checks against.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation decorations on the registered editors, so it has to come after
        // layout and field registration.
        SwingValidatorUtil.installUI(this);
    }

    private void initialize() {
        // When the flag is already set the setup is not run again; the inline note refers to a
        // subclass constructor calling this after setup has run.
        if (allComponentsCreated) {
            return; // already init, says to sub constructor
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        $objectMap.put("$ContentTableUI0", contentTableUI);

        // Validators are created first, then each label before its editor, and the scroll pane
        // before the text area that addChildrenToCommentaire places inside it.
        createValidator();
        createValidatorTable();
        createEspeceLabel();
        createEspece();
        createStatutEspeceLabel();
        createStatutEspece();
        createNombreLabel();
        createNombre();
        createCommentaire();
        createCommentaire2();

        setName("$ContentTableUI0");
        // The "help" client property stores the help id on the panel itself, matching the id
        // registered in $completeSetup.
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.espaceFauneObservee");

        // Bindings have to be registered before $completeSetup, because that method applies
        // whatever is in $bindings at that moment.
        registerDefaultBindings();

        $completeSetup();
    }

    private void registerDefaultBindings() {
        // Keeps the species combo in sync with the row. applyDataBinding listens for "espece"
        // changes on tableEditBean, each change calls processDataBinding to set the selected item,
        // and removeDataBinding detaches the listener. With a null row each step does nothing.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("espece", this);

                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    espece.setSelectedItem(getTableEditBean().getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("espece", this);
                }
            }
        });

        // Same pattern for the status combo, driven by the row's statutEspece property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUT_ESPECE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("statutEspece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    statutEspece.setSelectedItem(getTableEditBean().getStatutEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("statutEspece", this);
                }
            }
        });

        // Sets the number editor's model from the row's nombre each time that property changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NOMBRE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("nombre", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    nombre.setModel(getTableEditBean().getNombre());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("nombre", this);
                }
            }
        });

        // Binds the text area to the parent bean's commentaire rather than the row;
        // UIHelper.getStringValue converts the stored value to a string before SwingUtil.setText
        // puts it in the area.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }

    /**
     * Contructeur utilise par JAXX
     */
    public EspeceFauneObserveeUI() {
        // Every constructor runs the matching superclass constructor and then initialize, so the
        // panel is fully built when construction ends.
        super();
        initialize();
    }

    /**
     * Constructeur utilise par JAXX, il ne faut pas utiliser directement (sauf pour les tests)
     *
     * @param parentContext Contexte Jaxx
     */
    public EspeceFauneObserveeUI(JAXXContext parentContext) {
        // Same as the no-argument constructor, with a parent JAXX context passed up.
        super(parentContext);
        initialize();
    }

    /**
     * Constructeur utilise par JAXX, il ne faut pas utiliser directement (sauf pour les tests)
     *
     * @param id id of this container in its parent container
     */
    public EspeceFauneObserveeUI(String id) {
        // Same setup, with the container id passed up.
        super(id);
        initialize();
    }

    /**
     * Constructeur utilise par JAXX, il ne faut pas utiliser directement (sauf pour les tests)
     *
     * @param parentContainer parent container in which this container is declared
     * @param id              id of this container in its parent container
     */
    public EspeceFauneObserveeUI(String id, Container parentContainer) {
        // Same setup, with the id and the enclosing container passed up.
        super(id, parentContainer);
        initialize();
    }

    /**
     * Constructeur utilise par JAXX, il ne faut pas utiliser directement (sauf pour les tests)
     *
     * @param parentContext   le context de l'interface
     * @param id              id of this container in its parent container
     */
    public EspeceFauneObserveeUI(JAXXContext parentContext, String id) {
        // Same setup, with a parent context and an id.
        super(parentContext, id);
        initialize();
    }

    /**
     * Constructeur utilise par JAXX, il ne faut pas utiliser directement (sauf pour les tests)
     *
     * @param parentContext   le context de l'interface
     * @param id              id of this container in its parent container
     * @param parentContainer parent container in which this container is declared
     */
    public EspeceFauneObserveeUI(JAXXContext parentContext, String id, Container parentContainer) {
        // Same setup, with a context, an id and a parent container.
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Returns the object descriptor, decoded from the compressed string embedded here by
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor.
     */
    public static jaxx.runtime.JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return jaxx.runtime.JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK1WW28bRRQem1zs3JsqoZBWStObI6p1UhBCBNHmYhOXxI1iU1XNQxh7p8lUu7PL7NnYwSriJ/ATyjsSQuKNJ8QDzzzwgvgLCPHAK+LMrO3dtTd1WoiUVTJzzne+c87Md+abP8iwJ8nVp7TZNKQvgNvMuL/+6NGD2lNWhy3m1SV3wZEk+EmlSfqAjJvddQ/ItYMd5Z5vu+c3Hdt1BBMR77UdMubBqcW8Y8YAyJW4R93z8pXu9lrT9WUHtUsqCfX5X3+mvzK//DpNSNNFdrOYyuIgrzCToR2S5iaQWYx0QvMWFUdIQ3JxhHwn1dqmRT2vTG32GfmCjO6QEZdKBAOydP6UNYb2b7pAZq5vOgLQskprFvuktALk/SfS4NI0nJrH5AkzfG7UAxsDlJHBbdcyCp7L6qxIfcEeBIbo7boaeQTI6DEVpsUkkPVXh9sOMELUYdsxmQXk7UGY8aR2lVeIMlRjVAC50QOC9hw48wx11qBoOQBoFrpNauiCyWFD+791ln9CLiHKmEbZDfJYfZk8erLInlCLmxRbi1Rih6y7YXgNPDxGRX0fdhZDhKmuocZXq1fC3XGGmTpyjwrF9FIsQoCrvaIOOu8dWlMOs+q8NtuW9/Wislvsmo8E5r3kA4cgtqEaZahq44GuORtOMw5xwQMKPhTCuGrjRtxoImqk1nLx/XGB2PJM95FgG8jNs2mWfbvGZEH/E/fOsiZI+hjvolpYihSr7tg2dpZyhf16rFiVunQsSxVeGd8JM4n43AEyF3OqYqR1yaiyfcdF4VmI8UVJM0JJCzUndUCGpY/L2OKDfhXcx61A/y716J8C1Lv/zF/89Yffvy92RG8SY88lmkY0G8XIlY6L+sBV6OlA8XzgVn6XumsHJOsxCwVfC/rlBGKV9jaSw3gXlLuh3I1t6h0jxPDobz/+NP/pL6+RdJGMWQ41i1TZl0gWjiVWwbHMpnv3nmY00cjgdwZ/00AyljoJRXWtMq3gjD5DzQCsL5A3OzdVtcIRBguvehOLdDmhSF2mtezPf1+sfHevU6gUEn/jTPOwWMOPyQgXFhdMz4e29CfOg3HXY77phBKfJPokflXd9qG8q7+bfSUZ6grmdCumgM/U3dJsmVkCZgNZiBsYR6x97XLLaJxpd/w0cvez2IjGPvPUEB4C6WMVFYuSLo/662PStR5ENN67qVb03ocdXOjpYNQqKXi/xvyPBbvaX7BKJFxv2WJSds7ixXxeroSZVqB9YfHmeooX7CeFjarqoKij4WBPOEFlDaRLcWZZs9QHZ89xfXzRLLVwhD7hRwb31jurUYHWSJNCr+xRACYRcrXVP4nx/YHcmTRK5erhu4dbpY9K1crh3nq1Wtgv95znzpDoawmyVUuaxYYPgPOcXAsZVnAvSi4wQYqJ9yCIco4mztQdy7fFNqMmkw85awBZawnWWAwGce4wt9TTychowRpE3j9Ly6pe4zYX3PbtCv8cU5rXWFsoWcLjSHd15fZ7K8mco3NuEPFU95zdaumbIIN3i89ytfZh2AzRcsvJEWNT8hwhJ9ovrioHC3Ob+gBfRHSxxoWJ0T/si5BS37Fz4M549ISVWaMgQJ6q6awsn7863nQMj7v/ES6jSlo9ddkLcG4NxFHL374A4TYi/At84CXX1A0AAA==");
    }
}
