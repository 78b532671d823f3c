/*
 * Stores the weights, SetSeine and Species of a SchoolEstimate. Each setter fires pre-write and
 * post-write events with old and new value, and each getter fires pre-read and post-read. Visiting
 * covers inherited properties first, then these four fields in order.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link SchoolEstimate} and their accessors, which fire the read and write events.
 */
public abstract class SchoolEstimateAbstract extends ObserveDataEntityImpl implements SchoolEstimate {

    private static final long serialVersionUID = 1L;

    /**
     * Both weights are Integer and start null, so an unset weight stays distinct from zero.
     */
    protected Integer totalWeight;

    protected Integer meanWeight;

    /**
     * Only a reference; setting it does not add this estimate to the SetSeine's schoolEstimate
     * collection.
     */
    protected SetSeine setSeine;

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
        visitor.visit(this, "meanWeight", Integer.class, meanWeight);
        visitor.visit(this, "setSeine", SetSeine.class, setSeine);
        visitor.visit(this, "species", Species.class, species);
    }

    @Override
    public void setTotalWeight(Integer totalWeight) {
        // Captured before assignment so listeners see previous and new value; an unchanged value
        // still fires both events.
        Integer oldValue = this.totalWeight;
        fireOnPreWrite("totalWeight", oldValue, totalWeight);
        this.totalWeight = totalWeight;
        fireOnPostWrite("totalWeight", oldValue, totalWeight);
    }

    @Override
    public Integer getTotalWeight() {
        fireOnPreRead("totalWeight", totalWeight);
        // Captured before the post-read event so the caller gets the value as read before those
        // listeners run.
        Integer result = totalWeight;
        fireOnPostRead("totalWeight", totalWeight);
        return result;
    }

    @Override
    public void setMeanWeight(Integer meanWeight) {
        Integer oldValue = this.meanWeight;
        fireOnPreWrite("meanWeight", oldValue, meanWeight);
        this.meanWeight = meanWeight;
        fireOnPostWrite("meanWeight", oldValue, meanWeight);
    }

    @Override
    public Integer getMeanWeight() {
        fireOnPreRead("meanWeight", meanWeight);
        Integer result = meanWeight;
        fireOnPostRead("meanWeight", meanWeight);
        return result;
    }

    @Override
    public void setSetSeine(SetSeine setSeine) {
        SetSeine oldValue = this.setSeine;
        fireOnPreWrite("setSeine", oldValue, setSeine);
        this.setSeine = setSeine;
        fireOnPostWrite("setSeine", oldValue, setSeine);
    }

    @Override
    public SetSeine getSetSeine() {
        fireOnPreRead("setSeine", setSeine);
        SetSeine result = setSeine;
        fireOnPostRead("setSeine", setSeine);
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
