/*
 * Abstract referential DTO holding a brand name whose changes are reported to property-change
 * listeners.
 */
package fr.caldalio.observe.services.dto.referential.longline;

import fr.caldalio.observe.services.dto.referential.ReferentialDto;

public abstract class GeneratedSensorBrandDto extends ReferentialDto {

    public static final String PROPERTY_BRAND_NAME = "brandName";

    private static final long serialVersionUID = 7234525034050040675L;

    protected String brandName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        // The old value is read before the field is overwritten so listeners receive both the
        // previous and the new name.
        String oldValue = getBrandName();
        this.brandName = brandName;
        this.firePropertyChange("brandName", oldValue, brandName);
    }

}
