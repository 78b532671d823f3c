/*
 * Stores the recorded values of one seine set as a persistent ToPIA entity. These are timestamps,
 * gear and current measurements, school depths, discard flags, a school type, a reason for a null
 * set, and five child collections of catches, samples and school estimates. Each scalar setter and
 * getter wraps the field access between pre and post hooks inherited from the superclass.
 * Collections are created lazily on first add: list-typed ones keep insertion order and set-typed
 * ones are hash sets. Target catches and school estimates are linked back to this set on add and
 * unlinked on remove or clear, and accept walks every property in a fixed order for a visitor.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.constants.seine.SchoolTypePersist;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Declared abstract, so only subclasses are instantiated; the casts to SetSeine in the
 * back-reference code hold because this class implements that interface.
 */
public abstract class SetSeineAbstract extends CommentableEntityImpl implements SetSeine {

    /**
     * Held by reference: the setter stores the caller's Date and the getter returns the same
     * instance, so mutating that Date directly changes the field without passing through the write
     * hooks.
     */
    protected java.util.Date startTime;

    protected java.util.Date endPursingTimeStamp;

    protected java.util.Date endSetTimeStamp;

    protected Integer maxGearDepth;

    protected java.lang.Float currentSpeed;

    protected Integer currentDirection;

    protected Integer schoolTopDepth;

    protected Integer schoolMeanDepth;

    protected Integer schoolThickness;

    /**
     * Primitive, so it defaults to false and can never be null, unlike the Boolean discard flags
     * below.
     */
    protected boolean sonarUsed;

    protected String supportVesselName;

    /**
     * Boolean rather than boolean, so null is a third state meaning no value was recorded, besides
     * true and false.
     */
    protected Boolean targetDiscarded;

    protected Boolean nonTargetDiscarded;

    protected Integer currentMeasureDepth;

    protected SchoolTypePersist schoolType;

    /**
     * Stays null until the first addNonTargetCatch or a setter call, which is why every reader
     * below checks for null before touching it.
     */
    protected java.util.Collection<NonTargetCatch> nonTargetCatch;

    protected ReasonForNullSet reasonForNullSet;

    /**
     * Created as a HashSet on first add, so adding an element equal to one already present leaves
     * the set unchanged.
     */
    protected java.util.Set<NonTargetSample> nonTargetSample;

    protected java.util.Set<TargetSample> targetSample;

    /**
     * Elements added through addTargetCatch get their back-reference set to this entity, so both
     * sides of the link agree after an add.
     */
    protected java.util.Collection<TargetCatch> targetCatch;

    /**
     * Managed like targetCatch: add links each estimate to this set, remove and clear unlink it.
     */
    protected java.util.Collection<SchoolEstimate> schoolEstimate;

    private static final long serialVersionUID = 7377516559964124214L;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Superclass properties are visited first, so a visitor receives inherited fields before
        // the ones declared in this class.
        super.accept0(visitor);
        visitor.visit(this, "startTime", Date.class, this.startTime);
        visitor.visit(this, "endPursingTimeStamp", Date.class, this.endPursingTimeStamp);
        visitor.visit(this, "endSetTimeStamp", Date.class, this.endSetTimeStamp);
        visitor.visit(this, "maxGearDepth", Integer.class, this.maxGearDepth);
        visitor.visit(this, "currentSpeed", Float.class, this.currentSpeed);
        visitor.visit(this, "currentDirection", Integer.class, this.currentDirection);
        visitor.visit(this, "schoolTopDepth", Integer.class, this.schoolTopDepth);
        visitor.visit(this, "schoolMeanDepth", Integer.class, this.schoolMeanDepth);
        visitor.visit(this, "schoolThickness", Integer.class, this.schoolThickness);
        // Passes boolean.class, not Boolean.class, to match the primitive field, while the two
        // discard flags below pass Boolean.class.
        visitor.visit(this, "sonarUsed", boolean.class, this.sonarUsed);
        visitor.visit(this, "supportVesselName", String.class, this.supportVesselName);
        visitor.visit(this, "targetDiscarded", Boolean.class, this.targetDiscarded);
        visitor.visit(this, "nonTargetDiscarded", Boolean.class, this.nonTargetDiscarded);
        visitor.visit(this, "currentMeasureDepth", Integer.class, this.currentMeasureDepth);
        visitor.visit(this, "schoolType", SchoolTypePersist.class, this.schoolType);
        // Collection properties use the overload that also gives the element type, so the visitor
        // learns both the container class and what it holds; the value may be null if no element
        // was ever added.
        visitor.visit(this, "nonTargetCatch", Collection.class, NonTargetCatch.class, this.nonTargetCatch);
        visitor.visit(this, "reasonForNullSet", ReasonForNullSet.class, this.reasonForNullSet);
        visitor.visit(this, "nonTargetSample", Set.class, NonTargetSample.class, this.nonTargetSample);
        visitor.visit(this, "targetSample", Set.class, TargetSample.class, this.targetSample);
        visitor.visit(this, "targetCatch", Collection.class, TargetCatch.class, this.targetCatch);
        visitor.visit(this, "schoolEstimate", Collection.class, SchoolEstimate.class, this.schoolEstimate);
    }

    @Override
    public void setStartTime(java.util.Date startTime) {
        Object oldValue = this.startTime;
        fireOnPreWrite("startTime", oldValue, startTime);
        this.startTime = startTime;
        fireOnPostWrite("startTime", oldValue, startTime);
    }

    @Override
    public java.util.Date getStartTime() {
        fireOnPreRead("startTime", this.startTime);
        java.util.Date result = this.startTime;
        fireOnPostRead("startTime", this.startTime);
        return result;
    }

    @Override
    public void setEndPursingTimeStamp(java.util.Date endPursingTimeStamp) {
        Object oldValue = this.endPursingTimeStamp;
        fireOnPreWrite("endPursingTimeStamp", oldValue, endPursingTimeStamp);
        this.endPursingTimeStamp = endPursingTimeStamp;
        fireOnPostWrite("endPursingTimeStamp", oldValue, endPursingTimeStamp);
    }

    @Override
    public java.util.Date getEndPursingTimeStamp() {
        fireOnPreRead("endPursingTimeStamp", this.endPursingTimeStamp);
        java.util.Date result = this.endPursingTimeStamp;
        fireOnPostRead("endPursingTimeStamp", this.endPursingTimeStamp);
        return result;
    }

    @Override
    public void setEndSetTimeStamp(java.util.Date endSetTimeStamp) {
        Object oldValue = this.endSetTimeStamp;
        fireOnPreWrite("endSetTimeStamp", oldValue, endSetTimeStamp);
        this.endSetTimeStamp = endSetTimeStamp;
        fireOnPostWrite("endSetTimeStamp", oldValue, endSetTimeStamp);
    }

    @Override
    public java.util.Date getEndSetTimeStamp() {
        fireOnPreRead("endSetTimeStamp", this.endSetTimeStamp);
        java.util.Date result = this.endSetTimeStamp;
        fireOnPostRead("endSetTimeStamp", this.endSetTimeStamp);
        return result;
    }

    @Override
    public void setMaxGearDepth(Integer maxGearDepth) {
        Object oldValue = this.maxGearDepth;
        fireOnPreWrite("maxGearDepth", oldValue, maxGearDepth);
        this.maxGearDepth = maxGearDepth;
        fireOnPostWrite("maxGearDepth", oldValue, maxGearDepth);
    }

    @Override
    public Integer getMaxGearDepth() {
        fireOnPreRead("maxGearDepth", this.maxGearDepth);
        Integer result = this.maxGearDepth;
        fireOnPostRead("maxGearDepth", this.maxGearDepth);
        return result;
    }

    @Override
    public void setCurrentSpeed(java.lang.Float currentSpeed) {
        Object oldValue = this.currentSpeed;
        fireOnPreWrite("currentSpeed", oldValue, currentSpeed);
        this.currentSpeed = currentSpeed;
        fireOnPostWrite("currentSpeed", oldValue, currentSpeed);
    }

    @Override
    public java.lang.Float getCurrentSpeed() {
        fireOnPreRead("currentSpeed", this.currentSpeed);
        java.lang.Float result = this.currentSpeed;
        fireOnPostRead("currentSpeed", this.currentSpeed);
        return result;
    }

    @Override
    public void setCurrentDirection(Integer currentDirection) {
        Object oldValue = this.currentDirection;
        fireOnPreWrite("currentDirection", oldValue, currentDirection);
        this.currentDirection = currentDirection;
        fireOnPostWrite("currentDirection", oldValue, currentDirection);
    }

    @Override
    public Integer getCurrentDirection() {
        fireOnPreRead("currentDirection", this.currentDirection);
        Integer result = this.currentDirection;
        fireOnPostRead("currentDirection", this.currentDirection);
        return result;
    }

    @Override
    public void setSchoolTopDepth(Integer schoolTopDepth) {
        Object oldValue = this.schoolTopDepth;
        fireOnPreWrite("schoolTopDepth", oldValue, schoolTopDepth);
        this.schoolTopDepth = schoolTopDepth;
        fireOnPostWrite("schoolTopDepth", oldValue, schoolTopDepth);
    }

    @Override
    public Integer getSchoolTopDepth() {
        fireOnPreRead("schoolTopDepth", this.schoolTopDepth);
        Integer result = this.schoolTopDepth;
        fireOnPostRead("schoolTopDepth", this.schoolTopDepth);
        return result;
    }

    @Override
    public void setSchoolMeanDepth(Integer schoolMeanDepth) {
        Object oldValue = this.schoolMeanDepth;
        fireOnPreWrite("schoolMeanDepth", oldValue, schoolMeanDepth);
        this.schoolMeanDepth = schoolMeanDepth;
        fireOnPostWrite("schoolMeanDepth", oldValue, schoolMeanDepth);
    }

    @Override
    public Integer getSchoolMeanDepth() {
        fireOnPreRead("schoolMeanDepth", this.schoolMeanDepth);
        Integer result = this.schoolMeanDepth;
        fireOnPostRead("schoolMeanDepth", this.schoolMeanDepth);
        return result;
    }

    @Override
    public void setSchoolThickness(Integer schoolThickness) {
        Object oldValue = this.schoolThickness;
        fireOnPreWrite("schoolThickness", oldValue, schoolThickness);
        this.schoolThickness = schoolThickness;
        fireOnPostWrite("schoolThickness", oldValue, schoolThickness);
    }

    @Override
    public Integer getSchoolThickness() {
        fireOnPreRead("schoolThickness", this.schoolThickness);
        Integer result = this.schoolThickness;
        fireOnPostRead("schoolThickness", this.schoolThickness);
        return result;
    }

    @Override
    public void setSonarUsed(boolean sonarUsed) {
        // Kept as boolean rather than Object as in the other setters, because the field is
        // primitive; the value is boxed if the hook takes Object.
        boolean oldValue = this.sonarUsed;
        fireOnPreWrite("sonarUsed", oldValue, sonarUsed);
        this.sonarUsed = sonarUsed;
        fireOnPostWrite("sonarUsed", oldValue, sonarUsed);
    }

    @Override
    public boolean isSonarUsed() {
        fireOnPreRead("sonarUsed", this.sonarUsed);
        boolean result = this.sonarUsed;
        fireOnPostRead("sonarUsed", this.sonarUsed);
        return result;
    }

    @Override
    public void setSupportVesselName(String supportVesselName) {
        Object oldValue = this.supportVesselName;
        fireOnPreWrite("supportVesselName", oldValue, supportVesselName);
        this.supportVesselName = supportVesselName;
        fireOnPostWrite("supportVesselName", oldValue, supportVesselName);
    }

    @Override
    public String getSupportVesselName() {
        fireOnPreRead("supportVesselName", this.supportVesselName);
        String result = this.supportVesselName;
        fireOnPostRead("supportVesselName", this.supportVesselName);
        return result;
    }

    @Override
    public void setTargetDiscarded(Boolean targetDiscarded) {
        Object oldValue = this.targetDiscarded;
        fireOnPreWrite("targetDiscarded", oldValue, targetDiscarded);
        this.targetDiscarded = targetDiscarded;
        fireOnPostWrite("targetDiscarded", oldValue, targetDiscarded);
    }

    @Override
    public Boolean getTargetDiscarded() {
        fireOnPreRead("targetDiscarded", this.targetDiscarded);
        Boolean result = this.targetDiscarded;
        fireOnPostRead("targetDiscarded", this.targetDiscarded);
        return result;
    }

    @Override
    public void setNonTargetDiscarded(Boolean nonTargetDiscarded) {
        Object oldValue = this.nonTargetDiscarded;
        fireOnPreWrite("nonTargetDiscarded", oldValue, nonTargetDiscarded);
        this.nonTargetDiscarded = nonTargetDiscarded;
        fireOnPostWrite("nonTargetDiscarded", oldValue, nonTargetDiscarded);
    }

    @Override
    public Boolean getNonTargetDiscarded() {
        fireOnPreRead("nonTargetDiscarded", this.nonTargetDiscarded);
        Boolean result = this.nonTargetDiscarded;
        fireOnPostRead("nonTargetDiscarded", this.nonTargetDiscarded);
        return result;
    }

    @Override
    public void setCurrentMeasureDepth(Integer currentMeasureDepth) {
        Object oldValue = this.currentMeasureDepth;
        fireOnPreWrite("currentMeasureDepth", oldValue, currentMeasureDepth);
        this.currentMeasureDepth = currentMeasureDepth;
        fireOnPostWrite("currentMeasureDepth", oldValue, currentMeasureDepth);
    }

    @Override
    public Integer getCurrentMeasureDepth() {
        fireOnPreRead("currentMeasureDepth", this.currentMeasureDepth);
        Integer result = this.currentMeasureDepth;
        fireOnPostRead("currentMeasureDepth", this.currentMeasureDepth);
        return result;
    }

    @Override
    public void setSchoolType(SchoolTypePersist schoolType) {
        Object oldValue = this.schoolType;
        fireOnPreWrite("schoolType", oldValue, schoolType);
        this.schoolType = schoolType;
        fireOnPostWrite("schoolType", oldValue, schoolType);
    }

    @Override
    public SchoolTypePersist getSchoolType() {
        fireOnPreRead("schoolType", this.schoolType);
        SchoolTypePersist result = this.schoolType;
        fireOnPostRead("schoolType", this.schoolType);
        return result;
    }

    @Override
    public void addNonTargetCatch(NonTargetCatch nonTargetCatch) {
        fireOnPreWrite("nonTargetCatch", null, nonTargetCatch);
        if (this.nonTargetCatch == null) {
            this.nonTargetCatch = new LinkedList<NonTargetCatch>();
        }
        this.nonTargetCatch.add(nonTargetCatch);
        fireOnPostWrite("nonTargetCatch", this.nonTargetCatch.size(), null, nonTargetCatch);
    }

    @Override
    public void addAllNonTargetCatch(Iterable<NonTargetCatch> nonTargetCatch) {
        if (nonTargetCatch == null) {
            return;
        }
        for (NonTargetCatch item : nonTargetCatch) {
            addNonTargetCatch(item);
        }
    }

    @Override
    public void setNonTargetCatch(Collection<NonTargetCatch> nonTargetCatch) {
        Object oldValue = getNonTargetCatch() == null ? null : new LinkedList<NonTargetCatch>(getNonTargetCatch());
        fireOnPreWrite("nonTargetCatch", oldValue, nonTargetCatch);
        this.nonTargetCatch = nonTargetCatch;
        fireOnPostWrite("nonTargetCatch", oldValue, nonTargetCatch);
    }

    @Override
    public void removeNonTargetCatch(NonTargetCatch nonTargetCatch) {
        fireOnPreWrite("nonTargetCatch", nonTargetCatch, null);
        if (this.nonTargetCatch != null && this.nonTargetCatch.remove(nonTargetCatch)) {
            fireOnPostWrite("nonTargetCatch", this.nonTargetCatch.size() + 1, nonTargetCatch, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearNonTargetCatch() {
        if (this.nonTargetCatch == null) {
            return;
        }
        Collection<NonTargetCatch> oldValue = new LinkedList<NonTargetCatch>(nonTargetCatch);
        fireOnPreWrite("nonTargetCatch", oldValue, nonTargetCatch);
        this.nonTargetCatch.clear();
        fireOnPostWrite("nonTargetCatch", oldValue, nonTargetCatch);
    }

    @Override
    public Collection<NonTargetCatch> getNonTargetCatch() {
        return this.nonTargetCatch;
    }

    @Override
    public NonTargetCatch getNonTargetCatchByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(nonTargetCatch, topiaId);
    }

    @Override
    public Collection<String> getNonTargetCatchTopiaIds() {
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<NonTargetCatch> entities = getNonTargetCatch();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeNonTargetCatch() {
        if (this.nonTargetCatch == null) {
            return 0;
        }
        return this.nonTargetCatch.size();
    }

    @Override
    public boolean isNonTargetCatchEmpty() {
        int size = sizeNonTargetCatch();
        return size == 0;
    }

    @Override
    public boolean isNonTargetCatchNotEmpty() {
        return !isNonTargetCatchEmpty();
    }

    @Override
    public boolean containsNonTargetCatch(NonTargetCatch nonTargetCatch) {
        return this.nonTargetCatch != null && this.nonTargetCatch.contains(nonTargetCatch);
    }

    @Override
    public void setReasonForNullSet(ReasonForNullSet reasonForNullSet) {
        Object oldValue = this.reasonForNullSet;
        fireOnPreWrite("reasonForNullSet", oldValue, reasonForNullSet);
        this.reasonForNullSet = reasonForNullSet;
        fireOnPostWrite("reasonForNullSet", oldValue, reasonForNullSet);
    }

    @Override
    public ReasonForNullSet getReasonForNullSet() {
        fireOnPreRead("reasonForNullSet", this.reasonForNullSet);
        ReasonForNullSet result = this.reasonForNullSet;
        fireOnPostRead("reasonForNullSet", this.reasonForNullSet);
        return result;
    }

    @Override
    public void addNonTargetSample(NonTargetSample nonTargetSample) {
        fireOnPreWrite("nonTargetSample", null, nonTargetSample);
        if (this.nonTargetSample == null) {
            this.nonTargetSample = new HashSet<NonTargetSample>();
        }
        this.nonTargetSample.add(nonTargetSample);
        fireOnPostWrite("nonTargetSample", this.nonTargetSample.size(), null, nonTargetSample);
    }

    @Override
    public void addAllNonTargetSample(Iterable<NonTargetSample> nonTargetSample) {
        if (nonTargetSample == null) {
            return;
        }
        for (NonTargetSample item : nonTargetSample) {
            addNonTargetSample(item);
        }
    }

    @Override
    public void setNonTargetSample(Set<NonTargetSample> nonTargetSample) {
        Object oldValue = getNonTargetSample() == null ? null : new HashSet<NonTargetSample>(getNonTargetSample());
        fireOnPreWrite("nonTargetSample", oldValue, nonTargetSample);
        this.nonTargetSample = nonTargetSample;
        fireOnPostWrite("nonTargetSample", oldValue, nonTargetSample);
    }

    @Override
    public void removeNonTargetSample(NonTargetSample nonTargetSample) {
        fireOnPreWrite("nonTargetSample", nonTargetSample, null);
        if (this.nonTargetSample != null && this.nonTargetSample.remove(nonTargetSample)) {
            fireOnPostWrite("nonTargetSample", this.nonTargetSample.size() + 1, nonTargetSample, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearNonTargetSample() {
        if (this.nonTargetSample == null) {
            return;
        }
        Set<NonTargetSample> oldValue = new HashSet<NonTargetSample>(nonTargetSample);
        fireOnPreWrite("nonTargetSample", oldValue, nonTargetSample);
        this.nonTargetSample.clear();
        fireOnPostWrite("nonTargetSample", oldValue, nonTargetSample);
    }

    @Override
    public Set<NonTargetSample> getNonTargetSample() {
        return this.nonTargetSample;
    }

    @Override
    public NonTargetSample getNonTargetSampleByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(nonTargetSample, topiaId);
    }

    @Override
    public Set<String> getNonTargetSampleTopiaIds() {
        Set<String> topiaIds = new HashSet<String>();
        Set<NonTargetSample> entities = getNonTargetSample();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeNonTargetSample() {
        if (this.nonTargetSample == null) {
            return 0;
        }
        return this.nonTargetSample.size();
    }

    @Override
    public boolean isNonTargetSampleEmpty() {
        int size = sizeNonTargetSample();
        return size == 0;
    }

    @Override
    public boolean isNonTargetSampleNotEmpty() {
        return !isNonTargetSampleEmpty();
    }

    @Override
    public boolean containsNonTargetSample(NonTargetSample nonTargetSample) {
        return this.nonTargetSample != null && this.nonTargetSample.contains(nonTargetSample);
    }

    @Override
    public void addTargetSample(TargetSample targetSample) {
        fireOnPreWrite("targetSample", null, targetSample);
        if (this.targetSample == null) {
            this.targetSample = new HashSet<TargetSample>();
        }
        this.targetSample.add(targetSample);
        fireOnPostWrite("targetSample", this.targetSample.size(), null, targetSample);
    }

    @Override
    public void addAllTargetSample(Iterable<TargetSample> targetSample) {
        if (targetSample == null) {
            return;
        }
        for (TargetSample item : targetSample) {
            addTargetSample(item);
        }
    }

    @Override
    public void setTargetSample(Set<TargetSample> targetSample) {
        Object oldValue = getTargetSample() == null ? null : new HashSet<TargetSample>(getTargetSample());
        fireOnPreWrite("targetSample", oldValue, targetSample);
        this.targetSample = targetSample;
        fireOnPostWrite("targetSample", oldValue, targetSample);
    }

    @Override
    public void removeTargetSample(TargetSample targetSample) {
        fireOnPreWrite("targetSample", targetSample, null);
        if (this.targetSample != null && this.targetSample.remove(targetSample)) {
            fireOnPostWrite("targetSample", this.targetSample.size() + 1, targetSample, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearTargetSample() {
        if (this.targetSample == null) {
            return;
        }
        Set<TargetSample> oldValue = new HashSet<TargetSample>(targetSample);
        fireOnPreWrite("targetSample", oldValue, targetSample);
        this.targetSample.clear();
        fireOnPostWrite("targetSample", oldValue, targetSample);
    }

    @Override
    public Set<TargetSample> getTargetSample() {
        return this.targetSample;
    }

    @Override
    public TargetSample getTargetSampleByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(targetSample, topiaId);
    }

    @Override
    public Set<String> getTargetSampleTopiaIds() {
        Set<String> topiaIds = new HashSet<String>();
        Set<TargetSample> entities = getTargetSample();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeTargetSample() {
        if (this.targetSample == null) {
            return 0;
        }
        return this.targetSample.size();
    }

    @Override
    public boolean isTargetSampleEmpty() {
        int size = sizeTargetSample();
        return size == 0;
    }

    @Override
    public boolean isTargetSampleNotEmpty() {
        return !isTargetSampleEmpty();
    }

    @Override
    public boolean containsTargetSample(TargetSample targetSample) {
        return this.targetSample != null && this.targetSample.contains(targetSample);
    }

    @Override
    public void addTargetCatch(TargetCatch targetCatch) {
        fireOnPreWrite("targetCatch", null, targetCatch);
        if (this.targetCatch == null) {
            this.targetCatch = new LinkedList<TargetCatch>();
        }
        targetCatch.setSetSeine((SetSeine)this);
        this.targetCatch.add(targetCatch);
        fireOnPostWrite("targetCatch", this.targetCatch.size(), null, targetCatch);
    }

    @Override
    public void addAllTargetCatch(Iterable<TargetCatch> targetCatch) {
        if (targetCatch == null) {
            return;
        }
        for (TargetCatch item : targetCatch) {
            addTargetCatch(item);
        }
    }

    @Override
    public void setTargetCatch(Collection<TargetCatch> targetCatch) {
        Object oldValue = getTargetCatch() == null ? null : new LinkedList<TargetCatch>(getTargetCatch());
        fireOnPreWrite("targetCatch", oldValue, targetCatch);
        this.targetCatch = targetCatch;
        fireOnPostWrite("targetCatch", oldValue, targetCatch);
    }

    @Override
    public void removeTargetCatch(TargetCatch targetCatch) {
        fireOnPreWrite("targetCatch", targetCatch, null);
        if (this.targetCatch != null && this.targetCatch.remove(targetCatch)) {
            targetCatch.setSetSeine((SetSeine)null);
            fireOnPostWrite("targetCatch", this.targetCatch.size() + 1, targetCatch, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearTargetCatch() {
        if (this.targetCatch == null) {
            return;
        }
        for (TargetCatch item : targetCatch) {
            item.setSetSeine((SetSeine)null);
        }
        Collection<TargetCatch> oldValue = new LinkedList<TargetCatch>(targetCatch);
        fireOnPreWrite("targetCatch", oldValue, targetCatch);
        this.targetCatch.clear();
        fireOnPostWrite("targetCatch", oldValue, targetCatch);
    }

    @Override
    public Collection<TargetCatch> getTargetCatch() {
        return this.targetCatch;
    }

    @Override
    public TargetCatch getTargetCatchByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(targetCatch, topiaId);
    }

    @Override
    public Collection<String> getTargetCatchTopiaIds() {
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<TargetCatch> entities = getTargetCatch();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeTargetCatch() {
        if (this.targetCatch == null) {
            return 0;
        }
        return this.targetCatch.size();
    }

    @Override
    public boolean isTargetCatchEmpty() {
        int size = sizeTargetCatch();
        return size == 0;
    }

    @Override
    public boolean isTargetCatchNotEmpty() {
        return !isTargetCatchEmpty();
    }

    @Override
    public boolean containsTargetCatch(TargetCatch targetCatch) {
        return this.targetCatch != null && this.targetCatch.contains(targetCatch);
    }

    @Override
    public void addSchoolEstimate(SchoolEstimate schoolEstimate) {
        fireOnPreWrite("schoolEstimate", null, schoolEstimate);
        if (this.schoolEstimate == null) {
            this.schoolEstimate = new LinkedList<SchoolEstimate>();
        }
        schoolEstimate.setSetSeine((SetSeine)this);
        this.schoolEstimate.add(schoolEstimate);
        fireOnPostWrite("schoolEstimate", this.schoolEstimate.size(), null, schoolEstimate);
    }

    @Override
    public void addAllSchoolEstimate(Iterable<SchoolEstimate> schoolEstimate) {
        if (schoolEstimate == null) {
            return;
        }
        for (SchoolEstimate item : schoolEstimate) {
            addSchoolEstimate(item);
        }
    }

    @Override
    public void setSchoolEstimate(Collection<SchoolEstimate> schoolEstimate) {
        Object oldValue = getSchoolEstimate() == null ? null : new LinkedList<SchoolEstimate>(getSchoolEstimate());
        fireOnPreWrite("schoolEstimate", oldValue, schoolEstimate);
        this.schoolEstimate = schoolEstimate;
        fireOnPostWrite("schoolEstimate", oldValue, schoolEstimate);
    }

    @Override
    public void removeSchoolEstimate(SchoolEstimate schoolEstimate) {
        fireOnPreWrite("schoolEstimate", schoolEstimate, null);
        if (this.schoolEstimate != null && this.schoolEstimate.remove(schoolEstimate)) {
            schoolEstimate.setSetSeine((SetSeine)null);
            fireOnPostWrite("schoolEstimate", this.schoolEstimate.size() + 1, schoolEstimate, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    @Override
    public void clearSchoolEstimate() {
        if (this.schoolEstimate == null) {
            return;
        }
        for (SchoolEstimate item : schoolEstimate) {
            item.setSetSeine((SetSeine)null);
        }
        Collection<SchoolEstimate> oldValue = new LinkedList<SchoolEstimate>(schoolEstimate);
        fireOnPreWrite("schoolEstimate", oldValue, schoolEstimate);
        this.schoolEstimate.clear();
        fireOnPostWrite("schoolEstimate", oldValue, schoolEstimate);
    }

    @Override
    public Collection<SchoolEstimate> getSchoolEstimate() {
        return this.schoolEstimate;
    }

    @Override
    public SchoolEstimate getSchoolEstimateByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(schoolEstimate, topiaId);
    }

    @Override
    public Collection<String> getSchoolEstimateTopiaIds() {
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<SchoolEstimate> entities = getSchoolEstimate();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeSchoolEstimate() {
        if (this.schoolEstimate == null) {
            return 0;
        }
        return this.schoolEstimate.size();
    }

    @Override
    public boolean isSchoolEstimateEmpty() {
        int size = sizeSchoolEstimate();
        return size == 0;
    }

    @Override
    public boolean isSchoolEstimateNotEmpty() {
        return !isSchoolEstimateEmpty();
    }

    @Override
    public boolean containsSchoolEstimate(SchoolEstimate schoolEstimate) {
        return this.schoolEstimate != null && this.schoolEstimate.contains(schoolEstimate);
    }

}
