/*
 * Data access for Vessel referential entities, built on AbstractI18nReferentialEntityTopiaDao. For
 * each stored property it offers an In and an Equals criterion builder, plus two deprecated
 * finders that run the Equals builder for one result or for a list. Seine and longline trips
 * reference vessels: delete clears the vessel link on both trip kinds before the parent delete,
 * and findUsages and findAllUsages list those trips. The size category DAO calls
 * forVesselSizeCategoryEquals to find the vessels that use a category.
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
 * To use as super() of every DAO for entity {@link Vessel}.
 *
 */
public abstract class GeneratedVesselTopiaDao<E extends Vessel> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: Vessel.class is returned for every E, subtypes included.
        return (Class<E>) Vessel.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Vessel;
    }

    @Override
    public void delete(E entity) {
        // A vessel that is not stored is refused with IllegalArgumentException before any trip is
        // read or changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // Longline trips are detached first: each trip whose vessel equals this one gets a null
        // vessel.
        TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
        List<TripLongline> list = dao.forProperties("vessel", entity).findAll();
        for (TripLongline item : list) {
            if (entity.equals(item.getVessel())) {
                item.setVessel(null);
            }
        }
        // Seine trips get the same treatment through their own DAO, so a vessel used by both trip
        // kinds is cleared from all of them.
        TripSeineTopiaDao seineDao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
        List<TripSeine> seineList = seineDao.forProperties("vessel", entity).findAll();
        for (TripSeine item : seineList) {
            if (entity.equals(item.getVessel())) {
                item.setVessel(null);
            }
        }
        // The parent delete runs only after both trip kinds are cleared, so no trip still refers
        // to the removed vessel.
        super.delete(entity);
    }

    /**
     * Creation des éléments obligatoire
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is set on the new vessel; every other property stays unset.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Size category criteria take VesselSizeCategory entities, not labels; forIn matches vessels
     * whose category is any of the given ones.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselSizeCategoryIn(Collection<VesselSizeCategory> values) {
        return forIn("vesselSizeCategory", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselSizeCategoryEquals(VesselSizeCategory value) {
        // The size category DAO calls this builder in findUsages to list the vessels that
        // reference a category.
        return forEquals("vesselSizeCategory", value);
    }

    @Deprecated
    public E findByVesselSizeCategory(VesselSizeCategory value) {
        // Returns one matching vessel, or null when no vessel has this size category;
        // findAllByVesselSizeCategory returns every match.
        return forVesselSizeCategoryEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByVesselSizeCategory(VesselSizeCategory value) {
        return forVesselSizeCategoryEquals(value).findAll();
    }

    /**
     * Vessel type follows the same pattern: In for a set of types, Equals for one, plus deprecated
     * single and list finders.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselTypeIn(Collection<VesselType> values) {
        return forIn("vesselType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselTypeEquals(VesselType value) {
        return forEquals("vesselType", value);
    }

    @Deprecated
    public E findByVesselType(VesselType value) {
        return forVesselTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByVesselType(VesselType value) {
        return forVesselTypeEquals(value).findAll();
    }

    /**
     * flagCountry takes Country entities, unlike fleetCountry further down, which is matched as an
     * Integer.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFlagCountryIn(Collection<Country> values) {
        return forIn("flagCountry", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFlagCountryEquals(Country value) {
        return forEquals("flagCountry", value);
    }

    @Deprecated
    public E findByFlagCountry(Country value) {
        return forFlagCountryEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFlagCountry(Country value) {
        return forFlagCountryEquals(value).findAll();
    }

    /**
     * keelCode is matched as an Integer value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forKeelCodeIn(Collection<Integer> values) {
        return forIn("keelCode", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forKeelCodeEquals(Integer value) {
        return forEquals("keelCode", value);
    }

    @Deprecated
    public E findByKeelCode(Integer value) {
        return forKeelCodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByKeelCode(Integer value) {
        return forKeelCodeEquals(value).findAll();
    }

    /**
     * fleetCountry criteria compare Integer values, not Country entities.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFleetCountryIn(Collection<Integer> values) {
        return forIn("fleetCountry", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFleetCountryEquals(Integer value) {
        return forEquals("fleetCountry", value);
    }

    @Deprecated
    public E findByFleetCountry(Integer value) {
        return forFleetCountryEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFleetCountry(Integer value) {
        return forFleetCountryEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forChangeDateIn(Collection<Date> values) {
        return forIn("changeDate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forChangeDateEquals(Date value) {
        return forEquals("changeDate", value);
    }

    @Deprecated
    public E findByChangeDate(Date value) {
        return forChangeDateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByChangeDate(Date value) {
        return forChangeDateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forYearServiceIn(Collection<Integer> values) {
        return forIn("yearService", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forYearServiceEquals(Integer value) {
        return forEquals("yearService", value);
    }

    @Deprecated
    public E findByYearService(Integer value) {
        return forYearServiceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByYearService(Integer value) {
        return forYearServiceEquals(value).findAll();
    }

    /**
     * forLengthEquals matches only an exactly equal Float. To accept several candidate lengths,
     * pass them together to forLengthIn.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthIn(Collection<Float> values) {
        return forIn("length", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthEquals(Float value) {
        return forEquals("length", value);
    }

    @Deprecated
    public E findByLength(Float value) {
        return forLengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLength(Float value) {
        return forLengthEquals(value).findAll();
    }

    /**
     * Capacity and searchMaximum below are Float properties with the same In and Equals builders
     * and exact-match equality.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCapacityIn(Collection<Float> values) {
        return forIn("capacity", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCapacityEquals(Float value) {
        return forEquals("capacity", value);
    }

    @Deprecated
    public E findByCapacity(Float value) {
        return forCapacityEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCapacity(Float value) {
        return forCapacityEquals(value).findAll();
    }

    /**
     * power is compared as an Integer.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPowerIn(Collection<Integer> values) {
        return forIn("power", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPowerEquals(Integer value) {
        return forEquals("power", value);
    }

    @Deprecated
    public E findByPower(Integer value) {
        return forPowerEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByPower(Integer value) {
        return forPowerEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSearchMaximumIn(Collection<Float> values) {
        return forIn("searchMaximum", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSearchMaximumEquals(Float value) {
        return forEquals("searchMaximum", value);
    }

    @Deprecated
    public E findBySearchMaximum(Float value) {
        return forSearchMaximumEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySearchMaximum(Float value) {
        return forSearchMaximumEquals(value).findAll();
    }

    /**
     * forCommentEquals compares whole text values, so part of a comment does not match.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentIn(Collection<String> values) {
        return forIn("comment", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCommentEquals(String value) {
        return forEquals("comment", value);
    }

    @Deprecated
    public E findByComment(String value) {
        return forCommentEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByComment(String value) {
        return forCommentEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // Two independent checks: a TripSeine or TripLongline token fills the list from that trip
        // kind's DAO, and any other type returns an empty list.
        if (type == TripSeine.class) {
            TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
            result.addAll((List<U>) dao.forVesselEquals(entity).findAll());
        }
        if (type == TripLongline.class) {
            TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
            result.addAll((List<U>) dao.forVesselEquals(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // A trip kind gets a key only when it has usages. A vessel used by neither gives an empty
        // map, and a vessel used only by seine trips gives a single TripSeine entry.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);

        List<? extends TopiaEntity> list = findUsages(TripSeine.class, entity);
        if (!list.isEmpty()) {
            result.put(TripSeine.class, list);
        }
        // list is reused for the second lookup; the first list is already held by the map.
        list = findUsages(TripLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(TripLongline.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities starts empty and nothing fills it, so the loop never runs and an empty list is
        // always returned.
        List<TopiaEntity> entities = new ArrayList<>();
        
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // With an empty source list this also always returns an empty list; the null check would
        // skip null entries.
        List<TopiaEntity> entities = new ArrayList<>();
        
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
