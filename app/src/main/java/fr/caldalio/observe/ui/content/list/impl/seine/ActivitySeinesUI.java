/*
 * Builds the route's activity list screen on top of ContentListUI. It relabels the inherited
 * buttons for activities, hides the second go-to-open button, and adds closeOpenActivity and
 * closeAndCreateActivity side by side in extraActions. Every constructor ends in initialize, which
 * creates and places the two buttons, then registers and applies a single binding that drives
 * three visibilities from updating mode.
 */
package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.content.list.ContentListUI;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.binding.DefaultJAXXBinding;

import org.nuiton.i18n.I18n;

/**
 * The list of the activities of a route (the screen the shared close and close-and-create actions
 * reach the open activity from): goes to an activity, reopens it, or makes a new one; while an
 * activity of the route is open, closes it or closes it and makes the next one.
 */
public class ActivitySeinesUI extends ContentListUI<Route, ActivitySeine> {

    private static final long serialVersionUID = 1L;

    protected JButton closeOpenActivity;

    protected JButton closeAndCreateActivity;

    /**
     * Set at the very start of initialize, so a repeated call returns before any button is created
     * or added twice.
     */
    private boolean allComponentsCreated;

    public ActivitySeinesUI(String id) {
        super(id);
        initialize();
    }

    public ActivitySeinesUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ActivitySeinesUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ActivitySeinesUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public ActivitySeinesUI() {
        initialize();
    }

    public ActivitySeinesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public Route getBean() {
        return super.getBean();
    }

    @Override
    public ActivitySeinesUIHandler getHandler() {
        return (ActivitySeinesUIHandler) super.getHandler();
    }

    @Override
    public ActivitySeinesUIModel getModel() {
        return (ActivitySeinesUIModel) super.getModel();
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
        createChild.setText(I18n.t("observe.action.create.activity"));
        createChild.setToolTipText(I18n.t("observe.action.create.activity.tip"));
    }

    @Override
    protected void createGotoOpenChild() {
        super.createGotoOpenChild();
        // The action name and ActivitySeine type go on as client properties, while the text is set
        // straight on the button, unlike on the longline list.
        gotoOpenChild.putClientProperty("observeAction", "selectOpen");
        gotoOpenChild.putClientProperty("type", ActivitySeine.class);
        gotoOpenChild.setText(I18n.t("observe.action.goto.open.activity"));
    }

    @Override
    protected void createGotoOpenChild2() {
        super.createGotoOpenChild2();
        // gotoOpenChild2 is only hidden here; no binding in this class changes its visibility
        // afterwards.
        gotoOpenChild2.setVisible(false);
    }

    @Override
    protected void createGotoSelectedChild() {
        super.createGotoSelectedChild();
        gotoSelectedChild.setText(I18n.t("observe.action.goto.selected.activity"));
    }

    @Override
    protected void createReopenChild() {
        super.createReopenChild();
        reopenChild.setText(I18n.t("observe.action.reopen.selected.activity"));
    }

    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        allComponentsCreated = true;
        // Labels come from translated keys passed to the JButton constructor; the "observeAction"
        // property names the closeOpen or closeAndCreate action.
        $objectMap.put("closeOpenActivity", closeOpenActivity = new JButton(I18n.t("observe.action.close.open")));
        closeOpenActivity.setName("closeOpenActivity");
        closeOpenActivity.putClientProperty("observeAction", "closeOpen");
        $objectMap.put("closeAndCreateActivity", closeAndCreateActivity = new JButton(I18n.t("observe.action.closeAndCreate")));
        closeAndCreateActivity.setName("closeAndCreateActivity");
        closeAndCreateActivity.putClientProperty("observeAction", "closeAndCreate");
        // weightx 1.0 on both cells splits the row evenly between the two buttons.
        extraActions.add(closeOpenActivity, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        extraActions.add(closeAndCreateActivity, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // One binding, registered under the gotoOpenChild.visible id, sets all three buttons from
        // updating mode, so they always show or hide together. The model must exist when it is
        // applied or removed, since the listener calls go straight to it.
        registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenChild.visible", true) {
            @Override
            public void applyDataBinding() {
                model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                gotoOpenChild.setVisible(getModel().isUpdatingMode());
                closeOpenActivity.setVisible(getModel().isUpdatingMode());
                closeAndCreateActivity.setVisible(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // Only this binding is applied here, by its id, after the buttons are in extraActions;
        // other entries in $bindings are not applied by this call.
        applyDataBinding("gotoOpenChild.visible");
        // Both texts are passed as keys through I18n.n rather than translated with I18n.t.
        setEmptyListMessage(I18n.n("observe.message.no.activity.for.route"));
        setListText(I18n.n("observe.common.activities.list"));
    }
}
