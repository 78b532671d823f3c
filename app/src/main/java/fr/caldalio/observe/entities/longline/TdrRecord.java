/*
 * Declares the TdrRecord contract: a timestamp with nullable Float temperature and depth readings,
 * plus constants holding each property's name for code that refers to the properties by string.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;

import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity TdrRecord; the PROPERTY_ constants name its properties.
 */
public interface TdrRecord extends ObserveDataEntity, ListenableTopiaEntity {

    String PROPERTY_TIME_STAMP = "timeStamp";

    String PROPERTY_TEMPERATURE = "temperature";

    String PROPERTY_DEPTH = "depth";

    void setTimeStamp(Date timeStamp);

    Date getTimeStamp();

    void setTemperature(Float temperature);

    Float getTemperature();

    void setDepth(Float depth);

    Float getDepth();
}
