/*
 * Builds and runs a tabbed synchronization wizard in Swing around a SynchroUIModel taken from the
 * parent context. The build creates a configuration panel and a panel for each step, a worker
 * thread, three blocking overlays and a row of five wizard buttons. Only the constructor that
 * takes title, tip and icon sets contextInitialized, which $initialize needs before it builds
 * anything, because the build ends in model.init(this). After that the model reports changes
 * through the onStepsChanged, onStepChanged, onModelStateChanged and onOperationStateChanged
 * callbacks, and button clicks and tab selection call back into the model. Property bindings,
 * keyed by the BINDING_ ids, show, hide, enable and block components as the model's state changes.
 */
package fr.caldalio.observe.ui.synchro;

import fr.caldalio.observe.entities.Maree;
import fr.caldalio.observe.entities.referentiel.Programme;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.synchro.tabs.AbstractSynchroTabPanelUI;
import fr.caldalio.observe.ui.synchro.tabs.ConfigSynchroPanelUI;
import fr.caldalio.observe.ui.synchro.tabs.ExportDataPanelUI;
import fr.caldalio.observe.ui.synchro.tabs.ImportGPSPanelUI;
import fr.caldalio.observe.ui.synchro.tabs.SaveLocalPanelUI;
import fr.caldalio.observe.ui.synchro.tabs.ShowResumePanelUI;
import fr.caldalio.observe.ui.synchro.tabs.SynchronizeReferentielPanelUI;
import fr.caldalio.observe.ui.synchro.tabs.ValidateDataPanelUI;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.Util;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.ErrorDialogUI;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.MyDefaultCellEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.swing.renderer.BooleanCellRenderer;
import jaxx.runtime.swing.wizard.WizardOperationState;
import jaxx.runtime.swing.wizard.WizardUI;
import jaxx.runtime.swing.wizard.WizardUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.util.TopiaEntityRef;

/**
 * La véritable implantation de l'interface de la synchronization.
 */
public class SynchroPanelUI extends JPanel implements JAXXHelpUI<JAXXHelpBroker>, WizardUI<SynchroStep, SynchroUIModel>, JAXXObject {


    /**
     * Each constant equals the id string given to one binding in $registerDefaultBindings, so it
     * can be passed to processDataBinding or applyDataBinding to re-run that binding by hand.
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

    /**
     * Encoded descriptor read only by $getJAXXObjectDescriptor, which decodes it through
     * Util.decodeCompressedJAXXObjectDescriptor on every call.
     */
    private static final String $jaxxObjectDescriptor =
            "H4sIAAAAAAAAAM1XzW8bRRSfuHFC4pR+pW0QLTihRC4qm5aPXgqirrNutnLsyGu3pTmE8e7E3rLeWXZmY7tuEX8AB/4EuCIuSNw4IQ6ce+CC+BcQ4sAV8WZ27bWddRyktCWJN9a8j3nv997+3sx3f6Ak89DyQ9xuK57vcKtJlDvZ+/dLtYfE4OuEGZ7lcuqh4GcqgRLbKGX21xlHb2wXhPlaaL6Wo02XOsQZsL5RQPOMd2zCGoRwji4OWxiMrel98Y2263s9r/2g4rx+/defia/ML75JINR2IbpFSCU9ySrKZLqAEpbJ0WnYaQ+v2dipQxie5dQh3uNiLWdjxoq4ST5Dn6PZAppxsQfOOFo5fMrSh7RvuxwtsI5jNDy6hR1ic5TZ9RTLMxVaY8TbI4pvKaGCog8oVjXXlT5mOPw1PIIh7MsTbataRepGxidrPuvcsqnxaQF3iFfVIJUhwFgL0lekBnwJlSL7s9QlHuYWdQadCOGpSOm0QZ1dq36AxsKlHPZMkFGfX+XojMBawS2uRMsDCedKxbx2m6N3xyfMcY1BscW2w7gJH3N9V+f1j4u5jXKpqD1Qd8pqXi2rxYqmFjj6YILv0KtjPSJlsktEF1jEjt3k+N1sQVvPVtQdeGQ5emeC67vYtkzMyTrmONbhvLa5VSpXdm5v6RytTfCmQSd6HFTjXenZu+pOoZTLFia70vEeKVADx6eZUu/LqIIkr07wpbZFWGNTTOkbpXtQEb26qU52pjdoq0yY3ySxzqaFEhRbdFU77Og7FVyrEVPoDyvPYkO0M+gvxbwIYGWPGCwY2DGInZVmYe/2d7nlc04doXmtb3DRsCkjJScn7YhZ8vLYgv+BB6F0fdggJQ3Gil92PbJnUZ+N1Zh3SJvvl3ro1aEUgXaViHYjXpzaRknPh2XAZHs/U5dBFHD00ghHC4dS+s+5M7/++PsP+R4xp2Dvs7GqA3MFCNP1BL/AmwVbnwhY2eeWvbaJ3RvbaI4BfEYwdC7EBKaHYggO9jslSUWYKxuYNcBFcva3n34+98nTYyiRR/M2xWYeC30NzQlOZQ1qm233o5syooXWS/A8CZ8EUJAtOYmjxa5DWulb1DOJF/BU5vITjpI7DWIDuy91V6BXm9hylBo1O72uXXnSBrQuxKDVD7k298vfZ/Tvb/YQm4IMXhmrHqGWfIBmLMe2HCKHWTinYodXymXEN2k0j+ImFBoZUW7Iw+vyubEPnGPAd7VwWuSoDe84er9b1Taxg+vEU+qEy9XMyshIUYaMViSIcomjL7v3rEcwB6qidNgwiMt1DvzIMk1qElv43BRf5GLm8pV0oF7qTSa5ruSyxZxaUNfHiPVqLqfq+lh5PquBsQhr1mdEM8SrntzFNiNtXyBRlDUS37ZQzFh9AbCd7y4H+FjsHmaQhceJmTlsBvGD/QWkUe/GZZF+/Dh9lF1xWFhijjKTMBF0UZMEwdFb3YAqAp7pKAacxjhRmy7vBILM9Svyd5BELsaTiMI4cQWT7I9SDrxD1Gq2Rax6g7c5mroGVruWDUfQ6RrljWj318fsHozJ+P17M3RSCEkRKowm0W7haA8slWCmgqc9i1kwckdYwCPiNvIiWWA+CDTol5leuClOqV2x3IpMankkqR50gbbC4V7Qh3n1QJhDk3i0hw4gh4d8cRRyccgYRNx+Hrw7BtFp0rb4KJ7puIijk+AgnG9OgFNYxqN58OnsCOHdOhJ4+x37P4Jw8Lw6CTBx4iaOOFXDDXa52099KzzT6kByQPfLH6Yd37af9OFdGUmkTjlVegdhoEaYN4Ngf/s82KNcLRa14u2j5ZYTLan8di+30YquTgZiuK6Zg+vaM40v7chd4z9V972oukUIfbiy6dXVdG/QywtwII4K/lpcnuJe86yKfXA1n80gSYXFdmTKw4WO7fgIgOEiXzq4yMIsvsADV0Uo7r/p9mR5DxQAAA==";

    /** Logger */
    protected static final Log log = LogFactory.getLog(SynchroPanelUI.class);

    /** Serial id */
    private static final long serialVersionUID = 1;

    /** Ids of the data bindings currently being processed. */
    protected List<Object> $activeBindings = new ArrayList<Object>();

    /** Ensamble des initializers binding pour l'instance. */
    protected Map<String, Object> $bindingSources = new HashMap<String, Object>();

    /** Ensamble des data bindings enregistres sur l'instance. */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();

    /** Objets de l'interface, indexés par leur id. */
    protected Map<String, Object> $objectMap = new HashMap<String, Object>();

    /** Map containing all previous values of bean properties used in binding initializers. */
    protected Map<?, ?> $previousValues = new HashMap<Object, Object>();

    /** To know when all the objects was created. */
    private boolean allComponentsCreated;

    /**
     * Context behind all the getContextValue and setContextValue calls, keyed by type plus an
     * optional name. After Util.initContext, lookups also reach the parent context's values; the
     * constructor relies on this to find the model and apply/cancel rely on it to find their
     * Runnables.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    /**
     * The field names of the step panels match the SynchroStep constant names on purpose:
     * getStepUI finds a panel in $objectMap by step.name(), so renaming one of these ids breaks
     * the step-to-panel lookup.
     */
    protected ConfigSynchroPanelUI CONFIG;

    protected ExportDataPanelUI EXPORT_DATA;

    protected ImportGPSPanelUI IMPORT_GPS;

    protected SaveLocalPanelUI SAVE_LOCAL;

    protected ShowResumePanelUI SHOW_RESUME;

    protected SynchronizeReferentielPanelUI SYNCHRONIZE_REFERENTIEL;

    protected ValidateDataPanelUI VALIDATE_DATA;

    /**
     * Grid holding the five wizard buttons, filled by addChildrenToActions.
     */
    protected Table actions;

    /**
     * One overlay instance shared by the content of every step, so one setBlock call blocks or
     * frees them all; its binding blocks it once the model reaches CANCELED, SUCCESSED or FAILED.
     */
    protected BlockingLayerUI busyBlockLayerUI;

    protected JButton cancelAction;

    protected JButton closeAction;

    protected JButton closeOnCanceledOrFailedAction;

    /**
     * Overlay over CONFIG's configuration area; its binding blocks it once the run has started or
     * the model is CANCELED.
     */
    protected BlockingLayerUI configBlockLayerUI;

    protected JButton nextAction;

    /**
     * Overlay over CONFIG's list of operations; it is blocked by blockOperations and by the
     * wasStarted binding.
     */
    protected BlockingLayerUI operationBlockLayerUI;

    protected JButton previousAction;

    /**
     * Set to this at the start of each constructor; used as the target of the panel's own help id.
     */
    protected SynchroPanelUI synchroPanel;

    protected JTabbedPane tabs;

    /**
     * Worker created in createThread. start() starts it, cancelAction and dispose() cancel it, and
     * $afterCompleteSetup publishes it in the context so it can be found by type.
     */
    protected SynchroUIThread thread;

    /**
     * Created and registered under "$CardLayout0" in $initialize; nothing shown here installs it
     * on a container.
     */
    private CardLayout $CardLayout0;

    /**
     * Null until the four-argument constructor reads it from the context, which is why every
     * binding checks it before use.
     */
    private SynchroUIModel model;

    /**
     * Gate for $initialize: while false, $initialize returns at once and nothing is built.
     */
    private boolean contextInitialized;

    /**
     * Constructor of UI with a parent context.
     *
     * @param parentContext parent context
     */
    public SynchroPanelUI(JAXXContext parentContext, String title, String tip, ImageIcon icon) {
        synchroPanel = this;

        // At this point contextInitialized is still false, so this call returns without building;
        // the real build is the second call below, once the model is known.
        $initialize();

        // Stored under the keys "title", "tip" and "imageIcon"; nothing in this class reads them
        // back.
        putClientProperty("title", title);
        putClientProperty("tip", tip);
        putClientProperty("imageIcon", icon);
        // Checks that the parent context supplies a SynchroUIModel before anything reads it.
        Util.checkJAXXContextEntry(parentContext, Util.newContextEntryDef(SynchroUIModel.class));
        Util.initContext(this, parentContext);
        // The model is read by type, so the parent context must hold exactly the instance the
        // wizard should drive.
        Util.assignment(model = (SynchroUIModel) getContextValue(SynchroUIModel.class), "model", this);
        contextInitialized = true;
        Util.assignment(true, "contextInitialized", this);
        // This call does the build: it creates every component, applies the bindings and ends in
        // $afterCompleteSetup, which calls model.init(this).
        $initialize();
    }

    /**
     * Starts the worker, then the model, then shows the panel. The thread is only created by the
     * build, so this must not run on a panel built without a context.
     */
    public void start() {
        getThread().start();
        model.start();
        setVisible(true);
    }

    /**
     * Defers the close to the event queue. It runs the Runnable registered in the context under
     * "apply", shows any exception in an error dialog and logs it, and always ends with dispose().
     * If no Runnable is registered under that name, calling run on null throws a
     * NullPointerException, which takes the same error path.
     */
    public void apply() {

        // shoot thread actions
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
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
     * Same flow as apply but with the Runnable named "cancel"; it is reached from the close button
     * shown after a cancel or a failure.
     */
    public void cancel() {

        // shoot thread actions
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

    public void dispose() {
        // The worker is cancelled only while it is alive, so calling dispose after the thread has
        // ended, or a second time, does nothing.
        if (thread.isAlive()) {
            // stop thread if running
            thread.cancel();
        }
    }

    @Override
    public SynchroUIModel getModel() {
        return model;
    }

    @Override
    public SynchroStep getSelectedStep() {
        // JTabbedPane reports -1 when no tab is selected, and the method then returns null;
        // otherwise it relies on every tab holding an AbstractSynchroTabPanelUI.
        int index = tabs.getSelectedIndex();
        AbstractSynchroTabPanelUI c = null;
        if (index > -1) {
            c = (AbstractSynchroTabPanelUI) tabs.getComponentAt(index);
        }
        return c == null ? null : c.getStep();
    }

    @Override
    public AbstractSynchroTabPanelUI getStepUI(SynchroStep step) {
        // The lookup uses the constant's name as the $objectMap id, so a null step, or a step with
        // no registered panel, gives null.
        if (step != null) {
            return (AbstractSynchroTabPanelUI) getObjectById(step.name());
        }
        return null;
    }

    @Override
    public AbstractSynchroTabPanelUI getStepUI(int stepIndex) {
        // The position follows the tab order built by onStepsChanged, not the SynchroStep order;
        // an index at or past the tab count gives null.
        if (stepIndex >= tabs.getTabCount()) {
            return null;
        }
        return (AbstractSynchroTabPanelUI) tabs.getComponentAt(stepIndex);
    }

    @Override
    public AbstractSynchroTabPanelUI getSelectedStepUI() {
        // Goes through the step rather than reading the tab directly, so a cleared selection
        // yields null.
        SynchroStep step = getSelectedStep();
        return getStepUI(step);
    }

    /**
     * Hides the CONFIG check box of each step that is not in model.getOperations(), looking each
     * box up in CONFIG by the step's name; steps with no such box are skipped. The model is marked
     * as adjusting while this runs.
     */
    public void blockOperations() {

        // block model
        model.setValueAdjusting(true);

        for (SynchroStep op : SynchroStep.values()) {
            JCheckBox comp = (JCheckBox) CONFIG.getObjectById(op.name());
            if (comp != null && !model.getOperations().contains(op)) {
                comp.setVisible(false);
            }
        }

        // Set directly here. The operationBlockLayerUI.block binding sets the block again, to
        // wasStarted, whenever that property changes.
        operationBlockLayerUI.setBlock(true);

        // unblock model
        model.setValueAdjusting(false);

    }

    public void onWasStarted() {
        // Once the run has started, the first tab is retitled with the progression label.
        getTabs().setTitleAt(0, I18n.t("observe.synchro.step.progression"));
    }

    /**
     * While the model is RUNNING, only the tab of the selected step stays enabled, so the user
     * cannot leave it mid-operation. In any other state, each tab's enabled flag comes by position
     * from model.getAccessibleSteps(), and when isShowResume is true the last position is forced
     * on.
     */
    public void onModelStateChanged(WizardOperationState newState) {

        log.trace(newState);

        AbstractSynchroTabPanelUI selected = getSelectedStepUI();

        boolean busy = WizardUtil.acceptStates(newState, WizardOperationState.RUNNING);

        SwingUtil.TabbedPaneIterator<Component> itr = UIHelper.newTabbedPaneIterator(getTabs());

        if (busy) {

            // on desactive toutes les etapes sauf celle en cours
            while (itr.hasNext()) {
                Component tab = itr.next();
                // The enabled flag is true only for the tab whose component is the selected step
                // panel; every other tab is disabled.
                tabs.setEnabledAt(itr.getIndex() - 1, tab == selected);
            }
        } else {

            // retour a la configuration initiale

            boolean[] accessibleSteps = model.getAccessibleSteps();

            // The index is read before next() advances the iterator, so accessibleSteps[index] is
            // paired with the tab that next() returns; the array must be at least as long as the
            // tab count.
            while (itr.hasNext()) {
                int index = itr.getIndex();
                tabs.setEnabledAt(index, accessibleSteps[index]);
                itr.next();
            }
            if (model.isShowResume()) {

                // Example: with accessibleSteps of length 4 and isShowResume true, index 3 is
                // enabled even when accessibleSteps[3] is false.
                tabs.setEnabledAt(accessibleSteps.length - 1, true);
            }
        }

    }

    @Override
    public void onOperationStateChanged(SynchroStep step, WizardOperationState newState) {

        log.trace(step + " - " + newState);

        // If the step's panel is not currently a tab, indexOfComponent gives -1 and the icon is
        // skipped, but the panel still receives the new state below.
        AbstractSynchroTabPanelUI selected = getStepUI(step);
        int index = tabs.indexOfComponent(selected);
        if (index > -1) {
            // The icon for each state comes from the panel itself through getTabIcon.
            tabs.setIconAt(index, selected.getTabIcon(newState));
        }
        // updateState is called when the panel reports the same step as the event.
        if (step == selected.getStep()) {
            selected.updateState(newState);
        }
    }

    @Override
    public void onStepChanged(SynchroStep newStep) {

        log.trace(newStep);
        // met a jour le texte des pages SAVE_LOCAL et SHOW_RESUME
        AbstractSynchroTabPanelUI c = getStepUI(newStep);
        // Before the tab is shown, the save page refreshes its text and the summary page receives
        // CONFIG's global progression text.
        if (c == SAVE_LOCAL) {
            SAVE_LOCAL.updateText();
        }

        if (c == SHOW_RESUME) {
            SHOW_RESUME.updateText(CONFIG.getGlobalProgression().getText());
        }

        int index = tabs.indexOfComponent(c);
        // The tab is selected only when it differs from the current one, so an extra change event
        // is avoided. A real change reaches doStateChanged__on__tabs, which asks the model for the
        // same step unless the model is adjusting.
        if (index > -1 && tabs.getSelectedIndex() != index) {
            tabs.setSelectedIndex(index);
        }
    }

    @Override
    public void onStepsChanged(SynchroStep[] steps) {

        // Rebuilds the tabs for a new list of steps. The model is marked as adjusting first, so
        // the selection events that removing and adding tabs fire do not reach gotoStep.
        log.trace(Arrays.toString(steps));

        // block model
        model.setValueAdjusting(true);

        // on detruit tous les tabs sauf le premier
        while (tabs.getTabCount() > 1) {
            // Tabs are removed from the end so the positions still to remove stay valid, and the
            // first tab is always kept.
            tabs.remove(tabs.getTabCount() - 1);
        }

        // Each step's title and tip are translated from its label and description keys, and only
        // the panel of steps[0] is enabled. Example: for three steps, the panel of steps[0] is
        // enabled and the panels of steps[1] and steps[2] are disabled.
        int max = steps.length;

        for (int i = 0; i < max; i++) {
            SynchroStep step = steps[i];
            AbstractSynchroTabPanelUI c = getStepUI(step);
            String title = I18n.t(step.getLabel());
            String tip = I18n.t(step.getDescription());
            tabs.addTab(title, null, c, tip);
            ((Component) c).setEnabled(i == 0);
        }

        // unblock model
        model.setValueAdjusting(false);
    }

    @Override
    public JAXXHelpBroker getBroker() {
        // The broker comes from the context, so it is null when none was registered;
        // $completeSetup and showHelp use it without checking.
        return getContextValue(JAXXHelpBroker.class);
    }

    /**
     * Last step of the build, run when every component and the model exist. It publishes the
     * thread in the context, hooks this WizardUI and a trace logger to the model, then calls
     * model.init(this); the listeners are in place first, so any change that init fires already
     * reaches them.
     */
    void $afterCompleteSetup() {
        // rend le thread accessible depuis le contexte
        setContextValue(thread);

        WizardUtil.installWizardUIListeners(this);

        WizardUtil.addTraceLogListener(log, getModel());

        model.init(this);

        // install Block layers
        for (SynchroStep step : SynchroStep.values()) {
            // step content
            AbstractSynchroTabPanelUI c = getStepUI(step);
            // Every step's content gets the shared busy overlay, so the whole wizard can be frozen
            // with a single setBlock call.
            JComponent content = c.getContent();
            // use busy layer ui for each step
            UIHelper.getLayer(content).setUI(busyBlockLayerUI);
        }

        // for operations
        UIHelper.getLayer(CONFIG.getOperations()).setUI(operationBlockLayerUI);

        // for config
        UIHelper.getLayer(CONFIG.getConfig()).setUI(configBlockLayerUI);

        // remove block on config content
        UIHelper.getLayer(CONFIG.getContent()).setUI(null);

        // The overlay just put on CONFIG's content and on the summary content is removed again, so
        // these two stay usable after the run reaches a final state and the busy overlay blocks
        // the others.
        UIHelper.getLayer(SHOW_RESUME.getContent()).setUI(null);

        // Obsolete-reference table: taller rows, and the check-box column fixed at 20 pixels.
        JTable table = SYNCHRONIZE_REFERENTIEL.getObsoleteRefs();
        table.setRowHeight(24);
        UIHelper.fixTableColumnWidth(table, 0, 20);

        // Keys come in pairs, a label and then a tip for each column, in column order; n_ only
        // marks the keys, and the header renderer translates them.
        UIHelper.setI18nTableHeaderRenderer(table,
                I18n.n_("observe.synchro.table.obsolete.entity.select"),
                I18n.n_("observe.synchro.table.obsolete.entity.select.tip"),
                I18n.n_("observe.synchro.table.obsolete.entity.label"),
                I18n.n_("observe.synchro.table.obsolete.entity.label.tip"));

        // One plain renderer, also published in SYNCHRONIZE_REFERENTIEL's context under
        // "defaultTableRenderer", is wrapped into the boolean renderer for column 0 and the
        // TopiaEntityRef decorator for column 1.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        SYNCHRONIZE_REFERENTIEL.setContextValue(renderer, "defaultTableRenderer");

        UIHelper.setTableColumnRenderer(table, 0, UIHelper.newBooleanTableCellRenderer(renderer));
        UIHelper.setTableColumnRenderer(table, 1, UIHelper.newDecorateTableCellRenderer(renderer, TopiaEntityRef.class));
        UIHelper.setTableColumnEditor(table, 0, MyDefaultCellEditor.newBooleanEditor(false));
        // Clicking the header of model column 0 flips the model's select-all flag. The view column
        // is first converted to a model index, so this still works after the user moves columns; a
        // click outside any column gives -1, which the conversion leaves as -1, and the click is
        // ignored.
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int colIndex = table.getTableHeader().columnAtPoint(e.getPoint());
                colIndex = table.convertColumnIndexToModel(colIndex);
                if (colIndex == 0) {
                    ObsoleteEntityTableModel model = (ObsoleteEntityTableModel) table.getModel();
                    boolean oldValue = model.isSelectAll();
                    model.setSelectAll(!oldValue);
                }
            }
        });

        // GPS activity table: the check-box column is 20 pixels wide and columns 2 to 5 are 75
        // pixels; column 1 takes the remaining width.
        JTable table2 = IMPORT_GPS.getActivites();
        table2.setRowHeight(24);
        UIHelper.fixTableColumnWidth(table2, 0, 20);
        UIHelper.fixTableColumnWidth(table2, 2, 75);
        UIHelper.fixTableColumnWidth(table2, 3, 75);
        UIHelper.fixTableColumnWidth(table2, 4, 75);
        UIHelper.fixTableColumnWidth(table2, 5, 75);

        // Six label/tip pairs, one for each of the six columns, in the same order as the widths
        // set above.
        UIHelper.setI18nTableHeaderRenderer(table2,
                I18n.n_("observe.synchro.table.importGPS.activite.select"),
                I18n.n_("observe.synchro.table.importGPS.activite.select.tip"),
                I18n.n_("observe.synchro.table.importGPS.activite.label"),
                I18n.n_("observe.synchro.table.importGPS.activite.label.tip"),
                I18n.n_("observe.synchro.table.importGPS.activite.quadrant"),
                I18n.n_("observe.synchro.table.importGPS.activite.quadrant.tip"),
                I18n.n_("observe.synchro.table.importGPS.activite.latitude"),
                I18n.n_("observe.synchro.table.importGPS.activite.latitude.tip"),
                I18n.n_("observe.synchro.table.importGPS.activite.longitude"),
                I18n.n_("observe.synchro.table.importGPS.activite.longitude.tip"),
                I18n.n_("observe.synchro.table.importGPS.activite.vitesse"),
                I18n.n_("observe.synchro.table.importGPS.activite.vitesse.tip")
        );

        // Published in IMPORT_GPS's context under "defaultTableRenderer" and used as the base of
        // the column 0 boolean renderer.
        DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
        IMPORT_GPS.setContextValue(renderer2, "defaultTableRenderer");

        // Renderer for columns 1 to 5. It shows the model's formatted text and builds a tooltip
        // that names the column and gives the cell's text, or an undefined message when the raw
        // value is null.
        DefaultTableCellRenderer renderer3 = new DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                // The table may be sorted or its columns moved, so view coordinates are turned
                // into model coordinates before the model is read.
                int modelColumn = table.convertColumnIndexToModel(column);
                int modelRow = table.convertRowIndexToModel(row);

                // The raw value decides whether the cell counts as undefined, while the text is
                // what the cell shows.
                Object o = ((GPSActiviteTableModel) table.getModel()).getValueAt(modelRow, modelColumn);
                String text = ((GPSActiviteTableModel) table.getModel()).getTextValueAt(modelRow, modelColumn);
                // tipText replaces the text with the undefined message when the raw value is null.
                // The activity column (1) keeps the plain text in its tooltip.
                String tipText = text;
                if (o == null) {
                    tipText = I18n.t("observe.common.undefined.tip");

                }
                // The formatted text is passed instead of the raw value, so the cell displays the
                // model's text rather than the value's toString.
                JComponent c = (JComponent) super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);

                String tip = null;
                // Example: a null latitude in model column 3 gets the tooltip made of the latitude
                // tip, " : " and the undefined tip. Column 0 and any other column get no tooltip.
                switch (modelColumn) {
                    case 1:
                        tip = I18n.t("observe.common.activite") + " : " + text;
                        break;
                    case 2:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.quadrant.tip") + " : " + tipText;
                        break;
                    case 3:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.latitude.tip") + " : " + tipText;
                        break;
                    case 4:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.longitude.tip") + " : " + tipText;
                        break;
                    case 5:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.vitesse.tip") + " : " + tipText;
                        break;
                }

                c.setToolTipText(tip);
                return c;
            }
        };

        // Column 0 shows check boxes through the boolean renderer, and the other five columns
        // share renderer3.
        UIHelper.setTableColumnRenderer(table2, 0, new BooleanCellRenderer(renderer2));
        UIHelper.setTableColumnRenderer(table2, 1, renderer3);
        UIHelper.setTableColumnRenderer(table2, 2, renderer3);
        UIHelper.setTableColumnRenderer(table2, 3, renderer3);
        UIHelper.setTableColumnRenderer(table2, 4, renderer3);
        UIHelper.setTableColumnRenderer(table2, 5, renderer3);

        // Column 0 is edited as a boolean, and its header toggles select-all through the same
        // conversion as the other tables.
        UIHelper.setTableColumnEditor(table2, 0, MyDefaultCellEditor.newBooleanEditor(false));
        table2.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int colIndex = table2.getTableHeader().columnAtPoint(e.getPoint());
                colIndex = table2.convertColumnIndexToModel(colIndex);
                if (colIndex == 0) {
                    GPSActiviteTableModel model = (GPSActiviteTableModel) table2.getModel();
                    boolean oldValue = model.isSelectAll();
                    model.setSelectAll(!oldValue);
                }
            }
        });

        // Two-column detail table, holding the data and the computed value, read through a
        // GPSAbleTableModel.
        JTable table3 = IMPORT_GPS.getActiviteDetail();

        UIHelper.setI18nTableHeaderRenderer(table3,
                I18n.n_("observe.synchro.table.importGPS.data.label"),
                I18n.n_("observe.synchro.table.importGPS.data.label.tip"),
                I18n.n_("observe.synchro.table.importGPS.computed.label"),
                I18n.n_("observe.synchro.table.importGPS.computed.label.tip")

        );

        // Same text and undefined handling as renderer3, but here the tooltip is chosen by model
        // row: rows 0, 1 and 2 are quadrant, latitude and longitude, and any other row gets no
        // tooltip. The same tooltip is used in both columns.
        DefaultTableCellRenderer renderer4 = new DefaultTableCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                int modelColumn = table.convertColumnIndexToModel(column);
                int modelRow = table.convertRowIndexToModel(row);
                // The cast requires the detail table's model to be a GPSAbleTableModel.
                GPSAbleTableModel model = (GPSAbleTableModel) table.getModel();
                Object o = model.getValueAt(modelRow, modelColumn);
                String text = model.getTextValueAt(modelRow, modelColumn);
                String tipText = text;
                if (o == null) {
                    tipText = I18n.t("observe.common.undefined.tip");

                }
                JComponent c = (JComponent) super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);

                String tip = null;
                switch (modelRow) {
                    case 0:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.quadrant.tip") + " : " + tipText;
                        break;
                    case 1:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.latitude.tip") + " : " + tipText;
                        break;
                    case 2:
                        tip = I18n.t("observe.synchro.table.importGPS.activite.longitude.tip") + " : " + tipText;
                        break;
                }

                c.setToolTipText(tip);
                return c;
            }
        };

        // Both columns use the row-based renderer.
        UIHelper.setTableColumnRenderer(table3, 0, renderer4);
        UIHelper.setTableColumnRenderer(table3, 1, renderer4);

        // Trip export table: the selection column (0) and the exists flag column (3) are fixed at
        // 20 pixels.
        JTable table4 = EXPORT_DATA.getMarees();
        table4.setRowHeight(24);
        UIHelper.fixTableColumnWidth(table4, 0, 20);
        UIHelper.fixTableColumnWidth(table4, 3, 20);

        // A single plain renderer serves as the base of all four column renderers; it is not put
        // in any context.
        DefaultTableCellRenderer renderer5 = new DefaultTableCellRenderer();
        UIHelper.setI18nTableHeaderRenderer(table4,
                I18n.n_("observe.synchro.table.exportData.selected"),
                I18n.n_("observe.synchro.table.exportData.selected.tip"),
                I18n.n_("observe.synchro.table.exportData.programme.label"),
                I18n.n_("observe.synchro.table.exportData.programme.label.tip"),
                I18n.n_("observe.synchro.table.exportData.maree.label"),
                I18n.n_("observe.synchro.table.exportData.maree.label.tip"),
                I18n.n_("observe.synchro.table.exportData.exist.label"),
                I18n.n_("observe.synchro.table.exportData.exist.label.tip")
        );

        // Columns 0 and 3 show booleans, and columns 1 and 2 decorate a Programme and a Maree.
        UIHelper.setTableColumnRenderer(table4, 0, UIHelper.newBooleanTableCellRenderer(renderer5));
        UIHelper.setTableColumnRenderer(table4, 1, UIHelper.newDecorateTableCellRenderer(renderer5, Programme.class));
        UIHelper.setTableColumnRenderer(table4, 2, UIHelper.newDecorateTableCellRenderer(renderer5, Maree.class));
        UIHelper.setTableColumnRenderer(table4, 3, UIHelper.newBooleanTableCellRenderer(renderer5));
        UIHelper.setTableColumnEditor(table4, 0, MyDefaultCellEditor.newBooleanEditor(false));
        // The header click on model column 0 flips the export model's select-all flag, as in the
        // other tables.
        table4.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int colIndex = table4.getTableHeader().columnAtPoint(e.getPoint());
                colIndex = table4.convertColumnIndexToModel(colIndex);
                if (colIndex == 0) {
                    MareeToExportTableModel model = (MareeToExportTableModel) table4.getModel();
                    boolean oldValue = model.isSelectAll();
                    model.setSelectAll(!oldValue);
                }
            }
        });

    }
    /**
     * To obtain the {@link JAXXObjectDescriptor} of the {@link JAXXObject}.
     *
     * The descriptor for this object is encoded in a String which is builded at
     * compile time by jaxx compiler.
     *
     * @return the decoded descriptor of the object
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the descriptor again on each call; the result is not cached.
        return Util.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
    /** Default constructor to use with no parent context. */
    public SynchroPanelUI() {
        // This constructor leaves contextInitialized false, so $initialize returns without
        // creating components; only synchroPanel is set.
        synchroPanel = this;
        $initialize();
    }
    /**
     * Constructor of UI with a parent context.
     *
     * @param parentContext parent context
     */
    public SynchroPanelUI(JAXXContext parentContext) {
        // The context is linked, but contextInitialized stays false, so $initialize again returns
        // without building.
        Util.initContext(this, parentContext);
        synchroPanel = this;
        $initialize();
    }
    /** {@inheritDoc} */
    public void applyDataBinding(String id) {
        // Once the build is done and the id is known, the binding's listeners are attached and it
        // is then run once, so the component reflects the current model. Before the build,
        // processDataBinding skips it too.
        if (allComponentsCreated && $bindings.containsKey(id)) {
            $bindings.get(id).applyDataBinding();
        }
        processDataBinding(id);
    }
    /**
     * Fire a property change on this object.
     *
     * @param propertyName nom de la propriété
     * @param oldValue ancienne valeur de la propriété
     * @param newValue nouvelle valeur de la propriété
     */
    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Overridden with public access so the bindings can fire changes on this panel.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }
    /**
     * Return the map of all objects with an id.
     *
     * @return always the map of all objects by id.
     */
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }
    public JAXXBinding[] getDataBindings() {
        // The bindings come out in id order, because $bindings is a TreeMap.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }
    /**
     * To obtain the object with the given {@code id}.
     *
     * @param id id
     * @return the object of the {@code id} or {@code null} if not found.
     */
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }
    /**
     * Process the data binding with the given id.
     *
     * Si {@code force} est faux, un binding déjà en cours d'exécution
     * n'est pas relancé.
     *
     * @param id id du binding à exécuter
     * @param force pour exécuter le binding même s'il est déjà en cours
     */
    public void processDataBinding(String id, boolean force) {
        // Guards against re-entry. A binding whose update fires a change that leads back here is
        // skipped while it runs, unless force is set.
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        // The id is added before the run and removed in finally, so a binding that throws is not
        // left marked active, which would skip every later run of it.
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
        // A binding registered with an existing id replaces the earlier one.
        $bindings.put(binding.getId(), binding);
    }
    public void removeDataBinding(String id) {
        // Only detaches the binding's listeners; it stays in $bindings and can be applied again.
        if (allComponentsCreated && $bindings.containsKey(id)) {
            $bindings.get(id).removeDataBinding();
        }
    }
    public <T> T getContextValue(Class<T> clazz) {
        // A lookup by type alone uses a null name, so a value stored under a name is a separate
        // entry that this call does not see.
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
    public <O extends Container> O getParentContainer(Object source, Class<O> klass) {
        return SwingUtil.getParentContainer(source, klass);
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
        // Cancels the worker directly and runs neither the apply nor the cancel Runnable; the
        // model state then decides which close button the bindings show.
        getThread().cancel();
    }
    public void doActionPerformed__on__closeAction(ActionEvent event) {
        // Shown only after SUCCESSED, so closing here runs the "apply" Runnable.
        apply();
    }
    public void doActionPerformed__on__closeOnCanceledOrFailedAction(ActionEvent event) {
        // Shown after CANCELED or FAILED, so closing here runs the "cancel" Runnable.
        cancel();
    }
    public void doActionPerformed__on__nextAction(ActionEvent event) {
        // Navigation is delegated to the model, and the buttons' enabled and visible flags follow
        // from the bindings.
        model.gotoNextStep();
    }
    public void doActionPerformed__on__previousAction(ActionEvent event) {
        model.gotoPreviousStep();
    }
    public void doStateChanged__on__tabs(ChangeEvent event) {
        // Tab changes made while the model is adjusting (in onStepsChanged and blockOperations)
        // are ignored. Otherwise, picking a tab moves the model to that step, which is null when
        // the selection was cleared.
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
    public ValidateDataPanelUI getVALIDATE_DATA() {
        return VALIDATE_DATA;
    }
    public void registerHelpId(JAXXHelpBroker broker, Component component,
                               String helpId) {
        broker.installUI(component, helpId);
    }
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }
    protected CardLayout get$CardLayout0() {
        return $CardLayout0;
    }
    protected void addChildrenToActions() {
        // Skipped until the build has created every component.
        if (!allComponentsCreated) {
            return;
        }
        // All five buttons sit in row 0, in columns 0 to 4, with equal weight 0.5, filling their
        // cells and with 3-pixel insets, so the free width is split evenly among them.
        actions.add(cancelAction, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(closeOnCanceledOrFailedAction, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(closeAction, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(previousAction, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        actions.add(nextAction, new GridBagConstraints(4, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }
    protected void addChildrenToSynchroPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Added without a constraint, each panel goes to the BorderLayout center, and tabs then
        // takes that slot. The panels are placed in tabs later by onStepsChanged, and a Swing
        // component added to another container leaves its previous parent.
        add(CONFIG);
        add(SYNCHRONIZE_REFERENTIEL);
        add(VALIDATE_DATA);
        add(IMPORT_GPS);
        add(SAVE_LOCAL);
        add(EXPORT_DATA);
        add(SHOW_RESUME);
        add(tabs, BorderLayout.CENTER);
        add(actions, BorderLayout.SOUTH);
    }
    protected void createActions() {
        // Each create method builds its component and registers it in $objectMap under its id,
        // which is how getObjectById and getStepUI find it later.
        actions = new Table();
        $objectMap.put("actions", actions);
        actions.setName("actions");
        actions.putClientProperty("help", "ui.main.body.synchro.action");
    }
    protected void createBusyBlockLayerUI() {
        busyBlockLayerUI = new BlockingLayerUI();
        $objectMap.put("busyBlockLayerUI", busyBlockLayerUI);
        busyBlockLayerUI.setUseIcon(false);
    }
    protected void createCONFIG() {
        // Each step panel receives this panel as its parent context, so it shares the model, the
        // thread and the other context values.
        CONFIG = new ConfigSynchroPanelUI(this);
        $objectMap.put("CONFIG", CONFIG);
        CONFIG.setName("CONFIG");
    }
    protected void createCancelAction() {
        cancelAction = new JButton();
        $objectMap.put("cancelAction", cancelAction);
        cancelAction.setName("cancelAction");
        cancelAction.setText(I18n.t("observe.action.cancel"));
        cancelAction.setToolTipText(I18n.t("observe.action.synchro.cancel.tip"));
        {
            // The listener calls the method named here on this panel, so the string must match the
            // doActionPerformed__on__ method name; when no listener comes back, the button gets
            // none.
            Object eventListener = Util.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__cancelAction");
            if (eventListener != null) {
                cancelAction.addActionListener((ActionListener) eventListener);
            }
        }
        cancelAction.putClientProperty("help", "ui.main.body.synchro.action.cancel");
    }
    protected void createCloseAction() {
        closeAction = new JButton();
        $objectMap.put("closeAction", closeAction);
        closeAction.setName("closeAction");
        closeAction.setText(I18n.t("observe.action.close"));
        closeAction.setToolTipText(I18n.t("observe.action.close.synchro.tip"));
        {
            Object eventListener = Util.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__closeAction");
            if (eventListener != null) {
                closeAction.addActionListener((ActionListener) eventListener);
            }
        }
        closeAction.putClientProperty("help", "ui.main.body.synchro.action.close");
    }
    protected void createCloseOnCanceledOrFailedAction() {
        closeOnCanceledOrFailedAction = new JButton();
        $objectMap.put("closeOnCanceledOrFailedAction", closeOnCanceledOrFailedAction);
        closeOnCanceledOrFailedAction.setName("closeOnCanceledOrFailedAction");
        closeOnCanceledOrFailedAction.setText(I18n.t("observe.action.close"));
        closeOnCanceledOrFailedAction.setToolTipText(I18n.t("observe.action.close.synchro.tip"));
        {
            Object eventListener = Util.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__closeOnCanceledOrFailedAction");
            if (eventListener != null) {
                closeOnCanceledOrFailedAction.addActionListener((ActionListener) eventListener);
            }
        }
        closeOnCanceledOrFailedAction.putClientProperty("help", "ui.main.body.synchro.action.close");
    }
    protected void createConfigBlockLayerUI() {
        configBlockLayerUI = new BlockingLayerUI();
        $objectMap.put("configBlockLayerUI", configBlockLayerUI);
        configBlockLayerUI.setUseIcon(false);
    }
    protected void createEXPORT_DATA() {
        EXPORT_DATA = new ExportDataPanelUI(this);
        $objectMap.put("EXPORT_DATA", EXPORT_DATA);
        EXPORT_DATA.setName("EXPORT_DATA");
    }
    protected void createIMPORT_GPS() {
        IMPORT_GPS = new ImportGPSPanelUI(this);
        $objectMap.put("IMPORT_GPS", IMPORT_GPS);
        IMPORT_GPS.setName("IMPORT_GPS");
    }
    protected void createNextAction() {
        nextAction = new JButton();
        $objectMap.put("nextAction", nextAction);
        nextAction.setName("nextAction");
        nextAction.setText(I18n.t("observe.action.goto.next.stage"));
        nextAction.setToolTipText(I18n.t("observe.action.goto.next.stage.tip"));
        {
            Object eventListener = Util.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__nextAction");
            if (eventListener != null) {
                nextAction.addActionListener((ActionListener) eventListener);
            }
        }
        nextAction.putClientProperty("help", "ui.main.body.synchro.action.next");
    }
    protected void createOperationBlockLayerUI() {
        operationBlockLayerUI = new BlockingLayerUI();
        $objectMap.put("operationBlockLayerUI", operationBlockLayerUI);
        operationBlockLayerUI.setUseIcon(false);
    }
    protected void createPreviousAction() {
        previousAction = new JButton();
        $objectMap.put("previousAction", previousAction);
        previousAction.setName("previousAction");
        previousAction.setText(I18n.t("observe.action.goto.previous.stage"));
        previousAction.setToolTipText(I18n.t("observe.action.goto.previous.stage.tip"));
        {
            Object eventListener = Util.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__previousAction");
            if (eventListener != null) {
                previousAction.addActionListener((ActionListener) eventListener);
            }
        }
        previousAction.putClientProperty("help", "ui.main.body.synchro.action.previous");
    }
    protected void createSAVE_LOCAL() {
        SAVE_LOCAL = new SaveLocalPanelUI(this);
        $objectMap.put("SAVE_LOCAL", SAVE_LOCAL);
        SAVE_LOCAL.setName("SAVE_LOCAL");
    }
    protected void createSHOW_RESUME() {
        SHOW_RESUME = new ShowResumePanelUI(this);
        $objectMap.put("SHOW_RESUME", SHOW_RESUME);
        SHOW_RESUME.setName("SHOW_RESUME");
    }
    protected void createSYNCHRONIZE_REFERENTIEL() {
        SYNCHRONIZE_REFERENTIEL = new SynchronizeReferentielPanelUI(this);
        $objectMap.put("SYNCHRONIZE_REFERENTIEL", SYNCHRONIZE_REFERENTIEL);
        SYNCHRONIZE_REFERENTIEL.setName("SYNCHRONIZE_REFERENTIEL");
    }
    protected void createTabs() {
        tabs = new JTabbedPane();
        $objectMap.put("tabs", tabs);
        tabs.setName("tabs");
        {
            // Tab changes reach doStateChanged__on__tabs through a listener built from that method
            // name.
            Object eventListener = Util.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__tabs");
            if (eventListener != null) {
                tabs.addChangeListener((ChangeListener) eventListener);
            }
        }
        tabs.putClientProperty("help", "ui.main.body.synchro.step");
    }
    protected void createThread() {
        // The worker receives this panel and is registered under "thread".
        thread = new SynchroUIThread(this);
        $objectMap.put("thread", thread);
    }
    protected void createVALIDATE_DATA() {
        VALIDATE_DATA = new ValidateDataPanelUI(this);
        $objectMap.put("VALIDATE_DATA", VALIDATE_DATA);
        VALIDATE_DATA.setName("VALIDATE_DATA");
    }
    private void $completeSetup() {
        // Set first, because addChildrenToSynchroPanel, addChildrenToActions and every binding
        // method do nothing while it is false.
        allComponentsCreated = true;
        addChildrenToSynchroPanel();
        addChildrenToActions();
        // Applies every registered binding, which attaches its listeners and sets each component
        // from the current model.
        Util.applyDataBinding(this, $bindings.keySet());
        // All three overlays take their blocking color from the same look-and-feel key.
        busyBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        operationBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        configBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        tabs.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        cancelAction.setIcon(SwingUtil.getUIManagerActionIcon("cancel"));
        closeOnCanceledOrFailedAction.setIcon(SwingUtil.getUIManagerActionIcon("exit"));
        closeAction.setIcon(SwingUtil.getUIManagerActionIcon("exit"));
        previousAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-previous"));
        nextAction.setIcon(SwingUtil.getUIManagerActionIcon("wizard-next"));
        // Help ids are installed on the panel, the tabs, the button grid and each button before
        // the broker prepares the whole UI.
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
        // Runs last, because it needs the components, the applied bindings and the model all in
        // place.
        $afterCompleteSetup();
    }
    private void $initialize() {
        // No build runs twice, and none runs before the model is known; the four-argument
        // constructor relies on this to make its first call a no-op.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before the components exist, but they are applied only in
        // $completeSetup, after allComponentsCreated is set.
        $registerDefaultBindings();
        $objectMap.put("synchroPanel", this);
        createThread();
        // The overlays are created before the step panels and the tabs, and are installed on them
        // in $afterCompleteSetup.
        createBusyBlockLayerUI();
        createOperationBlockLayerUI();
        createConfigBlockLayerUI();
        $objectMap.put("$CardLayout0", $CardLayout0 = new CardLayout());
        createCONFIG();
        createSYNCHRONIZE_REFERENTIEL();
        createVALIDATE_DATA();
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
        setLayout(new BorderLayout());
        synchroPanel.putClientProperty("help", "ui.main.body.synchro");
        $completeSetup();
    }
    private void $registerDefaultBindings() {
        // Each binding listens for "model" on this panel and for the model properties it reads,
        // and recomputes its target whenever one of them changes.
        registerDataBinding(new DefaultJAXXBinding(this, "busyBlockLayerUI.block", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Blocks the step contents in the three final states, CANCELED, SUCCESSED and
                    // FAILED, and frees them in any other state.
                    busyBlockLayerUI.setBlock(WizardUtil.acceptStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "operationBlockLayerUI.block", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("wasStarted", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The operations list is blocked once the model reports wasStarted.
                    operationBlockLayerUI.setBlock(model.isWasStarted());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("wasStarted", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "configBlockLayerUI.block", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("wasStarted", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Blocked once the run has started or the model is CANCELED; example: a wizard
                    // cancelled before any start still gets its configuration blocked.
                    configBlockLayerUI.setBlock(model.isWasStarted() || WizardUtil.acceptStates(model.getModelState(), WizardOperationState.CANCELED));
                }
            }

            @Override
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
        registerDataBinding(new DefaultJAXXBinding(this, "cancelAction.visible", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The cancel button is visible in every state other than the three final ones.
                    cancelAction.setVisible(WizardUtil.rejectStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "closeOnCanceledOrFailedAction.visible", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Together with the closeAction binding, this gives exactly one close button
                    // in a final state: this one for CANCELED or FAILED, and closeAction for
                    // SUCCESSED.
                    closeOnCanceledOrFailedAction.setVisible(WizardUtil.acceptStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.FAILED));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "closeAction.visible", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    closeAction.setVisible(WizardUtil.acceptStates(model.getModelState(), WizardOperationState.SUCCESSED));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "previousAction.enabled", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("previousStep", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Enabled exactly when the model has a previous step.
                    previousAction.setEnabled(model.getPreviousStep() != null);
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("previousStep", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "previousAction.visible", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Hidden while RUNNING and in the final states; the next button uses the same
                    // set of states, so the two show and hide together.
                    previousAction.setVisible(WizardUtil.rejectStates(model.getModelState(), WizardOperationState.CANCELED, WizardOperationState.RUNNING, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "nextAction.enabled", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("nextStep", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("validStep", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Both conditions must hold, and the binding listens to both properties;
                    // example: with a next step present but validStep false, the button stays
                    // disabled.
                    nextAction.setEnabled(model.getNextStep() != null && model.isValidStep());
                }
            }

            @Override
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
        registerDataBinding(new DefaultJAXXBinding(this, "nextAction.visible", true) {
            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("model", this);
                if (model != null) {
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Same hidden states as the previous button, so the navigation pair is never
                    // shown during or after a run.
                    nextAction.setVisible(WizardUtil.rejectStates(model.getModelState(), WizardOperationState.RUNNING, WizardOperationState.CANCELED, WizardOperationState.SUCCESSED, WizardOperationState.FAILED));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("model", this);
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
    }
}
