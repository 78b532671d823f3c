/*
 * Drives the longline trip screen: afterLoad collects the coordinates of the trip's located
 * activities, sorted by the tree's data order, and passes them to the trip map's handler.
 */
package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIHandler;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the screen {@link TripLonglineUI}: a longline trip of a program, opened once made, whose
 * activities are shown on the map.
 */
public class TripLonglineUIHandler extends ContentOpenableUIHandler<TripLongline> {

    public TripLonglineUIHandler(TripLonglineUI ui) {
        super(ui);
    }

    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, TripLongline entity) {
        List<Point2D> positions = new ArrayList<>();
        // A null trip gives an empty list; copying lets the sort leave the trip's own collection
        // untouched.
        List<ActivityLongline> activities = new ArrayList<>(entity == null ? List.of() : entity.getActivityLongline());
        activities.sort(ObserveTreeHelper.DATA_ORDER);
        for (ActivityLongline activity : activities) {
            // Activities lacking either coordinate are skipped.
            if (activity.getLatitude() != null && activity.getLongitude() != null) {
                // x is longitude and y is latitude, so longitude -12.5, latitude 4.25 becomes the
                // point (-12.5, 4.25).
                positions.add(new Point2D.Float(activity.getLongitude(), activity.getLatitude()));
            }
        }
        ((TripLonglineUI) ui).getTripMap().getHandler().setPositions(positions);
    }
}
