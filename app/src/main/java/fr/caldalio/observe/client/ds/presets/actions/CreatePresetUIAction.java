/*
 * Adds a new configuration, named from a localized key, to the list of whichever tab is shown,
 * selects it and marks that tab as edited. The server branch runs only when the selected tab
 * component is the server panel; any other tab gets a remote configuration.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Create a new data source configuration in the tab shown (remote or server) and select it, so
 * that its form can be filled and saved.
 */
public class CreatePresetUIAction extends RemotePresetsUIActionSupport {

    public CreatePresetUIAction() {
        super(n("observe.action.create"), n("observe.action.create.preset.tip"), "add", 'N');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {
        if (ui.getTabs().getSelectedComponent() == ui.getServerPanel()) {
            ServerDataSourceConfiguration configuration = new ServerDataSourceConfiguration();
            configuration.setName(t("observe.storage.presets.new.name"));
            // The list is copied so the setter receives a new instance that differs from the old
            // one and fires its event. The model's list must be non-null, or the copy throws
            // NullPointerException.
            List<ServerDataSourceConfiguration> configurations = new ArrayList<>(ui.getModel().getServerDataSourceConfigurations());
            configurations.add(configuration);
            ui.getModel().setServerDataSourceConfigurations(configurations);
            // Comes after the model update because setSelectedValue selects only a value the list
            // already holds, compared with equals; true also scrolls it into view.
            ui.getServerConfigurations().setSelectedValue(configuration, true);
            ui.getModel().setServerModified(true);
        } else {
            RemoteDataSourceConfiguration configuration = new RemoteDataSourceConfiguration();
            configuration.setName(t("observe.storage.presets.new.name"));
            List<RemoteDataSourceConfiguration> configurations = new ArrayList<>(ui.getModel().getRemoteDataSourceConfigurations());
            configurations.add(configuration);
            ui.getModel().setRemoteDataSourceConfigurations(configurations);
            ui.getRemoteConfigurations().setSelectedValue(configuration, true);
            ui.getModel().setRemoteModified(true);
        }
    }
}
