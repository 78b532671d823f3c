/*
 * Builds and wires the Swing panel for the local-save step of the synchronization wizard, where
 * the user either continues without saving or sets up a backup file before starting the save.
 * Construction runs initalize0, which registers the model bindings and creates each component in a
 * fixed order, then hands over to $completeSetup, which assembles the layout, applies the bindings
 * and installs help. The inherited model is the shared state: bindings push its
 * localServiceNeedSave, doBackup, backupFile and canSaveLocal properties into the widgets, while
 * key, check-box and button handlers write backupFile and doBackup back. A card layout shows
 * either the continue button or the backup options, depending on whether local changes need
 * saving.
 */
package fr.caldalio.observe.ui.admin.tabs;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.SynchroPanelUI;
import fr.caldalio.observe.ui.admin.SynchroStep;
import fr.caldalio.observe.ui.admin.actions.SaveLocalAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.swing.wizard.WizardOperationState;

import org.nuiton.i18n.I18n;
import javax.swing.SwingConstants;

/**
 * Wizard tab for SynchroStep.SAVE_LOCAL that also implements the help UI contract, so its
 * components can be registered with a help broker and can show help by id.
 */
public class SaveLocalPanelUI
        extends AbstractSynchroTabPanelUI
        implements JAXXHelpUI<JAXXHelpBroker> {

    /**
     * Binding ids, one per bound widget property. Each is passed to a DefaultJAXXBinding in
     * registerDefaultBindings, and $completeSetup applies them all together through the keys of
     * $bindings.
     */
    public static final String BINDING_BACKUP_FILE_CHOOSE_ACTION_ENABLED = "backupFileChooseAction.enabled";

    public static final String BINDING_DIRECTORY_TEXT_ENABLED = "directoryText.enabled";

    public static final String BINDING_DIRECTORY_TEXT_TEXT = "directoryText.text";

    public static final String BINDING_DO_BACKUP_SELECTED = "doBackup.selected";

    public static final String BINDING_FILENAME_TEXT_ENABLED = "filenameText.enabled";

    public static final String BINDING_FILENAME_TEXT_TEXT = "filenameText.text";

    public static final String BINDING_PENDING_CONTENT_LABEL_TEXT = "PENDING_content_label.text";

    public static final String BINDING_PENDING_LAYOUT_SELECTED = "pendingLayout.selected";

    public static final String BINDING_START_ACTION_ENABLED = "startAction.enabled";

    /**
     * Compressed descriptor string that is read only by $getJAXXObjectDescriptor, which hands it
     * to JAXXUtil for decoding.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1WTW8bRRieuI3z4Xw0cZMYkSLH7SFBZF04IVLRxE4NqdwQ4SBV9aGd3Z3Y065nltnZZNMoiJ/AT4AjEhckbpwQB84cuCD+AkIcuCLeGa93s/Yau1J9WNvzfj3zzPs+s9/9iSY9gTae4yAwhM8k7RDj4d7jx5+Yz4kl94lnCepKLlD3M5FBmSbK2dG6J9HtZl2Fl8PwcpV3XM4IuxK9U0eznjx3iNcmREp0KxlheV65EZl3AtcXvawRqLSsX//9V+Yr+8tvMggFLqBbgq0UR0XFO7leRxlqS7QMlU5x2cGsBTAEZS3AO6/Wqg72vEPcIZ+jL9BUHWVdLCCZRKXxt6xz6PjAleiGh09JnVvYOcKMOJ8dSLR9IgwqbIObHhGnxPCpge0OZYbEpmc0+vxdVyfLSjTvEmYD2Do+5z5gSh6idwYmo4qF3bW/9yCQcezi0YPD/YPDj55anEm9o0JK9DE2HRIHTd95qEHcBcoUO0Ho1l1VTouR70pfgacONonTH1hXiypieXig20t+M1lhQTlQ5pM9S1L4ifKJ1BWghDPlWxjYwLtRutg2xwixFdnHJJBqbU09bkX2qTuajbvq71LSNG3zCrZe+HC8KwkM1TaxXlR4oPw2YuA2FTBbXJxH219LesxHHgqMRKuJrGqtRoljJ4NWTY2hRqHl2px7IS/Kup70nDkBn2G155SRQcv3eHg7ac95Egs5mFugNxMdBDNtxDMdD91EE00KH5ah5ZqDMvApmLoCUOgTAJVQW/9dzf/24x8/1HpTvwC1V1Jdr4gWTKMruEuEpKr0YnfkfUmd8iPs7jTRjEcczTlY11OANUIzgIN6SyrcUOHGx9hrQ4rJqd9/+nn12a/XUKaGZh2O7RpW/gdoRrYFsMAdO3Dv72pEc2fT8LyhsEH7dCsTUKLtiw63iWNQT498A/SAWuQw7MzNreL9YsnmpeIHJcZLlwGwtJ7CUgTVnPnln3zj+90eUxOA/I2h7jFbk09QljKHMqIVMhS/VEXMuR7xbR6LXJrsoX6xckNReV8/7w2wcg2muc0FfQlzjZ09h7ZYR6tU1oIvOER0XerJeOfCd20sdbNu/j93W5cSLZ2qBrDSUga+grKrWVK/KmiYiI0CD0eadUJNXrxI7PtyrCpa8UZVyUQcrPUuDqyH0ujpokSz3ZUDtQKh9CXcBtt6ftNw9AnqGABGnNErsp1Q4DE65Mrc3IzmZj+U4k113CFBhT6CbG6YoV7nJOfOMXW7Ors+zNGQ1E2DHCn/GD3RD8binY6q0ZP61CNJXhVjHMkUaDdcUyM5uR1aW0RWontjc0v9P9LvOOCchih5Nb0OQIkmzZ1E11dqjwy55ManP99Hv6qXVii+I18j6RvDSVeSOoTyxI38SmgKEZoqZtGLpEaUxeFb0/IFI2eN+E4fAuLqtT8G27PqnFqC+wxgLNwDicZFk2ol/HAg/YR65seXVWX/Nj3LW5DlP/wRj5TUDAAA";

    private static final long serialVersionUID = 1L;

    protected JLabel PENDING_content_label;

    protected JPanel PENDING_content_panel;

    protected JButton backupFileChooseAction;

    protected JButton continueAction;

    protected JLabel directoryLabel;

    protected JTextField directoryText;

    protected JCheckBox doBackup;

    protected JLabel fileLabel;

    protected JTextField filenameText;

    protected JLabel needSaveText;

    /**
     * Card layout of PENDING_content_panel, with the two cards "no" and "do". It must exist before
     * that panel is created, because createPENDING_content_panel installs it.
     */
    protected CardLayout2Ext pendingLayout;

    /**
     * Self-reference, used as the component registered under the saveLocal help id in
     * $completeSetup.
     */
    protected SaveLocalPanelUI saveLocalPanelUI = this;

    protected JButton startAction;

    /**
     * Unnamed containers, exposed through get$JPanel0, get$JPanel1 and get$Table0 and stored in
     * $objectMap under those $-names.
     */
    private JPanel pendingLabelPanel;

    private JPanel needSavePanel;

    private Table optionsTable;

    /**
     * Set to true at the start of $completeSetup. Until then the addChildren methods and
     * $afterCompleteSetup return without doing anything; once it is set, initalize0 returns at
     * once, so a later call builds nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Starts true and is never changed in this class; it is the second guard in initalize0 and in
     * $afterCompleteSetup.
     */
    private boolean contextInitialized=true ;

    /**
     * Builds the panel for the SAVE_LOCAL step under the given synchronization panel. After the
     * first initalize0 call the components exist, so the second call returns through the
     * allComponentsCreated guard.
     */
    public SaveLocalPanelUI(SynchroPanelUI parentContext) {
        super(SynchroStep.SAVE_LOCAL, parentContext);
        initalize0();
        initalize0();
    }

    /**
     * Narrows the inherited action to SaveLocalAction; if the current action is of another type,
     * the cast throws ClassCastException.
     */
    @Override
    public SaveLocalAction getCurrentAction() {
        return (SaveLocalAction)super.getCurrentAction();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
    }

    /**
     * Builds the explanation shown in needSaveText from the steps the current action saves for:
     * one message for SYNCHRONIZE_REFERENTIEL and one for VALIDATE, each followed by a blank line.
     * With both steps the label gets both messages in that order; with neither it is set to the
     * empty string. The first branch assigns and the second appends, which gives the same result
     * because text starts empty.
     */
    public void updateText() {
        SaveLocalAction action = getCurrentAction();
        String text =  "";
        if(action.containsStepForsave(SynchroStep.SYNCHRONIZE_REFERENTIEL))
        {
            text = I18n.t("observe.synchro.message.need.save.for.synchro.operation");
            text +="\n\n";
        }
        if(action.containsStepForsave(SynchroStep.VALIDATE))
        {
            text += I18n.t("observe.synchro.message.need.save.for.validation.operation");
            text +="\n\n";
        }
        needSaveText.setText(text);
    }

    /**
     * Handler for the continue button. It marks SAVE_LOCAL as succeeded without saving and reports
     * the skip in the progression label. It advances only when the model has a next step, so on
     * the last step the wizard stays where it is.
     */
    public void skipOperation() {

        getModel().setOperationState(SynchroStep.SAVE_LOCAL,
                                     WizardOperationState.SUCCESSED);
        progression.setText(I18n.t("observe.synchro.message.saveLocal.skip"));

        if (model.getNextStep() != null) {
            model.gotoNextStep();
        }
    }

    /**
     * Opens a directory chooser that starts at the directory currently typed, then rebuilds the
     * backup file from the chosen directory and the current file name.
     */
    public void chooseBackupFile() {

        File f = UIHelper.chooseDirectory(this, I18n.t("observe.title.choose.db.dump.directory"),
                                          I18n.t("observe.action.choose.db.dump.directory"), new File(directoryText.getText()));
        changeDirectory(f);
    }

    /**
     * Replaces the backup file's directory while keeping the typed file name: for example,
     * directory dumps and file name base.sql give dumps/base.sql with the platform separator.
     * Setting backupFile fires the bindings that rewrite both text fields from the new file's
     * parent and name.
     */
    protected void changeDirectory(File f) {
        model.setBackupFile(new File(f, filenameText.getText()));
    }

    /**
     * Counterpart of changeDirectory: it keeps the typed directory and swaps in the new file name.
     */
    protected void changeFilename(String filename) {
        model.setBackupFile(new File(directoryText.getText(), filename));
    }

    /**
     * Returns the translated message saying whether the local base has unsaved changes; the
     * PENDING_content_label binding calls it with the model's localServiceNeedSave flag.
     */
    protected String updateText(boolean localServiceNeedSave) {
        return localServiceNeedSave ? I18n.t("observe.message.synchro.local.modification")
                : I18n.t("observe.message.synchro.no.local.modification");
    }

    @Override
    public void destroy() {

        super.destroy();
    }

    /** Add your post-init code in this method. */
    @Override
    void $afterCompleteSetup() {
        // Both guards must hold. This runs as the last step of $completeSetup, after
        // allComponentsCreated has been set, and does nothing if called earlier.
        if(!allComponentsCreated || !contextInitialized){
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(getName());
        }
        super.$afterCompleteSetup();
    }

    /**
     * Decodes the compressed descriptor again on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * No-argument constructor: builds the components without a step or a parent context.
     */
    public SaveLocalPanelUI() {
        initalize0();
    }

    /**
     * Builds the components under a generic JAXX context instead of a synchronization panel.
     */
    public SaveLocalPanelUI(JAXXContext parentContext) {
        super(parentContext);
        initalize0();
    }

    /**
     * Listener targets that the create methods name as strings. Renaming any of these methods
     * breaks that wiring without a compile error.
     */
    public void doActionPerformed__on__backupFileChooseAction(ActionEvent event) {
        chooseBackupFile();
    }

    public void doActionPerformed__on__continueAction(ActionEvent event) {
        skipOperation();
    }

    /**
     * Each key release rebuilds the backup file from the whole directory field and the current
     * file name field.
     */
    public void doKeyReleased__on__directoryText(KeyEvent event) {
        changeDirectory(new File(((JTextField)event.getSource()).getText()));
    }

    /**
     * Each key release rebuilds the backup file from the current directory field and the whole
     * file name field.
     */
    public void doKeyReleased__on__filenameText(KeyEvent event) {
        changeFilename(((JTextField)event.getSource()).getText());
    }

    /**
     * Writes the check box state into the model; the doBackup bindings then enable or disable the
     * directory field, the file name field and the chooser button.
     */
    public void doStateChanged__on__doBackup(ChangeEvent event) {
        getModel().setDoBackup(((JCheckBox)event.getSource()).isSelected());
    }

    public JButton getBackupFileChooseAction() {
        return backupFileChooseAction;
    }

    public JButton getContinueAction() {
        return continueAction;
    }

    public JLabel getDirectoryLabel() {
        return directoryLabel;
    }

    public JTextField getDirectoryText() {
        return directoryText;
    }

    public JCheckBox getDoBackup() {
        return doBackup;
    }

    public JLabel getFileLabel() {
        return fileLabel;
    }

    public JTextField getFilenameText() {
        return filenameText;
    }

    public JLabel getNeedSaveText() {
        return needSaveText;
    }

    public JLabel getPENDING_content_label() {
        return PENDING_content_label;
    }

    public JPanel getPENDING_content_panel() {
        return PENDING_content_panel;
    }

    public CardLayout2Ext getPendingLayout() {
        return pendingLayout;
    }

    public JButton getStartAction() {
        return startAction;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Attaches help id helpId to component c through the broker.
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Asks the inherited broker to show help for helpId, with this panel as the origin.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Accessors that return the unnamed containers under the names they are stored with in
     * $objectMap.
     */
    @Override
    protected JPanel get$JPanel0() {
        return pendingLabelPanel;
    }

    protected JPanel get$JPanel1() {
        return needSavePanel;
    }

    @Override
    protected Table get$Table0() {
        return optionsTable;
    }

    /**
     * Places the white label panel in row 0 at its natural height, and the card panel in row 1
     * with weight 1.0 in both directions, so the cards take all remaining space. It is skipped
     * until all components exist.
     */
    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content.add(pendingLabelPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        PENDING_content.add(PENDING_content_panel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Adds the two cards under the names the pendingLayout binding selects: "no" shows only the
     * continue button, and "do" shows the explanation and the backup options.
     */
    protected void addChildrenToPENDING_content_panel() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content_panel.add(continueAction, "no");
        PENDING_content_panel.add(needSavePanel, "do");
    }

    /**
     * Each create method stores its component in $objectMap under its own name and sets the
     * matching component name. Where a listener is needed, it is attached to the handler method
     * named in the string.
     */
    protected void createBackupFileChooseAction() {
        $objectMap.put("backupFileChooseAction", backupFileChooseAction = new JButton());
        backupFileChooseAction.setName("backupFileChooseAction");
        backupFileChooseAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__backupFileChooseAction"));
    }

    protected void createContinueAction() {
        $objectMap.put("continueAction", continueAction = new JButton());
        continueAction.setName("continueAction");
        continueAction.setText(I18n.t("observe.action.continue"));
        continueAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__continueAction"));
    }

    protected void createDirectoryLabel() {
        $objectMap.put("directoryLabel", directoryLabel = new JLabel());
        directoryLabel.setName("directoryLabel");
        directoryLabel.setText(I18n.t("observe.common.directory"));
    }

    /**
     * Listens for key release rather than action, so the model follows every edit instead of
     * waiting for Enter.
     */
    protected void createDirectoryText() {
        $objectMap.put("directoryText", directoryText = new JTextField());
        directoryText.setName("directoryText");
        directoryText.setColumns(15);
        directoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__directoryText"));
    }

    protected void createDoBackup() {
        $objectMap.put("doBackup", doBackup = new JCheckBox());
        doBackup.setName("doBackup");
        doBackup.setText(I18n.t("observe.action.do.backup"));
        doBackup.setToolTipText(I18n.t("observe.action.do.backup.tip"));
        doBackup.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__doBackup"));
    }

    protected void createFileLabel() {
        $objectMap.put("fileLabel", fileLabel = new JLabel());
        fileLabel.setName("fileLabel");
        fileLabel.setText(I18n.t("observe.common.file"));
    }

    protected void createFilenameText() {
        $objectMap.put("filenameText", filenameText = new JTextField());
        filenameText.setName("filenameText");
        filenameText.setColumns(15);
        filenameText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__filenameText"));
    }

    protected void createNeedSaveText() {
        $objectMap.put("needSaveText", needSaveText = new JLabel());
        needSaveText.setName("needSaveText");
        needSaveText.setHorizontalAlignment(SwingConstants.CENTER);
        needSaveText.setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     * Replaces the inherited PENDING_content with a Table, so that addChildrenToPENDING_content
     * can add rows with GridBagConstraints.
     */
    @Override
    protected void createPENDING_content() {
        $objectMap.put("PENDING_content", PENDING_content = new Table());
        PENDING_content.setName("PENDING_content");
    }

    protected void createPENDING_content_label() {
        $objectMap.put("PENDING_content_label", PENDING_content_label = new JLabel());
        PENDING_content_label.setName("PENDING_content_label");
        PENDING_content_label.setHorizontalAlignment(SwingConstants.CENTER);
        PENDING_content_label.setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     * Installs pendingLayout, so createPendingLayout must run before this method, as it does in
     * initalize0.
     */
    protected void createPENDING_content_panel() {
        $objectMap.put("PENDING_content_panel", PENDING_content_panel = new JPanel());
        PENDING_content_panel.setName("PENDING_content_panel");
        PENDING_content_panel.setLayout(pendingLayout);
    }

    protected void createPendingLayout() {
        // The layout is given this panel and the name of the card container it serves.
        $objectMap.put("pendingLayout", pendingLayout = new CardLayout2Ext(this, "PENDING_content_panel"));
    }

    protected void createStartAction() {
        $objectMap.put("startAction", startAction = new JButton());
        startAction.setName("startAction");
    }

    /**
     * Second phase of construction, run by initalize0 once every component exists. It sets
     * allComponentsCreated first so the guarded add methods actually add, nests the containers,
     * fills the options grid and then applies the bindings.
     */
    private void $completeSetup() {
        allComponentsCreated = true;

        addChildrenToPENDING_content();

        pendingLabelPanel.add(PENDING_content_label);

        addChildrenToPENDING_content_panel();

        needSavePanel.add(needSaveText, BorderLayout.CENTER);
        needSavePanel.add(optionsTable, BorderLayout.SOUTH);

        // Options grid: row 0 holds the backup check box across three columns; row 1 the directory
        // label, the stretching directory field and the chooser button; row 2 the file label and a
        // file name field across two columns; row 3 the start button across all three columns.
        optionsTable.add(doBackup, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(directoryLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(directoryText, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(backupFileChooseAction, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(fileLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(filenameText, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(startAction, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // init bindings
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Bindings are applied only after the grid is filled, so every bound widget already
        // exists; the background, icons, start action and help follow.
        pendingLabelPanel.setBackground(Color.WHITE);
        continueAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-start"));
        backupFileChooseAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        // The start button's behaviour comes from the inherited newStartAction; its enabled state
        // is driven by the canSaveLocal binding.
        startAction.setAction(newStartAction());

        // Registers this panel under the saveLocal help id and lets the broker prepare the
        // component tree; only then does the post-init hook run.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, saveLocalPanelUI, "ui.main.body.synchro.step.saveLocal");
        broker.prepareUI(this);
        $afterCompleteSetup();
    }

    /**
     * First phase of construction. It registers the bindings, then creates the components in
     * dependency order: the card layout before the panel that uses it, and each container before
     * the components later added to it. It returns at once if the components already exist or the
     * context flag is false.
     */
    private void initalize0(){
        if(allComponentsCreated || !contextInitialized){
            return ;
        }
        registerDefaultBindings();
        $objectMap.put("saveLocalPanelUI", this);
        createPendingLayout();
        $objectMap.put("$JPanel0", pendingLabelPanel = new JPanel());
        pendingLabelPanel.setName("$JPanel0");
        createPENDING_content_label();
        createPENDING_content_panel();
        createContinueAction();
        $objectMap.put("$JPanel1", needSavePanel = new JPanel());
        needSavePanel.setName("$JPanel1");
        needSavePanel.setLayout(new BorderLayout());
        createNeedSaveText();
        $objectMap.put("$Table0", optionsTable = new Table());
        optionsTable.setName("$Table0");
        createDoBackup();
        createDirectoryLabel();
        createDirectoryText();
        createBackupFileChooseAction();
        createFileLabel();
        createFilenameText();
        createStartAction();
        setName("saveLocalPanelUI");
        // The same help id is stored as a client property here and registered with the broker in
        // $completeSetup.
        putClientProperty("help", "ui.main.body.synchro.step.saveLocal");

        $completeSetup();
    }

    /**
     * Each binding below does nothing while the model is null. It listens to one model property
     * and recomputes one widget property from it when that property changes.
     */
    private void registerDefaultBindings() {
        // Shows the "do" card when local changes need saving, otherwise the "no" card.
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_PENDING_LAYOUT_SELECTED, true) {
            public void processDataBinding() {
                if (model != null) {
                    pendingLayout.setSelected(model.isLocalServiceNeedSave() ? "do" : "no");
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("localServiceNeedSave", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("localServiceNeedSave", this);
                }
            }

        });

        // The label text follows the same localServiceNeedSave flag, through updateText(boolean).
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_PENDING_CONTENT_LABEL_TEXT, true) {
            public void processDataBinding() {
                if (model != null) {
                    PENDING_content_label.setText(I18n.t(updateText(model.isLocalServiceNeedSave())));
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("localServiceNeedSave", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("localServiceNeedSave", this);
                }
            }

        });

        // Carries the value from the model to the check box; the check box change listener carries
        // it back the other way.
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_DO_BACKUP_SELECTED, true) {
            public void processDataBinding() {
                if (model != null) {
                    doBackup.setSelected(model.isDoBackup());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });

        // The directory field, the chooser button and the file name field are each enabled only
        // while doBackup is true.
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_DIRECTORY_TEXT_ENABLED, true) {
            public void processDataBinding() {
                if (model != null) {
                    directoryText.setEnabled(model.isDoBackup());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });

        // The directory field shows the backup file's parent path; nothing is written while
        // backupFile is null.
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_DIRECTORY_TEXT_TEXT, true) {
            public void processDataBinding() {
                if (model != null && model.getBackupFile() != null) {
                    SwingUtil.setText(directoryText, model.getBackupFile().getParent());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("backupFile", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("backupFile", this);
                }
            }

        });

        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_BACKUP_FILE_CHOOSE_ACTION_ENABLED, true) {
            public void processDataBinding() {
                if (model != null) {
                    backupFileChooseAction.setEnabled(model.isDoBackup());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });

        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_FILENAME_TEXT_ENABLED, true) {
            public void processDataBinding() {
                if (model != null) {
                    filenameText.setEnabled(model.isDoBackup());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });

        // The file name field shows the last name element of backupFile: for example,
        // dumps/base.sql shows base.sql. Nothing is written while backupFile is null.
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_FILENAME_TEXT_TEXT, true) {
            public void processDataBinding() {
                if (model != null && model.getBackupFile() != null) {
                    SwingUtil.setText(filenameText, model.getBackupFile().getName());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("backupFile", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("backupFile", this);
                }
            }

        });

        // The start button is enabled only while the model reports canSaveLocal.
        registerDataBinding(new DefaultJAXXBinding(this, SaveLocalPanelUI.BINDING_START_ACTION_ENABLED, true) {
            public void processDataBinding() {
                if (model != null) {
                    startAction.setEnabled(model.isCanSaveLocal());
                }
            }

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canSaveLocal", this);
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canSaveLocal", this);
                }
            }

        });
    }

}
