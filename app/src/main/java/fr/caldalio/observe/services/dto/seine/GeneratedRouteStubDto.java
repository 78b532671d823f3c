/*
 * Holds a date and two nullable Float log values as bean properties. Each setter reads the
 * previous value through its getter, stores the new one, then reports both under the matching
 * PROPERTY_ name via the inherited firePropertyChange.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;

import java.util.Date;

public abstract class GeneratedRouteStubDto extends DataDto {

    private static final long serialVersionUID = 7851642364048848647L;

    /**
     * Listeners that match change events by property name compare against these strings, so they
     * must stay in step with the field names.
     */
    public static final String PROPERTY_DATE = "date";

    public static final String PROPERTY_START_LOG_VALUE = "startLogValue";

    public static final String PROPERTY_END_LOG_VALUE = "endLogValue";

    protected Date date;

    protected Float startLogValue;

    protected Float endLogValue;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        // The old value is read before the assignment so the event carries it; read afterwards,
        // the event would report the new value twice.
        Date oldValue = getDate();
        this.date = date;
        firePropertyChange(PROPERTY_DATE, oldValue, date);
    }

    public Float getStartLogValue() {
        return startLogValue;
    }

    public void setStartLogValue(Float startLogValue) {
        Float oldValue = getStartLogValue();
        this.startLogValue = startLogValue;
        firePropertyChange(PROPERTY_START_LOG_VALUE, oldValue, startLogValue);
    }

    public Float getEndLogValue() {
        return endLogValue;
    }

    public void setEndLogValue(Float endLogValue) {
        Float oldValue = getEndLogValue();
        this.endLogValue = endLogValue;
        firePropertyChange(PROPERTY_END_LOG_VALUE, oldValue, endLogValue);
    }
}
