/*
 * A Swing editing screen for the CaptureThon rows of a Calee, built on ContentTableUI. It edits
 * one row at a time, held in tableEditBean, through species and weight-category combo boxes, a
 * weight editor, a tank text field and a comment area. Every constructor calls $initialize, which
 * creates the components into $objectMap in a fixed order and registers bindings, then runs
 * $completeSetup. That step lays out the form, applies the bindings, points the editors at
 * tableEditBean and installs both validators and the help. Bindings copy bean properties into the
 * editors, while key and focus handlers write typed text back to the row or move focus.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.CaptureThon;
import fr.caldalio.observe.entities.referentiel.CategoriePoids;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Editor for the CaptureThon rows of a Calee that also exposes its validators by id through
 * JAXXValidator.
 */
public class CaptureThonUI extends ContentTableUI<Calee, CaptureThon>
        implements JAXXValidator {

    /**
     * Logger
     */
    private static final Log log = LogFactory.getLog(CaptureThonUI.class);

    private static final long serialVersionUID = 1L;

    public static final String BINDING_CATEGORIE_POIDS_ENABLED = "categoriePoids.enabled";

    public static final String BINDING_CATEGORIE_POIDS_SELECTED_ITEM = "categoriePoids.selectedItem";

    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_CUVE_ENABLED = "cuve.enabled";

    public static final String BINDING_CUVE_TEXT = "cuve.text";

    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";

    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    public static final String BINDING_POIDS_MODEL = "poids.model";

    /**
     * Compressed object descriptor consumed by $getJAXXObjectDescriptor; it is only passed to
     * JAXXUtil and never read by the code here.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1XS29bRRSeuHES59XQ0FBoI6VJAUeEm6RZAAqCJqmtJHJCFLtVRRZl7HuaTHUfw9y5sYMbxE/gJ8CeDRI7VogFbFkgJMRfqBALtogzc21fjx+xQzdkYcUz5/vmm3POnHP8zXOSDAS5/ZRWKpYIPclcsHY3Hj36qPgUSvI+BCXBuPQFif4GEiRxRMbsxnogycJRTsGXa/DlLd/lvgdeE3o9R0YDeeZAcAIgJZk1EaUgWM43ttcrPBR11oaoTqxf/fVn4kv7i68ThFQ4qpvGq8z1QsU3GcyRBLMluYYnndJlh3rHKEMw7xj1Tqi1LYcGwT514VPyORnOkSFOBZJJMt//lTWHxle4JFN3tnxPomWBFh14sLMiyd0nwmLCtvxiAOIUrJBZpcjGksrIYi53rC3KZSigcOJ7D3Y414xDkgyfUM92QEjy3uVptiNszJZ0fRscSdZ6cZmX2FOomGWwCNTDILeQoD2TDALU4ADE5hOaMmMzualxC91xDe0xelSj9yLdq5fR3aI6dUodZlMMnSRvGUnU2LCCMiaHlVefD+uLMcNkw1Dzq9XZeHcM8Ia+OKCeUnrDOCHi1ahmQMChBDlaVIBrKh8rNctdvajs5hrmQ5F5q/gIEJ1tqcBYysuYsEV/06+YFNMlKuHYFwwOfGYHjUNeN80mTTO1mjYtRvlF+KTeleSN7kL3Q7cIIqO/mOBUKTyFbsyDalOSGcNXBajILAPHNm3HSr7rYi5QJhDyigHJl4TvOCpUJma8CXNXkutt52wIoMr2HY6l6KZxPyxyVlzk4io0cESSIsRlTIqj9rp4iFtRRbzRUhEVod79Z2b61+//+C5bL4NTePb1jqZNVRzLExc+x8rB1NFXoxoYSuYs71G+fkRSATjYAnSJv9VBWL62jeLwvJcU3FJwa5sGJ0iRHP79hx9nPvnlCklkyajjUztLlf0OSckTgV7wHbvCP7ynFY2XR5RwpQ1THd8lSMhUpKB7EAT0GP21Vn2cnq+/6+gxl+J6YLVD5hfPK+i1Wx281pBeTP3093T+23t1zw3gTV7tah57L/kxGWKewzzQLaTWHTq2jDEeQGj7cRfo1BeIUcd4rQZs6s9sm4uuSDLiqBeQVbVqpBo9/HNMf4kpKMmd7m6KTNW/+ACk7zsFxgsalO4HZEnGK6FStau9pf7LEbNU9VKfxKYFnjoEW+9q9XZ8b4sF6sWr7+nFuWfP5m67teVDv5ynp2CnF88b7eVq1egbuDEeZSzYOxJcSW6aBhZmUUbL1Cwjtew/a6qcKUzK8iEEakQZlCKETnetWV8uSFNVs2bGwZqt+12VFvSwadcapaXuUTKB3SLVqcT/byK20B6xLUNua+QmW73VVwRbUL2unzAiOVzlZgBfbgmg3u50bFNT7HXkSDyKvdbuk9gVXR2boqH0D3we4sg5X8UZ6Ak7xqhs1Feb+6tmmvD0ygGVEgRSvl1tH6VwYETpIKz7ma2dvY3c2uODjUIhc7ivghIGkMUiX/e7EaZ6w2+LDkpXS1rSZiilKksLsdw87jUrjUzSqrC3uzc65HLPcqiqBoY4ltOtj1GPE+YTvKAJKfNuDy+eW/rItxd8btFlFquYK9HvGRxWQ0i3Py6UlF7s7E49SvUhdarkO6HrbQO1QTxkUMZfIlUPynPRjJpu6tp1p8YzVLP35heV9jGXecwN3Tz7TA1ymuk+NmIvYBj51ZWld1c6620e53rJHmj4aKW3j2Labq4ypsI+zh6v/SYpMIlDC5l8H38z0Lki82yU8UHbCQPqc7QP3qkAU2AfyhlPijOVrMry5//Od9XgY/wF6UZUsSqccbiA582ePGr5twsYlpDhX9AIA6DWEAAA";

    /**
     * Obtain the UI object descriptor for this UI class
     *
     * @return A fully initialized descriptor
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the string again on every call; no decoded descriptor is kept.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String id) {
        // Ids missing from validatorIds give null without any lookup. Known ids go through
        // getObjectById, and the two validators are stored in $objectMap as "validator" and
        // "validatorTable". Until $completeSetup fills validatorIds, every id gives null.
        return (SwingValidator) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        // Hands out the field itself, so callers see the list that $completeSetup assigns, and any
        // change they make alters it.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // register validator fields
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Set to true at the start of $completeSetup. Every addChildrenTo method returns early while
     * it is false, and $initialize returns early once it is true, so a second initialization does
     * nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Alias of this instance, used as the "$ContentTableUI0" entry of $objectMap and as the
     * component that receives the help id.
     */
    private CaptureThonUI contentTableUI = this;

    /**
     * Links errors on the row's "categoriePoids" property, from validatorTable, to this combo box.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "categoriePoids", editorName = "categoriePoids")
    protected BeanComboBox<CategoriePoids> categoriePoids;

    protected JLabel categoriePoidsLabel;

    /**
     * The scroll pane, not the text area inside it, is the registered editor for the "commentaire"
     * property, so comment errors show on the pane.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;

    /**
     * Text area placed in the commentaire viewport. Its key releases copy the text into the row's
     * commentaire.
     */
    protected JTextArea commentaire2;

    /**
     * Free-text editor for the row's "cuve" property. Only its key releases write to the bean.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "cuve", editorName = "cuve")
    protected JTextField cuve;

    protected JLabel cuveLabel;

    /**
     * Its bean type is set to EspeceThon in $completeSetup, not when it is created.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "espece", editorName = "espece")
    protected BeanComboBox<EspeceThon> espece;

    protected JLabel especeLabel;

    /**
     * Float editor for the row's "poids". The number pattern applied in $completeSetup limits what
     * can be typed.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "poids", editorName = "poids")
    protected NumberEditor poids;

    protected JLabel poidsLabel;

    /**
     * Validates the parent Calee. The annotation on getEditorPanel shows its "captureThon" errors
     * on the editor panel.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Calee> validator;

    /** La liste des ids des validateurs. */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Validates the row being edited (CaptureThon) under the same context name as validator.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<CaptureThon> validatorTable;

    /**
     * The scroll pane itself cannot take typing, so focus it receives is passed on to the text
     * area inside.
     */
    public void doFocusGained__on__commentaire(java.awt.event.FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // change le focus sur le commentaire texte
        commentaire2.requestFocus();
    }

    /**
     * Focus that lands on the panel goes to the species combo, the first editor of the form.
     */
    public void doFocusGained__on__editorPanel(java.awt.event.FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // change le focus sur l'espece

        espece.requestFocus();

    }

    public void doKeyReleased__on__commentaire2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Runs on every key release, so the bean receives the full current text after each
        // keystroke. The cast holds because this listener is only added to commentaire2.
        getTableEditBean().setCommentaire(((JTextArea) event.getSource()).getText());
    }

    public void doKeyReleased__on__cuve(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same pattern as the comment handler; the cast holds because this listener is only added
        // to cuve.
        getTableEditBean().setCuve(((JTextField) event.getSource()).getText());
    }

    @Override
    public Calee getBean() {
        // The parent Calee whose CaptureThon rows this screen edits.
        return super.getBean();
    }

    public BeanComboBox<CategoriePoids> getCategoriePoids() {
        return categoriePoids;
    }

    public JLabel getCategoriePoidsLabel() {
        return categoriePoidsLabel;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public JTextField getCuve() {
        return cuve;
    }

    public JLabel getCuveLabel() {
        return cuveLabel;
    }

    /**
     * The annotation ties the Calee validator's "captureThon" property to the whole editor panel,
     * so errors on the row collection show there.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "captureThon", editorName = "editorPanel")
    public Table getEditorPanel() {
        return super.getEditorPanel();
    }

    public BeanComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
    }

    @Override
    public CaptureThonUIHandler getHandler() {
        // The cast relies on createHandler storing a CaptureThonUIHandler.
        return (CaptureThonUIHandler)super.getHandler();
    }

    public NumberEditor getPoids() {
        return poids;
    }

    public JLabel getPoidsLabel() {
        return poidsLabel;
    }

    @Override
    public CaptureThon getTableEditBean() {
        // The cast relies on this screen's edit bean being a CaptureThon. The species,
        // weight-category and weight editors are given this bean in $completeSetup.
        return (CaptureThon) super.getTableEditBean();
    }

    @Override
    public SwingValidator<Calee> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<CaptureThon> getValidatorTable() {
        return validatorTable;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // Attaches the help id to the component through the broker.
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Opens the help page for the id with this screen as the origin.
        getBroker().showHelp(this, helpId);
    }

    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        // Wraps the text area in the scroll pane's viewport. It runs only after commentaire2
        // exists, as the allComponentsCreated guard ensures.
        commentaire.getViewport().add(commentaire2);
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in column 0 with no extra width. Editors sit in column 1 and take all extra
        // horizontal space (weightx 1.0, anchor EAST, fill BOTH).
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Editors are wrapped by SwingUtil.boxComponentWithJxLayer before being added, while the
        // labels are added unwrapped.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(categoriePoidsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(categoriePoids), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(poidsLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(cuveLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(cuve), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The comment area spans both columns (gridwidth 2) and is the only cell with weighty 1.0,
        // so all extra vertical space goes to it and rows 0 to 3 keep their preferred height.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 4, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Both validators write to the same error table model, so errors on the Calee and on the
        // row appear in one list.
        validator.setErrorTableModel(getErrorTableModel());
        // Both validators use the image-based validation UI.
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    protected void createCategoriePoids() {
        // Created with this screen as context. setProperty names the bean property it edits, and
        // the bean and bean type are only attached later in $completeSetup.
        $objectMap.put("categoriePoids", categoriePoids = new BeanComboBox(this));
        categoriePoids.setName("categoriePoids");
        categoriePoids.setProperty("categoriePoids");
        // Shows a reset control, as the species combo and the weight editor do.
        categoriePoids.setShowReset(true);
    }

    protected void createCategoriePoidsLabel() {
        $objectMap.put("categoriePoidsLabel", categoriePoidsLabel = new JLabel());
        categoriePoidsLabel.setName("categoriePoidsLabel");
        // I18n.t translates here at creation, unlike the I18n.n_ calls in $completeSetup, which
        // pass keys through unchanged.
        categoriePoidsLabel.setText(I18n.t("observe.common.categoriePoids"));
        categoriePoidsLabel.setToolTipText(I18n.t("observe.table.captureThon.categoriePoids.tip"));
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        // Focus gained on the pane goes to doFocusGained__on__commentaire.
        commentaire.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        // Fifteen columns set the preferred width. Lines wrap at word boundaries, so the area
        // never scrolls sideways.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createCuve() {
        $objectMap.put("cuve", cuve = new JTextField());
        cuve.setName("cuve");
        cuve.setColumns(15);
        // Only keyReleased is wired. The text reaches the bean through doKeyReleased__on__cuve.
        cuve.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__cuve"));
    }

    protected void createCuveLabel() {
        $objectMap.put("cuveLabel", cuveLabel = new JLabel());
        cuveLabel.setName("cuveLabel");
        cuveLabel.setText(I18n.t("observe.common.cuve"));
        cuveLabel.setToolTipText(I18n.t("observe.table.captureThon.cuve.tip"));
    }

    @Override
    protected void createEditorPanel() {
        // The superclass creates editorPanel, so it must run before the panel is named or given a
        // listener.
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
        editorPanel.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__editorPanel"));
    }

    protected void createEspece() {
        $objectMap.put("espece", espece = new BeanComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    protected void createEspeceLabel() {
        $objectMap.put("especeLabel", especeLabel = new JLabel());
        especeLabel.setName("especeLabel");
        especeLabel.setText(I18n.t("observe.table.captureThon.especeThon"));
        especeLabel.setToolTipText(I18n.t("observe.table.captureThon.especeThon.tip"));
    }

    @Override
    protected void createHandler() {
        // Stored in $objectMap as "handler". getHandler casts back to this type.
        $objectMap.put("handler", handler = new CaptureThonUIHandler(this));
    }

    @Override
    protected void createModel() {
        // The model comes from the handler class's static factory, which receives this screen.
        $objectMap.put("model", model = CaptureThonUIHandler.newModel(this));
    }

    protected void createPoids() {
        $objectMap.put("poids", poids = new NumberEditor(this));
        poids.setName("poids");
        poids.setProperty("poids");
        // Makes the editor work with float values. The digit limits come from the number pattern
        // set in $completeSetup.
        poids.setUseFloat(true);
        poids.setShowReset(true);
    }

    protected void createPoidsLabel() {
        $objectMap.put("poidsLabel", poidsLabel = new JLabel());
        poidsLabel.setName("poidsLabel");
        poidsLabel.setText(I18n.t("observe.common.poids"));
    }

    protected void createValidator() {
        // Passes an empty scope array. This validator and validatorTable share the
        // "n1-update-captureThon" context name but check different bean classes.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Calee.class, "n1-update-captureThon", new NuitonValidatorScope[0]));
    }

    protected void createValidatorTable() {
        // Row-level validator whose errors go to the editors tagged with validatorId
        // "validatorTable".
        $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(CaptureThon.class, "n1-update-captureThon", new NuitonValidatorScope[0]));
    }

    /**
     * Order matters. The flag is set first so the addChildrenTo guards pass. Layout comes before
     * the bindings are applied. The editors get the row bean after that. Validator detection and
     * UI installation come last, once every editor is in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToCommentaire();
        // Applies every binding registered in $registerDefaultBindings. This adds the property
        // listeners and pushes the current values into the editors.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive i18n keys, not translated text, because I18n.n_ only marks the
        // key.
        setContentTitle(I18n.n_("observe.common.captureThon"));
        setSaveNewEntryText(I18n.n_("observe.action.create.captureThon"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.captureThon.tip"));
        espece.setBeanType(EspeceThon.class);
        categoriePoids.setBeanType(CategoriePoids.class);
        // Extra text for the delete confirmation, translated here.
        tableModel.setDeleteExtraMessage(I18n.t("observe.table.captureThon.deleteExtraMessage"));
        especeLabel.setLabelFor(espece);
        // Gives the combo the tableEditBean that exists at this moment.
        espece.setBean(tableEditBean);
        categoriePoidsLabel.setLabelFor(categoriePoids);
        categoriePoids.setBean(tableEditBean);
        poidsLabel.setLabelFor(poids);
        poids.setBean(tableEditBean);
        // Auto-popup and the popup button of the weight editor follow the application config.
        poids.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to 6 integer digits, or 1 to 6 digits followed by a decimal point and
        // up to 3 more digits. Examples: "" and "150" match the first branch, "150.25" matches the
        // second, and "1234567" matches neither.
        poids.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        poids.setShowPopupButton(config.isShowNumberEditorButton());
        cuveLabel.setLabelFor(cuve);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.captureThon")));
        // Keeps the comment area at least 80 pixels high inside the grid bag.
        commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = getBroker();
        // Also set as the "help" client property in $initialize.
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.captureThon");
        broker.prepareUI(this);
        // Replaces the empty list held until now. getValidator depends on this list.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after detection so the validation UI is installed on the validators just found.
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Makes repeated calls harmless once setup has finished.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this screen under the same name that setName gives it below.
        $objectMap.put("$ContentTableUI0", contentTableUI);
        // Validators are created first and editors after their labels. The layout and the binding
        // of the editors wait for $completeSetup.
        createValidator();
        createValidatorTable();
        createEspeceLabel();
        createEspece();
        createCategoriePoidsLabel();
        createCategoriePoids();
        createPoidsLabel();
        createPoids();
        createCuveLabel();
        createCuve();
        createCommentaire();
        createCommentaire2();
        setName("$ContentTableUI0");
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.captureThon");
        // Bindings must be registered before $completeSetup applies them through $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Enabled when the table is not editable or the current row is not yet saved. With
        // editable true and rowSaved true, the result is false || false, so the combo is disabled:
        // a saved row's species cannot change while the table is editable. With editable false it
        // is always enabled. If the model or table model is null, nothing changes.
        registerDataBinding(new DefaultJAXXBinding(this, "espece.enabled", true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    // Listens to both sources of the rule, so a change to either property re-runs
                    // processDataBinding.
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && tableModel != null) {
                    espece.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // Follows the bean's "espece" property. The listener goes on the tableEditBean present
        // when the binding is applied, and nothing happens if that bean is null.
        registerDataBinding(new DefaultJAXXBinding(this, "espece.selectedItem", true) {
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
        // Same enable rule as the species combo: disabled only when the table is editable and the
        // row is saved.
        registerDataBinding(new DefaultJAXXBinding(this, "categoriePoids.enabled", true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && tableModel != null) {
                    categoriePoids.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // Keeps the combo selection in step with the row's categoriePoids whenever that property
        // changes.
        registerDataBinding(new DefaultJAXXBinding(this, "categoriePoids.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("categoriePoids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    categoriePoids.setSelectedItem(getTableEditBean().getCategoriePoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("categoriePoids", this);
                }
            }
        });
        // The editor's model is set directly from the row's poids value on each "poids" change.
        registerDataBinding(new DefaultJAXXBinding(this, "poids.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("poids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The weight editor has no enable binding, unlike species, weight category and
                    // tank, so it stays editable after the row is saved.
                    poids.setModel(getTableEditBean().getPoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("poids", this);
                }
            }
        });
        // Same enable rule for the tank field. The comment area has no such binding, so it stays
        // editable.
        registerDataBinding(new DefaultJAXXBinding(this, "cuve.enabled", true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && tableModel != null) {
                    cuve.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // Rewrites the tank field from the bean. UIHelper.getStringValue converts the bean value
        // to the text that is shown.
        registerDataBinding(new DefaultJAXXBinding(this, "cuve.text", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("cuve", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(cuve, UIHelper.getStringValue(getTableEditBean().getCuve()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("cuve", this);
                }
            }
        });
        // The binding id names commentaire2, but it listens to the bean's "commentaire" property
        // and writes into the text area.
        registerDataBinding(new DefaultJAXXBinding(this, "commentaire2.text", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getTableEditBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }

    /**
     * Each constructor passes its arguments to the matching superclass constructor, then calls
     * $initialize.
     */
    public CaptureThonUI(String id) {
        super(id);
        $initialize();
    }

    public CaptureThonUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public CaptureThonUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public CaptureThonUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before $initialize.
     */
    public CaptureThonUI() {
        $initialize();
    }

    public CaptureThonUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }
}
