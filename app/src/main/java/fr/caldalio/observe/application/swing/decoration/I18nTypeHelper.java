/*
 * Declares the fixed set of observe.type.* display-name keys to the nuiton i18n layer by passing
 * each literal to I18n.n inside one static initializer. The class has no fields or methods, so the
 * calls run only when the JVM initializes the class, at most once per class loader. Most types get
 * a singular and a plural key. The keys are grouped under a comment naming the type and kept in
 * case-sensitive character order, so a plural key can end up under another header.
 */
package fr.caldalio.observe.application.swing.decoration;

import org.nuiton.i18n.I18n;

/**
 * Déclare les clefs de traduction des types ({@code observe.type.*}) afin
 * qu'elles soient connues du système i18n.
 */
public class I18nTypeHelper {

    static {

        //ActivityLongline
        I18n.n("observe.type.activityLongline");
        //ActivityLonglineEncounter
        I18n.n("observe.type.activityLonglineEncounter");
        // The value returned by I18n.n is discarded, since the call is made only for its literal.
        // Plural keys are written out in full rather than built at runtime:
        // activityLonglineEncounter plus s gives activityLonglineEncounters.
        I18n.n("observe.type.activityLonglineEncounters");
        //ActivityLonglineSensorUsed
        I18n.n("observe.type.activityLonglineSensorUsed");
        // The plural is formed by a mechanical s, not English grammar, so sensorUsed becomes
        // sensorUseds. These keys are identifiers and must be kept exactly as written.
        I18n.n("observe.type.activityLonglineSensorUseds");
        //ActivityLonglines
        I18n.n("observe.type.activityLonglines");
        //ActivitySeine
        I18n.n("observe.type.activitySeine");
        // activitySeines directly follows activitySeine. The plural of ActivityLongline sits apart
        // under its own header because activityLonglineEncounter and activityLonglineSensorUsed,
        // with uppercase E and S, sort between activityLongline and activityLonglines.
        I18n.n("observe.type.activitySeines");
        //BaitHaulingStatus
        I18n.n("observe.type.baitHaulingStatus");
        // Names ending in s take es, so baitHaulingStatus becomes baitHaulingStatuses. The other
        // Status keys below follow the same rule.
        I18n.n("observe.type.baitHaulingStatuses");
        //BaitSettingStatus
        I18n.n("observe.type.baitSettingStatus");
        I18n.n("observe.type.baitSettingStatuses");
        //BaitType
        I18n.n("observe.type.baitType");
        I18n.n("observe.type.baitTypes");
        //BaitsComposition
        I18n.n("observe.type.baitsComposition");
        I18n.n("observe.type.baitsCompositions");
        //Basket
        I18n.n("observe.type.basket");
        I18n.n("observe.type.baskets");
        //Branchline
        I18n.n("observe.type.branchline");
        I18n.n("observe.type.branchlines");
        //BranchlinesComposition
        I18n.n("observe.type.branchlinesComposition");
        I18n.n("observe.type.branchlinesCompositions");
        //CatchFateLongline
        I18n.n("observe.type.catchFateLongline");
        I18n.n("observe.type.catchFateLonglines");
        //CatchLongline
        I18n.n("observe.type.catchLongline");
        I18n.n("observe.type.catchLonglines");
        //Country
        I18n.n("observe.type.countries");
        // The plural countries is declared before the singular country because, comparing
        // character by character, i precedes y. The same order recurs for surroundingActivities,
        // vesselSizeCategories and weightCategories.
        I18n.n("observe.type.country");
        //DetectionMode
        I18n.n("observe.type.detectionMode");
        I18n.n("observe.type.detectionModes");
        //DiscardedTargetCatch
        I18n.n("observe.type.discardedTargetCatch");
        // Names ending in ch take es, so discardedTargetCatch becomes discardedTargetCatches. The
        // other Catch keys follow this pattern.
        I18n.n("observe.type.discardedTargetCatches");
        //DiscardedTargetSample
        I18n.n("observe.type.discardedTargetSample");
        I18n.n("observe.type.discardedTargetSamples");
        //Encounter
        I18n.n("observe.type.encounter");
        //EncounterType
        I18n.n("observe.type.encounterType");
        // Encounter has only its singular key in its own group. Its plural encounters gets a
        // separate header because encounterType and encounterTypes sort between the two forms.
        I18n.n("observe.type.encounterTypes");
        //Encounters
        I18n.n("observe.type.encounters");
        //FloatingObject
        I18n.n("observe.type.floatingObject");
        //FloatingObjectObservedSpecies
        I18n.n("observe.type.floatingObjectObservedSpecies");
        //FloatingObjectSchoolEstimate
        I18n.n("observe.type.floatingObjectSchoolEstimate");
        // floatingObjectObservedSpecies above has no second key because species reads the same in
        // both numbers. The same holds for objectObservedSpecies and species.
        I18n.n("observe.type.floatingObjectSchoolEstimates");
        //FloatingObjectTransmittingBuoy
        I18n.n("observe.type.floatingObjectTransmittingBuoy");
        I18n.n("observe.type.floatingObjectTransmittingBuoys");
        //FloatingObjects
        I18n.n("observe.type.floatingObjects");
        //FloatlinesComposition
        I18n.n("observe.type.floatlinesComposition");
        I18n.n("observe.type.floatlinesCompositions");
        //FpaZone
        I18n.n("observe.type.fpaZone");
        I18n.n("observe.type.fpaZones");
        //Gear
        I18n.n("observe.type.gear");
        //GearCaracteristic
        I18n.n("observe.type.gearCaracteristic");
        //GearCaracteristicType
        I18n.n("observe.type.gearCaracteristicType");
        // Uppercase letters sort before lowercase ones, so gearCaracteristicTypes with T precedes
        // gearCaracteristics with s. That puts the plural of GearCaracteristic just below the
        // GearCaracteristicType keys.
        I18n.n("observe.type.gearCaracteristicTypes");
        // This plural belongs to GearCaracteristic even though it sits under the
        // GearCaracteristicType header. Removing or moving that type's lines must leave this one
        // in place.
        I18n.n("observe.type.gearCaracteristics");
        //GearUseFeaturesLongline
        I18n.n("observe.type.gearUseFeaturesLongline");
        I18n.n("observe.type.gearUseFeaturesLonglines");
        //GearUseFeaturesMeasurementLongline
        I18n.n("observe.type.gearUseFeaturesMeasurementLongline");
        I18n.n("observe.type.gearUseFeaturesMeasurementLonglines");
        //GearUseFeaturesMeasurementSeine
        I18n.n("observe.type.gearUseFeaturesMeasurementSeine");
        I18n.n("observe.type.gearUseFeaturesMeasurementSeines");
        //GearUseFeaturesSeine
        I18n.n("observe.type.gearUseFeaturesSeine");
        I18n.n("observe.type.gearUseFeaturesSeines");
        //Gears
        I18n.n("observe.type.gears");
        //Harbour
        I18n.n("observe.type.harbour");
        I18n.n("observe.type.harbours");
        //Healthness
        I18n.n("observe.type.healthness");
        // Healthness takes es after its final s, giving healthnesses. stomacFullness follows the
        // same rule further down.
        I18n.n("observe.type.healthnesses");
        //HookPosition
        I18n.n("observe.type.hookPosition");
        I18n.n("observe.type.hookPositions");
        //HookSize
        I18n.n("observe.type.hookSize");
        I18n.n("observe.type.hookSizes");
        //HookType
        I18n.n("observe.type.hookType");
        I18n.n("observe.type.hookTypes");
        //HooksComposition
        I18n.n("observe.type.hooksComposition");
        I18n.n("observe.type.hooksCompositions");
        //ItemHorizontalPosition
        I18n.n("observe.type.itemHorizontalPosition");
        I18n.n("observe.type.itemHorizontalPositions");
        //ItemVerticalPosition
        I18n.n("observe.type.itemVerticalPosition");
        I18n.n("observe.type.itemVerticalPositions");
        //KeptTargetCatch
        I18n.n("observe.type.keptTargetCatch");
        I18n.n("observe.type.keptTargetCatches");
        //KeptTargetSample
        I18n.n("observe.type.keptTargetSample");
        I18n.n("observe.type.keptTargetSamples");
        //LengthWeightParameter
        I18n.n("observe.type.lengthWeightParameter");
        I18n.n("observe.type.lengthWeightParameters");
        //LightsticksColor
        I18n.n("observe.type.lightsticksColor");
        I18n.n("observe.type.lightsticksColors");
        //LightsticksType
        I18n.n("observe.type.lightsticksType");
        I18n.n("observe.type.lightsticksTypes");
        //LineType
        I18n.n("observe.type.lineType");
        I18n.n("observe.type.lineTypes");
        //MaturityStatus
        I18n.n("observe.type.maturityStatus");
        I18n.n("observe.type.maturityStatuses");
        //MitigationType
        I18n.n("observe.type.mitigationType");
        I18n.n("observe.type.mitigationTypes");
        //NonTargetCatch
        I18n.n("observe.type.nonTargetCatch");
        I18n.n("observe.type.nonTargetCatches");
        //NonTargetLength
        I18n.n("observe.type.nonTargetLength");
        I18n.n("observe.type.nonTargetLengths");
        //NonTargetSample
        I18n.n("observe.type.nonTargetSample");
        I18n.n("observe.type.nonTargetSamples");
        //ObjectFate
        I18n.n("observe.type.objectFate");
        I18n.n("observe.type.objectFates");
        //ObjectObservedSpecies
        I18n.n("observe.type.objectObservedSpecies");
        //ObjectOperation
        I18n.n("observe.type.objectOperation");
        I18n.n("observe.type.objectOperations");
        //ObjectSchoolEstimate
        I18n.n("observe.type.objectSchoolEstimate");
        I18n.n("observe.type.objectSchoolEstimates");
        //ObjectType
        I18n.n("observe.type.objectType");
        I18n.n("observe.type.objectTypes");
        //ObservedSystem
        I18n.n("observe.type.observedSystem");
        I18n.n("observe.type.observedSystems");
        //Ocean
        I18n.n("observe.type.ocean");
        I18n.n("observe.type.oceans");
        //Organism
        I18n.n("observe.type.organism");
        I18n.n("observe.type.organisms");
        //Person
        I18n.n("observe.type.person");
        I18n.n("observe.type.persons");
        //Program
        I18n.n("observe.type.program");
        I18n.n("observe.type.programs");
        //ReasonForDiscard
        I18n.n("observe.type.reasonForDiscard");
        I18n.n("observe.type.reasonForDiscards");
        //ReasonForNoFishing
        I18n.n("observe.type.reasonForNoFishing");
        I18n.n("observe.type.reasonForNoFishings");
        //ReasonForNullSet
        I18n.n("observe.type.reasonForNullSet");
        I18n.n("observe.type.reasonForNullSets");
        //Route
        I18n.n("observe.type.route");
        I18n.n("observe.type.routes");
        //SchoolEstimate
        I18n.n("observe.type.schoolEstimate");
        I18n.n("observe.type.schoolEstimates");
        //Section
        I18n.n("observe.type.section");
        I18n.n("observe.type.sections");
        //SensorBrand
        I18n.n("observe.type.sensorBrand");
        I18n.n("observe.type.sensorBrands");
        //SensorDataFormat
        I18n.n("observe.type.sensorDataFormat");
        I18n.n("observe.type.sensorDataFormats");
        //SensorType
        I18n.n("observe.type.sensorType");
        I18n.n("observe.type.sensorTypes");
        //SensorUsed
        I18n.n("observe.type.sensorUsed");
        // sensorUseds repeats the mechanical s plural already used for
        // activityLonglineSensorUseds.
        I18n.n("observe.type.sensorUseds");
        //SetLongline
        I18n.n("observe.type.setLongline");
        //SetLonglineCatch
        I18n.n("observe.type.setLonglineCatch");
        I18n.n("observe.type.setLonglineCatches");
        //SetLonglineDetailComposition
        I18n.n("observe.type.setLonglineDetailComposition");
        I18n.n("observe.type.setLonglineDetailCompositions");
        //SetLonglineGlobalComposition
        I18n.n("observe.type.setLonglineGlobalComposition");
        I18n.n("observe.type.setLonglineGlobalCompositions");
        //SetLonglineTdr
        I18n.n("observe.type.setLonglineTdr");
        I18n.n("observe.type.setLonglineTdrs");
        //SetLonglines
        I18n.n("observe.type.setLonglines");
        //SetSeine
        I18n.n("observe.type.setSeine");
        //SetSeineNonTargetCatch
        I18n.n("observe.type.setSeineNonTargetCatch");
        I18n.n("observe.type.setSeineNonTargetCatches");
        //SetSeineSchoolEstimate
        I18n.n("observe.type.setSeineSchoolEstimate");
        I18n.n("observe.type.setSeineSchoolEstimates");
        //SetSeineTargetCatch
        I18n.n("observe.type.setSeineTargetCatch");
        I18n.n("observe.type.setSeineTargetCatches");
        //SetSeines
        I18n.n("observe.type.setSeines");
        //SettingShape
        I18n.n("observe.type.settingShape");
        I18n.n("observe.type.settingShapes");
        //Sex
        I18n.n("observe.type.sex");
        // sexes is the one plural here built by adding es after a final x.
        I18n.n("observe.type.sexes");
        //SizeMeasure
        I18n.n("observe.type.sizeMeasure");
        //SizeMeasureType
        I18n.n("observe.type.sizeMeasureType");
        I18n.n("observe.type.sizeMeasureTypes");
        // Like gearCaracteristics, sizeMeasures trails its Type variant because T sorts before s.
        // transmittingBuoys, tripLonglines, tripSeines, vessels and weightMeasures close their
        // groups the same way.
        I18n.n("observe.type.sizeMeasures");
        //Species
        I18n.n("observe.type.species");
        //SpeciesFate
        I18n.n("observe.type.speciesFate");
        I18n.n("observe.type.speciesFates");
        //SpeciesGroup
        I18n.n("observe.type.speciesGroup");
        I18n.n("observe.type.speciesGroups");
        //SpeciesList
        I18n.n("observe.type.speciesList");
        I18n.n("observe.type.speciesLists");
        //SpeciesStatus
        I18n.n("observe.type.speciesStatus");
        I18n.n("observe.type.speciesStatuses");
        //StomacFullness
        I18n.n("observe.type.stomacFullness");
        I18n.n("observe.type.stomacFullnesses");
        //SurroundingActivities
        I18n.n("observe.type.surroundingActivities");
        // The singular surroundingActivity follows its plural, for the same i-before-y reason as
        // country.
        I18n.n("observe.type.surroundingActivity");
        //TargetCatch
        I18n.n("observe.type.targetCatch");
        I18n.n("observe.type.targetCatches");
        //TargetLength
        I18n.n("observe.type.targetLength");
        I18n.n("observe.type.targetLengths");
        //TargetSample
        I18n.n("observe.type.targetSample");
        I18n.n("observe.type.targetSamples");
        //Tdr
        I18n.n("observe.type.tdr");
        // The header Tdr maps to the key tdr by lowering only the first letter, as every header
        // does. setLonglineTdr keeps the same casing inside a longer key.
        I18n.n("observe.type.tdrs");
        //TransmittingBuoy
        I18n.n("observe.type.transmittingBuoy");
        //TransmittingBuoyOperation
        I18n.n("observe.type.transmittingBuoyOperation");
        I18n.n("observe.type.transmittingBuoyOperations");
        //TransmittingBuoyType
        I18n.n("observe.type.transmittingBuoyType");
        I18n.n("observe.type.transmittingBuoyTypes");
        I18n.n("observe.type.transmittingBuoys");
        //TripLongline
        I18n.n("observe.type.tripLongline");
        //TripLonglineActivities
        I18n.n("observe.type.tripLonglineActivities");
        //TripLonglineActivity
        I18n.n("observe.type.tripLonglineActivity");
        //TripLonglineGearUse
        I18n.n("observe.type.tripLonglineGearUse");
        I18n.n("observe.type.tripLonglineGearUses");
        // tripLonglineActivity and tripLonglineActivities form a singular and plural pair under
        // separate headers. tripLonglines itself comes only after the Activity and GearUse keys,
        // because uppercase A and G sort before s.
        I18n.n("observe.type.tripLonglines");
        //TripMap
        I18n.n("observe.type.tripMap");
        I18n.n("observe.type.tripMaps");
        //TripSeine
        I18n.n("observe.type.tripSeine");
        //TripSeineGearUse
        I18n.n("observe.type.tripSeineGearUse");
        I18n.n("observe.type.tripSeineGearUses");
        I18n.n("observe.type.tripSeines");
        //TripType
        I18n.n("observe.type.tripType");
        // The blank line after the TripType keys has no effect on the calls or their order.
        I18n.n("observe.type.tripTypes");

        //Vessel
        I18n.n("observe.type.vessel");
        //VesselActivityLongline
        I18n.n("observe.type.vesselActivityLongline");
        I18n.n("observe.type.vesselActivityLonglines");
        //VesselActivitySeine
        I18n.n("observe.type.vesselActivitySeine");
        I18n.n("observe.type.vesselActivitySeines");
        //VesselSizeCategories
        I18n.n("observe.type.vesselSizeCategories");
        // vesselSizeCategory follows vesselSizeCategories because i sorts before y.
        I18n.n("observe.type.vesselSizeCategory");
        //VesselType
        I18n.n("observe.type.vesselType");
        I18n.n("observe.type.vesselTypes");
        // vessels closes the Vessel group after the vesselActivity, vesselSize and vesselType
        // keys. This is because uppercase A, S and T all sort before lowercase s.
        I18n.n("observe.type.vessels");
        //WeightCategories
        I18n.n("observe.type.weightCategories");
        I18n.n("observe.type.weightCategory");
        //WeightMeasure
        I18n.n("observe.type.weightMeasure");
        //WeightMeasureType
        I18n.n("observe.type.weightMeasureType");
        I18n.n("observe.type.weightMeasureTypes");
        I18n.n("observe.type.weightMeasures");
        //Wind
        I18n.n("observe.type.wind");
        // The wind keys close the list. A new type whose key sorts after wind would go here to
        // keep the character order.
        I18n.n("observe.type.winds");
    }
}
