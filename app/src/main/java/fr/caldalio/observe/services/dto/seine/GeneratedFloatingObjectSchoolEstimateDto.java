/*
 * Holds the objectSchoolEstimate children of a commentable record in a lazily created LinkedList
 * and reports each change through firePropertyChange under PROPERTY_OBJECT_SCHOOL_ESTIMATE. The
 * size, emptiness and indexed reads look at the raw field and leave it null. Add, remove, contains
 * and the plain getter go through getObjectSchoolEstimate(), which creates an empty list on first
 * use.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;

import java.util.Collection;
import java.util.LinkedList;

public abstract class GeneratedFloatingObjectSchoolEstimateDto extends CommentableDto {

    private static final long serialVersionUID = 7378083001692270900L;

    public static final String PROPERTY_OBJECT_SCHOOL_ESTIMATE = "objectSchoolEstimate";

    /**
     * Null until the getter first needs it; as a LinkedList it keeps insertion order and may hold
     * the same estimate twice.
     */
    protected Collection<ObjectSchoolEstimateDto> objectSchoolEstimate;

    /**
     * Passes the raw field, which may still be null, so an indexed read never creates the list.
     */
    public ObjectSchoolEstimateDto getObjectSchoolEstimate(int index) {
        return getChild(objectSchoolEstimate, index);
    }

    /**
     * A null field counts as empty, and neither this check nor the size allocates the list.
     */
    public boolean isObjectSchoolEstimateEmpty() {
        return objectSchoolEstimate == null || objectSchoolEstimate.isEmpty();
    }

    public int sizeObjectSchoolEstimate() {
        return objectSchoolEstimate == null ? 0 :objectSchoolEstimate.size();
    }

    /**
     * LinkedList.add always succeeds, so an event fires on every call, with null as old value and
     * the added estimate as new value.
     */
    public void addObjectSchoolEstimate(ObjectSchoolEstimateDto objectSchoolEstimate) {
        getObjectSchoolEstimate().add(objectSchoolEstimate);
        firePropertyChange(PROPERTY_OBJECT_SCHOOL_ESTIMATE, null, objectSchoolEstimate);
    }

    /**
     * Fires one event carrying the whole argument collection, even when that collection is empty
     * and nothing was added.
     */
    public void addAllObjectSchoolEstimate(Collection<ObjectSchoolEstimateDto> objectSchoolEstimate) {
        getObjectSchoolEstimate().addAll(objectSchoolEstimate);
        firePropertyChange(PROPERTY_OBJECT_SCHOOL_ESTIMATE, null, objectSchoolEstimate);
    }

    /**
     * Only an actual removal fires, with the removed estimate as old value and null as new.
     */
    public boolean removeObjectSchoolEstimate(ObjectSchoolEstimateDto objectSchoolEstimate) {
        boolean removed = getObjectSchoolEstimate().remove(objectSchoolEstimate);
        if (removed) {
            firePropertyChange(PROPERTY_OBJECT_SCHOOL_ESTIMATE, objectSchoolEstimate, null);
        }
        return removed;
    }

    /**
     * The event carries the whole argument as old value, not only what was removed: removing [a,
     * b] when only a is present still reports [a, b].
     */
    public boolean removeAllObjectSchoolEstimate(Collection<ObjectSchoolEstimateDto> objectSchoolEstimate) {
        boolean removed = getObjectSchoolEstimate().removeAll(objectSchoolEstimate);
        if (removed) {
            firePropertyChange(PROPERTY_OBJECT_SCHOOL_ESTIMATE, objectSchoolEstimate, null);
        }
        return removed;
    }

    public boolean containsObjectSchoolEstimate(ObjectSchoolEstimateDto objectSchoolEstimate) {
        return getObjectSchoolEstimate().contains(objectSchoolEstimate);
    }

    public boolean containsAllObjectSchoolEstimate(Collection<ObjectSchoolEstimateDto> objectSchoolEstimate) {
        return getObjectSchoolEstimate().containsAll(objectSchoolEstimate);
    }

    public Collection<ObjectSchoolEstimateDto> getObjectSchoolEstimate() {
        if (objectSchoolEstimate == null) {
            objectSchoolEstimate = new LinkedList<>();
        }
        return objectSchoolEstimate;
    }

    public void setObjectSchoolEstimate(Collection<ObjectSchoolEstimateDto> objectSchoolEstimate) {
        // Reading through the getter means a null field is reported as a fresh empty list rather
        // than null.
        Collection<ObjectSchoolEstimateDto> oldValue = getObjectSchoolEstimate();
        // The caller's collection is stored by reference, so later changes made directly to it
        // fire no event; passing null makes the next getter call create a new list.
        this.objectSchoolEstimate = objectSchoolEstimate;
        firePropertyChange(PROPERTY_OBJECT_SCHOOL_ESTIMATE, oldValue, objectSchoolEstimate);
    }

}
