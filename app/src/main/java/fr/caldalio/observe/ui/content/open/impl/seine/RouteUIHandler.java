package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIHandler;

/**
 * Runs the screen of a route of the open trip.
 */
public class RouteUIHandler extends ContentOpenableUIHandler<Route> {

    public RouteUIHandler(RouteUI ui) {
        super(ui);
    }
}
