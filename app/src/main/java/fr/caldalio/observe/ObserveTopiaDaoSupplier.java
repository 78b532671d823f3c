/*
 * Declares a typed getter for the DAO of each entity type, on top of ToPIA's TopiaDaoSupplier, so
 * code holding this supplier gets each DAO with its own class and needs no cast. The 101 getters
 * fall into six groups by the package of their DAO: the entities package itself, longline data,
 * referential, longline referential, seine referential and seine data. Within each group the
 * getters follow the alphabetical order of the type names. The interface has no bodies, so each
 * getter added here must also be implemented by every class that implements it.
 */
package fr.caldalio.observe;

import fr.caldalio.observe.entities.CommentableEntityTopiaDao;
import fr.caldalio.observe.entities.LastUpdateDateTopiaDao;
import fr.caldalio.observe.entities.ObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.ObserveEntityTopiaDao;
import fr.caldalio.observe.entities.longline.ActivityLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.BaitsCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.BasketTopiaDao;
import fr.caldalio.observe.entities.longline.BranchlineTopiaDao;
import fr.caldalio.observe.entities.longline.BranchlinesCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.EncounterTopiaDao;
import fr.caldalio.observe.entities.longline.FloatlinesCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.GearUseFeaturesLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.GearUseFeaturesMeasurementLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.HooksCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.SectionTopiaDao;
import fr.caldalio.observe.entities.longline.SensorUsedTopiaDao;
import fr.caldalio.observe.entities.longline.SetLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.SizeMeasureTopiaDao;
import fr.caldalio.observe.entities.longline.TdrRecordTopiaDao;
import fr.caldalio.observe.entities.longline.TdrTopiaDao;
import fr.caldalio.observe.entities.longline.TripLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.WeightMeasureTopiaDao;
import fr.caldalio.observe.entities.referentiel.CountryTopiaDao;
import fr.caldalio.observe.entities.referentiel.FpaZoneTopiaDao;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicTopiaDao;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.GearTopiaDao;
import fr.caldalio.observe.entities.referentiel.HarbourTopiaDao;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.LengthWeightParameterTopiaDao;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.OceanTopiaDao;
import fr.caldalio.observe.entities.referentiel.OrganismTopiaDao;
import fr.caldalio.observe.entities.referentiel.PersonTopiaDao;
import fr.caldalio.observe.entities.referentiel.ProgramTopiaDao;
import fr.caldalio.observe.entities.referentiel.SexTopiaDao;
import fr.caldalio.observe.entities.referentiel.SpeciesGroupTopiaDao;
import fr.caldalio.observe.entities.referentiel.SpeciesListTopiaDao;
import fr.caldalio.observe.entities.referentiel.SpeciesTopiaDao;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategoryTopiaDao;
import fr.caldalio.observe.entities.referentiel.VesselTopiaDao;
import fr.caldalio.observe.entities.referentiel.VesselTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.EncounterTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HealthnessTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookPositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookSizeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksColorTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LineTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.MitigationTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrandTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormatTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SettingShapeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullnessTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.TripTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.DetectionModeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFateTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperationTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystemTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscardTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishingTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSetTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFateTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivityTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperationTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeineTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategoryTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.WindTopiaDao;
import fr.caldalio.observe.entities.seine.ActivitySeineTopiaDao;
import fr.caldalio.observe.entities.seine.FloatingObjectTopiaDao;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeineTopiaDao;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeineTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetCatchTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetSampleTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectObservedSpeciesTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimateTopiaDao;
import fr.caldalio.observe.entities.seine.RouteTopiaDao;
import fr.caldalio.observe.entities.seine.SchoolEstimateTopiaDao;
import fr.caldalio.observe.entities.seine.SetSeineTopiaDao;
import fr.caldalio.observe.entities.seine.TargetCatchTopiaDao;
import fr.caldalio.observe.entities.seine.TargetLengthTopiaDao;
import fr.caldalio.observe.entities.seine.TargetSampleTopiaDao;
import fr.caldalio.observe.entities.seine.TransmittingBuoyTopiaDao;
import fr.caldalio.observe.entities.seine.TripSeineTopiaDao;

import org.nuiton.topia.persistence.TopiaDaoSupplier;

/**
 * Hands out the DAO of each entity of ObserveEntityEnum.
 */
public interface ObserveTopiaDaoSupplier extends TopiaDaoSupplier {

    /**
     * The four getters of the entities package itself come first. Each getter's name is get, the
     * entity's simple name and Dao, and its return type is that simple name followed by TopiaDao,
     * so a DAO can be found from the entity name alone.
     */
    CommentableEntityTopiaDao getCommentableEntityDao();

    LastUpdateDateTopiaDao getLastUpdateDateDao();

    ObserveDataEntityTopiaDao getObserveDataEntityDao();

    ObserveEntityTopiaDao getObserveEntityDao();

    /**
     * The 19 longline data getters start here. Names rest on simple names only, and Java allows no
     * two methods with one name and no parameters, so types of the two fisheries must keep
     * distinct simple names, as ActivityLongline and ActivitySeine do, to each have a getter here.
     */
    ActivityLonglineTopiaDao getActivityLonglineDao();

    BaitsCompositionTopiaDao getBaitsCompositionDao();

    BasketTopiaDao getBasketDao();

    BranchlineTopiaDao getBranchlineDao();

    BranchlinesCompositionTopiaDao getBranchlinesCompositionDao();

    /**
     * Not to be confused with getCatchFateLonglineDao in the longline referential group, which
     * returns a different DAO type.
     */
    CatchLonglineTopiaDao getCatchLonglineDao();

    EncounterTopiaDao getEncounterDao();

    FloatlinesCompositionTopiaDao getFloatlinesCompositionDao();

    /**
     * This pair lists the plain getter before the Measurement one, while the seine pair lists
     * Measurement first; both follow alphabetical order, since L sorts before M and M before S.
     */
    GearUseFeaturesLonglineTopiaDao getGearUseFeaturesLonglineDao();

    GearUseFeaturesMeasurementLonglineTopiaDao getGearUseFeaturesMeasurementLonglineDao();

    HooksCompositionTopiaDao getHooksCompositionDao();

    SectionTopiaDao getSectionDao();

    SensorUsedTopiaDao getSensorUsedDao();

    SetLonglineTopiaDao getSetLonglineDao();

    /**
     * getSizeMeasureTypeDao, in the longline referential group, is a separate getter with its own
     * DAO type; the same holds for getWeightMeasureDao and getWeightMeasureTypeDao.
     */
    SizeMeasureTopiaDao getSizeMeasureDao();

    /**
     * getTdrDao comes before getTdrRecordDao because the shorter name sorts first, though the
     * imports place TdrRecordTopiaDao first: imports sort by the full class name, suffix included,
     * and R sorts before T.
     */
    TdrTopiaDao getTdrDao();

    TdrRecordTopiaDao getTdrRecordDao();

    /**
     * Trip getters exist per fishery: this one and getTripSeineDao at the end of the seine data
     * group; getTripTypeDao belongs to the longline referential group.
     */
    TripLonglineTopiaDao getTripLonglineDao();

    WeightMeasureTopiaDao getWeightMeasureDao();

    /**
     * The 20 getters of the referential package itself, outside its longline and seine
     * subpackages. I18nReferentialEntity and ObserveReferentialEntity sit among them by name like
     * any other type.
     */
    CountryTopiaDao getCountryDao();

    FpaZoneTopiaDao getFpaZoneDao();

    /**
     * Gear, GearCaracteristic and GearCaracteristicType each have their own DAO; the shared prefix
     * only orders them together.
     */
    GearTopiaDao getGearDao();

    GearCaracteristicTopiaDao getGearCaracteristicDao();

    GearCaracteristicTypeTopiaDao getGearCaracteristicTypeDao();

    HarbourTopiaDao getHarbourDao();

    I18nReferentialEntityTopiaDao getI18nReferentialEntityDao();

    LengthWeightParameterTopiaDao getLengthWeightParameterDao();

    ObserveReferentialEntityTopiaDao getObserveReferentialEntityDao();

    OceanTopiaDao getOceanDao();

    OrganismTopiaDao getOrganismDao();

    PersonTopiaDao getPersonDao();

    ProgramTopiaDao getProgramDao();

    SexTopiaDao getSexDao();

    /**
     * Three species getters sit here; getSpeciesFateDao and getSpeciesStatusDao belong to the
     * seine referential group instead.
     */
    SpeciesTopiaDao getSpeciesDao();

    SpeciesGroupTopiaDao getSpeciesGroupDao();

    SpeciesListTopiaDao getSpeciesListDao();

    VesselTopiaDao getVesselDao();

    VesselSizeCategoryTopiaDao getVesselSizeCategoryDao();

    VesselTypeTopiaDao getVesselTypeDao();

    /**
     * The 25 getters of the longline referential subpackage start here and run to
     * getWeightMeasureTypeDao.
     */
    BaitHaulingStatusTopiaDao getBaitHaulingStatusDao();

    BaitSettingStatusTopiaDao getBaitSettingStatusDao();

    BaitTypeTopiaDao getBaitTypeDao();

    CatchFateLonglineTopiaDao getCatchFateLonglineDao();

    EncounterTypeTopiaDao getEncounterTypeDao();

    HealthnessTopiaDao getHealthnessDao();

    HookPositionTopiaDao getHookPositionDao();

    HookSizeTopiaDao getHookSizeDao();

    HookTypeTopiaDao getHookTypeDao();

    ItemHorizontalPositionTopiaDao getItemHorizontalPositionDao();

    ItemVerticalPositionTopiaDao getItemVerticalPositionDao();

    LightsticksColorTopiaDao getLightsticksColorDao();

    LightsticksTypeTopiaDao getLightsticksTypeDao();

    LineTypeTopiaDao getLineTypeDao();

    MaturityStatusTopiaDao getMaturityStatusDao();

    MitigationTypeTopiaDao getMitigationTypeDao();

    SensorBrandTopiaDao getSensorBrandDao();

    SensorDataFormatTopiaDao getSensorDataFormatDao();

    SensorTypeTopiaDao getSensorTypeDao();

    SettingShapeTopiaDao getSettingShapeDao();

    SizeMeasureTypeTopiaDao getSizeMeasureTypeDao();

    StomacFullnessTopiaDao getStomacFullnessDao();

    TripTypeTopiaDao getTripTypeDao();

    /**
     * The seine counterpart is getVesselActivitySeineDao in the seine referential group; each
     * returns its own DAO type.
     */
    VesselActivityLonglineTopiaDao getVesselActivityLonglineDao();

    WeightMeasureTypeTopiaDao getWeightMeasureTypeDao();

    /**
     * The 16 getters of the seine referential subpackage, from getDetectionModeDao to getWindDao.
     */
    DetectionModeTopiaDao getDetectionModeDao();

    ObjectFateTopiaDao getObjectFateDao();

    ObjectOperationTopiaDao getObjectOperationDao();

    ObjectTypeTopiaDao getObjectTypeDao();

    ObservedSystemTopiaDao getObservedSystemDao();

    ReasonForDiscardTopiaDao getReasonForDiscardDao();

    ReasonForNoFishingTopiaDao getReasonForNoFishingDao();

    ReasonForNullSetTopiaDao getReasonForNullSetDao();

    SpeciesFateTopiaDao getSpeciesFateDao();

    SpeciesStatusTopiaDao getSpeciesStatusDao();

    SurroundingActivityTopiaDao getSurroundingActivityDao();

    /**
     * These two referential getters differ from getTransmittingBuoyDao in the seine data group,
     * which returns TransmittingBuoyTopiaDao.
     */
    TransmittingBuoyOperationTopiaDao getTransmittingBuoyOperationDao();

    TransmittingBuoyTypeTopiaDao getTransmittingBuoyTypeDao();

    VesselActivitySeineTopiaDao getVesselActivitySeineDao();

    WeightCategoryTopiaDao getWeightCategoryDao();

    WindTopiaDao getWindDao();

    /**
     * The 17 getters of the seine data subpackage close the interface; a type added to that
     * package gets its getter in this group at its alphabetical place.
     */
    ActivitySeineTopiaDao getActivitySeineDao();

    FloatingObjectTopiaDao getFloatingObjectDao();

    GearUseFeaturesMeasurementSeineTopiaDao getGearUseFeaturesMeasurementSeineDao();

    GearUseFeaturesSeineTopiaDao getGearUseFeaturesSeineDao();

    /**
     * The NonTarget trio of catch, length and sample mirrors the Target trio of getTargetCatchDao,
     * getTargetLengthDao and getTargetSampleDao further down; each of the six returns its own DAO
     * type.
     */
    NonTargetCatchTopiaDao getNonTargetCatchDao();

    NonTargetLengthTopiaDao getNonTargetLengthDao();

    NonTargetSampleTopiaDao getNonTargetSampleDao();

    ObjectObservedSpeciesTopiaDao getObjectObservedSpeciesDao();

    /**
     * Distinct from getSchoolEstimateDao below, which has its own DAO type.
     */
    ObjectSchoolEstimateTopiaDao getObjectSchoolEstimateDao();

    RouteTopiaDao getRouteDao();

    SchoolEstimateTopiaDao getSchoolEstimateDao();

    SetSeineTopiaDao getSetSeineDao();

    TargetCatchTopiaDao getTargetCatchDao();

    TargetLengthTopiaDao getTargetLengthDao();

    TargetSampleTopiaDao getTargetSampleDao();

    TransmittingBuoyTopiaDao getTransmittingBuoyDao();

    TripSeineTopiaDao getTripSeineDao();
}
