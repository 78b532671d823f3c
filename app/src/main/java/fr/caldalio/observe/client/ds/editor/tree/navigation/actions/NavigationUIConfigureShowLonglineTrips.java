/*
 * Each run flips the navigation tree model's flag for loading longline trips, starting from
 * whatever value the model currently holds.
 */
package fr.caldalio.observe.client.ds.editor.tree.navigation.actions;

import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationTreeModel;
import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Show or hide the longline trips in the navigation tree.
 */
public class NavigationUIConfigureShowLonglineTrips extends ApplicationAction<NavigationUI> {

    public NavigationUIConfigureShowLonglineTrips() {
        // There is no icon, and the cast binds the null to the KeyStroke parameter of the
        // constructor.
        super(n("observe.tree.configure.showLonglineTrips"), n("observe.tree.configure.showLonglineTrips.tip"), null, (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, NavigationUI ui) {
        NavigationTreeModel treeModel = ui.getTreeModel();
        // The flag is read and then written negated, so running the action twice leaves it
        // unchanged.
        treeModel.setLoadLongline(!treeModel.isLoadLongline());
    }
}
