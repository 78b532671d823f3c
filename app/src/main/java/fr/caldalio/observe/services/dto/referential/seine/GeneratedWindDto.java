package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedWindDto extends I18nReferentialDto {

    public static final String PROPERTY_SPEED_RANGE = "speedRange";

    public static final String PROPERTY_WAVE_HEIGHT = "waveHeight";

    private static final long serialVersionUID = 4050204142309880881L;

    /**
     * Held as free text, not a number; no format or range is checked here.
     */
    protected String speedRange;

    protected String waveHeight;

    public String getSpeedRange() {
        return speedRange;
    }

    /**
     * The old value is read first so the speedRange event reports both previous and new text.
     */
    public void setSpeedRange(String speedRange) {
        String oldValue = getSpeedRange();
        this.speedRange = speedRange;
        firePropertyChange(PROPERTY_SPEED_RANGE, oldValue, speedRange);
    }

    public String getWaveHeight() {
        return waveHeight;
    }

    /**
     * The old value is read first so the waveHeight event reports both previous and new text.
     */
    public void setWaveHeight(String waveHeight) {
        String oldValue = getWaveHeight();
        this.waveHeight = waveHeight;
        firePropertyChange(PROPERTY_WAVE_HEIGHT, oldValue, waveHeight);
    }

}
