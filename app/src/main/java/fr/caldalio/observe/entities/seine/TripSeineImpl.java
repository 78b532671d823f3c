package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.referentiel.Person;

/**
 * Seine trip, with the observer's label and the route count the trip lists show.
 */
public class TripSeineImpl extends TripSeineAbstract {

    private static final long serialVersionUID = 1L;

    /** Number of routes, set by the lists that load trips without their routes; not stored. */
    protected transient int routeCount;

    @Override
    public String getObserverLabel() {
        Person person = getObserver();
        return person == null ? null : person.getLastName() + " " + person.getFirstName();
    }

    @Override
    public int getRouteCount() {
        return routeCount;
    }

    @Override
    public void setRouteCount(int routeCount) {
        int oldValue = this.routeCount;
        this.routeCount = routeCount;
        fireOnPostWrite("routeCount", oldValue, routeCount);
    }
}
