/*
 * Data access for Person referential entries. It adds queries on last and first name, the
 * observer, captain and data-entry-operator flags, and country. It also handles the seine and
 * longline trips that reference a person. delete and findUsages cover the same six trip
 * references: observer, captain and data entry operator, for each kind of trip. delete clears
 * those references on the trips before handing off to the parent delete. findUsages returns the
 * trips that hold them, and findAllUsages groups those lists by trip class. The trip DAOs are
 * obtained from topiaDaoSupplier.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.longline.TripLonglineTopiaDao;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.entities.seine.TripSeineTopiaDao;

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
 * Pour gérer {@link Person}.
 *
 */
public abstract class GeneratedPersonTopiaDao<E extends Person> extends AbstractObserveReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast; returns Person.class whatever subtype E is bound to.
        return (Class<E>) Person.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Person;
    }

    /**
     * Before deletion, this person is removed from the observer, captain and data entry operator
     * roles of longline and seine trips. The trips themselves are
     * kept.
     */
    @Override
    public void delete(E entity) {
        // Checked before any trip is loaded or changed, so a transient person leaves every trip
        // untouched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        TripLonglineTopiaDao observerDao;
        observerDao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
        // Here "observer" is the trip's association to a Person, not the Person's own boolean
        // observer flag queried by forObserverEquals further down; the same holds for "captain"
        // and "dataEntryOperator".
        List<TripLongline> tripLonglinesAsObserver = observerDao.forProperties("observer", entity).findAll();
        for (fr.caldalio.observe.entities.longline.TripLongline trip : tripLonglinesAsObserver) {
            // The equals check confirms that each loaded trip still holds this person before the
            // role is cleared; a trip holding a different person keeps it.
            if (entity.equals(trip.getObserver())) {
                trip.setObserver(null);
            }
        }
        TripLonglineTopiaDao captainDao;
        // Each role has its own query, so a trip where the person is both observer and captain is
        // found by both queries and has both roles cleared.
        captainDao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
        List<TripLongline> tripLonglinesAsCaptain = captainDao.forProperties("captain", entity).findAll();
        for (fr.caldalio.observe.entities.longline.TripLongline trip : tripLonglinesAsCaptain) {
            if (entity.equals(trip.getCaptain())) {
                trip.setCaptain(null);
            }
        }
        TripLonglineTopiaDao dataEntryOperatorDao;
        dataEntryOperatorDao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
        List<TripLongline> tripLonglinesAsDataEntryOperator = dataEntryOperatorDao.forProperties("dataEntryOperator", entity).findAll();
        for (fr.caldalio.observe.entities.longline.TripLongline trip : tripLonglinesAsDataEntryOperator) {
            if (entity.equals(trip.getDataEntryOperator())) {
                trip.setDataEntryOperator(null);
            }
        }
        TripSeineTopiaDao tripSeineDao;
        // For seine trips, one DAO instance serves all three role queries that follow.
        tripSeineDao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
        List<TripSeine> tripSeinesAsObserver = tripSeineDao.forProperties("observer", entity).findAll();
        for (fr.caldalio.observe.entities.seine.TripSeine trip : tripSeinesAsObserver) {
            if (entity.equals(trip.getObserver())) {
                trip.setObserver(null);
            }
        }
        List<TripSeine> tripSeinesAsCaptain = tripSeineDao.forProperties("captain", entity).findAll();
        for (fr.caldalio.observe.entities.seine.TripSeine trip : tripSeinesAsCaptain) {
            if (entity.equals(trip.getCaptain())) {
                trip.setCaptain(null);
            }
        }
        List<TripSeine> tripSeinesAsDataEntryOperator = tripSeineDao.forProperties("dataEntryOperator", entity).findAll();
        for (fr.caldalio.observe.entities.seine.TripSeine trip : tripSeinesAsDataEntryOperator) {
            if (entity.equals(trip.getDataEntryOperator())) {
                trip.setDataEntryOperator(null);
            }
        }
        // Runs only after all six roles have been cleared, so none of the matched trips still
        // references the person when it is removed.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is passed to create; names, flags and country are left to the
        // caller.
        return create(
                "lastUpdateDate", lastUpdateDate
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLastNameIn(Collection<String> lastNames) {
        return forIn(
                "lastName", lastNames
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLastNameEquals(String lastName) {
        return forEquals(
                "lastName", lastName
        );
    }

    @Deprecated
    public E findByLastName(String lastName) {
        return forLastNameEquals(lastName).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLastName(String lastName) {
        return forLastNameEquals(lastName).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFirstNameIn(Collection<String> firstNames) {
        return forIn(
                "firstName", firstNames
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFirstNameEquals(String firstName) {
        return forEquals(
                "firstName", firstName
        );
    }

    @Deprecated
    public E findByFirstName(String firstName) {
        return forFirstNameEquals(firstName).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFirstName(String firstName) {
        return forFirstNameEquals(firstName).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObserverIn(Collection<Boolean> observers) {
        return forIn(
                "observer", observers
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObserverEquals(boolean observer) {
        return forEquals(
                "observer", observer
        );
    }

    @Deprecated
    public E findByObserver(boolean observer) {
        return forObserverEquals(observer).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObserver(boolean observer) {
        return forObserverEquals(observer).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCaptainIn(Collection<Boolean> captains) {
        return forIn(
                "captain", captains
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCaptainEquals(boolean captain) {
        return forEquals(
                "captain", captain
        );
    }

    @Deprecated
    public E findByCaptain(boolean captain) {
        return forCaptainEquals(captain).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCaptain(boolean captain) {
        return forCaptainEquals(captain).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEntryOperatorIn(Collection<Boolean> dataEntryOperators) {
        return forIn(
                "dataEntryOperator", dataEntryOperators
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEntryOperatorEquals(boolean dataEntryOperator) {
        return forEquals(
                "dataEntryOperator", dataEntryOperator
        );
    }

    @Deprecated
    public E findByDataEntryOperator(boolean dataEntryOperator) {
        return forDataEntryOperatorEquals(dataEntryOperator).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDataEntryOperator(boolean dataEntryOperator) {
        return forDataEntryOperatorEquals(dataEntryOperator).findAll();
    }

    /**
     * Matches persons whose country association is one of the given Country entities.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryIn(Collection<Country> countries) {
        return forIn(
                "country", countries
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryEquals(Country country) {
        return forEquals(
                "country", country
        );
    }

    @Deprecated
    public E findByCountry(Country country) {
        return forCountryEquals(country).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCountry(Country country) {
        return forCountryEquals(country).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // A raw list lets trips of either kind be appended before the final unchecked cast to
        // List<U>. The cast holds because each branch runs only when type is exactly the trip
        // class it queries.
        List<?> result = new LinkedList<>();
        // The role queries are appended one after another with no deduplication. For example, a
        // seine trip with this person as observer and captain, plus another seine trip with them
        // as data entry operator, gives three entries. A type other than TripSeine or TripLongline
        // yields an empty list.
        if (type == TripSeine.class) {
            TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
            // The trip DAO's forObserverEquals takes the Person entity, unlike this class's
            // boolean forObserverEquals.
            result.addAll((List) dao.forObserverEquals(entity).findAll());
        }
        if (type == TripSeine.class) {
            TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
            result.addAll((List) dao.forCaptainEquals(entity).findAll());
        }
        if (type == TripSeine.class) {
            TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
            result.addAll((List) dao.forDataEntryOperatorEquals(entity).findAll());
        }
        if (type == TripLongline.class) {
            TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
            result.addAll((List) dao.forObserverEquals(entity).findAll());
        }
        if (type == TripLongline.class) {
            TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
            result.addAll((List) dao.forCaptainEquals(entity).findAll());
        }
        if (type == TripLongline.class) {
            TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
            result.addAll((List) dao.forDataEntryOperatorEquals(entity).findAll());
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Initial capacity 2 matches the two trip classes that can become keys.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list = findUsages(TripSeine.class, entity);
        // Only a trip class with at least one usage gets a key, so an unused person yields an
        // empty map rather than keys mapped to empty lists.
        if (!list.isEmpty()) {
            result.put(TripSeine.class, list);
        }
        // The list variable is reused; the seine list has already been stored in the map if it was
        // non-empty.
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
        // The list walked is created empty just above, so nothing is added and the result is
        // always empty. For each listed child, the loop would add the child and then that child's
        // aggregate through its own DAO.
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null children are skipped before being added or recursed into; getAggregate has no
            // such check.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
