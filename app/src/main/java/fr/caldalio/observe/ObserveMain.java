package fr.caldalio.observe;

import fr.caldalio.observe.ui.ObserveMainUI;

import javax.swing.SwingUtilities;

/**
 * Starts the program: reads the configuration, creates the context and the main window, shows it
 * and opens the storage wizard to create or open a database.
 */
public class ObserveMain {

    public static void main(String[] args) {
        ObserveContext context = ObserveContext.init(new ObserveConfig());
        SwingUtilities.invokeLater(() -> {
            ObserveMainUI mainUI = new ObserveMainUI(context);
            context.setObserveMainUI(mainUI);
            mainUI.setVisible(true);
            mainUI.openStorageUI();
        });
    }
}
