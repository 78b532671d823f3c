/*
 * Swing editing panel for the school estimates of a floating object: a table of
 * EstimationBancObjet rows is edited through a species combo and a weight editor, and a free-text
 * comment belongs to the parent ObjetFlottant. Each constructor runs initialize, which registers
 * the bindings, builds the two beans from the handler, then the two validators and the widgets,
 * and ends in completeSetup. completeSetup lays the widgets out, applies the bindings, attaches
 * the row bean to its editors and installs the validators. editBean (the parent, checked by
 * validator) and tableEditBean (the current row, checked by validatorTable) feed the bindings that
 * derive canResetRow, canSaveRow, editionValid, modified and enabled.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.EstimationBancObjet;
import fr.caldalio.observe.entities.ObjetFlottant;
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

public class EstimationBancObjetUI extends ObserveContentTableUI<ObjetFlottant, EstimationBancObjet> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Keys under which the bindings are registered in registerDefaultBindings; the public ones
     * name a widget property, and the private ones name a property of this panel, which is
     * registered as $ObserveContentTableUI0 in initialize.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    public static final String BINDING_POIDS_AUTO_POPUP = "poids.autoPopup";
    public static final String BINDING_POIDS_MODEL = "poids.model";
    public static final String BINDING_POIDS_SHOW_POPUP_BUTTON = "poids.showPopupButton";
    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_RESET_ROW = "$ObserveContentTableUI0.canResetRow";
    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_SAVE_ROW = "$ObserveContentTableUI0.canSaveRow";
    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_EDITION_VALID = "$ObserveContentTableUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_ENABLED = "$ObserveContentTableUI0.enabled";
    private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_MODIFIED = "$ObserveContentTableUI0.modified";
    /**
     * Compressed object descriptor, read only by $getJAXXObjectDescriptor, which decodes it again
     * on each call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVWz28bRRSemDqpnaQJrdoUGiCFUCEqraHAASX0R0KspnLTKk6rqr4wuzttptrdmc6+tTcgoZ458SfAnQsSN06IA2cOXBD/AkIcuCLezNq73rB2Vtoc1vHM+7753pv3vvV3f5J6qMjlZzSOLRUFwH1m3bn16NE9+xlz4FMWOopLEIokfzM1UuuReTddD4G81etoeGsIb20LX4qABWPojQ5phnDksfCQMQDyWh7hhGGrm25vxDJSI9ZUVBHrN3//VfvaffFtjZBYorozmMraSagsk1MdUuMukLN4Up+2PBo8RRmKB09R76Je2/ZoGO5Rnz0nX5K5DpmVVCEZkDfLp2w4DD6WQFbW79khU322LQJAwAG1PfZg9z0gHz5RFleuJZJ9K+KWk8RYLgVq7YR4FAUugi0aOPp+4MGulIZ6FkgTNNNd4TIPyLXJXAXHG1DGdJq5HLYYDYC8fYwHERw4Cy1zfNsTABiWQReNiJ0Uf3USviCZjKXRpx7HnIUC8sExBv3kDjIMY5BhlNLDESpjOpMymUT16kq2O68TFeo+DXTNLuYaJxxgG1gGNVaZ9TsdajMPb+usbo94GJas6qBX09hZFkrmMDg2WwlgR9fhCLvGFlsizgNHh7yvv7+R36tLwV0cuSsFnEky1l7k20ztmC95cIPFoOhj7FO9sDpWB0f4Pl4N5Qr1ruQy6zpKeJ4ukQ5+J8UsjGGuATmfAx3gSbcUozr2XYlDeSmnF8fdysY9m8eZHqmrCJfxMnr/d4h93Eq84eIxb9CEZvffC+d++/GPH9ojQ7iEZ58vDB3zMxxUqYRkSncmkKXEDSLgXusulRs90giZh2ZozG61QFh3uI3i8LyXNdzScOs2DQ+Roj73+08/X/js15dIrU2anqBum+r4XdKAQ4VVEJ4byxs3jaKFwWl8Lmtt+mZosM9CBvtigN28qY1gzeaBi2W+HmMlVgsqkcqxG7/8c677/c1RNWZQ3SsTw7OK1B+TWR54PGDGIIfeV2iI8zJkkSsyjytyvRn92ZTDhvvIPD8uSreJ6XZpn2G2OmYzjvTHJ0a6/u9GaaaFod0dcEjGvgKX8UNtBDj1m0ld1ijge8KOgF2voFHzon8Z36qocY4FWmFVmkWOVVMB9dLrq1I3X7j8Ca8sajnElthjAzRNdaStpSLfUo6Py6ppetqt24nbTuB5vQTPKRimtleBw8bX7hQdl8vkMzTDoylayvAsJK7J3F1gfkVNDfTIgTHCSqL08vMpUtZLMfSnaDiZAZOhEYj7QkbTOu9KKSlfVGLA3xO+/ulXWcaLKRUpI2NJX6+pyFYEIKZ1cDlBX1UUtOwIL/KD24y6TD3kbNrr6GoJvnmfB9yP/C7/fNrb6GSqtP8mMFjI8B+Tf+FY1A0AAA==";
    private static final long serialVersionUID = 1L;

    /**
     * Stays false until completeSetup sets it; while false every addChildrenTo method returns at
     * once, and once true initialize returns at once, so a second build does nothing.
     */
    private boolean allComponentsCreated;
    /**
     * Never changed in this class, so the guard in initialize only ever stops a repeat build.
     */
    private boolean contextInitialized = true;
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    /**
     * Parent ObjetFlottant made by the handler; only the comment area edits it, and validator
     * checks it.
     */
    protected ObjetFlottant editBean;
    protected EntityComboBox<EspeceThon> espece;
    protected NumberEditor poids;
    /**
     * Row being edited, made by the handler; the espece and poids widgets are attached to it in
     * completeSetup, and validatorTable checks it.
     */
    protected EstimationBancObjet tableEditBean;
    protected ObserveValidator<ObjetFlottant> validator;
    /**
     * Filled during completeSetup and then swapped for an unmodifiable view, so any later add
     * throws UnsupportedOperationException.
     */
    protected List<String> validatorIds;
    protected ObserveValidator<EstimationBancObjet> validatorTable;
    /**
     * Set to this in both constructors before initialize, which uses it for the help client
     * property, and completeSetup uses it for the help id.
     */
    private EstimationBancObjetUI contentTableUI;
    private JLabel especeLabel;
    private JLabel poidsLabel;

    /**
     * The cast throws ClassCastException if the inherited handler is of another type;
     * createEditBean and createTableEditBean call this during construction, so the handler must
     * already be there when initialize runs.
     */
    public EstimationBancObjetHandler getHandler() {
        return (EstimationBancObjetHandler) super.getHandler();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * validatorIds and contentTableUI are set before initialize because completeSetup adds to the
     * list and passes contentTableUI to registerHelpId.
     */
    public EstimationBancObjetUI() {
        this.validatorIds = new ArrayList<String>();
        this.contentTableUI = this;
        initialize();
    }

    /**
     * The parent context goes to the superclass first; the rest matches the no-argument
     * constructor.
     */
    public EstimationBancObjetUI(JAXXContext parentContext) {
        super(parentContext);
        this.validatorIds = new ArrayList<String>();
        this.contentTableUI = this;
        initialize();
    }

    public ObserveValidator<ObjetFlottant> getValidator() {
        return validator;
    }

    /**
     * Returns null for any id not yet in validatorIds, even when $objectMap already holds an
     * object under it, so completeSetup adds each id before it looks the validator up.
     */
    public ObserveValidator<?> getValidator(String validatorId) {
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? this.getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Focus that lands on the scroll pane is passed to the inner text area, so the user can type
     * as soon as the comment zone gets focus.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Copies the whole text into the bean on each key release; if the bean then fires a
     * commentaire change, the commentaire2.text binding writes the value back into the area.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        editBean.setCommentaire(commentaire2.getText());
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public ObjetFlottant getEditBean() {
        return editBean;
    }

    public EntityComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public NumberEditor getPoids() {
        return poids;
    }

    public EstimationBancObjet getTableEditBean() {
        return tableEditBean;
    }

    public ObserveValidator<EstimationBancObjet> getValidatorTable() {
        return validatorTable;
    }

    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected JLabel getEspeceLabel() {
        return especeLabel;
    }

    protected JLabel getPoidsLabel() {
        return poidsLabel;
    }

    /**
     * Makes the text area the viewport content, so it scrolls inside the comment pane.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) { return; }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Builds a two-row grid: row 0 holds the species label and combo, row 1 holds the weight label
     * and editor.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) { return; }
        // Column 0 holds labels with weightx 0. Column 1 holds the editors with weightx 1.0, so
        // extra width goes to the editors.
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // The editor is wrapped by boxComponentWithJxLayer before it is added, as are the weight
        // editor and the comment pane.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(poidsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) { return; }
        // A single cell with both weights at 1.0, so the comment pane takes all the space of the
        // extra zone.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) { return; }
        // Both validators are given the same error table model, so errors on the parent and on the
        // row show in one list.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        // The commentaire field is mapped to the scroll pane, not to the text area inside it.
        validator.setFieldRepresentation("commentaire", commentaire);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) { return; }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        // Maps the row's espece and poids fields to the widgets that edit them.
        validatorTable.setFieldRepresentation("espece", espece);
        validatorTable.setFieldRepresentation("poids", poids);
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        // The handler is found from its method name as a string, so renaming
        // doFocusGained__on__commentaire also needs this string changed.
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // Like the focus handler, doKeyReleased__on__commentaire2 is reached by its name as a
        // string.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createEditBean() {
        // Called in initialize before the validators and widgets are built, so the bindings and
        // validators can refer to this bean.
        $objectMap.put("editBean", editBean = getHandler().newEditBean());
    }

    protected void createEditorPanel() {
        $objectMap.put("editorPanel", editorPanel = new Table());
        editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        $objectMap.put("espece", espece = new EntityComboBox(this));
        espece.setName("espece");
        // setProperty names the bean property the combo edits; the bean itself, tableEditBean, is
        // attached in completeSetup.
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    protected void createExtraZone() {
        $objectMap.put("extraZone", extraZone = new Table());
        extraZone.setName("extraZone");
    }

    protected void createPoids() {
        $objectMap.put("poids", poids = new NumberEditor(this));
        poids.setName("poids");
        // Names the poids property of tableEditBean, the bean attached to this editor in
        // completeSetup.
        poids.setProperty("poids");
        poids.setShowReset(true);
    }

    protected void createTableEditBean() {
        $objectMap.put("tableEditBean", tableEditBean = getHandler().newTableEditBean());
    }

    protected void createTableModel() {
        super.createTableModel();
    }

    protected void createValidator() {
        // The parent validator uses the context string n1-update-estimationBancObjet, while the
        // row validator below uses n1-update.
        $objectMap.put("validator", validator = new ObserveValidator(ObjetFlottant.class, "n1-update-estimationBancObjet"));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = new ObserveValidator(EstimationBancObjet.class, "n1-update"));
    }

    /**
     * Setting the flag first is what lets the addChildrenTo calls do their work; the bindings are
     * applied only after every widget exists, and the validators are installed last, once their
     * ids are in validatorIds.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        addChildrenToCommentaire();
        // Applies every binding that registerDefaultBindings added; from here on each binding
        // listens to its sources.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ only marks the key for translation, while the comment header further down uses
        // I18n.t, which translates at once.
        setContentTitle(I18n.n_("observe.common.estimationBancObjet"));
        setInternalClass(ObjetFlottant.class);
        setSaveNewEntryText(I18n.n_("observe.action.create.estimationBancObjet"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.estimationBancObjet.tip"));
        especeLabel.setLabelFor(espece);
        // The species combo and the weight editor edit the row bean; only the comment area edits
        // editBean.
        espece.setBean(tableEditBean);
        poidsLabel.setLabelFor(poids);
        poids.setBean(tableEditBean);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));
        // A minimum height of 80 keeps the comment zone usable when the panel is squeezed.
        commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = this.getBroker();

        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.estimationBancObjet");
        broker.prepareUI(this);
        // The id has to go into the list before getValidator runs, since getValidator returns null
        // for an unknown id and the chained installUIs call would then throw NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();

        // The bean is reloaded after the UIs are installed, and the same steps are repeated for
        // validatorTable.
        getValidator("validator").reloadBean();
        validatorIds.add("validatorTable");
        getValidator("validatorTable").installUIs();

        getValidator("validatorTable").reloadBean();
        // Freezes the list; it is the last step of the build.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    private void initialize() {
        // Returns without work if the panel is already built.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // Registers this panel under the name given by setName below and used by the private
        // binding keys.
        $objectMap.put("$ObserveContentTableUI0", this);
        // The beans come before the validators and widgets, and the bindings are registered even
        // earlier while those fields are still null, which is why every binding checks for null.
        createEditBean();
        createTableEditBean();
        createValidator();
        createValidatorTable();
        // Each label is created before its editor, and setLabelFor links them later in
        // completeSetup.
        $objectMap.put("$JLabel0", especeLabel = new JLabel());
        especeLabel.setName("$JLabel0");
        especeLabel.setText(I18n.t("observe.common.especeThon"));
        createEspece();
        $objectMap.put("$JLabel1", poidsLabel = new JLabel());
        poidsLabel.setName("$JLabel1");
        poidsLabel.setText(I18n.t("observe.common.poids"));
        createPoids();
        createCommentaire();
        createCommentaire2();
        setName("$ObserveContentTableUI0");
        setEditable(true);
        // The same help id that completeSetup registers with the broker.
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.estimationBancObjet");
        completeSetup();
    }

    /**
     * Each binding below is registered here and activated by applyDataBinding in completeSetup; it
     * listens to property changes on its sources, and processDataBinding works the target value
     * out again on each change.
     */
    private void registerDefaultBindings() {
        // canResetRow follows validatorTable.isChanged alone: a row that has any unsaved change
        // can be reset.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_RESET_ROW, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.addPropertyChangeListener("changed", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.setCanResetRow(EstimationBancObjetUI.this.validatorTable.isChanged());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.removePropertyChangeListener("changed", this);
                }
            }
        });
        // canSaveRow needs the row to be both changed and valid, so it listens to both properties;
        // changed true with valid false gives false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_SAVE_ROW, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.addPropertyChangeListener("changed", this);
                }
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.setCanSaveRow(EstimationBancObjetUI.this.validatorTable.isChanged() && EstimationBancObjetUI.this.validatorTable.isValid());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.removePropertyChangeListener("changed", this);
                }
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });
        // editionValid is true only when both validators are valid; while either one is null the
        // value is not updated.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_EDITION_VALID, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.validator != null) {
                    EstimationBancObjetUI.this.validator.addPropertyChangeListener("valid", this);
                }
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.validator != null && EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.setEditionValid(EstimationBancObjetUI.this.validator.isValid() && EstimationBancObjetUI.this.validatorTable.isValid());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.validator != null) {
                    EstimationBancObjetUI.this.validator.removePropertyChangeListener("valid", this);
                }
                if (EstimationBancObjetUI.this.validatorTable != null) {
                    EstimationBancObjetUI.this.validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Reacts to the readingMode property of this panel: readingMode true disables the panel,
        // and false enables it.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_ENABLED, true, new String[]{"readingMode"}) {

            public void processDataBinding() {
                EstimationBancObjetUI.this.setEnabled(!EstimationBancObjetUI.this.isReadingMode());
            }
        });
        // modified is set when the parent has changed or the table model reports a change, so a
        // row change in the table counts even if the comment is unchanged.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_MODIFIED, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.validator != null) {
                    EstimationBancObjetUI.this.validator.addPropertyChangeListener("changed", this);
                }
                if (EstimationBancObjetUI.this.tableModel != null) {
                    EstimationBancObjetUI.this.tableModel.addPropertyChangeListener("modified", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.validator != null && EstimationBancObjetUI.this.tableModel != null) {
                    EstimationBancObjetUI.this.setModified(EstimationBancObjetUI.this.validator.isChanged() || EstimationBancObjetUI.this.tableModel.isModified());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.validator != null) {
                    EstimationBancObjetUI.this.validator.removePropertyChangeListener("changed", this);
                }
                if (EstimationBancObjetUI.this.tableModel != null) {
                    EstimationBancObjetUI.this.tableModel.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Moves the species from the row bean into the combo each time the bean fires an espece
        // change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.tableEditBean != null) {
                    EstimationBancObjetUI.this.tableEditBean.addPropertyChangeListener("espece", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.tableEditBean != null) {
                    EstimationBancObjetUI.this.espece.setSelectedItem(EstimationBancObjetUI.this.tableEditBean.getEspece());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.tableEditBean != null) {
                    EstimationBancObjetUI.this.tableEditBean.removePropertyChangeListener("espece", this);
                }
            }
        });
        // Makes the weight editor follow the autoPopupNumberEditor setting in config; with config
        // null, nothing is listened to or set.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_AUTO_POPUP, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.config != null) {
                    EstimationBancObjetUI.this.config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.config != null) {
                    EstimationBancObjetUI.this.poids.setAutoPopup(EstimationBancObjetUI.this.config.isAutoPopupNumberEditor());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.config != null) {
                    EstimationBancObjetUI.this.config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Gives the weight editor the row bean's poids value each time the bean fires a poids
        // change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_MODEL, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.tableEditBean != null) {
                    EstimationBancObjetUI.this.tableEditBean.addPropertyChangeListener("poids", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.tableEditBean != null) {
                    EstimationBancObjetUI.this.poids.setModel(EstimationBancObjetUI.this.tableEditBean.getPoids());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.tableEditBean != null) {
                    EstimationBancObjetUI.this.tableEditBean.removePropertyChangeListener("poids", this);
                }
            }
        });
        // Makes the popup button of the weight editor follow the showNumberEditorButton setting in
        // config.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_SHOW_POPUP_BUTTON, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.config != null) {
                    EstimationBancObjetUI.this.config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.config != null) {
                    EstimationBancObjetUI.this.poids.setShowPopupButton(EstimationBancObjetUI.this.config.isShowNumberEditorButton());
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.config != null) {
                    EstimationBancObjetUI.this.config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // Moves the parent's comment into the text area, passing it through
        // UIHelper.getStringValue to get the text that SwingUtil.setText writes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            public void applyDataBinding() {
                if (EstimationBancObjetUI.this.editBean != null) {
                    EstimationBancObjetUI.this.editBean.addPropertyChangeListener("commentaire", this);
                }
            }

            public void processDataBinding() {
                if (EstimationBancObjetUI.this.editBean != null) {
                    SwingUtil.setText(EstimationBancObjetUI.this.commentaire2, UIHelper.getStringValue(EstimationBancObjetUI.this.editBean.getCommentaire()));
                }
            }

            public void removeDataBinding() {
                if (EstimationBancObjetUI.this.editBean != null) {
                    EstimationBancObjetUI.this.editBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }
}
