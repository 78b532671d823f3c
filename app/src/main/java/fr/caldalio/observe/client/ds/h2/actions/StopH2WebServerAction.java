/*
 * Stops the H2 web console held by the client application context, if there is one, and clears the
 * panel model's console flag.
 */
package fr.caldalio.observe.client.ds.h2.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.h2.H2ServerUI;

import java.awt.event.ActionEvent;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Stop the H2 web console.
 */
public class StopH2WebServerAction extends ApplicationAction<H2ServerUI> {

    public StopH2WebServerAction() {
        super(n("observe.action.h2.web.stop"), n("observe.action.h2.web.stop.tip"), "stop", 'S');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, H2ServerUI ui) {
        ClientApplicationContext context = ClientApplicationContext.get();
        if (context.getH2WebServer() != null) {
            context.getH2WebServer().stop();
            // Once the reference is cleared, a later stop finds no console and skips stopping.
            context.setH2WebServer(null);
        }
        // The flag is cleared outside the check, so it ends false even when no console was stored.
        ui.getModel().setH2WebServer(false);
    }
}
