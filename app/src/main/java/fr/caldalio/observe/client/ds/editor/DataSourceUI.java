/*
 * Builds a two-pane data source editor as a horizontal split pane that is its own top component: a
 * titled navigation panel with a tree on the left, and on the right a content panel holding either
 * an empty-selection message or a titled form panel whose body sits above a validation-error
 * table. Each constructor runs $initialize, which calls the handler's beforeInit, creates every
 * component into $objectMap, registers the data bindings, nests the components, applies the
 * bindings, sets layout properties and finally calls the handler's afterInit. The editor model is
 * read from the context by type, and the form model comes from that model. Property-change
 * bindings keep the form title, mode icon, storage status and the blocking layer over the body in
 * step with both models. Selection, closing and restarting edits are handed to
 * DataSourceUIHandler.
 */
package fr.caldalio.observe.client.ds.editor;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.editor.actions.DataSourceUIShowGoDownPopup;
import fr.caldalio.observe.client.ds.editor.actions.DataSourceUIShowGoUpPopup;
import fr.caldalio.observe.client.ds.editor.form.FormUI;
import fr.caldalio.observe.client.ds.editor.form.FormUIModel;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTree;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;
import fr.caldalio.observe.client.util.ObserveBlockingLayerUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.swingx.JXTitledPanel;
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
import org.nuiton.jaxx.validator.swing.SwingValidatorMessageTableModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Implements JAXXObject so that components can be fetched by id through $objectMap and bindings
 * can be applied, processed or removed by id.
 */
public class DataSourceUI extends JSplitPane implements JAXXObject {

    /**
     * Fired by setFormModel on this component. The block-layer and title bindings listen for it
     * here so that they recompute when the whole form model is replaced, not only when one of its
     * properties changes.
     */
    public static final String PROPERTY_FORM_MODEL = "formModel";

    /**
     * Binding ids, each written as target.property. They are the keys of $bindings, which is a
     * TreeMap, so its key set, which the apply step hands over, is in sorted id order.
     */
    public static final String BINDING_BLOCK_LAYER_UI_BLOCK = "blockLayerUI.block";

    public static final String BINDING_NAVIGATION_LEFT_ICON = "navigationLeft.icon";

    public static final String BINDING_NAVIGATION_LEFT_TOOL_TIP_TEXT = "navigationLeft.toolTipText";

    public static final String BINDING_TITLE_LEFT_ICON = "titleLeft.icon";

    public static final String BINDING_TITLE_LEFT_TEXT = "titleLeft.text";

    public static final String BINDING_TITLE_RIGHT_ICON = "titleRight.icon";

    public static final String BINDING_TITLE_RIGHT_TOOL_TIP_TEXT = "titleRight.toolTipText";

    public static final String BINDING_TOP_FORM_MODEL = "top.formModel";

    /**
     * Logger
     */
    private static final Log log = LogFactory.getLog(DataSourceUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Ids currently being processed. It is a List rather than a Set so that a forced nested call
     * can add a second copy of an id that is already present.
     */
    protected List<Object> $activeBindings = new ArrayList<>();

    /**
     * Objects a binding attached a listener to, kept by name so that removeDataBinding detaches
     * from the same instance even if the field has since been reassigned.
     */
    protected Map<String, Object> $bindingSources = new HashMap<>();

    /**
     * One binding per id. Registering another binding under the same id replaces the map entry.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    /**
     * Id-to-object registry. Each create method fills it under the field's name, and getObjectById
     * reads it.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();

    protected Map<?, ?> $previousValues = new HashMap<>();

    /**
     * Backs every context getter, setter and remover here. createModel reads the DataSourceUIModel
     * from it by type.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    protected JButton actionDown;

    /**
     * Wraps actionDown in a layer so that the button can be placed in the title toolbar as a
     * single component. actionUpPane does the same for actionUp.
     */
    protected JXLayer<JButton> actionDownPane;

    protected JButton actionUp;

    protected JXLayer<JButton> actionUpPane;

    protected JPanel actions;

    protected ClientApplicationContext applicationContext;

    /**
     * Installed as the UI of $JXLayer0, which wraps body. Its block flag is driven by the
     * blockLayerUI.block binding.
     */
    protected ObserveBlockingLayerUI blockLayerUI;

    protected JPanel body;

    /**
     * Holds the blocking layer (with body inside) in the centre and the actions panel to the
     * south. It is the upper side of rootPanel.
     */
    protected JPanel bodyContent;

    /**
     * The right side of this split pane. setContent empties it and replaces its children.
     */
    protected JPanel content;

    protected JPanel emptySelection;

    protected JLabel emptySelectionLabel;

    protected JScrollPane errorScrollPane;

    protected JTable errorTable;

    protected SwingValidatorMessageTableModel errorTableModel;

    /**
     * Taken from the model at creation and then kept current by the top.formModel binding. Most
     * title and block bindings read it through getFormModel.
     */
    protected FormUIModel formModel;

    protected JXTitledPanel formPanel;

    protected JToolBar formToolbarActions;

    protected DataSourceUIHandler handler;

    /**
     * Read from the context by type. It may be null, and every binding that uses it checks for
     * that first.
     */
    protected DataSourceUIModel model;

    protected JLabel navigationLeft;

    protected JPopupMenu navigationPopup;

    protected NavigationUI navigationTree;

    protected JXTitledPanel navigationView;

    /**
     * Vertical split with the form body above the error table. It is the content container of
     * formPanel.
     */
    protected JSplitPane rootPanel;

    protected JPopupMenu scopeDownPopup;

    protected JPopupMenu scopeUpPopup;

    protected JLabel titleLeft;

    protected JLabel titleRight;

    protected JToolBar titleRightToolBar;

    /**
     * To obtain ui handler.
     */
    public DataSourceUIHandler getHandler() {
        return handler;
    }

    /**
     * To obtain ui model.
     */
    public DataSourceUIModel getModel() {
        return model;
    }

    /**
     * Logs the component name, which is "top" after initialisation, then hands the whole component
     * tree to SwingUtil.destroy.
     */
    public void destroy() {
        log.info("destroy ui " + getName());
        SwingUtil.destroy(this);
    }

    /**
     * removeAll also drops the emptySelection and formPanel children added at init, so they are no
     * longer in content after this call. The given component then takes the CENTER slot.
     */
    public void setContent(JComponent component) {
        content.removeAll();
        content.add(component, BorderLayout.CENTER);
    }

    /**
     * This method and the two below pass straight to the handler created in $initialize, so they
     * may only be called once construction has finished.
     */
    public FormUI getSelectedContentUI() {
        return handler.getSelectedContentUI();
    }

    public boolean closeSelectedContentUI() {
        return handler.closeSelectedContentUI();
    }

    public void restartEdit() {
        handler.restartEdit();
    }

    /**
     * Unwraps the NavigationUI in the left panel to reach the NavigationTree component it holds.
     */
    public NavigationTree getTree() {
        return getNavigationTree().getTree();
    }
    /**
     * Layer placed in the centre of bodyContent. It wraps body and gets blockLayerUI as its UI in
     * the set-properties step.
     */
    private JXLayer<JPanel> $JXLayer0;

    /**
     * Always this instance. It is set first in $initialize and registered in $objectMap as "top".
     */
    protected DataSourceUI top;

    /**
     * Every constructor lets JSplitPane set itself up and then runs $initialize. Left and right
     * components passed in are replaced when addChildrenToTop adds with the "left" and "right"
     * constraints, and any orientation given is overridden by HORIZONTAL_SPLIT in the
     * set-properties step. Only continuousLayout survives as passed.
     */
    public DataSourceUI(int orientation, Component leftComponent, Component rightComponent) {
        super(orientation, leftComponent, rightComponent);
        $initialize();
    }

    /**
     * The parent context is passed to JAXXUtil.initContext before $initialize, whose createModel
     * looks up the model by type.
     */
    public DataSourceUI(JAXXContext parentContext, int orientation, Component leftComponent, Component rightComponent) {
        super(orientation, leftComponent, rightComponent);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public DataSourceUI(int orientation, boolean continuousLayout) {
        super(orientation, continuousLayout);
        $initialize();
    }

    public DataSourceUI(JAXXContext parentContext, int orientation, boolean continuousLayout) {
        super(orientation, continuousLayout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public DataSourceUI(int orientation) {
        super(orientation);
        $initialize();
    }

    public DataSourceUI(JAXXContext parentContext, int orientation) {
        super(orientation);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public DataSourceUI() {
        super();
        $initialize();
    }

    public DataSourceUI(JAXXContext parentContext) {
        super();
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public DataSourceUI(int orientation, boolean continuousLayout, Component leftComponent, Component rightComponent) {
        super(orientation, continuousLayout, leftComponent, rightComponent);
        $initialize();
    }

    public DataSourceUI(JAXXContext parentContext, int orientation, boolean continuousLayout, Component leftComponent, Component rightComponent) {
        super(orientation, continuousLayout, leftComponent, rightComponent);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed DESCRIPTOR string again on each call; nothing is cached.
     */
    static public JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(DESCRIPTOR);
    }

    /**
     * Installs the binding's listeners and then processes it once, so the target takes the current
     * value at once instead of waiting for the first change. An unknown id does nothing in either
     * step.
     */
    public void applyDataBinding(String id) {
        if ($bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void firePropertyChange(String property, Object oldValue, Object newValue) {
        super.firePropertyChange(property, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    public JAXXBinding[] getDataBindings() {
        // Returns a new array on each call, in sorted id order because $bindings is a TreeMap.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * Re-entry guard keyed by binding id. A call that is not forced is dropped while the same id
     * is already being processed, so a binding whose update fires the property it listens to
     * cannot recurse. A forced call always runs, even when nested. It adds another copy of the id
     * and each finally block removes one copy, so the id stays marked until the outermost call
     * ends.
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
            $activeBindings.remove(id);
        }
    }

    /**
     * The non-forced form, so it is ignored while the same id is already being processed.
     */
    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        $bindings.put(binding.getId(), binding);
    }

    /**
     * Detaches the binding's listeners but leaves it in $bindings, so a later applyDataBinding
     * with the same id can reinstall them.
     */
    public void removeDataBinding(String id) {
        if ($bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }

    @Override
    public <T> T getContextValue(Class<T> type) {
        // A null name selects the unnamed entry for the type, the same slot that
        // setContextValue(value) and removeContextValue(type) use.
        return delegateContext.getContextValue(type, null);
    }

    @Override
    public <T> T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    /**
     * Walks up from this component to the nearest ancestor of the given class. The overload below
     * starts from any object.
     */
    public <O extends Container> O getParentContainer(Class<O> klass) {
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object c, Class<O> klass) {
        return SwingUtil.getParentContainer(c, klass);
    }

    public <T> void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> type, String name) {
        delegateContext.removeContextValue(type, name);
    }

    public <T> void setContextValue(T value) {
        delegateContext.setContextValue(value, null);
    }

    @Override
    public <T> void setContextValue(T value, String name) {
        delegateContext.setContextValue(value, name);
    }
    public JButton getActionDown() {
        return actionDown;
    }

    public JXLayer<JButton> getActionDownPane() {
        return actionDownPane;
    }

    public JButton getActionUp() {
        return actionUp;
    }

    public JXLayer<JButton> getActionUpPane() {
        return actionUpPane;
    }

    public JPanel getActions() {
        return actions;
    }

    public ClientApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public ObserveBlockingLayerUI getBlockLayerUI() {
        return blockLayerUI;
    }

    public JPanel getBody() {
        return body;
    }

    public JPanel getBodyContent() {
        return bodyContent;
    }

    public JPanel getContent() {
        return content;
    }

    public JPanel getEmptySelection() {
        return emptySelection;
    }

    public JLabel getEmptySelectionLabel() {
        return emptySelectionLabel;
    }

    public JScrollPane getErrorScrollPane() {
        return errorScrollPane;
    }

    public JTable getErrorTable() {
        return errorTable;
    }

    public SwingValidatorMessageTableModel getErrorTableModel() {
        return errorTableModel;
    }

    public FormUIModel getFormModel() {
        return formModel;
    }

    public JXTitledPanel getFormPanel() {
        return formPanel;
    }

    public JToolBar getFormToolbarActions() {
        return formToolbarActions;
    }

    public JLabel getNavigationLeft() {
        return navigationLeft;
    }

    public JPopupMenu getNavigationPopup() {
        return navigationPopup;
    }

    public NavigationUI getNavigationTree() {
        return navigationTree;
    }

    public JXTitledPanel getNavigationView() {
        return navigationView;
    }

    public JSplitPane getRootPanel() {
        return rootPanel;
    }

    public JPopupMenu getScopeDownPopup() {
        return scopeDownPopup;
    }

    public JPopupMenu getScopeUpPopup() {
        return scopeUpPopup;
    }

    public JLabel getTitleLeft() {
        return titleLeft;
    }

    public JLabel getTitleRight() {
        return titleRight;
    }

    public JToolBar getTitleRightToolBar() {
        return titleRightToolBar;
    }

    /**
     * The event goes through the Swing property-change support, which fires nothing when the old
     * and new models are equal and non-null. Re-setting the same model therefore does not wake the
     * bindings that listen for PROPERTY_FORM_MODEL.
     */
    public void setFormModel(FormUIModel formModel) {
        FormUIModel oldValue = this.formModel;
        this.formModel = formModel;
        firePropertyChange(PROPERTY_FORM_MODEL, oldValue, formModel);
    }
    protected  JXLayer<JPanel> get$JXLayer0() {
        return $JXLayer0;
    }
    /**
     * The layer shows actionDown as its view, so the button is drawn inside actionDownPane.
     */
    protected void addChildrenToActionDownPane() {
        actionDownPane.setView(actionDown);
    }

    protected void addChildrenToActionUpPane() {
        actionUpPane.setView(actionUp);
    }

    protected void addChildrenToBodyContent() {
        bodyContent.add($JXLayer0, BorderLayout.CENTER);
        bodyContent.add(actions, BorderLayout.SOUTH);
    }

    /**
     * emptySelection goes to CENTER. formPanel is added with no constraint, which BorderLayout
     * treats as CENTER, so formPanel takes the centre slot from emptySelection while both stay
     * children of content.
     */
    protected void addChildrenToContent() {
        content.add(emptySelection, BorderLayout.CENTER);
        content.add(formPanel);
    }

    protected void addChildrenToEmptySelection() {
        emptySelection.add(emptySelectionLabel, BorderLayout.CENTER);
    }

    protected void addChildrenToErrorScrollPane() {
        errorScrollPane.getViewport().add(errorTable);
    }

    /**
     * The set-properties step also hands these three to JXTitledPanel as its content container and
     * its left and right decorations.
     */
    protected void addChildrenToFormPanel() {
        formPanel.add(titleLeft);
        formPanel.add(titleRightToolBar);
        formPanel.add(rootPanel);
    }

    protected void addChildrenToNavigationView() {
        navigationView.add(navigationLeft);
        navigationView.add(navigationTree);
    }

    protected void addChildrenToRootPanel() {
        rootPanel.add(bodyContent, "left");
        rootPanel.add(errorScrollPane, "right");
    }

    /**
     * The order gives the header toolbar, left to right: go-up button, go-down button, form
     * actions, then the mode label.
     */
    protected void addChildrenToTitleRightToolBar() {
        titleRightToolBar.add(actionUpPane);
        titleRightToolBar.add(actionDownPane);
        titleRightToolBar.add(formToolbarActions);
        titleRightToolBar.add(titleRight);
    }

    /**
     * On a JSplitPane, the "left" and "right" constraints set the two sides and replace whatever
     * components the constructor received.
     */
    protected void addChildrenToTop() {
        add(navigationView, "left");
        add(content, "right");
    }

    /**
     * Each create method builds one object, registers it in $objectMap under its field name, and
     * gives a Swing component the same name.
     */
    protected void createActionDown() {
        actionDown = new JButton();
        $objectMap.put("actionDown", actionDown);
        actionDown.setName("actionDown");
    }

    protected void createActionDownPane() {
        actionDownPane = new JXLayer<>();
        $objectMap.put("actionDownPane", actionDownPane);
        actionDownPane.setName("actionDownPane");
    }

    protected void createActionUp() {
        actionUp = new JButton();
        $objectMap.put("actionUp", actionUp);
        actionUp.setName("actionUp");
    }

    protected void createActionUpPane() {
        actionUpPane = new JXLayer<>();
        $objectMap.put("actionUpPane", actionUpPane);
        actionUpPane.setName("actionUpPane");
    }

    protected void createActions() {
        actions = new JPanel();
        $objectMap.put("actions", actions);
        actions.setName("actions");
        actions.setLayout(new BorderLayout());
    }

    /**
     * Takes the shared application context from a static accessor rather than from this
     * component's JAXX context.
     */
    protected void createApplicationContext() {
        applicationContext = ClientApplicationContext.get();
        $objectMap.put("applicationContext", applicationContext);
    }

    protected void createBlockLayerUI() {
        blockLayerUI = new ObserveBlockingLayerUI();
        $objectMap.put("blockLayerUI", blockLayerUI);
    }

    protected void createBody() {
        body = new JPanel();
        $objectMap.put("body", body);
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    protected void createBodyContent() {
        bodyContent = new JPanel();
        $objectMap.put("bodyContent", bodyContent);
        bodyContent.setName("bodyContent");
        bodyContent.setLayout(new BorderLayout());
    }

    protected void createContent() {
        content = new JPanel();
        $objectMap.put("content", content);
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createEmptySelection() {
        emptySelection = new JPanel();
        $objectMap.put("emptySelection", emptySelection);
        emptySelection.setName("emptySelection");
        emptySelection.setLayout(new BorderLayout());
    }

    protected void createEmptySelectionLabel() {
        emptySelectionLabel = new JLabel();
        $objectMap.put("emptySelectionLabel", emptySelectionLabel);
        emptySelectionLabel.setName("emptySelectionLabel");
        // The text comes from the I18n key. setEnabled(false) makes the look and feel paint it in
        // the disabled colour.
        emptySelectionLabel.setText(I18n.t("observe.content.selection.empty"));
        emptySelectionLabel.setEnabled(false);
    }

    protected void createErrorScrollPane() {
        errorScrollPane = new JScrollPane();
        $objectMap.put("errorScrollPane", errorScrollPane);
        errorScrollPane.setName("errorScrollPane");
    }

    protected void createErrorTable() {
        errorTable = new JTable();
        $objectMap.put("errorTable", errorTable);
        errorTable.setName("errorTable");
        // Resizing one column adjusts the columns after it, so the total width is kept.
        errorTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        errorTable.setCellSelectionEnabled(false);
        errorTable.setRowSelectionAllowed(true);
        errorTable.setAutoCreateRowSorter(true);
        // Together with row selection on and cell selection off, exactly one whole row can be
        // selected at a time.
        errorTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    protected void createErrorTableModel() {
        errorTableModel = new SwingValidatorMessageTableModel();
        $objectMap.put("errorTableModel", errorTableModel);
    }

    protected void createFormModel() {
        // Relies on createModel having run first. With a null model this call would throw
        // NullPointerException.
        formModel = getModel().getFormModel();
        $objectMap.put("formModel", formModel);
    }

    protected void createFormPanel() {
        formPanel = new JXTitledPanel();
        $objectMap.put("formPanel", formPanel);
        formPanel.setName("formPanel");
    }

    protected void createFormToolbarActions() {
        formToolbarActions = new JToolBar();
        $objectMap.put("formToolbarActions", formToolbarActions);
        formToolbarActions.setName("formToolbarActions");
        // No painted border, transparent and not floatable, so the toolbar blends into the titled
        // panel's header and cannot be dragged out. titleRightToolBar is set up the same way.
        formToolbarActions.setBorderPainted(false);
        formToolbarActions.setOpaque(false);
        formToolbarActions.setFloatable(false);
    }

    protected void createModel() {
        // Returns the DataSourceUIModel stored in the context by type, or whatever the context
        // yields when none was set.
        model = getContextValue(DataSourceUIModel.class);
        $objectMap.put("model", model);
    }

    protected void createNavigationLeft() {
        navigationLeft = new JLabel();
        $objectMap.put("navigationLeft", navigationLeft);
        navigationLeft.setName("navigationLeft");
    }

    protected void createNavigationPopup() {
        navigationPopup = new JPopupMenu();
        $objectMap.put("navigationPopup", navigationPopup);
        navigationPopup.setName("navigationPopup");
    }

    protected void createNavigationTree() {
        // The cast selects the NavigationUI constructor that takes a JAXXContext, passing this
        // component as the tree's context.
        navigationTree = new NavigationUI((JAXXContext)this);
        $objectMap.put("navigationTree", navigationTree);
        navigationTree.setName("navigationTree");
    }

    protected void createNavigationView() {
        navigationView = new JXTitledPanel();
        $objectMap.put("navigationView", navigationView);
        navigationView.setName("navigationView");
        navigationView.setTitle(I18n.t("observe.view.navigation"));
    }

    protected void createRootPanel() {
        rootPanel = new JSplitPane();
        $objectMap.put("rootPanel", rootPanel);
        rootPanel.setName("rootPanel");
        // Extra height is split 90/10. If the form grows by 100 pixels, the body gains 90 and the
        // error pane 10.
        rootPanel.setResizeWeight(0.9);
    }

    protected void createScopeDownPopup() {
        scopeDownPopup = new JPopupMenu();
        $objectMap.put("scopeDownPopup", scopeDownPopup);
        scopeDownPopup.setName("scopeDownPopup");
    }

    protected void createScopeUpPopup() {
        scopeUpPopup = new JPopupMenu();
        $objectMap.put("scopeUpPopup", scopeUpPopup);
        scopeUpPopup.setName("scopeUpPopup");
    }

    protected void createTitleLeft() {
        titleLeft = new JLabel();
        $objectMap.put("titleLeft", titleLeft);
        titleLeft.setName("titleLeft");
    }

    protected void createTitleRight() {
        titleRight = new JLabel();
        $objectMap.put("titleRight", titleRight);
        titleRight.setName("titleRight");
    }

    protected void createTitleRightToolBar() {
        titleRightToolBar = new JToolBar();
        $objectMap.put("titleRightToolBar", titleRightToolBar);
        titleRightToolBar.setName("titleRightToolBar");
        titleRightToolBar.setBorderPainted(false);
        titleRightToolBar.setOpaque(false);
        titleRightToolBar.setFloatable(false);
    }

    /**
     * The order matters. top must exist before components register it, bindings are registered
     * before nesting but applied only after it, and properties and the handler's afterInit run
     * once the bindings have set their first values.
     */
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        top = this;
        handler = new DataSourceUIHandler();
        // Runs before any component exists, so the handler cannot reach the fields yet at this
        // point.
        handler.beforeInit(this);
        $initialize_01_createComponents();
        $initialize_02_registerDataBindings();
        $initialize_03_finalizeCreateComponents();
        $initialize_04_applyDataBindings();
        $initialize_05_setProperties();
        $initialize_06_finalizeInitialize();
        handler.afterInit(this);
    }

    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("top", top);
        // The application context and the model come first because createFormModel reads the
        // model. Components follow in roughly containment order.
        createApplicationContext();
        createModel();
        createFormModel();
        createErrorTableModel();
        createBlockLayerUI();
        createScopeUpPopup();
        createScopeDownPopup();
        createNavigationPopup();
        createNavigationView();
        createNavigationLeft();
        createNavigationTree();
        createContent();
        createEmptySelection();
        createEmptySelectionLabel();
        createFormPanel();
        createTitleLeft();
        createTitleRightToolBar();
        createActionUpPane();
        createActionUp();
        createActionDownPane();
        createActionDown();
        createFormToolbarActions();
        createTitleRight();
        createRootPanel();
        createBodyContent();
        // The layer has no create method of its own and is created inline here, before body, which
        // becomes its view.
        $JXLayer0 = new JXLayer();
        $objectMap.put("$JXLayer0", $JXLayer0);
        $JXLayer0.setName("$JXLayer0");
        createBody();
        createActions();
        createErrorScrollPane();
        createErrorTable();
        // The name "top" is what destroy logs. The 0.2 resize weight gives the navigation side a
        // fifth of any extra width: on a 500-pixel gain, navigation gets 100 and content gets 400.
        setName("top");
        setResizeWeight(0.2);
    }

    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Copies the model's formModel into this component each time the model fires "formModel".
        // setFormModel then fires PROPERTY_FORM_MODEL here, which triggers the title and block
        // bindings in turn.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TOP_FORM_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("formModel", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getModel() != null) {
                    setFormModel(getModel().getFormModel());
                }
            }

            @Override
            public void removeDataBinding() {
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("formModel", this);
                }
            }
        });
        // Blocks the body layer exactly when body is visible and the form model is not enabled;
        // for example, visible with enabled false gives block true, and enabled true gives false.
        // It recomputes on any component event on body, on replacement of the form model, and on
        // the form model's "enabled" change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BLOCK_LAYER_UI_BLOCK, true, true) {

            @Override
            public void applyDataBinding() {
                if (body!=null){
                // add listener on body visible
                $bindingSources.put("body", body);
                // Routes this binding's ComponentListener events on body to the $pr$u0 method
                // below.
                body.addComponentListener(JAXXUtil.getEventListener(ComponentListener.class, this, "$pr$u0"));
                }
                // add listener on model enabled
                DataSourceUI.this.addPropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                // With no body or no form model the layer keeps its previous block state instead
                // of being reset.
                if (body!=null && getFormModel()!=null) {
                    blockLayerUI.setBlock(
                            body.isVisible()
                                    &&!getFormModel().isEnabled());
                }
            }

            @Override
            public void removeDataBinding() {
                if (body!=null){
                // remove listener on body visible
                JPanel $target = (JPanel)$bindingSources.remove("body");
                if ($target != null) {
                    $target.removeComponentListener(JAXXUtil.getEventListener(ComponentListener.class, this, "$pr$u0"));
                }
                }
                DataSourceUI.this.removePropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                // remove listener on model enabled
                    getFormModel().removePropertyChangeListener("enabled", this);
                }
            }


            public void $pr$u0(ComponentEvent e) {
                if (log.isDebugEnabled()) {
                    log.debug(e);
                }
                // Treats every component event on body (shown, hidden, moved or resized) as a
                // change. It passes no event object.
                propertyChange(null);
            }
        });
        // Mirrors the model's storage status icon onto the navigation header label. The next
        // binding does the same for its tooltip text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NAVIGATION_LEFT_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (model!=null){
                    model.addPropertyChangeListener("storageStatusIcon", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model!=null){
                    navigationLeft.setIcon(model.getStorageStatusIcon());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model!=null){
                    model.removePropertyChangeListener("storageStatusIcon", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NAVIGATION_LEFT_TOOL_TIP_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model!=null){
                    model.addPropertyChangeListener("storageStatusText", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model!=null){
                    navigationLeft.setToolTipText(model.getStorageStatusText());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model!=null){
                    model.removePropertyChangeListener("storageStatusText", this);
                }
            }
        });
        // Title icon and title text both follow the current form model, and both also listen for
        // replacement of the form model on this component.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TITLE_LEFT_ICON, true, true) {

            @Override
            public void applyDataBinding() {
                // add listener on model content icon
                DataSourceUI.this.addPropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().addPropertyChangeListener("contentIcon", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getFormModel()!=null){
                    titleLeft.setIcon(getFormModel().getContentIcon());
                }
            }

            @Override
            public void removeDataBinding() {
                // remove listener on model content icon
                DataSourceUI.this.removePropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().removePropertyChangeListener("contentIcon", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TITLE_LEFT_TEXT, true, true) {

            @Override
            public void applyDataBinding() {
                // add listener on model title
                DataSourceUI.this.addPropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().addPropertyChangeListener("title", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getFormModel()!=null){
                    titleLeft.setText(getFormModel().getTitle());
                }
            }

            @Override
            public void removeDataBinding() {
                // remove listener on model title
                DataSourceUI.this.removePropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().removePropertyChangeListener("title", this);
                }
            }
        });
        // This binding and the next share the form model's "mode" property. When the mode is null,
        // the right label keeps its previous icon and tooltip.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TITLE_RIGHT_ICON, true, true) {

            @Override
            public void applyDataBinding() {
                // add listener on model mode
                DataSourceUI.this.addPropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().addPropertyChangeListener("mode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getFormModel() != null && getFormModel().getMode() != null) {
                    titleRight.setIcon(getFormModel().getMode().getIcon());
                }
            }

            @Override
            public void removeDataBinding() {
                // remove listener on model mode
                DataSourceUI.this.removePropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().removePropertyChangeListener("mode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TITLE_RIGHT_TOOL_TIP_TEXT, true, true) {

            @Override
            public void applyDataBinding() {
                // add listener on model mode
                DataSourceUI.this.addPropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().addPropertyChangeListener("mode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (getFormModel()!=null&&getFormModel().getMode()!=null){
                    titleRight.setToolTipText(getFormModel().getMode().getLabel());
                }
            }

            @Override
            public void removeDataBinding() {
                // remove listener on model mode
                DataSourceUI.this.removePropertyChangeListener("formModel", this);
                if (getFormModel() != null) {
                    getFormModel().removePropertyChangeListener("mode", this);
                }
            }
        });
    }

    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Nests the components created in step 01. Containers may be attached to their parents
        // before they are filled, because Swing allows children to be added later.
        addChildrenToTop();
        addChildrenToNavigationView();
        addChildrenToContent();
        addChildrenToEmptySelection();
        addChildrenToFormPanel();
        addChildrenToTitleRightToolBar();
        addChildrenToActionUpPane();
        addChildrenToActionDownPane();
        addChildrenToRootPanel();
        addChildrenToBodyContent();
        // body becomes the view of the blocking layer that addChildrenToBodyContent has already
        // placed in bodyContent.
        $JXLayer0.setView(body);
        addChildrenToErrorScrollPane();
    }

    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Runs after nesting, so each binding's first processing updates components that are
        // already in place.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        navigationView.setContentContainer(navigationTree);
        navigationView.setLeftDecoration(navigationLeft);
        formPanel.setContentContainer(rootPanel);
        formPanel.setLeftDecoration(titleLeft);
        formPanel.setRightDecoration(titleRightToolBar);
        // Block states set during the apply step were stored on this same blockLayerUI object, so
        // they take effect once it is installed here.
        $JXLayer0.setUI(blockLayerUI);
        // The navigation view (added as "left" in addChildrenToTop) sits beside the content on its
        // right.
        setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        // Preferred size of 200 by 400 for the empty-selection panel.
        emptySelection.setPreferredSize(new Dimension(200, 400));
        // Both alignments centre the message inside the empty-selection panel.
        emptySelectionLabel.setHorizontalAlignment(SwingConstants.CENTER);
        emptySelectionLabel.setVerticalAlignment(SwingConstants.CENTER);
        // The "left" component (bodyContent) sits above the "right" one (errorScrollPane).
        rootPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // Caps the error pane at 80 pixels high, but only for layouts that read maximum size.
        errorScrollPane.setMaximumSize(new Dimension(0, 80));
        // Until this line the table uses JTable's default empty model.
        errorTable.setModel(errorTableModel);
        // Ties the go-up and go-down title buttons to their popup action classes, passing this
        // component to each.
        ApplicationAction.init(this, actionUp, DataSourceUIShowGoUpPopup.class);
        ApplicationAction.init(this, actionDown, DataSourceUIShowGoDownPopup.class);
    }

    /**
     * Does nothing beyond debug logging, so the six-step sequence in $initialize ends here.
     */
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
    }
    /**
     * Compressed descriptor that $getJAXXObjectDescriptor decodes on each call.
     */
    private static final String DESCRIPTOR = "H4sIAAAAAAAAANVYS3MTRxAeGz/wm1cRUoRggsGmsNeyoXjEFCDLD2TkRyzZoXClnNFqLK+92llmZy0ZFRxyyC1/IIdcc0nxH1I5pSqXXPkPqeInpGd2tauVd6U1HJxQxSJmpr/+pqenp7t/+wd1WgyNU1ZUDFvj1FD2cKWiMNvgWokoS8kXL1bze0Tlc8RSmWZyypDzp60dtW+hvoI3bnGkbGUAadJBmhRIky7SZIqWTGoQow5oJoN6LX6oE2uXEM7RWKSwalmTWW/lTMW0masrlHWYrr9+nHrfRuZ+bkeoYgL9q7Dt28cA8HfdkUHtWoGjc5k9fIAndWwUgRzTjCJsaECMpXRsWSu4RF6ht6g7g7pMzACMo4mPMo+Ek1AVk6NTnMJ3fIcpGisoNG8RdkAUVddAWClYCikAOlPmMMdZajOVbKRNU4p3AWdsmrqmYq5RI0UNTirASgnHSsl/kkcEfLTOEi0QnaOp45BZFjI+Rs8OZaVlByfRCkesVRbgcwRmiDBGWQ7ndeKCPWk83AOsawUsYKwyHJaSFd/N2uAysSxcJD6Cj92f16m6n8GHhG2kI3drc01XVp2xWSEA6K5MHZSlUpNsmGvUtOEULwpvqbh8luTgMjFsf/2gXD9Hy4acFKNX6jZt4AOtKM8mbHrQn97USJmja8Ike3Bj98GHHK0VZelFTuM6Kaxhg+hCsicMIEN2wFPOBfhmcN6R+CpMIsfgqqJHrY6UwzLFl1JWvJ8b6SB2tyr8zzhCI4w4KZn8MEt0CFyAJEYnxOe2t+J8cIW3lVHxUYLe6SkYCWL0cGE4YRlPctqbPCsn17XiLs9Rqs9ixtGFAG93OCjWjyUf8BBQytEXgRPbq+jCoeDIpGMJkXue5OmaJGwuoGfW5tyxwUPfQM5i6VigSIzOBOF6/RVi5LH4PPHjiLCL2EAes6RcKGceNGD4NvAs5M/2MEq5tG3jRchCyOE1Xr5t+vK0cJhynMA70kUfb8S1S8LbzpI32SFkPaGM71TYZz8RFHFCSlZlVNed0/gsyNKbCfLo9UNRo6vKQbFs3YTn52bU8wPPneI/d/7L07aFOpkNwxxdj35pxWO5DqucZ/J69DMp1MiFP7x7y34tf3hfextHgdxwK6m6NAAeKpNBnGJcE9yGnIdRBMTJZWzObKEeS140mSOMNmeedVcCe2BxViA5ofUZtnYBrbP7/e9/XPz+71OofQH16hQXFrBYn4bruMvAYlQvVMwnTyW5/vJp+J6Bv6c4GshTViBsDWvgQfB+d+5g3QLzdlETv7KJP9CzA7DcOT9nrAKGHG1uSI/3u9UPf/7y043fa8Zsg22MxJH0Ddr5EnVphq4ZRKYabhYRmlr0mRaxC9RPEcKSBgQx4XQt3rjvw3fyi48Yqg3umQrJiM1JeuqBATfH2tfMii1Wa3I74tc+Mk0BKubEsuNBogi4Dq0VVAdHn+9Q1bZyDB8QZmH9OTm05g1xWM2O1I1mafGEoEEgk6d5WpkAfxGJZ4+EDB54KME+KeAE1KY820GlYZfyhOUOTUAdqqbB6YoQu1VxLm/AG53pNcw5YUDqcTXKR+qylQ1xEdIrue1723PpxXQuu72WzOXm11feRBDu1hy1/wuyHUD23okyvX8MpvePxbS/mqGgLorm09g0M6sri9tTiZhEu3TQOpU4FtWB6oKIf5Fcv47NdW4+lV5OZu60YtkpA+7JkpxqaUpJcupkWU7HYzn9Hz9wh+Wdk2V5Nx7Lu61Y9lEmahpZs3B0peqnr8qz1fX0y9WVXDKznV3LpHNAux+eEO01+ZaIrBiq+YQyfVS9U+WbrZ/qTplhQ2Zaq68OoNCrK6fCoBvKwhhauqDsoPDooQtVg5SHZ2UelZFjY7dCrOfXajHAB0xGdiBlJoUs2IWjS1LHHBycYQHFselEYvxuIhGup6HQa6UO0ofzu3Bcr4Ed1pO6VjRKsqIcqjrVrJKaXwGXgHPqcHojV73C1dmQYtV0KVI1FHoHIu9VW8B1k2COEraZsJo0zukEk50w5JByLQawmzQ512+xVSHvFlKBXk92l5YXqdvucG5uGD2vdD0uqfTHk/J6KtG06krgGMT6SriileyS48UXG7w4MT78IMKHG+vMVrpk+W5zui4DiehVcdQ2De7DaNlznqSu07Jwtw7OpG+4rbqz1YZGGfjmeYGWYgRzsg4QlEFA9QQvqETXPdgjmfaAdx9cIolQS/pKW+3uSEC9XB9QN+fXc+lU03D6MIyA32uIE1Rlv4+jqapoGiiatalZGlAfuzV88+bwtSLhC7We5dgtmHaNEhEKA93DGLvv0GSRcq3aoAf+6/Y+RBUDyrwYdTlkqezpRTDy+1bx6YyE6BA/nV8eoz4OQSanmTlJ7EZTIRnfIijWdY7ic/yyKp1cYGfh8uMiyYIT2VYEu6jlYjaCVkNDtBW1Jk2HQBhbjdX3rsUyEb+EUXNE3TXEw5M2xLzTPpXBDJxOVrQNWsN2dMkCtDCkGPfkjPsmCrcETSJoDD4qQKQdzmtGAbKtx0c0tonv9RjYgzrYd46ocC5uB7dt/+PR3ASmCcpkSxQhvNcE4U4sBPOTEOCxYOJOxDJMPEJ2E4TnMQi1yzZ9FMLyJ3NY/WSEbwDhX8MeJ27oHAAA";
}
