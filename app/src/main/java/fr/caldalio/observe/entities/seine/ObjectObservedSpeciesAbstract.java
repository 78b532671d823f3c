/*
 * Holds the four fields of an ObjectObservedSpecies and routes every access through listener
 * events. Each setter fires pre-write and post-write with old and new value, and each getter fires
 * pre-read and post-read around the read. The visitor walks inherited properties first, then these
 * four fields in declaration order.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link ObjectObservedSpecies} and their accessors, which fire the read and write events.
 */
public abstract class ObjectObservedSpeciesAbstract extends ObserveDataEntityImpl implements ObjectObservedSpecies {

    private static final long serialVersionUID = 1L;

    /**
     * All four fields are object references with no initial value, so a new entity returns null
     * for each until it is set.
     */
    protected Integer count;

    protected Integer statut;

    protected Species species;

    protected SpeciesStatus speciesStatus;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // Visit order follows field order: count, statut, species, then speciesStatus.
        visitor.visit(this, "count", Integer.class, count);
        visitor.visit(this, "statut", Integer.class, statut);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "speciesStatus", SpeciesStatus.class, speciesStatus);
    }

    @Override
    public void setCount(Integer count) {
        // The old value is read before assignment so both events see previous and new value; there
        // is no equality check, so setting the same value still fires both events.
        Integer oldValue = this.count;
        fireOnPreWrite("count", oldValue, count);
        this.count = count;
        fireOnPostWrite("count", oldValue, count);
    }

    @Override
    public Integer getCount() {
        // The value is captured before the post-read event, so the caller gets it as it was before
        // that event's listeners run.
        fireOnPreRead("count", count);
        Integer result = count;
        fireOnPostRead("count", count);
        return result;
    }

    @Override
    public void setStatut(Integer statut) {
        Integer oldValue = this.statut;
        fireOnPreWrite("statut", oldValue, statut);
        this.statut = statut;
        fireOnPostWrite("statut", oldValue, statut);
    }

    @Override
    public Integer getStatut() {
        fireOnPreRead("statut", statut);
        Integer result = statut;
        fireOnPostRead("statut", statut);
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

    @Override
    public void setSpeciesStatus(SpeciesStatus speciesStatus) {
        SpeciesStatus oldValue = this.speciesStatus;
        fireOnPreWrite("speciesStatus", oldValue, speciesStatus);
        this.speciesStatus = speciesStatus;
        fireOnPostWrite("speciesStatus", oldValue, speciesStatus);
    }

    @Override
    public SpeciesStatus getSpeciesStatus() {
        fireOnPreRead("speciesStatus", speciesStatus);
        SpeciesStatus result = speciesStatus;
        fireOnPostRead("speciesStatus", speciesStatus);
        return result;
    }
}
