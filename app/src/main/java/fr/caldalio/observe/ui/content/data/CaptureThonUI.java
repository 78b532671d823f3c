/*
 * Builds the Swing editor for the tuna catch rows attached to a Calee, where species, weight
 * category, weight, tank and comment fields edit one CaptureThon row bean while a second validator
 * watches the parent Calee bean. Both constructors run initialize, which registers every data
 * binding, creates the two beans, the two validators, the labels and the fields, then calls
 * completeSetup to lay them out, apply the bindings and wire validation and help. Bindings push
 * bean and config values into the fields when those sources fire property changes, and key
 * listeners copy typed tank and comment text back into the row bean. Row and screen flags (can
 * reset, can save, edition valid, modified, enabled) are recomputed from validator, table model
 * and reading-mode changes.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.CaptureThon;
import fr.caldalio.observe.entities.referentiel.CategoriePoids;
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
import javax.swing.JTextField;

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
 * Row editor screen whose outer bean is the Calee and whose table rows are CaptureThon, also
 * acting as its own help target and validator owner.
 */
public class CaptureThonUI extends ObserveContentTableUI<Calee, CaptureThon> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Public binding ids, each in the form "component.property", used as keys when
     * registerDataBinding stores the bindings that completeSetup later applies.
     */
    public static final String BINDING_CATEGORIE_POIDS_ENABLED = "categoriePoids.enabled";

    public static final String BINDING_CATEGORIE_POIDS_SELECTED_ITEM = "categoriePoids.selectedItem";

    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_CUVE_ENABLED = "cuve.enabled";

    public static final String BINDING_CUVE_TEXT = "cuve.text";

    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";

    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    public static final String BINDING_POIDS_AUTO_POPUP = "poids.autoPopup";

    public static final String BINDING_POIDS_MODEL = "poids.model";

    public static final String BINDING_POIDS_SHOW_POPUP_BUTTON = "poids.showPopupButton";

    /**
     * Bindings on this panel itself, prefixed with the name the panel is given in $objectMap and
     * by setName during initialize.
     */
    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_RESET_ROW = "$ObserveContentTableUI0.canResetRow";

    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_SAVE_ROW = "$ObserveContentTableUI0.canSaveRow";

    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_EDITION_VALID = "$ObserveContentTableUI0.editionValid";

    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_ENABLED = "$ObserveContentTableUI0.enabled";

    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_MODIFIED = "$ObserveContentTableUI0.modified";

    /**
     * Compressed descriptor text, decoded afresh by JAXXUtil on every call to
     * $getJAXXObjectDescriptor, with no caching.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVXz2/cRBidLNkku5s0/aEmBQqkbVShCrw0FadEJc02q6ZK0yibVoW9MLa/JlONPWY83nWQQIgrl164w50LEjdOiANnDlwQ/wJCHLiifmPvruPU8Vp1DvtjZt6b97755q3zw9+k6kty5RkNQ0MGrmIOGPfvPHny0HwGlroLviWZp4Qk8d9EhVS6pGGPxn1FrnW3Nbw5gDdbwvGEC+4x9Oo2qfvqiIN/CKAUeSuNsHy/2RlNr4ZeIIesI1FZrN/9+0/luf3V9xVCQg/VnUMrS+NQiZPJbVJhtiLncacebXLqHqAMydwD1Dunx1qc+v4OdeAz8iWZ3iZTHpVIpsjV4pYjjggfeoosLj80fZA9aAlXIWCfmhwebX2gyHtPpcGkbYh43giYYcVrDJsqarSopwIJ+4fCfbTleRHllCJ1pRkeCBu4Iiunc2RsG4ESphmwmdoA6uL5nOBBBFMMfBTBARLIXLT55gh37XTcSHyCrvUoZ+hNSEVunUDqV2YhcrCGCXdo4fEQlTCdGTFFxvToYjLb0MaE3KWurtGlVIP4fTxuI0Idq8Ty/W1qAsdTOa/bIBwsi0f1ojdGa6fA98ACdeIOxYBN7f8Iu8MUGyJMA4eb3NTf30nPnbGoggMhGewKZkejV7PRKxnoqqdBilzPUBSXwtgJHBPkZvQlm/hWBvGkFfTQ6UKqJvsQqjYDbqfXNizhOHj+lEmELKYgHUsKzvV5pDGzxzArilx8aZ87Eqhee9PDm/5myh5miJFkSHLJJ7qkKgMcxpPvvhw7ezgVB86lE4GjCaPZ/xcu/PHzXz+1hylzA/e+mLn0WEji7fek8EDq9ldkPo6YQDHefEC91S6p+cAxYaMEvZwhrDOYRnG43zkNNzTcuEf9Q6SoTv/5y68Ln/7+Gqm0SZ0LarepXr9FaupQYhUEt0Pvo/VI0Wx/Bl/Pam36ZKi7Bz6oPdHHVlvT6bJkMtfGMt8OsRKXMyoxkmPWfvvvQufH9WE1JlDd66cuTypS/YRMMZczF6LUHQRqZso2PB8CWyTBmRWlE/q97g0u7Vr0up5lt452O7QH6FavaYWBfrsbSdef2oWZZgdZus9UnDFluPRFxFCLwqwk1zS4Or/K0swxdCddykdlLkE24wibPWWlRZ318eh2oI9JKo90BJTkm0/xMa+sTa6zsh2H6Ck8bxfgmVRoDX9t1uIrskQVPoeYgYLbr87ZUEJwtDisWlhCnok/7zkWr4zl0MMfl2LAYg8S9SjHTRGe2Th6wd5S4JTUVMOg7UdpWkqUHs7roeVCDP0cDcUYvijN8HWOi+ul26QYwzc5LooxPC+t4dvSGvL64d3S/TCeAZubBkrsCi/Ii8kbpdtiPAM+0zr6n5XSMvI6o4iMeX3do4psBEqJvEwsJiivTYoImgl8aOPTX178FFOS127vl263Ygx58VOMIS88msVdvDIDPrFYggeOew+oDfIxgzy+lSI/4w5zmRM4HfZ53kPneKpx5j5EhhfyIcKDEBIAAA==";

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until completeSetup starts; the addChildrenTo methods return at once while it is
     * false, and initialize returns at once when it is true, so a second initialize call does
     * nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Set to true by its initializer, which runs right after the superclass constructor, so
     * initialize sees true unless something changes it before then.
     */
    private boolean contextInitialized = true;

    protected EntityComboBox<CategoriePoids> categoriePoids;

    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    protected JTextField cuve;

    /**
     * Parent Calee bean, obtained from the handler and checked by validator.
     */
    protected Calee editBean;

    protected EntityComboBox<EspeceThon> espece;

    protected NumberEditor poids;

    /**
     * The CaptureThon row being edited; species, weight category and weight editors get it through
     * setBean, and every field binding reads from it.
     */
    protected CaptureThon tableEditBean;

    protected ObserveValidator<Calee> validator;

    /**
     * Ids that getValidator accepts; it stays mutable only until the end of completeSetup, which
     * swaps in an unmodifiable view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();

    protected ObserveValidator<CaptureThon> validatorTable;

    /**
     * Alias of this panel, used as the component for help registration and the "help" client
     * property.
     */
    private CaptureThonUI contentTableUI = this;

    /**
     * Labels are private and created inline in initialize, each pointed at its field through
     * setLabelFor in completeSetup.
     */
    private JLabel especeLabel;

    private JLabel categorieLabel;

    private JLabel poidsLabel;

    private JLabel cuveLabel;

    @Override
    public CaptureThonHandler getHandler() {
        return (CaptureThonHandler) super.getHandler();
    }

    /**
     * Decodes the compressed descriptor on every call; callers that need it repeatedly should keep
     * the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors run the superclass constructor first, then field initializers, then
     * initialize, which builds the whole screen.
     */
    public CaptureThonUI() {
        super();
        initialize();
    }

    public CaptureThonUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ObserveValidator<Calee> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Focus landing on the scroll pane is passed to the text area inside it, so tabbing or
     * clicking into the pane lets the user type at once.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Copies the whole text area content into the row bean's commentaire on every key release; if
     * the bean then fires "commentaire", the commentaire2.text binding writes the value back into
     * the area.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        tableEditBean.setCommentaire(((JTextArea) event.getSource()).getText());
    }

    /**
     * Stores the tank field text as typed into the row bean's cuve on each key release, an empty
     * field giving an empty string; the cuve.text binding writes it back if the bean fires "cuve".
     */
    public void doKeyReleased__on__cuve(KeyEvent event) {
        tableEditBean.setCuve(((JTextField) event.getSource()).getText());
    }

    public EntityComboBox<CategoriePoids> getCategoriePoids() {
        return categoriePoids;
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

    @Override
    public Calee getEditBean() {
        return editBean;
    }

    public EntityComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public NumberEditor getPoids() {
        return poids;
    }

    @Override
    public CaptureThon getTableEditBean() {
        return tableEditBean;
    }

    @Override
    public ObserveValidator<CaptureThon> getValidatorTable() {
        return validatorTable;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Asks the broker to show the help page for the given id, with this panel as the source.
        getBroker().showHelp(this, helpId);
    }

    protected JLabel getEspeceLabel() {
        return especeLabel;
    }

    protected JLabel getCategorieLabel() {
        return categorieLabel;
    }

    protected JLabel getPoidsLabel() {
        return poidsLabel;
    }

    protected JLabel getCuveLabel() {
        return cuveLabel;
    }

    /**
     * Sets the text area as the scroll pane's viewport view; skipped until all components exist.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Grid layout: labels sit in column 0 with no extra width, fields in column 1 with weightx 1
     * so they take any spare width, rows 0 to 3 hold species, category, weight and tank, and row 4
     * holds the comment pane across both columns with weighty 1 so it takes the spare height.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Each input is wrapped by SwingUtil.boxComponentWithJxLayer before being added, and that
        // wrapper, not the raw field, becomes the grid child.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(categorieLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(categoriePoids), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(poidsLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(cuveLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(cuve), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 4, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Calee validator shares the screen's error table model, and errors on the Calee's
     * "captureThon" field are shown on the species combo box.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("captureThon", espece);
    }

    /**
     * Row validator maps each CaptureThon field to its editor; the comment errors go to the scroll
     * pane rather than the text area inside it.
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        validatorTable.setFieldRepresentation("categoriePoids", categoriePoids);
        validatorTable.setFieldRepresentation("commentaire", commentaire);
        validatorTable.setFieldRepresentation("cuve", cuve);
        validatorTable.setFieldRepresentation("espece", espece);
        validatorTable.setFieldRepresentation("poids", poids);
    }

    /**
     * Combo box built with this panel as its context, bound to the "categoriePoids" property and
     * offering a reset control.
     */
    protected void createCategoriePoids() {
        $objectMap.put("categoriePoids", categoriePoids = new EntityComboBox(this));
        categoriePoids.setName("categoriePoids");
        categoriePoids.setProperty("categoriePoids");
        categoriePoids.setShowReset(true);
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * Fifteen columns as preferred width, with lines wrapped at word boundaries rather than at
     * arbitrary characters.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * The tank field has no setBean call; its value reaches the bean only through the key listener
     * and comes back through the cuve.text binding.
     */
    protected void createCuve() {
        $objectMap.put("cuve", cuve = new JTextField());
        cuve.setName("cuve");
        cuve.setColumns(15);
        cuve.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__cuve"));
    }

    /**
     * Asks the handler for a new Calee; initialize calls this before the validators and fields
     * exist, so the handler must not rely on them.
     */
    protected void createEditBean() {
        $objectMap.put("editBean", editBean = getHandler().newEditBean());
    }

    @Override
    protected void createEditorPanel() {
        // Replaces the superclass editor panel with a Table container that the grid constraints in
        // addChildrenToEditorPanel fill.
        $objectMap.put("editorPanel", editorPanel = new Table());
        editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        $objectMap.put("espece", espece = new EntityComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    /**
     * Weight editor bound to the "poids" property, with reset and float entry enabled.
     */
    protected void createPoids() {
        $objectMap.put("poids", poids = new NumberEditor(this));
        poids.setName("poids");
        poids.setProperty("poids");
        poids.setShowReset(true);
        poids.setUseFloat(true);
    }

    /**
     * Asks the handler for the CaptureThon row bean; the field bindings read this object, so it
     * must exist before completeSetup applies them.
     */
    protected void createTableEditBean() {
        $objectMap.put("tableEditBean", tableEditBean = getHandler().newTableEditBean());
    }

    /**
     * Keeps the superclass table model setup unchanged.
     */
    @Override
    protected void createTableModel() {
        super.createTableModel();
    }

    /**
     * Calee validator under the "n1-update-captureThon" context; the row validator below uses the
     * same context on CaptureThon.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(Calee.class, "n1-update-captureThon"));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = new ObserveValidator(CaptureThon.class, "n1-update-captureThon"));
    }

    private void completeSetup() {
        // Set first, since every addChildrenTo method returns without doing anything while this
        // flag is false.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToCommentaire();
        // Applies every registered binding, hooking its listeners; validators, beans and editors
        // must already exist, because each binding skips a null source.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ passes the i18n key itself to these setters, whereas t, used for the comment header,
        // translates at once.
        setContentTitle(I18n.n_("observe.common.captureThon"));
        setInternalClass(Calee.class);
        setSaveNewEntryText(I18n.n_("observe.action.create.captureThon"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.captureThon.tip"));
        // Label wiring and bean assignment for the three property editors; the tank field and
        // comment area take no bean.
        especeLabel.setLabelFor(espece);
        espece.setBean(tableEditBean);
        categorieLabel.setLabelFor(categoriePoids);
        categoriePoids.setBean(tableEditBean);
        poidsLabel.setLabelFor(poids);
        poids.setBean(tableEditBean);
        cuveLabel.setLabelFor(cuve);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.captureThon")));
        // Minimum height of 80 pixels keeps the comment pane visible when the grid shrinks.
        commentaire.setMinimumSize(new Dimension(10, 80));
        // Registers the panel under the same help id stored in the "help" client property, then
        // lets the broker prepare this UI.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.captureThon");
        broker.prepareUI(this);
        // Each id is added before getValidator looks it up, since the lookup returns null for ids
        // not yet listed; installUIs and reloadBean then run on that validator.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds.add("validatorTable");
        getValidator("validatorTable").installUIs();
        getValidator("validatorTable").reloadBean();
        // Locks the id list so no validator can be registered after setup.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Builds the screen once: bindings are registered first so completeSetup can apply them, beans
     * come before validators and fields, and each label is created just before its field.
     */
    private void initialize() {
        // Returns when the screen is already built or the context flag is false.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // Registers this panel under the name its own binding ids use.
        $objectMap.put("$ObserveContentTableUI0", this);
        createEditBean();
        createTableEditBean();
        createValidator();
        createValidatorTable();
        $objectMap.put("$JLabel0", especeLabel = new JLabel());
        especeLabel.setName("$JLabel0");
        especeLabel.setText(I18n.t("observe.table.captureThon.especeThon"));
        especeLabel.setToolTipText(I18n.t("observe.table.captureThon.especeThon.tip"));
        createEspece();
        $objectMap.put("$JLabel1", categorieLabel = new JLabel());
        categorieLabel.setName("$JLabel1");
        categorieLabel.setText(I18n.t("observe.common.categoriePoids"));
        categorieLabel.setToolTipText(I18n.t("observe.table.captureThon.categoriePoids.tip"));
        createCategoriePoids();
        $objectMap.put("$JLabel2", poidsLabel = new JLabel());
        poidsLabel.setName("$JLabel2");
        poidsLabel.setText(I18n.t("observe.common.poids"));
        createPoids();
        $objectMap.put("$JLabel3", cuveLabel = new JLabel());
        cuveLabel.setName("$JLabel3");
        cuveLabel.setText(I18n.t("observe.common.cuve"));
        cuveLabel.setToolTipText(I18n.t("observe.table.captureThon.cuve.tip"));
        createCuve();
        createCommentaire();
        createCommentaire2();
        // Gives the panel the same name it is registered under, matching the
        // $ObserveContentTableUI0 binding ids.
        setName("$ObserveContentTableUI0");
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.captureThon");
        completeSetup();
    }

    /**
     * Each binding hooks listeners in applyDataBinding, recomputes its target in
     * processDataBinding and unhooks in removeDataBinding; a source that is null when applied is
     * never listened to.
     */
    private void registerDefaultBindings() {
        // Reset is offered only while the row validator reports changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_RESET_ROW, true) {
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
        // Saving a row needs the row validator to be both changed and valid, so changed true with
        // valid false gives false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_SAVE_ROW, true) {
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
        // Edition is valid only when both the Calee and the row validator are valid, and the flag
        // is left alone while either validator is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_EDITION_VALID, true) {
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
                if (validator != null && validatorTable != null) {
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
        // Listens to this panel's "readingMode" and disables the whole panel while reading mode is
        // on.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_ENABLED, true, new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                CaptureThonUI.this.setEnabled(!isReadingMode());
            }
        });
        // Marks the screen modified when either the table model is modified or the Calee validator
        // has changes, so false and true give true; it needs both sources non-null to compute.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_MODIFIED, true) {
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
        // Species stays enabled unless the table is editable and the row has been saved: editable
        // true with rowSaved true disables it, while a non-editable table or an unsaved row keeps
        // it enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                CaptureThonUI.this.addPropertyChangeListener("rowSaved", this);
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
                CaptureThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });
        // Shows the row bean's species in the combo box whenever the bean fires "espece".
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
        // Same rule as species: the weight category locks once a row in an editable table is
        // saved.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CATEGORIE_POIDS_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                CaptureThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    categoriePoids.setEnabled(!tableModel.isEditable() || !isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                CaptureThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });
        // Shows the row bean's weight category in the combo box whenever the bean fires
        // "categoriePoids".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CATEGORIE_POIDS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("categoriePoids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    categoriePoids.setSelectedItem(tableEditBean.getCategoriePoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("categoriePoids", this);
                }
            }
        });
        // Follows the config setting for automatic popup of number editors.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    poids.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Pushes the row bean's weight into the editor model whenever the bean fires "poids".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("poids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    poids.setModel(tableEditBean.getPoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("poids", this);
                }
            }
        });
        // Follows the config setting for showing the number editor popup button.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    poids.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Same lock rule as species and weight category, applied to the tank field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CUVE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                CaptureThonUI.this.addPropertyChangeListener("rowSaved", this);
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    cuve.setEnabled(!tableModel.isEditable() || !isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                CaptureThonUI.this.removePropertyChangeListener("rowSaved", this);
            }
        });
        // Writes the row bean's tank value into the field, passing it through
        // UIHelper.getStringValue before SwingUtil.setText.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CUVE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("cuve", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(cuve, UIHelper.getStringValue(tableEditBean.getCuve()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("cuve", this);
                }
            }
        });
        // Writes the row bean's comment into the text area, converted the same way as the tank
        // value.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(tableEditBean.getCommentaire()));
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
}
