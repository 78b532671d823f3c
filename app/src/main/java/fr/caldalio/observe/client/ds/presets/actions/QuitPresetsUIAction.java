/*
 * Leaves the presets screen by emptying its container in the main UI and switching the main mode
 * according to whether a client data source is open.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.client.main.MainUI;
import fr.caldalio.observe.client.main.ObserveUIMode;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import static org.nuiton.i18n.I18n.n;

/**
 * Ferme l'ecran de la selection des sources de données.
 */
public class QuitPresetsUIAction extends RemotePresetsUIActionSupport {

    public QuitPresetsUIAction() {
        // Uses the char-accelerator constructor, bound to 'Q'.
        super(n("observe.action.quit"), n("observe.action.quit.tip"), "exit", 'Q');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {
        MainUI mainUI = ClientApplicationContext.get().getMainUI();
        // An empty panel replaces the presets screen's content, dropping it from the main window.
        mainUI.getDataSourcePresets().setContentContainer(new JPanel());
        // With no client data source open the main UI goes to NO_DB; otherwise it returns to DB
        // mode.
        if (ClientApplicationContext.get().getClientDataSource() == null) {
            mainUI.getModel().setMode(ObserveUIMode.NO_DB);
        } else {
            mainUI.getModel().setMode(ObserveUIMode.DB);
        }
    }

}
