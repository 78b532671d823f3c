package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;

/**
 * State of the screen of a route (a day of a seine trip).
 */
public class RouteUIModel extends ContentOpenableUIModel<Route> {

    private static final long serialVersionUID = 1L;

    public RouteUIModel() {
        super(Route.class);
    }
}
