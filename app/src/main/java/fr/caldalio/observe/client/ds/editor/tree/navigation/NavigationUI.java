/*
 * A scroll pane that shows a navigation tree taken from its JAXX context, with a toolbar of
 * collapse, expand and configure buttons as its column header and a popup menu of four check-box
 * items. Every constructor ends in $initialize, which runs the handler's beforeInit, creates the
 * components, registers five bindings, assembles children, applies the bindings, sets views and
 * actions, then runs afterInit. One binding copies the tree's "treeModel" property into treeModel.
 * The other four keep each check box's selection equal to a load flag of whatever model treeModel
 * holds.
 */
package fr.caldalio.observe.client.ds.editor.tree.navigation;

import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUICollapseAll;
import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUIConfigureShowEmptyProgram;
import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUIConfigureShowLonglineTrips;
import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUIConfigureShowReferential;
import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUIConfigureShowSeineTrips;
import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUIExpandAll;
import fr.caldalio.observe.client.ds.editor.tree.navigation.actions.NavigationUIShowConfigurePopup;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObject;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;
import org.nuiton.jaxx.runtime.swing.ApplicationAction;
import org.nuiton.jaxx.runtime.swing.SwingUtil;

public class NavigationUI extends JScrollPane implements JAXXObject {

    /**
     * Fired by setTreeModel. Each of the four check-box bindings listens for it on this component,
     * so replacing the model makes every check box read its flag again.
     */
    public static final String PROPERTY_TREE_MODEL = "treeModel";

    /**
     * Binding ids are the keys of $bindings; each names the target as component id, a dot, then
     * the bound property.
     */
    public static final String BINDING_NAVIGATION_SCROLL_PANE_TREE_MODEL = "navigationScrollPane.treeModel";

    public static final String BINDING_SHOW_EMPTY_PROGRAM_SELECTED = "showEmptyProgram.selected";

    public static final String BINDING_SHOW_LONGLINE_TRIPS_SELECTED = "showLonglineTrips.selected";

    public static final String BINDING_SHOW_REFERENTIAL_SELECTED = "showReferential.selected";

    public static final String BINDING_SHOW_SEINE_TRIPS_SELECTED = "showSeineTrips.selected";

    /**
     * Read only by $getJAXXObjectDescriptor, which decodes it with JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVY3U4bRxQeOxjCXyFplTZSG6VK0hC1rGMSJVVANGAgcWrAwqaKSiU63h3bQ8Yzm9lZMEXJRS961xfoRW97U+Udol5V6k1veYdKeYSc2cXrv13/pEi0SKzQzDnffN+ZOWfm8Ps/KOFI9IWQZYO7VAlu7OFazZAuV7RKjCdLT59uFveIqVaIY0pqKyGR/xOLo/gOGreCcUchYycLSEkfKamRkidIybSo2oIT3gQ0n0VjjjpkxKkQohSaiXQ2HSeZDyzna7YrT9YKZR221l8/pY5jZOWXOEI1G+hPgOzPBwBoqB7Koji1FLqY3cP7OMkwLwM5SXkZBE3qsTTDjrOBq+Q5eolGsmjYxhLAFJp9p/B4cB5UzVboA473aRkrKnjelIKxHOZEoYWSNKi0DFF0iNwnhskooBmWYxALlpOGkoQYDV9jI/hzO2PbHv6wQkPaTKHFd0crwIwGGw0wR7XxurAIUyj974A9lAbb90zBS7TsSpITtgvBuaTDXzOcA9gN44k3uE642+ThVMRBnlBOChBlOLKftHikK8R8tixq2imjSFV7XQycL2jnrOBlVvfXEx+2Gk1poy1SInrLKWYhJtPaZLVqq8OcFGWJqyE2I0oIVsQSNryFYQGGl7FsKBozBcO2Q5YYhPf9FttlV8FB03ZXGptBajbmFljrgWttk0E8Fbrctmy5zEgLoESfReUP5KvRyNdG6sR2UEK6MKzQtehSobN9C6z8PL8Wned6Gc/wx1cv5W8Hb47ryX0ZyF3t5dVUxyDTbClsIhXV3Kb8zHYVZcl1bM/voFGHMCiCXpG72Z15/sQS2AOLCxrJ0EjGY+xUAC0xcvz6j0vf/30OxdfQGBPYWsPaPgN5UpEQMcGsmv3VQ4/cxMF5+E7D7zmFJotCWkTmMOWKQAFKlDBzILzDwsbPXdIYGC0BrMJFFozVIJA3uwcy4P1q882fv/5843U9mDGQcb0fz0ZAE9+iYcp1lni18qQMhtbGcTi6riUaNS6s6iFI7fNtR9/wvnMdgYopNG5CNXUVyaS+5FDSnGfUrrna+oEnR/+1gGxbg+o5bTYYJIqAG6K9oIYgsUrCdJ2CxPtEOph9TQ6dVa43q9uWjsEZgRqYgQT1yl61KIqiNgvnRd+cox5k64aHEhz3HPw07sozDktyt1oksnBoA+rUUQYOXZlIqNiwLy/gNPrTOawUkUBq8SjqjPglJK+/2zoRMhuF3Xu7K5lHmUJ+N7dUKKxubbyIIDxC/WX/F2SHgOy9M2V6fwCm9wdiOnGkL75Img/7ppnd3Hi0m7rdJ9FhBqumbg9EdfJoTde/SK4P+ua6sprOrC9l7/RimfAK7tmSTPUMpUcydbYs5/pjOfcf33Cf5Z2zZXm3P5Z3e7GE24OrWYf+ACTjqTk4zgwX9WP94/or3XuUB29DQ1HFQm6Yjve43eOqjgf3mh8hPGhz4Ds7Lb1Muk4h3/LS98Oub3zvtaIv2ytHZaKCrmLmlkGdLDzHPJ+ZWyFB7WgfBhVonbrAlm4kROOn4RrrbhEyOxudQZUWT11pU0sVovN6uM4mpwip7e3aoELNUxfa3BiGKL0RrrTZK0JqR9vZS2usTev26Whl9X7VVxdGtampHZRk/jRIrtab5GiKjUZ6UIbfnQZDfVLSLdW2C9WgLPdBtfU2SIXhef8k6gXVpWFticZmr2iUhKwGIdCy12CgQMwKpyZmGa7n/TidJMuE1w21rRqm4yOdEGFIfYRpGk6oW+WPCQaF31ByAJfDggVd99Ui5Rbc1IsdK8b0d6wP7Il9wLOFVBoXrGLxaKy3xWZ75sIVAAA=";

    private static final Log log = LogFactory.getLog(NavigationUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Le modèle de l'abre de navigation.
     */
    protected NavigationTreeModel treeModel;

    //------------------------------------------------------------------------//
    //-- Statements                                                          --//
    //------------------------------------------------------------------------//

    protected javax.swing.JButton colapseAll;

    /**
     * Toggle button whose action, set in $initialize_05_setProperties, is
     * NavigationUIShowConfigurePopup.
     */
    protected javax.swing.JToggleButton configure;

    /**
     * Holds the four check-box items. This class builds and fills it but never adds it to the
     * component hierarchy.
     */
    protected javax.swing.JPopupMenu configurePopup;

    protected javax.swing.JButton expandAll;

    /**
     * A new handler is created on each $initialize and receives this component before and after
     * all setup steps.
     */
    protected NavigationUIHandler handler;

    /**
     * Alias of this, set at the start of $initialize so it can be stored in $objectMap under the
     * id "navigationScrollPane" like the other components.
     */
    protected NavigationUI navigationScrollPane;

    protected javax.swing.JCheckBoxMenuItem showEmptyProgram;

    protected javax.swing.JCheckBoxMenuItem showLonglineTrips;

    protected javax.swing.JCheckBoxMenuItem showReferential;

    protected javax.swing.JCheckBoxMenuItem showSeineTrips;

    protected javax.swing.JToolBar toolbar;

    /**
     * Taken from the context by createTree rather than constructed here, so its owner can share
     * one tree instance.
     */
    protected NavigationTree tree;

    /**
     * Ids of the bindings being processed, used by processDataBinding as a re-entry guard. It is a
     * List rather than a Set so a forced nested call can add the same id twice.
     */
    protected List<Object> $activeBindings = new ArrayList<>();

    protected Map<String, Object> $bindingSources = new HashMap<>();

    /**
     * A TreeMap, so ids iterate in sorted order: "navigationScrollPane.treeModel" comes first,
     * followed by the four "show…selected" ids in alphabetical order (EmptyProgram, LonglineTrips,
     * Referential, SeineTrips).
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    /**
     * Component id to component, filled as each create method runs. The key always equals the name
     * given to the component with setName.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();

    protected Map<?, ?> $previousValues = new HashMap<>();

    /**
     * Every get, set and remove of a context value goes to this context. The overloads without a
     * name pass null as the name.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    /**
     * The constructors come in pairs for each JScrollPane super form, one plain and one taking a
     * parent context. The context forms call JAXXUtil.initContext before $initialize, because
     * createTree looks the tree up through the context during initialisation.
     */
    public NavigationUI(Component view, int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
        $initialize();
    }

    public NavigationUI(JAXXContext parentContext, Component view,
                        int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
        JAXXUtil.initContext(this, parentContext);

        $initialize();
    }

    public NavigationUI(Component view) {
        super(view);
        $initialize();
    }

    public NavigationUI(JAXXContext parentContext, Component view) {
        super(view);
        JAXXUtil.initContext(this, parentContext);

        $initialize();
    }

    public NavigationUI() {
        super();
        $initialize();
    }

    public NavigationUI(JAXXContext parentContext) {
        super();
        JAXXUtil.initContext(this, parentContext);

        $initialize();
    }

    public NavigationUI(int vsbPolicy, int hsbPolicy) {
        super(vsbPolicy, hsbPolicy);
        $initialize();
    }

    public NavigationUI(JAXXContext parentContext, int vsbPolicy, int hsbPolicy) {
        super(vsbPolicy, hsbPolicy);
        JAXXUtil.initContext(this, parentContext);

        $initialize();
    }

    /**
     * Decodes the string on every call. Nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(
                $jaxxObjectDescriptor);
    }

    //------------------------------------------------------------------------//
    //-- JAXXObject                                                          --//
    //------------------------------------------------------------------------//

    public void applyDataBinding(String id) {
        // For a registered id, attach its listeners first. An unknown id skips this step and then
        // processDataBinding does nothing with it either.
        if ($bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();
        }
        // Runs whether or not listeners were attached, so the target takes the source's current
        // value at once instead of waiting for the first change event.
        processDataBinding(id);
    }

    /**
     * Component declares this method protected. Overriding it as public lets bindings and outside
     * code fire property events on this component.
     */
    @Override
    public void firePropertyChange(String propertyName, Object oldValue,
                                   Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    /**
     * Because $bindings is a TreeMap, the array comes back ordered by id.
     */
    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(
                new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * Guard against re-entry. While a binding is being processed its id is in $activeBindings, so
     * a change event it triggers on itself returns here at once. Passing force as true bypasses
     * the guard and puts the id in the list a second time; each level removes one copy.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        $activeBindings.add(id);
        try {
            if ($bindings.containsKey(id)) {
                getDataBinding(id).processDataBinding();
            }
        } finally {
            // List.remove(Object) drops only the first occurrence, so a forced nested call and its
            // outer call each take one copy off. Being in finally, the id is cleared even if the
            // binding throws, so later events for it are not blocked.
            $activeBindings.remove(id);
        }
    }

    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        // A binding whose id is already present replaces the earlier one in the map. The earlier
        // binding's removeDataBinding is not called here.
        $bindings.put(binding.getId(), binding);
    }

    public void removeDataBinding(String id) {
        // Detaches the binding's listeners but leaves it in $bindings, so applyDataBinding with
        // the same id can attach it again.
        if ($bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }

    @Override
    public <T> T getContextValue(Class<T> type) {
        return delegateContext.getContextValue(type, null);
    }

    @Override
    public <T> T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    public <O extends Container> O getParentContainer(Class<O> klass) {
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object o,
                                                      Class<O> klass) {
        return SwingUtil.getParentContainer(o, klass);
    }

    public <T> void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> type, String name) {
        delegateContext.removeContextValue(type, name);
    }

    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    public javax.swing.JButton getColapseAll() {
        return colapseAll;
    }

    public javax.swing.JToggleButton getConfigure() {
        return configure;
    }

    public javax.swing.JPopupMenu getConfigurePopup() {
        return configurePopup;
    }

    public javax.swing.JButton getExpandAll() {
        return expandAll;
    }

    public NavigationUIHandler getHandler() {
        return handler;
    }

    public javax.swing.JCheckBoxMenuItem getShowEmptyProgram() {
        return showEmptyProgram;
    }

    public javax.swing.JCheckBoxMenuItem getShowLonglineTrips() {
        return showLonglineTrips;
    }

    public javax.swing.JCheckBoxMenuItem getShowReferential() {
        return showReferential;
    }

    public javax.swing.JCheckBoxMenuItem getShowSeineTrips() {
        return showSeineTrips;
    }

    public javax.swing.JToolBar getToolbar() {
        return toolbar;
    }

    public NavigationTree getTree() {
        return tree;
    }

    public NavigationTreeModel getTreeModel() {
        return treeModel;
    }

    /**
     * Component.firePropertyChange sends nothing when the old and new values are equal and
     * non-null. Setting the same model again therefore does not re-run the check-box bindings.
     */
    public void setTreeModel(NavigationTreeModel treeModel) {
        NavigationTreeModel oldValue = this.treeModel;
        this.treeModel = treeModel;
        firePropertyChange(PROPERTY_TREE_MODEL, oldValue, treeModel);
    }

    //------------------------------------------------------------------------//
    //-- Internal methods                                                    --//
    //------------------------------------------------------------------------//

    protected void addChildrenToConfigurePopup() {
        // The order of these calls is the top-to-bottom order of the menu items.
        configurePopup.add(showSeineTrips);
        configurePopup.add(showLonglineTrips);
        configurePopup.add(showReferential);
        configurePopup.add(showEmptyProgram);
    }

    protected void addChildrenToNavigationScrollPane() {
        // Adds the tree as a direct child for now. When $initialize_05_setProperties calls
        // setViewportView, Swing's add removes the tree from its previous parent, so it ends up
        // inside the viewport.
        add(tree);
    }

    protected void addChildrenToToolbar() {
        // The order of these calls is the left-to-right order of the toolbar buttons.
        toolbar.add(colapseAll);
        toolbar.add(expandAll);
        toolbar.add(configure);
    }

    protected void createColapseAll() {
        // Assigns the field and registers it under its id in one expression, so $objectMap and the
        // field always refer to the same button.
        $objectMap.put("colapseAll", colapseAll = new javax.swing.JButton());
        colapseAll.setName("colapseAll");
    }

    protected void createConfigure() {
        $objectMap.put("configure", configure = new javax.swing.JToggleButton());
        configure.setName("configure");
    }

    protected void createConfigurePopup() {
        $objectMap.put("configurePopup", configurePopup = new javax.swing.JPopupMenu());
        configurePopup.setName("configurePopup");
        if (configurePopup.getFont() != null) {
            // deriveFont(12f) keeps the family and style and changes only the size to 12 points.
            // The null check skips this when no font is available yet.
            configurePopup.setFont(configurePopup.getFont().deriveFont(12f));
        }
        // The title is translated once, when the popup is created, and is not refreshed later.
        configurePopup.setLabel(I18n.t("observe.tree.configure.title"));
    }

    protected void createExpandAll() {
        $objectMap.put("expandAll", expandAll = new javax.swing.JButton());
        expandAll.setName("expandAll");
    }

    protected void createShowEmptyProgram() {
        $objectMap.put("showEmptyProgram", showEmptyProgram = new javax.swing.JCheckBoxMenuItem());
        showEmptyProgram.setName("showEmptyProgram");
        if (showEmptyProgram.getFont() != null) {
            showEmptyProgram.setFont(showEmptyProgram.getFont().deriveFont(12f));
        }
    }

    protected void createShowLonglineTrips() {
        $objectMap.put("showLonglineTrips", showLonglineTrips = new javax.swing.JCheckBoxMenuItem());
        showLonglineTrips.setName("showLonglineTrips");
        if (showLonglineTrips.getFont() != null) {
            showLonglineTrips.setFont(showLonglineTrips.getFont().deriveFont(12f));
        }
    }

    protected void createShowReferential() {
        $objectMap.put("showReferential", showReferential = new javax.swing.JCheckBoxMenuItem());
        showReferential.setName("showReferential");
        if (showReferential.getFont() != null) {
            showReferential.setFont(showReferential.getFont().deriveFont(12f));
        }
    }

    protected void createShowSeineTrips() {
        $objectMap.put("showSeineTrips", showSeineTrips = new javax.swing.JCheckBoxMenuItem());
        showSeineTrips.setName("showSeineTrips");
        if (showSeineTrips.getFont() != null) {
            showSeineTrips.setFont(showSeineTrips.getFont().deriveFont(12f));
        }
    }

    protected void createToolbar() {
        $objectMap.put("toolbar", toolbar = new javax.swing.JToolBar());
        toolbar.setName("toolbar");
        // With no border, no floating and no opaque background, the toolbar blends into the scroll
        // pane's column header.
        toolbar.setBorderPainted(false);
        toolbar.setOpaque(false);
        toolbar.setFloatable(false);
    }

    protected void createTree() {
        // Precondition: the context must hold a NavigationTree, because the following lines
        // dereference tree without a null check.
        $objectMap.put("tree", tree = getContextValue(NavigationTree.class));
        tree.setName("tree");
        if (tree.getFont() != null) {
            // The tree gets 11 points, one point smaller than the 12 used for the menu items.
            tree.setFont(tree.getFont().deriveFont(11f));
        }
    }

    protected void createTreeModel() {
        // Reads from tree, so createTree must run first, as it does in
        // $initialize_01_createComponents. Assigning the field directly fires no
        // PROPERTY_TREE_MODEL event.
        $objectMap.put("treeModel", treeModel = tree.getTreeModel());
    }

    /**
     * The numbered steps depend on their order. Bindings need components to exist, children are
     * added before bindings are applied, and actions and views are set only after everything is
     * built.
     */
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        navigationScrollPane = this;
        handler = new NavigationUIHandler();

        // When beforeInit runs, only handler and navigationScrollPane are set. Every component
        // field is still null.
        handler.beforeInit(this);

        $initialize_01_createComponents();

        // Bindings are only stored at this step. Listeners are attached later, in step 04.
        $initialize_02_registerDataBindings();

        $initialize_03_finalizeCreateComponents();

        // JAXXUtil.applyDataBinding receives $bindings' key set, which comes in sorted order, so
        // the tree-model binding's id is first.
        $initialize_04_applyDataBindings();

        $initialize_05_setProperties();

        $initialize_06_finalizeInitialize();

        // afterInit sees the finished component, with its children added, bindings active and
        // actions attached.
        handler.afterInit(this);
    }

    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Registered before the create methods run, so the container itself is looked up by id
        // like its children.
        $objectMap.put("navigationScrollPane", navigationScrollPane);

        createTree();
        createTreeModel();
        createConfigurePopup();
        createShowSeineTrips();
        createShowLonglineTrips();
        createShowReferential();
        createShowEmptyProgram();
        createToolbar();
        createColapseAll();
        createExpandAll();
        createConfigure();

        setName("navigationScrollPane");

    }

    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Listens to the tree's "treeModel" property and copies it into treeModel through
        // setTreeModel. That call fires PROPERTY_TREE_MODEL, which the four check-box bindings
        // below listen for, so a model change on the tree reaches all four menu items.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NAVIGATION_SCROLL_PANE_TREE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (NavigationUI.this.tree != null) {
                    tree.addPropertyChangeListener("treeModel", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Every method of this binding checks tree for null, so the binding does nothing
                // while there is no tree.
                if (NavigationUI.this.tree != null) {
                    setTreeModel(tree.getTreeModel());
                }
            }

            @Override
            public void removeDataBinding() {
                if (NavigationUI.this.tree != null) {
                    tree.removePropertyChangeListener("treeModel", this);
                }
            }
        });
        // Has two sources: PROPERTY_TREE_MODEL on this component and "loadSeine" on the model. A
        // change from either copies isLoadSeine into the check box. Nothing here writes the
        // selection back to the model.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_SEINE_TRIPS_SELECTED, true, true) {

            @Override
            public void applyDataBinding() {
                // Only the model present when the binding is applied gets the "loadSeine"
                // listener. The listener on this component stays attached whatever treeModel
                // holds.
                NavigationUI.this.addPropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                     getTreeModel().addPropertyChangeListener("loadSeine",this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getTreeModel() != null) {
                    // With a null model the selection is left as it was rather than cleared.
                    showSeineTrips.setSelected(getTreeModel().isLoadSeine());
                }
            }

            @Override
            public void removeDataBinding() {
                NavigationUI.this.removePropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                    // Removes the listener from whichever model is current at removal time.
                    getTreeModel().removePropertyChangeListener("loadSeine",this);
                }
            }

        });
        // Same two-source pattern as the seine binding, driven by the model's "loadLongline"
        // property and isLoadLongline.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_LONGLINE_TRIPS_SELECTED, true, true) {

            @Override
            public void applyDataBinding() {
                NavigationUI.this.addPropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                     getTreeModel().addPropertyChangeListener("loadLongline",this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getTreeModel() != null) {
                    showLonglineTrips.setSelected(getTreeModel().isLoadLongline());
                }
            }

            @Override
            public void removeDataBinding() {
                NavigationUI.this.removePropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                    getTreeModel().removePropertyChangeListener("loadLongline",this);
                }
            }

        });
        // Same pattern again, driven by "loadReferential" and isLoadReferential.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_REFERENTIAL_SELECTED, true, true) {

            @Override
            public void applyDataBinding() {
                NavigationUI.this.addPropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                     getTreeModel().addPropertyChangeListener("loadReferential",this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getTreeModel() != null) {
                    showReferential.setSelected(getTreeModel().isLoadReferential());
                }
            }

            @Override
            public void removeDataBinding() {
                NavigationUI.this.removePropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                    getTreeModel().removePropertyChangeListener("loadReferential",this);
                }
            }

        });
        // Same pattern again, driven by "loadEmptyProgram" and isLoadEmptyProgram.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SHOW_EMPTY_PROGRAM_SELECTED, true, true) {

            @Override
            public void applyDataBinding() {
                NavigationUI.this.addPropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                     getTreeModel().addPropertyChangeListener("loadEmptyProgram",this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getTreeModel() != null) {
                    showEmptyProgram.setSelected(getTreeModel().isLoadEmptyProgram());
                }
            }

            @Override
            public void removeDataBinding() {
                NavigationUI.this.removePropertyChangeListener(PROPERTY_TREE_MODEL, this);
                if (getTreeModel() != null) {
                    getTreeModel().removePropertyChangeListener("loadEmptyProgram",this);
                }
            }

        });
    }

    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The children go in after the bindings are registered but before they are applied.
        addChildrenToNavigationScrollPane();
        addChildrenToConfigurePopup();
        addChildrenToToolbar();
    }

    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Covers every id registered in step 02, so all five bindings attach their listeners and
        // push their current values.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // As the column header, the toolbar stays in place above the tree while the viewport
        // scrolls.
        setColumnHeaderView(toolbar);
        // This call moves the tree from being a direct child into the viewport.
        setViewportView(tree);

        // Each action class is attached to its component only after that component has been
        // created and placed.
        ApplicationAction.init(this,showSeineTrips,NavigationUIConfigureShowSeineTrips.class);
        ApplicationAction.init(this,showLonglineTrips,NavigationUIConfigureShowLonglineTrips.class);
        ApplicationAction.init(this,showReferential,NavigationUIConfigureShowReferential.class);
        ApplicationAction.init(this,showEmptyProgram,NavigationUIConfigureShowEmptyProgram.class);
        ApplicationAction.init(this,colapseAll,NavigationUICollapseAll.class);
        ApplicationAction.init(this,expandAll,NavigationUIExpandAll.class);
        ApplicationAction.init(this,configure,NavigationUIShowConfigurePopup.class);
    }

    /**
     * Only logs when debug is enabled. It does no further setup.
     */
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
    }

}
