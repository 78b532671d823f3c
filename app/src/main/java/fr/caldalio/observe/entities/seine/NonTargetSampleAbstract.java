/*
 * Stores a NonTargetSample's NonTargetLength records and wraps every change in pre-write and
 * post-write events. All mutators share one field that is created lazily. The query methods treat
 * a null field as empty, and visiting covers inherited properties before this set.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;

import java.util.HashSet;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link NonTargetSample} and their accessors, which fire the read and write events.
 */
public abstract class NonTargetSampleAbstract extends CommentableEntityImpl implements NonTargetSample {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the first add, which creates a HashSet, or until the set method stores the
     * caller's Set itself.
     */
    protected Set<NonTargetLength> nonTargetLength;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited first, then this set together with its element type.
        super.accept0(visitor);
        visitor.visit(this, "nonTargetLength", Set.class, NonTargetLength.class, nonTargetLength);
    }

    @Override
    public void addNonTargetLength(NonTargetLength nonTargetLength) {
        fireOnPreWrite("nonTargetLength", null, nonTargetLength);
        if (this.nonTargetLength == null) {
            this.nonTargetLength = new HashSet<NonTargetLength>();
        }
        this.nonTargetLength.add(nonTargetLength);
        // Passes the size after adding: adding a third length to two gives 3, while re-adding one
        // already in the Set leaves 2 and still fires both events.
        fireOnPostWrite("nonTargetLength", this.nonTargetLength.size(), null, nonTargetLength);
    }

    @Override
    public void addAllNonTargetLength(Iterable<NonTargetLength> nonTargetLength) {
        if (nonTargetLength == null) {
            return;
        }
        for (NonTargetLength item : nonTargetLength) {
            addNonTargetLength(item);
        }
    }

    @Override
    public void setNonTargetLength(Set<NonTargetLength> nonTargetLength) {
        // Snapshot of the old contents so listeners get the prior set as a separate copy, while
        // the new set is stored by reference.
        Set<NonTargetLength> oldValue = (this.nonTargetLength != null ? new HashSet<NonTargetLength>(this.nonTargetLength) : null);
        fireOnPreWrite("nonTargetLength", oldValue, nonTargetLength);
        this.nonTargetLength = nonTargetLength;
        fireOnPostWrite("nonTargetLength", oldValue, nonTargetLength);
    }

    @Override
    public void removeNonTargetLength(NonTargetLength nonTargetLength) {
        // Fires before the membership check, so listeners receive it even when the call then
        // throws.
        fireOnPreWrite("nonTargetLength", nonTargetLength, null);
        if (this.nonTargetLength == null || !this.nonTargetLength.remove(nonTargetLength)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Adds one back to report the size before removal, matching add: removing from three
        // leaves 2, reported as 3.
        fireOnPostWrite("nonTargetLength", this.nonTargetLength.size() + 1, nonTargetLength, null);
    }

    @Override
    public void clearNonTargetLength() {
        if (this.nonTargetLength == null) {
            return;
        }
        Set<NonTargetLength> oldValue = new HashSet<NonTargetLength>(this.nonTargetLength);
        // The copy is needed because clear empties the live set in place; pre-write gets that set
        // before emptying, post-write the same instance after.
        fireOnPreWrite("nonTargetLength", oldValue, this.nonTargetLength);
        this.nonTargetLength.clear();
        fireOnPostWrite("nonTargetLength", oldValue, this.nonTargetLength);
    }

    @Override
    public Set<NonTargetLength> getNonTargetLength() {
        // Returns the live set, or null before any add, and fires no read events.
        return this.nonTargetLength;
    }

    @Override
    public int sizeNonTargetLength() {
        return nonTargetLength == null ? 0 : nonTargetLength.size();
    }

    @Override
    public boolean isNonTargetLengthEmpty() {
        return sizeNonTargetLength() == 0;
    }

    @Override
    public boolean containsNonTargetLength(NonTargetLength nonTargetLength) {
        return this.nonTargetLength != null && this.nonTargetLength.contains(nonTargetLength);
    }
}
