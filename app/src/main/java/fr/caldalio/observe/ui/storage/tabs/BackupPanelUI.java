/*
 * Builds a Swing tab panel where the user switches a backup on or off and picks the directory and
 * file name it is written to. Edits flow into the model's backupFile and doBackup properties, and
 * registered bindings push those properties back into the widgets. The constructors call
 * initialize, which creates each widget and records it in $objectMap under its name; completeSetup
 * then lays the widgets out in two nested Table grids, applies the bindings and shows the step
 * description. The checkbox state drives the enabled flag of both text fields and the chooser
 * button, while the backup file's parent and name fill the two text fields.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;

import org.nuiton.i18n.I18n;

public class BackupPanelUI extends AbstractStorageTabPanelUI {

    /**
     * Each BINDING_ constant spells the same id string that registerDefaultBindings passes to its
     * DefaultJAXXBinding, so a changed id must change in both places.
     */
    public static final String BINDING_CHOOSE_FILE_ACTION_ENABLED = "chooseFileAction.enabled";

    public static final String BINDING_DIRECTORY_TEXT_ENABLED = "directoryText.enabled";

    public static final String BINDING_DIRECTORY_TEXT_TEXT = "directoryText.text";

    public static final String BINDING_DO_BACKUP_SELECTED = "doBackup.selected";

    public static final String BINDING_FILENAME_TEXT_ENABLED = "filenameText.enabled";

    public static final String BINDING_FILENAME_TEXT_TEXT = "filenameText.text";

    /**
     * Compressed descriptor text, decoded anew on every call to $getJAXXObjectDescriptor rather
     * than cached.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Uz08TQRSeFlooBUUqDQRMRIgBY7bEeOMgUNIIqUosJsRenN0d2oHtzjgzC0uMxj/BP0HvXky8eTIePHvwYvwXjPHg1fhmd9uydBs40KSb3Xnve7/m+977XygjBZrbx75vCM9VtEWMrbXd3UfmPrHUBpGWoFwxgcJfKo3SdZS3O+dSofl6VcNLEbxUZi3OXOKeQK9U0YhUxw6RTUKUQtfiCEvKUq1jXvG5J9pRO0UlRX3753f6jf36XRohn0N1OWjl+lmobieDVZSmtkITkOkQlxzsNqAMQd0G1Dumz8oOlvIhbpHn6BUaqqIsxwKCKXTj/C0HMQK8zxWaWVgzpRLYUjVwwg2yg81t7BLnyeayQrf3hEGFbTBTEnFIDI8aMnQzFDalsY6tA49H/pwHYbMKDVnMVUFdU7Hu5RH0YkAGh3Sdh20WhlFoUvfoR25b5SaxDtaZr/1Gu7EXAvyy/rwUN12yqQCSMHFcxSZxYJCxeMGhdp3oIMY6iB3iQ7nFGECfVShx7Dho3GoyJkmFOmTNUhRaRYUYbt1TirlxUG4P3DsVFOPGUW104Vp1Rn02HdkFmokNEIhpdInZZU6qjjLCg2OYeL2Xy4/BFLJ46hSLdcDA+q9Y+P7p58dKm7pZyD2Z6HpCeUApLhgnQlGd+nLIW09Rp/QA85U6CIA4wXzBOptQWC0yQ3GQ74qGGxpu3MeyCSEyQz8+fyk++zaA0hU04jBsV7D230Q51RQwBebYPr+3GlQ0ejQMz3H4DwCrwswE5HT1RYvZxDGo3IiYtrj0UqFBFVz5VJvbOLhLw2aGGdExrxhzdigPuTHbz9FQlPsw29mE2XYaNHNf/xZqH1bb801Bv9N93bszzjxFWeo61CXBcoh0n7gM8lwSz2ZdfScpHp0QHI9EeDN43uoZY6p3SBZrtXTvbdn4nobeCRrSb3dRjwzPypIGTQP5QdNn3tV8ZG0QFRq1BheX9Pd2sAjBOamiuMzP33bhVNtapknxu+K+iGZHQoJt6iWK8jp0OVg4Iil1zzK6wHHP9R+3pl2fYceWGVTzH/XAPfrTBwAA";

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until completeSetup sets it; addChildrenToContent returns early while it is
     * false, and initialize returns at once when it is true, so setup runs only once.
     */
    private boolean allComponentsCreated;

    /**
     * Starts true and is never changed here; initialize does nothing when it is false.
     */
    private boolean contextInitialized = true;

    protected JButton chooseFileAction;

    protected JLabel directoryLabel;

    protected JTextField directoryText;

    protected JCheckBox doBackup;

    protected JLabel fileLabel;

    protected JTextField filenameText;

    /**
     * Alias of this, used only to set the "step" client property during initialize.
     */
    private BackupPanelUI abstractStorageTabPanelUI = this;

    /**
     * Inner grid holding the directory row and the file-name row; it is placed in row 1 of content
     * below the checkbox.
     */
    private Table table;

    /**
     * Opens a directory chooser whose starting point is the current directory field text, then
     * hands the chosen directory to changeDirectory, which pairs it with the current file name.
     */
    public void chooseBackupFile() {
        File f = UIHelper.chooseDirectory(this,
                                          I18n.t("observe.title.choose.db.dump.directory"),
                                          I18n.t("observe.action.choose.db.dump.directory"),
                                          new File(directoryText.getText()));
        changeDirectory(f);
    }

    /**
     * Joins the given directory with the file-name field text, e.g. directory /tmp and name
     * dump.sql give /tmp/dump.sql. Setting backupFile fires the backupFile bindings, which rewrite
     * both text fields from the new file.
     */
    protected void changeDirectory(File f) {
        getModel().setBackupFile(new File(f, filenameText.getText()));
    }

    /**
     * Keeps the directory field text and swaps in the new name, e.g. directory /data and typed
     * name a.sql give /data/a.sql.
     */
    protected void changeFilename(String filename) {
        getModel().setBackupFile(new File(directoryText.getText(), filename));
    }

    /**
     * Runs last in completeSetup, after bindings are applied; it sets the description only when
     * getStep returns a step.
     */
    void afterCompleteSetup() {
        if (getStep() != null) {
            setDescriptionText(I18n.t(getStep().getDescription()));
        }
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // ---- CONSTRUCTORS
    // ----------------------------------------------------------------------------------------------------------------------

    public BackupPanelUI() {
        // Builds the whole panel at construction; there is no separate init call to make.
        initialize();
    }

    public BackupPanelUI(JAXXContext parentContext) {
        // The parent context goes to the superclass first, and widget creation in initialize
        // happens only after that.
        super(parentContext);
        initialize();
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // ---- ACTION METHODS
    // ----------------------------------------------------------------------------------------------------------------------

    public void doActionPerformed__on__chooseFileAction(ActionEvent event) {
        // Registered by name in createChooseFileAction; renaming this method breaks the listener
        // lookup.
        chooseBackupFile();
    }

    /**
     * Fires on every key release, rebuilding backupFile from the full current directory text plus
     * the current file-name text, so the model follows each keystroke.
     */
    public void doKeyReleased__on__directoryText(KeyEvent event) {
        changeDirectory(new File(((JTextField) event.getSource()).getText()));
    }

    public void doKeyReleased__on__filenameText(KeyEvent event) {
        // Same per-keystroke update as for the directory field, but only the file name changes.
        changeFilename(((JTextField) event.getSource()).getText());
    }

    public void doStateChanged__on__doBackup(ChangeEvent event) {
        // Writes the checkbox selection into the model; the doBackup bindings then re-read it to
        // set the checkbox and the enabled state of the other inputs.
        getModel().setDoBackup(((JCheckBox) event.getSource()).isSelected());
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // ---- METHODS
    // ----------------------------------------------------------------------------------------------------------------------

    public JButton getChooseFileAction() {
        return chooseFileAction;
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

    protected Table getTable() {
        return this.table;
    }

    // ----------------------------------------------------------------------------------------------------------------------
    // ---- PROTECTED METHODS
    // ----------------------------------------------------------------------------------------------------------------------

    protected void addChildrenToContent() {
        // Returns early until completeSetup has created every widget, since adding null children
        // would fail.
        if (!allComponentsCreated) {
            return;
        }
        // The checkbox spans both columns of row 0. The nested table sits below it with horizontal
        // weight 1.0.
        content.add(doBackup, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                     new Insets(3, 3, 3, 3), 0, 0));
        // The table takes only column 0 but gets horizontal weight 1.0, so it absorbs the extra
        // width.
        content.add(table, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                  new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createChooseFileAction() {
        // The $objectMap key equals the component name; each create method keeps this pairing.
        $objectMap.put("chooseFileAction", chooseFileAction = new JButton());
        chooseFileAction.setName("chooseFileAction");
        // The handler is looked up by the method name string, which must match
        // doActionPerformed__on__chooseFileAction exactly.
        chooseFileAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__chooseFileAction"));
    }

    @Override
    protected void createContent() {
        // Replaces the inherited content container with a Table so addChildrenToContent can place
        // children with GridBagConstraints.
        $objectMap.put("content", content = new Table());
        content.setName("content");
    }

    protected void createDirectoryLabel() {
        $objectMap.put("directoryLabel", directoryLabel = new JLabel());
        directoryLabel.setName("directoryLabel");
        directoryLabel.setText(I18n.t("observe.common.directory"));
    }

    protected void createDirectoryText() {
        $objectMap.put("directoryText", directoryText = new JTextField());
        directoryText.setName("directoryText");
        // Fifteen columns sets the preferred width; the grid's HORIZONTAL fill lets the field grow
        // beyond it.
        directoryText.setColumns(15);
        directoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__directoryText"));
    }

    protected void createDoBackup() {
        $objectMap.put("doBackup", doBackup = new JCheckBox());
        doBackup.setName("doBackup");
        doBackup.setText(I18n.t("observe.action.do.backup"));
        doBackup.setToolTipText(I18n.t("observe.action.do.backup.tip"));
        // A ChangeListener fires on any button model change, not only selection, and each call
        // writes the current selection to the model.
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

    // ----------------------------------------------------------------------------------------------------------------------
    // ---- PRIVATE METHODS
    // ----------------------------------------------------------------------------------------------------------------------

    private void completeSetup() {
        // The flag must be set before addChildrenToContent, which otherwise returns without adding
        // anything.
        allComponentsCreated = true;
        addChildrenToContent();
        // Nested grid: label in column 0, growing text field in column 1, chooser button in
        // column 2 anchored EAST.
        table.add(directoryLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                         new Insets(3, 3, 3, 3), 0, 0));
        table.add(directoryText, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                        new Insets(3, 3, 3, 3), 0, 0));
        table.add(chooseFileAction, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                           new Insets(3, 3, 3, 3), 0, 0));
        table.add(fileLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                    new Insets(3, 3, 3, 3), 0, 0));
        // The file-name field spans columns 1 and 2, so it lines up under both the directory field
        // and the chooser button.
        table.add(filenameText, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                       new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding only now, after all widgets exist, because the
        // bindings' processDataBinding methods write straight into those widgets.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Takes the icon the look and feel provides under the "fileChooser" key.
        chooseFileAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        afterCompleteSetup();
    }

    private void initialize() {
        // Stops a second run of setup and skips setup entirely when contextInitialized is false.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before any widget exists; they are only attached and run later
        // in completeSetup.
        this.registerDefaultBindings();
        $objectMap.put("$AbstractStorageTabPanelUI0", this);
        createDoBackup();
        // The inner table is created before its child widgets, and completeSetup adds those
        // children to it.
        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createDirectoryLabel();
        createDirectoryText();
        createChooseFileAction();
        createFileLabel();
        createFilenameText();
        setName("$AbstractStorageTabPanelUI0");
        // Tags the panel with the BACKUP step under the "step" client property.
        abstractStorageTabPanelUI.putClientProperty("step", StorageStep.BACKUP);
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Each binding attaches a listener to one model property only when the model is non-null,
        // and removes it under the same check; with a null model none of them touches the widgets.
        // This one mirrors the model's doBackup into the checkbox.
        registerDataBinding(new DefaultJAXXBinding(this, "doBackup.selected", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    doBackup.setSelected(model.isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        // Three bindings listen to doBackup for enabled state, so unchecking the box disables the
        // directory field, the chooser button and the file-name field together.
        registerDataBinding(new DefaultJAXXBinding(this, "directoryText.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    directoryText.setEnabled(model.isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        // Shows the parent path of backupFile, e.g. /var/dump/x.sql gives /var/dump; nothing is
        // written while backupFile is null.
        registerDataBinding(new DefaultJAXXBinding(this, "directoryText.text", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("backupFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getBackupFile() != null) {
                    SwingUtil.setText(directoryText, model.getBackupFile().getParent());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("backupFile", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "chooseFileAction.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    chooseFileAction.setEnabled(model.isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "filenameText.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    filenameText.setEnabled(model.isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        // Shows only the last path element of backupFile, e.g. /var/dump/x.sql gives x.sql; like
        // the directory binding it is skipped while backupFile is null.
        registerDataBinding(new DefaultJAXXBinding(this, "filenameText.text", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("backupFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getBackupFile() != null) {
                    SwingUtil.setText(filenameText, model.getBackupFile().getName());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("backupFile", this);
                }
            }
        });
    }

}
