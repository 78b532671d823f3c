package fr.caldalio.observe.services.dto.referential;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * ceci est la super-classe de toute la hirarchie des engins.
 *
 * It defines the property {@code gearCaracteristic}.
 *
 * @see GearDto
 */
public abstract class GeneratedGearDto extends I18nReferentialDto {

    /** Constant used to complete {@code gearCaracteristic} property which can be observe using Jaxx PropertyChange system. */
    public static final String PROPERTY_GEAR_CARACTERISTIC = "gearCaracteristic";

    /** Serial uid */
    private static final long serialVersionUID = 4063994409617089892L;

    /** un ensemble de valeurs qui caractrise un engin */
    protected List<ReferentialReference<GearCaracteristicDto>> gearCaracteristic;

    /**
     * @param index index request
     * @return value at given index in {@link #gearCaracteristic}
     */
    public ReferentialReference<GearCaracteristicDto> getGearCaracteristic(int index) {
        // This reads the field, not the lazy getter, so no list is created here. A null list is
        // handed to getChild as is.
        return getChild(gearCaracteristic, index);
    }

    /**
     * @return {@code true} if {@link #gearCaracteristic} is null or empty, {@code false} otherwise.
     */
    public boolean isGearCaracteristicEmpty() {
        // A null list and an empty list both count as empty, and neither check creates the list.
        return gearCaracteristic == null || gearCaracteristic.isEmpty();
    }

    /**
     * @return the size of {@link #gearCaracteristic}
     */
    public int sizeGearCaracteristic() {
        return gearCaracteristic == null ? 0 : gearCaracteristic.size();
    }

    /**
     * Add a value to the collection {@link #gearCaracteristic}.
     *
     * @param gearCaracteristic the value to add to the collection {@link #gearCaracteristic}
     */
    public void addGearCaracteristic(ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        // The getter creates the list on first use. The event carries null as the old value and
        // the single added element as the new value, not the list.
        getGearCaracteristic().add(gearCaracteristic);
        firePropertyChange(PROPERTY_GEAR_CARACTERISTIC, null, gearCaracteristic);
    }

    /**
     * Add all specified values to the collection {@link #gearCaracteristic}.
     *
     * @param gearCaracteristic values to add to the collection {@link #gearCaracteristic}
     */
    public void addAllGearCaracteristic(Collection<ReferentialReference<GearCaracteristicDto>> gearCaracteristic) {
        getGearCaracteristic().addAll(gearCaracteristic);
        // The event fires even when nothing was added, for example with an empty collection. Its
        // new value is the argument collection.
        firePropertyChange(PROPERTY_GEAR_CARACTERISTIC, null, gearCaracteristic);
    }

    /**
     * Remove a value from the collection {@link #gearCaracteristic}.
     *
     * @param gearCaracteristic the value to remove from the collection {@link #gearCaracteristic}
     */
    public boolean removeGearCaracteristic(ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        boolean removed = getGearCaracteristic().remove(gearCaracteristic);
        if (removed) {
            // The event fires only when something was removed. remove drops just the first equal
            // element.
            firePropertyChange(PROPERTY_GEAR_CARACTERISTIC, gearCaracteristic, null);
        }
        return removed;
    }

    /**
     * Remove all specified values to the collection {@link #gearCaracteristic}.
     *
     * @param gearCaracteristic values to remove from the collection {@link #gearCaracteristic}
     */
    public boolean removeAllGearCaracteristic(Collection<ReferentialReference<GearCaracteristicDto>> gearCaracteristic) {
        // removeAll drops every equal occurrence, so one argument entry can remove several list
        // elements.
        boolean removed = getGearCaracteristic().removeAll(gearCaracteristic);
        if (removed) {
            firePropertyChange(PROPERTY_GEAR_CARACTERISTIC, gearCaracteristic, null);
        }
        return removed;
    }

    /**
     * @param gearCaracteristic the value to test in the collection {@link #gearCaracteristic}
     * @return {@code true} if the given value is contains in the collection {@link #gearCaracteristic}, {@code false} otherwise
     */
    public boolean containsGearCaracteristic(ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        // Calling the getter here creates an empty list if none existed, even though this is only
        // a query.
        return getGearCaracteristic().contains(gearCaracteristic);
    }

    /**
     * @param gearCaracteristic the values to test in the collection {@link #gearCaracteristic}
     * @return {@code true} if all given values are contains in the collection {@link #gearCaracteristic}, {@code false} otherwise
     */
    public boolean containsAllGearCaracteristic(Collection<ReferentialReference<GearCaracteristicDto>> gearCaracteristic) {
        return getGearCaracteristic().containsAll(gearCaracteristic);
    }

    /**
     * @return the gearCaracteristic
     */
    public List<ReferentialReference<GearCaracteristicDto>> getGearCaracteristic() {
        // Because of lazy creation, this getter never returns null.
        if (gearCaracteristic == null) {
            gearCaracteristic = new LinkedList<>();
        }
        return gearCaracteristic;
    }

    /**
     * @param gearCaracteristic the gearCaracteristic to set
     */
    public void setGearCaracteristic(List<ReferentialReference<GearCaracteristicDto>> gearCaracteristic) {
        // The old value comes from the getter, so a null field is first replaced by an empty list,
        // and that list is reported. The given list is stored without copying and may be null. The
        // next getter call then creates a new empty list.
        List<ReferentialReference<GearCaracteristicDto>> oldValue = getGearCaracteristic();
        this.gearCaracteristic = gearCaracteristic;
        firePropertyChange(PROPERTY_GEAR_CARACTERISTIC, oldValue, gearCaracteristic);
    }

}
