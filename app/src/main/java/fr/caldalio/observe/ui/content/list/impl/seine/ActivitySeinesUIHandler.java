package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.content.list.ContentListUIHandler;

/**
 * Runs the list of the activities of a route.
 */
public class ActivitySeinesUIHandler extends ContentListUIHandler<Route, ActivitySeine> {

    public ActivitySeinesUIHandler(ActivitySeinesUI ui) {
        super(ui);
    }
}
