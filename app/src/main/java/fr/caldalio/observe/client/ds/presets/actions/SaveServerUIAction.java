/*
 * Copies the server form's fields, including the database name, into the selected server
 * configuration, passes it to the application config, clears the server edited flag and repaints
 * the server list.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import static org.nuiton.i18n.I18n.n;

/**
 * Save the form into the selected server data source configuration, and keep it in the config.
 */
public class SaveServerUIAction extends RemotePresetsUIActionSupport {

    public SaveServerUIAction() {
        super(n("observe.action.save"), n("observe.action.save.server.tip"), "save", KeyStroke.getKeyStroke("ctrl pressed S"));
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {
        // A selected server configuration must exist, or the first setter throws
        // NullPointerException. It is changed in place, so no list event fires and the repaint is
        // what shows the edit.
        ServerDataSourceConfiguration configuration = ui.getModel().getServerDataSourceConfiguration();
        configuration.setName(ui.getServerName().getText());
        configuration.setUrl(ui.getServerUrl().getText());
        configuration.setLogin(ui.getServerLogin().getText());
        configuration.setPassword(ui.getServerPassword().getText());
        configuration.setDatabaseName(ui.getServerDataBase().getText());
        ClientApplicationContext.get().getConfig().addServerDataSourceConfiguration(configuration);
        ui.getModel().setServerModified(false);
        ui.getServerConfigurations().repaint();
    }
}
