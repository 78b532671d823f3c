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
        CommentableEntityTopiaDao result = getDao(CommentableEntity.class, CommentableEntityTopiaDao.class);
        return result;
    }
    
    @Override
    public LastUpdateDateTopiaDao getLastUpdateDateDao() {
        LastUpdateDateTopiaDao result = getDao(LastUpdateDate.class, LastUpdateDateTopiaDao.class);
        return result;
    }
    
    @Override
    public ObserveDataEntityTopiaDao getObserveDataEntityDao() {
        ObserveDataEntityTopiaDao result = getDao(ObserveDataEntity.class, ObserveDataEntityTopiaDao.class);
        return result;
    }
    
    @Override
    public ObserveEntityTopiaDao getObserveEntityDao() {
        ObserveEntityTopiaDao result = getDao(ObserveEntity.class, ObserveEntityTopiaDao.class);
        return result;
    }
    
    /**
     * The longline data entities start here and run through WeightMeasure, sorted by class name.
     * Methods are looked up by name, so the order only helps readers and can be changed freely.
     */
    @Override
    public ActivityLonglineTopiaDao getActivityLonglineDao() {
        ActivityLonglineTopiaDao result = getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public BaitsCompositionTopiaDao getBaitsCompositionDao() {
        BaitsCompositionTopiaDao result = getDao(BaitsComposition.class, BaitsCompositionTopiaDao.class);
        return result;
    }
    
    @Override
    public BasketTopiaDao getBasketDao() {
        BasketTopiaDao result = getDao(Basket.class, BasketTopiaDao.class);
        return result;
    }
    
    @Override
    public BranchlineTopiaDao getBranchlineDao() {
        BranchlineTopiaDao result = getDao(Branchline.class, BranchlineTopiaDao.class);
        return result;
    }
    
    @Override
    public BranchlinesCompositionTopiaDao getBranchlinesCompositionDao() {
        BranchlinesCompositionTopiaDao result = getDao(BranchlinesComposition.class, BranchlinesCompositionTopiaDao.class);
        return result;
    }
    
    @Override
    public CatchLonglineTopiaDao getCatchLonglineDao() {
        CatchLonglineTopiaDao result = getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public EncounterTopiaDao getEncounterDao() {
        EncounterTopiaDao result = getDao(Encounter.class, EncounterTopiaDao.class);
        return result;
    }
    
    @Override
    public FloatlinesCompositionTopiaDao getFloatlinesCompositionDao() {
        FloatlinesCompositionTopiaDao result = getDao(FloatlinesComposition.class, FloatlinesCompositionTopiaDao.class);
        return result;
    }
    
    @Override
    public GearUseFeaturesLonglineTopiaDao getGearUseFeaturesLonglineDao() {
        GearUseFeaturesLonglineTopiaDao result = getDao(GearUseFeaturesLongline.class, GearUseFeaturesLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public GearUseFeaturesMeasurementLonglineTopiaDao getGearUseFeaturesMeasurementLonglineDao() {
        GearUseFeaturesMeasurementLonglineTopiaDao result = getDao(GearUseFeaturesMeasurementLongline.class, GearUseFeaturesMeasurementLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public HooksCompositionTopiaDao getHooksCompositionDao() {
        HooksCompositionTopiaDao result = getDao(HooksComposition.class, HooksCompositionTopiaDao.class);
        return result;
    }
    
    @Override
    public SectionTopiaDao getSectionDao() {
        SectionTopiaDao result = getDao(Section.class, SectionTopiaDao.class);
        return result;
    }
    
    @Override
    public SensorUsedTopiaDao getSensorUsedDao() {
        SensorUsedTopiaDao result = getDao(SensorUsed.class, SensorUsedTopiaDao.class);
        return result;
    }
    
    @Override
    public SetLonglineTopiaDao getSetLonglineDao() {
        SetLonglineTopiaDao result = getDao(SetLongline.class, SetLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public SizeMeasureTopiaDao getSizeMeasureDao() {
        SizeMeasureTopiaDao result = getDao(SizeMeasure.class, SizeMeasureTopiaDao.class);
        return result;
    }
    
    /**
     * Tdr and TdrRecord are separate entity classes, each with its own DAO. The getter for one
     * never returns the DAO of the other.
     */
    @Override
    public TdrTopiaDao getTdrDao() {
        TdrTopiaDao result = getDao(Tdr.class, TdrTopiaDao.class);
        return result;
    }
    
    @Override
    public TdrRecordTopiaDao getTdrRecordDao() {
        TdrRecordTopiaDao result = getDao(TdrRecord.class, TdrRecordTopiaDao.class);
        return result;
    }
    
    @Override
    public TripLonglineTopiaDao getTripLonglineDao() {
        TripLonglineTopiaDao result = getDao(TripLongline.class, TripLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public WeightMeasureTopiaDao getWeightMeasureDao() {
        WeightMeasureTopiaDao result = getDao(WeightMeasure.class, WeightMeasureTopiaDao.class);
        return result;
    }
    
    /**
     * The entities of the root referentiel package start here and run through VesselType. They
     * come before the longline and seine referential groups only to mirror the import order.
     */
    @Override
    public CountryTopiaDao getCountryDao() {
        CountryTopiaDao result = getDao(Country.class, CountryTopiaDao.class);
        return result;
    }
    
    @Override
    public FpaZoneTopiaDao getFpaZoneDao() {
        FpaZoneTopiaDao result = getDao(FpaZone.class, FpaZoneTopiaDao.class);
        return result;
    }
    
    @Override
    public GearTopiaDao getGearDao() {
        GearTopiaDao result = getDao(Gear.class, GearTopiaDao.class);
        return result;
    }
    
    @Override
    public GearCaracteristicTopiaDao getGearCaracteristicDao() {
        GearCaracteristicTopiaDao result = getDao(GearCaracteristic.class, GearCaracteristicTopiaDao.class);
        return result;
    }
    
    @Override
    public GearCaracteristicTypeTopiaDao getGearCaracteristicTypeDao() {
        GearCaracteristicTypeTopiaDao result = getDao(GearCaracteristicType.class, GearCaracteristicTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public HarbourTopiaDao getHarbourDao() {
        HarbourTopiaDao result = getDao(Harbour.class, HarbourTopiaDao.class);
        return result;
    }
    
    /**
     * Like the other getters, this takes the class name exactly as imported, with no fishery
     * suffix.
     */
    @Override
    public I18nReferentialEntityTopiaDao getI18nReferentialEntityDao() {
        I18nReferentialEntityTopiaDao result = getDao(I18nReferentialEntity.class, I18nReferentialEntityTopiaDao.class);
        return result;
    }
    
    @Override
    public LengthWeightParameterTopiaDao getLengthWeightParameterDao() {
        LengthWeightParameterTopiaDao result = getDao(LengthWeightParameter.class, LengthWeightParameterTopiaDao.class);
        return result;
    }
    
    /**
     * Returns the DAO for the ObserveReferentialEntity type itself. The per-entity referential
     * DAOs come from their own getters in this group and the two that follow.
     */
    @Override
    public ObserveReferentialEntityTopiaDao getObserveReferentialEntityDao() {
        ObserveReferentialEntityTopiaDao result = getDao(ObserveReferentialEntity.class, ObserveReferentialEntityTopiaDao.class);
        return result;
    }
    
    @Override
    public OceanTopiaDao getOceanDao() {
        OceanTopiaDao result = getDao(Ocean.class, OceanTopiaDao.class);
        return result;
    }
    
    @Override
    public OrganismTopiaDao getOrganismDao() {
        OrganismTopiaDao result = getDao(Organism.class, OrganismTopiaDao.class);
        return result;
    }
    
    @Override
    public PersonTopiaDao getPersonDao() {
        PersonTopiaDao result = getDao(Person.class, PersonTopiaDao.class);
        return result;
    }
    
    @Override
    public ProgramTopiaDao getProgramDao() {
        ProgramTopiaDao result = getDao(Program.class, ProgramTopiaDao.class);
        return result;
    }
    
    @Override
    public SexTopiaDao getSexDao() {
        SexTopiaDao result = getDao(Sex.class, SexTopiaDao.class);
        return result;
    }
    
    @Override
    public SpeciesTopiaDao getSpeciesDao() {
        SpeciesTopiaDao result = getDao(Species.class, SpeciesTopiaDao.class);
        return result;
    }
    
    @Override
    public SpeciesGroupTopiaDao getSpeciesGroupDao() {
        SpeciesGroupTopiaDao result = getDao(SpeciesGroup.class, SpeciesGroupTopiaDao.class);
        return result;
    }
    
    @Override
    public SpeciesListTopiaDao getSpeciesListDao() {
        SpeciesListTopiaDao result = getDao(SpeciesList.class, SpeciesListTopiaDao.class);
        return result;
    }
    
    @Override
    public VesselTopiaDao getVesselDao() {
        VesselTopiaDao result = getDao(Vessel.class, VesselTopiaDao.class);
        return result;
    }
    
    @Override
    public VesselSizeCategoryTopiaDao getVesselSizeCategoryDao() {
        VesselSizeCategoryTopiaDao result = getDao(VesselSizeCategory.class, VesselSizeCategoryTopiaDao.class);
        return result;
    }
    
    @Override
    public VesselTypeTopiaDao getVesselTypeDao() {
        VesselTypeTopiaDao result = getDao(VesselType.class, VesselTypeTopiaDao.class);
        return result;
    }
    
    /**
     * The longline referential entities start here and run through WeightMeasureType. They are
     * imported from referentiel.longline, not from the longline data package. Names in this group
     * that carry a Longline suffix, such as CatchFateLongline and VesselActivityLongline, must
     * keep it in both class arguments.
     */
    @Override
    public BaitHaulingStatusTopiaDao getBaitHaulingStatusDao() {
        BaitHaulingStatusTopiaDao result = getDao(BaitHaulingStatus.class, BaitHaulingStatusTopiaDao.class);
        return result;
    }
    
    @Override
    public BaitSettingStatusTopiaDao getBaitSettingStatusDao() {
        BaitSettingStatusTopiaDao result = getDao(BaitSettingStatus.class, BaitSettingStatusTopiaDao.class);
        return result;
    }
    
    @Override
    public BaitTypeTopiaDao getBaitTypeDao() {
        BaitTypeTopiaDao result = getDao(BaitType.class, BaitTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public CatchFateLonglineTopiaDao getCatchFateLonglineDao() {
        CatchFateLonglineTopiaDao result = getDao(CatchFateLongline.class, CatchFateLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public EncounterTypeTopiaDao getEncounterTypeDao() {
        EncounterTypeTopiaDao result = getDao(EncounterType.class, EncounterTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public HealthnessTopiaDao getHealthnessDao() {
        HealthnessTopiaDao result = getDao(Healthness.class, HealthnessTopiaDao.class);
        return result;
    }
    
    @Override
    public HookPositionTopiaDao getHookPositionDao() {
        HookPositionTopiaDao result = getDao(HookPosition.class, HookPositionTopiaDao.class);
        return result;
    }
    
    @Override
    public HookSizeTopiaDao getHookSizeDao() {
        HookSizeTopiaDao result = getDao(HookSize.class, HookSizeTopiaDao.class);
        return result;
    }
    
    @Override
    public HookTypeTopiaDao getHookTypeDao() {
        HookTypeTopiaDao result = getDao(HookType.class, HookTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public ItemHorizontalPositionTopiaDao getItemHorizontalPositionDao() {
        ItemHorizontalPositionTopiaDao result = getDao(ItemHorizontalPosition.class, ItemHorizontalPositionTopiaDao.class);
        return result;
    }
    
    @Override
    public ItemVerticalPositionTopiaDao getItemVerticalPositionDao() {
        ItemVerticalPositionTopiaDao result = getDao(ItemVerticalPosition.class, ItemVerticalPositionTopiaDao.class);
        return result;
    }
    
    @Override
    public LightsticksColorTopiaDao getLightsticksColorDao() {
        LightsticksColorTopiaDao result = getDao(LightsticksColor.class, LightsticksColorTopiaDao.class);
        return result;
    }
    
    @Override
    public LightsticksTypeTopiaDao getLightsticksTypeDao() {
        LightsticksTypeTopiaDao result = getDao(LightsticksType.class, LightsticksTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public LineTypeTopiaDao getLineTypeDao() {
        LineTypeTopiaDao result = getDao(LineType.class, LineTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public MaturityStatusTopiaDao getMaturityStatusDao() {
        MaturityStatusTopiaDao result = getDao(MaturityStatus.class, MaturityStatusTopiaDao.class);
        return result;
    }
    
    @Override
    public MitigationTypeTopiaDao getMitigationTypeDao() {
        MitigationTypeTopiaDao result = getDao(MitigationType.class, MitigationTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public SensorBrandTopiaDao getSensorBrandDao() {
        SensorBrandTopiaDao result = getDao(SensorBrand.class, SensorBrandTopiaDao.class);
        return result;
    }
    
    @Override
    public SensorDataFormatTopiaDao getSensorDataFormatDao() {
        SensorDataFormatTopiaDao result = getDao(SensorDataFormat.class, SensorDataFormatTopiaDao.class);
        return result;
    }
    
    @Override
    public SensorTypeTopiaDao getSensorTypeDao() {
        SensorTypeTopiaDao result = getDao(SensorType.class, SensorTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public SettingShapeTopiaDao getSettingShapeDao() {
        SettingShapeTopiaDao result = getDao(SettingShape.class, SettingShapeTopiaDao.class);
        return result;
    }
    
    @Override
    public SizeMeasureTypeTopiaDao getSizeMeasureTypeDao() {
        SizeMeasureTypeTopiaDao result = getDao(SizeMeasureType.class, SizeMeasureTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public StomacFullnessTopiaDao getStomacFullnessDao() {
        StomacFullnessTopiaDao result = getDao(StomacFullness.class, StomacFullnessTopiaDao.class);
        return result;
    }
    
    @Override
    public TripTypeTopiaDao getTripTypeDao() {
        TripTypeTopiaDao result = getDao(TripType.class, TripTypeTopiaDao.class);
        return result;
    }
    
    /**
     * VesselActivityLongline has a seine counterpart, VesselActivitySeine, further down. Each
     * getter passes its own fishery's classes, so the two are never interchangeable.
     */
    @Override
    public VesselActivityLonglineTopiaDao getVesselActivityLonglineDao() {
        VesselActivityLonglineTopiaDao result = getDao(VesselActivityLongline.class, VesselActivityLonglineTopiaDao.class);
        return result;
    }
    
    @Override
    public WeightMeasureTypeTopiaDao getWeightMeasureTypeDao() {
        WeightMeasureTypeTopiaDao result = getDao(WeightMeasureType.class, WeightMeasureTypeTopiaDao.class);
        return result;
    }
    
    /**
     * The seine referential entities start here and run through Wind. They are imported from
     * referentiel.seine, not from the seine data package.
     */
    @Override
    public DetectionModeTopiaDao getDetectionModeDao() {
        DetectionModeTopiaDao result = getDao(DetectionMode.class, DetectionModeTopiaDao.class);
        return result;
    }
    
    @Override
    public ObjectFateTopiaDao getObjectFateDao() {
        ObjectFateTopiaDao result = getDao(ObjectFate.class, ObjectFateTopiaDao.class);
        return result;
    }
    
    @Override
    public ObjectOperationTopiaDao getObjectOperationDao() {
        ObjectOperationTopiaDao result = getDao(ObjectOperation.class, ObjectOperationTopiaDao.class);
        return result;
    }
    
    @Override
    public ObjectTypeTopiaDao getObjectTypeDao() {
        ObjectTypeTopiaDao result = getDao(ObjectType.class, ObjectTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public ObservedSystemTopiaDao getObservedSystemDao() {
        ObservedSystemTopiaDao result = getDao(ObservedSystem.class, ObservedSystemTopiaDao.class);
        return result;
    }
    
    @Override
    public ReasonForDiscardTopiaDao getReasonForDiscardDao() {
        ReasonForDiscardTopiaDao result = getDao(ReasonForDiscard.class, ReasonForDiscardTopiaDao.class);
        return result;
    }
    
    @Override
    public ReasonForNoFishingTopiaDao getReasonForNoFishingDao() {
        ReasonForNoFishingTopiaDao result = getDao(ReasonForNoFishing.class, ReasonForNoFishingTopiaDao.class);
        return result;
    }
    
    @Override
    public ReasonForNullSetTopiaDao getReasonForNullSetDao() {
        ReasonForNullSetTopiaDao result = getDao(ReasonForNullSet.class, ReasonForNullSetTopiaDao.class);
        return result;
    }
    
    @Override
    public SpeciesFateTopiaDao getSpeciesFateDao() {
        SpeciesFateTopiaDao result = getDao(SpeciesFate.class, SpeciesFateTopiaDao.class);
        return result;
    }
    
    @Override
    public SpeciesStatusTopiaDao getSpeciesStatusDao() {
        SpeciesStatusTopiaDao result = getDao(SpeciesStatus.class, SpeciesStatusTopiaDao.class);
        return result;
    }
    
    @Override
    public SurroundingActivityTopiaDao getSurroundingActivityDao() {
        SurroundingActivityTopiaDao result = getDao(SurroundingActivity.class, SurroundingActivityTopiaDao.class);
        return result;
    }
    
    /**
     * TransmittingBuoyOperation and TransmittingBuoyType are referential entities.
     * TransmittingBuoy itself is a seine data entity with its own getter near the end. Keep the
     * three pairs distinct when editing.
     */
    @Override
    public TransmittingBuoyOperationTopiaDao getTransmittingBuoyOperationDao() {
        TransmittingBuoyOperationTopiaDao result = getDao(TransmittingBuoyOperation.class, TransmittingBuoyOperationTopiaDao.class);
        return result;
    }
    
    @Override
    public TransmittingBuoyTypeTopiaDao getTransmittingBuoyTypeDao() {
        TransmittingBuoyTypeTopiaDao result = getDao(TransmittingBuoyType.class, TransmittingBuoyTypeTopiaDao.class);
        return result;
    }
    
    @Override
    public VesselActivitySeineTopiaDao getVesselActivitySeineDao() {
        VesselActivitySeineTopiaDao result = getDao(VesselActivitySeine.class, VesselActivitySeineTopiaDao.class);
        return result;
    }
    
    @Override
    public WeightCategoryTopiaDao getWeightCategoryDao() {
        WeightCategoryTopiaDao result = getDao(WeightCategory.class, WeightCategoryTopiaDao.class);
        return result;
    }
    
    @Override
    public WindTopiaDao getWindDao() {
        WindTopiaDao result = getDao(Wind.class, WindTopiaDao.class);
        return result;
    }
    
    /**
     * The seine data entities start here and run to the end of the class, again sorted by class
     * name. That is why GearUseFeaturesMeasurementSeine comes before GearUseFeaturesSeine, the
     * reverse of the longline group.
     */
    @Override
    public ActivitySeineTopiaDao getActivitySeineDao() {
        ActivitySeineTopiaDao result = getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
        return result;
    }
    
    @Override
    public FloatingObjectTopiaDao getFloatingObjectDao() {
        FloatingObjectTopiaDao result = getDao(FloatingObject.class, FloatingObjectTopiaDao.class);
        return result;
    }
    
    /**
     * The longline group has a getter with the same shape, but the classes here come from the
     * seine package. Only the suffix tells the two apart, so check it when copying between groups.
     */
    @Override
    public GearUseFeaturesMeasurementSeineTopiaDao getGearUseFeaturesMeasurementSeineDao() {
        GearUseFeaturesMeasurementSeineTopiaDao result = getDao(GearUseFeaturesMeasurementSeine.class, GearUseFeaturesMeasurementSeineTopiaDao.class);
        return result;
    }
    
    @Override
    public GearUseFeaturesSeineTopiaDao getGearUseFeaturesSeineDao() {
        GearUseFeaturesSeineTopiaDao result = getDao(GearUseFeaturesSeine.class, GearUseFeaturesSeineTopiaDao.class);
        return result;
    }
    
    /**
     * NonTargetCatch, NonTargetLength and NonTargetSample each have a Target counterpart further
     * down. The six getters differ only in their prefix.
     */
    @Override
    public NonTargetCatchTopiaDao getNonTargetCatchDao() {
        NonTargetCatchTopiaDao result = getDao(NonTargetCatch.class, NonTargetCatchTopiaDao.class);
        return result;
    }
    
    @Override
    public NonTargetLengthTopiaDao getNonTargetLengthDao() {
        NonTargetLengthTopiaDao result = getDao(NonTargetLength.class, NonTargetLengthTopiaDao.class);
        return result;
    }
    
    @Override
    public NonTargetSampleTopiaDao getNonTargetSampleDao() {
        NonTargetSampleTopiaDao result = getDao(NonTargetSample.class, NonTargetSampleTopiaDao.class);
        return result;
    }
    
    @Override
    public ObjectObservedSpeciesTopiaDao getObjectObservedSpeciesDao() {
        ObjectObservedSpeciesTopiaDao result = getDao(ObjectObservedSpecies.class, ObjectObservedSpeciesTopiaDao.class);
        return result;
    }
    
    @Override
    public ObjectSchoolEstimateTopiaDao getObjectSchoolEstimateDao() {
        ObjectSchoolEstimateTopiaDao result = getDao(ObjectSchoolEstimate.class, ObjectSchoolEstimateTopiaDao.class);
        return result;
    }
    
    @Override
    public RouteTopiaDao getRouteDao() {
        RouteTopiaDao result = getDao(Route.class, RouteTopiaDao.class);
        return result;
    }
    
    @Override
    public SchoolEstimateTopiaDao getSchoolEstimateDao() {
        SchoolEstimateTopiaDao result = getDao(SchoolEstimate.class, SchoolEstimateTopiaDao.class);
        return result;
    }
    
    @Override
    public SetSeineTopiaDao getSetSeineDao() {
        SetSeineTopiaDao result = getDao(SetSeine.class, SetSeineTopiaDao.class);
        return result;
    }
    
    @Override
    public TargetCatchTopiaDao getTargetCatchDao() {
        TargetCatchTopiaDao result = getDao(TargetCatch.class, TargetCatchTopiaDao.class);
        return result;
    }
    
    @Override
    public TargetLengthTopiaDao getTargetLengthDao() {
        TargetLengthTopiaDao result = getDao(TargetLength.class, TargetLengthTopiaDao.class);
        return result;
    }
    
    @Override
    public TargetSampleTopiaDao getTargetSampleDao() {
        TargetSampleTopiaDao result = getDao(TargetSample.class, TargetSampleTopiaDao.class);
        return result;
    }
    
    @Override
    public TransmittingBuoyTopiaDao getTransmittingBuoyDao() {
        TransmittingBuoyTopiaDao result = getDao(TransmittingBuoy.class, TransmittingBuoyTopiaDao.class);
        return result;
    }
    
    /**
     * Last getter. A new entity added to the supplier interface needs its getter in the matching
     * group above.
     */
    @Override
    public TripSeineTopiaDao getTripSeineDao() {
        TripSeineTopiaDao result = getDao(TripSeine.class, TripSeineTopiaDao.class);
        return result;
    }
    
}
