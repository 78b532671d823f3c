/*
 * Gives query and lifecycle access to Route entities through the ToPIA DAO base class, including a
 * commentable parent. Scalar properties (date, start and end log values, checkLevel) get
 * forXIn/forXEquals query steps, and the deprecated findBy wrappers run those steps with
 * findAnyOrNull or findAll. The activitySeine collection is queried with forContains. findUsages
 * looks up the trips that reference a route through the TripSeine DAO taken from topiaDaoSupplier.
 * getComposite walks the route's activities recursively, while getAggregate always returns an
 * empty list.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;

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
 * getEntityClass returns Route.class through a raw cast, so the unchecked Class<E> holds only when
 * E is Route itself.
 */
public abstract class GeneratedRouteTopiaDao<E extends Route> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class) Route.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Route;
    }

    @Override
    public void delete(E entity) {
        // A route that was never saved is rejected with IllegalArgumentException instead of being
        // passed to super.delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity
                    + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // The only property set at creation is lastUpdateDate; all other fields keep their
        // defaults until they are set and saved.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDateIn(Collection<Date> values) {
        return forIn("date", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDateEquals(Date value) {
        return forEquals("date", value);
    }

    /**
     * @deprecated use {@link #forDateEquals(Date)} instead.
     */
    @Deprecated
    public E findByDate(Date value) {
        // Several routes can share a date, so this returns only one arbitrary route, or null if
        // there are none.
        return forDateEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forDateEquals(Date)} instead.
     */
    @Deprecated
    public List<E> findAllByDate(Date value) {
        return forDateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartLogValueIn(Collection<Float> values) {
        return forIn("startLogValue", values);
    }

    /**
     * The match is plain equality on the boxed Float value given here.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartLogValueEquals(Float value) {
        return forEquals("startLogValue", value);
    }

    /**
     * @deprecated use {@link #forStartLogValueEquals(Float)} instead.
     */
    @Deprecated
    public E findByStartLogValue(Float value) {
        return forStartLogValueEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forStartLogValueEquals(Float)} instead.
     */
    @Deprecated
    public List<E> findAllByStartLogValue(Float value) {
        return forStartLogValueEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndLogValueIn(Collection<Float> values) {
        return forIn("endLogValue", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndLogValueEquals(Float value) {
        return forEquals("endLogValue", value);
    }

    /**
     * @deprecated use {@link #forEndLogValueEquals(Float)} instead.
     */
    @Deprecated
    public E findByEndLogValue(Float value) {
        return forEndLogValueEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forEndLogValueEquals(Float)} instead.
     */
    @Deprecated
    public List<E> findAllByEndLogValue(Float value) {
        return forEndLogValueEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCheckLevelIn(Collection<Integer> values) {
        return forIn("checkLevel", values);
    }

    /**
     * Unlike forCheckLevelIn, which takes Integer values, this takes a primitive int, so a null
     * level can't be searched through this method; the value is boxed when passed to forEquals.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCheckLevelEquals(int value) {
        return forEquals("checkLevel", value);
    }

    /**
     * @deprecated use {@link #forCheckLevelEquals(int)} instead.
     */
    @Deprecated
    public E findByCheckLevel(int value) {
        return forCheckLevelEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forCheckLevelEquals(int)} instead.
     */
    @Deprecated
    public List<E> findAllByCheckLevel(int value) {
        return forCheckLevelEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forActivitySeineContains(ActivitySeine value) {
        // forContains matches routes whose activitySeine collection includes the given activity,
        // rather than comparing a single-valued property as forEquals does.
        return forContains("activitySeine", value);
    }

    /**
     * @deprecated use {@link #forActivitySeineContains(ActivitySeine)} instead.
     */
    @Deprecated
    public E findContainsActivitySeine(ActivitySeine value) {
        // Returns one route holding the activity, or null when no route does.
        return forActivitySeineContains(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forActivitySeineContains(ActivitySeine)} instead.
     */
    @Deprecated
    public List<E> findAllContainsActivitySeine(ActivitySeine value) {
        return forActivitySeineContains(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // TripSeine is the only owning type checked here; any other class yields an empty list.
        if (type == TripSeine.class) {
            TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
            // Selects the trips whose route collection contains this route; the cast to List<U>
            // holds because U is TripSeine in this branch.
            result.addAll((List<U>) dao.forRouteContains(entity).findAll());

        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The map has room for one entry because TripSeine is the only type probed.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list = findUsages(TripSeine.class, entity);
        // A route that no trip references produces an empty map, not a TripSeine key with an empty
        // list.
        if (!list.isEmpty()) {
            result.put(TripSeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // No aggregated children are collected for a route, so the loop below does nothing and the
        // result is empty.
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // The activities are gathered first and expanded in the loop below, so each one is
        // followed by its own composite.
        List<TopiaEntity> entities = new ArrayList<>();

        // The activitySeine collection can be null, for instance on an entity whose collection was
        // never initialised; without this check addAll would throw NullPointerException.
        if (entity.getActivitySeine() != null) {
            entities.addAll(entity.getActivitySeine());
        }

        List<TopiaEntity> result = new ArrayList<>();
        // The result is built depth first: for activities A and B, where A's composite yields [x]
        // and B's yields [], the result is [A, x, B].
        for (TopiaEntity e : entities) {
            // A null element in the activity collection is skipped instead of causing a
            // NullPointerException on getClass.
            if (e == null){
                continue;
            }
            result.add(e);

            // The DAO is chosen by the child's runtime class, so each activity's own getComposite
            // decides how far the recursion goes.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getComposite(e));
        }

        return result;
    }

}
