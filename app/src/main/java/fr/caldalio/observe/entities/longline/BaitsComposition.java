/*
 * Declares the contract of an entity recording one bait in a composition: a proportion, an
 * individual size and an individual weight as nullable numbers, plus two reference values for the
 * bait type and its setting status. Extending ListenableTopiaEntity ties it to the read and write
 * events its implementation fires.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity BaitsComposition; the PROPERTY_ constants name its properties.
 */
public interface BaitsComposition extends ObserveDataEntity, ListenableTopiaEntity {

    /**
     * These names equal the strings BaitsCompositionAbstract passes to its events and visitor, so
     * listeners can match changes against the constants.
     */
    String PROPERTY_PROPORTION = "proportion";

    String PROPERTY_INDIVIDUAL_SIZE = "individualSize";

    String PROPERTY_INDIVIDUAL_WEIGHT = "individualWeight";

    String PROPERTY_BAIT_SETTING_STATUS = "baitSettingStatus";

    String PROPERTY_BAIT_TYPE = "baitType";

    void setProportion(Integer proportion);

    Integer getProportion();

    void setIndividualSize(Integer individualSize);

    Integer getIndividualSize();

    void setIndividualWeight(Float individualWeight);

    Float getIndividualWeight();

    void setBaitSettingStatus(BaitSettingStatus baitSettingStatus);

    BaitSettingStatus getBaitSettingStatus();

    void setBaitType(BaitType baitType);

    BaitType getBaitType();
}
