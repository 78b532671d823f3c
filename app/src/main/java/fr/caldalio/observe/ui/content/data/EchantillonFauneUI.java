/*
 * Builds an editing screen for one EchantillonFaune record and its TailleFaune rows, on top of the
 * table-based content screen it extends. The record form has a comment area, and the row editor
 * has a species combo box, a length editor, a sex editor and a photo reference field. Edits flow
 * two ways. Key, item and focus listeners copy component values into editBean or tableEditBean.
 * Registered bindings listen for bean, validator, table-model and config property changes and push
 * the new values back into the components or into screen flags such as canSaveRow. The
 * constructors call initialize, which creates beans, validators and components in order. It then
 * calls completeSetup, which lays the components out, applies every binding and installs both
 * validators.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.EchantillonFaune;
import fr.caldalio.observe.entities.SexeEnum;
import fr.caldalio.observe.entities.TailleFaune;
import fr.caldalio.observe.entities.referentiel.EspeceFaune;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentTableUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Two validators run side by side: validator checks the whole EchantillonFaune, and validatorTable
 * checks the TailleFaune row being edited.
 */
public class EchantillonFauneUI extends ObserveContentTableUI<EchantillonFaune, TailleFaune> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Public binding ids take the form "component.property" and name what each binding registered
     * in registerDefaultBindings updates.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

    public static final String BINDING_LONGUEUR_AUTO_POPUP = "longueur.autoPopup";

    public static final String BINDING_LONGUEUR_MODEL = "longueur.model";

    public static final String BINDING_LONGUEUR_SHOW_POPUP_BUTTON = "longueur.showPopupButton";

    public static final String BINDING_REFERENCE_PHOTO_TEXT = "referencePhoto.text";

    public static final String BINDING_SEXE_SELECTED_INDEX = "sexe.selectedIndex";

    /**
     * These ids target this screen itself, which initialize stores in the object map and names
     * "$ObserveContentTableUI0".
     */
    private static final String BINDING_CONTENT_TABLE_UI_CAN_RESET_ROW = "$ObserveContentTableUI0.canResetRow";

    private static final String BINDING_CONTENT_TABLE_UI_CAN_SAVE_ROW = "$ObserveContentTableUI0.canSaveRow";

    private static final String BINDING_CONTENT_TABLE_UI_EDITION_VALID = "$ObserveContentTableUI0.editionValid";

    private static final String BINDING_CONTENT_TABLE_UI_ENABLED = "$ObserveContentTableUI0.enabled";

    private static final String BINDING_CONTENT_TABLE_UI_MODIFIED = "$ObserveContentTableUI0.modified";

    /**
     * The compressed descriptor is decoded on each call to $getJAXXObjectDescriptor, through
     * JAXXUtil; nothing here reads it directly.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVWz28bRRidmDipnaQpqZoUCJDQqAIhrdsUJKRU/ZFg01RuGsWhiuoL490v8VS7M8vsbLwBCfXChRMH/gC4c0Hixglx4MyBC+JfQIgD14pvdu31j6zXizaHdTzzvTfvfTPzvN//RYqeJOvPaBAY0ueKOWA8vH909Lj1DEz1IXimZK4SkkR/UwVSaJI5Kx73FLnWrGt4pQuv7AjHFRz4AHqrTsqeOrPBawMoRV4fRpieV2nE01uB68seaywqifXbf/4ufG09/65ASOCiuiW0sjYJ1XcyXScFZimyhCud0opN+QnKkIyfoN4FPbZjU8/bow58Sr4gs3Uy41KJZIq8ld1yyBHiA1eRlY3HLQ/kKewIrhBwSFs2fLx7Q5Gbx9Jg0jJENG/4zDCjGsOiihpVs01xNdsWvEZ9jiDXDXlnFCkrTfNIWGArsjmeKGHtENRnugAWU9uAK5G3R3gQwRQD75ySPnoh1FGNKa6NozikCIcRdOmU2gy9CqnIrRGkfjITkd0aJnjPzZMeqs90MWYKPerRlf7snPYo5D7lul1Xhw6M18HtN0LUQFM2HtZpC2zcpSV9LIJuWTSqi16Na2fAc8EENXKnIkBV+z/D09IS2yIYBvYWuam/vzkyh60+8cHHxlxPoI38GHu+0wJZDb8kc28mcE97EKDcjfG8Ve47aay3ElgvSjgGvCsm7LeFEoosDzXuEAJVY2Bbw6gSDkv6FK+SHlgd2DJTOA6eHsokal0Z4mqYUti23k1dvBlj5gcwm4pcOSfgvgSqa99zMTdeG/KPiWT0E6kfGVNNUpQ+DuO5aZ4PsQOciuLr6kh8acJw9sXy5d9/+vPHWi+z1nHtK4mlA5GLWeJK4YLUl0eRxSiwfLyDlUfU3WqSkgc25nWYx6sJwhrdaRSH672s4YaGGw+o10aK4uwfP/+y/MlvL5FCjZRtQa0a1fW7pKTaErsgbCtw794LFc13LuDzktamd4byA/BAHYgObvttnVVrLcYtbPOdADuxmtCJWE6r9Ou/lxs/3Ot1YwrVvTK2vN+R4lMyw7jNOIQZ3o3nxMyecz3wLdGP4aRgntKfZbd74O6Gz50ku2W026CngG51TS3w9cdHoXT9325mpvluKB8yFSVUDq4wtXVmYUDdjvqyRhX+lLV8BXdyaNS8GLVhxObUOAtcK8xLs8Cwa5JTO96+PH1zhMWOWW5Rlzw8EnvQwXyXZzpacvItDvExN69NW8d0LcrvMTxvZOCZVl1rRzk4WvhmkKJjPYufbhiepWjJwjMfpSZYuwqcnJpKmJGdMAhzidLDn6dI2cjE8DxFw2QGNEN9JfaF66edvOuZpHyZi0GRoqNfUHPL+CqlI1lkLOrtDTuy7Ssl0k5wNkHf5BI06Zi8k/uYTGbALI7vD7cgSJHzbm5DRm5D/4NhjIYbWX4JTGH7Dn8A1AL5hEHaW8L7GfjmHMaZ4zsN9lnaS8JkqknmPkCG/wDwAgDMDhAAAA==";

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until completeSetup starts; every addChildrenTo method returns at once while it
     * is false, and initialize refuses to run a second time once it is true.
     */
    private boolean allComponentsCreated;

    /**
     * Nothing in this class changes it from true, so the second guard in initialize never stops a
     * run here.
     */
    private boolean contextInitialized = true;

    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    /**
     * Holds the record-level values; only the comment is read from and written to it by this
     * screen.
     */
    protected EchantillonFaune editBean;

    protected EntityComboBox<EspeceFaune> espece;

    protected NumberEditor longueur;

    protected JTextField referencePhoto;

    protected EnumEditor sexe;

    /**
     * Holds the row being edited; species, length, sex and photo reference are all read from it
     * and written to it.
     */
    protected TailleFaune tableEditBean;

    protected ObserveValidator<EchantillonFaune> validator;

    /**
     * Starts as a mutable list and is swapped for an unmodifiable view at the end of
     * completeSetup, so adding an id after setup throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    protected ObserveValidator<TailleFaune> validatorTable;

    /**
     * Alias of this, used where the help id and the client property are attached to the screen.
     */
    private EchantillonFauneUI contentTableUI = this;

    private JLabel label0;

    private JLabel label1;

    private JLabel label2;

    private JLabel label3;

    @Override
    public EchantillonFauneHandler getHandler() {
        return (EchantillonFauneHandler) super.getHandler();
    }

    /**
     * Decodes the descriptor again on each call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Runs initialize after the superclass constructor, so every field set by the superclass is in
     * place before the beans and components are built.
     */
    public EchantillonFauneUI() {
        this.initialize();
    }

    /**
     * Same as the default constructor, but the parent context reaches the superclass first, so
     * getHandler and getBroker can draw on it during initialize.
     */
    public EchantillonFauneUI(JAXXContext parentContext) {
        super(parentContext);
        this.initialize();
    }

    @Override
    public ObserveValidator<EchantillonFaune> getValidator() {
        return this.validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Returns null for any id not yet in validatorIds, even when the object map holds it;
        // completeSetup therefore adds each id before it calls this method with that id.
        return validatorIds.contains(validatorId) ? ((ObserveValidator<?>) this.getObjectById(validatorId)) : null;
    }

    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    /**
     * The scroll pane can take focus itself, so this handler passes focus on to the text area
     * inside it, where typing is possible.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        this.commentaire2.requestFocus();
    }

    /**
     * Stores the combo box position as the sex value, so the order of SexeEnum constants in the
     * editor is the order of stored values; for example, selecting the second entry stores 1.
     */
    public void doItemStateChanged__on__sexe(ItemEvent event) {
        this.tableEditBean.setSexe(this.sexe.getSelectedIndex());
    }

    /**
     * Copies the whole text on every key release, so editBean never lags more than one keystroke
     * behind the text area.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        this.editBean.setCommentaire(this.commentaire2.getText());
    }

    /**
     * Same per-keystroke copy as the comment field, but into the row bean rather than the record
     * bean.
     */
    public void doKeyReleased__on__referencePhoto(KeyEvent event) {
        this.tableEditBean.setReferencePhoto(this.referencePhoto.getText());
    }

    public JScrollPane getCommentaire() {
        return this.commentaire;
    }

    public JTextArea getCommentaire2() {
        return this.commentaire2;
    }

    @Override
    public EchantillonFaune getEditBean() {
        return this.editBean;
    }

    public EntityComboBox<EspeceFaune> getEspece() {
        return this.espece;
    }

    public NumberEditor getLongueur() {
        return this.longueur;
    }

    public JTextField getReferencePhoto() {
        return this.referencePhoto;
    }

    public EnumEditor getSexe() {
        return this.sexe;
    }

    @Override
    public TailleFaune getTableEditBean() {
        return this.tableEditBean;
    }

    @Override
    public ObserveValidator<TailleFaune> getValidatorTable() {
        return this.validatorTable;
    }

    /**
     * Delegates to the broker, which ties the help id to the component.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Opens help for the given id with this screen as the source.
     */
    @Override
    public void showHelp(String helpId) {
        this.getBroker().showHelp(this, helpId);
    }

    protected JLabel get$JLabel0() {
        return this.label0;
    }

    protected JLabel get$JLabel1() {
        return this.label1;
    }

    protected JLabel get$JLabel2() {
        return this.label2;
    }

    protected JLabel get$JLabel3() {
        return this.label3;
    }

    /**
     * Puts the text area into the scroll pane's viewport, so the area scrolls rather than growing
     * the screen.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        this.commentaire.getViewport().add(this.commentaire2);
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Column 0 holds the labels with weightx 0, and column 1 holds the editors with weightx
        // 1.0, so only the editors take extra width. Rows 0 to 3 are espece, longueur, sexe and
        // referencePhoto.
        this.editorPanel.add(this.label0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(SwingUtil.boxComponentWithJxLayer(this.espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(this.label1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(SwingUtil.boxComponentWithJxLayer(this.longueur), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(this.label2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(SwingUtil.boxComponentWithJxLayer(this.sexe), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(this.label3, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.editorPanel.add(SwingUtil.boxComponentWithJxLayer(this.referencePhoto), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * The scroll pane is the only child of extraZone, with weights of 1.0 on both axes, so it
     * takes all spare width and height there.
     */
    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        this.extraZone.add(SwingUtil.boxComponentWithJxLayer(this.commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Points the record validator at the shared error table model and marks errors with
     * ImageValidationUI.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        this.validator.setErrorTableModel(this.getErrorTableModel());
        this.validator.setUiClass(ImageValidationUI.class);
        // Errors on the "commentaire" field are shown on the scroll pane, not on the text area
        // inside it.
        this.validator.setFieldRepresentation("commentaire", this.commentaire);
    }

    /**
     * Maps each row field name to the editor that shows it, so a row validation error is marked on
     * the matching component.
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        this.validatorTable.setErrorTableModel(this.getErrorTableModel());
        this.validatorTable.setUiClass(ImageValidationUI.class);
        this.validatorTable.setFieldRepresentation("espece", this.espece);
        this.validatorTable.setFieldRepresentation("longueur", this.longueur);
        this.validatorTable.setFieldRepresentation("referencePhoto", this.referencePhoto);
        this.validatorTable.setFieldRepresentation("sexe", this.sexe);
    }

    protected void createCommentaire() {
        this.$objectMap.put("commentaire", this.commentaire = new JScrollPane());
        this.commentaire.setName("commentaire");
        // Links focusGained to doFocusGained__on__commentaire by method name, so renaming that
        // method breaks the link with no compile error.
        this.commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        this.$objectMap.put("commentaire2", this.commentaire2 = new JTextArea());
        this.commentaire2.setName("commentaire2");
        // Fifteen columns set the preferred width; word wrapping keeps long comments inside that
        // width and lets them grow downward in the scroll pane.
        this.commentaire2.setColumns(15);
        this.commentaire2.setLineWrap(true);
        this.commentaire2.setWrapStyleWord(true);
        // Also wired by method name, like the other listeners created in this class.
        this.commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * The bean comes from the handler, so getHandler must already work at this point in
     * initialize.
     */
    protected void createEditBean() {
        this.$objectMap.put("editBean", this.editBean = this.getHandler().newEditBean());
    }

    @Override
    protected void createEditorPanel() {
        this.$objectMap.put("editorPanel", this.editorPanel = new Table());
        this.editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        // The combo box is told its bean property name here; completeSetup supplies the bean,
        // tableEditBean.
        this.$objectMap.put("espece", this.espece = new EntityComboBox(this));
        this.espece.setName("espece");
        // This property name must match the key "espece" that the row validator and the
        // selectedItem binding use.
        this.espece.setProperty("espece");
        this.espece.setShowReset(true);
    }

    @Override
    protected void createExtraZone() {
        this.$objectMap.put("extraZone", this.extraZone = new Table());
        this.extraZone.setName("extraZone");
    }

    protected void createLongueur() {
        // Configured like the species editor; its model value is later set from tableEditBean by
        // the longueur.model binding.
        this.$objectMap.put("longueur", this.longueur = new NumberEditor(this));
        this.longueur.setName("longueur");
        this.longueur.setProperty("longueur");
        this.longueur.setShowReset(true);
    }

    protected void createReferencePhoto() {
        this.$objectMap.put("referencePhoto", this.referencePhoto = new JTextField());
        this.referencePhoto.setName("referencePhoto");
        this.referencePhoto.setColumns(15);
        this.referencePhoto.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__referencePhoto"));
    }

    protected void createSexe() {
        // Entries come from SexeEnum, and the item listener writes the selected index into the row
        // bean.
        this.$objectMap.put("sexe", this.sexe = new EnumEditor(SexeEnum.class));
        this.sexe.setName("sexe");
        this.sexe.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__sexe"));
    }

    /**
     * Built by the handler, like editBean; all the row editors bind to this instance.
     */
    protected void createTableEditBean() {
        this.$objectMap.put("tableEditBean", this.tableEditBean = this.getHandler().newTableEditBean());
    }

    @Override
    protected void createTableModel() {
        super.createTableModel();
    }

    protected void createValidator() {
        // Both validators use the same "n1-update" context name but check different bean classes.
        this.$objectMap.put("validator", this.validator = new ObserveValidator(EchantillonFaune.class, "n1-update"));
    }

    protected void createValidatorTable() {
        this.$objectMap.put("validatorTable", this.validatorTable = new ObserveValidator(TailleFaune.class, "n1-update"));
    }

    /**
     * Must run only after initialize has created every field it uses. It also fixes the order of
     * the remaining work: it raises allComponentsCreated first so the addChildrenTo methods take
     * effect, then builds layouts, then applies bindings, then installs validators.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;
        this.addChildrenToValidator();
        this.addChildrenToValidatorTable();
        this.addChildrenToEditorPanel();
        this.addChildrenToExtraZone();
        this.addChildrenToCommentaire();
        // Applies every binding registered in registerDefaultBindings. Each one attaches its
        // listeners now, so a bean or validator still null at this point is never listened to.
        JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
        // I18n.n_ hands over the key itself, while the labels built in initialize use I18n.t for
        // translated text.
        this.setContentTitle(I18n.n_("observe.common.echantillonFaune"));
        this.setInternalClass(EchantillonFaune.class);
        this.setSaveNewEntryText(I18n.n_("observe.action.create.echantillonFaune"));
        this.setSaveNewEntryTip(I18n.n_("observe.action.create.echantillonFaune.tip"));
        this.label0.setLabelFor(this.espece);
        // Species and length are bound to the row bean here. The sex editor and photo field are
        // not, and they reach the bean only through their listeners.
        this.espece.setBean(this.tableEditBean);
        this.label1.setLabelFor(this.longueur);
        this.longueur.setBean(this.tableEditBean);
        this.label2.setLabelFor(this.sexe);
        this.label3.setLabelFor(this.referencePhoto);
        this.commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.echantillonFaune")));
        // Keeps the comment area at least 80 pixels high even when the layout shrinks it.
        this.commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = this.getBroker();
        this.registerHelpId(broker, this.contentTableUI, "ui.main.body.db.view.content.data.echantillonFaune");
        // Runs after the help id is registered on the screen, so the broker can prepare a UI that
        // already carries its id.
        broker.prepareUI(this);
        // Each id is added before the lookups that follow, because getValidator(String) returns
        // null for ids not yet in the list.
        this.validatorIds.add("validator");
        this.getValidator("validator").installUIs();
        this.getValidator("validator").reloadBean();
        this.validatorIds.add("validatorTable");
        this.getValidator("validatorTable").installUIs();
        this.getValidator("validatorTable").reloadBean();
        // From here on, the list can no longer be changed.
        this.validatorIds = Collections.unmodifiableList(this.validatorIds);
    }

    private void initialize() {
        // Returns at once once setup has finished, so a second call leaves the existing components
        // untouched.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Only registers the bindings; no listener is attached until completeSetup applies them,
        // after all the objects they read exist.
        registerDefaultBindings();
        // Stores the screen under the id that the private binding constants refer to.
        this.$objectMap.put("$ObserveContentTableUI0", this);
        // Beans and validators are created before any component, because later setup and the
        // bindings read them.
        this.createEditBean();
        this.createTableEditBean();
        this.createValidator();
        this.createValidatorTable();
        this.$objectMap.put("$JLabel0", this.label0 = new JLabel());
        this.label0.setName("$JLabel0");
        this.label0.setText(I18n.t("observe.common.especeFaune"));
        this.createEspece();
        this.$objectMap.put("$JLabel1", this.label1 = new JLabel());
        this.label1.setName("$JLabel1");
        this.label1.setText(I18n.t("observe.common.taille"));
        this.createLongueur();
        this.$objectMap.put("$JLabel2", this.label2 = new JLabel());
        this.label2.setName("$JLabel2");
        this.label2.setText(I18n.t("observe.common.sexe"));
        this.createSexe();
        this.$objectMap.put("$JLabel3", this.label3 = new JLabel());
        this.label3.setName("$JLabel3");
        this.label3.setText(I18n.t("observe.common.referencePhoto"));
        this.createReferencePhoto();
        this.createCommentaire();
        this.createCommentaire2();
        // The name matches the object-map id given above, so both lookups lead to this screen.
        this.setName("$ObserveContentTableUI0");
        this.setEditable(true);
        // The same help id is registered with the broker in completeSetup.
        this.contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.echantillonFaune");
        completeSetup();
    }

    /**
     * Each binding has three parts. Its apply step subscribes to properties, its process step
     * recomputes one value, and its remove step unsubscribes. Null checks let a missing source be
     * skipped, not fail.
     */
    private void registerDefaultBindings() {
        // Rows can be reset whenever the row validator reports a change, whether or not the row is
        // valid.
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
        // Saving needs both flags; for example, changed true with valid false gives canSaveRow
        // false while canResetRow stays true.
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
        // Listens to both validators; if either one is null, editionValid is never updated and
        // keeps its previous value.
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
        // Enables the screen when it is not in reading mode; for example, readingMode true gives
        // setEnabled(false).
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CONTENT_TABLE_UI_ENABLED, true, new String[]{"readingMode"}) {

            @Override
            public void processDataBinding() {
                setEnabled(!isReadingMode());
            }
        });
        // The screen counts as modified when the table model reports row changes or the record
        // validator reports record changes; for example, unchanged rows with an edited comment
        // still give true.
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
        // Pushes the row bean's species into the combo box each time the bean's "espece" property
        // changes.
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
        // Follows the "autoPopupNumberEditor" setting in config, so changing that setting updates
        // the length editor at once.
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
        // Sets the length editor's model from the row bean each time "longueur" changes.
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
        // Follows the "showNumberEditorButton" setting in config, in the same way as the
        // auto-popup binding.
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
        // This is the reverse direction of doItemStateChanged__on__sexe: the stored index is
        // written back as the selected index.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXE_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("sexe", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    sexe.setSelectedIndex(tableEditBean.getSexe());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("sexe", this);
                }
            }
        });
        // Text goes through UIHelper.getStringValue before it reaches the field, so the field
        // receives a string whatever the bean holds.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENCE_PHOTO_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("referencePhoto", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(referencePhoto, UIHelper.getStringValue(tableEditBean.getReferencePhoto()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("referencePhoto", this);
                }
            }
        });
        // This is the reverse of doKeyReleased__on__commentaire2: changes to the record bean's
        // "commentaire" are written back into the text area.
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
