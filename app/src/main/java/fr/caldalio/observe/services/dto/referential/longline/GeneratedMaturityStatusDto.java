/*
 * Abstract base that adds two String bean properties, lowerValue and upperValue, to
 * I18nReferentialDto. Each setter stores the new value and passes the property-name constant, the
 * old value and the new value to the inherited firePropertyChange.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedMaturityStatusDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3785149774194086204L;

    public static final String PROPERTY_LOWER_VALUE = "lowerValue";

    public static final String PROPERTY_UPPER_VALUE = "upperValue";

    protected String lowerValue;

    protected String upperValue;

    public String getLowerValue() {
        return lowerValue;
    }

    public void setLowerValue(String lowerValue) {
        // The old value is read before the assignment, so the call below gets the previous value
        // and not the new one twice.
        String oldValue = getLowerValue();
        this.lowerValue = lowerValue;
        firePropertyChange(PROPERTY_LOWER_VALUE, oldValue, lowerValue);
    }

    public String getUpperValue() {
        return upperValue;
    }

    public void setUpperValue(String upperValue) {
        String oldValue = getUpperValue();
        this.upperValue = upperValue;
        firePropertyChange(PROPERTY_UPPER_VALUE, oldValue, upperValue);
    }
}
