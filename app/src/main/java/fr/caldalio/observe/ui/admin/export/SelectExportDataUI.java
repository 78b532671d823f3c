/*
 * Builds the export tab in which the user picks data in a tree. Each created object is stored in
 * $objectMap, then completeSetup wires them together. The data selection model comes from the
 * step's ExportModel, and the tree uses a selection model bound to that data model plus a custom
 * renderer. The tree sits in a scroll pane placed in the centre of PENDING_content. An
 * ExportUIHandler receives the parent AdminUI through initUI, and help ids are installed through a
 * JAXXHelpBroker read from the context.
 */
package fr.caldalio.observe.ui.admin.export;

import fr.caldalio.observe.db.model.DataSelectionModel;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminSelectTabUI;
import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminUI;
import fr.caldalio.observe.ui.tree.DataSelectionTreeCellRenderer;
import fr.caldalio.observe.ui.tree.DataSelectionTreeSelectionModel;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTree;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import javax.swing.tree.TreeSelectionModel;

public class SelectExportDataUI
        extends AdminTabUI
        implements JAXXHelpUI<JAXXHelpBroker>, AdminSelectTabUI {
    /**
     * Compressed, encoded JAXX object descriptor; $getJAXXObjectDescriptor decodes it anew on each
     * call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAI1UQW8bRRSeuHXSOClNG2iLCKilPRRUxolU9ZIDdexNs9XGjrx2VdUHd+ydOFPGO8vMbLLBKuIn8BPgzgWJGyfEgTMHLoi/gBAHrog3u7Y3G29IfLC989779ntv3vd99ycqKonuviZRhGXoazak+FnlxYtG7zXt6xpVfckCLSRKPnMFVOigJW96rjS613FMeXlcXq6KYSB86p+o3nRQSeljTtUBpVqj97MVfaXK7jS8GQWhnKBOSeWhfvP3X4Wvva++LSAUBcCuBK3cOa8q7eSygwrM0+gGvOmQlDnxB0BDMn8AfK+asyonStXJkH6OvkQLDpoPiAQwjT68eMsxRlwfBRot3694Q+a3SK9tr2u0sS8xkx4WPUXlIcUhw8TEMY0CITV2KYdrsOKHGtGkbQdBDDav0cIB8T1OpUb4HJSkvm3vJAUpxKLSNNgVHuUafXwhkDg5BbimYoKG2hkwXg8PTQSbnKQdJvxTMG+pTECjx7NktKQ0C9KCk7MQSyZ9B07MfB6cgdZInlvT1LT++pRRk/oelQbm0UVJVSnnkzKDt5jOa8+q1+z6025f+DrepBtmzyKsjmDt8LM94ufMxWCaiEa3MtluXwrOTcTkf5A2n5ZBJ5kSc2ay7gaglfcyWgEV4lSFqUzmOqgoQzjW6HZnVrhNCCWSvX1KsgYwjv57c/W3H//4YXuiU2M57+SmnrAZ0E8ghbk/Zl59LRFpqBkv75JgswPLG3cZe9BaDjF3HAZy8L54DNiU4x2iDgCiuPD7Tz/ffPXrJVTYRiUuiLdNTL6NFvWBhCkI7kXBp09iRstHV+B7xXDTaJ6TYxHC5b098unRnS0h4aqd+OzBR28iGMVaziimfHqLv/yz6n7/ZDKOOaD37pnp6UiKL9E88znzaWxcY0/KNaqlQNHQE6n35LkRmt3HYLx7D+Pv9ZnmYbmWpBD6OVOsx2FLivuEK/hdAqdgw3Dosi/gaW0EZhMrCsOAdplfg658BfKA+YDt7MPbPlFxamFjQ6MVLQYDQ471P6uK0Oji0sY6+GOJEzmgY1O4rGUIFStwM0eqCSwSP1MTFlFoSD+KJ2r+PUYZKZzXWwGIeamRXR+d8jYgfjXjU2Dfo1kPwjXbrTbqLftpu9F2u62mZXVdy7GqLbtRf5PH8ZT7nccTFvDWoZFFn/DEAbaI3BMwu2Ow39EJV8DPrWbLrlacrlttNhxnq9LsVtxu3bJqVu3/qEwM5wIjm7HulVH2BMa23D9hiBqtjmbMNZdM9u7+A4pRWryrCAAA";
    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(SelectExportDataUI.class);

    /** To serialize. */
    private static final long serialVersionUID = 1L;

    /**
     * Establish whether all components were created.
     */
    private boolean allComponentsCreated;

    /**
     * The instance initializer sets this to true before calling initialize, which does nothing
     * while it is false.
     */
    private boolean contextInitialized;
    protected DataSelectionModel selectDataModel;
    protected JTree selectTree;
    protected JScrollPane selectTreePane;
    protected DataSelectionTreeSelectionModel selectionModel;
    protected DataSelectionTreeCellRenderer selectionRenderer;
    protected ObserveTreeHelper treeHelper;
    /**
     * Refers to this same instance; it is the component that gets the help client property and the
     * registered help id.
     */
    private SelectExportDataUI adminTab;

    {
        // Runs after the superclass constructor and before any constructor body here, so every
        // constructor builds the components.
        adminTab = this;
        this.contextInitialized = true;
        initialize();
    }

    public SelectExportDataUI(AdminUI parentContext) {
        // Only this constructor ties the tab to AdminStep.SELECT_EXPORT_DATA. Its initialize call
        // returns at once, because allComponentsCreated is already true.
        super(AdminStep.SELECT_EXPORT_DATA, parentContext);
        initialize();
    }

    public SelectExportDataUI() {
        super();
    }

    public SelectExportDataUI(JAXXContext parentContext) {
        super(parentContext);
    }

    @Override
    public void initUI(AdminUI ui) {
        log.info("for [" + getStep() + "]");
        // Passes both the parent AdminUI and this tab to the export handler, which does the
        // tab-specific set-up.
        getHandler().initTabUI(ui, this);
    }

    @Override
    public void destroy() {
        // Clears the tree selection while the selection model is still bound to the data model,
        // then drops this tab's reference to the data model before the superclass teardown.
        selectionModel.clearSelection();
        selectDataModel = null;
        super.destroy();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @Override
    public ExportUIHandler getHandler() {

        // Throws ClassCastException if the inherited handler is not an ExportUIHandler;
        // createHandler installs one.
        return (ExportUIHandler) super.getHandler();
    }

    @Override
    public DataSelectionModel getSelectDataModel() {
        return this.selectDataModel;
    }

    @Override
    public JTree getSelectTree() {
        return this.selectTree;
    }

    public JScrollPane getSelectTreePane() {
        return this.selectTreePane;
    }

    @Override
    public DataSelectionTreeSelectionModel getSelectionModel() {
        return this.selectionModel;
    }

    @Override
    public DataSelectionTreeCellRenderer getSelectionRenderer() {
        return this.selectionRenderer;
    }

    @Override
    public ExportModel getStepModel() {
        // createStepModel stores getModel().getExportModel() here, so the cast holds unless that
        // model is replaced.
        return (ExportModel) super.getStepModel();
    }

    @Override
    public ObserveTreeHelper getTreeHelper() {
        return this.treeHelper;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker,
                               Component comp,
                               String helpId) {
        broker.installUI(comp, helpId);
    }

    @Override
    public JAXXHelpBroker getBroker() {
        // Looks the broker up in the JAXX context by its class, so the result depends on what the
        // parent context registered.
        return getContextValue(JAXXHelpBroker.class);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected void addChildrenToPENDING_content() {
        // Returns early until completeSetup sets allComponentsCreated, so calls made while
        // components are still being created add nothing.
        if (!allComponentsCreated) {
            return;
        }
        // The pane is wrapped by SwingUtil.boxComponentWithJxLayer before being added; the Center
        // constraint relies on the BorderLayout set in createPENDING_content.
        PENDING_content.add(SwingUtil.boxComponentWithJxLayer(selectTreePane), "Center");
    }

    protected void addChildrenToSelectTreePane() {
        if (!allComponentsCreated) {
            return;
        }
        // Adding the tree to the viewport makes it scroll inside the pane.
        selectTreePane.getViewport().add(selectTree);
    }

    @Override
    protected void createHandler() {
        $objectMap.put("handler", this.handler = new ExportUIHandler(this));
    }

    @Override
    protected void createPENDING_content() {
        super.createPENDING_content();
        this.PENDING_content.setName("PENDING_content");
        this.PENDING_content.setLayout(new BorderLayout());
    }

    protected void createSelectDataModel() {
        // Needs the step model already set, because getStepModel casts it to ExportModel; its
        // select export model becomes the tree's data model.
        $objectMap.put("selectDataModel", this.selectDataModel = getStepModel().getSelectExportModel());
    }

    protected void createSelectTree() {
        $objectMap.put("selectTree", this.selectTree = new JTree());
        this.selectTree.setName("selectTree");
        // With the root hidden and no root handles, the top-level nodes show as the first rows.
        this.selectTree.setRootVisible(false);
        if (this.selectTree.getFont() != null) {
            // The font is shrunk to 11 points only when one is set, since calling deriveFont on
            // null would throw NullPointerException.
            this.selectTree.setFont(this.selectTree.getFont().deriveFont(11f));
        }
        this.selectTree.setLargeModel(true);
        // A node expands or collapses on click only after this many clicks, so a normal double
        // click does not toggle it.
        this.selectTree.setToggleClickCount(100);
        this.selectTree.setShowsRootHandles(false);
    }

    protected void createSelectTreePane() {
        $objectMap.put("selectTreePane", this.selectTreePane = new JScrollPane());
        this.selectTreePane.setName("selectTreePane");
    }

    protected void createSelectionModel() {
        $objectMap.put("selectionModel", this.selectionModel = new DataSelectionTreeSelectionModel());
    }

    protected void createSelectionRenderer() {
        $objectMap.put("selectionRenderer", this.selectionRenderer = new DataSelectionTreeCellRenderer());
        this.selectionRenderer.setName("selectionRenderer");
    }

    @Override
    protected void createStepModel() {
        $objectMap.put("stepModel", this.stepModel = getModel().getExportModel());
    }

    protected void createTreeHelper() {
        $objectMap.put("treeHelper", this.treeHelper = new ObserveTreeHelper());
    }

    private void completeSetup() {
        // This must come first, because both addChildrenTo methods do nothing while the flag is
        // false.
        allComponentsCreated = true;
        addChildrenToPENDING_content();
        addChildrenToSelectTreePane();
        // Unrelated nodes can be selected together.
        selectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        selectionModel.setDataModel(selectDataModel);
        selectTreePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Replaces the tree's default selection model with the one bound to selectDataModel.
        selectTree.setSelectionModel(selectionModel);
        selectTree.setMinimumSize(UIHelper.newMinDimension());
        selectTree.setCellRenderer(selectionRenderer);
        JAXXHelpBroker broker = getBroker();
        // Uses the same help id as the client property set in initialize; the broker then prepares
        // this whole tab.
        registerHelpId(broker, adminTab, "ui.main.body.synchro.step.selectExportData");
        broker.prepareUI(this);
    }

    private void initialize() {
        // This guard makes the build run once; the later call from the AdminUI constructor exits
        // here.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        $objectMap.put("$AdminTabUI0", this);
        // Order matters: the data model must exist before completeSetup binds the selection model
        // to it, and the pane and tree before the tree is put in the viewport.
        createSelectDataModel();
        createSelectionModel();
        createTreeHelper();
        createSelectionRenderer();
        createSelectTreePane();
        createSelectTree();
        setName("$AdminTabUI0");
        this.adminTab.putClientProperty("help", "ui.main.body.synchro.step.selectExportData");
        completeSetup();
    }
}
