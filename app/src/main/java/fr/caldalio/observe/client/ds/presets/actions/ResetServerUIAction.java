/*
 * Resets the selected server configuration by setting the model's selection to null and then back
 * to the list's selected value. The handler's listener therefore restores the form and clears the
 * server modified flag.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ObserveKeyStrokes;
import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.awt.event.ActionEvent;

import static org.nuiton.i18n.I18n.n;

/**
 * Reset the selected server data source configuration.
 */
public class ResetServerUIAction extends RemotePresetsUIActionSupport {

    public ResetServerUIAction() {
        super(n("observe.action.reset"), n("observe.action.reset.server.tip"), "revert", ObserveKeyStrokes.KEY_STROKE_RESET_DATA);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {

        // Taken from the JList before the model is cleared, since the model's own value is about
        // to become null.
        ServerDataSourceConfiguration selectedValue = ui.getServerConfigurations().getSelectedValue();

        ui.getModel().setServerDataSourceConfiguration(null);
        ui.getModel().setServerDataSourceConfiguration(selectedValue);

    }
}
