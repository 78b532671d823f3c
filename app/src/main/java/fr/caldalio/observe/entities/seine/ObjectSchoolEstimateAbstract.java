/*
 * Stores the total weight and species of an ObjectSchoolEstimate. Each setter fires pre-write and
 * post-write events with old and new value, and each getter fires pre-read and post-read. Visiting
 * covers inherited properties before these two fields.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ObjectSchoolEstimate} and their accessors, which fire the read and write events.
 */
public abstract class ObjectSchoolEstimateAbstract extends ObserveDataEntityImpl implements ObjectSchoolEstimate {

    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so it starts null and an unset weight stays distinct from zero.
     */
    protected Integer totalWeight;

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
        visitor.visit(this, "totalWeight", Integer.class, totalWeight);
        visitor.visit(this, "species", Species.class, species);
    }

    @Override
    public void setTotalWeight(Integer totalWeight) {
        // Captured before assignment so listeners receive the previous value; identical values
        // still fire both events.
        Integer oldValue = this.totalWeight;
        fireOnPreWrite("totalWeight", oldValue, totalWeight);
        this.totalWeight = totalWeight;
        fireOnPostWrite("totalWeight", oldValue, totalWeight);
    }

    @Override
    public Integer getTotalWeight() {
        fireOnPreRead("totalWeight", totalWeight);
        // Captured before the post-read event so the caller gets the value read before that
        // event's listeners run.
        Integer result = totalWeight;
        fireOnPostRead("totalWeight", totalWeight);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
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
