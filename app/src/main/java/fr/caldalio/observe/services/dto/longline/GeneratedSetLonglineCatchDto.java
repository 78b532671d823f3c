/*
 * Holds the catch data of a longline set: one collection of CatchLonglineDto children plus three
 * collections of DataReference values for sections, baskets and branchlines, each with the same
 * family of accessors. Every collection field starts null and is created as an empty LinkedList by
 * its no-argument getter, which the add, remove, contains and set methods call first. The size and
 * empty checks and the indexed getter read the field directly, so they never create it. Each
 * mutator reports its change through the inherited firePropertyChange under the matching PROPERTY_
 * constant.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.DataReference;

import java.util.Collection;
import java.util.LinkedList;

public abstract class GeneratedSetLonglineCatchDto extends DataDto implements LonglinePositionSetDto {

    /**
     * Property names passed to firePropertyChange; each one equals the name of its collection
     * field.
     */
    public static final String PROPERTY_CATCH_LONGLINE = "catchLongline";
    public static final String PROPERTY_SECTIONS = "sections";
    public static final String PROPERTY_BASKETS = "baskets";
    public static final String PROPERTY_BRANCHLINES = "branchlines";
    private static final long serialVersionUID = 3907265637854164789L;
    /**
     * Null until first needed; read it through getCatchLongline() to get a usable collection.
     */
    protected Collection<CatchLonglineDto> catchLongline;
    protected Collection<DataReference<SectionDto>> sections;
    protected Collection<DataReference<BasketDto>> baskets;
    protected Collection<DataReference<BranchlineDto>> branchlines;

    /**
     * Passes the raw field, which may still be null, to the inherited getChild; the getter is not
     * called, so no list is created here.
     */
    public CatchLonglineDto getCatchLongline(int index) {
        return getChild(catchLongline, index);
    }

    /**
     * Reads the field directly, so a never-created list counts as empty without allocating one; on
     * a new instance this returns true and sizeCatchLongline() returns 0.
     */
    public boolean isCatchLonglineEmpty() {
        return catchLongline == null || catchLongline.isEmpty();
    }

    public int sizeCatchLongline() {
        return catchLongline == null ? 0 : catchLongline.size();
    }

    /**
     * The event's old value is null and its new value is the added element, not the collection;
     * the event fires whether or not the collection accepted the element.
     */
    public void addCatchLongline(CatchLonglineDto catchLongline) {
        getCatchLongline().add(catchLongline);
        firePropertyChange(PROPERTY_CATCH_LONGLINE, null, catchLongline);
    }

    /**
     * Here the event's new value is the whole argument collection, and the event fires even when
     * that argument is empty and nothing was added.
     */
    public void addAllCatchLongline(Collection<CatchLonglineDto> catchLongline) {
        getCatchLongline().addAll(catchLongline);
        firePropertyChange(PROPERTY_CATCH_LONGLINE, null, catchLongline);
    }

    /**
     * Fires only when an element was actually removed, with that element as the old value and null
     * as the new value.
     */
    public boolean removeCatchLongline(CatchLonglineDto catchLongline) {
        boolean removed = getCatchLongline().remove(catchLongline);
        if (removed) {
            firePropertyChange(PROPERTY_CATCH_LONGLINE, catchLongline, null);
        }
        return removed;
    }

    /**
     * The old value reported is the whole argument, not only the elements that were present;
     * removing [a, b] when only a is held removes a, returns true and reports [a, b].
     */
    public boolean removeAllCatchLongline(Collection<CatchLonglineDto> catchLongline) {
        boolean removed = getCatchLongline().removeAll(catchLongline);
        if (removed) {
            firePropertyChange(PROPERTY_CATCH_LONGLINE, catchLongline, null);
        }
        return removed;
    }

    /**
     * Goes through the getter, so on a new instance this creates the empty list and then returns
     * false.
     */
    public boolean containsCatchLongline(CatchLonglineDto catchLongline) {
        return getCatchLongline().contains(catchLongline);
    }

    public boolean containsAllCatchLongline(Collection<CatchLonglineDto> catchLongline) {
        return getCatchLongline().containsAll(catchLongline);
    }

    /**
     * Creates the list on first call and keeps it, so later calls return the same live collection;
     * edits made directly on that collection fire no event.
     */
    public Collection<CatchLonglineDto> getCatchLongline() {
        if (catchLongline == null) {
            catchLongline = new LinkedList<>();
        }
        return catchLongline;
    }

    /**
     * The getter runs first, so the old value is never null; on a fresh instance it is a newly
     * created empty list that is immediately replaced. The argument is stored as given, not
     * copied, and may be null, in which case the next getter call creates a new empty list.
     */
    public void setCatchLongline(Collection<CatchLonglineDto> catchLongline) {
        Collection<CatchLonglineDto> oldValue = getCatchLongline();
        this.catchLongline = catchLongline;
        firePropertyChange(PROPERTY_CATCH_LONGLINE, oldValue, catchLongline);
    }

    public DataReference<SectionDto> getSections(int index) {
        return getChild(sections, index);
    }

    public boolean isSectionsEmpty() {
        return sections == null || sections.isEmpty();
    }

    public int sizeSections() {
        return sections == null ? 0 : sections.size();
    }

    public void addSections(DataReference<SectionDto> sections) {
        getSections().add(sections);
        firePropertyChange(PROPERTY_SECTIONS, null, sections);
    }

    public void addAllSections(Collection<DataReference<SectionDto>> sections) {
        getSections().addAll(sections);
        firePropertyChange(PROPERTY_SECTIONS, null, sections);
    }

    public boolean removeSections(DataReference<SectionDto> sections) {
        boolean removed = getSections().remove(sections);
        if (removed) {
            firePropertyChange(PROPERTY_SECTIONS, sections, null);
        }
        return removed;
    }

    /**
     * removeAll returns true if at least one element went away; when none of the given references
     * was present, nothing is removed and no event fires.
     */
    public boolean removeAllSections(Collection<DataReference<SectionDto>> sections) {
        boolean removed = getSections().removeAll(sections);
        if (removed) {
            firePropertyChange(PROPERTY_SECTIONS, sections, null);
        }
        return removed;
    }

    public boolean containsSections(DataReference<SectionDto> sections) {
        return getSections().contains(sections);
    }

    public boolean containsAllSections(Collection<DataReference<SectionDto>> sections) {
        return getSections().containsAll(sections);
    }

    public Collection<DataReference<SectionDto>> getSections() {
        if (sections == null) {
            sections = new LinkedList<>();
        }
        return sections;
    }

    /**
     * Setting null clears the field; the event then carries null as its new value, and the next
     * read through getSections() starts a fresh empty list.
     */
    public void setSections(Collection<DataReference<SectionDto>> sections) {
        Collection<DataReference<SectionDto>> oldValue = getSections();
        this.sections = sections;
        firePropertyChange(PROPERTY_SECTIONS, oldValue, sections);
    }

    public DataReference<BasketDto> getBaskets(int index) {
        return getChild(baskets, index);
    }

    public boolean isBasketsEmpty() {
        return baskets == null || baskets.isEmpty();
    }

    public int sizeBaskets() {
        return baskets == null ? 0 : baskets.size();
    }

    public void addBaskets(DataReference<BasketDto> baskets) {
        getBaskets().add(baskets);
        firePropertyChange(PROPERTY_BASKETS, null, baskets);
    }

    public void addAllBaskets(Collection<DataReference<BasketDto>> baskets) {
        getBaskets().addAll(baskets);
        firePropertyChange(PROPERTY_BASKETS, null, baskets);
    }

    public boolean removeBaskets(DataReference<BasketDto> baskets) {
        boolean removed = getBaskets().remove(baskets);
        if (removed) {
            firePropertyChange(PROPERTY_BASKETS, baskets, null);
        }
        return removed;
    }

    public boolean removeAllBaskets(Collection<DataReference<BasketDto>> baskets) {
        boolean removed = getBaskets().removeAll(baskets);
        if (removed) {
            firePropertyChange(PROPERTY_BASKETS, baskets, null);
        }
        return removed;
    }

    public boolean containsBaskets(DataReference<BasketDto> baskets) {
        return getBaskets().contains(baskets);
    }

    public boolean containsAllBaskets(Collection<DataReference<BasketDto>> baskets) {
        return getBaskets().containsAll(baskets);
    }

    /**
     * A LinkedList keeps insertion order and allows duplicates, so the same basket reference can
     * be added twice, and removeBaskets then takes out only the first copy.
     */
    public Collection<DataReference<BasketDto>> getBaskets() {
        if (baskets == null) {
            baskets = new LinkedList<>();
        }
        return baskets;
    }

    public void setBaskets(Collection<DataReference<BasketDto>> baskets) {
        Collection<DataReference<BasketDto>> oldValue = getBaskets();
        this.baskets = baskets;
        firePropertyChange(PROPERTY_BASKETS, oldValue, baskets);
    }

    public DataReference<BranchlineDto> getBranchlines(int index) {
        return getChild(branchlines, index);
    }

    public boolean isBranchlinesEmpty() {
        return branchlines == null || branchlines.isEmpty();
    }

    public int sizeBranchlines() {
        return branchlines == null ? 0 : branchlines.size();
    }

    public void addBranchlines(DataReference<BranchlineDto> branchlines) {
        getBranchlines().add(branchlines);
        firePropertyChange(PROPERTY_BRANCHLINES, null, branchlines);
    }

    public void addAllBranchlines(Collection<DataReference<BranchlineDto>> branchlines) {
        getBranchlines().addAll(branchlines);
        firePropertyChange(PROPERTY_BRANCHLINES, null, branchlines);
    }

    public boolean removeBranchlines(DataReference<BranchlineDto> branchlines) {
        boolean removed = getBranchlines().remove(branchlines);
        if (removed) {
            firePropertyChange(PROPERTY_BRANCHLINES, branchlines, null);
        }
        return removed;
    }

    public boolean removeAllBranchlines(Collection<DataReference<BranchlineDto>> branchlines) {
        boolean removed = getBranchlines().removeAll(branchlines);
        if (removed) {
            firePropertyChange(PROPERTY_BRANCHLINES, branchlines, null);
        }
        return removed;
    }

    public boolean containsBranchlines(DataReference<BranchlineDto> branchlines) {
        return getBranchlines().contains(branchlines);
    }

    public boolean containsAllBranchlines(Collection<DataReference<BranchlineDto>> branchlines) {
        return getBranchlines().containsAll(branchlines);
    }

    public Collection<DataReference<BranchlineDto>> getBranchlines() {
        if (branchlines == null) {
            branchlines = new LinkedList<>();
        }
        return branchlines;
    }

    /**
     * Once replaced, the old collection is no longer held by this DTO; a caller still holding it
     * can keep using it, but its changes no longer show up here.
     */
    public void setBranchlines(Collection<DataReference<BranchlineDto>> branchlines) {
        Collection<DataReference<BranchlineDto>> oldValue = getBranchlines();
        this.branchlines = branchlines;
        firePropertyChange(PROPERTY_BRANCHLINES, oldValue, branchlines);
    }

}
