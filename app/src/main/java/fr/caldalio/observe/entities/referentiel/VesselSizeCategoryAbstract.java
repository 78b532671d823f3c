/*
 * Stores the two text labels of a vessel size category and routes every access through the
 * inherited event hooks. Setters capture the old value and fire pre-write, assign, then fire
 * post-write; getters fire pre-read and post-read around the copy they return. The visitor walk
 * adds both labels after the inherited properties, bracketed by start and end.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link VesselSizeCategory} and their accessors, which fire the read and write events.
 */
public abstract class VesselSizeCategoryAbstract extends ObserveReferentialEntityImpl implements VesselSizeCategory {

    private static final long serialVersionUID = 1L;

    /**
     * Read directly by accept0, so visiting the entity fires no read events.
     */
    protected String capacityLabel;

    protected String gaugeLabel;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // These names match PROPERTY_CAPACITY_LABEL and PROPERTY_GAUGE_LABEL of the interface.
        visitor.visit(this, "capacityLabel", String.class, capacityLabel);
        visitor.visit(this, "gaugeLabel", String.class, gaugeLabel);
    }

    @Override
    public void setCapacityLabel(String capacityLabel) {
        // Writing the same label again still fires both events, since no comparison is made.
        String oldValue = this.capacityLabel;
        fireOnPreWrite("capacityLabel", oldValue, capacityLabel);
        this.capacityLabel = capacityLabel;
        fireOnPostWrite("capacityLabel", oldValue, capacityLabel);
    }

    @Override
    public String getCapacityLabel() {
        fireOnPreRead("capacityLabel", capacityLabel);
        String result = capacityLabel;
        fireOnPostRead("capacityLabel", capacityLabel);
        return result;
    }

    @Override
    public void setGaugeLabel(String gaugeLabel) {
        String oldValue = this.gaugeLabel;
        fireOnPreWrite("gaugeLabel", oldValue, gaugeLabel);
        this.gaugeLabel = gaugeLabel;
        fireOnPostWrite("gaugeLabel", oldValue, gaugeLabel);
    }

    @Override
    public String getGaugeLabel() {
        fireOnPreRead("gaugeLabel", gaugeLabel);
        String result = gaugeLabel;
        fireOnPostRead("gaugeLabel", gaugeLabel);
        return result;
    }
}
