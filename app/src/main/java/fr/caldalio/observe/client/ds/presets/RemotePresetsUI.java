/*
 * Builds a two-tab Swing panel for editing connection presets: one tab for remote configurations
 * and one for server configurations. Each tab is a split pane with a list on the left and a form
 * with action buttons on the right, and a bottom row holds the create and quit buttons. Every
 * constructor ends in $initialize, which creates the components, registers model-to-widget
 * bindings, assembles the component tree, attaches the bindings, ties buttons to their action
 * classes and finally calls the handler's afterInit. Text fields and the SSL checkbox set the
 * model's modified flags on user input, and bindings keyed on those flags enable or disable the
 * reset and save buttons. Components are also registered by id in $objectMap, and values are
 * shared through a per-instance JAXX context.
 */
package fr.caldalio.observe.client.ds.presets;

import fr.caldalio.observe.client.ds.presets.actions.CreatePresetUIAction;
import fr.caldalio.observe.client.ds.presets.actions.DeleteRemoteUIAction;
import fr.caldalio.observe.client.ds.presets.actions.DeleteServerUIAction;
import fr.caldalio.observe.client.ds.presets.actions.QuitPresetsUIAction;
import fr.caldalio.observe.client.ds.presets.actions.ResetRemoteUIAction;
import fr.caldalio.observe.client.ds.presets.actions.ResetServerUIAction;
import fr.caldalio.observe.client.ds.presets.actions.SaveRemoteUIAction;
import fr.caldalio.observe.client.ds.presets.actions.SaveServerUIAction;
import fr.caldalio.observe.client.ds.presets.actions.TestRemoteUIAction;
import fr.caldalio.observe.client.ds.presets.actions.TestServerUIAction;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXBinding;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObject;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;
import org.nuiton.jaxx.runtime.swing.ApplicationAction;
import org.nuiton.jaxx.runtime.swing.SwingUtil;
import org.nuiton.jaxx.runtime.swing.TabInfo;
import org.nuiton.jaxx.runtime.swing.TabInfoPropertyChangeListener;
import org.nuiton.jaxx.runtime.swing.Table;
import javax.swing.SwingConstants;

/**
 * Implements JAXXObject by keeping its own binding registry and object map and by delegating every
 * context call to delegateContext. The panel itself is the root component, registered as $JPanel0.
 */
public class RemotePresetsUI extends JPanel implements JAXXObject {
    /**
     * Binding ids, each naming a target component and the property it drives. They are the keys
     * under which bindings are stored in $bindings and looked up by applyDataBinding,
     * processDataBinding and removeDataBinding.
     */
    public static final String BINDING_REMOTE_LOGIN_TEXT = "remoteLogin.text";
    public static final String BINDING_REMOTE_NAME_TEXT = "remoteName.text";
    public static final String BINDING_REMOTE_PASSWORD_TEXT = "remotePassword.text";
    public static final String BINDING_REMOTE_URL_TEXT = "remoteUrl.text";
    public static final String BINDING_REMOTE_USE_SSL_SELECTED = "remoteUseSsl.selected";
    public static final String BINDING_RESET_REMOTE_ACTION_ENABLED = "resetRemoteAction.enabled";
    public static final String BINDING_RESET_SERVER_ACTION_ENABLED = "resetServerAction.enabled";
    public static final String BINDING_SAVE_REMOTE_ACTION_ENABLED = "saveRemoteAction.enabled";
    public static final String BINDING_SAVE_SERVER_ACTION_ENABLED = "saveServerAction.enabled";
    public static final String BINDING_SERVER_DATA_BASE_TEXT = "serverDataBase.text";
    public static final String BINDING_SERVER_LOGIN_TEXT = "serverLogin.text";
    public static final String BINDING_SERVER_NAME_TEXT = "serverName.text";
    public static final String BINDING_SERVER_PASSWORD_TEXT = "serverPassword.text";
    public static final String BINDING_SERVER_URL_TEXT = "serverUrl.text";
    /**
     * Compressed {@link JAXXObjectDescriptor} of {@link RemotePresetsUI}.
     *
     * @see #$getJAXXObjectDescriptor()
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVZ3W4bRRSehCRtfvpDyk9bCVQBpakK66RtWqAImiYNdXGSEruAiEQYeyf2lPXOdma2cQlwgRB3vAAX3HKDeAK4qJBASNxw23dA4hE4M2Pveu1d7zq2FIiUdTJzzne+mXP2zJnjH/9G44KjVxivWq5PJXOte7jRsLjvSlon1u2lDz/cKN8jFblCRIVTTzKOzM/IKBrdQtN2MC4ksrYKgJQzSDmFlGsi5ZZZ3WMucduArhXQlJAPHSJqhEiJ5hKVK0LkioHktYbn86atWNZxtv78ZuHxCFn5bhShhgf0c7DsC30AhKseK6BRaks0W7iHH+Ccg90qkOPUrcKCjqixZQcLsY7r5D76Eh0qoAkPcwCT6NV9bY+G01ANT6LDL92+g13izEs0v8Mtym2LlQXhD4hVcSggWLawPE4EkcLaJHUmyR3z392852mcCYnG68wmjkSL/UKsKb0QZ0ziMjj+WbXshiV2YRes2yVcLhNbsVRSk4HwNDdYir5Ez0R0ip5DZUvlWKDylFFZZu4OrfocS8pcsPdkRLdAhVTys4HabKAmYTlNg7MRJT0Y1TruMrPaInEg5IndqVPAZaNzMtCZMpZWGa9L9GJSQBl92BeHRNXBmxp0Xv3/nHo83wmtAqlzt0qkIVcpceyoRgttIQZt0qDd5XoBZ+MVL8YoNr1WYFXq9lC9FKN6tOVwIXYZt2O0Z5qsBCkKcNHTkVUu10jl0xus0WVQ+04v8nR07kkdpsaJSxUVLBKdiGDe8CV4R4kvhn4X+AFpV1Ljr0dlZiHsiUyTOi6JkCky0/pN40H8PdUR8WY6GvFq7ln1uB4SCuSCEA825Hp7SBe1XCukAy+thHFmkFQIq5Ez0dmWfy8Hmrc6NVup7mx0tqW5GKM5aTTbo7Fb8UqMYnP3otHYrXo1RvVoa+M7ojGUOGEkVrDEN7AgweseD9QSi6ehPXIxcMmtjhg1XukIko+jIZki0wzJNCQVkikyLbqXArph0p6pcIK7wrkWxsB9yHeJs82sA5lPorOp2THv7jCvM0ZgXA14MMHRy0kYUCJYYYkQntYjW2ic+zAM2Tm5OlEFxiZImdLixeTSQpnRgl/99CX/Yfefx616YhHInUnTaiud4HD3OPMIl1RxO2aKCV9SJ7eGvWtbavXqjdV11bnezItNSWAPLPTZaCkk6xYWNUAbP/T40a/PfPLXE2h0FU05DNurWMnn0aSsQTTWmGM3vLeva3Izu4fheRx+n5DoSBleFPXKUFcfh+M72IHgRRPMw/d9Eg5M7gCsVOdba6wBG3mu90YGvH/a+OeP7789+6i1mSOwjJeyaIYbOv4RmqCuQ12iy7Nm5RVbjk17gvg2C8uquEILqVLrdokx5wbmzZhs6OfnXRs1AmmpAgWcL0l+4TU4csbEp9Rr+Er6a70c9dc3KoQBVM0psf4gUQLcGE2DGpPo1A6r+KLEIadwgZ13yUNx01XO6uXSKaxf6nxFHaJHgUyZlVnjVZ29lMMVZNThsQSntYI5dnvyHAWTrl8vwxv/0APUY3t5CLoq4VCUgl++gGg003ewlIQDqbf2emeUonreVS9Cfr20fWV7Jf9OvlTcvrNUKt3cXP8igfAhasz+L8iOAdkrB8r0ah9Mr/bFdGavwMBcEs3rmWkWNtbf2V6Yz0h0wgGrC/N9UT2yt6ryXyLXNzJzXbm5nF9bKlxKYzmuE+7BklxI3UpNcuFgWV7MxvLif9zhhuWlg2V5ORvLyz1ZQl1xosY4/QwOFuwsObTq1nV7ZKICH1ARoUMPqKD6aBmT3NcfcOFV9+tmm0LA2Y+rJGhSuMwSzQtON7GYi72XfqKHHJKOt8jlPwNicxHre+G2VuEioFtH72PHJ3O6KaMGDVt1wSgyn1ei/Y+580pEFTRz58/HOCLSOcjOa204vOBKl0QrbEFkZ7UxHFb6vpjEq73DkZ3Z5nCYta6jSeQ6eihp/EYDfs91viwGyPIFKTqOKkSDLtfiXmbGVJhezVw820g/J43rgSSCaDtkWIkgbKEMNxEUg07D/hJB2KAZbiLIwKtXIgi6P8NNBBlY9U4Ebc2l4SaCDMxSE0G0fZWd3/vD4acmy1iQXvHW0RnLkKyat0xTr5zaDNu3d/OmqWSKF3gNSevGerqZragwkmvMpjuU2Akpqbsn3C+tk8WgPzw0Vl095wz+jJA6vdLWkI7SirMX07/u1+LJUtDcTrfX1QnfXyyYuMyy60YyUyy0d0P3FQtDZtXV7N1nLMTR6hELg1jUsZDVXlcLuu/1LesetPkSMt1epGXdr61T78F1KPi6M81UW/c7Q7WT1E6NENhI/EqW2HBR49YOVBmW0RBWscZ2VdlRIpWaSyvYUT10XsftgTmje3UdVuNWc1IAWhxShk2ccPBD5sNxc/RNG9L/mTJ1bThn3uqyM6KeU6mIMDzys3r8Eo9wKvsBOPum6QyfgXsvp2VfkgRWL2Ri9Zt6/B6PcG5ghAsDI+QG3tsrAyPcHHgV7w6MsDEwQnFghA8GRtga2BfbAyNQQPgXNL6JoCskAAA=";

    /**
     * Decodes the compressed descriptor string on every call and caches nothing, so a caller that
     * needs the descriptor repeatedly should keep the returned object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
    /**
     * Logger for this ui.
     */
    private static final Log log = LogFactory.getLog(RemotePresetsUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Liste des bindings actifs de l'ui.
     *
     * @see JAXXBinding
     */
    protected List<Object> $activeBindings = new ArrayList<Object>();
    protected Map<String, Object> $bindingSources = new HashMap<String, Object>();
    /**
     * Liste exhaustive de tous les bindings de l'ui.
     * <p/>
     * La clef est l'id du binding (le nom de la propriété de la classe {@link JAXXBinding#getId()}).
     *
     * @see JAXXBinding
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();
    /**
     * Données des composants de l'ui.
     * <p/>
     * La clef est la valeur de l'attribut id.
     */
    protected Map<String, Object> $objectMap = new HashMap<String, Object>();
    protected Map<?, ?> $previousValues = new HashMap<Object, Object>();
    /**
     * JAXX context of this ui.
     *
     * @see JAXXContext
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();
    /**
     * Components are assigned in $initialize_01_createComponents and are null until then. That
     * includes the moment the handler's beforeInit runs.
     */
    protected JButton createAction;
    protected JButton deleteRemoteAction;
    protected JButton deleteServerAction;
    /**
     * A new handler is constructed for each UI inside $initialize, before any component exists. It
     * is called once before and once after the build.
     */
    protected RemotePresetsUIHandler handler;
    /**
     * Read once from the JAXX context in createModel and never reassigned in this class. It may be
     * null, which is why every binding checks it. The input handlers below call it without a
     * check, so they require a model in the context.
     */
    protected RemotePresetsUIModel model;
    protected JLabel noRemoteSelected;
    protected JLabel noServerSelected;
    protected JButton quitAction;

    /**
     * Constructor of UI with a given {@link LayoutManager}.
     *
     * @param layout        the layout Manager
     * @param isDoubleBuffered the isDoubleBuffered state
     */
    public RemotePresetsUI(LayoutManager layout, boolean isDoubleBuffered) {
        // The layout passed here does not last: $initialize_01_createComponents calls setLayout
        // with a new BorderLayout, so only isDoubleBuffered keeps effect.
        super(layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * Constructor of UI with parent context and using the given {@link LayoutManager}.
     *
     * @param parentContext     parent context to find beans and other contraints
     * @param layout            the layout Manager
     * @param isDoubleBuffered the isDoubleBuffered state
     */
    public RemotePresetsUI(
        JAXXContext parentContext,
        LayoutManager layout,
        boolean isDoubleBuffered) {
        // By this point delegateContext and the maps already exist, because field initializers run
        // right after super returns and before the rest of the constructor body.
        super(layout, isDoubleBuffered);
        // The parent context must be linked before $initialize runs, because createModel reads the
        // model from the context during component creation.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Constructor of UI with a given {@link LayoutManager}.
     *
     * @param layout the layout Manager
     */
    public RemotePresetsUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    /**
     * Constructor of UI using the given {@link LayoutManager}.
     *
     * @param parentContext parent context to find beans and other contraints
     * @param layout        the layout Manager
     */
    public RemotePresetsUI(
        JAXXContext parentContext,
        LayoutManager layout) {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /** Constructor with no arguments. */
    public RemotePresetsUI() {
        // Without a parent context, createModel can only obtain a model that delegateContext
        // resolves on its own. Every binding then guards against a null model.
        super();
        $initialize();
    }

    /**
     * Constructor using the given parent context to find beans and other
     * contraints.
     *
     * @param parentContext parent context to find beans and other contraints
     */
    public RemotePresetsUI(JAXXContext parentContext) {
        super();
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Constructor of UI with the given isDoubleBuffered.
     *
     * @param isDoubleBuffered the isDoubleBuffered state
     */
    public RemotePresetsUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    /**
     * Constructor using the given parent context to find beans and other
     * contraints, and with the given isDoubleBuffered.
     *
     * @param parentContext    parent context to find beans and other contraints
     * @param isDoubleBuffered the isDoubleBuffered state
     */
    public RemotePresetsUI(
        JAXXContext parentContext,
        boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Attaches the binding's listeners when the id is registered, then always runs
     * processDataBinding. The widget therefore takes the model's current value at once instead of
     * waiting for the next change event. An unknown id passes through both steps with no effect.
     */
    public void applyDataBinding(String id) {
        if ($bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Overridden only to make the inherited protected firePropertyChange(String, Object,
        // Object) callable from outside the class; the behaviour is unchanged.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        // Returns the live map, not a copy, so entries a caller puts into it are visible to
        // getObjectById.
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String bindingId) {
        // Returns null for an id that was never registered.
        return $bindings.get(bindingId);
    }

    public JAXXBinding[] getDataBindings() {
        // Copies the values into a new array in ascending id order, since $bindings is a TreeMap.
        // Changing the array leaves the registry untouched.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        // Returns null for an unknown id, or for a component not created yet.
        return $objectMap.get(id);
    }

    /**
     * Re-entrancy guard: while a binding id is in $activeBindings, a nested request for the same
     * id returns at once. This stops a binding whose update fires its own source property from
     * recursing. Passing force skips the check. $activeBindings is a list, so a forced nested
     * call adds the id a second time and its finally block removes only that copy, leaving the
     * outer call's entry in place. The finally block clears the id even when the binding throws;
     * without it that binding would stay blocked for good.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force && $activeBindings.contains(id)) {
            return;
        }

        $activeBindings.add(id);
        try {
            if ($bindings.containsKey(id)) {
                getDataBinding(id).processDataBinding();
            }
        } finally {
            $activeBindings.remove(id);
        }
    }

    public void processDataBinding(String id) {
        // Non-forced form: a call made while the same id is already being processed returns
        // without running the binding.
        processDataBinding(id, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        // Keyed by binding.getId(). Registering a second binding with the same id replaces the
        // first in the map without calling its removeDataBinding, so listeners it had attached
        // stay on the model.
        $bindings.put(binding.getId(), binding);
    }

    public void removeDataBinding(String id) {
        // Only detaches the binding's listeners; the entry stays in $bindings. A later
        // applyDataBinding(id) can attach it again, and processDataBinding(id) can still run it on
        // demand.
        if ($bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getContextValue(Class<T> clazz) {
        // Name-less lookup: delegates with a null name, so it finds the value stored by
        // setContextValue(value) for that type. createModel uses exactly this form.
        return delegateContext.getContextValue(clazz, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    public JAXXContext getDelegateContext() {
        // Gives callers direct access to this UI's own context, the same one every get, set and
        // remove method here delegates to.
        return delegateContext;
    }

    public <O extends Container> O getParentContainer(Class<O> klass) {
        // Walks up from this panel to the first enclosing container of the requested type, via
        // SwingUtil.
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object o, Class<O> klass) {
        return SwingUtil.getParentContainer(o, klass);
    }

    public <T> void removeContextValue(Class<T> clazz) {
        // Removes only the unnamed entry for the type; entries stored with a name through
        // setContextValue(value, name) are left in place.
        delegateContext.removeContextValue(clazz, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    public <T> void setContextValue(T value) {
        // Stores the value under a null name, the key read by getContextValue(Class). The model
        // field is read once during construction, so putting a RemotePresetsUIModel here
        // afterwards does not change it.
        delegateContext.setContextValue(value, null);
    }

    @Override
    public <T> void setContextValue(T value, String name) {
        delegateContext.setContextValue(value, name);
    }
    /**
     * Holds the title for tab index 0. addChildrenToTabs attaches a TabInfoPropertyChangeListener
     * bound to index 0 of tabs to it.
     */
    protected TabInfo remoteTab;
    /**
     * Always this; registered in $objectMap under $JPanel0.
     */
    private RemotePresetsUI rootPanel;

    /**
     * A click that checks or unchecks the box marks the remote configuration modified. Once the
     * model reports the remoteModified change, the bindings enable the remote reset and save
     * buttons.
     */
    public void doActionPerformed__on__remoteUseSsl(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setRemoteModified(true);
    }

    /**
     * Runs on every key release in the field, including keys that leave the text unchanged, such
     * as arrows or Tab, and each one sets remoteModified. Filling the field through the bindings
     * raises no key event, so loading a configuration does not set the flag.
     */
    public void doKeyReleased__on__remoteLogin(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setRemoteModified(true);
    }

    /**
     * Same rule as for remoteLogin. The flag is only ever set to true in this class; nothing here
     * sets it back to false.
     */
    public void doKeyReleased__on__remoteName(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setRemoteModified(true);
    }

    public void doKeyReleased__on__remotePassword(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setRemoteModified(true);
    }

    public void doKeyReleased__on__remoteUrl(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setRemoteModified(true);
    }

    /**
     * Server-side counterpart: a key release in any of the five server fields sets serverModified,
     * which the server bindings map onto the server reset and save buttons. The remote flag is
     * left untouched.
     */
    public void doKeyReleased__on__serverDataBase(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setServerModified(true);
    }

    public void doKeyReleased__on__serverLogin(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setServerModified(true);
    }

    public void doKeyReleased__on__serverName(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setServerModified(true);
    }

    public void doKeyReleased__on__serverPassword(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setServerModified(true);
    }

    public void doKeyReleased__on__serverUrl(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        model.setServerModified(true);
    }

    /**
     * Accessors for components built in $initialize_01_createComponents. They return null if
     * called before that step, for example from the handler's beforeInit.
     */
    public JButton getCreateAction() {
        return createAction;
    }

    public JButton getDeleteRemoteAction() {
        return deleteRemoteAction;
    }

    public JButton getDeleteServerAction() {
        return deleteServerAction;
    }

    public RemotePresetsUIHandler getHandler() {
        return handler;
    }

    public RemotePresetsUIModel getModel() {
        return model;
    }

    public JLabel getNoRemoteSelected() {
        return noRemoteSelected;
    }

    public JLabel getNoServerSelected() {
        return noServerSelected;
    }

    public JButton getQuitAction() {
        return quitAction;
    }

    public JList<RemoteDataSourceConfiguration> getRemoteConfigurations() {
        return remoteConfigurations;
    }

    public JPanel getRemoteContentPanel() {
        return remoteContentPanel;
    }

    public Table getRemoteForm() {
        return remoteForm;
    }

    public JTextField getRemoteLogin() {
        return remoteLogin;
    }

    public JTextField getRemoteName() {
        return remoteName;
    }

    public JSplitPane getRemotePanel() {
        return remotePanel;
    }

    public JTextField getRemotePassword() {
        return remotePassword;
    }

    public TabInfo getRemoteTab() {
        return remoteTab;
    }

    public JTextField getRemoteUrl() {
        return remoteUrl;
    }

    public JCheckBox getRemoteUseSsl() {
        return remoteUseSsl;
    }

    public JButton getResetRemoteAction() {
        return resetRemoteAction;
    }

    public JButton getResetServerAction() {
        return resetServerAction;
    }

    public JButton getSaveRemoteAction() {
        return saveRemoteAction;
    }

    public JButton getSaveServerAction() {
        return saveServerAction;
    }

    public JList<ServerDataSourceConfiguration> getServerConfigurations() {
        return serverConfigurations;
    }

    public JPanel getServerContentPanel() {
        return serverContentPanel;
    }

    public JTextField getServerDataBase() {
        return serverDataBase;
    }

    public JLabel getServerDataBaseLabel() {
        return serverDataBaseLabel;
    }

    public Table getServerForm() {
        return serverForm;
    }

    public JTextField getServerLogin() {
        return serverLogin;
    }

    public JTextField getServerName() {
        return serverName;
    }

    public JSplitPane getServerPanel() {
        return serverPanel;
    }

    public JTextField getServerPassword() {
        return serverPassword;
    }

    public TabInfo getServerTab() {
        return serverTab;
    }

    public JTextField getServerUrl() {
        return serverUrl;
    }

    public JTabbedPane getTabs() {
        return tabs;
    }

    public JButton getTestRemoteAction() {
        return testRemoteAction;
    }

    public JButton getTestServerAction() {
        return testServerAction;
    }

    /**
     * Labels and button panels have no create method. They are built inline in
     * $initialize_01_createComponents and registered under the ids $JLabel0 to $JLabel7 and
     * $JPanel1 to $JPanel3, so getObjectById needs those ids, not the field names.
     */
    private JLabel remoteNameLabel;

    /**
     * Protected, unlike the component getters above, so only subclasses and classes in this
     * package can reach these labels and panels.
     */
    protected JLabel getRemoteNameLabel() {
        return remoteNameLabel;
    }
    private JLabel remoteUrlLabel;

    protected JLabel getRemoteUrlLabel() {
        return remoteUrlLabel;
    }
    private JLabel remoteLoginLabel;

    protected JLabel getRemoteLoginLabel() {
        return remoteLoginLabel;
    }
    private JLabel remotePasswordLabel;

    protected JLabel getRemotePasswordLabel() {
        return remotePasswordLabel;
    }
    private JLabel serverNameLabel;

    protected JLabel getServerNameLabel() {
        return serverNameLabel;
    }
    private JLabel serverUrlLabel;

    protected JLabel getServerUrlLabel() {
        return serverUrlLabel;
    }
    private JLabel serverLoginLabel;

    protected JLabel getServerLoginLabel() {
        return serverLoginLabel;
    }
    private JLabel serverPasswordLabel;

    protected JLabel getServerPasswordLabel() {
        return serverPasswordLabel;
    }
    private JPanel remoteButtonsPanel;

    protected JPanel getRemoteButtonsPanel() {
        return remoteButtonsPanel;
    }
    private JPanel serverButtonsPanel;

    protected JPanel getServerButtonsPanel() {
        return serverButtonsPanel;
    }
    private JPanel buttonsPanel;

    protected JPanel getButtonsPanel() {
        return buttonsPanel;
    }
    /**
     * Remaining components, each assigned by its create method and registered in $objectMap under
     * the same string as its field name.
     */
    protected JList<RemoteDataSourceConfiguration> remoteConfigurations;
    protected JPanel remoteContentPanel;
    protected Table remoteForm;
    protected JTextField remoteLogin;
    protected JTextField remoteName;
    protected JSplitPane remotePanel;
    protected JTextField remotePassword;
    protected JTextField remoteUrl;
    protected JCheckBox remoteUseSsl;
    protected JButton resetRemoteAction;
    protected JButton resetServerAction;
    protected JButton saveRemoteAction;
    protected JButton saveServerAction;
    protected JList<ServerDataSourceConfiguration> serverConfigurations;
    protected JPanel serverContentPanel;
    protected JTextField serverDataBase;
    protected JLabel serverDataBaseLabel;
    protected Table serverForm;
    protected JTextField serverLogin;
    protected JTextField serverName;
    protected JSplitPane serverPanel;
    protected JTextField serverPassword;
    protected TabInfo serverTab;
    protected JTextField serverUrl;
    protected JTabbedPane tabs;
    protected JButton testRemoteAction;
    protected JButton testServerAction;

    protected void addChildrenToRemoteContentPanel() {
        // BorderLayout: the placeholder label takes the centre and the form sits below it.
        // remoteForm is created hidden, so at first only the label shows.
        remoteContentPanel.add(noRemoteSelected, BorderLayout.CENTER);
        remoteContentPanel.add(remoteForm, BorderLayout.SOUTH);
    }

    protected void addChildrenToRemoteForm() {
        // Two-column grid: labels sit in column 0 with zero weight and fields in column 1 with
        // weightx 1, so all extra width goes to the fields. Each cell has 3-pixel insets and fills
        // both ways. Rows 0 to 3 hold name, URL, login and password.
        remoteForm.add(remoteNameLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remoteName, new GridBagConstraints(1, 0, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remoteUrlLabel, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remoteUrl, new GridBagConstraints(1, 1, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remoteLoginLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remoteLogin, new GridBagConstraints(1, 2, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remotePasswordLabel, new GridBagConstraints(0, 3, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remotePassword, new GridBagConstraints(1, 3, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox and the button row each span both columns (gridwidth 2), at rows 4 and 5,
        // centred.
        remoteForm.add(remoteUseSsl, new GridBagConstraints(0, 4, 2, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteForm.add(remoteButtonsPanel, new GridBagConstraints(0, 5, 2, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToRemotePanel() {
        // JSplitPane accepts the string constraints "left" and "right" for its two sides, so the
        // list goes on the left and the content panel on the right.
        remotePanel.add(remoteConfigurations, "left");
        remotePanel.add(remoteContentPanel, "right");
    }

    protected void addChildrenToServerContentPanel() {
        // Same arrangement as the remote side: placeholder label in the centre, hidden form below
        // it.
        serverContentPanel.add(noServerSelected, BorderLayout.CENTER);
        serverContentPanel.add(serverForm, BorderLayout.SOUTH);
    }

    protected void addChildrenToServerForm() {
        serverForm.add(serverNameLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverName, new GridBagConstraints(1, 0, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverUrlLabel, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverUrl, new GridBagConstraints(1, 1, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverLoginLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverLogin, new GridBagConstraints(1, 2, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverPasswordLabel, new GridBagConstraints(0, 3, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverPassword, new GridBagConstraints(1, 3, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Where the remote form has the SSL checkbox, the server form has a database row at row 4.
        // The button panel therefore stays at row 5 in both forms.
        serverForm.add(serverDataBaseLabel, new GridBagConstraints(0, 4, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverDataBase, new GridBagConstraints(1, 4, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverForm.add(serverButtonsPanel, new GridBagConstraints(0, 5, 2, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToServerPanel() {
        // Mirrors addChildrenToRemotePanel: server list on the left, server content on the right.
        serverPanel.add(serverConfigurations, "left");
        serverPanel.add(serverContentPanel, "right");
    }

    protected void addChildrenToTabs() {
        // The add order makes remotePanel index 0 and serverPanel index 1. The indices passed to
        // TabInfoPropertyChangeListener and setTitleAt below depend on it, and adding another tab
        // first would shift them.
        tabs.add(remotePanel);
        tabs.add(serverPanel);
        remoteTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabs, 0));
        // The tab title is set directly here as well as on the TabInfo in createRemoteTab, both
        // from the same i18n key.
        tabs.setTitleAt(0, I18n.t("observe.storage.remote.presets.title"));
        serverTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabs, 1));
        tabs.setTitleAt(1, I18n.t("observe.storage.server.presets.title"));
    }

    protected void createCreateAction() {
        // Pattern shared by the create methods: the new component is assigned to its field inside
        // the put, registered in $objectMap under its id, and given that same string as its Swing
        // name.
        $objectMap.put("createAction", createAction = new JButton());
        createAction.setName("createAction");
    }

    protected void createDeleteRemoteAction() {
        $objectMap.put("deleteRemoteAction", deleteRemoteAction = new JButton());
        deleteRemoteAction.setName("deleteRemoteAction");
    }

    protected void createDeleteServerAction() {
        $objectMap.put("deleteServerAction", deleteServerAction = new JButton());
        deleteServerAction.setName("deleteServerAction");
    }

    protected void createModel() {
        // Builds nothing new: the model is fetched from the JAXX context by type, with no name.
        // This runs before any binding is registered, so every binding sees the final model
        // reference.
        $objectMap.put("model", model = getContextValue(RemotePresetsUIModel.class));
    }

    protected void createNoRemoteSelected() {
        $objectMap.put("noRemoteSelected", noRemoteSelected = new JLabel());
        noRemoteSelected.setName("noRemoteSelected");
        noRemoteSelected.setHorizontalAlignment(SwingConstants.CENTER);
        noRemoteSelected.setVisible(true);
        // Both placeholder labels use one i18n key.
        noRemoteSelected.setText(I18n.t("observe.storage.presets.no.selected"));
    }

    protected void createNoServerSelected() {
        $objectMap.put("noServerSelected", noServerSelected = new JLabel());
        noServerSelected.setName("noServerSelected");
        noServerSelected.setHorizontalAlignment(SwingConstants.CENTER);
        noServerSelected.setVisible(true);
        noServerSelected.setText(I18n.t("observe.storage.presets.no.selected"));
    }

    protected void createQuitAction() {
        $objectMap.put("quitAction", quitAction = new JButton());
        quitAction.setName("quitAction");
    }

    protected void createRemoteConfigurations() {
        // The list is only created and named, so it starts with JList's default empty model until
        // other code sets one.
        $objectMap.put("remoteConfigurations", remoteConfigurations = new JList<RemoteDataSourceConfiguration>());
        remoteConfigurations.setName("remoteConfigurations");
    }

    protected void createRemoteContentPanel() {
        $objectMap.put("remoteContentPanel", remoteContentPanel = new JPanel());
        remoteContentPanel.setName("remoteContentPanel");
        remoteContentPanel.setLayout(new BorderLayout());
    }

    protected void createRemoteForm() {
        // Starts hidden, while the placeholder label sharing its panel is visible.
        $objectMap.put("remoteForm", remoteForm = new Table());
        remoteForm.setName("remoteForm");
        remoteForm.setVisible(false);
    }

    protected void createRemoteLogin() {
        $objectMap.put("remoteLogin", remoteLogin = new JTextField());
        remoteLogin.setName("remoteLogin");
        // Fifteen columns sets the preferred width; the grid weight still lets the field grow
        // wider.
        remoteLogin.setColumns(15);
        // JAXXUtil.getEventListener builds a listener that calls doKeyReleased__on__remoteLogin by
        // its name given as a string. Renaming that method breaks the wiring without any compile
        // error.
        remoteLogin.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteLogin"));
    }

    protected void createRemoteName() {
        $objectMap.put("remoteName", remoteName = new JTextField());
        remoteName.setName("remoteName");
        remoteName.setColumns(15);
        remoteName.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteName"));
    }

    protected void createRemotePanel() {
        $objectMap.put("remotePanel", remotePanel = new JSplitPane());
        remotePanel.setName("remotePanel");
    }

    protected void createRemotePassword() {
        $objectMap.put("remotePassword", remotePassword = new JTextField());
        remotePassword.setName("remotePassword");
        remotePassword.setColumns(15);
        remotePassword.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__remotePassword"));
    }

    protected void createRemoteTab() {
        // The TabInfo id matches the field name, and its title uses the same key that
        // addChildrenToTabs sets on tab 0.
        $objectMap.put("remoteTab", remoteTab = new TabInfo("remoteTab"));
        remoteTab.setTitle(I18n.t("observe.storage.remote.presets.title"));
    }

    protected void createRemoteUrl() {
        $objectMap.put("remoteUrl", remoteUrl = new JTextField());
        remoteUrl.setName("remoteUrl");
        remoteUrl.setColumns(15);
        remoteUrl.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteUrl"));
    }

    protected void createRemoteUseSsl() {
        $objectMap.put("remoteUseSsl", remoteUseSsl = new JCheckBox());
        remoteUseSsl.setName("remoteUseSsl");
        remoteUseSsl.setText(I18n.t("observe.storage.remote.useSll"));
        // Listens for actionPerformed rather than key release, so both mouse clicks and keyboard
        // activation of the checkbox reach the handler.
        remoteUseSsl.addActionListener(JAXXUtil.getEventListener(
            ActionListener.class, "actionPerformed", this, "doActionPerformed__on__remoteUseSsl"));
    }

    protected void createResetRemoteAction() {
        $objectMap.put("resetRemoteAction", resetRemoteAction = new JButton());
        resetRemoteAction.setName("resetRemoteAction");
    }

    protected void createResetServerAction() {
        $objectMap.put("resetServerAction", resetServerAction = new JButton());
        resetServerAction.setName("resetServerAction");
    }

    protected void createSaveRemoteAction() {
        $objectMap.put("saveRemoteAction", saveRemoteAction = new JButton());
        saveRemoteAction.setName("saveRemoteAction");
    }

    protected void createSaveServerAction() {
        $objectMap.put("saveServerAction", saveServerAction = new JButton());
        saveServerAction.setName("saveServerAction");
    }

    protected void createServerConfigurations() {
        $objectMap.put("serverConfigurations", serverConfigurations = new JList<ServerDataSourceConfiguration>());
        serverConfigurations.setName("serverConfigurations");
    }

    protected void createServerContentPanel() {
        $objectMap.put("serverContentPanel", serverContentPanel = new JPanel());
        serverContentPanel.setName("serverContentPanel");
        serverContentPanel.setLayout(new BorderLayout());
    }

    protected void createServerDataBase() {
        $objectMap.put("serverDataBase", serverDataBase = new JTextField());
        serverDataBase.setName("serverDataBase");
        serverDataBase.setColumns(15);
        serverDataBase.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__serverDataBase"));
    }

    protected void createServerDataBaseLabel() {
        $objectMap.put("serverDataBaseLabel", serverDataBaseLabel = new JLabel());
        serverDataBaseLabel.setName("serverDataBaseLabel");
        // The database label has its own key, unlike the other server labels.
        serverDataBaseLabel.setText(I18n.t("observe.storage.server.dataBase"));
    }

    protected void createServerForm() {
        $objectMap.put("serverForm", serverForm = new Table());
        serverForm.setName("serverForm");
        // Hidden at creation, like the remote form.
        serverForm.setVisible(false);
    }

    protected void createServerLogin() {
        $objectMap.put("serverLogin", serverLogin = new JTextField());
        serverLogin.setName("serverLogin");
        serverLogin.setColumns(15);
        serverLogin.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__serverLogin"));
    }

    protected void createServerName() {
        $objectMap.put("serverName", serverName = new JTextField());
        serverName.setName("serverName");
        serverName.setColumns(15);
        serverName.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__serverName"));
    }

    protected void createServerPanel() {
        $objectMap.put("serverPanel", serverPanel = new JSplitPane());
        serverPanel.setName("serverPanel");
    }

    protected void createServerPassword() {
        $objectMap.put("serverPassword", serverPassword = new JTextField());
        serverPassword.setName("serverPassword");
        serverPassword.setColumns(15);
        serverPassword.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__serverPassword"));
    }

    protected void createServerTab() {
        $objectMap.put("serverTab", serverTab = new TabInfo("serverTab"));
        // Title source for tab index 1, kept in step by the listener attached in
        // addChildrenToTabs.
        serverTab.setTitle(I18n.t("observe.storage.server.presets.title"));
    }

    protected void createServerUrl() {
        $objectMap.put("serverUrl", serverUrl = new JTextField());
        serverUrl.setName("serverUrl");
        serverUrl.setColumns(15);
        serverUrl.addKeyListener(JAXXUtil.getEventListener(
            KeyListener.class, "keyReleased", this, "doKeyReleased__on__serverUrl"));
    }

    protected void createTabs() {
        $objectMap.put("tabs", tabs = new JTabbedPane());
        tabs.setName("tabs");
    }

    protected void createTestRemoteAction() {
        $objectMap.put("testRemoteAction", testRemoteAction = new JButton());
        testRemoteAction.setName("testRemoteAction");
    }

    protected void createTestServerAction() {
        $objectMap.put("testServerAction", testServerAction = new JButton());
        testServerAction.setName("testServerAction");
    }

    /**
     * Fixed build order. The handler gets beforeInit while all components are still null. Then
     * components are created, bindings registered, the tree assembled, bindings attached and run,
     * and buttons tied to actions; afterInit comes last. Step 04 needs the bindings from step 02
     * and the model from step 01.
     */
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Set before anything else so the root can be registered as $JPanel0 in step 01.
        rootPanel = this;
        handler = new RemotePresetsUIHandler();
        handler.beforeInit(this);

        $initialize_01_createComponents();

        $initialize_02_registerDataBindings();

        $initialize_03_finalizeCreateComponents();

        $initialize_04_applyDataBindings();

        $initialize_05_setProperties();

        $initialize_06_finalizeInitialize();

        handler.afterInit(this);
    }

    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The root is registered first, and createModel runs next because every binding and input
        // handler reads model.
        $objectMap.put("$JPanel0", rootPanel);
        createModel();
        createTabs();
        createRemotePanel();
        createRemoteConfigurations();
        createRemoteContentPanel();
        createNoRemoteSelected();
        createRemoteForm();
        // Each label is created just before its field and stays detached until
        // addChildrenToRemoteForm places it in the grid.
        $objectMap.put("$JLabel0", remoteNameLabel = new JLabel());
        remoteNameLabel.setName("$JLabel0");
        remoteNameLabel.setText(I18n.t("observe.storage.remote.name"));
        createRemoteName();
        $objectMap.put("$JLabel1", remoteUrlLabel = new JLabel());
        remoteUrlLabel.setName("$JLabel1");
        remoteUrlLabel.setText(I18n.t("observe.storage.remote.url"));
        createRemoteUrl();
        $objectMap.put("$JLabel2", remoteLoginLabel = new JLabel());
        remoteLoginLabel.setName("$JLabel2");
        remoteLoginLabel.setText(I18n.t("observe.storage.remote.login"));
        createRemoteLogin();
        $objectMap.put("$JLabel3", remotePasswordLabel = new JLabel());
        remotePasswordLabel.setName("$JLabel3");
        remotePasswordLabel.setText(I18n.t("observe.storage.remote.password"));
        createRemotePassword();
        createRemoteUseSsl();
        $objectMap.put("$JPanel1", remoteButtonsPanel = new JPanel());
        remoteButtonsPanel.setName("$JPanel1");
        // GridLayout(1, 0) means one row with as many equal-width columns as buttons are added in
        // step 03, four here.
        remoteButtonsPanel.setLayout(new GridLayout(1, 0));
        createResetRemoteAction();
        createSaveRemoteAction();
        createDeleteRemoteAction();
        createTestRemoteAction();
        createServerPanel();
        createServerConfigurations();
        createServerContentPanel();
        createNoServerSelected();
        createServerForm();
        $objectMap.put("$JLabel4", serverNameLabel = new JLabel());
        serverNameLabel.setName("$JLabel4");
        // The server labels reuse the remote i18n keys for name, URL, login and password, so both
        // forms show the same captions.
        serverNameLabel.setText(I18n.t("observe.storage.remote.name"));
        createServerName();
        $objectMap.put("$JLabel5", serverUrlLabel = new JLabel());
        serverUrlLabel.setName("$JLabel5");
        serverUrlLabel.setText(I18n.t("observe.storage.remote.url"));
        createServerUrl();
        $objectMap.put("$JLabel6", serverLoginLabel = new JLabel());
        serverLoginLabel.setName("$JLabel6");
        serverLoginLabel.setText(I18n.t("observe.storage.remote.login"));
        createServerLogin();
        $objectMap.put("$JLabel7", serverPasswordLabel = new JLabel());
        serverPasswordLabel.setName("$JLabel7");
        serverPasswordLabel.setText(I18n.t("observe.storage.remote.password"));
        createServerPassword();
        createServerDataBaseLabel();
        createServerDataBase();
        $objectMap.put("$JPanel2", serverButtonsPanel = new JPanel());
        serverButtonsPanel.setName("$JPanel2");
        serverButtonsPanel.setLayout(new GridLayout(1, 0));
        createResetServerAction();
        createSaveServerAction();
        createDeleteServerAction();
        createTestServerAction();
        $objectMap.put("$JPanel3", buttonsPanel = new JPanel());
        buttonsPanel.setName("$JPanel3");
        buttonsPanel.setLayout(new GridLayout(1, 0));
        createCreateAction();
        createQuitAction();
        createRemoteTab();
        createServerTab();
        // The root gets its BorderLayout here, replacing any layout given to the constructor. Step
        // 03 then puts tabs at the centre and buttonsPanel at the south.
        setName("$JPanel0");
        setLayout(new BorderLayout());
    }

    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Each binding attaches a model property listener in applyDataBinding, pushes the model
        // value into a widget in processDataBinding, and detaches in removeDataBinding. All three
        // check model for null, so a missing model leaves the widgets untouched.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_NAME_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // All five remote form bindings listen on the whole configuration property
                    // rather than on its individual fields. A new configuration therefore
                    // refreshes name, URL, login, password and SSL together.
                    model.addPropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // With no remote configuration selected, the field is not cleared and keeps
                    // whatever it showed before. SwingUtil.getStringValue turns the configuration
                    // value into the string set on the field.
                    if (model.getRemoteDataSourceConfiguration() != null) {
                        SwingUtil.setText(remoteName, SwingUtil.getStringValue(model.getRemoteDataSourceConfiguration().getName()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_URL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getRemoteDataSourceConfiguration() != null) {
                        SwingUtil.setText(remoteUrl, SwingUtil.getStringValue(model.getRemoteDataSourceConfiguration().getUrl()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_LOGIN_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getRemoteDataSourceConfiguration() != null) {
                        SwingUtil.setText(remoteLogin, SwingUtil.getStringValue(model.getRemoteDataSourceConfiguration().getLogin()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_PASSWORD_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getRemoteDataSourceConfiguration() != null) {
                        SwingUtil.setText(remotePassword, SwingUtil.getStringValue(model.getRemoteDataSourceConfiguration().getPassword()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_USE_SSL_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getRemoteDataSourceConfiguration() != null) {
                        // setSelected called from code fires no ActionEvent, so loading a
                        // configuration does not reach doActionPerformed__on__remoteUseSsl or mark
                        // the form modified.
                        remoteUseSsl.setSelected(model.getRemoteDataSourceConfiguration().isUseSsl());
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteDataSourceConfiguration", this);
                }
            }
        });

        // Reset and save both follow remoteModified: each is enabled exactly when the flag is
        // true, recomputed on every remoteModified change event.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_REMOTE_ACTION_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteModified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Example: typing one character in remoteName sets remoteModified to true.
                    // When the model reports that change, this line enables the reset button.
                    resetRemoteAction.setEnabled(model.isRemoteModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteModified", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_REMOTE_ACTION_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteModified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    saveRemoteAction.setEnabled(model.isRemoteModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteModified", this);
                }
            }
        });

        // The server bindings mirror the remote ones but listen on serverDataSourceConfiguration.
        // The server form has a database field in place of the SSL checkbox.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SERVER_NAME_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getServerDataSourceConfiguration() != null) {
                        SwingUtil.setText(serverName, SwingUtil.getStringValue(model.getServerDataSourceConfiguration().getName()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SERVER_URL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getServerDataSourceConfiguration() != null) {
                        SwingUtil.setText(serverUrl, SwingUtil.getStringValue(model.getServerDataSourceConfiguration().getUrl()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SERVER_LOGIN_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getServerDataSourceConfiguration() != null) {
                        SwingUtil.setText(serverLogin, SwingUtil.getStringValue(model.getServerDataSourceConfiguration().getLogin()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SERVER_PASSWORD_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getServerDataSourceConfiguration() != null) {
                        SwingUtil.setText(serverPassword, SwingUtil.getStringValue(model.getServerDataSourceConfiguration().getPassword()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SERVER_DATA_BASE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    if (model.getServerDataSourceConfiguration() != null) {
                        // The database field is filled from getDatabaseName of the server
                        // configuration.
                        SwingUtil.setText(serverDataBase, SwingUtil.getStringValue(model.getServerDataSourceConfiguration().getDatabaseName()));
                    }
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverDataSourceConfiguration", this);
                }
            }
        });

        // Server reset and save follow serverModified in the same way the remote buttons follow
        // remoteModified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_SERVER_ACTION_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverModified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    resetServerAction.setEnabled(model.isServerModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverModified", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_SERVER_ACTION_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverModified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    saveServerAction.setEnabled(model.isServerModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverModified", this);
                }
            }
        });

    }

    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Root layout: tabs fill the centre and the create/quit row runs along the bottom.
        add(tabs, BorderLayout.CENTER);
        add(buttonsPanel, BorderLayout.SOUTH);
        addChildrenToTabs();
        addChildrenToRemotePanel();
        addChildrenToRemoteContentPanel();
        addChildrenToRemoteForm();
        // The order buttons are added to a GridLayout row is their left-to-right order on screen:
        // reset, save, delete, test.
        remoteButtonsPanel.add(resetRemoteAction);
        remoteButtonsPanel.add(saveRemoteAction);
        remoteButtonsPanel.add(deleteRemoteAction);
        remoteButtonsPanel.add(testRemoteAction);
        addChildrenToServerPanel();
        addChildrenToServerContentPanel();
        addChildrenToServerForm();
        // The server buttons follow the same left-to-right order as the remote ones.
        serverButtonsPanel.add(resetServerAction);
        serverButtonsPanel.add(saveServerAction);
        serverButtonsPanel.add(deleteServerAction);
        serverButtonsPanel.add(testServerAction);
        // The bottom row shows create on the left and quit on the right.
        buttonsPanel.add(createAction);
        buttonsPanel.add(quitAction);
    }

    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Hands every registered id, in the TreeMap's sorted order, to the library's
        // applyDataBinding. This attaches listeners and pushes current model values; with a null
        // model, each binding does nothing.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Before this step the buttons carry only a name. ApplicationAction.init ties each one to
        // the action class given, with this UI passed in.
        ApplicationAction.init(this, resetRemoteAction, ResetRemoteUIAction.class);
        ApplicationAction.init(this, saveRemoteAction, SaveRemoteUIAction.class);
        ApplicationAction.init(this, deleteRemoteAction, DeleteRemoteUIAction.class);
        ApplicationAction.init(this, testRemoteAction, TestRemoteUIAction.class);
        ApplicationAction.init(this, resetServerAction, ResetServerUIAction.class);
        ApplicationAction.init(this, saveServerAction, SaveServerUIAction.class);
        ApplicationAction.init(this, deleteServerAction, DeleteServerUIAction.class);
        ApplicationAction.init(this, testServerAction, TestServerUIAction.class);
        // The two bottom-row buttons, which belong to neither tab, get their actions last.
        ApplicationAction.init(this, createAction, CreatePresetUIAction.class);
        ApplicationAction.init(this, quitAction, QuitPresetsUIAction.class);
    }

    /**
     * Last step before handler.afterInit; it only logs.
     */
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
    }

}
