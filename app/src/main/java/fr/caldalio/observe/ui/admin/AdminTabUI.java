/*
 * Builds an abstract Swing panel for one step of an administration wizard: a progress bar on top,
 * a card area with one card per WizardState in the center, and a read-only description at the
 * bottom. Construction runs initialize, which reads the AdminUIModel and ObserveConfig through the
 * JAXX context, derives the step model and the two storage models from that model, creates each
 * component and records it in $objectMap by id. completeSetup then assembles the component tree
 * and applies the data bindings. Four bindings keep the progress bar's maximum, value, text and
 * indeterminate flag in line with the model's steps, current step and state. State changes, and
 * the model's message events for this tab's step, are passed to the AdminTabUIHandler returned by
 * getHandler.
 */
package fr.caldalio.observe.ui.admin;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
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
import jaxx.runtime.swing.CardLayout2;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.wizard.WizardStepUI;
import jaxx.runtime.swing.wizard.ext.WizardState;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Listens to the model for "message" events and exposes its components by id and its bindings by
 * id through the JAXXObject methods.
 */
public abstract class AdminTabUI extends JPanel implements WizardStepUI<AdminStep, AdminUIModel>, PropertyChangeListener, JAXXObject {


    /**
     * Id of the binding that sets the progress bar's indeterminate flag; it equals the id
     * registered in registerDefaultBindings, so applyDataBinding or processDataBinding with this
     * constant reaches that binding.
     */
    public static final String BINDING_PROGRESS_INDETERMINATE = "progress.indeterminate";


    /**
     * Id of the binding that sets the progress bar's maximum from the number of steps.
     */
    public static final String BINDING_PROGRESS_MAXIMUM = "progress.maximum";


    /**
     * Id of the binding that sets the text painted on the progress bar.
     */
    public static final String BINDING_PROGRESS_STRING = "progress.string";


    /**
     * Id of the binding that sets the progress bar's current value from the current step.
     */
    public static final String BINDING_PROGRESS_VALUE = "progress.value";


    /**
     * Compressed object descriptor, decoded anew by JAXXUtil on each call to
     * $getJAXXObjectDescriptor; it is kept as opaque data.
     */
    private static final String jaxxObjectDescriptor="H4sIAAAAAAAAAL1Yy28bxxkfKRb1siQndhQbdVOaUQASlVaS08fBdWqKImM6FC2YVGxUQJTh7oiaeHdnMzNrkSZS9E/on9DeeynQW09FDz33kEuQf6Eoeug1yDez3Be5FNmDK8Ara+Z7/Oab7zl/+hdaEBzd+xL3egb3XUkdYjwpv3jxtPMlMeUhESannmQcBT9z82j+FK1a0bqQ6IPThmLfHbLvVpjjMZe4Ce4HDbQiZN8m4oIQKdGP0xymELutaPtBz/N5KDUClSX1D//59/zvrd/9cR6hngfoPoSj5KdxxSe51kDz1JLoHdD0Cu/a2O0CDE7dLuBdU2sVGwvRxA75Cv0WLTZQzsMchElUmP3IWobm73kSLTuYusfYJTYIOecG5ZbBOoLwV8TwqYEth7pGWX3buHNS9zzNmpNowWGWYtq6kumkfqTIYrZlIYl3FLAWr2Qtm5Iyd4T9hs1MbLeYz00yWYqA8+IuMVrB7zEQ75hgGp6So3ZuxRRrQ2kV5p7TrkR3R5Q8TW7HbIsX2LVswiUqTbfl44A25r6mbCPRvStZW0CTwGkyV8JhGrjPfPCD91PeJi7Bd4wK5lawfz9mXNp6om99D6yhPKs3JA5WFdFyTOtx1uVEQGzdTtMO1w8wV6QfxHYYwlJ/fpgWtnFcbR7Wm5+cjZKUIpL1ZrV6eFarvzjzAse8nXEqMKFN0nw3Iz4bd4gdnUSL38kQr8lGDdBQi4p0L/a6iGMUdCz1eq1cbwCVF2rdTYML9+1Q/M/U55fR/mbIP7Qp+L46gETvpdC1TM5sfbQ0+9qzk2ZTmXWS/tWQQDIvgv/xOH8a36OI4L1IQRqg2n6YlrXROqlUqq3WFdZIkKQV1iKSOwkpE1TGxItb2h/2MlStV8rNSnXc9I2I4nZEMUlRTLuaIJHo3dTdtElPljnBI/oTHG0G8X0rzcSYPYyfhCeneRop4CexT20dsN5WjdqQRiCQN5OC4500z9206Arz+hUbKsQBgzQBmlPgDiCnMDctYCMstqNGimN8NUGiltrq84UH1fBHqUiGOmvEdTYuhHOnaIH7sAx3czpemp/BVlCUb48UZSVQ736/efObv373l1pYiX8Cut/NJE00ElAhwTgepG+qVG8EZdiX1N49wt6DUyhexIYuRHcZdzOAtYbbAA70va3YDcVuPMbiAkQsLH77t79vfvHPt9B8Da3YDFs1rOjraFlewJ1cMNvqeb9+pBFdv1yC7w349xaUzXOglsrFofKeY1vA7xzz8Fd+YmGtw7hF+DFUdEmscL0HdrqbYacIbGf5H/+92frzo9BWc4D9zkTy2F4Lv0E56trUJbpvGbYkmX3KqieIb7G49chqRhDExlIYD8NKRfXXGTPJHDj/mcvkAfQDL8FVoXhK7sNZFbmvD6H+d6lkrj6B3NAhlnLW6WIXzxl3sIQbXh8ULGv36Gi3Dz+FrzNlX3/y4hBLckzNl2QaZrjGFQuIa1rBmHxIDOAAl20weNWiYOmWTS3VStwbmLrNMKhoZRAUS8C6fha45lO3xkxfXGWOdQU4FjIF9Pz/C9bKzJBUOGBfsmPm+cBYiHGUw9Wm73QID6RpIMvqDM+IUM2+xgDhrZY0dZDlYHBInygpJCABUdlekCSd7mK586EH3B8w3jVcH9hcQ0fcJbW6RAqjSwXMChDO1I08xrAcka3/7ZhUzARiAZKFOv4hMaFDBvo4iaycU1sSnk41WbEG9UaJCPKCtmPVVVxWtD9m9Ezwt2qRwkPmw7dBhZxuxNmEXz8g2IVpqMOgHk4XuolNE1pwYkUDVLvvqVrw/iCjC4M0ZZgqgWXfykZoMGi+CY9mp0nqr6ksr6JkSpZfwXowqqtWFK2b6mwd1tvhgSnuaBFtjl8RLrD9KemL6FrCejCG1VNZUgsI/HyamdZc7e/H4MOEA4r9wfjIAvMNjFyEG/Vm++wXZ4f1T+rt1tlxud2uPmtmGUyBWFSVqwvI/0cAO1cBOKxW6kflxkfTlC/oGvsmVN+fpjqnVd+flolz9nDMuzVwyWX+QJf7YLTTWS4XNAAwlOv9BpTmgKZYYTbjxkGjXPl0e39bhUtWKks+B3jToyXvC/LUtfufUUHBw+JHB8jkbtAgT4jM0cF1mjKVr6hrETC5o9OcRMZAP0AYkC71AN+SsFws5R8+zD+nr6GX1QvGcGoB4yw6uEcd34EYiVnVNC2KJUPQ1yQwodAPLhJ9PoDt4YgOBPBHOO0GTzLFlIw6gOull4ql0nZ+giKlaeEVtlVclwb7+Z/mZ5D2tUraWnfU4U00bzSyT7MseNUqmFQZpgXQQteKrrC4t72n7RK63sYgdXOZXhSO/zP40NUunSU8OcjOoGClg82XXc58F+y1NggC4fnjeruaKT3rDWEGLTcvGKev4dTYLtu06zr6VS6n3pkIz/T/1Lz9JjSMjthvQsfIbD1NBZS4JTUvPOfYiwtaVtWDNVfuCO2R8/sw2y4R6GuSNJmukZhtZzju+FCVecb0wDxDQF2TpAd22wkrAtRoBxq8rs062DYS4ozEnDxa2C91EttxgBJ3M4FlPRJMQwe985LjEoBDTYnmKiNaoQnwoBncMZnXh78kzGJt6rWD40BhU9XB6DCrb4i+a15wZgTchmIwJIN2iHr6JSEL8JVPDzPYNctRZvOLhJ1n8IsbJrN9x31MMOSizyi5lKgxiGo6pClt6qIsFkZuWL3fJu+0UMpvF6gbtPvq7+38/l52Vht9VZnBHGudYX+pc5pEPweMR9gFb+GqaujVYmGkCTVSTAWV2hehjAfXP9mCNzq+6GtRUTM7e2pf/xWMvTjfgQoOij8ekz+nvlsg8QdX49oj/hkAAA==";

    private static final Log log = LogFactory.getLog(AdminTabUI.class);


    private static final long serialVersionUID = 1L;

    /**
     * Ids of bindings currently inside processDataBinding; while an id is here, a non-forced
     * request for the same binding is skipped.
     */
    protected List<Object> $activeBindings;

    protected Map<String, Object> $bindingSources;

    /**
     * Registered bindings keyed by id; the TreeMap keeps getDataBindings in id order, and
     * registering an id again replaces the earlier entry.
     */
    protected final Map<String, JAXXBinding> $bindings;

    /**
     * Each component and model created during initialize, keyed by its id and read back by
     * getObjectById; an entry can hold null when its source value was null.
     */
    protected Map<String, Object> $objectMap;

    protected Map<?, ?> $previousValues;

    /**
     * Flag to not execute code before end of init method
     */
    private boolean allComponentsCreated;

    /**
     * Delegate context of this JAXXObject :)
     */
    protected final JAXXContext delegateContext;

    protected JLabel CANCELED_label;

    protected JScrollPane CANCELED_progressionPane;

    protected JLabel FAILED_label;

    protected Table FAILED_panel;

    protected JScrollPane FAILED_progressionPane;

    protected JPanel NEED_FIX_content;

    protected JLabel NEED_FIX_label;

    protected JPanel NEED_FIX_labelPanel;

    protected Table NEED_FIX_panel;

    protected JPanel PENDING_content;

    protected JLabel RUNNING_label;

    protected Table RUNNING_panel;

    protected JScrollPane RUNNING_progressionPane;

    protected JPanel RUNNING_top;

    protected JLabel SUCCESSED_label;

    protected Table SUCCESSED_panel;

    protected JScrollPane SUCCESSED_progressionPane;

    /**
     * Taken from the AdminUIModel during initialize and set to null again by destroy.
     */
    protected StorageUIModel centralSourceModel;

    protected JPanel content;

    protected CardLayout2 contentLayout;

    protected JTextArea description;

    protected JScrollPane descriptionPane;

    protected AdminTabUIHandler handler;

    /**
     * Taken from the AdminUIModel during initialize and set to null again by destroy.
     */
    protected StorageUIModel localSourceModel;

    /**
     * Always this panel itself, recorded in $objectMap under "mainPanel".
     */
    protected AdminTabUI mainPanel;

    protected AdminUIModel model;

    protected ObserveConfig observeConfig;

    protected JProgressBar progress;

    protected JTextArea progression;

    protected JToolBar progressionTop;

    protected JButton progressionTopCopyCliptBoard;

    protected JLabel progressionTopLabel;

    /**
     * The wizard step this tab shows; propertyChange compares it by identity with the model's
     * current step.
     */
    protected AdminStep step;

    /**
     * Derived from the model for this tab's step during initialize.
     */
    protected AdminActionModel stepModel;

    /**
     * Stretching spacer in the progression toolbar, recorded under the id "$Box$Filler0".
     */
    private Box.Filler progressionTopFiller;

    /**
     * Strip at the top of the panel that holds the progress bar, recorded under the id "$JPanel0".
     */
    private JPanel northPanel;

    /**
     * Card shown for the CANCELED state, recorded under the id "$Table0".
     */
    private Table canceledPanel;

    /**
     * Implemented by each concrete tab to finish its own setup against the enclosing AdminUI.
     */
    public abstract void initUI(AdminUI adminUI);

    /**
     * Empties the description, drops the references to both storage models, then hands the panel
     * to UIHelper.destroy; afterwards getLocalSourceModel and getCentralSourceModel return null.
     */
    public void destroy() {
        description.setText("");
        localSourceModel = null;
        centralSourceModel = null;
        UIHelper.destroy(this);
    }

    /**
     * Runs the superclass finalizer and then destroy when the collector finalizes this panel.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only "message" events count, and only while the model's current step is this very step
        // instance; the new value is cast to String before being passed on, so a non-String value
        // would throw a ClassCastException.
        if (evt.getPropertyName().equals("message") && step == model.getStep()) {
            getHandler().writeMessage(this, (String) evt.getNewValue());
        }
    }

    /**
     * Appends the message and a line feed to the progression area, so each call shows as its own
     * line; a null message appends the text "null" by Java string concatenation.
     */
    public void addMessage(AdminStep step, String message) {
        progression.append(message + "\n");
    }

    /**
     * Forwards the new wizard state to the handler together with this tab, so the handler can act
     * on this panel's components.
     */
    public void updateState(WizardState newState) {
        getHandler().updateState(this, newState);
    }

    /**
     * Builds the tab for one step; step is assigned before initialize because createStepModel
     * reads it through getStep.
     */
    protected AdminTabUI(AdminStep step, AdminUI parentContext) {
        super();
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        this.step = step;
        // Fails early unless the parent context holds an AdminUIModel, since createModel reads the
        // model from the context during initialize.
        UIHelper.checkJAXXContextEntry(parentContext, UIHelper.newContextEntryDef(AdminUIModel.class));
        UIHelper.initContext(this, parentContext);
        // initialize runs createStepModel while this.step is set, then createStep sets step to
        // null.
        initialize();
        // Restores the step that createStep cleared during initialize, so getStep and
        // propertyChange see this tab's step.
        this.step = step;
        // Returns at once, because allComponentsCreated is already true after the first call.
        initialize();
    }

    /**
     * Unlike the step constructor, this constructor and the ones below never assign step, so
     * createStepModel receives a null step.
     */
    public AdminTabUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        initialize();
    }

    /**
     * The parent context is attached before initialize, which looks up AdminUIModel and
     * ObserveConfig through getContextValue.
     */
    public AdminTabUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        JAXXUtil.initContext(this, parentContext);
        initialize();
    }

    public AdminTabUI() {
        super();
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        initialize();
    }

    public AdminTabUI(JAXXContext parentContext) {
        super();
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        JAXXUtil.initContext(this, parentContext);
        initialize();
    }

    public AdminTabUI(LayoutManager layout) {
        super(layout);
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        initialize();
    }

    public AdminTabUI(JAXXContext parentContext, LayoutManager layout) {
        super(layout);
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        JAXXUtil.initContext(this, parentContext);
        initialize();
    }

    public AdminTabUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        initialize();
    }

    public AdminTabUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        this.$bindingSources = new HashMap<String, Object>();
        this.$activeBindings = new ArrayList<Object>();
        this.$bindings = new TreeMap<String, JAXXBinding>();
        this.$objectMap = new HashMap<String, Object>();
        this.$previousValues = new HashMap<Object, Object>();
        this.delegateContext = new DefaultJAXXContext();
        this.mainPanel = this;
        JAXXUtil.initContext(this, parentContext);
        initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the descriptor string anew on each call, so callers that need it repeatedly
        // should keep the result.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public void applyDataBinding(String id) {
        // Attaches the named binding's listeners only once the components exist and the id is
        // registered; an unknown id skips this step.
        if (allComponentsCreated && $bindings.containsKey(id)) {
            this.getDataBinding(id).applyDataBinding();
        }
        // Processes the binding once right away so its target picks up the model's current value
        // without waiting for a change event.
        processDataBinding(id);
    }


    public void firePropertyChange(final java.lang.String propertyName, final java.lang.Object oldValue, final java.lang.Object newValue) {
        // Widens JComponent's protected firePropertyChange to public so code outside the panel can
        // fire events on it.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }


    @Override
    public java.util.Map<String, java.lang.Object> get$objectMap() {
        return $objectMap;
    }


    public JAXXBinding getDataBinding(String id) {
        // Returns null for an id that was never registered.
        return $bindings.get(id);
    }


    public JAXXBinding[] getDataBindings() {
        // Returns a snapshot array in id order, since $bindings is a TreeMap; later registrations
        // do not change an array already returned.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }


    @Override
    public java.lang.Object getObjectById(String id) {
        // Looks up a component or model by its $objectMap id, such as "$Table0" for the
        // cancelled-state panel; returns null when the id is absent.
        return $objectMap.get(id);
    }


    public void processDataBinding(String id, boolean force) {
        // Unless force is true, an id already being processed is skipped, which stops a binding
        // whose update fires its own trigger event from recursing.
        if (!force && $activeBindings.contains(id)) {
            // already in process
            return;
        }
        // The id is added before the update and removed in the finally block, so an exception
        // thrown by the binding does not leave it blocked for later calls.
        $activeBindings.add(id);

        try {
            // Before completeSetup, or for an unknown id, only the guard bookkeeping runs and
            // nothing is updated.
            if (allComponentsCreated && $bindings.containsKey(id)) {
                JAXXBinding binding = getDataBinding(id);
                binding.processDataBinding();
            }
        } finally {
            $activeBindings.remove(id);
        }
    }


    public void processDataBinding(String id) {
        // Non-forced form: a re-entrant request for the same id is ignored.
        processDataBinding(id, false);
    }


    public void registerDataBinding(JAXXBinding dataBinding) {
        // Keyed by the binding's own getId, so the id passed to getDataBinding must match the one
        // the binding was built with.
        $bindings.put(dataBinding.getId(), dataBinding);
    }


    public void removeDataBinding(String id) {
        // Detaches the binding's listeners but leaves it in $bindings, so a later applyDataBinding
        // with the same id can attach it again.
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> T getContextValue(Class<T> type) {
        // Reads the unnamed entry of the given type from delegateContext, by passing a null name.
        return delegateContext.getContextValue(type, null);
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }


    public JAXXContext getDelegateContext() {
        return delegateContext;
    }


    @SuppressWarnings({"unchecked"})
    public <O extends Container> O getParentContainer(Class<O> klass) {
        // Walks up from this panel to the first ancestor of the given class, using SwingUtil.
        return SwingUtil.getParentContainer(this, klass);
    }


    @SuppressWarnings({"unchecked"})
    public <O extends Container> O getParentContainer(Object o, Class<O> klass) {
        // Same ancestor search, starting from o instead of this panel.
        return SwingUtil.getParentContainer(o, klass);
    }


    public <T> void removeContextValue(Class<T> clazz) {
        // Removes the unnamed entry of this type, by passing a null name.
        delegateContext.removeContextValue(clazz, null);
    }


    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void setContextValue(T o) {
        // Stores o as an unnamed entry, by passing a null name.
        delegateContext.setContextValue(o, null);
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    /**
     * Reached through the listener built in createProgressionTopCopyCliptBoard, which names this
     * method by a string, so renaming it means changing that string as well.
     */
    public void doActionPerformed__on__progressionTopCopyCliptBoard(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the whole progression text to the clipboard, not only a selection.
        UIHelper.copyToClipBoard(progression.getText());
    }

    public JLabel getCANCELED_label() {
        return CANCELED_label;
    }

    public JScrollPane getCANCELED_progressionPane() {
        return CANCELED_progressionPane;
    }

    public StorageUIModel getCentralSourceModel() {
        return centralSourceModel;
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

    public AdminTabUIHandler getHandler() {
        return handler;
    }

    public StorageUIModel getLocalSourceModel() {
        return localSourceModel;
    }

    public AdminUIModel getModel() {
        return model;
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

    public ObserveConfig getObserveConfig() {
        return observeConfig;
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

    public JToolBar getProgressionTop() {
        return progressionTop;
    }

    public JButton getProgressionTopCopyCliptBoard() {
        return progressionTopCopyCliptBoard;
    }

    public JLabel getProgressionTopLabel() {
        return progressionTopLabel;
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

    public JPanel getRUNNING_top() {
        return RUNNING_top;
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

    public AdminStep getStep() {
        return step;
    }

    public AdminActionModel getStepModel() {
        return stepModel;
    }

    /**
     * Returns the progression toolbar spacer, recorded under the id "$Box$Filler0".
     */
    protected Box.Filler get$Box$Filler0() {
        return progressionTopFiller;
    }

    /**
     * Returns the progress bar strip, recorded under the id "$JPanel0".
     */
    protected JPanel get$JPanel0() {
        return northPanel;
    }

    /**
     * Returns the cancelled-state card, recorded under the id "$Table0".
     */
    protected Table get$Table0() {
        return canceledPanel;
    }

    protected void addChildrenToContent() {
        // Like each addChildrenTo method, does nothing until completeSetup sets
        // allComponentsCreated, so the tree is built only after every component exists.
        if (!allComponentsCreated) {
            return;
        }
        // Each state card is keyed by its WizardState name(), so showing WizardState.FAILED.name()
        // on contentLayout selects FAILED_panel; the progression area and its toolbar are also
        // cards, under "PROGRESSION" and "PROGRESSION_TOP".
        content.add(PENDING_content, WizardState.PENDING.name());
        content.add(NEED_FIX_panel, WizardState.NEED_FIX.name());
        content.add(FAILED_panel, WizardState.FAILED.name());
        content.add(RUNNING_panel, WizardState.RUNNING.name());
        content.add(SUCCESSED_panel, WizardState.SUCCESSED.name());
        content.add(canceledPanel, WizardState.CANCELED.name());
        content.add(progression, "PROGRESSION");
        content.add(progressionTop, "PROGRESSION_TOP");
    }

    protected void addChildrenToDescriptionPane() {
        if (!allComponentsCreated) {
            return;
        }
        // Places the description in the scroll pane's viewport so long text scrolls instead of
        // growing the panel.
        descriptionPane.getViewport().add(description);
    }

    protected void addChildrenToFAILED_panel() {
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds the label at its natural size (weights 0); row 1 holds the progression pane
        // with weights 1.0, so the pane takes all spare width and height.
        FAILED_panel.add(FAILED_label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        FAILED_panel.add(FAILED_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToMainPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Relies on the BorderLayout set near the end of initialize: progress strip on top, card
        // area in the center, description at the bottom.
        add(northPanel, BorderLayout.NORTH);
        // The card area is added through SwingUtil.boxComponentWithJxLayer rather than directly.
        add(SwingUtil.boxComponentWithJxLayer(content), BorderLayout.CENTER);
        add(descriptionPane, BorderLayout.SOUTH);
    }

    protected void addChildrenToNEED_FIX_labelPanel() {
        if (!allComponentsCreated) {
            return;
        }
        NEED_FIX_labelPanel.add(NEED_FIX_label);
    }

    protected void addChildrenToNEED_FIX_panel() {
        if (!allComponentsCreated) {
            return;
        }
        // Same two-row pattern as the failed panel: the label strip, whose background
        // completeSetup sets to white, then the content panel that takes the spare space.
        NEED_FIX_panel.add(NEED_FIX_labelPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        NEED_FIX_panel.add(NEED_FIX_content, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToProgressionTop() {
        if (!allComponentsCreated) {
            return;
        }
        // Label, then a stretching spacer, then the copy button, so the spacer pushes the button
        // toward the far end of the toolbar.
        progressionTop.add(progressionTopLabel);
        progressionTop.add(progressionTopFiller);
        progressionTop.add(progressionTopCopyCliptBoard);
    }

    protected void addChildrenToRUNNING_panel() {
        if (!allComponentsCreated) {
            return;
        }
        // Unlike the failed panel, row 0 gets weighty 0.3 and row 1 weighty 0.7, so spare height
        // is shared: of 100 spare pixels about 30 go to the label strip and 70 to the progression
        // pane.
        RUNNING_panel.add(RUNNING_top, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        RUNNING_panel.add(RUNNING_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToRUNNING_top() {
        if (!allComponentsCreated) {
            return;
        }
        RUNNING_top.add(RUNNING_label, BorderLayout.CENTER);
    }

    protected void addChildrenToSUCCESSED_panel() {
        if (!allComponentsCreated) {
            return;
        }
        // Same 0.3 to 0.7 split of spare height as the running panel.
        SUCCESSED_panel.add(SUCCESSED_label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        SUCCESSED_panel.add(SUCCESSED_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createCANCELED_label() {
        CANCELED_label = new JLabel();
        $objectMap.put("CANCELED_label", CANCELED_label);
        CANCELED_label.setName("CANCELED_label");
        CANCELED_label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createCANCELED_progressionPane() {
        CANCELED_progressionPane = new JScrollPane();
        $objectMap.put("CANCELED_progressionPane", CANCELED_progressionPane);
        CANCELED_progressionPane.setName("CANCELED_progressionPane");
    }

    protected void createCentralSourceModel() {
        // Requires createModel to have run first; with a null model this call throws.
        centralSourceModel = getModel().getCentralSourceModel();
        $objectMap.put("centralSourceModel", centralSourceModel);
    }

    protected void createContent() {
        content = new JPanel();
        $objectMap.put("content", content);
        content.setName("content");
        // contentLayout must already exist here, which is why createContentLayout runs earlier in
        // initialize.
        content.setLayout(contentLayout);
    }

    protected void createContentLayout() {
        contentLayout = new CardLayout2();
        $objectMap.put("contentLayout", contentLayout);
        contentLayout.setUseOnlyVisibleComponentDimension(true);
    }

    protected void createDescription() {
        description = new JTextArea();
        $objectMap.put("description", description);
        description.setName("description");
        // Read-only and unfocusable, wrapping at word boundaries; 15 columns sets its preferred
        // width.
        description.setColumns(15);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        description.setFocusable(false);
        description.setEditable(false);
    }

    protected void createDescriptionPane() {
        descriptionPane = new JScrollPane();
        $objectMap.put("descriptionPane", descriptionPane);
        descriptionPane.setName("descriptionPane");
    }

    protected void createFAILED_label() {
        FAILED_label = new JLabel();
        $objectMap.put("FAILED_label", FAILED_label);
        FAILED_label.setName("FAILED_label");
    }

    protected void createFAILED_panel() {
        FAILED_panel = new Table();
        $objectMap.put("FAILED_panel", FAILED_panel);
        FAILED_panel.setName("FAILED_panel");
    }

    protected void createFAILED_progressionPane() {
        FAILED_progressionPane = new JScrollPane();
        $objectMap.put("FAILED_progressionPane", FAILED_progressionPane);
        FAILED_progressionPane.setName("FAILED_progressionPane");
    }

    protected void createHandler() {
        handler = null;
        $objectMap.put("handler", handler);
    }

    protected void createLocalSourceModel() {
        // Requires createModel to have run first; with a null model this call throws.
        localSourceModel = getModel().getLocalSourceModel();
        $objectMap.put("localSourceModel", localSourceModel);
    }

    protected void createModel() {
        // Takes the unnamed AdminUIModel from this panel's context; the step model, both storage
        // models and every binding depend on it.
        model = getContextValue(AdminUIModel.class);
        $objectMap.put("model", model);
    }

    protected void createNEED_FIX_content() {
        NEED_FIX_content = new JPanel();
        $objectMap.put("NEED_FIX_content", NEED_FIX_content);
        NEED_FIX_content.setName("NEED_FIX_content");
    }

    protected void createNEED_FIX_label() {
        NEED_FIX_label = new JLabel();
        $objectMap.put("NEED_FIX_label", NEED_FIX_label);
        NEED_FIX_label.setName("NEED_FIX_label");
    }

    protected void createNEED_FIX_labelPanel() {
        NEED_FIX_labelPanel = new JPanel();
        $objectMap.put("NEED_FIX_labelPanel", NEED_FIX_labelPanel);
        NEED_FIX_labelPanel.setName("NEED_FIX_labelPanel");
    }

    protected void createNEED_FIX_panel() {
        NEED_FIX_panel = new Table();
        $objectMap.put("NEED_FIX_panel", NEED_FIX_panel);
        NEED_FIX_panel.setName("NEED_FIX_panel");
    }

    protected void createObserveConfig() {
        // Takes the unnamed ObserveConfig from this panel's context.
        observeConfig = getContextValue(ObserveConfig.class);
        $objectMap.put("observeConfig", observeConfig);
    }

    protected void createPENDING_content() {
        PENDING_content = new JPanel();
        $objectMap.put("PENDING_content", PENDING_content);
        PENDING_content.setName("PENDING_content");
    }

    protected void createProgress() {
        progress = new JProgressBar();
        $objectMap.put("progress", progress);
        progress.setName("progress");
        // String painting is on so the text set by the progress.string binding is shown on the
        // bar.
        progress.setStringPainted(true);
    }

    protected void createProgression() {
        progression = new JTextArea();
        $objectMap.put("progression", progression);
        progression.setName("progression");
        progression.setColumns(15);
        progression.setLineWrap(true);
        progression.setWrapStyleWord(true);
        progression.setLineWrap(false);
        progression.setFocusable(false);
        // The smaller 10-point font is derived only when the component already has a font.
        if (progression.getFont() != null) {
            progression.setFont(progression.getFont().deriveFont(10f));
        }
        progression.setEditable(false);
    }

    protected void createProgressionTop() {
        progressionTop = new JToolBar();
        $objectMap.put("progressionTop", progressionTop);
        progressionTop.setName("progressionTop");
        // Fixed, transparent toolbar with no painted border, so it sits flush within its card.
        progressionTop.setFloatable(false);
        progressionTop.setOpaque(false);
        progressionTop.setBorderPainted(false);
    }

    protected void createProgressionTopCopyCliptBoard() {
        progressionTopCopyCliptBoard = new JButton();
        $objectMap.put("progressionTopCopyCliptBoard", progressionTopCopyCliptBoard);
        progressionTopCopyCliptBoard.setName("progressionTopCopyCliptBoard");
        // Alt+C triggers the copy button; the tooltip text comes from an I18n key.
        progressionTopCopyCliptBoard.setMnemonic('C');
        progressionTopCopyCliptBoard.setToolTipText(I18n.t("ui.main.body.synchro.action.copy.to.clipBoard"));
        // The listener calls doActionPerformed__on__progressionTopCopyCliptBoard on this panel,
        // named by the string given here.
        progressionTopCopyCliptBoard.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__progressionTopCopyCliptBoard"));
    }

    protected void createProgressionTopLabel() {
        progressionTopLabel = new JLabel();
        $objectMap.put("progressionTopLabel", progressionTopLabel);
        progressionTopLabel.setName("progressionTopLabel");
        // Label text is looked up through I18n when the label is created.
        progressionTopLabel.setText(I18n.t("observe.common.global.progression.description"));
    }

    protected void createRUNNING_label() {
        RUNNING_label = new JLabel();
        $objectMap.put("RUNNING_label", RUNNING_label);
        RUNNING_label.setName("RUNNING_label");
        RUNNING_label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createRUNNING_panel() {
        RUNNING_panel = new Table();
        $objectMap.put("RUNNING_panel", RUNNING_panel);
        RUNNING_panel.setName("RUNNING_panel");
    }

    protected void createRUNNING_progressionPane() {
        RUNNING_progressionPane = new JScrollPane();
        $objectMap.put("RUNNING_progressionPane", RUNNING_progressionPane);
        RUNNING_progressionPane.setName("RUNNING_progressionPane");
    }

    protected void createRUNNING_top() {
        RUNNING_top = new JPanel();
        $objectMap.put("RUNNING_top", RUNNING_top);
        RUNNING_top.setName("RUNNING_top");
        RUNNING_top.setLayout(new BorderLayout());
    }

    protected void createSUCCESSED_label() {
        SUCCESSED_label = new JLabel();
        $objectMap.put("SUCCESSED_label", SUCCESSED_label);
        SUCCESSED_label.setName("SUCCESSED_label");
        SUCCESSED_label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    protected void createSUCCESSED_panel() {
        SUCCESSED_panel = new Table();
        $objectMap.put("SUCCESSED_panel", SUCCESSED_panel);
        SUCCESSED_panel.setName("SUCCESSED_panel");
    }

    protected void createSUCCESSED_progressionPane() {
        SUCCESSED_progressionPane = new JScrollPane();
        $objectMap.put("SUCCESSED_progressionPane", SUCCESSED_progressionPane);
        SUCCESSED_progressionPane.setName("SUCCESSED_progressionPane");
    }

    protected void createStep() {
        // Clears step; createStepModel has already read it, and the step constructor assigns it
        // again after initialize returns.
        step = null;
        $objectMap.put("step", step);
    }

    protected void createStepModel() {
        // Runs before createStep, so getStep still returns the step set by the step constructor;
        // with the other constructors it returns null.
        stepModel = model.getStepModel(getStep());
        $objectMap.put("stepModel", stepModel);
    }

    private void completeSetup() {
        // Set first, since every addChildrenTo method returns at once without it.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        addChildrenToMainPanel();
        // The progress bar fills the center of the top strip.
        northPanel.add(progress, BorderLayout.CENTER);
        addChildrenToContent();
        addChildrenToNEED_FIX_panel();
        addChildrenToNEED_FIX_labelPanel();
        addChildrenToFAILED_panel();
        addChildrenToRUNNING_panel();
        addChildrenToRUNNING_top();
        addChildrenToSUCCESSED_panel();
        // The cancelled card is filled inline with the same 0.3 to 0.7 split of spare height as
        // the running and succeeded cards.
        canceledPanel.add(CANCELED_label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        canceledPanel.add(CANCELED_progressionPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToProgressionTop();
        addChildrenToDescriptionPane();
        // Applies every registered binding, so the progress bar gets its initial maximum, value,
        // text and indeterminate flag; registerDefaultBindings has to run before this point.
        JAXXUtil.applyDataBinding(AdminTabUI.this, $bindings.keySet());
        // One-pixel black border with rounded corners around the whole tab.
        setBorder(new LineBorder(Color.BLACK, 1, true));

        // Allows the card area to be shrunk down to zero size.
        content.setMinimumSize(new Dimension(0, 0));

        NEED_FIX_labelPanel.setBackground(Color.WHITE);

        // Both icons are looked up by action key through SwingUtil from the UIManager.
        progressionTopLabel.setIcon(SwingUtil.getUIManagerActionIcon("wizard-message"));
        progressionTopCopyCliptBoard.setIcon(SwingUtil.getUIManagerActionIcon("report-copy"));

        // The description pane gets a header label with an information icon and I18n text.
        descriptionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.step.description"), "information", SwingConstants.LEADING));
    }

    private void initialize() {
        // Runs only once: after completeSetup the flag makes later calls return immediately.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // inline create mainPanel
        $objectMap.put("mainPanel", mainPanel);

        // The model comes first because the step model, both storage models and the bindings all
        // read it.
        createModel();

        createStepModel();

        createLocalSourceModel();

        createCentralSourceModel();

        createObserveConfig();

        createHandler();

        createStep();

        createContentLayout();
        // Created inline rather than by a create method; it receives the progress bar in
        // completeSetup.
        northPanel = new JPanel();
        $objectMap.put("$JPanel0", northPanel);

        northPanel.setName("$JPanel0");
        northPanel.setLayout(new BorderLayout());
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
        createRUNNING_top();
        createRUNNING_label();
        createRUNNING_progressionPane();

        createSUCCESSED_panel();
        createSUCCESSED_label();

        createSUCCESSED_progressionPane();

        // Created inline; it receives its label and progression pane in completeSetup.
        canceledPanel = new Table();
        $objectMap.put("$Table0", canceledPanel);
        canceledPanel.setName("$Table0");
        createCANCELED_label();

        createCANCELED_progressionPane();

        createProgression();
        createProgressionTop();
        createProgressionTopLabel();
        // Minimum and preferred sizes come from newMinDimension and the maximum from
        // newMaxXDimension, letting the spacer take spare toolbar width.
        progressionTopFiller = new Box.Filler(UIHelper.newMinDimension(), UIHelper.newMinDimension(), UIHelper.newMaxXDimension());
        $objectMap.put("$Box$Filler0", progressionTopFiller);
        progressionTopFiller.setName("$Box$Filler0");
        createProgressionTopCopyCliptBoard();
        createDescriptionPane();
        createDescription();

        // inline initialize mainPanel
        this.setName("mainPanel");
        // Set before completeSetup, which adds children by BorderLayout position.
        this.setLayout(new BorderLayout());

        // Registers the progress bar bindings, which completeSetup then applies.
        registerDefaultBindings();

        completeSetup();
    }

    /**
     * Builds the four progress bar bindings; each applyDataBinding subscribes the binding to named
     * model properties and each removeDataBinding unsubscribes the same names. With a null model
     * all of them do nothing.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(AdminTabUI.this, "progress.maximum", true) {
            @SuppressWarnings({"all"})
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Subscribes to "steps" so changes to the step list reach this binding.
                    model.addPropertyChangeListener("steps", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getSteps() != null) {

                    // Sets the maximum to the step count, for example 4 when the model lists 4
                    // steps; skipped while the list is null.
                    progress.setMaximum(model.getSteps().size());
                }
            }

            @SuppressWarnings({"all"})
            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("steps", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(AdminTabUI.this, "progress.indeterminate", true) {
            @SuppressWarnings({"all"})
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Subscribes to "modelState" so state changes reach this binding.
                    model.addPropertyChangeListener("modelState", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {

                    // The bar is indeterminate exactly while the model's state is RUNNING and
                    // determinate in any other state.
                    progress.setIndeterminate(model.getModelState() == WizardState.RUNNING);
                }
            }

            @SuppressWarnings({"all"})
            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modelState", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(AdminTabUI.this, "progress.string", true, true) {
            @SuppressWarnings({"all"})
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Subscribes to both "step" and "steps", because the text depends on the
                    // current step's index and on the step count.
                    model.addPropertyChangeListener("step", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("steps", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getSteps() != null) {
                    // The text comes from the handler, given the current step's index and the step
                    // count: with 4 steps and index 1 current it is getProgressString(1, 4).
                    progress.setString(getHandler().getProgressString(model.getStepIndex(model.getStep()), model.getSteps().size()));
                }
            }

            @SuppressWarnings({"all"})
            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("step", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("steps", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(AdminTabUI.this, "progress.value", true) {
            @SuppressWarnings({"all"})
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Subscribes to "step" so moving to another step updates the value.
                    model.addPropertyChangeListener("step", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {

                    // The step index is shifted by one: index 0 gives value 1, which against a
                    // maximum of 4 fills a quarter of the bar.
                    progress.setValue(1 + model.getStepIndex(model.getStep()));
                }
            }

            @SuppressWarnings({"all"})
            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("step", this);
                }
            }
        });
    }
}
