/*
 * Adds a unit String and a ReferentialReference to a GearCaracteristicTypeDto to a translated
 * referential dto, both as bound properties: each setter reads the old value, stores the new one
 * and calls firePropertyChange with the matching PROPERTY_ name.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedGearCaracteristicDto extends I18nReferentialDto {

    private static final long serialVersionUID = 5222137352638931299L;

    public static final String PROPERTY_UNIT = "unit";

    public static final String PROPERTY_GEAR_CARACTERISTIC_TYPE = "gearCaracteristicType";

    protected String unit;

    protected ReferentialReference<GearCaracteristicTypeDto> gearCaracteristicType;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        String oldValue = getUnit();
        this.unit = unit;
        firePropertyChange(PROPERTY_UNIT, oldValue, unit);
    }

    public ReferentialReference<GearCaracteristicTypeDto> getGearCaracteristicType() {
        return gearCaracteristicType;
    }

    public void setGearCaracteristicType(ReferentialReference<GearCaracteristicTypeDto> gearCaracteristicType) {
        ReferentialReference<GearCaracteristicTypeDto> oldValue = getGearCaracteristicType();
        // The new reference replaces the previous one outright; null is accepted and still fires a
        // change from the old reference to null.
        this.gearCaracteristicType = gearCaracteristicType;
        firePropertyChange(PROPERTY_GEAR_CARACTERISTIC_TYPE, oldValue, gearCaracteristicType);
    }
}
