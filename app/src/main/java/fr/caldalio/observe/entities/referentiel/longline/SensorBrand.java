package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SensorBrand; the PROPERTY_ constants name its properties.
 */
public interface SensorBrand extends ObserveReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_BRAND_NAME = "brandName";

    void setBrandName(String brandName);

    String getBrandName();
}
