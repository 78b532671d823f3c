package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.referentiel.Person;

/**
 * Longline trip, with the observer's label the trip lists show.
 */
public class TripLonglineImpl extends TripLonglineAbstract {

    private static final long serialVersionUID = 1L;

    @Override
    public String getObserverLabel() {
        Person person = getObserver();
        return person == null ? null : person.getLastName() + " " + person.getFirstName();
    }
}
