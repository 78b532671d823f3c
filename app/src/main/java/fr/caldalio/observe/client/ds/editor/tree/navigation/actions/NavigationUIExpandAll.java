package fr.caldalio.observe.client.ds.editor.tree.navigation.actions;

import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTree;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Unfold every node of the navigation tree.
 */
public class NavigationUIExpandAll extends ApplicationAction<NavigationUI> {

    public NavigationUIExpandAll() {
        super(n("observe.tree.action.expandAll"), n("observe.tree.action.expandAll.tip"), "expand", (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, NavigationUI ui) {
        NavigationTree tree = ui.getTree();
        // expanding a row adds the rows of its children below it
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }
}
