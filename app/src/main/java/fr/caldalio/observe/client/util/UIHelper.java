package fr.caldalio.observe.client.util;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Helpers of the client screens.
 */
public class UIHelper {

    /** Gives the focus to the component once the events queued before are done. */
    public static void askFocus(JComponent component) {
        SwingUtilities.invokeLater(component::requestFocusInWindow);
    }
}
