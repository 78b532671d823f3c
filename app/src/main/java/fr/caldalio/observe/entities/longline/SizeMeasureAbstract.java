/*
 * Stores the two SizeMeasure properties and wraps each access in listener events. Setters fire a
 * pre-write with the old and new value, assign, then fire a post-write. Getters fire a pre-read
 * and a post-read around the read. accept hands both properties to a TopiaEntityVisitor after the
 * properties visited by ObserveDataEntityImpl.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link SizeMeasure} and their accessors, which fire the read and write events.
 */
public abstract class SizeMeasureAbstract extends ObserveDataEntityImpl implements SizeMeasure {

    private static final long serialVersionUID = 1L;

    protected Float size;

    protected SizeMeasureType sizeMeasureType;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // accept0 sits between start and end, so a visitor receives this entity's properties
        // between its own start and end calls.
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "size", Float.class, size);
        visitor.visit(this, "sizeMeasureType", SizeMeasureType.class, sizeMeasureType);
    }

    @Override
    public void setSize(Float size) {
        // The old value is captured before the assignment, so the pre-write and post-write events
        // report the same old and new pair.
        Float oldValue = this.size;
        fireOnPreWrite("size", oldValue, size);
        this.size = size;
        fireOnPostWrite("size", oldValue, size);
    }

    @Override
    public Float getSize() {
        fireOnPreRead("size", size);
        Float result = size;
        fireOnPostRead("size", size);
        return result;
    }

    @Override
    public void setSizeMeasureType(SizeMeasureType sizeMeasureType) {
        SizeMeasureType oldValue = this.sizeMeasureType;
        fireOnPreWrite("sizeMeasureType", oldValue, sizeMeasureType);
        this.sizeMeasureType = sizeMeasureType;
        fireOnPostWrite("sizeMeasureType", oldValue, sizeMeasureType);
    }

    @Override
    public SizeMeasureType getSizeMeasureType() {
        fireOnPreRead("sizeMeasureType", sizeMeasureType);
        SizeMeasureType result = sizeMeasureType;
        fireOnPostRead("sizeMeasureType", sizeMeasureType);
        return result;
    }
}
