/*
 * Implements the sample entity and keeps its lengths in a lazily created HashSet, which stays null
 * until the first add or setTargetLength. Add, remove and clear keep each TargetLength's
 * targetSample back-reference in step. Scalar accessors wrap reads and writes in pre and post
 * events; collection changes fire write events that carry an element or a size. Every query method
 * treats a null set as empty.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;

import java.util.HashSet;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Un échantillonnage des thonidés.
 */
public abstract class TargetSampleAbstract extends CommentableEntityImpl implements TargetSample {

    private static final long serialVersionUID = 3762588582207120951L;

    protected String nature;

    protected Boolean discarded;

    protected Set<TargetLength> targetLength;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "nature", String.class, nature);
        visitor.visit(this, "discarded", Boolean.class, discarded);
        visitor.visit(this, "targetLength", Set.class, TargetLength.class, targetLength);
    }

    @Override
    public void setNature(String nature) {
        String oldValue = this.nature;
        fireOnPreWrite("nature", oldValue, nature);
        this.nature = nature;
        fireOnPostWrite("nature", oldValue, nature);
    }

    @Override
    public String getNature() {
        fireOnPreRead("nature", this.nature);
        String result = this.nature;
        fireOnPostRead("nature", this.nature);
        return result;
    }

    @Override
    public void setDiscarded(Boolean discarded) {
        Boolean oldValue = this.discarded;
        fireOnPreWrite("discarded", oldValue, discarded);
        this.discarded = discarded;
        fireOnPostWrite("discarded", oldValue, discarded);
    }

    @Override
    public Boolean getDiscarded() {
        fireOnPreRead("discarded", this.discarded);
        Boolean result = this.discarded;
        fireOnPostRead("discarded", this.discarded);
        return result;
    }

    @Override
    public void addTargetLength(TargetLength targetLength) {
        // The pre-write event fires before the argument is used, so a null argument raises
        // NullPointerException at setTargetSample after the event has already fired.
        fireOnPreWrite("targetLength", null, targetLength);
        if (this.targetLength == null) {
            this.targetLength = new HashSet<TargetLength>();
        }
        // The back-reference is set even when an equal element is already present; the HashSet
        // then keeps its size, and the post-write event reports that unchanged size.
        targetLength.setTargetSample(this);
        this.targetLength.add(targetLength);
        // The second argument is the set size after insertion, for example 1 for the first length
        // added to an empty sample.
        fireOnPostWrite("targetLength", this.targetLength.size(), null, targetLength);
    }

    @Override
    public void addAllTargetLength(Iterable<TargetLength> targetLength) {
        if (targetLength == null) {
            return;
        }
        for (TargetLength item : targetLength) {
            // Each item goes through addTargetLength, so one pair of events fires per item; a null
            // iterable adds nothing and fires nothing.
            addTargetLength(item);
        }
    }

    @Override
    public void setTargetLength(Set<TargetLength> targetLength) {
        // The old set is copied so listeners see its previous contents; the new set is stored as
        // given, and its elements' targetSample references are left as they are.
        Set<TargetLength> oldValue=this.targetLength!=null?new HashSet<TargetLength>(this.targetLength):null;
        fireOnPreWrite("targetLength", oldValue, targetLength );
        this.targetLength = targetLength;
        fireOnPostWrite("targetLength", oldValue, targetLength );
    }

    @Override
    public void removeTargetLength(TargetLength targetLength) {
        fireOnPreWrite("targetLength", targetLength, null);
        // Throws IllegalArgumentException when the set is null or lacks the element, after the
        // pre-write event has already fired and without any post-write event.
        if (this.targetLength != null && this.targetLength.remove(targetLength)) {
            targetLength.setTargetSample(null);
            // size() + 1 is the size before removal; for example, removing one of three lengths
            // reports 3.
            fireOnPostWrite("targetLength", this.targetLength.size() + 1, targetLength, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearTargetLength() {
        // A null set returns without firing any events.
        if (this.targetLength==null) {
            return;
        }
        // Back-references are cleared before the snapshot and the events, so listeners see members
        // that are already detached.
        for (TargetLength item : targetLength) {
            item.setTargetSample(null);
        }
        Set<TargetLength> oldValue = new HashSet<TargetLength>(targetLength);
        fireOnPreWrite("targetLength", oldValue, targetLength);
        // Clears in place, so the same set instance survives, and anyone holding it from
        // getTargetLength sees it empty.
        targetLength.clear();
        fireOnPostWrite("targetLength", oldValue, targetLength);
    }

    @Override
    public Set<TargetLength> getTargetLength() {
        // Returns the live set, possibly null, without read events, unlike the scalar getters.
        return targetLength;
    }

    @Override
    public TargetLength getTargetLengthByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(targetLength, topiaId);
    }

    @Override
    public Set<String> getTargetLengthTopiaIds() {
        // A new set is built on each call, and it is empty when there are no lengths, so callers
        // never get null.
        Set<String> topiaIds = new HashSet<String>();
        Set<TargetLength> entities = getTargetLength();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeTargetLength() {
        if (targetLength==null) {
            return 0;
        }
        return targetLength.size();
    }

    @Override
    public boolean isTargetLengthEmpty() {
        int size=sizeTargetLength();
        return size == 0;
    }

    @Override
    public boolean isTargetLengthNotEmpty() {
        boolean empty= isTargetLengthEmpty();
        return !empty;
    }

    @Override
    public boolean containsTargetLength(TargetLength targetLength) {
        boolean contains=this.targetLength!=null&&this.targetLength.contains(targetLength);
        return contains;
    }

}
