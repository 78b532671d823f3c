/*
 * Holds the composition details of a longline set as a bean. It carries a setting start time, a
 * monitored flag, section, basket and branchline counts, the hauling direction and a hauling break
 * count, plus an insertion-ordered set of SectionDto children. Setters and section mutators report
 * changes through the inherited firePropertyChange, keyed by one of the PROPERTY_ constants. The
 * section set is created lazily, and the size and emptiness checks read the field without creating
 * it.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;

/**
 * Le DTO des détails de composition de la ligne mère.
 *
 * @see SetLonglineDetailCompositionDto
 */
public abstract class GeneratedSetLonglineDetailCompositionDto extends DataDto {

    /**
     * Property names passed to firePropertyChange; each equals the name of the field it reports
     * on, so listeners can match events against these constants.
     */
    public static final String PROPERTY_SETTING_START_TIME_STAMP = "settingStartTimeStamp";

    public static final String PROPERTY_MONITORED = "monitored";

    public static final String PROPERTY_TOTAL_SECTIONS_COUNT = "totalSectionsCount";

    public static final String PROPERTY_BASKETS_PER_SECTION_COUNT = "basketsPerSectionCount";

    public static final String PROPERTY_BRANCHLINES_PER_BASKET_COUNT = "branchlinesPerBasketCount";

    public static final String PROPERTY_HAULING_DIRECTION_SAME_AS_SETTING = "haulingDirectionSameAsSetting";

    public static final String PROPERTY_HAULING_BREAKS = "haulingBreaks";

    public static final String PROPERTY_SECTION = "section";

    private static final long serialVersionUID = 3689964761105249842L;

    /**
     * La date de début de mise à l'eau.
     */
    protected Date settingStartTimeStamp;

    /**
     * A Boolean object rather than a primitive, so null is a third state distinct from false.
     */
    protected Boolean monitored;

    /**
     * Nombre de sections du filage.
     */
    protected Integer totalSectionsCount;

    /**
     * Nombre de paniers par section.
     */
    protected Integer basketsPerSectionCount;

    /**
     * Nombre de avançons dans un panier.
     */
    protected Integer branchlinesPerBasketCount;

    /**
     * Indique si l'ordre des sections est le même à la remontée qu'à la mise à
     * l'eau.
     */
    protected Boolean haulingDirectionSameAsSetting;

    /**
     * Nombre d'interruptions de remontée.
     */
    protected Integer haulingBreaks;

    /** Les sous-bloc de sections */
    protected LinkedHashSet<SectionDto> section;

    public Date getSettingStartTimeStamp() {
        return settingStartTimeStamp;
    }

    /**
     * The old value is read before the assignment so the event carries both values; every scalar
     * setter below follows the same read, assign, fire order.
     */
    public void setSettingStartTimeStamp(Date settingStartTimeStamp) {
        Date oldValue = getSettingStartTimeStamp();
        this.settingStartTimeStamp = settingStartTimeStamp;
        firePropertyChange(PROPERTY_SETTING_START_TIME_STAMP, oldValue, settingStartTimeStamp);
    }

    public Boolean getMonitored() {
        return monitored;
    }

    public void setMonitored(Boolean monitored) {
        Boolean oldValue = getMonitored();
        this.monitored = monitored;
        firePropertyChange(PROPERTY_MONITORED, oldValue, monitored);
    }

    public Integer getTotalSectionsCount() {
        return totalSectionsCount;
    }

    public void setTotalSectionsCount(Integer totalSectionsCount) {
        Integer oldValue = getTotalSectionsCount();
        this.totalSectionsCount = totalSectionsCount;
        firePropertyChange(PROPERTY_TOTAL_SECTIONS_COUNT, oldValue, totalSectionsCount);
    }

    public Integer getBasketsPerSectionCount() {
        return basketsPerSectionCount;
    }

    public void setBasketsPerSectionCount(Integer basketsPerSectionCount) {
        Integer oldValue = getBasketsPerSectionCount();
        this.basketsPerSectionCount = basketsPerSectionCount;
        firePropertyChange(PROPERTY_BASKETS_PER_SECTION_COUNT, oldValue, basketsPerSectionCount);
    }

    public Integer getBranchlinesPerBasketCount() {
        return branchlinesPerBasketCount;
    }

    public void setBranchlinesPerBasketCount(Integer branchlinesPerBasketCount) {
        Integer oldValue = getBranchlinesPerBasketCount();
        this.branchlinesPerBasketCount = branchlinesPerBasketCount;
        firePropertyChange(PROPERTY_BRANCHLINES_PER_BASKET_COUNT, oldValue, branchlinesPerBasketCount);
    }

    public Boolean getHaulingDirectionSameAsSetting() {
        return haulingDirectionSameAsSetting;
    }

    public void setHaulingDirectionSameAsSetting(Boolean haulingDirectionSameAsSetting) {
        Boolean oldValue = getHaulingDirectionSameAsSetting();
        this.haulingDirectionSameAsSetting = haulingDirectionSameAsSetting;
        firePropertyChange(PROPERTY_HAULING_DIRECTION_SAME_AS_SETTING, oldValue, haulingDirectionSameAsSetting);
    }

    public Integer getHaulingBreaks() {
        return haulingBreaks;
    }

    public void setHaulingBreaks(Integer haulingBreaks) {
        Integer oldValue = getHaulingBreaks();
        this.haulingBreaks = haulingBreaks;
        firePropertyChange(PROPERTY_HAULING_BREAKS, oldValue, haulingBreaks);
    }

    /**
     * Index lookup is delegated to the inherited getChild, passing the field itself, which may
     * still be null if the set was never created.
     */
    public SectionDto getSection(int index) {
        return getChild(section, index);
    }

    /**
     * Reads the field directly instead of calling getSection, so checking emptiness never
     * allocates the set; null and empty both yield true.
     */
    public boolean isSectionEmpty() {
        return section == null || section.isEmpty();
    }

    /**
     * Returns 0 for a never-created set, again without allocating it.
     */
    public int sizeSection() {
        return section == null ? 0 : section.size();
    }

    /**
     * Goes through getSection so the first add creates the set. The event's new value is the added
     * element, not the set, and the event fires even when an equal element was already present and
     * add changed nothing.
     */
    public void addSection(SectionDto section) {
        getSection().add(section);
        firePropertyChange(PROPERTY_SECTION, null, section);
    }

    /**
     * The event's new value is the argument collection, not the resulting set; like addSection it
     * fires whether or not anything was added.
     */
    public void addAllSection(Collection<SectionDto> section) {
        getSection().addAll(section);
        firePropertyChange(PROPERTY_SECTION, null, section);
    }

    /**
     * Fires only when remove reports a change, with the removed element as old value and null as
     * new value.
     */
    public boolean removeSection(SectionDto section) {
        boolean removed = getSection().remove(section);
        if (removed) {
            firePropertyChange(PROPERTY_SECTION, section, null);
        }
        return removed;
    }

    /**
     * Fires once, with the argument collection as old value, if at least one element was removed.
     */
    public boolean removeAllSection(Collection<SectionDto> section) {
        boolean removed = getSection().removeAll(section);
        if (removed) {
            firePropertyChange(PROPERTY_SECTION, section, null);
        }
        return removed;
    }

    /**
     * Calling getSection here creates an empty set if none exists, so even a lookup leaves the
     * field non-null.
     */
    public boolean containsSection(SectionDto section) {
        return getSection().contains(section);
    }

    public boolean containsAllSection(Collection<SectionDto> section) {
        return getSection().containsAll(section);
    }

    /**
     * Lazy creation: a LinkedHashSet keeps sections in insertion order and holds at most one of
     * any elements that are equal by equals and hashCode.
     */
    public LinkedHashSet<SectionDto> getSection() {
        if (section == null) {
            section = new LinkedHashSet<>();
        }
        return section;
    }

    /**
     * The old value comes from getSection, so when the field was null the event reports a fresh
     * empty set rather than null. Passing null is accepted; the next getSection call then creates
     * a new empty set.
     */
    public void setSection(LinkedHashSet<SectionDto> section) {
        LinkedHashSet<SectionDto> oldValue = getSection();
        this.section = section;
        firePropertyChange(PROPERTY_SECTION, oldValue, section);
    }

}
