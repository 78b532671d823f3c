/*
 * Swing tab that lets the user turn a backup on or off and choose the directory and file name of
 * the backup file. User input leaves through the event methods. The checkbox writes the model's
 * doBackup flag directly, while the directory field, the file name field and the chooser button
 * call the handler. Changes come back through six property bindings on the model: doBackup drives
 * the checkbox and the enabled state of the three file controls, and backupFile fills the two text
 * fields with its parent and its name. Setup runs in $initialize, which creates the handler and
 * wraps the superclass initialization between its beforeInit and afterInit calls; each numbered
 * $initialize_ step calls its superclass step first.
 */
package fr.caldalio.observe.client.ds.manager.backup;

import fr.caldalio.observe.client.ds.manager.StorageTabUI;
import fr.caldalio.observe.services.ds.manager.StorageStep;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.swing.SwingUtil;
import org.nuiton.jaxx.runtime.swing.Table;

/**
 * Tab for the BACKUP storage step. Components are kept in protected fields and each is also stored
 * in $objectMap under the same id it gets from setName, so it can be looked up by name.
 */
public class BackupUI extends StorageTabUI
{
    /** Constant <code>BINDING_CHOOSE_FILE_ACTION_ENABLED="chooseFileAction.enabled"</code> */
    public static final String BINDING_CHOOSE_FILE_ACTION_ENABLED = "chooseFileAction.enabled";
    /** Constant <code>BINDING_DIRECTORY_TEXT_ENABLED="directoryText.enabled"</code> */
    public static final String BINDING_DIRECTORY_TEXT_ENABLED = "directoryText.enabled";
    /** Constant <code>BINDING_DIRECTORY_TEXT_TEXT="directoryText.text"</code> */
    public static final String BINDING_DIRECTORY_TEXT_TEXT = "directoryText.text";
    /** Constant <code>BINDING_DO_BACKUP_SELECTED="doBackup.selected"</code> */
    public static final String BINDING_DO_BACKUP_SELECTED = "doBackup.selected";
    /** Constant <code>BINDING_FILENAME_TEXT_ENABLED="filenameText.enabled"</code> */
    public static final String BINDING_FILENAME_TEXT_ENABLED = "filenameText.enabled";
    /** Constant <code>BINDING_FILENAME_TEXT_TEXT="filenameText.text"</code> */
    public static final String BINDING_FILENAME_TEXT_TEXT = "filenameText.text";
    /** Compressed JAXX object descriptor of this ui. */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVXT28bRRQfu7bzPy1pG4pAIpBAU0HWcVO1iEBp/rlscP6odqSKHMJ4dxxPst7Zzs7GG0XtgQM3vgAHrlxQv0PFCYkL13wHpH4E3syu7WzijTe5BCJl28y893u/92bem/d+/wdlXY4+Z3xXsz0qmK3tYd/XuGcL2iDa6sLz5xvVPWKIZeIanDqCcRT8pNIovY2GzPa6K5C2XQKkfICUl0j5ECm/xBoOs4l9Ami+hAZdcWgRt06IEGg6Vtlw3Xy5LTnvOx4PbXVl3c3WXz8VjlNk+Zc0Qr4D9IfB7c8uANDxOlNCaWoKNFbawwc4b2F7F8hxau+CQyNybcnCrruOG+QFeoX6SijnYA5gAs1cKjwKTkH5jkCjU2XYxLukgqtb+qxAszWuUW5qrOoSfkA0w6KAo5mu1sA2yHGtio19z9EW1T9buuMotJxAGVcQgNROIcgvNYh7EiM0WgaFjn62wUxiCZTvSSFU39LXpEYHoc9gtlCxGZOR8zW3CYHUVjexHRGbAm8tAt5Oxp1ZoKjEpNJYW7ffZIHnAt2O2FiqE2N/kflS7vZpUwX557vRrVGTckgFxg9LuCr9jnJWi1L0/bbGSFujQnxwcjyiINeKlFhmVOmGUWfMJUVqkQVDUAgQuhnRW/QEuB9VGqiBeJvBh9HNYblpw4WUFuXax+E+R5/GxRNyTuvkXOf6p7ZRlnuwDGcRn+4yY5+BVJCrk/G5Ks0owR9fv+K/Nd8etxJ0HMhN9NI6UYsgWxzOHMIFldyuB9npCWrl17Azv40GXGKps4Ddu+czL4eSwB5YvCORNImkfYvdOqBl+47f/DH+w9/XULqIBi2GzSKW8joaEHUOEWOW6TvfPFHkhpv98L0Bv9fgQlQZNwnfxBSuPRSRbA1bLoQ3xxz8wiOdhYEawAp5E1trPgTy7vmBbPN+vfH2z19//uRNK5gpcGMqiWYnoNnvUY7aFrWJqndhKeta34Ycl3gm69SpbpULQf71r1YYsxYxDzM7r75zZwKVEmjIgIroCaIXvrBlodqnju9J6Xnljvzf1whKEYDKPSl2MUgUA5ehvaAyAr1XY4bnVjg+INzF1nfk0F2x5WGdd6SDWGWzLkseGgUyVVZl/gzcF/n6DSjI6IF3JTikFIIacC7PNJi0vUaV8MqhA6jXj3S4dLIaG/JcXsJtDLY3sRCEA6nHR+dX17L8bslE0NcrOw93lvWneqW8s7lQqaw8W38ZQ7iPBmb/F2QzQPbhlTJ9dAGmjy7EdPioxMBcHM0niWmWNtaf7hRmExLNWWC1MHshqiNHRVn/Yrl+mZjr8sqSvrZQmuvFMqsK7tWSLPQMpSJZuFqW95OxvP8fP/CA5dzVsnyQjOWDXm9bzsKHDJ4EdOvIJs2JRdVllNTa9L0u2J3O2+nxFkPTkhGqeb3Tau+Dd0wzWThZwJsk4F2vUCfocj+IE9QEVQ+2ajbkW3nrSE0QGnWXwyY9hm27ie9FN3WWLry0Dcmi1Yp3wz/V2veykm5bmQw92IUnWRGUbfv0Pfn3ppr6wCEINml1B4k9jo4Oyd2+ecpt2fp3w+8MDAmcjbQuapqYCYYUfinfzkw4yeP9UXy8ZUd62WhHJqQEKRHXx4eBCqrFRuxYTEyoEFyrMd4IkwRa8DprFmGhQoy6TQ1s6bbcxyqFVMGRNGWTeMpqN3/uwAzS7IaU5CLRoEP9yoQBZKJKbROK1uMzVlLyOwV4/wKSC1lsRRIAAA==";
    /** Constant <code>log</code> */
    private static final Log log = LogFactory.getLog(BackupUI.class);
    private static final long serialVersionUID = 1L;
    protected JButton chooseFileAction;
    protected JLabel directoryLabel;
    protected JTextField directoryText;
    protected JCheckBox doBackup;
    protected JLabel fileLabel;
    protected JTextField filenameText;
    /**
     * Created in $initialize. The chooser button and both text fields delegate to it, so it is
     * null until that method has run.
     */
    protected BackupUIHandler handler;
    /**
     * Set to StorageStep.BACKUP by createStep and returned by getStep.
     */
    protected StorageStep step;
    /**
     * Self reference, assigned in $initialize and stored in $objectMap as "$StorageTabUI0".
     */
    private BackupUI storageTabUI;
    /**
     * Outer grid, with the checkbox on row 0 across two columns and table1 on row 1.
     */
    private Table table0;
    /**
     * Inner grid holding the directory row and the file name row.
     */
    private Table table1;

    /**
     * Each constructor only forwards its arguments to the matching StorageTabUI constructor and
     * sets none of this class's fields itself.
     */
    public BackupUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout,isDoubleBuffered);
    }

    public BackupUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext,layout,isDoubleBuffered);
    }

    public BackupUI(LayoutManager layout) {
        super(layout);
    }

    public BackupUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext,layout);
    }

    public BackupUI() {
    }

    public BackupUI(JAXXContext parentContext) {
        super(parentContext);
    }

    public BackupUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public BackupUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext,isDoubleBuffered);
    }

    /**
     * <b>Internal use only</b>.
     *
     * Used by JAXX engine.
     *
     * @return the java descriptor of the ui object.
     * @see JAXXObjectDescriptor
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // The compressed string is decoded on each call, and nothing in this class keeps the
        // result.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Linked to the button in createChooseFileAction; choosing the file is left entirely to the
     * handler.
     */
    public void doActionPerformed__on__chooseFileAction(ActionEvent event) {
        if(log.isDebugEnabled()){
            log.debug(event);
        }
        getHandler().chooseBackupFile();
    }

    public void doKeyReleased__on__directoryText(KeyEvent event) {
        if(log.isDebugEnabled()){
            log.debug(event);
        }
        // Builds a File from the field's whole current text on every key release, so the handler
        // sees each intermediate path as the user types. An empty field gives a File with an empty
        // path.
        getHandler().changeDirectory(new File(((JTextField)event.getSource()).getText()));
    }

    public void doKeyReleased__on__filenameText(KeyEvent event) {
        if(log.isDebugEnabled()){
            log.debug(event);
        }
        // Passes the raw text on every key release. Any change the handler makes to backupFile
        // comes back into both text fields through the backupFile bindings.
        getHandler().changeFilename(((JTextField)event.getSource()).getText());
    }

    public void doStateChanged__on__doBackup(ChangeEvent event) {
        if(log.isDebugEnabled()){
            log.debug(event);
        }
        // Writes the model directly instead of going through the handler. The resulting doBackup
        // property change re-selects the checkbox through its binding, and because Swing's button
        // model ignores setSelected with an unchanged value, the round trip stops there.
        getModel().setDoBackup(((JCheckBox)event.getSource()).isSelected());
    }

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

    /** {@inheritDoc} */
    @Override
    public BackupUIHandler getHandler() {
        // Narrows the inherited return type to BackupUIHandler.
        return handler;
    }

    /** {@inheritDoc} */
    @Override
    public StorageStep getStep() {
        return step;
    }

    protected Table get$Table0() {
        return table0;
    }

    protected Table get$Table1() {
        return table1;
    }

    protected void addChildrenToContent() {
        // Places the outer grid in the centre of the content panel. This relies on createContent
        // having switched that panel to BorderLayout.
        content.add(table0, BorderLayout.CENTER);
    }

    protected void createChooseFileAction() {
        $objectMap.put("chooseFileAction", chooseFileAction = new JButton());
        chooseFileAction.setName("chooseFileAction");
        // The listener finds its target method by the name given as a string, so renaming
        // doActionPerformed__on__chooseFileAction would break this link without a compile error.
        chooseFileAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__chooseFileAction"));
    }

    /** {@inheritDoc} */
    @Override
    protected void createContent() {
        // Keeps the superclass setup, then replaces the content layout with BorderLayout for the
        // CENTER placement in addChildrenToContent.
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createDirectoryLabel() {
        $objectMap.put("directoryLabel", directoryLabel = new JLabel());
        directoryLabel.setName("directoryLabel");
        // Label text is resolved from the i18n key once, when the label is created.
        directoryLabel.setText(I18n.t("observe.common.directory"));
    }

    protected void createDirectoryText() {
        $objectMap.put("directoryText", directoryText = new JTextField());
        directoryText.setName("directoryText");
        // Fifteen columns only sets the preferred width; the grid's horizontal fill and weight let
        // the field grow beyond it.
        directoryText.setColumns(15);
        // Listens to key releases rather than document changes, so text written by the backupFile
        // binding never calls back into the handler.
        directoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__directoryText"));
    }

    protected void createDoBackup() {
        $objectMap.put("doBackup", doBackup = new JCheckBox());
        doBackup.setName("doBackup");
        doBackup.setText(I18n.t("observe.action.do.backup"));
        doBackup.setToolTipText(I18n.t("observe.action.do.backup.tip"));
        // A ChangeListener on a button also fires on armed and pressed changes, so
        // doStateChanged__on__doBackup can run several times in one click with the same selected
        // value.
        doBackup.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class,"stateChanged",this,"doStateChanged__on__doBackup"));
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
        // As with directoryText, only typing reaches the handler; text set by a binding does not.
        filenameText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__filenameText"));
    }

    protected void createStep() {
        // Registered as "step" so the step can be looked up through the object map like the
        // components.
        $objectMap.put("step", step = StorageStep.BACKUP);
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        // Assigned before super.$initialize() so the self reference is already set when the
        // component-creation step stores it.
        storageTabUI = this;
        handler = new BackupUIHandler();
        // beforeInit sees the UI before the superclass initialization runs, and afterInit sees it
        // after that call returns.
        handler.beforeInit(this);
        super.$initialize();
        handler.afterInit(this);
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize_01_createComponents() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        // Superclass components come first, because content must exist before addChildrenToContent
        // adds to it in step 03.
        super.$initialize_01_createComponents();
        $objectMap.put("$StorageTabUI0", storageTabUI);
        createStep();
        // Both tables are created here, but children are only added to them in
        // $initialize_03_finalizeCreateComponents.
        $objectMap.put("$Table0", table0 = new Table());
        table0.setName("$Table0");
        createDoBackup();
        $objectMap.put("$Table1", table1 = new Table());
        table1.setName("$Table1");
        createDirectoryLabel();
        createDirectoryText();
        createChooseFileAction();
        createFileLabel();
        createFilenameText();
        // The panel's own name matches the id under which it is stored in $objectMap.
        setName("$StorageTabUI0");
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize_02_registerDataBindings() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // Each binding below follows the same pattern. applyDataBinding subscribes to one model
        // property, processDataBinding copies that property into one component, and
        // removeDataBinding unsubscribes. Every step does nothing while model is null.
        DefaultJAXXBinding binding;

        // The binding ids equal the BINDING_ constants; they become the keys of $bindings that
        // $initialize_04_applyDataBindings applies.
        binding = new DefaultJAXXBinding(this,"doBackup.selected",true) {
        @Override
            public void applyDataBinding() {
                if(model!=null){
                   model.addPropertyChangeListener("doBackup", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (model!=null){
                    doBackup.setSelected(getModel().isDoBackup());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model!=null){
                   model.removePropertyChangeListener("doBackup", this);
                }
            }
        };
        registerDataBinding(binding);
        binding = new DefaultJAXXBinding(this,"directoryText.text",true) {
        @Override
            public void applyDataBinding() {
                if(model!=null){
                   model.addPropertyChangeListener("backupFile", this);
                }
            }
            @Override
            public void processDataBinding() {
                // Skipped while backupFile is null, so the field keeps its current text, including
                // anything the user typed. For a backupFile of /tmp/out/b.sql this writes /tmp/out
                // here and b.sql into filenameText.
                if (model!=null && getModel().getBackupFile()!=null){
                    org.nuiton.jaxx.runtime.swing.SwingUtil.setText(directoryText,getModel().getBackupFile().getParent());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model!=null){
                   model.removePropertyChangeListener("backupFile", this);
                }
            }
        };
        registerDataBinding(binding);
        // The doBackup flag controls all three file controls: while it is false, the directory
        // field, the chooser button and the file name field are all disabled.
        binding = new DefaultJAXXBinding(this,"directoryText.enabled",true) {
        @Override
            public void applyDataBinding() {
                if(model!=null){
                   model.addPropertyChangeListener("doBackup", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (model!=null){
                    directoryText.setEnabled(getModel().isDoBackup());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model!=null){
                   model.removePropertyChangeListener("doBackup", this);
                }
            }
        };
        registerDataBinding(binding);
        binding = new DefaultJAXXBinding(this,"chooseFileAction.enabled",true) {
        @Override
            public void applyDataBinding() {
                if(model!=null){
                   model.addPropertyChangeListener("doBackup", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (model!=null){
                    chooseFileAction.setEnabled(getModel().isDoBackup());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model!=null){
                   model.removePropertyChangeListener("doBackup", this);
                }
            }
        };
        registerDataBinding(binding);
        binding = new DefaultJAXXBinding(this,"filenameText.text",true) {
        @Override
            public void applyDataBinding() {
                if(model!=null){
                   model.addPropertyChangeListener("backupFile", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (model!=null && getModel().getBackupFile()!=null){
                    // getName gives only the last path element, so the directory part is shown
                    // only in directoryText.
                    org.nuiton.jaxx.runtime.swing.SwingUtil.setText(filenameText,getModel().getBackupFile().getName());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model!=null){
                   model.removePropertyChangeListener("backupFile", this);
                }
            }
        };
        registerDataBinding(binding);
        binding = new DefaultJAXXBinding(this,"filenameText.enabled",true) {
        @Override
            public void applyDataBinding() {
                if(model!=null){
                   model.addPropertyChangeListener("doBackup", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (model!=null){
                    filenameText.setEnabled(getModel().isDoBackup());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model!=null){
                   model.removePropertyChangeListener("doBackup", this);
                }
            }
        };
        registerDataBinding(binding);
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        addChildrenToContent();
        // Row 0 of the outer grid: the checkbox spans two columns and has no weight.
        table0.add(doBackup, new GridBagConstraints(0,0,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        // Row 1: the inner grid has weightx 1 and takes any extra width.
        table0.add(table1, new GridBagConstraints(0,1,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        table1.add(directoryLabel, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        // The directory field alone in this row has weightx 1, so the label and the button keep
        // their preferred widths.
        table1.add(directoryText, new GridBagConstraints(1,0,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(3,3,3,3),0,0));
        // The chooser button sits in column 2, anchored east, beside the directory field.
        table1.add(chooseFileAction, new GridBagConstraints(2,0,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        table1.add(fileLabel, new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        // The file name field spans columns 1 and 2, so it lines up under both the directory field
        // and the button.
        table1.add(filenameText, new GridBagConstraints(1,1,2,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(3,3,3,3),0,0));
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize_04_applyDataBindings() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        // Applies every binding registered in step 02, subscribing each one to its model property.
        // If model is still null here, each apply call does nothing.
        JAXXUtil.applyDataBinding(this,$bindings.keySet());
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize_05_setProperties() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        super.$initialize_05_setProperties();
        // The icon comes from the UIManager under the file-chooser action key and is set only
        // after the layout step.
        chooseFileAction.setIcon(SwingUtil.getUIManagerActionIcon("file-chooser"));
    }

    /** {@inheritDoc} */
    @Override
    protected void $initialize_06_finalizeInitialize() {
        if(log.isDebugEnabled()){
            log.debug(this);
        }
        // Adds nothing to the superclass step beyond debug logging.
        super.$initialize_06_finalizeInitialize();
    }
}
