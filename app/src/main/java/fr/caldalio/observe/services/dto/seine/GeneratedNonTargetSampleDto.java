/*
 * Holds a sample's non-target length records in a lazily created HashSet and reports each change
 * through the inherited firePropertyChange under the nonTargetLength name. Every add, remove and
 * contains call goes through getNonTargetLength, which creates the empty set on first use, while
 * the size and emptiness checks read the field directly and never allocate.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class GeneratedNonTargetSampleDto extends CommentableDto {

    private static final long serialVersionUID = 3906140832389161570L;

    public static final String PROPERTY_NON_TARGET_LENGTH = "nonTargetLength";

    protected Set<NonTargetLengthDto> nonTargetLength;

    public NonTargetLengthDto getNonTargetLength(int index) {
        return getChild(nonTargetLength, index);
    }

    public boolean isNonTargetLengthEmpty() {
        return nonTargetLength == null || nonTargetLength.isEmpty();
    }

    public int sizeNonTargetLength() {
        return nonTargetLength == null ? 0 : nonTargetLength.size();
    }

    /**
     * Fires with a null old value even when the set already held an equal element and did not
     * change.
     */
    public void addNonTargetLength(NonTargetLengthDto nonTargetLength) {
        getNonTargetLength().add(nonTargetLength);
        firePropertyChange(PROPERTY_NON_TARGET_LENGTH, null, nonTargetLength);
    }

    /**
     * Fires once with the whole argument collection as new value, whatever was actually added.
     */
    public void addAllNonTargetLength(Collection<NonTargetLengthDto> nonTargetLength) {
        getNonTargetLength().addAll(nonTargetLength);
        firePropertyChange(PROPERTY_NON_TARGET_LENGTH, null, nonTargetLength);
    }

    /**
     * Fires only when the set really changed, with the removed item as old value.
     */
    public boolean removeNonTargetLength(NonTargetLengthDto nonTargetLength) {
        boolean removed = getNonTargetLength().remove(nonTargetLength);
        if (removed) {
            firePropertyChange(PROPERTY_NON_TARGET_LENGTH, nonTargetLength, null);
        }
        return removed;
    }

    public boolean removeAllNonTargetLength(Collection<NonTargetLengthDto> nonTargetLength) {
        boolean removed = getNonTargetLength().removeAll(nonTargetLength);
        if (removed) {
            firePropertyChange(PROPERTY_NON_TARGET_LENGTH, nonTargetLength, null);
        }
        return removed;
    }

    public boolean containsNonTargetLength(NonTargetLengthDto nonTargetLength) {
        return getNonTargetLength().contains(nonTargetLength);
    }

    public boolean containsAllNonTargetLength(Collection<NonTargetLengthDto> nonTargetLength) {
        return getNonTargetLength().containsAll(nonTargetLength);
    }

    /**
     * Lazy creation means this never returns null; even calling contains on an untouched sample
     * creates an empty set.
     */
    public Set<NonTargetLengthDto> getNonTargetLength() {
        if (nonTargetLength == null) {
            nonTargetLength = new HashSet<>();
        }
        return nonTargetLength;
    }

    /**
     * The old value comes through the getter, so it is never null. The given set is stored as-is,
     * and storing null makes the next getter call create a new empty set.
     */
    public void setNonTargetLength(Set<NonTargetLengthDto> nonTargetLength) {
        Set<NonTargetLengthDto> oldValue = getNonTargetLength();
        this.nonTargetLength = nonTargetLength;
        firePropertyChange(PROPERTY_NON_TARGET_LENGTH, oldValue, nonTargetLength);
    }
}
