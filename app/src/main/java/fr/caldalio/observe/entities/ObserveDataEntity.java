package fr.caldalio.observe.entities;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * An observed datum (trip, activity, catch, ...), as opposed to a referential.
 */
public interface ObserveDataEntity extends ObserveEntity, ListenableTopiaEntity {

}
