/*
 * Holds one float line entry of a composition: a length, a proportion and a line type reference.
 * Each setter reports the property name, old value and new value to the inherited
 * firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.LineTypeDto;

public abstract class GeneratedFloatlinesCompositionDto extends DataDto {

    private static final long serialVersionUID = 1860775226186662209L;

    public static final String PROPERTY_LENGTH = "length";

    public static final String PROPERTY_PROPORTION = "proportion";

    public static final String PROPERTY_LINE_TYPE = "lineType";

    /**
     * length is a Float and proportion an Integer. Both start null and accept any value given,
     * with no range check.
     */
    protected Float length;

    protected Integer proportion;

    protected ReferentialReference<LineTypeDto> lineType;

    public Float getLength() {
        return length;
    }

    public void setLength(Float length) {
        // Read before the assignment, so the change passed on reflects the actual previous length.
        Float oldValue = getLength();
        this.length = length;
        firePropertyChange(PROPERTY_LENGTH, oldValue, length);
    }

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        Integer oldValue = getProportion();
        this.proportion = proportion;
        firePropertyChange(PROPERTY_PROPORTION, oldValue, proportion);
    }

    public ReferentialReference<LineTypeDto> getLineType() {
        return lineType;
    }

    public void setLineType(ReferentialReference<LineTypeDto> lineType) {
        ReferentialReference<LineTypeDto> oldValue = getLineType();
        this.lineType = lineType;
        firePropertyChange(PROPERTY_LINE_TYPE, oldValue, lineType);
    }
}
