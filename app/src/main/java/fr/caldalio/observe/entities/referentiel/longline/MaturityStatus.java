/*
 * Adds two string-valued properties, lowerValue and upperValue, to an i18n referential entity; the
 * constants give the property names its listener events and visitor use.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity MaturityStatus; the PROPERTY_ constants name its properties.
 */
public interface MaturityStatus extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_LOWER_VALUE = "lowerValue";

    String PROPERTY_UPPER_VALUE = "upperValue";

    void setLowerValue(String lowerValue);

    String getLowerValue();

    void setUpperValue(String upperValue);

    String getUpperValue();
}
