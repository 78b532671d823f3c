/*
 * Builds a Swing form for configuring a GPS file import: a file text field with a chooser button,
 * and two number editors for a maximum delay and a maximum speed. Both constructors run
 * $initialize, which reads the handler, the admin model and the config from the JAXX context and
 * derives gpsModel from the admin model. It then creates each component, registers seven named
 * bindings, and lets $completeSetup lay out the grid and apply those bindings. The bindings listen
 * for property changes on gpsModel and config and push the new values into the widgets, while
 * typing in the file field writes a File back into gpsModel. Context values are read only once, so
 * they must be in place before construction.
 */
package fr.caldalio.observe.ui.admin.gps;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminUIModel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Extends Table so that children are placed with GridBagConstraints, and implements JAXXObject so
 * that components and bindings can be looked up by string id.
 */
public class ImportGPSConfigUI extends Table implements JAXXObject
{


  /** Logger */
  static private final Log log = LogFactory.getLog(ImportGPSConfigUI.class);

  /**
   * Binding ids; each one equals the id string passed to a DefaultJAXXBinding in
   * $registerDefaultBindings, so lookups such as getDataBinding(BINDING_IMPORT_GPSFILE_TEXT) find
   * the registered binding.
   */
  public static final String BINDING_IMPORT_GPSFILE_TEXT = "importGPSFile.text";

  public static final String BINDING_IMPORT_GPSMAX_DELAY_AUTO_POPUP = "importGPSMaxDelay.autoPopup";

  public static final String BINDING_IMPORT_GPSMAX_DELAY_MODEL = "importGPSMaxDelay.model";

  public static final String BINDING_IMPORT_GPSMAX_DELAY_SHOW_POPUP_BUTTON = "importGPSMaxDelay.showPopupButton";

  public static final String BINDING_IMPORT_GPSMAX_SPEED_AUTO_POPUP = "importGPSMaxSpeed.autoPopup";

  public static final String BINDING_IMPORT_GPSMAX_SPEED_MODEL = "importGPSMaxSpeed.model";

  public static final String BINDING_IMPORT_GPSMAX_SPEED_SHOW_POPUP_BUTTON = "importGPSMaxSpeed.showPopupButton";

  private static final long serialVersionUID = 1L;

  /**
   * Ids of bindings currently inside processDataBinding, used to stop a binding from re-entering
   * itself while it is already running.
   */
  protected List<Object> $activeBindings = new ArrayList<Object>();
  protected Map<String, Object> $bindingSources = new HashMap<String, Object>();
  /**
   * A TreeMap keeps ids sorted, so JAXXUtil.applyDataBinding over keySet() applies the bindings in
   * alphabetical id order, and a later registration with the same id replaces the earlier one.
   */
  protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();
  /**
   * Maps component ids such as "importGPSFile" to instances, filled by each create method and read
   * by getObjectById.
   */
  protected Map<String, Object> $objectMap = new HashMap<String, Object>();
  protected Map<?, ?> $previousValues = new HashMap<Object, Object>();

  /**
   * Compressed descriptor text that is decoded on every call to $getJAXXObjectDescriptor; it is
   * never parsed here.
   */
  private static final String $jaxxObjectDescriptor =
    "H4sIAAAAAAAAAL1XTW8bRRieuLHzndIPopYW1BpapUhZi1ZCQhGiSRy3DnZq1VtUkUMY746dadc725nZxpZVxE/gJ8CdCxI3TogDZw5cEH8BIQ5cEe/Mene99TrrAq2lrJ3Z9+OZ9+OZd775HeUFR1cf4V7P4L4raZcYe1sPH95rPSKWLBNhcepJxlHwmcmh3AFasqN1IdHbBzWlXhqql3ZY12MucUe0N2toUci+Q8QRIVKiN5MalhClZvR6s+f5PLQagUqz+tWff+S+tL/4OodQzwN0y7CVK1la8U5mayhHbYnOgqenuORgtwMwOHU7gHdFre04WIh93CVP0OdoroYKHuZgTKLi9FvWNrR+z5PoNAVJLu80mjvMbdOORBttblBuG6wlCH9KDJ8a2O5S1+h4wqgmpR9UPU/bKkg0d4Rd2yFcImMqCw+qdwOF2ES+y2ziSPTOJANb6vmgWldisdo82K0Hmu9O5fo5/YI13Prl57TvBd/BXmP5s1HMKtQhNdxSns+q/PQMcQzpMvb0ohJfiLRWEloSrSUUTNKTFUocO6l0KVK6o7R2jhgDSFuWpMyV6FzCxLYvJXOT+muRfh33ysTB/QjZG0nJM2OSEl1P1G7ghtgUqsnY97stwnf1Pye4bHqE2FO51JLqxbWhEEeXEu6hKY24KeOumTlAee7DskQXDsb7+D68Cjr4wnMdrAzqt3+vnfvl+9++q4Rtuwa+X08VHWEdaCePMw/qnSrXp4Oe9SV1SnXsbR6gBUEcoCxNSZdTgDWHrwEc+Duj1A2lbtzF4ghM5Od+/eHHtc9+PoVyFbToMGxXsJKvogV5xCEKzLF73ke3NaLl43l4vgZ/pyRaaIO0xC1VZfk2dgR8F5iHn/gjCystxm3CG5i6ktjheg/idDklThHY1sJPf51rfns7jNUMYL84UTyOV/5TVKCuQ12iSW7IX6mktuQJ4tss5qk05kLAXfN7JmPONg4ZpKSft8ZCMiPR8qHL5LbDrMdQwxLNSu7DXpX4pt6E+vWhsrm0Z+JWi9gN7JJss3NtxrtYQoZXB0XbLtXrpT58is9SbS/vPSxjSRrUekyyMEMaF20QrmgHY/YlOg8FcGxCwIMebDrUVtx7dRCQmUFFM0Vg/Qaorh4GpXnPrTDLFyeFY1UBjo1kgM69KliLU0NS7YB9yRrM80GxGOPYCldHqUwDWVB7uE+Emgw0BmhvtaSlA5aFKSO5o1EjgQiYSq+CUdHsEiu0hxVwc8B4x3B9UHMN3XHH1O4QKYwOFTBYQDtTN6oYw+6KdP9nYlExFYg8kIXafplYjGOQj0lksU0dSXiSatJ6DY4FZSLgBR3HXVdp2dH7saCngj9fiRyWmQ/PGhUyO4jTGV/eJtiF0anFtlkv2+gatiziAXlG05bZ99RZ8NYgcS43Lc4cRVOGpQgsPSunw4DVcJ/waK6a5H5WsbzqkgyWX8R6VKhaqmRXLbW3Futt8CAUF7UJk+OnhAvsfEz6IkpLeB6MYfUUS2oDQZ1nhWnF1fXegBomHFC8Nxif0WAWhIGMcKO6bx6+f1iu3qmazcPGlmnu3t9PC5gCMadOrg4gf0EAGycBKO/uVOtbtVtZzvP6jH0Zrm9muS5o1zcziSM44CX6YOCS4ysmlZDXbb22LteLIQLRd60jzoyQzcKRrHgjjb/GLwxe9pkwK2G4leha6BLKsAscFrC9nswDm0ZbD8ZLEk51k3qm1roxlZYhqZeGNmVUzwI8EwHeGAC9BhewT7Djk/XwnmHAenXU8PqEYCVn/ik8J/p1qR2P/GnWT7ocTJ+W4uQAd6ObQDIn17NVJiVkwoXk/4KrbxEvBlerTAU3vsxkwZ2L77JXB6lVE+5eDxyzLTh4IPmR6LN/MbX8d56FiXp4pemn3wdf4mCU5jAryvPTRFkn7eVF+cUYHSLsC1JR/B1FcFLMh6X86mKuHULM/wH5uPbShBMAAA==";

  protected ObserveConfig config;

  /**
   * Set to true only in $completeSetup; until then layout and binding operations do nothing, and
   * $initialize refuses to run a second time.
   */
  private boolean allComponentsCreated;
  /**
   * Holds the values returned by getContextValue; the parent-context constructor links it to the
   * parent before any create method reads from it.
   */
  protected final JAXXContext delegateContext = new DefaultJAXXContext();
  protected ImportGPSModel gpsModel;
  protected ImportGPSUIHandler handler;
  /**
   * Self-reference, registered under "importGPSConfig" so the panel itself can be found by id like
   * its children.
   */
  protected ImportGPSConfigUI importGPSConfig;
  protected JTextField importGPSFile;
  protected JLabel importGPSFileLabel;
  protected JButton importGPSGFileChooserAction;
  protected NumberEditor importGPSMaxDelay;
  protected JLabel importGPSMaxDelayLabel;
  protected NumberEditor importGPSMaxSpeed;
  protected JLabel importGPSMaxSpeedLabel;
  protected AdminUIModel model;

  /**
   * Clears the three data references; every binding body checks its source for null, so later
   * processing leaves the widgets untouched.
   */
  public void destroy() {
    config = null;
    model = null;
    gpsModel = null;
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    destroy();
  }

  /**
   * Without a parent context, the create methods can only find values already present in
   * delegateContext.
   */
  public ImportGPSConfigUI() {
    super();
    $initialize();
  }

  /**
   * initContext must run before $initialize because createHandler, createModel and createConfig
   * read the context immediately.
   */
  public ImportGPSConfigUI(JAXXContext parentContext) {
    super();
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  public JAXXContext getDelegateContext() {
    return delegateContext;
  }

  /**
   * First attaches the binding's listeners when the components exist and the id is known, then
   * pushes the current value; before $completeSetup both steps are skipped.
   */
  public void applyDataBinding(String id) {
    if (allComponentsCreated) {
      if ($bindings.containsKey(id)) {
        JAXXBinding binding = $bindings.get(id);
        binding.applyDataBinding();
      }
    }
    processDataBinding(id);
  }

  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public Map<String, Object> get$objectMap() {
    return $objectMap;
  }

  public JAXXBinding getDataBinding(String id) {
    return $bindings.get(id);
  }

  public JAXXBinding[] getDataBindings() {
    return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
  }

  public Object getObjectById(String id) {
    return $objectMap.get(id);
  }

  /**
   * Reentrancy guard: if pushing a value fires a change that asks for the same id again, the
   * nested call returns at once unless force is true. The finally block removes the id even when
   * the binding throws; List.remove drops one occurrence, so a forced nested call keeps the list
   * balanced.
   */
  public void processDataBinding(String id, boolean force) {
    // skip bindings already being processed unless forced
    if (!force && $activeBindings.contains(id)) {
      return;
    }
    $activeBindings.add(id);
    try {
      if (allComponentsCreated && $bindings.containsKey(id)) {
        getDataBinding(id).processDataBinding();
      }
    } finally {
      $activeBindings.remove(id);
    }
  }

  public void processDataBinding(String id) {
    processDataBinding(id, false);
  }

  /**
   * A binding registered with an existing id replaces the previous one without detaching its
   * listeners.
   */
  public void registerDataBinding(JAXXBinding binding) {
    $bindings.put(binding.getId(),binding);
  }

  /**
   * Detaches the binding's listeners but leaves it in $bindings, so applyDataBinding can reattach
   * it later.
   */
  public void removeDataBinding(String id) {
    if (allComponentsCreated) {
      if ($bindings.containsKey(id)) {
        JAXXBinding binding = $bindings.get(id);
        binding.removeDataBinding();
      }
    }
  }

  public <T> T getContextValue(Class<T> type) {
    return delegateContext.getContextValue(type, null);
  }

  public <T> T getContextValue(Class<T> type, String name) {
    return delegateContext.getContextValue(type, name);
  }

  public <O extends Container> O getParentContainer(Class<O> klass) {
    return SwingUtil.<O>getParentContainer(this, klass);
  }

  public <O extends Container> O getParentContainer(Object o, Class<O> klass) {
    return SwingUtil.<O>getParentContainer(o, klass);
  }

  public <T> void removeContextValue(Class<T> type) {
    delegateContext.removeContextValue(type, null);
  }

  public <T> void removeContextValue(Class<T> type, String name) {
    delegateContext.removeContextValue(type, name);
  }

  public <T> void setContextValue(T o) {
    delegateContext.setContextValue(o, null);
  }

  public <T> void setContextValue(T o, String name) {
    delegateContext.setContextValue(o, name);
  }

  /**
   * The button is wired to this method by name through JAXXUtil.getEventListener; the choice of
   * file is left to the handler, which must be present in the context.
   */
  public void doActionPerformed__on__importGPSGFileChooserAction(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().chooseImportGPSFile();
  }

  /**
   * Runs on every key release, including keys that leave the text unchanged, and each time gives
   * gpsModel a new File built from the whole field text.
   */
  public void doKeyReleased__on__importGPSFile(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    gpsModel.setImportGPSFile(new File(((JTextField) event.getSource()).getText()));
  }

  public ObserveConfig getConfig() {
    return config;
  }

  public ImportGPSModel getGpsModel() {
    return gpsModel;
  }

  public ImportGPSUIHandler getHandler() {
    return handler;
  }

  public JTextField getImportGPSFile() {
    return importGPSFile;
  }

  public JLabel getImportGPSFileLabel() {
    return importGPSFileLabel;
  }

  public JButton getImportGPSGFileChooserAction() {
    return importGPSGFileChooserAction;
  }

  public NumberEditor getImportGPSMaxDelay() {
    return importGPSMaxDelay;
  }

  public JLabel getImportGPSMaxDelayLabel() {
    return importGPSMaxDelayLabel;
  }

  public NumberEditor getImportGPSMaxSpeed() {
    return importGPSMaxSpeed;
  }

  public JLabel getImportGPSMaxSpeedLabel() {
    return importGPSMaxSpeedLabel;
  }

  public AdminUIModel getModel() {
    return model;
  }

  /**
   * Row 0 holds the file label, the field and the chooser button; rows 1 and 2 put a label in
   * column 0 and an editor spanning columns 1–2. Only column 1 has horizontal weight, so the field
   * and the editors take any extra width.
   */
  protected void addChildrenToImportGPSConfig() {
    if (!allComponentsCreated) {
      return;
    }
    add(importGPSFileLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0,0));
    add(importGPSFile, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0,0));
    add(importGPSGFileChooserAction, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0,0));
    add(importGPSMaxDelayLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0,0));
    add(importGPSMaxDelay, new GridBagConstraints(1, 1, 2, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0,0));
    add(importGPSMaxSpeedLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0,0));
    add(importGPSMaxSpeed, new GridBagConstraints(1, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0,0));
  }

  protected void createConfig() {
    // Reads the ObserveConfig from the context once; a null value only turns the config bindings
    // into no-ops.
    $objectMap.put("config", config = getContextValue(ObserveConfig.class));
  }

  protected void createGpsModel() {
    // Dereferences model, so an AdminUIModel must be in the context and createModel must run
    // before this method.
    $objectMap.put("gpsModel", gpsModel = model.getImportGPSModel());
  }

  protected void createHandler() {
    // The handler is read from the context here and used later by the chooser button action.
    $objectMap.put("handler", handler = getContextValue(ImportGPSUIHandler.class));
  }

  protected void createImportGPSFile() {
    $objectMap.put("importGPSFile", importGPSFile = new JTextField());
    importGPSFile.setName("importGPSFile");
    // Fifteen columns set the field's preferred width, but the HORIZONTAL fill in the grid can
    // make it wider.
    importGPSFile.setColumns(15);
    // The listener calls the handler method by its string name, so renaming
    // doKeyReleased__on__importGPSFile breaks typing without any compile error.
    importGPSFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__importGPSFile"));
  }

  protected void createImportGPSFileLabel() {
    $objectMap.put("importGPSFileLabel", importGPSFileLabel = new JLabel());
    importGPSFileLabel.setName("importGPSFileLabel");
    importGPSFileLabel.setText(I18n.t("observe.common.select.gps.import.file"));
    importGPSFileLabel.setToolTipText(I18n.t("observe.common.select.gps.import.file.tip"));
  }

  protected void createImportGPSGFileChooserAction() {
    $objectMap.put("importGPSGFileChooserAction", importGPSGFileChooserAction = new JButton());
    importGPSGFileChooserAction.setName("importGPSGFileChooserAction");
    importGPSGFileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__importGPSGFileChooserAction"));
  }

  protected void createImportGPSMaxDelay() {
    // setProperty names the bean property this editor edits; the bean itself, gpsModel, is only
    // attached in $completeSetup.
    $objectMap.put("importGPSMaxDelay", importGPSMaxDelay = new NumberEditor(this));
    importGPSMaxDelay.setName("importGPSMaxDelay");
    importGPSMaxDelay.setProperty("importGPSMaxDelay");
    importGPSMaxDelay.setShowReset(true);
  }

  protected void createImportGPSMaxDelayLabel() {
    $objectMap.put("importGPSMaxDelayLabel", importGPSMaxDelayLabel = new JLabel());
    importGPSMaxDelayLabel.setName("importGPSMaxDelayLabel");
    importGPSMaxDelayLabel.setText(I18n.t("observe.common.select.gps.maxDelay"));
    importGPSMaxDelayLabel.setToolTipText(I18n.t("observe.common.select.gps.maxDelay.tip"));
  }

  protected void createImportGPSMaxSpeed() {
    $objectMap.put("importGPSMaxSpeed", importGPSMaxSpeed = new NumberEditor(this));
    importGPSMaxSpeed.setName("importGPSMaxSpeed");
    importGPSMaxSpeed.setProperty("importGPSMaxSpeed");
    // Unlike the delay editor, the speed editor works with floating-point values, and its number
    // pattern allows decimals to match.
    importGPSMaxSpeed.setUseFloat(true);
    importGPSMaxSpeed.setShowReset(true);
  }

  protected void createImportGPSMaxSpeedLabel() {
    $objectMap.put("importGPSMaxSpeedLabel", importGPSMaxSpeedLabel = new JLabel());
    importGPSMaxSpeedLabel.setName("importGPSMaxSpeedLabel");
    importGPSMaxSpeedLabel.setText(I18n.t("observe.common.select.gps.maxSpeed"));
    importGPSMaxSpeedLabel.setToolTipText(I18n.t("observe.common.select.gps.maxSpeed.tip"));
  }

  protected void createModel() {
    $objectMap.put("model", model = getContextValue(AdminUIModel.class));
  }

  /**
   * The flag is set first because addChildrenToImportGPSConfig and every binding operation return
   * early while it is false.
   */
  private void $completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToImportGPSConfig();
    // Attaches and pushes every registered binding, so the editors get their models and popup
    // settings from gpsModel and config before setBean runs below.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    setBorder(new TitledBorder(I18n.t("observe.synchro.config.importGPS")));
    importGPSGFileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
    importGPSMaxDelay.setBean(gpsModel);
    // As a regular expression this matches 0 to 6 digits, so "120" fits and "1.5" does not.
    importGPSMaxDelay.setNumberPattern("\\d{0,6}");
    importGPSMaxSpeed.setBean(gpsModel);
    // As a regular expression this matches either up to 6 digits, or 1 to 6 digits, a dot and up
    // to 2 decimals, so "12.34" and "12." fit, while "12.345" and ".5" do not.
    importGPSMaxSpeed.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
  }

  /**
   * Creation order matters: handler, model, gpsModel and config first, because the bindings read
   * them; then the components, which the bindings write to; then the bindings themselves; and
   * finally $completeSetup, which uses all of these.
   */
  private void $initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("importGPSConfig", importGPSConfig = this);
    createHandler();
    createModel();
    createGpsModel();
    createConfig();
    createImportGPSFileLabel();
    createImportGPSFile();
    createImportGPSGFileChooserAction();
    createImportGPSMaxDelayLabel();
    createImportGPSMaxDelay();
    createImportGPSMaxSpeedLabel();
    createImportGPSMaxSpeed();
    setName("importGPSConfig");
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Each binding pairs a listener on one property of gpsModel or config with a push into one
   * widget, and removeDataBinding unregisters that same listener.
   */
  private void $registerDefaultBindings() {
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSFile.text", true) {
      @Override
      public void applyDataBinding() {
        // Subscribes only to the "importGPSFile" property, so changes to other properties of
        // gpsModel do not trigger a refresh of the field.
        if (gpsModel != null) {
          gpsModel.addPropertyChangeListener("importGPSFile", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (gpsModel != null) {
          // Replaces the field text with the model's file converted to a string; this path runs
          // whenever the model fires an "importGPSFile" change, including one caused by typing.
          SwingUtil.setText(importGPSFile, UIHelper.getStringValue(gpsModel.getImportGPSFile()));

        }
      }

      @Override
      public void removeDataBinding() {
        if (gpsModel != null) {
          gpsModel.removePropertyChangeListener("importGPSFile", this);

        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSMaxDelay.model", true) {
      @Override
      public void applyDataBinding() {
        if (gpsModel != null) {
          gpsModel.addPropertyChangeListener("importGPSMaxDelay", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (gpsModel != null) {
          // Gives the editor the delay value currently held by gpsModel; a change to
          // "importGPSMaxDelay" on the model repeats this step.
          importGPSMaxDelay.setModel(gpsModel.getImportGPSMaxDelay());

        }
      }

      @Override
      public void removeDataBinding() {
        if (gpsModel != null) {
          gpsModel.removePropertyChangeListener("importGPSMaxDelay", this);

        }
      }
    });
    // The delay and speed editors each have their own binding on the same config property, so one
    // change to autoPopupNumberEditor updates both editors.
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSMaxDelay.autoPopup", true) {
      @Override
      public void applyDataBinding() {
        if (config != null) {
          config.addPropertyChangeListener("autoPopupNumberEditor", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (config != null) {
          importGPSMaxDelay.setAutoPopup(config.isAutoPopupNumberEditor());

        }
      }

      @Override
      public void removeDataBinding() {
        if (config != null) {
          config.removePropertyChangeListener("autoPopupNumberEditor", this);

        }
      }
    });
    // Like the autoPopup bindings, the showPopupButton bindings for both editors listen to
    // showNumberEditorButton, so a config change refreshes both editors together.
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSMaxDelay.showPopupButton", true) {
      @Override
      public void applyDataBinding() {
        if (config != null) {
          config.addPropertyChangeListener("showNumberEditorButton", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (config != null) {
          importGPSMaxDelay.setShowPopupButton(config.isShowNumberEditorButton());

        }
      }

      @Override
      public void removeDataBinding() {
        if (config != null) {
          config.removePropertyChangeListener("showNumberEditorButton", this);

        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSMaxSpeed.model", true) {
      @Override
      public void applyDataBinding() {
        if (gpsModel != null) {
          gpsModel.addPropertyChangeListener("importGPSMaxSpeed", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (gpsModel != null) {
          // Gives the speed editor the value currently held by gpsModel, and this step repeats on
          // each "importGPSMaxSpeed" change.
          importGPSMaxSpeed.setModel(gpsModel.getImportGPSMaxSpeed());

        }
      }

      @Override
      public void removeDataBinding() {
        if (gpsModel != null) {
          gpsModel.removePropertyChangeListener("importGPSMaxSpeed", this);

        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSMaxSpeed.autoPopup", true) {
      @Override
      public void applyDataBinding() {
        if (config != null) {
          config.addPropertyChangeListener("autoPopupNumberEditor", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (config != null) {
          importGPSMaxSpeed.setAutoPopup(config.isAutoPopupNumberEditor());

        }
      }

      @Override
      public void removeDataBinding() {
        if (config != null) {
          config.removePropertyChangeListener("autoPopupNumberEditor", this);

        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "importGPSMaxSpeed.showPopupButton", true) {
      @Override
      public void applyDataBinding() {
        if (config != null) {
          config.addPropertyChangeListener("showNumberEditorButton", this);

        }
      }

      @Override
      public void processDataBinding() {
        if (config != null) {
          // Shows or hides the popup button on the speed editor according to the config flag,
          // mirroring the delay editor binding above.
          importGPSMaxSpeed.setShowPopupButton(config.isShowNumberEditorButton());

        }
      }

      @Override
      public void removeDataBinding() {
        if (config != null) {
          config.removePropertyChangeListener("showNumberEditorButton", this);

        }
      }
    });
  }

}
