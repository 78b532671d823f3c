/*
 * Builds the Swing tab for the backup storage step, where the user chooses whether to back up and
 * edits the backup file's directory and name. Every constructor calls initialize, which creates
 * each widget and registers it in $objectMap, then registers the bindings and calls completeSetup
 * to lay out the widgets and apply the bindings. User input goes out through listeners: the
 * checkbox writes the model's doBackup flag, and the button and text fields call handler methods.
 * The model's doBackup and backupFile properties come back through bindings that enable the three
 * inputs and fill both text fields.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.File;

import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Holds widget references in protected fields so that the handler, which receives this instance,
 * can reach them through the getters.
 */
public class BackupUI extends StorageTabUI  {

    /**
     * The BINDING_ constants have the same values as the literal ids passed to DefaultJAXXBinding
     * in registerDefaultBindings, so a renamed id must be changed in both places.
     */
    public static final String BINDING_CHOOSE_FILE_ACTION_ENABLED = "chooseFileAction.enabled";

    public static final String BINDING_DIRECTORY_TEXT_ENABLED = "directoryText.enabled";

    public static final String BINDING_DIRECTORY_TEXT_TEXT = "directoryText.text";

    public static final String BINDING_DO_BACKUP_SELECTED = "doBackup.selected";

    public static final String BINDING_FILENAME_TEXT_ENABLED = "filenameText.enabled";

    public static final String BINDING_FILENAME_TEXT_TEXT = "filenameText.text";

    /**
     * Compressed descriptor string, read only by $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XzW8bRRSfuHG+k37kg1Yt0KRFtIeuaStxiRCN45g6OKlVO1JFDmG8O3GmWe9sZ2YbWxaIP4E/Ae5ckLhxQhw4c+CC+BcQ4sAV8d6svZuN190gFSxlHc/7+r0372u/+Z3klSSrz2mnY8nA07zNrO2NZ8+eNJ8zW5eYsiX3tZAk/IzlSG6fzDrRudLk1n4VxQt98cKmaPvCY94p6fUqmVG66zJ1xJjW5M2khK1UoR6R1zt+IAdaI1BpWr/684/cl84XX+cI6fiAbg5cuZklFXsyXiU57mhyBSy9pAWXei2AIbnXArzzeLbpUqV2aZu9IJ+TySqZ8KkEZZqsnd9lo8PId3xNFm7XgUhbrEGbe5X3NHn3UFpcOpZoKiZfMivglgo5LE2byipS+zjw9yq+b5RMaDKuNANN74wW7JuoA18slm8Lh7ma3MmU26vsIGssOmkLTxu/r2BUOpY6gSBZ2zXqJdhug1MuA6euJi4h5DY05LwSCUw5InRPk+WE4s0jZh8XRQf5ls/qv48/30iSFhwuIV+F7FZpE71MAjWHyHo9kpiPJBqsA56tJATwrMyZ6ySFLtlHQihW5i7bsDWHqJDFhFwx0Fp4SaHpQ2CPELydJM4h0YMMQ4t4ttanS3I9EUSoESuukTiJx/ZJXgZwDFHfHy6rp0AKC+rqmYJChYb698riL9//9l15UEXLYHs5lfVUE4Ds9qXwmdQcTV8MSyjQ3C3sUH99n0wr5pr4AvVGCrB6nwzgwN5lFLdQ3HpM1RGoyE/++sOPK5/+fIHkymTGFdQpU+SvkGl9JCEKwnU6/oePDKK5kyl4XoK/Cxhv4NaYKZD0h9RV8D0hfPoiOHUw3xTSYbJGOWS2MzjvQJxupMQpAtuc/umvxfq3jwaxGgPs10ayx/HKf0ImuOdyj5me028nqT1m1lcscETcNtIaCYGSmdpuCOEWqexXYME8Hw6FZAyy7MATuugK+xiyFDqIlgH4iuzrxgn87wPUObsNJdZkDlZ2ttrJQyHbVMMNL/TWHKews1Powmfts1Tdc9vPSlSzGrePWRZmuMYZB5jLxsCQfk2WIAFOGhDwLYdDpOsuh9vUZLUHreqQtyyu6ikMd+6C6MJBmJpPvLKwA/WqcCwg4FhJBujc/wVr5tyQsBxooEVN+Nhl12IcG4PT3aDdZDLUZoBMow9PmcJBbTBAeeOR4Q4bHAz9pEenlYQsoCo9C06zZqfYxGE/Ax70hGxZXgBinmUq7oQ7LaaV1eIK5jyUM/eijLGctkq3fzlmVecCkYdmge6XmA3TEfjjJjIDzVszmWw1abUG4wVVhH3BxHHLQyknog8FPRX8UjkyWBIBPKtc6ewgnk/5XJFRDzaZpoDJm610hdo27CHMiZafRtfHWfBWLzES67YULrYpy8YGln4rFwcBq9Iuk9G2M8r8OHZ5rJKMLj9DzZSu4P5CFmz0rSk692QYimtGRUPSl0wq6n7Muiq6lsE8GMLqY5c0CsI8zwrTvGfyvQY5zCSguN8b3r/2Ko9hj2LSquw2Dt4/KFU+qjTqB7WNRmPr6W5awBDEJE6uFiD/lwDuvQpAaWuzsrNRfZhlPG9m7H9h+kGW6Qlj+kFm43BpV8ANkaWex05uFs24r5qz1NYUb7l+dk+dCls1JspSz+zV0AdL/WXWNNFxbbbKqwNPw0S0HGE1+xvvrIbp3eB+uH7eGMVoae6noY125yy4Y8NgoBDaaGOwAafpP7NRZ1mB2TfJBsXz6pjc6lOheYdEXKfv3MXfNfN6NeJ+khv7+d1ePOM2btxp+uM9/XU4m2g9s6h607w7yDTTQ+8VrzHcq6PDjVvniGAn3ksAzT+hos+qKRAAAA==";

    private static final Log log = LogFactory.getLog(BackupUI.class);

    private static final long serialVersionUID = 1L;

    /**
    * Tag pour indiquer que tous les composants graphiques sont crées.
    * Utile pour ne pas declencher du code dans les setters lors de la creation de l'ui.
    */
    private boolean allComponentsCreated;

    protected javax.swing.JButton chooseFileAction;

    protected javax.swing.JLabel directoryLabel;

    protected javax.swing.JTextField directoryText;

    protected javax.swing.JCheckBox doBackup;

    protected javax.swing.JLabel fileLabel;

    protected javax.swing.JTextField filenameText;

    /**
     * Set once by createStep to StorageStep.BACKUP and also stored in $objectMap under "step".
     */
    protected StorageStep step;

    /**
     * Leaves all wiring of this tab to the handler, passing the fully built instance.
     */
    @Override
    public void init() {
        getHandler().initUI(this);
    }

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then runs
     * initialize, so every instance is built the same way whatever the layout or context.
     */
    public BackupUI(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        initialize();
    }

    public BackupUI(JAXXContext parentContext, java.awt.LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        initialize();
    }

    public BackupUI() {
        initialize();
    }

    public BackupUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public BackupUI(java.awt.LayoutManager layout) {
        super(layout);
        initialize();
    }

    public BackupUI(JAXXContext parentContext, java.awt.LayoutManager layout) {
        super(parentContext, layout);
        initialize();
    }

    public BackupUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        initialize();
    }

    public BackupUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        initialize();
    }

    /**
     * Alias of this, used only to register the panel in $objectMap under "$StorageTabUI0".
     */
    private BackupUI storageTabUI = this;

    /**
     * Outer grid: the checkbox in row 0 and fileTable in row 1.
     */
    private Table backupTable;

    /**
     * Inner grid holding the directory and file-name rows.
     */
    private Table fileTable;

    /**
     * Decodes the compressed string again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public void doActionPerformed__on__chooseFileAction(java.awt.event.ActionEvent event) {
if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().chooseBackupFile(this);
    }

    /**
     * Runs on every key release, so the handler gets a new File for each keystroke, including
     * partial paths and new File("") when the field is emptied.
     */
    public void doKeyReleased__on__directoryText(java.awt.event.KeyEvent event) {
if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().changeDirectory(this, new File(((JTextField) event.getSource()).getText()));
    }

    /**
     * Sends the raw field text to the handler on every key release, without trimming or checking
     * for an empty value.
     */
    public void doKeyReleased__on__filenameText(java.awt.event.KeyEvent event) {
if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().changeFilename(this, ((JTextField) event.getSource()).getText());
    }

    /**
     * A ChangeEvent also fires for rollover, press and arm changes, so setDoBackup can be called
     * many times with an unchanged selection.
     */
    public void doStateChanged__on__doBackup(javax.swing.event.ChangeEvent event) {
if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getModel().setDoBackup(((javax.swing.JCheckBox) event.getSource()).isSelected());
    }

    public javax.swing.JButton getChooseFileAction() {
        return chooseFileAction;
    }

    public javax.swing.JLabel getDirectoryLabel() {
        return directoryLabel;
    }

    public javax.swing.JTextField getDirectoryText() {
        return directoryText;
    }

    public javax.swing.JCheckBox getDoBackup() {
        return doBackup;
    }

    public javax.swing.JLabel getFileLabel() {
        return fileLabel;
    }

    public javax.swing.JTextField getFilenameText() {
        return filenameText;
    }

    @Override
    public StorageStep getStep() {
        return step;
    }

    /**
     * Gives access to the outer grid, registered as "$Table0".
     */
    protected Table get$Table0() {
        return backupTable;
    }

    protected Table get$Table1() {
        return fileTable;
    }

    /**
     * Returns at once until completeSetup has set allComponentsCreated, so a call made while
     * widgets are still being created cannot add a null table.
     */
    protected void addChildrenToContent() {
        if (!allComponentsCreated) {
            return ;
        }
        // Uses the BorderLayout that createContent puts on content, so the grid fills the whole
        // content area.
        content.add(backupTable, "Center");
    }

    protected void createChooseFileAction() {
        $objectMap.put("chooseFileAction", chooseFileAction = new javax.swing.JButton());
        chooseFileAction.setName("chooseFileAction");
        // The listener calls the handler method by its name string, so renaming
        // doActionPerformed__on__chooseFileAction breaks the button with no compile error.
        chooseFileAction.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__chooseFileAction"));
    }

    /**
     * Sets a BorderLayout on content after the superclass has created it; addChildrenToContent
     * depends on this layout.
     */
    @Override
    protected void createContent() {
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createDirectoryLabel() {
        $objectMap.put("directoryLabel", directoryLabel = new javax.swing.JLabel());
        directoryLabel.setName("directoryLabel");
        directoryLabel.setText(I18n.t("observe.common.directory", new Object[]{ }));
    }

    protected void createDirectoryText() {
        $objectMap.put("directoryText", directoryText = new javax.swing.JTextField());
        directoryText.setName("directoryText");
        // Fifteen columns only sets the preferred width; the grid's weightx of 1.0 lets the field
        // grow wider.
        directoryText.setColumns(15);
        directoryText.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__directoryText"));
    }

    /**
     * The checkbox starts unselected; the doBackup.selected binding then sets it from the model.
     */
    protected void createDoBackup() {
        $objectMap.put("doBackup", doBackup = new javax.swing.JCheckBox());
        doBackup.setName("doBackup");
        doBackup.setText(I18n.t("observe.action.do.backup", new Object[]{ }));
        doBackup.setToolTipText(I18n.t("observe.action.do.backup.tip", new Object[]{ }));
        doBackup.addChangeListener(JAXXUtil.getEventListener(javax.swing.event.ChangeListener.class, "stateChanged", this, "doStateChanged__on__doBackup"));
    }

    protected void createFileLabel() {
        $objectMap.put("fileLabel", fileLabel = new javax.swing.JLabel());
        fileLabel.setName("fileLabel");
        fileLabel.setText(I18n.t("observe.common.file", new Object[]{ }));
    }

    protected void createFilenameText() {
        $objectMap.put("filenameText", filenameText = new javax.swing.JTextField());
        filenameText.setName("filenameText");
        filenameText.setColumns(15);
        filenameText.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__filenameText"));
    }

    /**
     * Stores the fixed step value that getStep returns, identifying this tab as the backup step.
     */
    protected void createStep() {
        $objectMap.put("step", step = StorageStep.BACKUP);
    }

    private void completeSetup() {
        // Must be set before addChildrenToContent runs, because that method does nothing while the
        // flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToContent();
        // The checkbox spans both columns of row 0, with weightx 0.
        backupTable.add(doBackup, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // fileTable takes row 1 with weightx 1.0, so it takes the horizontal space that the
        // checkbox leaves.
        backupTable.add(fileTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        fileTable.add(directoryLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The directory field has weightx 1.0 and the labels and button have 0, so only the text
        // fields stretch when the panel is resized.
        fileTable.add(directoryText, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        // The button sits in column 2 of row 0 and is anchored east.
        fileTable.add(chooseFileAction, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        fileTable.add(fileLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The filename field spans columns 1 and 2, so its right edge lines up with the choose
        // button above it.
        fileTable.add(filenameText, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding at once, so it needs both the widgets and
        // registerDefaultBindings to be done first, or processDataBinding would touch null fields.
        JAXXUtil.applyDataBinding(BackupUI.this, $bindings.keySet());
        // Reuses the look-and-feel's file chooser icon for the button.
        chooseFileAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
    }

    private void initialize() {
        // The flag is set only at the end of completeSetup, so widgets are built just once per
        // instance.
        if (allComponentsCreated) {
            return ;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$StorageTabUI0", storageTabUI);
        createStep();
        // Both tables are created before the widgets that go into them, and the widgets are placed
        // in them only later, in completeSetup.
        $objectMap.put("$Table0", backupTable = new Table());
        backupTable.setName("$Table0");
        createDoBackup();
        $objectMap.put("$Table1", fileTable = new Table());
        fileTable.setName("$Table1");
        createDirectoryLabel();
        createDirectoryText();
        createChooseFileAction();
        createFileLabel();
        createFilenameText();
        setName("$StorageTabUI0");
        // Bindings are only registered here; JAXXUtil.applyDataBinding in completeSetup applies
        // them.
        registerDefaultBindings();
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Each binding checks model for null. If model is null when it is applied, no listener is
        // added, and the widget does not follow later model changes unless the binding is applied
        // again.
        registerDataBinding(new DefaultJAXXBinding(BackupUI.this, "doBackup.selected", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    doBackup.setSelected(getModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });
        // The directory field, choose button and filename field all listen on doBackup. Clearing
        // the flag disables all three but keeps their text.
        registerDataBinding(new DefaultJAXXBinding(BackupUI.this, "directoryText.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    directoryText.setEnabled(getModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });
        // Fills the directory field from the parent path of backupFile.
        registerDataBinding(new DefaultJAXXBinding(BackupUI.this, "directoryText.text", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("backupFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                // When backupFile is null the field keeps its old text instead of being cleared.
                if (model != null && getModel().getBackupFile() != null) {
                    // For a backupFile of /tmp/a/b.zip the field shows /tmp/a.
                    SwingUtil.setText(directoryText, getModel().getBackupFile().getParent());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("backupFile", this);
                }
            }

        });
        // This binding and the next both follow doBackup, exactly as the directoryText.enabled
        // binding does.
        registerDataBinding(new DefaultJAXXBinding(BackupUI.this, "chooseFileAction.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    chooseFileAction.setEnabled(getModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(BackupUI.this, "filenameText.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    filenameText.setEnabled(getModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("doBackup", this);
                }
            }

        });
        // Filled from the same backupFile property as the directory field, so the two fields show
        // two halves of one path.
        registerDataBinding(new DefaultJAXXBinding(BackupUI.this, "filenameText.text", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("backupFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The null check matches the directory binding, so both fields keep their old text
                // when no file is set.
                if (model != null && getModel().getBackupFile() != null) {
                    // For /tmp/a/b.zip the field shows b.zip; together with the directory field it
                    // splits the path at its last separator.
                    SwingUtil.setText(filenameText, getModel().getBackupFile().getName());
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
