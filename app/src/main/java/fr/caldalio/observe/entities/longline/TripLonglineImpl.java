package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.referentiel.Person;

/**
 * Longline trip, with the observer's label the trip lists show.
 */
public class TripLonglineImpl extends TripLonglineAbstract {

    private static final long serialVersionUID = 1L;

    /** Whether the data is open: not stored. */
    protected transient boolean open;

    @Override
    public String getObserverLabel() {
        Person person = getObserver();
        return person == null ? null : person.getLastName() + " " + person.getFirstName();
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void setOpen(boolean open) {
        boolean oldValue = this.open;
        this.open = open;
        fireOnPostWrite("open", oldValue, open);
    }
}
