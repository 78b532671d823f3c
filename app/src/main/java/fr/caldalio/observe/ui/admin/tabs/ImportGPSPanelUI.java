/*
 * Builds and drives the GPS-import step of the synchronisation wizard. In the PENDING state it
 * shows a start button; in NEED_FIX it shows the activities the import can update, the detail of
 * the selected one and the rejected GPS intervals. initialize creates every component and
 * registers it in $objectMap, then completeSetup places them in containers, applies bindings, sets
 * models and actions, and ends with $afterCompleteSetup, which configures table columns and
 * renderers. When updateState enters NEED_FIX, the current ImportGPSAction's route and data fill
 * invalidIntervalsModel and activitesModel, and selecting a row refreshes activiteDetailModel
 * through the selection listener. Checking rows enables the restart button, whose action stores
 * the checked indices in the wizard model and relaunches the step.
 */
package fr.caldalio.observe.ui.admin.tabs;

import fr.caldalio.observe.entities.ActiviteImpl;
import fr.caldalio.observe.entities.gps.GPSPointInterval;
import fr.caldalio.observe.entities.gps.GPSRoute;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.GPSAbleTableModel;
import fr.caldalio.observe.ui.admin.GPSActiviteTableModel;
import fr.caldalio.observe.ui.admin.SynchroPanelUI;
import fr.caldalio.observe.ui.admin.SynchroStep;
import fr.caldalio.observe.ui.admin.SynchroUIThread;
import fr.caldalio.observe.ui.admin.actions.ImportGPSAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.MyDefaultCellEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.swing.renderer.BooleanCellRenderer;
import jaxx.runtime.swing.wizard.WizardOperationState;

import org.nuiton.i18n.I18n;

import static org.nuiton.i18n.I18n.t;
import static org.nuiton.i18n.I18n.n_;

/**
 * Panel for the IMPORT_GPS synchro step that also acts as its own help UI, forwarding help
 * registration and display to the broker from getBroker().
 */
public class ImportGPSPanelUI extends AbstractSynchroTabPanelUI implements JAXXHelpUI<JAXXHelpBroker> {

    /**
     * Property name fired by setSelectedActivite, and also the key under which
     * createSelectedActivite stores the initial null value in $objectMap.
     */
    public static final String PROPERTY_SELECTED_ACTIVITE = "selectedActivite";

    /**
     * Same identifier as the binding declared in registerDefaultBindings, which keeps the
     * activities scroll pane header in step with the table header.
     */
    public static final String BINDING_ACTIVITES_PANE_COLUMN_HEADER_VIEW = "activitesPane.columnHeaderView";

    /**
     * Compressed object descriptor, read only by $getJAXXObjectDescriptor, which hands it to
     * JAXXUtil for decoding.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAJ1Wz28bRRSeOHXSNGkIzY+mSiqlaUANkE16QKoIgjq2kzpsfsgbSkQOZrw7jaca7y4zs4mDVcSfwB/AAe5ckLhxQhw4c+CC+BcQ4sAV8WbWu+t11sQlh1E88973vvfmvW/22z9QXnB07zlutQweuJI2ibFbOD4+qD8ntiwRYXPqS4+j8G8oh3InaNyJ94VE909M5b7ecV8vek3fc4nb5b1pohtCXjAiGoRIie6mPWwh1q34eLPlBzxCjUlloX7915+5L50vvskh1PKB3QyksnSVV5LJNRPlqCPRLYh0htcZdk+BBqfuKfC9qfaKDAuxj5vkU/Q5GjXRiI85gEm0PHjKGkP7t3yJpihYcrlzaB1il7APKxKtPeMG5Y7h1QXhZ8QIqIGdJnUNievCqPTY+74GGwEoQRjcEXEKtqRnVBKJVnqggBGVlAgjMgE0liDMUvcMM+pUXAnmmIk9zyFMokWVe8sQ51AKo0Se4YBJkwqpjxP3SdxBjfz6ZgL0IwZHuM5ID9B0BFQiElPWQVv9LzQAyUK6HVOydHGo53bQXuuTU9ouQXrlsLxfquzv1GwPqqPufD7VWSGQ5pA4jQuJudwKpAQnNN0dcjfcVYYLyRXul8ul2nblOIlyK+WkLz3BH13RATfUz7tquRcf5YXPKPjPpfwttalAlNVKL87DGOf1+OhmXEHlBhVN49ncYywCXI29xmKv3gx0IGX1ZhJipQtH57KW5jCZ7ge1q80exhbzvZ2rrjKitZZOdibLVqJXUzTVnrJ/O3a7vhJWX0e+ny72KCf6ptXPJbW844P0LKQaBETNSEQtUZ2hE5TnAVOVmj+5rINVOAoVcL5HARWgPv1nbvrXH37/fjuSvQmIPZtp2qXaIEc+93zClR5Ae4eaF0jK1vewv3mCxkI50ZK+mEHM6hwDOYinq2cod+MJFg2AyI/+9uNPc5/8Moxy2+gG87CzjZV9BY3JBtSr4TGn5b//WDOaOL8O65TiBv0gumcQRrV9eTANC2bRLNesslkuHlUO9l+0oESLGSWKedbHfv572vrucVSmIaB9p695Uqr8x2iEuoy6RL8PHenPfA/GfUECx0skPkv0UX9Z8jujXdTrTlZxRrA2h7Fqu+TcUl1X0DsPVqEEyu0DnZv6bw+lJWgQeIYvPDBGMwp+acvjDuGm3usT4JJmXRVlGEh5nIIlDjNZaCe6ZDwtV48qxYJZsw7NytELiSagV+hn5CNCTxvAa3jDeATJw+t65AV2o9zysesoTZHomuQByaIYauFVvHKQi+2xoOk+IRiyfkrJObR+O74r45RILV/hOdQDbvJMTZCNWahgW5gfeozaFxK90e5Sta60itUD09wqVGsFq6ZKVy5lljWtuwNwnxQ9L9yddp8uA9r5Zmgz1U6/2ZlUEjEfoIEi5Nl2xiOeCd+j7v/vmrZ0u+6auE7Yg9qD5egjQVy4doN7RvyZZfSqv8FAXJZX1WWOw9cEbQZNC/otmoASCIMr1HxtvLWRPQF9H5+XKNftdua3V2a8zAfsZaRDZ1YlV4tH9K4NAD5hE8aqxIUbgYlAk+86WOKlOnUdeE/fuwQ+pNZHgwuSOv8qG2UTUP4Fhv3+aLgMAAA=";
    /** Serial version. */
    private static final long serialVersionUID = 1L;

    /**
     * Becomes true at the start of completeSetup. Until then every addChildrenTo method and
     * $afterCompleteSetup return at once; once it is true, initialize does nothing more.
     */
    private boolean allComponentsCreated = false;

    /** To know if the context was initialized. */
    private boolean contextInitialized = true;

    /**
     * Builds the panel for the IMPORT_GPS step under the given synchro parent. The second
     * initialize call returns at once, because the first one ends in completeSetup, which sets
     * allComponentsCreated.
     */
    public ImportGPSPanelUI(SynchroPanelUI parentContext) {
        super(SynchroStep.IMPORT_GPS, parentContext);
        initialize();
        initialize();
    }

    /**
     * Empties all three models after the superclass teardown, so no activity, GPS detail or
     * rejected interval from this run stays referenced by the tables and the list.
     */
    @Override
    public void destroy() {
        super.destroy();
        activitesModel.clear();
        activiteDetailModel.clear();
        invalidIntervalsModel.removeAllElements();
    }

    @Override
    public ImportGPSAction getCurrentAction() {
        return (ImportGPSAction) super.getCurrentAction();
    }

    @Override
    public void updateState(WizardOperationState newState) {
        super.updateState(newState);
        // NEED_FIX is the state in which the user reviews the import, so the rejected intervals
        // and candidate activities are loaded here from the current action.
        if (newState == WizardOperationState.NEED_FIX) {
            GPSRoute route = getCurrentAction().getRoute();
            // Cleared before refilling, so that a relaunch does not append to the intervals of the
            // previous run.
            invalidIntervalsModel.removeAllElements();
            // With no rejected interval the list shows one translated message instead of staying
            // blank, so the model can hold a String as well as GPSPointInterval elements.
            if (route.getRejectedInterval().isEmpty()) {
                invalidIntervalsModel.addElement(I18n.t("observe.message.importGPS.no.invalid.interval"));
            } else {
                for (GPSPointInterval i : route.getRejectedInterval()) {
                    invalidIntervalsModel.addElement(i);
                }
            }
            activitesModel.init(getCurrentAction().getData());
            // Selecting row 0 fires the selection listener, so the detail table shows the first
            // activity straight away; with zero rows nothing is selected.
            if (activitesModel.getRowCount() > 0) {
                activitesSelectionModel.setSelectionInterval(0, 0);
            }
            // Recomputes the divider position from the preferred sizes of the newly filled tables.
            split.resetToPreferredSizes();
            return;
        }
        if (newState == WizardOperationState.RUNNING) {
            return;
        }
    }

    /**
     * Builds the action that completeSetup puts on the restart button, with the save icon and the
     * apply-modifications label.
     */
    @Override
    protected Action newReStartAction() {
        Icon icon = UIHelper.getUIManagerActionIcon("save");
        return new AbstractAction(I18n.t("observe.action.synchro.apply.modifications"), icon) {

            /** Serial version. */
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                // Indices come from activitesModel.getSelected(), independent of the single-row
                // selection held in activitesSelectionModel.
                int[] rows = activitesModel.getSelected();
                model.setImportGPSSelectedIndex(rows);
                // Relaunches this same step through the SynchroUIThread found in the context, and
                // registers this panel as a property change listener on the value that
                // relaunchOperation returns.
                getContextValue(SynchroUIThread.class).relaunchOperation(getStep()).addPropertyChangeListener(ImportGPSPanelUI.this);
            }
        };
    }

    /**
     * Runs on every selection change. Because the selection mode is SINGLE_SELECTION, the anchor
     * index is the one selected row; -1 means there is no anchor, and the detail is then emptied.
     */
    protected void updateDetail() {
        int row = activitesSelectionModel.getAnchorSelectionIndex();
        log.debug("row : " + row);
        if (row == -1) {
            activiteDetailModel.clear();
        } else {
            // The detail model receives both the activity and the GPS point of that row; its two
            // columns are headed data and computed in $afterCompleteSetup.
            activiteDetailModel.init(activitesModel.getActiviteAt(row), activitesModel.getGPSPointAt(row));
        }
    }
    protected JTable activiteDetail;
    /**
     * Backs activiteDetail; updateDetail only re-initialises or clears it, and renderer4 reads its
     * rows 0 to 2 as quadrant, latitude and longitude.
     */
    protected GPSAbleTableModel activiteDetailModel;
    protected JTable activites;
    protected GPSActiviteTableModel activitesModel;
    protected JScrollPane activitesPane;
    /**
     * Selection model shared with the activites table; its listener drives updateDetail.
     */
    protected DefaultListSelectionModel activitesSelectionModel;
    /**
     * Alias of this instance, used when registering the help id and the help client property.
     */
    protected ImportGPSPanelUI importGPSPanelUI = this;
    protected JList invalidIntervalsList;
    protected JScrollPane invalidIntervalsListPane;
    /**
     * Holds GPSPointInterval entries or, when none were rejected, a single message string.
     */
    protected DefaultListModel invalidIntervalsModel;
    protected JButton restart;
    protected ActiviteImpl selectedActivite;
    protected JSplitPane split;
    protected JButton startButton;
    /**
     * Unnamed containers: table0 holds the split and the interval list, table1 holds the
     * activities pane, scrollPane0 holds the detail table and panel0 holds the restart button.
     */
    private Table table0;
    private Table table1;
    private JScrollPane scrollPane0;
    private JPanel panel0;

    /**
     * Configures widths, headers, renderers and editors of both tables; it is skipped until all
     * components exist and the context is initialized.
     */
    @Override
    void $afterCompleteSetup() {

        if (!allComponentsCreated || !contextInitialized) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(getName());
        }
        super.$afterCompleteSetup();
        final JTable table2 = getActivites();
        table2.setRowHeight(24);
        // Column 0, the check box column, is fixed at 20 px and columns 2 to 5 at 75 px each,
        // leaving column 1, the activity label, to absorb the remaining width.
        UIHelper.fixTableColumnWidth(table2, 0, 20);
        UIHelper.fixTableColumnWidth(table2, 2, 75);
        UIHelper.fixTableColumnWidth(table2, 3, 75);
        UIHelper.fixTableColumnWidth(table2, 4, 75);
        UIHelper.fixTableColumnWidth(table2, 5, 75);
        // Header keys come in label and tip pairs, one pair per model column: 12 keys for the 6
        // columns.
        UIHelper.setI18nTableHeaderRenderer(
                table2,
                new String[]{
                n_("observe.synchro.table.importGPS.activite.select"),
                n_("observe.synchro.table.importGPS.activite.select.tip"),
                n_("observe.synchro.table.importGPS.activite.label"),
                n_("observe.synchro.table.importGPS.activite.label.tip"),
                n_("observe.synchro.table.importGPS.activite.quadrant"),
                n_("observe.synchro.table.importGPS.activite.quadrant.tip"),
                n_("observe.synchro.table.importGPS.activite.latitude"),
                n_("observe.synchro.table.importGPS.activite.latitude.tip"),
                n_("observe.synchro.table.importGPS.activite.longitude"),
                n_("observe.synchro.table.importGPS.activite.longitude.tip"),
                n_("observe.synchro.table.importGPS.activite.vitesse"),
                n_("observe.synchro.table.importGPS.activite.vitesse.tip")}
        );
        // Plain renderer that BooleanCellRenderer wraps for column 0; it is also stored in the
        // context under defaultTableRenderer.
        final DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
        setContextValue(renderer2, "defaultTableRenderer");
        // Used for columns 1 to 5: it shows the model's text form of each value rather than the
        // raw value, and builds a tooltip prefixed by the meaning of the column.
        final DefaultTableCellRenderer renderer3 = new DefaultTableCellRenderer() {

            /** Serial version. */
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                int modelColumn = table.convertColumnIndexToModel(column);
                int modelRow = table.convertRowIndexToModel(row);
                Object o = ((GPSActiviteTableModel) table.getModel()).getValueAt(modelRow, modelColumn);
                String text = ((GPSActiviteTableModel) table.getModel()).getTextValueAt(modelRow, modelColumn);
                // The tooltip repeats the displayed text, except when the underlying value is
                // null, where a translated undefined message replaces it; the cell text itself is
                // unchanged.
                String tipText = text;
                if (o == null) {
                    tipText = t("observe.common.undefined.tip");
                }
                // Passing text instead of value makes the default renderer display the model's
                // formatted string.
                JComponent c = (JComponent) super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
                String tip = null;
                // Switching on the model column keeps tooltips right after the user drags columns
                // around; any column without a case gets a null tooltip, which shows none.
                switch (modelColumn) {
                    case 1:
                        // The label column always uses the text itself, even for a null value,
                        // unlike columns 2 to 5.
                        tip = t("observe.common.activite") + " : " + text;
                        break;
                    case 2:
                        tip = t("observe.synchro.table.importGPS.activite.quadrant.tip") + " : " + tipText;
                        break;
                    case 3:
                        tip = t("observe.synchro.table.importGPS.activite.latitude.tip") + " : " + tipText;
                        break;
                    case 4:
                        tip = t("observe.synchro.table.importGPS.activite.longitude.tip") + " : " + tipText;
                        break;
                    case 5:
                        tip = t("observe.synchro.table.importGPS.activite.vitesse.tip") + " : " + tipText;
                        break;
                }
                c.setToolTipText(tip);
                return c;
            }
        };
        // The same renderer3 instance serves columns 1 to 5, while column 0 draws and edits
        // booleans.
        UIHelper.setTableColumnRenderer(table2, 0, new BooleanCellRenderer(renderer2));
        UIHelper.setTableColumnRenderer(table2, 1, renderer3);
        UIHelper.setTableColumnRenderer(table2, 2, renderer3);
        UIHelper.setTableColumnRenderer(table2, 3, renderer3);
        UIHelper.setTableColumnRenderer(table2, 4, renderer3);
        UIHelper.setTableColumnRenderer(table2, 5, renderer3);
        UIHelper.setTableColumnEditor(
                table2,
                0,
                MyDefaultCellEditor.newBooleanEditor(false)
        );
        table2.getTableHeader().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // on recupere l'index de la colonne dans la vue
                int colIndex = table2.getTableHeader().columnAtPoint(e.getPoint());
                // on recupere l'index de la colonne dans le model
                colIndex = table2.convertColumnIndexToModel(colIndex);
                // Because the index was converted to the model, the toggle stays on the check box
                // column even after columns are reordered. Each click negates the current
                // isSelectAll value, e.g. false becomes true.
                if (colIndex == 0) {
                    // on a clique sur la premier colonne
                    GPSActiviteTableModel model = (GPSActiviteTableModel) table2.getModel();
                    // on inverse la selection de toutes les lignes
                    boolean oldValue = model.isSelectAll();
                    model.setSelectAll(!oldValue);
                }
            }
        });

        // Detail table with two model columns, headed by the data and computed key pairs.
        final JTable table3 = getActiviteDetail();
        UIHelper.setI18nTableHeaderRenderer(
                table3,
                new String[]{
                n_("observe.synchro.table.importGPS.data.label"),
                n_("observe.synchro.table.importGPS.data.label.tip"),
                n_("observe.synchro.table.importGPS.computed.label"),
                n_("observe.synchro.table.importGPS.computed.label.tip")}
        );
        // Works like renderer3, but the tooltip depends on the model row instead of the column:
        // rows 0, 1 and 2 are quadrant, latitude and longitude, and any other row gets a null
        // tooltip.
        final DefaultTableCellRenderer renderer4 = new DefaultTableCellRenderer() {

            /** Serial version. */
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                int modelColumn = table.convertColumnIndexToModel(column);
                int modelRow = table.convertRowIndexToModel(row);
                GPSAbleTableModel model = (GPSAbleTableModel) table.getModel();
                Object o = model.getValueAt(modelRow, modelColumn);
                String text = model.getTextValueAt(modelRow, modelColumn);
                String tipText = text;
                if (o == null) {
                    tipText = t("observe.common.undefined.tip");
                }

                JComponent c = (JComponent) super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
                String tip = null;
                switch (modelRow) {
                    case 0:
                        tip = t("observe.synchro.table.importGPS.activite.quadrant.tip") + " : " + tipText;
                        break;
                    case 1:
                        tip = t("observe.synchro.table.importGPS.activite.latitude.tip") + " : " + tipText;
                        break;
                    case 2:
                        tip = t("observe.synchro.table.importGPS.activite.longitude.tip") + " : " + tipText;
                        break;
                }
                c.setToolTipText(tip);
                return c;
            }
        };
        // One renderer4 instance serves both columns, so a row shows the same tooltip prefix in
        // the data and computed columns.
        UIHelper.setTableColumnRenderer(table3, 0, renderer4);
        UIHelper.setTableColumnRenderer(table3, 1, renderer4);
    }
    /**
     * Decodes the compressed descriptor string anew on each call.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public ImportGPSPanelUI() {
        initialize();
    }

    /**
     * Builds the panel under a plain JAXX context instead of a SynchroPanelUI; no step is passed
     * to the superclass here.
     */
    public ImportGPSPanelUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Reached on every activitesModel change. The restart button is enabled only while the model
     * reports a selection, so it cannot relaunch with nothing checked.
     */
    public void doTableChanged__on__activitesModel(TableModelEvent event) {
        restart.setEnabled(activitesModel.hasSelection());
    }

    /**
     * Reached through the listener added in createActivitesSelectionModel.
     */
    public void doValueChanged__on__activitesSelectionModel(ListSelectionEvent event) {
        updateDetail();
    }

    public JTable getActiviteDetail() {
        return activiteDetail;
    }

    public GPSAbleTableModel getActiviteDetailModel() {
        return activiteDetailModel;
    }

    public JTable getActivites() {
        return activites;
    }

    public GPSActiviteTableModel getActivitesModel() {
        return activitesModel;
    }

    public JScrollPane getActivitesPane() {
        return activitesPane;
    }

    public DefaultListSelectionModel getActivitesSelectionModel() {
        return activitesSelectionModel;
    }

    public JList getInvalidIntervalsList() {
        return invalidIntervalsList;
    }

    public JScrollPane getInvalidIntervalsListPane() {
        return invalidIntervalsListPane;
    }

    public DefaultListModel getInvalidIntervalsModel() {
        return invalidIntervalsModel;
    }

    public JButton getRestart() {
        return restart;
    }

    public ActiviteImpl getSelectedActivite() {
        return selectedActivite;
    }

    public JSplitPane getSplit() {
        return split;
    }

    public JButton getStartButton() {
        return startButton;
    }

    /**
     * Fires PROPERTY_SELECTED_ACTIVITE with the old and new values; the AWT property support sends
     * nothing when both are equal and non-null.
     */
    public void setSelectedActivite(final ActiviteImpl newValue) {
        ActiviteImpl oldValue = getSelectedActivite();
        this.selectedActivite = newValue;
        firePropertyChange(PROPERTY_SELECTED_ACTIVITE, oldValue, newValue);
    }

    /**
     * Installs the help id on the component through the broker; completeSetup calls it for this
     * panel.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    @Override
    protected Table get$Table0() {
        return table0;
    }

    protected Table get$Table1() {
        return table1;
    }

    protected JScrollPane get$JScrollPane0() {
        return scrollPane0;
    }

    @Override
    protected JPanel get$JPanel0() {
        return panel0;
    }

    /**
     * Puts the activities table into the scroll pane viewport; the guard makes this a no-op until
     * completeSetup has set allComponentsCreated.
     */
    protected void addChildrenToActivitesPane() {
        if (!allComponentsCreated) {
            return;
        }
        activitesPane.getViewport().add(activites);
    }

    protected void addChildrenToInvalidIntervalsListPane() {
        if (!allComponentsCreated) {
            return;
        }
        invalidIntervalsListPane.getViewport().add(invalidIntervalsList);
    }

    /**
     * Places table0, with the split and the interval list, in the centre, and panel0, with the
     * restart button, at the bottom; this relies on the BorderLayout set in
     * createNEED_FIX_content.
     */
    protected void addChildrenToNEED_FIX_content() {
        if (!allComponentsCreated) {
            return;
        }
        NEED_FIX_content.add(table0, BorderLayout.CENTER);
        NEED_FIX_content.add(panel0, BorderLayout.SOUTH);
    }

    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        // startButton fills the single grid cell with full weight in both directions and 3 px
        // insets.
        PENDING_content.add(startButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToSplit() {
        if (!allComponentsCreated) {
            return;
        }
        // In a vertical split the left component is the top one, so table1, with the activities,
        // sits above scrollPane0, with the detail.
        split.add(table1, "left");
        split.add(scrollPane0, "right");
    }

    protected void createActiviteDetail() {
        $objectMap.put("activiteDetail", activiteDetail = new JTable());
        activiteDetail.setName("activiteDetail");
    }

    protected void createActiviteDetailModel() {
        $objectMap.put("activiteDetailModel", activiteDetailModel = new GPSAbleTableModel(2));
    }

    protected void createActivites() {
        $objectMap.put("activites", activites = new JTable());
        activites.setName("activites");
    }

    protected void createActivitesModel() {
        $objectMap.put("activitesModel", activitesModel = new GPSActiviteTableModel());
        // JAXXUtil builds a TableModelListener that dispatches tableChanged to the method named
        // doTableChanged__on__activitesModel, so that name must match the public method.
        activitesModel.addTableModelListener(JAXXUtil.getEventListener(TableModelListener.class, "tableChanged", this, "doTableChanged__on__activitesModel"));
    }

    protected void createActivitesPane() {
        $objectMap.put("activitesPane", activitesPane = new JScrollPane());
        activitesPane.setName("activitesPane");
    }

    protected void createActivitesSelectionModel() {
        $objectMap.put("activitesSelectionModel", activitesSelectionModel = new DefaultListSelectionModel());
        // Same pattern: valueChanged is dispatched by name to
        // doValueChanged__on__activitesSelectionModel.
        activitesSelectionModel.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__activitesSelectionModel"));
    }

    protected void createInvalidIntervalsList() {
        $objectMap.put("invalidIntervalsList", invalidIntervalsList = new JList<>());
        invalidIntervalsList.setName("invalidIntervalsList");
    }

    protected void createInvalidIntervalsListPane() {
        $objectMap.put("invalidIntervalsListPane", invalidIntervalsListPane = new JScrollPane());
        invalidIntervalsListPane.setName("invalidIntervalsListPane");
    }

    protected void createInvalidIntervalsModel() {
        $objectMap.put("invalidIntervalsModel", invalidIntervalsModel = new DefaultListModel<>());
    }

    /**
     * Keeps the superclass container and only names it and gives it a BorderLayout, which the
     * CENTER and SOUTH constraints in addChildrenToNEED_FIX_content need.
     */
    @Override
    protected void createNEED_FIX_content() {
        super.createNEED_FIX_content();
        NEED_FIX_content.setName("NEED_FIX_content");
        NEED_FIX_content.setLayout(new BorderLayout());
    }

    @Override
    protected void createPENDING_content() {
        // Replaces the PENDING content with a Table, which receives GridBagConstraints in
        // addChildrenToPENDING_content.
        $objectMap.put("PENDING_content", PENDING_content = new Table());
        PENDING_content.setName("PENDING_content");
    }

    protected void createRestart() {
        $objectMap.put("restart", restart = new JButton());
        restart.setName("restart");
    }

    protected void createSelectedActivite() {
        // Registers the selectedActivite property in $objectMap with a null starting value.
        $objectMap.put(PROPERTY_SELECTED_ACTIVITE, selectedActivite = null);
    }

    protected void createSplit() {
        $objectMap.put("split", split = new JSplitPane());
        split.setName("split");
        split.setOneTouchExpandable(true);
        // A resize weight of 0.8 gives the top side 80% of any extra space: e.g. 100 px gained
        // adds 80 px to the activities and 20 px to the detail. The orientation becomes vertical
        // later, in completeSetup.
        split.setResizeWeight(0.8);
    }

    protected void createStartButton() {
        $objectMap.put("startButton", startButton = new JButton());
        startButton.setName("startButton");
    }

    private void completeSetup() {
        // Set first, so that the addChildrenTo calls below are not skipped by their guards.
        allComponentsCreated = true;
        addChildrenToPENDING_content();
        addChildrenToNEED_FIX_content();
        // In table0 the split gets weighty 0.8 and the interval list 0.2, so extra height is
        // shared 4 to 1 between them.
        table0.add(split, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.8, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(invalidIntervalsListPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.2, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToSplit();
        table1.add(activitesPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToActivitesPane();
        scrollPane0.getViewport().add(activiteDetail);
        addChildrenToInvalidIntervalsListPane();
        panel0.add(restart, BorderLayout.CENTER);
        // Applied only after all children are in place, so the column header binding finds both
        // activites and activitesPane.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Each interval row shows its full text as a tooltip, which stays readable when the list
        // pane is narrower than the text.
        invalidIntervalsList.setCellRenderer(new DefaultListCellRenderer() {

            private static final long serialVersionUID = 1l;

            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                comp.setToolTipText(comp.getText());
                return comp;
            }
        });
        // Single selection keeps the anchor index read by updateDetail equal to the one selected
        // row.
        activitesSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        startButton.setAction(newStartAction());
        split.setOrientation(JSplitPane.VERTICAL_SPLIT);
        activitesPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        activites.setSelectionModel(activitesSelectionModel);
        activites.setModel(activitesModel);
        activiteDetail.setModel(activiteDetailModel);
        invalidIntervalsListPane.setColumnHeaderView(new JLabel(I18n.t("observe.synchro.importGPS.invalidIntervals.list")));
        // A zero minimum size lets the layout shrink the interval list completely.
        invalidIntervalsListPane.setMinimumSize(new Dimension(0, 0));
        invalidIntervalsList.setModel(invalidIntervalsModel);
        restart.setAction(newReStartAction());
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, importGPSPanelUI, "ui.main.body.synchro.step.importGPS");
        broker.prepareUI(this);
        // Runs last because it configures the column models that exist only once the models above
        // are attached to the tables.
        $afterCompleteSetup();
    }

    /**
     * Creates every component in a fixed order and registers each one in $objectMap, then hands
     * over to completeSetup; it returns at once when setup is already done or when
     * contextInitialized is false.
     */
    private void initialize() {

        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before any component exists, which is why the binding bodies
        // check activites for null.
        registerDefaultBindings();
        // JavaBean property for internal client "importGPSPanelUI"
        $objectMap.put("importGPSPanelUI", this);
        createSelectedActivite();
        createInvalidIntervalsModel();
        createActivitesModel();
        createActiviteDetailModel();
        // Models and the selection model are created before the tables, so completeSetup can
        // attach them.
        createActivitesSelectionModel();
        createStartButton();
        // JavaBean property for internal client "$Table0"
        $objectMap.put("$Table0", table0 = new Table());
        table0.setName("$Table0");
        createSplit();
        // JavaBean property for internal client "$Table1"
        $objectMap.put("$Table1", table1 = new Table());
        table1.setName("$Table1");
        createActivitesPane();
        createActivites();
        // JavaBean property for internal client "$JScrollPane0"
        $objectMap.put("$JScrollPane0", scrollPane0 = new JScrollPane());
        scrollPane0.setName("$JScrollPane0");
        createActiviteDetail();
        createInvalidIntervalsListPane();
        createInvalidIntervalsList();
        // JavaBean property for internal client "$JPanel0"
        $objectMap.put("$JPanel0", panel0 = new JPanel());
        panel0.setName("$JPanel0");
        panel0.setLayout(new BorderLayout());
        createRestart();

        setName("importGPSPanelUI");
        ((JPanel) importGPSPanelUI.getObjectById("NEED_FIX_content")).setLayout(new BorderLayout());
        // The help client property carries the same id that completeSetup registers with the
        // broker.
        importGPSPanelUI.putClientProperty("help", "ui.main.body.synchro.step.importGPS");
        completeSetup();
    }

    /**
     * Declares the single default binding: whenever activites changes its tableHeader property,
     * that header is copied into activitesPane as its column header view.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "activitesPane.columnHeaderView", true) {

            @Override
            public void applyDataBinding() {
                if (activites != null) {
                    activites.addPropertyChangeListener("tableHeader", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The null check lets the binding be processed safely before createActivites has
                // run.
                if (activites != null) {
                    activitesPane.setColumnHeaderView(activites.getTableHeader());
                }
            }

            @Override
            public void removeDataBinding() {
                if (activites != null) {
                    activites.removePropertyChangeListener("tableHeader", this);
                }
            }
        });
    }
}
