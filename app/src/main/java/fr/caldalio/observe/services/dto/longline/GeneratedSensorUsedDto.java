/*
 * Describes one sensor used: whether it has data, a serial number, a data location text,
 * references to data format, type and brand, and a DataFileDto. Every setter reads the old value
 * through its getter, assigns, then calls firePropertyChange with its PROPERTY_ name. Nothing here
 * ties hasData to whether data is set, so each changes on its own.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.DataFileDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.SensorBrandDto;
import fr.caldalio.observe.services.dto.referential.longline.SensorDataFormatDto;
import fr.caldalio.observe.services.dto.referential.longline.SensorTypeDto;

public abstract class GeneratedSensorUsedDto extends DataDto {

    private static final long serialVersionUID = 858558971313038739L;

    public static final String PROPERTY_HAS_DATA = "hasData";

    public static final String PROPERTY_SENSOR_SERIAL_NO = "sensorSerialNo";

    public static final String PROPERTY_DATA_LOCATION = "dataLocation";

    public static final String PROPERTY_SENSOR_DATA_FORMAT = "sensorDataFormat";

    public static final String PROPERTY_SENSOR_TYPE = "sensorType";

    public static final String PROPERTY_SENSOR_BRAND = "sensorBrand";

    public static final String PROPERTY_DATA = "data";

    /**
     * A primitive boolean, unlike every other field here: it can never be null, starts false, and
     * its getter is named isHasData, as JavaBeans naming uses for primitive booleans.
     */
    protected boolean hasData;

    protected String sensorSerialNo;

    /**
     * Stored as plain text. Neither the form of the location nor that anything exists there is
     * checked.
     */
    protected String dataLocation;

    protected ReferentialReference<SensorDataFormatDto> sensorDataFormat;

    protected ReferentialReference<SensorTypeDto> sensorType;

    protected ReferentialReference<SensorBrandDto> sensorBrand;

    /**
     * The setter stores the DataFileDto reference it receives and does not update hasData, so
     * callers keep the two consistent themselves.
     */
    protected DataFileDto data;

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        // Because hasData is a primitive, oldValue is never null, and firePropertyChange always
        // receives two non-null booleans.
        boolean oldValue = isHasData();
        this.hasData = hasData;
        firePropertyChange(PROPERTY_HAS_DATA, oldValue, hasData);
    }

    public String getSensorSerialNo() {
        return sensorSerialNo;
    }

    public void setSensorSerialNo(String sensorSerialNo) {
        String oldValue = getSensorSerialNo();
        this.sensorSerialNo = sensorSerialNo;
        firePropertyChange(PROPERTY_SENSOR_SERIAL_NO, oldValue, sensorSerialNo);
    }

    public String getDataLocation() {
        return dataLocation;
    }

    public void setDataLocation(String dataLocation) {
        String oldValue = getDataLocation();
        this.dataLocation = dataLocation;
        firePropertyChange(PROPERTY_DATA_LOCATION, oldValue, dataLocation);
    }

    public ReferentialReference<SensorDataFormatDto> getSensorDataFormat() {
        return sensorDataFormat;
    }

    public void setSensorDataFormat(ReferentialReference<SensorDataFormatDto> sensorDataFormat) {
        ReferentialReference<SensorDataFormatDto> oldValue = getSensorDataFormat();
        this.sensorDataFormat = sensorDataFormat;
        firePropertyChange(PROPERTY_SENSOR_DATA_FORMAT, oldValue, sensorDataFormat);
    }

    public ReferentialReference<SensorTypeDto> getSensorType() {
        return sensorType;
    }

    public void setSensorType(ReferentialReference<SensorTypeDto> sensorType) {
        ReferentialReference<SensorTypeDto> oldValue = getSensorType();
        this.sensorType = sensorType;
        firePropertyChange(PROPERTY_SENSOR_TYPE, oldValue, sensorType);
    }

    public ReferentialReference<SensorBrandDto> getSensorBrand() {
        return sensorBrand;
    }

    public void setSensorBrand(ReferentialReference<SensorBrandDto> sensorBrand) {
        ReferentialReference<SensorBrandDto> oldValue = getSensorBrand();
        this.sensorBrand = sensorBrand;
        firePropertyChange(PROPERTY_SENSOR_BRAND, oldValue, sensorBrand);
    }

    public DataFileDto getData() {
        return data;
    }

    public void setData(DataFileDto data) {
        // The old DataFileDto is read before the swap, so the previous file object is passed along
        // with the new one.
        DataFileDto oldValue = getData();
        this.data = data;
        firePropertyChange(PROPERTY_DATA, oldValue, data);
    }
}
