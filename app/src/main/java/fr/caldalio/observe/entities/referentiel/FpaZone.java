package fr.caldalio.observe.entities.referentiel;

import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity FpaZone; the PROPERTY_ constants name its properties.
 */
public interface FpaZone extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_START_DATE = "startDate";

    String PROPERTY_END_DATE = "endDate";

    void setStartDate(Date startDate);

    Date getStartDate();

    void setEndDate(Date endDate);

    Date getEndDate();
}
