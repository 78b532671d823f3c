/*
 * Gives a translated referential dto a startDate and an endDate as bound properties, each setter
 * firing a change with the old and new Date.
 */
package fr.caldalio.observe.services.dto.referential;

import java.util.Date;

public abstract class GeneratedFpaZoneDto extends I18nReferentialDto {

    private static final long serialVersionUID = 6717642043265671516L;

    public static final String PROPERTY_START_DATE = "startDate";

    public static final String PROPERTY_END_DATE = "endDate";

    protected Date startDate;

    protected Date endDate;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        Date oldValue = getStartDate();
        // The caller's Date object is stored as is, so mutating it afterwards changes this field
        // without any change event; nothing checks that startDate precedes endDate.
        this.startDate = startDate;
        firePropertyChange(PROPERTY_START_DATE, oldValue, startDate);
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        Date oldValue = getEndDate();
        this.endDate = endDate;
        firePropertyChange(PROPERTY_END_DATE, oldValue, endDate);
    }
}
