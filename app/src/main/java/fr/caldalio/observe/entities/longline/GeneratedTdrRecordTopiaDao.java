package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;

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
 * DAO for TdrRecord entities. It offers queries on timeStamp, temperature and depth, and finds the
 * Basket and Tdr rows whose collections hold a given record.
 */
public abstract class GeneratedTdrRecordTopiaDao<E extends TdrRecord> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The raw cast lets the generic signature return TdrRecord.class whatever E is, so the
        // entity class reported is always TdrRecord itself.
        return (Class) TdrRecord.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TdrRecord;
    }

    @Override
    public void delete(E entity) {

        // A transient record is refused with IllegalArgumentException. No references to it are
        // cleared here; the base delete runs directly.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        super.delete(entity);
    }

    /**
     * To create a {@code TdrRecord} with some properties using your
     * topia context.
     *
     * @param lastUpdateDate lastUpdateDate property
     * @return a new instance of {@code TdrRecord}
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only property set. Names and values alternate, so keep the pair in
        // name-then-value order.
        return create("lastUpdateDate" , lastUpdateDate);
    }

    /**
     * To use a query builder on the {@code TdrRecord}.
     *
     * @param values timeStamp property criteria
     * @return query builder initialized via {@code timeStamp} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimeStampIn(Collection<Date> values) {
        return forIn("timeStamp" , values);
    }

    /**
     * To use a query builder on the {@code TdrRecord}.
     *
     * @param value timeStamp property criterion
     * @return query builder initialized via {@code timeStamp} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimeStampEquals(Date value) {
        // Matching is by equality on the whole Date value, so two instants that differ at all do
        // not match.
        return forEquals("timeStamp" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedTdrRecordTopiaDao#forTimeStampEquals} which uses the query builder API.
     * @param value timeStamp property criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findByTimeStamp(Date value) {
         return forTimeStampEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedTdrRecordTopiaDao#forTimeStampEquals} which uses the query builder API.
     * @param value timeStamp property criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllByTimeStamp(Date value) {
         return forTimeStampEquals(value).findAll();
    }

    /**
     * To use a query builder on the {@code TdrRecord}.
     *
     * @param values temperature property criteria
     * @return query builder initialized via {@code temperature} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTemperatureIn(Collection<Float> values) {
        return forIn("temperature" , values);
    }

    /**
     * To use a query builder on the {@code TdrRecord}.
     *
     * @param value temperature property criterion
     * @return query builder initialized via {@code temperature} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTemperatureEquals(Float value) {
        // Matching is by equality on a Float, so the value must equal the stored one exactly. A
        // nearby value such as 12.299999f does not match 12.3f.
        return forEquals("temperature" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedTdrRecordTopiaDao#forTemperatureEquals} which uses the query builder API.
     * @param value temperature property criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findByTemperature(Float value) {
         return forTemperatureEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedTdrRecordTopiaDao#forTemperatureEquals} which uses the query builder API.
     * @param value temperature property criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllByTemperature(Float value) {
         return forTemperatureEquals(value).findAll();
    }

    /**
     * To use a query builder on the {@code TdrRecord}.
     *
     * @param values depth property criteria
     * @return query builder initialized via {@code depth} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepthIn(Collection<Float> values) {
        return forIn("depth" , values);
    }

    /**
     * To use a query builder on the {@code TdrRecord}.
     *
     * @param value depth property criterion
     * @return query builder initialized via {@code depth} property
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepthEquals(Float value) {
        // Like temperature, depth is matched by exact Float equality, not by a range.
        return forEquals("depth" , value);
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedTdrRecordTopiaDao#forDepthEquals} which uses the query builder API.
     * @param value depth property criterion
     * @return a matching entity, or null
     */
    @Deprecated
    public E findByDepth(Float value) {
         return forDepthEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link fr.caldalio.observe.entities.longline.GeneratedTdrRecordTopiaDao#forDepthEquals} which uses the query builder API.
     * @param value depth property criterion
     * @return all matching entities
     */
    @Deprecated
    public List<E> findAllByDepth(Float value) {
         return forDepthEquals(value).findAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Types are compared by identity, and any other type yields an empty list. Basket and Tdr
        // both keep records in collections, hence forTdrRecordContains for each.
        List<U> result = new LinkedList<>();
        if (type == Basket.class) {
            BasketTopiaDao dao = topiaDaoSupplier.getDao(Basket.class, BasketTopiaDao.class);
            result.addAll((List<U>) dao.forTdrRecordContains(entity).findAll());
        }
        if (type == Tdr.class) {
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            result.addAll((List<U>) dao.forTdrRecordContains(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Only types with at least one usage get an entry, so an unreferenced record yields an
        // empty map. The capacity of 2 matches the two types checked.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);

        List<? extends TopiaEntity> list;
        list = findUsages(Basket.class, entity);
        if (!list.isEmpty()) {
            result.put(Basket.class, list);
        }
        list = findUsages(Tdr.class, entity);
        if (!list.isEmpty()) {
            result.put(Tdr.class, list);
        }
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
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
	@SuppressWarnings({"unchecked"})
	public List<TopiaEntity> getComposite(E entity) throws TopiaException {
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
