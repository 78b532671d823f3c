/*
 * Provides the data-access layer for SensorUsed entities: an abstract DAO, typed on any SensorUsed
 * subtype, that names its entity class and enum constant, guards deletion and builds query steps
 * by property name. Each property has an In and an Equals filter, and the deprecated find helpers
 * run the Equals filter to get either one match or null, or every match. Usage lookup reaches
 * ActivityLongline through the shared topiaDaoSupplier, and findAllUsages builds its map from
 * findUsages.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
import fr.caldalio.observe.entities.referentiel.longline.SensorType;

import java.sql.Blob;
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
 * E lets subclasses narrow the entity type, while every filter below selects by a property name
 * given as a string.
 */
public abstract class GeneratedSensorUsedTopiaDao<E extends SensorUsed> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: SensorUsed.class is returned for every E, so a subclass typed on
        // a narrower E still reports the base class.
        return (Class<E>) SensorUsed.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SensorUsed;
    }

    @Override
    public void delete(E entity) {
        // Rejects an entity whose isPersisted is false before handing off to the parent delete, so
        // such an entity raises IllegalArgumentException instead of reaching the persistence
        // layer.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only value set at creation, passed to create as a property-name
        // and value pair.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Matches entities whose data blob is any member of the given collection; the returned step
     * can take further criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataIn(Collection<Blob> data) {
        return forIn("data", data);
    }

    /**
     * Compares the data property with the given Blob through the same query builder as the In
     * variant.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEquals(Blob data) {
        return forEquals("data", data);
    }

    @Deprecated
    public E findByData(Blob data) {
        // findAnyOrNull yields a single matching entity, or null when none match; findAllByData
        // below returns every match instead.
        return forDataEquals(data).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByData(Blob data) {
        return forDataEquals(data).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataFilenameIn(Collection<String> dataFilenames) {
        return forIn("dataFilename", dataFilenames);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataFilenameEquals(String dataFilename) {
        return forEquals("dataFilename", dataFilename);
    }

    @Deprecated
    public E findByDataFilename(String dataFilename) {
        return forDataFilenameEquals(dataFilename).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDataFilename(String dataFilename) {
        return forDataFilenameEquals(dataFilename).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataLocationIn(Collection<String> dataLocations) {
        return forIn("dataLocation", dataLocations);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataLocationEquals(String dataLocation) {
        return forEquals("dataLocation", dataLocation);
    }

    @Deprecated
    public E findByDataLocation(String dataLocation) {
        return forDataLocationEquals(dataLocation).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDataLocation(String dataLocation) {
        return forDataLocationEquals(dataLocation).findAll();
    }

    /**
     * The same In, Equals, find and findAll pattern repeats for each property; only the property
     * name string and the parameter type change.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorSerialNoIn(Collection<String> sensorSerialNos) {
        return forIn("sensorSerialNo", sensorSerialNos);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorSerialNoEquals(String sensorSerialNo) {
        return forEquals("sensorSerialNo", sensorSerialNo);
    }

    @Deprecated
    public E findBySensorSerialNo(String sensorSerialNo) {
        return forSensorSerialNoEquals(sensorSerialNo).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySensorSerialNo(String sensorSerialNo) {
        return forSensorSerialNoEquals(sensorSerialNo).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorTypeIn(Collection<SensorType> sensorTypes) {
        return forIn("sensorType", sensorTypes);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorTypeEquals(SensorType sensorType) {
        return forEquals("sensorType", sensorType);
    }

    @Deprecated
    public E findBySensorType(SensorType sensorType) {
        return forSensorTypeEquals(sensorType).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySensorType(SensorType sensorType) {
        return forSensorTypeEquals(sensorType).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorDataFormatIn(Collection<SensorDataFormat> sensorDataFormats) {
        return forIn("sensorDataFormat", sensorDataFormats);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorDataFormatEquals(SensorDataFormat sensorDataFormat) {
        return forEquals("sensorDataFormat", sensorDataFormat);
    }

    @Deprecated
    public E findBySensorDataFormat(SensorDataFormat sensorDataFormat) {
        return forSensorDataFormatEquals(sensorDataFormat).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySensorDataFormat(SensorDataFormat sensorDataFormat) {
        return forSensorDataFormatEquals(sensorDataFormat).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorBrandIn(Collection<SensorBrand> sensorBrands) {
        return forIn("sensorBrand", sensorBrands);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorBrandEquals(SensorBrand sensorBrand) {
        return forEquals("sensorBrand", sensorBrand);
    }

    @Deprecated
    public E findBySensorBrand(SensorBrand sensorBrand) {
        return forSensorBrandEquals(sensorBrand).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySensorBrand(SensorBrand sensorBrand) {
        return forSensorBrandEquals(sensorBrand).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // The list starts empty and is filled only for ActivityLongline, so any other requested
        // type yields an empty list.
        List<?> result = new LinkedList<U>();
        if (type == ActivityLongline.class) {
            // The ActivityLongline DAO comes from the shared topiaDaoSupplier and is asked for
            // activities whose sensorUsed collection contains this entity.
            ActivityLonglineTopiaDao dao = topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
            // The raw List cast lets the activity results join the wildcard list; the later cast
            // to List<U> holds here because U is ActivityLongline in this branch.
            result.addAll((List) dao.forSensorUsedContains(entity).findAll());
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 because only one usage type, ActivityLongline, is checked.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list = findUsages(ActivityLongline.class, entity);
        // Types with no usages are left out, so an entity used by zero activities gives an empty
        // map rather than one holding ActivityLongline mapped to an empty list.
        if (!list.isEmpty()) {
            result.put(ActivityLongline.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities starts empty and nothing is added before the loop, so the loop body never runs
        // and the returned aggregate is empty; the loop would add each child and then that child's
        // own aggregate from its own DAO.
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
        // Same walk as getAggregate but skipping null children; with the empty starting list the
        // composite returned is empty as well.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
