/*
 * Builds the storage-wizard tab where the user picks how data is brought in: no import, import
 * from a backup dump file, or import from a remote storage. Construction runs $initialize, which
 * creates every component, registers seven data bindings, and then calls completeSetup to assemble
 * the component tree and attach those bindings. The three radio buttons share the creationMode
 * group, and a selection change writes the chosen CreationMode into the inherited model. The
 * model's "dataImportMode" property drives the radio selection back, while the shared data-source
 * model's "dumpFile" and "valid" properties drive the dump path field, the remote-storage label,
 * the status icon and the policy text. User actions on the two buttons are forwarded to the
 * inherited handler.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.db.constants.CreationMode;
import fr.caldalio.observe.ui.storage.StorageStep;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.JAXXButtonGroup;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Swing tab for the data-import step; its model, handler, content panel, object map and binding
 * map come from StorageTabUI.
 */
public class ConfigDataUI extends StorageTabUI {

    /**
     * Binding ids below are the same strings registered in registerDefaultBindings, one per bound
     * component property.
     */
    public static final String BINDING_CENTRAL_SOURCE_LABEL_TEXT = "centralSourceLabel.text";

    public static final String BINDING_CENTRAL_SOURCE_POLICY_TEXT = "centralSourcePolicy.text";

    public static final String BINDING_CENTRAL_SOURCE_STATUS_ICON = "centralSourceStatus.icon";

    public static final String BINDING_DUMP_FILE_TEXT = "dumpFile.text";

    public static final String BINDING_IMPORT_DATA_FROM_BACKUP_SELECTED = "importDataFromBackup.selected";

    public static final String BINDING_IMPORT_DATA_FROM_REMOTE_SELECTED = "importDataFromRemote.selected";

    public static final String BINDING_NO_IMPORT_DATA_SELECTED = "noImportData.selected";

    /**
     * Compressed, encoded object descriptor read only by $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bNxannViO7cRtvoy0TVtFSRcymoyTFCjQJtnGlqVEWSkWLLlJ66IuNUPJbEbDCYcTyxC66J/QP2H3vpcFetvTooeee+il6L9QLPaw18U+kqOZkUR75MPWQCY2+T5+75Hvi3/7Dc0FHF37Gvf7Fg89QXvEerL+/PlW+2tii00S2Jz6gnGkf2Zm0ewuWnLi9UCg67s1yb4Wsa+VWM9nHvFS3PdqaDEQhy4J9gkRAr09ymEHwVoz3r7X90M+lBqDMkn9y7//Nfud8+1fZxHq+4DuTTAln8WVWHK6hmapI9AF0PQKr7nY6wIMTr0u4D0n10ouDoKnuEdeoj+j+RrK+ZiDMIEK05usZCj+vi/Q8o0mbOIuaeH2TvW2QO93uEW5Y7F2QPgrYoXUCjSFJXA7AAu8Du1uYoF3qr6vBOUEOh0IAtLeO5o5UtMEuoRtrscc4gpUzOTbqdYlacJ6wQbzOHabLOQ2UZty53xCcdbmBAvKPLkJLho5iOAA3Kpu1kYoBPMecRb6aV5lZg0fMthGF6XzLXwgrBLmjl5NiOeBWKhjuCDp+kPhDeylEb/ugNM0XO1Ega4YMMFBuOp834w5lyWntELzydWr8vN2gtdjVThyLuTBKLkpHNvYoUybKcnzY64ZyrhEYwkVznob2H4R+nLvxgm4tkmPCZLJdU77t6QdZzBorlxvtD6Tf7wrPzeTc09bOvTjqN9ruK0vgxVzXarWG1vbrb3y81Z5++l6bW9zp94wSD9zQ3Pfln/flZ8Pkj0n7PkV6sJdWhnR1yJ9UaHEdUbpz3eAtrTPGNzpdVt6ILpIMWNyJgnX5Qjpdrm+1SrvNVtb2+uPysdAvRNDfXBEcMT+GKNa0YcQclJKk8vd+6OUF0fkNeGKhYFB4ChZg7nUPjTqTZNVvQ6bQMjRWyOhARnZSjJykjJndtEcD2EZ7vzuZBLfhi2dvq+MpW8pUO3+d+Xiz//49fvKMGe/C7ovG0lTJQdyqc+ZT7igUvVrOmGHgrprdezf20ULAXGhXql6dNUArBltAzjQd16lF8luPcbBPoiYm//lnz+sfPXTKTRbQYsuw04FS/oqWhD7HLzAXKfvf/JQITp7cAa+r8O/UwItdIBayBwCQdTBbgD/55iPX4aphXNtxh3CG5hC/DnD9T746arBTzHY9sKP/7nY/PvDoa9mAPsbR5In/pr7HOWo51KPqAoXFS9jRVvyAxI6LClSprKFoNScedJizN3APEqwDfVtTbhkBjLQnsfEhsvsFxB1UKsED8FWSf6FMkL+9qWUufQEkm+bODJxZ4ud7zDewwJOeHlQcJy1en3tEH4K3xhln33yHDIWaVD7BcnCDMe4CCmfVJSCCfmQzuACHLTA4WWHgqebLoXTFOjaQEe0RYOmgaC4CqzLe/pqbnkVZofBce5YloATIRmgZ38vWItTQ5LhgEPBGswPgbGQ4Fgfrj4Ne23CtTQFZEHasE0C2RYqDBDecklR64QNLeaoRWkhmgREmW9BmjT7iuU60Q24O2C8a3khsHmWirgD6nSJCKwulT0ZhDP14htjOb3ArP98QhpMBWIOkoU0f5PY0IcBfZJEFqG+CcJHU40p1iDjSxE6Lyg/lj3J5cT7E043gr9UiRVushC+NRqIbCdOJ/zsBsEe9M1ttsH62UJXsG1Dx0ucuNVuHfqyFrwzGCnxTZszV6Ypy5YJzHwqrw0dBp0l4XFffYz6pXbStY61WAYN/jjNseJPyyIigzCjiCxi1dRUZfeLlm3pujbr3+La028oES2OXxEeYPdP5DCIT31YboxAl5QAHUZZbjjnqXBqQIgQDijuDCYHiZ3qY+jCCbeqT1t7H+5tVh9VW829xnpLdoKm85Ag5mVh7ALyEwK4dRyAzXKpWl+vfZClfE6V8P+H6rtZqnNK9d2sRJ9zo8FoeZAelCB95nRnIdD9gUcO8i0q4MQ31FpRFAtDbMGhZ+9zZkVpVM43w4mvsGrKneMjg59djWKQlxWUR5xGk1vx9s07q2msH50Yq5xbjwI6Nq1lIYUidUbXPhkadwZqJLYgt8sBR486UlhxNf/gQb6UCmJLjUjfyKQGAwhknnHAHtNg9YQG9+oVdmUAXxoYxJgsGZkqT2bHwxPYYZrNErP+MG6WNkeb1okH1cS864Ns6SZrjfPvyaxeP7nVo3NeYvatLLP1pB09jyTW3zBaP6ZlCvO1+CnCbJ6MpvXYguuxBdFTTvo2RdFkAmKY8KeAESntDsAZj7HnuLKxtEJf9tGRk9SUWZx8N7qZn1yDzu5TDO1pcXVsVwmR2eOU7HRQceBNZgoIPK7cl+Q0o8sNY/r0ll4ZatVl2IqH+bHKnDva00c8AGRhgOJzmirZzwZFqWQ1D04vuRSENPRYfGhwc+LS/Cf5QhBCAxUEkr2Q/zhf6GAKl0j9aXaW6Q1iGqTaW89M92IzfpDTbxUnvhvTINWipz/X20fUHdJX8c/Jy5By4sAv2FHZYOy8l6inpwZYMR+68fVlCleOqkm9bpnUTL5+TX9Y7w0MTpc5NXqAK66+XzCN2ak3uimUJU3MfenGfJt6MBl1/zghd0Z+35oe/oX7+rEjD60Zp9CpkyNkfpgpE5ZnPpWfZ2YJD0HC/wBKU6Z0NBkAAA==";

    /**
     * Decodes the stored descriptor through JAXXUtil anew on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /** Logger */
    private static final Log log = LogFactory.getLog(ConfigDataUI.class);

    private static final long serialVersionUID = 1L;


    /**
     * Setup beyond component creation is left to the handler, which receives this whole tab.
     */
    @Override
    public void init() {
        getHandler().initUI(this);
    }

    /** @param layout - initial parameter 1
     * @param isDoubleBuffered - initial parameter 2 */
    public ConfigDataUI(LayoutManager layout, boolean isDoubleBuffered) {
        // Every constructor passes its arguments to the matching StorageTabUI constructor and then
        // runs $initialize; createCentralSourceModel dereferences the inherited model, so the
        // superclass constructor must leave it non-null.
        super(layout, isDoubleBuffered);
        $initialize();
    }

    /** @param parentContext - the jaxx context
     * @param layout - initial parameter 1
     * @param isDoubleBuffered - initial parameter 2 */
    public ConfigDataUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    public ConfigDataUI() {
        super();
        $initialize();
    }

    /** @param parentContext - initial parameter 0 */
    public ConfigDataUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /** @param layout - initial parameter 1 */
    public ConfigDataUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    /** @param parentContext - the jaxx context
     * @param layout - initial parameter 1 */
    public ConfigDataUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    /** @param isDoubleBuffered - initial parameter 0 */
    public ConfigDataUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    /** @param parentContext - the jaxx context
     * @param isDoubleBuffered - initial parameter 1 */
    public ConfigDataUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    /**
     * Stays false until completeSetup starts; it makes each addChildrenTo method a no-op before
     * then, and it makes a second $initialize call return at once.
     */
    private boolean allComponentsCreated;

    protected Table EMPTY;

    protected Table IMPORT_EXTERNAL_DUMP;

    protected Table IMPORT_REMOTE_STORAGE;

    protected JLabel centralSourceInfoLabel;

    protected JLabel centralSourceLabel;

    /**
     * Not a new object: it is the instance returned by model.getDataSourceModel(), so edits made
     * here are seen by the main model and the handler.
     */
    protected StorageUIModel centralSourceModel;

    protected JLabel centralSourcePolicy;

    protected JLabel centralSourceStatus;

    protected JPanel configContent;

    /**
     * Card layout of configContent; its cards are named EMPTY, IMPORT_EXTERNAL_DUMP and
     * IMPORT_REMOTE_STORAGE, the same names as the CreationMode constants stored on the radio
     * buttons.
     */
    protected CardLayout configLayout;

    protected JButton configureCentralSource;

    /**
     * Button group for the three radio buttons; its selected value is the "$value" CreationMode
     * put on each button in completeSetup.
     */
    protected JAXXButtonGroup creationMode;

    protected JPanel dataModeConfig;

    protected Table dataSourceConfig;

    protected JTextField dumpFile;

    protected JButton fileChooserAction;

    protected JRadioButton importDataFromBackup;

    protected JRadioButton importDataFromRemote;

    protected JRadioButton noImportData;

    protected JLabel noImportDataConfig;

    /**
     * Always StorageStep.CONFIG_DATA once createStep has run.
     */
    protected StorageStep step;

    private JLabel importExternalDumpLabel;

    private JLabel importRemoteStorageLabel;

    /**
     * Self reference registered in the object map under "$StorageTabUI0", the same name given to
     * this panel.
     */
    private ConfigDataUI storageTabUI = this;

    /**
     * Invoked through the listener built in createConfigureCentralSource, which finds this method
     * by its name string, so renaming it breaks the button.
     */
    public void doActionPerformed__on__configureCentralSource(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().obtainRemoteConnexion(this);
    }

    /**
     * Linked by name from createFileChooserAction; file selection itself is left to the handler.
     */
    public void doActionPerformed__on__fileChooserAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().chooseDumpFile(this);
    }

    /**
     * Linked by name from createDumpFile and fired on each key release.
     */
    public void doKeyReleased__on__dumpFile(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The whole field text becomes a new File every time, so each keystroke replaces the
        // stored file; an empty field gives a File with an empty path, not null.
        centralSourceModel.setDumpFile(new File(((JTextField) event.getSource()).getText()));
        //to make sure to revalidate
        model.validate();
    }

    /**
     * Linked by name from createCreationMode; it fires on any change event from the group.
     */
    public void doStateChanged__on__creationMode(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast relies on each button's "$value" holding a CreationMode, as set in
        // completeSetup; the model change then feeds the three radio bindings.
        model.setDataImportMode((CreationMode) creationMode.getSelectedValue());
    }

    /**
     * Public accessors return the components built by $initialize; none of them creates anything.
     */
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

    public Table getIMPORT_EXTERNAL_DUMP() {
        return IMPORT_EXTERNAL_DUMP;
    }

    public Table getIMPORT_REMOTE_STORAGE() {
        return IMPORT_REMOTE_STORAGE;
    }

    public JRadioButton getImportDataFromBackup() {
        return importDataFromBackup;
    }

    public JRadioButton getImportDataFromRemote() {
        return importDataFromRemote;
    }

    public JRadioButton getNoImportData() {
        return noImportData;
    }

    public JLabel getNoImportDataConfig() {
        return noImportDataConfig;
    }

    /**
     * Returns the CONFIG_DATA constant stored by createStep.
     */
    @Override
    public StorageStep getStep() {
        return step;
    }

    /**
     * The two unnamed labels are created inline in $initialize rather than in create methods, so
     * only these protected accessors expose them.
     */
    protected JLabel getImportExternalDumpLabel() {
        return importExternalDumpLabel;
    }

    protected JLabel getImportRemoteStorageLabel() {
        return importRemoteStorageLabel;
    }

    /**
     * Each card is added under the name of its field, matching the CreationMode constant names, so
     * showing a card by a mode's name picks the panel for that mode.
     */
    protected void addChildrenToConfigContent() {
        if (!allComponentsCreated) {
            return;
        }
        configContent.add(EMPTY, "EMPTY");
        configContent.add(IMPORT_EXTERNAL_DUMP, "IMPORT_EXTERNAL_DUMP");
        configContent.add(IMPORT_REMOTE_STORAGE, "IMPORT_REMOTE_STORAGE");
    }

    /**
     * content is the inherited panel, given a BorderLayout in createContent; at CENTER the
     * data-source table takes all the space left over.
     */
    protected void addChildrenToContent() {
        if (!allComponentsCreated) {
            return;
        }
        this.content.add(dataSourceConfig, BorderLayout.CENTER);
    }

    /**
     * With GridLayout(0, 1) the buttons stack in a single column in this order: no import, backup,
     * remote.
     */
    protected void addChildrenToDataModeConfig() {
        if (!allComponentsCreated) {
            return;
        }
        dataModeConfig.add(noImportData);
        dataModeConfig.add(importDataFromBackup);
        dataModeConfig.add(importDataFromRemote);
    }

    /**
     * Mode chooser in grid row 0 and card area in row 1; both stretch across the width (weightx
     * 1.0) but get no extra height (weighty 0.0).
     */
    protected void addChildrenToDataSourceConfig() {
        if (!allComponentsCreated) {
            return;
        }
        dataSourceConfig.add(dataModeConfig, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
        dataSourceConfig.add(configContent, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * The disabled "no import" message is the only child of the EMPTY card.
     */
    protected void addChildrenToEMPTY() {
        if (!allComponentsCreated) {
            return;
        }
        EMPTY.add(noImportDataConfig, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Layout: the label sits alone in row 0; row 1 holds the path field in column 0, which takes
     * all extra width (weightx 1.0) and fills horizontally, and the chooser button at its natural
     * size on the east of column 1.
     */
    protected void addChildrenToIMPORT_EXTERNAL_DUMP() {
        if (!allComponentsCreated) {
            return;
        }
        IMPORT_EXTERNAL_DUMP.add(importExternalDumpLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(dumpFile, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(fileChooserAction, new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Layout: row 0 holds the heading label; row 1 holds the storage label (weightx 1.0, so it
     * takes the extra width), the configure button and the status icon in columns 0 to 2; rows 2
     * and 3 hold the policy and info labels, each spanning columns 0 and 1.
     */
    protected void addChildrenToIMPORT_REMOTE_STORAGE() {
        if (!allComponentsCreated) {
            return;
        }
        IMPORT_REMOTE_STORAGE.add(importRemoteStorageLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourceLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(configureCentralSource, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourceStatus, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourcePolicy, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(centralSourceInfoLabel, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The group is also stored on the button as "$buttonGroup", so completeSetup can look it up
     * from the button and resync the group's selected value.
     */
    protected void addChildrenToImportDataFromBackup() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = this.creationMode;
        this.importDataFromBackup.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(this.importDataFromBackup);
    }

    /**
     * Same joining as for the backup button, for the remote-storage button.
     */
    protected void addChildrenToImportDataFromRemote() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = this.creationMode;
        this.importDataFromRemote.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(this.importDataFromRemote);
    }

    /**
     * Same joining as for the backup button, for the no-import button.
     */
    protected void addChildrenToNoImportData() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = this.creationMode;
        this.noImportData.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(this.noImportData);
    }

    /**
     * Text is translated once, when the label is created.
     */
    protected void createCentralSourceInfoLabel() {
        $objectMap.put("centralSourceInfoLabel", centralSourceInfoLabel = new JLabel());
        centralSourceInfoLabel.setName("centralSourceInfoLabel");
        centralSourceInfoLabel.setText(I18n.t("observe.synchro.config.export.required.read.data"));
    }

    protected void createCentralSourceLabel() {
        $objectMap.put("centralSourceLabel", centralSourceLabel = new JLabel());
        centralSourceLabel.setName("centralSourceLabel");
        // I18n.n stores the untranslated key under the "no" client property; the label's visible
        // text comes only from the centralSourceLabel binding.
        centralSourceLabel.putClientProperty("no", I18n.n("observe.synchro.no.remote.storage"));
    }

    /**
     * Shares the main model's data-source model; it has to exist before registerDefaultBindings,
     * because those bindings read it.
     */
    protected void createCentralSourceModel() {
        $objectMap.put("centralSourceModel", centralSourceModel = model.getDataSourceModel());
    }

    protected void createCentralSourcePolicy() {
        $objectMap.put("centralSourcePolicy", centralSourcePolicy = new JLabel());
        centralSourcePolicy.setName("centralSourcePolicy");
    }

    protected void createCentralSourceStatus() {
        $objectMap.put("centralSourceStatus", centralSourceStatus = new JLabel());
        centralSourceStatus.setName("centralSourceStatus");
    }

    /**
     * configLayout must already exist at this point; $initialize creates it first, otherwise the
     * panel would be given a null layout.
     */
    protected void createConfigContent() {
        $objectMap.put("configContent", configContent = new JPanel());
        configContent.setName("configContent");
        configContent.setLayout(configLayout);
    }

    protected void createConfigLayout() {
        $objectMap.put("configLayout", configLayout = new CardLayout());
    }

    protected void createConfigureCentralSource() {
        $objectMap.put("configureCentralSource", configureCentralSource = new JButton());
        configureCentralSource.setName("configureCentralSource");
        configureCentralSource.setText(I18n.t("observe.action.configure"));
        configureCentralSource.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureCentralSource"));
    }

    /**
     * Overrides the inherited hook: the superclass creates the panel, and this method names it and
     * gives it the BorderLayout that addChildrenToContent relies on.
     */
    @Override
    protected void createContent() {
        super.createContent();
        this.content.setName("content");
        this.content.setLayout(new BorderLayout());
    }

    /**
     * The change listener routes every group change to doStateChanged__on__creationMode by method
     * name.
     */
    protected void createCreationMode() {
        $objectMap.put("creationMode", creationMode = new JAXXButtonGroup());
        creationMode.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__creationMode"));
    }

    protected void createDataModeConfig() {
        $objectMap.put("dataModeConfig", dataModeConfig = new JPanel());
        dataModeConfig.setName("dataModeConfig");
        // Zero rows with one column lets the layout add as many rows as there are children.
        dataModeConfig.setLayout(new GridLayout(0, 1));
    }

    protected void createDataSourceConfig() {
        $objectMap.put("dataSourceConfig", dataSourceConfig = new Table());
        dataSourceConfig.setName("dataSourceConfig");
    }

    /**
     * Fifteen columns only sets the preferred width; the listener handles keyReleased events, so
     * the path is read after each key has been applied.
     */
    protected void createDumpFile() {
        $objectMap.put("dumpFile", dumpFile = new JTextField());
        dumpFile.setName("dumpFile");
        dumpFile.setColumns(15);
        dumpFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__dumpFile"));
    }

    protected void createEMPTY() {
        $objectMap.put("EMPTY", EMPTY = new Table());
        EMPTY.setName("EMPTY");
    }

    protected void createFileChooserAction() {
        $objectMap.put("fileChooserAction", fileChooserAction = new JButton());
        fileChooserAction.setName("fileChooserAction");
        fileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__fileChooserAction"));
    }

    /**
     * Card shown for the backup-dump mode; it is filled in addChildrenToIMPORT_EXTERNAL_DUMP.
     */
    protected void createIMPORT_EXTERNAL_DUMP() {
        $objectMap.put("IMPORT_EXTERNAL_DUMP", IMPORT_EXTERNAL_DUMP = new Table());
        IMPORT_EXTERNAL_DUMP.setName("IMPORT_EXTERNAL_DUMP");
    }

    /**
     * Card shown for the remote-storage mode; it is filled in addChildrenToIMPORT_REMOTE_STORAGE.
     */
    protected void createIMPORT_REMOTE_STORAGE() {
        $objectMap.put("IMPORT_REMOTE_STORAGE", IMPORT_REMOTE_STORAGE = new Table());
        IMPORT_REMOTE_STORAGE.setName("IMPORT_REMOTE_STORAGE");
    }

    protected void createImportDataFromBackup() {
        $objectMap.put("importDataFromBackup", importDataFromBackup = new JRadioButton());
        importDataFromBackup.setName("importDataFromBackup");
        importDataFromBackup.setText(I18n.t("observe.synchro.import.data.fromBackup"));
    }

    protected void createImportDataFromRemote() {
        $objectMap.put("importDataFromRemote", importDataFromRemote = new JRadioButton());
        importDataFromRemote.setName("importDataFromRemote");
        importDataFromRemote.setText(I18n.t("observe.synchro.import.data.fromRemoteStorage"));
    }

    protected void createNoImportData() {
        $objectMap.put("noImportData", noImportData = new JRadioButton());
        noImportData.setName("noImportData");
        noImportData.setText(I18n.t("observe.synchro.no.data.import"));
    }

    /**
     * Shown disabled, so the text appears greyed as a note rather than a control.
     */
    protected void createNoImportDataConfig() {
        $objectMap.put("noImportDataConfig", noImportDataConfig = new JLabel());
        noImportDataConfig.setName("noImportDataConfig");
        noImportDataConfig.setEnabled(false);
        noImportDataConfig.setText(I18n.t("observe.storage.noImportData.config"));
    }

    /**
     * Fixes the wizard step this tab answers for through getStep.
     */
    protected void createStep() {
        $objectMap.put("step", step = StorageStep.CONFIG_DATA);
    }

    /**
     * Runs once, at the end of $initialize; it sets the flag first so the addChildrenTo methods
     * actually add, and it builds the tree from the top down: content, table, mode panel, buttons,
     * card area, cards.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        this.addChildrenToContent();
        this.addChildrenToDataSourceConfig();
        this.addChildrenToDataModeConfig();
        this.addChildrenToNoImportData();
        this.addChildrenToImportDataFromBackup();
        this.addChildrenToImportDataFromRemote();
        this.addChildrenToConfigContent();
        this.addChildrenToEMPTY();
        this.addChildrenToIMPORT_EXTERNAL_DUMP();
        this.addChildrenToIMPORT_REMOTE_STORAGE();
        // Applies every binding registered in registerDefaultBindings, so each starts listening on
        // its model property; this runs only after all children are in place.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        this.dataModeConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.data.mode")));
        // "$value" holds the CreationMode that the group reports when this button is selected;
        // updateSelectedValue then lets the group recompute its value now that the mapping exists.
        // The instanceof test also skips the call when no group was stored.
        this.noImportData.putClientProperty("$value", CreationMode.EMPTY);
        Object noImportDataButtonGroup = this.noImportData.getClientProperty("$buttonGroup");
        if (noImportDataButtonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup)noImportDataButtonGroup).updateSelectedValue();
        }
        // Backup button maps to IMPORT_EXTERNAL_DUMP and goes through the same group resync.
        this.importDataFromBackup.putClientProperty("$value", CreationMode.IMPORT_EXTERNAL_DUMP);
        Object importDataFromBackupButtonGroup = this.importDataFromBackup.getClientProperty("$buttonGroup");
        if (importDataFromBackupButtonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup)importDataFromBackupButtonGroup).updateSelectedValue();
        }
        // Remote button maps to IMPORT_REMOTE_STORAGE and goes through the same group resync.
        this.importDataFromRemote.putClientProperty("$value", CreationMode.IMPORT_REMOTE_STORAGE);
        Object importDataFromRemoteButtonGroup = this.importDataFromRemote.getClientProperty("$buttonGroup");
        if (importDataFromRemoteButtonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup)importDataFromRemoteButtonGroup).updateSelectedValue();
        }
        this.configContent.setBorder(new TitledBorder(I18n.t("observe.synchro.config.data.storage")));
        // Icons are looked up through SwingUtil from the Swing UIManager by action key at setup
        // time, so a look-and-feel change made later does not update them.
        this.fileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        this.configureCentralSource.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        this.centralSourceInfoLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
    }

    /**
     * Creates every component in dependency order, registers the bindings, then assembles the
     * tree; the allComponentsCreated guard keeps a second call from rebuilding anything.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$StorageTabUI0", storageTabUI);
        // The step and the shared data-source model come first, because later components and
        // bindings read them.
        this.createStep();
        this.createCentralSourceModel();
        this.createCreationMode();
        // The layout must exist before createConfigContent installs it on the panel.
        this.createConfigLayout();
        this.createDataSourceConfig();
        this.createDataModeConfig();
        this.createNoImportData();
        this.createImportDataFromBackup();
        this.createImportDataFromRemote();
        this.createConfigContent();
        this.createEMPTY();
        this.createNoImportDataConfig();
        this.createIMPORT_EXTERNAL_DUMP();
        // Heading label of the dump card, created inline and registered under a generic key, with
        // no create method of its own.
        $objectMap.put("$JLabel0", importExternalDumpLabel = new JLabel());
        this.importExternalDumpLabel.setName("$JLabel0");
        this.importExternalDumpLabel.setText(I18n.t("observe.storage.importExternalDumpData.config"));
        this.createDumpFile();
        this.createFileChooserAction();
        this.createIMPORT_REMOTE_STORAGE();
        // Heading label of the remote-storage card, created the same way.
        $objectMap.put("$JLabel1", importRemoteStorageLabel = new JLabel());
        this.importRemoteStorageLabel.setName("$JLabel1");
        this.importRemoteStorageLabel.setText(I18n.t("observe.storage.importRemoteStorageData.config"));
        this.createCentralSourceLabel();
        this.createConfigureCentralSource();
        this.createCentralSourceStatus();
        this.createCentralSourcePolicy();
        this.createCentralSourceInfoLabel();
        // The panel takes the same name it is registered under in the object map.
        setName("$StorageTabUI0");
        // Bindings are only registered here; they start listening when completeSetup applies them.
        this.registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers seven bindings: three set the radio selection from the model's "dataImportMode",
     * one sets the dump field from the data-source model's "dumpFile", and three refresh the
     * remote-storage label, status icon and policy text when that model's "valid" changes.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "noImportData.selected", true) {

            @Override
            public void applyDataBinding() {
                // With a null model the binding attaches no listener and never updates.
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Each radio binding selects its button only when the mode equals its own
                    // constant; for example, with IMPORT_EXTERNAL_DUMP this gives false here, true
                    // for the backup button and false for the remote button, so exactly one button
                    // is on for any non-null mode.
                    noImportData.setSelected(getModel().getDataImportMode() == CreationMode.EMPTY);
                }
            }

            @Override
            public void removeDataBinding() {
                // Removal mirrors applyDataBinding, so it is also skipped when the model is null.
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "importDataFromBackup.selected", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importDataFromBackup.setSelected(getModel().getDataImportMode() == CreationMode.IMPORT_EXTERNAL_DUMP);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "importDataFromRemote.selected", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dataImportMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importDataFromRemote.setSelected(getModel().getDataImportMode() == CreationMode.IMPORT_REMOTE_STORAGE);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dataImportMode", this);
                }
            }
        });
        // Pushes the model's dump file into the text field; it listens only to "dumpFile", so
        // typing that changes the model also comes back through here.
        registerDataBinding(new DefaultJAXXBinding(this, "dumpFile.text", true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("dumpFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    // Appending "" turns the File into its path text; a null dump file therefore
                    // shows as the text "null".
                    SwingUtil.setText(dumpFile, centralSourceModel.getDumpFile() + "");
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("dumpFile", this);
                }
            }
        });
        // Relabels the remote storage whenever the data-source model's validity changes.
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceLabel.text", true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    // The handler picks the message key from the model, its validity and the
                    // label, and I18n.t translates it before display.
                    centralSourceLabel.setText(I18n.t(getHandler().updateStorageLabel(centralSourceModel, centralSourceModel.isValid(), centralSourceLabel)));
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Switches the status icon between success and failure when validity changes.
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourceStatus.icon", true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    // Both icons are read from this tab's own client properties; if the chosen one
                    // was never stored, the icon is set to null and nothing is shown.
                    centralSourceStatus.setIcon((Icon) getClientProperty(centralSourceModel.isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Recomputes the policy text when validity changes.
        registerDataBinding(new DefaultJAXXBinding(this, "centralSourcePolicy.text", true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    // As with the label, the handler returns a key and I18n.t translates it; the
                    // text is refreshed only on "valid" changes, not on dump-file edits.
                    centralSourcePolicy.setText(I18n.t(getHandler().updateDataSourcePolicy(centralSourceModel, centralSourceModel.isValid())));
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
}
