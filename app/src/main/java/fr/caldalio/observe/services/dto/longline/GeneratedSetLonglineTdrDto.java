/*
 * Adds a settingStartTimeStamp Date property to DataDto whose setter reports each change through
 * the inherited firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

import java.util.Date;

public abstract class GeneratedSetLonglineTdrDto extends DataDto {

    private static final long serialVersionUID = 7902928515855556978L;

    public static final String PROPERTY_SETTING_START_TIME_STAMP = "settingStartTimeStamp";

    protected Date settingStartTimeStamp;

    public Date getSettingStartTimeStamp() {
        return settingStartTimeStamp;
    }

    public void setSettingStartTimeStamp(Date settingStartTimeStamp) {
        // Captured before the assignment so the event carries the previous value, not the new one.
        Date oldValue = getSettingStartTimeStamp();
        this.settingStartTimeStamp = settingStartTimeStamp;
        firePropertyChange(PROPERTY_SETTING_START_TIME_STAMP, oldValue, settingStartTimeStamp);
    }
}
