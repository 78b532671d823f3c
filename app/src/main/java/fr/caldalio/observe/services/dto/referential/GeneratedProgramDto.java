/*
 * Holds a program's referential settings: eight integer observation values, a start and end date,
 * a free-text comment, a gear type and a reference to an organism. Every setter follows the same
 * three steps: it reads the current value through its getter, assigns the field, then calls the
 * inherited firePropertyChange with the matching PROPERTY_ constant and the old and new values.
 * Listeners kept by the superclass can therefore follow each change by property name. The class is
 * abstract, so instances come only from subclasses, which share these fields and the same
 * notification path.
 */
package fr.caldalio.observe.services.dto.referential;

import fr.caldalio.observe.entities.constants.GearType;

import java.util.Date;

/**
 * Subclasses inherit the protected fields and can write them directly, but a direct write skips
 * firePropertyChange, so only writes through the setters reach listeners.
 */
public abstract class GeneratedProgramDto extends I18nReferentialDto {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 7077178323095675961L;

    /**
     * Each constant must stay equal to its field's property name, because it is the name passed to
     * firePropertyChange.
     */
    public static final String PROPERTY_NON_TARGET_OBSERVATION = "nonTargetObservation";
    /**
     * These constants follow the same rule as the one above: each string is the exact name of its
     * getter and setter pair, including detailledActivitiesObservation.
     */
    public static final String PROPERTY_TARGET_DISCARDS_OBSERVATION = "targetDiscardsObservation";
    public static final String PROPERTY_SAMPLES_OBSERVATION = "samplesObservation";
    public static final String PROPERTY_OBJECTS_OBSERVATION = "objectsObservation";
    public static final String PROPERTY_DETAILLED_ACTIVITIES_OBSERVATION = "detailledActivitiesObservation";
    public static final String PROPERTY_MAMMALS_OBSERVATION = "mammalsObservation";
    public static final String PROPERTY_BIRDS_OBSERVATION = "birdsObservation";
    public static final String PROPERTY_BAIT_OBSERVATION = "baitObservation";
    public static final String PROPERTY_START_DATE = "startDate";
    public static final String PROPERTY_END_DATE = "endDate";
    public static final String PROPERTY_COMMENT = "comment";
    public static final String PROPERTY_GEAR_TYPE = "gearType";
    public static final String PROPERTY_ORGANISM = "organism";

    /**
     * The observation fields are plain ints, so they default to 0 and can never be null.
     */
    protected int nonTargetObservation;

    /**
     * Like nonTargetObservation, this and the six int fields that follow start at 0 on a new
     * instance until a setter runs.
     */
    protected int targetDiscardsObservation;

    protected int samplesObservation;

    protected int objectsObservation;

    protected int detailledActivitiesObservation;

    protected int mammalsObservation;

    protected int birdsObservation;

    protected int baitObservation;

    /**
     * Nothing here checks that startDate precedes endDate. Either date may be null.
     */
    protected Date startDate;

    /**
     * A new instance starts with endDate null, as it does with startDate.
     */
    protected Date endDate;

    protected String comment;

    /**
     * Holds the enum constant itself and may be null, since setGearType stores whatever it is
     * given.
     */
    protected GearType gearType;

    /**
     * Holds a reference to an organism rather than a full OrganismDto, in the same way PersonDto
     * holds its country.
     */
    protected ReferentialReference<OrganismDto> organism;

    public int getNonTargetObservation() {
        return nonTargetObservation;
    }

    /**
     * The old value is read before assignment so the event carries both the previous and the new
     * value. Reordering would send the new value twice.
     */
    public void setNonTargetObservation(int nonTargetObservation) {
        // The old value comes from the getter, not the field, so a subclass that overrides the
        // getter supplies the old value reported in the event.
        int oldValue = getNonTargetObservation();
        this.nonTargetObservation = nonTargetObservation;
        // For example, calling the setter with 3 on a new instance passes old 0 and new 3 under
        // the name "nonTargetObservation".
        firePropertyChange(PROPERTY_NON_TARGET_OBSERVATION, oldValue, nonTargetObservation);
    }

    public int getTargetDiscardsObservation() {
        return targetDiscardsObservation;
    }

    public void setTargetDiscardsObservation(int targetDiscardsObservation) {
        int oldValue = getTargetDiscardsObservation();
        this.targetDiscardsObservation = targetDiscardsObservation;
        firePropertyChange(PROPERTY_TARGET_DISCARDS_OBSERVATION, oldValue, targetDiscardsObservation);
    }

    public int getSamplesObservation() {
        return samplesObservation;
    }

    public void setSamplesObservation(int samplesObservation) {
        int oldValue = getSamplesObservation();
        this.samplesObservation = samplesObservation;
        firePropertyChange(PROPERTY_SAMPLES_OBSERVATION, oldValue, samplesObservation);
    }

    public int getObjectsObservation() {
        return objectsObservation;
    }

    public void setObjectsObservation(int objectsObservation) {
        // Same read, assign, notify order as setNonTargetObservation; the event carries the
        // objectsObservation name.
        int oldValue = getObjectsObservation();
        this.objectsObservation = objectsObservation;
        firePropertyChange(PROPERTY_OBJECTS_OBSERVATION, oldValue, objectsObservation);
    }

    public int getDetailledActivitiesObservation() {
        return detailledActivitiesObservation;
    }

    public void setDetailledActivitiesObservation(int detailledActivitiesObservation) {
        // The event uses PROPERTY_DETAILLED_ACTIVITIES_OBSERVATION, so listeners must match that
        // exact string.
        int oldValue = getDetailledActivitiesObservation();
        this.detailledActivitiesObservation = detailledActivitiesObservation;
        firePropertyChange(PROPERTY_DETAILLED_ACTIVITIES_OBSERVATION, oldValue, detailledActivitiesObservation);
    }

    public int getMammalsObservation() {
        return mammalsObservation;
    }

    public void setMammalsObservation(int mammalsObservation) {
        int oldValue = getMammalsObservation();
        this.mammalsObservation = mammalsObservation;
        firePropertyChange(PROPERTY_MAMMALS_OBSERVATION, oldValue, mammalsObservation);
    }

    public int getBirdsObservation() {
        return birdsObservation;
    }

    public void setBirdsObservation(int birdsObservation) {
        int oldValue = getBirdsObservation();
        this.birdsObservation = birdsObservation;
        firePropertyChange(PROPERTY_BIRDS_OBSERVATION, oldValue, birdsObservation);
    }

    public int getBaitObservation() {
        return baitObservation;
    }

    public void setBaitObservation(int baitObservation) {
        // Negative values are stored as given; none of the int setters checks a range.
        int oldValue = getBaitObservation();
        this.baitObservation = baitObservation;
        firePropertyChange(PROPERTY_BAIT_OBSERVATION, oldValue, baitObservation);
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * The Date is stored and returned as the same object. A change made through it after the
     * setter returns fires no property event.
     */
    public void setStartDate(Date startDate) {
        Date oldValue = getStartDate();
        this.startDate = startDate;
        firePropertyChange(PROPERTY_START_DATE, oldValue, startDate);
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        Date oldValue = getEndDate();
        this.endDate = endDate;
        // On a new instance the first call reports old null and the given Date as new, and a later
        // call with null reports the stored Date as old.
        firePropertyChange(PROPERTY_END_DATE, oldValue, endDate);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // The string is stored as passed, with no trimming and no check for null or empty.
        String oldValue = getComment();
        this.comment = comment;
        firePropertyChange(PROPERTY_COMMENT, oldValue, comment);
    }

    public GearType getGearType() {
        return gearType;
    }

    public void setGearType(GearType gearType) {
        // Assigning null stores null and reports the previous gear type as the old value.
        GearType oldValue = getGearType();
        this.gearType = gearType;
        firePropertyChange(PROPERTY_GEAR_TYPE, oldValue, gearType);
    }

    public ReferentialReference<OrganismDto> getOrganism() {
        return organism;
    }

    /**
     * A null organism is accepted and is reported as the new value in the change event.
     */
    public void setOrganism(ReferentialReference<OrganismDto> organism) {
        ReferentialReference<OrganismDto> oldValue = getOrganism();
        this.organism = organism;
        firePropertyChange(PROPERTY_ORGANISM, oldValue, organism);
    }
}
