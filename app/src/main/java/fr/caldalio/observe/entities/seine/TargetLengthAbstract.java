/*
 * Holds one length measurement for a species within a target sample, as a persistent entity whose
 * every property read and write is wrapped in paired listener events. Each setter captures the old
 * value, fires a pre-write event, assigns, then fires a post-write event with the same old and new
 * values; each getter fires pre-read and post-read events around the read. A visitor walks the
 * entity through accept, which visits the inherited properties and then these nine in a fixed
 * order. The targetSample reference is also set and cleared by the owning sample's add, remove and
 * clear methods, so those changes raise the same events.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.Species;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Une mesure de longueur de thonidé.
 */
public abstract class TargetLengthAbstract extends ObserveDataEntityImpl implements TargetLength {

    private static final long serialVersionUID = 3688782592006645300L;

    /**
     * Primitive int, so an unset measure type reads as 0 rather than null; acquisitionMode below
     * behaves the same way.
     */
    protected int measureType;

    /**
     * Boxed Float, Integer and Float for length, count and weight let each stay null when not
     * recorded, unlike the primitive fields.
     */
    protected Float length;

    /**
     * Primitive boolean that defaults to false; weightSource follows the same rule.
     */
    protected boolean lengthSource;

    protected Integer count;

    protected Float weight;

    protected boolean weightSource;

    protected int acquisitionMode;

    /**
     * Back-reference to the owning sample; TargetSampleAbstract.addTargetLength sets it to the
     * sample, and removeTargetLength and clearTargetLength set it to null.
     */
    protected TargetSample targetSample;

    protected Species species;


    /**
     * start and end enclose the property visits, so a visitor can tell where this entity's
     * properties begin and end.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // The superclass properties are visited first, so a visitor sees inherited fields before
        // measureType.
        super.accept0(visitor);
        // Visitors receive int.class for measureType and acquisitionMode and boxed classes for
        // length, count and weight, matching the field declarations.
        visitor.visit(this, "measureType", int.class, measureType);
        visitor.visit(this, "length", Float.class, length);
        visitor.visit(this, "lengthSource", boolean.class, lengthSource);
        visitor.visit(this, "count", Integer.class, count);
        visitor.visit(this, "weight", Float.class, weight);
        visitor.visit(this, "weightSource", boolean.class, weightSource);
        visitor.visit(this, "acquisitionMode", int.class, acquisitionMode);
        visitor.visit(this, "targetSample", TargetSample.class, targetSample);
        visitor.visit(this, "species", Species.class, species);
    }

    @Override
    public void setMeasureType(int measureType) {
        // The old value is read before the pre-write event so both events report the same pair;
        // for example, changing 0 to 2 fires pre-write(0, 2) and then post-write(0, 2).
        int oldValue = this.measureType;
        fireOnPreWrite("measureType", oldValue, measureType);
        this.measureType = measureType;
        fireOnPostWrite("measureType", oldValue, measureType);
    }

    @Override
    public int getMeasureType() {
        fireOnPreRead("measureType", this.measureType);
        // The value is read into a local between the two read events, and that copy is returned.
        int result = this.measureType;
        fireOnPostRead("measureType", this.measureType);
        return result;
    }

    @Override
    public void setLength(Float length) {
        Float oldValue = this.length;
        fireOnPreWrite("length", oldValue, length);
        this.length = length;
        fireOnPostWrite("length", oldValue, length);
    }

    @Override
    public Float getLength() {
        fireOnPreRead("length", this.length);
        Float result = this.length;
        fireOnPostRead("length", this.length);
        return result;
    }

    @Override
    public void setLengthSource(boolean lengthSource) {
        boolean oldValue = this.lengthSource;
        fireOnPreWrite("lengthSource", oldValue, lengthSource);
        this.lengthSource = lengthSource;
        fireOnPostWrite("lengthSource", oldValue, lengthSource);
    }

    @Override
    public boolean isLengthSource() {
        fireOnPreRead("lengthSource", this.lengthSource);
        boolean result = this.lengthSource;
        fireOnPostRead("lengthSource", this.lengthSource);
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
        fireOnPreRead("count", this.count);
        Integer result = this.count;
        fireOnPostRead("count", this.count);
        return result;
    }

    @Override
    public void setWeight(Float weight) {
        Float oldValue = this.weight;
        fireOnPreWrite("weight", oldValue, weight);
        this.weight = weight;
        fireOnPostWrite("weight", oldValue, weight);
    }

    @Override
    public Float getWeight() {
        fireOnPreRead("weight", this.weight);
        Float result = this.weight;
        fireOnPostRead("weight", this.weight);
        return result;
    }

    @Override
    public void setWeightSource(boolean weightSource) {
        boolean oldValue = this.weightSource;
        fireOnPreWrite("weightSource", oldValue, weightSource);
        this.weightSource = weightSource;
        fireOnPostWrite("weightSource", oldValue, weightSource);
    }

    @Override
    public boolean isWeightSource() {
        fireOnPreRead("weightSource", this.weightSource);
        boolean result = this.weightSource;
        fireOnPostRead("weightSource", this.weightSource);
        return result;
    }

    @Override
    public void setAcquisitionMode(int acquisitionMode) {
        int oldValue = this.acquisitionMode;
        fireOnPreWrite("acquisitionMode", oldValue, acquisitionMode);
        this.acquisitionMode = acquisitionMode;
        fireOnPostWrite("acquisitionMode", oldValue, acquisitionMode);
    }

    @Override
    public int getAcquisitionMode() {
        fireOnPreRead("acquisitionMode", this.acquisitionMode);
        int result = this.acquisitionMode;
        fireOnPostRead("acquisitionMode", this.acquisitionMode);
        return result;
    }

    /**
     * Setting only this side does not add the length to the sample's set;
     * TargetSampleAbstract.addTargetLength is what keeps both sides in step.
     */
    @Override
    public void setTargetSample(TargetSample targetSample) {
        TargetSample oldValue = this.targetSample;
        fireOnPreWrite("targetSample", oldValue, targetSample);
        this.targetSample = targetSample;
        fireOnPostWrite("targetSample", oldValue, targetSample);
    }

    @Override
    public TargetSample getTargetSample() {
        fireOnPreRead("targetSample", this.targetSample);
        TargetSample result = this.targetSample;
        fireOnPostRead("targetSample", this.targetSample);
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
        fireOnPreRead("species", this.species);
        Species result = this.species;
        fireOnPostRead("species", this.species);
        return result;
    }

}
