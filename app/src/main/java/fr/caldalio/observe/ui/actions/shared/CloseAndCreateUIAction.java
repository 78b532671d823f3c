/*
 * Closes the data open behind the clicked screen and starts a new record in one step, with the
 * work deferred to the Swing event queue. The screen is found through the "ui" client property of
 * the component that fired the event. An openable screen does the close-and-create itself. From a
 * seine or longline activity list screen, the open activity node is selected in the navigation
 * tree so that its activity screen becomes the selected content, and that screen then does the
 * work.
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
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.nuiton.i18n.I18n;

public class CloseAndCreateUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;
    public final static String ACTION_NAME = "closeAndCreate";

    /**
     * Registers under ACTION_NAME with the label and tooltip i18n keys and the "add" icon name.
     */
    public CloseAndCreateUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.closeAndCreate"),
              I18n.n("observe.action.closeAndCreate.tip"),
              "add");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Deferred with invokeLater, so the body runs on the event thread after the current event
        // has been handled; any exception thrown below surfaces there, not in the caller.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                JComponent c = (JComponent) e.getSource();
                // The event source must be a JComponent that carries its ContentUI under the "ui"
                // key. A missing property raises IllegalStateException, and any other source type
                // raises ClassCastException.
                ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                if (ui == null) {
                    throw new IllegalStateException("could not find client property ui on component" + c);
                }

                // An openable screen can close and create on its own; the two list types cannot,
                // so they go through the open activity's screen.
                if (ui instanceof ContentOpenableUI) {
                    ((ContentOpenableUI) ui).closeAndCreateData();
                } else if (ui instanceof ActivitySeinesUI) {
                    // select the open activity seine node to reach its ActivitySeineUI

                    JTree nav = getMainUI().getNavigation();
                    ObserveTreeHelper treeHelper = getMainUI().getTreeHelper();
                    // Measured before selecting, because selecting the open node can expand it;
                    // the flag lets the tree be put back as the user left it.
                    boolean wasCollapsed = isOpenActivityNodeCollapsed(
                            nav, treeHelper, getMainUI().getDataContext());

                    // mini hack, select the activity seine
                    treeHelper.selectOpenNode(getMainUI(), ActivitySeine.class);
                    // Read after the selection so that it points at the open activity node, the
                    // one that may need collapsing again.
                    TreePath path = nav.getSelectionPath();
                    // The cast relies on selectOpenNode having made the activity screen the
                    // selected content; any other screen there fails with ClassCastException.
                    ActivitySeineUI selectedUI = (ActivitySeineUI) ObserveContext.get().getSelectedContentUI();
                    selectedUI.closeAndCreateData();
                    // The node is collapsed again only if it was collapsed before. The activity
                    // node stays selected afterwards, whereas the close action reselects the list
                    // node.
                    if (wasCollapsed) {
                        nav.collapsePath(path);
                    }

                } else if (ui instanceof ActivityLonglinesUI) {
                    // select the open activity longline node to reach its ActivityLonglineUI

                    JTree nav = getMainUI().getNavigation();
                    ObserveTreeHelper treeHelper = getMainUI().getTreeHelper();
                    // Same sequence as the seine branch, applied to the open longline activity and
                    // its ActivityLonglineUI.
                    boolean wasCollapsed = isOpenActivityNodeCollapsed(
                            nav, treeHelper, getMainUI().getDataContext());

                    // mini hack, select the activity longline
                    treeHelper.selectOpenNode(getMainUI(), ActivityLongline.class);
                    TreePath path = nav.getSelectionPath();
                    ActivityLonglineUI selectedUI = (ActivityLonglineUI) ObserveContext.get().getSelectedContentUI();
                    selectedUI.closeAndCreateData();
                    if (wasCollapsed) {
                        nav.collapsePath(path);
                    }

                } else {

                    // can not occur
                    throw new IllegalStateException("Can not come here!");
                }
            }
        });
    }
}
