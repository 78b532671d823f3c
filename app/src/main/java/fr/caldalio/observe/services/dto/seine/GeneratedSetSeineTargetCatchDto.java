/*
 * Holds the discarded flag and a lazily created collection of TargetCatchDto children, and reports
 * every change through firePropertyChange with the matching PROPERTY_ constant. The collection
 * operations go through getTargetCatch(), which creates an empty LinkedList on first use.
 * sizeTargetCatch and isTargetCatchEmpty read the field directly, so a query does not allocate the
 * collection.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;

public abstract class GeneratedSetSeineTargetCatchDto extends DataDto {

    public static final String PROPERTY_DISCARDED = "discarded";

    public static final String PROPERTY_TARGET_CATCH = "targetCatch";

    private static final long serialVersionUID = 3631701437347751479L;

    /**
     * Primitive, so it starts as false and can never be unset.
     */
    protected boolean discarded;

    /**
     * Null until getTargetCatch() or setTargetCatch assigns it.
     */
    protected java.util.Collection<TargetCatchDto> targetCatch;

    public boolean isDiscarded() {
        return discarded;
    }

    public void setDiscarded(boolean discarded) {
        // The old value is read before the assignment so both values reach the event. The call is
        // made even when the new value equals the old one.
        boolean oldValue = isDiscarded();
        this.discarded = discarded;
        firePropertyChange(PROPERTY_DISCARDED, oldValue, discarded);
    }

    public TargetCatchDto getTargetCatch(int index) {
        // Hands the raw field, which may be null, to the inherited getChild.
        return getChild(targetCatch, index);
    }

    public boolean isTargetCatchEmpty() {
        return targetCatch == null || targetCatch.isEmpty();
    }

    public int sizeTargetCatch() {
        return targetCatch == null ? 0 : targetCatch.size();
    }

    public void addTargetCatch(TargetCatchDto targetCatch) {
        getTargetCatch().add(targetCatch);
        // Fired with null as old value for every add, duplicates included.
        firePropertyChange(PROPERTY_TARGET_CATCH, null, targetCatch);
    }

    public void addAllTargetCatch(java.util.Collection<TargetCatchDto> targetCatch) {
        getTargetCatch().addAll(targetCatch);
        // The argument collection as a whole becomes the event's new value.
        firePropertyChange(PROPERTY_TARGET_CATCH, null, targetCatch);
    }

    public boolean removeTargetCatch(TargetCatchDto targetCatch) {
        boolean removed = getTargetCatch().remove(targetCatch);
        // Only a successful removal is reported; removeAllTargetCatch likewise reports only if at
        // least one element left the collection.
        if (removed) {
            firePropertyChange(PROPERTY_TARGET_CATCH, targetCatch, null);
        }
        return removed;
    }

    public boolean removeAllTargetCatch(java.util.Collection<TargetCatchDto> targetCatch) {
        boolean removed = getTargetCatch().removeAll(targetCatch);
        if (removed) {
            firePropertyChange(PROPERTY_TARGET_CATCH, targetCatch, null);
        }
        return removed;
    }

    public boolean containsTargetCatch(TargetCatchDto targetCatch) {
        return getTargetCatch().contains(targetCatch);
    }

    public boolean containsAllTargetCatch(java.util.Collection<TargetCatchDto> targetCatch) {
        return getTargetCatch().containsAll(targetCatch);
    }

    public java.util.Collection<TargetCatchDto> getTargetCatch() {
        if (targetCatch == null) {
            targetCatch = new java.util.LinkedList<TargetCatchDto>();
        }
        return targetCatch;
    }

    public void setTargetCatch(java.util.Collection<TargetCatchDto> targetCatch) {
        // Reads through the getter, so the old value is an empty list rather than null when
        // nothing was set before.
        java.util.Collection<TargetCatchDto> oldValue = getTargetCatch();
        this.targetCatch = targetCatch;
        firePropertyChange(PROPERTY_TARGET_CATCH, oldValue, targetCatch);
    }

}
