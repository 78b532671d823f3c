/*
 * Abstract base that adds one bean property, schoolType, holding a SchoolType constant, to
 * I18nReferentialDto. Its setter reports each change through firePropertyChange.
 */
package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;

public abstract class GeneratedObservedSystemDto extends I18nReferentialDto {

    private static final long serialVersionUID = 6132532357872067844L;

    public static final String PROPERTY_SCHOOL_TYPE = "schoolType";

    protected SchoolType schoolType;

    public SchoolType getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(SchoolType schoolType) {
        // Example: on a new instance, setSchoolType(t) fires "schoolType" with null as the old
        // value and t as the new one.
        SchoolType oldValue = getSchoolType();
        this.schoolType = schoolType;
        firePropertyChange(PROPERTY_SCHOOL_TYPE, oldValue, schoolType);
    }
}
