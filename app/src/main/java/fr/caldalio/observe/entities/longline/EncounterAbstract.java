/*
 * Holds the four encounter fields and wraps every read and write in listener hooks inherited from
 * ObserveDataEntityImpl. Each setter captures the old value, fires the pre-write hook, assigns,
 * then fires the post-write hook with the same old and new pair. Each getter fires pre-read and
 * post-read around the read. accept walks the entity for a TopiaEntityVisitor: inherited
 * properties first, then these four in declaration order.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.EncounterType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

public abstract class EncounterAbstract extends ObserveDataEntityImpl implements Encounter {

    /**
     * Distance from or to the set
     *
     */
    protected Float distance;

    /**
     * Number of individuals observed at the same time
     *
     */
    protected Integer count;

    /**
     * Type of encounter
     *
     */
    protected EncounterType encounterType;

    /**
     * Schooling form species
     *
     */
    protected Species species;

    /**
     * An explicit serial version means the serialized form does not depend on a value computed
     * from the class shape.
     */
    private static final long serialVersionUID = 7221856478170265144L;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket the property visits, so everything visited in between belongs to
        // this entity.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties are visited before this class's own, which keeps the visit order fixed
        // for visitors.
        super.accept0(visitor);
        // The names given here match the PROPERTY_ constants of Encounter.
        visitor.visit(this, "distance", Float.class, distance);
        visitor.visit(this, "count", Integer.class, count);
        visitor.visit(this, "encounterType", EncounterType.class, encounterType);
        visitor.visit(this, "species", Species.class, species);
    }

    @Override
    public void setDistance(Float distance) {
        // The old value is captured before assignment so both hooks receive the same
        // before-and-after pair, null included.
        Float oldValue = this.distance;
        fireOnPreWrite(PROPERTY_DISTANCE, oldValue, distance);
        this.distance = distance;
        fireOnPostWrite(PROPERTY_DISTANCE, oldValue, distance);
    }

    @Override
    public Float getDistance() {
        // Both hooks get the current field value, and the result is read between them.
        fireOnPreRead(PROPERTY_DISTANCE, this.distance);
        Float result = this.distance;
        fireOnPostRead(PROPERTY_DISTANCE, this.distance);
        return result;
    }

    @Override
    public void setCount(Integer count) {
        Integer oldValue = this.count;
        fireOnPreWrite(PROPERTY_COUNT, oldValue, count);
        this.count = count;
        fireOnPostWrite(PROPERTY_COUNT, oldValue, count);
    }

    @Override
    public Integer getCount() {
        fireOnPreRead(PROPERTY_COUNT, this.count);
        Integer result = this.count;
        fireOnPostRead(PROPERTY_COUNT, this.count);
        return result;
    }

    @Override
    public void setEncounterType(EncounterType encounterType) {
        EncounterType oldValue = this.encounterType;
        fireOnPreWrite(PROPERTY_ENCOUNTER_TYPE, oldValue, encounterType);
        this.encounterType = encounterType;
        fireOnPostWrite(PROPERTY_ENCOUNTER_TYPE, oldValue, encounterType);
    }

    @Override
    public EncounterType getEncounterType() {
        fireOnPreRead(PROPERTY_ENCOUNTER_TYPE, this.encounterType);
        EncounterType result = this.encounterType;
        fireOnPostRead(PROPERTY_ENCOUNTER_TYPE, this.encounterType);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
        Species oldValue = this.species;
        fireOnPreWrite(PROPERTY_SPECIES, oldValue, species);
        this.species = species;
        fireOnPostWrite(PROPERTY_SPECIES, oldValue, species);
    }

    @Override
    public Species getSpecies() {
        fireOnPreRead(PROPERTY_SPECIES, this.species);
        Species result = this.species;
        fireOnPostRead(PROPERTY_SPECIES, this.species);
        return result;
    }

}
