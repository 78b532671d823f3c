/*
 * Builds the Swing tab for the CONFIG_DATA storage step, where the user chooses how data is
 * imported (no import, a dump file, a remote storage or a server storage) and configures that
 * source. The four radio buttons share the creationMode group, whose change listener writes the
 * chosen CreationMode into the inherited model. Data bindings then push the model back into the
 * widgets: dataImportMode selects the matching radio button, and the dumpFile and valid properties
 * of centralSourceModel drive the path field, labels, icons and policy texts. Both the remote row
 * and the server row read that one centralSourceModel. ConfigDataUIHandler does the work behind
 * the buttons and computes label and policy texts. Construction goes through $initialize and the
 * numbered $initialize_0N phase methods, each of which calls its superclass version first.
 */
package fr.caldalio.observe.client.ds.manager.configdata;

import fr.caldalio.observe.client.ds.manager.StorageTabUI;
import fr.caldalio.observe.client.ds.manager.StorageUIModel;
import fr.caldalio.observe.services.ds.manager.CreationMode;
import fr.caldalio.observe.services.ds.manager.StorageStep;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.swing.JAXXButtonGroup;
import org.nuiton.jaxx.runtime.swing.SwingUtil;
import org.nuiton.jaxx.runtime.swing.Table;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Tab panel for the data-import step; its widgets and their listeners are built in the phase
 * methods further down, not in the constructors.
 */
@SuppressWarnings("all")
public class ConfigDataUI extends StorageTabUI {
    /**
     * Binding ids; each equals the id string passed to one of the DefaultJAXXBinding instances
     * registered in $initialize_02_registerDataBindings.
     */
    public static final String BINDING_CENTRAL_SOURCE_LABEL_TEXT = "centralSourceLabel.text";
    public static final String BINDING_CENTRAL_SOURCE_POLICY_TEXT = "centralSourcePolicy.text";
    public static final String BINDING_CENTRAL_SOURCE_SERVER_LABEL_TEXT = "centralSourceServerLabel.text";
    public static final String BINDING_CENTRAL_SOURCE_SERVER_POLICY_TEXT = "centralSourceServerPolicy.text";
    public static final String BINDING_CENTRAL_SOURCE_SERVER_STATUS_ICON = "centralSourceServerStatus.icon";
    public static final String BINDING_CENTRAL_SOURCE_STATUS_ICON = "centralSourceStatus.icon";
    public static final String BINDING_DUMP_FILE_TEXT = "dumpFile.text";
    public static final String BINDING_IMPORT_DATA_FROM_BACKUP_SELECTED = "importDataFromBackup.selected";
    public static final String BINDING_IMPORT_DATA_FROM_REMOTE_SELECTED = "importDataFromRemote.selected";
    public static final String BINDING_IMPORT_DATA_FROM_SERVER_SELECTED = "importDataFromServer.selected";
    public static final String BINDING_NO_IMPORT_DATA_SELECTED = "noImportData.selected";
    /**
     * Compressed object descriptor; it is only read back through $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVZW3PbxhVeyZJ8d2LH8Tht2nJkJaHGNig6iXOxY1umKIUpdSlJJU41rboElhIcEAsvFhY1HOehD33LH8hDmre+tP4PmT51pi959X/ITH5Cz+6CAEEuSDBqY9czxlCLs99+55zdPRf8/Qc06zN0jbI9ww1sTl3jIe50DBa43G4T45PlBw82mw+JyVeIbzLb45Qh9W9qGk3voNNWNO5zZOxUAamgkAoCqRAiFUq07VGXuH1At6rolM8PHeLvE8I5yqdONn2/UI8kb3W8gIVraVnr1vr3X4rPpsjK19MIdTygPw9qX50AINZ6poqmbYujC9WH+DEuONjdA3LMdvdAobNirORg39/AbfIIfYmOV9GchxmAcXT9J5lHwkmojsfRuYU6vMR7pIGb25Uljt5vMcNmlkGbPmGPiWE6NuAYlm+0sQtyzDCp27L3LMwxaCZ+rsDP7YrnSdQ5jmZ8TgDaGEAST9skfj9WuHgdJsTzZ9vUIg5HhbFUwunblXUxI0a4YIIgw06dBswk8qV4cz6WOGMygrlNXfESTJnmO/8APCE37v2Aw9s1RgOvH0ZaoIoPKbxGrwh/GfiAGyXMLDUaCx8HYS49d0HIdXrgW9jtJ/+yMK1iruzL0ZXR9MB3jtwdv4hAzgkQoZuCEKOvi8evYuourcAuYVy4j6PLCUo1bNlUaSzEcwMG62FctCOEVUbb97H5ReCJdwsTzKqRNuVk0ll1sSXY2FlnlYNKyvIaM8yW17can4s/fiMehXgP9dun54ik46q4qTZWMZp1sbK+tVlr7JYfNMq1jeXq7sr2+pYG/cSCmr0k/n5XPG7G76yg7a3aDuzLS4n1GqTDV23iWEn58y2QLe1TCsdk2RQWCHdiNDH2ZDzr1ZBprby+2Sjv1hubteW18giqxYjqvZSDFtljQOqSckLASKlfXLy9m5R8JYFXh40Z+BrApNgWdWzzULtuv1jFbdE0hj1j1Mu1T8u1DMa4EYFsRO8uJ8nLDZpcMJZ9XW+SeFffTcq/psEeMM9o4QEj9TMZFh42Fcgz9GbaNQQR1YgjahzcpnbQLAtgGK6w9GAu4nENpFQkvpIeicUyUvDPT79kfzv48Vkv/F4Fcrlxs/oyDYiFHqMeYdwW3F5SsTfgtlNYx96tHXTSJw6kKTINeWs083ooCeyBxXkZAQSS8TH29wFt9viz7/556U/fH0PTq+iUQ7G1ioV8BZ3k+wwsRh2r4929J8mdOTgBz5fh/zG4u5qUWeA5bMPlBSnCbAs7Pph3jnr4UUDigZMtgOUiCPTGOmDIt0YbMuL9dPPHf33z1Rvf9Yw5BWosZJkZG3T292jOdh3bJTKbCRMVbfZy2vNJYNE4C9HlJQjShxOfNCh17mMWRkYsn2TIUFMcnW7GsXkgDnQCMast1RK/KILorYsVo+BNSKcCTirF912R3XxheymwJ8Q7ITYZJEqBm7HHQc3AYW9RM/AbDMO59bHzW3Lol12xF0btmFNYxomKyEjQOSDTpE3auQ7bUaTOJyVkcj9pCZ6WE1R0GclzGpZ0g3aTsMahB6gvdSuwp2U2Kdz+BDa7er2FOScMSN3pjs556uK5Lc5ZZaOxe3N3pbJWadR3t5YbIvA+SSF83FbL/l+QnQGyN58r0/cmYPreREzPdKsUlkujeS8zzermxtpucSkj0TkHVi0uTUT1bHdVXK+pXD/MzHWlXKqsL1ffHsdyVt7nz5dkcawpJcni82V5IxvLGy+4wxXLt58vy3eysXxnHMs5J6yGz3X7q2OgOKcSGo5ud11ykGvYHKLUfTmW5/n5qFGgqvqw0WDITkM4Nr+4qGE3WOZ5Y1KGfpKvSiprzA7L9fzSteJiP9cPJuYq2hdpRAfq8nFMIQuc4VD1cfTrwRVdqlZTZTFcGo+xI0L8xW6pL7cxZHn7RKQmMmsTWUGxKxssxh6Rta2qcoVwfjH30Uc5zXSdJon+QXY93hzUQ/FXurSiJkKsz5WkPrr6OqnevQnU06LptNV2OrJrfX2c1qoJEvazYuUXtMonS/ak9suTaz8Al0F9xfa/qH6voM2kfrJIP7L6A3AZ1FdsM9wyofpXhs9ufHTCqwNyU5JM23VENE2pDDSO7bqUo3zXHb634BZh0pnxDfsk4t3ughk/xq7lwKW3aAQe+Ku3R2V7ID/cZ72WGx4zbP9T7NhWfnHgrQS5luMsIPrrUtNfyqBvorqZ69k3VOpyzwRKyIgaMbr1UzpX4zhMiZRYrv5ZNy9oLObAkiXZv95SjYdDje1iO+Xu5ub9wDSJ74vp87kPc/MtbMPukH/qjaVrnmVhquzyB52zV6JWtOof/QSHpztX18Wb1LtQebRopMNSSlgmHXndMPIosBmx4Ae25OWj97m2a3jkcyYHmO6cuT/TOZPXit4Xqb3Ln/W4jeyKvpiHLr0xm/3o/fF/dPRG+Du9RfwCnMCRLekMZk3wOyO+jlw31ecR3WrDn0+ye+6NrsYDIvcIv+DkF6/Oz2sdEH3kyZBFpTWCQz1VPbiZ+rWUWFADMqNFWTs8hb5R36cHqzDQIOa+a5vYEfZlbazOqCgpheVEG3BgVe3l4QOaDimDIeNq8bbYDrmm7VpQmN4ZWmdKPH+Z3TUXbquOdA4KYmY3A05SMD8YiwnDU38Vj2/1CKUjI/wu6+UmML7WY9zJxOIfIxDWjoywfmSE7SMj7ADCfwAlwLdyiiIAAA==";
    private static final Log log = LogFactory.getLog(ConfigDataUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * The four card panels placed in configContent; their card names match the names of the
     * CreationMode constants assigned to the radio buttons.
     */
    protected Table EMPTY;
    protected Table IMPORT_EXTERNAL_DUMP;
    protected Table IMPORT_REMOTE_STORAGE;
    protected Table IMPORT_SERVER_STORAGE;
    protected JLabel centralSourceInfoLabel;
    protected JLabel centralSourceLabel;
    /**
     * Taken from model.getDataSourceModel() during component creation; every dumpFile, valid and
     * policy binding in this class reads this one object.
     */
    protected StorageUIModel centralSourceModel;
    protected JLabel centralSourcePolicy;
    protected JLabel centralSourceServerInfoLabel;
    protected JLabel centralSourceServerLabel;
    protected JLabel centralSourceServerPolicy;
    protected JLabel centralSourceServerStatus;
    protected JLabel centralSourceStatus;
    protected JPanel configContent;
    /**
     * Card layout of configContent; it must exist before createConfigContent runs, because that
     * method installs it.
     */
    protected CardLayout configLayout;
    protected JButton configureCentralSource;
    protected JButton configureCentralSourceServer;
    /**
     * Button group for the four mode radio buttons; its selected value is the CreationMode stored
     * in the selected button's "$value" client property.
     */
    protected JAXXButtonGroup creationMode;
    protected JPanel dataModeConfig;
    protected Table dataSourceConfig;
    protected JTextField dumpFile;
    protected JButton fileChooserAction;
    /**
     * Created in $initialize before the superclass initialization, so it already exists when
     * bindings call getHandler().
     */
    protected ConfigDataUIHandler handler;
    protected JRadioButton importDataFromBackup;
    protected JRadioButton importDataFromRemote;
    protected JRadioButton importDataFromServer;
    protected JRadioButton noImportData;
    protected JLabel noImportDataConfig;
    /**
     * Set to StorageStep.CONFIG_DATA in createStep and returned by getStep.
     */
    protected StorageStep step;
    /**
     * Title labels of the three import cards; they are created inline in the component phase,
     * under the object-map keys "$JLabel0" to "$JLabel2".
     */
    private JLabel importExternalDumpLabel;
    private JLabel importRemoteStorageLabel;
    private JLabel importServerStorageLabel;
    /**
     * Refers to this same panel; it is assigned in $initialize and registered in the object map as
     * "$StorageTabUI0".
     */
    private ConfigDataUI storageTabUI;

    /**
     * All eight constructors only forward their arguments to the matching StorageTabUI
     * constructor; none of them builds components itself.
     */
    public ConfigDataUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public ConfigDataUI(org.nuiton.jaxx.runtime.JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
    }

    public ConfigDataUI(LayoutManager layout) {
        super(layout);
    }

    public ConfigDataUI(org.nuiton.jaxx.runtime.JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
    }

    public ConfigDataUI() {
        super();
    }

    public ConfigDataUI(org.nuiton.jaxx.runtime.JAXXContext parentContext) {
        super(parentContext);
    }

    public ConfigDataUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public ConfigDataUI(org.nuiton.jaxx.runtime.JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
    }

    /**
     * Decodes the compressed descriptor string on every call; this class keeps no cached copy.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Action of the remote-storage configure button; ConfigDataUIHandler.obtainRemoteConnexion
     * does the work.
     */
    public void doActionPerformed__on__configureCentralSource(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        handler.obtainRemoteConnexion();
    }

    /**
     * Action of the server-storage configure button, delegated to obtainServerConnexion.
     */
    public void doActionPerformed__on__configureCentralSourceServer(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        handler.obtainServerConnexion();
    }

    /**
     * Action of the button next to the dump path field, delegated to chooseDumpFile.
     */
    public void doActionPerformed__on__fileChooserAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        handler.chooseDumpFile();
    }

    /**
     * Runs on every key release in the dump path field, so the model receives each partial path as
     * it is typed, not only the finished one.
     */
    public void doKeyReleased__on__dumpFile(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast holds because this method is registered only as the key listener of dumpFile.
        // The typed text is turned into a File without checking whether it exists. If the model
        // then fires a dumpFile change, the dumpFile binding writes the path back into this field.
        centralSourceModel.setDumpFile(new File(((JTextField) event.getSource()).getText()));
        // Revalidates the whole step model after the path changes, so the validity state and the
        // valid-driven labels and icons can follow.
        model.validate();
    }

    /**
     * Fired by the creationMode group. The cast works because $initialize_05_setProperties stores
     * a CreationMode as "$value" on every button in the group.
     */
    public void doStateChanged__on__creationMode(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setDataImportMode((CreationMode) creationMode.getSelectedValue());
    }

    public JLabel getCentralSourceInfoLabel() {
        return centralSourceInfoLabel;
    }

    public JLabel getCentralSourceLabel() {
        return centralSourceLabel;
    }

    public StorageUIModel getCentralSourceModel() {
        return centralSourceModel;
    }

    public JLabel getCentralSourcePolicy() {
        return centralSourcePolicy;
    }

    public JLabel getCentralSourceServerInfoLabel() {
        return centralSourceServerInfoLabel;
    }

    public JLabel getCentralSourceServerLabel() {
        return centralSourceServerLabel;
    }

    public JLabel getCentralSourceServerPolicy() {
        return centralSourceServerPolicy;
    }

    public JLabel getCentralSourceServerStatus() {
        return centralSourceServerStatus;
    }

    public JLabel getCentralSourceStatus() {
        return centralSourceStatus;
    }

    public JPanel getConfigContent() {
        return configContent;
    }

    public CardLayout getConfigLayout() {
        return configLayout;
    }

    public JButton getConfigureCentralSource() {
        return configureCentralSource;
    }

    public JButton getConfigureCentralSourceServer() {
        return configureCentralSourceServer;
    }

    public JAXXButtonGroup getCreationMode() {
        return creationMode;
    }

    public JPanel getDataModeConfig() {
        return dataModeConfig;
    }

    public Table getDataSourceConfig() {
        return dataSourceConfig;
    }

    public JTextField getDumpFile() {
        return dumpFile;
    }

    public Table getEMPTY() {
        return EMPTY;
    }

    public JButton getFileChooserAction() {
        return fileChooserAction;
    }

    /**
     * Covariant override, so bindings and callers get the concrete ConfigDataUIHandler without a
     * cast.
     */
    @Override
    public ConfigDataUIHandler getHandler() {
        return handler;
    }

    public Table getIMPORT_EXTERNAL_DUMP() {
        return IMPORT_EXTERNAL_DUMP;
    }

    public Table getIMPORT_REMOTE_STORAGE() {
        return IMPORT_REMOTE_STORAGE;
    }

    public Table getIMPORT_SERVER_STORAGE() {
        return IMPORT_SERVER_STORAGE;
    }

    public JRadioButton getImportDataFromBackup() {
        return importDataFromBackup;
    }

    public JRadioButton getImportDataFromRemote() {
        return importDataFromRemote;
    }

    public JRadioButton getImportDataFromServer() {
        return importDataFromServer;
    }

    public JRadioButton getNoImportData() {
        return noImportData;
    }

    public JLabel getNoImportDataConfig() {
        return noImportDataConfig;
    }

    /**
     * Returns StorageStep.CONFIG_DATA once createStep has run, and null before that.
     */
    @Override
    public StorageStep getStep() {
        return step;
    }

    protected JLabel getImportExternalDumpLabel() {
        return importExternalDumpLabel;
    }

    protected JLabel getImportRemoteStorageLabel() {
        return importRemoteStorageLabel;
    }

    protected JLabel getImportServerStorageLabel() {
        return importServerStorageLabel;
    }

    /**
     * Each card is added under a name equal to a CreationMode constant name, which lets
     * configLayout show a card given a mode's name.
     */
    protected void addChildrenToConfigContent() {
        configContent.add(EMPTY, "EMPTY");
        configContent.add(IMPORT_EXTERNAL_DUMP, "IMPORT_EXTERNAL_DUMP");
        configContent.add(IMPORT_REMOTE_STORAGE, "IMPORT_REMOTE_STORAGE");
        configContent.add(IMPORT_SERVER_STORAGE, "IMPORT_SERVER_STORAGE");
    }

    /**
     * content has a BorderLayout, set in createContent, so dataSourceConfig at CENTER takes all
     * the room the layout gives it.
     */
    protected void addChildrenToContent() {
        content.add(dataSourceConfig, BorderLayout.CENTER);
    }

    /**
     * With GridLayout(0, 1), the radio buttons stack in one column in the order they are added
     * here.
     */
    protected void addChildrenToDataModeConfig() {
        dataModeConfig.add(noImportData);
        dataModeConfig.add(importDataFromBackup);
        dataModeConfig.add(importDataFromRemote);
        dataModeConfig.add(importDataFromServer);
    }

    /**
     * Row 0 holds the mode choices and row 1 holds the card panel. Both rows fill horizontally
     * with weighty 0, so neither row takes extra vertical space.
     */
    protected void addChildrenToDataSourceConfig() {
        dataSourceConfig.add(dataModeConfig, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        dataSourceConfig.add(configContent, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * The EMPTY card holds only the disabled hint label.
     */
    protected void addChildrenToEMPTY() {
        EMPTY.add(noImportDataConfig, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Layout: the title sits on row 0, and row 1 puts the path field (weightx 1, horizontal fill)
     * to the left of the chooser button anchored EAST, so only the field widens.
     */
    protected void addChildrenToIMPORT_EXTERNAL_DUMP() {
        IMPORT_EXTERNAL_DUMP.add(importExternalDumpLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(dumpFile, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(fileChooserAction, new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Grid: row 0 holds the title; row 1 holds the source label (weightx 1), the configure button
     * and the status icon; rows 2 and 3 hold the policy text and the info label, each spanning the
     * first two columns.
     */
    protected void addChildrenToIMPORT_REMOTE_STORAGE() {
        IMPORT_REMOTE_STORAGE.add(importRemoteStorageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourceLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(configureCentralSource, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourceStatus, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourcePolicy, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourceInfoLabel, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Same grid as the remote card, filled with the server-storage widgets.
     */
    protected void addChildrenToIMPORT_SERVER_STORAGE() {
        IMPORT_SERVER_STORAGE.add(importServerStorageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_SERVER_STORAGE.add(centralSourceServerLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_SERVER_STORAGE.add(configureCentralSourceServer, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_SERVER_STORAGE.add(centralSourceServerStatus, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_SERVER_STORAGE.add(centralSourceServerPolicy, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_SERVER_STORAGE.add(centralSourceServerInfoLabel, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Storing the group as the "$buttonGroup" client property is required:
     * $initialize_05_setProperties reads it back to call updateSelectedValue, and without it that
     * call is skipped.
     */
    protected void addChildrenToImportDataFromBackup() {
        // creationMode must already exist, which the component phase guarantees by creating it
        // before any button.
        ButtonGroup buttonGroup = creationMode;
        importDataFromBackup.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importDataFromBackup);
    }

    /**
     * Same group wiring for the remote-storage button.
     */
    protected void addChildrenToImportDataFromRemote() {
        ButtonGroup buttonGroup = creationMode;
        importDataFromRemote.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importDataFromRemote);
    }

    /**
     * Same group wiring for the server-storage button.
     */
    protected void addChildrenToImportDataFromServer() {
        ButtonGroup buttonGroup = creationMode;
        importDataFromServer.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(importDataFromServer);
    }

    /**
     * Same group wiring for the no-import button.
     */
    protected void addChildrenToNoImportData() {
        ButtonGroup buttonGroup = creationMode;
        noImportData.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(noImportData);
    }

    /**
     * Uses the same translated text as centralSourceServerInfoLabel.
     */
    protected void createCentralSourceInfoLabel() {
        $objectMap.put("centralSourceInfoLabel", centralSourceInfoLabel = new JLabel());
        centralSourceInfoLabel.setName("centralSourceInfoLabel");
        centralSourceInfoLabel.setText(t("observe.storage.config.export.required.read.data"));
    }

    /**
     * Unlike the other texts here, the "no" client property holds the key passed through n instead
     * of a text translated with t. The label itself is passed to handler.updateStorageLabel by its
     * binding.
     */
    protected void createCentralSourceLabel() {
        $objectMap.put("centralSourceLabel", centralSourceLabel = new JLabel());
        centralSourceLabel.setName("centralSourceLabel");
        centralSourceLabel.putClientProperty("no", n("observe.storage.no.remote.storage"));
    }

    /**
     * Requires model to be non-null during component creation; otherwise getDataSourceModel throws
     * a NullPointerException. The remote row and the server row both bind to the model returned
     * here.
     */
    protected void createCentralSourceModel() {
        $objectMap.put("centralSourceModel", centralSourceModel = model.getDataSourceModel());
    }

    /**
     * Its text comes only from the centralSourcePolicy binding.
     */
    protected void createCentralSourcePolicy() {
        $objectMap.put("centralSourcePolicy", centralSourcePolicy = new JLabel());
        centralSourcePolicy.setName("centralSourcePolicy");
    }

    protected void createCentralSourceServerInfoLabel() {
        $objectMap.put("centralSourceServerInfoLabel", centralSourceServerInfoLabel = new JLabel());
        centralSourceServerInfoLabel.setName("centralSourceServerInfoLabel");
        centralSourceServerInfoLabel.setText(t("observe.storage.config.export.required.read.data"));
    }

    /**
     * Server counterpart of createCentralSourceLabel, with its own "no" key.
     */
    protected void createCentralSourceServerLabel() {
        $objectMap.put("centralSourceServerLabel", centralSourceServerLabel = new JLabel());
        centralSourceServerLabel.setName("centralSourceServerLabel");
        centralSourceServerLabel.putClientProperty("no", n("observe.storage.no.server.storage"));
    }

    protected void createCentralSourceServerPolicy() {
        $objectMap.put("centralSourceServerPolicy", centralSourceServerPolicy = new JLabel());
        centralSourceServerPolicy.setName("centralSourceServerPolicy");
    }

    /**
     * Its icon comes only from the centralSourceServerStatus binding.
     */
    protected void createCentralSourceServerStatus() {
        $objectMap.put("centralSourceServerStatus", centralSourceServerStatus = new JLabel());
        centralSourceServerStatus.setName("centralSourceServerStatus");
    }

    protected void createCentralSourceStatus() {
        $objectMap.put("centralSourceStatus", centralSourceStatus = new JLabel());
        centralSourceStatus.setName("centralSourceStatus");
    }

    /**
     * Installs configLayout, so createConfigLayout must run first; the component phase calls it
     * before this method.
     */
    protected void createConfigContent() {
        $objectMap.put("configContent", configContent = new JPanel());
        configContent.setName("configContent");
        configContent.setLayout(configLayout);
    }

    protected void createConfigLayout() {
        $objectMap.put("configLayout", configLayout = new CardLayout());
    }

    /**
     * JAXXUtil.getEventListener dispatches by the method name string, so renaming
     * doActionPerformed__on__configureCentralSource without updating the string breaks the button
     * only at run time.
     */
    protected void createConfigureCentralSource() {
        $objectMap.put("configureCentralSource", configureCentralSource = new JButton());
        configureCentralSource.setName("configureCentralSource");
        configureCentralSource.setText(t("observe.action.configure"));
        configureCentralSource.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureCentralSource"));
    }

    /**
     * Same reflective wiring as the remote configure button, targeting the server handler method.
     */
    protected void createConfigureCentralSourceServer() {
        $objectMap.put("configureCentralSourceServer", configureCentralSourceServer = new JButton());
        configureCentralSourceServer.setName("configureCentralSourceServer");
        configureCentralSourceServer.setText(t("observe.action.configure"));
        configureCentralSourceServer.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureCentralSourceServer"));
    }

    /**
     * Reuses the content panel created by the superclass and replaces its layout with a
     * BorderLayout, which addChildrenToContent relies on.
     */
    @Override
    protected void createContent() {
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    /**
     * The change listener is attached before any button joins the group, so every later selection
     * change reaches doStateChanged__on__creationMode.
     */
    protected void createCreationMode() {
        $objectMap.put("creationMode", creationMode = new JAXXButtonGroup());
        creationMode.addChangeListener(JAXXUtil.getEventListener(javax.swing.event.ChangeListener.class, "stateChanged", this, "doStateChanged__on__creationMode"));
    }

    /**
     * GridLayout(0, 1) means one column with as many rows as children, here four.
     */
    protected void createDataModeConfig() {
        $objectMap.put("dataModeConfig", dataModeConfig = new JPanel());
        dataModeConfig.setName("dataModeConfig");
        dataModeConfig.setLayout(new GridLayout(0, 1));
    }

    /**
     * Table is filled with GridBagConstraints in addChildrenToDataSourceConfig.
     */
    protected void createDataSourceConfig() {
        $objectMap.put("dataSourceConfig", dataSourceConfig = new Table());
        dataSourceConfig.setName("dataSourceConfig");
    }

    /**
     * The 15 columns only set the preferred width; horizontal fill in the dump card can make the
     * field wider.
     */
    protected void createDumpFile() {
        $objectMap.put("dumpFile", dumpFile = new JTextField());
        dumpFile.setName("dumpFile");
        dumpFile.setColumns(15);
        // Listens to keyReleased, so the field text already includes the typed character when the
        // handler reads it.
        dumpFile.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__dumpFile"));
    }

    protected void createEMPTY() {
        $objectMap.put("EMPTY", EMPTY = new Table());
        EMPTY.setName("EMPTY");
    }

    /**
     * The button has no text; its icon is set in $initialize_05_setProperties.
     */
    protected void createFileChooserAction() {
        $objectMap.put("fileChooserAction", fileChooserAction = new JButton());
        fileChooserAction.setName("fileChooserAction");
        fileChooserAction.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__fileChooserAction"));
    }

    protected void createIMPORT_EXTERNAL_DUMP() {
        $objectMap.put("IMPORT_EXTERNAL_DUMP", IMPORT_EXTERNAL_DUMP = new Table());
        IMPORT_EXTERNAL_DUMP.setName("IMPORT_EXTERNAL_DUMP");
    }

    protected void createIMPORT_REMOTE_STORAGE() {
        $objectMap.put("IMPORT_REMOTE_STORAGE", IMPORT_REMOTE_STORAGE = new Table());
        IMPORT_REMOTE_STORAGE.setName("IMPORT_REMOTE_STORAGE");
    }

    protected void createIMPORT_SERVER_STORAGE() {
        $objectMap.put("IMPORT_SERVER_STORAGE", IMPORT_SERVER_STORAGE = new Table());
        IMPORT_SERVER_STORAGE.setName("IMPORT_SERVER_STORAGE");
    }

    protected void createImportDataFromBackup() {
        $objectMap.put("importDataFromBackup", importDataFromBackup = new JRadioButton());
        importDataFromBackup.setName("importDataFromBackup");
        importDataFromBackup.setText(t("observe.storage.import.data.fromBackup"));
    }

    protected void createImportDataFromRemote() {
        $objectMap.put("importDataFromRemote", importDataFromRemote = new JRadioButton());
        importDataFromRemote.setName("importDataFromRemote");
        importDataFromRemote.setText(t("observe.storage.import.data.fromRemoteStorage"));
    }

    protected void createImportDataFromServer() {
        $objectMap.put("importDataFromServer", importDataFromServer = new JRadioButton());
        importDataFromServer.setName("importDataFromServer");
        importDataFromServer.setText(t("observe.storage.import.data.fromServerStorage"));
    }

    protected void createNoImportData() {
        $objectMap.put("noImportData", noImportData = new JRadioButton());
        noImportData.setName("noImportData");
        noImportData.setText(t("observe.storage.no.data.import"));
    }

    /**
     * Disabled so the hint shows in the look-and-feel's disabled colour; nothing in this class
     * enables it again.
     */
    protected void createNoImportDataConfig() {
        $objectMap.put("noImportDataConfig", noImportDataConfig = new JLabel());
        noImportDataConfig.setName("noImportDataConfig");
        noImportDataConfig.setText(t("observe.storage.noImportData.config"));
        noImportDataConfig.setEnabled(false);
    }

    /**
     * The step constant is also registered in the object map under "step".
     */
    protected void createStep() {
        $objectMap.put("step", step = StorageStep.CONFIG_DATA);
    }

    /**
     * The order matters. storageTabUI is set before super.$initialize so the component phase can
     * register it, the handler exists and gets beforeInit before any binding calls getHandler(),
     * and afterInit sees a fully built panel.
     */
    @Override
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        storageTabUI = this;
        handler = new ConfigDataUIHandler();
        handler.beforeInit(this);
        super.$initialize();
        handler.afterInit(this);
    }

    /**
     * Creation order satisfies the dependencies: step and centralSourceModel come first,
     * creationMode exists before the buttons are grouped, and configLayout exists before
     * configContent. Children are only attached later, in phase 03.
     */
    @Override
    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_01_createComponents();
        // Puts this panel into the object map under the same name that setName gives it at the end
        // of this method.
        $objectMap.put("$StorageTabUI0", storageTabUI);
        createStep();
        // Must follow the superclass component phase, because it reads the inherited model.
        createCentralSourceModel();
        createCreationMode();
        createConfigLayout();
        createDataSourceConfig();
        createDataModeConfig();
        createNoImportData();
        createImportDataFromBackup();
        createImportDataFromRemote();
        createImportDataFromServer();
        createConfigContent();
        createEMPTY();
        createNoImportDataConfig();
        createIMPORT_EXTERNAL_DUMP();
        // The three card titles are created inline rather than through a create method, so each is
        // reachable only through its protected getter.
        $objectMap.put("$JLabel0", importExternalDumpLabel = new JLabel());
        importExternalDumpLabel.setName("$JLabel0");
        importExternalDumpLabel.setText(t("observe.storage.importExternalDumpData.config"));
        createDumpFile();
        createFileChooserAction();
        createIMPORT_REMOTE_STORAGE();
        $objectMap.put("$JLabel1", importRemoteStorageLabel = new JLabel());
        importRemoteStorageLabel.setName("$JLabel1");
        importRemoteStorageLabel.setText(t("observe.storage.importRemoteStorageData.config"));
        createCentralSourceLabel();
        createConfigureCentralSource();
        createCentralSourceStatus();
        createCentralSourcePolicy();
        createCentralSourceInfoLabel();
        createIMPORT_SERVER_STORAGE();
        $objectMap.put("$JLabel2", importServerStorageLabel = new JLabel());
        importServerStorageLabel.setName("$JLabel2");
        importServerStorageLabel.setText(t("observe.storage.importServerStorageData.config"));
        createCentralSourceServerLabel();
        createConfigureCentralSourceServer();
        createCentralSourceServerStatus();
        createCentralSourceServerPolicy();
        createCentralSourceServerInfoLabel();
        // Names the panel itself after its object-map key.
        setName("$StorageTabUI0");
    }

    /**
     * Each binding follows one pattern: processDataBinding copies a model value into a widget,
     * while applyDataBinding and removeDataBinding attach and detach a listener on one model
     * property. The null checks make a binding do nothing while its model is missing.
     */
    @Override
    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // on noImportData
        registerDataBinding(new DefaultJAXXBinding(this, "noImportData.selected", true) {

            // Exactly one of the four mode bindings selects its button when dataImportMode equals
            // one of the four constants; any other value, null included, leaves every one of them
            // unselected.
            @Override
            public void processDataBinding() {
                if (model != null) {
                    noImportData.setSelected(getModel().getDataImportMode() == CreationMode.EMPTY);
                }
            }

            // Listens only to dataImportMode, so a change to any other model property does not
            // re-run this binding.
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        // on importDataFromBackup
        registerDataBinding(new DefaultJAXXBinding(this, "importDataFromBackup.selected", true) {

            // Selects the backup button when the mode is IMPORT_EXTERNAL_DUMP, the card that holds
            // the dump path field.
            @Override
            public void processDataBinding() {
                if (model != null) {
                    importDataFromBackup.setSelected(getModel().getDataImportMode() == CreationMode.IMPORT_EXTERNAL_DUMP);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        // on importDataFromRemote
        registerDataBinding(new DefaultJAXXBinding(this, "importDataFromRemote.selected", true) {

            // Remote button counterpart, keyed on IMPORT_REMOTE_STORAGE.
            @Override
            public void processDataBinding() {
                if (model != null) {
                    importDataFromRemote.setSelected(getModel().getDataImportMode() == CreationMode.IMPORT_REMOTE_STORAGE);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        // on importDataFromServer
        registerDataBinding(new DefaultJAXXBinding(this, "importDataFromServer.selected", true) {

            // Server button counterpart, keyed on IMPORT_SERVER_STORAGE.
            @Override
            public void processDataBinding() {
                if (model != null) {
                    importDataFromServer.setSelected(getModel().getDataImportMode() == CreationMode.IMPORT_SERVER_STORAGE);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        // on dumpFile
        registerDataBinding(new DefaultJAXXBinding(this, "dumpFile.text", true) {

            // Turns the model's dump File into text by string concatenation. SwingUtil.setText
            // writes it into the field that doKeyReleased__on__dumpFile reads from.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    SwingUtil.setText(dumpFile, centralSourceModel.getDumpFile() + "");
                }
            }

            @Override
            public void applyDataBinding() {
                // Subscribes to centralSourceModel, not model, because the dump path is stored on
                // the data-source model.
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("dumpFile", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("dumpFile", this);
                }
            }
        });
        // on centralSourceLabel
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceLabel.text", true) {

            // The final true argument is what separates the remote label from the server label,
            // which passes false to the same handler method. The label is passed in as well, so
            // the handler can use its client properties.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceLabel.setText(getHandler().updateStorageLabel(centralSourceModel, centralSourceModel.isValid(), centralSourceLabel, true));
                }
            }

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    // Re-run only when the valid property changes, not on every property of the
                    // source model.
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // on centralSourceStatus
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceStatus.icon", true) {

            // The icon is read from the enclosing panel's client properties: a valid model gives
            // "successIcon" and an invalid one gives "failedIcon". If that property is absent, the
            // cast yields null and the icon is cleared.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceStatus.setIcon((Icon) getClientProperty(centralSourceModel.isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // on centralSourcePolicy
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourcePolicy.text", true) {

            // The policy text comes from the handler; true marks the remote variant.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourcePolicy.setText(getHandler().updateDataSourcePolicy(centralSourceModel, centralSourceModel.isValid(), true));
                }
            }

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // on centralSourceServerLabel
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceServerLabel.text", true) {

            // Reads the same centralSourceModel and valid flag as the remote row, passing false
            // for the server variant, so both rows change together.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceServerLabel.setText(getHandler().updateStorageLabel(centralSourceModel, centralSourceModel.isValid(), centralSourceServerLabel, false));
                }
            }

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // on centralSourceServerStatus
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceServerStatus.icon", true) {

            // Same icon rule as centralSourceStatus, so the two status icons always show the same
            // state.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceServerStatus.setIcon((Icon) getClientProperty(centralSourceModel.isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // on centralSourceServerPolicy
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceServerPolicy.text", true) {

            // Server policy text; it is the same call as the remote policy binding, with false as
            // the last argument.
            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceServerPolicy.setText(getHandler().updateDataSourcePolicy(centralSourceModel, centralSourceModel.isValid(), false));
                }
            }

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
    }

    /**
     * Attaches children only after every component exists. The four addChildrenTo…Import/NoImport
     * calls also store "$buttonGroup" on each button, which phase 05 depends on.
     */
    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        addChildrenToContent();
        addChildrenToDataSourceConfig();
        addChildrenToDataModeConfig();
        addChildrenToNoImportData();
        addChildrenToImportDataFromBackup();
        addChildrenToImportDataFromRemote();
        addChildrenToImportDataFromServer();
        addChildrenToConfigContent();
        addChildrenToEMPTY();
        addChildrenToIMPORT_EXTERNAL_DUMP();
        addChildrenToIMPORT_REMOTE_STORAGE();
        addChildrenToIMPORT_SERVER_STORAGE();
    }

    /**
     * Hands every id currently registered in $bindings to JAXXUtil.applyDataBinding, which
     * attaches the property listeners set up in phase 02.
     */
    @Override
    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    /**
     * Runs after the bindings are applied, so the borders, button values and icons are set on
     * fully assembled components.
     */
    @Override
    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_05_setProperties();
        dataModeConfig.setBorder(new TitledBorder(I18n.t("observe.storage.config.data.mode")));
        // The "$value" client property is what creationMode.getSelectedValue returns for this
        // button. For example, selecting noImportData yields CreationMode.EMPTY, which
        // doStateChanged__on__creationMode writes to the model.
        noImportData.putClientProperty("$value", CreationMode.EMPTY);
        // check values from buttonGroup: creationMode
        Object creationModenoImportDataGroup = noImportData.getClientProperty("$buttonGroup");
        // The instanceof check skips the refresh when the button was never grouped.
        // updateSelectedValue recomputes the group's value now that this button carries one.
        if (creationModenoImportDataGroup instanceof JAXXButtonGroup) ((JAXXButtonGroup) creationModenoImportDataGroup).updateSelectedValue();
        // Backup button maps to IMPORT_EXTERNAL_DUMP, matching the card name of the dump-file
        // panel.
        importDataFromBackup.putClientProperty("$value", CreationMode.IMPORT_EXTERNAL_DUMP);
        // check values from buttonGroup: creationMode
        Object creationModeimportDataFromBackupGroup = importDataFromBackup.getClientProperty("$buttonGroup");
        if (creationModeimportDataFromBackupGroup instanceof JAXXButtonGroup) ((JAXXButtonGroup) creationModeimportDataFromBackupGroup).updateSelectedValue();
        // Remote button maps to IMPORT_REMOTE_STORAGE.
        importDataFromRemote.putClientProperty("$value", CreationMode.IMPORT_REMOTE_STORAGE);
        // check values from buttonGroup: creationMode
        Object creationModeimportDataFromRemoteGroup = importDataFromRemote.getClientProperty("$buttonGroup");
        if (creationModeimportDataFromRemoteGroup instanceof JAXXButtonGroup) ((JAXXButtonGroup) creationModeimportDataFromRemoteGroup).updateSelectedValue();
        // Server button maps to IMPORT_SERVER_STORAGE.
        importDataFromServer.putClientProperty("$value", CreationMode.IMPORT_SERVER_STORAGE);
        // check values from buttonGroup: creationMode
        Object creationModeimportDataFromServerGroup = importDataFromServer.getClientProperty("$buttonGroup");
        if (creationModeimportDataFromServerGroup instanceof JAXXButtonGroup) ((JAXXButtonGroup) creationModeimportDataFromServerGroup).updateSelectedValue();
        // Titled border around the card area, translated when this phase runs.
        configContent.setBorder(new TitledBorder(I18n.t("observe.storage.config.data.storage")));
        // Icons are looked up by action name through SwingUtil.getUIManagerActionIcon; both
        // configure buttons share the "config" icon.
        fileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("file-chooser"));
        configureCentralSource.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        centralSourceInfoLabel.setIcon(SwingUtil.getUIManagerActionIcon("info"));
        configureCentralSourceServer.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        centralSourceServerInfoLabel.setIcon(SwingUtil.getUIManagerActionIcon("info"));
    }

    /**
     * Adds nothing beyond the superclass step; it only logs at debug level.
     */
    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_06_finalizeInitialize();
    }
}
