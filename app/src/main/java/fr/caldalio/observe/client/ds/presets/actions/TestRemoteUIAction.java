/*
 * Tries a JDBC connection with the remote form's URL, login, password and SSL choice, closes it at
 * once, then shows success or the failure reason in a dialog.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;

import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Open and close a connection to the remote database of the form, and tell the user how it went.
 */
public class TestRemoteUIAction extends RemotePresetsUIActionSupport {

    public TestRemoteUIAction() {
        super(n("observe.action.test"), n("observe.action.test.remote.tip"), "connect", 'T');
    }

    @Override
    protected void doActionPerformed(ActionEvent e, RemotePresetsUI ui) {
        // A null result means the connection opened; any other text becomes the argument of the
        // failure message.
        String error = testConnection(ui);
        if (error == null) {
            JOptionPane.showMessageDialog(ui, t("observe.storage.presets.test.success"), t("observe.storage.presets.test.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(ui, t("observe.storage.presets.test.failed", error), t("observe.storage.presets.test.title"), JOptionPane.ERROR_MESSAGE);
        }
    }

    /** @return null when the connection opened, else the reason it did not */
    protected String testConnection(RemotePresetsUI ui) {
        Properties properties = new Properties();
        properties.setProperty("user", ui.getRemoteLogin().getText());
        properties.setProperty("password", ui.getRemotePassword().getText());
        if (ui.getRemoteUseSsl().isSelected()) {
            // Set only when the box is ticked; otherwise the property is absent and the driver's
            // own default applies.
            properties.setProperty("ssl", "true");
        }
        // DriverManager picks a registered driver that accepts the URL and throws SQLException
        // when none does. try-with-resources closes the connection as soon as it has opened.
        try (Connection ignored = DriverManager.getConnection(ui.getRemoteUrl().getText(), properties)) {
            return null;
        } catch (SQLException ex) {
            return ex.getMessage();
        }
    }
}
