/*
 * Keeps a person's last and first name, observer, captain and data-entry-operator flags and
 * country, and runs each access through the entity's read or write event calls. Because the three
 * flags are separate booleans, nothing here limits a person to one role. The visitor walk chains
 * through super.accept0, so the common referential properties come before these six.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Person} and their accessors, which fire the read and write events.
 */
public abstract class PersonAbstract extends ObserveReferentialEntityImpl implements Person {

    private static final long serialVersionUID = 1L;

    protected String lastName;

    protected String firstName;

    /**
     * Each flag defaults to false, so a newly created person matches none of the Persons role
     * filters until a flag is set.
     */
    protected boolean observer;

    protected boolean captain;

    protected boolean dataEntryOperator;

    protected Country country;

    /**
     * Same body as in the superclass; the call to accept0 still reaches this class's override,
     * which chains upward through super.accept0.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // For a person the visitor receives the inherited properties, then code, uri, needComment,
        // status, then lastName, firstName, observer, captain, dataEntryOperator and country.
        super.accept0(visitor);
        visitor.visit(this, "lastName", String.class, lastName);
        visitor.visit(this, "firstName", String.class, firstName);
        visitor.visit(this, "observer", boolean.class, observer);
        visitor.visit(this, "captain", boolean.class, captain);
        visitor.visit(this, "dataEntryOperator", boolean.class, dataEntryOperator);
        visitor.visit(this, "country", Country.class, country);
    }

    @Override
    public void setLastName(String lastName) {
        String oldValue = this.lastName;
        fireOnPreWrite("lastName", oldValue, lastName);
        this.lastName = lastName;
        fireOnPostWrite("lastName", oldValue, lastName);
    }

    @Override
    public String getLastName() {
        fireOnPreRead("lastName", lastName);
        String result = lastName;
        fireOnPostRead("lastName", lastName);
        return result;
    }

    @Override
    public void setFirstName(String firstName) {
        String oldValue = this.firstName;
        fireOnPreWrite("firstName", oldValue, firstName);
        this.firstName = firstName;
        fireOnPostWrite("firstName", oldValue, firstName);
    }

    @Override
    public String getFirstName() {
        fireOnPreRead("firstName", firstName);
        String result = firstName;
        fireOnPostRead("firstName", firstName);
        return result;
    }

    @Override
    public void setObserver(boolean observer) {
        boolean oldValue = this.observer;
        // Old and new flags go to both events even when equal; for example, setting observer to
        // true twice fires four write events in all.
        fireOnPreWrite("observer", oldValue, observer);
        this.observer = observer;
        fireOnPostWrite("observer", oldValue, observer);
    }

    @Override
    public boolean isObserver() {
        fireOnPreRead("observer", observer);
        // result is taken before post-read fires, so the returned flag is the field as it stood
        // after the pre-read event.
        boolean result = observer;
        fireOnPostRead("observer", observer);
        return result;
    }

    @Override
    public void setCaptain(boolean captain) {
        boolean oldValue = this.captain;
        fireOnPreWrite("captain", oldValue, captain);
        this.captain = captain;
        fireOnPostWrite("captain", oldValue, captain);
    }

    @Override
    public boolean isCaptain() {
        fireOnPreRead("captain", captain);
        boolean result = captain;
        fireOnPostRead("captain", captain);
        return result;
    }

    @Override
    public void setDataEntryOperator(boolean dataEntryOperator) {
        boolean oldValue = this.dataEntryOperator;
        fireOnPreWrite("dataEntryOperator", oldValue, dataEntryOperator);
        this.dataEntryOperator = dataEntryOperator;
        fireOnPostWrite("dataEntryOperator", oldValue, dataEntryOperator);
    }

    @Override
    public boolean isDataEntryOperator() {
        fireOnPreRead("dataEntryOperator", dataEntryOperator);
        boolean result = dataEntryOperator;
        fireOnPostRead("dataEntryOperator", dataEntryOperator);
        return result;
    }

    @Override
    public void setCountry(Country country) {
        Country oldValue = this.country;
        // A null country clears the reference; whatever object is passed is stored as given,
        // without any check.
        fireOnPreWrite("country", oldValue, country);
        this.country = country;
        fireOnPostWrite("country", oldValue, country);
    }

    @Override
    public Country getCountry() {
        fireOnPreRead("country", country);
        Country result = country;
        fireOnPostRead("country", country);
        return result;
    }
}
