/*
 * Light view of a longline activity: its time, the label of its vessel activity as plain text, and
 * whether a set was made. Unlike the full activity dto, the flag is a nullable Boolean read
 * through getHasSetLongline, so it has three states.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

import java.util.Date;

public abstract class GeneratedActivityLonglineStubDto extends DataDto {

    private static final long serialVersionUID = 734095755034967048L;

    public static final String PROPERTY_TIME_STAMP = "timeStamp";

    public static final String PROPERTY_VESSEL_ACTIVITY_LONGLINE_LABEL = "vesselActivityLonglineLabel";

    public static final String PROPERTY_HAS_SET_LONGLINE = "hasSetLongline";

    protected Date timeStamp;

    protected String vesselActivityLonglineLabel;

    protected Boolean hasSetLongline;

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        Date oldValue = getTimeStamp();
        this.timeStamp = timeStamp;
        firePropertyChange(PROPERTY_TIME_STAMP, oldValue, timeStamp);
    }

    public String getVesselActivityLonglineLabel() {
        return vesselActivityLonglineLabel;
    }

    public void setVesselActivityLonglineLabel(String vesselActivityLonglineLabel) {
        String oldValue = getVesselActivityLonglineLabel();
        this.vesselActivityLonglineLabel = vesselActivityLonglineLabel;
        firePropertyChange(PROPERTY_VESSEL_ACTIVITY_LONGLINE_LABEL, oldValue, vesselActivityLonglineLabel);
    }

    public Boolean getHasSetLongline() {
        return hasSetLongline;
    }

    /**
     * Going from null to false fires an event, since PropertyChangeSupport treats null and false
     * as different; false to false fires none.
     */
    public void setHasSetLongline(Boolean hasSetLongline) {
        Boolean oldValue = getHasSetLongline();
        this.hasSetLongline = hasSetLongline;
        firePropertyChange(PROPERTY_HAS_SET_LONGLINE, oldValue, hasSetLongline);
    }
}
