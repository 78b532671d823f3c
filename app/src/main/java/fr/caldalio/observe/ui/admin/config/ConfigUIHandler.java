/*
 * Drives the configuration step of the admin wizard: it shows the sources and option panels that
 * the ticked operations need, and lets the user set the remote database. initTabUI builds the
 * validate, GPS-import and report panels once. It puts a vertical box inside a scroll pane and
 * listens to the model's "operations" property, so updateConfigPanels rebuilds that box each time
 * the set of operations changes. The checkbox methods map each checkbox's name to an AdminStep
 * constant. The label and policy methods return the text for a source. The two obtain methods show
 * dialogs: one describes the local source, the other edits and tests the central one.
 */
package fr.caldalio.observe.ui.admin.config;

import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;
import fr.caldalio.observe.ui.admin.AdminUI;
import fr.caldalio.observe.ui.admin.gps.ImportGPSConfigUI;
import fr.caldalio.observe.ui.admin.report.ReportConfigUI;
import fr.caldalio.observe.ui.admin.validate.ValidateConfigUI;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.GridLayout;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.nuiton.i18n.I18n;

import static org.nuiton.i18n.I18n.n;

/**
 * Behaviour of the configuration step: the operations ticked, the configuration panel of each
 * (shown below them), and the sources: the local one is the database open in the main window, the
 * remote one is asked for when an operation needs it.
 */
public class ConfigUIHandler extends AdminTabUIHandler {

    protected final ConfigUI ui;

    /**
     * Holds only the panels of the operations now ticked; updateConfigPanels empties and refills
     * it, and it is wrapped once in the scroll pane.
     */
    protected final Box extraConfigPanels = Box.createVerticalBox();

    protected ValidateConfigUI validateConfigUI;

    protected ImportGPSConfigUI importGPSConfigUI;

    protected ReportConfigUI reportConfigUI;

    public ConfigUIHandler(ConfigUI ui) {
        super(ui);
        this.ui = ui;
    }

    @Override
    public void initTabUI(AdminUI adminUI, AdminTabUI tabUI) {
        super.initTabUI(adminUI, tabUI);
        // Each panel is built once per initTabUI, and updateConfigPanels adds and removes these
        // same instances rather than new ones.
        validateConfigUI = new ValidateConfigUI(adminUI);
        importGPSConfigUI = new ImportGPSConfigUI(adminUI);
        reportConfigUI = new ReportConfigUI(adminUI);
        // the mode's buttons get their values after the bindings first ran
        validateConfigUI.applyDataBinding(ValidateConfigUI.BINDING_VALIDATE_CONTENT_MODEL_SELECTED_VALUE);
        ui.getExtraConfig().add(new JScrollPane(extraConfigPanels));
        // The listener is registered before the first call below, which sets the view for the
        // operations already in the model without waiting for a change event.
        model.addPropertyChangeListener("operations", evt -> updateConfigPanels());
        updateConfigPanels();
    }

    /** Shows the sources and the configuration panels that the chosen operations need. */
    protected void updateConfigPanels() {
        ui.getLocalSourceConfig().setVisible(model.isNeedIncomingDataSource());
        ui.getCentralSourceConfig().setVisible(model.isNeedReferentielDataSource());
        ui.getCentralSourceInfoLabel().setVisible(model.getOperations().contains(AdminStep.EXPORT_DATA));
        // Clearing and re-adding keeps a fixed order: validate, then GPS import, then report. So
        // ticking REPORT before VALIDATE still shows the validate panel above the report panel.
        extraConfigPanels.removeAll();
        if (model.getOperations().contains(AdminStep.VALIDATE)) {
            extraConfigPanels.add(validateConfigUI);
        }
        if (model.getOperations().contains(AdminStep.IMPORT_GPS)) {
            extraConfigPanels.add(importGPSConfigUI);
        }
        if (model.getOperations().contains(AdminStep.REPORT)) {
            extraConfigPanels.add(reportConfigUI);
        }
        // The box's children changed after layout, so the container must be laid out again, and
        // repainted so that removed panels don't stay drawn.
        ui.getExtraConfig().revalidate();
        ui.getExtraConfig().repaint();
    }

    public boolean isOperationSelected(Set<AdminStep> operations, JCheckBox checkBox) {
        // The checkbox's name must be exactly an AdminStep constant name; valueOf throws
        // IllegalArgumentException for any other name.
        return operations.contains(AdminStep.valueOf(checkBox.getName()));
    }

    public void updateOperationState(JCheckBox checkBox) {
        model.setOperation(AdminStep.valueOf(checkBox.getName()), checkBox.isSelected());
    }

    public String updateStorageLabel(StorageUIModel sourceModel, boolean valid, JLabel label) {
        // The local source model is recognised by reference, not by equals.
        if (sourceModel == model.getLocalSourceModel()) {
            // With no local source open, the text comes from the label's "no" client property;
            // otherwise it is the open source's own label.
            return model.getLocalSource() == null ? (String) label.getClientProperty("no") : model.getLocalSource().getLabel();
        }
        return valid ? sourceModel.getRemoteLogin() + "@" + sourceModel.getRemoteUrl() : (String) label.getClientProperty("no");
    }

    public String updateDataSourcePolicy(StorageUIModel sourceModel, boolean valid) {
        if (sourceModel == model.getLocalSourceModel()) {
            // For the local source the passed valid flag is ignored and recomputed: it is true
            // only if a local source exists and is open.
            valid = model.getLocalSource() != null && model.getLocalSource().isOpen();
        }
        // n returns the key itself, not translated text, so callers receive an i18n key.
        return valid ? n("observe.storage.dataSource.policy.read") : n("observe.storage.dataSource.policy.none");
    }

    /** The local source is the database open in the main window, which its storage wizard changes. */
    public void obtainIncomingConnexion() {
        // The label text is passed through I18n.t before display. The valid argument true has no
        // effect here, because the local branch of updateStorageLabel ignores it.
        JOptionPane.showMessageDialog(ui, I18n.t("observe.admin.localSource.info") + "\n" + I18n.t(updateStorageLabel(model.getLocalSourceModel(), true, ui.getLocalSourceLabel())),
                I18n.t("observe.synchro.config.source.storage"), JOptionPane.INFORMATION_MESSAGE);
    }

    /** Asks for the remote database and tests the connection to it. */
    public void obtainRemoteConnexion() {
        StorageUIModel central = model.getCentralSourceModel();
        // When no URL is stored yet, the field is prefilled with a default PostgreSQL JDBC URL; a
        // null login simply leaves the field empty.
        JTextField url = new JTextField(central.getRemoteUrl() == null ? "jdbc:postgresql://localhost:5432/observe" : central.getRemoteUrl(), 30);
        JTextField login = new JTextField(central.getRemoteLogin(), 30);
        JPasswordField password = new JPasswordField(central.getRemotePassword() == null ? "" : new String(central.getRemotePassword()), 30);
        JCheckBox useSsl = new JCheckBox(I18n.t("observe.storage.remote.useSsl"), central.isUseSsl());
        // One column with as many rows as needed, so each caption sits directly above its field.
        JPanel panel = new JPanel(new GridLayout(0, 1));
        for (JComponent component : new JComponent[]{new JLabel(I18n.t("observe.storage.remote.url")), url,
                new JLabel(I18n.t("observe.storage.remote.login")), login, new JLabel(I18n.t("observe.storage.remote.password")), password, useSsl}) {
            panel.add(component);
        }
        String title = I18n.t("observe.synchro.config.referentiel.storage");
        // Cancelling or closing the dialog leaves the central model unchanged.
        if (JOptionPane.showConfirmDialog(ui, panel, title, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        // The URL and login are trimmed; the password chars are stored as typed.
        central.setRemoteUrl(url.getText().trim());
        central.setRemoteLogin(login.getText().trim());
        central.setRemotePassword(password.getPassword());
        central.setUseSsl(useSsl.isSelected());
        // The test runs on the values just stored. The values stay in the model even when the test
        // fails, and only then is the error shown.
        central.testRemote();
        if (!central.isValid()) {
            JOptionPane.showMessageDialog(ui, central.getConnexionError(), title, JOptionPane.ERROR_MESSAGE);
        }
    }
}
