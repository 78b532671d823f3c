package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.nuiton.i18n.I18n;

/**
 * An action of the main window, registered in its action map under its name; the buttons of the
 * content screens whose {@code "observeAction"} client property holds that name run it.
 */
public abstract class AbstractUIAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private final ObserveMainUI mainUI;

    protected AbstractUIAction(ObserveMainUI mainUI, String name, String label, String tip, String icon) {
        super(I18n.t(label), UIHelper.getUIManagerActionIcon(icon));
        this.mainUI = mainUI;
        putValue(ACTION_COMMAND_KEY, name);
        putValue(SHORT_DESCRIPTION, I18n.t(tip));
    }

    public ObserveMainUI getMainUI() {
        return mainUI;
    }

    /** Whether the node of the open activity is collapsed in the navigation tree. */
    protected boolean isOpenActivityNodeCollapsed(JTree nav, ObserveTreeHelper treeHelper, DataContext dataContext) {
        ObserveNode node = dataContext.getOpenActivityId() == null ? null : treeHelper.findNode(null, dataContext.getOpenActivityId());
        return node != null && nav.isCollapsed(new TreePath(node.getPath()));
    }
}
