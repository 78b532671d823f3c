/*
 * Builds the list screen of purse seine trips for a program, adding four navigation buttons (open
 * route and open activity, each in an updating-mode and a reading-mode variant) to the inherited
 * list UI and relabelling its inherited trip buttons. Every constructor ends in initialize, which
 * creates the four buttons, registers six visibility bindings and then calls completeSetup.
 * completeSetup places the buttons in a two-by-two grid of extraActions and applies all registered
 * bindings. Each binding listens to one mode property of the model and shows its button only in
 * that mode and only when dataContext reports an open trip, route or activity.
 */
package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.content.list.ContentListUI;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class TripSeinesUI extends ContentListUI<Program, TripSeine> {
    /**
     * Binding keys, each naming a component and the property it drives; registerDefaultBindings
     * registers one binding under each key, and completeSetup applies every key found in
     * $bindings.
     */
    public static final String BINDING_GOTO_OPEN_ACTIVITY2_VISIBLE = "gotoOpenActivity2.visible";
    public static final String BINDING_GOTO_OPEN_ACTIVITY_VISIBLE = "gotoOpenActivity.visible";
    public static final String BINDING_GOTO_OPEN_CHILD2_VISIBLE = "gotoOpenChild2.visible";
    public static final String BINDING_GOTO_OPEN_CHILD_VISIBLE = "gotoOpenChild.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE2_VISIBLE = "gotoOpenRoute2.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE_VISIBLE = "gotoOpenRoute.visible";

    /**
     * Compressed object descriptor, decoded by $getJAXXObjectDescriptor on each call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAM1YzW8bRRSfpHHSfLalbdrSAqkpVaqSNaSlIAKUJE6oQ74UO1JFDma8O3amXe9sZ2YTR1YRfwJ/Aty5IHHjhDhw5sAF8S8gxIEr4s2s1+uPtXddlQpLWTsz7+M3b957+5v59g+UEhxdf4RrNYN7jqRVYmwsP3y4U3pETJklwuTUlYwj/zM0jIYP0KTVHBcSvX6wqdQzDfXMKqu6zCFOi/bSJpoQ8sQm4pAQKdEr7RqmEJl8c3qp5no8sNoEFWX167/+HP7K+vKbYYRqLqCbgaXMxWmFKxnZRMPUkugl8HSEMzZ2KgCDU6cCeKfV2KqNhdjGVfIEfYHGNtGoizkYkyidfMnahtavuRKdubHKHAmSm1TI/dxbEt0rc4Nyy2AlQfgRMTxqmL6IYYOMQauubQhCHWIUwHRe/RL7OdfVRkclGjvEjmUTLtGHz2bqga8fWkxVmUVsiZaezd6W0g6tjZQIdiS63WEMrFBJiTA4KRMVVUpsY5ezCsfVUPlchUmWJzYkI7FWD6kN+3VebU3NEMewU8bGiiclc0KNSU6YSxwtq4YuhVPTythO+6REU8GoWkMgOtMmuhjITrfKLjZdmpxgSaJcTpGa5HjZlJQ5UCuX27LTX0EBl2wSAXKPeVIn3iX1SHfOdCHVo4utCh1TgcbZYFjBOqLypFWna7JtJ1on2lx1z0ItXm1bLVS5EVZ5WIZDByjFPRiG8Bx0N4Y9mPJbwuWOlqAM6tl/Zs//+sPv368HfeBl8H0xUrSljUF9uhwyhaskhML0m4AnqZ3Zwu7SARoXOu10j7sWASzfmAZw4O+cUjeUuvEAi0MwkRr77cefZj//5RQaXkcTNsPWOlbyOTQuDzlEgdlWzb3/sUY0dXwanmfh75RE42WQliotoBbL2BbwPcpc/MRrGZguMW4RvospVKQVjNcgTtci4tQEWxr/+e/z+e8+DmI1BNiv9BQP45X6DI1Sx4YK112z0RAju+SkK4hnsbDxRbVCBNV0eqPAmL2Cg9ZzTz/f7wrJENRR0WFyxWbmYygZ6CmSe7BWJb6iF6F+ZZXNyQ2opxKxdrFD4s2OlRmvYgk7PFNPW1ZmaytzAp/000jbUxsPs1Dnu9R8TOIwwzZOWCC8rh102ZfoAiTAcQECvmZRiHTeppbq4dfr0GLLtGJQkY8QmL8FqjNFPzV3nHVmeqJfOGYU4NBIDOjhFwVrIjEkVQ7Yk2yXuR4opkMcy8HotlctEe5b00DG1Rr2iFBUQ2OA8lZDWtp/XwBtaV9RqxFfBExFZ0GraHyKjZYbGbBYZ7xiOB6oOYauuGNqVYgURoUKYCpQztRpZoxhVUW0/3OhqEgEIgXNQi0/S0zGMciHTWSiTG1JeHuriao1iWaVCb8v6DiuOUrLas53BT0S/IX1psMs8+CpeFB8EJMZn1oBpgFcrMRWWC3e6Cw2TeIqXhHQt8KJq94Fr9bbGEbe5MxWbcowVQOL3pUzQcA28QnhTX7WZ09SRQnuYD/rTfLUcKDngDhI9EZdzqcDxoQ1izDUm9ZQFMeoAhslaZXxY0dUUL2Jd+uavEFW77vQfwCQomPzt+Zu3pyD/7GmnzXgbiKgMY3abXjxqYpEN+r+XiupbbCwn/NnjOXVQm5nu7i9vLX2VOWKhBZeoG5B453vixe4tWtI6qYjK8uN5GK9AjiaLIC3+wJi8pDwyDDeaYZxj2AraRQni76LnKLJaLKerrCFR17VTT+/CGeSLqh/oCOIbIJUna5rJjlgmnKl0xHfdwZKU+31eebprXjACeMXcvEEmdorfkmyNCqKdwfJ0jCI/5M0TRDmqBNMgjy9WA+OIdFdoX+bwg3djmC/N1DKBgCeZ9a+mQh2/4hGn+8S5G5cTI0EO94jsu8OksZtgX0Bmbw4wLr6hz7ijNwv9iPqIKiIdMxBcKI1BDOmoj8lVlvgPlu6ok0UOD4iXGD7U3IimswtODJGop3UBnwqHMekph1NiXeB5hIOKN6ud98c7eceEBuO20Zuu1C8V8zmPskV8sXd5UJhbW+7V8jG1OG2AsgHBLDQD0B2bTW3tbx5J855Sh/D/wvXi3GuR7Xr/vmhjq+kjYR3Gwvu8tz4g19Qxz1fjaJxC9fClzpKZSGZas8qibruGwB51FvUvwxMgD3qhRWp3Ad969VjAtwjPuyrHV79y0TfGdhsQ/laH1kFLBJVy+1kHCrIqbOk6soTdSzbIkJgOKCimQ9UG54rUUc154+6nAyp50QC26fVtbFaCUgM3e9t519yfvTmlxgAAA==";

    private static final Log log = LogFactory.getLog(TripSeinesUI.class);

    private static final long serialVersionUID = 1L;

    /** Flag to detect when all ui components are created. */
    private boolean allComponentsCreated;

    /**
     * Each constructor passes its arguments to the matching super constructor and then calls
     * initialize; field initializers such as contentListUI have already run by the time initialize
     * reads them.
     */
    public TripSeinesUI(String id) {
        super(id);
        initialize();
    }

    public TripSeinesUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public TripSeinesUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public TripSeinesUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor before initializing.
     */
    public TripSeinesUI() {
        initialize();
    }

    public TripSeinesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed string anew on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /** @return the bean for this ui */
    @Override
    public Program getBean() {
        // Only narrows the declared return type to Program; the value is whatever the parent
        // holds.
        return super.getBean();
    }

    /**
     * Created by createGotoOpenActivity during initialize and null before then; shown in updating
     * mode when an activity is open.
     */
    protected JButton gotoOpenActivity;

    public JButton getGotoOpenActivity() {
        return gotoOpenActivity;
    }

    /**
     * Reading-mode counterpart of gotoOpenActivity, with the go-jump icon and the "other activity"
     * label.
     */
    protected JButton gotoOpenActivity2;

    public JButton getGotoOpenActivity2() {
        return gotoOpenActivity2;
    }

    /**
     * Created by createGotoOpenRoute; shown in updating mode when a route is open.
     */
    protected JButton gotoOpenRoute;

    public JButton getGotoOpenRoute() {
        return gotoOpenRoute;
    }

    /**
     * Reading-mode counterpart of gotoOpenRoute, with the go-jump icon.
     */
    protected JButton gotoOpenRoute2;

    public JButton getGotoOpenRoute2() {
        return gotoOpenRoute2;
    }

    /**
     * Self reference stored in $objectMap under "$ContentListUI0", the same name initialize gives
     * the component.
     */
    private TripSeinesUI contentListUI = this;

    @Override
    public TripSeinesUIHandler getHandler() {
        // The cast matches createHandler, which stores a TripSeinesUIHandler built with this UI.
        return (TripSeinesUIHandler) super.getHandler();
    }

    @Override
    public TripSeinesUIModel getModel() {
        // The cast assumes the model is a TripSeinesUIModel; any other model type raises
        // ClassCastException here and in createModel.
        return (TripSeinesUIModel) super.getModel();
    }

    /** Adds the navigation buttons to the extra actions panel. */
    protected void addChildrenToExtraActions() {
        // Returns until completeSetup has set the flag, so a call made before the buttons exist
        // adds nothing. The grid puts routes in row 0 and activities in row 1, updating variants
        // in column 0 and reading variants in column 1, each with weight 1.0 so cells share space
        // equally.
        if (!allComponentsCreated) {
            return;
        }
        extraActions.add(gotoOpenRoute, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(gotoOpenRoute2, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(gotoOpenActivity, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(gotoOpenActivity2, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    @Override
    protected void createCreateChild() {
        // The parent builds the button first; only its name and the trip-specific label and
        // tooltip are set here.
        super.createCreateChild();
        createChild.setName("createChild");
        createChild.setText(I18n.t("observe.action.create.maree"));
        createChild.setToolTipText(I18n.t("observe.action.create.maree.tip"));
    }

    @Override
    protected void createExtraActions() {
        super.createExtraActions();
        // Keeps the parent's panel and only names it; addChildrenToExtraActions later fills it
        // with the four navigation buttons.
        extraActions.setName("extraActions");
    }

    protected void createGotoOpenActivity() {
        // The button is registered in $objectMap under the same name as its component name. Label,
        // tooltip, action name and target type ActivitySeine are stored as client properties
        // rather than set directly on the button.
        $objectMap.put("gotoOpenActivity", gotoOpenActivity = new JButton());
        gotoOpenActivity.setName("gotoOpenActivity");
        gotoOpenActivity.putClientProperty("observeAction", "selectOpen");
        gotoOpenActivity.putClientProperty("text", I18n.t("observe.action.goto.open.activity"));
        gotoOpenActivity.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.activity.tip"));
        gotoOpenActivity.putClientProperty("type", ActivitySeine.class);
    }

    protected void createGotoOpenActivity2() {
        // Differs from gotoOpenActivity only in its "other activity" label and tooltip and in the
        // go-jump icon property.
        $objectMap.put("gotoOpenActivity2", gotoOpenActivity2 = new JButton());
        gotoOpenActivity2.setName("gotoOpenActivity2");
        gotoOpenActivity2.putClientProperty("observeAction", "selectOpen");
        gotoOpenActivity2.putClientProperty("text", I18n.t("observe.action.goto.open.other.activity"));
        gotoOpenActivity2.putClientProperty("actionIcon", "go-jump");
        gotoOpenActivity2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.activity.tip"));
        gotoOpenActivity2.putClientProperty("type", ActivitySeine.class);
    }

    @Override
    protected void createGotoOpenChild() {
        // Reuses the parent's button and replaces its client properties with trip labels and
        // TripSeine as the target type.
        super.createGotoOpenChild();
        gotoOpenChild.setName("gotoOpenChild");
        gotoOpenChild.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild.putClientProperty("text", I18n.t("observe.action.goto.open.maree"));
        gotoOpenChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.trip.tip"));
        gotoOpenChild.putClientProperty("type", TripSeine.class);
    }

    @Override
    protected void createGotoOpenChild2() {
        // Reading-mode counterpart of gotoOpenChild with the go-jump icon; its visibility comes
        // from the BINDING_GOTO_OPEN_CHILD2_VISIBLE binding.
        super.createGotoOpenChild2();
        gotoOpenChild2.setName("gotoOpenChild2");
        gotoOpenChild2.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild2.putClientProperty("text", I18n.t("observe.action.goto.open.other.maree"));
        gotoOpenChild2.putClientProperty("actionIcon", "go-jump");
        gotoOpenChild2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.maree.tip"));
        gotoOpenChild2.putClientProperty("type", TripSeine.class);
    }

    protected void createGotoOpenRoute() {
        // Same pattern as createGotoOpenActivity, with Route as the target type.
        $objectMap.put("gotoOpenRoute", gotoOpenRoute = new JButton());
        gotoOpenRoute.setName("gotoOpenRoute");
        gotoOpenRoute.putClientProperty("observeAction", "selectOpen");
        gotoOpenRoute.putClientProperty("text", I18n.t("observe.action.goto.open.route"));
        gotoOpenRoute.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.route.tip"));
        gotoOpenRoute.putClientProperty("type", Route.class);
    }

    protected void createGotoOpenRoute2() {
        // Reading-mode variant of the route button, distinguished by the "other route" label and
        // go-jump icon.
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
        // Only the name, label and tooltip change; the parent creates the button.
        super.createGotoSelectedChild();
        gotoSelectedChild.setName("gotoSelectedChild");
        gotoSelectedChild.putClientProperty("text", I18n.t("observe.action.goto.selected.maree"));
        gotoSelectedChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.selected.maree.tip"));
    }

    @Override
    protected void createHandler() {
        // Does not call the parent; the handler is built with this UI and registered in $objectMap
        // as "handler".
        $objectMap.put("handler", handler = new TripSeinesUIHandler(this));
    }

    @Override
    protected void createModel() {
        // The parent creates the model, then it is enabled at once, before any binding is applied.
        super.createModel();
        ((TripSeinesUIModel) model).setEnabled(true);
    }

    @Override
    protected void createReopenChild() {
        super.createReopenChild();
        reopenChild.setName("reopenChild");
        reopenChild.putClientProperty("text", I18n.t("observe.action.reopen.selected.maree"));
        reopenChild.putClientProperty("toolTipText", I18n.t("observe.action.reopen.selected.maree.tip"));
    }

    /** To complete the ui build. */
    private void completeSetup() {
        // The flag must be set first so addChildrenToExtraActions passes its guard and any later
        // initialize call returns early. Bindings are applied only after the buttons are placed,
        // covering every key registered in $bindings.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToExtraActions();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These are passed as keys marked with I18n.n rather than as text translated with I18n.t,
        // as the button labels are.
        setEmptyListMessage(I18n.n("observe.message.no.trip.for.program"));
        setListText(I18n.n("observe.common.trips.list"));
    }

    private void initialize() {
        // Makes initialize run its body once; completeSetup sets the flag at the end of the first
        // run.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Order matters: the four buttons must exist before the bindings that call setVisible on
        // them run, and registerDefaultBindings must fill $bindings before completeSetup applies
        // them.
        $objectMap.put("$ContentListUI0", contentListUI);
        createGotoOpenRoute();
        createGotoOpenRoute2();
        createGotoOpenActivity();
        createGotoOpenActivity2();
        setName("$ContentListUI0");
        registerDefaultBindings();
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Shows gotoOpenChild when the model is in updating mode and dataContext reports an open
        // trip. For example, updatingMode true with an open trip shows it, while reading mode
        // hides it and lets gotoOpenChild2 appear instead. Only the model's updatingMode property
        // is subscribed here.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_CHILD_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                // With no model, no listener is added and the binding stays inert.
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // If either model or dataContext is null, visibility is left unchanged instead of
                // being forced to false.
                if (model == null || dataContext == null) {
                    return;
                }
                gotoOpenChild.setVisible(getModel().isUpdatingMode() && dataContext.isOpenTrip());
            }

            @Override
            public void removeDataBinding() {
                // Must remove the same property name that applyDataBinding added, or the listener
                // stays attached to the model.
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Mirrors the previous binding for gotoOpenChild2, but listens to readingMode and requires
        // reading mode plus an open trip.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_CHILD2_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || dataContext == null) {
                    return;
                }
                gotoOpenChild2.setVisible(getModel().isReadingMode() && dataContext.isOpenTrip());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Updating-mode route button: visible only when isUpdatingMode() and
        // dataContext.isOpenRoute() are both true.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ROUTE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || dataContext == null) {
                    return;
                }
                gotoOpenRoute.setVisible(getModel().isUpdatingMode() && dataContext.isOpenRoute());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Reading-mode route button, driven by readingMode and an open route; together with the
        // previous binding, at most one route variant shows when the two modes exclude each other.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ROUTE2_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || dataContext == null) {
                    return;
                }
                gotoOpenRoute2.setVisible(getModel().isReadingMode() && dataContext.isOpenRoute());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Updating-mode activity button, visible when the model is updating and dataContext
        // reports an open activity.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ACTIVITY_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || dataContext == null) {
                    return;
                }
                gotoOpenActivity.setVisible(getModel().isUpdatingMode() && dataContext.isOpenActivity());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Reading-mode activity button, the last of the six; it listens to readingMode and
        // requires dataContext.isOpenActivity().
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GOTO_OPEN_ACTIVITY2_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model == null || dataContext == null) {
                    return;
                }
                // Same rule as the other reading-mode bindings: both conditions must hold, so
                // reading mode without an open activity hides the button.
                gotoOpenActivity2.setVisible(getModel().isReadingMode() && dataContext.isOpenActivity());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
    }
} //TripSeinesUI
