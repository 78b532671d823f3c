/*
 * Declares a commentable, listenable entity holding three Date times, gear and current
 * measurements, school depth values, a sonar flag, two discard flags, a support vessel name, a
 * school type and a reason for null set. It also owns five child collections of catches, samples
 * and school estimates. Each collection has the same family of add, replace, remove, clear, size
 * and membership methods, plus lookup by topia id and a listing of those ids.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.constants.seine.SchoolTypePersist;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SetSeine; the PROPERTY_ constants name its properties.
 */
public interface SetSeine extends CommentableEntity, ListenableTopiaEntity {

    /**
     * Each constant's value is the property name, matching its accessor name without the get, set
     * or is prefix.
     */
    String PROPERTY_START_TIME = "startTime";

    String PROPERTY_END_PURSING_TIME_STAMP = "endPursingTimeStamp";

    String PROPERTY_END_SET_TIME_STAMP = "endSetTimeStamp";

    String PROPERTY_MAX_GEAR_DEPTH = "maxGearDepth";

    String PROPERTY_CURRENT_SPEED = "currentSpeed";

    String PROPERTY_CURRENT_DIRECTION = "currentDirection";

    String PROPERTY_SCHOOL_TOP_DEPTH = "schoolTopDepth";

    String PROPERTY_SCHOOL_MEAN_DEPTH = "schoolMeanDepth";

    String PROPERTY_SCHOOL_THICKNESS = "schoolThickness";

    String PROPERTY_SONAR_USED = "sonarUsed";

    String PROPERTY_SUPPORT_VESSEL_NAME = "supportVesselName";

    String PROPERTY_TARGET_DISCARDED = "targetDiscarded";

    String PROPERTY_NON_TARGET_DISCARDED = "nonTargetDiscarded";

    String PROPERTY_CURRENT_MEASURE_DEPTH = "currentMeasureDepth";

    String PROPERTY_SCHOOL_TYPE = "schoolType";

    String PROPERTY_NON_TARGET_CATCH = "nonTargetCatch";

    String PROPERTY_REASON_FOR_NULL_SET = "reasonForNullSet";

    String PROPERTY_NON_TARGET_SAMPLE = "nonTargetSample";

    String PROPERTY_TARGET_SAMPLE = "targetSample";

    String PROPERTY_TARGET_CATCH = "targetCatch";

    String PROPERTY_SCHOOL_ESTIMATE = "schoolEstimate";

    void setStartTime(Date startTime);

    Date getStartTime();

    void setEndPursingTimeStamp(Date endPursingTimeStamp);

    Date getEndPursingTimeStamp();

    void setEndSetTimeStamp(Date endSetTimeStamp);

    Date getEndSetTimeStamp();

    /**
     * The measurement properties are boxed Integer or Float, so each may be null, unlike sonarUsed
     * below.
     */
    void setMaxGearDepth(Integer maxGearDepth);

    Integer getMaxGearDepth();

    void setCurrentSpeed(Float currentSpeed);

    Float getCurrentSpeed();

    void setCurrentDirection(Integer currentDirection);

    Integer getCurrentDirection();

    void setSchoolTopDepth(Integer schoolTopDepth);

    Integer getSchoolTopDepth();

    void setSchoolMeanDepth(Integer schoolMeanDepth);

    Integer getSchoolMeanDepth();

    void setSchoolThickness(Integer schoolThickness);

    Integer getSchoolThickness();

    /**
     * A primitive boolean read through isSonarUsed, so it is never null, while the two discard
     * flags below are Boolean and may be null.
     */
    void setSonarUsed(boolean sonarUsed);

    boolean isSonarUsed();

    void setSupportVesselName(String supportVesselName);

    String getSupportVesselName();

    void setTargetDiscarded(Boolean targetDiscarded);

    Boolean getTargetDiscarded();

    void setNonTargetDiscarded(Boolean nonTargetDiscarded);

    Boolean getNonTargetDiscarded();

    void setCurrentMeasureDepth(Integer currentMeasureDepth);

    Integer getCurrentMeasureDepth();

    void setSchoolType(SchoolTypePersist schoolType);

    SchoolTypePersist getSchoolType();

    /**
     * Typed as Collection, so this contract does not forbid duplicates; nonTargetSample and
     * targetSample below are Sets, while targetCatch and schoolEstimate are Collections again.
     */
    void addNonTargetCatch(NonTargetCatch nonTargetCatch);

    void addAllNonTargetCatch(Iterable<NonTargetCatch> nonTargetCatch);

    void setNonTargetCatch(Collection<NonTargetCatch> nonTargetCatch);

    void removeNonTargetCatch(NonTargetCatch nonTargetCatch);

    void clearNonTargetCatch();

    Collection<NonTargetCatch> getNonTargetCatch();

    /**
     * Finds a member of the collection by its topia id; what it returns when nothing matches is
     * left to the implementing class.
     */
    NonTargetCatch getNonTargetCatchByTopiaId(String topiaId);

    /**
     * Returns the members' ids rather than the entities, as a Collection here but as a Set for the
     * two sample properties.
     */
    Collection<String> getNonTargetCatchTopiaIds();

    int sizeNonTargetCatch();

    boolean isNonTargetCatchEmpty();

    /**
     * Each of the five collections here has both an Empty and a NotEmpty test, which
     * NonTargetSample and Route do not offer.
     */
    boolean isNonTargetCatchNotEmpty();

    boolean containsNonTargetCatch(NonTargetCatch nonTargetCatch);

    /**
     * A single reference, not a collection, of a type from the referentiel.seine package.
     */
    void setReasonForNullSet(ReasonForNullSet reasonForNullSet);

    ReasonForNullSet getReasonForNullSet();

    void addNonTargetSample(NonTargetSample nonTargetSample);

    void addAllNonTargetSample(Iterable<NonTargetSample> nonTargetSample);

    void setNonTargetSample(Set<NonTargetSample> nonTargetSample);

    void removeNonTargetSample(NonTargetSample nonTargetSample);

    void clearNonTargetSample();

    Set<NonTargetSample> getNonTargetSample();

    NonTargetSample getNonTargetSampleByTopiaId(String topiaId);

    Set<String> getNonTargetSampleTopiaIds();

    int sizeNonTargetSample();

    boolean isNonTargetSampleEmpty();

    boolean isNonTargetSampleNotEmpty();

    boolean containsNonTargetSample(NonTargetSample nonTargetSample);

    void addTargetSample(TargetSample targetSample);

    void addAllTargetSample(Iterable<TargetSample> targetSample);

    void setTargetSample(Set<TargetSample> targetSample);

    void removeTargetSample(TargetSample targetSample);

    void clearTargetSample();

    Set<TargetSample> getTargetSample();

    TargetSample getTargetSampleByTopiaId(String topiaId);

    Set<String> getTargetSampleTopiaIds();

    int sizeTargetSample();

    boolean isTargetSampleEmpty();

    boolean isTargetSampleNotEmpty();

    boolean containsTargetSample(TargetSample targetSample);

    void addTargetCatch(TargetCatch targetCatch);

    void addAllTargetCatch(Iterable<TargetCatch> targetCatch);

    void setTargetCatch(Collection<TargetCatch> targetCatch);

    void removeTargetCatch(TargetCatch targetCatch);

    void clearTargetCatch();

    Collection<TargetCatch> getTargetCatch();

    TargetCatch getTargetCatchByTopiaId(String topiaId);

    Collection<String> getTargetCatchTopiaIds();

    int sizeTargetCatch();

    boolean isTargetCatchEmpty();

    boolean isTargetCatchNotEmpty();

    boolean containsTargetCatch(TargetCatch targetCatch);

    /**
     * SchoolEstimate also holds a setSeine reference, so an estimate added here can point back to
     * this set; this contract does not tie the two together.
     */
    void addSchoolEstimate(SchoolEstimate schoolEstimate);

    void addAllSchoolEstimate(Iterable<SchoolEstimate> schoolEstimate);

    void setSchoolEstimate(Collection<SchoolEstimate> schoolEstimate);

    void removeSchoolEstimate(SchoolEstimate schoolEstimate);

    void clearSchoolEstimate();

    Collection<SchoolEstimate> getSchoolEstimate();

    SchoolEstimate getSchoolEstimateByTopiaId(String topiaId);

    Collection<String> getSchoolEstimateTopiaIds();

    int sizeSchoolEstimate();

    boolean isSchoolEstimateEmpty();

    boolean isSchoolEstimateNotEmpty();

    boolean containsSchoolEstimate(SchoolEstimate schoolEstimate);
}
