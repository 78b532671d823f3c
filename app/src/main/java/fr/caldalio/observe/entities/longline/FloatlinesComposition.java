package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * During the fishing operation, 2 lines coexist :
 * * a main line
 * * and a secondary line : the floatline.
 * The length and percentage of each floatline type is recorded as a trip characteristic
 */
public interface FloatlinesComposition extends ObserveDataEntity, ListenableTopiaEntity {

	/**
	 * Listener property names; keep them equal to the field names given to the visitor.
	 */
	String PROPERTY_LENGTH = "length";

	String PROPERTY_PROPORTION = "proportion";

	String PROPERTY_LINE_TYPE = "lineType";

	void setLength(Float length);

	Float getLength();

	/**
	 * Proportion is an Integer; no range is checked at this level.
	 */
	void setProportion(Integer proportion);

	Integer getProportion();

	void setLineType(LineType lineType);

	LineType getLineType();

}
