/*
 * Opens the server URL from the form with a ten-second connect timeout, then shows a success or
 * failure dialog. For HTTP URLs the response status also decides the result.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JOptionPane;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Reach the server of the form, and tell the user how it went.
 */
public class TestServerUIAction extends RemotePresetsUIActionSupport {

    public TestServerUIAction() {
        super(n("observe.action.test"), n("observe.action.test.server.tip"), "connect", 'T');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {
        String error = testConnection(ui);
        if (error == null) {
            JOptionPane.showMessageDialog(ui, t("observe.storage.presets.test.success"), t("observe.storage.presets.test.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(ui, t("observe.storage.presets.test.failed", error), t("observe.storage.presets.test.title"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /** @return null when the server answered without error, else the reason it did not */
    protected String testConnection(RemotePresetsUI ui) {
        try {
            URLConnection connection = new URL(ui.getServerUrl().getText()).openConnection();
            // 10000 milliseconds, that is ten seconds.
            connection.setConnectTimeout(10000);
            connection.connect();
            // Other URL types, such as file URLs, count as success once connect returns.
            if (connection instanceof HttpURLConnection) {
                int status;
                // Reading the status sends the request; the finally block disconnects whether or
                // not that read throws.
                try {
                    status = ((HttpURLConnection) connection).getResponseCode();
                } finally {
                    ((HttpURLConnection) connection).disconnect();
                }
                // Any status from 400 up fails, so a 404 returns "HTTP 404" while a 200 passes.
                if (status >= 400) {
                    return "HTTP " + status;
                }
            }
            return null;
        } catch (IOException | IllegalArgumentException ex) {
            // Malformed URLs arrive here as IOExceptions. String.valueOf turns a null message into
            // the text "null", so the dialog always gets a string.
            return String.valueOf(ex.getMessage());
        }
    }
}
