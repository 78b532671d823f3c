/*
 * Abstract base of the seine trip dto, extending OpenableDto with sixteen observable properties:
 * two dates, a check level, two URLs, a historical-data flag, an ERS id, a route count, and eight
 * ReferentialReference values for the people, vessel, ocean, harbours and program of the trip.
 * Each setter captures the old value through its getter, assigns the field, then fires a change
 * event under its PROPERTY_ constant, in that order, so the event carries both values. The three
 * person references share the PersonDto type, so only the property name tells them apart in
 * events.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.OpenableDto;
import fr.caldalio.observe.services.dto.referential.HarbourDto;
import fr.caldalio.observe.services.dto.referential.OceanDto;
import fr.caldalio.observe.services.dto.referential.PersonDto;
import fr.caldalio.observe.services.dto.referential.ProgramDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.VesselDto;

import java.util.Date;

public abstract class GeneratedTripSeineDto extends OpenableDto {

    private static final long serialVersionUID = 4506156199690404981L;

    /**
     * Property names fired in change events; each equals its field's name, and a listener for one
     * property compares against these constants.
     */
    public static final String PROPERTY_START_DATE = "startDate";

    public static final String PROPERTY_END_DATE = "endDate";

    public static final String PROPERTY_CHECK_LEVEL = "checkLevel";

    public static final String PROPERTY_FORMS_URL = "formsUrl";

    public static final String PROPERTY_REPORTS_URL = "reportsUrl";

    public static final String PROPERTY_HISTORICAL_DATA = "historicalData";

    public static final String PROPERTY_ERS_ID = "ersId";

    public static final String PROPERTY_ROUTE_COUNT = "routeCount";

    public static final String PROPERTY_OBSERVER = "observer";

    public static final String PROPERTY_CAPTAIN = "captain";

    public static final String PROPERTY_DATA_ENTRY_OPERATOR = "dataEntryOperator";

    public static final String PROPERTY_VESSEL = "vessel";

    public static final String PROPERTY_OCEAN = "ocean";

    public static final String PROPERTY_DEPARTURE_HARBOUR = "departureHarbour";

    public static final String PROPERTY_LANDING_HARBOUR = "landingHarbour";

    public static final String PROPERTY_PROGRAM = "program";

    /**
     * Dates are stored as given, not copied: changing the Date object in place after setting it
     * alters this dto without firing any event.
     */
    protected Date startDate;

    protected Date endDate;

    /**
     * Boxed Integer, so null stands for a level not yet set; no range is checked here.
     */
    protected Integer checkLevel;

    protected String formsUrl;

    protected String reportsUrl;

    /**
     * Primitive boolean, so unlike the other properties it is never null and starts as false.
     */
    protected boolean historicalData;

    protected String ersId;

    /**
     * Nullable and unchecked; the setter accepts any value, including a negative one.
     */
    protected Integer routeCount;

    /**
     * The observer, captain and data entry operator share this reference type, so the compiler
     * cannot catch one passed in place of another.
     */
    protected ReferentialReference<PersonDto> observer;

    protected ReferentialReference<PersonDto> captain;

    protected ReferentialReference<PersonDto> dataEntryOperator;

    protected ReferentialReference<VesselDto> vessel;

    protected ReferentialReference<OceanDto> ocean;

    /**
     * The departure and landing harbours also share one type; nothing here compares them or
     * requires them to differ.
     */
    protected ReferentialReference<HarbourDto> departureHarbour;

    protected ReferentialReference<HarbourDto> landingHarbour;

    protected ReferentialReference<ProgramDto> program;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        // Read before the assignment; if the same Date instance is passed again, the old and new
        // values in the event are the same object.
        Date oldValue = getStartDate();
        this.startDate = startDate;
        firePropertyChange(PROPERTY_START_DATE, oldValue, startDate);
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        Date oldValue = getEndDate();
        this.endDate = endDate;
        firePropertyChange(PROPERTY_END_DATE, oldValue, endDate);
    }

    public Integer getCheckLevel() {
        return checkLevel;
    }

    public void setCheckLevel(Integer checkLevel) {
        Integer oldValue = getCheckLevel();
        this.checkLevel = checkLevel;
        firePropertyChange(PROPERTY_CHECK_LEVEL, oldValue, checkLevel);
    }

    public String getFormsUrl() {
        return formsUrl;
    }

    public void setFormsUrl(String formsUrl) {
        String oldValue = getFormsUrl();
        this.formsUrl = formsUrl;
        firePropertyChange(PROPERTY_FORMS_URL, oldValue, formsUrl);
    }

    public String getReportsUrl() {
        return reportsUrl;
    }

    public void setReportsUrl(String reportsUrl) {
        String oldValue = getReportsUrl();
        this.reportsUrl = reportsUrl;
        firePropertyChange(PROPERTY_REPORTS_URL, oldValue, reportsUrl);
    }

    public boolean isHistoricalData() {
        return historicalData;
    }

    public void setHistoricalData(boolean historicalData) {
        boolean oldValue = isHistoricalData();
        this.historicalData = historicalData;
        firePropertyChange(PROPERTY_HISTORICAL_DATA, oldValue, historicalData);
    }

    public String getErsId() {
        return ersId;
    }

    public void setErsId(String ersId) {
        String oldValue = getErsId();
        this.ersId = ersId;
        firePropertyChange(PROPERTY_ERS_ID, oldValue, ersId);
    }

    public Integer getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(Integer routeCount) {
        Integer oldValue = getRouteCount();
        this.routeCount = routeCount;
        firePropertyChange(PROPERTY_ROUTE_COUNT, oldValue, routeCount);
    }

    public ReferentialReference<PersonDto> getObserver() {
        return observer;
    }

    public void setObserver(ReferentialReference<PersonDto> observer) {
        ReferentialReference<PersonDto> oldValue = getObserver();
        this.observer = observer;
        firePropertyChange(PROPERTY_OBSERVER, oldValue, observer);
    }

    public ReferentialReference<PersonDto> getCaptain() {
        return captain;
    }

    public void setCaptain(ReferentialReference<PersonDto> captain) {
        ReferentialReference<PersonDto> oldValue = getCaptain();
        this.captain = captain;
        firePropertyChange(PROPERTY_CAPTAIN, oldValue, captain);
    }

    public ReferentialReference<PersonDto> getDataEntryOperator() {
        return dataEntryOperator;
    }

    public void setDataEntryOperator(ReferentialReference<PersonDto> dataEntryOperator) {
        ReferentialReference<PersonDto> oldValue = getDataEntryOperator();
        this.dataEntryOperator = dataEntryOperator;
        firePropertyChange(PROPERTY_DATA_ENTRY_OPERATOR, oldValue, dataEntryOperator);
    }

    public ReferentialReference<VesselDto> getVessel() {
        return vessel;
    }

    /**
     * Replaces the whole reference; the previous one is reported as the old value.
     */
    public void setVessel(ReferentialReference<VesselDto> vessel) {
        ReferentialReference<VesselDto> oldValue = getVessel();
        this.vessel = vessel;
        firePropertyChange(PROPERTY_VESSEL, oldValue, vessel);
    }

    public ReferentialReference<OceanDto> getOcean() {
        return ocean;
    }

    public void setOcean(ReferentialReference<OceanDto> ocean) {
        ReferentialReference<OceanDto> oldValue = getOcean();
        this.ocean = ocean;
        firePropertyChange(PROPERTY_OCEAN, oldValue, ocean);
    }

    public ReferentialReference<HarbourDto> getDepartureHarbour() {
        return departureHarbour;
    }

    public void setDepartureHarbour(ReferentialReference<HarbourDto> departureHarbour) {
        ReferentialReference<HarbourDto> oldValue = getDepartureHarbour();
        this.departureHarbour = departureHarbour;
        firePropertyChange(PROPERTY_DEPARTURE_HARBOUR, oldValue, departureHarbour);
    }

    public ReferentialReference<HarbourDto> getLandingHarbour() {
        return landingHarbour;
    }

    public void setLandingHarbour(ReferentialReference<HarbourDto> landingHarbour) {
        ReferentialReference<HarbourDto> oldValue = getLandingHarbour();
        this.landingHarbour = landingHarbour;
        firePropertyChange(PROPERTY_LANDING_HARBOUR, oldValue, landingHarbour);
    }

    public ReferentialReference<ProgramDto> getProgram() {
        return program;
    }

    public void setProgram(ReferentialReference<ProgramDto> program) {
        ReferentialReference<ProgramDto> oldValue = getProgram();
        this.program = program;
        firePropertyChange(PROPERTY_PROGRAM, oldValue, program);
    }
}
