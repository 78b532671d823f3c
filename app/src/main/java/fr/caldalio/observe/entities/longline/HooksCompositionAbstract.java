/*
 * Holds the four hooks composition fields and wraps every getter and setter in read or write
 * events, so listeners see each access together with its value. A visitor walks the inherited
 * properties first and then these four fields in a fixed order, framed by start and end calls.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link HooksComposition} and their accessors, which fire the read and write events.
 */
public abstract class HooksCompositionAbstract extends ObserveDataEntityImpl implements HooksComposition {

    /**
     * Serialization version of this class; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    protected Integer proportion;

    protected Integer hookOffset;

    protected HookType hookType;

    protected HookSize hookSize;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // start and end frame accept0 so a visitor can tell where this entity's properties begin
        // and end.
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited before proportion, hookOffset, hookType and hookSize,
        // in that order.
        super.accept0(visitor);
        visitor.visit(this, "proportion", Integer.class, proportion);
        visitor.visit(this, "hookOffset", Integer.class, hookOffset);
        visitor.visit(this, "hookType", HookType.class, hookType);
        visitor.visit(this, "hookSize", HookSize.class, hookSize);
    }

    @Override
    public void setProportion(Integer proportion) {
        // The old value is captured before the assignment so both write events receive the old and
        // new values; a null argument is stored as is.
        Integer oldValue = this.proportion;
        fireOnPreWrite("proportion", oldValue, proportion);
        this.proportion = proportion;
        fireOnPostWrite("proportion", oldValue, proportion);
    }

    @Override
    public Integer getProportion() {
        fireOnPreRead("proportion", proportion);
        // The value is read between the pre-read and post-read events, and both events get the
        // field's current value.
        Integer result = proportion;
        fireOnPostRead("proportion", proportion);
        return result;
    }

    @Override
    public void setHookOffset(Integer hookOffset) {
        Integer oldValue = this.hookOffset;
        fireOnPreWrite("hookOffset", oldValue, hookOffset);
        this.hookOffset = hookOffset;
        fireOnPostWrite("hookOffset", oldValue, hookOffset);
    }

    @Override
    public Integer getHookOffset() {
        fireOnPreRead("hookOffset", hookOffset);
        Integer result = hookOffset;
        fireOnPostRead("hookOffset", hookOffset);
        return result;
    }

    @Override
    public void setHookType(HookType hookType) {
        // Same write pattern for the HookType reference: both events receive the previous
        // reference along with the new one.
        HookType oldValue = this.hookType;
        fireOnPreWrite("hookType", oldValue, hookType);
        this.hookType = hookType;
        fireOnPostWrite("hookType", oldValue, hookType);
    }

    @Override
    public HookType getHookType() {
        fireOnPreRead("hookType", hookType);
        HookType result = hookType;
        fireOnPostRead("hookType", hookType);
        return result;
    }

    @Override
    public void setHookSize(HookSize hookSize) {
        HookSize oldValue = this.hookSize;
        fireOnPreWrite("hookSize", oldValue, hookSize);
        this.hookSize = hookSize;
        fireOnPostWrite("hookSize", oldValue, hookSize);
    }

    @Override
    public HookSize getHookSize() {
        fireOnPreRead("hookSize", hookSize);
        HookSize result = hookSize;
        fireOnPostRead("hookSize", hookSize);
        return result;
    }
}
