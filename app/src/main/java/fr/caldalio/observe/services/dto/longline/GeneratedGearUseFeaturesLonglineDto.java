/*
 * Holds one longline gear use entry: a count, a flag for use during the trip and a gear reference,
 * with comment support from CommentableDto. Each setter reads the old value through its getter,
 * assigns, then calls firePropertyChange with the property name.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.GearDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

public abstract class GeneratedGearUseFeaturesLonglineDto extends CommentableDto {

    private static final long serialVersionUID = 6241349356478319731L;

    public static final String PROPERTY_NUMBER = "number";

    public static final String PROPERTY_USED_IN_TRIP = "usedInTrip";

    public static final String PROPERTY_GEAR = "gear";

    protected Integer number;

    /**
     * Boolean, not boolean: null is a third state, and unboxing it while unset throws
     * NullPointerException.
     */
    protected Boolean usedInTrip;

    protected ReferentialReference<GearDto> gear;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        // Captured first, because after the assignment the getter would return the new number.
        Integer oldValue = getNumber();
        this.number = number;
        firePropertyChange(PROPERTY_NUMBER, oldValue, number);
    }

    public Boolean getUsedInTrip() {
        return usedInTrip;
    }

    public void setUsedInTrip(Boolean usedInTrip) {
        Boolean oldValue = getUsedInTrip();
        this.usedInTrip = usedInTrip;
        firePropertyChange(PROPERTY_USED_IN_TRIP, oldValue, usedInTrip);
    }

    public ReferentialReference<GearDto> getGear() {
        return gear;
    }

    public void setGear(ReferentialReference<GearDto> gear) {
        ReferentialReference<GearDto> oldValue = getGear();
        this.gear = gear;
        firePropertyChange(PROPERTY_GEAR, oldValue, gear);
    }
}
