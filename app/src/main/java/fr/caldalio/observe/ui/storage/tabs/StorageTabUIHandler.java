/*
 * Connects the storage wizard's tab panels to their StorageUIModel. initUI checks which kind of
 * tab it was given, registers model property listeners that keep a card layout or a summary label
 * in step with the mode properties, and then runs the same update once so the tab starts out
 * consistent. The remaining methods are called from the tabs' bindings and actions: they derive
 * labels, colors and icons from model values and client properties, open file choosers and a
 * remote login dialog, and write the user's choices back into the model. chooseFile serves both
 * the dump and backup pickers and returns null on cancel, in which case callers leave the model
 * unchanged.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.constants.ConnexionStatus;
import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.db.constants.DbMode;
import fr.caldalio.observe.db.util.SecurityModel;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.nuiton.i18n.I18n;

import static org.nuiton.i18n.I18n.n;

/**
 * Behaviour of the storage wizard's tabs: file choosers, the card each tab shows for the chosen
 * mode, and the labels that follow the model.
 */
public class StorageTabUIHandler {

    /**
     * Each branch both registers listeners and applies the update directly, because listeners only
     * react to later changes. A tab of none of the four types gets only its description text.
     */
    public void initUI(StorageTabUI ui) {
        ui.setDescriptionText(I18n.t(ui.getStep().getDescription()));
        StorageUIModel model = ui.getModel();
        if (ui instanceof ConfigUI) {
            ConfigUI configUI = (ConfigUI) ui;
            // One listener serves both properties, so a change to either one recomputes the whole
            // card.
            PropertyChangeListener listener = evt -> showConfigCard(configUI);
            model.addPropertyChangeListener("dbMode", listener);
            model.addPropertyChangeListener("creationMode", listener);
            showConfigCard(configUI);
        } else if (ui instanceof ChooseDbModeUI) {
            ChooseDbModeUI chooseUI = (ChooseDbModeUI) ui;
            PropertyChangeListener listener = evt -> chooseUI.getResume().setText(model.getLabel());
            model.addPropertyChangeListener("dbMode", listener);
            model.addPropertyChangeListener("creationMode", listener);
            chooseUI.getResume().setText(model.getLabel());
        } else if (ui instanceof ConfigDataUI) {
            ConfigDataUI dataUI = (ConfigDataUI) ui;
            // Card names are DataImportMode constant names; getDataImportMode must not be null
            // here, since name() is called on it.
            model.addPropertyChangeListener("dataImportMode", evt -> dataUI.getConfigLayout().show(dataUI.getConfigContent(), model.getDataImportMode().name()));
            dataUI.getConfigLayout().show(dataUI.getConfigContent(), model.getDataImportMode().name());
        } else if (ui instanceof RolesUI) {
            RolesUI rolesUI = (RolesUI) ui;
            rolesUI.getRolesModel().setSecurityModel(rolesUI.getSecurityModel());
            // Cells of type Role are edited with a combo box that lists every Role constant.
            rolesUI.getRoles().setDefaultEditor(SecurityModel.Role.class, new DefaultCellEditor(new JComboBox<>(SecurityModel.Role.values())));
        }
    }

    /** Shows the card of the chosen mode, with the remote fields in it where it needs them. */
    protected void showConfigCard(ConfigUI ui) {
        StorageUIModel model = ui.getModel();
        // USE_REMOTE gives "USE_REMOTE"; CREATE_LOCAL with IMPORT_REMOTE_STORAGE gives
        // "IMPORT_REMOTE_STORAGE"; CREATE_LOCAL without a creation mode, or any other db mode,
        // gives null.
        String card = model.getDbMode() == DbMode.USE_REMOTE ? DbMode.USE_REMOTE.name()
                : model.getDbMode() == DbMode.CREATE_LOCAL && model.getCreationMode() != null ? model.getCreationMode().name() : null;
        // A single remote config component is shared by two cards, so it is moved into whichever
        // of them is about to show.
        JPanel remoteContent = DbMode.USE_REMOTE.name().equals(card) ? ui.getUSE_REMOTE_content()
                : CreationMode.IMPORT_REMOTE_STORAGE.name().equals(card) ? ui.getIMPORT_REMOTE_STORAGE_content() : null;
        // Swing's add takes the component out of its previous parent; the parent check skips the
        // move when it is already in place.
        if (remoteContent != null && ui.getRemoteConfig().getParent() != remoteContent) {
            remoteContent.add(ui.getRemoteConfig());
        }
        // A null card maps to the "$$hideme$$" name; if the layout has no card of that name,
        // CardLayout.show leaves the current card showing.
        ui.getConfigLayout().show(ui.getConfigContent(), card == null ? "$$hideme$$" : card);
        // Needed after the remote component has moved between containers.
        ui.getConfigContent().revalidate();
    }

    // ------------------------------------------------------------------ choose mode

    /** Whether a creation mode's button shows; a hidden button that was chosen gives way to the first mode. */
    public boolean updateCreationModeLayout(ChooseDbModeUI ui, boolean available, JRadioButton button) {
        // Resets only when the hidden button was the selected one; availability is returned
        // unchanged.
        if (!available && button.isSelected() && ui.getModel() != null) {
            ui.getModel().setCreationMode(CreationMode.EMPTY);
        }
        return available;
    }

    public String updateInternalDumpModeLabel(ChooseDbModeUI ui, boolean dumpExist) {
        if (!dumpExist) {
            // Returns the i18n key itself, while the other branch returns already translated text.
            return n("observe.storage.creationMode.importInternalDump.missing");
        }
        // For example, the translated label followed by the configured dump in parentheses.
        return I18n.t(CreationMode.IMPORT_INTERNAL_DUMP.getLabel()) + " (" + ui.getConfig().getInitialDbDump() + ")";
    }

    // ------------------------------------------------------------------ config and data

    public void chooseDumpFile(StorageTabUI ui) {
        // A ConfigDataUI picks the dump file for its central source model; every other tab uses
        // its own model.
        StorageUIModel model = ui instanceof ConfigDataUI ? ((ConfigDataUI) ui).getCentralSourceModel() : ui.getModel();
        File file = chooseFile(ui, model.getDumpFile(), false);
        if (file != null) {
            model.setDumpFile(file);
        }
    }

    /** Asks for the remote database the data come from, and tests the connection to it. */
    public void obtainRemoteConnexion(ConfigDataUI ui) {
        StorageUIModel source = ui.getCentralSourceModel();
        // The URL and login are prefilled from the source; the password field always starts empty.
        JTextField url = new JTextField(source.getRemoteUrl(), 30);
        JTextField login = new JTextField(source.getRemoteLogin());
        JPasswordField password = new JPasswordField();
        Object[] fields = {I18n.t("observe.storage.remote.url"), url, I18n.t("observe.storage.remote.login"), login,
                I18n.t("observe.storage.remote.password"), password};
        // Only OK writes the values back; cancelling or closing the dialog leaves the source
        // untouched.
        if (JOptionPane.showConfirmDialog(ui, fields, I18n.t(CreationMode.IMPORT_REMOTE_STORAGE.getLabel()), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            source.setRemoteUrl(url.getText());
            source.setRemoteLogin(login.getText());
            source.setRemotePassword(password.getPassword());
            // Runs after all three values are set, so the test uses the values just entered.
            source.testRemote();
        }
    }

    public String updateStorageLabel(StorageUIModel model, boolean valid, JLabel label) {
        // When invalid, the text comes from the label's "no" client property.
        return valid ? model.getLabel() : (String) label.getClientProperty("no");
    }

    public String updateDataSourcePolicy(StorageUIModel model, boolean valid) {
        return valid ? n("observe.storage.dataSource.policy.read") : n("observe.storage.dataSource.policy.none");
    }

    public Color updateConnexionStatutColor(ConfigUI ui, ConnexionStatus status) {
        // Keys are built from the status, e.g. FAILED reads "failedColor" here and "failedIcon"
        // below.
        return (Color) ui.getConnexionStatus().getClientProperty(statusKey(status) + "Color");
    }

    public Icon updateConnexionStatutIcon(ConfigUI ui, ConnexionStatus status) {
        return (Icon) ui.getConnexionStatus().getClientProperty(statusKey(status) + "Icon");
    }

    public String updateConnexionStatutText(ConfigUI ui, ConnexionStatus status) {
        String text = I18n.t(status.getLabel());
        String error = ui.getModel().getConnexionError();
        // The stored error is appended on a second line only for FAILED and only when it is not
        // null.
        return status == ConnexionStatus.FAILED && error != null ? text + "\n" + error : text;
    }

    protected String statusKey(ConnexionStatus status) {
        // Locale.ROOT keeps these keys the same whatever the default locale is.
        return status.name().toLowerCase(Locale.ROOT);
    }

    // ------------------------------------------------------------------ backup

    public void chooseBackupFile(BackupUI ui) {
        // A save dialog, so a file that does not exist yet can be chosen.
        File file = chooseFile(ui, ui.getModel().getBackupFile(), true);
        if (file != null) {
            ui.getModel().setBackupFile(file);
        }
    }

    /** The file of the two fields; an empty name gives none, and the directory stays in its field. */
    public void changeDirectory(BackupUI ui, File directory) {
        String filename = ui.getFilenameText().getText();
        // For example, directory "backup" with filename "a.sql" gives backup/a.sql; an empty
        // filename clears the backup file.
        ui.getModel().setBackupFile(filename.isEmpty() ? null : new File(directory, filename));
    }

    public void changeFilename(BackupUI ui, String filename) {
        ui.getModel().setBackupFile(filename.isEmpty() ? null : new File(ui.getDirectoryText().getText(), filename));
    }

    protected File chooseFile(JComponent parent, File current, boolean save) {
        // Starts in the current file's parent directory; with no current file, JFileChooser opens
        // in its default directory.
        JFileChooser chooser = new JFileChooser(current == null ? null : current.getParentFile());
        if (current != null) {
            chooser.setSelectedFile(current);
        }
        int answer = save ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
        // Any answer other than approve, whether cancel or error, gives null.
        return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    // ------------------------------------------------------------------ select data

    /** Shows the data source's label as the root of the selection tree. */
    public void initTree(SelectDataUI ui, DataSource dataSource) {
        // The tree gets a single root node with no children.
        ui.getSelectTree().setModel(new DefaultTreeModel(new DefaultMutableTreeNode(dataSource.getLabel())));
    }
}
