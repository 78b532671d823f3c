/*
 * Builds a header panel for a selection tree, with a label in the center and a non-floating
 * toolbar of four icon buttons on the east. Clicks on the buttons are passed to a
 * SelectionTreeHeaderHandler to collapse, expand, select or unselect all. Every constructor ends
 * in $initialize, which creates the handler and calls it before and after a fixed chain of steps:
 * create, register bindings, assemble, apply bindings and set icons. One data binding copies the
 * labelText property into the label. Each component is also stored by name in $objectMap so it can
 * be found by id.
 */
package fr.caldalio.observe.client.ds.editor.tree.selection;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObject;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;
import org.nuiton.jaxx.runtime.swing.SwingUtil;

public class SelectionTreeHeader extends JPanel implements JAXXObject
{


  public static final String PROPERTY_LABEL_TEXT = "labelText";

  public static final String PROPERTY_TREE_TABLE = "treeTable";

  public static final String BINDING_LABEL_TEXT = "label.text";

  /**
   * Compressed descriptor text that $getJAXXObjectDescriptor hands to JAXXUtil for decoding.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVXS2/bRhBeKXrYsp2kT9RFUbhwmqSPrCwnSIo6SONnIpexjYgFgvrgLsmVRJfiMsulTUNIDj301j/QQ6+9FPkPQU8FeunV914KFMhP6Cwp6mGTolQf3BowbewOv/lmdmb24y9/o7zL0aeMN7DtmYLZeJ/4PuaeLcwWxZvLT55sa/tUF2vU1bnpCMZR+JPJouwumjK6665AeFcBpHKIVJZI5Q5SeZW1HGZTuw9oSUElVxxZ1G1SKgS6nviy7rrlWtdyyXc83vEVyzrO1+/fV44zdO3HLEK+A/QnIexPxgDoRZ1TUNY0BHpd2ScHpGwRuwHkuGk3IKAZubZqEdfdIi36FD1HRQUVHMIBTKAb/yo9AVwA5TsCTVzZ3CE2tRYEWqlzbHIDM82l/IBi3TIBARsupga44FhwSrFLLTg/E2KsRf+psP6QEoNyxwmQCwJNWkSjlkp94HlZRoFlZDiMrM9MYqpEs6hAd8/iX+JNdmHzgXdIqvTsY/cQnOJNRS4OGhYFY5ZGuEBvDpiqsLxC+KBxSWcWcVy6bAH0GwP2K56AQ5B2b/Vio75DbAOs5cK7JzbDOOI3pzw7dpujq0k1BjWNezXdK6/MLspzD5YFmk9uJ9kRj8Eq7IX55F6QbgLD71485z8fvjqOGmAWyM2lvdXX61CNDmcO5cKU3C6F1e8J0yo/Is7SbpSgYBBcG8681rEE9sDitaDaJBJ+SNwmoOWLxy9/ffubPy6g7AYqWYwYG0TaV6H8mhwyxizDd764H5CbPpyA52X4zcIp1ZnuuWF55uvEcuHvdLC2Q0xbUCNa9iFt14anrcvyxfar33764cOXUeoyQPrKKG/20pf/GhVM2zJtGkyPzmCInRZTULCewXpdHzcHEEyCYqeIO815NXh+fCorFwSa0RiHZj+RAoEKzCFPvb5UTdYh2aI/fb4nUReCqOV/i9LzRNRuKa4z0Bk6TDZP0GrlM1ugnPut6cRAOhJU7kmz8SBRAlzOTIPKCTQblIbKyQHlLrG+pEfuui3DH5akEgmGWFVn4P4ikNGYxvwbUJfyFjtdgQkEp4IXwiMcyhPKumR7LY1y9cgB1EvtKhxjg3IYuFARz+B8w+0dIgTlQOpeO6k6w+lXk8+vZMNVt9S923tr1QdVtba3s6yq64+3niUQLpqh2/8F2RyQvX2uTO+MwfTOWEyn2woDd0k0749MU9neerBXWRiRaMECr5WFsajOtDfkREnk+vnIXNfWV6uPlpWbaSzzwQg7X5KV1FQGJCvny3JxNJaL//EDD1nePF+Wt0ZjeSvtbsuJUIC3G1QokSC//lEMaqSZnZQ7OHviwpoATRyIYriBpJZWTScU/fORjA9Ue/gKjoxB12IRd3UPiOxxuRRCwX2SyQdxTLraPIlHT72PTSNUriPR6Mr8RBpdi7FPJvqIGOlk+r44kqj0f5WkkRmiEjskw87ZTvvmqzPe6nAEIdxkhxuwoFK9aZs6saq23CdhbcnmS5Tnp8N5B3T/YRxSWmwZeXeRIwZSC128a4DAndNM24AWvnfKT0Y+SyMg5kw9/H78Mx5jNhVDLv81BOG9MyO8f2aEOUD4ByqJqeMlEgAA";

  private static final Log log = LogFactory.getLog(SelectionTreeHeader.class);

  private static final long serialVersionUID = 1L;

  /**
   * Ids of bindings now being processed, read by processDataBinding to drop re-entrant updates. It
   * is a List, so a forced nested run can hold the same id twice.
   */
  protected List $activeBindings = new ArrayList();

  protected Map $bindingSources = new HashMap();

  /**
   * Keyed by binding id in a TreeMap, so getDataBindings returns bindings sorted by id, and
   * registering an id again replaces the earlier binding.
   */
  protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();

  /**
   * Filled by the create methods and by $initialize_01_createComponents under each component's
   * name; getObjectById reads from it.
   */
  protected Map<String, Object> $objectMap = new HashMap<String, Object>();

  protected Map $previousValues = new HashMap();

  /**
   * Holds this panel's context values; createTreeTable takes the SelectionTree from here instead
   * of building one.
   */
  protected final JAXXContext delegateContext = new DefaultJAXXContext();

  protected JButton colapseAll;

  protected JButton expandAll;

  protected SelectionTreeHeaderHandler handler;

  protected JLabel label;

  protected String labelText;

  protected JButton selectAll;

  protected JToolBar toolbar;

  protected SelectionTree treeTable;

  protected JButton unselectAll;

  /**
   * Reference to this panel, set at the start of $initialize and stored in $objectMap as
   * "$JPanel0".
   */
  private SelectionTreeHeader $JPanel0;

  /**
   * Any layout passed to a constructor is replaced by a BorderLayout in
   * $initialize_01_createComponents, so it does not last past construction.
   */
  public SelectionTreeHeader(LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
    $initialize();
  }

  /**
   * The parent context is linked before $initialize runs, so context lookups made during
   * initialization, such as the SelectionTree lookup, happen after the link.
   */
  public SelectionTreeHeader(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public SelectionTreeHeader(LayoutManager layout)
  {
    super(layout);
    $initialize();
  }

  public SelectionTreeHeader(JAXXContext parentContext, LayoutManager layout)
  {
    super(layout);
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public SelectionTreeHeader()
  {
    super();
    $initialize();
  }

  public SelectionTreeHeader(JAXXContext parentContext)
  {
    super();
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public SelectionTreeHeader(boolean isDoubleBuffered)
  {
    super(isDoubleBuffered);
    $initialize();
  }

  public SelectionTreeHeader(JAXXContext parentContext, boolean isDoubleBuffered)
  {
    super(isDoubleBuffered);
    JAXXUtil.initContext(this, parentContext);
    $initialize();
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    // Decodes the descriptor on each call; the result is not kept.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * For a registered id, the binding's own applyDataBinding runs, then its update runs through the
   * guarded processDataBinding. For an unknown id, processDataBinding only adds the id to the
   * active list and removes it again.
   */
  public void applyDataBinding(String id)
  {
    if (($bindings.containsKey(id)))
    {
      getDataBinding(id).applyDataBinding();
    }
    processDataBinding(id);
  }

  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public Map<String, Object> get$objectMap()
  {
    return $objectMap;
  }

  public JAXXBinding getDataBinding(String id)
  {
    return ($bindings.get(id));
  }

  public JAXXBinding[] getDataBindings()
  {
    // Array order follows the TreeMap, so it is sorted by binding id.
    return ($bindings.values().toArray(new JAXXBinding[$bindings.size()]));
  }

  public Object getObjectById(String id)
  {
    return ($objectMap.get(id));
  }

  public void processDataBinding(String id, boolean force)
  {
    // Re-entry guard. An update of a binding that is already running is dropped, so a change it
    // fires cannot loop back into it. A forced update bypasses the guard.
    if (!(force) && ($activeBindings.contains(id)))
    {
      return;
    }
    // Removal happens in the finally block, so a binding that throws does not stay marked active
    // and lose all later updates. A forced nested run adds a second copy of the id, and remove
    // drops just one copy, so the outer run stays marked.
    $activeBindings.add(id);

    try
    {
      if (($bindings.containsKey(id)))
      {
        getDataBinding(id).processDataBinding();
      }
    } finally {
      $activeBindings.remove(id);
    }
  }

  public void processDataBinding(String id)
  {
    processDataBinding(id, false);
  }

  public void registerDataBinding(JAXXBinding dataBinding)
  {
    $bindings.put(dataBinding.getId(), dataBinding);
  }

  /**
   * Removal is handed to the binding itself; the entry stays in $bindings.
   */
  public void removeDataBinding(String id)
  {
    if (($bindings.containsKey(id)))
    {
      getDataBinding(id).removeDataBinding();
    }
  }

  /**
   * Uses a null name, which means the unnamed value of that type.
   */
  public <T> T getContextValue(Class<T> type)
  {
    return (delegateContext.getContextValue(type, null));
  }

  public <T> T getContextValue(Class<T> type, String name)
  {
    return (delegateContext.getContextValue(type, name));
  }

  public JAXXContext getDelegateContext()
  {
    return (delegateContext);
  }

  public <O extends Container> O getParentContainer(Class<O> klass)
  {
    return SwingUtil.getParentContainer(this, klass);
  }

  public <O extends Container> O getParentContainer(Object o, Class<O> klass)
  {
    return SwingUtil.getParentContainer(o, klass);
  }

  public <T> void removeContextValue(Class<T> type)
  {
    delegateContext.removeContextValue(type, null);
  }

  public <T> void removeContextValue(Class<T> type, String name)
  {
    delegateContext.removeContextValue(type, name);
  }

  public <T> void setContextValue(T o)
  {
    delegateContext.setContextValue(o, null);
  }

  public <T> void setContextValue(T o, String name)
  {
    delegateContext.setContextValue(o, name);
  }

  /**
   * Each of the four button methods logs the event at debug level and forwards it to the handler.
   * The handler is created in $initialize before any button exists, so it is already set when a
   * click arrives.
   */
  public void doActionPerformed__on__colapseAll(ActionEvent event)
  {

    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.collapseAll();
  }

  public void doActionPerformed__on__expandAll(ActionEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.expandAll();
  }

  public void doActionPerformed__on__selectAll(ActionEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.selectAll();
  }

  public void doActionPerformed__on__unselectAll(ActionEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.unselectAll();
  }

  public JButton getColapseAll()
  {
    return colapseAll;
  }

  public JButton getExpandAll()
  {
    return expandAll;
  }

  public SelectionTreeHeaderHandler getHandler()
  {
    return handler;
  }

  public JLabel getLabel()
  {
    return label;
  }

  public String getLabelText()
  {
    return labelText;
  }

  public JButton getSelectAll()
  {
    return selectAll;
  }

  public JToolBar getToolbar()
  {
    return toolbar;
  }

  public SelectionTree getTreeTable()
  {
    return treeTable;
  }

  public JButton getUnselectAll()
  {
    return unselectAll;
  }

  /**
   * Fires a labelText change, which the "label.text" binding watches to copy the new text into the
   * label. Swing sends no event when old and new values are equal and non-null, so setting the
   * same text twice updates nothing.
   */
  public void setLabelText(String labelText)
  {
    Object oldValue = this.labelText;
    this.labelText = labelText;
    firePropertyChange(PROPERTY_LABEL_TEXT, oldValue, labelText);
  }

  public void setTreeTable(SelectionTree treeTable)
  {
    SelectionTree oldValue = this.treeTable;
    this.treeTable = treeTable;
    firePropertyChange(PROPERTY_TREE_TABLE, oldValue, treeTable);
  }

  /**
   * Adding order sets the left-to-right button order: collapse, expand, select, unselect.
   */
  protected void addChildrenToToolbar()
  {
    toolbar.add(colapseAll);
    toolbar.add(expandAll);
    toolbar.add(selectAll);
    toolbar.add(unselectAll);
  }

  protected void createColapseAll()
  {
    $objectMap.put("colapseAll", colapseAll = new JButton());
    colapseAll.setName("colapseAll");
    colapseAll.setFocusable(false);
    colapseAll.setToolTipText(I18n.t("observe.tree.action.collapseAll.tip"));
    colapseAll.setFocusPainted(false);
    // The target method is named by a string, so renaming doActionPerformed__on__colapseAll means
    // changing this string as well.
    colapseAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__colapseAll"));
  }

  protected void createExpandAll()
  {
    $objectMap.put("expandAll", expandAll = new JButton());
    expandAll.setName("expandAll");
    expandAll.setFocusable(false);
    expandAll.setToolTipText(I18n.t("observe.tree.action.expandAll.tip"));
    expandAll.setFocusPainted(false);
    expandAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__expandAll"));
  }

  protected void createLabel()
  {
    $objectMap.put("label", label = new JLabel());
    label.setName("label");
  }

  protected void createLabelText()
  {
    // Resets labelText to null and records that null value under the "labelText" key.
    $objectMap.put("labelText", labelText = null);
  }

  protected void createSelectAll()
  {
    $objectMap.put("selectAll", selectAll = new JButton());
    selectAll.setName("selectAll");
    selectAll.setFocusable(false);
    selectAll.setToolTipText(I18n.t("observe.tree.action.selectAll.tip"));
    selectAll.setFocusPainted(false);
    selectAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__selectAll"));
  }

  protected void createToolbar()
  {
    $objectMap.put("toolbar", toolbar = new JToolBar());
    toolbar.setName("toolbar");
    toolbar.setBorderPainted(false);
    toolbar.setOpaque(false);
    toolbar.setFloatable(false);
  }

  protected void createTreeTable()
  {
    // The tree is not created here. A SelectionTree has to be reachable through the context before
    // initialization, because setName is called on the result right away.
    $objectMap.put("treeTable", treeTable = getContextValue(SelectionTree.class));
    treeTable.setName("treeTable");
  }

  protected void createUnselectAll()
  {
    $objectMap.put("unselectAll", unselectAll = new JButton());
    unselectAll.setName("unselectAll");
    unselectAll.setFocusable(false);
    unselectAll.setToolTipText(I18n.t("observe.tree.action.unselectAll.tip"));
    unselectAll.setFocusPainted(false);
    unselectAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__unselectAll"));
  }

  protected void $initialize()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    $JPanel0 = this;
    // The handler exists before components are created, so beforeInit sees the panel without its
    // children, and afterInit runs once icons and bindings are in place.
    handler = new SelectionTreeHeaderHandler();
    handler.beforeInit(this);
    $initialize_01_createComponents();
    $initialize_02_registerDataBindings();
    $initialize_03_finalizeCreateComponents();
    $initialize_04_applyDataBindings();
    $initialize_05_setProperties();
    $initialize_06_finalizeInitialize();
    handler.afterInit(this);
  }

  protected void $initialize_01_createComponents()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    $objectMap.put("$JPanel0", $JPanel0);
    // labelText and treeTable come first because they are property values rather than new widgets;
    // the toolbar is created before the buttons that are later added to it.
    createLabelText();
    createTreeTable();
    createLabel();
    createToolbar();
    createColapseAll();
    createExpandAll();
    createSelectAll();
    createUnselectAll();
    // The name and BorderLayout are set here, before $initialize_03_finalizeCreateComponents adds
    // children with BorderLayout constraints.
    setName("$JPanel0");
    setLayout(new BorderLayout());
  }

  protected void $initialize_02_registerDataBindings()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // Registered under BINDING_LABEL_TEXT and tied to the "labelText" property; each update copies
    // getLabelText() into the label.
    registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_LABEL_TEXT, true, new String[] {"labelText"})
    {


      public void processDataBinding()
      {
        label.setText(getLabelText());
      }
    });
  }

  protected void $initialize_03_finalizeCreateComponents()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // The tree is added only when it has no parent, because Container.add would take it out of a
    // container that already shows it.
    if (treeTable.getParent() == null)
    {
      add(treeTable);
    }
    // Added with BorderLayout constraints: label in the center, toolbar on the east.
    add(label, "Center");
    add(toolbar, "East");

    // Buttons go into the toolbar after the toolbar has been placed in the panel.
    addChildrenToToolbar();
  }

  protected void $initialize_04_applyDataBindings()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // Applies every registered binding once, so the label starts with the current labelText, which
    // is null at this point unless the handler's beforeInit set it.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
  }

  protected void $initialize_05_setProperties()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // Each icon comes from the UI manager action icon of the given key, set after the bindings are
    // applied.
    colapseAll.setIcon(SwingUtil.getUIManagerActionIcon("collapse"));
    expandAll.setIcon(SwingUtil.getUIManagerActionIcon("expand"));
    selectAll.setIcon(SwingUtil.getUIManagerActionIcon("select"));
    unselectAll.setIcon(SwingUtil.getUIManagerActionIcon("unselect"));
  }

  protected void $initialize_06_finalizeInitialize()
  {

    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
  }
}
