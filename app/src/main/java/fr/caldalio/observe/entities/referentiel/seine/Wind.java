package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Wind; the PROPERTY_ constants name its properties.
 */
public interface Wind extends I18nReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_SPEED_RANGE = "speedRange";

    String PROPERTY_WAVE_HEIGHT = "waveHeight";

    void setSpeedRange(String speedRange);

    String getSpeedRange();

    void setWaveHeight(String waveHeight);

    String getWaveHeight();
}
