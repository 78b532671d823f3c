/*
 * Stores a seine gear measurement as a string value and a gear characteristic reference. Each
 * setter fires pre-write and post-write events around the assignment, and each getter fires
 * pre-read and post-read events, using the property-name constants from the interface. accept lets
 * a visitor walk the inherited properties first and then these two.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Cette classe porte les mesures physique sur un type d'équipement.
 */
public abstract class GearUseFeaturesMeasurementSeineAbstract extends ObserveDataEntityImpl implements GearUseFeaturesMeasurementSeine {

    private static final long serialVersionUID = 3991989587889108788L;

    /**
     * Valeur de la mesure.
     */
    protected String measurementValue;

    /**
     * Type de mesure. Par exemple pour une sonde on peut indiquer la profondeur
     * de cette sonde ainsi que la verticalisation de la remontée.
     */
    protected GearCaracteristic gearCaracteristic;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * super.accept0 runs first, so the inherited properties are visited before the value and the
     * characteristic.
     */
    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "measurementValue", String.class, measurementValue);
        visitor.visit(this, "gearCaracteristic", GearCaracteristic.class, gearCaracteristic);
    }

    @Override
    public void setMeasurementValue(String measurementValue) {
        // The old value is captured first so that both events report the transition.
        String oldValue = this.measurementValue;
        fireOnPreWrite(PROPERTY_MEASUREMENT_VALUE, oldValue, measurementValue);
        this.measurementValue = measurementValue;
        fireOnPostWrite(PROPERTY_MEASUREMENT_VALUE, oldValue, measurementValue);
    }

    @Override
    public String getMeasurementValue() {
        // The result is read before post-read fires, so listeners cannot change the returned
        // value.
        fireOnPreRead(PROPERTY_MEASUREMENT_VALUE, measurementValue);
        String result = this.measurementValue;
        fireOnPostRead(PROPERTY_MEASUREMENT_VALUE, measurementValue);
        return result;
    }

    @Override
    public void setGearCaracteristic(GearCaracteristic gearCaracteristic) {
        GearCaracteristic oldValue = this.gearCaracteristic;
        fireOnPreWrite(PROPERTY_GEAR_CARACTERISTIC, oldValue, gearCaracteristic);
        this.gearCaracteristic = gearCaracteristic;
        fireOnPostWrite(PROPERTY_GEAR_CARACTERISTIC, oldValue, gearCaracteristic);
    }

    @Override
    public GearCaracteristic getGearCaracteristic() {
        fireOnPreRead(PROPERTY_GEAR_CARACTERISTIC, gearCaracteristic);
        GearCaracteristic result = this.gearCaracteristic;
        fireOnPostRead(PROPERTY_GEAR_CARACTERISTIC, gearCaracteristic);
        return result;
    }
}
