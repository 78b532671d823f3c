/*
 * Swing content panel for one Programme, showing its Maree entries in a scrollable list in the
 * body and, in the actions area, buttons that create a Maree or jump to the open Maree, Route or
 * Activite node. Both constructors call initialize, which registers the data bindings, builds each
 * component into $objectMap, then hands off to completeSetup to place components, apply bindings,
 * set icons and register help. The bindings watch marees, updatingMode, readingMode, creatingMode
 * and dataContext, so list content, list enablement and button visibility follow the panel's mode
 * and the currently open data. User actions go either to the ProgrammeHandler or to the tree
 * helper.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.Maree;
import fr.caldalio.observe.entities.Route;
import fr.caldalio.observe.entities.referentiel.Programme;
import fr.caldalio.observe.entities.referentiel.ProgrammeImpl;
import fr.caldalio.observe.ui.content.ObserveContentUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;

import org.nuiton.i18n.I18n;

/**
 * Panel for a Programme that also acts as its own help UI, registering help ids through a
 * JAXXHelpBroker.
 */
public class ProgrammeUI extends ObserveContentUI implements JAXXHelpUI<JAXXHelpBroker> {

    /**
     * Property name fired by setMarees; the maree enabled and listData bindings listen on the same
     * "marees" string, so the two must stay identical.
     */
    public static final String PROPERTY_MAREES = "marees";
    /**
     * Ids under which registerDefaultBindings registers each binding; each names the component
     * property the binding drives.
     */
    public static final String BINDING_CREATE_MAREE_VISIBLE = "createMaree.visible";
    public static final String BINDING_GOTO_OPEN_ACTIVITE2_VISIBLE = "gotoOpenActivite2.visible";
    public static final String BINDING_GOTO_OPEN_ACTIVITE_VISIBLE = "gotoOpenActivite.visible";
    public static final String BINDING_GOTO_OPEN_MAREE2_VISIBLE = "gotoOpenMaree2.visible";
    public static final String BINDING_GOTO_OPEN_MAREE_VISIBLE = "gotoOpenMaree.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE2_VISIBLE = "gotoOpenRoute2.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE_VISIBLE = "gotoOpenRoute.visible";
    public static final String BINDING_MAREE_ENABLED = "maree.enabled";
    public static final String BINDING_MAREE_LIST_DATA = "maree.listData";
    /**
     * Compressed descriptor, decoded only on demand by $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKWUzW4URxDH2xuvP2PHxuAYYRITglBAmoVIURIZgcHIwmgdIxYQygqJ3pli3aine9LdYw85IB4hjxDuXJC45YQ45JxDLhGvgFAOuUapnlnvMM4waWX2MLvbVfWr+vdU1bM3pKkVOfGQJomnYmFYCN71y3fvbvcegm+ugvYVi4xUJPuMNEijS6aD4bk25GS3bcNbg/DWugwjKUC8E73aJlPaPOKgdwCMIceLEb7Wrc7QvJpEsdqnDosqo/7859vGT8GTpw1Ckgirm0UpK/8VlSsZbZMGCww5hJl2aYtT0ccyFBN9rHfGnq1zqvV3NIQfyGMy3iZjEVUIM+Qzd8kpI41PIsz1+XZPg9qFdSkMBtzePGfImQfKYyrwZGbyYub5mdkLqKHeDSX7ioYh3N6MopQ1ZsgEBMxcASoMOX8gHgOZYaA9BQ/AFsyA55DNMOI5ZixESYCvcdYK9mLDuNdm2uQeoz0ZPDJkqXCxeg+vybtFexxyz8mUdYMKMORji0sGftc7vpKcW4t1PTSMaKYRhswXvG1+63Bk6DdOfcOkSP8ezhPO9KWR2xGIrQyzUMBciY2RwroeG0bMFiK+tKefFj2mfQXUQGovMQ9T3pSxKXOYLTiUZZjb97iMonZZKWX+oE8BpMixwtvAAfLyAco7fKRLmirm9vUudf89czfRlE3b0oFps8DU+vfiwu+/vH6xsT9iy5j7SKnrOxsCWz9SMgJlm9CQj7L5sq3V2qLRapdMauC4XtL1sVxSWGdgxuIw33zemdeo3kFEc/yPl68W7//2AWlskCkuabBBrf8mmTQ7Cm9B8iCJLq2lFX24N4HPOVsbNhII27N26i8wwZmAFWpw5nv4ri4meBPLJTcxLKc3+etfC53na/u3MYLVHX2ve34jze/JWJYtXTmDbVK6YqYjDXEg861RtkdG7PdUNBiE8+nzqzK5MwzXiBKUp9HYnBfsQlnpMRHgiKBgG/ltqsT+WnUGz/mSx6G4BjQAdYfBnvVcK+ctOvCmQyZYGIcd9iPUQtnjrysIRx2KmeC4gK7iRdXkzGRtjotrSwZVslxgo8zPltl7GJ+4MAwk6Wb95v8zxneZZjhCtUqxx/cqCCecCL0KKW6Efu0aqlScrK3CjVClwo1QpeJUbRVuhCoVboQqFadrq3AjVKlwI1Sp+KK2CjdClQo3QpWKs7VVuBGqVFjCPxsrW+b+DAAA";

    private static final long serialVersionUID = 1L;
    /**
     * False until completeSetup starts; the addChildrenTo methods return early while it is false,
     * and initialize returns early once it is true so the UI is never built twice.
     */
    private boolean allComponentsCreated;
    /**
     * Never reassigned in this class, so the guard in initialize that tests it never stops the
     * build here.
     */
    private boolean contextInitialized = true;
    protected JButton createMaree;
    protected ProgrammeImpl editBean;
    protected JButton gotoOpenActivite;
    protected JButton gotoOpenActivite2;
    protected JButton gotoOpenMaree;
    protected JButton gotoOpenMaree2;
    protected JButton gotoOpenRoute;
    protected JButton gotoOpenRoute2;
    /**
     * Raw JList showing the marees value, filled by the listData binding rather than directly.
     */
    protected JList maree;
    protected JScrollPane mareePane;
    /**
     * Source list for the maree JList; null until setMarees is called, since createMarees stores
     * null.
     */
    protected List<Maree> marees;

    /**
     * Alias of this, used as the component on which help is registered and the "help" client
     * property is set.
     */
    private ProgrammeUI observeContentUI = this;

    @Override
    public ProgrammeHandler getHandler() {
        return (ProgrammeHandler) super.getHandler();
    }

    /**
     * Decodes the descriptor on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Builds the full panel immediately, so a new instance is ready to display.
     */
    public ProgrammeUI() {
        super();
        initialize();
    }

    /**
     * Same build as the no-argument constructor, but with a parent JAXX context passed to the
     * superclass first.
     */
    public ProgrammeUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Creation of a new Maree is delegated to the handler, which receives this panel as context.
     */
    public void doActionPerformed__on__createMaree(ActionEvent event) {
        getHandler().addMaree(this);
    }

    /**
     * Each goto button asks the tree helper to select the open node of the given entity class; the
     * plain and "2" variants do the same thing and differ only in label and in which mode
     * (updating or reading) makes them visible.
     */
    public void doActionPerformed__on__gotoOpenActivite(ActionEvent event) {
        getTreeHelper().selectOpenNode(this, Activite.class);
    }

    public void doActionPerformed__on__gotoOpenActivite2(ActionEvent event) {
        getTreeHelper().selectOpenNode(this, Activite.class);
    }

    public void doActionPerformed__on__gotoOpenMaree(ActionEvent event) {
        getTreeHelper().selectOpenNode(this, Maree.class);
    }

    public void doActionPerformed__on__gotoOpenMaree2(ActionEvent event) {
        getTreeHelper().selectOpenNode(this, Maree.class);
    }

    public void doActionPerformed__on__gotoOpenRoute(ActionEvent event) {
        getTreeHelper().selectOpenNode(this, Route.class);
    }

    public void doActionPerformed__on__gotoOpenRoute2(ActionEvent event) {
        getTreeHelper().selectOpenNode(this, Route.class);
    }

    /**
     * Forwards focus from the scroll pane to the list inside it, so tabbing onto the pane lands on
     * a component that reacts to keys.
     */
    public void doFocusGained__on__mareePane(FocusEvent event) {
        maree.requestFocus();
    }

    /**
     * Only double (or more) clicks navigate; with single-interval selection, getSelectedValue
     * returns the lowest selected item, and if nothing is selected null is passed to gotoMaree.
     */
    public void doMouseClicked__on__maree(MouseEvent event) {
        if (event.getClickCount() > 1) {
            getHandler().gotoMaree(this, (Maree) maree.getSelectedValue());
        }
    }

    public JButton getCreateMaree() {
        return createMaree;
    }

    @Override
    public ProgrammeImpl getEditBean() {
        return editBean;
    }

    public JButton getGotoOpenActivite() {
        return gotoOpenActivite;
    }

    public JButton getGotoOpenActivite2() {
        return gotoOpenActivite2;
    }

    public JButton getGotoOpenMaree() {
        return gotoOpenMaree;
    }

    public JButton getGotoOpenMaree2() {
        return gotoOpenMaree2;
    }

    public JButton getGotoOpenRoute() {
        return gotoOpenRoute;
    }

    public JButton getGotoOpenRoute2() {
        return gotoOpenRoute2;
    }

    public JList getMaree() {
        return maree;
    }

    public JScrollPane getMareePane() {
        return mareePane;
    }

    public List<Maree> getMarees() {
        return marees;
    }

    /**
     * Fires PROPERTY_MAREES so the list bindings refresh; the standard property-change rules skip
     * notification when old and new are equal and non-null, so passing an equal list (same
     * elements in order) does not refresh the list.
     */
    public void setMarees(List<Maree> newValue) {
        List<Maree> oldValue = marees;
        marees = newValue;
        firePropertyChange(PROPERTY_MAREES, oldValue, newValue);
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Shows help with this panel as the help source.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Lays the buttons out in a grid: row 0 holds the two Maree buttons and createMaree, row 1 the
     * Route pair, row 2 the Activite pair; column 0 is the updating-mode button and column 1 the
     * reading-mode one. Each cell has weight 1.0 and BOTH fill, so buttons stretch evenly.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(gotoOpenMaree, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(gotoOpenMaree2, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(createMaree, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(gotoOpenRoute, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(gotoOpenRoute2, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(gotoOpenActivite, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(gotoOpenActivite2, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The list's scroll pane is the only body child, filling it with a 3-pixel margin on every
     * side.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(mareePane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The list goes into the viewport so it scrolls inside mareePane.
     */
    protected void addChildrenToMareePane() {
        if (!allComponentsCreated) {
            return;
        }
        mareePane.getViewport().add(maree);
    }

    /**
     * Names the inherited actions panel after the superclass creates it, so it can be found by
     * name.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Same naming step for the inherited body panel.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
    }

    /**
     * Each create method registers its component in $objectMap under its id, names it, sets
     * translated text and wires its listener; the listener finds the do method by the name string
     * given here, so renaming a do method requires changing this string too.
     */
    protected void createCreateMaree() {
        $objectMap.put("createMaree", createMaree = new JButton());
        createMaree.setName("createMaree");
        createMaree.setText(I18n.t("observe.action.create.maree"));
        createMaree.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__createMaree"));
    }

    /**
     * Fresh ProgrammeImpl that getEditBean returns for editing.
     */
    protected void createEditBean() {
        $objectMap.put("editBean", editBean = new ProgrammeImpl());
    }

    protected void createGotoOpenActivite() {
        $objectMap.put("gotoOpenActivite", gotoOpenActivite = new JButton());
        gotoOpenActivite.setName("gotoOpenActivite");
        gotoOpenActivite.setText(I18n.t("observe.action.goto.open.activite"));
        gotoOpenActivite.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__gotoOpenActivite"));
    }

    protected void createGotoOpenActivite2() {
        $objectMap.put("gotoOpenActivite2", gotoOpenActivite2 = new JButton());
        gotoOpenActivite2.setName("gotoOpenActivite2");
        gotoOpenActivite2.setText(I18n.t("observe.action.goto.open.other.activite"));
        gotoOpenActivite2.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__gotoOpenActivite2"));
    }

    protected void createGotoOpenMaree() {
        $objectMap.put("gotoOpenMaree", gotoOpenMaree = new JButton());
        gotoOpenMaree.setName("gotoOpenMaree");
        gotoOpenMaree.setText(I18n.t("observe.action.goto.open.maree"));
        gotoOpenMaree.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__gotoOpenMaree"));
    }

    protected void createGotoOpenMaree2() {
        $objectMap.put("gotoOpenMaree2", gotoOpenMaree2 = new JButton());
        gotoOpenMaree2.setName("gotoOpenMaree2");
        gotoOpenMaree2.setText(I18n.t("observe.action.goto.open.other.maree"));
        gotoOpenMaree2.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__gotoOpenMaree2"));
    }

    protected void createGotoOpenRoute() {
        $objectMap.put("gotoOpenRoute", gotoOpenRoute = new JButton());
        gotoOpenRoute.setName("gotoOpenRoute");
        gotoOpenRoute.setText(I18n.t("observe.action.goto.open.route"));
        gotoOpenRoute.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__gotoOpenRoute"));
    }

    protected void createGotoOpenRoute2() {
        $objectMap.put("gotoOpenRoute2", gotoOpenRoute2 = new JButton());
        gotoOpenRoute2.setName("gotoOpenRoute2");
        gotoOpenRoute2.setText(I18n.t("observe.action.goto.open.other.route"));
        gotoOpenRoute2.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__gotoOpenRoute2"));
    }

    /**
     * Stores Maree.class under the "addDecorator" client property for code that reads it from the
     * list.
     */
    protected void createMaree() {
        $objectMap.put("maree", maree = new JList<>());
        maree.setName("maree");
        maree.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__maree"));
        maree.putClientProperty("addDecorator", Maree.class);
    }

    /**
     * The focus listener here is what lets doFocusGained__on__mareePane pass focus on to the list.
     */
    protected void createMareePane() {
        $objectMap.put("mareePane", mareePane = new JScrollPane());
        mareePane.setName("mareePane");
        mareePane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__mareePane"));
    }

    /**
     * Registers the marees entry with a null value, so the list starts with no source data.
     */
    protected void createMarees() {
        $objectMap.put("marees", marees = null);
    }

    /**
     * Sets the flag before the addChildrenTo calls, otherwise each would return without adding
     * anything; children are placed before applyDataBinding so the bindings act on components
     * already in the panel.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToBody();
        addChildrenToMareePane();
        addChildrenToActions();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Declares Programme as the entity type this panel edits.
        setInternalClass(Programme.class);
        
        //------------------------------------------------------------------------//
        // inits
        //------------------------------------------------------------------------//
        mareePane.setColumnHeaderView(new JLabel(I18n.t("observe.common.marees.list")));
        // Keeps the list at least 150 pixels high even when the layout shrinks the panel.
        mareePane.setMinimumSize(new Dimension(10, 150));
        // Allows one contiguous range to be selected; double-click navigation uses only its first
        // item.
        maree.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        gotoOpenMaree.setIcon(SwingUtil.getUIManagerActionIcon("go-down"));
        gotoOpenMaree2.setIcon(SwingUtil.getUIManagerActionIcon("go-down"));
        createMaree.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        gotoOpenRoute.setIcon(SwingUtil.getUIManagerActionIcon("go-down"));
        gotoOpenRoute2.setIcon(SwingUtil.getUIManagerActionIcon("go-down"));
        gotoOpenActivite.setIcon(SwingUtil.getUIManagerActionIcon("go-down"));
        gotoOpenActivite2.setIcon(SwingUtil.getUIManagerActionIcon("go-down"));
        // The help id is registered on the panel before prepareUI is called on the broker.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, observeContentUI, "ui.main.body.db.view.content.data.programme");
        broker.prepareUI(this);
    }

    /**
     * Order matters: bindings are registered first, then every component is created, then
     * completeSetup places them and applies the bindings, by which point every field the bindings
     * touch is set.
     */
    private void initialize() {
        // if allComponentsCreated is true, nothing to do (ui was already build)
        if (allComponentsCreated) {
            return;
        }
        if (!contextInitialized) {
            return;
        }
        // The bindings reference maree and the buttons, which exist only after the create calls
        // below; they are applied in completeSetup.
        registerDefaultBindings();

        // instanciate components
        $objectMap.put("$ObserveContentUI0", this);
        createEditBean();
        createMarees();
        createMareePane();
        createMaree();
        createGotoOpenMaree();
        createGotoOpenMaree2();
        createCreateMaree();
        createGotoOpenRoute();
        createGotoOpenRoute2();
        createGotoOpenActivite();
        createGotoOpenActivite2();
        
        // The panel takes the same id it was registered under in $objectMap.
        setName("$ObserveContentUI0");
        setEnabled(true);
        
        // Stores the same help id that completeSetup registers with the broker.
        observeContentUI.putClientProperty("help", "ui.main.body.db.view.content.data.programme");
        // finalize ui
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Enables the list only when marees is non-null and non-empty: three marees enable it, an
        // empty list disables it, and a null list leaves the current state untouched.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_MAREE_ENABLED, true, new String[] { "marees" }) {

            @Override
            public void processDataBinding() {
                if (getMarees() != null) {
                    maree.setEnabled(getMarees() != null && !getMarees().isEmpty());
                }
            }
        });
        // Runs even when marees is null; updateList receives the list, the source and a translated
        // "no maree" message to build the data shown.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_MAREE_LIST_DATA, true, new String[] { "marees" }) {

            @Override
            public void processDataBinding() {
                maree.setListData(updateList(maree, getMarees(), I18n.t("observe.message.no.maree.for.programme")));
            }
        });
        // Shown in updating mode regardless of whether a Maree is open, unlike the reading-mode
        // variant.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_GOTO_OPEN_MAREE_VISIBLE, true, new String[] { "updatingMode" }) {

            @Override
            public void processDataBinding() {
                gotoOpenMaree.setVisible(isUpdatingMode());
            }
        });
        // Shown only in reading mode with an open Maree; while dataContext is null the visibility
        // is left as it was.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_GOTO_OPEN_MAREE2_VISIBLE, true, new String[] { "readingMode","dataContext" }) {

            @Override
            public void processDataBinding() {
                if (getDataContext() != null) {
                    gotoOpenMaree2.setVisible(isReadingMode() && getDataContext().getOpenMaree() != null);
                }
            }
        });
        // The create button appears only in creating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CREATE_MAREE_VISIBLE, true, new String[] { "creatingMode" }) {

            @Override
            public void processDataBinding() {
                createMaree.setVisible(isCreatingMode());
            }
        });
        // Route and Activite buttons follow one pattern: the plain button needs updating mode, the
        // "2" button reading mode, and both need the matching open entity in the data context; a
        // null dataContext leaves visibility unchanged.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_GOTO_OPEN_ROUTE_VISIBLE, true, new String[] { "updatingMode","dataContext" }) {

            @Override
            public void processDataBinding() {
                if (getDataContext() != null) {
                    gotoOpenRoute.setVisible(isUpdatingMode() && getDataContext().getOpenRoute() != null);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_GOTO_OPEN_ROUTE2_VISIBLE, true, new String[] { "readingMode","dataContext" }) {

            @Override
            public void processDataBinding() {
                if (getDataContext() != null) {
                    gotoOpenRoute2.setVisible(isReadingMode() && getDataContext().getOpenRoute() != null);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_GOTO_OPEN_ACTIVITE_VISIBLE, true, new String[] { "updatingMode","dataContext" }) {

            @Override
            public void processDataBinding() {
                if (getDataContext() != null) {
                    gotoOpenActivite.setVisible(isUpdatingMode() && getDataContext().getOpenActivite() != null);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_GOTO_OPEN_ACTIVITE2_VISIBLE, true, new String[] { "readingMode","dataContext" }) {

            @Override
            public void processDataBinding() {
                if (getDataContext() != null) {
                    gotoOpenActivite2.setVisible(isReadingMode() && getDataContext().getOpenActivite() != null);
                }
            }
        });
    }
}
