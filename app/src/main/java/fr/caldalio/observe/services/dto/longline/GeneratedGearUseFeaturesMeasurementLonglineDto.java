/*
 * Pairs a gear characteristic reference with its measured value, which is kept as a String. No
 * parsing or format check happens here. Setters report each change through the inherited
 * firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.GearCaracteristicDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;

public abstract class GeneratedGearUseFeaturesMeasurementLonglineDto extends DataDto {

    private static final long serialVersionUID = 5243171510020716162L;

    public static final String PROPERTY_MEASUREMENT_VALUE = "measurementValue";

    public static final String PROPERTY_GEAR_CARACTERISTIC = "gearCaracteristic";

    /**
     * An empty string and null are distinct values here, and the setter stores either as given.
     */
    protected String measurementValue;

    protected ReferentialReference<GearCaracteristicDto> gearCaracteristic;

    public String getMeasurementValue() {
        return measurementValue;
    }

    public void setMeasurementValue(String measurementValue) {
        // Read before the assignment, so firePropertyChange gets the previous text rather than the
        // new one.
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
