/*
 * Declares a program's organism, eight int-valued observation properties, start and end dates, a
 * comment and a gear type, on top of what it inherits from I18nReferentialEntity; each PROPERTY_
 * constant holds the name the implementing accessors pass to their events.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.entities.constants.GearType;

import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Program; the PROPERTY_ constants name its properties.
 */
public interface Program extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_ORGANISM = "organism";

    String PROPERTY_NON_TARGET_OBSERVATION = "nonTargetObservation";

    String PROPERTY_TARGET_DISCARDS_OBSERVATION = "targetDiscardsObservation";

    String PROPERTY_SAMPLES_OBSERVATION = "samplesObservation";

    String PROPERTY_OBJECTS_OBSERVATION = "objectsObservation";

    /**
     * The value is spelled detailledActivitiesObservation, matching the property name used by
     * ProgramAbstract's accessors and visitor.
     */
    String PROPERTY_DETAILLED_ACTIVITIES_OBSERVATION = "detailledActivitiesObservation";

    String PROPERTY_MAMMALS_OBSERVATION = "mammalsObservation";

    String PROPERTY_BIRDS_OBSERVATION = "birdsObservation";

    String PROPERTY_BAIT_OBSERVATION = "baitObservation";

    String PROPERTY_START_DATE = "startDate";

    String PROPERTY_END_DATE = "endDate";

    String PROPERTY_COMMENT = "comment";

    String PROPERTY_GEAR_TYPE = "gearType";

    void setOrganism(Organism organism);

    Organism getOrganism();

    /**
     * The observation properties are plain ints, so implementations hold 0 until set and cannot
     * represent an absent value.
     */
    void setNonTargetObservation(int nonTargetObservation);

    int getNonTargetObservation();

    void setTargetDiscardsObservation(int targetDiscardsObservation);

    int getTargetDiscardsObservation();

    void setSamplesObservation(int samplesObservation);

    int getSamplesObservation();

    void setObjectsObservation(int objectsObservation);

    int getObjectsObservation();

    void setDetailledActivitiesObservation(int detailledActivitiesObservation);

    int getDetailledActivitiesObservation();

    void setMammalsObservation(int mammalsObservation);

    int getMammalsObservation();

    void setBirdsObservation(int birdsObservation);

    int getBirdsObservation();

    void setBaitObservation(int baitObservation);

    int getBaitObservation();

    /**
     * startDate and endDate are independent properties; nothing in this contract requires endDate
     * to come after startDate.
     */
    void setStartDate(Date startDate);

    Date getStartDate();

    void setEndDate(Date endDate);

    Date getEndDate();

    void setComment(String comment);

    String getComment();

    void setGearType(GearType gearType);

    GearType getGearType();
}
