/*
 * Builds the Swing panel for one step of a synchronisation wizard: a progress bar on top, a card
 * area in the middle with one card per WizardOperationState, and a read-only step description at
 * the bottom. Construction runs $initialize, which creates every component, then $completeSetup,
 * which places them, applies four progress-bar bindings to the SynchroUIModel, installs help ids
 * and sets the per-state headings. updateState picks the card for a state and moves one shared log
 * text area into that card, so text gathered while running stays visible afterwards. The start and
 * restart actions have the SynchroUIThread run the step and register this panel as a listener, so
 * progress messages reach propertyChange until a terminal state detaches it. Shared objects such
 * as the model, config, help broker and thread are read by type from delegateContext.
 */
package fr.caldalio.observe.ui.admin.tabs;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.SynchroOperationAction;
import fr.caldalio.observe.ui.admin.SynchroPanelUI;
import fr.caldalio.observe.ui.admin.SynchroStep;
import fr.caldalio.observe.ui.admin.SynchroUIModel;
import fr.caldalio.observe.ui.admin.SynchroUIThread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.CardLayout2;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.swing.wizard.WizardOperationState;
import jaxx.runtime.swing.wizard.WizardStepUI;
import jaxx.runtime.swing.wizard.WizardUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import javax.swing.SwingConstants;

/**
 * Acts as its own property listener and JAXX object: component ids map to instances in $objectMap,
 * binding ids map to JAXXBinding objects in $bindings, and every context lookup goes to
 * delegateContext.
 */
public abstract class AbstractSynchroTabPanelUI extends JPanel implements JAXXHelpUI<JAXXHelpBroker>, WizardStepUI<SynchroStep, SynchroUIModel>, PropertyChangeListener, JAXXObject {

    /**
     * The four BINDING_ constants are the ids under which $registerDefaultBindings registers the
     * progress-bar bindings; applyDataBinding, processDataBinding and removeDataBinding take these
     * ids.
     */
    public static final String BINDING_PROGRESS_INDETERMINATE = "progress.indeterminate";

    public static final String BINDING_PROGRESS_MAXIMUM = "progress.maximum";

    public static final String BINDING_PROGRESS_STRING = "progress.string";

    public static final String BINDING_PROGRESS_VALUE = "progress.value";

    /**
     * Compressed form of this component's JAXX descriptor, decoded only when
     * $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1XzW8bRRSfuE3SNE1Tmn6kUIpxQ2ULZ5OABFShUMdNiFvXKXXTVOQQxt6JPWW/mJltnFpB/An8CXDngsSNE+LAmQMXxL+AEAeuiDez3l3vZp1sUIsaqdtk3nu/9znvvfn2DzTMGXr9Me50NOZagppEu1169Git8Zg0xS3Cm4w6wmbI+xnKoMwmGteDcy7Q1c2qFJ/ric+VbdOxLWL1SS9W0Ukudg3C24QIgV6NSjQ5n6sH5MWO4zIfNTAqCfXrv/7MfKV/+U0GoY4D1r0MrmQPkwo9OV5FGaoLdBY0PcFzBrZaYAajVgvsnZBnZQNzXsMm+Rx9gUaraMTBDMAEyqV3WWEo+Y4j0JiJqXUPW8QQ6J1tplGma3aDE/aEaC7VsG5SSxO4wbVSgwuGm6K+azXbzH6AG0psveI4Cm5EoKmZutJWsaig2KBPCZsX6JqKQBNMogZhmmeQto8zhJlo2pYA46t413bBuSuREPIdCIhWxkz36G+FgidmbiubQOlZGa5Oj9k7lUxjIa/D7BYjHApmOsrbO1/CTLKeDSRGe2bJP89FwSbvLdduVWofbcVZpgOW07Xl5VtbK5VHW44X7ekEryCoBonKTQVyBm4QI/BEwV9OgFds8QBU5aFkfS2QOBNIxI0OUU+tlCpV4HJ8rVeixvl0w4e/Kj/XAvoFX74XU2qrWhPoYsQ6qAXbUK5FxSfur9dqMqyD9AcMUQNmA4aLAULUAkkuRlkn6+vl8nK9foC7fSxRhW8HLJf6UAaoDJlHZ1TC5xNUnS6XauXl/bG9HnBMBxyDFIW8430sAp2PBP8B6YgSIzjmqt9S46Bh0Y/3scijkvwsOdDzXomUNnRTLeymYbsb2kTDzIVj8GVzfwO+DySv9U7HWq8EVNR/Lkz9+sPv36/4/fY86D6fyNo3LqAPQjQcwgSVqie9ZusKaszdxc7iJhrjxIBZo2bJ5QTD6j0yGAf6XpLimhTXVjFvA8Tw6G8//nTh01+OocwKOmnYWF/Bkr+CxkQbktC2Db3jfHhTWXRq5wR8z8C/jEAjRq/jnetaZCe7ZDOdMK/L5Qt7QG+oE4FmFL1KLeLx5Mu2YTNtqVoq3ykuFAVzSWGvA6G7nBC6wP7G2M9/T9W/u+mHbwjcuTSQPQzh8CdohFoGaFcDqzeLEgfUuMOJq9vhzEmaQqh/DDm9dn5Hfdf2hWlIoKzLyZpl7D6knML1CYcdmGx5JX5chqDjSoh15Zn8bQPFZ8thymSLoZZOBGEwB7GA8n23a9o6MbQWEXflL3UBx/lC9saN7AZ9ClNpDUoLyzuhKFqvAUH2Rk3coaZrQpMIMeqCODxf0DiMQC/HXE18gT7uAtkfRt4akI+IVcCwTvQoXygUswOwJfjwE2y44EShu5B9M5sCDWQmPIPuQYIE0XuhBaitNiQLtq1uDvYEmT6tYeu7GvfWA40DgCaoMEhuLykRwfw9LAfHoNNA8GXk6uCIfzmCZOfni/MqcP7lmexGcrwX2vrGQbb2hJKt9Wd/iur0lc2mUKY5xNIhuMlK41vFs1ZuEaKv0E6y8ti+kkL3yQZuftZitmtBlUx0vZa0sVp5sJyoIGmxOYKHxTQebmNYOfVkByO7zWGKoTmfadqGa1qrBEPDfUjJjkAPu+uVVRCGrRZKUu1Y+a18zt+fYeU1bUvrm71a38jMFbLF3I5qGbMmkHGL5IrZBVXLvpPvpXeyX02ywwOWsWddVTA7rIElHd3oUqieatuMPgVobJQM2rJM9dwZacJ/hB2oQVXVC5rX60cI5OGJHbTkHiGzc2kM4m6zCeiDLlR8gX4e2Y1v4C9ofhePFM7DMzz4VfE8ghx7e6RQ8f/FOMnegS+hwyw/DmuIXGM3GIakDW9jg8N+MbZtN10uH2aRM0vMcrV/ZBbmQY7oVPTzJBnW/+xKUalJitPp6Qvdf7sR1VTZUuUbTxO1tm1mqo133z3IH3QPFJCHk9xPYk/QFHUY7ICn39exwNkGVevVB/vgh+R3ChD/BTgxYDlxFAAA";

    protected static final Log log = LogFactory.getLog(AbstractSynchroTabPanelUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Ids of bindings being processed right now; processDataBinding uses it to keep a binding from
     * re-entering itself while it updates its target.
     */
    protected List<Object> $activeBindings = new ArrayList<>();

    protected Map<String, Object> $bindingSources = new HashMap<>();

    /**
     * A TreeMap keeps the bindings ordered by id, so getDataBindings returns
     * progress.indeterminate, progress.maximum, progress.string and progress.value in that order.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    /**
     * Maps each component id, such as "content" or "FAILED_panel", to its instance; filled by the
     * create methods and read by getObjectById.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();

    protected Map<?,?> $previousValues = new HashMap<>();

    /**
     * Stays false until $completeSetup starts; while false every addChildrenTo method and every
     * binding apply, process or remove call does nothing, and once true $initialize will not build
     * again.
     */
    private boolean allComponentsCreated;

    /**
     * $initialize builds nothing while this is false; it starts true.
     */
    private boolean contextInitialized = true;

    /**
     * Holds the objects this panel reads by type: the parent SynchroPanelUI stored by the
     * constructor, and the SynchroUIModel, ObserveConfig, JAXXHelpBroker and SynchroUIThread that
     * the methods look up.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    protected JLabel CANCELED_label;

    protected JScrollPane CANCELED_progressionPane;

    protected JLabel FAILED_label;

    protected Table FAILED_panel;

    protected JScrollPane FAILED_progressionPane;

    /**
     * Empty panel below the NEED_FIX heading; only its slot in NEED_FIX_panel is set up here.
     */
    protected JPanel NEED_FIX_content;

    protected JLabel NEED_FIX_label;

    protected JPanel NEED_FIX_labelPanel;

    protected Table NEED_FIX_panel;

    protected JPanel PENDING_content;

    protected JLabel RUNNING_label;

    protected Table RUNNING_panel;

    protected JScrollPane RUNNING_progressionPane;

    protected JLabel SUCCESSED_label;

    protected Table SUCCESSED_panel;

    protected JScrollPane SUCCESSED_progressionPane;

    protected JPanel content;

    protected CardLayout2 contentLayout;

    protected JTextArea description;

    protected JScrollPane descriptionPane;

    /**
     * Refers to the panel itself and is registered as "mainPanel" in $objectMap.
     */
    protected AbstractSynchroTabPanelUI mainPanel = this;

    protected JProgressBar progress;

    /**
     * One text area holds the whole log of the step; updateState moves it between the RUNNING,
     * FAILED, SUCCESSED and CANCELED scroll panes, because a Swing component can have only one
     * parent at a time.
     */
    protected JTextArea progression;

    /**
     * Top strip with a BorderLayout that holds the progress bar in its center.
     */
    private JPanel $JPanel0;

    /**
     * Card shown for the CANCELED state: the CANCELED label above the CANCELED progression pane.
     */
    private Table $Table0;

    /**
     * Read once from the context during $initialize; the progress bindings, propertyChange and
     * updateState use this field, while getModel and getCurrentAction look the model up again on
     * each call.
     */
    protected SynchroUIModel model;

    /**
     * Compared by identity with model.getStep() to tell whether this panel's step is the one
     * currently running.
     */
    protected SynchroStep step;

    /**
     * The step is stored before $initialize because $afterCompleteSetup builds every state heading
     * from getStep().getLabel(); the parent SynchroPanelUI goes into delegateContext with no name
     * before the build starts.
     */
    protected AbstractSynchroTabPanelUI (SynchroStep step, SynchroPanelUI parentContext) {
        this.step = step;
        setContextValue(parentContext);
        $initialize();
    }

    /**
     * Clears the description text before handing the whole panel to UIHelper.destroy.
     */
    public void destroy() {
        description.setText("");
        UIHelper.destroy(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Looks the model up in the context on each call instead of returning the model field.
     */
    public SynchroUIModel getModel() {
        return getContextValue(SynchroUIModel.class);
    }

    @Override
    public SynchroStep getStep() {
        return step;
    }

    public ObserveConfig getObserveConfig() {
        return getContextValue(ObserveConfig.class);
    }

    public JAXXHelpBroker getBroker() {
        return getContextValue(JAXXHelpBroker.class);
    }

    /**
     * Returns the step only when it is an operation step, otherwise null.
     */
    public SynchroStep getOperation() {
        return step.isOperation() ? step : null;
    }

    /**
     * Builds the icon key from the lowercased state name, e.g. FAILED gives "wizard-state-failed";
     * a null state gives a null icon without any lookup.
     */
    public Icon getTabIcon(WizardOperationState state) {
        Icon icon = null;
        if (state != null) {
            String key = "wizard-state-" + state.name().toLowerCase();
            icon = UIHelper.getUIManagerActionIcon(key);
        }
        return icon;
    }

    /**
     * Asks the context's model for the action tied to this panel's step; updateState detaches this
     * panel from that action on terminal states.
     */
    public SynchroOperationAction getCurrentAction() {
        return getModel().getOperationAction(step);
    }

    /**
     * The step argument is not used; the text is appended to this panel's log area followed by a
     * newline.
     */
    public void addProgressionText(SynchroStep step, String text) {
        progression.append(text + '\n');
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("message") && step == model.getStep()) {
            addProgressionText(step, (String) evt.getNewValue());
            getParentContainer(SynchroPanelUI.class).getSHOW_RESUME().addProgressionText(step, (String) evt.getNewValue());
        }
    }

    /**
     * Shows the card registered by addChildrenToContent under the state's name, then prepares that
     * card; a null state is treated as PENDING.
     */
    public void updateState(WizardOperationState newState) {
        if (newState == null) {
            newState = WizardOperationState.PENDING;
        }
        contentLayout.show(content, newState.name());

        // NEED_FIX has no case here, so for it only the card switches and the listener check below
        // does not match.
        switch (newState) {
            case PENDING:
                // PENDING shows the translated step description and returns early, so the listener
                // check below is skipped.
                description.setText(I18n.t(getStep().getDescription()));

                return;
            case RUNNING:
                // Putting progression into this pane's viewport takes it out of the pane it sat in
                // before, so the log gathered so far follows the visible card.
                RUNNING_progressionPane.getViewport().setView(progression);

                break;
            case FAILED:
                // The error comes from the current action of the SynchroUIThread in the context;
                // its full stack trace is appended to the log before the log moves into the FAILED
                // pane.
                Exception e = ((SynchroOperationAction) getContextValue(SynchroUIThread.class).getCurrentAction()).getError();
                StringWriter w = new StringWriter();
                e.printStackTrace(new PrintWriter(w));
                addProgressionText(getStep(), w.toString());
                FAILED_progressionPane.getViewport().setView(progression);

                break;
            case SUCCESSED:
                SUCCESSED_progressionPane.getViewport().setView(progression);

                break;
            case CANCELED:
                CANCELED_progressionPane.getViewport().setView(progression);

                break;
        }

        // On CANCELED, SUCCESSED or FAILED for the current step the operation is over, so this
        // panel stops listening to the action; that ends the message forwarding set up by the
        // start and restart actions.
        if (model.getStep() == step &&
            WizardUtil.acceptStates(newState, WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED)) {
            log.debug("suppress listener on " + getCurrentAction());
            getCurrentAction().removePropertyChangeListener(this);
        }
    }

    /**
     * Returns "" when step is null; otherwise fills the translated "observe.storage.step.label"
     * text with the 1-based step number, the step count and the translated step label, e.g.
     * currentStep 0 and nbStep 3 give 1 and 3.
     */
    protected String getProgressString(int currentStep, int nbStep) {
        String txt = "";
        if (step != null) {
            txt = I18n.n_("observe.storage.step.label");
            txt = I18n.t(txt, currentStep + 1, nbStep, I18n.t(step.getLabel()));
        }

        return txt;
    }

    /**
     * Refuses a non-operation step with IllegalStateException. The action's label embeds the
     * translated step label; on click it launches this step on the context's SynchroUIThread and
     * registers this panel as listener on the returned object, which is how propertyChange starts
     * receiving "message" events.
     */
    protected Action newStartAction() {

        if (!getStep().isOperation()) {
            throw new IllegalStateException("can not launch operation on none operation step " + getStep());
        }
        Icon i = UIHelper.getUIManagerActionIcon("wizard-start");
        return new AbstractAction(I18n.t(
                "observe.action.synchro.launch.operation",
                I18n.t(getStep().getLabel())),
                                         i) {

            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                AbstractSynchroTabPanelUI.this.getContextValue(SynchroUIThread.class).launchOperation(getStep()).addPropertyChangeListener(AbstractSynchroTabPanelUI.this);
            }
        };
    }

    /**
     * Works like newStartAction but calls relaunchOperation and uses the relaunch label text.
     */
    protected Action newReStartAction() {

        if (!getStep().isOperation()) {
            throw new IllegalStateException("can not launch operation on none operation step " + getStep());
        }
        Icon i = UIHelper.getUIManagerActionIcon("wizard-start");
        return new AbstractAction(I18n.t(
                "observe.action.synchro.relaunch.operation",
                I18n.t(getStep().getLabel())),
                                         i) {

            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                AbstractSynchroTabPanelUI.this.getContextValue(SynchroUIThread.class).relaunchOperation(getStep()).addPropertyChangeListener(AbstractSynchroTabPanelUI.this);
            }
        };
    }

    /**
     * Runs last in $completeSetup: gives each state card its translated heading built from the
     * step label and makes the log area visible.
     */
    void $afterCompleteSetup() {
        RUNNING_label.setText(I18n.t("observe.synchro.operation.running", I18n.t(getStep().getLabel())));
        SUCCESSED_label.setText(I18n.t("observe.synchro.operation.successed", I18n.t(getStep().getLabel())));
        NEED_FIX_label.setText(I18n.t("observe.synchro.operation.needFix", I18n.t(getStep().getLabel())));
        CANCELED_label.setText(I18n.t("observe.synchro.operation.canceled", I18n.t(getStep().getLabel())));
        FAILED_label.setText(I18n.t("observe.synchro.operation.failed", I18n.t(getStep().getLabel())));
        progression.setVisible(true);
    }

    /**
     * Decodes the compressed descriptor string on each call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public AbstractSynchroTabPanelUI () {
        $initialize();
    }

    /**
     * Sets up this panel's context from the given parent through JAXXUtil before building; the
     * step field stays unset on this path.
     */
    public AbstractSynchroTabPanelUI (JAXXContext parentContext) {
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Installs the binding's listeners, then runs processDataBinding once so the target gets its
     * current value at once; an unknown id, or a call before all components exist, only reaches
     * processDataBinding, which then does nothing either.
     */
    public void applyDataBinding(String id) {
        if (allComponentsCreated && $bindings.containsKey(id)) {
            $bindings.get(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding[] getDataBindings() {
        // Returns a new array of the bindings in id order.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * Re-entrancy guard: a binding whose update fires an event that triggers it again is skipped
     * unless force is set. The finally block clears the mark even when the update throws, so the
     * binding is not blocked afterwards.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        $activeBindings.add(id);
        try {
            if (allComponentsCreated && $bindings.containsKey(id)) {
                $bindings.get(id).processDataBinding();
            }
        } finally {
            $activeBindings.remove(id);
        }
    }

    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        // A later binding with the same id replaces the earlier one.
        $bindings.put(binding.getId(), binding);
    }

    /**
     * Only detaches the binding's listeners; the binding stays in $bindings and can be applied
     * again.
     */
    public void removeDataBinding(String id) {
        if (allComponentsCreated && $bindings.containsKey(id)) {
            $bindings.get(id).removeDataBinding();
        }
    }

    @Override
    public <T> T getContextValue(Class<T> clazz) {
        return delegateContext.getContextValue(clazz, null);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    public <O extends Container> O getParentContainer(Class<O> klass) {
        // Walks up the Swing parents of this panel to the first container of the given class.
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object o, Class<O> klass) {
        return SwingUtil.getParentContainer(o, klass);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz) {
        delegateContext.removeContextValue(clazz, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    @Override
    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    public JLabel getCANCELED_label() {
        return CANCELED_label;
    }

    public JScrollPane getCANCELED_progressionPane() {
        return CANCELED_progressionPane;
    }

    public JPanel getContent() {
        return content;
    }

    public CardLayout2 getContentLayout() {
        return contentLayout;
    }

    public JTextArea getDescription() {
        return description;
    }

    public JScrollPane getDescriptionPane() {
        return descriptionPane;
    }

    public JLabel getFAILED_label() {
        return FAILED_label;
    }

    public Table getFAILED_panel() {
        return FAILED_panel;
    }

    public JScrollPane getFAILED_progressionPane() {
        return FAILED_progressionPane;
    }

    public JPanel getNEED_FIX_content() {
        return NEED_FIX_content;
    }

    public JLabel getNEED_FIX_label() {
        return NEED_FIX_label;
    }

    public JPanel getNEED_FIX_labelPanel() {
        return NEED_FIX_labelPanel;
    }

    public Table getNEED_FIX_panel() {
        return NEED_FIX_panel;
    }

    public JPanel getPENDING_content() {
        return PENDING_content;
    }

    public JProgressBar getProgress() {
        return progress;
    }

    public JTextArea getProgression() {
        return progression;
    }

    public JLabel getRUNNING_label() {
        return RUNNING_label;
    }

    public Table getRUNNING_panel() {
        return RUNNING_panel;
    }

    public JScrollPane getRUNNING_progressionPane() {
        return RUNNING_progressionPane;
    }

    public JLabel getSUCCESSED_label() {
        return SUCCESSED_label;
    }

    public Table getSUCCESSED_panel() {
        return SUCCESSED_panel;
    }

    public JScrollPane getSUCCESSED_progressionPane() {
        return SUCCESSED_progressionPane;
    }

    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpID) {
        // installUI attaches the help id to the given component.
        broker.installUI(comp, helpID);
    }

    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Registers each state panel as a card under the state's name so updateState can show it with
     * newState.name(); the CANCELED card is $Table0. progression is also added as card
     * "PROGRESSION", but updateState later moves it into a scroll pane.
     */
    protected void addChildrenToContent() {
        if (!allComponentsCreated) {
            return;
        }
        content.add(PENDING_content, WizardOperationState.PENDING.name());
        content.add(NEED_FIX_panel, WizardOperationState.NEED_FIX.name());
        content.add(FAILED_panel, WizardOperationState.FAILED.name());
        content.add(RUNNING_panel, WizardOperationState.RUNNING.name());
        content.add(SUCCESSED_panel, WizardOperationState.SUCCESSED.name());
        content.add($Table0, WizardOperationState.CANCELED.name());
        content.add(progression, "PROGRESSION");
    }

    protected void addChildrenToDescriptionPane() {
        if (!allComponentsCreated) {
            return;
        }
        descriptionPane.getViewport().add(description);
    }

    protected void addChildrenToFAILED_panel() {
        if (!allComponentsCreated) {
            return;
        }
        // The label row has zero weight, so all extra space goes to the progression pane.
        FAILED_panel.add(FAILED_label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        FAILED_panel.add(FAILED_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Progress strip at the top, the card area wrapped by SwingUtil.boxComponentWithJxLayer in the
     * center, and the description pane at the bottom of the main BorderLayout.
     */
    protected void addChildrenToMainPanel() {
        if (!allComponentsCreated) {
            return;
        }
        add($JPanel0, "North");
        add(SwingUtil.boxComponentWithJxLayer(content), "Center");
        add(descriptionPane, "South");
    }

    protected void addChildrenToNEED_FIX_labelPanel() {
        if (!allComponentsCreated) {
            return;
        }
        NEED_FIX_labelPanel.add(NEED_FIX_label);
    }

    /**
     * The label panel row has zero weights, so NEED_FIX_content takes all spare space.
     */
    protected void addChildrenToNEED_FIX_panel() {
        if (!allComponentsCreated) {
            return;
        }
        NEED_FIX_panel.add(NEED_FIX_labelPanel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        NEED_FIX_panel.add(NEED_FIX_content, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Weights split spare height 0.3 to the heading and 0.7 to the log, e.g. 100 extra pixels give
     * 30 and 70; the SUCCESSED and CANCELED cards use the same split.
     */
    protected void addChildrenToRUNNING_panel() {
        if (!allComponentsCreated) {
            return;
        }
        RUNNING_panel.add(RUNNING_label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.3D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        RUNNING_panel.add(RUNNING_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.7D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToSUCCESSED_panel() {
        if (!allComponentsCreated) {
            return;
        }
        SUCCESSED_panel.add(SUCCESSED_label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.3D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        SUCCESSED_panel.add(SUCCESSED_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.7D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createCANCELED_label() {
        $objectMap.put("CANCELED_label", CANCELED_label = new JLabel());
        CANCELED_label.setName("CANCELED_label");
        CANCELED_label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createCANCELED_progressionPane() {
        $objectMap.put("CANCELED_progressionPane", CANCELED_progressionPane = new JScrollPane());
        CANCELED_progressionPane.setName("CANCELED_progressionPane");
    }

    /**
     * contentLayout must already exist here; $initialize calls createContentLayout first.
     */
    protected void createContent() {
        $objectMap.put("content", content = new JPanel());
        content.setName("content");
        content.setLayout(contentLayout);
        content.putClientProperty("help", "ui.main.body.synchro.step.content");
    }

    protected void createContentLayout() {
        $objectMap.put("contentLayout", contentLayout = new CardLayout2());
        contentLayout.setUseOnlyVisibleComponentDimension(true);
    }

    /**
     * Read-only, non-focusable text that wraps at word boundaries; updateState fills it for
     * PENDING and destroy clears it.
     */
    protected void createDescription() {
        $objectMap.put("description", description = new JTextArea());
        description.setName("description");
        description.setColumns(15);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        description.setFocusable(false);
        description.setEditable(false);
    }

    protected void createDescriptionPane() {
        $objectMap.put("descriptionPane", descriptionPane = new JScrollPane());
        descriptionPane.setName("descriptionPane");
        // The "help" client property carries the same id that $completeSetup registers with the
        // broker.
        descriptionPane.putClientProperty("help", "ui.main.body.synchro.step.descrption");
    }

    protected void createFAILED_label() {
        $objectMap.put("FAILED_label", FAILED_label = new JLabel());
        FAILED_label.setName("FAILED_label");
    }

    protected void createFAILED_panel() {
        $objectMap.put("FAILED_panel", FAILED_panel = new Table());
        FAILED_panel.setName("FAILED_panel");
        FAILED_panel.putClientProperty("help", "ui.main.body.synchro.step.content.failed");
    }

    protected void createFAILED_progressionPane() {
        $objectMap.put("FAILED_progressionPane", FAILED_progressionPane = new JScrollPane());
        FAILED_progressionPane.setName("FAILED_progressionPane");
        FAILED_progressionPane.putClientProperty("help", "ui.main.body.synchro.step.content.failed.progression");
    }

    protected void createNEED_FIX_content() {
        $objectMap.put("NEED_FIX_content", NEED_FIX_content = new JPanel());
        NEED_FIX_content.setName("NEED_FIX_content");
    }

    protected void createNEED_FIX_label() {
        $objectMap.put("NEED_FIX_label", NEED_FIX_label = new JLabel());
        NEED_FIX_label.setName("NEED_FIX_label");
    }

    protected void createNEED_FIX_labelPanel() {
        $objectMap.put("NEED_FIX_labelPanel", NEED_FIX_labelPanel = new JPanel());
        NEED_FIX_labelPanel.setName("NEED_FIX_labelPanel");
    }

    protected void createNEED_FIX_panel() {
        $objectMap.put("NEED_FIX_panel", NEED_FIX_panel = new Table());
        NEED_FIX_panel.setName("NEED_FIX_panel");
        NEED_FIX_panel.putClientProperty("help", "ui.main.body.synchro.step.content.needFix");
    }

    protected void createPENDING_content() {
        $objectMap.put("PENDING_content", PENDING_content = new JPanel());
        PENDING_content.setName("PENDING_content");
        PENDING_content.putClientProperty("help", "ui.main.body.synchro.step.content.pending");
    }

    /**
     * String painting lets the bar show the text the progress.string binding computes through
     * getProgressString.
     */
    protected void createProgress() {
        $objectMap.put("progress", progress = new JProgressBar());
        progress.setName("progress");
        progress.setStringPainted(true);
        progress.putClientProperty("help", "ui.main.body.synchro.step.title");
    }

    /**
     * Line wrap ends up off, so long lines such as stack trace frames scroll sideways; the font is
     * shrunk to 10 points only when a font is present.
     */
    protected void createProgression() {
        $objectMap.put("progression", progression = new JTextArea());
        progression.setName("progression");
        progression.setColumns(15);
        progression.setLineWrap(true);
        progression.setWrapStyleWord(true);
        progression.setLineWrap(false);
        progression.setFocusable(false);
        if (progression.getFont() != null) {
            progression.setFont(progression.getFont().deriveFont((float) 10));
        }

        progression.setEditable(false);
    }

    protected void createRUNNING_label() {
        $objectMap.put("RUNNING_label", RUNNING_label = new JLabel());
        RUNNING_label.setName("RUNNING_label");
        RUNNING_label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createRUNNING_panel() {
        $objectMap.put("RUNNING_panel", RUNNING_panel = new Table());
        RUNNING_panel.setName("RUNNING_panel");
        RUNNING_panel.putClientProperty("help", "ui.main.body.synchro.step.content.running");
    }

    protected void createRUNNING_progressionPane() {
        $objectMap.put("RUNNING_progressionPane", RUNNING_progressionPane = new JScrollPane());
        RUNNING_progressionPane.setName("RUNNING_progressionPane");
        RUNNING_progressionPane.putClientProperty("help", "ui.main.body.synchro.step.content.running.progression");
    }

    protected void createSUCCESSED_label() {
        $objectMap.put("SUCCESSED_label", SUCCESSED_label = new JLabel());
        SUCCESSED_label.setName("SUCCESSED_label");
        SUCCESSED_label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createSUCCESSED_panel() {
        $objectMap.put("SUCCESSED_panel", SUCCESSED_panel = new Table());
        SUCCESSED_panel.setName("SUCCESSED_panel");
        SUCCESSED_panel.putClientProperty("help", "ui.main.body.synchro.step.content.successed");
    }

    protected void createSUCCESSED_progressionPane() {
        $objectMap.put("SUCCESSED_progressionPane", SUCCESSED_progressionPane = new JScrollPane());
        SUCCESSED_progressionPane.setName("SUCCESSED_progressionPane");
        SUCCESSED_progressionPane.putClientProperty("help", "ui.main.body.synchro.step.content.successed.progression");
    }

    /**
     * allComponentsCreated is set first because every addChildrenTo method and every binding call
     * returns early while it is false. Children are placed, then bindings applied, then borders,
     * headers and help ids, and last the state headings.
     */
    private void $completeSetup() {
        allComponentsCreated = true;

        addChildrenToMainPanel();
        $JPanel0.add(progress, "Center");
        addChildrenToContent();
        addChildrenToNEED_FIX_panel();
        addChildrenToNEED_FIX_labelPanel();
        addChildrenToFAILED_panel();
        addChildrenToRUNNING_panel();
        addChildrenToSUCCESSED_panel();
        $Table0.add(CANCELED_label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.3D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(CANCELED_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.7D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToDescriptionPane();
        // Applies the progress bindings by id now that the progress bar exists, so the bar
        // reflects the model's steps and state from the start.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        setBorder(new LineBorder(Color.BLACK, 1, true));
        // A zero minimum size lets layouts shrink the card area as far as they need.
        content.setMinimumSize(new Dimension(0, 0));
        NEED_FIX_labelPanel.setBackground(Color.WHITE);
        // Each log pane gets its own fixed column header, so the same heading shows in whichever
        // pane the log has been moved into.
        FAILED_progressionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.progression.description"), "wizard-message", 10));
        RUNNING_progressionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.progression.description"), "wizard-message", 10));
        SUCCESSED_progressionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.progression.description"), "wizard-message", 10));
        CANCELED_progressionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.progression.description"), "wizard-message", 10));
        descriptionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.step.description"), "information", 10));

        // Components that carry a help client property are registered with the context's broker,
        // then the broker prepares the whole panel.
        JAXXHelpBroker broker = getBroker();

        registerHelpId(broker, progress, "ui.main.body.synchro.step.title");
        registerHelpId(broker, content, "ui.main.body.synchro.step.content");
        registerHelpId(broker, PENDING_content, "ui.main.body.synchro.step.content.pending");
        registerHelpId(broker, NEED_FIX_panel, "ui.main.body.synchro.step.content.needFix");
        registerHelpId(broker, FAILED_panel, "ui.main.body.synchro.step.content.failed");
        registerHelpId(broker, FAILED_progressionPane, "ui.main.body.synchro.step.content.failed.progression");
        registerHelpId(broker, RUNNING_panel, "ui.main.body.synchro.step.content.running");
        registerHelpId(broker, RUNNING_progressionPane, "ui.main.body.synchro.step.content.running.progression");
        registerHelpId(broker, SUCCESSED_panel, "ui.main.body.synchro.step.content.successed");
        registerHelpId(broker, SUCCESSED_progressionPane, "ui.main.body.synchro.step.content.successed.progression");
        registerHelpId(broker, descriptionPane, "ui.main.body.synchro.step.descrption");
        broker.prepareUI(this);

        $afterCompleteSetup();
    }

    /**
     * Skips when already built. Bindings are registered before any component exists but applied
     * only in $completeSetup; the model is read from the context first, and components are created
     * containers before their children, with contentLayout before content.
     */
    private void $initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        $registerDefaultBindings();

        $objectMap.put("mainPanel", this);

        model = getModel();
        createContentLayout();
        $objectMap.put("$JPanel0", $JPanel0 = new JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new BorderLayout());
        createProgress();
        createContent();
        createPENDING_content();
        createNEED_FIX_panel();
        createNEED_FIX_labelPanel();
        createNEED_FIX_label();
        createNEED_FIX_content();
        createFAILED_panel();
        createFAILED_label();
        createFAILED_progressionPane();
        createRUNNING_panel();
        createRUNNING_label();
        createRUNNING_progressionPane();
        createSUCCESSED_panel();
        createSUCCESSED_label();
        createSUCCESSED_progressionPane();
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        createCANCELED_label();
        createCANCELED_progressionPane();
        createProgression();
        createDescriptionPane();
        createDescription();
        setName("mainPanel");
        setLayout(new BorderLayout());
        $completeSetup();
    }

    /**
     * Each binding listens to this panel's "model" property and to one or two model properties and
     * recomputes one progress-bar property on change; model listeners are added only if model is
     * non-null when the binding is applied.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "progress.maximum", true) {

            @Override
            public void applyDataBinding() {
                AbstractSynchroTabPanelUI.this.addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("steps", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getSteps() != null) {
                    // The maximum is the size of the step list, e.g. 4 steps give a maximum of 4.
                    progress.setMaximum(model.getSteps().size());
                }
            }

            @Override
            public void removeDataBinding() {
                AbstractSynchroTabPanelUI.this.removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("steps", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "progress.indeterminate", true) {

            @Override
            public void applyDataBinding() {
                AbstractSynchroTabPanelUI.this.addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The bar is indeterminate only while the model state is RUNNING.
                    progress.setIndeterminate(model.getModelState() == WizardOperationState.RUNNING);
                }
            }

            @Override
            public void removeDataBinding() {
                AbstractSynchroTabPanelUI.this.removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "progress.string", true) {

            @Override
            public void applyDataBinding() {
                AbstractSynchroTabPanelUI.this.addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("step", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("steps", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getSteps() != null) {
                    // Passes the current step's 0-based index; getProgressString turns it into a
                    // 1-based number for the text.
                    progress.setString(getProgressString(model.getStepIndex(model.getStep()), model.getSteps().size()));
                }
            }

            @Override
            public void removeDataBinding() {
                AbstractSynchroTabPanelUI.this.removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("step", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("steps", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "progress.value", true) {

            @Override
            public void applyDataBinding() {
                AbstractSynchroTabPanelUI.this.addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("step", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The value is the index plus one, so with 4 steps the last step, index 3,
                    // fills the bar at 4 out of 4.
                    progress.setValue(1 + model.getStepIndex(model.getStep()));
                }
            }

            @Override
            public void removeDataBinding() {
                AbstractSynchroTabPanelUI.this.removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("step", this);
                }
            }
        });
    }
}
