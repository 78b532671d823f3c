/*
 * Base panel for the client's forms: a toolbar at the top, a body in the centre and an action
 * table at the bottom, with its model taken from the JAXX context. It implements JAXXObject by
 * delegating to an object map, a binding map and a context. Each constructor calls $initialize,
 * which runs six steps in a fixed order: create components, register bindings, attach children,
 * apply bindings, set properties, finish. Subclasses override these steps and call super first, so
 * the base components exist before theirs. Because this runs inside the FormUI constructor,
 * subclass field initializers have not run yet when the overridden steps execute.
 */
package fr.caldalio.observe.client.form;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.jdesktop.beans.AbstractBean;
import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObject;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;
import org.nuiton.jaxx.runtime.swing.SwingUtil;
import org.nuiton.jaxx.runtime.swing.Table;

/**
 * The base of the client's forms: a body, a table of actions below it and a toolbar above it with
 * a button that shows the technical information of the data, on a model found in the context. Subclasses add their
 * components and bindings in the numbered steps of {@link #$initialize()}, which every
 * constructor runs.
 */
public abstract class FormUI extends JPanel implements JAXXObject {

    private static final long serialVersionUID = 1L;

    /**
     * Maps ids to the created objects so that getObjectById can find them; each create method
     * registers its object under the field's name.
     */
    protected final Map<String, Object> $objectMap = new HashMap<>();

    /** Sorted by id, so bindings are applied in a stable order. */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    /**
     * Ids of the bindings being processed right now, used by processDataBinding to stop a binding
     * from re-entering itself.
     */
    protected final List<Object> $activeBindings = new ArrayList<>();

    /**
     * Every context read and write of this object goes through here, with a null name when the
     * caller gives none.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    protected AbstractBean model;

    protected JPanel body;

    protected Table actions;

    protected JButton showTechnicalInformations;

    protected JToolBar toolbarActions;

    protected FormUI() {
        $initialize();
    }

    protected FormUI(JAXXContext parentContext) {
        // The parent context is set up before $initialize, so it is already in place when
        // createModel reads the model from the context.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /** @param id the name of the form */
    protected FormUI(String id) {
        this(id, null);
    }

    protected FormUI(JAXXContext parentContext, String id) {
        this(parentContext, id, null);
    }

    /** @param container the container the form is added to, or null */
    protected FormUI(String id, Container container) {
        // The name is set and the form is added to the container only after initialization, so the
        // container receives a fully built panel; a null container leaves it unattached.
        $initialize();
        place(id, container);
    }

    protected FormUI(JAXXContext parentContext, String id, Container container) {
        JAXXUtil.initContext(this, parentContext);
        $initialize();
        place(id, container);
    }

    private void place(String id, Container container) {
        setName(id);
        if (container != null) {
            container.add(this);
        }
    }

    /** @return the handler that runs the form's actions */
    public abstract Object getHandler();

    public AbstractBean getModel() {
        return model;
    }

    public JButton getShowTechnicalInformations() {
        return showTechnicalInformations;
    }

    /** @return the value selected in the list, or null */
    protected Object getSelectedBean(JList<?> list) {
        return list.getSelectedValue();
    }

    protected void createModel() {
        // The model is whatever AbstractBean the context holds when step one runs; the
        // constructors without a parent context read only this form's own context.
        $objectMap.put("model", model = getContextValue(AbstractBean.class));
    }

    protected void createBody() {
        $objectMap.put("body", body = new JPanel(new BorderLayout()));
    }

    protected void createActions() {
        $objectMap.put("actions", actions = new Table());
    }

    protected void createShowTechnicalInformations() {
        $objectMap.put("showTechnicalInformations", showTechnicalInformations = new JButton());
    }

    protected void createToolbarActions() {
        $objectMap.put("toolbarActions", toolbarActions = new JToolBar());
        toolbarActions.setFloatable(false);
    }

    protected void $initialize() {
        $initialize_01_createComponents();
        $initialize_02_registerDataBindings();
        $initialize_03_finalizeCreateComponents();
        $initialize_04_applyDataBindings();
        $initialize_05_setProperties();
        $initialize_06_finalizeInitialize();
    }

    protected void $initialize_01_createComponents() {
        createModel();
        createBody();
        createActions();
        createShowTechnicalInformations();
        createToolbarActions();
        // The layout is set after the components are created and before step three adds them at
        // BorderLayout positions.
        setLayout(new BorderLayout());
    }

    protected void $initialize_02_registerDataBindings() {
    }

    protected void $initialize_03_finalizeCreateComponents() {
        // A subclass may override createShowTechnicalInformations to leave the button null, in
        // which case the toolbar stays empty.
        if (showTechnicalInformations != null) {
            toolbarActions.add(showTechnicalInformations);
        }
        add(toolbarActions, BorderLayout.NORTH);
        add(body, BorderLayout.CENTER);
        add(actions, BorderLayout.SOUTH);
    }

    /** The subclasses apply the bindings once they have registered theirs. */
    protected void $initialize_04_applyDataBindings() {
    }

    protected void $initialize_05_setProperties() {
    }

    protected void $initialize_06_finalizeInitialize() {
    }

    // ------------------------------------------------------------------ JAXXObject

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    @Override
    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    @Override
    public void registerDataBinding(JAXXBinding binding) {
        // A binding registered with an id that is already present replaces the earlier one.
        $bindings.put(binding.getId(), binding);
    }

    @Override
    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(new JAXXBinding[0]);
    }

    @Override
    public void applyDataBinding(String id) {
        // Unknown ids are skipped here, and processDataBinding then does nothing for them either.
        if ($bindings.containsKey(id)) {
            $bindings.get(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    /** A binding that runs is not run again from within itself, unless forced. */
    @Override
    public void processDataBinding(String id, boolean force) {
        // Example: while binding a runs, a change it causes calls processDataBinding(a) again and
        // is skipped. With force true it runs anyway, a is added a second time and each remove
        // drops one occurrence, so the list balances out.
        if (force || !$activeBindings.contains(id)) {
            $activeBindings.add(id);
            try {
                if ($bindings.containsKey(id)) {
                    $bindings.get(id).processDataBinding();
                }
            } finally {
                $activeBindings.remove(id);
            }
        }
    }

    @Override
    public void removeDataBinding(String id) {
        if ($bindings.containsKey(id)) {
            $bindings.get(id).removeDataBinding();
        }
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Overrides the protected Component method only to make it public, as JAXXObject requires.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public <O extends Container> O getParentContainer(Class<O> clazz) {
        return SwingUtil.getParentContainer(this, clazz);
    }

    @Override
    public <O extends Container> O getParentContainer(Object source, Class<O> clazz) {
        return SwingUtil.getParentContainer(source, clazz);
    }

    @Override
    public <T> void setContextValue(T o) {
        // Uses a null name, the same one that the one-argument getContextValue and
        // removeContextValue use.
        delegateContext.setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz) {
        return delegateContext.getContextValue(clazz, null);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz) {
        delegateContext.removeContextValue(clazz, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }
}
