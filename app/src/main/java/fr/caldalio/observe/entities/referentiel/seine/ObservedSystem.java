package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity ObservedSystem; the PROPERTY_ constants name its properties.
 */
public interface ObservedSystem extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_SCHOOL_TYPE = "schoolType";

    void setSchoolType(SchoolType schoolType);

    SchoolType getSchoolType();
}
