/*
 * Holds two label strings on top of the inherited ReferentialDto state. Each setter reads the old
 * value through its getter, assigns the new one, then calls the inherited firePropertyChange under
 * the matching PROPERTY_ name.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedVesselSizeCategoryDto extends ReferentialDto {

    /** Name of the property {@link #capacityLabel} */
    public static final String PROPERTY_CAPACITY_LABEL = "capacityLabel";

    /** Name of the property {@link #gaugeLabel} */
    public static final String PROPERTY_GAUGE_LABEL = "gaugeLabel";

    /**
     * Fixed serialization identifier; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 4135822219462337124L;

    protected String capacityLabel;

    protected String gaugeLabel;

    public String getCapacityLabel() {
        return capacityLabel;
    }

    public void setCapacityLabel(String capacityLabel) {
        String oldValue = getCapacityLabel();
        this.capacityLabel = capacityLabel;
        firePropertyChange(PROPERTY_CAPACITY_LABEL, oldValue, capacityLabel);
    }

    public String getGaugeLabel() {
        return gaugeLabel;
    }

    public void setGaugeLabel(String gaugeLabel) {
        String oldValue = getGaugeLabel();
        this.gaugeLabel = gaugeLabel;
        firePropertyChange(PROPERTY_GAUGE_LABEL, oldValue, gaugeLabel);
    }

}
