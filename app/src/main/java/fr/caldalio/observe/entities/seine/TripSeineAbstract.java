/*
 * Holds the state of a seine trip and wraps access in listener events. Each single-valued setter
 * fires pre-write, assigns, then fires post-write, and each getter fires pre-read and post-read
 * around the read. Two collections, route as a HashSet and gearUseFeaturesSeine as a LinkedList,
 * stay null until the first add or set. Their add, addAll, set, remove and clear methods fire
 * write events, while their getters and query methods fire none. The visitor walks inherited
 * properties first, then these in declaration order.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Fields of {@link TripSeine} and their accessors, which fire the read and write events.
 */
public abstract class TripSeineAbstract extends CommentableEntityImpl implements TripSeine {

    private static final long serialVersionUID = 1L;

    /**
     * The getter hands back this same Date object, so a caller that mutates it changes the trip
     * without any write event.
     */
    protected Date startDate;

    protected Date endDate;

    /**
     * Primitive, so it reads 0 until set.
     */
    protected int checkLevel;

    protected String formsUrl;

    protected String reportsUrl;

    protected boolean historicalData;

    protected String ersId;

    protected Ocean ocean;

    /**
     * Null until addRoute or setRoute runs. When addRoute creates it, it is a HashSet, so a route
     * is held at most once and order is not kept.
     */
    protected Set<Route> route;

    protected Vessel vessel;

    protected Program program;

    protected Person observer;

    protected Person captain;

    protected Person dataEntryOperator;

    protected Harbour departureHarbour;

    protected Harbour landingHarbour;

    /**
     * Declared as a Collection: addGearUseFeaturesSeine creates a LinkedList, which keeps
     * insertion order and duplicates, but setGearUseFeaturesSeine stores whatever collection it is
     * given.
     */
    protected Collection<GearUseFeaturesSeine> gearUseFeaturesSeine;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties are visited first; field values are passed directly, so visiting fires
        // no read events.
        super.accept0(visitor);
        visitor.visit(this, "startDate", Date.class, startDate);
        visitor.visit(this, "endDate", Date.class, endDate);
        visitor.visit(this, "checkLevel", int.class, checkLevel);
        visitor.visit(this, "formsUrl", String.class, formsUrl);
        visitor.visit(this, "reportsUrl", String.class, reportsUrl);
        visitor.visit(this, "historicalData", boolean.class, historicalData);
        visitor.visit(this, "ersId", String.class, ersId);
        visitor.visit(this, "ocean", Ocean.class, ocean);
        // Collection properties use the overload that also carries the element type, here Route
        // inside a Set.
        visitor.visit(this, "route", Set.class, Route.class, route);
        visitor.visit(this, "vessel", Vessel.class, vessel);
        visitor.visit(this, "program", Program.class, program);
        visitor.visit(this, "observer", Person.class, observer);
        visitor.visit(this, "captain", Person.class, captain);
        visitor.visit(this, "dataEntryOperator", Person.class, dataEntryOperator);
        visitor.visit(this, "departureHarbour", Harbour.class, departureHarbour);
        visitor.visit(this, "landingHarbour", Harbour.class, landingHarbour);
        visitor.visit(this, "gearUseFeaturesSeine", Collection.class, GearUseFeaturesSeine.class, gearUseFeaturesSeine);
    }

    @Override
    public void setStartDate(Date startDate) {
        Date oldValue = this.startDate;
        fireOnPreWrite("startDate", oldValue, startDate);
        this.startDate = startDate;
        fireOnPostWrite("startDate", oldValue, startDate);
    }

    @Override
    public Date getStartDate() {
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
    public void setCheckLevel(int checkLevel) {
        // There is no equality check, so setting the same level again still fires both events.
        int oldValue = this.checkLevel;
        fireOnPreWrite("checkLevel", oldValue, checkLevel);
        this.checkLevel = checkLevel;
        fireOnPostWrite("checkLevel", oldValue, checkLevel);
    }

    @Override
    public int getCheckLevel() {
        fireOnPreRead("checkLevel", checkLevel);
        int result = checkLevel;
        fireOnPostRead("checkLevel", checkLevel);
        return result;
    }

    @Override
    public void setFormsUrl(String formsUrl) {
        String oldValue = this.formsUrl;
        fireOnPreWrite("formsUrl", oldValue, formsUrl);
        this.formsUrl = formsUrl;
        fireOnPostWrite("formsUrl", oldValue, formsUrl);
    }

    @Override
    public String getFormsUrl() {
        fireOnPreRead("formsUrl", formsUrl);
        String result = formsUrl;
        fireOnPostRead("formsUrl", formsUrl);
        return result;
    }

    @Override
    public void setReportsUrl(String reportsUrl) {
        String oldValue = this.reportsUrl;
        fireOnPreWrite("reportsUrl", oldValue, reportsUrl);
        this.reportsUrl = reportsUrl;
        fireOnPostWrite("reportsUrl", oldValue, reportsUrl);
    }

    @Override
    public String getReportsUrl() {
        fireOnPreRead("reportsUrl", reportsUrl);
        String result = reportsUrl;
        fireOnPostRead("reportsUrl", reportsUrl);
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
    public void setErsId(String ersId) {
        String oldValue = this.ersId;
        fireOnPreWrite("ersId", oldValue, ersId);
        this.ersId = ersId;
        fireOnPostWrite("ersId", oldValue, ersId);
    }

    @Override
    public String getErsId() {
        fireOnPreRead("ersId", ersId);
        String result = ersId;
        fireOnPostRead("ersId", ersId);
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
    public void addRoute(Route route) {
        // Fired before the set may exist, with null as old value, since a single add replaces no
        // previous element.
        fireOnPreWrite("route", null, route);
        if (this.route == null) {
            this.route = new HashSet<Route>();
        }
        // HashSet.add ignores a route already present, yet the post-write below still fires;
        // adding r1 twice leaves size 1 and fires two post-writes with position 1.
        this.route.add(route);
        // The size after the add is sent as the position, so the first route added to an empty set
        // reports 1.
        fireOnPostWrite("route", this.route.size(), null, route);
    }

    @Override
    public void addAllRoute(Iterable<Route> route) {
        // A null argument is ignored. Each element goes through addRoute, so listeners get one
        // pre-write and post-write pair per element, not one for the batch.
        if (route == null) {
            return;
        }
        for (Route item : route) {
            addRoute(item);
        }
    }

    @Override
    public void setRoute(Set<Route> route) {
        // The old set is copied so listeners keep a snapshot even if the replaced set changes
        // later; a null field stays null.
        Set<Route> oldValue = (this.route != null ? new HashSet<Route>(this.route) : null);
        fireOnPreWrite("route", oldValue, route);
        // The given set is stored as it is, not copied, so later changes to the caller's set
        // change the trip without events.
        this.route = route;
        fireOnPostWrite("route", oldValue, route);
    }

    @Override
    public void removeRoute(Route route) {
        // Fired before the membership check, so a remove that then throws has already sent a
        // pre-write.
        fireOnPreWrite("route", route, null);
        // A null set and an absent route both end in IllegalArgumentException, and the set is left
        // unchanged.
        if (this.route == null || !this.route.remove(route)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // size() + 1 is the size before removal, so removing one of three routes reports 3.
        fireOnPostWrite("route", this.route.size() + 1, route, null);
    }

    @Override
    public void clearRoute() {
        // When no set exists yet, it returns without firing any events.
        if (this.route == null) {
            return;
        }
        // Copied before clear, so oldValue keeps the elements, while the new value is the same set
        // instance, now empty.
        Set<Route> oldValue = new HashSet<Route>(this.route);
        fireOnPreWrite("route", oldValue, this.route);
        this.route.clear();
        fireOnPostWrite("route", oldValue, this.route);
    }

    @Override
    public Set<Route> getRoute() {
        // Returns the live set, or null before any add or set, with no read events; changes made
        // through it bypass the write events.
        return this.route;
    }

    @Override
    public Route getRouteByTopiaId(String topiaId) {
        // The lookup by topia id is delegated to TopiaEntityHelper over the current set.
        return TopiaEntityHelper.getEntityByTopiaId(route, topiaId);
    }

    @Override
    public Set<String> getRouteTopiaIds() {
        // A new set is built on each call and is empty when there are no routes, so callers get no
        // null and their changes don't reach the trip.
        Set<String> topiaIds = new HashSet<String>();
        if (route != null) {
            for (TopiaEntity topiaEntity : route) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeRoute() {
        // A null set counts as 0, so the emptiness checks below also work before the first add.
        return route == null ? 0 : route.size();
    }

    @Override
    public boolean isRouteEmpty() {
        return sizeRoute() == 0;
    }

    @Override
    public boolean isRouteNotEmpty() {
        return !isRouteEmpty();
    }

    @Override
    public boolean containsRoute(Route route) {
        // Returns false when the set was never created.
        return this.route != null && this.route.contains(route);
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
    public void addGearUseFeaturesSeine(GearUseFeaturesSeine gearUseFeaturesSeine) {
        // Same event order as addRoute. With the LinkedList created here, each add appends and
        // grows the size, duplicates included, so a third item reports position 3.
        fireOnPreWrite("gearUseFeaturesSeine", null, gearUseFeaturesSeine);
        if (this.gearUseFeaturesSeine == null) {
            this.gearUseFeaturesSeine = new LinkedList<GearUseFeaturesSeine>();
        }
        this.gearUseFeaturesSeine.add(gearUseFeaturesSeine);
        fireOnPostWrite("gearUseFeaturesSeine", this.gearUseFeaturesSeine.size(), null, gearUseFeaturesSeine);
    }

    @Override
    public void addAllGearUseFeaturesSeine(Iterable<GearUseFeaturesSeine> gearUseFeaturesSeine) {
        // Null is ignored; items are added one at a time through addGearUseFeaturesSeine, each
        // with its own events.
        if (gearUseFeaturesSeine == null) {
            return;
        }
        for (GearUseFeaturesSeine item : gearUseFeaturesSeine) {
            addGearUseFeaturesSeine(item);
        }
    }

    @Override
    public void setGearUseFeaturesSeine(Collection<GearUseFeaturesSeine> gearUseFeaturesSeine) {
        // Takes a LinkedList snapshot of the old value, as setRoute does; the new collection is
        // stored without copying.
        Collection<GearUseFeaturesSeine> oldValue = (this.gearUseFeaturesSeine != null ? new LinkedList<GearUseFeaturesSeine>(this.gearUseFeaturesSeine) : null);
        fireOnPreWrite("gearUseFeaturesSeine", oldValue, gearUseFeaturesSeine);
        this.gearUseFeaturesSeine = gearUseFeaturesSeine;
        fireOnPostWrite("gearUseFeaturesSeine", oldValue, gearUseFeaturesSeine);
    }

    @Override
    public void removeGearUseFeaturesSeine(GearUseFeaturesSeine gearUseFeaturesSeine) {
        fireOnPreWrite("gearUseFeaturesSeine", gearUseFeaturesSeine, null);
        // remove drops only the first equal element, so an item added twice needs two calls. A
        // null collection or an absent item throws, as in removeRoute.
        if (this.gearUseFeaturesSeine == null || !this.gearUseFeaturesSeine.remove(gearUseFeaturesSeine)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Reports the size before removal, as removeRoute does.
        fireOnPostWrite("gearUseFeaturesSeine", this.gearUseFeaturesSeine.size() + 1, gearUseFeaturesSeine, null);
    }

    @Override
    public void clearGearUseFeaturesSeine() {
        if (this.gearUseFeaturesSeine == null) {
            return;
        }
        // Same snapshot as clearRoute; nothing fires when the collection is null.
        Collection<GearUseFeaturesSeine> oldValue = new LinkedList<GearUseFeaturesSeine>(this.gearUseFeaturesSeine);
        fireOnPreWrite("gearUseFeaturesSeine", oldValue, this.gearUseFeaturesSeine);
        this.gearUseFeaturesSeine.clear();
        fireOnPostWrite("gearUseFeaturesSeine", oldValue, this.gearUseFeaturesSeine);
    }

    @Override
    public Collection<GearUseFeaturesSeine> getGearUseFeaturesSeine() {
        // Returns the live collection, or null, with no events, as getRoute does.
        return this.gearUseFeaturesSeine;
    }

    @Override
    public GearUseFeaturesSeine getGearUseFeaturesSeineByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(gearUseFeaturesSeine, topiaId);
    }

    @Override
    public Collection<String> getGearUseFeaturesSeineTopiaIds() {
        // Ids come back in the collection's iteration order, one per element, so duplicate
        // elements give repeated ids.
        Collection<String> topiaIds = new LinkedList<String>();
        if (gearUseFeaturesSeine != null) {
            for (TopiaEntity topiaEntity : gearUseFeaturesSeine) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeGearUseFeaturesSeine() {
        // A null collection counts as 0.
        return gearUseFeaturesSeine == null ? 0 : gearUseFeaturesSeine.size();
    }

    @Override
    public boolean isGearUseFeaturesSeineEmpty() {
        return sizeGearUseFeaturesSeine() == 0;
    }

    @Override
    public boolean isGearUseFeaturesSeineNotEmpty() {
        return !isGearUseFeaturesSeineEmpty();
    }

    @Override
    public boolean containsGearUseFeaturesSeine(GearUseFeaturesSeine gearUseFeaturesSeine) {
        // Uses the collection's own contains and returns false when the collection is null.
        return this.gearUseFeaturesSeine != null && this.gearUseFeaturesSeine.contains(gearUseFeaturesSeine);
    }
}
