package fr.caldalio.observe.client.ds.h2.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.h2.H2ServerUI;
import fr.caldalio.observe.client.main.ObserveUIMode;

import java.awt.event.ActionEvent;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Leave the server mode: the H2 web console stops, and the main window goes back to the open data
 * source, or to none.
 */
public class StopServerModeAction extends ApplicationAction<H2ServerUI> {

    public StopServerModeAction() {
        super(n("observe.action.h2.server.stop"), n("observe.action.h2.server.stop.tip"), "stop", 'M');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, H2ServerUI ui) {
        ClientApplicationContext context = ClientApplicationContext.get();
        if (context.getH2WebServer() != null) {
            context.getH2WebServer().stop();
            context.setH2WebServer(null);
            ui.getModel().setH2WebServer(false);
        }
        ui.getModel().setMode(context.getClientDataSource() == null ? ObserveUIMode.NO_DB : ObserveUIMode.DB);
    }
}
