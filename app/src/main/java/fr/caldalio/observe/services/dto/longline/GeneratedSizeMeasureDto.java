/*
 * Adds two properties to DataDto, a Float size and a reference to a size measure type, whose
 * setters store the value and then pass the old and new values to the inherited firePropertyChange
 * under the matching name constant.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.SizeMeasureTypeDto;

public abstract class GeneratedSizeMeasureDto extends DataDto {

    private static final long serialVersionUID = 3572110882924769655L;

    public static final String PROPERTY_SIZE = "size";

    public static final String PROPERTY_SIZE_MEASURE_TYPE = "sizeMeasureType";

    /**
     * Boxed, so null is allowed and means no size; the setter accepts any value, negative
     * included.
     */
    protected Float size;

    protected ReferentialReference<SizeMeasureTypeDto> sizeMeasureType;

    public Float getSize() {
        return size;
    }

    public void setSize(Float size) {
        Float oldValue = getSize();
        this.size = size;
        firePropertyChange(PROPERTY_SIZE, oldValue, size);
    }

    public ReferentialReference<SizeMeasureTypeDto> getSizeMeasureType() {
        return sizeMeasureType;
    }

    public void setSizeMeasureType(ReferentialReference<SizeMeasureTypeDto> sizeMeasureType) {
        ReferentialReference<SizeMeasureTypeDto> oldValue = getSizeMeasureType();
        this.sizeMeasureType = sizeMeasureType;
        firePropertyChange(PROPERTY_SIZE_MEASURE_TYPE, oldValue, sizeMeasureType);
    }
}
