/*
 * Builds a Swing editing screen for the EstimationBanc rows of a Calee: a row editor with a
 * species combo and two number editors, plus a free-text comment stored on the Calee. Both
 * constructors call initialize, which registers the bindings, creates the beans, validators,
 * labels and editors in a fixed order, and then hands over to completeSetup. completeSetup lays
 * the components out, applies the bindings, links each validator to its editors and installs the
 * validator UIs. Two validators split the checks: validator watches the Calee in editBean and
 * validatorTable watches the row in tableEditBean. The bindings merge their changed and valid
 * flags into this panel's canResetRow, canSaveRow, editionValid and modified properties.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.EstimationBanc;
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
 * Besides the table screen it inherits, the panel implements the help contract through
 * registerHelpId and showHelp, and the validator contract through getValidator(String) and
 * getValidatorIds.
 */
public class EstimationBancUI extends ObserveContentTableUI<fr.caldalio.observe.entities.Calee, fr.caldalio.observe.entities.EstimationBanc> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

  /** To store all ids of validators */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * Each binding id is a component name plus a property. registerDefaultBindings registers a
   * binding under each id, and completeSetup applies every registered key in one call.
   */
  public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

  public static final String BINDING_ESPECE_ENABLED = "espece.enabled";

  public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

  public static final String BINDING_POIDS_AUTO_POPUP = "poids.autoPopup";

  public static final String BINDING_POIDS_SHOW_POPUP_BUTTON = "poids.showPopupButton";

  public static final String BINDING_POIDS_MODEL = "poids.model";

  public static final String BINDING_POIDS_INDIVIDUEL_AUTO_POPUP = "poidsIndividuel.autoPopup";

  public static final String BINDING_POIDS_INDIVIDUEL_SHOW_POPUP_BUTTON = "poidsIndividuel.showPopupButton";

  public static final String BINDING_POIDS_INDIVIDUEL_MODEL = "poidsIndividuel.model";

  /**
   * These ids target this panel itself, which initialize names and maps as
   * "$ObserveContentTableUI0".
   */
  private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_RESET_ROW = "$ObserveContentTableUI0.canResetRow";

  private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_CAN_SAVE_ROW = "$ObserveContentTableUI0.canSaveRow";

  private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_EDITION_VALID = "$ObserveContentTableUI0.editionValid";

  private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_ENABLED = "$ObserveContentTableUI0.enabled";

  private static final String BINDING_OBSERVE_CONTENT_TABLE_UI0_MODIFIED = "$ObserveContentTableUI0.modified";

  private static final long serialVersionUID = 1L;

  /**
   * Stays false until completeSetup sets it. While it is false, every addChildrenTo method returns
   * without adding anything. Once it is true, initialize returns at once, so the screen is never
   * built twice.
   */
  private boolean allComponentsCreated;

  /**
   * Starts true, so initialize goes ahead. If it were false, initialize would return before
   * creating any component.
   */
  private boolean contextInitialized = true;

  protected JScrollPane commentaire;

  protected JTextArea commentaire2;

  /**
   * The Calee returned by the handler. Key releases in commentaire2 write its commentaire, and the
   * commentaire2.text binding reads that value back into the text area.
   */
  protected Calee editBean;

  protected EntityComboBox<EspeceThon> espece;

  protected NumberEditor poids;

  protected NumberEditor poidsIndividuel;

  /**
   * The row currently being edited. completeSetup gives it to espece, poids and poidsIndividuel
   * through setBean, and the bindings refresh those editors whenever its properties change.
   */
  protected EstimationBanc tableEditBean;

  /**
   * Checks the Calee in the "n1-update-estimationBanc" context. Its valid flag feeds editionValid
   * and its changed flag feeds modified.
   */
  protected ObserveValidator<Calee> validator;

  /**
   * Checks the edited row in the "n1-update" context. It drives canResetRow and canSaveRow.
   */
  protected ObserveValidator<EstimationBanc> validatorTable;

  /**
   * Points at this panel. completeSetup passes it as the component to attach the screen's help id
   * to.
   */
  private EstimationBancUI contentTableUI = this;

  private JLabel especeLabel;

  private JLabel poidsLabel;

  private JLabel poidsIndividuelLabel;

  /**
   * Compressed description of this UI. It is read only through $getJAXXObjectDescriptor.
   */
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVWz2/cRBidLNmku0lIadWmQIAUQhACeSGcUEpJsiTqVtu0yqZV1eXA2P6aTGV7zHi86/SAOHBF4sYVJI5wQEJcOCEOnDlwQfwLCHHgivjG9trr4PVaOIfd7Mz33rzvxzz76z9I3RPk6iMaBJrwHcls0G7u3L9/W38EhnwPPEMwV3JBor+ZGqn1yYKZrHuSvNTvKngrhrfa3Ha5A84YeqtLmp48tcA7AZCSPJdFGJ7X6iXbW4HrixFrIiqP9Yu//qx9Zn78ZY2QwEV15zGVtWmoNJPZLqkxU5ILeNKAtizqHKMMwZxj1Luk1toW9bwDasOH5CMy3yVzLhVIJsmL5VMOOUJ84Eqysn5b90AMoM0diYAjqltwt/OGJK2HQmPC1Hi0r/lMM6IYzaSSanseHkUl484udYy7HdcNWeckaUpFcoubYEmyOZkm5+QQlDKdA5PJXaAOtugMDyKYZOBpbWoBpJCl8PC9BLcxCZfVnxI0BtRimCEXkrx1Bqw+mYHgOAbBoyzujVAp05MJU5ibWl1JdxdUblzcoY4q05XMmHhDbLoWosaKsX6zS3WwsDcX1DAEcVi0qoKeSWLnwHPBAHnmJkWAPVWCU5wRne/yIAscHfKm+v1Cdq/ucmbiBdvI4YyS0Q58WwexF/7IJ97MIV4OiTuOyQbM9KNcXsmGNCCQgj7AoVYLq2NlNLhtY1MpE5juSqYwPUNwy1IVVsGvJ5jFMcymJJcyoCM8aUcAVbGaizf42Uy66A1a6g3p5Z3pk7rwcRl72f+vnRziVmQkV84YiSIMd/+5fPHXH37/bn/kHi/j2ZdyQ8fMD2+1K7gLQs00VjKyDl8yq3WLult90vDAQucMnXE1R1gv3kZxeN5TCq4puHaDeidIUZ//7cefLn/wyxOktk+aFqfmPlXxHdKQJwKrwC0zcN/dDhUtDs8p21PaVGeocwgeyEM+xMtwTbnGms6wy87x9QArsZpTiUSO3vj574u9b7dH1ZhBdU9PDE8rUn9A5phjMQdCN42NMtc9F1wPfJOnhphnkTPqu+nGA/d2+PlOXrpNTLdHB4DZqpjtwFdfO6F09V+7NNNibJBHTEauUYErdFDlI2ga16K6rFGJDxXdl3C9gkbFi/YX2l5FjfPgKIVVaZYYVk041EraV6VuNjfZQ1ZZ1HkPR+IAhui54lRZS0W+5Qwfc6umaSlP3o/MegLP8yV4ZmWc2uH/51iQnFuY0lF1qlkdn/0FKV2dyqGW36/EgMWNnfm0IJsyPIuRhYPZkWBX1NRAwx6GrlxJlFr2C6Ssl2J4XKBhOgMmQ33J73DXL7oGG6WkfFKJAd+NbPXmWlnGpwUVKSNjWbU3rMiuLyUvugPlBH1eSdC0MXm18piUY/iqQMNrleejHMM3lRmKhqMcw/eVNRTNw3QGfB4a3PJt5wZQE8Q9BkXvSq0yDw2bOcz27R57XPSqNJ0qGbQJDJvI8C8EOC89nhAAAA==";

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    // Decodes the string again on every call; nothing is cached.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  public EstimationBancHandler getHandler() {
    // Narrows the inherited handler. It throws ClassCastException if the handler set on the
    // superclass is not an EstimationBancHandler.
    return (EstimationBancHandler) super.getHandler();
  }

  /** To keep default implementation without arguments. */
  public EstimationBancUI() {
    super();
    // initialize must run after the superclass constructor, because it fills inherited state such
    // as $objectMap, editorPanel and extraZone.
    initialize();
  }

  /**
   * Creates a new ui using the given parent context.
   *
   * @param parentContext the parent context to use
   */
  public EstimationBancUI(JAXXContext parentContext) {
    super(parentContext);
    // Same build as the no-argument constructor; only the parent context passed to the superclass
    // differs.
    initialize();
  }

  public ObserveValidator<fr.caldalio.observe.entities.Calee> getValidator() {
    return validator;
  }

  public ObserveValidator<?> getValidator(String id) {
    // Returns null for any id that is not yet in validatorIds, even when the object map already
    // holds an object under that id. This is why completeSetup adds each id before looking its
    // validator up.
    if (validatorIds.contains(id)) {
      return (ObserveValidator<?>) getObjectById(id);
    }
    return null;
  }

  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void doFocusGained__on__commentaire(FocusEvent event) {
    // Forwards focus from the scroll pane to the text area inside it, so tabbing onto the comment
    // zone lands where the user can type.
    commentaire2.requestFocus();
  }

  public void doKeyReleased__on__commentaire2(KeyEvent event) {
    // Copies the whole text into the Calee on every key release, so the bean holds the comment
    // without waiting for focus to leave the area.
    editBean.setCommentaire(commentaire2.getText());
  }

  public JScrollPane getCommentaire() {
    return commentaire;
  }

  public JTextArea getCommentaire2() {
    return commentaire2;
  }

  public fr.caldalio.observe.entities.Calee getEditBean() {
    return editBean;
  }

  public EntityComboBox<EspeceThon> getEspece() {
    return espece;
  }

  public NumberEditor getPoids() {
    return poids;
  }

  public NumberEditor getPoidsIndividuel() {
    return poidsIndividuel;
  }

  public fr.caldalio.observe.entities.EstimationBanc getTableEditBean() {
    return tableEditBean;
  }

  public ObserveValidator<fr.caldalio.observe.entities.EstimationBanc> getValidatorTable() {
    return validatorTable;
  }

  public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
    // Delegates to the broker. completeSetup uses it to attach the screen's help id to this panel.
    broker.installUI(component, helpId);
  }

  public void showHelp(String helpId) {
    // Uses the broker returned by the inherited getBroker, with this panel as the component that
    // asks for help.
    getBroker().showHelp(this, helpId);
  }

  protected JLabel getEspeceLabel() {
    return especeLabel;
  }

  protected JLabel getPoidsLabel() {
    return poidsLabel;
  }

  protected JLabel getPoidsIndividuelLabel() {
    return poidsIndividuelLabel;
  }

  protected void addChildrenToCommentaire() {
    // Guarded like the other addChildrenTo methods, so calls made before completeSetup do nothing.
    if (!allComponentsCreated) {
      return;
    }
    // Putting the text area in the viewport makes the scroll pane scroll it as the comment grows.
    commentaire.getViewport().add(commentaire2);
  }

  protected void addChildrenToEditorPanel() {
    if (!allComponentsCreated) {
      return;
    }
    // The grid has three rows, each with a label in column 0 and its editor in column 1. The
    // labels have weightx 0.0 and the editors 1.0, so when the panel widens only the editor column
    // grows. Each editor is wrapped by SwingUtil.boxComponentWithJxLayer before it is added.
    editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(poidsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(poidsIndividuelLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(poidsIndividuel), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
  }

  protected void addChildrenToExtraZone() {
    if (!allComponentsCreated) {
      return;
    }
    // The single cell has weightx and weighty of 1.0, so the comment zone takes all the spare
    // space in extraZone.
    extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
  }

  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    // Both validators share the same error table model, so errors on the Calee and on the row
    // appear in one list.
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
    // The Calee's "commentaire" errors are shown on the comment pane, and its "estimationBanc"
    // errors on the species combo.
    validator.setFieldRepresentation("commentaire", commentaire);
    validator.setFieldRepresentation("estimationBanc", espece);
  }

  protected void addChildrenToValidatorTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Each of the row's fields espece, poids and poidsIndividuel is mapped to its own editor, so
    // an error is marked on that editor.
    validatorTable.setErrorTableModel(getErrorTableModel());
    validatorTable.setUiClass(ImageValidationUI.class);
    validatorTable.setFieldRepresentation("espece", espece);
    validatorTable.setFieldRepresentation("poids", poids);
    validatorTable.setFieldRepresentation("poidsIndividuel", poidsIndividuel);
  }

  protected void createCommentaire() {
    $objectMap.put("commentaire", commentaire = new JScrollPane());
    commentaire.setName("commentaire");
    // The listener finds its handler by the method name given as a string. Renaming
    // doFocusGained__on__commentaire without changing this string silently stops the forwarding.
    commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained" , this, "doFocusGained__on__commentaire"));
  }

  protected void createCommentaire2() {
    $objectMap.put("commentaire2", commentaire2 = new JTextArea());
    commentaire2.setName("commentaire2");
    // Fifteen columns with word wrapping. Long comments break at word boundaries instead of
    // scrolling sideways.
    commentaire2.setColumns(15);
    commentaire2.setLineWrap(true);
    commentaire2.setWrapStyleWord(true);
    // Bound by method name, like the focus listener, so the string must follow any rename of
    // doKeyReleased__on__commentaire2.
    commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased" , this, "doKeyReleased__on__commentaire2"));
  }

  protected void createEditBean() {
    // Asks the handler for a new bean, so the handler must already be available from the
    // superclass when initialize runs.
    $objectMap.put("editBean", editBean = getHandler().newEditBean());
  }

  protected void createEditorPanel() {
    $objectMap.put("editorPanel", editorPanel = new Table());
    editorPanel.setName("editorPanel");
  }

  protected void createEspece() {
    $objectMap.put("espece", espece = new EntityComboBox<EspeceThon>(this));
    espece.setName("espece");
    // Uses the property name "espece", the same key that validatorTable maps to this combo.
    espece.setProperty("espece");
    espece.setShowReset(true);
  }

  protected void createExtraZone() {
    $objectMap.put("extraZone", extraZone = new Table());
    extraZone.setName("extraZone");
  }

  protected void createPoids() {
    // Like espece, the editor is given this panel as its context and a property name matching the
    // validatorTable mapping.
    $objectMap.put("poids", poids = new NumberEditor(this));
    poids.setName("poids");
    poids.setProperty("poids");
    poids.setShowReset(true);
  }

  protected void createPoidsIndividuel() {
    $objectMap.put("poidsIndividuel", poidsIndividuel = new NumberEditor(this));
    poidsIndividuel.setName("poidsIndividuel");
    poidsIndividuel.setProperty("poidsIndividuel");
    poidsIndividuel.setShowReset(true);
  }

  protected void createTableEditBean() {
    // Like createEditBean, this depends on the handler; both beans must exist before completeSetup
    // hands them to the editors and validators.
    $objectMap.put("tableEditBean", tableEditBean = getHandler().newTableEditBean());
  }

  @Override
  protected void createTableModel() {
    super.createTableModel();
  }

  protected void createValidator() {
    $objectMap.put("validator", validator = new ObserveValidator<Calee>(Calee.class, "n1-update-estimationBanc"));
  }

  protected void createValidatorTable() {
    $objectMap.put("validatorTable", validatorTable = new ObserveValidator<EstimationBanc>(EstimationBanc.class, "n1-update"));
  }

  private void completeSetup() {
    // Set first, because each addChildrenTo call below returns early while the flag is false.
    allComponentsCreated = true;

    // Validators get their field representations here, before their UIs are installed further
    // down.
    addChildrenToValidator();
    addChildrenToValidatorTable();
    addChildrenToEditorPanel();
    addChildrenToExtraZone();
    addChildrenToCommentaire();

    // Bindings are applied only now. Every field they read, such as espece, poids and the
    // validators, exists by this point.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());

    // n_ hands over the key itself for the setter to use, while the column header below is
    // translated at once with t.
    setContentTitle(I18n.n_("observe.common.estimationBanc"));
    setInternalClass(fr.caldalio.observe.entities.Calee.class);
    setSaveNewEntryText(I18n.n_("observe.action.create.estimationBanc"));
    setSaveNewEntryTip(I18n.n_("observe.action.create.estimationBanc.tip"));
    especeLabel.setLabelFor(espece);
    // The three editors are bound to the row bean, not to the Calee, so they always edit the row
    // selected in the table.
    espece.setBean(tableEditBean);
    poidsLabel.setLabelFor(poids);
    poids.setBean(tableEditBean);
    poidsIndividuelLabel.setLabelFor(poidsIndividuel);
    poidsIndividuel.setBean(tableEditBean);
    commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.calee")));
    // Keeps the comment zone at least 80 pixels tall when extraZone shrinks.
    commentaire.setMinimumSize(new Dimension(10, 80));
    JAXXHelpBroker helpBroker = getBroker();
    registerHelpId(helpBroker, contentTableUI, "ui.main.body.db.view.content.data.estimationBanc");

    helpBroker.prepareUI(this);
    // Each id is added before getValidator is called with it; otherwise getValidator would return
    // null and the next call would fail.
    validatorIds.add("validator");
    getValidator("validator").installUIs();
    getValidator("validator").reloadBean();
    validatorIds.add("validatorTable");
    getValidator("validatorTable").installUIs();
    getValidator("validatorTable").reloadBean();
    // From here the list is read-only; adding an id later throws UnsupportedOperationException.
    validatorIds = Collections.unmodifiableList(validatorIds);
  }

  private void initialize() {
    // Runs once per instance. It skips a built screen and does nothing when contextInitialized is
    // false.
    if (allComponentsCreated || !contextInitialized) {
      return;
    }

    // Bindings are only registered here. Most of the fields they use are still null at this point,
    // which is why every binding checks for null.
    registerDefaultBindings();

    // Mapping the panel under this key lets the binding ids prefixed with
    // "$ObserveContentTableUI0" resolve to it.
    $objectMap.put("$ObserveContentTableUI0", this);

    createEditBean();

    createTableEditBean();

    // Validators are created before the editors, but they are linked to them only later, in
    // completeSetup.
    createValidator();

    createValidatorTable();

    $objectMap.put("$JLabel0", especeLabel = new JLabel());
    especeLabel.setName("$JLabel0");
    especeLabel.setText(I18n.t("observe.common.especeThon"));
    especeLabel.setToolTipText(I18n.t("observe.table.estimationBanc.especeThon.tip"));

    createEspece();

    $objectMap.put("$JLabel1", poidsLabel = new JLabel());
    poidsLabel.setName("$JLabel1");
    poidsLabel.setText(I18n.t("observe.common.poids"));

    createPoids();

    $objectMap.put("$JLabel2", poidsIndividuelLabel = new JLabel());
    poidsIndividuelLabel.setName("$JLabel2");
    poidsIndividuelLabel.setText(I18n.t("observe.common.poidsIndividuel"));

    createPoidsIndividuel();

    createCommentaire();

    createCommentaire2();

    setName("$ObserveContentTableUI0");
    setEditable(true);
    // Holds the same help id that completeSetup registers with the broker.
    this.putClientProperty("help", "ui.main.body.db.view.content.data.estimationBanc");

    completeSetup();
  }

  /**
   * Each binding attaches listeners in applyDataBinding, recomputes its target in
   * processDataBinding and detaches the same listeners in removeDataBinding.
   */
  private void registerDefaultBindings() {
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
          // A row can be reset as soon as its validator reports any change.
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
          // Saving needs a change and a valid row. A changed but invalid row gives true && false,
          // which is false, so save stays off.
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
          // Edition is valid only when both the Calee and the row pass their checks. The value is
          // left unchanged while either validator is null.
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
    registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OBSERVE_CONTENT_TABLE_UI0_ENABLED, true, new String[] {"readingMode"}) {

      @Override
      public void processDataBinding() {
        // Listens to "readingMode" and disables the panel while that mode is on.
        EstimationBancUI.this.setEnabled(!EstimationBancUI.this.isReadingMode());
      }
    });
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
          // Either source is enough. A comment edit alone makes the validator report a change, and
          // that marks the screen modified even when the table is untouched.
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {

      @Override
      public void applyDataBinding() {
        if (tableModel != null) {
          tableModel.addPropertyChangeListener("editable", this);
        }
        EstimationBancUI.this.addPropertyChangeListener("rowSaved", this);
      }

      @Override
      public void processDataBinding() {
        if (tableModel != null) {
          // False only when the table is editable and the row is saved. With editable true and
          // rowSaved true, the species of a saved row is locked; every other combination leaves
          // the combo enabled.
          espece.setEnabled(!tableModel.isEditable() || !EstimationBancUI.this.isRowSaved());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableModel != null) {
          tableModel.removePropertyChangeListener("editable", this);
        }
        EstimationBancUI.this.removePropertyChangeListener("rowSaved", this);
      }
    });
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
          // Updates the combo whenever the row bean fires an "espece" change, for example when
          // another row is loaded.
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
          // Follows the configuration's autoPopupNumberEditor setting; poidsIndividuel follows the
          // same setting through its own binding.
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
          // Hands the row's current poids to the editor each time the bean fires a "poids" change.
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
          // Follows the configuration's showNumberEditorButton setting, shared with
          // poidsIndividuel.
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_INDIVIDUEL_AUTO_POPUP, true) {

      @Override
      public void applyDataBinding() {
        if (config != null) {
          config.addPropertyChangeListener("autoPopupNumberEditor", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (config != null) {
          poidsIndividuel.setAutoPopup(config.isAutoPopupNumberEditor());
        }
      }

      @Override
      public void removeDataBinding() {
        if (config != null) {
          config.removePropertyChangeListener("autoPopupNumberEditor", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_INDIVIDUEL_MODEL, true) {

      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("poidsIndividuel", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          // Same pattern as poids, but driven by the row's poidsIndividuel property.
          poidsIndividuel.setModel(tableEditBean.getPoidsIndividuel());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("poidsIndividuel", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_INDIVIDUEL_SHOW_POPUP_BUTTON, true) {

      @Override
      public void applyDataBinding() {
        if (config != null) {
          config.addPropertyChangeListener("showNumberEditorButton", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (config != null) {
          poidsIndividuel.setShowPopupButton(config.isShowNumberEditorButton());
        }
      }

      @Override
      public void removeDataBinding() {
        if (config != null) {
          config.removePropertyChangeListener("showNumberEditorButton", this);
        }
      }
    });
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
          // Turns the Calee's commentaire into a string with UIHelper.getStringValue before
          // SwingUtil.setText puts it in the text area.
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
