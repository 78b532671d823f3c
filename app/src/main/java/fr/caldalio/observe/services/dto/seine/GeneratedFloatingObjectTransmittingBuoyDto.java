/*
 * Keeps the transmitting buoys attached to a commentable record as a lazily created LinkedList,
 * with each change announced by firePropertyChange under PROPERTY_TRANSMITTING_BUOY. Size,
 * emptiness and indexed reads inspect the raw field without creating it. Mutators, contains checks
 * and the plain getter all pass through getTransmittingBuoy(), which builds the empty list the
 * first time it is needed.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;

import java.util.Collection;
import java.util.LinkedList;

public abstract class GeneratedFloatingObjectTransmittingBuoyDto extends CommentableDto {

    private static final long serialVersionUID = 7148959059263172961L;

    public static final String PROPERTY_TRANSMITTING_BUOY = "transmittingBuoy";

    /**
     * Stays null until first reached through the getter; insertion order is kept and duplicates
     * are allowed.
     */
    protected Collection<TransmittingBuoyDto> transmittingBuoy;

    public TransmittingBuoyDto getTransmittingBuoy(int index) {
        // Hands over the raw field, possibly null, so reading by index never creates the list.
        return getChild(transmittingBuoy, index);
    }

    public boolean isTransmittingBuoyEmpty() {
        return transmittingBuoy == null || transmittingBuoy.isEmpty();
    }

    public int sizeTransmittingBuoy() {
        return transmittingBuoy == null ? 0 :transmittingBuoy.size();
    }

    /**
     * An event fires on every call, old value null and new value the buoy, because adding to a
     * LinkedList never fails.
     */
    public void addTransmittingBuoy(TransmittingBuoyDto transmittingBuoy) {
        getTransmittingBuoy().add(transmittingBuoy);
        firePropertyChange(PROPERTY_TRANSMITTING_BUOY, null, transmittingBuoy);
    }

    /**
     * The event's new value is the whole argument collection, sent even when it holds nothing.
     */
    public void addAllTransmittingBuoy(Collection<TransmittingBuoyDto> transmittingBuoy) {
        getTransmittingBuoy().addAll(transmittingBuoy);
        firePropertyChange(PROPERTY_TRANSMITTING_BUOY, null, transmittingBuoy);
    }

    /**
     * No event unless a buoy was actually removed; then the removed buoy is the old value.
     */
    public boolean removeTransmittingBuoy(TransmittingBuoyDto transmittingBuoy) {
        boolean removed = getTransmittingBuoy().remove(transmittingBuoy);
        if (removed) {
            firePropertyChange(PROPERTY_TRANSMITTING_BUOY, transmittingBuoy, null);
        }
        return removed;
    }

    /**
     * Old value is the full argument, not the subset removed: removing [x, y] with only y present
     * still reports [x, y].
     */
    public boolean removeAllTransmittingBuoy(Collection<TransmittingBuoyDto> transmittingBuoy) {
        boolean removed = getTransmittingBuoy().removeAll(transmittingBuoy);
        if (removed) {
            firePropertyChange(PROPERTY_TRANSMITTING_BUOY, transmittingBuoy, null);
        }
        return removed;
    }

    public boolean containsTransmittingBuoy(TransmittingBuoyDto transmittingBuoy) {
        return getTransmittingBuoy().contains(transmittingBuoy);
    }

    public boolean containsAllTransmittingBuoy(Collection<TransmittingBuoyDto> transmittingBuoy) {
        return getTransmittingBuoy().containsAll(transmittingBuoy);
    }

    public Collection<TransmittingBuoyDto> getTransmittingBuoy() {
        if (transmittingBuoy == null) {
            transmittingBuoy = new LinkedList<>();
        }
        return transmittingBuoy;
    }

    public void setTransmittingBuoy(Collection<TransmittingBuoyDto> transmittingBuoy) {
        // Going through the getter turns a null field into a new empty list, which is what
        // listeners get as old value.
        Collection<TransmittingBuoyDto> oldValue = getTransmittingBuoy();
        // Stored by reference without copying; later direct edits to that collection raise no
        // event, and null resets the field for lazy recreation.
        this.transmittingBuoy = transmittingBuoy;
        firePropertyChange(PROPERTY_TRANSMITTING_BUOY, oldValue, transmittingBuoy);
    }

}
