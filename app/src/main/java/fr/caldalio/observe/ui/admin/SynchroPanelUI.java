/*
 * Runs a tabbed Swing wizard for synchronization and data operations, with one step panel per tab
 * and cancel, close, previous and next buttons underneath. The four-argument constructor reads a
 * SynchroUIModel from the parent context and only then lets initialize() build every component;
 * completeSetup() and afterCompleteSetup() then lay out the children, apply the bindings, register
 * help ids and install the blocking layers. The model drives the panel through the step, steps and
 * state callbacks, while button and tab events go back to the model or to the SynchroUIThread. Ten
 * property bindings keep button visibility and enablement and three blocking layers in line with
 * the model's state, started flag and previous or next step. apply() and cancel() run a Runnable
 * found in the context on the event thread and then dispose the panel, stopping the thread and
 * destroying the model and every tab.
 */
package fr.caldalio.observe.ui.admin;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.tabs.AbstractSynchroTabPanelUI;
import fr.caldalio.observe.ui.admin.tabs.ConfigSynchroPanelUI;
import fr.caldalio.observe.ui.admin.tabs.ExportDataPanelUI;
import fr.caldalio.observe.ui.admin.tabs.ImportGPSPanelUI;
import fr.caldalio.observe.ui.admin.tabs.SaveLocalPanelUI;
import fr.caldalio.observe.ui.admin.tabs.SelectExportDataPanelUI;
import fr.caldalio.observe.ui.admin.tabs.SelectPanelUI;
import fr.caldalio.observe.ui.admin.tabs.ShowResumePanelUI;
import fr.caldalio.observe.ui.admin.tabs.SynchronizeReferentielPanelUI;
import fr.caldalio.observe.ui.admin.tabs.ValidatePanelUI;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.ErrorDialogUI;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.swing.wizard.WizardOperationState;
import jaxx.runtime.swing.wizard.WizardUI;
import jaxx.runtime.swing.wizard.WizardUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class SynchroPanelUI extends JPanel implements JAXXHelpUI<JAXXHelpBroker>, WizardUI<SynchroStep, SynchroUIModel>, JAXXObject {
    /**
     * Ids of the ten bindings created in registerDefaultBindings(); each names the component and
     * the property that the binding recomputes from the model.
     */
    public static final String BINDING_BUSY_BLOCK_LAYER_UI_BLOCK = "busyBlockLayerUI.block";
    public static final String BINDING_CANCEL_ACTION_VISIBLE = "cancelAction.visible";
    public static final String BINDING_CLOSE_ACTION_VISIBLE = "closeAction.visible";
    public static final String BINDING_CLOSE_ON_CANCELED_OR_FAILED_ACTION_VISIBLE = "closeOnCanceledOrFailedAction.visible";
    public static final String BINDING_CONFIG_BLOCK_LAYER_UI_BLOCK = "configBlockLayerUI.block";
    public static final String BINDING_NEXT_ACTION_ENABLED = "nextAction.enabled";
    public static final String BINDING_NEXT_ACTION_VISIBLE = "nextAction.visible";
    public static final String BINDING_OPERATION_BLOCK_LAYER_UI_BLOCK = "operationBlockLayerUI.block";
    public static final String BINDING_PREVIOUS_ACTION_ENABLED = "previousAction.enabled";
    public static final String BINDING_PREVIOUS_ACTION_VISIBLE = "previousAction.visible";
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1XzW8bRRSfuHHSxCn9/kC04IQSXNRuqFRAoiDqOut2K8eOvHZamkMY707sLeudZWc2tusW8Qdw4E+AK+KCxI0T4sCZAxfEv4AQB66IN7Prj3XWdpBCSz6tmfd+897vzbzfzDe/oyTz0PIj3G4rnu9wq0mUe9kHD0q1R8Tg64QZnuVy6qHgayaBEtsoZfbHGUevbheE+1rovpajTZc6xBnyvllAi4x3bMIahHCOLkU9DMbW9P70zbbrez3UflBxqF/++UfiC/OzrxIItV2I7hykkp7mNchktoASlsnRKVhpD6/Z2KlDGJ7l1CHeY2IsZ2PGirhJPkGfovkCmnOxB2AcrRw8ZYkh/dsuR0us4xgNj25ih9gcre56iuWZCq0x4u0RxbcUbDYtR9GHzKqa60qEOQ4/DY9gCPr1KZ5VrSItB64naj7r3Lap8XEBd4hX1SCNCFmsBakr0gI+hEYD/7PUJR7mFnWGQcTkyYHRKYM6u1Z9gsXS5Rz2TJijPn+To9OCZwW3uDIYHko3VyrmtTscXR+XLsc1BmUWi0Y5EwgLfaDz+ofF3N1yqag9VHfKal4tq8WKphY4encicojpWI9JmewSUX2L2LFLzOlqQc1VOHpjMiKx4WTFIpwKEHbUB5ulcmVnPVvJcnTjAGhq26UeX8ccx+Ie3coWNEBTObo6EW0L25aJOYlFWdQ2ZFh3NnWOrk3E0ZoiHjCMB9KzW+pOoZTLFqYB6XiPFKiB4xlPRYhSJiJNoSil3y3dh42hVzfUaVB6g7bKhPnNeJ5mhRHsOLGx2+GhulfBtRoxhX3UeB4b4kSB/YWYswhe9ojDkoEdg9hZ6RYen/4qt33OqSMs3+k7XDJsykjJyUk/Ypa8PLbgf4AgjN6LOqSkw9jpF1yP7FnUZ2MtFh3S5vtnPfRSJEXo+sqg6w/a8sw2Sno+DAMn2/uFogxTgURcGJEIAShn/z53+pfvf/su39OFFKx9NtZ0SNagX7ueaHFwwGHp44Eo+Nyy1zawe3MbLTB51qTmXYwJTA+nIThY76Tsa8JduYtZAyCS87/+8OO5j34+ghJ5tGhTbOaxsNfQgmjqrEFts+1+cEtGtNQ6Cn9PwG8COost2yJHZ7oOaaVvU88kXtAqM1eecpTcaRAbxOVCdwV2ahPDRq1Rs6OEWrPytA1sXYxhqx9ybeGnv07r397qMTYDGbw41nzAWvIhmrMc23KI1NJQJmO1M+Uy4pt0IIdxAolGFNINpeCe/FvcR84Rjo7VQsHKURtOOHqrW9U2sIPrxFPqhMvRzMqIqikRpxVJohzi6PPufesxSFFVlA4bBnG5zqEnskyTmsQWmBvigxzMXLmaDsxLPXGU40ouW8xBM18fM61XczlV18fO57MaOIuw5n1GNEMc9eQuthlp+4KJiqyR+LSFYpT9OdB2vrsc8GOx+5hBFh4nZuagGcTfLZ5DGvVuXBbpJ0/Sh7krDkpLzG1qGieiXdRkg4CLSDdoFUGf6SgGXAg5UZsu7wQTmbevyu/hJnIpvokojBNXdJL9UUrBO0Ct5lvEqjd4m6OZ6+C1a9lwA56tUd4YrP7KmNUDmYxfv6eh00JIilBBmsR2C4U98FQCTQWkPYtZILkjXcAj4jH0PLvAYhBosF/meuGmOKV2xXIrMqnlkaR61AXWCodnSZ/m1Yk0hy7xbEcuIAen/Mwo5eKSMcy4/Sz67hhGZ0nb4qN8puMi7jMVofO1KXQKz3g2J9/ODpHezUOht79j/0cUDt9XpxEmbtzEEbdqeEIvd/upb4Z3Wh2aHLT75ffTjm/bT/v0rowkUqecKr2LMLRG0Jthsr9+Ft2jXC0WteKdw+0tx1vS+Fovt9GKrk4nIlrXzOS69lzjSzvy1vhX1b0xqG4RQo9WNr26mu4JvXz0BtODgr8cl6d41/xXxZ5czf9GSFJhsR2ZcrTQsTt+QEC0yJcnF1m4xRd46KkIxf0HaypUtY4UAAA=";
    protected static final Log log = LogFactory.getLog(SynchroPanelUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Decodes the descriptor through JAXXUtil on every call, so callers get a fresh descriptor
     * object each time.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAM1XzW8bRRSfuHHSxCn9/kC04IQSXNRuqFRAoiDqOut2K8eOvHZamkMY707sLeudZWc2tusW8Qdw4E+AK+KCxI0T4sCZAxfEv4AQB66IN7Prj3XWdpBCSz6tmfd+897vzbzfzDe/oyTz0PIj3G4rnu9wq0mUe9kHD0q1R8Tg64QZnuVy6qHgayaBEtsoZfbHGUevbheE+1rovpajTZc6xBnyvllAi4x3bMIahHCOLkU9DMbW9P70zbbrez3UflBxqF/++UfiC/OzrxIItV2I7hykkp7mNchktoASlsnRKVhpD6/Z2KlDGJ7l1CHeY2IsZ2PGirhJPkGfovkCmnOxB2AcrRw8ZYkh/dsuR0us4xgNj25ih9gcre56iuWZCq0x4u0RxbcUbDYtR9GHzKqa60qEOQ4/DY9gCPr1KZ5VrSItB64naj7r3Lap8XEBd4hX1SCNCFmsBakr0gI+hEYD/7PUJR7mFnWGQcTkyYHRKYM6u1Z9gsXS5Rz2TJijPn+To9OCZwW3uDIYHko3VyrmtTscXR+XLsc1BmUWi0Y5EwgLfaDz+ofF3N1yqag9VHfKal4tq8WKphY4encicojpWI9JmewSUX2L2LFLzOlqQc1VOHpjMiKx4WTFIpwKEHbUB5ulcmVnPVvJcnTjAGhq26UeX8ccx+Ie3coWNEBTObo6EW0L25aJOYlFWdQ2ZFh3NnWOrk3E0ZoiHjCMB9KzW+pOoZTLFqYB6XiPFKiB4xlPRYhSJiJNoSil3y3dh42hVzfUaVB6g7bKhPnNeJ5mhRHsOLGx2+GhulfBtRoxhX3UeB4b4kSB/YWYswhe9ojDkoEdg9hZ6RYen/4qt33OqSMs3+k7XDJsykjJyUk/Ypa8PLbgf4AgjN6LOqSkw9jpF1yP7FnUZ2MtFh3S5vtnPfRSJEXo+sqg6w/a8sw2Sno+DAMn2/uFogxTgURcGJEIAShn/z53+pfvf/su39OFFKx9NtZ0SNagX7ueaHFwwGHp44Eo+Nyy1zawe3MbLTB51qTmXYwJTA+nIThY76Tsa8JduYtZAyCS87/+8OO5j34+ghJ5tGhTbOaxsNfQgmjqrEFts+1+cEtGtNQ6Cn9PwG8COost2yJHZ7oOaaVvU88kXtAqM1eecpTcaRAbxOVCdwV2ahPDRq1Rs6OEWrPytA1sXYxhqx9ybeGnv07r397qMTYDGbw41nzAWvIhmrMc23KI1NJQJmO1M+Uy4pt0IIdxAolGFNINpeCe/FvcR84Rjo7VQsHKURtOOHqrW9U2sIPrxFPqhMvRzMqIqikRpxVJohzi6PPufesxSFFVlA4bBnG5zqEnskyTmsQWmBvigxzMXLmaDsxLPXGU40ouW8xBM18fM61XczlV18fO57MaOIuw5n1GNEMc9eQuthlp+4KJiqyR+LSFYpT9OdB2vrsc8GOx+5hBFh4nZuagGcTfLZ5DGvVuXBbpJ0/Sh7krDkpLzG1qGieiXdRkg4CLSDdoFUGf6SgGXAg5UZsu7wQTmbevyu/hJnIpvokojBNXdJL9UUrBO0Ct5lvEqjd4m6OZ6+C1a9lwA56tUd4YrP7KmNUDmYxfv6eh00JIilBBmsR2C4U98FQCTQWkPYtZILkjXcAj4jH0PLvAYhBosF/meuGmOKV2xXIrMqnlkaR61AXWCodnSZ/m1Yk0hy7xbEcuIAen/Mwo5eKSMcy4/Sz67hhGZ0nb4qN8puMi7jMVofO1KXQKz3g2J9/ODpHezUOht79j/0cUDt9XpxEmbtzEEbdqeEIvd/upb4Z3Wh2aHLT75ffTjm/bT/v0rowkUqecKr2LMLRG0Jthsr9+Ft2jXC0WteKdw+0tx1vS+Fovt9GKrk4nIlrXzOS69lzjSzvy1vhX1b0xqG4RQo9WNr26mu4JvXz0BtODgr8cl6d41/xXxZ5czf9GSFJhsR2ZcrTQsTt+QEC0yJcnF1m4xRd46KkIxf0HaypUtY4UAAA=");
    }
    /**
     * Ids of bindings currently being processed; processDataBinding skips an id found here unless
     * forced, which stops a binding from re-entering itself when its own update fires another
     * property change.
     */
    protected List<Object> $activeBindings = new ArrayList<>();
    protected Map<String, Object> $bindingSources = new HashMap<>();
    /**
     * Bindings keyed by id; the TreeMap makes getDataBindings() return them sorted by id rather
     * than in registration order.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();
    /**
     * Id to object registry filled by the create methods; getObjectById and getStepUI(SynchroStep)
     * read it, so a step panel is found only if its id equals the step constant's name.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();
    protected Map<?, ?> $previousValues = new HashMap<>();
    /**
     * Set at the start of completeSetup(); until then the addChildren methods and the binding
     * apply, process and remove calls do nothing, and afterwards initialize() refuses to run
     * again.
     */
    private boolean allComponentsCreated;
    /**
     * Local context for this panel; afterCompleteSetup() stores the thread in it, and apply() and
     * cancel() look up their Runnable here.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();
    /**
     * Step panels, one per SynchroStep id; they are created and added to this panel but only
     * appear in the tabs once onStepsChanged adds them.
     */
    protected ConfigSynchroPanelUI CONFIG;
    protected ExportDataPanelUI EXPORT_DATA;
    protected ImportGPSPanelUI IMPORT_GPS;
    protected SaveLocalPanelUI SAVE_LOCAL;
    protected SelectPanelUI SELECT;
    protected SelectExportDataPanelUI SELECT_EXPORT_DATA;
    protected ShowResumePanelUI SHOW_RESUME;
    protected SynchronizeReferentielPanelUI SYNCHRONIZE_REFERENTIEL;
    protected ValidatePanelUI VALIDATE;
    protected Table actions;
    /**
     * Blocks every step's content once the model reaches a finished state (canceled, succeeded or
     * failed); CONFIG and SHOW_RESUME are left out of it in afterCompleteSetup().
     */
    protected BlockingLayerUI busyBlockLayerUI;
    protected JButton cancelAction;
    protected JButton closeAction;
    protected JButton closeOnCanceledOrFailedAction;
    /**
     * Shared by CONFIG's config area and SELECT's content, both blocked once the wizard was
     * started or canceled.
     */
    protected BlockingLayerUI configBlockLayerUI;
    protected JButton nextAction;
    /**
     * Covers CONFIG's operation check boxes; blockOperations() and the operation binding turn it
     * on.
     */
    protected BlockingLayerUI operationBlockLayerUI;
    protected JButton previousAction;
    /**
     * Alias of this panel, used where the panel is addressed by its "synchroPanel" id, such as
     * help registration.
     */
    protected SynchroPanelUI synchroPanel = this;
    protected JTabbedPane tabs;
    /**
     * Background thread built in createThread() with this panel; start() starts it and dispose()
     * cancels it while it is alive.
     */
    protected SynchroUIThread thread;
    private CardLayout cardLayout;
    /**
     * Set once in the four-argument constructor from the context before components exist, so the
     * bindings can attach their listeners to it during completeSetup().
     */
    private SynchroUIModel model;
    /**
     * Gate for initialize(); it stays false until the model has been read, so the early
     * initialize() call and the other constructors build nothing.
     */
    private boolean contextInitialized;

    /**
     * To build a new instance.
     * 
     * @param parentContext the parent jaxx context
     */
    public SynchroPanelUI(JAXXContext parentContext, String title, String tip, ImageIcon icon) {
        // Returns at once because contextInitialized is still false; the full build happens in the
        // second call below.
        initialize();
        putClientProperty("title", title);
        putClientProperty("tip", tip);
        putClientProperty("imageIcon", icon);
        // The model has to be reachable through the context at this point, since every binding and
        // callback reads it.
        UIHelper.checkJAXXContextEntry(parentContext, UIHelper.newContextEntryDef(SynchroUIModel.class));
        UIHelper.initContext(this, parentContext);
        // Model is fixed before initialize() runs so that the bindings registered there listen to
        // the real model.
        JAXXUtil.assignment(model = getContextValue(SynchroUIModel.class), "model", this);
        contextInitialized = true;
        JAXXUtil.assignment(true, "contextInitialized", this);
        // Now contextInitialized is true, so this call creates all components and finishes with
        // completeSetup().
        initialize();
    }

    /**
     * Method to destroy ui (such as jtable, jcombobox, etc...).
     */
    public void destroy() {
        // Tears down in order: the model first, then each tab's panel, then this panel through
        // UIHelper.
        getModel().destroy();
        if (log.isDebugEnabled()) {
            log.debug("destroy ui " + getName());
        }
        SwingUtil.TabbedPaneIterator<Component> itr = UIHelper.newTabbedPaneIterator(getTabs());
        while (itr.hasNext()) {
            // Every tab added by onStepsChanged is a step panel, so the cast holds for tabs filled
            // that way.
            AbstractSynchroTabPanelUI tab = (AbstractSynchroTabPanelUI) itr.next();
            if (log.isDebugEnabled()) {
                log.debug("destroy ui " + tab.getName());
            }
            tab.destroy();
        }
        UIHelper.destroy(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Starts the worker thread, hands this panel to the model's start, then shows the panel.
     */
    public void start() {
        getThread().start();
        model.start(this);
        setVisible(true);

        // The main window's busy flag is cleared only when a main UI is registered; otherwise
        // nothing else happens.
        ObserveMainUI mainUI = ObserveContext.getObserveMainUI();
        if (mainUI != null) {
            mainUI.setBusy(false);
        }
    }

    /**
     * Deferred to the event thread; the Runnable stored under "apply" does the work, and the panel
     * is disposed whether it succeeds or fails.
     */
    public void apply() {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    // A missing "apply" entry leads to a NullPointerException at run(), which the
                    // catch below reports like any other failure.
                    Runnable action = getContextValue(Runnable.class, "apply");
                    action.run();
                } catch (Exception e) {
                    ErrorDialogUI.showError(e);
                    log.error(e.getMessage(), e);
                } finally {
                    dispose();
                }
            }
        });
    }

    /**
     * Same flow as apply() but with the Runnable stored under "cancel"; any exception is shown in
     * an error dialog and logged before disposal.
     */
    public void cancel() {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    Runnable action = getContextValue(Runnable.class, "cancel");
                    action.run();
                } catch (Exception e) {
                    ErrorDialogUI.showError(e);
                    log.error(e.getMessage(), e);
                } finally {
                    dispose();
                }
            }
        });
    }

    /**
     * The thread is cancelled only when still alive, so disposing after it finished goes straight
     * to destroy().
     */
    public void dispose() {
        if (thread.isAlive()) {
            thread.cancel();
        }
        destroy();
    }

    @Override
    public SynchroUIModel getModel() {
        return model;
    }

    @Override
    public SynchroStep getSelectedStep() {
        // No selected tab gives index -1, and so a null step.
        int index = tabs.getSelectedIndex();
        AbstractSynchroTabPanelUI c = null;
        if (index > -1) {
            c = (AbstractSynchroTabPanelUI) tabs.getComponentAt(index);
        }
        return c == null ? null : c.getStep();
    }

    @Override
    public AbstractSynchroTabPanelUI getStepUI(SynchroStep step) {
        // Looks the panel up by the step constant's name in the object map; a null step gives
        // null.
        if (step != null) {
            return (AbstractSynchroTabPanelUI) getObjectById(step.name());
        }
        return null;
    }

    @Override
    public AbstractSynchroTabPanelUI getStepUI(int stepIndex) {
        // Indexes at or past the tab count return null; getComponentAt still needs a non-negative
        // index.
        if (stepIndex >= tabs.getTabCount()) {
            return null;
        }
        return (AbstractSynchroTabPanelUI) tabs.getComponentAt(stepIndex);
    }

    @Override
    public AbstractSynchroTabPanelUI getSelectedStepUI() {
        // Goes through the selected step, so a selected tab yields the registered panel of that
        // step.
        SynchroStep step = getSelectedStep();
        return getStepUI(step);
    }

    /**
     * Hides in CONFIG the check box of each step not in the model's operations, then blocks the
     * remaining boxes; steps without a check box there are skipped. The model's value-adjusting
     * flag is held during the changes.
     */
    public void blockOperations() {
        model.setValueAdjusting(true);
        for (SynchroStep op : SynchroStep.values()) {
            JCheckBox comp = (JCheckBox) CONFIG.getObjectById(op.name());
            if (comp != null && !model.getOperations().contains(op)) {
                comp.setVisible(false);
            }
        }
        operationBlockLayerUI.setBlock(true);
        model.setValueAdjusting(false);
    }

    public void onWasStarted() {
        // Do nothing by default.
    }

    public void onModelStateChanged(WizardOperationState newState) {
        if (log.isDebugEnabled()) {
            log.debug(newState);
        }
        AbstractSynchroTabPanelUI selected = getSelectedStepUI();
        // Only RUNNING counts as busy; in that state the user can stay on the current tab but not
        // move to another.
        boolean busy = WizardUtil.acceptStates(newState, WizardOperationState.RUNNING);
        SwingUtil.TabbedPaneIterator<Component> itr = UIHelper.newTabbedPaneIterator(getTabs());
        if (busy) {
            // disable all tabs except the selected one
            while (itr.hasNext()) {
                Component tab = itr.next();
                // getIndex() is read after next() here, hence the -1, while the loops below read
                // it before next(); both name the tab just fetched.
                tabs.setEnabledAt(itr.getIndex() - 1, tab == selected);
            }
            return;
        }
        // Validation icons are refreshed only while a config step is selected; each config tab
        // gets the success icon when model.validate passes and the failure icon otherwise.
        if (selected != null && selected.getStep().isConfig()) {
            // show whether each config step is valid or not
            while (itr.hasNext()) {
                int index = itr.getIndex();
                AbstractSynchroTabPanelUI tab = (AbstractSynchroTabPanelUI) itr.next();
                SynchroStep synchroStep = tab.getStep();
                if (synchroStep.isConfig()) {
                    boolean valid = model.validate(synchroStep);
                    if (valid) {
                        if (log.isDebugEnabled()) {
                            log.debug("step " + synchroStep + " is valid");
                        }
                        tabs.setIconAt(index, tab.getTabIcon(WizardOperationState.SUCCESSED));
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug("step " + synchroStep + " is not valid!");
                        }
                        tabs.setIconAt(index, tab.getTabIcon(WizardOperationState.FAILED));
                    }
                }
            }
            // The loop above used up the iterator, so a fresh one is needed for the enable pass
            // below.
            itr = UIHelper.newTabbedPaneIterator(getTabs());
        }
        // On the summary tab the enabled states are left as they are; config icons may still have
        // been refreshed above.
        if (selected == SHOW_RESUME) {
            return;
        }
        // update enable state
        boolean[] accessibleSteps = model.getAccessibleSteps();
        // Each tab's enabled flag comes from the model's accessibleSteps at the same index, so
        // that array must be at least as long as the tab list.
        while (itr.hasNext()) {
            int index = itr.getIndex();
            tabs.setEnabledAt(index, accessibleSteps[index]);
            itr.next();
        }
        // When the model asks for the summary, the entry at the last index of accessibleSteps is
        // enabled whatever the array held.
        if (model.isShowResume()) {
            tabs.setEnabledAt(accessibleSteps.length - 1, true);
        }
    }

    @Override
    public void onOperationStateChanged(SynchroStep step, WizardOperationState newState) {
        if (log.isDebugEnabled()) {
            log.debug(step + " - " + newState);
        }
        // Finds the panel of the reported step and its tab position; a panel not currently in the
        // tabs has index -1 and gets no icon.
        AbstractSynchroTabPanelUI selected = getStepUI(step);
        int index = tabs.indexOfComponent(selected);
        if (index > -1 && !selected.getStep().isConfig()) {
            // config tabs keep their validation icon
            tabs.setIconAt(index, selected.getTabIcon(newState));
        }
        // The panel receives the new state to refresh its own display, independently of the tab
        // icon.
        if (step == selected.getStep()) {
            selected.updateState(newState);
        }
    }

    @Override
    public void onStepChanged(SynchroStep newStep) {
        if (log.isTraceEnabled()) {
            log.trace(newStep);
        }
        // The save and summary panels rebuild their text each time their step becomes current,
        // before the tab is shown.
        AbstractSynchroTabPanelUI c = getStepUI(newStep);
        if (c == SAVE_LOCAL) {
            SAVE_LOCAL.updateText();
        }
        if (c == SHOW_RESUME) {
            SHOW_RESUME.updateText();
        }
        int index = tabs.indexOfComponent(c);
        // Selecting a tab fires doStateChanged__on__tabs, which sends the same step back to
        // model.gotoStep unless the model is value adjusting; the check skips the call when the
        // tab is already selected.
        if (index > -1 && tabs.getSelectedIndex() != index) {
            tabs.setSelectedIndex(index);
        }
    }

    @Override
    public void onStepsChanged(SynchroStep[] steps) {
        if (log.isTraceEnabled()) {
            log.trace(Arrays.toString(steps));
        }
        // The flag keeps the tab listener from moving the model to another step while tabs are
        // removed and added.
        model.setValueAdjusting(true);
        // Keeps the first tab and removes the rest from the end; adding a component already in the
        // pane moves its tab instead of duplicating it.
        while (tabs.getTabCount() > 1) {
            tabs.remove(tabs.getTabCount() - 1);
        }
        int max = steps.length;
        for (int i = 0; i < max; i++) {
            SynchroStep step = steps[i];
            AbstractSynchroTabPanelUI c = getStepUI(step);
            String title = I18n.t(step.getLabel());
            String tip = I18n.t(step.getDescription());
            // Adding a step panel to the tabs moves it out of this panel, where
            // addChildrenToSynchroPanel first placed it.
            tabs.addTab(title, null, c, tip);
            // Only the first step's panel starts enabled; for steps [A, B, C], A is enabled and B
            // and C are disabled.
            c.setEnabled(i == 0);
        }
        model.setValueAdjusting(false);
    }

    public JAXXHelpBroker getBroker() {
        // Read from the context; completeSetup uses it without a null check, so a help broker must
        // be reachable by then.
        return getContextValue(JAXXHelpBroker.class);
    }

    void afterCompleteSetup() {
        // Publishes the thread in this panel's context so code that resolves it by type can find
        // it.
        setContextValue(thread);
        WizardUtil.installWizardUIListeners(this);
        WizardUtil.addTraceLogListener(log, getModel());

        // put layerUI on different parts
        for (SynchroStep step : SynchroStep.values()) {
            AbstractSynchroTabPanelUI c = getStepUI(step);
            JComponent content = c.getContent();
            UIHelper.getLayer(content).setUI(busyBlockLayerUI);
        }
        // These overrides must follow the loop, which put the busy layer on every step's content;
        // SELECT's content is switched to the config layer here.
        UIHelper.getLayer(CONFIG.getOperations()).setUI(operationBlockLayerUI);
        UIHelper.getLayer(CONFIG.getConfig()).setUI(configBlockLayerUI);
        UIHelper.getLayer(SELECT.getContent()).setUI(configBlockLayerUI);

        // disable it
        UIHelper.getLayer(CONFIG.getContent()).setUI(null);
        UIHelper.getLayer(SHOW_RESUME.getContent()).setUI(null);
    }

    public SynchroPanelUI() {
        initialize();
    }

    public SynchroPanelUI(JAXXContext parentContext) {
        JAXXUtil.initContext(this, parentContext);
        initialize();
    }

    /**
     * Attaches the binding's listeners and then computes its value once; before completeSetup only
     * the process step runs, and that does nothing either.
     */
    public void applyDataBinding(String binding) {
        if (allComponentsCreated && $bindings.containsKey(binding)) {
            $bindings.get(binding).applyDataBinding();
        }
        processDataBinding(binding);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * The id is removed in finally, so an exception inside a binding does not leave it marked
     * active and blocked for later updates.
     */
    public void processDataBinding(String binding, boolean force) {
        if (!force && $activeBindings.contains(binding)) {
            return;
        }
        $activeBindings.add(binding);
        try {
            if (allComponentsCreated && $bindings.containsKey(binding)) {
                $bindings.get(binding).processDataBinding();
            }
        } finally {
            $activeBindings.remove(binding);
        }
    }

    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    /**
     * A later binding with the same id replaces the earlier one in the map.
     */
    public void registerDataBinding(JAXXBinding binding) {
        $bindings.put(binding.getId(), binding);
    }

    public void removeDataBinding(String binding) {
        if (allComponentsCreated && $bindings.containsKey(binding)) {
            $bindings.get(binding).removeDataBinding();
        }
    }

    public <T> T getContextValue(Class<T> clazz) {
        return delegateContext.getContextValue(clazz, null);
    }

    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    public <O extends Container> O getParentContainer(Class<O> klass) {
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object o, Class<O> klass) {
        return SwingUtil.getParentContainer(o, klass);
    }

    public <T> void removeContextValue(Class<T> clazz) {
        delegateContext.removeContextValue(clazz, null);
    }

    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    public void doActionPerformed__on__cancelAction(ActionEvent event) {
        // Cancels the worker thread directly; unlike closeOnCanceledOrFailedAction it does not
        // dispose the panel.
        getThread().cancel();
    }

    public void doActionPerformed__on__closeAction(ActionEvent event) {
        // Visible only in the succeeded state, through BINDING_CLOSE_ACTION_VISIBLE.
        apply();
    }

    public void doActionPerformed__on__closeOnCanceledOrFailedAction(ActionEvent event) {
        // Visible only when canceled or failed; it runs the "cancel" Runnable and disposes the
        // panel.
        cancel();
    }

    public void doActionPerformed__on__nextAction(ActionEvent event) {
        // Enabled only when the model has a next step and the current step is valid.
        model.gotoNextStep();
    }

    public void doActionPerformed__on__previousAction(ActionEvent event) {
        model.gotoPreviousStep();
    }

    public void doStateChanged__on__tabs(ChangeEvent event) {
        // Ignores tab changes made while the model is value adjusting, such as the rebuild in
        // onStepsChanged, so those do not move the model.
        if (!model.isValueAdjusting()) {
            model.gotoStep(getSelectedStep());
        }
    }

    public Table getActions() {
        return actions;
    }

    public BlockingLayerUI getBusyBlockLayerUI() {
        return busyBlockLayerUI;
    }

    public ConfigSynchroPanelUI getCONFIG() {
        return CONFIG;
    }

    public JButton getCancelAction() {
        return cancelAction;
    }

    public JButton getCloseAction() {
        return closeAction;
    }

    public JButton getCloseOnCanceledOrFailedAction() {
        return closeOnCanceledOrFailedAction;
    }

    public BlockingLayerUI getConfigBlockLayerUI() {
        return configBlockLayerUI;
    }

    public ExportDataPanelUI getEXPORT_DATA() {
        return EXPORT_DATA;
    }

    public ImportGPSPanelUI getIMPORT_GPS() {
        return IMPORT_GPS;
    }

    public JButton getNextAction() {
        return nextAction;
    }

    public BlockingLayerUI getOperationBlockLayerUI() {
        return operationBlockLayerUI;
    }

    public JButton getPreviousAction() {
        return previousAction;
    }

    public SaveLocalPanelUI getSAVE_LOCAL() {
        return SAVE_LOCAL;
    }

    public SelectPanelUI getSELECT() {
        return SELECT;
    }

    public SelectExportDataPanelUI getSELECT_EXPORT_DATA() {
        return SELECT_EXPORT_DATA;
    }

    public ShowResumePanelUI getSHOW_RESUME() {
        return SHOW_RESUME;
    }

    public SynchronizeReferentielPanelUI getSYNCHRONIZE_REFERENTIEL() {
        return SYNCHRONIZE_REFERENTIEL;
    }

    public JTabbedPane getTabs() {
        return tabs;
    }

    public SynchroUIThread getThread() {
        return thread;
    }

    public ValidatePanelUI getVALIDATE() {
        return VALIDATE;
    }

    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // The broker attaches the help id to the component; completeSetup registers the panel, the
        // tabs, the button row and each button.
        broker.installUI(component, helpId);
    }

    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected CardLayout get$CardLayout0() {
        return cardLayout;
    }

    protected void addChildrenToActions() {
        // Does nothing before completeSetup has set allComponentsCreated.
        if (!allComponentsCreated) {
            return;
        }
        // Five buttons in one row at columns 0 to 4 with equal 0.5 horizontal weight and 3-pixel
        // insets; the bindings hide the ones that do not fit the current state, and the rest share
        // the width.
        actions.add(cancelAction, new GridBagConstraints(0, 0, 1, 1, 0.5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(closeOnCanceledOrFailedAction, new GridBagConstraints(1, 0, 1, 1, 0.5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(closeAction, new GridBagConstraints(2, 0, 1, 1, 0.5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(previousAction, new GridBagConstraints(3, 0, 1, 1, 0.5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(nextAction, new GridBagConstraints(4, 0, 1, 1, 0.5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToSynchroPanel() {
        // Same guard as addChildrenToActions; the step panels are added here first and later moved
        // into the tabs by onStepsChanged.
        if (!allComponentsCreated) {
            return;
        }
        add(CONFIG);
        add(SYNCHRONIZE_REFERENTIEL);
        add(SELECT);
        add(SELECT_EXPORT_DATA);
        add(VALIDATE);
        add(IMPORT_GPS);
        add(SAVE_LOCAL);
        add(EXPORT_DATA);
        add(SHOW_RESUME);
        // The tabs fill the center and the button row sits at the bottom of the BorderLayout set
        // in initialize().
        add(tabs, BorderLayout.CENTER);
        add(actions, BorderLayout.SOUTH);
    }

    protected void createActions() {
        Map<String, Object> map = $objectMap;
        // Grid container that addChildrenToActions fills with the five buttons.
        actions = new Table();
        map.put("actions", actions);
        actions.setName("actions");
        actions.putClientProperty("help", "ui.main.body.synchro.action");
    }

    protected void createBusyBlockLayerUI() {
        Map<String, Object> map = $objectMap;
        // Icon display is turned off; the blocking colour is set later in completeSetup from the
        // look and feel.
        busyBlockLayerUI = new BlockingLayerUI();
        map.put("busyBlockLayerUI", busyBlockLayerUI);
        busyBlockLayerUI.setUseIcon(false);
    }

    /**
     * Each step panel gets this panel as its context parent and is registered under the id that
     * getStepUI looks up by step name.
     */
    protected void createCONFIG() {
        Map<String, Object> map = $objectMap;
        CONFIG = new ConfigSynchroPanelUI(this);
        map.put("CONFIG", CONFIG);
        CONFIG.setName("CONFIG");
    }

    protected void createCancelAction() {
        Map<String, Object> map = $objectMap;
        cancelAction = new JButton();
        map.put("cancelAction", cancelAction);
        cancelAction.setName("cancelAction");
        cancelAction.setText(I18n.t("observe.action.cancel"));
        cancelAction.setToolTipText(I18n.t("observe.action.synchro.cancel.tip"));
        // The listener calls doActionPerformed__on__cancelAction by name through JAXXUtil, so
        // renaming that method breaks the button.
        cancelAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__cancelAction"));
        cancelAction.putClientProperty("help", "ui.main.body.synchro.action.cancel");
    }

    protected void createCloseAction() {
        Map<String, Object> map = $objectMap;
        closeAction = new JButton();
        map.put("closeAction", closeAction);
        closeAction.setName("closeAction");
        closeAction.setText(I18n.t("observe.action.close"));
        closeAction.setToolTipText(I18n.t("observe.action.close.synchro.tip"));
        closeAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__closeAction"));
        closeAction.putClientProperty("help", "ui.main.body.synchro.action.close");
    }

    protected void createCloseOnCanceledOrFailedAction() {
        Map<String, Object> map = $objectMap;
        closeOnCanceledOrFailedAction = new JButton();
        map.put("closeOnCanceledOrFailedAction", closeOnCanceledOrFailedAction);
        closeOnCanceledOrFailedAction.setName("closeOnCanceledOrFailedAction");
        closeOnCanceledOrFailedAction.setText(I18n.t("observe.action.close"));
        closeOnCanceledOrFailedAction.setToolTipText(I18n.t("observe.action.close.synchro.tip"));
        closeOnCanceledOrFailedAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__closeOnCanceledOrFailedAction"));
        closeOnCanceledOrFailedAction.putClientProperty("help", "ui.main.body.synchro.action.close");
    }

    protected void createConfigBlockLayerUI() {
        Map<String, Object> map = $objectMap;
        configBlockLayerUI = new BlockingLayerUI();
        map.put("configBlockLayerUI", configBlockLayerUI);
        configBlockLayerUI.setUseIcon(false);
    }

    protected void createEXPORT_DATA() {
        Map<String, Object> map = $objectMap;
        EXPORT_DATA = new ExportDataPanelUI(this);
        map.put("EXPORT_DATA", EXPORT_DATA);
        EXPORT_DATA.setName("EXPORT_DATA");
    }

    protected void createIMPORT_GPS() {
        Map<String, Object> map = $objectMap;
        IMPORT_GPS = new ImportGPSPanelUI(this);
        map.put("IMPORT_GPS", IMPORT_GPS);
        IMPORT_GPS.setName("IMPORT_GPS");
    }

    protected void createNextAction() {
        Map<String, Object> map = $objectMap;
        nextAction = new JButton();
        map.put("nextAction", nextAction);
        nextAction.setName("nextAction");
        nextAction.setText(I18n.t("observe.action.goto.next.stage"));
        nextAction.setToolTipText(I18n.t("observe.action.goto.next.stage.tip"));
        nextAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__nextAction"));
        nextAction.putClientProperty("help", "ui.main.body.synchro.action.next");
    }

    protected void createOperationBlockLayerUI() {
        Map<String, Object> map = $objectMap;
        operationBlockLayerUI = new BlockingLayerUI();
        map.put("operationBlockLayerUI", operationBlockLayerUI);
        operationBlockLayerUI.setUseIcon(false);
    }

    protected void createPreviousAction() {
        Map<String, Object> map = $objectMap;
        previousAction = new JButton();
        map.put("previousAction", previousAction);
        previousAction.setName("previousAction");
        previousAction.setText(I18n.t("observe.action.goto.previous.stage"));
        previousAction.setToolTipText(I18n.t("observe.action.goto.previous.stage.tip"));
        previousAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__previousAction"));
        previousAction.putClientProperty("help", "ui.main.body.synchro.action.previous");
    }

    protected void createSAVE_LOCAL() {
        Map<String, Object> map = $objectMap;
        SAVE_LOCAL = new SaveLocalPanelUI(this);
        map.put("SAVE_LOCAL", SAVE_LOCAL);
        SAVE_LOCAL.setName("SAVE_LOCAL");
    }

    protected void createSELECT() {
        Map<String, Object> map = $objectMap;
        SELECT = new SelectPanelUI(this);
        map.put("SELECT", SELECT);
        SELECT.setName("SELECT");
    }

    protected void createSELECT_EXPORT_DATA() {
        Map<String, Object> map = $objectMap;
        SELECT_EXPORT_DATA = new SelectExportDataPanelUI(this);
        map.put("SELECT_EXPORT_DATA", SELECT_EXPORT_DATA);
        SELECT_EXPORT_DATA.setName("SELECT_EXPORT_DATA");
    }

    protected void createSHOW_RESUME() {
        Map<String, Object> map = $objectMap;
        SHOW_RESUME = new ShowResumePanelUI(this);
        map.put("SHOW_RESUME", SHOW_RESUME);
        SHOW_RESUME.setName("SHOW_RESUME");
    }

    protected void createSYNCHRONIZE_REFERENTIEL() {
        Map<String, Object> map = $objectMap;
        SYNCHRONIZE_REFERENTIEL = new SynchronizeReferentielPanelUI(this);
        map.put("SYNCHRONIZE_REFERENTIEL", SYNCHRONIZE_REFERENTIEL);
        SYNCHRONIZE_REFERENTIEL.setName("SYNCHRONIZE_REFERENTIEL");
    }

    protected void createTabs() {
        Map<String, Object> map = $objectMap;
        tabs = new JTabbedPane();
        map.put("tabs", tabs);
        tabs.setName("tabs");
        // Every selection change, from the user or from code, goes to doStateChanged__on__tabs.
        tabs.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__tabs"));
        tabs.putClientProperty("help", "ui.main.body.synchro.step");
    }

    protected void createThread() {
        Map<String, Object> map = $objectMap;
        // Registered under "thread" in the object map; afterCompleteSetup also puts it in the
        // context.
        thread = new SynchroUIThread(this);
        map.put("thread", thread);
    }

    protected void createVALIDATE() {
        Map<String, Object> map = $objectMap;
        VALIDATE = new ValidatePanelUI(this);
        map.put("VALIDATE", VALIDATE);
        VALIDATE.setName("VALIDATE");
    }

    private void completeSetup() {
        // Must come first: the addChildren methods and binding calls below do nothing while this
        // flag is false.
        allComponentsCreated = true;
        addChildrenToSynchroPanel();
        addChildrenToActions();
        // Applies every registered binding, attaching listeners and setting the initial button
        // states and layer blocks from the model.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The three blocking layers share one look-and-feel colour read from UIManager.
        busyBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        operationBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        configBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        tabs.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        cancelAction.setIcon(SwingUtil.getUIManagerActionIcon("cancel"));
        closeOnCanceledOrFailedAction.setIcon(SwingUtil.getUIManagerActionIcon("exit"));
        closeAction.setIcon(SwingUtil.getUIManagerActionIcon("exit"));
        previousAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-previous"));
        nextAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-next"));
        // Needs a broker in the context; a null one would fail at the first registerHelpId call.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, synchroPanel, "ui.main.body.synchro");
        registerHelpId(broker, tabs, "ui.main.body.synchro.step");
        registerHelpId(broker, actions, "ui.main.body.synchro.action");
        registerHelpId(broker, cancelAction, "ui.main.body.synchro.action.cancel");
        registerHelpId(broker, closeOnCanceledOrFailedAction, "ui.main.body.synchro.action.close");
        registerHelpId(broker, closeAction, "ui.main.body.synchro.action.close");
        registerHelpId(broker, previousAction, "ui.main.body.synchro.action.previous");
        registerHelpId(broker, nextAction, "ui.main.body.synchro.action.next");
        broker.prepareUI(this);
        // Runs last, once all components, bindings and help ids exist, because it installs
        // listeners on the model and layers on the step panels.
        afterCompleteSetup();
    }

    private void initialize() {
        // Builds at most once, and only after the constructor has read the model from the context.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before any component exists; completeSetup applies them once
        // everything is built.
        registerDefaultBindings();
        $objectMap.put("synchroPanel", this);
        createThread();
        createBusyBlockLayerUI();
        createOperationBlockLayerUI();
        createConfigBlockLayerUI();
        $objectMap.put("$CardLayout0", cardLayout = new CardLayout());
        // Step panels are created before the tabs and buttons; afterCompleteSetup later expects
        // all of them in the object map.
        createCONFIG();
        createSYNCHRONIZE_REFERENTIEL();
        createSELECT();
        createSELECT_EXPORT_DATA();
        createVALIDATE();
        createIMPORT_GPS();
        createSAVE_LOCAL();
        createEXPORT_DATA();
        createSHOW_RESUME();
        createTabs();
        createActions();
        createCancelAction();
        createCloseOnCanceledOrFailedAction();
        createCloseAction();
        createPreviousAction();
        createNextAction();
        setName("synchroPanel");
        // BorderLayout is what addChildrenToSynchroPanel's CENTER and SOUTH placements need.
        setLayout(new BorderLayout());
        synchroPanel.putClientProperty("help", "ui.main.body.synchro");
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Blocks all step content once the model is canceled, succeeded or failed; while running
        // or before, the content stays usable.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BUSY_BLOCK_LAYER_UI_BLOCK, true) {

            // Listens both to this panel's "model" property and to the model's own property, and
            // each change recomputes the value.
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            // Nothing is updated while the model is null.
            public void processDataBinding() {
                if (model != null) {
                    busyBlockLayerUI.setBlock(WizardUtil.acceptStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            // Removes the same two listeners that applyDataBinding added.
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        // Blocks CONFIG's operation check boxes as soon as the model reports it was started.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPERATION_BLOCK_LAYER_UI_BLOCK, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("wasStarted", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    // The operation checkboxes are blocked once the wizard was started.
                    operationBlockLayerUI.setBlock(model.isWasStarted());
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("wasStarted", this);
                }
            }
        });

        // Blocks CONFIG's config area and SELECT's content when the wizard was started or is
        // canceled, so it reacts to two model properties.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONFIG_BLOCK_LAYER_UI_BLOCK, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("wasStarted", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    configBlockLayerUI.setBlock(model.isWasStarted() || WizardUtil.acceptStates(model.getModelState(), WizardOperationState.CANCELED));
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("wasStarted", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        // Cancel is visible in every state except the three finished ones; while RUNNING it is
        // shown and previous and next are hidden.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CANCEL_ACTION_VISIBLE, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    cancelAction.setVisible(WizardUtil.rejectStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        // Shown only after a cancel or a failure, so the user can leave through the "cancel"
        // Runnable.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_ON_CANCELED_OR_FAILED_ACTION_VISIBLE, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    closeOnCanceledOrFailedAction.setVisible(WizardUtil.acceptStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.FAILED));
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        // Shown only after success; it leads to apply(). In the succeeded state this is the only
        // button left visible.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_ACTION_VISIBLE, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    closeAction.setVisible(WizardUtil.acceptStates(model.getModelState(), WizardOperationState.SUCCESSED));
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        // Enabled whenever the model reports a previous step, whatever the current step's
        // validity.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PREVIOUS_ACTION_ENABLED, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("previousStep", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    previousAction.setEnabled(model.getPreviousStep() != null);
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("previousStep", this);
                }
            }
        });

        // Hidden while running and in every finished state, so going back is offered only before
        // the operations run.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PREVIOUS_ACTION_VISIBLE, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    previousAction.setVisible(WizardUtil.rejectStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.RUNNING, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        // Needs both a next step and a valid current step; with a next step but invalid input the
        // button is shown but disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEXT_ACTION_ENABLED, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("nextStep", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("validStep", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    nextAction.setEnabled(model.getNextStep() != null && model.isValidStep());
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("nextStep", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("validStep", this);
                }
            }
        });

        // Same rule as previousAction's visibility: hidden while running, canceled, succeeded or
        // failed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEXT_ACTION_VISIBLE, true) {

            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    nextAction.setVisible(WizardUtil.rejectStates(model.getModelState(), WizardOperationState.RUNNING, WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
    }
}
