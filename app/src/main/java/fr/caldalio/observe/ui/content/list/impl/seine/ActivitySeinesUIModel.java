package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.content.list.ContentListUIModel;

/**
 * State of the list of the activities of a route.
 */
public class ActivitySeinesUIModel extends ContentListUIModel<Route, ActivitySeine> {

    private static final long serialVersionUID = 1L;

    public ActivitySeinesUIModel() {
        super(Route.class, ActivitySeine.class);
    }
}
