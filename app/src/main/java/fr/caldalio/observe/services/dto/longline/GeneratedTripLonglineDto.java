/*
 * Holds the header of a trip as bean properties on top of OpenableDto: start and end dates, an
 * operation count, a homeId string and nine references to referential entries such as vessel,
 * harbours and people. Each setter follows one pattern: read the old value through the getter,
 * assign the field, then pass the old and new values to the inherited firePropertyChange under the
 * PROPERTY_ constant for that field. The setters never validate, so nulls, an endDate before
 * startDate or a negative count are all stored as given. Nothing is shared between properties, and
 * the setters may be called in any order.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.OpenableDto;
import fr.caldalio.observe.services.dto.referential.HarbourDto;
import fr.caldalio.observe.services.dto.referential.OceanDto;
import fr.caldalio.observe.services.dto.referential.PersonDto;
import fr.caldalio.observe.services.dto.referential.ProgramDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.VesselDto;
import fr.caldalio.observe.services.dto.referential.longline.TripTypeDto;

import java.util.Date;

public abstract class GeneratedTripLonglineDto extends OpenableDto {

    /**
     * Fixed so that serialized trips stay readable across builds; changing it makes Java
     * serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 3828415541890365169L;

    /**
     * Each constant should equal the name of its getter and setter property, since events use it
     * as the property name; a constant that differs makes events name a property the bean does not
     * expose.
     */
    public static final String PROPERTY_START_DATE = "startDate";

    public static final String PROPERTY_END_DATE = "endDate";

    public static final String PROPERTY_TOTAL_FISHING_OPERATIONS_NUMBER = "totalFishingOperationsNumber";

    public static final String PROPERTY_HOME_ID = "homeId";

    public static final String PROPERTY_TRIP_TYPE = "tripType";

    public static final String PROPERTY_OBSERVER = "observer";

    public static final String PROPERTY_VESSEL = "vessel";

    public static final String PROPERTY_CAPTAIN = "captain";

    public static final String PROPERTY_DATA_ENTRY_OPERATOR = "dataEntryOperator";

    public static final String PROPERTY_PROGRAM = "program";

    public static final String PROPERTY_OCEAN = "ocean";

    public static final String PROPERTY_DEPARTURE_HARBOUR = "departureHarbour";

    public static final String PROPERTY_LANDING_HARBOUR = "landingHarbour";

    /**
     * Both dates are stored as given with no ordering between them; the getters return these very
     * Date objects, so mutating one in place changes the bean without any event.
     */
    protected Date startDate;

    protected Date endDate;

    /**
     * Boxed Integer: null means unset, and no range is enforced.
     */
    protected Integer totalFishingOperationsNumber;

    protected String homeId;

    protected ReferentialReference<TripTypeDto> tripType;

    /**
     * observer, captain and dataEntryOperator share the PersonDto type; only the property name
     * tells their events apart, so pass the right constant when adding a similar field.
     */
    protected ReferentialReference<PersonDto> observer;

    protected ReferentialReference<VesselDto> vessel;

    protected ReferentialReference<PersonDto> captain;

    protected ReferentialReference<PersonDto> dataEntryOperator;

    protected ReferentialReference<ProgramDto> program;

    protected ReferentialReference<OceanDto> ocean;

    /**
     * Departure and landing both reference HarbourDto and may point at the same harbour; nothing
     * compares them.
     */
    protected ReferentialReference<HarbourDto> departureHarbour;

    protected ReferentialReference<HarbourDto> landingHarbour;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        // The old value is taken before assignment; read after it, the event would carry the new
        // value twice. Reading through getStartDate lets a subclass override decide what counts as
        // the old value. The other setters repeat these steps.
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

    public Integer getTotalFishingOperationsNumber() {
        return totalFishingOperationsNumber;
    }

    public void setTotalFishingOperationsNumber(Integer totalFishingOperationsNumber) {
        // Setting 12 over a stored null passes oldValue null and new value 12 to
        // firePropertyChange.
        Integer oldValue = getTotalFishingOperationsNumber();
        this.totalFishingOperationsNumber = totalFishingOperationsNumber;
        firePropertyChange(PROPERTY_TOTAL_FISHING_OPERATIONS_NUMBER, oldValue, totalFishingOperationsNumber);
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        String oldValue = getHomeId();
        this.homeId = homeId;
        firePropertyChange(PROPERTY_HOME_ID, oldValue, homeId);
    }

    public ReferentialReference<TripTypeDto> getTripType() {
        return tripType;
    }

    public void setTripType(ReferentialReference<TripTypeDto> tripType) {
        ReferentialReference<TripTypeDto> oldValue = getTripType();
        this.tripType = tripType;
        firePropertyChange(PROPERTY_TRIP_TYPE, oldValue, tripType);
    }

    public ReferentialReference<PersonDto> getObserver() {
        return observer;
    }

    public void setObserver(ReferentialReference<PersonDto> observer) {
        ReferentialReference<PersonDto> oldValue = getObserver();
        this.observer = observer;
        firePropertyChange(PROPERTY_OBSERVER, oldValue, observer);
    }

    public ReferentialReference<VesselDto> getVessel() {
        return vessel;
    }

    public void setVessel(ReferentialReference<VesselDto> vessel) {
        ReferentialReference<VesselDto> oldValue = getVessel();
        this.vessel = vessel;
        firePropertyChange(PROPERTY_VESSEL, oldValue, vessel);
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

    public ReferentialReference<ProgramDto> getProgram() {
        return program;
    }

    public void setProgram(ReferentialReference<ProgramDto> program) {
        ReferentialReference<ProgramDto> oldValue = getProgram();
        this.program = program;
        firePropertyChange(PROPERTY_PROGRAM, oldValue, program);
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

    /**
     * The field is assigned before firePropertyChange runs, so any code it reaches that reads
     * getLandingHarbour sees the new harbour.
     */
    public void setLandingHarbour(ReferentialReference<HarbourDto> landingHarbour) {
        ReferentialReference<HarbourDto> oldValue = getLandingHarbour();
        this.landingHarbour = landingHarbour;
        firePropertyChange(PROPERTY_LANDING_HARBOUR, oldValue, landingHarbour);
    }
}
