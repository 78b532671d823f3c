package fr.caldalio.observe.entities;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity LastUpdateDate; the PROPERTY_ constants name its properties.
 */
public interface LastUpdateDate extends ObserveEntity, ListenableTopiaEntity {

}
