/*
 * Declares the size measure entity: a nullable Float size paired with a SizeMeasureType reference,
 * both read and written through listenable accessors.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SizeMeasure; the PROPERTY_ constants name its properties.
 */
public interface SizeMeasure extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * These constants equal the property names the accessors pass to the read and write events.
     */
    String PROPERTY_SIZE = "size";

    String PROPERTY_SIZE_MEASURE_TYPE = "sizeMeasureType";

    void setSize(Float size);

    Float getSize();

    void setSizeMeasureType(SizeMeasureType sizeMeasureType);

    SizeMeasureType getSizeMeasureType();
}
