/*
 * Adds a timestamp for a longline trip activity on top of DataDto. setTimeStamp reads the old
 * value first and reports the change under PROPERTY_TIME_STAMP through firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

import java.util.Date;

/**
 * To generate TripLonglineActivity bean.
 */
public abstract class GeneratedTripLonglineActivityDto extends DataDto {

    public static final String PROPERTY_TIME_STAMP = "timeStamp";


    private static final long serialVersionUID = 3905009430582081892L;


    protected Date timeStamp;


    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        Date oldValue = getTimeStamp();
        this.timeStamp = timeStamp;
        firePropertyChange(PROPERTY_TIME_STAMP, oldValue, timeStamp);
    }
}
