/*
 * Gives data access for ActivityLongline entities on top of the commentable-entity base DAO: it
 * fixes the entity class and enum, guards deletion, and builds property queries whose string names
 * must match the mapped properties. Each property gets an In and an Equals builder, or a Contains
 * builder for collection properties, plus deprecated find shortcuts that run them. findAllUsages
 * relies on findUsages to find the trips that reference an activity. getComposite walks the set,
 * encounters and sensors recursively, through the DAO returned for each child's runtime class.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;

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
 * Le dao pour l'entité {@link ActivityLongline}.
 */
public abstract class GeneratedActivityLonglineTopiaDao<E extends ActivityLongline> extends AbstractCommentableEntityTopiaDao<E> {

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<E> getEntityClass() {
        // Always returns ActivityLongline.class whatever E is, through an unchecked cast.
        return (Class<E>)ActivityLongline.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ActivityLongline ;
    }

        @Override
    public void delete(E entity) {
        // An entity that was never saved fails fast with IllegalArgumentException here instead of
        // reaching the base delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        super.delete(entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is passed to create as a name/value pair, so the string must match the
        // entity's mapped property name.
        return create(
                "lastUpdateDate", lastUpdateDate);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimeStampIn(Collection<Date> values) {
        // Starts a query on the timeStamp property, matching any of the given values. The name
        // strings in this builder and the ones below must match the mapped properties, or the
        // query cannot resolve them.
        return forIn("timeStamp", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimeStampEquals(Date value) {
        return forEquals("timeStamp", value);
    }

    @Deprecated
    public E findByTimeStamp(Date value) {
        // findAnyOrNull yields one matching entity, or null when none matches; the findAll
        // variants return every match instead.
        return forTimeStampEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByTimeStamp(Date value) {
        return forTimeStampEquals(value).findAll();
    }
    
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
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaSurfaceTemperatureIn(Collection<Float> values) {
        return forIn("seaSurfaceTemperature", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSeaSurfaceTemperatureEquals(Float value) {
        return forEquals("seaSurfaceTemperature", value);
    }

    @Deprecated
    public E findBySeaSurfaceTemperature(Float value) {
        return forSeaSurfaceTemperatureEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySeaSurfaceTemperature(Float value) {
        return forSeaSurfaceTemperatureEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetLonglineIn(Collection<SetLongline> values) {
        return forIn("setLongline", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetLonglineEquals(SetLongline value) {
        return forEquals("setLongline", value);
    }

    @Deprecated
    public E findBySetLongline(SetLongline value) {
        return forSetLonglineEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllBySetLongline(SetLongline value) {
        return forSetLonglineEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEncounterContains(Encounter item) {
        // encounter is a collection property, so this builder uses forContains to match activities
        // whose encounter collection holds the item, rather than forEquals.
        return forContains("encounter", item);
    }

    @Deprecated
    public E findContainsEncounter(Encounter item) {
        return forEncounterContains(item).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllContainsEncounter(Encounter item) {
        return forEncounterContains(item).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselActivityLonglineIn(Collection<VesselActivityLongline> values) {
        return forIn("vesselActivityLongline", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forVesselActivityLonglineEquals(VesselActivityLongline value) {
        return forEquals("vesselActivityLongline", value);
    }

    @Deprecated
    public E findByVesselActivityLongline(VesselActivityLongline value) {
        return forVesselActivityLonglineEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByVesselActivityLongline(VesselActivityLongline value) {
        return forVesselActivityLonglineEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorUsedContains(SensorUsed item) {
        return forContains("sensorUsed", item);
    }

    @Deprecated
    public E findContainsSensorUsed(SensorUsed item) {
        return forSensorUsedContains(item).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllContainsSensorUsed(SensorUsed item) {
        return forSensorUsedContains(item).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFpaZoneIn(Collection<FpaZone> values) {
        return forIn("fpaZone", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFpaZoneEquals(FpaZone value) {
        return forEquals("fpaZone", value);
    }

    @Deprecated
    public E findByFpaZone(FpaZone value) {
        return forFpaZoneEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByFpaZone(FpaZone value) {
        return forFpaZoneEquals(value).findAll();
    }
    
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<>();
        // Only TripLongline is handled, and any other type returns an empty list. The trip DAO
        // looks for trips whose activityLongline collection contains this entity.
        if (TripLongline.class.equals(type)) {
            TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
            List entities = dao.forActivityLonglineContains(entity).findAll();
            result.addAll(entities);
        }
        // Unchecked cast: the list holds TripLongline results only when type is TripLongline, and
        // is empty otherwise.
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 matches the single referencing type checked below.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(TripLongline.class, entity);
        // The TripLongline key is put only when usages exist, so an entity with no references
        // yields an empty map.
        if (!list.isEmpty()) {
            result.put(TripLongline.class, list);
        }

        return result;
    }
@Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities starts empty and nothing is added to it, so the loop body never runs and the
        // result is an empty list.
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
        List<TopiaEntity> entities = new ArrayList<>();
        // setLongline is added even when it is null, and the loop below skips null entries; null
        // encounter or sensorUsed collections are guarded here instead.
        entities.add(entity.getSetLongline());
        if (entity.getEncounter() != null) {
            entities.addAll(entity.getEncounter());
        }
        if (entity.getSensorUsed() != null) {
            entities.addAll(entity.getSensorUsed());
        }
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            if (e == null) {
                continue;
            }
            // Each child comes before its own composite, fetched from the DAO for its runtime
            // class, which gives a depth-first list. With set S and encounters E1 and E2, the
            // order is S, then S's composite, then E1, then E1's composite, then E2 and its
            // composite.
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getComposite(e));
        }
        return result;
    }
}
