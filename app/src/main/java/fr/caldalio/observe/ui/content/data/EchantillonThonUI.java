/*
 * Builds the Swing editing screen for a tuna sample (EchantillonThon) whose table rows are tuna
 * sizes (TailleThon). Each constructor runs $initialize, which registers the data bindings,
 * creates the beans, validators and components, and records each one in $objectMap. completeSetup
 * then lays the components out, maps validator fields to widgets, applies every binding and
 * installs help. Once applied, the bindings keep the row editors in step with tableEditBean, the
 * comment area in step with editBean, and the number editors in step with config. They also derive
 * the base screen's row and save flags from the two validators and the table model, while comment
 * keystrokes are copied back into editBean.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.EchantillonThon;
import fr.caldalio.observe.entities.TailleThon;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentTableUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Edits one EchantillonThon as the parent bean with TailleThon rows. It exposes its two validators
 * by id through JAXXValidator and registers its help ids through JAXXHelpUI.
 */
public class EchantillonThonUI 
extends ObserveContentTableUI<EchantillonThon, TailleThon>
implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /** Constant <code>BINDING_COMMENTAIRE2_TEXT="commentaire2.text"</code> */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    /** Constant <code>BINDING_EFFECTIF_AUTO_POPUP="effectif.autoPopup"</code> */
    public static final String BINDING_EFFECTIF_AUTO_POPUP = "effectif.autoPopup";
    /** Constant <code>BINDING_EFFECTIF_MODEL="effectif.model"</code> */
    public static final String BINDING_EFFECTIF_MODEL = "effectif.model";
    /** Constant <code>BINDING_EFFECTIF_SHOW_POPUP_BUTTON="effectif.showPopupButton"</code> */
    public static final String BINDING_EFFECTIF_SHOW_POPUP_BUTTON = "effectif.showPopupButton";
    /** Constant <code>BINDING_ESPECE_ENABLED="espece.enabled"</code> */
    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";
    /** Constant <code>BINDING_ESPECE_SELECTED_ITEM="espece.selectedItem"</code> */
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    /** Constant <code>BINDING_LONGUEUR_AUTO_POPUP="longueur.autoPopup"</code> */
    public static final String BINDING_LONGUEUR_AUTO_POPUP = "longueur.autoPopup";
    /** Constant <code>BINDING_LONGUEUR_ENABLED="longueur.enabled"</code> */
    public static final String BINDING_LONGUEUR_ENABLED = "longueur.enabled";
    /** Constant <code>BINDING_LONGUEUR_MODEL="longueur.model"</code> */
    public static final String BINDING_LONGUEUR_MODEL = "longueur.model";
    /** Constant <code>BINDING_LONGUEUR_SHOW_POPUP_BUTTON="longueur.showPopupButton"</code> */
    public static final String BINDING_LONGUEUR_SHOW_POPUP_BUTTON = "longueur.showPopupButton";
    /** Constant <code>BINDING_CONTENT_TABLE_UI_CAN_RESET_ROW="$ObserveContentTableUI0.canResetRow"</code> */
    private static final String BINDING_CONTENT_TABLE_UI_CAN_RESET_ROW = "$ObserveContentTableUI0.canResetRow";
    /** Constant <code>BINDING_CONTENT_TABLE_UI_CAN_SAVE_ROW="$ObserveContentTableUI0.canSaveRow"</code> */
    private static final String BINDING_CONTENT_TABLE_UI_CAN_SAVE_ROW = "$ObserveContentTableUI0.canSaveRow";
    /** Constant <code>BINDING_CONTENT_TABLE_UI_EDITION_VALID="$ObserveContentTableUI0.editionValid"</code> */
    private static final String BINDING_CONTENT_TABLE_UI_EDITION_VALID = "$ObserveContentTableUI0.editionValid";
    /** Constant <code>BINDING_CONTENT_TABLE_UI_ENABLED="$ObserveContentTableUI0.enabled"</code> */
    private static final String BINDING_CONTENT_TABLE_UI_ENABLED = "$ObserveContentTableUI0.enabled";
    /** Constant <code>BINDING_CONTENT_TABLE_UI_MODIFIED="$ObserveContentTableUI0.modified"</code> */
    private static final String BINDING_CONTENT_TABLE_UI_MODIFIED = "$ObserveContentTableUI0.modified";
    /** Constant <code>jaxxObjectDescriptor="H4sIAAAAAAAAAKVWz2/cRBSeLN0ku0lIadWmQIC0RKk..."</code> */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVWz2/cRBSeLN0ku0lIadWmQIC0RKkQyFvCCaWU/CBRU23TKrutqi4Hxvbb7FS2x8yMs04PwJEj4h8A7r0gwYkT4sCZAxfEv4AQh14Rb+xd7w+8Xkveg72eed8333vz5rOf/UXKUpCrT2gYGiLwFHPBuLPz6NE98wlY6iOQlmC+4oLEv5kSKbXIgp2MS0XebNU1vNaD1/a463MPvCH0Vp1UpTpzQHYAlCKvjSIsKWuNZHor9APRZ01EpbF++8/fpa/sL74rERL6qO48prI2DTXI5FydlJityAVc6ZTWHOqdoAzBvBPUu6TH9hwq5RF14VPyGZmrk1mfCiRT5Fr+lCOOCB/6iqys3zMliFPY455CQJOaDjw4vKHIjbYwmLANHs8bATOsOMawqaLGvtWhuJrjcK/Z4d6DQ9+PaGcVqSrNcpfb4CiyOZknZekINGCaB5upXcCFyPUxHkQwxUCOCxmAlyIZ+wnDtUkMTYpoGAVXTqnDMFEuFHlvDKivzEJgL4Zxr5/Lwz5qwPRiwhRlqEdXBrMLOkMu7lNPF+vKSLfILu69EaGGSrJ+p05NcHCLLuieCHth8agOeiWJnQXpgwVq7EDFgH2d/hm2isl3eTgK7C/yrn5+Y2wOC30SQICF2UihjfMxjgLXBLEfPaRzb6ZxQ7uN55y19fP10bkKhErQx9jXemB1qIQWd13cTMoEproyUpSGJbjj6Orq4HcSzOIQZlORSyOgJq60I4DqWMPHQ/zqSJ5oD8bAHgbnd6ZFyiLAYdzH1v8d5RinYi+5MuYlmjCa/ffyxd9/+vOHg76BbODal1JDh/wPD7YvuA9C97Iiy7F7BHgianepv9UiFQkOFjUyx9UUYY3eNIrD9V7ScEPDjdtUdpCiPPfHz79c/uS3F0jpgFQdTu0DquMPSUV1BFaBO3bof7gdKVrszmvn09r0zlDvGCSoY97Fg3BTG8eayTwby3wrxEqsplQikWNWfn1+sfH9dr8aM6ju5Ynhg4qUH5NZ5jnMg8hQe16ZaqALvoTA5gNPTHPJGX2v+r2Gez+6fpCWbhXTbdBTwGx1zHYY6NtOJF3/28vNtNizyCZTsWMU4Io8VHsIGsbNuC5rVOF7xQwU3CqgUfOi9UWWV1DjHHhaYVGaJYZVEx51ku0rUjeX26zNCos6L7EljqCLfivOtLUU5Fse4WN+0TQdbcYHsUtP4Hk9B8851UvtuACHiS/qDB1Xp3Lo4Y8LMWBFenZ6lpFNHp7F2HfBPlTgFtRUQZftRlZaSJQeDjKkrOdieJqhYToDJkMDxe9zP8jq3Y1cUj4vzJDVLdMZFCm7+pO1sIwvM2qaR8aybpCopruBUjzrFOUT9HVBQfOBhAP8WMhq2HxKshr2rcINm4/hmwwNbxfu1HwMzwozZDVZPoYfC2vI6qvpDPg6tbgTuN5toDaIhwyyPrVqOfgWXOYxN3Ab7GnWl9Z0qqTRJjBsIsN/+H/vEuAQAAA=";
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    /**
     * <p>getJAXXObjectDescriptor.</p>
     *
     * @return a {@link jaxx.runtime.JAXXObjectDescriptor} object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed descriptor constant again on every call; nothing is cached in
        // this class.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /** Field <code>allComponentsCreated</code> */
    private boolean allComponentsCreated;
    /** Field <code>contextInitialized</code> */
    private boolean contextInitialized = true;

    /** {@inheritDoc} */
    @Override
    public EchantillonThonHandler getHandler() {
        // The cast assumes the base class holds an EchantillonThonHandler, or it throws
        // ClassCastException. createEditBean and createTableEditBean depend on this during
        // $initialize, so the handler must already exist when the constructor body runs.
        return (EchantillonThonHandler) super.getHandler();
    }

    /** Field <code>commentaire</code> */
    protected JScrollPane commentaire;
    /** Field <code>commentaire2</code> */
    protected JTextArea commentaire2;
    /** Field <code>editBean</code> */
    protected EchantillonThon editBean;
    /** Field <code>effectif</code> */
    protected NumberEditor effectif;
    /** Field <code>espece</code> */
    protected EntityComboBox<EspeceThon> espece;
    /** Field <code>longueur</code> */
    protected NumberEditor longueur;
    /** Field <code>tableEditBean</code> */
    protected TailleThon tableEditBean;
    /** Field <code>validator</code> */
    protected ObserveValidator<EchantillonThon> validator;
    /** Field <code>validatorIds</code> */
    protected List<String> validatorIds = new ArrayList<>();
    /** Field <code>validatorTable</code> */
    protected ObserveValidator<TailleThon> validatorTable;
    /** Field <code>contentTableUI</code> */
    private EchantillonThonUI contentTableUI = this;

    /**
     * <p>Constructor for EchantillonThonUI.</p>
     */
    public EchantillonThonUI() {
        // Builds the whole screen straight away; the guard in $initialize decides whether anything
        // is actually created.
        $initialize();
    }

    /**
     * <p>Constructor for EchantillonThonUI.</p>
     *
     * @param parentContext a {@link jaxx.runtime.JAXXContext} object.
     */
    public EchantillonThonUI(JAXXContext parentContext) {
        // The parent context goes to the base class first, so the handler and broker it provides
        // are in place before $initialize uses them.
        super(parentContext);
        $initialize();
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<EchantillonThon> getValidator() {
        return validator;
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Only ids already recorded in validatorIds resolve; any other id returns null, for
        // example "validator" yields the bean validator and "foo" yields null. The lookup goes
        // through getObjectById, so the id must also match the key the create method used in
        // $objectMap.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * <p>Getter for the field <code>validatorIds</code>.</p>
     *
     * @return the ids of the registered validators.
     */
    public List<String> getValidatorIds() {
        // After completeSetup this is an unmodifiable list, so callers that try to add to it get
        // UnsupportedOperationException.
        return validatorIds;
    }

    /**
     * <p>doFocusGained__on__commentaire.</p>
     *
     * @param event a {@link java.awt.event.FocusEvent} object.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        // Passes focus from the scroll pane to the text area inside it, so keyboard input reaches
        // the editable component.
        commentaire2.requestFocus();
    }

    /**
     * <p>doKeyReleased__on__commentaire2.</p>
     *
     * @param event a {@link java.awt.event.KeyEvent} object.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        // Copies the full text into editBean after each released key, so the bean always holds the
        // latest text rather than the last committed value.
        editBean.setCommentaire(commentaire2.getText());
    }

    /**
     * <p>Getter for the field <code>commentaire</code>.</p>
     *
     * @return a {@link javax.swing.JScrollPane} object.
     */
    public JScrollPane getCommentaire() {
        return commentaire;
    }

    /**
     * <p>Getter for the field <code>commentaire2</code>.</p>
     *
     * @return a {@link javax.swing.JTextArea} object.
     */
    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    /** {@inheritDoc} */
    @Override
    public EchantillonThon getEditBean() {
        return editBean;
    }

    /**
     * <p>Getter for the field <code>effectif</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.editor.NumberEditor} object.
     */
    public NumberEditor getEffectif() {
        return effectif;
    }

    /**
     * <p>Getter for the field <code>espece</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.EntityComboBox} object.
     */
    public EntityComboBox<EspeceThon> getEspece() {
        return espece;
    }

    /**
     * <p>Getter for the field <code>longueur</code>.</p>
     *
     * @return a {@link jaxx.runtime.swing.editor.NumberEditor} object.
     */
    public NumberEditor getLongueur() {
        return longueur;
    }

    /** {@inheritDoc} */
    @Override
    public TailleThon getTableEditBean() {
        return tableEditBean;
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<TailleThon> getValidatorTable() {
        return validatorTable;
    }

    /** {@inheritDoc} */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // Delegates to the broker, which attaches helpId to the given component.
        broker.installUI(component,helpId);
    }

    /** {@inheritDoc} */
    @Override
    public void showHelp(String helpId) {
        // Uses the broker from the base class and shows help relative to this screen.
        getBroker().showHelp(this,helpId);
    }

    /**
     * <p>Getter for the field <code>especeLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    protected JLabel getEspeceLabel() {
        return especeLabel;
    }

    /**
     * <p>Getter for the field <code>longueurLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    protected JLabel getLongueurLabel() {
        return longueurLabel;
    }

    /**
     * <p>Getter for the field <code>effectifLabel</code>.</p>
     *
     * @return a {@link javax.swing.JLabel} object.
     */
    protected JLabel getEffectifLabel() {
        return effectifLabel;
    }

    /** Field <code>especeLabel</code> */
    private JLabel especeLabel;
    /** Field <code>longueurLabel</code> */
    private JLabel longueurLabel;
    /** Field <code>effectifLabel</code> */
    private JLabel effectifLabel;

    /**
     * <p>addChildrenToCommentaire.</p>
     */
    protected void addChildrenToCommentaire() {
        // Each addChildrenTo method does nothing until completeSetup sets allComponentsCreated, so
        // calling one earlier cannot add components that have not been created yet.
        if (!allComponentsCreated) {
            return;
        }
        // The text area goes into the scroll pane's viewport, so long comments scroll instead of
        // growing the pane.
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * <p>addChildrenToEditorPanel.</p>
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Three grid rows (species, length, count), with labels in column 0 at weightx 0 and
        // editors in column 1 at weightx 1.0, so only the editors take any extra width. Each
        // editor is wrapped by boxComponentWithJxLayer before it is added.
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(longueurLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(longueur), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(effectifLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(effectif), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * <p>addChildrenToExtraZone.</p>
     */
    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        // The comment pane has weights 1.0 in both directions and fills the whole extra zone.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * <p>addChildrenToValidator.</p>
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // The bean validator reports into the screen's error table model. Errors on "commentaire"
        // are drawn on the scroll pane, and errors on "tailleThon" are drawn on the species combo.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("commentaire", commentaire);
        validator.setFieldRepresentation("tailleThon", espece);
    }

    /**
     * <p>addChildrenToValidatorTable.</p>
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        // The row validator shares the same error table model, maps each TailleThon field to its
        // editor, and is linked to the bean validator as its parent. completeSetup therefore
        // configures validator before this method.
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        validatorTable.setFieldRepresentation("effectif", effectif);
        validatorTable.setFieldRepresentation("espece", espece);
        validatorTable.setFieldRepresentation("longueur", longueur);
        validatorTable.setParentValidator(validator);
    }

    /**
     * <p>createCommentaire.</p>
     */
    protected void createCommentaire() {
        // The key in $objectMap matches the component name, and getObjectById lookups depend on
        // that key.
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        // The listener calls the handler method by its name string, so renaming
        // doFocusGained__on__commentaire silently disconnects it without any compile error.
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__commentaire"));
    }

    /**
     * <p>createCommentaire2.</p>
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        // Sets 15 columns as the preferred width and wraps lines at word boundaries instead of
        // scrolling horizontally.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // Bound by method name like the focus listener above, so the name
        // doKeyReleased__on__commentaire2 must stay in step with this string.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__commentaire2"));
    }

    /**
     * <p>createEditBean.</p>
     */
    protected void createEditBean() {
        // The handler supplies the parent bean. Every editBean binding guards against null,
        // because bindings are registered before this runs.
        $objectMap.put("editBean", editBean = getHandler().newEditBean());
    }

    /** {@inheritDoc} */
    @Override
    protected void createEditorPanel() {
        // Overrides the base factory so the editor area is a Table; addChildrenToEditorPanel later
        // fills it with GridBagConstraints.
        $objectMap.put("editorPanel", editorPanel = new Table());
        editorPanel.setName("editorPanel");
    }

    /**
     * <p>createEffectif.</p>
     */
    protected void createEffectif() {
        $objectMap.put("effectif", effectif = new NumberEditor(this));
        effectif.setName("effectif");
        // Sets the TailleThon property this editor writes. The bean itself is attached only in
        // completeSetup through setBean(tableEditBean).
        effectif.setProperty("effectif");
        effectif.setShowReset(true);
    }

    /**
     * <p>createEspece.</p>
     */
    protected void createEspece() {
        // Edits the "espece" property of the row bean. The reset button lets the user clear the
        // selection.
        $objectMap.put("espece", espece = new EntityComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    /** {@inheritDoc} */
    @Override
    protected void createExtraZone() {
        // The extra zone holds the comment pane, placed by addChildrenToExtraZone.
        $objectMap.put("extraZone", extraZone = new Table());
        extraZone.setName("extraZone");
    }

    /**
     * <p>createLongueur.</p>
     */
    protected void createLongueur() {
        // Edits the row's "longueur" property. Unlike effectif, it accepts decimal values because
        // setUseFloat(true) is set.
        $objectMap.put("longueur", longueur = new NumberEditor(this));
        longueur.setName("longueur");
        longueur.setProperty("longueur");
        longueur.setShowReset(true);
        longueur.setUseFloat(true);
    }

    /**
     * <p>createTableEditBean.</p>
     */
    protected void createTableEditBean() {
        // The row bean comes from the handler. espece, longueur and effectif are all pointed at
        // this one instance, so it is the current row being edited.
        $objectMap.put("tableEditBean", tableEditBean = getHandler().newTableEditBean());
    }

    /** {@inheritDoc} */
    @Override
    protected void createTableModel() {
        // Adds nothing to the base table model creation; the binding methods read the resulting
        // tableModel field.
        super.createTableModel();
    }

    /**
     * <p>createValidator.</p>
     */
    protected void createValidator() {
        // Validates the parent EchantillonThon with the "n1-update" context string, the same one
        // the row validator uses.
        $objectMap.put("validator", validator = new ObserveValidator(EchantillonThon.class,"n1-update"));
    }

    /**
     * <p>createValidatorTable.</p>
     */
    protected void createValidatorTable() {
        // Validates the current TailleThon row. addChildrenToValidatorTable makes validator its
        // parent.
        $objectMap.put("validatorTable", validatorTable = new ObserveValidator(TailleThon.class,"n1-update"));
    }

    /**
     * <p>completeSetup.</p>
     */
    private void completeSetup() {
        // The flag must be set first, or every addChildrenTo call below returns early. Validators
        // are configured before layout, and bindings are applied only after every component they
        // touch exists.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        addChildrenToCommentaire();
        // Applies every registered binding by key, attaching the listeners defined in
        // registerDefaultBindings. Until this call, those bindings react to nothing.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ only marks these keys, leaving the base class to translate them later, whereas
        // the labels in $initialize are translated right away with I18n.t.
        setContentTitle(I18n.n_("observe.common.echantillonThon"));setInternalClass(EchantillonThon.class);setSaveNewEntryText(I18n.n_("observe.action.create.echantillonThon"));setSaveNewEntryTip(I18n.n_("observe.action.create.echantillonThon.tip"));
        especeLabel.setLabelFor(espece);
        // All three row editors share tableEditBean, so changing the current row bean elsewhere
        // updates every editor at once.
        espece.setBean(tableEditBean);
        longueurLabel.setLabelFor(longueur);
        longueur.setBean(tableEditBean);
        effectifLabel.setLabelFor(effectif);
        effectif.setBean(tableEditBean);
        // Gives the comment pane a translated header and a minimum height of 80 pixels, so it
        // cannot collapse in the grid.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.echantillonThon")));commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = getBroker();
        // contentTableUI is this, so the screen itself gets the help id that $initialize also
        // stores as the "help" client property.
        registerHelpId(broker,contentTableUI,"ui.main.body.db.view.content.data.echantillonThon");
        broker.prepareUI(this);
        // Each id is added before getValidator is called with it, because getValidator returns
        // null for unlisted ids and the chained installUIs call would then throw
        // NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds.add("validatorTable");
        getValidator("validatorTable").installUIs();
        getValidator("validatorTable").reloadBean();
        // Freezes the id list once both validators are installed; getValidatorIds returns this
        // read-only view.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * <p>initialize.</p>
     */
    private void $initialize() {
        // Skips work if the screen is already built or the context is not ready. Running it a
        // second time would create new components and register the bindings again.
        if (allComponentsCreated || !contextInitialized) {
            return; // avoid reinitialization
        }
        // Bindings are registered before the fields they read are created. They are applied only
        // in completeSetup, and their null checks cover any field that is still unset.
        registerDefaultBindings();
        // Maps this screen under the id that the BINDING_CONTENT_TABLE_UI constants use as their
        // prefix.
        $objectMap.put("$ObserveContentTableUI0", this);
        // Beans and validators are created before the editors, so completeSetup can attach them
        // and add the field mappings.
        createEditBean();
        createTableEditBean();
        createValidator();
        createValidatorTable();
        // Labels use generated ids $JLabel0 to $JLabel2 as both map keys and component names;
        // completeSetup links each label to its editor with setLabelFor.
        $objectMap.put("$JLabel0", especeLabel = new JLabel());
        especeLabel.setName("$JLabel0");
        especeLabel.setText(I18n.t("observe.common.especeThon"));
        createEspece();
        $objectMap.put("$JLabel1", longueurLabel = new JLabel());
        longueurLabel.setName("$JLabel1");
        longueurLabel.setText(I18n.t("observe.common.longueur.inf"));
        createLongueur();
        $objectMap.put("$JLabel2", effectifLabel = new JLabel());
        effectifLabel.setName("$JLabel2");
        effectifLabel.setText(I18n.t("observe.common.effectif"));
        createEffectif();
        createCommentaire();
        createCommentaire2();
        setName("$ObserveContentTableUI0");
        // Starts editable; the "enabled" binding then sets the enabled state from reading mode.
        setEditable(true);
        // Stores the same help id that completeSetup registers with the broker.
        contentTableUI.putClientProperty("help","ui.main.body.db.view.content.data.echantillonThon");
        completeSetup();
    }

    /**
     * <p>registerDefaultBindings.</p>
     */
    private void registerDefaultBindings() {
        // canResetRow follows the row validator's "changed" state, so a row can be reset only
        // after one of its fields has changed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_TABLE_UI_CAN_RESET_ROW, true) {

            @Override
            public void applyDataBinding() {
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable != null) {
                    setCanResetRow(validatorTable.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
            }
        });
        // canSaveRow needs the row to be both changed and valid; for example changed true with
        // valid false gives false. It listens to both properties, so a change to either one
        // recomputes it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_TABLE_UI_CAN_SAVE_ROW, true) {

            @Override
            public void applyDataBinding() {
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable != null) {
                    setCanSaveRow(validatorTable.isChanged() && validatorTable.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });
        // editionValid is true only when both the parent bean and the current row are valid. If
        // either validator is null, the value is left as it was.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_TABLE_UI_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((validator != null) && (validatorTable != null)) {
                    setEditionValid(validator.isValid() && validatorTable.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Listens to this screen's "readingMode" property, and the screen is enabled only when it
        // is not in reading mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CONTENT_TABLE_UI_ENABLED, true, new String[] {"readingMode"}) {
            @Override
            public void processDataBinding() {
                EchantillonThonUI.this.setEnabled(!isReadingMode());
            }
        });
        // modified is tableModel.isModified() || validator.isChanged(), so edits in the table rows
        // or in the parent bean, for example its comment, each mark the screen as modified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_TABLE_UI_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("modified", this);
                }
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null && tableModel != null) {
                    setModified(tableModel.isModified() || validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("modified", this);
                }
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // espece is enabled when !editable || !rowSaved. With editable true and rowSaved true it
        // is disabled, so the species of a saved row cannot be changed while the table is
        // editable; with rowSaved false it stays enabled. It listens to the table model's
        // "editable" and this screen's "rowSaved".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                EchantillonThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    espece.setEnabled(!tableModel.isEditable() || !isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                EchantillonThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });
        // Shows the row bean's species in the combo whenever its "espece" property fires.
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
                    espece.setSelectedItem(tableEditBean.getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("espece", this);
                }
            }
        });
        // Follows the "autoPopupNumberEditor" setting from config so the length editor opens its
        // popup automatically when that setting is on.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longueur.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Same rule as espece (!editable || !rowSaved); effectif has no enabled binding here, so
        // it stays editable on saved rows.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                EchantillonThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    longueur.setEnabled(!tableModel.isEditable() || !isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                EchantillonThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });
        // Pushes the row's longueur value into the editor each time that property fires on
        // tableEditBean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("longueur", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    longueur.setModel(tableEditBean.getLongueur());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("longueur", this);
                }
            }
        });
        // Shows or hides the length editor's popup button according to the
        // "showNumberEditorButton" setting in config.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longueur.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Applies the same autoPopup setting to the count editor as to longueur.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EFFECTIF_AUTO_POPUP, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    effectif.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Pushes the row's effectif value into the count editor whenever that property fires.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EFFECTIF_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("effectif", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    effectif.setModel(tableEditBean.getEffectif());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("effectif", this);
                }
            }
        });
        // Applies the same popup-button setting to the count editor as to longueur.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EFFECTIF_SHOW_POPUP_BUTTON, true) {

            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    effectif.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Shows editBean's comment in the text area, converted through UIHelper.getStringValue
        // before it is set. The reverse direction is handled by doKeyReleased__on__commentaire2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(editBean.getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });

    }

}
