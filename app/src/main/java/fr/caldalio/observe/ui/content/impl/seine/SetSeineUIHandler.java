package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.entities.constants.seine.SchoolTypePersist;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

import org.nuiton.util.DateUtil;

/**
 * Runs the screen of the set of a seine activity. A new set takes its school type from the
 * systems observed at the activity: on an object as soon as one of them is, else free when one
 * is; it starts on the day of its route, at the activity's time.
 */
public class SetSeineUIHandler extends ContentDataUIHandler<SetSeine> {

    public SetSeineUIHandler(SetSeineUI ui) {
        super(ui);
    }

    @Override
    public SetSeineUIModel getModel() {
        return (SetSeineUIModel) super.getModel();
    }

    @Override
    public void openUI() throws Exception {
        ((SetSeineUI) ui).getValidator().addPropertyChangeListener("valid", evt -> updateTabsValidity());
        super.openUI();
        updateTabsValidity();
    }

    protected void updateTabsValidity() {
        SetSeineUI setUI = (SetSeineUI) ui;
        getModel().setGeneralTabValid(isTabValid(setUI.getGeneralTable()));
        getModel().setMeasurementsTabValid(isTabValid(setUI.getMeasurementsTable()));
    }

    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, SetSeine entity) {
        if (entity == null && loadParent(context) instanceof ActivitySeine) {
            ActivitySeine activity = (ActivitySeine) loadParent(context);
            getModel().getBean().setSchoolType(getSchoolType(activity));
            // the set starts on the day of its route (its editor does not change the day), at the activity's time
            Route route = find(context, Route.class, getDataContext().getOpenRouteId());
            if (route != null && route.getDate() != null) {
                getModel().getBean().setStartTime(activity.getTime() == null ? route.getDate() : DateUtil.getDateAndTime(route.getDate(), activity.getTime(), false, false));
            }
        }
    }

    /** @return the school type of a set of the activity, from its observed systems */
    public static SchoolTypePersist getSchoolType(ActivitySeine activity) {
        SchoolType result = SchoolType.undefined;
        for (ObservedSystem observedSystem : activity.getObservedSystem()) {
            if (observedSystem.getSchoolType() == SchoolType.objectSchool) {
                result = SchoolType.objectSchool;
            } else if (observedSystem.getSchoolType() == SchoolType.freeSchool && result == SchoolType.undefined) {
                result = SchoolType.freeSchool;
            }
        }
        return SchoolTypePersist.valueOf(result.name());
    }

    /** @return the i18n key of the school type shown */
    public String updateTypeValue(SchoolTypePersist schoolType) {
        return "observe.common.schoolType." + (schoolType == null ? SchoolTypePersist.undefined : schoolType).name();
    }
}
