/*
 * Holds a lazily created collection of SchoolEstimateDto children and offers collection-style
 * operations on it. Each change is reported through firePropertyChange under
 * PROPERTY_SCHOOL_ESTIMATE. The add, remove and contains operations go through
 * getSchoolEstimate(), which creates an empty LinkedList on first use, so they never meet a null
 * collection. The size and emptiness checks read the field directly and leave it null.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;

public abstract class GeneratedSetSeineSchoolEstimateDto extends CommentableDto {

    public static final String PROPERTY_SCHOOL_ESTIMATE = "schoolEstimate";

    private static final long serialVersionUID = 4123107269396227634L;

    /**
     * Stays null until getSchoolEstimate() or setSchoolEstimate assigns it;
     * setSchoolEstimate(null) can make it null again.
     */
    protected java.util.Collection<SchoolEstimateDto> schoolEstimate;

    public SchoolEstimateDto getSchoolEstimate(int index) {
        // Passes the raw field, which may still be null, to the inherited getChild rather than the
        // lazily created collection.
        return getChild(schoolEstimate, index);
    }

    public boolean isSchoolEstimateEmpty() {
        return schoolEstimate == null || schoolEstimate.isEmpty();
    }

    public int sizeSchoolEstimate() {
        return schoolEstimate == null ? 0 : schoolEstimate.size();
    }

    public void addSchoolEstimate(SchoolEstimateDto schoolEstimate) {
        // The event carries null as old value and the added element as new value. It is sent even
        // if the element is already present, since a LinkedList accepts duplicates.
        getSchoolEstimate().add(schoolEstimate);
        firePropertyChange(PROPERTY_SCHOOL_ESTIMATE, null, schoolEstimate);
    }

    public void addAllSchoolEstimate(java.util.Collection<SchoolEstimateDto> schoolEstimate) {
        getSchoolEstimate().addAll(schoolEstimate);
        // The whole argument collection, not each element, is the new value of the single event.
        firePropertyChange(PROPERTY_SCHOOL_ESTIMATE, null, schoolEstimate);
    }

    public boolean removeSchoolEstimate(SchoolEstimateDto schoolEstimate) {
        boolean removed = getSchoolEstimate().remove(schoolEstimate);
        // Nothing matched means no event; for example, removing an element that is not in the
        // collection just returns false.
        if (removed) {
            firePropertyChange(PROPERTY_SCHOOL_ESTIMATE, schoolEstimate, null);
        }
        return removed;
    }

    public boolean removeAllSchoolEstimate(java.util.Collection<SchoolEstimateDto> schoolEstimate) {
        boolean removed = getSchoolEstimate().removeAll(schoolEstimate);
        if (removed) {
            firePropertyChange(PROPERTY_SCHOOL_ESTIMATE, schoolEstimate, null);
        }
        return removed;
    }

    public boolean containsSchoolEstimate(SchoolEstimateDto schoolEstimate) {
        return getSchoolEstimate().contains(schoolEstimate);
    }

    public boolean containsAllSchoolEstimate(java.util.Collection<SchoolEstimateDto> schoolEstimate) {
        return getSchoolEstimate().containsAll(schoolEstimate);
    }

    public java.util.Collection<SchoolEstimateDto> getSchoolEstimate() {
        if (schoolEstimate == null) {
            schoolEstimate = new java.util.LinkedList<SchoolEstimateDto>();
        }
        return schoolEstimate;
    }

    public void setSchoolEstimate(java.util.Collection<SchoolEstimateDto> schoolEstimate) {
        // Reading through the getter means the old value is never null: on a fresh object it is
        // the empty list created by that call.
        java.util.Collection<SchoolEstimateDto> oldValue = getSchoolEstimate();
        this.schoolEstimate = schoolEstimate;
        firePropertyChange(PROPERTY_SCHOOL_ESTIMATE, oldValue, schoolEstimate);
    }
}
