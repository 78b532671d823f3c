package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.Vessel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * DAO for TripSeine entities. Every query helper here names its property by a string, so renaming
 * a TripSeine property means updating the matching literal as well; the compiler will not catch a
 * mismatch.
 */
public abstract class GeneratedTripSeineTopiaDao<E extends TripSeine> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: this always returns TripSeine.class, even when E is bound to a subtype.
        return (Class<E>) TripSeine.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TripSeine;
    }

    @Override
    public void delete(E entity) {
        // Precondition: only a persisted entity may be deleted. A transient one fails here with
        // IllegalArgumentException before the parent delete runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Builds the entity with lastUpdateDate as the only property passed to create; the name
        // given must match the entity's property exactly.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateIn(Collection<Date> values) {
        // Matches trips whose startDate equals any of the given values. The other *In methods work
        // the same way for their own property.
        return forIn("startDate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateEquals(Date value) {
        return forEquals("startDate", value);
    }

    /** @deprecated use {@link #forStartDateEquals(Date)} instead of this method. */
    @Deprecated
    public E findByStartDate(Date value) {
        // findAnyOrNull gives null when no trip matches. When several share this startDate, it
        // returns one of them without saying which. The other findBy* methods behave the same way.
        return forStartDateEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forStartDateEquals(Date)} instead of this method. */
    @Deprecated
    public List<E> findAllByStartDate(Date value) {
        // Returns every trip with this startDate, so it is the form to use when several trips can
        // share a value.
        return forStartDateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateIn(Collection<Date> values) {
        return forIn("endDate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateEquals(Date value) {
        return forEquals("endDate", value);
    }

    /** @deprecated use {@link #forEndDateEquals(Date)} instead of this method. */
    @Deprecated
    public E findByEndDate(Date value) {
        return forEndDateEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forEndDateEquals(Date)} instead of this method. */
    @Deprecated
    public List<E> findAllByEndDate(Date value) {
        return forEndDateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCheckLevelIn(Collection<Integer> values) {
        return forIn("checkLevel", values);
    }

    /**
     * The int is boxed when passed to forEquals, so this cannot match a null checkLevel.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCheckLevelEquals(int value) {
        return forEquals("checkLevel", value);
    }

    /** @deprecated use {@link #forCheckLevelEquals(int)} instead of this method. */
    @Deprecated
    public E findByCheckLevel(int value) {
        return forCheckLevelEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forCheckLevelEquals(int)} instead of this method. */
    @Deprecated
    public List<E> findAllByCheckLevel(int value) {
        return forCheckLevelEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFormsUrlIn(Collection<String> values) {
        return forIn("formsUrl", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFormsUrlEquals(String value) {
        return forEquals("formsUrl", value);
    }

    /** @deprecated use {@link #forFormsUrlEquals(String)} instead of this method. */
    @Deprecated
    public E findByFormsUrl(String value) {
        return forFormsUrlEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forFormsUrlEquals(String)} instead of this method. */
    @Deprecated
    public List<E> findAllByFormsUrl(String value) {
        return forFormsUrlEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forReportsUrlIn(Collection<String> values) {
        return forIn("reportsUrl", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forReportsUrlEquals(String value) {
        return forEquals("reportsUrl", value);
    }

    /** @deprecated use {@link #forReportsUrlEquals(String)} instead of this method. */
    @Deprecated
    public E findByReportsUrl(String value) {
        return forReportsUrlEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forReportsUrlEquals(String)} instead of this method. */
    @Deprecated
    public List<E> findAllByReportsUrl(String value) {
        return forReportsUrlEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHistoricalDataIn(Collection<Boolean> values) {
        return forIn("historicalData", values);
    }

    /**
     * The primitive boolean means only true or false can be matched here, never a null
     * historicalData.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHistoricalDataEquals(boolean value) {
        return forEquals("historicalData", value);
    }

    /** @deprecated use {@link #forHistoricalDataEquals(boolean)} instead of this method. */
    @Deprecated
    public E findByHistoricalData(boolean value) {
        return forHistoricalDataEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forHistoricalDataEquals(boolean)} instead of this method. */
    @Deprecated
    public List<E> findAllByHistoricalData(boolean value) {
        return forHistoricalDataEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forErsIdIn(Collection<String> values) {
        return forIn("ersId", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forErsIdEquals(String value) {
        return forEquals("ersId", value);
    }

    /** @deprecated use {@link #forErsIdEquals(String)} instead of this method. */
    @Deprecated
    public E findByErsId(String value) {
        return forErsIdEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forErsIdEquals(String)} instead of this method. */
    @Deprecated
    public List<E> findAllByErsId(String value) {
        return forErsIdEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanIn(Collection<Ocean> values) {
        return forIn("ocean", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanEquals(Ocean value) {
        return forEquals("ocean", value);
    }

    /** @deprecated use {@link #forOceanEquals(Ocean)} instead of this method. */
    @Deprecated
    public E findByOcean(Ocean value) {
        return forOceanEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forOceanEquals(Ocean)} instead of this method. */
    @Deprecated
    public List<E> findAllByOcean(Ocean value) {
        return forOceanEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forRouteContains(Route value) {
        // Matches trips whose route collection holds this element, unlike forEquals, which
        // compares a single-valued property.
        return forContains("route", value);
    }

    /** @deprecated use {@link #forRouteContains(Route)} instead of this method. */
    @Deprecated
    public E findContainsRoute(Route value) {
        // A route element may appear under more than one trip; findAnyOrNull then returns just one
        // of them.
        return forRouteContains(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forRouteContains(Route)} instead of this method. */
    @Deprecated
    public List<E> findAllContainsRoute(Route value) {
        return forRouteContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselIn(Collection<Vessel> values) {
        return forIn("vessel", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselEquals(Vessel value) {
        return forEquals("vessel", value);
    }

    /** @deprecated use {@link #forVesselEquals(Vessel)} instead of this method. */
    @Deprecated
    public E findByVessel(Vessel value) {
        return forVesselEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forVesselEquals(Vessel)} instead of this method. */
    @Deprecated
    public List<E> findAllByVessel(Vessel value) {
        return forVesselEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProgramIn(Collection<Program> values) {
        return forIn("program", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProgramEquals(Program value) {
        return forEquals("program", value);
    }

    /** @deprecated use {@link #forProgramEquals(Program)} instead of this method. */
    @Deprecated
    public E findByProgram(Program value) {
        return forProgramEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forProgramEquals(Program)} instead of this method. */
    @Deprecated
    public List<E> findAllByProgram(Program value) {
        return forProgramEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObserverIn(Collection<Person> values) {
        return forIn("observer", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObserverEquals(Person value) {
        return forEquals("observer", value);
    }

    /** @deprecated use {@link #forObserverEquals(Person)} instead of this method. */
    @Deprecated
    public E findByObserver(Person value) {
        return forObserverEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forObserverEquals(Person)} instead of this method. */
    @Deprecated
    public List<E> findAllByObserver(Person value) {
        return forObserverEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCaptainIn(Collection<Person> values) {
        return forIn("captain", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCaptainEquals(Person value) {
        return forEquals("captain", value);
    }

    /** @deprecated use {@link #forCaptainEquals(Person)} instead of this method. */
    @Deprecated
    public E findByCaptain(Person value) {
        return forCaptainEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forCaptainEquals(Person)} instead of this method. */
    @Deprecated
    public List<E> findAllByCaptain(Person value) {
        return forCaptainEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEntryOperatorIn(Collection<Person> values) {
        return forIn("dataEntryOperator", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEntryOperatorEquals(Person value) {
        return forEquals("dataEntryOperator", value);
    }

    /** @deprecated use {@link #forDataEntryOperatorEquals(Person)} instead of this method. */
    @Deprecated
    public E findByDataEntryOperator(Person value) {
        return forDataEntryOperatorEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forDataEntryOperatorEquals(Person)} instead of this method. */
    @Deprecated
    public List<E> findAllByDataEntryOperator(Person value) {
        return forDataEntryOperatorEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartureHarbourIn(Collection<Harbour> values) {
        return forIn("departureHarbour", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepartureHarbourEquals(Harbour value) {
        return forEquals("departureHarbour", value);
    }

    /** @deprecated use {@link #forDepartureHarbourEquals(Harbour)} instead of this method. */
    @Deprecated
    public E findByDepartureHarbour(Harbour value) {
        return forDepartureHarbourEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forDepartureHarbourEquals(Harbour)} instead of this method. */
    @Deprecated
    public List<E> findAllByDepartureHarbour(Harbour value) {
        return forDepartureHarbourEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLandingHarbourIn(Collection<Harbour> values) {
        return forIn("landingHarbour", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLandingHarbourEquals(Harbour value) {
        return forEquals("landingHarbour", value);
    }

    /** @deprecated use {@link #forLandingHarbourEquals(Harbour)} instead of this method. */
    @Deprecated
    public E findByLandingHarbour(Harbour value) {
        return forLandingHarbourEquals(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forLandingHarbourEquals(Harbour)} instead of this method. */
    @Deprecated
    public List<E> findAllByLandingHarbour(Harbour value) {
        return forLandingHarbourEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearUseFeaturesSeineContains(GearUseFeaturesSeine value) {
        // Collection match on gearUseFeaturesSeine, handled the same way as forRouteContains.
        return forContains("gearUseFeaturesSeine", value);
    }

    /** @deprecated use {@link #forGearUseFeaturesSeineContains(GearUseFeaturesSeine)} instead of this method. */
    @Deprecated
    public E findContainsGearUseFeaturesSeine(GearUseFeaturesSeine value) {
        return forGearUseFeaturesSeineContains(value).findAnyOrNull();
    }

    /** @deprecated use {@link #forGearUseFeaturesSeineContains(GearUseFeaturesSeine)} instead of this method. */
    @Deprecated
    public List<E> findAllContainsGearUseFeaturesSeine(GearUseFeaturesSeine value) {
        return forGearUseFeaturesSeineContains(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Always a new, mutable, empty list: no usages of a trip are reported for any type.
        return new LinkedList<>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Always a new, empty map, which is consistent with findUsages reporting nothing.
        return new HashMap<>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // Nothing is added to entities, so the loop below never runs and this always returns an empty
        // list.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // The DAO is looked up from the element's runtime class, so each element is expanded
            // by its own DAO.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>)e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        // A null route or gearUseFeaturesSeine collection is treated as empty rather than failing.
        if (entity.getRoute() != null) {
            entities.addAll(entity.getRoute());
        }
        if (entity.getGearUseFeaturesSeine() != null) {
            entities.addAll(entity.getGearUseFeaturesSeine());
        }
        // Order is depth-first, with each element placed before its own composites. Example: two
        // routes with three composite children each give route1, its 3 children, route2, its 3
        // children, and then the gear features. That makes 8 entries before any gear entries.
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries inside the collections are dropped, both here and before the DAO lookup
            // below.
            if (e==null) {
                continue;
            }
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>)e.getClass());
            // Recursion: each child's composites are added right after the child itself.
            result.addAll(dao.getComposite(e));
        }
        return result;
    }

}
