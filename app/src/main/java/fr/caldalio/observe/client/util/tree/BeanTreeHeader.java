/*
 * Builds a header panel for a tree view: a label in the centre, and a toolbar on the east side
 * with collapse, expand, select-all and unselect-all buttons whose clicks go to a
 * BeanTreeHeaderHandler. Every constructor ends in $initialize, which creates the components,
 * registers five bindings, lays out the panel, applies the bindings and sets the button icons,
 * with handler calls before and after. The bindings keep the label text in step with labelText,
 * and button visibility in step with showFoldActions and showSelectActions, which the setters
 * announce through property change events. Components and property values are also recorded by
 * name in $objectMap for lookup by id.
 */
package fr.caldalio.observe.client.util.tree;

import java.awt.BorderLayout;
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
import javax.swing.JTree;

import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObject;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;

public class BeanTreeHeader extends JPanel implements JAXXObject
{

  public static final String PROPERTY_LABEL_TEXT = "labelText";
  public static final String PROPERTY_SHOW_FOLD_ACTIONS = "showFoldActions";
  public static final String PROPERTY_SHOW_SELECT_ACTIONS = "showSelectActions";
  public static final String PROPERTY_TREE = "tree";
  public static final String BINDING_COLAPSE_ALL_VISIBLE = "colapseAll.visible";
  public static final String BINDING_EXPAND_ALL_VISIBLE = "expandAll.visible";
  public static final String BINDING_LABEL_TEXT = "label.text";
  public static final String BINDING_SELECT_ALL_VISIBLE = "selectAll.visible";
  public static final String BINDING_UNSELECT_ALL_VISIBLE = "unselectAll.visible";
  /**
   * Compressed descriptor text, kept as an opaque constant and decoded on demand by
   * $getJAXXObjectDescriptor.
   */
  private static final java.lang.String jaxxObjectDescriptor =
    "H4sIAAAAAAAAANWXz28bRRTHx67tJHbSNPz+IUEhLQ2CruOmaoGg0vxsHdwkqo1UkUMY706SCeud7cxsspHVHjhw4x/gwJUL6v9QcULiwrX/Q6X+ARx4sz/8I971rukhECmbaPbt933mzbw38357jvKCo08Z39csh0pmaYfYdTXuWJK2iLax9ODBVvOQ6HKVCJ1TWzKO/J9MFmV3UMnojAuJtJ0aKJV9pbJSKgdK5RXWsplFrB6hxRoqCnliEnFAiJRoLvZjXYhyvWO56NoOD3xFUkf5+vPHyrMMWf05i5BrA34Jpv3JCALdWedqKEsNiV6pHeIjXDaxtQ9wnFr7MKEpNbZiYiE2cYs8RI/RWA0VbMxBTKKr/yo8npwn5doSjV/a2MYWMech3Htco9zQWFMQfkQ03aSgoDmSmprkhGjLBFsN+OcuwQbhtu2pFCSaMHGTmA3iAtMFRaypWWj+LLpm0+KAHa8z01jSJWUWLPBM13iZMRPku9YzyrpOTNgsgb16MdM1yCmmQMPVxDH40jYUnno/0THLe3AQ3z67mhrsNxyTgNDEXKLX+iVheBnzfuOizkxsC7JkgvSrffbLjoT1UHbvDM65EzLi2tgy4HM18H6StfDj0G89GKHQvuRYab/g6KO4bQtponXTpLtjMzsozx0Ylmg2PkNVkt0HKz+9ZuPTS7nxDH948pj/evziWZhT7wLcxaSvesoHbHCbM5twSRXbtJ9QavuW72F7cScMo1dbrgwnrweWQA8U/j71EuEuFgeglh979vT3N7776xzKrqOiybCxjpV9FU3IAw4Rg0V07a9ue3CTx+PwvAC/WVjLPaY7AjdNCGl+D5sC/k56Y9uYWpIY4bALYbsyPGwdyidbL/745afLT8PQZQD6Upovu+HLf4sK1DKpRbyCFNSayAJUgo3vGKxbSKJKC4LiMhYkQ5C0Ze+5MBCVcxJNNRmHmnIqBBIVmI0fOj2hmtiDYMve8LmOUv3cm7X6b1F5Hg/TNsF1BiCPqKCe3uttKur9GTj38aMIfduOydVUbt4M3PQlYryjmDQf4qqkQ/l3JKlWPrOgTorvqR2jPa7eKbPRJFGMXI4mSeUketvb7A2OjwgX2PyanIg1Sy3osGUvYm/qVZ2B+/MA02RN5l6FTFNH/WBOxQCWvA/8TTmUExK1aDmtJuGNExtUp9tV2Jj7hMOpCHv8EexY//U2lpJwgLrVjss3/1yoq+c3qoRUNxu7N3ZXq3eqjfru9lKjsXZ/M27xx6jv9n8BmwPYG2dKenME0psjkU62awzcxWHeTo1Z29q8s1uZTwlaMMFrZX4k1Kn2uqqRsaxfpGZdXVup3luqLSRR5r2ifLaQlcRQepCVs6W8lo7y2n98wX3KhbOlvJ6O8nrS2ZaTfufS3ieyFnYykedx2E3YCbeK7KkDaxy6Ba9dgBNIdRkNavvd0mzYa3n9lf+JFhrD5V2TUUd3X/sxKkvB7zxOk3wQRdJpUuI4um3MyBj+XTwVRqeXicXoWIy8MmGnlGpletqqOJTe1isJZsi9N4D0M2crujE3hEYMyBau7THeChjhau/dS3mrQfQDi+rYrFrqPfb3lkq+2IZjcDpvqctnlFLS3DLq7MInDK5a6PyXBlzZLzapZUAK3xrwk1HPYgrFHNX9zvrvaI33EjVgOJMZovDhSytcfmmFOVD4B/Cz0YpKEwAA";
  private static final org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(BeanTreeHeader.class);
  private static final long serialVersionUID = 1L;

  /**
   * Obtain the uncompress string gzipped data of {@link #jaxxObjectDescriptor}.
   *
   * @return the uncompress string data of {@link #jaxxObjectDescriptor}.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  /**
   * Ids of bindings being processed right now; processDataBinding checks it so a binding cannot
   * re-enter itself while it runs.
   */
  protected List<Object> $activeBindings = new ArrayList<Object>();

  protected Map<java.lang.String, java.lang.Object> $bindingSources = new HashMap<java.lang.String, java.lang.Object>();

  /**
   * Registered bindings keyed by id, in a TreeMap, so getDataBindings and the apply step see them
   * in id order; registering a second binding with the same id replaces the first.
   */
  protected final java.util.Map<java.lang.String, org.nuiton.jaxx.runtime.JAXXBinding> $bindings = new TreeMap<java.lang.String, org.nuiton.jaxx.runtime.JAXXBinding>();

  /**
   * Lookup table by name, filled by the create methods and by $initialize_01_createComponents;
   * getObjectById reads from it.
   */
  protected java.util.Map<java.lang.String, java.lang.Object> $objectMap = new java.util.HashMap<java.lang.String, java.lang.Object>();

  protected JButton colapseAll;

  protected JButton expandAll;

  /**
   * Receives the four button actions; $initialize creates a new one, so it is set before any
   * button exists.
   */
  protected BeanTreeHeaderHandler handler;

  protected JLabel label;

  protected String labelText;

  protected Map<?, ?> $previousValues = new HashMap<Object, Object>();

  protected JButton selectAll;

  /**
   * Nullable flag: isShowFoldActions treats null as false, while getShowFoldActions returns it
   * unchanged.
   */
  protected Boolean showFoldActions;

  protected Boolean showSelectActions;

  protected JToolBar toolbar;

  protected JTree tree;

  protected JButton unselectAll;

  /**
   * Set to this in $initialize and used as the target for the panel's name and layout.
   */
  private BeanTreeHeader root;

  /**
   * Holds the context values for this panel; all the setContextValue, getContextValue and
   * removeContextValue methods delegate here.
   */
  protected final JAXXContext delegateContext = new DefaultJAXXContext();

  public BeanTreeHeader(LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
    $initialize();

  }

  public BeanTreeHeader(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered)
  {
    super(layout, isDoubleBuffered);
    // The parent context is attached before $initialize runs, so it is already in place when the
    // handler hooks are called.
    org.nuiton.jaxx.runtime.JAXXUtil.initContext(this, parentContext);
    $initialize();

  }

  public BeanTreeHeader(LayoutManager layout)
  {
    super(layout);
    $initialize();

  }

  public BeanTreeHeader(JAXXContext parentContext, LayoutManager layout)
  {
    super(layout);
    org.nuiton.jaxx.runtime.JAXXUtil.initContext(this, parentContext);
    $initialize();

  }

  public BeanTreeHeader()
  {
    super();
    $initialize();

  }

  public BeanTreeHeader(JAXXContext parentContext)
  {
    super();
    org.nuiton.jaxx.runtime.JAXXUtil.initContext(this, parentContext);
    $initialize();

  }

  public BeanTreeHeader(boolean isDoubleBuffered)
  {
    super(isDoubleBuffered);
    $initialize();

  }

  public BeanTreeHeader(JAXXContext parentContext, boolean isDoubleBuffered)
  {
    super(isDoubleBuffered);
    org.nuiton.jaxx.runtime.JAXXUtil.initContext(this, parentContext);
    $initialize();

  }

  /**
   * Runs the binding's own apply step when the id is registered, then processes it so the target
   * shows the current value; an unknown id reaches processDataBinding, which does nothing with it.
   */
  public void applyDataBinding(String binding)
  {
    if ($bindings.containsKey(binding))
    {
      getDataBinding(binding).applyDataBinding();
    }
    processDataBinding(binding);
  }

  /**
   * Overridden to widen the inherited protected method to public, so code outside the component
   * hierarchy can fire change events on this panel.
   */
  @Override
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  } // firePropertyChange

  @Override
  public Map<java.lang.String, java.lang.Object> get$objectMap()
  {
    return $objectMap;
  }

  public org.nuiton.jaxx.runtime.JAXXBinding getDataBinding(String id)
  {
    return $bindings.get(id);
  }

  /**
   * Returns a new array in id order; changing the array does not change the registry.
   */
  public org.nuiton.jaxx.runtime.JAXXBinding[] getDataBindings()
  {
    return $bindings.values().toArray(new org.nuiton.jaxx.runtime.JAXXBinding[$bindings.size()]);
  }

  @Override
  public java.lang.Object getObjectById(String id)
  {
    return $objectMap.get(id);
  }

  /**
   * With force false, an id already in $activeBindings returns at once, which breaks cycles where
   * an update fires a change that would process the same binding again. The finally block removes
   * the id even if the binding throws, so one failure does not block that binding for good. The
   * list allows duplicates, so a forced nested call adds the id twice and each exit removes one
   * entry.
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

      if ($bindings.containsKey(id))
      {
        getDataBinding(id).processDataBinding();
      }


    } finally
    {
      $activeBindings.remove(id);
    }

  }

  public void processDataBinding(String id)
  {
    processDataBinding(id, false);
  }

  /**
   * The key is binding.getId(), so the id given to a binding must match the BINDING_ constant used
   * to look it up later.
   */
  public void registerDataBinding(org.nuiton.jaxx.runtime.JAXXBinding binding)
  {
    $bindings.put(binding.getId(), binding);
  }

  public void removeDataBinding(String binding)
  {
    if ($bindings.containsKey(binding))
    {
      getDataBinding(binding).removeDataBinding();
    }
  }

  /**
   * Looks up by type alone, passing a null name to the delegate context.
   */
  @Override
  public <T> T getContextValue(Class<T> type)
  {
    return delegateContext.getContextValue(type, null);
  }

  @Override
  public <T> T getContextValue(Class<T> type, String name)
  {
    return delegateContext.getContextValue(type, name);
  }

  public JAXXContext getDelegateContext()
  {
    return delegateContext;
  }

  public <O extends java.awt.Container> O getParentContainer(Class<O> klass)
  {
    return org.nuiton.jaxx.runtime.swing.SwingUtil.getParentContainer(this, klass);
  }

  public <O extends java.awt.Container> O getParentContainer(Object o, Class<O> klass)
  {
    return org.nuiton.jaxx.runtime.swing.SwingUtil.getParentContainer(o, klass);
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

  public <T> void setContextValue(T value)
  {
    delegateContext.setContextValue(value, null);
  }

  @Override
  public <T> void setContextValue(T value, String name)
  {
    delegateContext.setContextValue(value, name);
  }

  /**
   * Called through the listener built in createColapseAll, which names this method as a string, so
   * renaming the method means changing that string too. Logs the event at debug level, then asks
   * the handler to collapse.
   */
  public void doActionPerformed__on__colapseAll(ActionEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.collapseAll();

  }

  /**
   * Reached by name from the listener in createExpandAll; forwards to the handler's expandAll.
   */
  public void doActionPerformed__on__expandAll(ActionEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.expandAll();

  }

  /**
   * Reached by name from the listener in createSelectAll; forwards to the handler's selectAll.
   */
  public void doActionPerformed__on__selectAll(ActionEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    handler.selectAll();

  }

  /**
   * Reached by name from the listener in createUnselectAll; forwards to the handler's unselectAll.
   */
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
    return this.colapseAll;
  }

  public JButton getExpandAll()
  {
    return this.expandAll;
  }

  public BeanTreeHeaderHandler getHandler()
  {
    return this.handler;
  }

  public JLabel getLabel()
  {
    return this.label;
  }

  public String getLabelText()
  {
    return this.labelText;
  }

  public JButton getSelectAll()
  {
    return this.selectAll;
  }

  public Boolean getShowFoldActions()
  {
    return this.showFoldActions;
  }

  public Boolean getShowSelectActions()
  {
    return this.showSelectActions;
  }

  public JToolBar getToolbar()
  {
    return this.toolbar;
  }

  public JTree getTree()
  {
    return this.tree;
  }

  public JButton getUnselectAll()
  {
    return this.unselectAll;
  }

  /**
   * Null-safe read used by the fold-button bindings: null and false both give false, so with
   * showFoldActions set to null both fold buttons are hidden.
   */
  public Boolean isShowFoldActions()
  {
    return showFoldActions != null && showFoldActions;
  }

  public Boolean isShowSelectActions()
  {
    return showSelectActions != null && showSelectActions;
  }

  /**
   * Fires labelText so the label binding can copy the new text into the label; firePropertyChange
   * sends nothing when old and new values are equal and non-null.
   */
  public void setLabelText(String labelText)
  {
    String oldValue = this.labelText;
    this.labelText = labelText;
    this.firePropertyChange(PROPERTY_LABEL_TEXT, oldValue, labelText);
  }

  public void setShowFoldActions(Boolean showFoldActions)
  {
    Boolean oldValue = this.showFoldActions;
    this.showFoldActions = showFoldActions;
    this.firePropertyChange(PROPERTY_SHOW_FOLD_ACTIONS, oldValue, showFoldActions);
  }

  public void setShowSelectActions(Boolean showSelectActions)
  {
    Boolean oldValue = this.showSelectActions;
    this.showSelectActions = showSelectActions;
    this.firePropertyChange(PROPERTY_SHOW_SELECT_ACTIONS, oldValue, showSelectActions);
  }

  /**
   * Only the field changes and a tree event fires; the JTree added to the panel during
   * initialisation stays where it is.
   */
  public void setTree(JTree tree)
  {
    JTree oldValue = this.tree;
    this.tree = tree;
    this.firePropertyChange(PROPERTY_TREE, oldValue, tree);
  }

  /**
   * The order of these adds sets the left-to-right order of the buttons in the toolbar.
   */
  protected void addChildrenToToolbar()
  {
    toolbar.add(colapseAll);

    toolbar.add(expandAll);

    toolbar.add(selectAll);

    toolbar.add(unselectAll);
  }

  /**
   * The button cannot take focus, so clicking it leaves keyboard focus where it was; the tooltip
   * text comes from an I18n key.
   */
  protected void createColapseAll()
  {
    JButton newComponent = new JButton();
    $objectMap.put("colapseAll", newComponent);
    colapseAll = newComponent;
    newComponent.setName("colapseAll");
    colapseAll.setFocusable(false);
    colapseAll.setToolTipText(I18n.t("observe.tree.action.collapseAll.tip"));
    colapseAll.setFocusPainted(false);
    colapseAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__colapseAll"));
  }

  protected void createExpandAll()
  {
    JButton newComponent = new JButton();
    $objectMap.put("expandAll", newComponent);
    expandAll = newComponent;
    newComponent.setName("expandAll");
    expandAll.setFocusable(false);
    expandAll.setToolTipText(I18n.t("observe.tree.action.expandAll.tip"));
    expandAll.setFocusPainted(false);
    expandAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__expandAll"));
  }

  protected void createLabel()
  {
    JLabel newComponent = new JLabel();
    $objectMap.put("label", newComponent);
    label = newComponent;
    newComponent.setName("label");
  }

  /**
   * Starts labelText as null and records that null under its name, so the label binding first sets
   * null text.
   */
  protected void createLabelText()
  {
    Map<String, Object> ref = $objectMap;
    labelText = null;
    ref.put("labelText", null);
  }

  protected void createSelectAll()
  {
    JButton newComponent = new JButton();
    $objectMap.put("selectAll", newComponent);
    selectAll = newComponent;
    newComponent.setName("selectAll");
    selectAll.setFocusable(false);
    selectAll.setToolTipText(I18n.t("observe.tree.action.selectAll.tip"));
    selectAll.setFocusPainted(false);
    selectAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__selectAll"));
  }

  /**
   * Defaults to true, so both fold buttons start out visible once the bindings are applied.
   */
  protected void createShowFoldActions()
  {
    Map<String, Object> ref = $objectMap;
    showFoldActions = true;
    ref.put("showFoldActions", true);
  }

  protected void createShowSelectActions()
  {
    Map<String, Object> ref = $objectMap;
    showSelectActions = true;
    ref.put("showSelectActions", true);
  }

  /**
   * Not floatable, with no border painted and not opaque, so the toolbar sits flat in the header
   * and cannot be dragged out.
   */
  protected void createToolbar()
  {
    JToolBar newComponent = new JToolBar();
    $objectMap.put("toolbar", newComponent);
    toolbar = newComponent;
    newComponent.setName("toolbar");
    toolbar.setBorderPainted(false);
    toolbar.setOpaque(false);
    toolbar.setFloatable(false);
  }

  protected void createTree()
  {
    JTree newComponent = new JTree();
    $objectMap.put("tree", newComponent);
    tree = newComponent;
    newComponent.setName("tree");
  }

  protected void createUnselectAll()
  {
    JButton newComponent = new JButton();
    $objectMap.put("unselectAll", newComponent);
    unselectAll = newComponent;
    newComponent.setName("unselectAll");
    unselectAll.setFocusable(false);
    unselectAll.setToolTipText(I18n.t("observe.tree.action.unselectAll.tip"));
    unselectAll.setFocusPainted(false);
    unselectAll.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__unselectAll"));
  }

  /**
   * Order matters: the bindings use label and the buttons, so they can only be applied after the
   * create step, or they would hit null fields. The handler sees the panel once before any child
   * exists and again after bindings and icons are set.
   */
  protected void $initialize()
  {
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }

    root = this;
    handler = new BeanTreeHeaderHandler();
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
    // The panel itself is recorded under the name $JPanel0.
    $objectMap.put("$JPanel0", root);

    // create no container components
    createLabelText();
    // Property values are created before the components, so the bindings applied later read these
    // defaults.
    createShowFoldActions();
    createShowSelectActions();
    createTree();
    createLabel();
    createToolbar();
    createColapseAll();
    createExpandAll();
    createSelectAll();
    createUnselectAll();

    // set the java component name
    root.setName("$JPanel0");

    // set layout manager
    root.setLayout(new BorderLayout());
  }

  /**
   * Each binding is registered here but not yet run. The fold flag drives two bindings and the
   * select flag two more, so one setter call updates both buttons of a pair.
   */
  protected void $initialize_02_registerDataBindings()
  {
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }

    // bind property "labelText" to "{labelText}" with binding BINDING_LABEL_TEXT

    registerDataBinding(new org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding(this, BINDING_LABEL_TEXT, true, new String[]{"labelText"})
    {
      @Override
      public void processDataBinding()
      {
        // Copies labelText into the label; null text leaves the label empty.
        label.setText(getLabelText());
      }
    });
    registerDataBinding(new org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding(this, BINDING_COLAPSE_ALL_VISIBLE, true, new String[]{"showFoldActions"})
    {
      @Override
      public void processDataBinding()
      {
        // Shares the showFoldActions flag with the expand binding below, so both fold buttons
        // always change together.
        colapseAll.setVisible(isShowFoldActions());
      }
    });
    registerDataBinding(new org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding(this, BINDING_EXPAND_ALL_VISIBLE, true, new String[]{"showFoldActions"})
    {
      @Override
      public void processDataBinding()
      {
        expandAll.setVisible(isShowFoldActions());
      }
    });
    registerDataBinding(new org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding(this, BINDING_SELECT_ALL_VISIBLE, true, new String[]{"showSelectActions"})
    {
      @Override
      public void processDataBinding()
      {
        // Shares the showSelectActions flag with the unselect binding below, so both selection
        // buttons change together.
        selectAll.setVisible(isShowSelectActions());
      }
    });
    registerDataBinding(new org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding(this, BINDING_UNSELECT_ALL_VISIBLE, true, new String[]{"showSelectActions"})
    {
      @Override
      public void processDataBinding()
      {
        unselectAll.setVisible(isShowSelectActions());
      }
    });

  }

  /**
   * The label takes the centre and the toolbar the east side; the buttons are placed into the
   * toolbar after the toolbar is in the panel.
   */
  protected void $initialize_03_finalizeCreateComponents()
  {
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    add(tree);
    add(label, BorderLayout.CENTER);
    add(toolbar, BorderLayout.EAST);
    addChildrenToToolbar();
  }

  /**
   * Applies every registered binding by id, which first makes the label text and button visibility
   * match the property values.
   */
  protected void $initialize_04_applyDataBindings()
  {
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }

    // apply all registered data bindings
    org.nuiton.jaxx.runtime.JAXXUtil.applyDataBinding(this, $bindings.keySet());
  }

  protected void $initialize_05_setProperties()
  {
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }

    // The buttons were created without text, so the icon fetched by action name here, together
    // with the tooltip, is all each button shows.
    colapseAll.setIcon(org.nuiton.jaxx.runtime.swing.SwingUtil.getUIManagerActionIcon("collapse"));

    expandAll.setIcon(org.nuiton.jaxx.runtime.swing.SwingUtil.getUIManagerActionIcon("expand"));

    selectAll.setIcon(org.nuiton.jaxx.runtime.swing.SwingUtil.getUIManagerActionIcon("select"));

    unselectAll.setIcon(org.nuiton.jaxx.runtime.swing.SwingUtil.getUIManagerActionIcon("unselect"));
  }

  /**
   * Only logs; any further setup is left to handler.afterInit, which $initialize calls right
   * after.
   */
  protected void $initialize_06_finalizeInitialize()
  {
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
  }

}
