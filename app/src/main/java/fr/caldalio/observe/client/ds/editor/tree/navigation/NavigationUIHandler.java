/*
 * Wires the navigation pane once it is built. After afterInit, hiding the configure popup clears
 * the selected state of the configure button, and beforeInit does nothing.
 */
package fr.caldalio.observe.client.ds.editor.tree.navigation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.nuiton.jaxx.runtime.spi.UIHandler;

/**
 * The handler of the navigation pane: the configure button stays pressed while its popup shows.
 */
public class NavigationUIHandler implements UIHandler<NavigationUI> {

    @Override
    public void beforeInit(NavigationUI ui) {
    }

    @Override
    public void afterInit(NavigationUI ui) {
        ui.getConfigurePopup().addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                // Hooked to hiding rather than to cancelling, so the button is released however
                // the popup closes.
                ui.getConfigure().setSelected(false);
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }
}
