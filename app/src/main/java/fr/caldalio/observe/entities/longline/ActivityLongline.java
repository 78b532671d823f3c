package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;

import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity ActivityLongline; the PROPERTY_ constants name its properties.
 */
public interface ActivityLongline extends OpenableEntity, CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_TIME_STAMP = "timeStamp";

    String PROPERTY_LATITUDE = "latitude";

    String PROPERTY_LONGITUDE = "longitude";

    String PROPERTY_SEA_SURFACE_TEMPERATURE = "seaSurfaceTemperature";

    String PROPERTY_SET_LONGLINE = "setLongline";

    String PROPERTY_ENCOUNTER = "encounter";

    String PROPERTY_VESSEL_ACTIVITY_LONGLINE = "vesselActivityLongline";

    String PROPERTY_SENSOR_USED = "sensorUsed";

    String PROPERTY_FPA_ZONE = "fpaZone";

    String PROPERTY_SET_OPERATION = "setOperation";

    void setTimeStamp(Date timeStamp);

    Date getTimeStamp();

    void setLatitude(Float latitude);

    Float getLatitude();

    void setLongitude(Float longitude);

    Float getLongitude();

    void setSeaSurfaceTemperature(Float seaSurfaceTemperature);

    Float getSeaSurfaceTemperature();

    void setSetLongline(SetLongline setLongline);

    SetLongline getSetLongline();

    void addEncounter(Encounter encounter);

    void addAllEncounter(Iterable<Encounter> encounter);

    void setEncounter(Collection<Encounter> encounter);

    void removeEncounter(Encounter encounter);

    void clearEncounter();

    Collection<Encounter> getEncounter();

    int sizeEncounter();

    boolean isEncounterEmpty();

    boolean containsEncounter(Encounter encounter);

    void setVesselActivityLongline(VesselActivityLongline vesselActivityLongline);

    VesselActivityLongline getVesselActivityLongline();

    void addSensorUsed(SensorUsed sensorUsed);

    void addAllSensorUsed(Iterable<SensorUsed> sensorUsed);

    void setSensorUsed(Collection<SensorUsed> sensorUsed);

    void removeSensorUsed(SensorUsed sensorUsed);

    void clearSensorUsed();

    Collection<SensorUsed> getSensorUsed();

    int sizeSensorUsed();

    boolean isSensorUsedEmpty();

    boolean containsSensorUsed(SensorUsed sensorUsed);

    void setFpaZone(FpaZone fpaZone);

    FpaZone getFpaZone();

    /**
     * @return true when the activity is a fishing operation, which may hold a set
     */
    boolean isSetOperation();

    /**
     * @return true while the data is open (only one trip, and one activity of it, at a time); not
     * stored, the screens set it from their data context
     */
    boolean isOpen();

    void setOpen(boolean open);
}
