/*
 * Builds the list screen for the trips of a program: it reuses the generic content list, gives the
 * inherited child buttons trip-specific labels, and adds four buttons that jump to a route or an
 * activity. Every constructor ends in $initialize, which creates the four buttons, registers six
 * bindings and then runs $completeSetup. $completeSetup places the buttons in a two-by-two grid in
 * extraActions, applies the bindings and registers the help id. Each binding shows or hides one
 * button from a model mode (updatingMode or readingMode) combined with a flag of dataContext. The
 * allComponentsCreated flag orders these steps and makes a second $initialize call do nothing.
 */
package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.seine.Activity;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.Trip;
import fr.caldalio.observe.ui.content.list.ContentListUI;
import fr.caldalio.observe.ui.content.list.ContentListUIModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.help.JAXXHelpBroker;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class TripsUI extends ContentListUI<Program, Trip> {
    /**
     * Binding ids, each naming one button and its visible property; each keys exactly one of the
     * bindings registered in $registerDefaultBindings.
     */
    public static final String BINDING_GOTO_OPEN_ACTIVITY2_VISIBLE = "gotoOpenActivity2.visible";
    public static final String BINDING_GOTO_OPEN_ACTIVITY_VISIBLE = "gotoOpenActivity.visible";
    public static final String BINDING_GOTO_OPEN_CHILD2_VISIBLE = "gotoOpenChild2.visible";
    public static final String BINDING_GOTO_OPEN_CHILD_VISIBLE = "gotoOpenChild.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE2_VISIBLE = "gotoOpenRoute2.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE_VISIBLE = "gotoOpenRoute.visible";
    /**
     * Compressed descriptor text, read only by $getJAXXObjectDescriptor, which decodes it anew on
     * each call.
     */
    private final static String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1Xz28bRRQemzhuYiekRLRFLcKYUiUqHUMoUJEKGgxRXDkJShypwgcz9k7tida7w8w4dWSB+BP4E+DOBYkTnBAHzhy4IP4FhDj0ingz6/Wu7bW9RlVFpKySmffjm+997+3Ot3+ilBTo5VPS7WLRcRRrU3x/58GDw/opbagPqWwIxpUrkPeTSKJkFWWswbpU6JVqWbsX+u6FotvmrkOdkPd2GS1LdW5T2aJUKfTisEdDysLxYHu7yzvCjzoAFRX167//Sn5lfflNEqEuB3SrcJTcLK/gJAtllGSWQs9BpjNSsInTBBiCOU3Au6LXijaR8oC06WfoC5Quo0VOBARTKB//yCaG8e9yhZ69XnQdBZZlJtVJ6XWF3ngoMBMWduuSijOKOww3PBNsgw1mbW5jSZlDcQVCy5MS5ybeokLpFnEsmwqF7swdZc9zDYKl2q5F7dmAhg6wr32CGAt1ShyFbo6EAHOmGJVY0IdUM8iojT8WblOQduB8sekq95jaIDxqFVvMhtqs6zJ0sXwEVcH3P+go5TqBR0ZQl1PH2Oqly8HWig52OLypUNZfNST0TVeHTLd825Ww7dYgZUNQomhUyiztKkF2Goq5DvTFlSEleieokLpNI0AeuR1lRHZZP/KjO2NIzepW2GFky/dY85c1rDOmzsM+Y5tDlQhvDKUa34W+uzp0WuhoHHR00HKJKkqJDiwDPdXxIXAEW177Xxlpfx3Q7P5zaf23H//4ftfv+Szkfj7SNDSyoBe5AKUILUJoQq/hO4rZhX3Ct6toSRrZmXl2LQLYcX8bwEG+i9oda3e8R2QLQqTSv//086VPf30GJXfRsu0Sa5do+xJaUi0BLLi21eXv3zOIso8uwHMNflPQdTV1zoGibE/LDDf0tPjcLIOaFHq1pzbyfhsRIy2s6cda97gN44jmN8E+fcYkA20pdLtn+hgzecItokB1ukc3NnM3buTgf2LatwsTQfra3tABVmv9LJ5+Fbre8w6trQ4gwknJ28E7xUrp8KB2sLP/Efhla8p17QrjFYN3czZerBgHzF2o8rWIKg+ori/98nj9+Lt7fqUTwPwLE82Daqc+QYvMsWHUmfneH92R8zzDJe1YbjCio4Y24jxycrxtnu+OFXVxZlFvTiXJVS0qIkv75qC0R5RYcSubqXkpSnqKo0wv33RvnXbaPP/kql6Ie6BB7TV1u6ao+q89j+OIiTuJ5FDnrPTMyJuzdYT2GeH3rblax2R9er1jAMfkL3hpxBDpJP7iqDSKxdvzqDQg8X8i0xg0R71qY+h0ree/L8eo3pgKjPTdRni+M5da/dxPUrCvxYI9nczob5AYsp1CJ45R5wmkvjOPeIc4fQr63ZrjXNNZj/iEm0Z7MuB24pCS/Q/30JtrBP6teK4TkUfdEDif/jJOTp9n3v0hBvao0RHpPAV9+LYSA/eCB/vqSFbv/uElg5hDKF+aYquBRaIKXWhmoUpA29E2V+f68rdPpSRNwLB6V7dGrs4c3TDvjSVJ6OdyjNgX9P1Sn0Rb/PDf46Spo+9Z+mp/1/sSzBEFF/s6jOsJ8NYg7L9Dv/Z2DREAAA==";
    /**
     * Logger used only for debug output of this instance at the start of $initialize and
     * $completeSetup.
     */
    private final static Log log = LogFactory.getLog(TripsUI.class);

    /**
     * Returns the bean typed as Program, the parent type handed to the model in createModel.
     */
    @Override
    public Program getBean() {
        return super.getBean();
    }

    /**
     * The cast holds because createHandler stores a TripsUIHandler; a handler of another type set
     * elsewhere would make this throw ClassCastException.
     */
    @Override
    public TripsUIHandler getHandler() {
        return (TripsUIHandler) super.getHandler();
    }

    /**
     * Installs the help id straight on the given component through the broker.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Opens the help for the given id with this screen as the invoker.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    private static final long serialVersionUID = 1L;
    /**
     * Navigation buttons created in $initialize; they stay null until then, and so do their
     * getters' results.
     */
    protected JButton gotoOpenActivity;
    protected JButton gotoOpenActivity2;
    protected JButton gotoOpenRoute;
    protected JButton gotoOpenRoute2;
    /**
     * Self reference used as the key object in $objectMap and as the component that receives the
     * screen help id.
     */
    private TripsUI contentListUI = this;
    /**
     * Starts false and is set only in $completeSetup, after the four buttons exist; it gates both
     * the grid layout and re-initialization.
     */
    private boolean allComponentsCreated;

    public JButton getGotoOpenActivity() {
        return gotoOpenActivity;
    }

    public JButton getGotoOpenActivity2() {
        return gotoOpenActivity2;
    }

    public JButton getGotoOpenRoute() {
        return gotoOpenRoute;
    }

    public JButton getGotoOpenRoute2() {
        return gotoOpenRoute2;
    }

    protected void addChildrenToExtraActions() {
        // Any call made before $completeSetup sets the flag adds nothing, so no null buttons reach
        // extraActions.
        if (!allComponentsCreated) {
            return;
        }
        // Route buttons fill row 0 and activity buttons row 1; the first variant of each pair
        // takes column 0 and the "other" variant column 1. Equal weights of 1.0 with BOTH fill
        // split the space evenly among the cells.
        extraActions.add(gotoOpenRoute, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(gotoOpenRoute2, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(gotoOpenActivity, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(gotoOpenActivity2, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    @Override
    protected void createCreateChild() {
        super.createCreateChild();
        // The inherited create button gets the trip wording through translated keys.
        createChild.setName("createChild");
        createChild.setText(I18n.t("observe.action.create.maree"));
        createChild.setToolTipText(I18n.t("observe.action.create.maree.tip"));
    }

    @Override
    protected void createExtraActions() {
        super.createExtraActions();
        // Only names the panel; the inherited factory builds it.
        extraActions.setName("extraActions");
    }

    protected void createGotoOpenActivity() {
        // Stored in $objectMap under the field name so it can be looked up by id. No text is set
        // directly: the action key, label, tooltip and target entity class go into client
        // properties for the code that reads those keys.
        $objectMap.put("gotoOpenActivity", gotoOpenActivity = new JButton());
        gotoOpenActivity.setName("gotoOpenActivity");
        gotoOpenActivity.putClientProperty("observeAction", "selectOpen");
        gotoOpenActivity.putClientProperty("text", I18n.t("observe.action.goto.open.activity"));
        gotoOpenActivity.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.activity.tip"));
        gotoOpenActivity.putClientProperty("type", Activity.class);
    }

    protected void createGotoOpenActivity2() {
        // Same as gotoOpenActivity apart from the "other" texts and the go-jump actionIcon; its
        // binding follows readingMode where gotoOpenActivity follows updatingMode.
        $objectMap.put("gotoOpenActivity2", gotoOpenActivity2 = new JButton());
        gotoOpenActivity2.setName("gotoOpenActivity2");
        gotoOpenActivity2.putClientProperty("observeAction", "selectOpen");
        gotoOpenActivity2.putClientProperty("text", I18n.t("observe.action.goto.open.other.activity"));
        gotoOpenActivity2.putClientProperty("actionIcon", "go-jump");
        gotoOpenActivity2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.activity.tip"));
        gotoOpenActivity2.putClientProperty("type", Activity.class);
    }

    @Override
    protected void createGotoOpenChild() {
        // The inherited factory runs first so that gotoOpenChild is set before it is renamed and
        // given properties.
        super.createGotoOpenChild();
        gotoOpenChild.setName("gotoOpenChild");
        gotoOpenChild.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild.putClientProperty("text", I18n.t("observe.action.goto.open.maree"));
        gotoOpenChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.maree.tip"));
        // The target type is Trip, the child type of this list.
        gotoOpenChild.putClientProperty("type", Trip.class);
    }

    @Override
    protected void createGotoOpenChild2() {
        super.createGotoOpenChild2();
        gotoOpenChild2.setName("gotoOpenChild2");
        gotoOpenChild2.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild2.putClientProperty("text", I18n.t("observe.action.goto.open.other.maree"));
        gotoOpenChild2.putClientProperty("actionIcon", "go-jump");
        gotoOpenChild2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.maree.tip"));
        gotoOpenChild2.putClientProperty("type", Trip.class);
    }

    protected void createGotoOpenRoute() {
        // Built like the activity buttons, with Route as the target type.
        $objectMap.put("gotoOpenRoute", gotoOpenRoute = new JButton());
        gotoOpenRoute.setName("gotoOpenRoute");
        gotoOpenRoute.putClientProperty("observeAction", "selectOpen");
        gotoOpenRoute.putClientProperty("text", I18n.t("observe.action.goto.open.route"));
        gotoOpenRoute.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.route.tip"));
        gotoOpenRoute.putClientProperty("type", Route.class);
    }

    protected void createGotoOpenRoute2() {
        // The "other" route variant, with the go-jump icon; its binding follows readingMode.
        $objectMap.put("gotoOpenRoute2", gotoOpenRoute2 = new JButton());
        gotoOpenRoute2.setName("gotoOpenRoute2");
        gotoOpenRoute2.putClientProperty("observeAction", "selectOpen");
        gotoOpenRoute2.putClientProperty("text", I18n.t("observe.action.goto.open.other.route"));
        gotoOpenRoute2.putClientProperty("actionIcon", "go-jump");
        gotoOpenRoute2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.route.tip"));
        gotoOpenRoute2.putClientProperty("type", Route.class);
    }

    @Override
    protected void createGotoSelectedChild() {
        // Only the text and tooltip change; the action setup stays as the inherited factory left
        // it.
        super.createGotoSelectedChild();
        gotoSelectedChild.setName("gotoSelectedChild");
        gotoSelectedChild.putClientProperty("text", I18n.t("observe.action.goto.selected.maree"));
        gotoSelectedChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.selected.maree.tip"));
    }

    @Override
    protected void createHandler() {
        // The handler gets this screen; getHandler casts back to this type.
        $objectMap.put("handler", handler = new TripsUIHandler(this));
    }

    @Override
    protected void createModel() {
        // Program is the parent type and Trip the listed child type; the model starts enabled.
        $objectMap.put("model", model = new ContentListUIModel<>(Program.class, Trip.class));
        model.setEnabled(true);
    }

    @Override
    protected void createReopenChild() {
        // Relabels the inherited reopen button for a selected trip.
        super.createReopenChild();
        reopenChild.setName("reopenChild");
        reopenChild.putClientProperty("text", I18n.t("observe.action.reopen.selected.maree"));
        reopenChild.putClientProperty("toolTipText", I18n.t("observe.action.reopen.selected.maree.tip"));
    }

    private void $completeSetup() {
        // Set first so the guard in addChildrenToExtraActions lets the buttons be placed.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToExtraActions();
        // Applies all bindings in $bindings, including the six just registered; this attaches
        // their model listeners.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n only marks the key, so the key itself is passed here, unlike the t calls that
        // translate button texts.
        setEmptyListMessage(I18n.n("observe.message.no.maree.for.program"));
        setListText(I18n.n("observe.common.marees.list"));
        JAXXHelpBroker broker = getBroker();
        // contentListUI is this, so the screen is registered under the same help id as its "help"
        // client property.
        registerHelpId(broker, contentListUI, "ui.main.body.db.view.content.data.program");
        // Called after the help ids are registered.
        broker.prepareUI(this);
    }

    private void $initialize() {
        // A second call returns at once, so the buttons and bindings are not built twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this screen under the same name that setName gives it below.
        $objectMap.put("$ContentListUI0", contentListUI);
        // The buttons must exist before the bindings that set their visibility and before
        // $completeSetup adds them to extraActions.
        createGotoOpenRoute();
        createGotoOpenRoute2();
        createGotoOpenActivity();
        createGotoOpenActivity2();
        setName("$ContentListUI0");
        contentListUI.putClientProperty("help", "ui.main.body.db.view.content.data.program");
        // Registration comes before $completeSetup, which applies what is registered.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding shows its button only when one model mode and one dataContext flag are both
     * true. For example, with updatingMode true and isOpenTrip true, gotoOpenChild shows; with
     * readingMode false, gotoOpenChild2 hides. Only the mode property is listened to, so a change
     * in a dataContext flag alone does not rerun processDataBinding through these listeners.
     */
    private void $registerDefaultBindings() {
        // gotoOpenChild.visible
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_CHILD_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                // With a null model no listener is attached, so this binding is never triggered by
                // mode changes.
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // If model or dataContext is null, the button keeps whatever visibility it had.
                if (model != null && dataContext != null) {
                    gotoOpenChild.setVisible(TripsUI.this.getModel().isUpdatingMode()
                            && dataContext.isOpenTrip()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    // The property name must match the one used in applyDataBinding, or the
                    // listener stays attached.
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });

        // gotoOpenChild2.visible
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_CHILD2_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // The reading-mode twin of the previous binding; it drives the "other trip"
                    // button.
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    gotoOpenChild2.setVisible(TripsUI.this.getModel().isReadingMode()
                            && dataContext.isOpenTrip()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });

        // gotoOpenRoute.visible
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ROUTE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    // The route buttons follow dataContext.isOpenRoute in place of isOpenTrip.
                    gotoOpenRoute.setVisible(TripsUI.this.getModel().isUpdatingMode()
                            && dataContext.isOpenRoute()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });

        // gotoOpenRoute2.visible
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ROUTE2_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    // Shows gotoOpenRoute2 only when readingMode and isOpenRoute are both true.
                    gotoOpenRoute2.setVisible(TripsUI.this.getModel().isReadingMode()
                            && dataContext.isOpenRoute()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });

        // gotoOpenActivity.visible
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ACTIVITY_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    // The activity buttons follow dataContext.isOpenActivity.
                    gotoOpenActivity.setVisible(TripsUI.this.getModel().isUpdatingMode()
                            && dataContext.isOpenActivity()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });

        // gotoOpenActivity2.visible
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ACTIVITY2_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    // Shows gotoOpenActivity2 only when readingMode and isOpenActivity are both
                    // true.
                    gotoOpenActivity2.setVisible(TripsUI.this.getModel().isReadingMode()
                            && dataContext.isOpenActivity()
                    );
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
    }

    /**
     * Each constructor passes its arguments to the matching ContentListUI constructor and then
     * runs $initialize, so the buttons, bindings and layout are complete once construction
     * returns.
     */
    public TripsUI(String id) {
        super(id);
        $initialize();
    }

    public TripsUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TripsUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TripsUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Uses the no-argument parent constructor before the same initialization.
     */
    public TripsUI() {
        $initialize();
    }

    public TripsUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the descriptor on each call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
}
