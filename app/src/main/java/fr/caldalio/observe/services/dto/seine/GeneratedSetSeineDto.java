/*
 * Holds the data of one seine set: nullable wrapper values, a school type, a reference to a
 * reason-for-null-set record and a primitive sonar flag. Every setter follows the same steps: read
 * the old value through the getter, assign the field, then call the inherited firePropertyChange
 * with the matching name constant. Listeners attached through the parent class therefore see each
 * change made through a setter. Getters return the stored objects directly, and any property can
 * be set in any order, including back to null. The class is abstract, so it is used through
 * subclasses, which inherit these accessors and the protected fields.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.ReasonForNullSetDto;

import java.util.Date;

/**
 * Seine set bean. Each setter assigns its field and then fires a property change carrying the old
 * and new value.
 */
public abstract class GeneratedSetSeineDto extends CommentableDto {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7149239216389503026L;

    /**
     * These constants are the property names passed as event names. Listeners registered by name
     * stop receiving events if a constant is renamed without its accessor.
     */
    public static final String PROPERTY_TARGET_SAMPLE_CAPTURE = "targetSampleCapture";

    public static final String PROPERTY_END_SET_DATE = "endSetDate";

    public static final String PROPERTY_END_PURSING_DATE = "endPursingDate";

    public static final String PROPERTY_END_SET_TIME = "endSetTime";

    public static final String PROPERTY_END_PURSING_TIME = "endPursingTime";

    public static final String PROPERTY_START_TIME = "startTime";

    /**
     * The two timestamp properties below are Date values kept apart from the start time, each with
     * its own name constant so listeners can tell their events apart.
     */
    public static final String PROPERTY_END_PURSING_TIME_STAMP = "endPursingTimeStamp";

    public static final String PROPERTY_END_SET_TIME_STAMP = "endSetTimeStamp";

    public static final String PROPERTY_MAX_GEAR_DEPTH = "maxGearDepth";

    public static final String PROPERTY_CURRENT_SPEED = "currentSpeed";

    public static final String PROPERTY_CURRENT_DIRECTION = "currentDirection";

    public static final String PROPERTY_SCHOOL_TOP_DEPTH = "schoolTopDepth";

    public static final String PROPERTY_SCHOOL_MEAN_DEPTH = "schoolMeanDepth";

    public static final String PROPERTY_SCHOOL_THICKNESS = "schoolThickness";

    public static final String PROPERTY_SONAR_USED = "sonarUsed";

    public static final String PROPERTY_SUPPORT_VESSEL_NAME = "supportVesselName";

    public static final String PROPERTY_TARGET_DISCARDED = "targetDiscarded";

    public static final String PROPERTY_NON_TARGET_DISCARDED = "nonTargetDiscarded";

    public static final String PROPERTY_CURRENT_MEASURE_DEPTH = "currentMeasureDepth";

    public static final String PROPERTY_SCHOOL_TYPE = "schoolType";

    public static final String PROPERTY_REASON_FOR_NULL_SET = "reasonForNullSet";

    /**
     * Fields are protected, so a subclass that writes them directly fires no change event.
     */
    protected Date startTime;

    protected Date endPursingTimeStamp;

    protected Date endSetTimeStamp;

    /**
     * Depth, speed and direction use wrapper types, so each may be null; nothing here checks sign
     * or range, so any int is stored as given.
     */
    protected Integer maxGearDepth;

    /**
     * Float rather than float, so an unset speed stays null instead of 0.0f, and clearing it
     * reports null to listeners.
     */
    protected Float currentSpeed;

    protected Integer currentDirection;

    protected Integer schoolTopDepth;

    protected Integer schoolMeanDepth;

    protected Integer schoolThickness;

    /**
     * Primitive, so it starts false and can never be null, unlike the Boolean discard flags below.
     */
    protected boolean sonarUsed;

    /**
     * Stored as passed, so an empty string and null are distinct values here.
     */
    protected String supportVesselName;

    /**
     * A Boolean object, so null, true and false are three distinct states.
     */
    protected Boolean targetDiscarded;

    protected Boolean nonTargetDiscarded;

    protected Integer currentMeasureDepth;

    /**
     * An enum value; null is allowed and no default is set.
     */
    protected SchoolType schoolType;

    /**
     * Holds a reference wrapper typed to ReasonForNullSetDto, not the DTO itself.
     */
    protected ReferentialReference<ReasonForNullSetDto> reasonForNullSet;

    public Date getStartTime() {
        // Returns the stored Date object itself, so a caller that mutates the result changes this
        // bean's state without any event.
        return startTime;
    }

    /**
     * The old value must be read before the assignment, or the event would report the new value as
     * both old and new. The Date is stored as given, so mutating it later fires no event.
     */
    public void setStartTime(Date startTime) {
        Date oldValue = getStartTime();
        this.startTime = startTime;
        firePropertyChange(PROPERTY_START_TIME, oldValue, startTime);
    }

    public Date getEndPursingTimeStamp() {
        return endPursingTimeStamp;
    }

    public void setEndPursingTimeStamp(Date endPursingTimeStamp) {
        // Same read, assign, fire sequence as setStartTime; nothing compares this timestamp with
        // the start time or the end set timestamp, so any ordering of the three is accepted.
        Date oldValue = getEndPursingTimeStamp();
        this.endPursingTimeStamp = endPursingTimeStamp;
        firePropertyChange(PROPERTY_END_PURSING_TIME_STAMP, oldValue, endPursingTimeStamp);
    }

    public Date getEndSetTimeStamp() {
        return endSetTimeStamp;
    }

    public void setEndSetTimeStamp(Date endSetTimeStamp) {
        Date oldValue = getEndSetTimeStamp();
        this.endSetTimeStamp = endSetTimeStamp;
        firePropertyChange(PROPERTY_END_SET_TIME_STAMP, oldValue, endSetTimeStamp);
    }

    public Integer getMaxGearDepth() {
        return maxGearDepth;
    }

    public void setMaxGearDepth(Integer maxGearDepth) {
        // Example: on a new instance maxGearDepth is null, so setMaxGearDepth(150) fires old null
        // and new 150; a later setMaxGearDepth(null) fires old 150 and new null.
        Integer oldValue = getMaxGearDepth();
        this.maxGearDepth = maxGearDepth;
        firePropertyChange(PROPERTY_MAX_GEAR_DEPTH, oldValue, maxGearDepth);
    }

    public Float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(Float currentSpeed) {
        // Whether an event whose old and new values are equal reaches listeners is decided by the
        // inherited firePropertyChange, not here.
        Float oldValue = getCurrentSpeed();
        this.currentSpeed = currentSpeed;
        firePropertyChange(PROPERTY_CURRENT_SPEED, oldValue, currentSpeed);
    }

    public Integer getCurrentDirection() {
        return currentDirection;
    }

    public void setCurrentDirection(Integer currentDirection) {
        Integer oldValue = getCurrentDirection();
        this.currentDirection = currentDirection;
        firePropertyChange(PROPERTY_CURRENT_DIRECTION, oldValue, currentDirection);
    }

    public Integer getSchoolTopDepth() {
        return schoolTopDepth;
    }

    public void setSchoolTopDepth(Integer schoolTopDepth) {
        // Top depth, mean depth and thickness are set independently; no setter checks one against
        // another, so a mean depth smaller than the top depth is stored as given.
        Integer oldValue = getSchoolTopDepth();
        this.schoolTopDepth = schoolTopDepth;
        firePropertyChange(PROPERTY_SCHOOL_TOP_DEPTH, oldValue, schoolTopDepth);
    }

    public Integer getSchoolMeanDepth() {
        return schoolMeanDepth;
    }

    public void setSchoolMeanDepth(Integer schoolMeanDepth) {
        Integer oldValue = getSchoolMeanDepth();
        this.schoolMeanDepth = schoolMeanDepth;
        firePropertyChange(PROPERTY_SCHOOL_MEAN_DEPTH, oldValue, schoolMeanDepth);
    }

    public Integer getSchoolThickness() {
        return schoolThickness;
    }

    public void setSchoolThickness(Integer schoolThickness) {
        Integer oldValue = getSchoolThickness();
        this.schoolThickness = schoolThickness;
        firePropertyChange(PROPERTY_SCHOOL_THICKNESS, oldValue, schoolThickness);
    }

    public boolean isSonarUsed() {
        return sonarUsed;
    }

    /**
     * Both booleans are boxed to pass them to firePropertyChange.
     */
    public void setSonarUsed(boolean sonarUsed) {
        boolean oldValue = isSonarUsed();
        this.sonarUsed = sonarUsed;
        // Example: the first setSonarUsed(true) on a new instance fires old false and new true,
        // because the field starts false rather than null.
        firePropertyChange(PROPERTY_SONAR_USED, oldValue, sonarUsed);
    }

    public String getSupportVesselName() {
        return supportVesselName;
    }

    public void setSupportVesselName(String supportVesselName) {
        String oldValue = getSupportVesselName();
        this.supportVesselName = supportVesselName;
        firePropertyChange(PROPERTY_SUPPORT_VESSEL_NAME, oldValue, supportVesselName);
    }

    public Boolean getTargetDiscarded() {
        return targetDiscarded;
    }

    public void setTargetDiscarded(Boolean targetDiscarded) {
        Boolean oldValue = getTargetDiscarded();
        this.targetDiscarded = targetDiscarded;
        // Passing null returns the flag to its unset state, and the event carries null as the new
        // value.
        firePropertyChange(PROPERTY_TARGET_DISCARDED, oldValue, targetDiscarded);
    }

    public Boolean getNonTargetDiscarded() {
        return nonTargetDiscarded;
    }

    public void setNonTargetDiscarded(Boolean nonTargetDiscarded) {
        Boolean oldValue = getNonTargetDiscarded();
        this.nonTargetDiscarded = nonTargetDiscarded;
        // Independent of targetDiscarded: setting one flag neither reads nor changes the other, so
        // any pair of the three states is allowed.
        firePropertyChange(PROPERTY_NON_TARGET_DISCARDED, oldValue, nonTargetDiscarded);
    }

    public Integer getCurrentMeasureDepth() {
        return currentMeasureDepth;
    }

    public void setCurrentMeasureDepth(Integer currentMeasureDepth) {
        Integer oldValue = getCurrentMeasureDepth();
        this.currentMeasureDepth = currentMeasureDepth;
        // Like the school depth setters, this accepts any Integer without comparing it to the
        // other depth values.
        firePropertyChange(PROPERTY_CURRENT_MEASURE_DEPTH, oldValue, currentMeasureDepth);
    }

    public SchoolType getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(SchoolType schoolType) {
        SchoolType oldValue = getSchoolType();
        this.schoolType = schoolType;
        // The event carries enum constants, so listeners can compare old and new with ==.
        firePropertyChange(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
    }

    public ReferentialReference<ReasonForNullSetDto> getReasonForNullSet() {
        return reasonForNullSet;
    }

    /**
     * The reference is stored as passed. The event's old value is null if no reason was set
     * before.
     */
    public void setReasonForNullSet(ReferentialReference<ReasonForNullSetDto> reasonForNullSet) {
        ReferentialReference<ReasonForNullSetDto> oldValue = getReasonForNullSet();
        this.reasonForNullSet = reasonForNullSet;
        // The event fires after the assignment, so a listener that calls getReasonForNullSet while
        // handling it already sees the new reference.
        firePropertyChange(PROPERTY_REASON_FOR_NULL_SET, oldValue, reasonForNullSet);
    }
}
