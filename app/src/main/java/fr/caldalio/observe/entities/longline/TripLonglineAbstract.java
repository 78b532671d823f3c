/*
 * Stores every TripLongline property and implements its accessors so that each change, and each
 * scalar read, is announced to listeners. Scalar and reference setters capture the old value, fire
 * a pre-write event, assign, then fire a post-write event; their getters read the field between
 * pre-read and post-read events. The two child collections are created lazily as a LinkedList.
 * Their add, remove, set and clear methods fire write events around the change, while get, size,
 * isEmpty and contains fire nothing. accept gives the visitor every field in declaration order,
 * inherited fields first.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.referentiel.longline.TripType;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link TripLongline} and their accessors, which fire the read and write events.
 */
public abstract class TripLonglineAbstract extends CommentableEntityImpl implements TripLongline {

    private static final long serialVersionUID = 1L;

    protected Date startDate;

    protected Date endDate;

    /**
     * Primitive, so a new trip reads false and this field is never null, whereas
     * totalFishingOperationsNumber is an Integer that stays null until set.
     */
    protected boolean historicalData;

    protected Integer totalFishingOperationsNumber;

    protected String homeId;

    protected TripType tripType;

    protected Person observer;

    protected Person captain;

    protected Person dataEntryOperator;

    protected Vessel vessel;

    protected Program program;

    protected Ocean ocean;

    protected Harbour departureHarbour;

    protected Harbour landingHarbour;

    /**
     * Null until the first add or set; size, isEmpty and contains read null as empty, but
     * getActivityLongline returns the null as is, so callers that iterate it must check.
     */
    protected Collection<ActivityLongline> activityLongline;

    protected Collection<GearUseFeaturesLongline> gearUseFeaturesLongline;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket the whole walk, so a visitor sees one start, every property, then
        // one end for this entity.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Superclass properties are visited first, then these fields in declaration order; the two
        // collections use the visit overload that also passes the element type, ActivityLongline
        // or GearUseFeaturesLongline.
        super.accept0(visitor);
        visitor.visit(this, "startDate", Date.class, startDate);
        visitor.visit(this, "endDate", Date.class, endDate);
        visitor.visit(this, "historicalData", boolean.class, historicalData);
        visitor.visit(this, "totalFishingOperationsNumber", Integer.class, totalFishingOperationsNumber);
        visitor.visit(this, "homeId", String.class, homeId);
        visitor.visit(this, "tripType", TripType.class, tripType);
        visitor.visit(this, "observer", Person.class, observer);
        visitor.visit(this, "captain", Person.class, captain);
        visitor.visit(this, "dataEntryOperator", Person.class, dataEntryOperator);
        visitor.visit(this, "vessel", Vessel.class, vessel);
        visitor.visit(this, "program", Program.class, program);
        visitor.visit(this, "ocean", Ocean.class, ocean);
        visitor.visit(this, "departureHarbour", Harbour.class, departureHarbour);
        visitor.visit(this, "landingHarbour", Harbour.class, landingHarbour);
        visitor.visit(this, "activityLongline", Collection.class, ActivityLongline.class, activityLongline);
        visitor.visit(this, "gearUseFeaturesLongline", Collection.class, GearUseFeaturesLongline.class, gearUseFeaturesLongline);
    }

    @Override
    public void setStartDate(Date startDate) {
        // The previous value is read before the assignment so both events carry it. Every scalar
        // and reference setter below keeps the same order of capture, pre-write, assign and
        // post-write, and none compares old and new, so setting the current value still fires both
        // events.
        Date oldValue = this.startDate;
        fireOnPreWrite("startDate", oldValue, startDate);
        this.startDate = startDate;
        fireOnPostWrite("startDate", oldValue, startDate);
    }

    @Override
    public Date getStartDate() {
        // The field is read between the pre-read and post-read events and that read value is
        // returned; every scalar getter below has this shape.
        fireOnPreRead("startDate", startDate);
        Date result = startDate;
        fireOnPostRead("startDate", startDate);
        return result;
    }

    @Override
    public void setEndDate(Date endDate) {
        Date oldValue = this.endDate;
        fireOnPreWrite("endDate", oldValue, endDate);
        this.endDate = endDate;
        fireOnPostWrite("endDate", oldValue, endDate);
    }

    @Override
    public Date getEndDate() {
        fireOnPreRead("endDate", endDate);
        Date result = endDate;
        fireOnPostRead("endDate", endDate);
        return result;
    }

    @Override
    public void setHistoricalData(boolean historicalData) {
        boolean oldValue = this.historicalData;
        fireOnPreWrite("historicalData", oldValue, historicalData);
        this.historicalData = historicalData;
        fireOnPostWrite("historicalData", oldValue, historicalData);
    }

    @Override
    public boolean isHistoricalData() {
        fireOnPreRead("historicalData", historicalData);
        boolean result = historicalData;
        fireOnPostRead("historicalData", historicalData);
        return result;
    }

    @Override
    public void setTotalFishingOperationsNumber(Integer totalFishingOperationsNumber) {
        Integer oldValue = this.totalFishingOperationsNumber;
        fireOnPreWrite("totalFishingOperationsNumber", oldValue, totalFishingOperationsNumber);
        this.totalFishingOperationsNumber = totalFishingOperationsNumber;
        fireOnPostWrite("totalFishingOperationsNumber", oldValue, totalFishingOperationsNumber);
    }

    @Override
    public Integer getTotalFishingOperationsNumber() {
        fireOnPreRead("totalFishingOperationsNumber", totalFishingOperationsNumber);
        Integer result = totalFishingOperationsNumber;
        fireOnPostRead("totalFishingOperationsNumber", totalFishingOperationsNumber);
        return result;
    }

    @Override
    public void setHomeId(String homeId) {
        String oldValue = this.homeId;
        fireOnPreWrite("homeId", oldValue, homeId);
        this.homeId = homeId;
        fireOnPostWrite("homeId", oldValue, homeId);
    }

    @Override
    public String getHomeId() {
        fireOnPreRead("homeId", homeId);
        String result = homeId;
        fireOnPostRead("homeId", homeId);
        return result;
    }

    @Override
    public void setTripType(TripType tripType) {
        TripType oldValue = this.tripType;
        fireOnPreWrite("tripType", oldValue, tripType);
        this.tripType = tripType;
        fireOnPostWrite("tripType", oldValue, tripType);
    }

    @Override
    public TripType getTripType() {
        fireOnPreRead("tripType", tripType);
        TripType result = tripType;
        fireOnPostRead("tripType", tripType);
        return result;
    }

    @Override
    public void setObserver(Person observer) {
        Person oldValue = this.observer;
        fireOnPreWrite("observer", oldValue, observer);
        this.observer = observer;
        fireOnPostWrite("observer", oldValue, observer);
    }

    @Override
    public Person getObserver() {
        fireOnPreRead("observer", observer);
        Person result = observer;
        fireOnPostRead("observer", observer);
        return result;
    }

    @Override
    public void setCaptain(Person captain) {
        Person oldValue = this.captain;
        fireOnPreWrite("captain", oldValue, captain);
        this.captain = captain;
        fireOnPostWrite("captain", oldValue, captain);
    }

    @Override
    public Person getCaptain() {
        fireOnPreRead("captain", captain);
        Person result = captain;
        fireOnPostRead("captain", captain);
        return result;
    }

    @Override
    public void setDataEntryOperator(Person dataEntryOperator) {
        Person oldValue = this.dataEntryOperator;
        fireOnPreWrite("dataEntryOperator", oldValue, dataEntryOperator);
        this.dataEntryOperator = dataEntryOperator;
        fireOnPostWrite("dataEntryOperator", oldValue, dataEntryOperator);
    }

    @Override
    public Person getDataEntryOperator() {
        fireOnPreRead("dataEntryOperator", dataEntryOperator);
        Person result = dataEntryOperator;
        fireOnPostRead("dataEntryOperator", dataEntryOperator);
        return result;
    }

    @Override
    public void setVessel(Vessel vessel) {
        Vessel oldValue = this.vessel;
        fireOnPreWrite("vessel", oldValue, vessel);
        this.vessel = vessel;
        fireOnPostWrite("vessel", oldValue, vessel);
    }

    @Override
    public Vessel getVessel() {
        fireOnPreRead("vessel", vessel);
        Vessel result = vessel;
        fireOnPostRead("vessel", vessel);
        return result;
    }

    @Override
    public void setProgram(Program program) {
        Program oldValue = this.program;
        fireOnPreWrite("program", oldValue, program);
        this.program = program;
        fireOnPostWrite("program", oldValue, program);
    }

    @Override
    public Program getProgram() {
        fireOnPreRead("program", program);
        Program result = program;
        fireOnPostRead("program", program);
        return result;
    }

    @Override
    public void setOcean(Ocean ocean) {
        Ocean oldValue = this.ocean;
        fireOnPreWrite("ocean", oldValue, ocean);
        this.ocean = ocean;
        fireOnPostWrite("ocean", oldValue, ocean);
    }

    @Override
    public Ocean getOcean() {
        fireOnPreRead("ocean", ocean);
        Ocean result = ocean;
        fireOnPostRead("ocean", ocean);
        return result;
    }

    @Override
    public void setDepartureHarbour(Harbour departureHarbour) {
        Harbour oldValue = this.departureHarbour;
        fireOnPreWrite("departureHarbour", oldValue, departureHarbour);
        this.departureHarbour = departureHarbour;
        fireOnPostWrite("departureHarbour", oldValue, departureHarbour);
    }

    @Override
    public Harbour getDepartureHarbour() {
        fireOnPreRead("departureHarbour", departureHarbour);
        Harbour result = departureHarbour;
        fireOnPostRead("departureHarbour", departureHarbour);
        return result;
    }

    @Override
    public void setLandingHarbour(Harbour landingHarbour) {
        Harbour oldValue = this.landingHarbour;
        fireOnPreWrite("landingHarbour", oldValue, landingHarbour);
        this.landingHarbour = landingHarbour;
        fireOnPostWrite("landingHarbour", oldValue, landingHarbour);
    }

    @Override
    public Harbour getLandingHarbour() {
        fireOnPreRead("landingHarbour", landingHarbour);
        Harbour result = landingHarbour;
        fireOnPostRead("landingHarbour", landingHarbour);
        return result;
    }

    @Override
    public void addActivityLongline(ActivityLongline activityLongline) {
        // The pre-write event fires with a null old value before the collection is created, so
        // listeners can see an add on a trip whose collection is still null.
        fireOnPreWrite("activityLongline", null, activityLongline);
        // On a trip without a collection, the first add creates an empty LinkedList; it accepts
        // null and duplicate items, and each add appends one more entry.
        if (this.activityLongline == null) {
            this.activityLongline = new LinkedList<ActivityLongline>();
        }
        this.activityLongline.add(activityLongline);
        // The post-write event carries the size after the add, e.g. adding to a collection of 2
        // passes 3.
        fireOnPostWrite("activityLongline", this.activityLongline.size(), null, activityLongline);
    }

    @Override
    public void addAllActivityLongline(Iterable<ActivityLongline> activityLongline) {
        // A null iterable returns with no event. Otherwise each item goes through
        // addActivityLongline, so n items fire n pre-write and n post-write events, and the first
        // of them creates the collection.
        if (activityLongline == null) {
            return;
        }
        for (ActivityLongline item : activityLongline) {
            addActivityLongline(item);
        }
    }

    @Override
    public void setActivityLongline(Collection<ActivityLongline> activityLongline) {
        // The old contents are copied so the events keep the previous items even if the old
        // collection changes later. The new collection is stored by reference, not copied, so
        // later changes made through the caller's reference show in the trip, and passing null
        // returns the trip to having no collection.
        Collection<ActivityLongline> oldValue = (this.activityLongline != null ? new LinkedList<ActivityLongline>(this.activityLongline) : null);
        fireOnPreWrite("activityLongline", oldValue, activityLongline);
        this.activityLongline = activityLongline;
        fireOnPostWrite("activityLongline", oldValue, activityLongline);
    }

    @Override
    public void removeActivityLongline(ActivityLongline activityLongline) {
        // The pre-write event fires before the element is looked up. When the collection is null
        // or lacks the element, listeners have already seen the pre-write, the exception is thrown
        // and no post-write follows. Collection.remove drops only the first equal entry when
        // duplicates exist.
        fireOnPreWrite("activityLongline", activityLongline, null);
        if (this.activityLongline == null || !this.activityLongline.remove(activityLongline)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size + 1 restores the count before the removal, e.g. removing from 3 leaves 2 and passes
        // 3.
        fireOnPostWrite("activityLongline", this.activityLongline.size() + 1, activityLongline, null);
    }

    @Override
    public void clearActivityLongline() {
        // With no collection there is nothing to clear and no event fires.
        if (this.activityLongline == null) {
            return;
        }
        // The copy is needed because the live collection is passed as the new value and is emptied
        // in place; without it the post-write event would report an empty old value as well.
        Collection<ActivityLongline> oldValue = new LinkedList<ActivityLongline>(this.activityLongline);
        fireOnPreWrite("activityLongline", oldValue, this.activityLongline);
        this.activityLongline.clear();
        fireOnPostWrite("activityLongline", oldValue, this.activityLongline);
    }

    @Override
    public Collection<ActivityLongline> getActivityLongline() {
        // Unlike the scalar getters this fires no read event and returns the live collection, so
        // changes made through it bypass the write events.
        return this.activityLongline;
    }

    @Override
    public int sizeActivityLongline() {
        // A null collection counts as 0, which isActivityLonglineEmpty then reads as empty.
        return activityLongline == null ? 0 : activityLongline.size();
    }

    @Override
    public boolean isActivityLonglineEmpty() {
        return sizeActivityLongline() == 0;
    }

    @Override
    public boolean containsActivityLongline(ActivityLongline activityLongline) {
        // False when the collection was never created; otherwise membership follows the elements'
        // equals.
        return this.activityLongline != null && this.activityLongline.contains(activityLongline);
    }

    /**
     * Same lazy creation and event order as addActivityLongline: pre-write with a null old value,
     * create the LinkedList if needed, append, then post-write with the new size.
     */
    @Override
    public void addGearUseFeaturesLongline(GearUseFeaturesLongline gearUseFeaturesLongline) {
        fireOnPreWrite("gearUseFeaturesLongline", null, gearUseFeaturesLongline);
        if (this.gearUseFeaturesLongline == null) {
            this.gearUseFeaturesLongline = new LinkedList<GearUseFeaturesLongline>();
        }
        this.gearUseFeaturesLongline.add(gearUseFeaturesLongline);
        fireOnPostWrite("gearUseFeaturesLongline", this.gearUseFeaturesLongline.size(), null, gearUseFeaturesLongline);
    }

    @Override
    public void addAllGearUseFeaturesLongline(Iterable<GearUseFeaturesLongline> gearUseFeaturesLongline) {
        if (gearUseFeaturesLongline == null) {
            return;
        }
        for (GearUseFeaturesLongline item : gearUseFeaturesLongline) {
            addGearUseFeaturesLongline(item);
        }
    }

    @Override
    public void setGearUseFeaturesLongline(Collection<GearUseFeaturesLongline> gearUseFeaturesLongline) {
        // As in setActivityLongline, the old contents are copied for the events and the given
        // collection is kept by reference.
        Collection<GearUseFeaturesLongline> oldValue = (this.gearUseFeaturesLongline != null ? new LinkedList<GearUseFeaturesLongline>(this.gearUseFeaturesLongline) : null);
        fireOnPreWrite("gearUseFeaturesLongline", oldValue, gearUseFeaturesLongline);
        this.gearUseFeaturesLongline = gearUseFeaturesLongline;
        fireOnPostWrite("gearUseFeaturesLongline", oldValue, gearUseFeaturesLongline);
    }

    @Override
    public void removeGearUseFeaturesLongline(GearUseFeaturesLongline gearUseFeaturesLongline) {
        // Throws IllegalArgumentException after the pre-write event when the collection is null or
        // lacks the element; the post-write event passes the size before the removal.
        fireOnPreWrite("gearUseFeaturesLongline", gearUseFeaturesLongline, null);
        if (this.gearUseFeaturesLongline == null || !this.gearUseFeaturesLongline.remove(gearUseFeaturesLongline)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        fireOnPostWrite("gearUseFeaturesLongline", this.gearUseFeaturesLongline.size() + 1, gearUseFeaturesLongline, null);
    }

    @Override
    public void clearGearUseFeaturesLongline() {
        if (this.gearUseFeaturesLongline == null) {
            return;
        }
        // Copied before clear so the events can still report the removed items.
        Collection<GearUseFeaturesLongline> oldValue = new LinkedList<GearUseFeaturesLongline>(this.gearUseFeaturesLongline);
        fireOnPreWrite("gearUseFeaturesLongline", oldValue, this.gearUseFeaturesLongline);
        this.gearUseFeaturesLongline.clear();
        fireOnPostWrite("gearUseFeaturesLongline", oldValue, this.gearUseFeaturesLongline);
    }

    @Override
    public Collection<GearUseFeaturesLongline> getGearUseFeaturesLongline() {
        // Returns the live collection, or null, with no read event.
        return this.gearUseFeaturesLongline;
    }

    @Override
    public int sizeGearUseFeaturesLongline() {
        return gearUseFeaturesLongline == null ? 0 : gearUseFeaturesLongline.size();
    }

    @Override
    public boolean isGearUseFeaturesLonglineEmpty() {
        return sizeGearUseFeaturesLongline() == 0;
    }

    @Override
    public boolean containsGearUseFeaturesLongline(GearUseFeaturesLongline gearUseFeaturesLongline) {
        return this.gearUseFeaturesLongline != null && this.gearUseFeaturesLongline.contains(gearUseFeaturesLongline);
    }
}
