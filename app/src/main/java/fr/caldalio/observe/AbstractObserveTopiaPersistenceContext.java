/*
 * Gives the persistence context one typed getter per entity, so callers can fetch a DAO by name
 * without passing class literals themselves. Every getter passes two class literals to getDao, the
 * entity class and its TopiaDao class, and returns the result unchanged. This class does not
 * declare getDao, so it comes from a supertype. The class declares no fields, so any state, such
 * as DAO instances or the session, is kept by AbstractTopiaPersistenceContext. The getters never
 * call one another, so none depends on another having run first.
 */
package fr.caldalio.observe;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.CommentableEntityTopiaDao;
import fr.caldalio.observe.entities.LastUpdateDate;
import fr.caldalio.observe.entities.LastUpdateDateTopiaDao;
import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.ObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.ObserveEntity;
import fr.caldalio.observe.entities.ObserveEntityTopiaDao;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.ActivityLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.BaitsComposition;
import fr.caldalio.observe.entities.longline.BaitsCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.Basket;
import fr.caldalio.observe.entities.longline.BasketTopiaDao;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.BranchlineTopiaDao;
import fr.caldalio.observe.entities.longline.BranchlinesComposition;
import fr.caldalio.observe.entities.longline.BranchlinesCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.entities.longline.EncounterTopiaDao;
import fr.caldalio.observe.entities.longline.FloatlinesComposition;
import fr.caldalio.observe.entities.longline.FloatlinesCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.GearUseFeaturesLongline;
import fr.caldalio.observe.entities.longline.GearUseFeaturesLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.GearUseFeaturesMeasurementLongline;
import fr.caldalio.observe.entities.longline.GearUseFeaturesMeasurementLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.HooksComposition;
import fr.caldalio.observe.entities.longline.HooksCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SectionTopiaDao;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.entities.longline.SensorUsedTopiaDao;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.SetLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.SizeMeasure;
import fr.caldalio.observe.entities.longline.SizeMeasureTopiaDao;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.entities.longline.TdrRecord;
import fr.caldalio.observe.entities.longline.TdrRecordTopiaDao;
import fr.caldalio.observe.entities.longline.TdrTopiaDao;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.longline.TripLonglineTopiaDao;
import fr.caldalio.observe.entities.longline.WeightMeasure;
import fr.caldalio.observe.entities.longline.WeightMeasureTopiaDao;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.CountryTopiaDao;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.FpaZoneTopiaDao;
import fr.caldalio.observe.entities.referentiel.Gear;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicTopiaDao;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicType;
import fr.caldalio.observe.entities.referentiel.GearCaracteristicTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.GearTopiaDao;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.HarbourTopiaDao;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.LengthWeightParameter;
import fr.caldalio.observe.entities.referentiel.LengthWeightParameterTopiaDao;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.OceanTopiaDao;
import fr.caldalio.observe.entities.referentiel.Organism;
import fr.caldalio.observe.entities.referentiel.OrganismTopiaDao;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.PersonTopiaDao;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.ProgramTopiaDao;
import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.entities.referentiel.SexTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.SpeciesGroup;
import fr.caldalio.observe.entities.referentiel.SpeciesGroupTopiaDao;
import fr.caldalio.observe.entities.referentiel.SpeciesList;
import fr.caldalio.observe.entities.referentiel.SpeciesListTopiaDao;
import fr.caldalio.observe.entities.referentiel.SpeciesTopiaDao;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategory;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategoryTopiaDao;
import fr.caldalio.observe.entities.referentiel.VesselTopiaDao;
import fr.caldalio.observe.entities.referentiel.VesselType;
import fr.caldalio.observe.entities.referentiel.VesselTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
import fr.caldalio.observe.entities.referentiel.longline.BaitTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.EncounterType;
import fr.caldalio.observe.entities.referentiel.longline.EncounterTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.Healthness;
import fr.caldalio.observe.entities.referentiel.longline.HealthnessTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookPosition;
import fr.caldalio.observe.entities.referentiel.longline.HookPositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookSizeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.entities.referentiel.longline.HookTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksColor;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksColorTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksType;
import fr.caldalio.observe.entities.referentiel.longline.LightsticksTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.entities.referentiel.longline.LineTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatus;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.entities.referentiel.longline.MitigationTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrandTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormatTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorType;
import fr.caldalio.observe.entities.referentiel.longline.SensorTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SettingShape;
import fr.caldalio.observe.entities.referentiel.longline.SettingShapeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullness;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullnessTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.TripType;
import fr.caldalio.observe.entities.referentiel.longline.TripTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureType;
import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
import fr.caldalio.observe.entities.referentiel.seine.DetectionModeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFateTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperationTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectType;
import fr.caldalio.observe.entities.referentiel.seine.ObjectTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystemTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscardTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishingTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSetTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFateTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatusTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivityTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperationTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyTypeTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeineTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategoryTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.Wind;
import fr.caldalio.observe.entities.referentiel.seine.WindTopiaDao;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.ActivitySeineTopiaDao;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.FloatingObjectTopiaDao;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesMeasurementSeineTopiaDao;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeineTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.entities.seine.NonTargetCatchTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetLength;
import fr.caldalio.observe.entities.seine.NonTargetLengthTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetSample;
import fr.caldalio.observe.entities.seine.NonTargetSampleTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.entities.seine.ObjectObservedSpeciesTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimate;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimateTopiaDao;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.RouteTopiaDao;
import fr.caldalio.observe.entities.seine.SchoolEstimate;
import fr.caldalio.observe.entities.seine.SchoolEstimateTopiaDao;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.SetSeineTopiaDao;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.entities.seine.TargetCatchTopiaDao;
import fr.caldalio.observe.entities.seine.TargetLength;
import fr.caldalio.observe.entities.seine.TargetLengthTopiaDao;
import fr.caldalio.observe.entities.seine.TargetSample;
import fr.caldalio.observe.entities.seine.TargetSampleTopiaDao;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TransmittingBuoyTopiaDao;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.entities.seine.TripSeineTopiaDao;

import org.nuiton.topia.persistence.internal.AbstractTopiaPersistenceContext;
import org.nuiton.topia.persistence.internal.AbstractTopiaPersistenceContextConstructorParameter;

public abstract class AbstractObserveTopiaPersistenceContext extends AbstractTopiaPersistenceContext implements ObserveTopiaDaoSupplier {
    
    /**
     * Protected, so only subclasses create instances. The parameter goes straight to the
     * superclass and nothing else is set up, so no getter relies on work done after super returns.
     */
    protected AbstractObserveTopiaPersistenceContext(AbstractTopiaPersistenceContextConstructorParameter parameter) {
        // This class looks up no DAO while being constructed. Its getters call getDao only when
        // they are invoked.
        super(parameter);
    }
    
    /**
     * The first argument to getDao names the entity, and the second fixes the DAO type that is
     * returned. The two always name the same entity, as in CommentableEntity with
     * CommentableEntityTopiaDao. When copying a getter for a new entity, change both arguments and
     * the return type together. This getter and the next three cover types from the root entities
     * package, not the longline or seine packages.
     */
    @Override
    public CommentableEntityTopiaDao getCommentableEntityDao() {
        // Every call goes back to getDao. Whether repeated calls return the same DAO instance
        // depends on the superclass, not on this code, so callers should not count on identity
        // between calls.
        return getDao(CommentableEntity.class, CommentableEntityTopiaDao.class);
    }
    
    @Override
    public LastUpdateDateTopiaDao getLastUpdateDateDao() {
        // LastUpdateDate is imported from the root entities package. The DAO returned is whatever
        // getDao yields for that class; this getter adds no filtering or setup.
        return getDao(LastUpdateDate.class, LastUpdateDateTopiaDao.class);
    }
    
    @Override
    public ObserveDataEntityTopiaDao getObserveDataEntityDao() {
        // ObserveDataEntity and ObserveEntity sit side by side in the root package. getDao
        // receives both literals, so taking them from two different entities would tie one
        // entity's class to another entity's DAO type. Keep each pair matched to its method name.
        return getDao(ObserveDataEntity.class, ObserveDataEntityTopiaDao.class);
    }
    
    @Override
    public ObserveEntityTopiaDao getObserveEntityDao() {
        // Returns the DAO for ObserveEntity alone. It does not combine or delegate to any other
        // getter in this class.
        return getDao(ObserveEntity.class, ObserveEntityTopiaDao.class);
    }
    
    /**
     * The longline data entities start here and run through WeightMeasure, sorted by class name.
     * Methods are looked up by name, so the order only helps readers and can be changed freely.
     */
    @Override
    public ActivityLonglineTopiaDao getActivityLonglineDao() {
        // For example, this getter passes ActivityLongline.class and
        // ActivityLonglineTopiaDao.class to getDao and returns the result as
        // ActivityLonglineTopiaDao, with no cast written here.
        return getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
    }
    
    @Override
    public BaitsCompositionTopiaDao getBaitsCompositionDao() {
        // BaitsComposition is a longline data class. BaitType, BaitSettingStatus and
        // BaitHaulingStatus, further down, come from the longline referential package and have
        // separate getters.
        return getDao(BaitsComposition.class, BaitsCompositionTopiaDao.class);
    }
    
    @Override
    public BasketTopiaDao getBasketDao() {
        // Basket pairs only with BasketTopiaDao. Section and Branchline, also from the longline
        // data package, each get their DAO from their own getter.
        return getDao(Basket.class, BasketTopiaDao.class);
    }
    
    @Override
    public BranchlineTopiaDao getBranchlineDao() {
        // Branchline, in the singular, is a different class from BranchlinesComposition in the
        // next getter. The names differ only by the plural and the suffix, so check both literals
        // when editing either getter.
        return getDao(Branchline.class, BranchlineTopiaDao.class);
    }
    
    @Override
    public BranchlinesCompositionTopiaDao getBranchlinesCompositionDao() {
        return getDao(BranchlinesComposition.class, BranchlinesCompositionTopiaDao.class);
    }
    
    @Override
    public CatchLonglineTopiaDao getCatchLonglineDao() {
        // CatchLongline is the longline data class. CatchFateLongline, from the longline
        // referential package, has its own getter and DAO type and is never reached through this
        // one.
        return getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
    }
    
    @Override
    public EncounterTopiaDao getEncounterDao() {
        // Encounter here is the data class. EncounterType, in the longline referential group, is a
        // separate pair with its own getter.
        return getDao(Encounter.class, EncounterTopiaDao.class);
    }
    
    @Override
    public FloatlinesCompositionTopiaDao getFloatlinesCompositionDao() {
        // FloatlinesComposition, BranchlinesComposition, HooksComposition and BaitsComposition are
        // four distinct data classes with four distinct DAO types, even though their getters share
        // the same one-line body.
        return getDao(FloatlinesComposition.class, FloatlinesCompositionTopiaDao.class);
    }
    
    @Override
    public GearUseFeaturesLonglineTopiaDao getGearUseFeaturesLonglineDao() {
        // In name order GearUseFeaturesLongline comes first, because after the shared
        // GearUseFeatures prefix its next letter is L and the other name's is M.
        return getDao(GearUseFeaturesLongline.class, GearUseFeaturesLonglineTopiaDao.class);
    }
    
    @Override
    public GearUseFeaturesMeasurementLonglineTopiaDao getGearUseFeaturesMeasurementLonglineDao() {
        // This getter is separate from the one above it. Fetching either of these DAOs never
        // yields the other, because each passes its own pair of literals.
        return getDao(GearUseFeaturesMeasurementLongline.class, GearUseFeaturesMeasurementLonglineTopiaDao.class);
    }
    
    @Override
    public HooksCompositionTopiaDao getHooksCompositionDao() {
        // HooksComposition is a data class. HookPosition, HookSize and HookType, further down,
        // belong to the longline referential package.
        return getDao(HooksComposition.class, HooksCompositionTopiaDao.class);
    }
    
    @Override
    public SectionTopiaDao getSectionDao() {
        // Section is imported from the longline data package only. No class of that short name is
        // imported from any other package, so it is unambiguous in this file.
        return getDao(Section.class, SectionTopiaDao.class);
    }
    
    @Override
    public SensorUsedTopiaDao getSensorUsedDao() {
        // SensorUsed is the only sensor class in the longline data group. SensorBrand,
        // SensorDataFormat and SensorType are referential classes with their own getters further
        // down.
        return getDao(SensorUsed.class, SensorUsedTopiaDao.class);
    }
    
    @Override
    public SetLonglineTopiaDao getSetLonglineDao() {
        // SetLongline is the longline data class. SetSeine, near the end of the class, has a
        // getter of the same shape; each getter passes only its own fishery's pair.
        return getDao(SetLongline.class, SetLonglineTopiaDao.class);
    }
    
    @Override
    public SizeMeasureTopiaDao getSizeMeasureDao() {
        // SizeMeasure and SizeMeasureType, from the longline referential group, are separate
        // classes. The referential one ends in Type in both its entity name and its DAO name.
        return getDao(SizeMeasure.class, SizeMeasureTopiaDao.class);
    }
    
    /**
     * Tdr and TdrRecord are separate entity classes, each with its own DAO. The getter for one
     * never returns the DAO of the other.
     */
    @Override
    public TdrTopiaDao getTdrDao() {
        return getDao(Tdr.class, TdrTopiaDao.class);
    }
    
    @Override
    public TdrRecordTopiaDao getTdrRecordDao() {
        // TdrRecord sorts after Tdr because a name that is a prefix of another sorts first. The
        // same rule puts GearCaracteristic before GearCaracteristicType.
        return getDao(TdrRecord.class, TdrRecordTopiaDao.class);
    }
    
    @Override
    public TripLonglineTopiaDao getTripLonglineDao() {
        // TripLongline is the longline trip data class. TripType, from the longline referential
        // package, and TripSeine, from the seine data package, each have their own getters.
        return getDao(TripLongline.class, TripLonglineTopiaDao.class);
    }
    
    @Override
    public WeightMeasureTopiaDao getWeightMeasureDao() {
        // WeightMeasure is the data class. WeightMeasureType and the seine WeightCategory are
        // separate referential pairs.
        return getDao(WeightMeasure.class, WeightMeasureTopiaDao.class);
    }
    
    /**
     * The entities of the root referentiel package start here and run through VesselType. They
     * come before the longline and seine referential groups only to mirror the import order.
     */
    @Override
    public CountryTopiaDao getCountryDao() {
        // Country is imported from the root referentiel package. Like every getter here, this one
        // only forwards the pair and returns the DAO.
        return getDao(Country.class, CountryTopiaDao.class);
    }
    
    @Override
    public FpaZoneTopiaDao getFpaZoneDao() {
        // FpaZone keeps its mixed case in the entity class, the DAO class and the getter name, and
        // the overridden interface method must spell it the same way.
        return getDao(FpaZone.class, FpaZoneTopiaDao.class);
    }
    
    @Override
    public GearTopiaDao getGearDao() {
        // Gear here is the referential class. The GearUseFeatures classes in the longline and
        // seine data packages are separate entities with their own getters.
        return getDao(Gear.class, GearTopiaDao.class);
    }
    
    @Override
    public GearCaracteristicTopiaDao getGearCaracteristicDao() {
        // GearCaracteristic and GearCaracteristicType use the spelling Caracteristic in the
        // imports, the getter names and both class literals. Changing it means changing every one
        // of those places together.
        return getDao(GearCaracteristic.class, GearCaracteristicTopiaDao.class);
    }
    
    @Override
    public GearCaracteristicTypeTopiaDao getGearCaracteristicTypeDao() {
        return getDao(GearCaracteristicType.class, GearCaracteristicTypeTopiaDao.class);
    }
    
    @Override
    public HarbourTopiaDao getHarbourDao() {
        // Harbour keeps that spelling in its class, DAO and getter name. Because of @Override, the
        // interface method must match it letter for letter.
        return getDao(Harbour.class, HarbourTopiaDao.class);
    }
    
    /**
     * Like the other getters, this takes the class name exactly as imported, with no fishery
     * suffix.
     */
    @Override
    public I18nReferentialEntityTopiaDao getI18nReferentialEntityDao() {
        return getDao(I18nReferentialEntity.class, I18nReferentialEntityTopiaDao.class);
    }
    
    @Override
    public LengthWeightParameterTopiaDao getLengthWeightParameterDao() {
        // LengthWeightParameter is a root referential class with its own DAO type. This getter
        // computes nothing from lengths or weights; it only returns the DAO.
        return getDao(LengthWeightParameter.class, LengthWeightParameterTopiaDao.class);
    }
    
    /**
     * Returns the DAO for the ObserveReferentialEntity type itself. The per-entity referential
     * DAOs come from their own getters in this group and the two that follow.
     */
    @Override
    public ObserveReferentialEntityTopiaDao getObserveReferentialEntityDao() {
        return getDao(ObserveReferentialEntity.class, ObserveReferentialEntityTopiaDao.class);
    }
    
    @Override
    public OceanTopiaDao getOceanDao() {
        // Ocean pairs with OceanTopiaDao. Nothing in this class limits which records that DAO can
        // reach.
        return getDao(Ocean.class, OceanTopiaDao.class);
    }
    
    @Override
    public OrganismTopiaDao getOrganismDao() {
        // Organism and Program are separate referential classes. They sit next to each other only
        // because of name order, and their getters share nothing.
        return getDao(Organism.class, OrganismTopiaDao.class);
    }
    
    @Override
    public PersonTopiaDao getPersonDao() {
        // Person comes from the root referentiel package. Like all getters here, this one keeps no
        // DAO in a field of this class.
        return getDao(Person.class, PersonTopiaDao.class);
    }
    
    @Override
    public ProgramTopiaDao getProgramDao() {
        return getDao(Program.class, ProgramTopiaDao.class);
    }
    
    @Override
    public SexTopiaDao getSexDao() {
        // Sex is a root referential class, not part of the longline or seine referential groups.
        return getDao(Sex.class, SexTopiaDao.class);
    }
    
    @Override
    public SpeciesTopiaDao getSpeciesDao() {
        // Species, SpeciesGroup and SpeciesList are three separate root referential classes. The
        // seine referential SpeciesFate and SpeciesStatus, and the seine data class
        // ObjectObservedSpecies, have getters of their own.
        return getDao(Species.class, SpeciesTopiaDao.class);
    }
    
    @Override
    public SpeciesGroupTopiaDao getSpeciesGroupDao() {
        return getDao(SpeciesGroup.class, SpeciesGroupTopiaDao.class);
    }
    
    @Override
    public SpeciesListTopiaDao getSpeciesListDao() {
        return getDao(SpeciesList.class, SpeciesListTopiaDao.class);
    }
    
    @Override
    public VesselTopiaDao getVesselDao() {
        // Vessel, VesselSizeCategory and VesselType are distinct root referential classes. The
        // fishery-specific VesselActivityLongline and VesselActivitySeine come from the
        // referential subpackages.
        return getDao(Vessel.class, VesselTopiaDao.class);
    }
    
    @Override
    public VesselSizeCategoryTopiaDao getVesselSizeCategoryDao() {
        return getDao(VesselSizeCategory.class, VesselSizeCategoryTopiaDao.class);
    }
    
    @Override
    public VesselTypeTopiaDao getVesselTypeDao() {
        // VesselType closes the root referential group. The next getter starts the classes
        // imported from referentiel.longline.
        return getDao(VesselType.class, VesselTypeTopiaDao.class);
    }
    
    /**
     * The longline referential entities start here and run through WeightMeasureType. They are
     * imported from referentiel.longline, not from the longline data package. Names in this group
     * that carry a Longline suffix, such as CatchFateLongline and VesselActivityLongline, must
     * keep it in both class arguments.
     */
    @Override
    public BaitHaulingStatusTopiaDao getBaitHaulingStatusDao() {
        // BaitHaulingStatus and BaitSettingStatus are imported from referentiel.longline. In name
        // order, Hauling comes before Setting.
        return getDao(BaitHaulingStatus.class, BaitHaulingStatusTopiaDao.class);
    }
    
    @Override
    public BaitSettingStatusTopiaDao getBaitSettingStatusDao() {
        return getDao(BaitSettingStatus.class, BaitSettingStatusTopiaDao.class);
    }
    
    @Override
    public BaitTypeTopiaDao getBaitTypeDao() {
        return getDao(BaitType.class, BaitTypeTopiaDao.class);
    }
    
    @Override
    public CatchFateLonglineTopiaDao getCatchFateLonglineDao() {
        return getDao(CatchFateLongline.class, CatchFateLonglineTopiaDao.class);
    }
    
    @Override
    public EncounterTypeTopiaDao getEncounterTypeDao() {
        // EncounterType belongs to the longline referential package, unlike the Encounter data
        // class earlier in the file.
        return getDao(EncounterType.class, EncounterTypeTopiaDao.class);
    }
    
    @Override
    public HealthnessTopiaDao getHealthnessDao() {
        // Healthness keeps that spelling in its class, DAO and getter names, so any rename must
        // reach all three.
        return getDao(Healthness.class, HealthnessTopiaDao.class);
    }
    
    @Override
    public HookPositionTopiaDao getHookPositionDao() {
        // HookPosition, HookSize and HookType are three separate referential classes whose getters
        // differ only in the middle word.
        return getDao(HookPosition.class, HookPositionTopiaDao.class);
    }
    
    @Override
    public HookSizeTopiaDao getHookSizeDao() {
        return getDao(HookSize.class, HookSizeTopiaDao.class);
    }
    
    @Override
    public HookTypeTopiaDao getHookTypeDao() {
        return getDao(HookType.class, HookTypeTopiaDao.class);
    }
    
    @Override
    public ItemHorizontalPositionTopiaDao getItemHorizontalPositionDao() {
        // ItemHorizontalPosition and ItemVerticalPosition have parallel getters. Swapping
        // Horizontal and Vertical in one literal would pair one entity with the other entity's DAO
        // type.
        return getDao(ItemHorizontalPosition.class, ItemHorizontalPositionTopiaDao.class);
    }
    
    @Override
    public ItemVerticalPositionTopiaDao getItemVerticalPositionDao() {
        return getDao(ItemVerticalPosition.class, ItemVerticalPositionTopiaDao.class);
    }
    
    @Override
    public LightsticksColorTopiaDao getLightsticksColorDao() {
        // LightsticksColor and LightsticksType keep the plural Lightsticks in every name,
        // including both class literals.
        return getDao(LightsticksColor.class, LightsticksColorTopiaDao.class);
    }
    
    @Override
    public LightsticksTypeTopiaDao getLightsticksTypeDao() {
        return getDao(LightsticksType.class, LightsticksTypeTopiaDao.class);
    }
    
    @Override
    public LineTypeTopiaDao getLineTypeDao() {
        return getDao(LineType.class, LineTypeTopiaDao.class);
    }
    
    @Override
    public MaturityStatusTopiaDao getMaturityStatusDao() {
        // MaturityStatus and MitigationType are neighbours only because of name order; their
        // getters share nothing.
        return getDao(MaturityStatus.class, MaturityStatusTopiaDao.class);
    }
    
    @Override
    public MitigationTypeTopiaDao getMitigationTypeDao() {
        return getDao(MitigationType.class, MitigationTypeTopiaDao.class);
    }
    
    @Override
    public SensorBrandTopiaDao getSensorBrandDao() {
        // SensorBrand, SensorDataFormat and SensorType form the referential side of the sensor
        // classes, while SensorUsed is in the longline data group.
        return getDao(SensorBrand.class, SensorBrandTopiaDao.class);
    }
    
    @Override
    public SensorDataFormatTopiaDao getSensorDataFormatDao() {
        return getDao(SensorDataFormat.class, SensorDataFormatTopiaDao.class);
    }
    
    @Override
    public SensorTypeTopiaDao getSensorTypeDao() {
        return getDao(SensorType.class, SensorTypeTopiaDao.class);
    }
    
    @Override
    public SettingShapeTopiaDao getSettingShapeDao() {
        // SettingShape is a referential class. It does not supply the DAO for SetLongline, which
        // has its own getter in the longline data group.
        return getDao(SettingShape.class, SettingShapeTopiaDao.class);
    }
    
    @Override
    public SizeMeasureTypeTopiaDao getSizeMeasureTypeDao() {
        // SizeMeasureType is the referential class, while SizeMeasure is the longline data class
        // with its own getter.
        return getDao(SizeMeasureType.class, SizeMeasureTypeTopiaDao.class);
    }
    
    @Override
    public StomacFullnessTopiaDao getStomacFullnessDao() {
        // StomacFullness keeps the spelling Stomac in its class, DAO and getter names.
        return getDao(StomacFullness.class, StomacFullnessTopiaDao.class);
    }
    
    @Override
    public TripTypeTopiaDao getTripTypeDao() {
        // TripType comes from referentiel.longline and has nothing to do with the TripLongline or
        // TripSeine getters.
        return getDao(TripType.class, TripTypeTopiaDao.class);
    }
    
    /**
     * VesselActivityLongline has a seine counterpart, VesselActivitySeine, further down. Each
     * getter passes its own fishery's classes, so the two are never interchangeable.
     */
    @Override
    public VesselActivityLonglineTopiaDao getVesselActivityLonglineDao() {
        return getDao(VesselActivityLongline.class, VesselActivityLonglineTopiaDao.class);
    }
    
    @Override
    public WeightMeasureTypeTopiaDao getWeightMeasureTypeDao() {
        // WeightMeasureType closes the longline referential group. WeightCategory, in the seine
        // referential group, is a different class.
        return getDao(WeightMeasureType.class, WeightMeasureTypeTopiaDao.class);
    }
    
    /**
     * The seine referential entities start here and run through Wind. They are imported from
     * referentiel.seine, not from the seine data package.
     */
    @Override
    public DetectionModeTopiaDao getDetectionModeDao() {
        // DetectionMode pairs with DetectionModeTopiaDao. No class of that name is imported from
        // the longline packages, so it has no longline counterpart in this file.
        return getDao(DetectionMode.class, DetectionModeTopiaDao.class);
    }
    
    @Override
    public ObjectFateTopiaDao getObjectFateDao() {
        // ObjectFate, ObjectOperation and ObjectType are referential classes.
        // ObjectObservedSpecies and ObjectSchoolEstimate share the Object prefix but are seine
        // data classes in the last group.
        return getDao(ObjectFate.class, ObjectFateTopiaDao.class);
    }
    
    @Override
    public ObjectOperationTopiaDao getObjectOperationDao() {
        return getDao(ObjectOperation.class, ObjectOperationTopiaDao.class);
    }
    
    @Override
    public ObjectTypeTopiaDao getObjectTypeDao() {
        return getDao(ObjectType.class, ObjectTypeTopiaDao.class);
    }
    
    @Override
    public ObservedSystemTopiaDao getObservedSystemDao() {
        // ObservedSystem is a seine referential class with no other getter sharing its name.
        return getDao(ObservedSystem.class, ObservedSystemTopiaDao.class);
    }
    
    @Override
    public ReasonForDiscardTopiaDao getReasonForDiscardDao() {
        // ReasonForDiscard, ReasonForNoFishing and ReasonForNullSet differ only after the
        // ReasonFor prefix. In name order they run Discard, NoFishing, NullSet, because o sorts
        // before u.
        return getDao(ReasonForDiscard.class, ReasonForDiscardTopiaDao.class);
    }
    
    @Override
    public ReasonForNoFishingTopiaDao getReasonForNoFishingDao() {
        return getDao(ReasonForNoFishing.class, ReasonForNoFishingTopiaDao.class);
    }
    
    @Override
    public ReasonForNullSetTopiaDao getReasonForNullSetDao() {
        return getDao(ReasonForNullSet.class, ReasonForNullSetTopiaDao.class);
    }
    
    @Override
    public SpeciesFateTopiaDao getSpeciesFateDao() {
        // SpeciesFate comes from referentiel.seine. It is separate from CatchFateLongline and
        // ObjectFate, and each of the three has its own DAO type.
        return getDao(SpeciesFate.class, SpeciesFateTopiaDao.class);
    }
    
    @Override
    public SpeciesStatusTopiaDao getSpeciesStatusDao() {
        // SpeciesStatus is a seine referential class, distinct from the root referential Species.
        return getDao(SpeciesStatus.class, SpeciesStatusTopiaDao.class);
    }
    
    @Override
    public SurroundingActivityTopiaDao getSurroundingActivityDao() {
        // SurroundingActivity is a seine referential class. The ActivitySeine data class, in the
        // last group, has its own getter.
        return getDao(SurroundingActivity.class, SurroundingActivityTopiaDao.class);
    }
    
    /**
     * TransmittingBuoyOperation and TransmittingBuoyType are referential entities.
     * TransmittingBuoy itself is a seine data entity with its own getter near the end. Keep the
     * three pairs distinct when editing.
     */
    @Override
    public TransmittingBuoyOperationTopiaDao getTransmittingBuoyOperationDao() {
        return getDao(TransmittingBuoyOperation.class, TransmittingBuoyOperationTopiaDao.class);
    }
    
    @Override
    public TransmittingBuoyTypeTopiaDao getTransmittingBuoyTypeDao() {
        return getDao(TransmittingBuoyType.class, TransmittingBuoyTypeTopiaDao.class);
    }
    
    @Override
    public VesselActivitySeineTopiaDao getVesselActivitySeineDao() {
        // This getter mirrors the longline VesselActivityLongline getter. Here both literals carry
        // the Seine suffix.
        return getDao(VesselActivitySeine.class, VesselActivitySeineTopiaDao.class);
    }
    
    @Override
    public WeightCategoryTopiaDao getWeightCategoryDao() {
        // WeightCategory is a seine referential class. Its getter is unrelated to the longline
        // WeightMeasure and WeightMeasureType getters.
        return getDao(WeightCategory.class, WeightCategoryTopiaDao.class);
    }
    
    @Override
    public WindTopiaDao getWindDao() {
        // Wind closes the seine referential group. The getters after it use classes from the seine
        // data package.
        return getDao(Wind.class, WindTopiaDao.class);
    }
    
    /**
     * The seine data entities start here and run to the end of the class, again sorted by class
     * name. That is why GearUseFeaturesMeasurementSeine comes before GearUseFeaturesSeine, the
     * reverse of the longline group.
     */
    @Override
    public ActivitySeineTopiaDao getActivitySeineDao() {
        // ActivitySeine opens the seine data group. ActivityLongline, in the longline data group,
        // is a separate class with its own getter.
        return getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
    }
    
    @Override
    public FloatingObjectTopiaDao getFloatingObjectDao() {
        // FloatingObject comes from the seine data package and pairs only with
        // FloatingObjectTopiaDao.
        return getDao(FloatingObject.class, FloatingObjectTopiaDao.class);
    }
    
    /**
     * The longline group has a getter with the same shape, but the classes here come from the
     * seine package. Only the suffix tells the two apart, so check it when copying between groups.
     */
    @Override
    public GearUseFeaturesMeasurementSeineTopiaDao getGearUseFeaturesMeasurementSeineDao() {
        return getDao(GearUseFeaturesMeasurementSeine.class, GearUseFeaturesMeasurementSeineTopiaDao.class);
    }
    
    @Override
    public GearUseFeaturesSeineTopiaDao getGearUseFeaturesSeineDao() {
        // GearUseFeaturesSeine is separate from its measurement class above, and from
        // GearUseFeaturesLongline in the longline group.
        return getDao(GearUseFeaturesSeine.class, GearUseFeaturesSeineTopiaDao.class);
    }
    
    /**
     * NonTargetCatch, NonTargetLength and NonTargetSample each have a Target counterpart further
     * down. The six getters differ only in their prefix.
     */
    @Override
    public NonTargetCatchTopiaDao getNonTargetCatchDao() {
        return getDao(NonTargetCatch.class, NonTargetCatchTopiaDao.class);
    }
    
    @Override
    public NonTargetLengthTopiaDao getNonTargetLengthDao() {
        return getDao(NonTargetLength.class, NonTargetLengthTopiaDao.class);
    }
    
    @Override
    public NonTargetSampleTopiaDao getNonTargetSampleDao() {
        return getDao(NonTargetSample.class, NonTargetSampleTopiaDao.class);
    }
    
    @Override
    public ObjectObservedSpeciesTopiaDao getObjectObservedSpeciesDao() {
        // ObjectObservedSpecies is a seine data class. It does not reach the root referential
        // Species DAO, which has its own getter.
        return getDao(ObjectObservedSpecies.class, ObjectObservedSpeciesTopiaDao.class);
    }
    
    @Override
    public ObjectSchoolEstimateTopiaDao getObjectSchoolEstimateDao() {
        // ObjectSchoolEstimate and SchoolEstimate, two getters below, are separate classes with
        // separate DAO types.
        return getDao(ObjectSchoolEstimate.class, ObjectSchoolEstimateTopiaDao.class);
    }
    
    @Override
    public RouteTopiaDao getRouteDao() {
        // Route is imported from the seine data package only, so the short name is unambiguous in
        // this file.
        return getDao(Route.class, RouteTopiaDao.class);
    }
    
    @Override
    public SchoolEstimateTopiaDao getSchoolEstimateDao() {
        return getDao(SchoolEstimate.class, SchoolEstimateTopiaDao.class);
    }
    
    @Override
    public SetSeineTopiaDao getSetSeineDao() {
        // SetSeine is the seine data class that parallels SetLongline. Keep the Seine suffix in
        // both literals.
        return getDao(SetSeine.class, SetSeineTopiaDao.class);
    }
    
    @Override
    public TargetCatchTopiaDao getTargetCatchDao() {
        // TargetCatch, TargetLength and TargetSample mirror the NonTarget getters above. Dropping
        // or adding the Non prefix in a literal would mix the two groups.
        return getDao(TargetCatch.class, TargetCatchTopiaDao.class);
    }
    
    @Override
    public TargetLengthTopiaDao getTargetLengthDao() {
        return getDao(TargetLength.class, TargetLengthTopiaDao.class);
    }
    
    @Override
    public TargetSampleTopiaDao getTargetSampleDao() {
        return getDao(TargetSample.class, TargetSampleTopiaDao.class);
    }
    
    @Override
    public TransmittingBuoyTopiaDao getTransmittingBuoyDao() {
        // TransmittingBuoy is the seine data class. TransmittingBuoyOperation and
        // TransmittingBuoyType, in the seine referential group, are separate pairs.
        return getDao(TransmittingBuoy.class, TransmittingBuoyTopiaDao.class);
    }
    
    /**
     * Last getter. A new entity added to the supplier interface needs its getter in the matching
     * group above.
     */
    @Override
    public TripSeineTopiaDao getTripSeineDao() {
        // TripSeine pairs with TripSeineTopiaDao and is separate from TripLongline and the
        // longline referential TripType.
        return getDao(TripSeine.class, TripSeineTopiaDao.class);
    }
    
}
