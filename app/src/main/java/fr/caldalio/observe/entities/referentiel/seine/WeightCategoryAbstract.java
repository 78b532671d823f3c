/*
 * Links each weight category to a Species entity and routes every access to that link through the
 * pre- and post- read and write events; visiting adds the species after the inherited properties.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link WeightCategory} and their accessors, which fire the read and write events.
 */
public abstract class WeightCategoryAbstract extends I18nReferentialEntityImpl implements WeightCategory {

    private static final long serialVersionUID = 1L;

    protected Species species;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // The Species reference itself is handed to the visitor, after the parent's properties
        // have been visited.
        visitor.visit(this, "species", Species.class, species);
    }

    @Override
    public void setSpecies(Species species) {
        // Captured before the assignment, so both write events carry the previous and the new
        // species.
        Species oldValue = this.species;
        fireOnPreWrite("species", oldValue, species);
        this.species = species;
        fireOnPostWrite("species", oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead("species", species);
        Species result = species;
        fireOnPostRead("species", species);
        return result;
    }
}
