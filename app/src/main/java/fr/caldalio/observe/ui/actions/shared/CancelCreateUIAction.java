package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;

import org.nuiton.i18n.I18n;

/**
 * Gives up the new data being made on the screen attached to the clicked component: what was
 * typed is dropped and the node above is selected; the node of the new data goes away when it
 * was added for it.
 */
public class CancelCreateUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;

    public final static String ACTION_NAME = "cancelCreate";

    public CancelCreateUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.cancel"),
              I18n.n("observe.action.cancelCreate.tip"),
              "cancel");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                JComponent c = (JComponent) e.getSource();
                ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                if (ui == null) {
                    throw new IllegalStateException("could not find client property ui on component" + c);
                }
                ObserveTreeHelper treeHelper = getMainUI().getTreeHelper();
                ObserveNode node = treeHelper.getSelectedNode();
                // nothing to save: the screen closes without asking
                ui.getModel().setModified(false);
                treeHelper.selectNode((ObserveNode) node.getParent());
                if (ObserveTreeHelper.NEW_NODE_LABEL.equals(node.getLabel())) {
                    ((DefaultTreeModel) treeHelper.getTree().getModel()).removeNodeFromParent(node);
                }
            }
        });
    }
}
