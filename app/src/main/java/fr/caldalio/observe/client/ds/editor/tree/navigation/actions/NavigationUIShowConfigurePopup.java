/*
 * Shows or hides the configure popup to match the selection state the configure button has when
 * the action runs.
 */
package fr.caldalio.observe.client.ds.editor.tree.navigation.actions;

import fr.caldalio.observe.client.ds.editor.tree.navigation.NavigationUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Show, below the configure button, the popup that chooses what the navigation tree shows.
 */
public class NavigationUIShowConfigurePopup extends ApplicationAction<NavigationUI> {

    public NavigationUIShowConfigurePopup() {
        super(n("observe.tree.action.configure"), n("observe.tree.action.configure.tip"), "configure", (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, NavigationUI ui) {
        // A selected button shows the popup and an unselected one hides it.
        if (ui.getConfigure().isSelected()) {
            // Popup coordinates are relative to the button, so x 0 and y equal to its height put
            // the popup's corner at the button's bottom-left corner.
            ui.getConfigurePopup().show(ui.getConfigure(), 0, ui.getConfigure().getHeight());
        } else {
            ui.getConfigurePopup().setVisible(false);
        }
    }
}
