/*
 * Builds a Swing admin tab where the user picks the data to report on, as a check-style tree
 * inside a scroll pane placed in PENDING_content. initialize creates the data model, selection
 * model, renderer, tree helper, scroll pane and tree in that order and records each in $objectMap.
 * completeSetup then nests the tree in the pane and the pane in the content panel, binds the
 * selection model to the step's DataSelectionModel, and installs help. The rest of the work goes
 * to ReportUIHandler through initUI.
 */
package fr.caldalio.observe.ui.admin.report;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.TreeSelectionModel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serves as the report wizard's data-selection tab and exposes its tree, models and renderer to
 * the handler through the AdminSelectTabUI getters.
 */
public class SelectReportDataUI extends AdminTabUI implements JAXXHelpUI<JAXXHelpBroker>, AdminSelectTabUI {
    public static final String PROPERTY_SELECT_DATA_MODEL = "selectDataModel";
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAI1Vz28bRRSeuHHSOC1Nm9IWEVB/cChVGSdS1UsO1LE3jauNHXntqsIHM/ZOnC3jne3MbLLBCuJP4E+AOxckbpwQB84cuCD+BYQ4cEW8mbW93njTJAcrnvfeN997877P3/+F8lKge69JFGER+sobUPyi9OpVvfua9lSFyp7wAsUFiv/mcijXRsvu5Fwq9KBt6/LiqLxY5oOA+9Sfqt60UUGqY0blAaVKoQ/SFT0pi84kvBkFoRijTkhloX77z9+5b9yvv8shFAXArgCt3D2vKulk3kY5z1XoBtx0SIqM+H2gITy/D3yv6rMyI1LWyIC+QV+hRRstBEQAmEL3L96ywTD1UaDQlY9K7sDzm6Tbqq4rtLEvsCdczLuSikOKQw8THceCBlwo7FAGz9AwXypEkVY1CAzYgkKLB8R3GRUK4XNQ4vpWdScuSCCWpKLBLncpU+jRhUBMcgJwTRqCmtoZMG4XD3QE65y4HY/7p2DekamAQk9nyShBaRqkCSdnIV6fIDao71Khx/TkoqBlyti4TOMtTWALumAHLtJ4D8/Aq8ffm5PUqXntWbVKtfa80+O+Mpt0Q+9ZhOURrB1+sUf8jLloJB1R6HYq2+kJzpiO6PwPE5ZJGUwiVaLPdNa9ALTyfkoroEKcqDCRyVwb5UUIxwrdac8KtwGhWLJ3TklWA5rof7dWf//pzx+3xzqdh7vfzUydshnQTyC4HrSnr74WizRUHivukmCzDctrujQetJZBzBmFgRzcZ8aAdTneIfIAIPKLf/z8y63Pf7uEctuowDhxt4nOr6IldSBgCpy5UfDpM8PoytFl+FzR3BRaYOSYh/B4N4c+Pbq7xQWsim3OHn58EsEo1jJGMeHTXfr131Xnh2fjccwBvffOTE9Gkv8MLXg+83xqjGvkSZlGtRxIGro88Z4sN0Kz+xiMdu+x+Vyfaf6yQsuCc/XSk16XwZbk9wmTNEPBK8P0yQlUgpt4g3DgeF9CxdoQDMnIA8MQdz2/Ap37EvJhhmBN+8DoE2lScxsb4Jy9KVUqtDqcUThUrSje7+suvd4XZR5qgV3aWAejLTAi+nTEbV6JEGBX4ImPZAPaiY1RjtuJQt39E/M0+r+nKKWp84aUA/Zu4ojXh6dMEnheTQ0HfgeGs2aGK1WnXK81q89b9ZbTaTYsq+NYtlVuVuu1kyyOpx7hPJ6wybcPtb56hMVWskXEHofZHYOPD6fsBb+0Gs1quWR3nHKjbttbpUan5HRqllWxKm+jMnYuoPI/o7Ppz2sIAAA=";
    private static final Log log = LogFactory.getLog(SelectReportDataUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts; it blocks both child-adding methods before then and
     * makes every later initialize call return at once.
     */
    private boolean allComponentsCreated;
    /**
     * Is true from the start and is never changed here, so only allComponentsCreated can stop
     * initialize.
     */
    private boolean contextInitialized = true;
    protected DataSelectionModel selectDataModel;
    protected JTree selectTree;
    protected JScrollPane selectTreePane;
    protected DataSelectionTreeSelectionModel selectionModel;
    protected DataSelectionTreeCellRenderer selectionRenderer;
    protected ObserveTreeHelper treeHelper;
    /**
     * Refers to this instance; completeSetup passes it as the component to register for help.
     */
    private SelectReportDataUI adminTabUI = this;


    public SelectReportDataUI(AdminUI parentContext) {
        super(AdminStep.SELECT_REPORT_DATA, parentContext);
        initialize();
        // The second call returns at once, because the first call set allComponentsCreated through
        // completeSetup.
        initialize();
    }

    @Override
    public void initUI(AdminUI ui) {
        log.info("for [" + getStep() + "]");
        // Hands the parent AdminUI and this tab to ReportUIHandler.initTabUI, which sets up the
        // tab's content.
        getHandler().initTabUI(ui, this);
    }

    @Override
    public void destroy() {
        // Clears the selection while the selection model can still reach its data model, then
        // drops the reference before the superclass cleanup.
        selectionModel.clearSelection();
        selectDataModel = null;
        super.destroy();
    }

    /**
     * Decodes the compressed constant each time it is called; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public SelectReportDataUI() {
        super();
        initialize();
    }

    public SelectReportDataUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ReportUIHandler getHandler() {
        return (ReportUIHandler) super.getHandler();
    }

    @Override
    public DataSelectionModel getSelectDataModel() {
        return selectDataModel;
    }

    @Override
    public JTree getSelectTree() {
        return selectTree;
    }

    public JScrollPane getSelectTreePane() {
        return selectTreePane;
    }

    @Override
    public DataSelectionTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    @Override
    public DataSelectionTreeCellRenderer getSelectionRenderer() {
        return selectionRenderer;
    }

    @Override
    public ReportModel getStepModel() {
        return (ReportModel) super.getStepModel();
    }

    @Override
    public ObserveTreeHelper getTreeHelper() {
        return treeHelper;
    }

    /**
     * Only swaps the field and fires selectDataModel; the selection model keeps the data model it
     * was given in completeSetup.
     */
    public void setSelectDataModel(DataSelectionModel newValue) {
        DataSelectionModel oldValue = selectDataModel;
        selectDataModel = newValue;
        firePropertyChange(PROPERTY_SELECT_DATA_MODEL, oldValue, newValue);
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    @Override
    public JAXXHelpBroker getBroker() {
        // Looks up the broker in the JAXX context, so it returns whatever that context holds for
        // JAXXHelpBroker.
        return getContextValue(JAXXHelpBroker.class);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Returns without effect until completeSetup has set the flag, so the pane is added only after
     * it exists. The pane is wrapped by SwingUtil.boxComponentWithJxLayer and placed in the centre
     * of the BorderLayout.
     */
    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content.add(SwingUtil.boxComponentWithJxLayer(selectTreePane), BorderLayout.CENTER);
    }

    protected void addChildrenToSelectTreePane() {
        if (!allComponentsCreated) {
            return;
        }
        // Puts the tree into the viewport so the pane scrolls it.
        selectTreePane.getViewport().add(selectTree);
    }

    @Override
    protected void createHandler() {
        // Stores the handler under "handler" so it can be found by name, and getHandler casts it
        // back to ReportUIHandler.
        $objectMap.put("handler", handler = new ReportUIHandler(this));
    }

    @Override
    protected void createPENDING_content() {
        super.createPENDING_content();
        PENDING_content.setName("PENDING_content");
        PENDING_content.setLayout(new BorderLayout());
    }

    protected void createSelectDataModel() {
        // Reads the report step model through getStepModel, so the step model must already be set
        // when initialize runs.
        $objectMap.put("selectDataModel", selectDataModel = getStepModel().getSelectReportDataModel());
    }

    protected void createSelectTree() {
        $objectMap.put("selectTree", selectTree = new JTree());
        selectTree.setName("selectTree");
        selectTree.setRootVisible(false);
        if (selectTree.getFont() != null) {
            selectTree.setFont(selectTree.getFont().deriveFont(11.0F));
        }
        selectTree.setLargeModel(true);
        // Raising the click count to 100 means double-clicks do not expand or collapse nodes.
        selectTree.setToggleClickCount(100);
        selectTree.setShowsRootHandles(false);
    }

    protected void createSelectTreePane() {
        $objectMap.put("selectTreePane", selectTreePane = new JScrollPane());
        selectTreePane.setName("selectTreePane");
    }

    protected void createSelectionModel() {
        $objectMap.put("selectionModel", selectionModel = new DataSelectionTreeSelectionModel());
    }

    protected void createSelectionRenderer() {
        $objectMap.put("selectionRenderer", selectionRenderer = new DataSelectionTreeCellRenderer());
        selectionRenderer.setName("selectionRenderer");
    }

    @Override
    protected void createStepModel() {
        // Takes the ReportModel from the parent's admin model; getStepModel casts it back to
        // ReportModel.
        $objectMap.put("stepModel", stepModel = getModel().getReportModel());
    }

    protected void createTreeHelper() {
        $objectMap.put("treeHelper", treeHelper = new ObserveTreeHelper());
    }

    private void completeSetup() {
        // Must be set before the two add calls below, which both return early while it is false.
        allComponentsCreated = true;
        addChildrenToPENDING_content();
        addChildrenToSelectTreePane();
        // Discontiguous mode lets the user pick any mix of unrelated nodes. Binding the data model
        // here ties the selection to the DataSelectionModel that was captured during initialize.
        selectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        selectionModel.setDataModel(selectDataModel);
        selectTreePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        selectTree.setSelectionModel(selectionModel);
        selectTree.setMinimumSize(UIHelper.newMinDimension());
        selectTree.setCellRenderer(selectionRenderer);
        // The broker must be present in the context; it is used without a null check in both calls
        // below.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, adminTabUI, "ui.main.body.synchro.step.selectReportData");
        broker.prepareUI(this);
    }

    private void initialize() {
        // Keeps component creation to a single run even though constructors may call this method
        // more than once.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Registers the tab itself under the same name that setName gives it below.
        $objectMap.put("$AdminTabUI0", this);
        createSelectDataModel();
        createSelectionModel();
        createSelectionRenderer();
        createTreeHelper();
        createSelectTreePane();
        createSelectTree();
        setName("$AdminTabUI0");
        // Stores the same help id that completeSetup registers with the broker, as a client
        // property of this tab.
        this.adminTabUI.putClientProperty("help", "ui.main.body.synchro.step.selectReportData");
        completeSetup();
    }

}
