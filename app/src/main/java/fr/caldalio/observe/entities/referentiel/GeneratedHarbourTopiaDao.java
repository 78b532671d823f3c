/*
 * Provides data access for Harbour referential entities on top of the TopiaDao query builder.
 * Deleting a harbour first sets to null the departure and landing harbour of each longline and
 * seine trip that points at it, then hands off to the parent delete. Per-property helpers build
 * equality or membership criteria on country, locode, name, latitude and longitude, and older find
 * shortcuts are layered on those helpers. Usage lookups run the trip DAOs' harbour queries and
 * group the results by trip class.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.seine.TripSeine;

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
 * Generic in E so a subclass can narrow the entity type while inheriting the referential DAO
 * behaviour of AbstractObserveReferentialEntityTopiaDao.
 */
public abstract class GeneratedHarbourTopiaDao<E extends Harbour> extends AbstractObserveReferentialEntityTopiaDao<E> {
    @Override
    public Class<E> getEntityClass() {
        // The unchecked cast hands back Harbour.class whatever E is bound to, so callers always
        // get the base entity class.
        return (Class<E>)Harbour.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Harbour;
    }

    @Override
    /**
     * To delete a object of type {@link Harbour} we must also take care to clear some attributes.
     */
    public void delete(E entity) {
        // Only a stored harbour can be deleted; a transient one fails with
        // IllegalArgumentException before any trip is looked up or changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {//clear departureHarbour of referencing TripLongline

            // Each of the four blocks repeats one pattern for one trip type and one harbour
            // property. It fetches the trip DAO, queries trips whose property equals the entity,
            // and sets that property to null on each match, leaving the trips themselves in place.
            fr.caldalio.observe.entities.longline.TripLonglineTopiaDao referenceDao = topiaDaoSupplier.getDao(TripLongline.class, fr.caldalio.observe.entities.longline.TripLonglineTopiaDao.class);
            List<fr.caldalio.observe.entities.longline.TripLongline> results = referenceDao.forProperties("departureHarbour", entity).findAll();
            for (fr.caldalio.observe.entities.longline.TripLongline item : results) {
                // The equals check re-tests the loaded value before clearing, so only a property
                // that matches this harbour is set to null.
                if (entity.equals(item.getDepartureHarbour())) {
                    item.setDepartureHarbour(null);
                }
            }
        }
        {//clear landingHarbour of referencing TripLongline

            fr.caldalio.observe.entities.longline.TripLonglineTopiaDao referenceDao = topiaDaoSupplier.getDao(TripLongline.class, fr.caldalio.observe.entities.longline.TripLonglineTopiaDao.class);
            List<fr.caldalio.observe.entities.longline.TripLongline> results = referenceDao.forProperties("landingHarbour", entity).findAll();
            for (fr.caldalio.observe.entities.longline.TripLongline item : results) {
                if (entity.equals(item.getLandingHarbour())) {
                    item.setLandingHarbour(null);
                }
            }
        }
        {//clear departureHarbour of referencing TripSeine

            // Seine trips get the same two clearing passes as longline trips, on their own
            // departureHarbour and landingHarbour properties.
            fr.caldalio.observe.entities.seine.TripSeineTopiaDao referenceDao = topiaDaoSupplier.getDao(TripSeine.class, fr.caldalio.observe.entities.seine.TripSeineTopiaDao.class);
            List<fr.caldalio.observe.entities.seine.TripSeine> results = referenceDao.forProperties("departureHarbour", entity).findAll();
            for (fr.caldalio.observe.entities.seine.TripSeine item : results) {
                if (entity.equals(item.getDepartureHarbour())) {
                    item.setDepartureHarbour(null);
                }
            }
        }
        {//clear landingHarbour of referencing TripSeine

            fr.caldalio.observe.entities.seine.TripSeineTopiaDao referenceDao = topiaDaoSupplier.getDao(TripSeine.class, fr.caldalio.observe.entities.seine.TripSeineTopiaDao.class);
            List<fr.caldalio.observe.entities.seine.TripSeine> results = referenceDao.forProperties("landingHarbour", entity).findAll();
            for (fr.caldalio.observe.entities.seine.TripSeine item : results) {
                if (entity.equals(item.getLandingHarbour())) {
                    item.setLandingHarbour(null);
                }
            }
        }
        // The parent delete runs last, after the references from both trip types have been cleared
        // by the four passes above.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates a harbour with only lastUpdateDate set, through the generic property/value
        // create call.
        return create(
                "lastUpdateDate",
                lastUpdateDate
        );
    }

    /**
     * Each forXIn and forXEquals pair starts a query with one criterion on the named property. It
     * returns a step to which more criteria can be added or which can be run.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryIn(Collection<Country> values) {
        return forIn("country", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryEquals(Country value) {
        return forEquals("country", value);
    }

    @Deprecated
    public E findByCountry(Country value) {
        // Returns one harbour with this country, or null when none matches; when several match,
        // this code does not fix which one comes back.
        return forCountryEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCountry(Country value) {
        // Returns every harbour with this country, as given by findAll on the same equality query.
        return forCountryEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLocodeIn(Collection<String> values) {
        return forIn("locode", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLocodeEquals(String value) {
        return forEquals("locode", value);
    }

    @Deprecated
    public E findByLocode(String value) {
        return forLocodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLocode(String value) {
        return forLocodeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNameIn(Collection<String> values) {
        return forIn("name", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNameEquals(String value) {
        return forEquals("name", value);
    }

    @Deprecated
    public E findByName(String value) {
        return forNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByName(String value) {
        return forNameEquals(value).findAll();
    }

    /**
     * Latitude and longitude are compared as Float values, so an equality query matches only the
     * exact stored number.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLatitudeIn(Collection<Float> values) {
        return forIn("latitude", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLatitudeEquals(Float value) {
        return forEquals("latitude", value);
    }

    @Deprecated
    public E findByLatitude(Float value) {
        return forLatitudeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLatitude(Float value) {
        return forLatitudeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLongitudeIn(Collection<Float> values) {
        return forIn("longitude", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLongitudeEquals(Float value) {
        return forEquals("longitude", value);
    }

    @Deprecated
    public E findByLongitude(Float value) {
        return forLongitudeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLongitude(Float value) {
        return forLongitudeEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Trip query results are gathered into one untyped list and cast to List<U> on return. A
        // type other than TripSeine or TripLongline matches no branch and yields an empty list.
        List<?> result = new LinkedList<>();
        if (type == TripSeine.class) {
            fr.caldalio.observe.entities.seine.TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, fr.caldalio.observe.entities.seine.TripSeineTopiaDao.class);
            // Seine trips are collected in two queries, first by departure harbour and then by
            // landing harbour, and appended in that order.
            result.addAll((List) dao.forDepartureHarbourEquals(entity).findAll());
        }
        if (type == TripSeine.class) {
            fr.caldalio.observe.entities.seine.TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, fr.caldalio.observe.entities.seine.TripSeineTopiaDao.class);
            result.addAll((List) dao.forLandingHarbourEquals(entity).findAll());
        }
        if (type == TripLongline.class) {
            fr.caldalio.observe.entities.longline.TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, fr.caldalio.observe.entities.longline.TripLonglineTopiaDao.class);
            // Longline trips follow the same departure-then-landing order as seine trips.
            result.addAll((List) dao.forDepartureHarbourEquals(entity).findAll());
        }
        if (type == TripLongline.class) {
            fr.caldalio.observe.entities.longline.TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, fr.caldalio.observe.entities.longline.TripLonglineTopiaDao.class);
            result.addAll((List) dao.forLandingHarbourEquals(entity).findAll());
        }
        return (List<U>)result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The capacity of 2 matches the two trip classes queried below. A class is put in the map
        // only when its list is non-empty, so a harbour with no usages gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list = findUsages(TripSeine.class, entity);
        if (!list.isEmpty()) {
            result.put(TripSeine.class, list);
        }
        list = findUsages(TripLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(TripLongline.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // Each collected entity is added first, then followed by the aggregate returned by the DAO
        // registered for its runtime class, giving a depth-first list.
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>)e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries are skipped; each other entity is followed by its own composite, taken
            // from the DAO for its runtime class.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>)e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
}
