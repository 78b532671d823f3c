/*
 * Builds a Swing panel for a trip map that first shows a loading label and holds a map pane, plus
 * a popup menu with zoom and PNG-export items. Every constructor ends in $initialize, which
 * registers each component by name in $objectMap, creates the handler, menu, items, label and map
 * pane, sets a CardLayout, then calls $completeSetup to add the children, set icons and call the
 * handler's initUI. Clicks on the menu items reach doActionPerformed methods that delegate to the
 * handler. Context values live in delegateContext, and data bindings are kept by id in $bindings
 * and run only once allComponentsCreated is true.
 */
package fr.caldalio.observe.ui.util.tripMap;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.context.DefaultJAXXContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class TripMapUI extends JPanel implements JAXXObject
{

  /** Serial Version UID. */
  private static final long serialVersionUID = 1L;

  /**
   * One logger for the class; every use here is wrapped in an isDebugEnabled check, so the debug
   * output costs nothing when debug is off.
   */
  private static final Log log = LogFactory.getLog(TripMapUI.class);

  protected ObserveMapPane observeMapPane;

  protected JMenuItem zoomIt;

  protected JMenuItem exportPng;

  protected JLabel waitLoadingLabel;

  protected JPopupMenu mapPopupMenu;

  protected TripMapUIHandler handler;

  /**
   * Field initializers run before any constructor body, so this is already set when $initialize
   * stores it in $objectMap under "tripMap".
   */
  protected TripMapUI tripMap = this;


  // ////////////////////////////////////////////////////////////////////////
  // JAXX
  // ////////////////////////////////////////////////////////////////////////

  /**
   * A flag to know when all components has been initialized and added to the
   * tripMap.
   */
  private boolean allComponentsCreated;

  /**
   * Compressed descriptor of this UI, kept as a string and decoded only when
   * $getJAXXObjectDescriptor is called.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1WT28bRRSfuLFdO/+aJg2NSFEbJFQOWUOQuARBkzimDk5ixYsUkUOY3R07065ntjOziV0LxEfgI8CdCxI3TogDZw5cEF8BIQ5cEW927V073mTNASLFtmbe+73fe/P+ffM7ykqBHj3DnY4hfKZomxj72ycnR9YzYqsykbagnuIChX9TGZQ5RTNOdC4Vev20ptVLffXSLm97nBE2pL1VQ0Wpui6R54QohR6MathSlhrR9VbH88UANSKVhPrVn39kvnS++DqDUMcDdnlw5WGaVuzJdA1lqKPQXbB0gUsuZi2gIShrAd85fbbrYikPcZu8QJ+jfA3lPCwATKH1yV0OMAL9jqdQHvC9Awy/HjeFQYVjcEsScUEMnxq+oq7RFzDM8PvjqucF6jlQPsfMcYlQqDSp8tNQI8aYbWOvzj3fOyDMV2hFu9kx5CV4bexHF7F87iXn7Sq4fG9EUgtVFWlrqYVIuEA6Hheqzlr6YHn08s4lpqrGsQMANWwRFyI/ghkcauFCpDPfdxB8qWNGFNpIcfxoRL4PJtCrI1kB+WbE+RYnxNQpygofjhW6fzqeosdwFSbn/SvJqQGD279Xln75/rfvKoOMvAu27yWKDhUUZIonuAfvSrXphTAdtVsl8GPrFBUkcaEag2pbSyDW6F8DObC3qNXDqDzF8hwgsvlff/hx5dOfb6FMBRVdeIIK1vJVVFDnAqLAXafjffAkYDR7eRs+78D/LXjQJkgrbLkQpmwTuxK+c9zDL/yhgzmLC4eIOqZMEWdw3oE4rSXEKSJrFX76a6nx7ZNBrKaA++q14nG8sp+gHGUuZSSo335pJtbrjCeJ7/C4BJOKEkEx3t43OXd38KBQ1oPPN8ZCMgUFdMa42nG5/RySVqFpJXzwVYsbgRP611sac2bfxJZFHJ2I6bD5JhdtrOCF53vrjlM6OCh14W/9s0Ts2f2TMlakTu3nJI0zPGPRAeFKYGAMX6FlSIBLEwK+51CIdMOlju4xj3o2Z03aMqhsJAg8fhNU58/C1DxiFW778qZwzGvCMUgK6cz/Ras4MSVdDthXPGiSMAJiHtuD00O/bRERogVECtqHYyL10As4QHnro0B6x1eKMxigox4Ng4QiAJWcBcOi6SmWa/YzYLPHRctgPqgxI6i4S+q0iJJGi0qYmVDOlEUZYzhtmWx/MRaVE5HIQrPQ7peJzQUG+biJFJvUVUSMtpqkWoOZpSHCvhDEcY9pLSe6Hwt6IvnlSmSwzH34rFGp0oM4GfjsDsEMtgKL7/BOOugKtm3iQfOMFgmz6+lZ8FpvZEI2bMFd3aYMWzew5FdZGASshrtERPvDdeandZfXVZLS5YswMihnVVun7LytfbN4Z0OEoVgNIEyBL4iQ2P2IdGX0LIN5MMbV010yAAjzPC1McyzI9zrkMBHA4u3e+DYAKw9xYZYa1UPz7N2zcvXDqtk4q2+b5t7xYVLANIm8nlwtYP4vCWzcRKC8t1s92K69k2Y8G8zY/8L0ZprpXGB6My0/8mT0KRVaOueCvoRMwO62S1usHWzFC71whzN29w7BLPS/xQu91dgpUtOKdODilYErsKIaQ8viOPmEZdJL7959M6vDZsKkNgZL7kiS52zgq0fOjILlwKSeGeg/uFbfUNRLItvfoSenuJZgIlqtr7CcllBzVzk+vAngOprx9p7GVA8TF3e5r9eJ92C5wA8tyvRbvD8GPKU/i4D4D/OxeHZsDgAA";

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    // Decodes on each call; nothing shown caches the result.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * Bindings currently being processed.
   */
  protected List<Object> $activeBindings = new ArrayList<Object>();

  /**
   * Map des sources de binding sur cet UI.
   */
  protected Map<String, Object> $bindingSources = new HashMap<String, Object>();

  /**
   * Map des bindings enregistrés sur cet UI.
   */
  protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();

  /** Map des objets de l'UI qui ont un identifier. */
  protected Map<String, Object> $objectMap = new HashMap<String, Object>();

  /**
   * Map of last property changes.
   */
  protected Map<?, ?> $previousValues = new HashMap<Object, Object>();

  //jaxx delegateContext
  protected final JAXXContext delegateContext = new DefaultJAXXContext();

  /**
   * Overrides only to widen access to public, so code outside the component hierarchy, such as the
   * handler, can fire property changes on this panel.
   */
  @Override
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  @Override
  public Map<String, Object> get$objectMap()
  {
    return $objectMap;
  }

  public JAXXBinding getDataBinding(String bindingId)
  {
    return $bindings.get(bindingId);
  }

  public JAXXBinding[] getDataBindings()
  {
    return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
  }

  @Override
  public Object getObjectById(String id)
  {
    return $objectMap.get(id);
  }

  /**
   * Guards against re-entry: an id already in $activeBindings is skipped unless force is true, so
   * a binding whose update triggers itself runs once. With force, the id is added a second time
   * and the finally block removes one occurrence. Before setup finishes, or for an unknown id,
   * nothing runs.
   */
  public void processDataBinding(String id, boolean force)
  {
    if (!force && $activeBindings.contains(id))
    {
      return;
    }
    $activeBindings.add(id);
    try
    {
      if (allComponentsCreated && $bindings.containsKey(id))
      {
        getDataBinding(id).processDataBinding();
      }
    }
    finally
    {
      $activeBindings.remove(id);
    }
  }

  public void processDataBinding(String id)
  {
    processDataBinding(id, false);
  }

  /**
   * A binding with the same id as an earlier one replaces it in the map.
   */
  public void registerDataBinding(JAXXBinding binding)
  {
    $bindings.put(binding.getId(), binding);
  }

  public void removeDataBinding(String id)
  {
    if (allComponentsCreated && $bindings.containsKey(id))
    {
      getDataBinding(id).removeDataBinding();
    }
  }

  /**
   * Applies the binding, which does nothing before setup or for an unknown id, and then always
   * runs processDataBinding, which repeats those checks itself.
   */
  public void applyDataBinding(String id)
  {
    if (allComponentsCreated && $bindings.containsKey(id))
    {
      getDataBinding(id).applyDataBinding();
    }
    processDataBinding(id);
  }

  public <T extends Container> T getParentContainer(Class<T> klass)
  {
    return SwingUtil.getParentContainer(this, klass);
  }

  public <T extends Container> T getParentContainer(Object o, Class<T> klass)
  {
    return SwingUtil.getParentContainer(o, klass);
  }

  public JAXXContext getDelegateContext()
  {
    return delegateContext;
  }

  @Override
  public <T> T getContextValue(Class<T> type)
  {
    // Looks up the unnamed entry by passing a null name; the setter and remover with no name do
    // the same, so they all address the same slot.
    return delegateContext.getContextValue(type, null);
  }

  @Override
  public <T> T getContextValue(Class<T> type, String name)
  {
    return delegateContext.getContextValue(type, name);
  }

  @Override
  public <T> void setContextValue(T o)
  {
    delegateContext.setContextValue(o, null);
  }

  @Override
  public <T> void setContextValue(T o, String name)
  {
    delegateContext.setContextValue(o, name);
  }

  public <T> void removeContextValue(Class<T> type)
  {
    delegateContext.removeContextValue(type, null);
  }

  @Override
  public <T> void removeContextValue(Class<T> type, String name)
  {
    delegateContext.removeContextValue(type, name);
  }

  /**
   * Each constructor ends with $initialize, so all components exist and the handler has run initUI
   * before the constructor returns.
   */
  public TripMapUI() {
    super();
    $initialize();
  }
  
  public TripMapUI(LayoutManager layout, boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
    $initialize();
  }

  /**
   * The parent context is attached before $initialize, so it is already in place when the handler
   * and components are created.
   */
  public TripMapUI(JAXXContext parentContext, LayoutManager layout,
      boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public TripMapUI(JAXXContext parentContext) {
    super();
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public TripMapUI(LayoutManager layout) {
    super(layout);
    $initialize();
  }

  public TripMapUI(JAXXContext parentContext, LayoutManager layout) {
    super(layout);
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public TripMapUI(boolean isDoubleBuffered) {
    super(isDoubleBuffered);
    $initialize();
  }

  public TripMapUI(JAXXContext parentContext, boolean isDoubleBuffered) {
    super(isDoubleBuffered);
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  /**
   * Runs last in setup, after the children are added and the icons set, so initUI sees a complete
   * component tree.
   */
  void $afterCompleteSetup()
  {
    getHandler().initUI();
  }

  /**
   * Found by name through the listener built in createZoomIt; renaming this method breaks that
   * lookup without a compile error.
   */
  public void doActionPerformed__on__zoomIt(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().zoomIt();
  }

  /**
   * Reached the same way from createExportPng, so its name must match the string given there.
   */
  public void doActionPerformed__on__exportPng(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().exportPng();
  }

  public ObserveMapPane getObserveMapPane() {
    return this.observeMapPane;
  }

  public JMenuItem getZoomIt() {
    return this.zoomIt;
  }

  public JMenuItem getExportPng() {
    return this.exportPng;
  }

  public JLabel getWaitLoadingLabel() {
    return this.waitLoadingLabel;
  }

  public JPopupMenu getMapPopupMenu() {
    return this.mapPopupMenu;
  }

  public TripMapUIHandler getHandler() {
    return this.handler;
  }

  /**
   * Does nothing until allComponentsCreated is true, so calling it before $completeSetup leaves
   * the menu empty.
   */
  protected  void addChildrenToMapPopupMenu() {
    if (allComponentsCreated) {
      mapPopupMenu.add(zoomIt);
      mapPopupMenu.add(exportPng);
    }
  }

  /**
   * The panel uses a CardLayout, so the string value of BorderLayout.CENTER only serves as the map
   * pane's card name. CardLayout shows the first child added, so the loading label is visible at
   * first.
   */
  protected  void addChildrenToTripMap() {
    if (allComponentsCreated) {
      add(waitLoadingLabel);
      add(observeMapPane, BorderLayout.CENTER);
    }
  }

  protected void createExportPng() {
    this.$objectMap.put("exportPng", exportPng = new JMenuItem());
    exportPng.setName("exportPng");
    exportPng.setText(I18n.t(
        "observe.map.action.exportPng"));
    exportPng.setToolTipText(I18n.t(
        "observe.map.action.exportPng.tip"));
    exportPng.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__exportPng"));
  }

  /**
   * Created before the other components, so the handler exists before any listener that calls
   * getHandler could fire.
   */
  protected void createHandler() {
    this.$objectMap.put("handler", handler = TripMapUIHandler.newHandler(this));
  }

  protected void createMapPopupMenu() {
    this.$objectMap.put("mapPopupMenu", mapPopupMenu = new JPopupMenu());
    mapPopupMenu.setName("mapPopupMenu");
  }

  protected void createObserveMapPane() {
    this.$objectMap.put("observeMapPane", observeMapPane = new ObserveMapPane());
    observeMapPane.setName("observeMapPane");
  }

  protected void createWaitLoadingLabel() {
    this.$objectMap.put("waitLoadingLabel", waitLoadingLabel = new JLabel());
    waitLoadingLabel.setName("waitLoadingLabel");
    // Disabled, so the label is drawn in the look and feel's greyed style.
    waitLoadingLabel.setEnabled(false);
    waitLoadingLabel.setText(I18n.t(
        "observe.map.waitLoading"));
  }

  protected void createZoomIt() {
    this.$objectMap.put("zoomIt", zoomIt = new JMenuItem());
    zoomIt.setName("zoomIt");
    zoomIt.setText(I18n.t(
        "observe.map.action.zoomIt"));
    zoomIt.setToolTipText(I18n.t(
        "observe.map.action.zoomIt.tip"));
    zoomIt.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__zoomIt"));
  }

  /**
   * The flag is set first because both addChildren methods are no-ops while it is false.
   */
  private void $completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToTripMap();
    addChildrenToMapPopupMenu();
    // Icons come from UIManager action keys, so their look depends on what the running look and
    // feel has registered for "center" and "save".
    zoomIt.setIcon(SwingUtil.getUIManagerActionIcon("center"));
    exportPng.setIcon(SwingUtil.getUIManagerActionIcon("save"));
    waitLoadingLabel.setHorizontalAlignment(SwingConstants.CENTER);
    waitLoadingLabel.setVerticalAlignment(SwingConstants.CENTER);
    $afterCompleteSetup();
  }

  /**
   * allComponentsCreated is set in $completeSetup, so a second call returns at once instead of
   * rebuilding and re-registering every component.
   */
  private void $initialize() {
    // init components
    if (allComponentsCreated)
    {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("tripMap", tripMap);
    createHandler();
    createMapPopupMenu();
    createZoomIt();
    createExportPng();
    createWaitLoadingLabel();
    createObserveMapPane();
    setName("tripMap");
    // Replaces any layout passed to a constructor; set before $completeSetup adds the children, so
    // the CardLayout records them as cards.
    this.setLayout(new CardLayout());
    $completeSetup();
  }
}
