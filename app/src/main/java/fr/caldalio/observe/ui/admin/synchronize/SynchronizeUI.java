/*
 * A Swing tab for the synchronize step of an admin wizard. It builds two views: a pending view
 * holding a start button, and a need-fix view. The need-fix view lists obsolete entities, shows
 * the references to the chosen one, offers a panel for a safe replacement and has an apply button.
 * Every constructor ends in $initialize, which creates models and components and then calls
 * $completeSetup to lay them out and wire models into views. User events and property changes are
 * passed to SynchronizeUIHandler, and the bound canApply property drives the apply button through
 * a registered data binding.
 */
package fr.caldalio.observe.ui.admin.synchronize;

import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminUI;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.CardLayout2;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.wizard.ext.WizardState;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

public class SynchronizeUI extends AdminTabUI {

    public static final String PROPERTY_CAN_APPLY = "canApply";

    public static final String PROPERTY_OBSOLETE_ENTITY = "obsoleteEntity";

    public static final String PROPERTY_SAFE_ENTITY = "safeEntity";

    public static final String BINDING_APPLY_ACTION_ENABLED = "applyAction.enabled";

    /**
     * Compressed descriptor text; $getJAXXObjectDescriptor decodes it through JAXXUtil on every
     * call, and no field caches the decoded result.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfpLHznaZpGlooKA1plQp13aQICqlKk9huHZwPYhdFRMiMd8fOtuud7cxs49QC8SfwJ8CdCxI3TogDZw5cEP8CQhy4It7Mfseb2jlApDjJzHu/95s3b95Hvv0DZThD157gdltjri3MFtE21/b3d+pPiC7yhOvMdARlyPsaGESDB2jcCNe5QG8elKV6zlfPbdCWQ21ix7RXy2iMi2OL8ENChECvJzV0znOVcHu17bgsQA1JpaF+/defg18ZX34ziFDbAXZX4CjzvbSikwyV0aBpCDQDlp7jnIXtJtBgpt0EvpNybcPCnG/jFnmGvkDDZZR1MAMwgRb6P7LCUPptR6CJxTWjZdpVXH9cui3QcoNpJjM0WueEPSeaa2pY7mv82NYPGbXNF0SrRL8/LjmOAssKNKJje81xrGOBLkiymjyAtk6pRbAdiU0BNiwJUgCuAoSnI2HvliPZMY4bvpxcuRDtDB9i27AIE+jumSk/8lQjsFEuiLNFDWIJ9PYZ4ZRaBDVOGIMo9MGuyqO1NX4Ed6jlSQO7liibXJxQmglcAtdgEV/3Xj9EdhK+jNQj7FmPUIVY4FmT2j769VOYJeUimIvyJvZIg+9im1hlfExdCLs3EsHtgW1gZnj7K5H6+d3Cdr60/bCmU1uoiJ2JE9hUqLHbXVRHgYC8nGJB7UnJG5HbucBMrCnmQDaBvQ5MqS0Fb4by09uFQr5WLO0HhOT6UizwPK9JWgK9koCr6IxaltyRsrlQJeup+MEfikunSonlk4dbln++lcQYWdws4zqxbp/0j1qVQu9GRwiCBm4l3F5Nykwuxujelot3kgITMRB+0mjo5/tdBJfTjCVCRDn0hDFgQyBjYUhHcMK5pFuDnaTOOJYZxbtYuaT52wy9logMSNlalLKjnDpwgDLMhWUIpYPuLL8HW15+v3wiv0tAtfvP3MVff/j9+2KQ1F8F25dSRWM1CZKtw6gD+cmUps97Gd0VppXbws7qAaQc9dBUwFxNIVbxt4Ec2PPyqVTXHmF+CBCZ4d9+/Gnus1/OocEiGrMoNopYypfQqDhk4AVqGW3ngweK0cTRCHxOw/c5SHYNkBbyagXKNLDF4WeWOviZG1uYrFNmELaLTXgdRrDeBj9dTfFTSLY++vPfFyvfPQh8NQDcr5wqHvkr8wnKmrZl2kSVQL+6pZa8cYcT16BRFUurawgq28hmFUrPOg7y/Efq83GXSwYgMGs2FesW1Z9CKAo0JJgLZ5Xin6pDyN9qEnNcvok6MWSE94YdblDWwgJueKqzYBi5ra3cMXwtfJ6KPbG5n8eC7Jr6U9KLM1zjmAHCRWWgCx+yPgTAURUcXjBM8HTFMg1ZK691IN01zKZm8kqKwNJNUJ2qeaG5Yxep7vKXuWNKEo5AepAe/L9ojfVNST4H7Aq6Sx0XFBciHmvB6rbbqhPmoSkio/IMe4TLvlFxgOctl5S0V2ugB02eKA7iiQBUehTERXuHWLbhR8BKh7KmZrugZmvqxR2ZRpMIrjVNDm0nPGfTDiNGM1o83f6FSJT3RSIjEz8cMU90qvJ3lETGGqYlCEummrS3BrVAQnh5QfmxYEstI9zvcnoq+dliaDBPXfiUxbe3E/sDn1iHNhYa6zpdp+3eoHNY14kDyTPsxavHjqwFb3RS2glIU5ouE1j6rZwPHAaNFWFh032a+SGZ5eUr6ZHlx7CqqyXZA6EpXZ6tTtu3mOeKKwqiyvBzwji2PiTHPLyWoB50cXVkllQAXpz3ctOkreJ9F2KYMGCx3Olue6Fjh+aQMK20Xa29U8uXHpaqldruWrVa2NtOc5gkMSwrVxOYn5HArZcRyBc2Sltr5Tu9jGdUjf0vTK/0Mp1Vpld6Jg7Lb+FnOzY5ml9X5d5r21NTU3cL7/SRnc5spKsv78PKJI/PLDDadLoHGa0CzMuFWqVQLmxUSztp7jtlVuqDQeIdTRyZL2AEuqUmkjQr8VmlD/BpnVpuy35EMDjvY5McCfSecqfXiS+JpYUgXvzJUAuaeo3IsRA6UM0CjyzcTPd5bNbpRQfq5RQ/MUnOddK8BoUy0/IEJjuxmRjWJ3RiWXvEhuPI4n9DHSY5yMoL3IhJnRIt/sjVhxMDLrOd7lE7FToxGJ0l1C91UiblVBPJeakP1w+TIP1OdUy+4f+3RTUlQ4K05TsLIsELSA17/45JxGfWK0ypkRkbtvo5szckAJ170Izi+bppQ+fQvN8FPSA/7/aB6B9j5p43DMxDZmRm3RXkFMz3e2LC8sCi/LiejpAHhH8BSIgP7XUUAAA=";

    private static final Log log = LogFactory.getLog(SynchronizeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of $completeSetup. Until then the addChildrenTo* methods return
     * without adding anything, and once it is true $initialize returns at once, so a second call
     * does not rebuild the components.
     */
    private boolean allComponentsCreated;

    protected JButton applyAction;

    /**
     * May hold null through setCanApply; isCanApply reads null as false.
     */
    protected Boolean canApply;

    protected JList errors;

    protected DefaultListModel errorsModel;

    protected JScrollPane errorsPane;

    protected DefaultListSelectionModel errorsSelectionModel;

    /**
     * Held as Object but cast to TopiaEntity in apply, so any other type stored here makes apply
     * throw ClassCastException.
     */
    protected Object obsoleteEntity;

    protected JLabel obsoleteRefLabel;

    protected JTable obsoleteRefs;

    protected ObsoleteEntityTableModel obsoleteTableModel;

    protected Object safeEntity;

    protected JPanel safeRefsPanel;

    protected CardLayout2 safeRefsPanelLayout;

    protected JButton startAction;

    @Override
    public void initUI(AdminUI ui) {
        getHandler().initTabUI(ui, this);
    }

    @Override
    public void destroy() {

        // Selection is cleared before the elements are removed; the cleared selection reaches
        // doValueChanged__on__errorsSelectionModel, whose empty-selection check keeps the handler
        // from being called. The table model is then reset with a null entity before the parent
        // tears down.
        errorsSelectionModel.clearSelection();
        errorsModel.removeAllElements();
        obsoleteTableModel.initEntity(null);
        super.destroy();
    }

    @Override
    public void updateState(WizardState newState) {
        getHandler().updateState(this, newState);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The parent handles the event first, then the handler sees the same event.
        super.propertyChange(evt);
        getHandler().onPropertyChanged(evt);
    }

    protected void apply() {
        // Combines three sources: the entity picked in the errors list, the rows ticked in the
        // reference table and the item chosen in the handler's safe combo box. A combo with no
        // selection passes null as the replacement.
        getHandler().resolvObsoleteReferences(
                (TopiaEntity) obsoleteEntity, obsoleteTableModel.getSelectedRefs(), (TopiaEntity) getHandler().getSafeComboBox().getSelectedItem());
    }

    /**
     * Field initializers run after the super constructor and before $initialize, so this is
     * already set when $initialize stores it in $objectMap under "$AdminTabUI0".
     */
    private SynchronizeUI rootUI = this;

    private JLabel obsoleteToChangeLabel;

    private JLabel safeToChooseLabel;

    private JScrollPane obsoleteRefsPane;

    private JSeparator separator;

    private Table pendingTable;

    private Table needFixTable;

    /**
     * Fixes the step to SYNCHRONIZE; the next constructor lets the caller choose the step.
     */
    public SynchronizeUI(AdminUI parentContext) {
        super(AdminStep.SYNCHRONIZE, parentContext);
        $initialize();
    }

    public SynchronizeUI(AdminStep step, AdminUI parentContext) {
        super(step, parentContext);
        $initialize();
    }

    public SynchronizeUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public SynchronizeUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    public SynchronizeUI() {
        super();
        $initialize();
    }

    public SynchronizeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public SynchronizeUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public SynchronizeUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    public SynchronizeUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public SynchronizeUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Listeners reach these do* methods by name through JAXXUtil.getEventListener, so renaming one
     * breaks its listener at run time instead of at compile time.
     */
    public void doActionPerformed__on__applyAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        apply();
    }

    public void doActionPerformed__on__startAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().doStartAction();
    }

    public void doTableChanged__on__obsoleteTableModel(TableModelEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateCanApply();
    }

    public void doValueChanged__on__errorsSelectionModel(ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Acts only once the selection has settled and is not empty. This skips intermediate
        // events while the user drags, and the clear done in destroy.
        if (!event.getValueIsAdjusting() && !errorsSelectionModel.isSelectionEmpty()) {
            getHandler().updateSelectedObsoleteEntity();
        }
    }

    public JButton getApplyAction() {
        return applyAction;
    }

    public Boolean getCanApply() {
        return canApply;
    }

    public JList getErrors() {
        return errors;
    }

    public DefaultListModel getErrorsModel() {
        return errorsModel;
    }

    public JScrollPane getErrorsPane() {
        return errorsPane;
    }

    public DefaultListSelectionModel getErrorsSelectionModel() {
        return errorsSelectionModel;
    }

    @Override
    public SynchronizeUIHandler getHandler() {
        return (SynchronizeUIHandler) super.getHandler();
    }

    public Object getObsoleteEntity() {
        return obsoleteEntity;
    }

    public JLabel getObsoleteRefLabel() {
        return obsoleteRefLabel;
    }

    public JTable getObsoleteRefs() {
        return obsoleteRefs;
    }

    public ObsoleteEntityTableModel getObsoleteTableModel() {
        return obsoleteTableModel;
    }

    public Object getSafeEntity() {
        return safeEntity;
    }

    public JPanel getSafeRefsPanel() {
        return safeRefsPanel;
    }

    public CardLayout2 getSafeRefsPanelLayout() {
        return safeRefsPanelLayout;
    }

    public JButton getStartAction() {
        return startAction;
    }

    @Override
    public SynchronizeModel getStepModel() {
        return (SynchronizeModel) super.getStepModel();
    }

    /**
     * Returns a Boolean that is never null: a null or false field gives false, and only
     * Boolean.TRUE gives true.
     */
    public Boolean isCanApply() {
        return canApply != null && canApply.booleanValue();
    }

    public void setCanApply(Boolean canApply) {
        // The old value is read before assignment so the event carries both values. A change of
        // PROPERTY_CAN_APPLY triggers the binding registered in $registerDefaultBindings, which
        // enables or disables applyAction.
        Boolean oldValue = getCanApply();
        this.canApply = canApply;
        firePropertyChange(PROPERTY_CAN_APPLY, oldValue, canApply);
    }

    public void setObsoleteEntity(Object obsoleteEntity) {
        Object oldValue = getObsoleteEntity();
        this.obsoleteEntity = obsoleteEntity;
        firePropertyChange(PROPERTY_OBSOLETE_ENTITY, oldValue, obsoleteEntity);
    }

    public void setSafeEntity(Object safeEntity) {
        Object oldValue = getSafeEntity();
        this.safeEntity = safeEntity;
        firePropertyChange(PROPERTY_SAFE_ENTITY, oldValue, safeEntity);
    }

    protected JLabel get$JLabel0() {
        return obsoleteToChangeLabel;
    }

    protected JLabel get$JLabel1() {
        return safeToChooseLabel;
    }

    protected JScrollPane get$JScrollPane0() {
        return obsoleteRefsPane;
    }

    protected JSeparator get$JSeparator0() {
        return separator;
    }

    /**
     * Overrides the parent accessor so it returns this tab's pending table.
     */
    @Override
    protected Table get$Table0() {
        return pendingTable;
    }

    protected Table get$Table1() {
        return needFixTable;
    }

    protected void addChildrenToErrorsPane() {
        // Layout calls made before $completeSetup are ignored; $completeSetup calls this again
        // after setting the flag.
        if (!allComponentsCreated) {
            return;
        }
        errorsPane.getViewport().add(errors);
    }

    protected void addChildrenToNEED_FIX_content() {
        if (!allComponentsCreated) {
            return;
        }
        // errorsPane sits above needFixTable; this needs the BorderLayout set in
        // createNEED_FIX_content.
        NEED_FIX_content.add(errorsPane, BorderLayout.NORTH);
        NEED_FIX_content.add(needFixTable, BorderLayout.CENTER);
    }

    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content.add(pendingTable, BorderLayout.CENTER);
    }

    protected void createApplyAction() {
        $objectMap.put("applyAction", applyAction = new JButton());
        applyAction.setName("applyAction");
        applyAction.setText(I18n.t("observe.action.apply"));
        applyAction.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__applyAction"));
    }

    protected void createCanApply() {
        // Starts as false, so the apply button is disabled when the bindings are first applied.
        $objectMap.put("canApply", canApply = false);
    }

    protected void createErrors() {
        $objectMap.put("errors", errors = new JList());
        errors.setName("errors");
    }

    protected void createErrorsModel() {
        $objectMap.put("errorsModel", errorsModel = new DefaultListModel());
    }

    protected void createErrorsPane() {
        $objectMap.put("errorsPane", errorsPane = new JScrollPane());
        errorsPane.setName("errorsPane");
    }

    protected void createErrorsSelectionModel() {
        $objectMap.put("errorsSelectionModel", errorsSelectionModel = new DefaultListSelectionModel());
        errorsSelectionModel.addListSelectionListener(JAXXUtil.getEventListener(
                ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__errorsSelectionModel"));
    }

    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new SynchronizeUIHandler(this));
    }

    @Override
    protected void createNEED_FIX_content() {
        super.createNEED_FIX_content();
        NEED_FIX_content.setName("NEED_FIX_content");
        // Replaces whatever layout the parent gave the panel, so the NORTH and CENTER constraints
        // used in addChildrenToNEED_FIX_content take effect.
        NEED_FIX_content.setLayout(new BorderLayout());
    }

    protected void createObsoleteEntity() {
        $objectMap.put("obsoleteEntity", obsoleteEntity = null);
    }

    protected void createObsoleteRefLabel() {
        $objectMap.put("obsoleteRefLabel", obsoleteRefLabel = new JLabel());
        obsoleteRefLabel.setName("obsoleteRefLabel");
    }

    protected void createObsoleteRefs() {
        $objectMap.put("obsoleteRefs", obsoleteRefs = new JTable());
        obsoleteRefs.setName("obsoleteRefs");
    }

    protected void createObsoleteTableModel() {
        $objectMap.put("obsoleteTableModel", obsoleteTableModel = new ObsoleteEntityTableModel());
        obsoleteTableModel.addTableModelListener(JAXXUtil.getEventListener(TableModelListener.class,
                "tableChanged", this, "doTableChanged__on__obsoleteTableModel"));
    }

    @Override
    protected void createPENDING_content() {
        super.createPENDING_content();
        PENDING_content.setName("PENDING_content");
        PENDING_content.setLayout(new BorderLayout());
    }

    protected void createSafeEntity() {
        $objectMap.put("safeEntity", safeEntity = null);
    }

    protected void createSafeRefsPanel() {
        $objectMap.put("safeRefsPanel", safeRefsPanel = new JPanel());
        safeRefsPanel.setName("safeRefsPanel");
        // Uses safeRefsPanelLayout, so createSafeRefsPanelLayout must run first; $initialize does
        // this. In the other order the panel would receive a null layout.
        safeRefsPanel.setLayout(safeRefsPanelLayout);
    }

    protected void createSafeRefsPanelLayout() {
        $objectMap.put("safeRefsPanelLayout", safeRefsPanelLayout = new CardLayout2());
    }

    protected void createStartAction() {
        $objectMap.put("startAction", startAction = new JButton());
        startAction.setName("startAction");
        startAction.addActionListener(
                JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__startAction"));
    }

    @Override
    protected void createStepModel() {
        // Takes the synchronize-referentiel model from the shared admin model; getStepModel casts
        // it to SynchronizeModel.
        $objectMap.put("stepModel", stepModel = getModel().getSynchronizeReferentielModel());
    }

    private void $completeSetup() {
        // Set first so the addChildrenTo* calls below pass their guard.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToPENDING_content();
        // With weights 1.0 and 1.0, the start button fills the whole pending table.
        pendingTable.add(startAction, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToNEED_FIX_content();
        addChildrenToErrorsPane();
        // Grid in needFixTable, one row per step. Row 0 holds the label and obsoleteRefLabel,
        // which takes the extra width. Row 1 holds the reference table spanning both columns,
        // which takes all extra height because it has the only nonzero weighty. Row 2 holds the
        // safe label and safeRefsPanel. Row 3 holds the separator and row 4 the apply button, both
        // spanning two columns.
        needFixTable.add(obsoleteToChangeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        needFixTable.add(obsoleteRefLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        needFixTable.add(obsoleteRefsPane, new GridBagConstraints(0, 1, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        needFixTable.add(safeToChooseLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        needFixTable.add(safeRefsPanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        needFixTable.add(separator, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        needFixTable.add(applyAction, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Puts the reference table in the scroll pane's viewport; a JTable added this way also
        // shows its header, which the scroll pane supplies.
        obsoleteRefsPane.getViewport().add(obsoleteRefs);
        // Runs the bindings registered in $registerDefaultBindings now that every component
        // exists; with canApply false this disables applyAction.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        needFixTable.setBorder(new TitledBorder(I18n.t("observe.synchro.obsolete.entity.fix")));
        // Single selection means updateSelectedObsoleteEntity sees at most one selected obsolete
        // entity.
        errorsSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        startAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-start"));
        errorsPane.setColumnHeaderView(new JLabel(I18n.t("observe.synchro.obsolete.entities.list")));
        errors.setSelectionModel(errorsSelectionModel);
        errors.setModel(errorsModel);
        errors.setCellRenderer(new ObsoleteEntityListCellRenderer());
        // Connects the view to the model whose changes call the handler's updateCanApply.
        obsoleteRefs.setModel(obsoleteTableModel);
        applyAction.setIcon(SwingUtil.getUIManagerActionIcon("accept"));
    }

    private void $initialize() {
        // Second calls stop here once setup has run.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$AdminTabUI0", rootUI);
        // Data fields, models and their listeners are created before the components that use them;
        // for example the selection model and the card layout come before the list and the panel
        // that take them.
        createCanApply();
        createObsoleteEntity();
        createSafeEntity();
        createErrorsModel();
        createObsoleteTableModel();
        createErrorsSelectionModel();
        createSafeRefsPanelLayout();
        // The name "$Table0" matches the key and the accessor get$Table0.
        $objectMap.put("$Table0", pendingTable = new Table());
        pendingTable.setName("$Table0");
        createStartAction();
        createErrorsPane();
        createErrors();
        $objectMap.put("$Table1", needFixTable = new Table());
        needFixTable.setName("$Table1");
        $objectMap.put("$JLabel0", obsoleteToChangeLabel = new JLabel());
        obsoleteToChangeLabel.setName("$JLabel0");
        obsoleteToChangeLabel.setText(I18n.t("observe.synchro.obsolete.entity.to.change.label"));
        createObsoleteRefLabel();
        $objectMap.put("$JScrollPane0", obsoleteRefsPane = new JScrollPane());
        obsoleteRefsPane.setName("$JScrollPane0");
        createObsoleteRefs();
        $objectMap.put("$JLabel1", safeToChooseLabel = new JLabel());
        safeToChooseLabel.setName("$JLabel1");
        safeToChooseLabel.setText(I18n.t("observe.synchro.safe.entity.to.choose.label"));
        createSafeRefsPanel();
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        createApplyAction();
        // Names this panel with the same key it has in $objectMap.
        setName("$AdminTabUI0");
        // Bindings are registered before $completeSetup, which applies them; the other order would
        // leave the apply button state unset.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // apply button is enabled only while canApply is true
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_APPLY_ACTION_ENABLED, true, new String[]{PROPERTY_CAN_APPLY}) {
            @Override
            public void processDataBinding() {
                // Reads isCanApply rather than the field, so a null canApply disables the button
                // instead of throwing on unboxing.
                applyAction.setEnabled(isCanApply());
            }
        });
    }
}
