/*
 * Adds a description text and a country reference to the properties inherited from
 * I18nReferentialEntityImpl, with each access wrapped in read or write event calls. accept0 visits
 * the superclass properties before description and country.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Organism} and their accessors, which fire the read and write events.
 */
public abstract class OrganismAbstract extends I18nReferentialEntityImpl implements Organism {

    private static final long serialVersionUID = 1L;

    protected String description;

    protected Country country;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "description", String.class, description);
        visitor.visit(this, "country", Country.class, country);
    }

    @Override
    public void setDescription(String description) {
        String oldValue = this.description;
        fireOnPreWrite("description", oldValue, description);
        this.description = description;
        fireOnPostWrite("description", oldValue, description);
    }

    @Override
    public String getDescription() {
        fireOnPreRead("description", description);
        String result = description;
        fireOnPostRead("description", description);
        return result;
    }

    @Override
    public void setCountry(Country country) {
        // null is accepted and stored, and both events then report it as the new value; the object
        // passed is kept as given.
        Country oldValue = this.country;
        fireOnPreWrite("country", oldValue, country);
        this.country = country;
        fireOnPostWrite("country", oldValue, country);
    }

    @Override
    public Country getCountry() {
        // The returned value is copied before post-read fires, so a change to the field during
        // post-read handling does not alter what this call returns.
        fireOnPreRead("country", country);
        Country result = country;
        fireOnPostRead("country", country);
        return result;
    }
}
