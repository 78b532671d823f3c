/*
 * Holds the stored state of a non-target length record and exposes it through accessors that
 * surround each write with pre- and post-write events and each read with pre- and post-read
 * events. accept walks the nine properties for a TopiaEntityVisitor after those of
 * ObserveDataEntityImpl. Float and Integer fields may hold null, while the boolean and int fields
 * always hold a value.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link NonTargetLength} and their accessors, which fire the read and write events.
 */
public abstract class NonTargetLengthAbstract extends ObserveDataEntityImpl implements NonTargetLength {

    private static final long serialVersionUID = 1L;

    protected Float length;

    /**
     * Primitive flags default to false on a new instance until a setter is called.
     */
    protected boolean lengthSource;

    protected String picturesReferences;

    protected Float weight;

    protected boolean weightSource;

    /**
     * Boxed, so an unset count is null rather than zero.
     */
    protected Integer count;

    /**
     * Primitive, so it defaults to 0 on a new instance.
     */
    protected int acquisitionMode;

    protected Species species;

    protected Sex sex;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end enclose accept0, so the visitor gets every property between the two calls.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties first, then these nine in declaration order; the primitive ones are
        // reported with boolean.class and int.class.
        super.accept0(visitor);
        visitor.visit(this, "length", Float.class, length);
        visitor.visit(this, "lengthSource", boolean.class, lengthSource);
        visitor.visit(this, "picturesReferences", String.class, picturesReferences);
        visitor.visit(this, "weight", Float.class, weight);
        visitor.visit(this, "weightSource", boolean.class, weightSource);
        visitor.visit(this, "count", Integer.class, count);
        visitor.visit(this, "acquisitionMode", int.class, acquisitionMode);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "sex", Sex.class, sex);
    }

    @Override
    public void setLength(Float length) {
        // The old value is kept before the assignment so both events receive the old and new pair,
        // for example old null and new 45.0 on the first write.
        Float oldValue = this.length;
        fireOnPreWrite("length", oldValue, length);
        this.length = length;
        fireOnPostWrite("length", oldValue, length);
    }

    @Override
    public Float getLength() {
        // The value is copied into result after the pre-read event, so what the post-read event
        // does cannot change the returned value.
        fireOnPreRead("length", length);
        Float result = length;
        fireOnPostRead("length", length);
        return result;
    }

    @Override
    public void setLengthSource(boolean lengthSource) {
        // The events receive both flag values; false is the old value on the first write to a new
        // instance.
        boolean oldValue = this.lengthSource;
        fireOnPreWrite("lengthSource", oldValue, lengthSource);
        this.lengthSource = lengthSource;
        fireOnPostWrite("lengthSource", oldValue, lengthSource);
    }

    @Override
    public boolean isLengthSource() {
        fireOnPreRead("lengthSource", lengthSource);
        boolean result = lengthSource;
        fireOnPostRead("lengthSource", lengthSource);
        return result;
    }

    @Override
    public void setPicturesReferences(String picturesReferences) {
        // Stored as a single String; null and empty values are taken as given.
        String oldValue = this.picturesReferences;
        fireOnPreWrite("picturesReferences", oldValue, picturesReferences);
        this.picturesReferences = picturesReferences;
        fireOnPostWrite("picturesReferences", oldValue, picturesReferences);
    }

    @Override
    public String getPicturesReferences() {
        fireOnPreRead("picturesReferences", picturesReferences);
        String result = picturesReferences;
        fireOnPostRead("picturesReferences", picturesReferences);
        return result;
    }

    @Override
    public void setWeight(Float weight) {
        // Same sequence as setLength: keep old value, pre-write event, assign, post-write event.
        Float oldValue = this.weight;
        fireOnPreWrite("weight", oldValue, weight);
        this.weight = weight;
        fireOnPostWrite("weight", oldValue, weight);
    }

    @Override
    public Float getWeight() {
        fireOnPreRead("weight", weight);
        Float result = weight;
        fireOnPostRead("weight", weight);
        return result;
    }

    @Override
    public void setWeightSource(boolean weightSource) {
        // No check is made against weight; the flag can be set whether or not weight is null.
        boolean oldValue = this.weightSource;
        fireOnPreWrite("weightSource", oldValue, weightSource);
        this.weightSource = weightSource;
        fireOnPostWrite("weightSource", oldValue, weightSource);
    }

    @Override
    public boolean isWeightSource() {
        fireOnPreRead("weightSource", weightSource);
        boolean result = weightSource;
        fireOnPostRead("weightSource", weightSource);
        return result;
    }

    @Override
    public void setCount(Integer count) {
        Integer oldValue = this.count;
        fireOnPreWrite("count", oldValue, count);
        this.count = count;
        fireOnPostWrite("count", oldValue, count);
    }

    @Override
    public Integer getCount() {
        // Returns the boxed count, so callers unboxing it must handle null.
        fireOnPreRead("count", count);
        Integer result = count;
        fireOnPostRead("count", count);
        return result;
    }

    @Override
    public void setAcquisitionMode(int acquisitionMode) {
        // Any int is stored as given; no range is checked here.
        int oldValue = this.acquisitionMode;
        fireOnPreWrite("acquisitionMode", oldValue, acquisitionMode);
        this.acquisitionMode = acquisitionMode;
        fireOnPostWrite("acquisitionMode", oldValue, acquisitionMode);
    }

    @Override
    public int getAcquisitionMode() {
        fireOnPreRead("acquisitionMode", acquisitionMode);
        int result = acquisitionMode;
        fireOnPostRead("acquisitionMode", acquisitionMode);
        return result;
    }

    @Override
    public void setSpecies(Species species) {
        Species oldValue = this.species;
        // Only the reference changes; both events fire even when the same Species is set again.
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
    public void setSex(Sex sex) {
        Sex oldValue = this.sex;
        fireOnPreWrite("sex", oldValue, sex);
        this.sex = sex;
        fireOnPostWrite("sex", oldValue, sex);
    }

    @Override
    public Sex getSex() {
        // Read events carry the current Sex reference, which may be null.
        fireOnPreRead("sex", sex);
        Sex result = sex;
        fireOnPostRead("sex", sex);
        return result;
    }
}
