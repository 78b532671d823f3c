/*
 * Builds the longline trip's activity list screen on top of ContentListUI. It relabels the
 * inherited create, go-to and reopen buttons for activities, and adds closeOpenActivity and
 * closeAndCreateActivity side by side in extraActions. Every constructor ends in $initialize,
 * which creates those buttons, registers four visibility bindings, places the buttons and then
 * applies all bindings. The go-to-open buttons show according to the model's mode combined with
 * the data context's open-activity flag, and the close buttons show only in updating mode.
 */
package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.list.ContentListUI;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;

import org.nuiton.i18n.I18n;

/**
 * Lists the activities of a longline trip: goes to one, reopens one, makes a new one, and closes
 * the open one (with the shared closeOpen and closeAndCreate actions).
 */
public class ActivityLonglinesUI extends ContentListUI<TripLongline, ActivityLongline> {

    private static final long serialVersionUID = 1L;

    /**
     * False until $initialize has created both extra buttons. It keeps addChildrenToExtraActions a
     * no-op before then and makes a second $initialize call return at once.
     */
    private boolean allComponentsCreated;

    protected JButton closeOpenActivity;

    protected JButton closeAndCreateActivity;

    /**
     * Each of the six constructors runs a superclass constructor first and then $initialize, whose
     * guard makes the setup happen once per instance.
     */
    public ActivityLonglinesUI(String id) {
        super(id);
        $initialize();
    }

    public ActivityLonglinesUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ActivityLonglinesUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ActivityLonglinesUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ActivityLonglinesUI() {
        $initialize();
    }

    public ActivityLonglinesUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @Override
    public TripLongline getBean() {
        return super.getBean();
    }

    @Override
    public ActivityLonglinesUIHandler getHandler() {
        return (ActivityLonglinesUIHandler) super.getHandler();
    }

    @Override
    public ActivityLonglinesUIModel getModel() {
        return (ActivityLonglinesUIModel) super.getModel();
    }

    public JButton getCloseOpenActivity() {
        return closeOpenActivity;
    }

    public JButton getCloseAndCreateActivity() {
        return closeAndCreateActivity;
    }

    @Override
    protected void createCreateChild() {
        super.createCreateChild();
        // createChild gets its text and tooltip set directly on the button, while the go-to and
        // reopen buttons below receive theirs as client properties.
        createChild.setText(I18n.t("observe.action.create.activity"));
        createChild.setToolTipText(I18n.t("observe.action.create.activity.tip"));
    }

    @Override
    protected void createGotoOpenChild() {
        super.createGotoOpenChild();
        // The "observeAction" and "type" client properties tag the button with the selectOpen
        // action name and the ActivityLongline class; the text and tooltip are stored next to them
        // rather than applied to the button here.
        gotoOpenChild.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild.putClientProperty("text", I18n.t("observe.action.goto.open.activity"));
        gotoOpenChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.activity.tip"));
        gotoOpenChild.putClientProperty("type", ActivityLongline.class);
    }

    @Override
    protected void createGotoOpenChild2() {
        super.createGotoOpenChild2();
        gotoOpenChild2.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild2.putClientProperty("text", I18n.t("observe.action.goto.open.other.activity"));
        // Unlike gotoOpenChild, this button also carries an "actionIcon" client property.
        gotoOpenChild2.putClientProperty("actionIcon", "go-jump");
        gotoOpenChild2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.activity.tip"));
        gotoOpenChild2.putClientProperty("type", ActivityLongline.class);
    }

    @Override
    protected void createGotoSelectedChild() {
        super.createGotoSelectedChild();
        gotoSelectedChild.putClientProperty("text", I18n.t("observe.action.goto.selected.activity"));
        gotoSelectedChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.selected.activity.tip"));
    }

    @Override
    protected void createReopenChild() {
        super.createReopenChild();
        reopenChild.putClientProperty("text", I18n.t("observe.action.reopen.selected.activity"));
        reopenChild.putClientProperty("toolTipText", I18n.t("observe.action.reopen.selected.activity.tip"));
    }

    protected void createCloseOpenActivity() {
        // The button is registered in $objectMap under the same name it is given, and its label
        // exists only as client properties keyed "text" and "toolTipText".
        $objectMap.put("closeOpenActivity", closeOpenActivity = new JButton());
        closeOpenActivity.setName("closeOpenActivity");
        closeOpenActivity.putClientProperty("observeAction", "closeOpen");
        closeOpenActivity.putClientProperty("text", I18n.t("observe.action.close.activity"));
        closeOpenActivity.putClientProperty("toolTipText", I18n.t("observe.action.close.activity.tip"));
    }

    protected void createCloseAndCreateActivity() {
        $objectMap.put("closeAndCreateActivity", closeAndCreateActivity = new JButton());
        closeAndCreateActivity.setName("closeAndCreateActivity");
        closeAndCreateActivity.putClientProperty("observeAction", "closeAndCreate");
        closeAndCreateActivity.putClientProperty("text", I18n.t("observe.action.closeAndCreate.activity"));
        closeAndCreateActivity.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.activity.tip"));
    }

    /**
     * The close buttons sit side by side in extraActions.
     */
    protected void addChildrenToExtraActions() {
        if (!allComponentsCreated) {
            return;
        }
        // Both cells have weightx 1.0, so the two buttons split the extraActions row evenly in
        // columns 0 and 1.
        extraActions.add(closeOpenActivity, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(closeAndCreateActivity, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        // The buttons are created before the flag is raised, so the addChildrenToExtraActions call
        // below is the first one that actually adds them.
        createCloseOpenActivity();
        createCloseAndCreateActivity();
        $registerDefaultBindings();
        allComponentsCreated = true;
        addChildrenToExtraActions();
        // Applies every binding in $bindings, including the four just registered, once the buttons
        // are in place, so each first processDataBinding finds its target.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Both messages are passed as keys through I18n.n rather than translated with I18n.t.
        setEmptyListMessage(I18n.n("observe.message.no.activity.for.trip"));
        setListText(I18n.n("observe.common.activities.list"));
    }

    /**
     * The buttons towards the open activity, and those that close it, are shown while the open
     * activity is one of this trip (updating mode); in reading mode, the button towards an open
     * activity of another trip is shown.
     */
    private void $registerDefaultBindings() {
        // This binding listens only to updatingMode, so it is recomputed when that mode changes or
        // the binding is applied, not when the data context's open activity changes alone.
        // Example: updating mode true with an open activity shows the button; updating mode false
        // hides it whatever the data context says.
        registerModeBinding("gotoOpenChild.visible", "updatingMode", () -> gotoOpenChild.setVisible(getModel().isUpdatingMode() && dataContext.isOpenActivity()));
        registerModeBinding("gotoOpenChild2.visible", "readingMode", () -> gotoOpenChild2.setVisible(getModel().isReadingMode() && dataContext.isOpenActivity()));
        // The close buttons ignore the data context and follow updating mode alone.
        registerModeBinding("closeOpenActivity.visible", "updatingMode", () -> closeOpenActivity.setVisible(getModel().isUpdatingMode()));
        registerModeBinding("closeAndCreateActivity.visible", "updatingMode", () -> closeAndCreateActivity.setVisible(getModel().isUpdatingMode()));
    }

    /**
     * Wraps one Runnable as a binding keyed by id that listens to the single model property named
     * by mode. The update runs only once both model and dataContext exist, so until then the
     * components keep their current visibility.
     */
    private void registerModeBinding(String id, String mode, Runnable update) {
        registerDataBinding(new DefaultJAXXBinding(this, id, true) {
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener(mode, this);
                }
            }

            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    update.run();
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener(mode, this);
                }
            }
        });
    }
}
