/*
 * Serializable bean for a floating object, adding to the commentable base a days-at-sea count, a
 * support vessel name and references for object type, operation and fate. Every setter reads the
 * old value through its getter, stores the new one and then fires a property change under the
 * matching PROPERTY_ constant, so listeners see both values. The helper classes read these
 * properties through the getters to filter, index and copy beans.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.seine.ObjectFateDto;
import fr.caldalio.observe.services.dto.referential.seine.ObjectOperationDto;
import fr.caldalio.observe.services.dto.referential.seine.ObjectTypeDto;

public abstract class GeneratedFloatingObjectDto extends CommentableDto {

    /**
     * The constants are the names passed to firePropertyChange, and each equals its field name.
     */
    public static final String PROPERTY_DAYS_AT_SEA_COUNT = "daysAtSeaCount";

    public static final String PROPERTY_SUPPORT_VESSEL_NAME = "supportVesselName";

    public static final String PROPERTY_OBJECT_TYPE = "objectType";

    public static final String PROPERTY_OBJECT_OPERATION = "objectOperation";

    public static final String PROPERTY_OBJECT_FATE = "objectFate";

    private static final long serialVersionUID = 4121187715350868579L;

    /**
     * Boxed, so null can be stored and is distinct from zero.
     */
    protected Integer daysAtSeaCount;

    protected String supportVesselName;

    /**
     * Referential links are held as ReferentialReference values typed by the referential DTO they
     * point to, not as the DTOs themselves.
     */
    protected ReferentialReference<ObjectTypeDto> objectType;

    protected ReferentialReference<ObjectOperationDto> objectOperation;

    protected ReferentialReference<ObjectFateDto> objectFate;

    public Integer getDaysAtSeaCount() {
        return daysAtSeaCount;
    }

    public void setDaysAtSeaCount(Integer daysAtSeaCount) {
        // The old value is captured before the assignment so the event can report it;
        // firePropertyChange is called even when the new value equals the old one.
        Integer oldValue = getDaysAtSeaCount();
        this.daysAtSeaCount = daysAtSeaCount;
        firePropertyChange(PROPERTY_DAYS_AT_SEA_COUNT, oldValue, daysAtSeaCount);
    }

    public String getSupportVesselName() {
        return supportVesselName;
    }

    public void setSupportVesselName(String supportVesselName) {
        String oldValue = getSupportVesselName();
        this.supportVesselName = supportVesselName;
        firePropertyChange(PROPERTY_SUPPORT_VESSEL_NAME, oldValue, supportVesselName);
    }

    public ReferentialReference<ObjectTypeDto> getObjectType() {
        return objectType;
    }

    public void setObjectType(ReferentialReference<ObjectTypeDto> objectType) {
        // Same order as the other setters: read the old reference, assign, then notify.
        ReferentialReference<ObjectTypeDto> oldValue = getObjectType();
        this.objectType = objectType;
        firePropertyChange(PROPERTY_OBJECT_TYPE, oldValue, objectType);
    }

    public ReferentialReference<ObjectOperationDto> getObjectOperation() {
        return objectOperation;
    }

    public void setObjectOperation(ReferentialReference<ObjectOperationDto> objectOperation) {
        ReferentialReference<ObjectOperationDto> oldValue = getObjectOperation();
        this.objectOperation = objectOperation;
        firePropertyChange(PROPERTY_OBJECT_OPERATION, oldValue, objectOperation);
    }

    public ReferentialReference<ObjectFateDto> getObjectFate() {
        return objectFate;
    }

    public void setObjectFate(ReferentialReference<ObjectFateDto> objectFate) {
        ReferentialReference<ObjectFateDto> oldValue = getObjectFate();
        this.objectFate = objectFate;
        firePropertyChange(PROPERTY_OBJECT_FATE, oldValue, objectFate);
    }

}
