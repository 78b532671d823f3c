/*
 * Holds five separately managed collections for a longline set's global composition: baits,
 * floatlines, hooks, mitigation type references and branchlines. It reports each change through
 * the inherited firePropertyChange, using the matching PROPERTY_ constant as the event name. Every
 * collection follows one pattern: the field may stay null, and the no-argument getter creates an
 * empty LinkedList on first use. The add, remove, contains and set methods all go through that
 * getter, while the index, empty and size queries read the field directly. No method copies its
 * collections, so objects passed in or handed out are shared with callers.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.MitigationTypeDto;

import java.util.Collection;
import java.util.LinkedList;

public abstract class GeneratedSetLonglineGlobalCompositionDto extends CommentableDto {

    /**
     * Each constant is the event name fired whenever its collection changes, so changing a value
     * changes what listeners receive.
     */
    public static final String PROPERTY_BAITS_COMPOSITION = "baitsComposition";

    public static final String PROPERTY_FLOATLINES_COMPOSITION = "floatlinesComposition";

    public static final String PROPERTY_HOOKS_COMPOSITION = "hooksComposition";

    public static final String PROPERTY_MITIGATION_TYPE = "mitigationType";

    public static final String PROPERTY_BRANCHLINES_COMPOSITION = "branchlinesComposition";

    /**
     * Changing this value makes instances serialized under the old value incompatible with this
     * class.
     */
    private static final long serialVersionUID = 4123107251380631606L;

    /**
     * Null until a getter, add, remove, contains or set touches it; the empty and size queries
     * treat null and empty alike.
     */
    protected Collection<BaitsCompositionDto> baitsComposition;

    protected Collection<FloatlinesCompositionDto> floatlinesComposition;

    protected Collection<HooksCompositionDto> hooksComposition;

    /**
     * Holds references to mitigation type entries rather than full DTOs, so contains and remove
     * match by ReferentialReference equality.
     */
    protected Collection<ReferentialReference<MitigationTypeDto>> mitigationType;

    protected Collection<BranchlinesCompositionDto> branchlinesComposition;

    /**
     * Passes the raw field rather than calling getBaitsComposition(), so an index lookup never
     * creates the list; the inherited getChild decides what a null field or an out-of-range index
     * gives.
     */
    public BaitsCompositionDto getBaitsComposition(int index) {
        return getChild(baitsComposition, index);
    }

    /**
     * Reads the field without the lazy getter, so querying an untouched DTO leaves it null; both
     * null and empty give true.
     */
    public boolean isBaitsCompositionEmpty() {
        return baitsComposition == null || baitsComposition.isEmpty();
    }

    /**
     * Returns 0 for a null field instead of creating the list: a new DTO reports size 0 while
     * baitsComposition stays null.
     */
    public int sizeBaitsComposition() {
        return baitsComposition == null ? 0 : baitsComposition.size();
    }

    /**
     * The lazy getter makes the first add create the LinkedList; the event carries null as the old
     * value and the single added element, not the whole collection, as the new value.
     */
    public void addBaitsComposition(BaitsCompositionDto baitsComposition) {
        getBaitsComposition().add(baitsComposition);
        firePropertyChange(PROPERTY_BAITS_COMPOSITION, null, baitsComposition);
    }

    /**
     * Fires even when the argument is empty, reporting the argument collection itself as the new
     * value; a null argument makes LinkedList.addAll throw before any event.
     */
    public void addAllBaitsComposition(Collection<BaitsCompositionDto> baitsComposition) {
        getBaitsComposition().addAll(baitsComposition);
        firePropertyChange(PROPERTY_BAITS_COMPOSITION, null, baitsComposition);
    }

    /**
     * LinkedList.remove drops only the first equal element; the event fires only when something
     * matched and reports that element as the old value.
     */
    public boolean removeBaitsComposition(BaitsCompositionDto baitsComposition) {
        boolean removed = getBaitsComposition().remove(baitsComposition);
        if (removed) {
            firePropertyChange(PROPERTY_BAITS_COMPOSITION, baitsComposition, null);
        }
        return removed;
    }

    /**
     * Drops every element equal to any member of the argument; the event fires if at least one was
     * removed and reports the argument, not the removed elements, as the old value.
     */
    public boolean removeAllBaitsComposition(Collection<BaitsCompositionDto> baitsComposition) {
        boolean removed = getBaitsComposition().removeAll(baitsComposition);
        if (removed) {
            firePropertyChange(PROPERTY_BAITS_COMPOSITION, baitsComposition, null);
        }
        return removed;
    }

    /**
     * Goes through the lazy getter, so even this read-only check replaces a null field with an
     * empty list.
     */
    public boolean containsBaitsComposition(BaitsCompositionDto baitsComposition) {
        return getBaitsComposition().contains(baitsComposition);
    }

    public boolean containsAllBaitsComposition(Collection<BaitsCompositionDto> baitsComposition) {
        return getBaitsComposition().containsAll(baitsComposition);
    }

    /**
     * Callers never get null here, and they get the live collection: changes made through it fire
     * no property change.
     */
    public Collection<BaitsCompositionDto> getBaitsComposition() {
        if (baitsComposition == null) {
            baitsComposition = new LinkedList<>();
        }
        return baitsComposition;
    }

    /**
     * The old value is read through the getter, so when the field was null the event reports a
     * freshly made empty list rather than null. The argument is stored without copying; passing
     * null clears the field, and the next getter call starts a new empty list.
     */
    public void setBaitsComposition(Collection<BaitsCompositionDto> baitsComposition) {
        Collection<BaitsCompositionDto> oldValue = getBaitsComposition();
        this.baitsComposition = baitsComposition;
        firePropertyChange(PROPERTY_BAITS_COMPOSITION, oldValue, baitsComposition);
    }

    /**
     * Same pattern as the baits accessors: reads the raw field, so the lookup never creates the
     * list.
     */
    public FloatlinesCompositionDto getFloatlinesComposition(int index) {
        return getChild(floatlinesComposition, index);
    }

    public boolean isFloatlinesCompositionEmpty() {
        return floatlinesComposition == null || floatlinesComposition.isEmpty();
    }

    public int sizeFloatlinesComposition() {
        return floatlinesComposition == null ? 0 : floatlinesComposition.size();
    }

    /**
     * Like addBaitsComposition, the event's new value is the added element, so listeners see one
     * element per call.
     */
    public void addFloatlinesComposition(FloatlinesCompositionDto floatlinesComposition) {
        getFloatlinesComposition().add(floatlinesComposition);
        firePropertyChange(PROPERTY_FLOATLINES_COMPOSITION, null, floatlinesComposition);
    }

    public void addAllFloatlinesComposition(Collection<FloatlinesCompositionDto> floatlinesComposition) {
        getFloatlinesComposition().addAll(floatlinesComposition);
        firePropertyChange(PROPERTY_FLOATLINES_COMPOSITION, null, floatlinesComposition);
    }

    public boolean removeFloatlinesComposition(FloatlinesCompositionDto floatlinesComposition) {
        boolean removed = getFloatlinesComposition().remove(floatlinesComposition);
        if (removed) {
            firePropertyChange(PROPERTY_FLOATLINES_COMPOSITION, floatlinesComposition, null);
        }
        return removed;
    }

    public boolean removeAllFloatlinesComposition(Collection<FloatlinesCompositionDto> floatlinesComposition) {
        boolean removed = getFloatlinesComposition().removeAll(floatlinesComposition);
        if (removed) {
            firePropertyChange(PROPERTY_FLOATLINES_COMPOSITION, floatlinesComposition, null);
        }
        return removed;
    }

    public boolean containsFloatlinesComposition(FloatlinesCompositionDto floatlinesComposition) {
        return getFloatlinesComposition().contains(floatlinesComposition);
    }

    public boolean containsAllFloatlinesComposition(Collection<FloatlinesCompositionDto> floatlinesComposition) {
        return getFloatlinesComposition().containsAll(floatlinesComposition);
    }

    public Collection<FloatlinesCompositionDto> getFloatlinesComposition() {
        if (floatlinesComposition == null) {
            floatlinesComposition = new LinkedList<>();
        }
        return floatlinesComposition;
    }

    public void setFloatlinesComposition(Collection<FloatlinesCompositionDto> floatlinesComposition) {
        // As with baits, a null field makes the event's old value a new empty list rather than
        // null.
        Collection<FloatlinesCompositionDto> oldValue = getFloatlinesComposition();
        this.floatlinesComposition = floatlinesComposition;
        firePropertyChange(PROPERTY_FLOATLINES_COMPOSITION, oldValue, floatlinesComposition);
    }

    /**
     * Reads the raw hooksComposition field; the inherited getChild handles a null field or a bad
     * index.
     */
    public HooksCompositionDto getHooksComposition(int index) {
        return getChild(hooksComposition, index);
    }

    public boolean isHooksCompositionEmpty() {
        return hooksComposition == null || hooksComposition.isEmpty();
    }

    public int sizeHooksComposition() {
        return hooksComposition == null ? 0 : hooksComposition.size();
    }

    public void addHooksComposition(HooksCompositionDto hooksComposition) {
        getHooksComposition().add(hooksComposition);
        firePropertyChange(PROPERTY_HOOKS_COMPOSITION, null, hooksComposition);
    }

    public void addAllHooksComposition(Collection<HooksCompositionDto> hooksComposition) {
        getHooksComposition().addAll(hooksComposition);
        firePropertyChange(PROPERTY_HOOKS_COMPOSITION, null, hooksComposition);
    }

    public boolean removeHooksComposition(HooksCompositionDto hooksComposition) {
        boolean removed = getHooksComposition().remove(hooksComposition);
        if (removed) {
            firePropertyChange(PROPERTY_HOOKS_COMPOSITION, hooksComposition, null);
        }
        return removed;
    }

    /**
     * Fires with the argument collection as the old value, so a listener cannot tell from the
     * event which hooks were actually present.
     */
    public boolean removeAllHooksComposition(Collection<HooksCompositionDto> hooksComposition) {
        boolean removed = getHooksComposition().removeAll(hooksComposition);
        if (removed) {
            firePropertyChange(PROPERTY_HOOKS_COMPOSITION, hooksComposition, null);
        }
        return removed;
    }

    public boolean containsHooksComposition(HooksCompositionDto hooksComposition) {
        return getHooksComposition().contains(hooksComposition);
    }

    public boolean containsAllHooksComposition(Collection<HooksCompositionDto> hooksComposition) {
        return getHooksComposition().containsAll(hooksComposition);
    }

    public Collection<HooksCompositionDto> getHooksComposition() {
        if (hooksComposition == null) {
            hooksComposition = new LinkedList<>();
        }
        return hooksComposition;
    }

    public void setHooksComposition(Collection<HooksCompositionDto> hooksComposition) {
        // Calling the getter here replaces a null field with an empty list just before it is
        // overwritten, so the event always has a non-null old value.
        Collection<HooksCompositionDto> oldValue = getHooksComposition();
        this.hooksComposition = hooksComposition;
        firePropertyChange(PROPERTY_HOOKS_COMPOSITION, oldValue, hooksComposition);
    }

    /**
     * The element returned is a reference, not a MitigationTypeDto, and it comes from the raw
     * field without creating the list.
     */
    public ReferentialReference<MitigationTypeDto> getMitigationType(int index) {
        return getChild(mitigationType, index);
    }

    public boolean isMitigationTypeEmpty() {
        return mitigationType == null || mitigationType.isEmpty();
    }

    public int sizeMitigationType() {
        return mitigationType == null ? 0 : mitigationType.size();
    }

    public void addMitigationType(ReferentialReference<MitigationTypeDto> mitigationType) {
        getMitigationType().add(mitigationType);
        firePropertyChange(PROPERTY_MITIGATION_TYPE, null, mitigationType);
    }

    public void addAllMitigationType(Collection<ReferentialReference<MitigationTypeDto>> mitigationType) {
        getMitigationType().addAll(mitigationType);
        firePropertyChange(PROPERTY_MITIGATION_TYPE, null, mitigationType);
    }

    /**
     * Matching relies on ReferentialReference equality; removing a reference that is not present
     * fires nothing and returns false.
     */
    public boolean removeMitigationType(ReferentialReference<MitigationTypeDto> mitigationType) {
        boolean removed = getMitigationType().remove(mitigationType);
        if (removed) {
            firePropertyChange(PROPERTY_MITIGATION_TYPE, mitigationType, null);
        }
        return removed;
    }

    public boolean removeAllMitigationType(Collection<ReferentialReference<MitigationTypeDto>> mitigationType) {
        boolean removed = getMitigationType().removeAll(mitigationType);
        if (removed) {
            firePropertyChange(PROPERTY_MITIGATION_TYPE, mitigationType, null);
        }
        return removed;
    }

    public boolean containsMitigationType(ReferentialReference<MitigationTypeDto> mitigationType) {
        return getMitigationType().contains(mitigationType);
    }

    public boolean containsAllMitigationType(Collection<ReferentialReference<MitigationTypeDto>> mitigationType) {
        return getMitigationType().containsAll(mitigationType);
    }

    public Collection<ReferentialReference<MitigationTypeDto>> getMitigationType() {
        if (mitigationType == null) {
            mitigationType = new LinkedList<>();
        }
        return mitigationType;
    }

    public void setMitigationType(Collection<ReferentialReference<MitigationTypeDto>> mitigationType) {
        // The stored collection is the caller's own, so changes the caller makes to it later show
        // up here without any event.
        Collection<ReferentialReference<MitigationTypeDto>> oldValue = getMitigationType();
        this.mitigationType = mitigationType;
        firePropertyChange(PROPERTY_MITIGATION_TYPE, oldValue, mitigationType);
    }

    /**
     * Index lookup on the last collection, again on the raw field, so a DTO that only reads by
     * index keeps branchlinesComposition null.
     */
    public BranchlinesCompositionDto getBranchlinesComposition(int index) {
        return getChild(branchlinesComposition, index);
    }

    public boolean isBranchlinesCompositionEmpty() {
        return branchlinesComposition == null || branchlinesComposition.isEmpty();
    }

    public int sizeBranchlinesComposition() {
        return branchlinesComposition == null ? 0 : branchlinesComposition.size();
    }

    public void addBranchlinesComposition(BranchlinesCompositionDto branchlinesComposition) {
        getBranchlinesComposition().add(branchlinesComposition);
        firePropertyChange(PROPERTY_BRANCHLINES_COMPOSITION, null, branchlinesComposition);
    }

    public void addAllBranchlinesComposition(Collection<BranchlinesCompositionDto> branchlinesComposition) {
        getBranchlinesComposition().addAll(branchlinesComposition);
        firePropertyChange(PROPERTY_BRANCHLINES_COMPOSITION, null, branchlinesComposition);
    }

    public boolean removeBranchlinesComposition(BranchlinesCompositionDto branchlinesComposition) {
        boolean removed = getBranchlinesComposition().remove(branchlinesComposition);
        if (removed) {
            firePropertyChange(PROPERTY_BRANCHLINES_COMPOSITION, branchlinesComposition, null);
        }
        return removed;
    }

    public boolean removeAllBranchlinesComposition(Collection<BranchlinesCompositionDto> branchlinesComposition) {
        boolean removed = getBranchlinesComposition().removeAll(branchlinesComposition);
        if (removed) {
            firePropertyChange(PROPERTY_BRANCHLINES_COMPOSITION, branchlinesComposition, null);
        }
        return removed;
    }

    public boolean containsBranchlinesComposition(BranchlinesCompositionDto branchlinesComposition) {
        return getBranchlinesComposition().contains(branchlinesComposition);
    }

    /**
     * True for an empty argument, as containsAll defines, and it still creates the list if the
     * field was null.
     */
    public boolean containsAllBranchlinesComposition(Collection<BranchlinesCompositionDto> branchlinesComposition) {
        return getBranchlinesComposition().containsAll(branchlinesComposition);
    }

    public Collection<BranchlinesCompositionDto> getBranchlinesComposition() {
        if (branchlinesComposition == null) {
            branchlinesComposition = new LinkedList<>();
        }
        return branchlinesComposition;
    }

    public void setBranchlinesComposition(Collection<BranchlinesCompositionDto> branchlinesComposition) {
        // The event reports the previous collection object, for example an empty list created by
        // the getter call just above, and the new one as given.
        Collection<BranchlinesCompositionDto> oldValue = getBranchlinesComposition();
        this.branchlinesComposition = branchlinesComposition;
        firePropertyChange(PROPERTY_BRANCHLINES_COMPOSITION, oldValue, branchlinesComposition);
    }
}
