/*
 * Carries a route's date, start and end log readings and check level on an OpenableDto base. Every
 * setter follows the same order: read the old value, store the new one, then fire a property
 * change named by the matching PROPERTY_ constant.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.OpenableDto;

import java.util.Date;

public abstract class GeneratedRouteDto extends OpenableDto {

    private static final long serialVersionUID = 577903854829425803L;

    public static final String PROPERTY_DATE = "date";

    public static final String PROPERTY_START_LOG_VALUE = "startLogValue";

    public static final String PROPERTY_END_LOG_VALUE = "endLogValue";

    public static final String PROPERTY_CHECK_LEVEL = "checkLevel";

    /**
     * The caller's Date is kept by reference, so changing it later alters the route without a
     * property change event.
     */
    protected Date date;

    /**
     * No setter checks the start value against the end value, so either may be null or be set in
     * any order.
     */
    protected Float startLogValue;

    protected Float endLogValue;

    protected Integer checkLevel;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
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

    public Integer getCheckLevel() {
        return checkLevel;
    }

    public void setCheckLevel(Integer checkLevel) {
        Integer oldValue = getCheckLevel();
        this.checkLevel = checkLevel;
        firePropertyChange(PROPERTY_CHECK_LEVEL, oldValue, checkLevel);
    }
}
