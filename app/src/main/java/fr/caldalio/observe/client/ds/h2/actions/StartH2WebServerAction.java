/*
 * Starts an H2 web console server, keeps it in the client application context and sets the panel
 * model's console flag; if it cannot start, the error is logged and shown in a dialog instead.
 */
package fr.caldalio.observe.client.ds.h2.actions;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.ds.h2.H2ServerUI;

import java.awt.event.ActionEvent;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.h2.tools.Server;
import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Start the H2 web console.
 */
public class StartH2WebServerAction extends ApplicationAction<H2ServerUI> {

    private static final Log log = LogFactory.getLog(StartH2WebServerAction.class);

    public StartH2WebServerAction() {
        super(n("observe.action.h2.web.start"), n("observe.action.h2.web.start.tip"), "start", 'W');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, H2ServerUI ui) {
        try {
            // createWebServer without arguments uses H2's default web settings, and start throws
            // SQLException when the server cannot be started.
            Server server = Server.createWebServer().start();
            // The server is stored in the context so that the stop actions can later find and stop
            // this instance.
            ClientApplicationContext.get().setH2WebServer(server);
            // The model flag is set only once start has succeeded, so a console that failed to
            // start never marks the model.
            ui.getModel().setH2WebServer(true);
            log.info("H2 web console at " + server.getURL());
        } catch (SQLException ex) {
            log.error("could not start the H2 web console", ex);
            // The dialog shows the exception message, titled with the translated action label.
            JOptionPane.showMessageDialog(ui, ex.getMessage(), t("observe.action.h2.web.start"), JOptionPane.ERROR_MESSAGE);
        }
    }
}
