/*
 * Builds the Swing tab for the admin step that saves the local source, and keeps its widgets in
 * step with a SaveLocalModel. Every constructor runs $initialize, which creates each component,
 * registers the property-change bindings, and then calls $completeSetup to lay the components out
 * and apply those bindings. A card layout shows either a lone continue button or the save options,
 * depending on the model's localSourceNeedSave flag. User input flows outward to the handler or
 * the model: key releases, button clicks and checkbox changes. Model property changes flow back
 * through the bindings to enable fields, fill in the directory and file name, and enable the start
 * button.
 */
package fr.caldalio.observe.ui.admin.save;

import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminUI;

import java.awt.BorderLayout;
import java.awt.Color;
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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Relies on members inherited from AdminTabUI: PENDING_content, handler, stepModel, $objectMap,
 * $bindings and registerDataBinding. The methods below fill or override those members for the
 * save-local step.
 */
public class SaveLocalUI
        extends AdminTabUI {

    /**
     * Each binding id names the component property it drives, as "component.property".
     * $registerDefaultBindings registers one binding per id, and $completeSetup applies them all
     * together.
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
     * Compressed object descriptor for this UI. It is only read by $getJAXXObjectDescriptor, which
     * unpacks it on each call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuPn+pE2TpjSlaWghEeq6DVIPtKKN47h1cFKrdqWKHMJ4d+JMs97Zzs42Ti0QfwJ/Aty5IHHjhDhw5sAF8S8gxIEr4r1Ze+21111XKkTKOt55H795895v3su3f5ART5Krz2i9bkjfUbzGjJ3Np08fVZ4xU2WZZ0ruKiFJ8DOUIql9MmWF7z1F3t0voHq6qZ7eEjVXOMzp0L5TIJOeOrWZd8SYUuRyVMP0vHQpXL5Td33ZshqCirP69V9/pr6yvvwmRUjdBXTnYSsrSVrtnQwXSIpbipwDTy9o2qZOFWBI7lQB7wy+27Kp5+3RGntOviBjBTLqUgnGFFkdfMvahtavu4pMX9u0atwp08qT/E1F1g6lwaVliIrH5Atm+NyguG54FL6V4FEQJrWf5F1X2xhVZOyIOpbNpCLpQZUfBhptGxOeYu6usJityAeDWdHSbQszLnMsiFSBngofAhLNIO8ElowtKq1gfWO7rtq6c8XtvWx+78GBKRylw3kOg11vqu0UqdPpauwaRMtmEK2lGCd6DSUXQoXxa4GJm/j9Aj6WwrWFLt8HNq1gFKIICvgSNS71V3TRRYyHWRTgjs82TcXhTzIfMZ2BaAkHZVd6AN8KzbXXph3GLDyFMqsrfHcFH9e7o6NV344ujVsiQ81jH9JuIYJh64iZxxlRR7n1NnCLS6h5IU/D7V+JSsyEEghGkcWIVXyX48y2okqLFY0hx6EUjoTwmnHB1WtRyYlDkOnnexoXHSjFVhw2outTnqJS9dqW5FIka4BrjDbXtMlgaJ+MSB9eQ5rt99LTY1gKiGmpi5jQoF79Z3H+1x9+/z7XYqPL4HshVrSDTIElXClcKGeOrucCKvIVt9O71L2zD6XKbB1zWF2OAVZqLgM48HcW1Q1UNx5S7whMjIz99uNPi5/9coakcmTSFtTKUZTPkwl1JCEKwrbq7r37GtH0yTg834LfM3gcIK0wuRQZOaS2B5+jwqXP/Y4XMxUhLSaLlENVWK33dYjTckycQrCViZ//ni99d78VqyHAfrGveDteI5+SUe7Y3GGau5u0HMvVU67HfEu06TeOkAnUxvhOWQg7Q1v8eF8/sz0hGYIkPHCEytjCPIaMV2RYSR/2iuIFvQn8aw9tTu1AVVaYhWWdbHbsUMgaVXDCs41Vy0rv7qZP4Wf181jb0ztPs1SxIjePWRJmOMZJC4Rz2kGPfQVX5pE4KUPAty0OkS7Z3MKr5WoDWOyQVw3ulWIE1tZBdfYgSM1HTk6YvveqcMwi4LaRBNCp/wvW5MCQsByor0RRuEinq20cm623e36twmRgTQOZwD08Zh42PBoDlDe+0tLBNQDNU3RHnUYCETAVnwWdoskpNnrYzICNhpBVw/FBzTF0xZ1wq8qUZ1S5B/0SlDN3wowxrJoX7/9sW9QbCMQIkAVuP8tMISnIt0lkErhdMRmlmrhag9sETQS8oOO47aCWFa73BD0W/Plc6DArfHgWuKeSgziY8ekMow50hBUBV2yy0UVqmswF8gybyPKpi3fBO43I9VoypbCRpgwTCSz+VOZaAYO+i8mwbeznfhhZHqskgeUnqb5X89jaYIMDe6uI+g0ZhOKiNlGW0KRIj9qfsFMvPJbWfdCD1UWW1AaCPE8K04yj870IOcwkoLjV6O1bodOFxpFJI79XPrh9kM0/yJdLB8XNcnn78V5cwBDEGN5cVUD+mgBuvApAdnsrv7tZ+DDJ+Yi+Y/8L1xtJrke1641E4rCbHf75hsNOVjL6ug+6+lhq6m3v3eQaGA8oGxPmZiOcTYAT9ehREr402V6zD15bX7m3smqJ1ZWPVh0Rd0d2TydJAIDc54+E5C8BL7U3bV51anosGTXhA++dYaX73bsNIMrmMLW2bvguXq3Yj64lYsYL4ewLbPPMOBdxm4gfVQaIZnhkc41IHGJDFT/XJHlJhTG50MrBgCKM1vTTRRrTJ/wljIM3dJceh6NrbBoAQMKZvWa0I3PWABnTkbJLkZTNNocu3QM0g7TUFSRLGJXmZDaloPksczeYqJb7CRqKu3GwwxlvgLzoBgM8XkMfraEu9liiQ+EAxzLGWtyfHJf3OySgtDLhpAjVBd+L+r8tfWgmOoy+KWCRpJ06DIfW2JzpM9oOfhTzXUeB/uIctSfjN3wA1199ADhO9Ql/ZB5/LVTLEVRb1An/x9R7Aom00Tn2DxD3STyxqhS+A0Bm7wJ/05UK1xz5cY/5IXwuD064sD50O97Ke2DlX0/6qYVsFQAA";
    private static final Log log = LogFactory.getLog(SaveLocalUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of $completeSetup. From then on it makes $initialize return early,
     * and it lets the two addChildrenTo methods run. Before that point those methods add nothing,
     * because the fields they use may still be null.
     */
    private boolean allComponentsCreated;

    /**
     * Hands the parent admin UI and this tab to the handler's initTabUI. The handler is the
     * SaveLocalUIHandler created in createHandler.
     */
    @Override
    public void initUI(AdminUI ui) {
        getHandler().initTabUI(ui, this);
    }
    /**
     * Its text comes from a binding: the handler's updateText picks a key from
     * localSourceNeedSave, and that key is translated through I18n.
     */
    protected JLabel PENDING_content_label;
    /**
     * Laid out by pendingLayout and holds two cards, "no" (continueAction) and "do"
     * (needSavePanel).
     */
    protected JPanel PENDING_content_panel;
    protected JButton backupFileChooseAction;
    /**
     * Shown on the "no" card; a click calls the handler's skipOperation.
     */
    protected JButton continueAction;
    protected JLabel directoryLabel;
    protected JTextField directoryText;
    /**
     * Do we add a backup?
     */
    protected JCheckBox doBackup;
    protected JLabel fileLabel;
    protected JTextField filenameText;
    protected JLabel needSaveText;
    /**
     * Filter the panel to display
     */
    protected CardLayout2Ext pendingLayout;
    /**
     * Enabled only while the model reports canSaveLocal; a click calls the handler's
     * doStartAction.
     */
    protected JButton startAction;
    /**
     * Self reference stored in $objectMap under "$AdminTabUI0", the same name $initialize gives
     * this panel.
     */
    private SaveLocalUI adminTabUI = this;
    /**
     * Holds PENDING_content_label on a white background in the top row of mainTable.
     */
    private JPanel pendingLabelPanel;
    /**
     * The "do" card: needSaveText in the centre and optionsTable along the bottom.
     */
    private JPanel needSavePanel;
    private Table mainTable;
    private Table optionsTable;

    /**
     * Each constructor passes its arguments to AdminTabUI and then runs $initialize, so all
     * components and bindings exist once construction returns.
     */
    public SaveLocalUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public SaveLocalUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    public SaveLocalUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * Runs once, at the end of $initialize. The flag is set first so the addChildrenTo guards let
     * the components be added. The cards are added before the bindings are applied, so the
     * pendingLayout binding has cards to choose from.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Puts mainTable in the centre of the BorderLayout that createPENDING_content installs.
        addChildrenToPENDING_content();
        // The label row has zero weight and keeps its preferred height.
        mainTable.add(pendingLabelPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Weights of 1.0 in both directions give this row all the extra space, so the card panel
        // grows with the tab.
        mainTable.add(PENDING_content_panel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        pendingLabelPanel.add(PENDING_content_label);
        // Adds the "no" and "do" cards that the pendingLayout binding switches between.
        addChildrenToPENDING_content_panel();
        needSavePanel.add(needSaveText, BorderLayout.CENTER);
        needSavePanel.add(optionsTable, BorderLayout.SOUTH);
        // The checkbox spans all three columns of the options grid.
        optionsTable.add(doBackup, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(directoryLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Weightx 1.0 makes this column take the extra width.
        optionsTable.add(directoryText, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        // Anchoring EAST keeps the chooser button at the right edge of its cell.
        optionsTable.add(backupFileChooseAction, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        optionsTable.add(fileLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Spans columns 1 and 2, so the file name field reaches under the chooser button on the
        // row above.
        optionsTable.add(filenameText, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        // The start button spans the full width of the last row.
        optionsTable.add(startAction, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Hooks each registered binding to stepModel, so later changes to its properties refresh
        // the components. The null guards inside every binding keep this from failing while
        // stepModel is unset.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        pendingLabelPanel.setBackground(Color.WHITE);
        // Icons come from the UIManager by action name; continue and start share the
        // "wizard-start" icon.
        continueAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-start"));
        backupFileChooseAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        startAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-start"));
    }

    /**
     * Creates the components in a fixed order, registers the bindings, and then finishes in
     * $completeSetup. It returns at once if setup has already completed.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // $objectMap keys match the names given to the components, so each component can be found
        // under its own name.
        $objectMap.put("$AdminTabUI0", adminTabUI);
        // The layout must exist before createPENDING_content_panel installs it. In the reverse
        // order the panel would get a null layout instead of the card layout.
        createPendingLayout();
        $objectMap.put("$Table0", mainTable = new Table());
        mainTable.setName("$Table0");
        $objectMap.put("$JPanel0", pendingLabelPanel = new JPanel());
        pendingLabelPanel.setName("$JPanel0");
        createPENDING_content_label();
        createPENDING_content_panel();
        createContinueAction();
        // BorderLayout places needSaveText in the centre and optionsTable in the south, as
        // $completeSetup does.
        $objectMap.put("$JPanel1", needSavePanel = new JPanel());
        needSavePanel.setName("$JPanel1");
        needSavePanel.setLayout(new BorderLayout());
        createNeedSaveText();
        $objectMap.put("$Table1", optionsTable = new Table());
        optionsTable.setName("$Table1");
        createDoBackup();
        createDirectoryLabel();
        createDirectoryText();
        createBackupFileChooseAction();
        createFileLabel();
        createFilenameText();
        createStartAction();
        setName("$AdminTabUI0");
        // Bindings are registered here but applied only in $completeSetup, once every component
        // they write to exists.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Returns without adding anything when called before $completeSetup sets the flag, since
     * mainTable may still be null then.
     */
    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content.add(mainTable, BorderLayout.CENTER);
    }

    /**
     * The constraint strings "no" and "do" are the card names; they must match the values selected
     * in the pendingLayout binding.
     */
    protected void addChildrenToPENDING_content_panel() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content_panel.add(continueAction, "no");
        PENDING_content_panel.add(needSavePanel, "do");
    }

    /**
     * A click calls the handler's chooseBackupFile. The listener finds its target method by a name
     * held in a string, so renaming doActionPerformed__on__backupFileChooseAction would break the
     * link without a compile error.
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
     * Fifteen columns sets the field's preferred width. Each key release sends the text to the
     * handler as a directory.
     */
    protected void createDirectoryText() {
        $objectMap.put("directoryText", directoryText = new JTextField());
        directoryText.setName("directoryText");
        directoryText.setColumns(15);
        directoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__directoryText"));
    }

    /**
     * Every change event writes the checkbox state into the model's doBackup property.
     */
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

    /**
     * The handler is a SaveLocalUIHandler, which makes the cast in getHandler hold.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new SaveLocalUIHandler(this));
    }

    protected void createNeedSaveText() {
        $objectMap.put("needSaveText", needSaveText = new JLabel());
        needSaveText.setName("needSaveText");
        needSaveText.setHorizontalAlignment(SwingConstants.CENTER);
        needSaveText.setVerticalAlignment(SwingConstants.CENTER);
    }

    /**
     * A BorderLayout is set so mainTable, added in the centre, fills the whole pending area.
     */
    @Override
    protected void createPENDING_content() {
        super.createPENDING_content();
        PENDING_content.setName("PENDING_content");
        PENDING_content.setLayout(new BorderLayout());
    }

    protected void createPENDING_content_label() {
        $objectMap.put("PENDING_content_label", PENDING_content_label = new JLabel());
        PENDING_content_label.setName("PENDING_content_label");
        PENDING_content_label.setHorizontalAlignment(SwingConstants.CENTER);
        PENDING_content_label.setVerticalAlignment(SwingConstants.CENTER);
    }

    protected void createPENDING_content_panel() {
        $objectMap.put("PENDING_content_panel", PENDING_content_panel = new JPanel());
        PENDING_content_panel.setName("PENDING_content_panel");
        PENDING_content_panel.setLayout(pendingLayout);
    }

    /**
     * The card layout is built with this UI and the name of the panel it lays out.
     */
    protected void createPendingLayout() {
        $objectMap.put("pendingLayout", pendingLayout = new CardLayout2Ext(this, "PENDING_content_panel"));
    }

    protected void createStartAction() {
        $objectMap.put("startAction", startAction = new JButton());
        startAction.setName("startAction");
        startAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__startAction"));
    }

    /**
     * The step model is the SaveLocalModel held by the admin model; every binding and
     * doStateChanged__on__doBackup work on it.
     */
    @Override
    protected void createStepModel() {
        $objectMap.put("stepModel", stepModel = getModel().getSaveLocalModel());
    }

    public void doActionPerformed__on__backupFileChooseAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().chooseBackupFile();
    }

    public void doActionPerformed__on__continueAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().skipOperation();
    }

    public void doActionPerformed__on__startAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().doStartAction();
    }

    /**
     * Runs on every key release, including keys that leave the text unchanged, such as arrows.
     * Each time it builds a File from the whole field text and passes it to changeDirectory.
     */
    public void doKeyReleased__on__directoryText(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().changeDirectory(new File(((JTextField) event.getSource()).getText()));
    }

    /**
     * Like the directory field, this passes the full text to changeFilename on every key release,
     * not only after an edit.
     */
    public void doKeyReleased__on__filenameText(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().changeFilename(((JTextField) event.getSource()).getText());
    }

    /**
     * A Swing ChangeListener fires on every button model change, such as rollover, press or
     * arming. So setDoBackup can be called repeatedly with an unchanged selection, not only when
     * the box is toggled.
     */
    public void doStateChanged__on__doBackup(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getStepModel().setDoBackup(((JCheckBox) event.getSource()).isSelected());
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

    /**
     * The cast holds because createHandler stores a SaveLocalUIHandler.
     */
    @Override
    public SaveLocalUIHandler getHandler() {
        return (SaveLocalUIHandler) super.getHandler();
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

    /**
     * The cast holds because createStepModel stores the admin model's getSaveLocalModel().
     */
    @Override
    public SaveLocalModel getStepModel() {
        return (SaveLocalModel) super.getStepModel();
    }

    @Override
    protected JPanel get$JPanel0() {
        return pendingLabelPanel;
    }

    protected JPanel get$JPanel1() {
        return needSavePanel;
    }

    @Override
    protected Table get$Table0() {
        return mainTable;
    }

    protected Table get$Table1() {
        return optionsTable;
    }

    /**
     * Each binding watches one stepModel property. applyDataBinding adds the listener,
     * removeDataBinding removes it, and processDataBinding copies the model value into one
     * component. Every method does nothing while stepModel is null.
     */
    private void $registerDefaultBindings() {
        // Chooses the card: localSourceNeedSave true selects "do" (the save options); false
        // selects "no" (only the continue button).
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PENDING_LAYOUT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("localSourceNeedSave", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    pendingLayout.setSelected(getStepModel().isLocalSourceNeedSave() ? "do" : "no");
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("localSourceNeedSave", this);
                }
            }
        });
        // Refreshes the heading from localSourceNeedSave: the handler maps the flag to a message
        // key, and I18n translates it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PENDING_CONTENT_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("localSourceNeedSave", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    PENDING_content_label.setText(I18n.t(getHandler().updateText(getStepModel().isLocalSourceNeedSave())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("localSourceNeedSave", this);
                }
            }
        });
        // Mirrors the model into the checkbox, which together with doStateChanged__on__doBackup
        // keeps both in step in either direction.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DO_BACKUP_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    doBackup.setSelected(getStepModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        // The directory field, the chooser button and the file name field are each enabled only
        // while doBackup is true, through three separate bindings on that property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DIRECTORY_TEXT_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    directoryText.setEnabled(getStepModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        // Shows the parent directory of the backup file. For example, a backupFile of
        // /data/out/save.sql sets the field to /data/out. When backupFile is null, the field keeps
        // its current text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DIRECTORY_TEXT_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("backupFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null && getStepModel().getBackupFile() != null) {
                    SwingUtil.setText(directoryText, getStepModel().getBackupFile().getParent());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("backupFile", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BACKUP_FILE_CHOOSE_ACTION_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    backupFileChooseAction.setEnabled(getStepModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FILENAME_TEXT_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("doBackup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    filenameText.setEnabled(getStepModel().isDoBackup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("doBackup", this);
                }
            }
        });
        // Shows only the last path element of the backup file: for /data/out/save.sql the field
        // gets save.sql. When backupFile is null, the field is left as it is.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FILENAME_TEXT_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("backupFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null && getStepModel().getBackupFile() != null) {
                    SwingUtil.setText(filenameText, getStepModel().getBackupFile().getName());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("backupFile", this);
                }
            }
        });
        // The start button follows canSaveLocal, a model flag separate from doBackup.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_START_ACTION_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (stepModel != null) {
                    stepModel.addPropertyChangeListener("canSaveLocal", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (stepModel != null) {
                    startAction.setEnabled(getStepModel().isCanSaveLocal());
                }
            }

            @Override
            public void removeDataBinding() {
                if (stepModel != null) {
                    stepModel.removePropertyChangeListener("canSaveLocal", this);
                }
            }
        });
    }

    /**
     * Like the context-taking constructors, these pass their arguments to AdminTabUI and then run
     * $initialize.
     */
    public SaveLocalUI() {
        super();
        $initialize();
    }

    public SaveLocalUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public SaveLocalUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * The caller chooses the admin step this tab is built for.
     */
    public SaveLocalUI(AdminStep step, AdminUI parentContext) {
        super(step, parentContext);
        $initialize();
    }

    /**
     * Always builds the tab for the AdminStep.SAVE_LOCAL step.
     */
    public SaveLocalUI(AdminUI parentContext) {
        super(AdminStep.SAVE_LOCAL, parentContext);
        $initialize();
    }

    public SaveLocalUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public SaveLocalUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call; no result is cached in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }
}
