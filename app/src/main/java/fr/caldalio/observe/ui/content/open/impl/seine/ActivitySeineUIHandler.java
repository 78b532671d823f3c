package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.ActivitySeineImpl;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIHandler;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

/**
 * Runs the screen of a seine activity of the open route: besides editing, opening and closing it,
 * goes to a new set or floating object under it, and keeps the validity of its tabs.
 */
public class ActivitySeineUIHandler extends ContentOpenableUIHandler<ActivitySeine> {

    public ActivitySeineUIHandler(ActivitySeineUI ui) {
        super(ui);
    }

    @Override
    public ActivitySeineUIModel getModel() {
        return (ActivitySeineUIModel) super.getModel();
    }

    @Override
    public void openUI() throws Exception {
        ((ActivitySeineUI) ui).getValidator().addPropertyChangeListener("valid", evt -> updateTabsValidity());
        super.openUI();
        updateTabsValidity();
    }

    protected void updateTabsValidity() {
        ActivitySeineUI activityUI = (ActivitySeineUI) ui;
        getModel().setGeneralTabValid(isTabValid(activityUI.getGeneralTable()));
        getModel().setMeasurementsTabValid(isTabValid(activityUI.getMeasurementsTable()));
    }

    /** Goes to a new set or floating object of this activity. */
    public void addChild(Class<?> childType) {
        ObserveTreeHelper treeHelper = ui.getTreeHelper();
        if (treeHelper != null && entityId != null) {
            treeHelper.selectNewNode(treeHelper.findNode(node, entityId), childType, treeHelper.getDataScreen(childType));
        }
    }

    /**
     * @return the label of the vessel activity of a set (the one an activity must have to hold a
     * set), or its code when the referential has none
     */
    public String getActivity6Label() {
        if (getDataSource() == null) {
            return ActivitySeineImpl.SET_OPERATION_CODE;
        }
        VesselActivitySeine activity = doInTransaction(context -> getDao(context, VesselActivitySeine.class)
                .forEquals("code", ActivitySeineImpl.SET_OPERATION_CODE).findAnyOrNull());
        return activity == null || activity.getLabel1() == null ? ActivitySeineImpl.SET_OPERATION_CODE : activity.getLabel1();
    }
}
