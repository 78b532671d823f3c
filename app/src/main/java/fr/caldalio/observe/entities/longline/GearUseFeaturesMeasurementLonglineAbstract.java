/*
 * Holds a measurement value and its gear characteristic, passing every access through the
 * inherited listener hooks. Setters fire pre-write with the old and new value, assign, then fire
 * post-write with the same pair. Getters fire pre-read and post-read around the read. accept lets
 * a TopiaEntityVisitor see inherited properties first, then measurementValue and
 * gearCaracteristic.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

public abstract class GearUseFeaturesMeasurementLonglineAbstract extends ObserveDataEntityImpl implements GearUseFeaturesMeasurementLongline {

	/**
	 * Valeur associée à la mesure (unité mentionnée dans le code référentiel)
	 */
	protected String measurementValue;

	/**
	 * Caractéristique mesuré
	 */
	protected GearCaracteristic gearCaracteristic;

	/**
	 * An explicit serial version means the serialized form does not depend on a computed value.
	 */
	private static final long serialVersionUID = 3631081497386103601L;

	@Override
	public void accept(TopiaEntityVisitor visitor) throws TopiaException {
		visitor.start(this);
		// Runs between start and end, so the visitor receives all properties inside this entity's
		// bracket.
		this.accept0(visitor);
		visitor.end(this);
	}

	@Override
	protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
		super.accept0(visitor);
		visitor.visit(this, "measurementValue", String.class, this.measurementValue);
		visitor.visit(this, "gearCaracteristic", GearCaracteristic.class, this.gearCaracteristic);
	}

	@Override
	public void setMeasurementValue(String measurementValue) {
		// Any string, including null or empty, is stored as given. The old value is kept so both
		// hooks get the same pair.
		String oldValue = this.measurementValue;
		this.fireOnPreWrite(GearUseFeaturesMeasurementLongline.PROPERTY_MEASUREMENT_VALUE, oldValue, measurementValue);
		this.measurementValue = measurementValue;
		this.fireOnPostWrite(GearUseFeaturesMeasurementLongline.PROPERTY_MEASUREMENT_VALUE, oldValue, measurementValue);
	}

	@Override
	public String getMeasurementValue() {
		// Both hooks get the current value, and the result is read between them.
		this.fireOnPreRead(GearUseFeaturesMeasurementLongline.PROPERTY_MEASUREMENT_VALUE, this.measurementValue);
		String result = this.measurementValue;
		this.fireOnPostRead(GearUseFeaturesMeasurementLongline.PROPERTY_MEASUREMENT_VALUE, this.measurementValue);
		return result;
	}

	@Override
	public void setGearCaracteristic(GearCaracteristic gearCaracteristic) {
		GearCaracteristic oldValue = this.gearCaracteristic;
		this.fireOnPreWrite(GearUseFeaturesMeasurementLongline.PROPERTY_GEAR_CARACTERISTIC, oldValue, gearCaracteristic);
		this.gearCaracteristic = gearCaracteristic;
		this.fireOnPostWrite(GearUseFeaturesMeasurementLongline.PROPERTY_GEAR_CARACTERISTIC, oldValue, gearCaracteristic);
	}

	@Override
	public GearCaracteristic getGearCaracteristic() {
		this.fireOnPreRead(GearUseFeaturesMeasurementLongline.PROPERTY_GEAR_CARACTERISTIC, this.gearCaracteristic);
		GearCaracteristic result = this.gearCaracteristic;
		this.fireOnPostRead(GearUseFeaturesMeasurementLongline.PROPERTY_GEAR_CARACTERISTIC, this.gearCaracteristic);
		return result;
	}

}
