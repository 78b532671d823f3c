/*
 * Builds a Swing editing panel for the observed-system data of an Activite bean: a multi-select
 * list of SystemeObserve entries under a list header, a decimal distance editor, a word-wrapped
 * comment area, and reset and save buttons. Every constructor runs $initialize, which creates each
 * component, registers the default bindings and then calls $completeSetup to lay the widgets into
 * a grid table, set their properties and apply the bindings. The bindings keep the bean, the
 * model, the validator and the widgets in step. Bean changes reach the list selection, the number
 * editor and the text area, validator flags reach the model, and model flags drive the buttons.
 * User edits go back through listeners: list selections go to the handler, and key releases in the
 * comment area write into the bean.
 */
package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.referentiel.SystemeObserve;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanListHeader;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import javax.swing.ListSelectionModel;

/**
 * A ContentUI whose bean is an Activite. Implementing JAXXValidator lets callers look up the
 * panel's validators by id through getValidator(String) and getValidatorIds().
 */
public class SystemeObserveUI extends ContentUI<Activite> implements JAXXValidator {

  /** to use log facility, just put in your code: «if (log.isDebugEnabled()) {...}» */
  private static final Log log = LogFactory.getLog(SystemeObserveUI.class);

  /** serialVersionUID. */
  private static final long serialVersionUID = 1L;

  /**
   * Each BINDING_ constant is a binding id of the form "component.property". It names the widget
   * or model property that the binding with the same id in $registerDefaultBindings updates, and
   * it is a key in $bindings when $completeSetup applies them.
   */
  public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

  public static final String BINDING_DISTANCE_SYSTEME_OBSERVE_MODEL = "distanceSystemeObserve.model";

  public static final String BINDING_MODEL_ENABLED = "model.enabled";

  public static final String BINDING_MODEL_MODIFIED = "model.modified";

  public static final String BINDING_MODEL_VALID = "model.valid";

  public static final String BINDING_RESET_ENABLED = "reset.enabled";

  public static final String BINDING_RESET_VISIBLE = "reset.visible";

  public static final String BINDING_SAVE_ENABLED = "save.enabled";

  public static final String BINDING_SAVE_VISIBLE = "save.visible";

  public static final String BINDING_SYSTEME_OBSERVE_SELECTED_INDICES = "systemeObserve.selectedIndices";

  /** Tester si l'UI est completement construite */
  private boolean allComponentsCreated;

  /**
   * Validation errors on the bean's "commentaire" property are shown on this scroll pane, which
   * wraps the text area commentaire2.
   */
  @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
  protected JScrollPane commentaire;

  /**
   * The text area actually typed into. The COMMENTAIRE2_TEXT binding fills it from the bean, and
   * doKeyReleased__on__commentaire2 copies its text back.
   */
  protected JTextArea commentaire2;

  /**
   * Errors on the "distanceSystemeObserve" property are attached to this editor, which is wrapped
   * with a JxLayer in $completeSetup so it can be decorated.
   */
  @ValidatorField(validatorId = "validator", propertyName = "distanceSystemeObserve", editorName = "distanceSystemeObserve")
  protected NumberEditor distanceSystemeObserve;

  protected JLabel distanceSystemeObserveLabel;

  protected BeanListHeader<SystemeObserve> listHeader;

  protected JButton reset;

  protected JButton save;

  /**
   * Raw JList. $completeSetup gives it a DefaultListModel of SystemeObserve and multiple-interval
   * selection, so several entries can be chosen at once.
   */
  protected JList systemeObserve;

  /**
   * Errors on the "systemeObserve" property are shown on the scroll pane, not on the list inside
   * it.
   */
  @ValidatorField(validatorId = "validator", propertyName = "systemeObserve", editorName = "systemeObservePane")
  protected JScrollPane systemeObservePane;

  @Validator(validatorId = "validator")
  protected SwingValidator<Activite> validator;

  /**
   * Stays empty until $completeSetup replaces it with the detected ids, so getValidator returns
   * null for any id before then.
   */
  protected List<String> validatorIds = new ArrayList<>();

  /**
   * Alias of this, used as the object-map key "$ContentUI0" and as the component that receives the
   * help id.
   */
  private SystemeObserveUI $ContentUI0 = this;

  /**
   * Grid container holding the list pane, the distance row and the comment pane. It is placed in
   * the center of body.
   */
  private Table $Table0;

   /**
    * The guard makes this a no-op until $completeSetup sets allComponentsCreated, because reset
    * and save may still be null. Reset goes in column 0 and save in column 1, each with weightx
    * 0.5, so they split any extra width equally.
    */
   protected void addChildrenToActions() {
    if (!allComponentsCreated) {
      return;
    }
    actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

   /**
    * Same guard as the other addChildrenTo methods. Using BorderLayout.CENTER relies on createBody
    * having given body a BorderLayout.
    */
   protected void addChildrenToBody() {
    if (!allComponentsCreated) {
      return;
    }
    body.add($Table0, BorderLayout.CENTER);
  }

   protected void addChildrenToCommentaire() {
    if (!allComponentsCreated) {
      return;
    }
    // Puts the text area in the scroll pane's viewport so that long comments scroll.
    commentaire.getViewport().add(commentaire2);
  }

   protected void addChildrenToSystemeObservePane() {
    if (!allComponentsCreated) {
      return;
    }
    systemeObservePane.getViewport().add(systemeObserve);
  }

   /**
    * Sends validation messages to the panel's error table model and uses ImageValidationUI to
    * decorate the fields that have errors.
    */
   protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

   /**
    * Calls super first so that actions exists before it is named.
    */
   @Override
  protected void createActions() {
    super.createActions();
    actions.setName("actions");
  }

   /**
    * Switches body to BorderLayout after super creates it, which addChildrenToBody depends on.
    */
   @Override
  protected void createBody() {
    super.createBody();
    body.setName("body");
    body.setLayout(new BorderLayout());
  }

   /**
    * The focus listener sends focus straight to the inner text area, so tabbing onto the pane
    * lands where text can be typed.
    */
   protected void createCommentaire() {
    $objectMap.put("commentaire", commentaire = new JScrollPane());
    commentaire.setName("commentaire");
    commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__commentaire"));
  }

   /**
    * Fifteen columns set the preferred width. Line and word wrapping break long comments at word
    * boundaries instead of scrolling sideways.
    */
   protected void createCommentaire2() {
    $objectMap.put("commentaire2", commentaire2 = new JTextArea());
    commentaire2.setName("commentaire2");
    commentaire2.setColumns(15);
    commentaire2.setLineWrap(true);
    commentaire2.setWrapStyleWord(true);
    commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__commentaire2"));
  }

   /**
    * Bound to the bean property "distanceSystemeObserve" as a float, with a reset button.
    * $completeSetup limits input to the pattern \d{0,6}|\d{1,6}\.\d{0,2}: "123456.78" and "12."
    * match, but "1234567" and "1.234" do not.
    */
   protected void createDistanceSystemeObserve() {
    $objectMap.put("distanceSystemeObserve", distanceSystemeObserve = new NumberEditor(this));
    distanceSystemeObserve.setName("distanceSystemeObserve");
    distanceSystemeObserve.setProperty("distanceSystemeObserve");
    distanceSystemeObserve.setUseFloat(true);
    distanceSystemeObserve.setShowReset(true);
  }

   protected void createDistanceSystemeObserveLabel() {
    $objectMap.put("distanceSystemeObserveLabel", distanceSystemeObserveLabel = new JLabel());
    distanceSystemeObserveLabel.setName("distanceSystemeObserveLabel");
    // Uses I18n.t, so the label text is translated when the component is created.
    distanceSystemeObserveLabel.setText(I18n.t("observe.common.distanceSystemeObserve"));
  }

   @Override
  protected void createHandler() {
    // The handler runs list-selection logic. getHandler casts it back to SystemeObserveUIHandler,
    // so the two must stay consistent.
    $objectMap.put("handler", handler = new SystemeObserveUIHandler(this));
  }

   protected void createListHeader() {
    $objectMap.put("listHeader", listHeader = new BeanListHeader());
    listHeader.setName("listHeader");
    listHeader.setShowReset(true);
  }

   /**
    * The model is typed on Activite and starts editable. Its readingMode, modified, valid,
    * updatingMode and enabled properties feed the bindings below.
    */
   @Override
  protected void createModel() {
    $objectMap.put("model", model = new ContentUIModel<>(Activite.class));
    model.setEditable(true);
  }

   /**
    * The "observeAction" client property tags this button with the action key "reset". Save uses
    * the same key with "save".
    */
   protected void createReset() {
    $objectMap.put("reset", reset = new JButton());
    reset.setName("reset");
    reset.putClientProperty("observeAction", "reset");
  }

   protected void createSave() {
    $objectMap.put("save", save = new JButton());
    save.setName("save");
    save.putClientProperty("observeAction", "save");
  }

   /**
    * Selection changes go to doValueChanged__on__systemeObserve. The two client properties store
    * markers on the list: the SystemeObserve class under "doInit", and a flag under the key as it
    * is spelled.
    */
   protected void createSystemeObserve() {
    $objectMap.put("systemeObserve", systemeObserve = new JList<SystemeObserve>());
    systemeObserve.setName("systemeObserve");
    systemeObserve.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class,"valueChanged",this,"doValueChanged__on__systemeObserve"));
    systemeObserve.putClientProperty("doInit", SystemeObserve.class);
    systemeObserve.putClientProperty("addToogleListSelectionModel", true);
  }

   protected void createSystemeObservePane() {
    $objectMap.put("systemeObservePane", systemeObservePane = new JScrollPane());
    systemeObservePane.setName("systemeObservePane");
    systemeObservePane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__systemeObservePane"));
  }

   /**
    * The validator checks Activite beans in the "n1-update-systemeObserve" context. It is created
    * first in $initialize so the fields annotated with its id can refer to it.
    */
   protected void createValidator() {
    $objectMap.put("validator", validator = ObserveValidator.newValidator(Activite.class,"n1-update-systemeObserve"));
  }

   /**
    * Order matters here. The flag is set first so the addChildrenTo guards let the calls through,
    * and the validator is wired before layout. Bindings are applied only after every widget is in
    * place, and validators are detected and installed last, once all fields are filled.
    */
   private void $completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
        addChildrenToValidator();
        addChildrenToBody();
        // Row 0 spans both columns with weighty 0.7, and the comment row below has 0.3. So of 100
        // extra pixels of height, about 70 go to the list and 30 to the comment, while the
        // distance row keeps its preferred height.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(systemeObservePane), new GridBagConstraints(0, 0, 2, 1, 0.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(distanceSystemeObserveLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Only the editor column has weightx 1.0, so the label keeps its width and the editor
        // takes the remaining horizontal space.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(distanceSystemeObserve), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 2, 2, 1, 0.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToSystemeObservePane();
        addChildrenToCommentaire();
        addChildrenToActions();
    // Applies every binding registered by $registerDefaultBindings, using the key set of
    // $bindings. Each one attaches its listeners and pushes its current value.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // I18n.n_ only marks the key. The untranslated key is what is passed as the title here, unlike
    // the label texts that use I18n.t.
    setContentTitle(I18n.n_("observe.common.systemeObserve"));
    // systemeObservePane
    systemeObservePane.setColumnHeaderView(listHeader);
    // listHeader
    listHeader.setBeanType(SystemeObserve.class);
    // systemeObservePane
    systemeObservePane.setMinimumSize(new Dimension(10, 150));
    // systemeObserve
    systemeObserve.setModel(new DefaultListModel<SystemeObserve>());
    // systemeObserve
    systemeObserve.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // listHeader
    listHeader.setLabelText(I18n.t("observe.common.systemeObserve"));
    // listHeader
    listHeader.setList(systemeObserve);
    // distanceSystemeObserveLabel
    distanceSystemeObserveLabel.setLabelFor(distanceSystemeObserve);
    // distanceSystemeObserve
    distanceSystemeObserve.setBean(bean);
    // distanceSystemeObserve
    distanceSystemeObserve.setAutoPopup(config.isAutoPopupNumberEditor());
    // distanceSystemeObserve
    distanceSystemeObserve.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
    // distanceSystemeObserve
    distanceSystemeObserve.setShowPopupButton(config.isShowNumberEditorButton());
    // commentaire
    commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.activite")));
    // commentaire
    commentaire.setMinimumSize(new Dimension(10, 50));
    // Installs the help id on this panel and then lets the broker prepare the panel for help
    // display.
    JAXXHelpBroker broker = getBroker();
    registerHelpId(broker, $ContentUI0, "ui.main.body.db.view.content.data.systemObserve");
    broker.prepareUI(this);
  // Finds the validators declared on this panel, such as the "validator" field, and then installs
  // their visual decoration on the annotated editors.
  validatorIds = SwingValidatorUtil.detectValidators(this);
  SwingValidatorUtil.installUI(this);
  }

   /**
    * The early return makes a second call a no-op once setup has run. Bindings are registered
    * before $completeSetup because that method applies whatever is in $bindings at that moment.
    */
   private void $initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("$ContentUI0", $ContentUI0);
    createValidator();
    $objectMap.put("$Table0", $Table0 = new Table());
    $Table0.setName("$Table0");
    createSystemeObservePane();
    createSystemeObserve();
    createListHeader();
    createDistanceSystemeObserveLabel();
    createDistanceSystemeObserve();
    createCommentaire();
    createCommentaire2();
    createReset();
    createSave();
    setName("$ContentUI0");
    // Stores the same help id used by registerHelpId as a client property on the panel.
    $ContentUI0.putClientProperty("help","ui.main.body.db.view.content.data.systemObserve");
    $registerDefaultBindings();
    $completeSetup();
  }

   /**
    * Each constructor lets the ContentUI superclass set up id, context and parent first, then
    * builds the UI with $initialize.
    */
   public SystemeObserveUI(String id) {
    super(id);
    $initialize();
  }

   public SystemeObserveUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

   public SystemeObserveUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

   public SystemeObserveUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

   /**
    * Builds the panel without an id, context or parent container.
    */
   public SystemeObserveUI() {
    $initialize();
  }

   public SystemeObserveUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Returns the object stored under the id only if detection found it. For example, "validator"
   * gives the SwingValidator after setup, while any unknown id gives null.
   */
  public SwingValidator<?> getValidator(String validatorId) {
    return (SwingValidator<?>)(validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
  }

  /**
   * Returns the live list held by the panel, not a copy.
   */
  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
  SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Passes focus from the scroll pane to the text area inside it.
   */
  public void doFocusGained__on__commentaire(FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
                commentaire2.requestFocus();
  }

  /**
   * Passes focus from the list's scroll pane to the list, so keyboard selection works right away.
   */
  public void doFocusGained__on__systemeObservePane(FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
                systemeObserve.requestFocus();
  }

  /**
   * Every key release copies the whole text into the bean's commentaire, so the bean always
   * matches what is shown after each keystroke.
   */
  public void doKeyReleased__on__commentaire2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
                      getBean().setCommentaire(commentaire2.getText());
  }

  /**
   * Events sent while a selection is still being dragged are skipped. Once it settles, all
   * selected values go to the handler together with the bean.
   */
  public void doValueChanged__on__systemeObserve(ListSelectionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
                if (!event.getValueIsAdjusting()) {
        getHandler().selectSystemeObserve(getBean(), ((JList) event.getSource()).getSelectedValues());
      }
  }

  /**
   * Narrows the return type to Activite for callers of this class.
   */
  @Override
  public Activite getBean() {
    return super.getBean();
  }

  public JScrollPane getCommentaire() {
    return commentaire;
  }

  public JTextArea getCommentaire2() {
    return commentaire2;
  }

  public NumberEditor getDistanceSystemeObserve() {
    return distanceSystemeObserve;
  }

  public JLabel getDistanceSystemeObserveLabel() {
    return distanceSystemeObserveLabel;
  }

  /**
   * Cast is valid because createHandler always stores a SystemeObserveUIHandler.
   */
  @Override
  public SystemeObserveUIHandler getHandler() {
    return (SystemeObserveUIHandler) super.getHandler();
  }

  public BeanListHeader<SystemeObserve> getListHeader() {
    return listHeader;
  }

  public JButton getReset() {
    return reset;
  }

  public JButton getSave() {
    return save;
  }

  public JList getSystemeObserve() {
    return systemeObserve;
  }

  public JScrollPane getSystemeObservePane() {
    return systemeObservePane;
  }

  public SwingValidator<Activite> getValidator() {
    return validator;
  }

  /**
   * Registers the help id on the component with the broker.
   */
  @Override
  public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
  }

  @Override
  public void showHelp(String helpId) {
    // Opens help for the given id, using this panel as the source.
    getBroker().showHelp(this, helpId);
  }

  protected Table get$Table0() {
    return $Table0;
  }

  /**
   * Each binding attaches listeners in applyDataBinding, recomputes its target in
   * processDataBinding and detaches in removeDataBinding. Each step is skipped while its source
   * (model, validator or bean) is null. They form chains: validator "changed" feeds
   * model.modified, which feeds reset.enabled and save.enabled; validator "valid" feeds
   * model.valid, which feeds save.enabled.
   */
  private void $registerDefaultBindings() {
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.addPropertyChangeListener("readingMode", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            // The model is enabled exactly when it is not in reading mode. For example,
            // readingMode true gives enabled false, which also hides save through
            // BINDING_SAVE_VISIBLE.
            SystemeObserveUI.this.getModel().setEnabled(!SystemeObserveUI.this.getModel().isReadingMode());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.removePropertyChangeListener("readingMode", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.validator != null) {
            SystemeObserveUI.this.validator.addPropertyChangeListener("changed", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.validator != null) {
            // The null check is on validator, but the value is written into model.
            SystemeObserveUI.this.model.setModified(SystemeObserveUI.this.validator.isChanged());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.validator != null) {
            SystemeObserveUI.this.validator.removePropertyChangeListener("changed", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.validator != null) {
            SystemeObserveUI.this.validator.addPropertyChangeListener("valid", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.validator != null) {
            SystemeObserveUI.this.model.setValid(SystemeObserveUI.this.validator.isValid());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.validator != null) {
            SystemeObserveUI.this.validator.removePropertyChangeListener("valid", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SYSTEME_OBSERVE_SELECTED_INDICES, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            SystemeObserveUI.this.bean.addPropertyChangeListener("systemeObserve", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            // The handler turns the bean's SystemeObserve values into list positions, so the list
            // highlights what the bean holds whenever that property changes.
            SystemeObserveUI.this.systemeObserve.setSelectedIndices(SystemeObserveUI.this.getHandler().updateIndices(SystemeObserveUI.this.getBean().getSystemeObserve()));
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            SystemeObserveUI.this.bean.removePropertyChangeListener("systemeObserve", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_DISTANCE_SYSTEME_OBSERVE_MODEL, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            SystemeObserveUI.this.bean.addPropertyChangeListener("distanceSystemeObserve", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            // The editor's displayed value follows the bean's distance each time the bean reports
            // a change to it.
            SystemeObserveUI.this.distanceSystemeObserve.setModel(SystemeObserveUI.this.getBean().getDistanceSystemeObserve());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            SystemeObserveUI.this.bean.removePropertyChangeListener("distanceSystemeObserve", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            SystemeObserveUI.this.bean.addPropertyChangeListener("commentaire", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            // Fills the text area from the bean's comment, passing it through
            // UIHelper.getStringValue first.
            SwingUtil.setText(SystemeObserveUI.this.commentaire2, UIHelper.getStringValue(SystemeObserveUI.this.getBean().getCommentaire()));
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.bean != null) {
            SystemeObserveUI.this.bean.removePropertyChangeListener("commentaire", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.addPropertyChangeListener("modified", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            // Reset is clickable only when the model is modified, which mirrors the validator's
            // "changed" flag.
            SystemeObserveUI.this.reset.setEnabled(
              SystemeObserveUI.this.getModel().isModified());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.removePropertyChangeListener("modified", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.addPropertyChangeListener("updatingMode", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            // Reset is shown only while the model is in updating mode, independent of whether it
            // is enabled.
            SystemeObserveUI.this.reset.setVisible(
              SystemeObserveUI.this.getModel().isUpdatingMode());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.removePropertyChangeListener("updatingMode", this);
          }
        }
      });
    // Listens to both "modified" and "valid", so a change in either recomputes the button.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true, true) {

      @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.addPropertyChangeListener("modified", this);
          }
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.addPropertyChangeListener("valid", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            // Save needs both flags. For example, modified true and valid false leaves it
            // disabled, and it turns on only once the validator reports the bean valid.
            SystemeObserveUI.this.save.setEnabled(
              SystemeObserveUI.this.getModel().isModified() && SystemeObserveUI.this.getModel().isValid());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.removePropertyChangeListener("modified", this);
          }
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.removePropertyChangeListener("valid", this);
          }
        }
      });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_VISIBLE, true) {

        @Override
        public void applyDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.addPropertyChangeListener("enabled", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            // Save is shown only while the model is enabled, which is the inverse of reading mode.
            SystemeObserveUI.this.save.setVisible(SystemeObserveUI.this
            .getModel().isEnabled());
          }
        }

        @Override
        public void removeDataBinding() {
          if (SystemeObserveUI.this.model != null) {
            SystemeObserveUI.this.model.removePropertyChangeListener("enabled", this);
          }
        }
      });
  }
  /**
   * Compressed, base64-encoded descriptor of the panel, decoded by $getJAXXObjectDescriptor.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAKVXS09bRxQeHB7mEUKgoUSQxKWEGLVcCFLZEKUxYIQj8xA2KCoLd+w7mInuq/fONaZWqv6E/oR2X1Wq1F1XVRddd9FN1b9QVV10W/Wcudf3gS9gGhZXMOecb77zmG+Gb/8kfY5N3ntNm03Fdg3Bdaa8zL16tVd9zWpikzk1m1vCtIn305MiqWMyrAbrjiDvHxcxfMkPX9owdcs0mBGJXiuSIUeca8w5ZUwI8iAeUXOcpVJgXmtart1GDUgloX7991+pr9Qvv0kR0rSA3V1IJXNdVJhJb5GkuCrIOOzUoEsaNepAw+ZGHfjexrUNjTrOLtXZZ+QLMlAk/Ra1AUyQ2e5TlhgyvmkJMjy3YRoCPA8Ly4IsndgKt1XFrDrMbjDF5UrNMytctzSldO4IprM9z3xYsCyJ1C/IwCk1VI3ZgqzeEGPbCwyh+nRTZZog2cuBAs476BqG9lYZNQTJXIgEVy44c5RcTfAGFyyMGGxQjasUCiTIB7FWBQbFOYMWKCX8HrUXo3ua6jk0DfvT9H1f7lMjymtgrkyrGoMKT8X28LylDT2ngoBxJ1YlhBPk3dgWpZptahpaMGY6CB2NhwpyNxZW5I5Az4dBwJAGS9uMqti9xQR+TOVYBqytsg6fYuAfZjitwiI1aize3iKtYivjxZGLcdKTyeGCzF/OZ9fVq8zOyz/iaMM1U9eh6ZTbsjiZuHkkYl4R5F6MXJk1Rc5mFH0XwwZSmBzTkH8+iIyqzRzUj4kYxLorhGmgy0o4JQ5tSC6r/rpNpmOpgeYooeaEotBzDLu4sAyzc9wpUwdg8gRq6oJAIaC0/js58duPf/ywFVWle4muEVEFtbBs04KR4Lj1HU+SXMG1pR1qrR2TQYdpoMhScWcSiJV8M5CD/eQMKhiubFPnFCD6Bn7/6efJT3+9RVJbMIImVbco+hfIoDiFsp6amtq0Pn4hGY2cpeE7htyguzo3uO7qJf45HoqWwc4ym7Ct4UCHsk+XP3z60fLCmyaUZCahJAGv6uAv/0yUvn/RLksP0Lx/qXtYmr5PSD83NG4wKde+EifK87DlMFc1Q8VN0mCSeNotf8iey+96Rx36Qp2c8irATqirCTybUhSzC28Eue01CeqCa4Ist9Beii5qys5hsVzYL+Yrhd1y/uAoV6yU8sX8RrmwtwsQMxWqqmXTrGusMxbmWtguAA9UVLNgcDgKk634EVZqmCsA3fG4MLVgqLyGQ7XaqjPhy392QXEtUFbmW7NSbcAeR8suYGexJFuyZfjbNukQveuq1wvCr6EK4WkXZK5Vyc62LwsUB9NQ4oCzWM00ciqfW+yKLHtRTAUZa8XjwTIII3124OmFrFpSHhEtvi6HFBCSOWzh3TXVSlZQpCRkko8vJJjsn0TqKm2/jmU6nNPZVrunm4l4cmL9G7xf+mLVqCvMfdNyLQSA+/+E1xXu5Nqr0UvAG3lDruxTIZgNSIutzmcEPDqAObOVzfxGYSdXXKns58ow+zjvaddhWyBHIpjttC+E51dcUx3NxXmHJcnRuw/gYRryL4EtSt1zySYP9yW7djEgYzVTc3XDG6gjzs7w0KFaeHdwtnPsI1ejQv3X0uwCFjYuu5Odsuupbif96G18HeeeYFyfoDh4r194dLksEISNEO0yNYhd8NdteQvUixn4BIOn9zstOazQIdA3fsKZKodqoMEdDh54ztoOhyhXwA6FUDqNVvxa5qRACvKoJScCO3xY8BaVnNTVym5uJ59I3XtR3IjzkwTOmfn5THtVvlkvpDERxOQ9mOQMHrZK8Gy5UQLyodNFm0f8t3yZCyQ0+gyqSTNVDvJv1J93IPfgd6gL3DS+DqlMcvyZd09n4DDbvOoKdgnuWBe47Xqjw3f/Hyat+z16S5w++e/JW4L0a/TcdMUVKPe7QOkQmSvwHnVTovY1ewXOY8D5Dw9OF5UsEAAA";

  /** Pour embarquer le contenu du fichier jaxx compressé en base 64. */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    // Decodes the string on each call. Nothing is cached, so each call returns a freshly decoded
    // descriptor.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

}
