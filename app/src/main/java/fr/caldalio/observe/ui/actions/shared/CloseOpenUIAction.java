/*
 * Closes the data open behind the clicked screen, with the work deferred to the Swing event queue.
 * The screen is found through the clicked component's "ui" client property. An openable screen
 * closes itself. From a seine or longline activity list, the code first remembers the selected
 * tree node. It then selects the open activity so its screen becomes the selected content, closes
 * the data there, and collapses the node again if it was collapsed. Finally it reselects the
 * remembered node, so the user ends up back on the list.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.list.impl.longline.ActivityLonglinesUI;
import fr.caldalio.observe.ui.content.list.impl.seine.ActivitySeinesUI;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.ui.content.open.impl.longline.ActivityLonglineUI;
import fr.caldalio.observe.ui.content.open.impl.seine.ActivitySeineUI;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.nuiton.i18n.I18n;

public class CloseOpenUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;

    public final static String ACTION_NAME = "closeOpen";

    public CloseOpenUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.close.open"),
              I18n.n("observe.action.close.open.tip"),
              "close");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                JComponent c = (JComponent) e.getSource();
                // The source must be a JComponent that holds its ContentUI under "ui"; a missing
                // property raises IllegalStateException.
                ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                if (ui == null) {
                    throw new IllegalStateException("could not find client property ui on component" + c);
                }

                // Openable screens close directly; list screens have no data of their own to
                // close, so they act through the open activity's screen.
                if (ui instanceof ContentOpenableUI) {
                    ((ContentOpenableUI) ui).closeData();
                } else if (ui instanceof ActivitySeinesUI) {
                    // select the open activity seine node to reach its ActivitySeineUI

                    JTree nav = getMainUI().getNavigation();
                    ObserveTreeHelper treeHelper = getMainUI().getTreeHelper();

                    // Remembered so it can be reselected at the end, because selecting the open
                    // activity moves the tree selection away from it.
                    ObserveNode node = treeHelper.getSelectedNode();

                    // Measured before the selection, since selecting the open node can expand it.
                    boolean wasCollapsed = isOpenActivityNodeCollapsed(
                            nav, treeHelper, getMainUI().getDataContext());

                    // mini hack, select the activity seine
                    treeHelper.selectOpenNode(getMainUI(), ActivitySeine.class);
                    // Taken after the selection so that it names the activity node to collapse
                    // again.
                    TreePath path = nav.getSelectionPath();
                    // The cast depends on the selection having made the seine activity screen the
                    // selected content; otherwise it raises ClassCastException.
                    ActivitySeineUI selectedUI = (ActivitySeineUI) ObserveContext.get().getSelectedContentUI();
                    selectedUI.closeData();
                    // Collapses the node again only when it was collapsed beforehand, leaving the
                    // tree shape as it was.
                    if (wasCollapsed) {
                        nav.collapsePath(path);
                    }
                    // Restores the original selection, for example the activity list node the user
                    // clicked from, once the activity screen has closed its data.
                    treeHelper.selectNode(node);

                } else if (ui instanceof ActivityLonglinesUI) {
                    // select the open activity longline node to reach its ActivityLonglineUI

                    JTree nav = getMainUI().getNavigation();
                    ObserveTreeHelper treeHelper = getMainUI().getTreeHelper();

                    ObserveNode node = treeHelper.getSelectedNode();

                    // Same steps as the seine branch, including the final reselect of the
                    // remembered node.
                    boolean wasCollapsed = isOpenActivityNodeCollapsed(
                            nav, treeHelper, getMainUI().getDataContext());

                    // mini hack, select the activity longline
                    treeHelper.selectOpenNode(getMainUI(), ActivityLongline.class);
                    TreePath path = nav.getSelectionPath();
                    ActivityLonglineUI selectedUI = (ActivityLonglineUI) ObserveContext.get().getSelectedContentUI();
                    selectedUI.closeData();
                    if (wasCollapsed) {
                        nav.collapsePath(path);
                    }
                    treeHelper.selectNode(node);

                } else {

                    // can not occur
                    throw new IllegalStateException("Can not come here!");
                }
            }
        });
    }
}
