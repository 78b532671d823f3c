/*
 * Deletes the remote configuration currently held by the model, after the user confirms in a
 * dialog. A confirmed deletion updates the model's list, removes the entry from the client
 * configuration and clears the selection. The handler's listeners then rebuild the list and show
 * the placeholder again.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ObserveKeyStrokes;
import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.nuiton.decorator.Decorator;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Delete the selected remote data source configuration.
 */
public class DeleteRemoteUIAction extends RemotePresetsUIActionSupport {

    public DeleteRemoteUIAction() {
        super(n("observe.action.delete"), n("observe.action.delete.remote.tip"), "delete", ObserveKeyStrokes.KEY_STROKE_DELETE_DATA_GLOBAL);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {

        Decorator<RemoteDataSourceConfiguration> decorator = ClientApplicationContext.get().getDecoratorByType(RemoteDataSourceConfiguration.class);

        RemoteDataSourceConfiguration configuration = ui.getModel().getRemoteDataSourceConfiguration();

        // The dialog offers delete then cancel, with delete as the default. The entry is named
        // through the default remote decorator.
        int response = askUser(t("observe.storage.presets.delete.title"),
                t("observe.storage.presets.delete.message", decorator.toString(configuration)),
                JOptionPane.QUESTION_MESSAGE,
                new Object[]{
                        t("observe.action.delete"),
                        t("observe.action.cancel")
                },
                0);
        // Only index 0, the delete option, proceeds. Cancel or any other response leaves the model
        // and configuration untouched.
        boolean delete = (response == 0);

        if (!delete) {
            return;
        }

        // A new list without the entry is passed to the model, so the list property receives a
        // different object and the handler rebuilds the JList. remove drops the first equal
        // element only.
        List<RemoteDataSourceConfiguration> configurations = new ArrayList<>(ui.getModel().getRemoteDataSourceConfigurations());
        configurations.remove(configuration);
        ui.getModel().setRemoteDataSourceConfigurations(configurations);

        ClientApplicationContext.get().getConfig().removeRemoteDataSourceConfiguration(configuration);

        // Clearing the selection last makes the handler swap the form for the placeholder and move
        // focus to the create action.
        ui.getModel().setRemoteDataSourceConfiguration(null);

    }
}
