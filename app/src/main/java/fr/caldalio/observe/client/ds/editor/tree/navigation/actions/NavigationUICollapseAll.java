package fr.caldalio.observe.client.ds.editor.tree.navigation.actions;

import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTree;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Fold every node of the navigation tree.
 */
public class NavigationUICollapseAll extends ApplicationAction<NavigationUI> {

    public NavigationUICollapseAll() {
        super(n("observe.tree.action.collapseAll"), n("observe.tree.action.collapseAll.tip"), "collapse", (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, NavigationUI ui) {
        NavigationTree tree = ui.getTree();
        // from the last row up, so that a row is collapsed after its children
        for (int row = tree.getRowCount() - 1; row >= 0; row--) {
            tree.collapseRow(row);
        }
    }
}
