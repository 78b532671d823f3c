/*
 * Declares start, end and one init method per DTO type, all of which an implementing class must
 * supply. No method takes parameters or returns a value. An implementation must therefore keep
 * whatever it builds in its own fields. The interface itself does not fix an order of calls.
 */
package fr.caldalio.observe.services.dto;

public interface ObserveModelInitializer  {

  /**
   * Paired with end by name only; nothing here enforces that start is called first or that end is
   * ever reached.
   */
  void start();

  void end();

  /**
   * Each init method names exactly one DTO type. Adding a DTO type means adding a method here and
   * implementing it in every concrete implementing class, which otherwise fails to compile.
   */
  void initCommentableDto();

  void initDataDto();

  void initDataFileDto();

  void initIdDto();

  void initObserveDbUserDto();

  void initOpenableDto();

  void initTripMapDto();

  void initTripMapPointDto();

  /**
   * The methods fall into separately sorted alphabetical runs; the first ran from
   * initCommentableDto to initTripMapPointDto, and a new run starts here.
   */
  void initActivityLonglineDto();

  void initActivityLonglineEncounterDto();

  void initActivityLonglineSensorUsedDto();

  void initActivityLonglineStubDto();

  void initBaitsCompositionDto();

  void initBasketDto();

  void initBranchlineDto();

  void initBranchlinesCompositionDto();

  void initCatchLonglineDto();

  void initEncounterDto();

  void initFloatlinesCompositionDto();

  void initGearUseFeaturesLonglineDto();

  void initGearUseFeaturesMeasurementLonglineDto();

  void initHooksCompositionDto();

  void initSectionDto();

  void initSensorUsedDto();

  void initSetLonglineDto();

  void initSetLonglineCatchDto();

  void initSetLonglineDetailCompositionDto();

  void initSetLonglineGlobalCompositionDto();

  void initSetLonglineStubDto();

  void initSetLonglineTdrDto();

  void initSizeMeasureDto();

  void initTdrDto();

  void initTripLonglineDto();

  void initTripLonglineActivityDto();

  void initTripLonglineGearUseDto();

  void initWeightMeasureDto();

  /**
   * Another alphabetical run starts here, following the one that ended at initWeightMeasureDto.
   */
  void initCountryDto();

  void initFpaZoneDto();

  void initGearDto();

  void initGearCaracteristicDto();

  void initGearCaracteristicTypeDto();

  void initHarbourDto();

  void initI18nReferentialDto();

  void initLengthWeightParameterDto();

  void initOceanDto();

  void initOrganismDto();

  void initPersonDto();

  void initProgramDto();

  void initReferentialDto();

  void initSexDto();

  void initSpeciesDto();

  void initSpeciesGroupDto();

  void initSpeciesListDto();

  void initVesselDto();

  void initVesselSizeCategoryDto();

  void initVesselTypeDto();

  /**
   * Another sorted run begins here, restarting the alphabet after initVesselTypeDto.
   */
  void initBaitHaulingStatusDto();

  void initBaitSettingStatusDto();

  void initBaitTypeDto();

  void initCatchFateLonglineDto();

  void initEncounterTypeDto();

  void initHealthnessDto();

  void initHookPositionDto();

  void initHookSizeDto();

  void initHookTypeDto();

  void initItemHorizontalPositionDto();

  void initItemVerticalPositionDto();

  void initLightsticksColorDto();

  void initLightsticksTypeDto();

  void initLineTypeDto();

  void initMaturityStatusDto();

  void initMitigationTypeDto();

  void initSensorBrandDto();

  void initSensorDataFormatDto();

  void initSensorTypeDto();

  void initSettingShapeDto();

  void initSizeMeasureTypeDto();

  void initStomacFullnessDto();

  void initTripTypeDto();

  void initVesselActivityLonglineDto();

  void initWeightMeasureTypeDto();

  /**
   * Another sorted run begins here, after the one ending at initWeightMeasureTypeDto.
   */
  void initDetectionModeDto();

  void initObjectFateDto();

  void initObjectOperationDto();

  void initObjectTypeDto();

  void initObservedSystemDto();

  void initReasonForDiscardDto();

  void initReasonForNoFishingDto();

  void initReasonForNullSetDto();

  void initSpeciesFateDto();

  void initSpeciesStatusDto();

  void initSurroundingActivityDto();

  void initTransmittingBuoyOperationDto();

  void initTransmittingBuoyTypeDto();

  void initVesselActivitySeineDto();

  void initWeightCategoryDto();

  void initWindDto();

  /**
   * A two-method run, initSaveResultDto then initTripChildSaveResultDto, sits between the runs
   * around it.
   */
  void initSaveResultDto();

  void initTripChildSaveResultDto();

  /**
   * The last sorted run starts here and ends at initTripSeineGearUseDto.
   */
  void initActivitySeineDto();

  void initActivitySeineStubDto();

  void initFloatingObjectDto();

  void initFloatingObjectObservedSpeciesDto();

  void initFloatingObjectSchoolEstimateDto();

  void initFloatingObjectTransmittingBuoyDto();

  void initGearUseFeaturesMeasurementSeineDto();

  void initGearUseFeaturesSeineDto();

  void initNonTargetCatchDto();

  void initNonTargetLengthDto();

  void initNonTargetSampleDto();

  void initObjectObservedSpeciesDto();

  void initObjectSchoolEstimateDto();

  void initRouteDto();

  void initRouteStubDto();

  void initSchoolEstimateDto();

  void initSetSeineDto();

  void initSetSeineNonTargetCatchDto();

  void initSetSeineSchoolEstimateDto();

  void initSetSeineTargetCatchDto();

  void initTargetCatchDto();

  void initTargetLengthDto();

  void initTargetSampleDto();

  void initTransmittingBuoyDto();

  void initTripSeineDto();

  void initTripSeineGearUseDto();

}
