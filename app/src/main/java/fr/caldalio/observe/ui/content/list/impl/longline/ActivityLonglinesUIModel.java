/*
 * Describes the activities that belong to a longline trip. The opening binder copies only the
 * trip's "open" flag and its "activityLongline" collection, and reduces each activity to its
 * vessel activity, time stamp and open flag.
 */
package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.BinderService;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.list.ContentListUIModel;

import org.nuiton.topia.persistence.util.TopiaEntityBinder;
import org.nuiton.util.beans.BinderModelBuilder;

public class ActivityLonglinesUIModel extends ContentListUIModel<TripLongline, ActivityLongline> {

    /** Serial identifier. */
    private static final long serialVersionUID = 1L;

    public ActivityLonglinesUIModel() {
        super(TripLongline.class, ActivityLongline.class);
    }

    @Override
    protected BinderModelBuilder<TripLongline, TripLongline> createOpeningBinder(BinderService binderService, String binderName) {
        // The parent-level builder copies only these two trip properties, so any other trip field
        // stays unset in objects built through this binder.
        BinderModelBuilder<TripLongline, TripLongline> builder = binderService.newBinderBuilder(TripLongline.class, "open", "activityLongline");

        BinderModelBuilder<ActivityLongline, ActivityLongline> binderBuilder = binderService.newBinderBuilder(ActivityLongline.class, "vesselActivityLongline", "timeStamp", "open");
        // The child binder is registered under the caller's binderName, so each name maps to one
        // activity binder.
        TopiaEntityBinder<ActivityLongline> incomingBinder = binderService.registerTopiaBinder(ActivityLongline.class, binderBuilder, binderName);

        // Links the registered activity binder to the trip's "activityLongline" collection, so
        // each element is copied with the child binder's three properties.
        builder.addCollectionBinder(incomingBinder, "activityLongline");
        return builder;
    }
}
