/*
 * Declares what a longline trip exposes, on top of Trip and CommentableEntity. It covers start and
 * end dates, a historical-data flag, a fishing operations count and a home id. It links a trip
 * type, three Person roles, a vessel, a program, an ocean and departure and landing harbours, and
 * holds two child collections of ActivityLongline and GearUseFeaturesLongline. Each collection has
 * the same family of methods: add one or many, replace, remove one, clear, read, count, test for
 * emptiness and test membership. The PROPERTY_ constants hold each property's name as a string.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.Trip;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.referentiel.longline.TripType;

import java.util.Collection;
import java.util.Date;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity TripLongline; the PROPERTY_ constants name its properties.
 */
public interface TripLongline extends Trip, CommentableEntity, ListenableTopiaEntity {

    String PROPERTY_START_DATE = "startDate";

    String PROPERTY_END_DATE = "endDate";

    String PROPERTY_HISTORICAL_DATA = "historicalData";

    String PROPERTY_TOTAL_FISHING_OPERATIONS_NUMBER = "totalFishingOperationsNumber";

    String PROPERTY_HOME_ID = "homeId";

    String PROPERTY_TRIP_TYPE = "tripType";

    /**
     * observer, captain and dataEntryOperator are separate links of the same Person type, and
     * nothing in this contract stops one Person from filling several of them.
     */
    String PROPERTY_OBSERVER = "observer";

    String PROPERTY_CAPTAIN = "captain";

    String PROPERTY_DATA_ENTRY_OPERATOR = "dataEntryOperator";

    String PROPERTY_VESSEL = "vessel";

    String PROPERTY_PROGRAM = "program";

    String PROPERTY_OCEAN = "ocean";

    String PROPERTY_DEPARTURE_HARBOUR = "departureHarbour";

    String PROPERTY_LANDING_HARBOUR = "landingHarbour";

    String PROPERTY_ACTIVITY_LONGLINE = "activityLongline";

    String PROPERTY_GEAR_USE_FEATURES_LONGLINE = "gearUseFeaturesLongline";

    void setStartDate(Date startDate);

    Date getStartDate();

    void setEndDate(Date endDate);

    Date getEndDate();

    /**
     * Primitive boolean, so this property has no null state, unlike the Integer and object
     * properties here.
     */
    void setHistoricalData(boolean historicalData);

    boolean isHistoricalData();

    /**
     * Integer, so null means no count has been set.
     */
    void setTotalFishingOperationsNumber(Integer totalFishingOperationsNumber);

    Integer getTotalFishingOperationsNumber();

    void setHomeId(String homeId);

    String getHomeId();

    void setTripType(TripType tripType);

    TripType getTripType();

    void setObserver(Person observer);

    Person getObserver();

    void setCaptain(Person captain);

    Person getCaptain();

    void setDataEntryOperator(Person dataEntryOperator);

    Person getDataEntryOperator();

    void setVessel(Vessel vessel);

    Vessel getVessel();

    void setProgram(Program program);

    Program getProgram();

    void setOcean(Ocean ocean);

    Ocean getOcean();

    void setDepartureHarbour(Harbour departureHarbour);

    Harbour getDepartureHarbour();

    void setLandingHarbour(Harbour landingHarbour);

    Harbour getLandingHarbour();

    void addActivityLongline(ActivityLongline activityLongline);

    /**
     * Adds each element of the iterable in turn; in TripLonglineAbstract a null iterable does
     * nothing.
     */
    void addAllActivityLongline(Iterable<ActivityLongline> activityLongline);

    void setActivityLongline(Collection<ActivityLongline> activityLongline);

    /**
     * In TripLonglineAbstract this throws IllegalArgumentException when the element is not in the
     * collection.
     */
    void removeActivityLongline(ActivityLongline activityLongline);

    void clearActivityLongline();

    /**
     * May return null when no collection has been created yet; sizeActivityLongline and
     * isActivityLonglineEmpty treat that case as 0 and empty.
     */
    Collection<ActivityLongline> getActivityLongline();

    int sizeActivityLongline();

    boolean isActivityLonglineEmpty();

    boolean containsActivityLongline(ActivityLongline activityLongline);

    /**
     * Same methods and behaviour as the activity collection above, for GearUseFeaturesLongline.
     */
    void addGearUseFeaturesLongline(GearUseFeaturesLongline gearUseFeaturesLongline);

    void addAllGearUseFeaturesLongline(Iterable<GearUseFeaturesLongline> gearUseFeaturesLongline);

    void setGearUseFeaturesLongline(Collection<GearUseFeaturesLongline> gearUseFeaturesLongline);

    void removeGearUseFeaturesLongline(GearUseFeaturesLongline gearUseFeaturesLongline);

    void clearGearUseFeaturesLongline();

    Collection<GearUseFeaturesLongline> getGearUseFeaturesLongline();

    int sizeGearUseFeaturesLongline();

    boolean isGearUseFeaturesLonglineEmpty();

    boolean containsGearUseFeaturesLongline(GearUseFeaturesLongline gearUseFeaturesLongline);

    /**
     * @return true while the data is open (only one trip, and one activity of it, at a time); not
     * stored, the screens set it from their data context
     */
    boolean isOpen();

    /**
     * No PROPERTY_ constant is declared for open.
     */
    void setOpen(boolean open);
}
