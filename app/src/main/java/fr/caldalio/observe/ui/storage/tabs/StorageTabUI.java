/*
 * Abstract Swing panel for one step of a storage wizard: a progress bar sits at the top, an empty
 * content panel in the center and a read-only description area at the bottom. Every constructor
 * ends in $initialize, which creates the handler, looks the StorageUIModel up in the context,
 * builds the components and registers three bindings. $completeSetup then lays the panel out and
 * applies those bindings, so the progress bar follows the model's "step" and "steps" properties.
 * Subclasses supply getStep and init, and destroy releases the panel through UIHelper.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.StorageStep;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.wizard.WizardStepUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public abstract class StorageTabUI extends JPanel implements
        WizardStepUI<StorageStep, StorageUIModel>, JAXXObject {

    /** The constant BINDING_PROGRESS_MAXIMUM */
    public static final String BINDING_PROGRESS_MAXIMUM = "progress.maximum";
    /** The constant BINDING_PROGRESS_STRING */
    public static final String BINDING_PROGRESS_STRING = "progress.string";
    /** The constant BINDING_PROGRESS_VALUE */
    public static final String BINDING_PROGRESS_VALUE = "progress.value";
    /**
     * Compressed descriptor string, read only by $getJAXXObjectDescriptor, which decodes it
     * through JAXXUtil on each call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XTW8bRRieuLHznbRNGlooKHWL5KjtukklLkVQOx/EqZOG2EUROYTx7tiZdndnOzMbb7BA/AR+Aty5IHHjhDhw5sAF8RcQ6oEr4p1Ze9euN930AJayjmfej2feed6P/e5PlBUc3XiKg8DgviupQ4zt0sHB48ZTYsp1IkxOPck4Cj8jGZQ5RFNWtC4kunlYVerFrnpxjTkec4nbp/2giiaFPLWJOCZESvT2oIYpRLEWbT8IPJ/3rEagkqx+8+KvzNfWV99mEAo8QDcOR1lK04pPMlpFGWpJdBk8neCijd0WwODUbQHeGbW2ZmMhdrFDnqMv0VgV5TzMwZhE+fMfWdvQ+oEn0bjEjT3sElui201uUG4ZrCEIPyGGTw0BirhFDBASRi38UceNJxXP0yZyEo0dY9eyCZdo9TX0t0Kl2EzWYZYCUTjbSFf/SWVHicaq47e29QnuQeRUkAJDtCFmRriqhCZiWY+zFicCaHJ1ULa7XsZciV6Oz2cyV0Ik1c+FQWNzPdpR5ipfEr0xYLNmcmbbamdQb6pPT6IrAzp1EsgSJ1iJvukBf94a4A8w04iZGVNn5BBluQ/LcK7DYTLvw1ZI46sv0VgZ1Lv/LM7/9uMfP2z2uDsPvq8kivalHnAKAurB7VPlei4kri+pXdzB3oNDNCGIDXmr8/J6ArBadxvAgb9LSt1Q6sYWFsdgIjv2+08/L3726wWU2USTNsPWJlbyFTQhj+G+jpltBd6HDzWi6fY4PC/C3wWJJpogDbyzIUzZJrYFfOeYh5/7fQszDcYtwvcwhTu2eusBxOl6QpwisI2JX/6er33/sBerEcB+7UzxOF7ZT1GOujZ1ic70bhInZvaUJ4hvsThZk9IXqQTerjNmA227CfGufi4PhWREoukjl8myzcxnQDWJRiX34axKfEUfQv13X9mc2oYkbRBLUTfd7FiTcQdLuOHZTt6yijs7xVP45L9ItD29fbCOJdmj5jOShhmucdIC4U3tYMi+RAtAgHYdAr5hUYh0zaaWqkQ3OpC0TdoyqKglCBSWQXX2KKTmY3eTmb54VThmFeDYSArozP8Fa/LckFQ6YF+yPeb5oJiPcZR6q7u+0yA8tKaBTKgz7BOh2qPGAOmtlrR02ZdS1a6bgyfqNxKKgKlkFvSLplMs1+wyYLXDeMtwfVBzDZ1xbWq1iBRGiwrorpDO1I0YY1iOSPZ/KRYV5wKRhWKhjr9OTOhCIB8XkckmtSXhg6UmKdckWlQmwrqg47jhKi0r2h8KeiL4hc3I4Trz4VmlQqYH8XzGp8sEuzA/NFiZBelGF7FpEg+KZzRy1E891Qve6ST0QihThqkKWPKtzPUCVsWnhEdTxlnuR1WVV1mSUuUnoWVAq62oTo5mTXW2Bgvu8jAU17SJOscnhAtsPyKnIrqWXj8YwuqpKqkNhDxPC9OMq/m+BxwmHFCsdIbnHJiKYKwh3Kjs1o/eO1qvfFSp1472SvX6xv5uUsAUiDHVuVqA/DUB3H0VgPWNtcpOqXo/zXlW99j/wvVqmuucdr2aVolzNj5lcENooeOS9lJZt/uqXtNVLhcOABLd0vtVaM2hTGGN2Ywb5Wpp7dGdlTsqXZJKWd8A7aVXkDEHB9TxHSBdR8+7BpSumiSeKCwbgn5ONKYZ6loEQuXo8tTHa6HfBST6uANqvYE1fEEoDJirgIFgcKmwvHxn6Qyfymn2BNsqZ5Y7K0u3l85hTQENAUXT0xlFpW/qTosRsOWiyWzfcbcIhlv4hJK2RFjfzXYVN4hdkIV8jzeQyQ60gb5pOg+HjKgEWOFdAbvwzsBLUQUo5KkbdpOu/Mq95It9ebpPw34huRqNE2gvg0ujnLWhQo7cT3Lb/3JwjnBFBJ99HyYlvNQA8sCdfDBkekQ958HivwZr4+pjDwAA";
    private static final Log log = LogFactory.getLog(StorageTabUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Ids of bindings being processed right now; processDataBinding checks this list to stop a
     * binding from re-entering itself.
     */
    protected List<Object> $activeBindings = new ArrayList<Object>();
    protected Map<String, Object> $bindingSources = new HashMap<String, Object>();
    /**
     * Registered bindings keyed by id; being a TreeMap, the key set handed to
     * JAXXUtil.applyDataBinding in $completeSetup is in sorted id order.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();
    /**
     * Every object built in $initialize is stored here under its id, including this panel as
     * "tabPanel", and getObjectById reads from it.
     */
    protected Map<String, Object> $objectMap = new HashMap<String, Object>();
    protected Map<?, ?> $previousValues = new HashMap<Object, Object>();
    /**
     * Becomes true at the start of $completeSetup; until then the binding methods and the
     * addChildren methods do nothing, and afterwards a second $initialize call returns at once.
     */
    private boolean allComponentsCreated;
    /**
     * Backing store for all the context getters and setters; createModel reads the StorageUIModel
     * from it.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();
    protected JPanel content;
    protected JTextArea description;
    protected JScrollPane descriptionPane;
    protected StorageTabUIHandler handler;
    protected StorageUIModel model;
    protected JProgressBar progress;
    protected StorageTabUI tabPanel = this;
    private JPanel $JPanel0;

    @Override
    public abstract StorageStep getStep();

    public abstract void init();

    /**
     * Empties the description before handing the panel to UIHelper.destroy; finalize also calls
     * this, so it can run on a panel that was destroyed already.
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
     * Replaces the whole description text; description always exists by now because
     * createDescription runs during construction.
     */
    protected void setDescriptionText(String text) {
        description.setText(text);
    }

    /**
     * Takes a zero-based step index and passes the label key to I18n.t with the one-based
     * position, the count and the translated step label. For example, currentStep 0 and nbStep 3
     * give the arguments 1, 3 and the label. If getStep() returns null, the result is an empty
     * string.
     */
    protected String getProgressString(int currentStep, int nbStep) {
        StorageStep step = getStep();
        String txt = "";
        if (step != null) {
            txt = I18n.n("observe.storage.step.label");
            txt = I18n.t(txt,
                    currentStep + 1,
                    nbStep,
                    I18n.t(step.getLabel()));
        }
        return txt;
    }

    /** Default constructor */
    public StorageTabUI() {
        super();
        $initialize();
    }

    public StorageTabUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public StorageTabUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public StorageTabUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    /**
     * The parent context is attached before $initialize runs, so the model lookup in createModel
     * happens afterwards.
     */
    public StorageTabUI(JAXXContext parentContext) {
        super();
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageTabUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageTabUI(JAXXContext parentContext, LayoutManager layout) {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageTabUI(JAXXContext parentContext,
                        LayoutManager layout,
                        boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Decodes the descriptor again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Registers the binding's listeners only once setup is complete and the id is known, then
     * always calls processDataBinding so the target gets the current model value straight away.
     */
    public void applyDataBinding(String id) {
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * Unless forced, returns at once when the id is already active, which stops a binding whose
     * update fires another change from recursing. A forced call on an active id adds a second
     * entry, and since List.remove drops one occurrence, the outer entry stays until that outer
     * call ends. The finally block clears the entry even if the binding throws.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        $activeBindings.add(id);
        try {
            if (allComponentsCreated && $bindings.containsKey(id)) {
                getDataBinding(id).processDataBinding();
            }
        } finally {
            $activeBindings.remove(id);
        }
    }

    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    /**
     * A binding with an id that is already registered replaces the earlier one.
     */
    public void registerDataBinding(JAXXBinding binding) {
        $bindings.put(binding.getId(), binding);
    }

    /**
     * Detaches the binding's listeners but leaves it in $bindings, so applyDataBinding can attach
     * it again later.
     */
    public void removeDataBinding(String id) {
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T> T getContextValue(Class<T> type) {
        return delegateContext.getContextValue(type, null);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T> T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    /**
     * Searches the Swing ancestors of this panel for the first container of the given class, using
     * SwingUtil.
     */
    @SuppressWarnings({"unchecked"})
    public <O extends Container> O getParentContainer(Class<O> klass) {
        return SwingUtil.getParentContainer(this, klass);
    }

    @SuppressWarnings({"unchecked"})
    public <O extends Container> O getParentContainer(Object fromComponent, Class<O> klass) {
        return SwingUtil.getParentContainer(fromComponent, klass);
    }

    public <T> void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> type, String name) {
        delegateContext.removeContextValue(type, name);
    }

    @Override
    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    public JPanel getContent() {
        return content;
    }

    public JTextArea getDescription() {
        return description;
    }

    public JScrollPane getDescriptionPane() {
        return descriptionPane;
    }

    public StorageTabUIHandler getHandler() {
        return handler;
    }

    public StorageUIModel getModel() {
        return model;
    }

    public JProgressBar getProgress() {
        return progress;
    }

    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    /**
     * Puts description inside the scroll pane's viewport so long text scrolls instead of growing
     * the panel.
     */
    protected void addChildrenToDescriptionPane() {
        if (!allComponentsCreated) {
            return;
        }
        descriptionPane.getViewport().add(description);
    }

    /**
     * BorderLayout regions: the progress holder goes north, content center and the description
     * pane south.
     */
    protected void addChildrenToTabPanel() {
        if (!allComponentsCreated) {
            return;
        }
        add($JPanel0, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        add(descriptionPane, BorderLayout.SOUTH);
    }

    protected void createContent() {
        $objectMap.put("content", content = new JPanel());
        content.setName("content");
    }

    /**
     * Three wrapped rows, broken at word boundaries; it is neither editable nor focusable, so its
     * text changes only through setText calls such as setDescriptionText and destroy.
     */
    protected void createDescription() {
        $objectMap.put("description", description = new JTextArea());
        description.setName("description");
        description.setColumns(15);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        description.setFocusable(false);
        description.setEditable(false);
        description.setRows(3);
    }

    protected void createDescriptionPane() {
        $objectMap.put("descriptionPane", descriptionPane = new JScrollPane());
        descriptionPane.setName("descriptionPane");
    }

    protected void createHandler() {
        $objectMap.put("handler", handler = new StorageTabUIHandler());
    }

    /**
     * The model is not built here but looked up by type in the context; every binding checks model
     * for null before using it.
     */
    protected void createModel() {
        $objectMap.put("model", model = getContextValue(StorageUIModel.class));
    }

    /**
     * Determinate bar with painted text; its maximum, value and string come only from the bindings
     * registered in $registerDefaultBindings.
     */
    protected void createProgress() {
        $objectMap.put("progress", progress = new JProgressBar());
        progress.setName("progress");
        progress.setIndeterminate(false);
        progress.setStringPainted(true);
    }

    /**
     * The flag has to be set first, or both addChildren methods would return without adding
     * anything. Applying the bindings last attaches the model listeners and pushes the current
     * maximum, value and label into progress, which by then is already inside $JPanel0.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToTabPanel();
        $JPanel0.add(progress, BorderLayout.CENTER);
        addChildrenToDescriptionPane();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setBorder(new LineBorder(Color.BLACK, 1, true));
        descriptionPane.setColumnHeaderView(new JLabel(
                I18n.t("observe.common.description"),
                UIHelper.getUIManagerActionIcon("information"), SwingConstants.LEADING));
    }

    /**
     * Order matters: the handler and model exist before the components, and bindings are
     * registered only after progress is created, because they write to it. $completeSetup runs
     * last, once everything it lays out and binds exists.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return; // avoid any new initialisation
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("tabPanel", tabPanel);
        createHandler();
        createModel();
        $objectMap.put("$JPanel0", $JPanel0 = new JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new BorderLayout());
        createProgress();
        createContent();
        createDescriptionPane();
        createDescription();
        this.setName("tabPanel");
        this.setLayout(new BorderLayout());
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * The three bindings all drive the progress bar and listen for property changes on the model;
     * each one does nothing while model is null.
     */
    private void $registerDefaultBindings() {
        // Sets the maximum to the number of steps, so it only needs to listen to "steps".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROGRESS_MAXIMUM, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener(
                            "steps", this);
                }
            }

            @Override
            public void processDataBinding() {
                // If the steps list is null, the maximum keeps its previous value.
                if (model != null && model.getSteps() != null) {
                    progress.setMaximum(model.getSteps().size());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener(
                            "steps", this);
                }
            }
        });
        // The label depends on both the current step's index and the step count, so this binding
        // listens to "step" and to "steps".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROGRESS_STRING, true, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener(
                            "step", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener(
                            "steps", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Passes the zero-based index of the current step; getProgressString adds one for
                // display.
                if (model != null && model.getSteps() != null) {
                    progress.setString(getProgressString(
                            model.getStepIndex(model.getStep()),
                            model.getSteps().size()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener(
                            "step", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener(
                            "steps", this);
                }
            }
        });
        // Follows the current step, so only "step" is listened to.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROGRESS_VALUE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener(
                            "step", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The value is the one-based position, so the bar fills to the end on the last
                    // step: with 3 steps and index 1, the value is 2 out of a maximum of 3.
                    progress.setValue(1 + model.getStepIndex(model.getStep()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener(
                            "step", this);
                }
            }
        });
    }
}
