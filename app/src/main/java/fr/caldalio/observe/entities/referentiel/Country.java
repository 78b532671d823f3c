package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Country; the PROPERTY_ constants name its properties.
 */
public interface Country extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_ISO2_CODE = "iso2Code";

    String PROPERTY_ISO3_CODE = "iso3Code";

    void setIso2Code(String iso2Code);

    String getIso2Code();

    void setIso3Code(String iso3Code);

    String getIso3Code();
}
