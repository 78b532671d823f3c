/*
 * Declares the accessors of a branchline composition entry: a Float length, an Integer proportion
 * and two LineType references, one for the top and one for the traceline. Each property also has a
 * String name constant.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface BranchlinesComposition extends ObserveDataEntity, ListenableTopiaEntity {
    String PROPERTY_LENGTH = "length";
    String PROPERTY_PROPORTION = "proportion";
    String PROPERTY_TOP_TYPE = "topType";
    String PROPERTY_TRACELINE_TYPE = "tracelineType";

    void setLength(Float length);

    Float getLength();

    void setProportion(Integer proportion);

    Integer getProportion();

    void setTopType(LineType topType);

    LineType getTopType();

    void setTracelineType(LineType tracelineType);

    LineType getTracelineType();
}
