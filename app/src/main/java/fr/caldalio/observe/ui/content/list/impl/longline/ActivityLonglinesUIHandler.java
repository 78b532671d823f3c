/*
 * Marks the loaded longline trip, and each of its activities, open or not by comparing their ids
 * with the data context's open trip and open activity ids.
 */
package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.list.ContentListUIHandler;

/**
 * Runs the screen {@link ActivityLonglinesUI}: lists the activities of the longline trip, each
 * marked open or not as the data context says.
 */
public class ActivityLonglinesUIHandler extends ContentListUIHandler<TripLongline, ActivityLongline> {

    public ActivityLonglinesUIHandler(ActivityLonglinesUI ui) {
        super(ui);
    }

    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, TripLongline entity) {
        DataContext dataContext = getDataContext();
        // Skipped when there is no entity or data context, leaving the flags as loaded; a null
        // open id equals no id, so every flag goes false.
        if (entity != null && dataContext != null) {
            entity.setOpen(entity.getTopiaId().equals(dataContext.getOpenTripId()));
            for (ActivityLongline activity : entity.getActivityLongline()) {
                activity.setOpen(activity.getTopiaId().equals(dataContext.getOpenActivityId()));
            }
        }
        // Runs after the flags are set, so the superclass receives them.
        super.afterLoad(context, entity);
    }
}
