package fr.caldalio.observe.ui.content;

import fr.caldalio.observe.DataService;
import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;

import org.jdesktop.jxlayer.JXLayer;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Base of the content screens shown beside the navigation tree: a title bar, a body, and the
 * actions below it. The screen reads what it works with from its context (the main window):
 * help broker, configuration, data context, data service, validation message table and tree
 * helper. Its model and handler are the screen's own {@code XxxUIModel} and {@code XxxUIHandler}
 * when they exist, found by name, else its family's.
 */
public abstract class ContentUI<E extends TopiaEntity> extends JPanel implements JAXXObject, JAXXHelpUI<JAXXHelpBroker> {

    private static final long serialVersionUID = 1L;

    public static final String PROPERTY_DATA_CONTEXT = "dataContext";

    public static final String PROPERTY_CONTENT_TITLE = "contentTitle";

    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    protected Map<String, Object> $objectMap = new HashMap<>();

    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    protected List<Object> $activeBindings = new ArrayList<>();

    protected Map<String, Object> $bindingSources = new HashMap<>();

    protected Map<?, ?> $previousValues = new HashMap<>();

    protected ContentUIModel<E> model;

    protected ContentUIHandler<E> handler;

    protected E bean;

    protected ObserveConfig config;

    protected DataContext dataContext;

    protected DataSource dataSource;

    protected DataService dataService;

    protected JAXXHelpBroker broker;

    protected ObserveTreeHelper treeHelper;

    protected SwingValidatorMessageTableModel errorTableModel;

    protected String contentTitle;

    protected JLabel titleLabel;

    protected JToolBar titleRightToolBar;

    protected JPanel body;

    protected Table actions;

    protected JButton actionDown;

    protected JPanel invisible;

    protected BlockingLayerUI blockLayerUI;

    public ContentUI() {
        $initialize();
    }

    public ContentUI(JAXXContext parentContext) {
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public ContentUI(String id) {
        setName(id);
        $initialize();
    }

    public ContentUI(JAXXContext parentContext, String id) {
        JAXXUtil.initContext(this, parentContext);
        setName(id);
        $initialize();
    }

    public ContentUI(String id, Container parentContainer) {
        setName(id);
        $initialize();
    }

    public ContentUI(JAXXContext parentContext, String id, Container parentContainer) {
        JAXXUtil.initContext(this, parentContext);
        setName(id);
        $initialize();
    }

    /**
     * Reads the context values first (the screens' create methods use them), then makes the model,
     * the handler, the bean being edited and the containers the screens fill.
     */
    private void $initialize() {
        config = getContextValue(ObserveConfig.class);
        dataContext = getContextValue(DataContext.class);
        dataService = getContextValue(DataService.class);
        broker = getContextValue(JAXXHelpBroker.class);
        treeHelper = getContextValue(ObserveTreeHelper.class);
        errorTableModel = getContextValue(SwingValidatorMessageTableModel.class);
        dataSource = ObserveContext.get().getDataSource();
        $objectMap.put(PROPERTY_DATA_CONTEXT, dataContext);
        $objectMap.put("dataSource", dataSource);
        createModel();
        createHandler();
        $objectMap.put("bean", bean = model.getBean());
        blockLayerUI = new BlockingLayerUI();
        $objectMap.put("blockLayerUI", blockLayerUI);
        createBody();
        createActions();
        createActionDown();
        createInvisible();
        titleLabel = new JLabel();
        titleRightToolBar = new JToolBar();
        titleRightToolBar.setFloatable(false);
        titleRightToolBar.setBorderPainted(false);
        JPanel title = new JPanel(new BorderLayout());
        title.add(titleLabel, BorderLayout.CENTER);
        title.add(titleRightToolBar, BorderLayout.EAST);
        JPanel south = new JPanel(new BorderLayout());
        south.add(actions, BorderLayout.CENTER);
        south.add(actionDown, BorderLayout.SOUTH);
        setLayout(new BorderLayout());
        add(title, BorderLayout.NORTH);
        JXLayer<JComponent> bodyLayer = new JXLayer<>(body);
        bodyLayer.setUI(blockLayerUI);
        add(bodyLayer, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
    }

    /**
     * Makes the screen's own model ({@code XxxUIModel} beside {@code XxxUI}), or that of the
     * nearest base screen which has one.
     */
    protected void createModel() {
        $objectMap.put("model", model = newByConvention("Model"));
    }

    /**
     * Makes the screen's own handler ({@code XxxUIHandler} beside {@code XxxUI}), or that of the
     * nearest base screen which has one.
     */
    protected void createHandler() {
        $objectMap.put("handler", handler = newByConvention("Handler"));
    }

    @SuppressWarnings("unchecked")
    private <T> T newByConvention(String suffix) {
        for (Class<?> type = getClass(); ContentUI.class.isAssignableFrom(type); type = type.getSuperclass()) {
            Class<?> found;
            try {
                found = Class.forName(type.getName() + suffix, true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                for (Constructor<?> constructor : found.getConstructors()) {
                    Class<?>[] parameters = constructor.getParameterTypes();
                    if (parameters.length == 1 && parameters[0].isInstance(this)) {
                        return (T) constructor.newInstance(this);
                    }
                    if (parameters.length == 1 && parameters[0] == Class.class) {
                        return (T) constructor.newInstance(getBeanType());
                    }
                }
                return (T) found.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("could not create " + found.getName() + " for " + getClass().getName(), e);
            }
        }
        throw new IllegalStateException("no " + suffix + " class for " + getClass().getName());
    }

    /**
     * @return the type of the edited bean, as the screen's class gives it to this base
     */
    @SuppressWarnings("unchecked")
    public Class<E> getBeanType() {
        for (Class<?> type = getClass(); type != ContentUI.class; type = type.getSuperclass()) {
            Type generic = type.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<E>) argument;
                }
            }
        }
        throw new IllegalStateException("no bean type for " + getClass().getName());
    }

    protected void createBody() {
        $objectMap.put("body", body = new JPanel(new BorderLayout()));
    }

    protected void createActions() {
        $objectMap.put("actions", actions = new Table());
    }

    /**
     * The button that goes down to the screen's child (its action is the shared one named
     * {@code goDown}); hidden until a screen shows it.
     */
    protected void createActionDown() {
        $objectMap.put("actionDown", actionDown = new JButton());
        actionDown.putClientProperty("observeAction", "goDown");
        actionDown.setVisible(false);
    }

    protected void createInvisible() {
        $objectMap.put("invisible", invisible = new JPanel());
        invisible.setVisible(false);
    }

    // Lifecycle, run by the handler

    public void init() throws Exception {
        getHandler().initUI();
    }

    /**
     * Called once the screen is shown: the components that the screen put in {@code invisible}
     * go to the title bar (a button whose icon is missing gets a placeholder, so that it can be
     * seen), and the handler loads the screen's data.
     */
    public void open() throws Exception {
        for (Component component : invisible.getComponents()) {
            if (component instanceof AbstractButton && ((AbstractButton) component).getIcon() == null) {
                ((AbstractButton) component).setIcon(UIHelper.newPlaceholderIcon());
            }
            titleRightToolBar.add(component);
        }
        getHandler().openUI();
    }

    /**
     * @return {@code false} to stay on this screen
     */
    public boolean close() {
        return getHandler().closeUI();
    }

    public void startEdit(E bean) {
        getHandler().startEditUI(bean);
    }

    public void restartEdit() {
        getHandler().restartEditUI();
    }

    public void stopEdit() {
        getHandler().stopEditUI();
    }

    public void resetEdit() {
        getHandler().resetEditUI();
    }

    public void save(boolean autoSave) {
        getHandler().saveUI(autoSave);
    }

    public void delete() {
        getHandler().deleteUI();
    }

    // What the screens read

    public ContentUIModel<E> getModel() {
        return model;
    }

    public ContentUIHandler<E> getHandler() {
        return handler;
    }

    public E getBean() {
        return bean;
    }

    public ObserveConfig getConfig() {
        return config;
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public void setDataContext(DataContext dataContext) {
        DataContext oldValue = this.dataContext;
        this.dataContext = dataContext;
        firePropertyChange(PROPERTY_DATA_CONTEXT, oldValue, dataContext);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataService getDataService() {
        return dataService;
    }

    public ObserveTreeHelper getTreeHelper() {
        return treeHelper;
    }

    public SwingValidatorMessageTableModel getErrorTableModel() {
        return errorTableModel;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    /**
     * @param contentTitle an i18n key, shown translated in the title bar
     */
    public void setContentTitle(String contentTitle) {
        String oldValue = this.contentTitle;
        this.contentTitle = contentTitle;
        titleLabel.setText(contentTitle == null ? null : I18n.t(contentTitle));
        firePropertyChange(PROPERTY_CONTENT_TITLE, oldValue, contentTitle);
    }

    public void setContentIcon(Icon icon) {
        titleLabel.setIcon(icon);
    }

    public JToolBar getTitleRightToolBar() {
        return titleRightToolBar;
    }

    public JPanel getBody() {
        return body;
    }

    public Table getActions() {
        return actions;
    }

    public JButton getActionDown() {
        return actionDown;
    }

    public JPanel getInvisible() {
        return invisible;
    }

    public BlockingLayerUI getBlockLayerUI() {
        return blockLayerUI;
    }

    public JComponent getExtraZone() {
        return null;
    }

    public JComponent getHideForm() {
        return null;
    }

    public JComponent getShowForm() {
        return null;
    }

    /**
     * @return the value selected in the list, or {@code null}
     */
    public Object getSelectedBean(JList<?> list) {
        return list.getSelectedValue();
    }

    // Help

    @Override
    public JAXXHelpBroker getBroker() {
        return broker;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        if (broker != null) {
            broker.installUI(component, helpId);
        }
    }

    @Override
    public void showHelp(String helpId) {
        if (broker != null) {
            broker.showHelp(this, helpId);
        }
    }

    // JAXXObject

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
        $bindings.put(binding.getId(), binding);
    }

    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    @Override
    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(new JAXXBinding[0]);
    }

    /**
     * Attaches the binding to its sources and processes it. A base screen applies its bindings
     * before the screen that extends it has made its own parts (its validator, say), and the
     * screen applies them all again: a binding is detached first, so it never listens twice.
     */
    @Override
    public void applyDataBinding(String id) {
        JAXXBinding binding = $bindings.get(id);
        if (binding != null) {
            binding.removeDataBinding();
            binding.applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    /**
     * A binding whose processing leads back to itself is not processed again inside itself,
     * unless forced.
     */
    @Override
    public void processDataBinding(String id, boolean force) {
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        JAXXBinding binding = $bindings.get(id);
        if (binding == null) {
            return;
        }
        $activeBindings.add(id);
        try {
            binding.processDataBinding();
        } finally {
            $activeBindings.remove(id);
        }
    }

    @Override
    public void removeDataBinding(String id) {
        JAXXBinding binding = $bindings.get(id);
        if (binding != null) {
            binding.removeDataBinding();
        }
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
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
}
