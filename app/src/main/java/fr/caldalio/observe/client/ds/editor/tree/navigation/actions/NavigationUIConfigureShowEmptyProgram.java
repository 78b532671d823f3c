/*
 * Each run flips the navigation tree model's flag for loading programs without trips, starting
 * from whatever value the model holds.
 */
package fr.caldalio.observe.client.ds.editor.tree.navigation.actions;

import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTreeModel;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Show or hide the programs without trips in the navigation tree.
 */
public class NavigationUIConfigureShowEmptyProgram extends ApplicationAction<NavigationUI> {

    public NavigationUIConfigureShowEmptyProgram() {
        // There is no icon, and the cast binds the null keystroke to the KeyStroke parameter of
        // the constructor.
        super(n("observe.tree.configure.showEmptyProgram"), n("observe.tree.configure.showEmptyProgram.tip"), null, (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, NavigationUI ui) {
        NavigationTreeModel treeModel = ui.getTreeModel();
        // The value written is the negation of the value just read, so two runs in a row restore
        // the starting state.
        treeModel.setLoadEmptyProgram(!treeModel.isLoadEmptyProgram());
    }
}
