/*
 * Holds the recorded values of one longline set as a bindable transfer object: counts, snap and
 * swivel weights, timing, shooter data, setting and hauling positions and timestamps, quadrants,
 * four referential references and a collection of stubs for other sets. Each scalar and reference
 * property follows one pattern: the getter returns the field, and the setter reads the old value
 * through the getter, assigns, then calls the inherited firePropertyChange with the matching
 * PROPERTY_ name. The otherSets collection is created lazily by its getter, and its add, remove
 * and replace methods report changes through the same event channel.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.CommentableDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.longline.LightsticksColorDto;
import fr.caldalio.observe.services.dto.referential.longline.LightsticksTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.LineTypeDto;
import fr.caldalio.observe.services.dto.referential.longline.SettingShapeDto;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

/**
 * Being abstract, only subclasses can be instantiated; firePropertyChange and getChild are not
 * declared in this class, so they are inherited from the superclass chain.
 */
public abstract class GeneratedSetLonglineDto extends CommentableDto {

    /**
     * Changing this number makes Java serialization refuse to read back instances written with the
     * previous value.
     */
    private static final long serialVersionUID = 7233959919435920182L;

    /**
     * Each PROPERTY_ constant is the exact string passed as the property name in change events and
     * equals the field name; renaming a field or its constant alone means listeners filtering on
     * the old string stop receiving that property's events.
     */
    public static final String PROPERTY_HOME_ID = "homeId";

    public static final String PROPERTY_NUMBER = "number";

    public static final String PROPERTY_BASKETS_PER_SECTION_COUNT = "basketsPerSectionCount";

    public static final String PROPERTY_BRANCHLINES_PER_BASKET_COUNT = "branchlinesPerBasketCount";

    public static final String PROPERTY_TOTAL_SECTIONS_COUNT = "totalSectionsCount";

    public static final String PROPERTY_TOTAL_BASKETS_COUNT = "totalBasketsCount";

    public static final String PROPERTY_TOTAL_HOOKS_COUNT = "totalHooksCount";

    public static final String PROPERTY_WEIGHTED_SNAP = "weightedSnap";

    public static final String PROPERTY_SNAP_WEIGHT = "snapWeight";

    public static final String PROPERTY_WEIGHTED_SWIVEL = "weightedSwivel";

    public static final String PROPERTY_SWIVEL_WEIGHT = "swivelWeight";

    public static final String PROPERTY_LIGHTSTICKS_PER_BASKET_COUNT = "lightsticksPerBasketCount";

    public static final String PROPERTY_TIME_BETWEEN_HOOKS = "timeBetweenHooks";

    public static final String PROPERTY_SHOOTER_USED = "shooterUsed";

    public static final String PROPERTY_SHOOTER_SPEED = "shooterSpeed";

    public static final String PROPERTY_MAX_DEPTH_TARGETED = "maxDepthTargeted";

    public static final String PROPERTY_SETTING_START_TIME_STAMP = "settingStartTimeStamp";

    public static final String PROPERTY_SETTING_START_LATITUDE = "settingStartLatitude";

    public static final String PROPERTY_SETTING_START_LONGITUDE = "settingStartLongitude";

    public static final String PROPERTY_SETTING_END_TIME_STAMP = "settingEndTimeStamp";

    public static final String PROPERTY_SETTING_END_LATITUDE = "settingEndLatitude";

    public static final String PROPERTY_SETTING_END_LONGITUDE = "settingEndLongitude";

    public static final String PROPERTY_SETTING_VESSEL_SPEED = "settingVesselSpeed";

    public static final String PROPERTY_HAULING_DIRECTION_SAME_AS_SETTING = "haulingDirectionSameAsSetting";

    public static final String PROPERTY_HAULING_START_TIME_STAMP = "haulingStartTimeStamp";

    public static final String PROPERTY_HAULING_START_LATITUDE = "haulingStartLatitude";

    public static final String PROPERTY_HAULING_START_LONGITUDE = "haulingStartLongitude";

    public static final String PROPERTY_HAULING_END_TIME_STAMP = "haulingEndTimeStamp";

    public static final String PROPERTY_HAULING_END_LATITUDE = "haulingEndLatitude";

    public static final String PROPERTY_HAULING_END_LONGITUDE = "haulingEndLongitude";

    public static final String PROPERTY_HAULING_BREAKS = "haulingBreaks";

    public static final String PROPERTY_MONITORED = "monitored";

    public static final String PROPERTY_HAULING_START_QUADRANT = "haulingStartQuadrant";

    public static final String PROPERTY_HAULING_END_QUADRANT = "haulingEndQuadrant";

    public static final String PROPERTY_SETTING_START_QUADRANT = "settingStartQuadrant";

    public static final String PROPERTY_SETTING_END_QUADRANT = "settingEndQuadrant";

    public static final String PROPERTY_SETTING_SHAPE = "settingShape";

    public static final String PROPERTY_LINE_TYPE = "lineType";

    public static final String PROPERTY_LIGHTSTICKS_TYPE = "lightsticksType";

    public static final String PROPERTY_LIGHTSTICKS_COLOR = "lightsticksColor";

    /**
     * This one name is used both for whole-collection replacement and for single add or remove
     * events, so a listener on it may receive either a collection or a single stub as the value.
     */
    public static final String PROPERTY_OTHER_SETS = "otherSets";

    /**
     * All properties use boxed types, so each starts as null and can be set back to null; unboxing
     * an unset value, for example assigning getNumber() to an int, throws NullPointerException.
     */
    protected String homeId;

    protected Integer number;

    protected Integer basketsPerSectionCount;

    protected Integer branchlinesPerBasketCount;

    protected Integer totalSectionsCount;

    protected Integer totalBasketsCount;

    protected Integer totalHooksCount;

    /**
     * weightedSnap and snapWeight are independent fields; setting one never touches or validates
     * the other, and the same holds for weightedSwivel and swivelWeight.
     */
    protected Boolean weightedSnap;

    protected Float snapWeight;

    protected Boolean weightedSwivel;

    protected Float swivelWeight;

    protected Integer lightsticksPerBasketCount;

    protected Long timeBetweenHooks;

    /**
     * shooterUsed and shooterSpeed are likewise unlinked, so a speed can be stored while
     * shooterUsed is false or null.
     */
    protected Boolean shooterUsed;

    protected Float shooterSpeed;

    protected Integer maxDepthTargeted;

    /**
     * Date fields keep the caller's instance by reference; mutating that Date afterwards changes
     * this object's value without firing any event.
     */
    protected Date settingStartTimeStamp;

    protected Float settingStartLatitude;

    protected Float settingStartLongitude;

    protected Date settingEndTimeStamp;

    protected Float settingEndLatitude;

    protected Float settingEndLongitude;

    protected Float settingVesselSpeed;

    protected Boolean haulingDirectionSameAsSetting;

    protected Date haulingStartTimeStamp;

    protected Float haulingStartLatitude;

    protected Float haulingStartLongitude;

    protected Date haulingEndTimeStamp;

    protected Float haulingEndLatitude;

    protected Float haulingEndLongitude;

    protected Integer haulingBreaks;

    protected Boolean monitored;

    /**
     * The quadrant setters store any Integer, including null, with no range check in this class.
     */
    protected Integer haulingStartQuadrant;

    protected Integer haulingEndQuadrant;

    protected Integer settingStartQuadrant;

    protected Integer settingEndQuadrant;

    /**
     * These fields hold ReferentialReference wrappers typed by the referential DTO they point to,
     * and each setter stores the wrapper object exactly as given.
     */
    protected ReferentialReference<SettingShapeDto> settingShape;

    protected ReferentialReference<LineTypeDto> lineType;

    protected ReferentialReference<LightsticksTypeDto> lightsticksType;

    protected ReferentialReference<LightsticksColorDto> lightsticksColor;

    /**
     * Left null until first needed; getOtherSets() replaces null with an empty LinkedList, while
     * isOtherSetsEmpty, sizeOtherSets and getOtherSets(int) read the field directly and so never
     * allocate it.
     */
    protected Collection<SetLonglineStubDto> otherSets;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        // The old value must be read before the assignment; reading it afterwards would pass the
        // new value twice and listeners would lose the previous state. Example: with number 3,
        // setNumber(5) reports old 3 and new 5.
        String oldValue = getHomeId();
        this.homeId = homeId;
        // Whether an event is delivered when old and new are equal, such as null set over null, is
        // decided by the inherited firePropertyChange; this setter always calls it.
        firePropertyChange(PROPERTY_HOME_ID, oldValue, homeId);
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        Integer oldValue = getNumber();
        this.number = number;
        firePropertyChange(PROPERTY_NUMBER, oldValue, number);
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

    public Integer getTotalSectionsCount() {
        return totalSectionsCount;
    }

    public void setTotalSectionsCount(Integer totalSectionsCount) {
        Integer oldValue = getTotalSectionsCount();
        this.totalSectionsCount = totalSectionsCount;
        firePropertyChange(PROPERTY_TOTAL_SECTIONS_COUNT, oldValue, totalSectionsCount);
    }

    public Integer getTotalBasketsCount() {
        return totalBasketsCount;
    }

    public void setTotalBasketsCount(Integer totalBasketsCount) {
        Integer oldValue = getTotalBasketsCount();
        this.totalBasketsCount = totalBasketsCount;
        firePropertyChange(PROPERTY_TOTAL_BASKETS_COUNT, oldValue, totalBasketsCount);
    }

    public Integer getTotalHooksCount() {
        return totalHooksCount;
    }

    public void setTotalHooksCount(Integer totalHooksCount) {
        Integer oldValue = getTotalHooksCount();
        this.totalHooksCount = totalHooksCount;
        firePropertyChange(PROPERTY_TOTAL_HOOKS_COUNT, oldValue, totalHooksCount);
    }

    public Boolean getWeightedSnap() {
        return weightedSnap;
    }

    public void setWeightedSnap(Boolean weightedSnap) {
        Boolean oldValue = getWeightedSnap();
        this.weightedSnap = weightedSnap;
        firePropertyChange(PROPERTY_WEIGHTED_SNAP, oldValue, weightedSnap);
    }

    public Float getSnapWeight() {
        return snapWeight;
    }

    public void setSnapWeight(Float snapWeight) {
        Float oldValue = getSnapWeight();
        this.snapWeight = snapWeight;
        firePropertyChange(PROPERTY_SNAP_WEIGHT, oldValue, snapWeight);
    }

    public Boolean getWeightedSwivel() {
        return weightedSwivel;
    }

    public void setWeightedSwivel(Boolean weightedSwivel) {
        Boolean oldValue = getWeightedSwivel();
        this.weightedSwivel = weightedSwivel;
        firePropertyChange(PROPERTY_WEIGHTED_SWIVEL, oldValue, weightedSwivel);
    }

    public Float getSwivelWeight() {
        return swivelWeight;
    }

    public void setSwivelWeight(Float swivelWeight) {
        Float oldValue = getSwivelWeight();
        this.swivelWeight = swivelWeight;
        firePropertyChange(PROPERTY_SWIVEL_WEIGHT, oldValue, swivelWeight);
    }

    public Integer getLightsticksPerBasketCount() {
        return lightsticksPerBasketCount;
    }

    public void setLightsticksPerBasketCount(Integer lightsticksPerBasketCount) {
        Integer oldValue = getLightsticksPerBasketCount();
        this.lightsticksPerBasketCount = lightsticksPerBasketCount;
        firePropertyChange(PROPERTY_LIGHTSTICKS_PER_BASKET_COUNT, oldValue, lightsticksPerBasketCount);
    }

    public Long getTimeBetweenHooks() {
        return timeBetweenHooks;
    }

    public void setTimeBetweenHooks(Long timeBetweenHooks) {
        Long oldValue = getTimeBetweenHooks();
        this.timeBetweenHooks = timeBetweenHooks;
        firePropertyChange(PROPERTY_TIME_BETWEEN_HOOKS, oldValue, timeBetweenHooks);
    }

    public Boolean getShooterUsed() {
        return shooterUsed;
    }

    public void setShooterUsed(Boolean shooterUsed) {
        Boolean oldValue = getShooterUsed();
        this.shooterUsed = shooterUsed;
        firePropertyChange(PROPERTY_SHOOTER_USED, oldValue, shooterUsed);
    }

    public Float getShooterSpeed() {
        return shooterSpeed;
    }

    public void setShooterSpeed(Float shooterSpeed) {
        Float oldValue = getShooterSpeed();
        this.shooterSpeed = shooterSpeed;
        firePropertyChange(PROPERTY_SHOOTER_SPEED, oldValue, shooterSpeed);
    }

    public Integer getMaxDepthTargeted() {
        return maxDepthTargeted;
    }

    public void setMaxDepthTargeted(Integer maxDepthTargeted) {
        Integer oldValue = getMaxDepthTargeted();
        this.maxDepthTargeted = maxDepthTargeted;
        firePropertyChange(PROPERTY_MAX_DEPTH_TARGETED, oldValue, maxDepthTargeted);
    }

    public Date getSettingStartTimeStamp() {
        return settingStartTimeStamp;
    }

    /**
     * Passing back the same Date instance after mutating it in place makes the event carry one
     * object as both its old and its new value.
     */
    public void setSettingStartTimeStamp(Date settingStartTimeStamp) {
        Date oldValue = getSettingStartTimeStamp();
        this.settingStartTimeStamp = settingStartTimeStamp;
        firePropertyChange(PROPERTY_SETTING_START_TIME_STAMP, oldValue, settingStartTimeStamp);
    }

    public Float getSettingStartLatitude() {
        return settingStartLatitude;
    }

    public void setSettingStartLatitude(Float settingStartLatitude) {
        Float oldValue = getSettingStartLatitude();
        this.settingStartLatitude = settingStartLatitude;
        firePropertyChange(PROPERTY_SETTING_START_LATITUDE, oldValue, settingStartLatitude);
    }

    public Float getSettingStartLongitude() {
        return settingStartLongitude;
    }

    public void setSettingStartLongitude(Float settingStartLongitude) {
        Float oldValue = getSettingStartLongitude();
        this.settingStartLongitude = settingStartLongitude;
        firePropertyChange(PROPERTY_SETTING_START_LONGITUDE, oldValue, settingStartLongitude);
    }

    public Date getSettingEndTimeStamp() {
        return settingEndTimeStamp;
    }

    public void setSettingEndTimeStamp(Date settingEndTimeStamp) {
        Date oldValue = getSettingEndTimeStamp();
        this.settingEndTimeStamp = settingEndTimeStamp;
        firePropertyChange(PROPERTY_SETTING_END_TIME_STAMP, oldValue, settingEndTimeStamp);
    }

    public Float getSettingEndLatitude() {
        return settingEndLatitude;
    }

    public void setSettingEndLatitude(Float settingEndLatitude) {
        Float oldValue = getSettingEndLatitude();
        this.settingEndLatitude = settingEndLatitude;
        firePropertyChange(PROPERTY_SETTING_END_LATITUDE, oldValue, settingEndLatitude);
    }

    public Float getSettingEndLongitude() {
        return settingEndLongitude;
    }

    public void setSettingEndLongitude(Float settingEndLongitude) {
        Float oldValue = getSettingEndLongitude();
        this.settingEndLongitude = settingEndLongitude;
        firePropertyChange(PROPERTY_SETTING_END_LONGITUDE, oldValue, settingEndLongitude);
    }

    public Float getSettingVesselSpeed() {
        return settingVesselSpeed;
    }

    public void setSettingVesselSpeed(Float settingVesselSpeed) {
        Float oldValue = getSettingVesselSpeed();
        this.settingVesselSpeed = settingVesselSpeed;
        firePropertyChange(PROPERTY_SETTING_VESSEL_SPEED, oldValue, settingVesselSpeed);
    }

    public Boolean getHaulingDirectionSameAsSetting() {
        return haulingDirectionSameAsSetting;
    }

    public void setHaulingDirectionSameAsSetting(Boolean haulingDirectionSameAsSetting) {
        Boolean oldValue = getHaulingDirectionSameAsSetting();
        this.haulingDirectionSameAsSetting = haulingDirectionSameAsSetting;
        firePropertyChange(PROPERTY_HAULING_DIRECTION_SAME_AS_SETTING, oldValue, haulingDirectionSameAsSetting);
    }

    public Date getHaulingStartTimeStamp() {
        return haulingStartTimeStamp;
    }

    public void setHaulingStartTimeStamp(Date haulingStartTimeStamp) {
        Date oldValue = getHaulingStartTimeStamp();
        this.haulingStartTimeStamp = haulingStartTimeStamp;
        firePropertyChange(PROPERTY_HAULING_START_TIME_STAMP, oldValue, haulingStartTimeStamp);
    }

    public Float getHaulingStartLatitude() {
        return haulingStartLatitude;
    }

    public void setHaulingStartLatitude(Float haulingStartLatitude) {
        Float oldValue = getHaulingStartLatitude();
        this.haulingStartLatitude = haulingStartLatitude;
        firePropertyChange(PROPERTY_HAULING_START_LATITUDE, oldValue, haulingStartLatitude);
    }

    public Float getHaulingStartLongitude() {
        return haulingStartLongitude;
    }

    public void setHaulingStartLongitude(Float haulingStartLongitude) {
        Float oldValue = getHaulingStartLongitude();
        this.haulingStartLongitude = haulingStartLongitude;
        firePropertyChange(PROPERTY_HAULING_START_LONGITUDE, oldValue, haulingStartLongitude);
    }

    public Date getHaulingEndTimeStamp() {
        return haulingEndTimeStamp;
    }

    public void setHaulingEndTimeStamp(Date haulingEndTimeStamp) {
        Date oldValue = getHaulingEndTimeStamp();
        this.haulingEndTimeStamp = haulingEndTimeStamp;
        firePropertyChange(PROPERTY_HAULING_END_TIME_STAMP, oldValue, haulingEndTimeStamp);
    }

    public Float getHaulingEndLatitude() {
        return haulingEndLatitude;
    }

    public void setHaulingEndLatitude(Float haulingEndLatitude) {
        Float oldValue = getHaulingEndLatitude();
        this.haulingEndLatitude = haulingEndLatitude;
        firePropertyChange(PROPERTY_HAULING_END_LATITUDE, oldValue, haulingEndLatitude);
    }

    public Float getHaulingEndLongitude() {
        return haulingEndLongitude;
    }

    public void setHaulingEndLongitude(Float haulingEndLongitude) {
        Float oldValue = getHaulingEndLongitude();
        this.haulingEndLongitude = haulingEndLongitude;
        firePropertyChange(PROPERTY_HAULING_END_LONGITUDE, oldValue, haulingEndLongitude);
    }

    public Integer getHaulingBreaks() {
        return haulingBreaks;
    }

    public void setHaulingBreaks(Integer haulingBreaks) {
        Integer oldValue = getHaulingBreaks();
        this.haulingBreaks = haulingBreaks;
        firePropertyChange(PROPERTY_HAULING_BREAKS, oldValue, haulingBreaks);
    }

    public Boolean getMonitored() {
        return monitored;
    }

    public void setMonitored(Boolean monitored) {
        Boolean oldValue = getMonitored();
        this.monitored = monitored;
        firePropertyChange(PROPERTY_MONITORED, oldValue, monitored);
    }

    public Integer getHaulingStartQuadrant() {
        return haulingStartQuadrant;
    }

    public void setHaulingStartQuadrant(Integer haulingStartQuadrant) {
        Integer oldValue = getHaulingStartQuadrant();
        this.haulingStartQuadrant = haulingStartQuadrant;
        firePropertyChange(PROPERTY_HAULING_START_QUADRANT, oldValue, haulingStartQuadrant);
    }

    public Integer getHaulingEndQuadrant() {
        return haulingEndQuadrant;
    }

    public void setHaulingEndQuadrant(Integer haulingEndQuadrant) {
        Integer oldValue = getHaulingEndQuadrant();
        this.haulingEndQuadrant = haulingEndQuadrant;
        firePropertyChange(PROPERTY_HAULING_END_QUADRANT, oldValue, haulingEndQuadrant);
    }

    public Integer getSettingStartQuadrant() {
        return settingStartQuadrant;
    }

    public void setSettingStartQuadrant(Integer settingStartQuadrant) {
        Integer oldValue = getSettingStartQuadrant();
        this.settingStartQuadrant = settingStartQuadrant;
        firePropertyChange(PROPERTY_SETTING_START_QUADRANT, oldValue, settingStartQuadrant);
    }

    public Integer getSettingEndQuadrant() {
        return settingEndQuadrant;
    }

    public void setSettingEndQuadrant(Integer settingEndQuadrant) {
        Integer oldValue = getSettingEndQuadrant();
        this.settingEndQuadrant = settingEndQuadrant;
        firePropertyChange(PROPERTY_SETTING_END_QUADRANT, oldValue, settingEndQuadrant);
    }

    public ReferentialReference<SettingShapeDto> getSettingShape() {
        return settingShape;
    }

    public void setSettingShape(ReferentialReference<SettingShapeDto> settingShape) {
        ReferentialReference<SettingShapeDto> oldValue = getSettingShape();
        this.settingShape = settingShape;
        firePropertyChange(PROPERTY_SETTING_SHAPE, oldValue, settingShape);
    }

    public ReferentialReference<LineTypeDto> getLineType() {
        return lineType;
    }

    public void setLineType(ReferentialReference<LineTypeDto> lineType) {
        ReferentialReference<LineTypeDto> oldValue = getLineType();
        this.lineType = lineType;
        firePropertyChange(PROPERTY_LINE_TYPE, oldValue, lineType);
    }

    public ReferentialReference<LightsticksTypeDto> getLightsticksType() {
        return lightsticksType;
    }

    public void setLightsticksType(ReferentialReference<LightsticksTypeDto> lightsticksType) {
        ReferentialReference<LightsticksTypeDto> oldValue = getLightsticksType();
        this.lightsticksType = lightsticksType;
        firePropertyChange(PROPERTY_LIGHTSTICKS_TYPE, oldValue, lightsticksType);
    }

    public ReferentialReference<LightsticksColorDto> getLightsticksColor() {
        return lightsticksColor;
    }

    public void setLightsticksColor(ReferentialReference<LightsticksColorDto> lightsticksColor) {
        ReferentialReference<LightsticksColorDto> oldValue = getLightsticksColor();
        this.lightsticksColor = lightsticksColor;
        firePropertyChange(PROPERTY_LIGHTSTICKS_COLOR, oldValue, lightsticksColor);
    }

    /**
     * Reads the raw field, so before the list exists the inherited getChild receives null;
     * positions follow the collection's iteration order, which for the lazily created LinkedList
     * is insertion order.
     */
    public SetLonglineStubDto getOtherSets(int index) {
        return getChild(otherSets, index);
    }

    /**
     * The null check comes first so that asking about emptiness does not allocate the list; a null
     * field and an empty list both give true.
     */
    public boolean isOtherSetsEmpty() {
        return otherSets == null || otherSets.isEmpty();
    }

    /**
     * Uses the same null guard: returns 0 when no list has been created, otherwise the current
     * element count.
     */
    public int sizeOtherSets() {
        return otherSets == null ? 0 : otherSets.size();
    }

    /**
     * Goes through getOtherSets(), so the first add creates the LinkedList. That list accepts
     * duplicates: adding the same stub twice gives size 2.
     */
    public void addOtherSets(SetLonglineStubDto otherSets) {
        getOtherSets().add(otherSets);
        // The event carries the single added stub as new value and null as old, not the collection
        // before and after, so listeners must treat it as an increment.
        firePropertyChange(PROPERTY_OTHER_SETS, null, otherSets);
    }

    /**
     * Fires one event with the whole argument collection as new value, even when that collection
     * is empty; with the default LinkedList a null argument throws NullPointerException before any
     * event.
     */
    public void addAllOtherSets(Collection<SetLonglineStubDto> otherSets) {
        getOtherSets().addAll(otherSets);
        firePropertyChange(PROPERTY_OTHER_SETS, null, otherSets);
    }

    public boolean removeOtherSets(SetLonglineStubDto otherSets) {
        // Collection.remove deletes only the first matching element; with a stub added twice, one
        // call leaves one copy and returns true.
        boolean removed = getOtherSets().remove(otherSets);
        // No event is fired when nothing matched, so listeners only hear about actual removals.
        if (removed) {
            firePropertyChange(PROPERTY_OTHER_SETS, otherSets, null);
        }
        return removed;
    }

    public boolean removeAllOtherSets(Collection<SetLonglineStubDto> otherSets) {
        // removeAll returns true if at least one element was removed; with list [a, b] and
        // argument [b, c] it removes b and returns true.
        boolean removed = getOtherSets().removeAll(otherSets);
        if (removed) {
            // The old value passed is the argument collection, including elements such as c that
            // were never in the list, not just the ones actually removed.
            firePropertyChange(PROPERTY_OTHER_SETS, otherSets, null);
        }
        return removed;
    }

    /**
     * Even this read goes through getOtherSets(), so it allocates the empty list when the field is
     * null, unlike isOtherSetsEmpty.
     */
    public boolean containsOtherSets(SetLonglineStubDto otherSets) {
        return getOtherSets().contains(otherSets);
    }

    /**
     * For an empty argument containsAll returns true, as Collection defines it.
     */
    public boolean containsAllOtherSets(Collection<SetLonglineStubDto> otherSets) {
        return getOtherSets().containsAll(otherSets);
    }

    /**
     * Never returns null, and returns the live collection itself, so changes made directly through
     * the returned object bypass the event calls in the add and remove methods.
     */
    public Collection<SetLonglineStubDto> getOtherSets() {
        // Only the first call on a null field creates the list; later calls return that same
        // instance until setOtherSets replaces it.
        if (otherSets == null) {
            otherSets = new LinkedList<SetLonglineStubDto>();
        }
        return otherSets;
    }

    /**
     * Stores the given collection itself rather than a copy, so later add and remove calls on this
     * object modify the caller's collection, and an unmodifiable one makes them throw
     * UnsupportedOperationException.
     */
    public void setOtherSets(Collection<SetLonglineStubDto> otherSets) {
        // The old value comes from getOtherSets(), which allocates an empty list when the field
        // was null, so listeners see an empty list rather than null as old value; that fresh list
        // is then dropped by the assignment.
        Collection<SetLonglineStubDto> oldValue = getOtherSets();
        // Null is accepted here; the next getOtherSets() call replaces it with a new empty
        // LinkedList, while sizeOtherSets keeps returning 0 until then.
        this.otherSets = otherSets;
        firePropertyChange(PROPERTY_OTHER_SETS, oldValue, otherSets);
    }

}
