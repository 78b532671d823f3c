/*
 * Shows the admin wizard as a modeless dialog: one tab per step of an AdminUIModel, with Previous,
 * Next and Close buttons that move the model or close the dialog. The constructor registers the
 * model and the operation handlers in its context. It then listens to the model's "steps", "step",
 * "validStep" and "stepState" properties to rebuild the tabs or refresh the buttons. Tabs are
 * built on first use by getStepUI and cached per step until dispose destroys them. open() builds
 * the wizard on the main window's data source and rebuilds the navigation tree once the dialog has
 * closed.
 */
package fr.caldalio.observe.ui.admin;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.admin.config.ConfigUI;
import fr.caldalio.observe.ui.admin.export.ExportUIHandler;
import fr.caldalio.observe.ui.admin.export.SelectExportDataUI;
import fr.caldalio.observe.ui.admin.gps.ImportGPSUIHandler;
import fr.caldalio.observe.ui.admin.report.ReportUIHandler;
import fr.caldalio.observe.ui.admin.report.SelectReportDataUI;
import fr.caldalio.observe.ui.admin.save.SaveLocalUI;
import fr.caldalio.observe.ui.admin.synchronize.SynchronizeUI;
import fr.caldalio.observe.ui.admin.validate.ValidateUIHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.IndexedPropertyChangeEvent;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.wizard.ext.WizardState;

import org.nuiton.i18n.I18n;

/**
 * The admin wizard: one tab a step of its model (the configuration, the operations chosen, the save
 * of the local database), with Previous, Next and Close. It is the context of its tabs: it holds
 * the {@link AdminUIModel} and the handlers of the configuration panels, and hands other look-ups
 * on to the main window.
 */
public class AdminUI extends JDialog implements JAXXContext {

    private static final long serialVersionUID = 1L;

    protected final DefaultJAXXContext delegateContext = new DefaultJAXXContext();

    protected final AdminUIModel model;

    /**
     * One cached tab per step. EnumMap iterates in enum declaration order, which is the order
     * dispose destroys them in.
     */
    protected final Map<AdminStep, AdminTabUI> stepUIs = new EnumMap<>(AdminStep.class);

    protected final JTabbedPane tabs = new JTabbedPane();

    protected final JButton previous = new JButton(I18n.t("observe.action.previous"));

    protected final JButton next = new JButton(I18n.t("observe.action.next"));

    protected final JButton close = new JButton(I18n.t("observe.action.close"));

    public AdminUI(Window owner, JAXXContext parentContext, AdminUIModel model) {
        super(owner, I18n.t("observe.title.admin"), ModalityType.MODELESS);
        this.model = model;
        delegateContext.setParentContext(parentContext);
        setContextValue(model);
        // Handlers are registered under their step's name so that OperationUI.createHandler finds
        // the one for its step. The validate, report and GPS handlers are also registered without
        // a name, so they can be looked up by class alone.
        ValidateUIHandler validateUIHandler = new ValidateUIHandler(model);
        setContextValue(validateUIHandler);
        setContextValue(validateUIHandler, AdminStep.VALIDATE.name());
        ReportUIHandler reportUIHandler = new ReportUIHandler(model);
        setContextValue(reportUIHandler);
        setContextValue(reportUIHandler, AdminStep.REPORT.name());
        // The export handler is registered only under its step name.
        setContextValue(new ExportUIHandler(model), AdminStep.EXPORT_DATA.name());
        ImportGPSUIHandler importGPSUIHandler = new ImportGPSUIHandler(model);
        setContextValue(importGPSUIHandler);
        setContextValue(importGPSUIHandler, AdminStep.IMPORT_GPS.name());

        previous.setName("previous");
        previous.addActionListener(e -> model.gotoPreviousStep());
        next.setName("next");
        next.addActionListener(e -> model.gotoNextStep());
        close.setName("close");
        close.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(previous);
        buttons.add(next);
        buttons.add(close);
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // A change to the step list or the current step rebuilds every tab. The work is handed to
        // AdminTabUIHandler.onEdt.
        model.addPropertyChangeListener("steps", evt -> AdminTabUIHandler.onEdt(this::updateTabs));
        model.addPropertyChangeListener("step", evt -> AdminTabUIHandler.onEdt(this::updateTabs));
        model.addPropertyChangeListener("validStep", evt -> AdminTabUIHandler.onEdt(this::updateButtons));
        // setStepState fires this as an indexed change, with the index of the step in getSteps().
        // That index is mapped back to the step here, and the tab gets the new state directly, on
        // the thread that fired the event.
        model.addPropertyChangeListener("stepState", evt -> {
            AdminStep step = model.getSteps().get(((IndexedPropertyChangeEvent) evt).getIndex());
            getStepUI(step).updateState((WizardState) evt.getNewValue());
            AdminTabUIHandler.onEdt(this::updateButtons);
        });
        // The model's constructor already fired "steps" before these listeners existed, so the
        // first build is done here.
        updateTabs();
        setSize(900, 750);
        setLocationRelativeTo(owner);
    }

    /** Opens the wizard on the database open in the main window. */
    public static AdminUI open(ObserveMainUI mainUI) {
        // The main window is both the owner of the dialog and the parent context, so look-ups this
        // dialog cannot answer reach it.
        AdminUI ui = new AdminUI(mainUI, mainUI, new AdminUIModel(mainUI.getConfig(), ObserveContext.get().getDataSource()));
        ui.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                // the operations may have changed the database that the tree shows
                mainUI.getNavigation().clearSelection();
                mainUI.getTreeHelper().buildTree(ObserveContext.get().getDataSource());
            }
        });
        ui.setVisible(true);
        return ui;
    }

    public AdminUIModel getModel() {
        return model;
    }

    public JTabbedPane getTabs() {
        return tabs;
    }

    /** The tab of the step, created the first time. */
    public AdminTabUI getStepUI(AdminStep step) {
        AdminTabUI ui = stepUIs.get(step);
        if (ui == null) {
            // Steps that have a screen of their own get it here.
            switch (step) {
                case CONFIG:
                    ui = new ConfigUI(this);
                    break;
                case SAVE_LOCAL:
                    ui = new SaveLocalUI(this);
                    break;
                case SELECT_REPORT_DATA:
                    ui = new SelectReportDataUI(this);
                    break;
                case SELECT_EXPORT_DATA:
                    ui = new SelectExportDataUI(this);
                    break;
                case SYNCHRONIZE:
                    ui = new SynchronizeUI(this);
                    break;
                default:
                    // Every other step, for example VALIDATE, EXPORT_DATA, IMPORT_GPS, CONSOLIDATE
                    // or REPORT, gets a generic tab with a start button.
                    ui = new OperationUI(step, this);
            }
            // The tab is cached before initUI runs, so a call back to getStepUI for the same step
            // during initialisation returns this tab and does not build a second one.
            stepUIs.put(step, ui);
            ui.initUI(this);
        }
        return ui;
    }

    /** One tab a step of the model, those other than the current step disabled. */
    protected void updateTabs() {
        // Cached tabs are re-added rather than rebuilt, so each tab keeps its content across
        // rebuilds.
        tabs.removeAll();
        for (AdminStep step : model.getSteps()) {
            tabs.addTab(I18n.t(step.getLabel()), getStepUI(step));
            // Only the current step's tab can be clicked. Moving between steps goes through the
            // buttons.
            tabs.setEnabledAt(tabs.getTabCount() - 1, step == model.getStep());
        }
        int index = model.getStepIndex(model.getStep());
        // getStepIndex gives -1 when the step is null or not in the list, and the selection is
        // then left as it is.
        if (index > -1) {
            tabs.setSelectedIndex(index);
        }
        updateButtons();
    }

    protected void updateButtons() {
        // modelState is the state most recently passed to setStepState. Example: with the steps
        // CONFIG, VALIDATE, SAVE_LOCAL, after VALIDATE succeeded, Previous is disabled (the state
        // is not PENDING). Next is enabled (there is a next step, the step is valid, nothing
        // runs). Close is enabled.
        boolean running = model.getModelState() == WizardState.RUNNING;
        previous.setEnabled(model.getPreviousStep() != null && model.getModelState() == WizardState.PENDING);
        next.setEnabled(model.getNextStep() != null && model.isValidStep() && !running);
        close.setEnabled(!running);
    }

    @Override
    public void dispose() {
        // Each cached tab is destroyed, then the cache is cleared so that a later getStepUI builds
        // fresh tabs.
        for (AdminTabUI ui : stepUIs.values()) {
            ui.destroy();
        }
        stepUIs.clear();
        super.dispose();
    }

    // ------------------------------------------------------------------ JAXXContext

    @Override
    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz) {
        return delegateContext.getContextValue(clazz);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz) {
        delegateContext.removeContextValue(clazz);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    /**
     * The tab of an operation that has no screen of its own: its handler is the one the wizard
     * holds under the step's name (a plain handler when there is none), and its pending card holds
     * the button that starts the operation.
     */
    protected static class OperationUI extends AdminTabUI {

        private static final long serialVersionUID = 1L;

        protected OperationUI(AdminStep step, AdminUI adminUI) {
            super(step, adminUI);
        }

        @Override
        protected void createHandler() {
            // The handler comes from the wizard's context under this step's name. Steps with none
            // registered there, such as CONSOLIDATE, fall back to a plain AdminTabUIHandler.
            handler = getContextValue(AdminTabUIHandler.class, step.name());
            if (handler == null) {
                handler = new AdminTabUIHandler(this);
            }
            // The handler and the start button are stored in $objectMap so that they can be found
            // by id.
            $objectMap.put("handler", handler);
        }

        @Override
        protected void createPENDING_content() {
            super.createPENDING_content();
            JButton startAction = new JButton(I18n.t("observe.action.start"));
            startAction.setName("startAction");
            // The click is handed to the handler, which runs this step's operation.
            startAction.addActionListener(e -> getHandler().doStartAction());
            PENDING_content.add(startAction);
            $objectMap.put("startAction", startAction);
        }

        @Override
        public void initUI(AdminUI adminUI) {
            // Initialisation is left entirely to the handler, which receives both the wizard and
            // this tab.
            getHandler().initTabUI(adminUI, this);
        }
    }
}
