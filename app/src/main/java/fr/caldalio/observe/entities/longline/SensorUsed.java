/*
 * Declares the SensorUsed entity's contract: a binary data Blob with a file name and a location
 * string, a serial number string, and references to SensorType, SensorDataFormat and SensorBrand.
 * Each property has a plain getter and setter. The PROPERTY_ constants give these property names
 * as strings.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
import fr.caldalio.observe.entities.referentiel.longline.SensorType;

import java.sql.Blob;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SensorUsed; the PROPERTY_ constants name its properties.
 */
public interface SensorUsed extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * Each string equals the literal name SensorUsedAbstract passes to its events and visitor, so
     * both must change together.
     */
    String PROPERTY_DATA = "data";

    String PROPERTY_DATA_FILENAME = "dataFilename";

    String PROPERTY_DATA_LOCATION = "dataLocation";

    String PROPERTY_SENSOR_SERIAL_NO = "sensorSerialNo";

    String PROPERTY_SENSOR_TYPE = "sensorType";

    String PROPERTY_SENSOR_DATA_FORMAT = "sensorDataFormat";

    String PROPERTY_SENSOR_BRAND = "sensorBrand";

    void setData(Blob data);

    Blob getData();

    void setDataFilename(String dataFilename);

    String getDataFilename();

    void setDataLocation(String dataLocation);

    String getDataLocation();

    void setSensorSerialNo(String sensorSerialNo);

    String getSensorSerialNo();

    void setSensorType(SensorType sensorType);

    SensorType getSensorType();

    void setSensorDataFormat(SensorDataFormat sensorDataFormat);

    SensorDataFormat getSensorDataFormat();

    void setSensorBrand(SensorBrand sensorBrand);

    SensorBrand getSensorBrand();
}
