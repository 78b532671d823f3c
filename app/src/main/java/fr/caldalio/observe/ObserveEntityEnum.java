/*
 * Maps each persistent entity contract of the model to its database schema and table, the
 * attributes it declares as not null, and its optional natural-id attributes. Callers resolve a
 * constant from an entity, an interface or an implementation class through the static
 * valueOf(Class), then read its metadata or ask for its implementation class. That class is loaded
 * lazily from a fully qualified name and cached per constant; setImplementationFQN resets the
 * cache and clears EntityOperatorStore. The static helpers walk values(), so the declaration order
 * of the constants is the order of their outputs.
 */
package fr.caldalio.observe;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.EntityOperator;
import org.nuiton.topia.persistence.util.EntityOperatorStore;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * All entities of the model, with their database location, not null
 * attributes and natural ids.
 */
public enum ObserveEntityEnum implements TopiaEntityEnum {

    /********
     * Data *
     ********/

    // common
    CommentableEntity(fr.caldalio.observe.entities.CommentableEntity.class, "observe_common", "commentableentity", new String[]{"lastUpdateDate"}),
    /**
     * Every constant in this enum lists lastUpdateDate among its not-null attributes, so
     * isUseNotNulls is true for each of them.
     */
    LastUpdateDate(fr.caldalio.observe.entities.LastUpdateDate.class, "observe_common", "lastupdatedate", new String[]{"lastUpdateDate"}),
    ObserveDataEntity(fr.caldalio.observe.entities.ObserveDataEntity.class, "observe_common", "observedataentity", new String[]{"lastUpdateDate"}),
    ObserveEntity(fr.caldalio.observe.entities.ObserveEntity.class, "observe_common", "observeentity", new String[]{"lastUpdateDate"}),
    // longline
    ActivityLongline(fr.caldalio.observe.entities.longline.ActivityLongline.class, "observe_longline", "activity", new String[]{"lastUpdateDate"}),
    BaitsComposition(fr.caldalio.observe.entities.longline.BaitsComposition.class, "observe_longline", "baitscomposition", new String[]{"lastUpdateDate"}),
    /**
     * Basket, Branchline and Section also require settingIdentifier to be non-null, on top of
     * lastUpdateDate.
     */
    Basket(fr.caldalio.observe.entities.longline.Basket.class, "observe_longline", "basket", new String[]{"settingIdentifier", "lastUpdateDate"}),
    Branchline(fr.caldalio.observe.entities.longline.Branchline.class, "observe_longline", "branchline", new String[]{"settingIdentifier", "lastUpdateDate"}),
    BranchlinesComposition(fr.caldalio.observe.entities.longline.BranchlinesComposition.class, "observe_longline", "branchlinescomposition", new String[]{"lastUpdateDate"}),
    /**
     * The table name alone is not unique across the model: catch, set, trip, activity,
     * gearusefeatures, gearusefeaturesmeasurement and vesselactivity appear in both
     * observe_longline and observe_seine. Only the schema name together with the table name
     * identifies a table, and the constant name identifies the entity.
     */
    CatchLongline(fr.caldalio.observe.entities.longline.CatchLongline.class, "observe_longline", "catch", new String[]{"lastUpdateDate"}),
    Encounter(fr.caldalio.observe.entities.longline.Encounter.class, "observe_longline", "encounter", new String[]{"lastUpdateDate"}),
    FloatlinesComposition(fr.caldalio.observe.entities.longline.FloatlinesComposition.class, "observe_longline", "floatlinescomposition", new String[]{"lastUpdateDate"}),
    GearUseFeaturesLongline(fr.caldalio.observe.entities.longline.GearUseFeaturesLongline.class, "observe_longline", "gearusefeatures", new String[]{"lastUpdateDate"}),
    /**
     * gearCaracteristic is a not-null attribute here and in GearUseFeaturesMeasurementSeine, but
     * neither constant declares natural ids.
     */
    GearUseFeaturesMeasurementLongline(fr.caldalio.observe.entities.longline.GearUseFeaturesMeasurementLongline.class, "observe_longline", "gearusefeaturesmeasurement", new String[]{"gearCaracteristic", "lastUpdateDate"}),
    HooksComposition(fr.caldalio.observe.entities.longline.HooksComposition.class, "observe_longline", "hookscomposition", new String[]{"lastUpdateDate"}),
    Section(fr.caldalio.observe.entities.longline.Section.class, "observe_longline", "section", new String[]{"settingIdentifier", "lastUpdateDate"}),
    SensorUsed(fr.caldalio.observe.entities.longline.SensorUsed.class, "observe_longline", "sensorused", new String[]{"lastUpdateDate"}),
    SetLongline(fr.caldalio.observe.entities.longline.SetLongline.class, "observe_longline", "set", new String[]{"lastUpdateDate"}),
    SizeMeasure(fr.caldalio.observe.entities.longline.SizeMeasure.class, "observe_longline", "sizemeasure", new String[]{"lastUpdateDate"}),
    Tdr(fr.caldalio.observe.entities.longline.Tdr.class, "observe_longline", "tdr", new String[]{"lastUpdateDate"}),
    TdrRecord(fr.caldalio.observe.entities.longline.TdrRecord.class, "observe_longline", "tdrrecord", new String[]{"lastUpdateDate"}),
    TripLongline(fr.caldalio.observe.entities.longline.TripLongline.class, "observe_longline", "trip", new String[]{"lastUpdateDate"}),
    WeightMeasure(fr.caldalio.observe.entities.longline.WeightMeasure.class, "observe_longline", "weightmeasure", new String[]{"lastUpdateDate"}),

    /***************
     * Referential *
     ***************/

    // common
    Country(fr.caldalio.observe.entities.referentiel.Country.class, "observe_common", "country", new String[]{"lastUpdateDate"}),
    FpaZone(fr.caldalio.observe.entities.referentiel.FpaZone.class, "observe_common", "fpazone", new String[]{"lastUpdateDate"}),
    Gear(fr.caldalio.observe.entities.referentiel.Gear.class, "observe_common", "gear", new String[]{"lastUpdateDate"}),
    GearCaracteristic(fr.caldalio.observe.entities.referentiel.GearCaracteristic.class, "observe_common", "gearcaracteristic", new String[]{"lastUpdateDate"}),
    GearCaracteristicType(fr.caldalio.observe.entities.referentiel.GearCaracteristicType.class, "observe_common", "gearcaracteristictype", new String[]{"lastUpdateDate"}),
    Harbour(fr.caldalio.observe.entities.referentiel.Harbour.class, "observe_common", "harbour", new String[]{"lastUpdateDate"}),
    I18nReferentialEntity(fr.caldalio.observe.entities.referentiel.I18nReferentialEntity.class, "observe_common", "i18nreferentialentity", new String[]{"lastUpdateDate"}),
    /**
     * LengthWeightParameter declares ocean, species and sex as not null but passes no natural ids,
     * so isUseNaturalIds is false for it.
     */
    LengthWeightParameter(fr.caldalio.observe.entities.referentiel.LengthWeightParameter.class, "observe_common", "lengthweightparameter", new String[]{"ocean", "species", "sex", "lastUpdateDate"}),
    ObserveReferentialEntity(fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity.class, "observe_common", "observereferentialentity", new String[]{"lastUpdateDate"}),
    Ocean(fr.caldalio.observe.entities.referentiel.Ocean.class, "observe_common", "ocean", new String[]{"lastUpdateDate"}),
    Organism(fr.caldalio.observe.entities.referentiel.Organism.class, "observe_common", "organism", new String[]{"lastUpdateDate"}),
    Person(fr.caldalio.observe.entities.referentiel.Person.class, "observe_common", "person", new String[]{"lastUpdateDate"}),
    Program(fr.caldalio.observe.entities.referentiel.Program.class, "observe_common", "program", new String[]{"lastUpdateDate"}),
    Sex(fr.caldalio.observe.entities.referentiel.Sex.class, "observe_common", "sex", new String[]{"lastUpdateDate"}),
    Species(fr.caldalio.observe.entities.referentiel.Species.class, "observe_common", "species", new String[]{"lastUpdateDate"}),
    SpeciesGroup(fr.caldalio.observe.entities.referentiel.SpeciesGroup.class, "observe_common", "speciesgroup", new String[]{"lastUpdateDate"}),
    SpeciesList(fr.caldalio.observe.entities.referentiel.SpeciesList.class, "observe_common", "specieslist", new String[]{"lastUpdateDate"}),
    Vessel(fr.caldalio.observe.entities.referentiel.Vessel.class, "observe_common", "vessel", new String[]{"lastUpdateDate"}),
    VesselSizeCategory(fr.caldalio.observe.entities.referentiel.VesselSizeCategory.class, "observe_common", "vesselsizecategory", new String[]{"lastUpdateDate"}),
    VesselType(fr.caldalio.observe.entities.referentiel.VesselType.class, "observe_common", "vesseltype", new String[]{"lastUpdateDate"}),
    // longline
    BaitHaulingStatus(fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus.class, "observe_longline", "baithaulingstatus", new String[]{"lastUpdateDate"}),
    BaitSettingStatus(fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus.class, "observe_longline", "baitsettingstatus", new String[]{"lastUpdateDate"}),
    BaitType(fr.caldalio.observe.entities.referentiel.longline.BaitType.class, "observe_longline", "baittype", new String[]{"lastUpdateDate"}),
    CatchFateLongline(fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline.class, "observe_longline", "catchfate", new String[]{"lastUpdateDate"}),
    EncounterType(fr.caldalio.observe.entities.referentiel.longline.EncounterType.class, "observe_longline", "encountertype", new String[]{"lastUpdateDate"}),
    Healthness(fr.caldalio.observe.entities.referentiel.longline.Healthness.class, "observe_longline", "healthness", new String[]{"lastUpdateDate"}),
    HookPosition(fr.caldalio.observe.entities.referentiel.longline.HookPosition.class, "observe_longline", "hookposition", new String[]{"lastUpdateDate"}),
    HookSize(fr.caldalio.observe.entities.referentiel.longline.HookSize.class, "observe_longline", "hooksize", new String[]{"lastUpdateDate"}),
    HookType(fr.caldalio.observe.entities.referentiel.longline.HookType.class, "observe_longline", "hooktype", new String[]{"lastUpdateDate"}),
    ItemHorizontalPosition(fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition.class, "observe_longline", "itemhorizontalposition", new String[]{"lastUpdateDate"}),
    ItemVerticalPosition(fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition.class, "observe_longline", "itemverticalposition", new String[]{"lastUpdateDate"}),
    LightsticksColor(fr.caldalio.observe.entities.referentiel.longline.LightsticksColor.class, "observe_longline", "lightstickscolor", new String[]{"lastUpdateDate"}),
    LightsticksType(fr.caldalio.observe.entities.referentiel.longline.LightsticksType.class, "observe_longline", "lightstickstype", new String[]{"lastUpdateDate"}),
    LineType(fr.caldalio.observe.entities.referentiel.longline.LineType.class, "observe_longline", "linetype", new String[]{"lastUpdateDate"}),
    MaturityStatus(fr.caldalio.observe.entities.referentiel.longline.MaturityStatus.class, "observe_longline", "maturitystatus", new String[]{"lastUpdateDate"}),
    MitigationType(fr.caldalio.observe.entities.referentiel.longline.MitigationType.class, "observe_longline", "mitigationtype", new String[]{"lastUpdateDate"}),
    SensorBrand(fr.caldalio.observe.entities.referentiel.longline.SensorBrand.class, "observe_longline", "sensorbrand", new String[]{"lastUpdateDate"}),
    SensorDataFormat(fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat.class, "observe_longline", "sensordataformat", new String[]{"lastUpdateDate"}),
    SensorPosition(fr.caldalio.observe.entities.referentiel.longline.SensorPosition.class, "observe_longline", "sensorposition", new String[]{"lastUpdateDate"}),
    SensorType(fr.caldalio.observe.entities.referentiel.longline.SensorType.class, "observe_longline", "sensortype", new String[]{"lastUpdateDate"}),
    SettingShape(fr.caldalio.observe.entities.referentiel.longline.SettingShape.class, "observe_longline", "settingshape", new String[]{"lastUpdateDate"}),
    SizeMeasureType(fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType.class, "observe_longline", "sizemeasuretype", new String[]{"lastUpdateDate"}),
    StomacFullness(fr.caldalio.observe.entities.referentiel.longline.StomacFullness.class, "observe_longline", "stomacfullness", new String[]{"lastUpdateDate"}),
    TripType(fr.caldalio.observe.entities.referentiel.longline.TripType.class, "observe_longline", "triptype", new String[]{"lastUpdateDate"}),
    /**
     * Shares the table name vesselactivity with VesselActivitySeine; the schemas differ
     * (observe_longline here, observe_seine there).
     */
    VesselActivityLongline(fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline.class, "observe_longline", "vesselactivity", new String[]{"lastUpdateDate"}),
    WeightMeasureType(fr.caldalio.observe.entities.referentiel.longline.WeightMeasureType.class, "observe_longline", "weightmeasuretype", new String[]{"lastUpdateDate"}),
    // seine
    DetectionMode(fr.caldalio.observe.entities.referentiel.seine.DetectionMode.class, "observe_seine", "detectionmode", new String[]{"lastUpdateDate"}),
    ObjectFate(fr.caldalio.observe.entities.referentiel.seine.ObjectFate.class, "observe_seine", "objectfate", new String[]{"lastUpdateDate"}),
    ObjectOperation(fr.caldalio.observe.entities.referentiel.seine.ObjectOperation.class, "observe_seine", "objectoperation", new String[]{"lastUpdateDate"}),
    ObjectType(fr.caldalio.observe.entities.referentiel.seine.ObjectType.class, "observe_seine", "objecttype", new String[]{"lastUpdateDate"}),
    ObservedSystem(fr.caldalio.observe.entities.referentiel.seine.ObservedSystem.class, "observe_seine", "observedsystem", new String[]{"lastUpdateDate"}),
    ReasonForDiscard(fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard.class, "observe_seine", "reasonfordiscard", new String[]{"lastUpdateDate"}),
    ReasonForNoFishing(fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing.class, "observe_seine", "reasonfornofishing", new String[]{"lastUpdateDate"}),
    ReasonForNullSet(fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet.class, "observe_seine", "reasonfornullset", new String[]{"lastUpdateDate"}),
    SpeciesFate(fr.caldalio.observe.entities.referentiel.seine.SpeciesFate.class, "observe_seine", "speciesfate", new String[]{"lastUpdateDate"}),
    SpeciesStatus(fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus.class, "observe_seine", "speciesstatus", new String[]{"lastUpdateDate"}),
    SurroundingActivity(fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity.class, "observe_seine", "surroundingactivity", new String[]{"lastUpdateDate"}),
    TransmittingBuoyOperation(fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation.class, "observe_seine", "transmittingbuoyoperation", new String[]{"lastUpdateDate"}),
    TransmittingBuoyType(fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType.class, "observe_seine", "transmittingbuoytype", new String[]{"lastUpdateDate"}),
    VesselActivitySeine(fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine.class, "observe_seine", "vesselactivity", new String[]{"lastUpdateDate"}),
    WeightCategory(fr.caldalio.observe.entities.referentiel.seine.WeightCategory.class, "observe_seine", "weightcategory", new String[]{"lastUpdateDate"}),
    Wind(fr.caldalio.observe.entities.referentiel.seine.Wind.class, "observe_seine", "wind", new String[]{"lastUpdateDate"}),

    /********
     * Data *
     ********/

    // seine
    ActivitySeine(fr.caldalio.observe.entities.seine.ActivitySeine.class, "observe_seine", "activity", new String[]{"lastUpdateDate"}),
    FloatingObject(fr.caldalio.observe.entities.seine.FloatingObject.class, "observe_seine", "floatingobject", new String[]{"lastUpdateDate"}),
    GearUseFeaturesMeasurementSeine(fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeine.class, "observe_seine", "gearusefeaturesmeasurement", new String[]{"gearCaracteristic", "lastUpdateDate"}),
    GearUseFeaturesSeine(fr.caldalio.observe.entities.seine.GearUseFeaturesSeine.class, "observe_seine", "gearusefeatures", new String[]{"lastUpdateDate"}),
    NonTargetCatch(fr.caldalio.observe.entities.seine.NonTargetCatch.class, "observe_seine", "nontargetcatch", new String[]{"lastUpdateDate"}),
    NonTargetLength(fr.caldalio.observe.entities.seine.NonTargetLength.class, "observe_seine", "nontargetlength", new String[]{"lastUpdateDate"}),
    NonTargetSample(fr.caldalio.observe.entities.seine.NonTargetSample.class, "observe_seine", "nontargetsample", new String[]{"lastUpdateDate"}),
    ObjectObservedSpecies(fr.caldalio.observe.entities.seine.ObjectObservedSpecies.class, "observe_seine", "objectobservedspecies", new String[]{"lastUpdateDate"}),
    ObjectSchoolEstimate(fr.caldalio.observe.entities.seine.ObjectSchoolEstimate.class, "observe_seine", "objectschoolestimate", new String[]{"lastUpdateDate"}),
    Route(fr.caldalio.observe.entities.seine.Route.class, "observe_seine", "route", new String[]{"lastUpdateDate"}),
    /**
     * SchoolEstimate is one of only two constants that pass arguments after the not-null array;
     * here setSeine and species become its natural ids.
     */
    SchoolEstimate(fr.caldalio.observe.entities.seine.SchoolEstimate.class, "observe_seine", "schoolestimate", new String[]{"setSeine", "species", "lastUpdateDate"}, "setSeine", "species"),
    SetSeine(fr.caldalio.observe.entities.seine.SetSeine.class, "observe_seine", "set", new String[]{"lastUpdateDate"}),
    /**
     * The natural ids here are well, discarded, setSeine, weightCategory and reasonForDiscard.
     * well and reasonForDiscard do not appear in the not-null list, so the two lists are
     * independent and neither is derived from the other.
     */
    TargetCatch(fr.caldalio.observe.entities.seine.TargetCatch.class, "observe_seine", "targetcatch", new String[]{"discarded", "setSeine", "weightCategory", "lastUpdateDate"}, "well", "discarded", "setSeine", "weightCategory", "reasonForDiscard"),
    TargetLength(fr.caldalio.observe.entities.seine.TargetLength.class, "observe_seine", "targetlength", new String[]{"lastUpdateDate"}),
    TargetSample(fr.caldalio.observe.entities.seine.TargetSample.class, "observe_seine", "targetsample", new String[]{"lastUpdateDate"}),
    TransmittingBuoy(fr.caldalio.observe.entities.seine.TransmittingBuoy.class, "observe_seine", "transmittingbuoy", new String[]{"lastUpdateDate"}),
    /**
     * Last constant; the semicolon ends the constant list. values() therefore ends with the seine
     * data entities, after all the referential constants.
     */
    TripSeine(fr.caldalio.observe.entities.seine.TripSeine.class, "observe_seine", "trip", new String[]{"lastUpdateDate"});

    /** Contract of the entity. */
    private final Class<? extends TopiaEntity> contract;

    /** Name of the db scheme where entity is located */
    private final String dbSchemaName;

    /** Name of the db table where entity is located */
    private final String dbTableName;

    /** Implementation class name */
    private String implementationFQN;

    /** Implementation of the contract. */
    private Class<? extends TopiaEntity> implementation;

    /** Attributes used as natural ids. */
    private final String[] naturalIds;

    /** Attributes with not null constraint. */
    private final String[] notNulls;

    /**
     * Every constant goes through this constructor. Natural ids are varargs, so a constant that
     * passes nothing after the not-null array gets an empty array, never null.
     */
    ObserveEntityEnum(Class<? extends TopiaEntity> contract,
                      String dbSchemaName,
                      String dbTableName,
                      String[] notNulls,
                      String... naturalIds) {
        this.contract = contract;
        this.dbSchemaName = dbSchemaName;
        this.dbTableName = dbTableName;
        // notNulls is stored as a copy of the passed array, so its length and content are fixed
        // when the constant is built.
        this.notNulls = Arrays.copyOf(notNulls, notNulls.length);
        // naturalIds keeps the varargs array built for this constant's declaration. The array has
        // length zero for every constant except SchoolEstimate and TargetCatch.
        this.naturalIds = naturalIds;
        // By default the implementation is the contract's name plus "Impl", e.g.
        // fr.caldalio.observe.entities.seine.TripSeine gives
        // fr.caldalio.observe.entities.seine.TripSeineImpl. It can be replaced through
        // setImplementationFQN.
        this.implementationFQN = contract.getName() + "Impl";
    }

    /**
     * Returns the contract interface passed in the constant's declaration. getContractClass and
     * getContractClasses read the contract through this method.
     */
    public Class<? extends TopiaEntity> getContract() {
        return contract;
    }

    @Override
    public String dbSchemaName() {
        return dbSchemaName;
    }

    @Override
    public String dbTableName() {
        return dbTableName;
    }

    /**
     * Non-empty only for SchoolEstimate (two names) and TargetCatch (five names). Every other
     * constant returns an empty array.
     */
    public String[] getNaturalIds() {
        return naturalIds;
    }

    /**
     * Derived from the array length rather than stored, so it follows whatever the constructor
     * received. Example: TargetCatch has five natural ids and gives true; TripSeine has zero and
     * gives false.
     */
    public boolean isUseNaturalIds() {
        return naturalIds.length > 0;
    }

    public String[] getNotNulls() {
        return notNulls;
    }

    /**
     * Because every declared constant includes lastUpdateDate, this returns true for all constants
     * as declared.
     */
    public boolean isUseNotNulls() {
        return notNulls.length > 0;
    }

    public String getImplementationFQN() {
        return implementationFQN;
    }

    /**
     * Replaces the name that getImplementation loads from, for this constant only. Other constants
     * keep their own names and cached classes.
     */
    public void setImplementationFQN(String implementationFQN) {
        this.implementationFQN = implementationFQN;
        // Dropping the cached class makes the next getImplementation call load the new name.
        // Without this line the old class would keep being returned after the change.
        implementation = null;
        // Clears the whole EntityOperatorStore, not only the entry for this constant. The store is
        // therefore emptied in the same call that changes the implementation name.
        EntityOperatorStore.clear();
    }

    /**
     * Test if the contract of the given entity class is the contract of this
     * constant.
     *
     * @param klass class to test
     * @return {@code true} if the class has the same contract,
     *         {@code false} otherwise.
     * @throws IllegalArgumentException if no entity is defined for the
     *                                  given class.
     * @throws NullPointerException     if the given klass is null.
     */
    public boolean accept(Class<? extends TopiaEntity> klass) {
        // Resolves klass through valueOf, which accepts both contract interfaces and
        // implementation classes, then compares contracts by reference. Example:
        // TripSeine.accept(TripSeineImpl.class) resolves to TripSeine and returns true, while
        // TripLongline.accept of the same class returns false. An unknown class makes valueOf
        // throw before any comparison happens.
        ObserveEntityEnum constant = valueOf(klass);
        return constant.getContract() == contract;
    }

    /**
     * Loads the class on first use and caches it in implementation. Later calls return the cached
     * class until setImplementationFQN sets it back to null.
     */
    public Class<? extends TopiaEntity> getImplementation() {
        if (implementation == null) {
            try {
                // Class.forName initialises the class. The cast is unchecked because of generic
                // erasure, so it does not itself verify that the loaded class implements
                // TopiaEntity.
                implementation = (Class<? extends TopiaEntity>) Class.forName(implementationFQN);
            } catch (ClassNotFoundException e) {
                // On failure the field stays null, so every later call tries the lookup again and
                // throws again if the class is still missing. The cause is kept in the
                // TopiaException.
                throw new TopiaException("could not find class " + implementationFQN, e);
            }
        }
        return implementation;
    }

    /**
     * entity.getClass() returns the runtime class of an instance, which is never an interface, so
     * the lookup goes through the contract search in valueOf(Class). A null entity fails here with
     * NullPointerException.
     */
    public static ObserveEntityEnum valueOf(TopiaEntity entity) {
        return valueOf(entity.getClass());
    }

    public static ObserveEntityEnum valueOf(Class<?> klass) {
        // Interfaces are matched by simple name through Enum.valueOf, so each constant must be
        // named exactly like its contract's simple name (TripSeine for
        // fr.caldalio.observe.entities.seine.TripSeine). Renaming either side makes this lookup throw
        // IllegalArgumentException. A null klass fails here with NullPointerException.
        if (klass.isInterface()) {
            return valueOf(klass.getSimpleName());
        }
        // The implementation class is matched against the contracts of all constants. A null
        // result means no constant's contract matches klass, and that case falls through to the
        // exception below.
        Class<?> contractClass = TopiaEntityHelper.getContractClass(values(), klass);
        if (contractClass != null) {
            // The matched contract is converted back to a constant by its simple name. This relies
            // on the same naming rule as the interface branch above.
            return valueOf(contractClass.getSimpleName());
        }
        // The message lists every constant, so the failure shows which entities the enum knows.
        throw new IllegalArgumentException("no entity defined for the class " + klass + " in : " + Arrays.toString(values()));
    }

    /**
     * Enum.values() returns a new array on each call, so a caller may modify the result without
     * affecting other callers.
     */
    public static ObserveEntityEnum[] getContracts() {
        return ObserveEntityEnum.values();
    }

    /**
     * Works for an interface or an implementation class. The unchecked cast returns the constant's
     * contract typed as the caller's T. Example: TripSeineImpl.class yields TripSeine.class.
     */
    public static <T extends TopiaEntity> Class<T> getContractClass(Class<T> klass) {
        ObserveEntityEnum constant = valueOf(klass);
        return (Class<T>) constant.getContract();
    }

    /**
     * Builds one entry per constant, in declaration order, so index i of the result matches index
     * i of values().
     */
    public static Class<? extends TopiaEntity>[] getContractClasses() {
        ObserveEntityEnum[] values = ObserveEntityEnum.values();
        // A raw Class array is created because Java cannot create an array of a generic type
        // directly.
        Class<? extends TopiaEntity>[] result = new Class[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].getContract();
        }
        return result;
    }

    /**
     * Resolves the constant, then returns its lazily loaded implementation. This can throw
     * IllegalArgumentException for an unknown class, or TopiaException if the implementation name
     * cannot be loaded.
     */
    public static <T extends TopiaEntity> Class<T> getImplementationClass(Class<T> klass) {
        ObserveEntityEnum constant = valueOf(klass);
        return (Class<T>) constant.getImplementation();
    }

    /**
     * Calls getImplementation on every constant, so one unloadable implementation name makes the
     * whole call throw TopiaException.
     */
    public static Set<Class<? extends TopiaEntity>> getImplementationClasses() {
        ObserveEntityEnum[] values = ObserveEntityEnum.values();
        // LinkedHashSet keeps declaration order and drops repeats. If setImplementationFQN points
        // two constants at the same class, the set holds fewer entries than values().
        Set<Class<? extends TopiaEntity>> result = new LinkedHashSet<>();
        for (int i = 0; i < values.length; i++) {
            result.add(values[i].getImplementation());
        }
        return result;
    }

    /**
     * Joins the implementation class names with commas, in the same order as
     * getImplementationClasses.
     */
    public static String getImplementationClassesAsString() {
        StringBuilder buffer = new StringBuilder();
        for (Class<? extends TopiaEntity> aClass : ObserveEntityEnum.getImplementationClasses()) {
            // A comma is written before each name and the leading one is removed below. Example:
            // two classes a.B and c.D give ",a.B,c.D", which becomes "a.B,c.D".
            buffer.append(',').append(aClass.getName());
        }
        // substring(1) needs at least one entry; the enum declares constants, so the set is not
        // empty.
        return buffer.substring(1);
    }

    /**
     * Resolves the constant with the same valueOf rules as the other static helpers, then asks
     * EntityOperatorStore for the operator registered under that constant. An unknown class throws
     * IllegalArgumentException before the store is consulted.
     */
    public static <T extends TopiaEntity> EntityOperator<T> getOperator(Class<T> klass) {
        ObserveEntityEnum constant = valueOf(klass);
        return EntityOperatorStore.getOperator(constant);
    }
}
