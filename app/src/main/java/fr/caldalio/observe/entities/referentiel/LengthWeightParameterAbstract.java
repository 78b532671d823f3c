/*
 * Holds the ten persisted properties of a length-weight parameter on top of the inherited
 * referential ones, and routes every read and write through the entity's event calls. Each setter
 * keeps the old value, fires a pre-write event with old and new, assigns, then fires a post-write
 * event. Each getter fires pre-read, copies the field, fires post-read and returns the copy. The
 * accept and accept0 pair lets a TopiaEntityVisitor walk the inherited properties first and then
 * these ten, in declaration order, between one start call and one end call.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link LengthWeightParameter} and their accessors, which fire the read and write events.
 */
public abstract class LengthWeightParameterAbstract extends ObserveReferentialEntityImpl implements LengthWeightParameter {

    private static final long serialVersionUID = 1L;

    /**
     * The field keeps the Date object passed to setStartDate, not a copy, so a later change to
     * that object changes this value without any write event.
     */
    protected Date startDate;

    protected Date endDate;

    protected String coefficients;

    protected String lengthWeightFormula;

    protected String weightLengthFormula;

    /**
     * Boxed Float, so the value can be null until set; the setter stores null like any other
     * value.
     */
    protected Float meanLength;

    protected Float meanWeight;

    /**
     * The ocean, species and sex references are stored as given by their setters, with null
     * accepted and no check on the referenced object.
     */
    protected Ocean ocean;

    protected Species species;

    protected Sex sex;

    /**
     * Brackets the whole property walk with one start and one end call; accept0 dispatches to the
     * most derived override, so a subclass instance still gets every level's properties.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Visiting the superclass first puts the inherited code, uri, needComment and status ahead
        // of startDate in the visitor's sequence.
        super.accept0(visitor);
        // The name strings passed here are the same ones the accessors pass to their events, so a
        // visitor and an event handler see one name per property.
        visitor.visit(this, "startDate", Date.class, startDate);
        visitor.visit(this, "endDate", Date.class, endDate);
        visitor.visit(this, "coefficients", String.class, coefficients);
        visitor.visit(this, "lengthWeightFormula", String.class, lengthWeightFormula);
        visitor.visit(this, "weightLengthFormula", String.class, weightLengthFormula);
        visitor.visit(this, "meanLength", Float.class, meanLength);
        visitor.visit(this, "meanWeight", Float.class, meanWeight);
        visitor.visit(this, "ocean", Ocean.class, ocean);
        visitor.visit(this, "species", Species.class, species);
        visitor.visit(this, "sex", Sex.class, sex);
    }

    @Override
    public void setStartDate(Date startDate) {
        // Reading the old value before the pre-write event lets both events carry the same old and
        // new pair; no equality check is made, so setting an equal date still fires both events.
        Date oldValue = this.startDate;
        fireOnPreWrite("startDate", oldValue, startDate);
        // The field changes only between the two events, so a pre-write handler sees the old state
        // and a post-write handler the new one; if fireOnPreWrite throws, the assignment and the
        // post-write event are skipped.
        this.startDate = startDate;
        fireOnPostWrite("startDate", oldValue, startDate);
    }

    @Override
    public Date getStartDate() {
        // The value is copied into result before the post-read event, so a change to the field
        // during post-read handling does not alter what this call returns.
        fireOnPreRead("startDate", startDate);
        Date result = startDate;
        fireOnPostRead("startDate", startDate);
        return result;
    }

    @Override
    public void setEndDate(Date endDate) {
        Date oldValue = this.endDate;
        fireOnPreWrite("endDate", oldValue, endDate);
        this.endDate = endDate;
        fireOnPostWrite("endDate", oldValue, endDate);
    }

    @Override
    public Date getEndDate() {
        fireOnPreRead("endDate", endDate);
        Date result = endDate;
        fireOnPostRead("endDate", endDate);
        return result;
    }

    @Override
    public void setCoefficients(String coefficients) {
        String oldValue = this.coefficients;
        fireOnPreWrite("coefficients", oldValue, coefficients);
        this.coefficients = coefficients;
        fireOnPostWrite("coefficients", oldValue, coefficients);
    }

    @Override
    public String getCoefficients() {
        fireOnPreRead("coefficients", coefficients);
        String result = coefficients;
        fireOnPostRead("coefficients", coefficients);
        return result;
    }

    @Override
    public void setLengthWeightFormula(String lengthWeightFormula) {
        String oldValue = this.lengthWeightFormula;
        fireOnPreWrite("lengthWeightFormula", oldValue, lengthWeightFormula);
        this.lengthWeightFormula = lengthWeightFormula;
        fireOnPostWrite("lengthWeightFormula", oldValue, lengthWeightFormula);
    }

    @Override
    public String getLengthWeightFormula() {
        fireOnPreRead("lengthWeightFormula", lengthWeightFormula);
        String result = lengthWeightFormula;
        fireOnPostRead("lengthWeightFormula", lengthWeightFormula);
        return result;
    }

    @Override
    public void setWeightLengthFormula(String weightLengthFormula) {
        String oldValue = this.weightLengthFormula;
        fireOnPreWrite("weightLengthFormula", oldValue, weightLengthFormula);
        this.weightLengthFormula = weightLengthFormula;
        fireOnPostWrite("weightLengthFormula", oldValue, weightLengthFormula);
    }

    @Override
    public String getWeightLengthFormula() {
        fireOnPreRead("weightLengthFormula", weightLengthFormula);
        String result = weightLengthFormula;
        fireOnPostRead("weightLengthFormula", weightLengthFormula);
        return result;
    }

    @Override
    public void setMeanLength(Float meanLength) {
        // Passing null clears the mean length; both events then report null as the new value.
        Float oldValue = this.meanLength;
        fireOnPreWrite("meanLength", oldValue, meanLength);
        this.meanLength = meanLength;
        fireOnPostWrite("meanLength", oldValue, meanLength);
    }

    @Override
    public Float getMeanLength() {
        fireOnPreRead("meanLength", meanLength);
        Float result = meanLength;
        fireOnPostRead("meanLength", meanLength);
        return result;
    }

    @Override
    public void setMeanWeight(Float meanWeight) {
        Float oldValue = this.meanWeight;
        fireOnPreWrite("meanWeight", oldValue, meanWeight);
        this.meanWeight = meanWeight;
        fireOnPostWrite("meanWeight", oldValue, meanWeight);
    }

    @Override
    public Float getMeanWeight() {
        fireOnPreRead("meanWeight", meanWeight);
        Float result = meanWeight;
        fireOnPostRead("meanWeight", meanWeight);
        return result;
    }

    @Override
    public void setOcean(Ocean ocean) {
        Ocean oldValue = this.ocean;
        fireOnPreWrite("ocean", oldValue, ocean);
        this.ocean = ocean;
        fireOnPostWrite("ocean", oldValue, ocean);
    }

    @Override
    public Ocean getOcean() {
        fireOnPreRead("ocean", ocean);
        Ocean result = ocean;
        fireOnPostRead("ocean", ocean);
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
    public void setSex(Sex sex) {
        Sex oldValue = this.sex;
        fireOnPreWrite("sex", oldValue, sex);
        this.sex = sex;
        fireOnPostWrite("sex", oldValue, sex);
    }

    @Override
    public Sex getSex() {
        fireOnPreRead("sex", sex);
        Sex result = sex;
        fireOnPostRead("sex", sex);
        return result;
    }
}
