/*
 * Builds the shared frame of one storage wizard tab: a progress bar on top, a `content` panel in
 * the centre for subclasses to fill, and a read-only description area at the bottom. Each
 * constructor calls `initialize`, which registers three progress bindings, creates the components,
 * then attaches and applies those bindings in `completeSetup`. The bindings keep the bar's
 * maximum, value and text in step with the model's `steps` and `step` properties. Handler and
 * model are looked up by type in a per-instance context, and the tab's own step is read from its
 * `step` client property.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.StorageStep;
import fr.caldalio.observe.ui.storage.StorageUIHandler;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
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

public abstract class AbstractStorageTabPanelUI extends JPanel implements WizardStepUI<StorageStep, StorageUIModel>, JAXXObject {
  public static final String BINDING_PROGRESS_MAXIMUM = "progress.maximum";
  public static final String BINDING_PROGRESS_STRING = "progress.string";
  public static final String BINDING_PROGRESS_VALUE = "progress.value";
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAI1UTW8bRRh+7cZO3FCSNv0URTImqmw1GjfiUikV1AmK4uBCixtU4UM7uztxppqdWWZm4y1RET+BnwB3LkjcOCEOnDlwQfwFhDhwRbyz66+tXSWWvGu/n8+88zzv939ByWh45zlNEqJjaXnIyH7ryZNPvOfMtx8y42seWaUh+xSKUOzBcjC2Gwvv9jouvTlMb+6oMFKSyansrQ6cN/aFYOaIMWvh7XyGb0yzO3ZvJVGsR1XHoOZV/fafv4vfBF9/VwRIIkS3iEepnpY1OclCB4o8sHAJOx3TpqCyjzA0l33Ee8HZdgQ15mMasi/gK1jsQDmiGotZqJ39yGmNND+JLCxZ6j2kkgkLdw814TogyjNMHzMSc2IwkfYZwSBDWp6xmvq2mxkfDxMP2lGU1itbWFvvpu3akltOBf+S6TsWbqUj8BETF0yTDBGZiZyUWVrfT0tj7iV37ISYAU6BZFYXVJnERlr1NTN48dfzsUP7NtUudGWcsegraXE27u/FfLGVEZG4kq6XhWu5mohZCeE8+bzlqTwLV3I5j1liW5pRF3otQka8lWMEco1MuDYhQ6EHJR2jGc/Vm6Xnp+jKiHn9FWK6gqn3v6trv//054+7IzY6YV2ZGzolJmQJDjRi2nLXeiWjYmy5aD6g0VYPKoYJVGKqtJtzgHWHbgSH/S66dOLSyR41R1iitPjHz79cffbbOSjuwnmhaLBLXXwbKvYI7+tIiSCJPrifInpjsITPVfwWLZQFfaFiJPvlE8kG1W2lA6Y7qa3eeIl+L7VYWE/9HS5ZFlPfUUJpst1p7Xy0sblhdcwaLxMc3c05oxvj9yq//rvW/eH+aHwFPM6N14ZPRlj6HMpcCuyeynmo1LnyXY4MiwM1UeQ8jcKUSKOhRmrp89bMlErI7pAmPIxDCzdOQhUwQfoMJcsiU28QgzpLZ3WBy4BZpkMuqUXalQ6pMPgum3TfWHh0gmkjCWVLqJ4r18YCSd5UbzQ2qq/p6ZqWjqmIsUnjZLN6u3qGag5oBugh5ahZ3I0L7vaS2B1/I70U94vA1B44bUYFC6u+EnEo9xhFdnzG2cACTTmz36EeE/Wn9dpoCeLWCpUkU/qu4SEP2nt4GbjLEOtB+wGVuA91y3fuNm6Xeo3LQ6VDOorfvOMINwv61X1zGvZzFiqHyo8N9cTUrS2xgNu8aUGrASq08N68ttPr6gzjGgvvzXsBtbTqIXnwTt6fKV1wz1Ws+D9uk+3sxwcAAA==";
  protected static final Log log = LogFactory.getLog(AbstractStorageTabPanelUI.class);
  private static final long serialVersionUID = 1L;
  /**
   * Ids of bindings currently being processed; `processDataBinding` uses it to skip a binding that
   * triggers itself again.
   */
  protected List<Object> $activeBindings;
  protected Map<String, Object> $bindingSources;
  /**
   * Bindings keyed by id; the tree map keeps them in id order, and registering a second binding
   * with the same id replaces the first.
   */
  protected final Map<String, JAXXBinding> $bindings;
  /**
   * Maps component ids ("tabPanel", "$JPanel0", "progress", "content", "descriptionPane",
   * "description") to their instances for `getObjectById`.
   */
  protected Map<String, Object> $objectMap;
  protected Map<?, ?> $previousValues;
  /**
   * Set only in `completeSetup`; until then the add-children methods and binding
   * apply/process/remove calls do nothing.
   */
  private boolean allComponentsCreated;
  private boolean contextInitialized;
  protected final JAXXContext delegateContext;
  protected JPanel content;
  protected JTextArea description;
  protected JScrollPane descriptionPane;
  protected JProgressBar progress;
  protected AbstractStorageTabPanelUI tabPanel;
  private JPanel $JPanel0;
  /**
   * Model read once in `initialize`; the bindings attach their listeners to this instance, not to
   * whatever `getModel()` returns later.
   */
  protected StorageUIModel model;

  public AbstractStorageTabPanelUI() {
    this.$activeBindings = new ArrayList();
    this.$bindingSources = new HashMap();
    this.$bindings = new TreeMap();
    this.$objectMap = new HashMap();
    this.$previousValues = new HashMap();

    // Both constructors set this before `initialize`, whose guard returns early when it is false.
    this.contextInitialized = true;

    this.delegateContext = new DefaultJAXXContext();

    this.tabPanel = this;

    initialize();
  }

  public AbstractStorageTabPanelUI(JAXXContext parentContext) {
    this.$activeBindings = new ArrayList();
    this.$bindingSources = new HashMap();
    this.$bindings = new TreeMap();
    this.$objectMap = new HashMap();
    this.$previousValues = new HashMap();

    this.contextInitialized = true;

    this.delegateContext = new DefaultJAXXContext();

    this.tabPanel = this;

    // Copies the parent context in before `initialize`, so that `getModel()` there reads whatever
    // this placed in the delegate context; the no-argument constructor reads the model from a
    // fresh context instead.
    JAXXUtil.initContext(this, parentContext);

    initialize();
  }

  public StorageUIHandler getHandler() {
    return getContextValue(StorageUIHandler.class);
  }

  public StorageUIModel getModel() {
    return getContextValue(StorageUIModel.class);
  }

  public StorageStep getStep() {
    // Throws ClassCastException if the client property holds something other than a StorageStep;
    // returns null when it was never set.
    return (StorageStep)getClientProperty("step");
  }

  /**
   * Empties the description text before handing the whole panel to UIHelper for teardown.
   */
  public void destroy() {
    this.description.setText("");
    UIHelper.destroy(this);
  }

  protected void setDescriptionText(String text) {
    this.description.setText(text);
  }

  /**
   * `currentStep` is zero-based and shown one-based: for index 0 of 4 steps the message receives
   * 1, 4 and the translated step label. Without a `step` client property the result is the empty
   * string, so the bar shows no text.
   */
  protected String getProgressString(int currentStep, int nbStep) {
    StorageStep step = getStep();
    String txt = "";
    if (step != null) {
      txt = I18n.n_("observe.storage.step.label");
      txt = I18n.t(txt, new Object[] {Integer.valueOf(currentStep + 1), Integer.valueOf(nbStep), I18n.t(step
        .getLabel())});
    }
    return txt;
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAI1UTW8bRRh+7cZO3FCSNv0URTImqmw1GjfiUikV1AmK4uBCixtU4UM7uztxppqdWWZm4y1RET+BnwB3LkjcOCEOnDlwQfwFhDhwRbyz66+tXSWWvGu/n8+88zzv939ByWh45zlNEqJjaXnIyH7ryZNPvOfMtx8y42seWaUh+xSKUOzBcjC2Gwvv9jouvTlMb+6oMFKSyansrQ6cN/aFYOaIMWvh7XyGb0yzO3ZvJVGsR1XHoOZV/fafv4vfBF9/VwRIIkS3iEepnpY1OclCB4o8sHAJOx3TpqCyjzA0l33Ee8HZdgQ15mMasi/gK1jsQDmiGotZqJ39yGmNND+JLCxZ6j2kkgkLdw814TogyjNMHzMSc2IwkfYZwSBDWp6xmvq2mxkfDxMP2lGU1itbWFvvpu3akltOBf+S6TsWbqUj8BETF0yTDBGZiZyUWVrfT0tj7iV37ISYAU6BZFYXVJnERlr1NTN48dfzsUP7NtUudGWcsegraXE27u/FfLGVEZG4kq6XhWu5mohZCeE8+bzlqTwLV3I5j1liW5pRF3otQka8lWMEco1MuDYhQ6EHJR2jGc/Vm6Xnp+jKiHn9FWK6gqn3v6trv//054+7IzY6YV2ZGzolJmQJDjRi2nLXeiWjYmy5aD6g0VYPKoYJVGKqtJtzgHWHbgSH/S66dOLSyR41R1iitPjHz79cffbbOSjuwnmhaLBLXXwbKvYI7+tIiSCJPrifInpjsITPVfwWLZQFfaFiJPvlE8kG1W2lA6Y7qa3eeIl+L7VYWE/9HS5ZFlPfUUJpst1p7Xy0sblhdcwaLxMc3c05oxvj9yq//rvW/eH+aHwFPM6N14ZPRlj6HMpcCuyeynmo1LnyXY4MiwM1UeQ8jcKUSKOhRmrp89bMlErI7pAmPIxDCzdOQhUwQfoMJcsiU28QgzpLZ3WBy4BZpkMuqUXalQ6pMPgum3TfWHh0gmkjCWVLqJ4r18YCSd5UbzQ2qq/p6ZqWjqmIsUnjZLN6u3qGag5oBugh5ahZ3I0L7vaS2B1/I70U94vA1B44bUYFC6u+EnEo9xhFdnzG2cACTTmz36EeE/Wn9dpoCeLWCpUkU/qu4SEP2nt4GbjLEOtB+wGVuA91y3fuNm6Xeo3LQ6VDOorfvOMINwv61X1zGvZzFiqHyo8N9cTUrS2xgNu8aUGrASq08N68ttPr6gzjGgvvzXsBtbTqIXnwTt6fKV1wz1Ws+D9uk+3sxwcAAA==");
  }

  /**
   * Attaches the binding's listeners only after all components exist and only for a known id, then
   * always pushes the current value through `processDataBinding`.
   */
  public void applyDataBinding(String binding)
  {
    if ((this.allComponentsCreated) && (this.$bindings.containsKey(binding))) {
      this.$bindings.get(binding).applyDataBinding();
    }
    processDataBinding(binding);
  }

  /**
   * Overridden only to make the inherited protected method public.
   */
  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public Map<String, Object> get$objectMap() {
    return this.$objectMap;
  }

  public JAXXBinding[] getDataBindings() {
    // Snapshot in binding-id order; later registrations do not change the returned array.
    return this.$bindings.values().toArray(new JAXXBinding[this.$bindings.size()]);
  }

  public Object getObjectById(String id) {
    return this.$objectMap.get(id);
  }

  /**
   * Guards against re-entry: if this binding is already running and `force` is false, the call
   * returns at once. The finally block clears the marker even when the binding throws, so later
   * updates are not blocked.
   */
  public void processDataBinding(String binding, boolean force)
  {
    if ((!force) && (this.$activeBindings.contains(binding))) {
      return;
    }
    this.$activeBindings.add(binding);
    try
    {
      if ((this.allComponentsCreated) && (this.$bindings.containsKey(binding)))
        this.$bindings.get(binding).processDataBinding();
    }
    finally {
      this.$activeBindings.remove(binding);
    }
  }

  public void processDataBinding(String binding)
  {
    processDataBinding(binding, false);
  }

  public void registerDataBinding(JAXXBinding binding) {
    this.$bindings.put(binding.getId(), binding);
  }

  public void removeDataBinding(String binding)
  {
    // Unknown ids and calls made before setup completes are ignored.
    if ((this.allComponentsCreated) && (this.$bindings.containsKey(binding)))
      this.$bindings.get(binding).removeDataBinding();
  }

  /**
   * Looks the value up by type alone, with a null name.
   */
  public <T> T getContextValue(Class<T> clazz)
  {
    return this.delegateContext.getContextValue(clazz, null);
  }

  public <T> T getContextValue(Class<T> clazz, String name) {
    return this.delegateContext.getContextValue(clazz, name);
  }

  public JAXXContext getDelegateContext() {
    return this.delegateContext;
  }

  public <O extends Container> O getParentContainer(Class<O> klazz) {
    return SwingUtil.getParentContainer(this, klazz);
  }

  public <O extends Container> O getParentContainer(Object o, Class<O> klazz) {
    return SwingUtil.getParentContainer(o, klazz);
  }

  public <T> void removeContextValue(Class<T> clazz) {
    this.delegateContext.removeContextValue(clazz, null);
  }

  public <T> void removeContextValue(Class<T> clazz, String name) {
    this.delegateContext.removeContextValue(clazz, name);
  }

  public <T> void setContextValue(T o) {
    this.delegateContext.setContextValue(o, null);
  }

  public <T> void setContextValue(T o, String name) {
    this.delegateContext.setContextValue(o, name);
  }

  public JPanel getContent() { return this.content;
  }

  public JTextArea getDescription() {
    return this.description;
  }

  public JScrollPane getDescriptionPane() {
    return this.descriptionPane;
  }

  public JProgressBar getProgress() {
    return this.progress;
  }

  protected JPanel get$JPanel0() {
    return this.$JPanel0;
  }

  /**
   * Puts the description area inside the scroll pane's viewport, so long text scrolls.
   */
  protected void addChildrenToDescriptionPane() {
    if (!this.allComponentsCreated) {
      return;
    }
    this.descriptionPane.getViewport().add(this.description);
  }

  /**
   * Progress row goes North, subclass content Center, and the description South of this
   * BorderLayout panel.
   */
  protected void addChildrenToTabPanel() {
    if (!this.allComponentsCreated) {
      return;
    }
    add(this.$JPanel0, "North");
    add(this.content, "Center");
    add(this.descriptionPane, "South");
  }

  protected void createContent() {
    this.$objectMap.put("content", this.content = new JPanel());
    this.content.setName("content");
  }

  /**
   * Word-wrapping, read-only and unfocusable, sized at 3 rows by 15 columns, so it serves only to
   * display text set through `setDescriptionText`.
   */
  protected void createDescription() {
    this.$objectMap.put("description", this.description = new JTextArea());
    this.description.setName("description");
    this.description.setColumns(15);
    this.description.setLineWrap(true);
    this.description.setWrapStyleWord(true);
    this.description.setFocusable(false);
    this.description.setEditable(false);
    this.description.setRows(3);
  }

  protected void createDescriptionPane() {
    this.$objectMap.put("descriptionPane", this.descriptionPane = new JScrollPane());
    this.descriptionPane.setName("descriptionPane");
  }

  /**
   * Determinate bar that paints its own string; the "progress.string" binding supplies that text.
   */
  protected void createProgress() {
    this.$objectMap.put("progress", this.progress = new JProgressBar());
    this.progress.setName("progress");
    this.progress.setIndeterminate(false);
    this.progress.setStringPainted(true);
  }

  /**
   * The flag must be set first, because both add-children methods return early while it is false.
   * Bindings are applied only after the components exist, since their `processDataBinding` writes
   * to `progress`.
   */
  private void completeSetup() {
    this.allComponentsCreated = true;
    addChildrenToTabPanel();
    this.$JPanel0.add(this.progress, "Center");
    addChildrenToDescriptionPane();
    JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
    setBorder(new LineBorder(Color.BLACK, 1, true));
    // Header above the description: a translated caption with the "information" action icon,
    // placed at the leading edge.
    this.descriptionPane.setColumnHeaderView(new JLabel(I18n.t("observe.common.description"), 
      UIHelper.getUIManagerActionIcon("information"), SwingConstants.LEADING));
  }

  private void initialize()
  {
    // Makes a second call a no-op once components exist, and skips setup entirely if the context
    // flag is false.
    if ((this.allComponentsCreated) || (!this.contextInitialized)) {
      return;
    }

    // Registered before the components exist; they are only attached and applied at the end of
    // `completeSetup`.
    registerDefaultBindings();

    this.$objectMap.put("tabPanel", this);

    // Must run before the bindings are applied, since they attach listeners to this field's value.
    this.model = getModel();

    this.$objectMap.put("$JPanel0", this.$JPanel0 = new JPanel());
    this.$JPanel0.setName("$JPanel0");
    this.$JPanel0.setLayout(new BorderLayout());

    createProgress();

    createContent();

    createDescriptionPane();

    createDescription();

    setName("tabPanel");
    setLayout(new BorderLayout());

    completeSetup();
  }

  private void registerDefaultBindings() {
    // Bar maximum equals the number of steps; it listens to this panel's "model" property and to
    // the model's "steps".
    registerDataBinding(new DefaultJAXXBinding(this, "progress.maximum", true)
    { public void applyDataBinding() {
        AbstractStorageTabPanelUI.this.addPropertyChangeListener("model", this);
        if (AbstractStorageTabPanelUI.this.model != null) {
          AbstractStorageTabPanelUI.this.model.addPropertyChangeListener("steps", this);
        }

      }

      public void processDataBinding()
      {
        // Leaves the maximum untouched while the model or its step list is null.
        if ((AbstractStorageTabPanelUI.this.model != null) && (AbstractStorageTabPanelUI.this.model.getSteps() != null))
          AbstractStorageTabPanelUI.this.progress.setMaximum(AbstractStorageTabPanelUI.this.model.getSteps().size());
      }

      public void removeDataBinding()
      {
        AbstractStorageTabPanelUI.this.removePropertyChangeListener("model", this);
        if (AbstractStorageTabPanelUI.this.model != null)
          AbstractStorageTabPanelUI.this.model.removePropertyChangeListener("steps", this);
      }
    });
    // Bar text is rebuilt through `getProgressString` whenever the current step or the step list
    // changes.
    registerDataBinding(new DefaultJAXXBinding(this, "progress.string", true)
    { public void applyDataBinding() {
        AbstractStorageTabPanelUI.this.addPropertyChangeListener("model", this);
        if (AbstractStorageTabPanelUI.this.model != null) {
          AbstractStorageTabPanelUI.this.model.addPropertyChangeListener("step", this);
        }
        if (AbstractStorageTabPanelUI.this.model != null)
          AbstractStorageTabPanelUI.this.model.addPropertyChangeListener("steps", this);
      }

      public void processDataBinding()
      {
        // Passes the zero-based index of the model's current step and the step count; the
        // displayed number is adjusted by one inside `getProgressString`.
        if ((AbstractStorageTabPanelUI.this.model != null) && (AbstractStorageTabPanelUI.this.model.getSteps() != null))
          AbstractStorageTabPanelUI.this.progress.setString(AbstractStorageTabPanelUI.this.getProgressString(AbstractStorageTabPanelUI.this.model.getStepIndex(AbstractStorageTabPanelUI.this.model.getStep()), AbstractStorageTabPanelUI.this.model.getSteps().size()));
      }

      public void removeDataBinding()
      {
        AbstractStorageTabPanelUI.this.removePropertyChangeListener("model", this);
        if (AbstractStorageTabPanelUI.this.model != null) {
          AbstractStorageTabPanelUI.this.model.removePropertyChangeListener("step", this);
        }
        if (AbstractStorageTabPanelUI.this.model != null)
          AbstractStorageTabPanelUI.this.model.removePropertyChangeListener("steps", this);
      }
    });
    // Bar value is the one-based position of the current step: step index 2 gives value 3, which
    // fills 3/5 of the bar when the maximum from "progress.maximum" is 5.
    registerDataBinding(new DefaultJAXXBinding(this, "progress.value", true)
    { public void applyDataBinding() {
        AbstractStorageTabPanelUI.this.addPropertyChangeListener("model", this);
        if (AbstractStorageTabPanelUI.this.model != null)
          AbstractStorageTabPanelUI.this.model.addPropertyChangeListener("step", this);
      }

      public void processDataBinding()
      {
        // Unlike the other two bindings, this one needs only a non-null model, not a non-null step
        // list.
        if (AbstractStorageTabPanelUI.this.model != null)
          AbstractStorageTabPanelUI.this.progress.setValue(1 + AbstractStorageTabPanelUI.this.model.getStepIndex(AbstractStorageTabPanelUI.this.model.getStep()));
      }

      public void removeDataBinding()
      {
        AbstractStorageTabPanelUI.this.removePropertyChangeListener("model", this);
        if (AbstractStorageTabPanelUI.this.model != null)
          AbstractStorageTabPanelUI.this.model.removePropertyChangeListener("step", this);
      }
    });
  }
}
