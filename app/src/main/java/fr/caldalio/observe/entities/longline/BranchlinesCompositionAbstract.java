/*
 * Stores the four branchline composition properties as fields and sends every read and write
 * through inherited event hooks. Each accessor fires a pre event before touching the field and a
 * post event after it. accept walks the entity with a visitor in this order: start, the inherited
 * properties through super.accept0, these four properties, then end. BranchlinesCompositionImpl
 * extends this class without adding members.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

public abstract class BranchlinesCompositionAbstract extends ObserveDataEntityImpl implements BranchlinesComposition {

    /**
     * Changing this value makes instances serialized under the current value unreadable by Java
     * serialization.
     */
    private static final long serialVersionUID = 7161349245243044149L;

    /**
     * The fields are protected, so subclasses can assign them directly, and doing so skips the
     * read and write events that the accessors fire.
     */
    protected Float length;
    protected Integer proportion;
    protected LineType topType;
    protected LineType tracelineType;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // The superclass is visited first, so inherited properties come before these four. The
        // Class argument gives the visitor the declared type even when the value is null.
        super.accept0(visitor);
        visitor.visit(this, "length", Float.class, length);
        visitor.visit(this, "proportion", Integer.class, proportion);
        visitor.visit(this, "topType", LineType.class, topType);
        visitor.visit(this, "tracelineType", LineType.class, tracelineType);
    }

    @Override
    public void setLength(Float length) {
        // The old value is captured before the assignment so that the pre-write and post-write
        // events receive the same old/new pair.
        Float oldValue = this.length;
        fireOnPreWrite(PROPERTY_LENGTH, oldValue, length);
        this.length = length;
        fireOnPostWrite(PROPERTY_LENGTH, oldValue, length);
    }

    @Override
    public Float getLength() {
        fireOnPreRead(PROPERTY_LENGTH, length);
        // The result is read after the pre-read event, so the value returned is whatever the field
        // holds once that event has been handled.
        Float result = this.length;
        fireOnPostRead(PROPERTY_LENGTH, length);
        return result;
    }

    @Override
    public void setProportion(Integer proportion) {
        Integer oldValue = this.proportion;
        fireOnPreWrite(PROPERTY_PROPORTION, oldValue, proportion);
        this.proportion = proportion;
        fireOnPostWrite(PROPERTY_PROPORTION, oldValue, proportion);
    }

    @Override
    public Integer getProportion() {
        fireOnPreRead(PROPERTY_PROPORTION, proportion);
        Integer result = this.proportion;
        fireOnPostRead(PROPERTY_PROPORTION, proportion);
        return result;
    }

    @Override
    public void setTopType(LineType topType) {
        LineType oldValue = this.topType;
        fireOnPreWrite(PROPERTY_TOP_TYPE, oldValue, topType);
        this.topType = topType;
        fireOnPostWrite(PROPERTY_TOP_TYPE, oldValue, topType);
    }

    @Override
    public LineType getTopType() {
        fireOnPreRead(PROPERTY_TOP_TYPE, topType);
        LineType result = this.topType;
        fireOnPostRead(PROPERTY_TOP_TYPE, topType);
        return result;
    }

    @Override
    public void setTracelineType(LineType tracelineType) {
        LineType oldValue = this.tracelineType;
        fireOnPreWrite(PROPERTY_TRACELINE_TYPE, oldValue, tracelineType);
        this.tracelineType = tracelineType;
        fireOnPostWrite(PROPERTY_TRACELINE_TYPE, oldValue, tracelineType);
    }

    @Override
    public LineType getTracelineType() {
        fireOnPreRead(PROPERTY_TRACELINE_TYPE, tracelineType);
        LineType result = this.tracelineType;
        fireOnPostRead(PROPERTY_TRACELINE_TYPE, tracelineType);
        return result;
    }
}
