/*
 * Builds a Swing panel that shows server-mode connection details (URL, login and password in
 * read-only fields under a titled table) above a column of buttons that stop server mode and start
 * or stop a web server. Every constructor ends in $initialize, which runs the handler's
 * beforeInit, creates the components, registers two bindings, lays the components out, applies the
 * bindings, attaches button actions and border, then calls the handler's afterInit. The
 * MainUIModel comes from the JAXX context, and its h2WebServer flag drives the enabled state of
 * the start and stop buttons so that exactly one of them is enabled whenever a model is present.
 * Every component is stored by name in $objectMap, so getObjectById can find it.
 */
package fr.caldalio.observe.client.ds.h2;

import fr.caldalio.observe.client.ds.h2.actions.StartH2WebServerAction;
import fr.caldalio.observe.client.ds.h2.actions.StopH2WebServerAction;
import fr.caldalio.observe.client.ds.h2.actions.StopServerModeAction;
import fr.caldalio.observe.client.main.MainUIModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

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
import org.nuiton.jaxx.runtime.swing.Table;

/**
 * Implements JAXXObject so the JAXX runtime can look up children by id, drive the data bindings
 * and share context values through delegateContext.
 */
public class H2ServerUI extends JPanel implements JAXXObject
{


    /** Logger */
    private static final Log log = LogFactory.getLog(H2ServerUI.class);

    /** To resolve {@link DefaultJAXXBinding} at runtime. */
    public static final String BINDING_START_H2_WEB_SERVER_ENABLED = "startH2WebServer.enabled";

    /** To resolve {@link DefaultJAXXBinding} at runtime. */
    public static final String BINDING_STOP_H2_WEB_SERVER_ENABLED = "stopH2WebServer.enabled";

    /** Serial version. */
    private static final long serialVersionUID = 1L;

    /**
     * Always points to this panel once $initialize starts, and is registered under the id
     * "h2ServerPanel".
     */
    protected H2ServerUI h2ServerPanel;

    /**
     * A fresh handler is built in each $initialize call and receives only the beforeInit and
     * afterInit callbacks from this class.
     */
    protected H2ServerUIHandler handler;

    protected JButton startH2WebServer;

    protected JButton stopH2WebServer;

    protected JButton stopServerMode;

    /**
     * Read from the context in createModel and may be null when no MainUIModel is reachable; both
     * bindings check for null before touching it.
     */
    protected  MainUIModel model;

    protected  JLabel serverModeInfo;

    protected  JTextField serverModeLogin;

    protected  JLabel serverModeLoginLabel;

    protected  JTextField serverModePassword;

    protected  JLabel serverModePasswordLabel;

    protected  Table serverModeParameters;

    protected  JTextField serverModeURL;

    protected  JLabel serverModeURLLabel;

    private JPanel $JPanel0;

    private JPanel $JPanel1;

    private JSeparator $JSeparator0;

    /**
     * Ids of bindings that are running now; a list rather than a set, so a forced nested run adds
     * a second entry for the same id.
     */
    protected List<Object> $activeBindings = new ArrayList<>();

    protected Map<String, Object> $bindingSources = new HashMap<>();

    /**
     * A TreeMap, so ids are kept sorted: "startH2WebServer.enabled" comes before
     * "stopH2WebServer.enabled" because 'a' sorts before 'o', and both getDataBindings and step 04
     * use that order.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();

    /**
     * Maps each component id, as passed to put in the create methods, to its component.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();

    protected Map<?, ?> $previousValues = new HashMap<>();

    /**
     * createModel reads the model through this context. The constructors that take a parentContext
     * call JAXXUtil.initContext before $initialize, so that context is set up before createModel
     * runs; the other constructors skip that call.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    /**
     * Kept as an encoded, compressed string and decoded only when $getJAXXObjectDescriptor is
     * called; construction never reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVYW08bRxQeE2zul0CapCFRaUIIqM0ak4hUoUoDAYKpuQgbNSoPdOwd7KHrnc3MLDa1koc+9K1/oA997UuV/xD1qVJf+sp/qJSf0DO7vq3ZtZc2Ei0Sa5g95zvfOTPzzRz/+heKCo4+ZTyvmTaVzNSOcLmscduUtEi0jaUXL7azRyQnV4jIcWpJxpH7E+lCXftoQK+PC4m0/RQgxV2kuEKKV5Hiz1jRYiYxm4AWU6hfyBODiAIhUqKZQOecEPF03XKxbNm8GsuXtV+sP35InEbIyk9dCJUtoD8KaX9yDoBG1t0p1EV1icZSR/gYxw1s5oEcp2YeEhpSY88MLMQWLpKX6DXqSaGYhTmASXT/H5XHgXOgypZEQ4X5NOHHhO9gkxgSTR9yjXJdY1mhhrWcQQFG04VWmNfWq7Z7SctyIGISRYtMb+NYxNTUNuGxl9xUhg3H3qkNJ+Yc5K7SLGuiBFlr7qgy6qvbDjuYXCEkzUPW6pHCWddjpO5xpeGxgzkUTxK1pO4EzZGLlMFZg3iBxhpAe7upeqQr6vFB3WrIYyXRVQ+/DCnLNUoM3evUxDHF8tQMAh9psVPDN70m15rTFaLEuB6ENnbW1AewNjsJ9f/l1tmQzErXUSQa92S7bEsor7K9W3cZnNpIE1i3GFbiXGt56m+8PqNCYi7X578iWTeYGp/12owoKgEmHE0HzTYogNZQgMZmjOyjKLdhGFZKsPgo/dgFK1c57gQrhwrjGH7/5jX/pfTutCYXt4DcZCevJmWEvWtxZhEuqeI24mqFLakR38TW4j7qE8QAWXVk81575umqJbAHFpcVkqaQtHUsCoAW7Tl9+9vVb/68hLrWUL/BsL6GlX0S9ckCh4oxQy9bXzx1yA2WepX6we8l2ARZWEtKSagpCUha9BAbAsobYxZ+aZPGQN8hwEq112pjZSjkvfaFrPN+s/3u959/vPu2VswIpDEVxrNR0OjXKEZNg5rEUd+qsPqq7YAliK2zhmr66SgCJe3dyDBmLGNelbgF5/n4TKEiEg3kQJ9tSZKJz0yJusW31CrbynrZSUf9tYIsS4Gqd8rsfJAoAK6bdoLqlujDQ5azRYZj2E8CG1+SE7FqqslqN6X9sEYoM5M5BuGHgUyWZVn5PqwXdRb3OZDeCfclOOA4uArSlmcXhDTtYpbwzIkFqCOVJCy6POFw8MC8vILV6L7ewRKkH0g9qbTX/rR67qmNkNzKHCwcrCSfJzPpg52lTGZ1d+tVAOEe6ob9X5DtBrILF8r00TmYPjoX08FKikG4IJpPQ9NMbW89P0jMhSQaMyBqYu5cVIcqa0r/Ark+Ds11ZfVZcnMp9aATy6gjuBdLMtGxlA7JxMWynA/Hcv4/PuEuywcXy/JhOJYPO51tUUmlOjnGa73FMSUlzb3GnkWGrBo3XKvDYQw1GC8wTr+DYwsbSwbNm0Wnt4rl4APuW3AgwuVdoola7CIRAudJNbxGoR3x49DSsXTiEakHutUaCPquaiybG36hfDqUEOF6iU5l+xO5ta0Jn8RHwUkYqoPxi+XbDb2vRFpbqPCp3A5Oxaq2T34Bgxqy95WQTxcXYq1Xb2nufr+ZbumvlpyX7v6Hmw2pXfquVz52mnyNiibrmVmfbe3TtZ2X1kTa29IFsbpWCU+qtU0MMQseTjfSno63mZL/5veYh4gWc1sniRYrJilNZpTg6cvO2Iycqa9BRwg9K7D21cbtWf/Mfb8H6USoTS/nKct24JdFagkzrh0yXtRcD2jDCqy0BgMZkiuYNIcNJYy8iJund9BpFFqi+uV1HfrQkh9SmGIb+IRBi4GGP9ehDZ3MUlOHo+vJmTgR9ezviAjDkRvqMeGPMPqvEaYB4W/LRSAjXRUAAA==";

    /**
     * @return the initializor Descriptor of this ui.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Nothing is cached here, so each call decodes the string again.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);

    }

    /**
     * In every context-taking constructor, the context is set up first and $initialize runs last,
     * so the components are built against the parent context.
     */
    public H2ServerUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public H2ServerUI(JAXXContext parentContext, LayoutManager layout)
    {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public H2ServerUI(JAXXContext parentContext, boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public H2ServerUI(JAXXContext parentContext)
    {
        super();
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Without a parent context, createModel can only find a model already in delegateContext,
     * which is empty at this point, so bindings see a null model unless the library supplies one.
     */
    public H2ServerUI()
    {
        super();
        $initialize();
    }

    public H2ServerUI(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * The layout given here is replaced by the BorderLayout set in step 01 of $initialize.
     */
    public H2ServerUI(LayoutManager layout)
    {
        super(layout);
        $initialize();
    }

    public H2ServerUI(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
        $initialize();
    }

    /**
     * Attaches the binding's listeners if the id is registered, then processes it once so the
     * component shows the current value at once; an unknown id does nothing.
     */
    public void applyDataBinding(String id)
    {
        if ($bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();

        }
        processDataBinding(id);

    }

    /**
     * Component declares this method protected; redeclaring it public lets code outside the class
     * fire property changes on this panel.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        super.firePropertyChange(propertyName, oldValue, newValue);

    }

    public Map<String, Object> get$objectMap()
    {
        return $objectMap;

    }

    public JAXXBinding getDataBinding(String id)
    {
        return $bindings.get(id);

    }

    public JAXXBinding[] getDataBindings()
    {
        // The array follows the sorted id order of the TreeMap.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);

    }

    public Object getObjectById(String id)
    {
        return $objectMap.get(id);

    }

    /**
     * Re-entrancy guard: while a binding runs, its id stays in $activeBindings, so a nested call
     * for the same id is skipped unless force is true. The finally block clears the mark even if
     * the binding throws; remove drops one occurrence, so a forced call nested inside a normal
     * one leaves the outer mark in place.
     */
    public void processDataBinding(String id, boolean force)
    {
        if (force || !$activeBindings.contains(id)) {
            $activeBindings.add(id);
            try {
                if ($bindings.containsKey(id)) {
                    getDataBinding(id).processDataBinding();
                }
            } finally {
                $activeBindings.remove(id);
            }
        }

    }

    /**
     * Non-forced call, so a binding that triggers itself while it runs is not re-entered.
     */
    public void processDataBinding(String id)
    {
        processDataBinding(id, false);

    }

    public void registerDataBinding(JAXXBinding binding)
    {
        // A binding with an id already in the map replaces the old one without calling the old
        // one's removeDataBinding.
        $bindings.put(binding.getId(), binding);

    }

    /**
     * Detaches the binding's listeners but keeps it in $bindings, so a later applyDataBinding with
     * the same id attaches it again.
     */
    public void removeDataBinding(String id)
    {
        if ($bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }

    }

    public <T> T getContextValue(Class<T> type)
    {
        // A null name selects the unnamed entry for the type.
        return delegateContext.getContextValue(type, null);
    }

    public <T> T getContextValue(Class<T> type, String name)
    {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext()
    {
        return delegateContext;
    }

    public <O extends Container> O getParentContainer(Class<O> klass)
    {
        // Searches upward from this panel for the nearest ancestor of the given class.
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object o, Class<O> klass)
    {
        return SwingUtil.getParentContainer(o, klass);
    }

    public <T> void removeContextValue(Class<T> type)
    {
        delegateContext.removeContextValue(type, null);
    }

    public <T> void removeContextValue(Class<T> type, String name)
    {
        delegateContext.removeContextValue(type, name);
    }

    public <T> void setContextValue(T o)
    {
        delegateContext.setContextValue(o, null);
    }

    public <T> void setContextValue(T o, String name)
    {
        delegateContext.setContextValue(o, name);
    }

    public H2ServerUIHandler getHandler()
    {
        return handler;
    }

    public MainUIModel getModel()
    {
        return model;
    }

    public JLabel getServerModeInfo()
    {
        return serverModeInfo;
    }

    public JTextField getServerModeLogin()
    {
        return serverModeLogin;
    }

    public JLabel getServerModeLoginLabel()
    {
        return serverModeLoginLabel;
    }

    public Table getServerModeParameters()
    {
        return serverModeParameters;
    }

    public JTextField getServerModePassword()
    {
        return serverModePassword;
    }

    public JLabel getServerModePasswordLabel()
    {
        return serverModePasswordLabel;
    }

    public JTextField getServerModeURL()
    {
        return serverModeURL;
    }

    public JLabel getServerModeURLLabel()
    {
        return serverModeURLLabel;
    }

    public JButton getStartH2WebServer()
    {
        return startH2WebServer;
    }

    public JButton getStopH2WebServer()
    {
        return stopH2WebServer;
    }

    public JButton getStopServerMode()
    {
        return stopServerMode;
    }

    protected JPanel get$JPanel0()
    {
        return $JPanel0;
    }

    protected JPanel get$JPanel1()
    {
        return $JPanel1;
    }

    protected JSeparator get$JSeparator0()
    {
        return $JSeparator0;
    }

    /**
     * NORTH holds the info label and parameter table; CENTER takes the remaining space for the
     * button column.
     */
    protected void addChildrenToH2ServerPanel()
    {
        add($JPanel0, BorderLayout.NORTH);
        add($JPanel1, BorderLayout.CENTER);
    }

    protected void addChildrenToServerModeParameters()
    {
        // Two-column label/field grid on rows 0 to 2. Only the URL field has weightx 1, but column
        // weight is the largest in the column, so all three fields widen together while the label
        // column keeps its preferred width.
        serverModeParameters.add(serverModeURLLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverModeParameters.add(serverModeURL, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverModeParameters.add(serverModeLoginLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverModeParameters.add(serverModeLogin, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverModeParameters.add(serverModePasswordLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        serverModeParameters.add(serverModePassword, new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createModel()
    {
        // The assignment happens inside the put call, so the field and the map entry always hold
        // the same value, null included.
        $objectMap.put("model", model = getContextValue(MainUIModel.class));
    }

    protected void createServerModeInfo()
    {
        serverModeInfo = new JLabel();
        $objectMap.put("serverModeInfo", serverModeInfo);
        serverModeInfo.setName("serverModeInfo");
        serverModeInfo.setHorizontalAlignment(SwingConstants.CENTER);
        // The empty argument array means the message is used with no placeholders filled.
        serverModeInfo.setText(I18n.t("observe.message.server.info", new Object[]{}));
    }

    protected void createServerModeLogin()
    {
        serverModeLogin = new JTextField();
        $objectMap.put("serverModeLogin", serverModeLogin);
        serverModeLogin.setName("serverModeLogin");
        // Fifteen columns set only the preferred width; the BOTH fill in the parameter table can
        // still stretch the field.
        serverModeLogin.setColumns(15);
        // Display only: the user cannot type into the field, though its text can still be
        // selected.
        serverModeLogin.setEditable(false);
    }

    protected void createServerModeLoginLabel()
    {
        serverModeLoginLabel = new JLabel();
        $objectMap.put("serverModeLoginLabel", serverModeLoginLabel);
        serverModeLoginLabel.setName("serverModeLoginLabel");
        serverModeLoginLabel.setText(I18n.t("observe.message.h2.server.login", new Object[]{}));
    }

    protected void createServerModeParameters()
    {
        // Table takes GridBagConstraints when children are added, as
        // addChildrenToServerModeParameters shows.
        serverModeParameters = new Table();
        $objectMap.put("serverModeParameters", serverModeParameters);
        serverModeParameters.setName("serverModeParameters");
    }

    protected void createServerModePassword()
    {
        serverModePassword = new JTextField();
        $objectMap.put("serverModePassword", serverModePassword);
        serverModePassword.setName("serverModePassword");
        serverModePassword.setColumns(15);
        serverModePassword.setEditable(false);
    }

    protected void createServerModePasswordLabel()
    {
        serverModePasswordLabel = new JLabel();
        $objectMap.put("serverModePasswordLabel", serverModePasswordLabel);
        serverModePasswordLabel.setName("serverModePasswordLabel");
        serverModePasswordLabel.setText(I18n.t("observe.message.h2.server.password", new Object[]{}));
    }

    protected void createServerModeURL()
    {
        serverModeURL = new JTextField();
        $objectMap.put("serverModeURL", serverModeURL);
        serverModeURL.setName("serverModeURL");
        serverModeURL.setColumns(15);
        serverModeURL.setEditable(false);
    }

    protected void createServerModeURLLabel()
    {
        serverModeURLLabel = new JLabel();
        $objectMap.put("serverModeURLLabel", serverModeURLLabel);
        serverModeURLLabel.setName("serverModeURLLabel");
        serverModeURLLabel.setText(I18n.t("observe.message.h2.server.url", new Object[]{}));
    }

    /**
     * The button gets no text or listener here; step 05 attaches its action.
     */
    protected void createStartH2WebServer()
    {
        startH2WebServer = new JButton();
        $objectMap.put("startH2WebServer", startH2WebServer);
        startH2WebServer.setName("startH2WebServer");
    }

    protected void createStopH2WebServer()
    {
        stopH2WebServer = new JButton();
        $objectMap.put("stopH2WebServer", stopH2WebServer);
        stopH2WebServer.setName("stopH2WebServer");
    }

    protected void createStopServerMode()
    {
        stopServerMode = new JButton();
        $objectMap.put("stopServerMode", stopServerMode);
        stopServerMode.setName("stopServerMode");
    }

    /**
     * The steps must keep this order: bindings read button fields that step 01 creates, and
     * applying bindings in step 04 sets enabled states on buttons already placed in step 03.
     * beforeInit runs before any component exists, while afterInit sees the finished panel.
     */
    protected void $initialize()
    {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Set before step 01 so that step can register this panel in $objectMap.
        h2ServerPanel = this;
        handler = new H2ServerUIHandler();
        handler.beforeInit(this);
        $initialize_01_createComponents();
        $initialize_02_registerDataBindings();
        $initialize_03_finalizeCreateComponents();
        $initialize_04_applyDataBindings();
        $initialize_05_setProperties();
        $initialize_06_finalizeInitialize();
        handler.afterInit(this);

    }

    protected void $initialize_01_createComponents()
    {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("h2ServerPanel", h2ServerPanel);
        createModel();
        $JPanel0 = new JPanel();
        $objectMap.put("$JPanel0", $JPanel0);
        $JPanel0.setName("$JPanel0");
        // Zero rows and one column stack any number of children vertically in cells of equal
        // height, so the info label and parameter table each get half of the top area.
        $JPanel0.setLayout(new GridLayout(0, 1));
        createServerModeInfo();
        createServerModeParameters();
        createServerModeURLLabel();
        createServerModeURL();
        createServerModeLoginLabel();
        createServerModeLogin();
        createServerModePasswordLabel();
        createServerModePassword();
        $JPanel1 = new JPanel();
        $objectMap.put("$JPanel1", $JPanel1);
        $JPanel1.setName("$JPanel1");
        // Same stacking for four children: stopServerMode, the separator, start, then stop, with
        // the separator getting a cell as tall as a button.
        $JPanel1.setLayout(new GridLayout(0, 1));
        createStopServerMode();
        $JSeparator0 = new JSeparator();
        $objectMap.put("$JSeparator0", $JSeparator0);
        $JSeparator0.setName("$JSeparator0");
        createStartH2WebServer();
        createStopH2WebServer();
        // The name and BorderLayout are set after all children exist; this layout overrides any
        // LayoutManager passed to a constructor.
        this.setName("h2ServerPanel");
        this.setLayout(new BorderLayout());
    }

    protected void $initialize_02_registerDataBindings()
    {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // start H2WebServer.enabled
        registerDataBinding(new DefaultJAXXBinding(this, "startH2WebServer.enabled", true) {

            public void applyDataBinding()
            {
                if (model != null) {
                    // Listens only to the model's h2WebServer property. With a null model no
                    // listener is added, and the button keeps the default enabled state of a new
                    // JButton.
                    model.addPropertyChangeListener("h2WebServer", this);

                }

            }

            public void processDataBinding()
            {
                if (model != null) {
                    // Enabled only while the web server flag is off: when isH2WebServer returns
                    // false, start is enabled and stop is disabled.
                    startH2WebServer.setEnabled(!(model.isH2WebServer()));
                }

            }

            public void removeDataBinding()
            {
                if (model != null) {
                    // Uses the same property name as registration, so the listener added in
                    // applyDataBinding is the one removed.
                    model.removePropertyChangeListener("h2WebServer", this);

                }

            }

        });
        // stop H2WebServer.enabled
        registerDataBinding(new DefaultJAXXBinding(this, "stopH2WebServer.enabled", true) {

            public void applyDataBinding()
            {
                if (model != null) {
                    model.addPropertyChangeListener("h2WebServer", this);

                }

            }

            public void processDataBinding()
            {
                if (model != null) {
                    // Mirrors the start binding: when isH2WebServer returns true, stop is enabled
                    // and start is disabled.
                    stopH2WebServer.setEnabled((model.isH2WebServer()));
                }

            }

            public void removeDataBinding()
            {
                if (model != null) {
                    model.removePropertyChangeListener("h2WebServer", this);

                }

            }

        });
    }

    protected void $initialize_03_finalizeCreateComponents()
    {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToH2ServerPanel();
        // With GridLayout, the order of add calls sets the top-to-bottom order on screen.
        $JPanel0.add(serverModeInfo);
        $JPanel0.add(serverModeParameters);
        // The rows are filled after the table is in $JPanel0; the layout does not depend on this
        // order.
        addChildrenToServerModeParameters();
        $JPanel1.add(stopServerMode);
        $JPanel1.add($JSeparator0);
        $JPanel1.add(startH2WebServer);
        $JPanel1.add(stopH2WebServer);
    }

    protected void $initialize_04_applyDataBindings()
    {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Applies every registered id in sorted order; each apply attaches the model listener and
        // then processes once, setting the initial enabled state of both web-server buttons.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

    }

    protected void $initialize_05_setProperties()
    {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The titled border frames the URL, login and password rows.
        serverModeParameters.setBorder(new TitledBorder(I18n.t("observe.title.h2.server.parameters", new Object[]{})));
        // Each button gets its action class only now, after the components are laid out and the
        // bindings applied.
        ApplicationAction.init(this, stopServerMode, StopServerModeAction.class);
        ApplicationAction.init(this, startH2WebServer, StartH2WebServerAction.class);
        ApplicationAction.init(this, stopH2WebServer, StopH2WebServerAction.class);
    }

    protected void $initialize_06_finalizeInitialize()
    {
        // This last step only logs, so the panel is complete when the handler's afterInit runs.
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
    }

}
