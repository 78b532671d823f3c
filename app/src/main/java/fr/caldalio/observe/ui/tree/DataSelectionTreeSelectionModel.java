package fr.caldalio.observe.ui.tree;

import fr.caldalio.observe.db.model.DataSelectionModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Selection model of the tree in which the data are picked: the ids of the nodes selected are the
 * data picked in its data model, updated before the selection listeners are told.
 */
public class DataSelectionTreeSelectionModel extends DefaultTreeSelectionModel {

    private static final long serialVersionUID = 1L;

    protected DataSelectionModel dataModel;

    public void setDataModel(DataSelectionModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    protected void fireValueChanged(TreeSelectionEvent event) {
        if (dataModel != null) {
            List<String> ids = new ArrayList<>();
            for (TreePath path : getSelectionPaths() == null ? new TreePath[0] : getSelectionPaths()) {
                Object node = path.getLastPathComponent();
                if (node instanceof ObserveNode && ((ObserveNode) node).getId() != null) {
                    ids.add(((ObserveNode) node).getId());
                }
            }
            dataModel.setSelectedData(ids);
        }
        super.fireValueChanged(event);
    }
}
