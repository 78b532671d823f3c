/*
 * Holds one bait entry of a composition: a proportion, the size and weight of one bait, and
 * references to a bait setting status and a bait type. Each setter reads the old value through its
 * getter, stores the new one, then passes the PROPERTY_ name with the old and new values to the
 * inherited firePropertyChange.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.BaitSettingStatusDto;
import fr.caldalio.observe.services.dto.referential.longline.BaitTypeDto;

public abstract class GeneratedBaitsCompositionDto extends DataDto {

    /**
     * Part of the serialized form: changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3699051655495378591L;

    /**
     * Each PROPERTY_ string equals the property name that JavaBeans naming derives from its getter
     * and setter, so renaming a field means changing the matching constant too.
     */
    public static final String PROPERTY_PROPORTION = "proportion";

    public static final String PROPERTY_INDIVIDUAL_SIZE = "individualSize";

    public static final String PROPERTY_INDIVIDUAL_WEIGHT = "individualWeight";

    public static final String PROPERTY_BAIT_SETTING_STATUS = "baitSettingStatus";

    public static final String PROPERTY_BAIT_TYPE = "baitType";

    /**
     * All fields are boxed types or references, so each can be null and stays null until its
     * setter runs.
     */
    protected Integer proportion;

    protected Integer individualSize;

    protected Float individualWeight;

    protected ReferentialReference<BaitSettingStatusDto> baitSettingStatus;

    protected ReferentialReference<BaitTypeDto> baitType;

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        // The old value is read before the assignment, since reading it afterwards would pass the
        // new value twice. It is read through the getter, so a subclass that overrides
        // getProportion changes what is reported as old.
        Integer oldValue = getProportion();
        this.proportion = proportion;
        firePropertyChange(PROPERTY_PROPORTION, oldValue, proportion);
    }

    public Integer getIndividualSize() {
        return individualSize;
    }

    public void setIndividualSize(Integer individualSize) {
        Integer oldValue = getIndividualSize();
        this.individualSize = individualSize;
        firePropertyChange(PROPERTY_INDIVIDUAL_SIZE, oldValue, individualSize);
    }

    public Float getIndividualWeight() {
        return individualWeight;
    }

    public void setIndividualWeight(Float individualWeight) {
        Float oldValue = getIndividualWeight();
        this.individualWeight = individualWeight;
        firePropertyChange(PROPERTY_INDIVIDUAL_WEIGHT, oldValue, individualWeight);
    }

    public ReferentialReference<BaitSettingStatusDto> getBaitSettingStatus() {
        return baitSettingStatus;
    }

    public void setBaitSettingStatus(ReferentialReference<BaitSettingStatusDto> baitSettingStatus) {
        ReferentialReference<BaitSettingStatusDto> oldValue = getBaitSettingStatus();
        this.baitSettingStatus = baitSettingStatus;
        firePropertyChange(PROPERTY_BAIT_SETTING_STATUS, oldValue, baitSettingStatus);
    }

    public ReferentialReference<BaitTypeDto> getBaitType() {
        return baitType;
    }

    public void setBaitType(ReferentialReference<BaitTypeDto> baitType) {
        ReferentialReference<BaitTypeDto> oldValue = getBaitType();
        this.baitType = baitType;
        firePropertyChange(PROPERTY_BAIT_TYPE, oldValue, baitType);
    }
}
