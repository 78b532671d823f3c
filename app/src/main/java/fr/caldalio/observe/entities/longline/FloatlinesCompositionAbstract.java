/*
 * Stores one floatline composition entry, made of a length, a proportion and a line type. Each
 * getter and setter is routed through the inherited read and write listener hooks. A write passes
 * the old and new value to a pre-write hook, assigns, then passes the same pair to a post-write
 * hook. Reads fire hooks on both sides of the read. accept lets a TopiaEntityVisitor walk
 * inherited properties first, then these three.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

public abstract class FloatlinesCompositionAbstract extends ObserveDataEntityImpl implements FloatlinesComposition {

	/**
	 * Longueur de la ligne flottante en mètre linéaire
	 */
	protected Float length;

	/**
	 * Proportion d'utilisation de ce type de ligne flottante
	 */
	protected Integer proportion;

	/**
	 * Type (matériau et mécanisme au point de contact avec la ligne mère) de ligne flottante mouillée au cours de calée
	 */
	protected LineType lineType;

	/**
	 * An explicit serial version means the serialized form does not depend on a computed class
	 * version.
	 */
	private static final long serialVersionUID = 3559585548453752883L;

	@Override
	public void accept(TopiaEntityVisitor visitor) throws TopiaException {
		visitor.start(this);
		// Runs between start and end, so the visitor sees every property inside this entity's
		// bracket.
		this.accept0(visitor);
		visitor.end(this);
	}

	@Override
	protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
		// Inherited properties are visited first, then length, proportion and lineType in that
		// order.
		super.accept0(visitor);
		visitor.visit(this, "length", Float.class, this.length);
		visitor.visit(this, "proportion", Integer.class, this.proportion);
		visitor.visit(this, "lineType", LineType.class, this.lineType);
	}

	@Override
	public void setLength(Float length) {
		// Any value, including null or a negative length, is stored as given. The old value is
		// kept so both hooks get the same pair.
		Float oldValue = this.length;
		this.fireOnPreWrite(FloatlinesComposition.PROPERTY_LENGTH, oldValue, length);
		this.length = length;
		this.fireOnPostWrite(FloatlinesComposition.PROPERTY_LENGTH, oldValue, length);
	}

	@Override
	public Float getLength() {
		this.fireOnPreRead(FloatlinesComposition.PROPERTY_LENGTH, this.length);
		Float result = this.length;
		this.fireOnPostRead(FloatlinesComposition.PROPERTY_LENGTH, this.length);
		return result;
	}

	@Override
	public void setProportion(Integer proportion) {
		Integer oldValue = this.proportion;
		this.fireOnPreWrite(FloatlinesComposition.PROPERTY_PROPORTION, oldValue, proportion);
		this.proportion = proportion;
		this.fireOnPostWrite(FloatlinesComposition.PROPERTY_PROPORTION, oldValue, proportion);
	}

	@Override
	public Integer getProportion() {
		this.fireOnPreRead(FloatlinesComposition.PROPERTY_PROPORTION, this.proportion);
		Integer result = this.proportion;
		this.fireOnPostRead(FloatlinesComposition.PROPERTY_PROPORTION, this.proportion);
		return result;
	}

	@Override
	public void setLineType(LineType lineType) {
		LineType oldValue = this.lineType;
		this.fireOnPreWrite(FloatlinesComposition.PROPERTY_LINE_TYPE, oldValue, lineType);
		this.lineType = lineType;
		this.fireOnPostWrite(FloatlinesComposition.PROPERTY_LINE_TYPE, oldValue, lineType);
	}

	@Override
	public LineType getLineType() {
		this.fireOnPreRead(FloatlinesComposition.PROPERTY_LINE_TYPE, this.lineType);
		LineType result = this.lineType;
		this.fireOnPostRead(FloatlinesComposition.PROPERTY_LINE_TYPE, this.lineType);
		return result;
	}

}
