package fr.caldalio.observe.entities;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Root of every entity of the model: each one records the date of its last change.
 */
public interface ObserveEntity extends TopiaEntity {

    String PROPERTY_LAST_UPDATE_DATE = "lastUpdateDate";

    void setLastUpdateDate(Date lastUpdateDate);

    Date getLastUpdateDate();
}
