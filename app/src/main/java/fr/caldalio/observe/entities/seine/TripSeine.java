/*
 * Declares a seine fishing trip entity that extends the generic Trip contract. It adds start and
 * end dates, a check level, form and report locations, an ERS identifier, an ocean, vessel and
 * people references, and departure and landing harbours. It also has two child collections, routes
 * and gear use features. Methods marked @Override restate contracts from the parent interfaces,
 * and the rest belong to this kind of trip only. Routes are exposed as a Set and gear use features
 * as a Collection, each with add, remove, clear, size, emptiness, containment and topiaId lookup
 * methods.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntity;
import fr.caldalio.observe.entities.Trip;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Une marée pèche senne.
 */
public interface TripSeine extends Trip, CommentableEntity, ListenableTopiaEntity {

    /**
     * The constant values are the property names used in events and visits; routeCount has no
     * constant here.
     */
    String PROPERTY_START_DATE = "startDate";

    String PROPERTY_END_DATE = "endDate";

    String PROPERTY_CHECK_LEVEL = "checkLevel";

    String PROPERTY_FORMS_URL = "formsUrl";

    String PROPERTY_REPORTS_URL = "reportsUrl";

    String PROPERTY_HISTORICAL_DATA = "historicalData";

    String PROPERTY_ERS_ID = "ersId";

    String PROPERTY_OCEAN = "ocean";

    String PROPERTY_ROUTE = "route";

    String PROPERTY_VESSEL = "vessel";

    String PROPERTY_PROGRAM = "program";

    String PROPERTY_OBSERVER = "observer";

    String PROPERTY_CAPTAIN = "captain";

    String PROPERTY_DATA_ENTRY_OPERATOR = "dataEntryOperator";

    String PROPERTY_DEPARTURE_HARBOUR = "departureHarbour";

    String PROPERTY_LANDING_HARBOUR = "landingHarbour";

    String PROPERTY_GEAR_USE_FEATURES_SEINE = "gearUseFeaturesSeine";

    @Override
    void setStartDate(Date startDate);

    @Override
    Date getStartDate();

    @Override
    void setEndDate(Date endDate);

    @Override
    Date getEndDate();

    /**
     * A plain int, so an unset check level reads as 0 rather than null.
     */
    void setCheckLevel(int checkLevel);

    int getCheckLevel();

    void setFormsUrl(String formsUrl);

    String getFormsUrl();

    void setReportsUrl(String reportsUrl);

    String getReportsUrl();

    @Override
    void setHistoricalData(boolean historicalData);

    @Override
    boolean isHistoricalData();

    void setErsId(String ersId);

    String getErsId();

    void setOcean(Ocean ocean);

    @Override
    Ocean getOcean();

    void addRoute(Route route);

    void addAllRoute(Iterable<Route> route);

    /**
     * The Set type makes routes unique by equals, while gear use features at
     * setGearUseFeaturesSeine use Collection, whose type does not rule out duplicates.
     */
    void setRoute(Set<Route> route);

    void removeRoute(Route route);

    void clearRoute();

    Set<Route> getRoute();

    Route getRouteByTopiaId(String topiaId);

    Set<String> getRouteTopiaIds();

    int sizeRoute();

    boolean isRouteEmpty();

    boolean isRouteNotEmpty();

    boolean containsRoute(Route route);

    @Override
    void setVessel(Vessel vessel);

    @Override
    Vessel getVessel();

    @Override
    void setProgram(Program program);

    @Override
    Program getProgram();

    @Override
    void setObserver(Person observer);

    @Override
    Person getObserver();

    @Override
    void setCaptain(Person captain);

    @Override
    Person getCaptain();

    @Override
    void setDataEntryOperator(Person dataEntryOperator);

    @Override
    Person getDataEntryOperator();

    void setDepartureHarbour(Harbour departureHarbour);

    Harbour getDepartureHarbour();

    void setLandingHarbour(Harbour landingHarbour);

    Harbour getLandingHarbour();

    void addGearUseFeaturesSeine(GearUseFeaturesSeine gearUseFeaturesSeine);

    void addAllGearUseFeaturesSeine(Iterable<GearUseFeaturesSeine> gearUseFeaturesSeine);

    void setGearUseFeaturesSeine(Collection<GearUseFeaturesSeine> gearUseFeaturesSeine);

    void removeGearUseFeaturesSeine(GearUseFeaturesSeine gearUseFeaturesSeine);

    void clearGearUseFeaturesSeine();

    Collection<GearUseFeaturesSeine> getGearUseFeaturesSeine();

    GearUseFeaturesSeine getGearUseFeaturesSeineByTopiaId(String topiaId);

    Collection<String> getGearUseFeaturesSeineTopiaIds();

    int sizeGearUseFeaturesSeine();

    boolean isGearUseFeaturesSeineEmpty();

    boolean isGearUseFeaturesSeineNotEmpty();

    boolean containsGearUseFeaturesSeine(GearUseFeaturesSeine gearUseFeaturesSeine);

    /**
     * Overrides a parent contract and has no setter, so this interface only lets callers read the
     * label.
     */
    @Override
    String getObserverLabel();

    /**
     * routeCount is a separate int property with its own getter and setter; nothing in this
     * interface ties it to sizeRoute, so the two can differ.
     */
    int getRouteCount();

    void setRouteCount(int routeCount);
}
