/*
 * Copies the remote form's fields into the selected remote configuration, passes it to the
 * application config, clears the remote edited flag and repaints the remote list.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import static org.nuiton.i18n.I18n.n;

/**
 * Save the form into the selected remote data source configuration, and keep it in the config.
 */
public class SaveRemoteUIAction extends RemotePresetsUIActionSupport {

    public SaveRemoteUIAction() {
        super(n("observe.action.save"), n("observe.action.save.remote.tip"), "save", KeyStroke.getKeyStroke("ctrl pressed S"));
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {
        // The model must hold a selected configuration, or the first setter throws
        // NullPointerException. The object is changed in place rather than replaced, so no list
        // event fires and the list is repainted instead.
        RemoteDataSourceConfiguration configuration = ui.getModel().getRemoteDataSourceConfiguration();
        configuration.setName(ui.getRemoteName().getText());
        configuration.setUrl(ui.getRemoteUrl().getText());
        configuration.setLogin(ui.getRemoteLogin().getText());
        configuration.setPassword(ui.getRemotePassword().getText());
        configuration.setUseSsl(ui.getRemoteUseSsl().isSelected());
        ClientApplicationContext.get().getConfig().addRemoteDataSourceConfiguration(configuration);
        ui.getModel().setRemoteModified(false);
        ui.getRemoteConfigurations().repaint();
    }
}
