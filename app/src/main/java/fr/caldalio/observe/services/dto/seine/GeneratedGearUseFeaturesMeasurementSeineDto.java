/*
 * Carries one gear measurement: a text value paired with a reference to the gear characteristic it
 * measures, each changed through a setter that fires a property change with the previous and new
 * value.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.GearCaracteristicDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

public abstract class GeneratedGearUseFeaturesMeasurementSeineDto extends DataDto {

    private static final long serialVersionUID = 3690474929450804018L;

    public static final String PROPERTY_MEASUREMENT_VALUE = "measurementValue";

    public static final String PROPERTY_GEAR_CARACTERISTIC = "gearCaracteristic";

    /**
     * Held as a String with no parsing or validation here; null means no value was entered.
     */
    protected String measurementValue;

    /**
     * Points at the characteristic through a ReferentialReference rather than holding a full
     * GearCaracteristicDto.
     */
    protected ReferentialReference<GearCaracteristicDto> gearCaracteristic;

    public String getMeasurementValue() {
        return measurementValue;
    }

    public void setMeasurementValue(String measurementValue) {
        // The old value is captured before assignment so the event reports the change; either side
        // may be null.
        String oldValue = getMeasurementValue();
        this.measurementValue = measurementValue;
        firePropertyChange(PROPERTY_MEASUREMENT_VALUE, oldValue, measurementValue);
    }

    public ReferentialReference<GearCaracteristicDto> getGearCaracteristic() {
        return gearCaracteristic;
    }

    public void setGearCaracteristic(ReferentialReference<GearCaracteristicDto> gearCaracteristic) {
        ReferentialReference<GearCaracteristicDto> oldValue = getGearCaracteristic();
        this.gearCaracteristic = gearCaracteristic;
        firePropertyChange(PROPERTY_GEAR_CARACTERISTIC, oldValue, gearCaracteristic);
    }

}
