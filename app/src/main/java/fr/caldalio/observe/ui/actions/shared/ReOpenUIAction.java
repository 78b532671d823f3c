/*
 * Reopens data from either an openable screen or a list screen, on the Swing event queue. The
 * screen comes from the clicked component's "ui" client property. From a list, the code takes the
 * selected entity's topia id and finds the matching tree node starting from the current selection.
 * It selects that node so its screen becomes the selected content, then calls openData on that
 * screen.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.list.ContentListUI;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

public class ReOpenUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;
    public final static String ACTION_NAME = "reopen";

    public ReOpenUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.reopen"),
              I18n.n("observe.action.reopen.tip"),
              "reopen");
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
                // Each branch that does not throw sets this. It stays null only when the selected
                // content after the selection is null, and in that case nothing is opened.
                ContentOpenableUI<?> openUI;

                if (ui instanceof ContentOpenableUI) {
                    openUI = (ContentOpenableUI<?>) ui;
                } else if (ui instanceof ContentListUI) {
                    // select the node of the selected data
                    // and reopen it
                    TopiaEntity selectedData = ((ContentListUI<?, ?>) ui).getSelectedData();
                    String id = selectedData.getTopiaId();
                    ObserveTreeHelper treeHelper = ui.getTreeHelper();
                    ObserveNode selectedNode = treeHelper.getSelectedNode();
                    // The search starts from the current selection, which is the list's own node,
                    // and looks up the entity's node by its id.
                    ObserveNode node = treeHelper.findNode(selectedNode, id);
                    treeHelper.selectNode(node);
                    // The cast relies on the selection having made an openable screen the selected
                    // content.
                    openUI = (ContentOpenableUI<?>) ObserveContext.get().getSelectedContentUI();
                } else {
                    // Screens that are neither openable nor lists cannot reopen anything, so they
                    // are rejected.
                    throw new IllegalStateException("The action reopen can not be executed from ui " + ui);
                }
                if (openUI != null) {
                    openUI.openData();
                }
            }
        });
    }
}
