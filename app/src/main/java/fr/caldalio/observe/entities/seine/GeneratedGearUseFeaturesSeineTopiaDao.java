/*
 * Gives typed database access to GearUseFeaturesSeine entities. Gear, number and usedInTrip get
 * membership and equality queries. The measurement collection gets a containment query. Each
 * returns a step that can take more criteria or run the query, and the finders run it at once.
 * findAllUsages relies on findUsages to list the TripSeine rows that reference a gear-use record.
 * getComposite recursively gathers owned measurements through each one's DAO from
 * topiaDaoSupplier.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Gear;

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

public abstract class GeneratedGearUseFeaturesSeineTopiaDao<E extends GearUseFeaturesSeine> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: for any E the returned class is GearUseFeaturesSeine itself.
        return (Class<E>) GearUseFeaturesSeine.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.GearUseFeaturesSeine;
    }

    @Override
    public void delete(E entity) {
        // Deleting a never-stored entity fails with IllegalArgumentException before super.delete
        // runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // The new entity gets only lastUpdateDate, set by property name through create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    //------------------------------------------------------------------------//
    //-- number
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberIn(Collection<Integer> values) {
        // Matches entities whose number is one of the given values.
        return forIn("number", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberEquals(Integer value) {
        return forEquals("number", value);
    }

    @Deprecated
    public E findByNumber(Integer value) {
        // Returns one match or null. If several share a number, which one comes back is not fixed.
        return forNumberEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByNumber(Integer value) {
        return forNumberEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- usedInTrip
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUsedInTripIn(Collection<Boolean> values) {
        return forIn("usedInTrip", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUsedInTripEquals(Boolean value) {
        // usedInTrip takes the boxed Boolean, so the query is built from whatever value is passed,
        // with no default.
        return forEquals("usedInTrip", value);
    }

    @Deprecated
    public E findByUsedInTrip(Boolean value) {
        return forUsedInTripEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByUsedInTrip(Boolean value) {
        return forUsedInTripEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- gear
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearIn(Collection<Gear> values) {
        return forIn("gear", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearEquals(Gear value) {
        // gear is a single reference, so it is matched by equality instead of containment.
        return forEquals("gear", value);
    }

    @Deprecated
    public E findByGear(Gear value) {
        return forGearEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByGear(Gear value) {
        return forGearEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- gearUseFeaturesMeasurement
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearUseFeaturesMeasurementContains(GearUseFeaturesMeasurementSeine value) {
        // gearUseFeaturesMeasurement is a collection, so this matches entities whose collection
        // holds value.
        return forContains("gearUseFeaturesMeasurement", value);
    }

    @Deprecated
    public E findContainsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeine value) {
        return forGearUseFeaturesMeasurementContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementSeine value) {
        return forGearUseFeaturesMeasurementContains(value).findAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Any type other than TripSeine leaves this list empty, and an empty list is returned.
        List<?> result = new LinkedList<>();
        if (type == TripSeine.class) {
            TripSeineTopiaDao dao = topiaDaoSupplier.getDao(TripSeine.class, TripSeineTopiaDao.class);
            // Trips are found by testing whether their gearUseFeaturesSeine collection holds
            // entity. The unchecked cast holds because U is TripSeine on this path.
            result.addAll((List) dao.forGearUseFeaturesSeineContains(entity).findAll());
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list = findUsages(TripSeine.class, entity);
        // No key is added when no trip uses the entity, so an unused record gives an empty map.
        if (!list.isEmpty()) {
            result.put(TripSeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // No aggregate association is listed, so the loop never runs and an empty list is always
        // returned.
        List<TopiaEntity> entities = new ArrayList<>(/*none*/);
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            @SuppressWarnings("unchecked") TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // The only owned children are measurements. A null collection is skipped.
        List<TopiaEntity> entities = new ArrayList<>(/*none*/);
        if (entity.getGearUseFeaturesMeasurement() != null) {
            entities.addAll(entity.getGearUseFeaturesMeasurement());
        }

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null measurements are skipped. Each one is followed by its own composites,
            // depth-first, so two measurements m1 and m2 with no children give [m1, m2].
            if (e != null) {
            result.add(e);
            @SuppressWarnings("unchecked") TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
} // GeneratedGearUseFeaturesSeineTopiaDao
