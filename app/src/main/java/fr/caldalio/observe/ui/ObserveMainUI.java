/*
 * Builds the main window: a storage menu, the navigation tree on the left, and on the right the
 * content screen of the selected node above a table of validation messages, with a status line
 * naming the open data source. Every tree selection change goes through showNode, which first asks
 * the shown screen to close and, if it refuses, moves the selection back. Otherwise it builds the
 * node's screen reflectively, with this window as its JAXX context, and binds its buttons to the
 * shared actions kept in the root pane's action map. Changing storage and quitting both stop when
 * the shown screen refuses to close.
 */
package fr.caldalio.observe.ui;

import fr.caldalio.observe.DataService;
import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.ui.actions.shared.AbstractUIAction;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.storage.ObstunaAdminAction;
import fr.caldalio.observe.ui.storage.StorageUI;
import fr.caldalio.observe.ui.storage.StorageUIHandler;
import fr.caldalio.observe.ui.storage.StorageUIModel;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.WindowConstants;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * The main window: the navigation tree of the open database and, beside it, the content screen
 * of the selected node, with the validation messages below. It is the context in which the
 * content screens are created, and it holds the shared actions their buttons run.
 */
public class ObserveMainUI extends JFrame implements JAXXContext {

    private static final Log log = LogFactory.getLog(ObserveMainUI.class);

    private static final long serialVersionUID = 1L;

    /** The actions of ui/actions/shared that the content screens' buttons name. */
    public static final String[] SHARED_ACTIONS = {"CancelCreateUIAction", "CloseAndCreateUIAction", "CloseOpenUIAction", "DeleteDataUIAction",
            "DeleteReferenceUIAction", "ReOpenUIAction", "ResetEditUIAction", "SaveEditUIAction", "SelectNodeUIAction", "SelectOpenUIAction"};

    /**
     * Holds the configuration and the current data source: setDataSource writes the source, and
     * updateStatus, applyStorage and quit read it.
     */
    protected final ObserveContext context;

    /**
     * Every JAXXContext method of this window forwards here, so the screens created with this
     * window as context find their values in it.
     */
    protected final DefaultJAXXContext delegateContext = new DefaultJAXXContext();

    /**
     * Cleared on every data source change; showNode records the shown node's id in it as the
     * selected id.
     */
    protected final DataContext dataContext = new DataContext();

    protected final ObserveTreeHelper treeHelper = new ObserveTreeHelper();

    /**
     * Feeds the table under the content and is also put in the context, where the screens created
     * here can reach it.
     */
    protected final SwingValidatorMessageTableModel errorTableModel = new SwingValidatorMessageTableModel();

    protected final JTree navigation = new JTree();

    protected final JPanel content = new JPanel(new BorderLayout());

    protected final JLabel status = new JLabel();

    /**
     * Set only while a screen is shown. Right after asking it to close, openStorageUI and quit
     * read a non-null value as a refusal.
     */
    protected ContentUI<?> selectedContentUI;

    /**
     * The node last passed to showNode, even one without a screen; it is where the selection goes
     * back to when a screen refuses to close.
     */
    protected ObserveNode shownNode;

    /**
     * True only while showNode moves the selection back; the selection event this fires would
     * otherwise re-enter showNode and ask the same screen to close again.
     */
    protected boolean revertingSelection;

    public ObserveMainUI(ObserveContext context) {
        super(I18n.t("observe.title"));
        this.context = context;
        // The shared values go into the context before any screen can be created, because screens
        // read them from this window while they are built.
        setContextValue(new JAXXHelpBroker("observe"));
        setContextValue(context.getConfig());
        setContextValue(dataContext);
        setContextValue(new DataService());
        setContextValue(errorTableModel);
        setContextValue(treeHelper);
        // Each name is resolved in the package of AbstractUIAction, e.g. "CancelCreateUIAction"
        // becomes fr.caldalio.observe.ui.actions.shared.CancelCreateUIAction. This has to happen
        // before the first showNode, since bindActions looks the actions up in the action map.
        for (String actionName : SHARED_ACTIONS) {
            registerAction(AbstractUIAction.class.getPackageName() + "." + actionName);
        }

        JMenu storageMenu = new JMenu(I18n.t("observe.menu.storage"));
        JMenuItem changeStorage = new JMenuItem(I18n.t("observe.action.change.storage"));
        changeStorage.setName("changeStorage");
        changeStorage.addActionListener(e -> openStorageUI());
        storageMenu.add(changeStorage);
        // One menu item per ObstunaAdminAction value; each click starts a new launcher, with this
        // window passed both as parent and as context.
        for (ObstunaAdminAction action : ObstunaAdminAction.values()) {
            JMenuItem adminItem = new JMenuItem(I18n.t(action.getLabel()));
            adminItem.setToolTipText(I18n.t(action.getDescription()));
            adminItem.addActionListener(e -> action.newLauncher(this, this).start());
            storageMenu.add(adminItem);
        }
        JMenuItem admin = new JMenuItem(I18n.t("observe.action.admin"));
        admin.setName("admin");
        admin.addActionListener(e -> fr.caldalio.observe.ui.admin.AdminUI.open(this));
        storageMenu.add(admin);
        JMenuItem quit = new JMenuItem(I18n.t("observe.action.quit"));
        quit.setName("quit");
        quit.addActionListener(e -> quit());
        storageMenu.add(quit);
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(storageMenu);
        setJMenuBar(menuBar);

        navigation.setName("navigation");
        navigation.setRootVisible(false);
        navigation.setShowsRootHandles(true);
        treeHelper.setTree(navigation);
        // Shows an empty tree until a data source is set.
        treeHelper.buildTree(null);
        navigation.addTreeSelectionListener(e -> showNode(treeHelper.getSelectedNode()));
        JScrollPane errors = new JScrollPane(new JTable(errorTableModel));
        errors.setPreferredSize(new Dimension(600, 90));
        JPanel right = new JPanel(new BorderLayout());
        right.add(content, BorderLayout.CENTER);
        right.add(errors, BorderLayout.SOUTH);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(navigation), right);
        split.setDividerLocation(280);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(status, BorderLayout.SOUTH);
        // An empty listener is enough for the glass pane to take the mouse events, so while
        // setBusy shows it, clicks never reach the components under it.
        getGlassPane().addMouseListener(new MouseAdapter() {
        });
        getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Closing the window goes through quit instead, so a screen with unsaved changes can keep
        // the window open.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                quit();
            }
        });
        setSize(1000, 700);
        setLocationRelativeTo(null);
        updateStatus();
    }

    /**
     * Registers the shared action of that class under its name; one whose class is not built (it
     * waits for the screens it acts on) is left out.
     */
    protected void registerAction(String className) {
        try {
            // The class needs a public constructor taking ObserveMainUI. The action is stored
            // under its ACTION_COMMAND_KEY (e.g. "cancelCreate"), which is the value a button's
            // "observeAction" property must hold.
            Action action = (Action) Class.forName(className).getConstructor(ObserveMainUI.class).newInstance(this);
            getRootPane().getActionMap().put(action.getValue(Action.ACTION_COMMAND_KEY), action);
        } catch (ClassNotFoundException e) {
            log.info("action not built: " + className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not create the action " + className, e);
        }
    }

    public ObserveConfig getConfig() {
        return context.getConfig();
    }

    public JTree getNavigation() {
        return navigation;
    }

    public ObserveTreeHelper getTreeHelper() {
        return treeHelper;
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public ContentUI<?> getSelectedContentUI() {
        return selectedContentUI;
    }

    /** While busy, the window shows a wait cursor and takes no mouse input. */
    public void setBusy(boolean busy) {
        getGlassPane().setVisible(busy);
    }

    // ------------------------------------------------------------------ storage

    /** Opens the storage wizard; applying it replaces the open data source. */
    public void openStorageUI() {
        // The cleared selection reaches showNode through the tree listener; if the screen refuses
        // to close, showNode restores the selection and selectedContentUI stays set.
        navigation.clearSelection();
        if (selectedContentUI != null) {
            // the screen shown refused to close (unsaved changes)
            return;
        }
        StorageUIModel model = new StorageUIModel(getConfig());
        StorageUIHandler handler = new StorageUIHandler();
        DefaultJAXXContext storageContext = new DefaultJAXXContext();
        storageContext.setParentContext(this);
        storageContext.setContextValue(model);
        storageContext.setContextValue(handler);
        // The wizard finds its callbacks as named Runnables in a child context whose parent is
        // this window, so it also sees this window's values.
        storageContext.setContextValue((Runnable) () -> applyStorage(handler, model), "apply");
        storageContext.setContextValue((Runnable) () -> log.debug("storage change cancelled"), "cancel");
        StorageUI storageUI = new StorageUI(this, storageContext);
        storageUI.start();
        storageUI.setVisible(true);
    }

    /** After a failure, the window shows the database still open (none once it was closed). */
    protected void applyStorage(StorageUIHandler handler, StorageUIModel model) {
        setBusy(true);
        DataSource current = context.getDataSource();
        try {
            // The old source is taken off the screen, the data context and the tree before apply
            // runs. If apply fails, the catch shows current again only if it is still open: when
            // apply closed current and then threw, the window shows no storage.
            setDataSource(null);
            setDataSource(handler.apply(model, current));
        } catch (DataSourceException | RuntimeException e) {
            log.error("could not change the storage", e);
            setDataSource(current != null && current.isOpen() ? current : null);
            JOptionPane.showMessageDialog(this, e.getMessage(), I18n.t("observe.title.change.storage"), JOptionPane.ERROR_MESSAGE);
        } finally {
            setBusy(false);
        }
    }

    /** Shows the data source (or none) in the tree, forgetting what was open in the previous one. */
    public void setDataSource(DataSource dataSource) {
        // Asks the shown screen to close before its data source is replaced.
        showNode(null);
        context.setDataSource(dataSource);
        dataContext.clear();
        treeHelper.buildTree(dataSource);
        updateStatus();
    }

    protected void updateStatus() {
        DataSource dataSource = context.getDataSource();
        status.setText(dataSource == null ? I18n.t("observe.storage.none") : dataSource.getLabel());
    }

    public void quit() {
        // Asks the shown screen to close; a refusal leaves selectedContentUI set.
        showNode(null);
        if (selectedContentUI != null) {
            // the screen shown refused to close (unsaved changes)
            return;
        }
        try {
            if (context.getDataSource() != null) {
                context.getDataSource().doClose(false);
            }
        } catch (DataSourceException e) {
            // A close failure is only logged; the window is disposed anyway.
            log.error("could not close " + context.getDataSource().getLabel(), e);
        }
        dispose();
    }

    // ------------------------------------------------------------------ content

    /**
     * Shows the content screen of the node (none for null or a node without screen), once the
     * screen shown before agrees to close.
     */
    public void showNode(ObserveNode node) {
        if (revertingSelection) {
            return;
        }
        if (selectedContentUI != null) {
            // On refusal, selectNode fires the tree listener, which calls showNode again; the flag
            // makes that nested call return at once, so shownNode and the screen stay as they
            // were.
            if (!selectedContentUI.close()) {
                revertingSelection = true;
                try {
                    treeHelper.selectNode(shownNode);
                } finally {
                    revertingSelection = false;
                }
                return;
            }
            // The old screen stops editing and leaves the panel before the new one is built, so at
            // most one screen is in content.
            selectedContentUI.stopEdit();
            content.removeAll();
            selectedContentUI = null;
        }
        shownNode = node;
        dataContext.setSelectedId(node == null ? null : node.getId());
        if (node != null && node.getContentClass() != null) {
            try {
                // The node goes into the context before construction, so the new screen can read
                // it from this window while it is built.
                setContextValue(node);
                // The content class needs a public constructor taking a JAXXContext; this window
                // is passed as that context.
                ContentUI<?> ui = (ContentUI<?>) node.getContentClass().getConstructor(JAXXContext.class).newInstance(this);
                // Binding happens before open, so the buttons already run their shared actions
                // when the screen opens.
                bindActions(ui, ui);
                content.add(ui, BorderLayout.CENTER);
                selectedContentUI = ui;
                ui.open();
            } catch (Exception e) {
                log.error("could not show " + node, e);
                JOptionPane.showMessageDialog(this, String.valueOf(e), node.toString(), JOptionPane.ERROR_MESSAGE);
            }
        }
        content.revalidate();
        content.repaint();
    }

    /** Gives each button of the screen the shared action its "observeAction" client property names. */
    protected void bindActions(ContentUI<?> ui, Container container) {
        // Recurses through every nested container; since a button is itself a Container, its
        // children are visited too.
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) component;
                Object name = button.getClientProperty("observeAction");
                Action action = name == null ? null : getRootPane().getActionMap().get(name);
                if (action != null) {
                    // setAction replaces the button's text and enabled state with the action's, so
                    // both are saved first. A button without text and without a "text" property
                    // ends up with the action's label.
                    String text = button.getText();
                    // the button keeps the state its screen gave it (save only once modified, ...)
                    boolean enabled = button.isEnabled();
                    button.setAction(action);
                    // Puts back the enabled state the screen gave the button, which setAction
                    // overwrote with the action's.
                    button.setEnabled(enabled);
                    // the screen names the button's text, tip and icon in client properties
                    Object clientText = button.getClientProperty("text");
                    if (clientText != null) {
                        text = String.valueOf(clientText);
                    }
                    if (text != null && !text.isEmpty()) {
                        button.setText(text);
                    }
                    Object toolTipText = button.getClientProperty("toolTipText");
                    if (toolTipText != null) {
                        button.setToolTipText(String.valueOf(toolTipText));
                    }
                    Object actionIcon = button.getClientProperty("actionIcon");
                    if (actionIcon != null) {
                        // The name is looked up in the UIManager as "action." + name.
                        button.setIcon(UIHelper.getUIManagerActionIcon(String.valueOf(actionIcon)));
                    }
                    // Lets the action find the screen the click came from, as CancelCreateUIAction
                    // does through the "ui" property.
                    button.putClientProperty("ui", ui);
                }
            }
            if (component instanceof Container) {
                bindActions(ui, (Container) component);
            }
        }
    }

    // ------------------------------------------------------------------ JAXXContext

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
