/*
 * Holds a section's setting and hauling identifiers. Each setter reads the old value through its
 * getter, assigns, then passes the name with the old and new values to the inherited
 * firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

public abstract class GeneratedSectionDto extends DataDto {

    private static final long serialVersionUID = 7828143417899614547L;

    public static final String PROPERTY_SETTING_IDENTIFIER = "settingIdentifier";

    public static final String PROPERTY_HAULING_IDENTIFIER = "haulingIdentifier";

    /**
     * The two identifiers are independent and nullable, and setting one leaves the other
     * unchanged.
     */
    protected Integer settingIdentifier;

    protected Integer haulingIdentifier;

    public Integer getSettingIdentifier() {
        return settingIdentifier;
    }

    public void setSettingIdentifier(Integer settingIdentifier) {
        // Read before the assignment; otherwise the old and new values passed on would be the
        // same.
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
}
