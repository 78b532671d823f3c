/*
 * Declares the SetLongline entity's contract, which extends CommentableEntity. It has boxed scalar
 * properties for counts, weights, speeds, and the timestamps and positions at the start and end of
 * setting and hauling. It also has references to referentiel values and eight collections. Each
 * collection has add, add-all, replace, remove, clear, get, lookup by topia id, id listing, size,
 * empty, not-empty and contains operations. Section and CatchLongline are typed as Set and the
 * other collections as Collection, and four methods return a proportion sum, one per composition
 * collection.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksColor;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksType;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.entities.referentiel.longline.SettingShape;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity SetLongline; the PROPERTY_ constants name its properties.
 */
public interface SetLongline extends CommentableEntity, ListenableTopiaEntity {

    /**
     * Property-name strings; "tdr" and "catchLongline" are the same strings Section uses, so a
     * property name alone does not tell which entity a change came from.
     */
    String PROPERTY_HOME_ID = "homeId";

    String PROPERTY_NUMBER = "number";

    String PROPERTY_BASKETS_PER_SECTION_COUNT = "basketsPerSectionCount";

    String PROPERTY_BRANCHLINES_PER_BASKET_COUNT = "branchlinesPerBasketCount";

    String PROPERTY_TOTAL_SECTIONS_COUNT = "totalSectionsCount";

    String PROPERTY_TOTAL_BASKETS_COUNT = "totalBasketsCount";

    String PROPERTY_TOTAL_HOOKS_COUNT = "totalHooksCount";

    String PROPERTY_WEIGHTED_SNAP = "weightedSnap";

    String PROPERTY_SNAP_WEIGHT = "snapWeight";

    String PROPERTY_WEIGHTED_SWIVEL = "weightedSwivel";

    String PROPERTY_SWIVEL_WEIGHT = "swivelWeight";

    String PROPERTY_LIGHTSTICKS_PER_BASKET_COUNT = "lightsticksPerBasketCount";

    String PROPERTY_TIME_BETWEEN_HOOKS = "timeBetweenHooks";

    String PROPERTY_SHOOTER_USED = "shooterUsed";

    String PROPERTY_SHOOTER_SPEED = "shooterSpeed";

    String PROPERTY_MAX_DEPTH_TARGETED = "maxDepthTargeted";

    String PROPERTY_SETTING_START_TIME_STAMP = "settingStartTimeStamp";

    String PROPERTY_SETTING_START_LATITUDE = "settingStartLatitude";

    String PROPERTY_SETTING_START_LONGITUDE = "settingStartLongitude";

    String PROPERTY_SETTING_END_TIME_STAMP = "settingEndTimeStamp";

    String PROPERTY_SETTING_END_LATITUDE = "settingEndLatitude";

    String PROPERTY_SETTING_END_LONGITUDE = "settingEndLongitude";

    String PROPERTY_SETTING_VESSEL_SPEED = "settingVesselSpeed";

    String PROPERTY_HAULING_DIRECTION_SAME_AS_SETTING = "haulingDirectionSameAsSetting";

    String PROPERTY_HAULING_START_TIME_STAMP = "haulingStartTimeStamp";

    String PROPERTY_HAULING_START_LATITUDE = "haulingStartLatitude";

    String PROPERTY_HAULING_START_LONGITUDE = "haulingStartLongitude";

    String PROPERTY_HAULING_END_TIME_STAMP = "haulingEndTimeStamp";

    String PROPERTY_HAULING_END_LATITUDE = "haulingEndLatitude";

    String PROPERTY_HAULING_END_LONGITUDE = "haulingEndLongitude";

    String PROPERTY_HAULING_BREAKS = "haulingBreaks";

    String PROPERTY_MONITORED = "monitored";

    String PROPERTY_BAITS_COMPOSITION = "baitsComposition";

    String PROPERTY_FLOATLINES_COMPOSITION = "floatlinesComposition";

    String PROPERTY_HOOKS_COMPOSITION = "hooksComposition";

    String PROPERTY_SECTION = "section";

    String PROPERTY_SETTING_SHAPE = "settingShape";

    String PROPERTY_TDR = "tdr";

    String PROPERTY_CATCH_LONGLINE = "catchLongline";

    String PROPERTY_LINE_TYPE = "lineType";

    String PROPERTY_LIGHTSTICKS_TYPE = "lightsticksType";

    String PROPERTY_LIGHTSTICKS_COLOR = "lightsticksColor";

    String PROPERTY_MITIGATION_TYPE = "mitigationType";

    String PROPERTY_BRANCHLINES_COMPOSITION = "branchlinesComposition";

    /**
     * homeId is a plain String property, separate from the topia ids used by the ByTopiaId
     * lookups.
     */
    void setHomeId(String homeId);

    String getHomeId();

    /**
     * All scalar properties are boxed (Integer, Float, Boolean, Long), so each may hold null as
     * well as a value, and callers must check before unboxing.
     */
    void setNumber(Integer number);

    Integer getNumber();

    /**
     * The per-section and per-basket counts and the three totals are independent properties with
     * their own setters, so this contract does not keep them consistent with one another.
     */
    void setBasketsPerSectionCount(Integer basketsPerSectionCount);

    Integer getBasketsPerSectionCount();

    void setBranchlinesPerBasketCount(Integer branchlinesPerBasketCount);

    Integer getBranchlinesPerBasketCount();

    void setTotalSectionsCount(Integer totalSectionsCount);

    Integer getTotalSectionsCount();

    void setTotalBasketsCount(Integer totalBasketsCount);

    Integer getTotalBasketsCount();

    void setTotalHooksCount(Integer totalHooksCount);

    Integer getTotalHooksCount();

    /**
     * The Boolean flag and the Float weight are stored separately, so a weight can be set while
     * its flag is false or null.
     */
    void setWeightedSnap(Boolean weightedSnap);

    Boolean getWeightedSnap();

    void setSnapWeight(Float snapWeight);

    Float getSnapWeight();

    void setWeightedSwivel(Boolean weightedSwivel);

    Boolean getWeightedSwivel();

    void setSwivelWeight(Float swivelWeight);

    Float getSwivelWeight();

    void setLightsticksPerBasketCount(Integer lightsticksPerBasketCount);

    Integer getLightsticksPerBasketCount();

    void setTimeBetweenHooks(Long timeBetweenHooks);

    Long getTimeBetweenHooks();

    void setShooterUsed(Boolean shooterUsed);

    Boolean getShooterUsed();

    /**
     * Paired with shooterUsed in the same way each weight is paired with its flag.
     */
    void setShooterSpeed(Float shooterSpeed);

    Float getShooterSpeed();

    void setMaxDepthTargeted(Integer maxDepthTargeted);

    Integer getMaxDepthTargeted();

    /**
     * Timestamps use java.util.Date, a mutable type, so treat returned dates as read-only unless
     * you know the implementation copies them.
     */
    void setSettingStartTimeStamp(Date settingStartTimeStamp);

    Date getSettingStartTimeStamp();

    /**
     * Each of the four endpoints (setting start and end, hauling start and end) has its own
     * timestamp and its own latitude and longitude as separate Floats.
     */
    void setSettingStartLatitude(Float settingStartLatitude);

    Float getSettingStartLatitude();

    void setSettingStartLongitude(Float settingStartLongitude);

    Float getSettingStartLongitude();

    void setSettingEndTimeStamp(Date settingEndTimeStamp);

    Date getSettingEndTimeStamp();

    void setSettingEndLatitude(Float settingEndLatitude);

    Float getSettingEndLatitude();

    void setSettingEndLongitude(Float settingEndLongitude);

    Float getSettingEndLongitude();

    void setSettingVesselSpeed(Float settingVesselSpeed);

    Float getSettingVesselSpeed();

    /**
     * A Boolean flag stored apart from the hauling positions; this contract does not derive it
     * from them.
     */
    void setHaulingDirectionSameAsSetting(Boolean haulingDirectionSameAsSetting);

    Boolean getHaulingDirectionSameAsSetting();

    void setHaulingStartTimeStamp(Date haulingStartTimeStamp);

    Date getHaulingStartTimeStamp();

    void setHaulingStartLatitude(Float haulingStartLatitude);

    Float getHaulingStartLatitude();

    void setHaulingStartLongitude(Float haulingStartLongitude);

    Float getHaulingStartLongitude();

    void setHaulingEndTimeStamp(Date haulingEndTimeStamp);

    Date getHaulingEndTimeStamp();

    void setHaulingEndLatitude(Float haulingEndLatitude);

    Float getHaulingEndLatitude();

    void setHaulingEndLongitude(Float haulingEndLongitude);

    Float getHaulingEndLongitude();

    void setHaulingBreaks(Integer haulingBreaks);

    Integer getHaulingBreaks();

    void setMonitored(Boolean monitored);

    Boolean getMonitored();

    /**
     * The collection operations follow one pattern for each property: add and add-all grow it, set
     * replaces it wholesale, remove takes out one item and clear empties it.
     */
    void addBaitsComposition(BaitsComposition baitsComposition);

    void addAllBaitsComposition(Iterable<BaitsComposition> baitsComposition);

    void setBaitsComposition(Collection<BaitsComposition> baitsComposition);

    void removeBaitsComposition(BaitsComposition baitsComposition);

    void clearBaitsComposition();

    Collection<BaitsComposition> getBaitsComposition();

    /**
     * Finds an element of this collection by its topia id string, so callers holding only an id
     * need not iterate getBaitsComposition.
     */
    BaitsComposition getBaitsCompositionByTopiaId(String topiaId);

    /**
     * Returns the ids as a Collection, so the type does not exclude duplicates, unlike the
     * Set-typed id listings of section and catchLongline.
     */
    Collection<String> getBaitsCompositionTopiaIds();

    int sizeBaitsComposition();

    boolean isBaitsCompositionEmpty();

    /**
     * Complements isBaitsCompositionEmpty; the Section contract has no such not-empty variant.
     */
    boolean isBaitsCompositionNotEmpty();

    boolean containsBaitsComposition(BaitsComposition baitsComposition);

    void addFloatlinesComposition(FloatlinesComposition floatlinesComposition);

    void addAllFloatlinesComposition(Iterable<FloatlinesComposition> floatlinesComposition);

    void setFloatlinesComposition(Collection<FloatlinesComposition> floatlinesComposition);

    void removeFloatlinesComposition(FloatlinesComposition floatlinesComposition);

    void clearFloatlinesComposition();

    Collection<FloatlinesComposition> getFloatlinesComposition();

    FloatlinesComposition getFloatlinesCompositionByTopiaId(String topiaId);

    Collection<String> getFloatlinesCompositionTopiaIds();

    int sizeFloatlinesComposition();

    boolean isFloatlinesCompositionEmpty();

    boolean isFloatlinesCompositionNotEmpty();

    boolean containsFloatlinesComposition(FloatlinesComposition floatlinesComposition);

    void addHooksComposition(HooksComposition hooksComposition);

    void addAllHooksComposition(Iterable<HooksComposition> hooksComposition);

    void setHooksComposition(Collection<HooksComposition> hooksComposition);

    void removeHooksComposition(HooksComposition hooksComposition);

    void clearHooksComposition();

    Collection<HooksComposition> getHooksComposition();

    HooksComposition getHooksCompositionByTopiaId(String topiaId);

    Collection<String> getHooksCompositionTopiaIds();

    int sizeHooksComposition();

    boolean isHooksCompositionEmpty();

    boolean isHooksCompositionNotEmpty();

    boolean containsHooksComposition(HooksComposition hooksComposition);

    void addSection(Section section);

    void addAllSection(Iterable<Section> section);

    /**
     * setSection takes a Set, so a section can appear at most once, while setBasket in Section and
     * the composition setters here accept any Collection.
     */
    void setSection(Set<Section> section);

    void removeSection(Section section);

    void clearSection();

    Set<Section> getSection();

    Section getSectionByTopiaId(String topiaId);

    /**
     * Returns a Set of ids, matching the Set-typed section collection.
     */
    Set<String> getSectionTopiaIds();

    int sizeSection();

    boolean isSectionEmpty();

    boolean isSectionNotEmpty();

    boolean containsSection(Section section);

    void setSettingShape(SettingShape settingShape);

    SettingShape getSettingShape();

    /**
     * Tdr and CatchLongline are reachable both from here and from each Section, which has its own
     * tdr and catchLongline collections under the same property names.
     */
    void addTdr(Tdr tdr);

    void addAllTdr(Iterable<Tdr> tdr);

    void setTdr(Collection<Tdr> tdr);

    void removeTdr(Tdr tdr);

    void clearTdr();

    Collection<Tdr> getTdr();

    Tdr getTdrByTopiaId(String topiaId);

    Collection<String> getTdrTopiaIds();

    int sizeTdr();

    boolean isTdrEmpty();

    boolean isTdrNotEmpty();

    boolean containsTdr(Tdr tdr);

    void addCatchLongline(CatchLongline catchLongline);

    void addAllCatchLongline(Iterable<CatchLongline> catchLongline);

    /**
     * Takes a Set, like setSection, whereas setTdr takes any Collection.
     */
    void setCatchLongline(Set<CatchLongline> catchLongline);

    void removeCatchLongline(CatchLongline catchLongline);

    void clearCatchLongline();

    Set<CatchLongline> getCatchLongline();

    CatchLongline getCatchLonglineByTopiaId(String topiaId);

    Set<String> getCatchLonglineTopiaIds();

    int sizeCatchLongline();

    boolean isCatchLonglineEmpty();

    boolean isCatchLonglineNotEmpty();

    boolean containsCatchLongline(CatchLongline catchLongline);

    /**
     * lineType, lightsticksType and lightsticksColor each hold a single referentiel value through
     * a plain setter and getter.
     */
    void setLineType(LineType lineType);

    LineType getLineType();

    void setLightsticksType(LightsticksType lightsticksType);

    LightsticksType getLightsticksType();

    void setLightsticksColor(LightsticksColor lightsticksColor);

    LightsticksColor getLightsticksColor();

    /**
     * mitigationType holds a collection of MitigationType values from the referentiel package, not
     * a single reference like lineType.
     */
    void addMitigationType(MitigationType mitigationType);

    void addAllMitigationType(Iterable<MitigationType> mitigationType);

    void setMitigationType(Collection<MitigationType> mitigationType);

    void removeMitigationType(MitigationType mitigationType);

    void clearMitigationType();

    Collection<MitigationType> getMitigationType();

    MitigationType getMitigationTypeByTopiaId(String topiaId);

    Collection<String> getMitigationTypeTopiaIds();

    int sizeMitigationType();

    boolean isMitigationTypeEmpty();

    boolean isMitigationTypeNotEmpty();

    boolean containsMitigationType(MitigationType mitigationType);

    /**
     * The branchlines composition has the full collection API and, like the other three
     * compositions, a proportion sum.
     */
    void addBranchlinesComposition(BranchlinesComposition branchlinesComposition);

    void addAllBranchlinesComposition(Iterable<BranchlinesComposition> branchlinesComposition);

    void setBranchlinesComposition(Collection<BranchlinesComposition> branchlinesComposition);

    void removeBranchlinesComposition(BranchlinesComposition branchlinesComposition);

    void clearBranchlinesComposition();

    Collection<BranchlinesComposition> getBranchlinesComposition();

    BranchlinesComposition getBranchlinesCompositionByTopiaId(String topiaId);

    Collection<String> getBranchlinesCompositionTopiaIds();

    int sizeBranchlinesComposition();

    boolean isBranchlinesCompositionEmpty();

    boolean isBranchlinesCompositionNotEmpty();

    boolean containsBranchlinesComposition(BranchlinesComposition branchlinesComposition);

    /**
     * Each proportion sum returns a nullable Integer, one each for baits, branchlines, floatlines
     * and hooks compositions.
     */
    Integer getBaitsCompositionProportionSum();

    Integer getBranchlinesCompositionProportionSum();

    Integer getFloatlinesCompositionProportionSum();

    Integer getHooksCompositionProportionSum();
}
