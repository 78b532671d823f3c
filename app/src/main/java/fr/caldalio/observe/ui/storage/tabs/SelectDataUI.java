/*
 * Builds the Swing tab for the data-selection storage step: a tree with a custom selection model
 * and cell renderer, shown inside a scroll pane that fills the inherited content panel. Every
 * constructor runs the superclass constructor and then $initialize, which creates the step,
 * selection model, scroll pane and tree in that order and registers each in $objectMap under its
 * id. $completeSetup then sets allComponentsCreated, nests the tree in the pane and the pane in
 * content, and attaches the selection model and renderer. Loading the data and further setup are
 * passed to the object returned by getHandler, through init and initTree.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.ui.storage.StorageStep;
import fr.caldalio.observe.ui.tree.DataSelectionTreeCellRenderer;
import fr.caldalio.observe.ui.tree.DataSelectionTreeSelectionModel;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.TreeSelectionModel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SelectDataUI extends StorageTabUI {

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XTW8bRRieOHXcuEmapm3aioLalIoC6ropUi+VoP5Ku8FJLO+mqsjBjHfH7rTrne3MbGJjFfET+Alw54LEjRPiwJkDF8RfQIgD14p3Zm2vjTfdcABLcaKZ9+N533nej3zzO8oKjq4/w72ewUNf0i4xtotPnuy1nhFHVohwOA0k4yj6zGVQ5gCdccfnQqIbBzWlXhiqF8qsGzCf+BPa92soL2TfI+IpIVKiN6c1HCEK1vj6fi8I+cjqGFSS1a/+/CPzpfvF1xmEegGgy0Eo19K04khO1VCGuhKtgadDXPCw3wEYnPodwLuszsoeFmIXd8kL9DnK1dBCgDkYk2jj5CFrG1q/F0i08rYFl7hDbNzaN+9I9H6bG5S7BmsJwg+JEVJDRBKGxC1hWMRTD4El3jeDQBtakOiUkASs3TxeeejGArlYLdtlLvEkupWqt2/uKNFYdUVoIJT5O5GNe7M2JCfEUFCtkawNJ9aUYmwx5zBf6myuqVz3DHEEqTe269ifFFuNHBNX2VJ3El2akrcczjxP3SiNi2PFfKSo1CQ6N6WizpTU5QAY88YUY4CLRszFmCxzByjLQziW6PLBLH0bcBUR9/I/iKsM6ttX6+d/+f6377ZGbF0D3xcTRSeKDVgUcBYQLqlyfTaiaiipV9jBwf0DtBhFqSvxagIwa3gN4MCfToOh1I1HWDwFE9ncrz/8uP7pz/Mos4XyHsPuFlbyJlqUTzlkgXluL/jogUa0dHQavlfhZ16ixTZIA0c9SFO2jT0BvxdYgF+EEwfLLcZdwuuYwlu7o/Me5OlqQp7GYFuLP/113vr2wShXc4D9yrHicb6yn6AF6nvUJ7q2h2WbWMtnAkFCl8XlmVSwCIrs9LbNmFfCfMjJG/r7nZmUzEm01PSZLHnMeQ40gyqVPIRYlXhBB6H+2lQ2z2xD/beIq1ibbjbXZryLJbzwymDDdQs7O4U+fDZeJtpe2n4CNUjq1HlO0jDDM+ZdEN7SDmbsS3QBCHBkQ8KrLoVMWx6F15To+gCKt007BhVWgsCtd0F1pRlRc8/fYk4oXpeOFQU4NpICOvN/wcqfGJIqBxxKVmdBCIobMY7i6HQ37LYIj6xpIIsqhgYRaiBqDFDe6khLl0IpoT2iG9MRTRqJRMBUMgsmRdMpttAeMuDugPGO4Yeg5hu64o6o2yFSGB0qYJ5COVN/zBjD7Ypk/+diUXEiEFloFir8CnFgAoF83ETybepJwqdbTVKtSbSuTER9Qeex6istd3w/k/RE8Be2xg4rLITvGhUyPYknM75UItiHjaHFSqyXbnQdOw7MeuKOlwy7H6hZ8NYgYQxCmzIc1cCSX+XsKGE13Cd8vFEc5/6U6vKqSlK6fB7rAW+qiY5WHBVbi/Vu8ygVV7QJm+NDwgX2PiZ9MX6W0TyYwRqoLqkNRDxPS9Oyr/leBw4TDig2B7P7yb75CDYLwg1z127ea1bMh6ZtNetF2642dpMSpkDk1OTqAPJ/CeD26wBUqmVzp1j7IM15Vs/Y/8L13TTXC9r13dTG4eE+gxdCFwY+ObpW0uO+ps8SW1O89wXp3L90qBYfB3tjcteZR52+RO8NJvY+43G1YZvlYq1plRt7tVqp2GgWreZutVqpVhIxzCyVaWByio2MycdU0KlamNmLVwfTJy91DfnytqCfgXxmcxNagEM8r0F8SJUaWzd16mYW5/KEkJ4Yq5J1OmpBgdFeZqFanec378A/EXkP8w4ZAhh2ulXVjEQDMD/CvqsX1+OKbWpXPsGzLE9FKNGHg5Sl36iYVnlv1zYf7u/tW027Ua02rWqtWrbNvSQCzqQVQP0NfBdIUqsOAAA=";

    /** Logger */
    private static final Log log = LogFactory.getLog(SelectDataUI.class);

    private static final long serialVersionUID = 1L;

    private boolean allComponentsCreated;

    protected JTree selectTree;
    protected JScrollPane selectedTreePane;
    protected DataSelectionTreeSelectionModel selectionModel;
    protected StorageStep step;

    /**
     * Self-reference stored in $objectMap under the "$StorageTabUI0" key during $initialize, which
     * also uses that key as the component name.
     */
    private SelectDataUI $StorageTabUI0 = this;

    @Override
    public void init() {
        // Passes this panel to the handler so it can finish setup once all child components exist.
        getHandler().initUI(this);
    }


public void initTree(DataSource dataSource) {
        // Gives the handler both this panel and the data source, so the handler fills selectTree
        // for that source.
        getHandler().initTree(this,dataSource);
    }

    /**
     * Each constructor forwards its arguments to the matching StorageTabUI constructor and then
     * runs $initialize, so child components exist whichever constructor is used.
     */
    public SelectDataUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public SelectDataUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    public SelectDataUI() {
        super();
        $initialize();
    }

    public SelectDataUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public SelectDataUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public SelectDataUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    public SelectDataUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public SelectDataUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    /**
     * Static, so the descriptor is available without an instance; JAXXUtil decompresses and
     * decodes the literal on every call, so each call returns a newly decoded descriptor.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1XTW8bRRieOHXcuEmapm3aioLalIoC6ropUi+VoP5Ku8FJLO+mqsjBjHfH7rTrne3MbGJjFfET+Alw54LEjRPiwJkDF8RfQIgD14p3Zm2vjTfdcABLcaKZ9+N533nej3zzO8oKjq4/w72ewUNf0i4xtotPnuy1nhFHVohwOA0k4yj6zGVQ5gCdccfnQqIbBzWlXhiqF8qsGzCf+BPa92soL2TfI+IpIVKiN6c1HCEK1vj6fi8I+cjqGFSS1a/+/CPzpfvF1xmEegGgy0Eo19K04khO1VCGuhKtgadDXPCw3wEYnPodwLuszsoeFmIXd8kL9DnK1dBCgDkYk2jj5CFrG1q/F0i08rYFl7hDbNzaN+9I9H6bG5S7BmsJwg+JEVJDRBKGxC1hWMRTD4El3jeDQBtakOiUkASs3TxeeejGArlYLdtlLvEkupWqt2/uKNFYdUVoIJT5O5GNe7M2JCfEUFCtkawNJ9aUYmwx5zBf6myuqVz3DHEEqTe269ifFFuNHBNX2VJ3El2akrcczjxP3SiNi2PFfKSo1CQ6N6WizpTU5QAY88YUY4CLRszFmCxzByjLQziW6PLBLH0bcBUR9/I/iKsM6ttX6+d/+f6377ZGbF0D3xcTRSeKDVgUcBYQLqlyfTaiaiipV9jBwf0DtBhFqSvxagIwa3gN4MCfToOh1I1HWDwFE9ncrz/8uP7pz/Mos4XyHsPuFlbyJlqUTzlkgXluL/jogUa0dHQavlfhZ16ixTZIA0c9SFO2jT0BvxdYgF+EEwfLLcZdwuuYwlu7o/Me5OlqQp7GYFuLP/113vr2wShXc4D9yrHicb6yn6AF6nvUJ7q2h2WbWMtnAkFCl8XlmVSwCIrs9LbNmFfCfMjJG/r7nZmUzEm01PSZLHnMeQ40gyqVPIRYlXhBB6H+2lQ2z2xD/beIq1ibbjbXZryLJbzwymDDdQs7O4U+fDZeJtpe2n4CNUjq1HlO0jDDM+ZdEN7SDmbsS3QBCHBkQ8KrLoVMWx6F15To+gCKt007BhVWgsCtd0F1pRlRc8/fYk4oXpeOFQU4NpICOvN/wcqfGJIqBxxKVmdBCIobMY7i6HQ37LYIj6xpIIsqhgYRaiBqDFDe6khLl0IpoT2iG9MRTRqJRMBUMgsmRdMpttAeMuDugPGO4Yeg5hu64o6o2yFSGB0qYJ5COVN/zBjD7Ypk/+diUXEiEFloFir8CnFgAoF83ETybepJwqdbTVKtSbSuTER9Qeex6istd3w/k/RE8Be2xg4rLITvGhUyPYknM75UItiHjaHFSqyXbnQdOw7MeuKOlwy7H6hZ8NYgYQxCmzIc1cCSX+XsKGE13Cd8vFEc5/6U6vKqSlK6fB7rAW+qiY5WHBVbi/Vu8ygVV7QJm+NDwgX2PiZ9MX6W0TyYwRqoLqkNRDxPS9Oyr/leBw4TDig2B7P7yb75CDYLwg1z127ea1bMh6ZtNetF2642dpMSpkDk1OTqAPJ/CeD26wBUqmVzp1j7IM15Vs/Y/8L13TTXC9r13dTG4eE+gxdCFwY+ObpW0uO+ps8SW1O89wXp3L90qBYfB3tjcteZR52+RO8NJvY+43G1YZvlYq1plRt7tVqp2GgWreZutVqpVhIxzCyVaWByio2MycdU0KlamNmLVwfTJy91DfnytqCfgXxmcxNagEM8r0F8SJUaWzd16mYW5/KEkJ4Yq5J1OmpBgdFeZqFanec378A/EXkP8w4ZAhh2ulXVjEQDMD/CvqsX1+OKbWpXPsGzLE9FKNGHg5Sl36iYVnlv1zYf7u/tW027Ua02rWqtWrbNvSQCzqQVQP0NfBdIUqsOAAA=");
    }

    public JTree getSelectTree() {
        return selectTree;
    }

    public JScrollPane getSelectedTreePane() {
        return selectedTreePane;
    }

    public DataSelectionTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    @Override
    public StorageStep getStep() {
        // Always SELECT_DATA, fixed by createStep during construction.
        return step;
    }

    protected void addChildrenToContent() {
        // Skips work until $completeSetup has set the flag, so calls made before selectedTreePane
        // exists do nothing.
        if (!allComponentsCreated) {
            return;
        }
        // The "Center" constraint relies on the BorderLayout set in createContent, so the scroll
        // pane takes all space in content.
        content.add(selectedTreePane, "Center");
    }

    protected void addChildrenToSelectedTreePane() {
        if (!allComponentsCreated) {
            return;
        }
        // The tree becomes the viewport's view, so the pane scrolls it when it outgrows the
        // visible area.
        selectedTreePane.getViewport().add(selectTree);
    }

    @Override
    protected void createContent() {
        // The superclass creates the content panel first; only then can its name and layout be set
        // here.
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createSelectTree() {
        // The assignment stores the new tree in the field and registers it under "selectTree" in
        // one step.
        $objectMap.put("selectTree", selectTree = new JTree());
        selectTree.setName("selectTree");
        selectTree.setRootVisible(false);
        // The font is only resized when one is set; a tree with an 11-point base font keeps it,
        // any other gets an 11-point copy.
        if (selectTree.getFont() != null) {
            selectTree.setFont(selectTree.getFont().deriveFont(11.0f));
        }
        // Large-model mode makes the tree UI derive row sizes from the renderer instead of caching
        // them, which suits trees with many rows.
        selectTree.setLargeModel(true);
        // With a toggle count of 100, double-clicks do not expand or collapse nodes, leaving
        // clicks free for selection.
        selectTree.setToggleClickCount(100);
        // With the root hidden and no root handles, the root's children show as top-level rows
        // without expand controls.
        selectTree.setShowsRootHandles(false);
    }

    protected void createSelectedTreePane() {
        $objectMap.put("selectedTreePane", selectedTreePane = new JScrollPane());
        selectedTreePane.setName("selectedTreePane");
    }

    protected void createSelectionModel() {
        // Created before the tree and attached to it only in $completeSetup, after its selection
        // mode is set.
        $objectMap.put("selectionModel", selectionModel = new DataSelectionTreeSelectionModel());
    }

    protected void createStep() {
        $objectMap.put("step", step = StorageStep.SELECT_DATA);
    }

    private void $completeSetup() {
        // Must be set before the addChildren calls below, which return early while it is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToContent();
        addChildrenToSelectedTreePane();
        // Discontiguous mode lets the user select any mix of nodes, not just one node or a single
        // continuous range.
        selectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        selectedTreePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Replaces the tree's default selection model, so selections go through
        // DataSelectionTreeSelectionModel.
        selectTree.setSelectionModel(selectionModel);
        selectTree.setCellRenderer(new DataSelectionTreeCellRenderer());
    }

    private void $initialize() {
        // Once $completeSetup has set the flag, another call returns here instead of creating a
        // second set of components.
        if (allComponentsCreated) {
            // already initialized
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$StorageTabUI0", $StorageTabUI0);
        // Order matters: $completeSetup uses the model, pane and tree, so all three must exist
        // before it runs.
        createStep();
        createSelectionModel();
        createSelectedTreePane();
        createSelectTree();
        setName("$StorageTabUI0");
        $completeSetup();
    }

}
