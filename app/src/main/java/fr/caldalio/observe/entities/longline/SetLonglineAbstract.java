/*
 * Stores one longline set's counts, weights, speeds, setting and hauling timestamps and positions,
 * single references and child collections as a persistable entity. Each setter, add, remove and
 * clear method calls the inherited fireOnPreWrite before its change and fireOnPostWrite after it.
 * Each scalar and single-reference getter calls fireOnPreRead and fireOnPostRead, while the plain
 * collection getters return the field itself with no hook. Collection fields start null and are
 * created on the first add; the size, emptiness and contains helpers treat a null collection as
 * empty. accept walks the entity for a TopiaEntityVisitor as start, then accept0 (superclass
 * properties first, then this class's fields), then end. Section is the only collection whose add,
 * remove and clear methods also set or clear the child's back-reference through setSetLongline.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksColor;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksType;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.entities.referentiel.longline.SettingShape;

import java.util.Date;

import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Abstract, so only a concrete subclass can be instantiated; the accessors below fire the
 * inherited hook methods, but because the fields are protected, a subclass that writes them
 * directly skips those hooks.
 */
public abstract class SetLonglineAbstract extends CommentableEntityImpl implements SetLongline {

    /** serialVersionUID. */
    private static final long serialVersionUID = 3546927094458050146L;

    /** Identifiant depuis la source */
    protected String homeId;

    /** Numéro */
    protected Integer number;

    /** Paniers par section */
    protected Integer basketsPerSectionCount;

    /** Avançons par panier */
    protected Integer branchlinesPerBasketCount;

    /** Nombre total de sections */
    protected Integer totalSectionsCount;

    /** Nombre total de paniers */
    protected Integer totalBasketsCount;

    /** Nombre total d’ hameçons */
    protected Integer totalHooksCount;

    /** Emerillon lesté */
    protected Boolean weightedSnap;

    /** Poids de l'émerillon */
    protected Float snapWeight;

    /** Emerillon médian lesté */
    protected Boolean weightedSwivel;

    /** Poids de l'émerillon médian */
    protected Float swivelWeight;

    /** Nombre de bâtons lumineux par panier */
    protected Integer lightsticksPerBasketCount;

    /** Temps moyen entre deux hameçons consécutifs */
    protected Long timeBetweenHooks;

    /** Lanceur de ligne utilisé */
    protected Boolean shooterUsed;

    /** Vitesse du lanceur */
    protected Float shooterSpeed;

    /** Profondeur maximale ciblée (en mètre) */
    protected Integer maxDepthTargeted;

    /** Mise_heure de début calée */
    protected Date settingStartTimeStamp;

    /** Mise_latitude du début calée */
    protected Float settingStartLatitude;

    /** Mise_longitude du début calée */
    protected Float settingStartLongitude;

    /** Mise_heure de fin calée */
    protected Date settingEndTimeStamp;

    /** Mise_latitude du fin calée */
    protected Float settingEndLatitude;

    /** Mise_longitude du fin calée */
    protected Float settingEndLongitude;

    /** Vitesse du bateau pendant la mise à l'eau */
    protected Float settingVesselSpeed;

    /** Virage dans le même sens que la mise à l'eau */
    protected Boolean haulingDirectionSameAsSetting;

    /** Mise_heure de début de virage */
    protected Date haulingStartTimeStamp;

    /** Mise_latitude du début virage */
    protected Float haulingStartLatitude;

    /** Mise_longitude du début virage */
    protected Float haulingStartLongitude;

    /** Mise_heure de fin du virage */
    protected Date haulingEndTimeStamp;

    /** Mise_latitude de la fin du virage */
    protected Float haulingEndLatitude;

    /** Mise_longitude de la fin du virage */
    protected Float haulingEndLongitude;

    /** Nombre de pauses */
    protected Integer haulingBreaks;

    /** Calée surveillée */
    protected Boolean monitored;

    /** baitsComposition */
    protected java.util.Collection<BaitsComposition> baitsComposition;

    /** floatlinesComposition */
    protected java.util.Collection<FloatlinesComposition> floatlinesComposition;

    /** hooksComposition */
    protected java.util.Collection<HooksComposition> hooksComposition;

    /** section */
    protected java.util.Set<Section> section;

    /** settingShape */
    protected SettingShape settingShape;

    /** tdr */
    protected java.util.Collection<Tdr> tdr;

    /** catchLongline */
    protected java.util.Set<CatchLongline> catchLongline;

    /** lineType */
    protected LineType lineType;

    /** lightsticksType */
    protected LightsticksType lightsticksType;

    /** lightsticksColor */
    protected LightsticksColor lightsticksColor;

    /** mitigationType */
    protected java.util.Collection<MitigationType> mitigationType;

    /** branchlinesComposition */
    protected java.util.Collection<BranchlinesComposition> branchlinesComposition;

    /**
     * Brackets the walk with visitor.start and visitor.end around accept0, so a visitor receives
     * this entity's start, then its properties, then its end; an exception thrown during accept0
     * stops the walk before end is called.
     */
    @Override
    public void accept(org.nuiton.topia.persistence.TopiaEntityVisitor visitor) throws org.nuiton.topia.persistence.TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /**
     * Visits the superclass properties first, then this class's fields in declaration order.
     * Fields are read directly rather than through the getters, so no read hooks fire during a
     * visit, and values are passed as stored, null included.
     */
    @Override
    protected void accept0(org.nuiton.topia.persistence.TopiaEntityVisitor visitor) throws org.nuiton.topia.persistence.TopiaException {
        // Dans un premier temps on envoie la classe parente
        super.accept0(visitor);

        // On visite ensuite chaque propriété de l'objet
        visitor.visit(this, "homeId", String.class, homeId);
        // Scalar values use the four-argument visit: owner, property name, declared type and
        // value. The property names are string literals, so renaming a field also requires
        // changing its string here.
        visitor.visit(this, "number", Integer.class, number);
        visitor.visit(this, "basketsPerSectionCount", Integer.class, basketsPerSectionCount);
        visitor.visit(this, "branchlinesPerBasketCount", Integer.class, branchlinesPerBasketCount);
        visitor.visit(this, "totalSectionsCount", Integer.class, totalSectionsCount);
        visitor.visit(this, "totalBasketsCount", Integer.class, totalBasketsCount);
        visitor.visit(this, "totalHooksCount", Integer.class, totalHooksCount);
        visitor.visit(this, "weightedSnap", Boolean.class, weightedSnap);
        visitor.visit(this, "snapWeight", Float.class, snapWeight);
        visitor.visit(this, "weightedSwivel", Boolean.class, weightedSwivel);
        visitor.visit(this, "swivelWeight", Float.class, swivelWeight);
        visitor.visit(this, "lightsticksPerBasketCount", Integer.class, lightsticksPerBasketCount);
        visitor.visit(this, "timeBetweenHooks", Long.class, timeBetweenHooks);
        visitor.visit(this, "shooterUsed", Boolean.class, shooterUsed);
        visitor.visit(this, "shooterSpeed", Float.class, shooterSpeed);
        visitor.visit(this, "maxDepthTargeted", Integer.class, maxDepthTargeted);
        // Dates are handed over as the stored instances, so a visitor that mutates one changes
        // this entity without any write hook firing.
        visitor.visit(this, "settingStartTimeStamp", Date.class, settingStartTimeStamp);
        visitor.visit(this, "settingStartLatitude", Float.class, settingStartLatitude);
        visitor.visit(this, "settingStartLongitude", Float.class, settingStartLongitude);
        visitor.visit(this, "settingEndTimeStamp", Date.class, settingEndTimeStamp);
        visitor.visit(this, "settingEndLatitude", Float.class, settingEndLatitude);
        visitor.visit(this, "settingEndLongitude", Float.class, settingEndLongitude);
        visitor.visit(this, "settingVesselSpeed", Float.class, settingVesselSpeed);
        visitor.visit(this, "haulingDirectionSameAsSetting", Boolean.class, haulingDirectionSameAsSetting);
        visitor.visit(this, "haulingStartTimeStamp", Date.class, haulingStartTimeStamp);
        visitor.visit(this, "haulingStartLatitude", Float.class, haulingStartLatitude);
        visitor.visit(this, "haulingStartLongitude", Float.class, haulingStartLongitude);
        visitor.visit(this, "haulingEndTimeStamp", Date.class, haulingEndTimeStamp);
        visitor.visit(this, "haulingEndLatitude", Float.class, haulingEndLatitude);
        visitor.visit(this, "haulingEndLongitude", Float.class, haulingEndLongitude);
        visitor.visit(this, "haulingBreaks", Integer.class, haulingBreaks);
        visitor.visit(this, "monitored", Boolean.class, monitored);
        // Collections use the five-argument visit, which adds the element type to the container
        // type; a collection field that was never created is passed as null, not as an empty
        // collection.
        visitor.visit(this, "baitsComposition", java.util.Collection.class, BaitsComposition.class, baitsComposition);
        visitor.visit(this, "floatlinesComposition", java.util.Collection.class, FloatlinesComposition.class, floatlinesComposition);
        visitor.visit(this, "hooksComposition", java.util.Collection.class, HooksComposition.class, hooksComposition);
        // Section and catchLongline are declared as Set and reported with Set.class, the other
        // collections with Collection.class, matching the declared field types.
        visitor.visit(this, "section", java.util.Set.class, Section.class, section);
        // Single references such as settingShape are visited like scalars, with their own class as
        // type; they sit between collections because the visit order follows the field
        // declarations.
        visitor.visit(this, "settingShape", SettingShape.class, settingShape);
        visitor.visit(this, "tdr", java.util.Collection.class, Tdr.class, tdr);
        visitor.visit(this, "catchLongline", java.util.Set.class, CatchLongline.class, catchLongline);
        visitor.visit(this, "lineType", LineType.class, lineType);
        visitor.visit(this, "lightsticksType", LightsticksType.class, lightsticksType);
        visitor.visit(this, "lightsticksColor", LightsticksColor.class, lightsticksColor);
        visitor.visit(this, "mitigationType", java.util.Collection.class, MitigationType.class, mitigationType);
        visitor.visit(this, "branchlinesComposition", java.util.Collection.class, BranchlinesComposition.class, branchlinesComposition);
    }

    /**
     * Reads the old value straight from the field, so no read hooks fire during a write, and hands
     * the same old/new pair to both write hooks.
     */
    @Override
    public void setHomeId(String homeId) {

        String oldValue = this.homeId;
        // Runs before the assignment; if it throws, the field keeps its old value and
        // fireOnPostWrite is never reached.
        fireOnPreWrite("homeId", oldValue, homeId);
        this.homeId = homeId;
        // Runs after the assignment with the value captured before it, so this call has both the
        // previous and the current value.
        fireOnPostWrite("homeId", oldValue, homeId);
    }

    /**
     * Calls the read hooks around the read and returns the value captured between them; if a
     * post-read hook reassigned the field, the caller still gets the value read before that.
     */
    @Override
    public String getHomeId() {
        fireOnPreRead("homeId", homeId);
        String result = homeId;
        fireOnPostRead("homeId", homeId);
        return result;
    }

    /**
     * Same write pattern as setHomeId: setting 7 when the field is null sends null as the old
     * value and 7 as the new value to both hooks. Null is accepted, since no scalar setter in this
     * class checks its argument.
     */
    @Override
    public void setNumber(Integer number) {

        Integer oldValue = this.number;
        fireOnPreWrite("number", oldValue, number);
        this.number = number;
        fireOnPostWrite("number", oldValue, number);
    }

    @Override
    public Integer getNumber() {
        fireOnPreRead("number", number);
        Integer result = number;
        fireOnPostRead("number", number);
        return result;
    }

    /**
     * Stored as given, with no check against branchlinesPerBasketCount or the totals: 10 baskets
     * per section over 5 sections can coexist with a totalBasketsCount other than 50.
     */
    @Override
    public void setBasketsPerSectionCount(Integer basketsPerSectionCount) {

        Integer oldValue = this.basketsPerSectionCount;
        fireOnPreWrite("basketsPerSectionCount", oldValue, basketsPerSectionCount);
        this.basketsPerSectionCount = basketsPerSectionCount;
        fireOnPostWrite("basketsPerSectionCount", oldValue, basketsPerSectionCount);
    }

    @Override
    public Integer getBasketsPerSectionCount() {
        fireOnPreRead("basketsPerSectionCount", basketsPerSectionCount);
        Integer result = basketsPerSectionCount;
        fireOnPostRead("basketsPerSectionCount", basketsPerSectionCount);
        return result;
    }

    @Override
    public void setBranchlinesPerBasketCount(Integer branchlinesPerBasketCount) {

        Integer oldValue = this.branchlinesPerBasketCount;
        fireOnPreWrite("branchlinesPerBasketCount", oldValue, branchlinesPerBasketCount);
        this.branchlinesPerBasketCount = branchlinesPerBasketCount;
        fireOnPostWrite("branchlinesPerBasketCount", oldValue, branchlinesPerBasketCount);
    }

    @Override
    public Integer getBranchlinesPerBasketCount() {
        fireOnPreRead("branchlinesPerBasketCount", branchlinesPerBasketCount);
        Integer result = branchlinesPerBasketCount;
        fireOnPostRead("branchlinesPerBasketCount", branchlinesPerBasketCount);
        return result;
    }

    /**
     * Kept independent of the section collection: this count and sizeSection() are not reconciled
     * anywhere in this class.
     */
    @Override
    public void setTotalSectionsCount(Integer totalSectionsCount) {

        Integer oldValue = this.totalSectionsCount;
        fireOnPreWrite("totalSectionsCount", oldValue, totalSectionsCount);
        this.totalSectionsCount = totalSectionsCount;
        fireOnPostWrite("totalSectionsCount", oldValue, totalSectionsCount);
    }

    @Override
    public Integer getTotalSectionsCount() {
        fireOnPreRead("totalSectionsCount", totalSectionsCount);
        Integer result = totalSectionsCount;
        fireOnPostRead("totalSectionsCount", totalSectionsCount);
        return result;
    }

    @Override
    public void setTotalBasketsCount(Integer totalBasketsCount) {

        Integer oldValue = this.totalBasketsCount;
        fireOnPreWrite("totalBasketsCount", oldValue, totalBasketsCount);
        this.totalBasketsCount = totalBasketsCount;
        fireOnPostWrite("totalBasketsCount", oldValue, totalBasketsCount);
    }

    @Override
    public Integer getTotalBasketsCount() {
        fireOnPreRead("totalBasketsCount", totalBasketsCount);
        Integer result = totalBasketsCount;
        fireOnPostRead("totalBasketsCount", totalBasketsCount);
        return result;
    }

    /**
     * No range or consistency check: negative values, and totals that disagree with the per-basket
     * counts, are stored unchanged.
     */
    @Override
    public void setTotalHooksCount(Integer totalHooksCount) {

        Integer oldValue = this.totalHooksCount;
        fireOnPreWrite("totalHooksCount", oldValue, totalHooksCount);
        this.totalHooksCount = totalHooksCount;
        fireOnPostWrite("totalHooksCount", oldValue, totalHooksCount);
    }

    @Override
    public Integer getTotalHooksCount() {
        fireOnPreRead("totalHooksCount", totalHooksCount);
        Integer result = totalHooksCount;
        fireOnPostRead("totalHooksCount", totalHooksCount);
        return result;
    }

    /**
     * Independent of snapWeight: setting this flag to false leaves any stored weight in place, and
     * each of the two fields fires its own hook pair.
     */
    @Override
    public void setWeightedSnap(Boolean weightedSnap) {

        Boolean oldValue = this.weightedSnap;
        fireOnPreWrite("weightedSnap", oldValue, weightedSnap);
        this.weightedSnap = weightedSnap;
        fireOnPostWrite("weightedSnap", oldValue, weightedSnap);
    }

    @Override
    public Boolean getWeightedSnap() {
        fireOnPreRead("weightedSnap", weightedSnap);
        Boolean result = weightedSnap;
        fireOnPostRead("weightedSnap", weightedSnap);
        return result;
    }

    @Override
    public void setSnapWeight(Float snapWeight) {

        Float oldValue = this.snapWeight;
        fireOnPreWrite("snapWeight", oldValue, snapWeight);
        this.snapWeight = snapWeight;
        fireOnPostWrite("snapWeight", oldValue, snapWeight);
    }

    @Override
    public Float getSnapWeight() {
        fireOnPreRead("snapWeight", snapWeight);
        Float result = snapWeight;
        fireOnPostRead("snapWeight", snapWeight);
        return result;
    }

    /**
     * As with the snap pair, the swivel flag and swivelWeight are written separately; neither
     * setter touches the other field.
     */
    @Override
    public void setWeightedSwivel(Boolean weightedSwivel) {

        Boolean oldValue = this.weightedSwivel;
        fireOnPreWrite("weightedSwivel", oldValue, weightedSwivel);
        this.weightedSwivel = weightedSwivel;
        fireOnPostWrite("weightedSwivel", oldValue, weightedSwivel);
    }

    @Override
    public Boolean getWeightedSwivel() {
        fireOnPreRead("weightedSwivel", weightedSwivel);
        Boolean result = weightedSwivel;
        fireOnPostRead("weightedSwivel", weightedSwivel);
        return result;
    }

    @Override
    public void setSwivelWeight(Float swivelWeight) {

        Float oldValue = this.swivelWeight;
        fireOnPreWrite("swivelWeight", oldValue, swivelWeight);
        this.swivelWeight = swivelWeight;
        fireOnPostWrite("swivelWeight", oldValue, swivelWeight);
    }

    @Override
    public Float getSwivelWeight() {
        fireOnPreRead("swivelWeight", swivelWeight);
        Float result = swivelWeight;
        fireOnPostRead("swivelWeight", swivelWeight);
        return result;
    }

    /**
     * Not linked to lightsticksType or lightsticksColor; setting 0 here leaves those references as
     * they were.
     */
    @Override
    public void setLightsticksPerBasketCount(Integer lightsticksPerBasketCount) {

        Integer oldValue = this.lightsticksPerBasketCount;
        fireOnPreWrite("lightsticksPerBasketCount", oldValue, lightsticksPerBasketCount);
        this.lightsticksPerBasketCount = lightsticksPerBasketCount;
        fireOnPostWrite("lightsticksPerBasketCount", oldValue, lightsticksPerBasketCount);
    }

    @Override
    public Integer getLightsticksPerBasketCount() {
        fireOnPreRead("lightsticksPerBasketCount", lightsticksPerBasketCount);
        Integer result = lightsticksPerBasketCount;
        fireOnPostRead("lightsticksPerBasketCount", lightsticksPerBasketCount);
        return result;
    }

    /**
     * Boxed Long, so null is accepted; the value is stored as passed, with no conversion.
     */
    @Override
    public void setTimeBetweenHooks(Long timeBetweenHooks) {

        Long oldValue = this.timeBetweenHooks;
        fireOnPreWrite("timeBetweenHooks", oldValue, timeBetweenHooks);
        this.timeBetweenHooks = timeBetweenHooks;
        fireOnPostWrite("timeBetweenHooks", oldValue, timeBetweenHooks);
    }

    @Override
    public Long getTimeBetweenHooks() {
        fireOnPreRead("timeBetweenHooks", timeBetweenHooks);
        Long result = timeBetweenHooks;
        fireOnPostRead("timeBetweenHooks", timeBetweenHooks);
        return result;
    }

    /**
     * Leaves shooterSpeed unchanged whatever flag is set, including false or null.
     */
    @Override
    public void setShooterUsed(Boolean shooterUsed) {

        Boolean oldValue = this.shooterUsed;
        fireOnPreWrite("shooterUsed", oldValue, shooterUsed);
        this.shooterUsed = shooterUsed;
        fireOnPostWrite("shooterUsed", oldValue, shooterUsed);
    }

    @Override
    public Boolean getShooterUsed() {
        fireOnPreRead("shooterUsed", shooterUsed);
        Boolean result = shooterUsed;
        fireOnPostRead("shooterUsed", shooterUsed);
        return result;
    }

    @Override
    public void setShooterSpeed(Float shooterSpeed) {

        Float oldValue = this.shooterSpeed;
        fireOnPreWrite("shooterSpeed", oldValue, shooterSpeed);
        this.shooterSpeed = shooterSpeed;
        fireOnPostWrite("shooterSpeed", oldValue, shooterSpeed);
    }

    @Override
    public Float getShooterSpeed() {
        fireOnPreRead("shooterSpeed", shooterSpeed);
        Float result = shooterSpeed;
        fireOnPostRead("shooterSpeed", shooterSpeed);
        return result;
    }

    /**
     * Any Integer is stored, including zero, negative values and null.
     */
    @Override
    public void setMaxDepthTargeted(Integer maxDepthTargeted) {

        Integer oldValue = this.maxDepthTargeted;
        fireOnPreWrite("maxDepthTargeted", oldValue, maxDepthTargeted);
        this.maxDepthTargeted = maxDepthTargeted;
        fireOnPostWrite("maxDepthTargeted", oldValue, maxDepthTargeted);
    }

    @Override
    public Integer getMaxDepthTargeted() {
        fireOnPreRead("maxDepthTargeted", maxDepthTargeted);
        Integer result = maxDepthTargeted;
        fireOnPostRead("maxDepthTargeted", maxDepthTargeted);
        return result;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes to that Date alter
     * this entity without any write hook.
     */
    @Override
    public void setSettingStartTimeStamp(Date settingStartTimeStamp) {

        Date oldValue = this.settingStartTimeStamp;
        fireOnPreWrite("settingStartTimeStamp", oldValue, settingStartTimeStamp);
        this.settingStartTimeStamp = settingStartTimeStamp;
        fireOnPostWrite("settingStartTimeStamp", oldValue, settingStartTimeStamp);
    }

    /**
     * Returns the stored Date instance itself; modifying it changes the entity and fires no write
     * hook.
     */
    @Override
    public Date getSettingStartTimeStamp() {
        fireOnPreRead("settingStartTimeStamp", settingStartTimeStamp);
        Date result = settingStartTimeStamp;
        fireOnPostRead("settingStartTimeStamp", settingStartTimeStamp);
        return result;
    }

    /**
     * Float with no range check: a latitude outside -90 to 90, or NaN, is stored as given.
     */
    @Override
    public void setSettingStartLatitude(Float settingStartLatitude) {

        Float oldValue = this.settingStartLatitude;
        fireOnPreWrite("settingStartLatitude", oldValue, settingStartLatitude);
        this.settingStartLatitude = settingStartLatitude;
        fireOnPostWrite("settingStartLatitude", oldValue, settingStartLatitude);
    }

    @Override
    public Float getSettingStartLatitude() {
        fireOnPreRead("settingStartLatitude", settingStartLatitude);
        Float result = settingStartLatitude;
        fireOnPostRead("settingStartLatitude", settingStartLatitude);
        return result;
    }

    @Override
    public void setSettingStartLongitude(Float settingStartLongitude) {

        Float oldValue = this.settingStartLongitude;
        fireOnPreWrite("settingStartLongitude", oldValue, settingStartLongitude);
        this.settingStartLongitude = settingStartLongitude;
        fireOnPostWrite("settingStartLongitude", oldValue, settingStartLongitude);
    }

    @Override
    public Float getSettingStartLongitude() {
        fireOnPreRead("settingStartLongitude", settingStartLongitude);
        Float result = settingStartLongitude;
        fireOnPostRead("settingStartLongitude", settingStartLongitude);
        return result;
    }

    /**
     * No ordering is enforced against settingStartTimeStamp; an end earlier than the start is
     * accepted.
     */
    @Override
    public void setSettingEndTimeStamp(Date settingEndTimeStamp) {

        Date oldValue = this.settingEndTimeStamp;
        fireOnPreWrite("settingEndTimeStamp", oldValue, settingEndTimeStamp);
        this.settingEndTimeStamp = settingEndTimeStamp;
        fireOnPostWrite("settingEndTimeStamp", oldValue, settingEndTimeStamp);
    }

    @Override
    public Date getSettingEndTimeStamp() {
        fireOnPreRead("settingEndTimeStamp", settingEndTimeStamp);
        Date result = settingEndTimeStamp;
        fireOnPostRead("settingEndTimeStamp", settingEndTimeStamp);
        return result;
    }

    @Override
    public void setSettingEndLatitude(Float settingEndLatitude) {

        Float oldValue = this.settingEndLatitude;
        fireOnPreWrite("settingEndLatitude", oldValue, settingEndLatitude);
        this.settingEndLatitude = settingEndLatitude;
        fireOnPostWrite("settingEndLatitude", oldValue, settingEndLatitude);
    }

    @Override
    public Float getSettingEndLatitude() {
        fireOnPreRead("settingEndLatitude", settingEndLatitude);
        Float result = settingEndLatitude;
        fireOnPostRead("settingEndLatitude", settingEndLatitude);
        return result;
    }

    @Override
    public void setSettingEndLongitude(Float settingEndLongitude) {

        Float oldValue = this.settingEndLongitude;
        fireOnPreWrite("settingEndLongitude", oldValue, settingEndLongitude);
        this.settingEndLongitude = settingEndLongitude;
        fireOnPostWrite("settingEndLongitude", oldValue, settingEndLongitude);
    }

    @Override
    public Float getSettingEndLongitude() {
        fireOnPreRead("settingEndLongitude", settingEndLongitude);
        Float result = settingEndLongitude;
        fireOnPostRead("settingEndLongitude", settingEndLongitude);
        return result;
    }

    /**
     * Stored as given; nothing here derives it from the setting positions or timestamps.
     */
    @Override
    public void setSettingVesselSpeed(Float settingVesselSpeed) {

        Float oldValue = this.settingVesselSpeed;
        fireOnPreWrite("settingVesselSpeed", oldValue, settingVesselSpeed);
        this.settingVesselSpeed = settingVesselSpeed;
        fireOnPostWrite("settingVesselSpeed", oldValue, settingVesselSpeed);
    }

    @Override
    public Float getSettingVesselSpeed() {
        fireOnPreRead("settingVesselSpeed", settingVesselSpeed);
        Float result = settingVesselSpeed;
        fireOnPostRead("settingVesselSpeed", settingVesselSpeed);
        return result;
    }

    /**
     * Boolean, so the field can hold true, false or null; the getter returns null until a value is
     * set.
     */
    @Override
    public void setHaulingDirectionSameAsSetting(Boolean haulingDirectionSameAsSetting) {

        Boolean oldValue = this.haulingDirectionSameAsSetting;
        fireOnPreWrite("haulingDirectionSameAsSetting", oldValue, haulingDirectionSameAsSetting);
        this.haulingDirectionSameAsSetting = haulingDirectionSameAsSetting;
        fireOnPostWrite("haulingDirectionSameAsSetting", oldValue, haulingDirectionSameAsSetting);
    }

    @Override
    public Boolean getHaulingDirectionSameAsSetting() {
        fireOnPreRead("haulingDirectionSameAsSetting", haulingDirectionSameAsSetting);
        Boolean result = haulingDirectionSameAsSetting;
        fireOnPostRead("haulingDirectionSameAsSetting", haulingDirectionSameAsSetting);
        return result;
    }

    /**
     * No ordering is checked against the setting timestamps or against haulingEndTimeStamp.
     */
    @Override
    public void setHaulingStartTimeStamp(Date haulingStartTimeStamp) {

        Date oldValue = this.haulingStartTimeStamp;
        fireOnPreWrite("haulingStartTimeStamp", oldValue, haulingStartTimeStamp);
        this.haulingStartTimeStamp = haulingStartTimeStamp;
        fireOnPostWrite("haulingStartTimeStamp", oldValue, haulingStartTimeStamp);
    }

    @Override
    public Date getHaulingStartTimeStamp() {
        fireOnPreRead("haulingStartTimeStamp", haulingStartTimeStamp);
        Date result = haulingStartTimeStamp;
        fireOnPostRead("haulingStartTimeStamp", haulingStartTimeStamp);
        return result;
    }

    @Override
    public void setHaulingStartLatitude(Float haulingStartLatitude) {

        Float oldValue = this.haulingStartLatitude;
        fireOnPreWrite("haulingStartLatitude", oldValue, haulingStartLatitude);
        this.haulingStartLatitude = haulingStartLatitude;
        fireOnPostWrite("haulingStartLatitude", oldValue, haulingStartLatitude);
    }

    @Override
    public Float getHaulingStartLatitude() {
        fireOnPreRead("haulingStartLatitude", haulingStartLatitude);
        Float result = haulingStartLatitude;
        fireOnPostRead("haulingStartLatitude", haulingStartLatitude);
        return result;
    }

    @Override
    public void setHaulingStartLongitude(Float haulingStartLongitude) {

        Float oldValue = this.haulingStartLongitude;
        fireOnPreWrite("haulingStartLongitude", oldValue, haulingStartLongitude);
        this.haulingStartLongitude = haulingStartLongitude;
        fireOnPostWrite("haulingStartLongitude", oldValue, haulingStartLongitude);
    }

    @Override
    public Float getHaulingStartLongitude() {
        fireOnPreRead("haulingStartLongitude", haulingStartLongitude);
        Float result = haulingStartLongitude;
        fireOnPostRead("haulingStartLongitude", haulingStartLongitude);
        return result;
    }

    /**
     * Same Date handling as the setting timestamps: the instance is kept, not copied.
     */
    @Override
    public void setHaulingEndTimeStamp(Date haulingEndTimeStamp) {

        Date oldValue = this.haulingEndTimeStamp;
        fireOnPreWrite("haulingEndTimeStamp", oldValue, haulingEndTimeStamp);
        this.haulingEndTimeStamp = haulingEndTimeStamp;
        fireOnPostWrite("haulingEndTimeStamp", oldValue, haulingEndTimeStamp);
    }

    @Override
    public Date getHaulingEndTimeStamp() {
        fireOnPreRead("haulingEndTimeStamp", haulingEndTimeStamp);
        Date result = haulingEndTimeStamp;
        fireOnPostRead("haulingEndTimeStamp", haulingEndTimeStamp);
        return result;
    }

    @Override
    public void setHaulingEndLatitude(Float haulingEndLatitude) {

        Float oldValue = this.haulingEndLatitude;
        fireOnPreWrite("haulingEndLatitude", oldValue, haulingEndLatitude);
        this.haulingEndLatitude = haulingEndLatitude;
        fireOnPostWrite("haulingEndLatitude", oldValue, haulingEndLatitude);
    }

    @Override
    public Float getHaulingEndLatitude() {
        fireOnPreRead("haulingEndLatitude", haulingEndLatitude);
        Float result = haulingEndLatitude;
        fireOnPostRead("haulingEndLatitude", haulingEndLatitude);
        return result;
    }

    @Override
    public void setHaulingEndLongitude(Float haulingEndLongitude) {

        Float oldValue = this.haulingEndLongitude;
        fireOnPreWrite("haulingEndLongitude", oldValue, haulingEndLongitude);
        this.haulingEndLongitude = haulingEndLongitude;
        fireOnPostWrite("haulingEndLongitude", oldValue, haulingEndLongitude);
    }

    @Override
    public Float getHaulingEndLongitude() {
        fireOnPreRead("haulingEndLongitude", haulingEndLongitude);
        Float result = haulingEndLongitude;
        fireOnPostRead("haulingEndLongitude", haulingEndLongitude);
        return result;
    }

    /**
     * Any count, including negative values or null, is stored unchanged.
     */
    @Override
    public void setHaulingBreaks(Integer haulingBreaks) {

        Integer oldValue = this.haulingBreaks;
        fireOnPreWrite("haulingBreaks", oldValue, haulingBreaks);
        this.haulingBreaks = haulingBreaks;
        fireOnPostWrite("haulingBreaks", oldValue, haulingBreaks);
    }

    @Override
    public Integer getHaulingBreaks() {
        fireOnPreRead("haulingBreaks", haulingBreaks);
        Integer result = haulingBreaks;
        fireOnPostRead("haulingBreaks", haulingBreaks);
        return result;
    }

    /**
     * Three-state Boolean like the other flags; the getter returns the stored object, possibly
     * null.
     */
    @Override
    public void setMonitored(Boolean monitored) {

        Boolean oldValue = this.monitored;
        fireOnPreWrite("monitored", oldValue, monitored);
        this.monitored = monitored;
        fireOnPostWrite("monitored", oldValue, monitored);
    }

    @Override
    public Boolean getMonitored() {
        fireOnPreRead("monitored", monitored);
        Boolean result = monitored;
        fireOnPostRead("monitored", monitored);
        return result;
    }

    /**
     * Appends one element, creating a LinkedList on first use. A LinkedList keeps duplicates and
     * accepts null, so adding the same composition twice stores it twice and raises the size by
     * two.
     */
    @Override
    public void addBaitsComposition(BaitsComposition baitsComposition) {
        // Pre-write receives null as the old value and the element as the new value; it fires
        // before the list exists when the field is still null.
        fireOnPreWrite("baitsComposition", null, baitsComposition);
        if (this.baitsComposition == null) {
            // The collection is created here, on the first add, rather than in a constructor;
            // every helper below must therefore allow for a null field.
            this.baitsComposition = new java.util.LinkedList<BaitsComposition>();
        }
        this.baitsComposition.add(baitsComposition);
        // Passes the size after the add, which is the 1-based position of the new last element:
        // the first add into a null or empty list passes 1, and the third passes 3.
        fireOnPostWrite("baitsComposition", this.baitsComposition.size(), null, baitsComposition);
    }

    /**
     * A null iterable is a no-op with no hooks. Otherwise each item goes through
     * addBaitsComposition, so a three-element iterable added to a list of n produces three hook
     * pairs with sizes n+1, n+2 and n+3.
     */
    @Override
    public void addAllBaitsComposition(Iterable<BaitsComposition> baitsComposition) {
        if (baitsComposition == null) {
            return;
        }
        for (BaitsComposition item : baitsComposition) {
            addBaitsComposition(item);
        }
    }

    /**
     * Replaces the whole collection with the caller's instance, not a copy, so later adds through
     * this entity also change the caller's collection, and changes by the caller show up here
     * without hooks.
     */
    @Override
    public void setBaitsComposition(java.util.Collection<BaitsComposition> baitsComposition) {
        // Snapshots the current contents into a new LinkedList so the old value given to both
        // hooks does not change when the replaced collection is modified later; with no collection
        // yet, the old value is null.
        java.util.Collection<BaitsComposition> oldValue = this.baitsComposition != null ? new java.util.LinkedList<BaitsComposition>(this.baitsComposition) : null;
        fireOnPreWrite("baitsComposition", oldValue, baitsComposition);
        this.baitsComposition = baitsComposition;
        fireOnPostWrite("baitsComposition", oldValue, baitsComposition);
    }

    /**
     * Fires pre-write before checking membership, so when the field is null or the element is
     * absent, the pre-write hook has already run when IllegalArgumentException is thrown, and no
     * post-write follows.
     */
    @Override
    public void removeBaitsComposition(BaitsComposition baitsComposition) {
        fireOnPreWrite("baitsComposition", baitsComposition, null);
        // Collection.remove drops only the first element equal to the argument, so a composition
        // added twice needs two removes.
        if (this.baitsComposition != null && this.baitsComposition.remove(baitsComposition)) {
            // size() + 1 is the size before removal: removing one of three elements leaves 2 and
            // passes 3.
            fireOnPostWrite("baitsComposition", this.baitsComposition.size() + 1, baitsComposition, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * A null field returns early with no hooks; otherwise the existing instance is emptied rather
     * than replaced, so any reference obtained from getBaitsComposition also becomes empty.
     */
    @Override
    public void clearBaitsComposition() {
        if (baitsComposition == null) {
            return;
        }
        // Copies the contents before clearing, so the old value passed to both hooks still lists
        // the removed elements.
        java.util.Collection<BaitsComposition> oldValue = new java.util.LinkedList<BaitsComposition>(baitsComposition);
        // The new value passed is the live collection, which the next line empties, so by
        // post-write it is that same, now empty, instance.
        fireOnPreWrite("baitsComposition", oldValue, baitsComposition);
        baitsComposition.clear();
        fireOnPostWrite("baitsComposition", oldValue, baitsComposition);
    }

    /**
     * Returns the field itself, possibly null, without read hooks; changes made through the
     * returned collection bypass the write hooks.
     */
    @Override
    public java.util.Collection<BaitsComposition> getBaitsComposition() {
        return baitsComposition;
    }

    /**
     * Delegates the topiaId lookup to TopiaEntityHelper over the current field, which may still be
     * null.
     */
    @Override
    public BaitsComposition getBaitsCompositionByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(baitsComposition, topiaId);
    }

    /**
     * Builds a fresh LinkedList on each call, in collection order and with duplicates kept; a null
     * field yields an empty list rather than null.
     */
    @Override
    public java.util.Collection<String> getBaitsCompositionTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<BaitsComposition> entities = getBaitsComposition();
        if (entities != null) {
            // Elements are handled as TopiaEntity because only getTopiaId is needed here.
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    /**
     * Null counts as zero, so callers get a size without having to check whether the list was ever
     * created.
     */
    @Override
    public int sizeBaitsComposition() {
        if (baitsComposition == null) {
            return 0;
        }
        return baitsComposition.size();
    }

    /**
     * Goes through sizeBaitsComposition, so a null field and an empty list both count as empty.
     */
    @Override
    public boolean isBaitsCompositionEmpty() {
        int size = sizeBaitsComposition();
        return size == 0;
    }

    @Override
    public boolean isBaitsCompositionNotEmpty() {
        return !isBaitsCompositionEmpty();
    }

    /**
     * False for a null field; otherwise Collection.contains, which compares elements with equals.
     */
    @Override
    public boolean containsBaitsComposition(BaitsComposition baitsComposition) {
        return this.baitsComposition != null && this.baitsComposition.contains(baitsComposition);
    }

    /**
     * Same lazily creating append as addBaitsComposition, on its own LinkedList: two adds of one
     * element into an empty list store it twice, and the second post-write receives 2.
     */
    @Override
    public void addFloatlinesComposition(FloatlinesComposition floatlinesComposition) {
        fireOnPreWrite("floatlinesComposition", null, floatlinesComposition);
        if (this.floatlinesComposition == null) {
            this.floatlinesComposition = new java.util.LinkedList<FloatlinesComposition>();
        }
        this.floatlinesComposition.add(floatlinesComposition);
        fireOnPostWrite("floatlinesComposition", this.floatlinesComposition.size(), null, floatlinesComposition);
    }

    /**
     * Feeds each item through addFloatlinesComposition, so adding a two-element iterable to a list
     * of 4 produces post-write sizes 5, then 6.
     */
    @Override
    public void addAllFloatlinesComposition(Iterable<FloatlinesComposition> floatlinesComposition) {
        if (floatlinesComposition == null) {
            return;
        }
        for (FloatlinesComposition item : floatlinesComposition) {
            addFloatlinesComposition(item);
        }
    }

    /**
     * Stores the given collection by reference; passing null makes the field null again, and the
     * next add creates a fresh LinkedList.
     */
    @Override
    public void setFloatlinesComposition(java.util.Collection<FloatlinesComposition> floatlinesComposition) {
        // The LinkedList copy keeps the old contents intact for the hooks even after the previous
        // collection is edited elsewhere.
        java.util.Collection<FloatlinesComposition> oldValue = this.floatlinesComposition != null ? new java.util.LinkedList<FloatlinesComposition>(this.floatlinesComposition) : null;
        fireOnPreWrite("floatlinesComposition", oldValue, floatlinesComposition);
        this.floatlinesComposition = floatlinesComposition;
        fireOnPostWrite("floatlinesComposition", oldValue, floatlinesComposition);
    }

    /**
     * Throws IllegalArgumentException when the field is null or holds no equal element; the
     * pre-write hook has already run by then.
     */
    @Override
    public void removeFloatlinesComposition(FloatlinesComposition floatlinesComposition) {
        fireOnPreWrite("floatlinesComposition", floatlinesComposition, null);
        if (this.floatlinesComposition != null && this.floatlinesComposition.remove(floatlinesComposition)) {
            // Passes the size before removal, for example 1 when the last element goes and the
            // list becomes empty.
            fireOnPostWrite("floatlinesComposition", this.floatlinesComposition.size() + 1, floatlinesComposition, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * Empties the existing list in place; the field stays non-null, so a later add appends to the
     * same instance instead of creating a new one.
     */
    @Override
    public void clearFloatlinesComposition() {
        if (floatlinesComposition == null) {
            return;
        }
        java.util.Collection<FloatlinesComposition> oldValue = new java.util.LinkedList<FloatlinesComposition>(floatlinesComposition);
        fireOnPreWrite("floatlinesComposition", oldValue, floatlinesComposition);
        floatlinesComposition.clear();
        fireOnPostWrite("floatlinesComposition", oldValue, floatlinesComposition);
    }

    /**
     * Live field, possibly null; sizeFloatlinesComposition and the emptiness checks give answers
     * without a null check.
     */
    @Override
    public java.util.Collection<FloatlinesComposition> getFloatlinesComposition() {
        return floatlinesComposition;
    }

    @Override
    public FloatlinesComposition getFloatlinesCompositionByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(floatlinesComposition, topiaId);
    }

    /**
     * Returns a new list of ids on each call, so editing it does not affect the compositions; a
     * null field gives an empty list.
     */
    @Override
    public java.util.Collection<String> getFloatlinesCompositionTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<FloatlinesComposition> entities = getFloatlinesComposition();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    @Override
    public int sizeFloatlinesComposition() {
        if (floatlinesComposition == null) {
            return 0;
        }
        return floatlinesComposition.size();
    }

    @Override
    public boolean isFloatlinesCompositionEmpty() {
        int size = sizeFloatlinesComposition();
        return size == 0;
    }

    @Override
    public boolean isFloatlinesCompositionNotEmpty() {
        return !isFloatlinesCompositionEmpty();
    }

    /**
     * False for a null field; otherwise equals-based Collection.contains.
     */
    @Override
    public boolean containsFloatlinesComposition(FloatlinesComposition floatlinesComposition) {
        return this.floatlinesComposition != null && this.floatlinesComposition.contains(floatlinesComposition);
    }

    /**
     * Pre-write fires with the element even when it is null; LinkedList accepts null, so a null
     * element is stored and counted in the size.
     */
    @Override
    public void addHooksComposition(HooksComposition hooksComposition) {
        fireOnPreWrite("hooksComposition", null, hooksComposition);
        if (this.hooksComposition == null) {
            this.hooksComposition = new java.util.LinkedList<HooksComposition>();
        }
        this.hooksComposition.add(hooksComposition);
        fireOnPostWrite("hooksComposition", this.hooksComposition.size(), null, hooksComposition);
    }

    /**
     * A null iterable returns before any hook, and an empty one fires nothing either because the
     * loop body never runs.
     */
    @Override
    public void addAllHooksComposition(Iterable<HooksComposition> hooksComposition) {
        if (hooksComposition == null) {
            return;
        }
        for (HooksComposition item : hooksComposition) {
            addHooksComposition(item);
        }
    }

    /**
     * The hooks get a LinkedList copy of the prior contents as the old value and the caller's
     * collection itself as the new value.
     */
    @Override
    public void setHooksComposition(java.util.Collection<HooksComposition> hooksComposition) {
        java.util.Collection<HooksComposition> oldValue = this.hooksComposition != null ? new java.util.LinkedList<HooksComposition>(this.hooksComposition) : null;
        fireOnPreWrite("hooksComposition", oldValue, hooksComposition);
        this.hooksComposition = hooksComposition;
        fireOnPostWrite("hooksComposition", oldValue, hooksComposition);
    }

    /**
     * A removal with no matching element fails after pre-write, so the pre-write hook can run for
     * a change that never happens.
     */
    @Override
    public void removeHooksComposition(HooksComposition hooksComposition) {
        fireOnPreWrite("hooksComposition", hooksComposition, null);
        if (this.hooksComposition != null && this.hooksComposition.remove(hooksComposition)) {
            fireOnPostWrite("hooksComposition", this.hooksComposition.size() + 1, hooksComposition, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * Returns without hooks when the field is null; an empty but non-null list still fires both
     * hooks, with an empty snapshot and the empty live list.
     */
    @Override
    public void clearHooksComposition() {
        if (hooksComposition == null) {
            return;
        }
        java.util.Collection<HooksComposition> oldValue = new java.util.LinkedList<HooksComposition>(hooksComposition);
        fireOnPreWrite("hooksComposition", oldValue, hooksComposition);
        hooksComposition.clear();
        fireOnPostWrite("hooksComposition", oldValue, hooksComposition);
    }

    /**
     * Returns the live list or null; it fires no read hooks, unlike the scalar getters.
     */
    @Override
    public java.util.Collection<HooksComposition> getHooksComposition() {
        return hooksComposition;
    }

    @Override
    public HooksComposition getHooksCompositionByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(hooksComposition, topiaId);
    }

    /**
     * Reads through getHooksComposition rather than the field, so a subclass override of that
     * getter also determines this id list.
     */
    @Override
    public java.util.Collection<String> getHooksCompositionTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<HooksComposition> entities = getHooksComposition();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    @Override
    public int sizeHooksComposition() {
        if (hooksComposition == null) {
            return 0;
        }
        return hooksComposition.size();
    }

    /**
     * Null and empty both count as empty, because the check goes through sizeHooksComposition.
     */
    @Override
    public boolean isHooksCompositionEmpty() {
        int size = sizeHooksComposition();
        return size == 0;
    }

    @Override
    public boolean isHooksCompositionNotEmpty() {
        return !isHooksCompositionEmpty();
    }

    @Override
    public boolean containsHooksComposition(HooksComposition hooksComposition) {
        return this.hooksComposition != null && this.hooksComposition.contains(hooksComposition);
    }

    /**
     * Sets the section's back-reference to this set, then inserts it into a LinkedHashSet created
     * on first use. The set keeps insertion order and ignores a section already present by equals,
     * so re-adding one leaves the size unchanged (3 stays 3, and post-write receives 3), while its
     * back-reference is still reassigned.
     */
    @Override
    public void addSection(Section section) {
        fireOnPreWrite("section", null, section);
        if (this.section == null) {
            this.section = new java.util.LinkedHashSet<Section>();
        }
        // Runs after pre-write and before insertion; a null section throws NullPointerException
        // here, after the pre-write hook has fired and possibly after the set was created.
        section.setSetLongline(this);
        this.section.add(section);
        fireOnPostWrite("section", this.section.size(), null, section);
    }

    /**
     * Each section passes through addSection, so each one gets its back-reference set and fires
     * its own hook pair.
     */
    @Override
    public void addAllSection(Iterable<Section> section) {
        if (section == null) {
            return;
        }
        for (Section item : section) {
            addSection(item);
        }
    }

    /**
     * Unlike addSection, this neither sets back-references on the new sections nor clears them on
     * the replaced ones.
     */
    @Override
    public void setSection(java.util.Set<Section> section) {
        // The copy is a LinkedHashSet, so the old value keeps the previous section order.
        java.util.Set<Section> oldValue = this.section != null ? new java.util.LinkedHashSet<Section>(this.section) : null;
        fireOnPreWrite("section", oldValue, section);
        this.section = section;
        fireOnPostWrite("section", oldValue, section);
    }

    /**
     * Clears the back-reference only after a successful removal; when the section is absent, the
     * exception leaves its back-reference as it was.
     */
    @Override
    public void removeSection(Section section) {
        fireOnPreWrite("section", section, null);
        if (this.section != null && this.section.remove(section)) {
            section.setSetLongline(null);
            // Passes the size before removal, for example 2 when one of two sections is removed.
            fireOnPostWrite("section", this.section.size() + 1, section, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * Nulls the back-reference of every section before taking the snapshot and firing the hooks,
     * so at pre-write the sections are already detached while the set still holds them.
     */
    @Override
    public void clearSection() {
        if (section == null) {
            return;
        }
        for (Section item : section) {
            item.setSetLongline(null);
        }
        // The LinkedHashSet snapshot preserves order for the hooks after the live set is cleared.
        java.util.Set<Section> oldValue = new java.util.LinkedHashSet<Section>(section);
        fireOnPreWrite("section", oldValue, section);
        section.clear();
        fireOnPostWrite("section", oldValue, section);
    }

    /**
     * Returns the live set or null, without read hooks; adding through it sets no back-reference.
     */
    @Override
    public java.util.Set<Section> getSection() {
        return section;
    }

    @Override
    public Section getSectionByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(section, topiaId);
    }

    /**
     * Collects ids into a LinkedHashSet in section order; sections that share a topiaId collapse
     * into one entry, so the result can be smaller than sizeSection().
     */
    @Override
    public java.util.Set<String> getSectionTopiaIds() {
        java.util.Set<String> topiaIds = new java.util.LinkedHashSet<String>();
        java.util.Set<Section> entities = getSection();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    @Override
    public int sizeSection() {
        if (section == null) {
            return 0;
        }
        return section.size();
    }

    @Override
    public boolean isSectionEmpty() {
        int size = sizeSection();
        return size == 0;
    }

    @Override
    public boolean isSectionNotEmpty() {
        return !isSectionEmpty();
    }

    /**
     * False for a null set; otherwise Set.contains, which relies on equals and hashCode.
     */
    @Override
    public boolean containsSection(Section section) {
        return this.section != null && this.section.contains(section);
    }

    /**
     * Single reference written with the same hook pair as the scalar fields; passing null clears
     * it.
     */
    @Override
    public void setSettingShape(SettingShape settingShape) {

        SettingShape oldValue = this.settingShape;
        fireOnPreWrite("settingShape", oldValue, settingShape);
        this.settingShape = settingShape;
        fireOnPostWrite("settingShape", oldValue, settingShape);
    }

    /**
     * Read hooks fire around this reference just as for scalar fields, unlike the collection
     * getters.
     */
    @Override
    public SettingShape getSettingShape() {
        fireOnPreRead("settingShape", settingShape);
        SettingShape result = settingShape;
        fireOnPostRead("settingShape", settingShape);
        return result;
    }

    /**
     * Appends to a LinkedList created on first use; tdr elements get no back-reference, unlike
     * sections.
     */
    @Override
    public void addTdr(Tdr tdr) {
        fireOnPreWrite("tdr", null, tdr);
        if (this.tdr == null) {
            this.tdr = new java.util.LinkedList<Tdr>();
        }
        this.tdr.add(tdr);
        fireOnPostWrite("tdr", this.tdr.size(), null, tdr);
    }

    /**
     * Null iterable is ignored; otherwise each element is added one by one with its own hook pair.
     */
    @Override
    public void addAllTdr(Iterable<Tdr> tdr) {
        if (tdr == null) {
            return;
        }
        for (Tdr item : tdr) {
            addTdr(item);
        }
    }

    /**
     * Takes the caller's collection as the field, so a later addTdr writes into that same
     * collection object.
     */
    @Override
    public void setTdr(java.util.Collection<Tdr> tdr) {
        java.util.Collection<Tdr> oldValue = this.tdr != null ? new java.util.LinkedList<Tdr>(this.tdr) : null;
        fireOnPreWrite("tdr", oldValue, tdr);
        this.tdr = tdr;
        fireOnPostWrite("tdr", oldValue, tdr);
    }

    /**
     * Removes the first element equal to the argument; with two equal entries one remains.
     */
    @Override
    public void removeTdr(Tdr tdr) {
        fireOnPreWrite("tdr", tdr, null);
        if (this.tdr != null && this.tdr.remove(tdr)) {
            // Receives the earlier size, for example 2 for a list going from 2 to 1.
            fireOnPostWrite("tdr", this.tdr.size() + 1, tdr, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * Clears in place after snapshotting, with no hooks when the field is null.
     */
    @Override
    public void clearTdr() {
        if (tdr == null) {
            return;
        }
        java.util.Collection<Tdr> oldValue = new java.util.LinkedList<Tdr>(tdr);
        fireOnPreWrite("tdr", oldValue, tdr);
        tdr.clear();
        fireOnPostWrite("tdr", oldValue, tdr);
    }

    @Override
    public java.util.Collection<Tdr> getTdr() {
        return tdr;
    }

    @Override
    public Tdr getTdrByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(tdr, topiaId);
    }

    /**
     * Keeps the order and duplicates of the tdr list; an element whose getTopiaId returns null
     * contributes a null entry.
     */
    @Override
    public java.util.Collection<String> getTdrTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<Tdr> entities = getTdr();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    /**
     * Null field reports 0.
     */
    @Override
    public int sizeTdr() {
        if (tdr == null) {
            return 0;
        }
        return tdr.size();
    }

    @Override
    public boolean isTdrEmpty() {
        int size = sizeTdr();
        return size == 0;
    }

    @Override
    public boolean isTdrNotEmpty() {
        return !isTdrEmpty();
    }

    /**
     * False for a null field; otherwise equals-based contains.
     */
    @Override
    public boolean containsTdr(Tdr tdr) {
        return this.tdr != null && this.tdr.contains(tdr);
    }

    /**
     * Uses a HashSet created on first use, so iteration order is not insertion order and an
     * element equal to one already present is not added again; in that case the size passed to
     * post-write is unchanged, for example 4 before and after.
     */
    @Override
    public void addCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", null, catchLongline);
        if (this.catchLongline == null) {
            this.catchLongline = new java.util.HashSet<CatchLongline>();
        }
        this.catchLongline.add(catchLongline);
        fireOnPostWrite("catchLongline", this.catchLongline.size(), null, catchLongline);
    }

    /**
     * Each element goes through addCatchLongline, so duplicates within the iterable collapse but
     * each still fires a hook pair.
     */
    @Override
    public void addAllCatchLongline(Iterable<CatchLongline> catchLongline) {
        if (catchLongline == null) {
            return;
        }
        for (CatchLongline item : catchLongline) {
            addCatchLongline(item);
        }
    }

    /**
     * The snapshot is a HashSet copy; the new set is stored by reference.
     */
    @Override
    public void setCatchLongline(java.util.Set<CatchLongline> catchLongline) {
        java.util.Set<CatchLongline> oldValue = this.catchLongline != null ? new java.util.HashSet<CatchLongline>(this.catchLongline) : null;
        fireOnPreWrite("catchLongline", oldValue, catchLongline);
        this.catchLongline = catchLongline;
        fireOnPostWrite("catchLongline", oldValue, catchLongline);
    }

    /**
     * HashSet.remove matches by equals and hashCode; an absent catch throws
     * IllegalArgumentException after pre-write has fired.
     */
    @Override
    public void removeCatchLongline(CatchLongline catchLongline) {
        fireOnPreWrite("catchLongline", catchLongline, null);
        if (this.catchLongline != null && this.catchLongline.remove(catchLongline)) {
            // size() + 1 restores the count before removal, for example 5 after going from 5 to 4.
            fireOnPostWrite("catchLongline", this.catchLongline.size() + 1, catchLongline, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * Returns with no hooks when the field is null; otherwise the same set is emptied in place.
     */
    @Override
    public void clearCatchLongline() {
        if (catchLongline == null) {
            return;
        }
        // The HashSet copy keeps the removed catches available to both hooks.
        java.util.Set<CatchLongline> oldValue = new java.util.HashSet<CatchLongline>(catchLongline);
        fireOnPreWrite("catchLongline", oldValue, catchLongline);
        catchLongline.clear();
        fireOnPostWrite("catchLongline", oldValue, catchLongline);
    }

    @Override
    public java.util.Set<CatchLongline> getCatchLongline() {
        return catchLongline;
    }

    @Override
    public CatchLongline getCatchLonglineByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(catchLongline, topiaId);
    }

    /**
     * Returns ids in a new HashSet, so their order is unspecified and equal ids collapse into one
     * entry.
     */
    @Override
    public java.util.Set<String> getCatchLonglineTopiaIds() {
        java.util.Set<String> topiaIds = new java.util.HashSet<String>();
        java.util.Set<CatchLongline> entities = getCatchLongline();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    /**
     * Null field reports 0.
     */
    @Override
    public int sizeCatchLongline() {
        if (catchLongline == null) {
            return 0;
        }
        return catchLongline.size();
    }

    @Override
    public boolean isCatchLonglineEmpty() {
        int size = sizeCatchLongline();
        return size == 0;
    }

    @Override
    public boolean isCatchLonglineNotEmpty() {
        return !isCatchLonglineEmpty();
    }

    /**
     * False for a null field; otherwise hash-based contains.
     */
    @Override
    public boolean containsCatchLongline(CatchLongline catchLongline) {
        return this.catchLongline != null && this.catchLongline.contains(catchLongline);
    }

    /**
     * Setting the same instance again still fires both hooks, with identical old and new values,
     * because no equality check precedes the write.
     */
    @Override
    public void setLineType(LineType lineType) {

        LineType oldValue = this.lineType;
        fireOnPreWrite("lineType", oldValue, lineType);
        this.lineType = lineType;
        fireOnPostWrite("lineType", oldValue, lineType);
    }

    @Override
    public LineType getLineType() {
        fireOnPreRead("lineType", lineType);
        LineType result = lineType;
        fireOnPostRead("lineType", lineType);
        return result;
    }

    /**
     * The lightsticks type and color have separate setters and are not checked against each other
     * or against lightsticksPerBasketCount.
     */
    @Override
    public void setLightsticksType(LightsticksType lightsticksType) {

        LightsticksType oldValue = this.lightsticksType;
        fireOnPreWrite("lightsticksType", oldValue, lightsticksType);
        this.lightsticksType = lightsticksType;
        fireOnPostWrite("lightsticksType", oldValue, lightsticksType);
    }

    @Override
    public LightsticksType getLightsticksType() {
        fireOnPreRead("lightsticksType", lightsticksType);
        LightsticksType result = lightsticksType;
        fireOnPostRead("lightsticksType", lightsticksType);
        return result;
    }

    @Override
    public void setLightsticksColor(LightsticksColor lightsticksColor) {

        LightsticksColor oldValue = this.lightsticksColor;
        fireOnPreWrite("lightsticksColor", oldValue, lightsticksColor);
        this.lightsticksColor = lightsticksColor;
        fireOnPostWrite("lightsticksColor", oldValue, lightsticksColor);
    }

    /**
     * Read hooks fire around the read; the returned reference is the stored one.
     */
    @Override
    public LightsticksColor getLightsticksColor() {
        fireOnPreRead("lightsticksColor", lightsticksColor);
        LightsticksColor result = lightsticksColor;
        fireOnPostRead("lightsticksColor", lightsticksColor);
        return result;
    }

    /**
     * MitigationType entries go in a LinkedList, so the same type can be listed twice unless the
     * caller checks containsMitigationType first.
     */
    @Override
    public void addMitigationType(MitigationType mitigationType) {
        fireOnPreWrite("mitigationType", null, mitigationType);
        if (this.mitigationType == null) {
            this.mitigationType = new java.util.LinkedList<MitigationType>();
        }
        this.mitigationType.add(mitigationType);
        fireOnPostWrite("mitigationType", this.mitigationType.size(), null, mitigationType);
    }

    /**
     * A null iterable does nothing; otherwise items are appended in iteration order, duplicates
     * included.
     */
    @Override
    public void addAllMitigationType(Iterable<MitigationType> mitigationType) {
        if (mitigationType == null) {
            return;
        }
        for (MitigationType item : mitigationType) {
            addMitigationType(item);
        }
    }

    /**
     * The caller's collection becomes the field itself; the old contents reach the hooks as a
     * LinkedList copy.
     */
    @Override
    public void setMitigationType(java.util.Collection<MitigationType> mitigationType) {
        java.util.Collection<MitigationType> oldValue = this.mitigationType != null ? new java.util.LinkedList<MitigationType>(this.mitigationType) : null;
        fireOnPreWrite("mitigationType", oldValue, mitigationType);
        this.mitigationType = mitigationType;
        fireOnPostWrite("mitigationType", oldValue, mitigationType);
    }

    /**
     * For a type added twice, the first call removes one occurrence, a second call removes the
     * other, and a third throws IllegalArgumentException.
     */
    @Override
    public void removeMitigationType(MitigationType mitigationType) {
        fireOnPreWrite("mitigationType", mitigationType, null);
        if (this.mitigationType != null && this.mitigationType.remove(mitigationType)) {
            fireOnPostWrite("mitigationType", this.mitigationType.size() + 1, mitigationType, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * Empties the existing list in place, or returns with no hooks when the field is null.
     */
    @Override
    public void clearMitigationType() {
        if (mitigationType == null) {
            return;
        }
        java.util.Collection<MitigationType> oldValue = new java.util.LinkedList<MitigationType>(mitigationType);
        fireOnPreWrite("mitigationType", oldValue, mitigationType);
        mitigationType.clear();
        fireOnPostWrite("mitigationType", oldValue, mitigationType);
    }

    @Override
    public java.util.Collection<MitigationType> getMitigationType() {
        return mitigationType;
    }

    @Override
    public MitigationType getMitigationTypeByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(mitigationType, topiaId);
    }

    /**
     * New list on each call, in list order; a null field gives an empty list.
     */
    @Override
    public java.util.Collection<String> getMitigationTypeTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<MitigationType> entities = getMitigationType();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    /**
     * Null field reports 0.
     */
    @Override
    public int sizeMitigationType() {
        if (mitigationType == null) {
            return 0;
        }
        return mitigationType.size();
    }

    @Override
    public boolean isMitigationTypeEmpty() {
        int size = sizeMitigationType();
        return size == 0;
    }

    @Override
    public boolean isMitigationTypeNotEmpty() {
        return !isMitigationTypeEmpty();
    }

    /**
     * False for a null field; otherwise equals-based contains.
     */
    @Override
    public boolean containsMitigationType(MitigationType mitigationType) {
        return this.mitigationType != null && this.mitigationType.contains(mitigationType);
    }

    /**
     * Same append pattern: the first add into a null field creates the list, so
     * sizeBranchlinesComposition goes from 0 to 1 and post-write receives 1.
     */
    @Override
    public void addBranchlinesComposition(BranchlinesComposition branchlinesComposition) {
        fireOnPreWrite("branchlinesComposition", null, branchlinesComposition);
        if (this.branchlinesComposition == null) {
            this.branchlinesComposition = new java.util.LinkedList<BranchlinesComposition>();
        }
        this.branchlinesComposition.add(branchlinesComposition);
        fireOnPostWrite("branchlinesComposition", this.branchlinesComposition.size(), null, branchlinesComposition);
    }

    /**
     * Null iterable ignored; otherwise one hook pair per element.
     */
    @Override
    public void addAllBranchlinesComposition(Iterable<BranchlinesComposition> branchlinesComposition) {
        if (branchlinesComposition == null) {
            return;
        }
        for (BranchlinesComposition item : branchlinesComposition) {
            addBranchlinesComposition(item);
        }
    }

    /**
     * Stored by reference; old contents reach both hooks as a LinkedList copy, or as null when no
     * list existed.
     */
    @Override
    public void setBranchlinesComposition(java.util.Collection<BranchlinesComposition> branchlinesComposition) {
        java.util.Collection<BranchlinesComposition> oldValue = this.branchlinesComposition != null ? new java.util.LinkedList<BranchlinesComposition>(this.branchlinesComposition) : null;
        fireOnPreWrite("branchlinesComposition", oldValue, branchlinesComposition);
        this.branchlinesComposition = branchlinesComposition;
        fireOnPostWrite("branchlinesComposition", oldValue, branchlinesComposition);
    }

    /**
     * Pre-write fires first; a null field or an absent element then throws
     * IllegalArgumentException with no post-write.
     */
    @Override
    public void removeBranchlinesComposition(BranchlinesComposition branchlinesComposition) {
        fireOnPreWrite("branchlinesComposition", branchlinesComposition, null);
        if (this.branchlinesComposition != null && this.branchlinesComposition.remove(branchlinesComposition)) {
            fireOnPostWrite("branchlinesComposition", this.branchlinesComposition.size() + 1, branchlinesComposition, null);
        } else {
            throw new IllegalArgumentException("List does not contain given element");
        }
    }

    /**
     * After clearing, the field is an empty list rather than null, so
     * isBranchlinesCompositionEmpty returns true and getBranchlinesComposition returns that empty
     * instance.
     */
    @Override
    public void clearBranchlinesComposition() {
        if (branchlinesComposition == null) {
            return;
        }
        java.util.Collection<BranchlinesComposition> oldValue = new java.util.LinkedList<BranchlinesComposition>(branchlinesComposition);
        fireOnPreWrite("branchlinesComposition", oldValue, branchlinesComposition);
        branchlinesComposition.clear();
        fireOnPostWrite("branchlinesComposition", oldValue, branchlinesComposition);
    }

    /**
     * Live list or null, with no read hooks.
     */
    @Override
    public java.util.Collection<BranchlinesComposition> getBranchlinesComposition() {
        return branchlinesComposition;
    }

    @Override
    public BranchlinesComposition getBranchlinesCompositionByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(branchlinesComposition, topiaId);
    }

    /**
     * Ids come out in list order, duplicates kept; a null field yields an empty list.
     */
    @Override
    public java.util.Collection<String> getBranchlinesCompositionTopiaIds() {
        java.util.Collection<String> topiaIds = new java.util.LinkedList<String>();
        java.util.Collection<BranchlinesComposition> entities = getBranchlinesComposition();
        if (entities != null) {
            for (org.nuiton.topia.persistence.TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;

    }

    @Override
    public int sizeBranchlinesComposition() {
        if (branchlinesComposition == null) {
            return 0;
        }
        return branchlinesComposition.size();
    }

    /**
     * Null and empty both count as empty, via sizeBranchlinesComposition.
     */
    @Override
    public boolean isBranchlinesCompositionEmpty() {
        int size = sizeBranchlinesComposition();
        return size == 0;
    }

    @Override
    public boolean isBranchlinesCompositionNotEmpty() {
        return !isBranchlinesCompositionEmpty();
    }

    /**
     * False for a null field; otherwise equals-based contains on the live list.
     */
    @Override
    public boolean containsBranchlinesComposition(BranchlinesComposition branchlinesComposition) {
        return this.branchlinesComposition != null && this.branchlinesComposition.contains(branchlinesComposition);
    }

}
