package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.list.ContentListUIHandler;

/**
 * Runs the screen {@link ActivityLonglinesUI}: lists the activities of the longline trip.
 */
public class ActivityLonglinesUIHandler extends ContentListUIHandler<TripLongline, ActivityLongline> {

    public ActivityLonglinesUIHandler(ActivityLonglinesUI ui) {
        super(ui);
    }
}
