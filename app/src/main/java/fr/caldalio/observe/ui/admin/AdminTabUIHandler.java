package fr.caldalio.observe.ui.admin;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import jaxx.runtime.swing.wizard.ext.WizardState;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Behaviour of a step of the admin wizard: its description, the card of its operation's state,
 * the progress messages, and the run of its operation (in the background from the screen), which
 * a subclass does in {@link #doAction()}.
 */
public class AdminTabUIHandler {

    private static final Log log = LogFactory.getLog(AdminTabUIHandler.class);

    protected final AdminUIModel model;

    protected final AdminStep step;

    public AdminTabUIHandler(AdminUIModel model, AdminStep step) {
        this.model = model;
        this.step = step;
    }

    /** The handler of the step's screen (created while the screen is, which knows its step). */
    public AdminTabUIHandler(AdminTabUI ui) {
        this(ui.getModel(), ui.getStep());
    }

    public void initTabUI(AdminUI adminUI, AdminTabUI tabUI) {
        tabUI.getDescription().setText(I18n.t(tabUI.getStep().getDescription()));
        tabUI.getModel().addPropertyChangeListener("message", tabUI);
        updateState(tabUI, tabUI.getModel().getStepState(tabUI.getStep()));
    }

    /** Shows the card of the state, with the progress messages in it once the operation started. */
    public void updateState(AdminTabUI tabUI, WizardState state) {
        onEdt(() -> {
            JLabel label = (JLabel) tabUI.getObjectById(state.name() + "_label");
            if (label != null) {
                label.setText(I18n.t(tabUI.getStep().getLabel()) + " : " + I18n.t("observe.admin.state." + state.name().toLowerCase()));
            }
            JScrollPane progressionPane = (JScrollPane) tabUI.getObjectById(state.name() + "_progressionPane");
            if (progressionPane != null) {
                // both were cards of the content, which hides the cards not shown
                tabUI.getProgression().setVisible(true);
                tabUI.getProgressionTop().setVisible(true);
                progressionPane.setViewportView(tabUI.getProgression());
                progressionPane.setColumnHeaderView(tabUI.getProgressionTop());
            }
            tabUI.getContentLayout().show(tabUI.getContent(), state.name());
        });
    }

    public void writeMessage(AdminTabUI tabUI, String message) {
        onEdt(() -> tabUI.addMessage(tabUI.getStep(), message));
    }

    public String getProgressString(int stepIndex, int stepCount) {
        return (stepIndex + 1) + " / " + stepCount;
    }

    // ------------------------------------------------------------------ operation

    /** Runs the step's operation in the background. */
    public void doStartAction() {
        Thread thread = new Thread(this::runOperation, "admin-" + step);
        thread.setDaemon(true);
        thread.start();
    }

    /** Marks the step done without running anything, and goes on. */
    public void skipOperation() {
        model.setStepState(step, WizardState.SUCCESSED);
        model.gotoNextStep();
    }

    /**
     * Runs the step's operation: running, then succeeded, or failed with its error told in the
     * progress messages.
     */
    public void runOperation() {
        model.setStepState(step, WizardState.RUNNING);
        try {
            doAction();
            model.setStepState(step, getDoneState());
        } catch (Exception e) {
            log.error("operation " + step + " failed", e);
            model.sendMessage(I18n.t("observe.admin.operation.failed") + " " + e.getMessage());
            model.setStepState(step, WizardState.FAILED);
        }
    }

    /** The state of the step once its operation ran without error. */
    protected WizardState getDoneState() {
        return WizardState.SUCCESSED;
    }

    /** The work of the step's operation. */
    protected void doAction() throws Exception {
        throw new UnsupportedOperationException(I18n.t("observe.admin.operation.notAvailable") + " " + I18n.t(step.getLabel()));
    }

    // ------------------------------------------------------------------ helpers

    protected File chooseFile(Component parent, File current, boolean save) {
        JFileChooser chooser = new JFileChooser(current == null ? null : current.getParentFile());
        if (current != null) {
            chooser.setSelectedFile(current);
        }
        int answer = save ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
        return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    protected static void onEdt(Runnable runnable) {
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }
}
