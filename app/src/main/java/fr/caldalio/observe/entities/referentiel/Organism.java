package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Organism; the PROPERTY_ constants name its properties.
 */
public interface Organism extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_DESCRIPTION = "description";

    String PROPERTY_COUNTRY = "country";

    void setDescription(String description);

    String getDescription();

    void setCountry(Country country);

    Country getCountry();
}
