/*
 * Holds one basket's setting and hauling identifiers and two float line lengths. Each setter
 * passes the property name with the old and new values to the inherited firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

public abstract class GeneratedBasketDto extends DataDto {

    private static final long serialVersionUID = 4734079970487060634L;

    public static final String PROPERTY_SETTING_IDENTIFIER = "settingIdentifier";

    public static final String PROPERTY_HAULING_IDENTIFIER = "haulingIdentifier";

    /**
     * The digit in floatline1Length is part of the name that the getter implies, so code filtering
     * on this property should use this constant rather than a hand-typed string.
     */
    public static final String PROPERTY_FLOATLINE1_LENGTH = "floatline1Length";

    public static final String PROPERTY_FLOATLINE2_LENGTH = "floatline2Length";

    /**
     * Boxed fields start null, which keeps an unset identifier apart from zero until a setter
     * runs.
     */
    protected Integer settingIdentifier;

    protected Integer haulingIdentifier;

    protected Float floatline1Length;

    protected Float floatline2Length;

    public Integer getSettingIdentifier() {
        return settingIdentifier;
    }

    public void setSettingIdentifier(Integer settingIdentifier) {
        // Captured before the assignment, so the old and new values passed on differ whenever the
        // value really changed.
        Integer oldValue = getSettingIdentifier();
        this.settingIdentifier = settingIdentifier;
        firePropertyChange(PROPERTY_SETTING_IDENTIFIER, oldValue, settingIdentifier);
    }

    public Integer getHaulingIdentifier() {
        return haulingIdentifier;
    }

    public void setHaulingIdentifier(Integer haulingIdentifier) {
        Integer oldValue = getHaulingIdentifier();
        this.haulingIdentifier = haulingIdentifier;
        firePropertyChange(PROPERTY_HAULING_IDENTIFIER, oldValue, haulingIdentifier);
    }

    public Float getFloatline1Length() {
        return floatline1Length;
    }

    public void setFloatline1Length(Float floatline1Length) {
        Float oldValue = getFloatline1Length();
        this.floatline1Length = floatline1Length;
        firePropertyChange(PROPERTY_FLOATLINE1_LENGTH, oldValue, floatline1Length);
    }

    public Float getFloatline2Length() {
        return floatline2Length;
    }

    public void setFloatline2Length(Float floatline2Length) {
        Float oldValue = getFloatline2Length();
        this.floatline2Length = floatline2Length;
        firePropertyChange(PROPERTY_FLOATLINE2_LENGTH, oldValue, floatline2Length);
    }
}
