/*
 * Holds the three TdrRecord fields behind accessors that announce every access to listeners. Each
 * setter captures the old value, fires a pre-write event, assigns, then fires a post-write event.
 * Each getter reads the field between a pre-read and a post-read event. accept walks the inherited
 * properties and then these three for a TopiaEntityVisitor, bracketed by one start and one end
 * call.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;

import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link TdrRecord} and their accessors, which fire the read and write events.
 */
public abstract class TdrRecordAbstract extends ObserveDataEntityImpl implements TdrRecord {

    private static final long serialVersionUID = 1L;

    protected Date timeStamp;

    protected Float temperature;

    protected Float depth;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // start and end wrap the whole walk, so a visitor sees this entity open once, every
        // property, then close once.
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited before timeStamp, temperature and depth, in that order.
        super.accept0(visitor);
        visitor.visit(this, "timeStamp", Date.class, timeStamp);
        visitor.visit(this, "temperature", Float.class, temperature);
        visitor.visit(this, "depth", Float.class, depth);
    }

    @Override
    public void setTimeStamp(Date timeStamp) {
        // The previous value is read before the assignment so both events carry it; no equality
        // check is made, so setting the current value still fires both events.
        Date oldValue = this.timeStamp;
        fireOnPreWrite("timeStamp", oldValue, timeStamp);
        this.timeStamp = timeStamp;
        fireOnPostWrite("timeStamp", oldValue, timeStamp);
    }

    @Override
    public Date getTimeStamp() {
        fireOnPreRead("timeStamp", timeStamp);
        // The value returned is the one read between the two read events.
        Date result = timeStamp;
        fireOnPostRead("timeStamp", timeStamp);
        return result;
    }

    @Override
    public void setTemperature(Float temperature) {
        Float oldValue = this.temperature;
        fireOnPreWrite("temperature", oldValue, temperature);
        this.temperature = temperature;
        fireOnPostWrite("temperature", oldValue, temperature);
    }

    @Override
    public Float getTemperature() {
        fireOnPreRead("temperature", temperature);
        Float result = temperature;
        fireOnPostRead("temperature", temperature);
        return result;
    }

    @Override
    public void setDepth(Float depth) {
        Float oldValue = this.depth;
        fireOnPreWrite("depth", oldValue, depth);
        this.depth = depth;
        fireOnPostWrite("depth", oldValue, depth);
    }

    @Override
    public Float getDepth() {
        fireOnPreRead("depth", depth);
        Float result = depth;
        fireOnPostRead("depth", depth);
        return result;
    }
}
