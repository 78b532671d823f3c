/*
 * Stores a program's thirteen own properties (an organism reference, eight int observation values,
 * two dates, a comment and a gear type) and routes every access through the entity's read and
 * write events. Every setter follows one sequence: keep the old value, fire pre-write with old and
 * new, assign, fire post-write. Every getter fires pre-read, copies the field, fires post-read and
 * returns the copy. accept brackets accept0 with visitor start and end calls, and accept0 chains
 * to the superclass before visiting these thirteen properties in declaration order.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.entities.constants.GearType;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Program} and their accessors, which fire the read and write events.
 */
public abstract class ProgramAbstract extends I18nReferentialEntityImpl implements Program {

    private static final long serialVersionUID = 1L;

    /**
     * The organism reference is stored as given by setOrganism; null is accepted.
     */
    protected Organism organism;

    /**
     * The eight int observation fields start at 0 and are visited under int.class; no setter
     * checks their range, so a negative or any other int is stored as given.
     */
    protected int nonTargetObservation;

    protected int targetDiscardsObservation;

    protected int samplesObservation;

    protected int objectsObservation;

    protected int detailledActivitiesObservation;

    protected int mammalsObservation;

    protected int birdsObservation;

    protected int baitObservation;

    /**
     * Dates are stored by reference, so changing the passed Date object later alters this field
     * without any write event.
     */
    protected Date startDate;

    protected Date endDate;

    protected String comment;

    /**
     * A GearType from the constants package; null is accepted and stored like any other value.
     */
    protected GearType gearType;

    /**
     * Each call gives the visitor exactly one start and one end for this entity, with every
     * property visited between them by accept0.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // The superclass goes first, so the inherited properties come before organism; after that
        // the order follows field declaration, ending with gearType.
        super.accept0(visitor);
        visitor.visit(this, "organism", Organism.class, organism);
        // The name strings here equal Program's PROPERTY_ constants; for example
        // "nonTargetObservation" is the value of PROPERTY_NON_TARGET_OBSERVATION.
        visitor.visit(this, "nonTargetObservation", int.class, nonTargetObservation);
        visitor.visit(this, "targetDiscardsObservation", int.class, targetDiscardsObservation);
        visitor.visit(this, "samplesObservation", int.class, samplesObservation);
        visitor.visit(this, "objectsObservation", int.class, objectsObservation);
        visitor.visit(this, "detailledActivitiesObservation", int.class, detailledActivitiesObservation);
        visitor.visit(this, "mammalsObservation", int.class, mammalsObservation);
        visitor.visit(this, "birdsObservation", int.class, birdsObservation);
        visitor.visit(this, "baitObservation", int.class, baitObservation);
        visitor.visit(this, "startDate", Date.class, startDate);
        visitor.visit(this, "endDate", Date.class, endDate);
        visitor.visit(this, "comment", String.class, comment);
        visitor.visit(this, "gearType", GearType.class, gearType);
    }

    @Override
    public void setOrganism(Organism organism) {
        // Keeping the old reference first lets both events report the same pair; if fireOnPreWrite
        // throws, the field keeps the old organism and no post-write event fires.
        Organism oldValue = this.organism;
        fireOnPreWrite("organism", oldValue, organism);
        this.organism = organism;
        fireOnPostWrite("organism", oldValue, organism);
    }

    @Override
    public Organism getOrganism() {
        // Returns the value copied between the two read events, so a change to the field during
        // post-read handling does not affect the result.
        fireOnPreRead("organism", organism);
        Organism result = organism;
        fireOnPostRead("organism", organism);
        return result;
    }

    @Override
    public void setNonTargetObservation(int nonTargetObservation) {
        // No comparison with the old value: setting nonTargetObservation from 3 to 3 still fires a
        // pre-write and a post-write event, each carrying 3 and 3.
        int oldValue = this.nonTargetObservation;
        fireOnPreWrite("nonTargetObservation", oldValue, nonTargetObservation);
        this.nonTargetObservation = nonTargetObservation;
        fireOnPostWrite("nonTargetObservation", oldValue, nonTargetObservation);
    }

    @Override
    public int getNonTargetObservation() {
        fireOnPreRead("nonTargetObservation", nonTargetObservation);
        int result = nonTargetObservation;
        fireOnPostRead("nonTargetObservation", nonTargetObservation);
        return result;
    }

    @Override
    public void setTargetDiscardsObservation(int targetDiscardsObservation) {
        int oldValue = this.targetDiscardsObservation;
        fireOnPreWrite("targetDiscardsObservation", oldValue, targetDiscardsObservation);
        this.targetDiscardsObservation = targetDiscardsObservation;
        fireOnPostWrite("targetDiscardsObservation", oldValue, targetDiscardsObservation);
    }

    @Override
    public int getTargetDiscardsObservation() {
        fireOnPreRead("targetDiscardsObservation", targetDiscardsObservation);
        int result = targetDiscardsObservation;
        fireOnPostRead("targetDiscardsObservation", targetDiscardsObservation);
        return result;
    }

    @Override
    public void setSamplesObservation(int samplesObservation) {
        int oldValue = this.samplesObservation;
        fireOnPreWrite("samplesObservation", oldValue, samplesObservation);
        this.samplesObservation = samplesObservation;
        fireOnPostWrite("samplesObservation", oldValue, samplesObservation);
    }

    @Override
    public int getSamplesObservation() {
        fireOnPreRead("samplesObservation", samplesObservation);
        int result = samplesObservation;
        fireOnPostRead("samplesObservation", samplesObservation);
        return result;
    }

    @Override
    public void setObjectsObservation(int objectsObservation) {
        int oldValue = this.objectsObservation;
        fireOnPreWrite("objectsObservation", oldValue, objectsObservation);
        this.objectsObservation = objectsObservation;
        fireOnPostWrite("objectsObservation", oldValue, objectsObservation);
    }

    @Override
    public int getObjectsObservation() {
        fireOnPreRead("objectsObservation", objectsObservation);
        int result = objectsObservation;
        fireOnPostRead("objectsObservation", objectsObservation);
        return result;
    }

    @Override
    public void setDetailledActivitiesObservation(int detailledActivitiesObservation) {
        int oldValue = this.detailledActivitiesObservation;
        // The property name passed here is spelled detailledActivitiesObservation, matching the
        // PROPERTY_ constant in Program.
        fireOnPreWrite("detailledActivitiesObservation", oldValue, detailledActivitiesObservation);
        this.detailledActivitiesObservation = detailledActivitiesObservation;
        fireOnPostWrite("detailledActivitiesObservation", oldValue, detailledActivitiesObservation);
    }

    @Override
    public int getDetailledActivitiesObservation() {
        fireOnPreRead("detailledActivitiesObservation", detailledActivitiesObservation);
        int result = detailledActivitiesObservation;
        fireOnPostRead("detailledActivitiesObservation", detailledActivitiesObservation);
        return result;
    }

    @Override
    public void setMammalsObservation(int mammalsObservation) {
        int oldValue = this.mammalsObservation;
        fireOnPreWrite("mammalsObservation", oldValue, mammalsObservation);
        this.mammalsObservation = mammalsObservation;
        fireOnPostWrite("mammalsObservation", oldValue, mammalsObservation);
    }

    @Override
    public int getMammalsObservation() {
        fireOnPreRead("mammalsObservation", mammalsObservation);
        int result = mammalsObservation;
        fireOnPostRead("mammalsObservation", mammalsObservation);
        return result;
    }

    @Override
    public void setBirdsObservation(int birdsObservation) {
        int oldValue = this.birdsObservation;
        fireOnPreWrite("birdsObservation", oldValue, birdsObservation);
        this.birdsObservation = birdsObservation;
        fireOnPostWrite("birdsObservation", oldValue, birdsObservation);
    }

    @Override
    public int getBirdsObservation() {
        fireOnPreRead("birdsObservation", birdsObservation);
        int result = birdsObservation;
        fireOnPostRead("birdsObservation", birdsObservation);
        return result;
    }

    @Override
    public void setBaitObservation(int baitObservation) {
        // Same sequence as the other int setters; any int, including a negative one, is stored and
        // reported as given.
        int oldValue = this.baitObservation;
        fireOnPreWrite("baitObservation", oldValue, baitObservation);
        this.baitObservation = baitObservation;
        fireOnPostWrite("baitObservation", oldValue, baitObservation);
    }

    @Override
    public int getBaitObservation() {
        fireOnPreRead("baitObservation", baitObservation);
        int result = baitObservation;
        fireOnPostRead("baitObservation", baitObservation);
        return result;
    }

    @Override
    public void setStartDate(Date startDate) {
        // The pre-write event gets the old Date and the new one; the assignment keeps the caller's
        // object, not a copy.
        Date oldValue = this.startDate;
        fireOnPreWrite("startDate", oldValue, startDate);
        this.startDate = startDate;
        fireOnPostWrite("startDate", oldValue, startDate);
    }

    @Override
    public Date getStartDate() {
        fireOnPreRead("startDate", startDate);
        Date result = startDate;
        fireOnPostRead("startDate", startDate);
        return result;
    }

    @Override
    public void setEndDate(Date endDate) {
        // No check compares endDate with startDate, so an end before the start is stored as given.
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
    public void setComment(String comment) {
        // null and empty strings are both stored unchanged and reported by the events as given.
        String oldValue = this.comment;
        fireOnPreWrite("comment", oldValue, comment);
        this.comment = comment;
        fireOnPostWrite("comment", oldValue, comment);
    }

    @Override
    public String getComment() {
        fireOnPreRead("comment", comment);
        String result = comment;
        fireOnPostRead("comment", comment);
        return result;
    }

    @Override
    public void setGearType(GearType gearType) {
        // A null gear type is stored and reported like any other value.
        GearType oldValue = this.gearType;
        fireOnPreWrite("gearType", oldValue, gearType);
        this.gearType = gearType;
        fireOnPostWrite("gearType", oldValue, gearType);
    }

    @Override
    public GearType getGearType() {
        // Each read fires two events, so code reading gearType in a loop triggers both on every
        // pass.
        fireOnPreRead("gearType", gearType);
        GearType result = gearType;
        fireOnPostRead("gearType", gearType);
        return result;
    }
}
