/*
 * Data access for VesselSizeCategory referential entities, built on
 * AbstractObserveReferentialEntityTopiaDao. The query helpers build criteria on the capacityLabel
 * and gaugeLabel properties and return a builder step that can take more criteria or run the
 * query. Deletion and usage lookup both reach Vessel through the VesselTopiaDao got from
 * topiaDaoSupplier, matching on the vessel's vesselSizeCategory property. findAllUsages is built
 * on findUsages, and delete detaches referencing vessels before the parent delete runs.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;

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
 * To use as super() of every DAO for entity {@link VesselSizeCategory}.
 *
 */
public abstract class GeneratedVesselSizeCategoryTopiaDao<E extends VesselSizeCategory> extends AbstractObserveReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: the same VesselSizeCategory class token is returned for every E,
        // subtypes included.
        return (Class<E>) VesselSizeCategory.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.VesselSizeCategory;
    }

    @Override
    public void delete(E entity) {
        // Only a stored entity can be deleted; a transient one raises IllegalArgumentException
        // before any vessel is touched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        VesselTopiaDao dao = topiaDaoSupplier.getDao(Vessel.class, VesselTopiaDao.class);
        // Each vessel pointing at this category loses the link before the category itself is
        // removed, so no vessel is left referencing a deleted row. The equals check tests each
        // item again before clearing it.
        List<Vessel> list = dao.forProperties("vesselSizeCategory", entity).findAll();
        for (Vessel item : list) {
            if (entity.equals(item.getVesselSizeCategory())) {
                item.setVesselSizeCategory(null);
            }
        }
        // The parent delete runs last, after the vessel references have been set to null.
        super.delete(entity);
    }

    /**
     * Creation des éléments obligatoire
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only property set here; the others keep their defaults until
        // assigned.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * forIn matches any value in the collection, and forEquals below matches a single value. Both
     * return a step that can add criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCapacityLabelIn(Collection<String> values) {
        return forIn("capacityLabel", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCapacityLabelEquals(String value) {
        return forEquals("capacityLabel", value);
    }

    @Deprecated
    public E findByCapacityLabel(String value) {
        // Runs the equals criterion and returns one matching category, or null when no category
        // has this capacity label.
        return forCapacityLabelEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCapacityLabel(String value) {
        return forCapacityLabelEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGaugeLabelIn(Collection<String> values) {
        return forIn("gaugeLabel", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGaugeLabelEquals(String value) {
        return forEquals("gaugeLabel", value);
    }

    @Deprecated
    public E findByGaugeLabel(String value) {
        return forGaugeLabelEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByGaugeLabel(String value) {
        return forGaugeLabelEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // Identity test on the class token: any type other than Vessel.class, including a subclass
        // token, yields an empty list.
        if (type == Vessel.class) {
            VesselTopiaDao dao = topiaDaoSupplier.getDao(Vessel.class, VesselTopiaDao.class);
            // Uses the same vesselSizeCategory property that delete clears, through the Vessel
            // DAO's forEquals.
            result.addAll((List<U>) dao.forVesselSizeCategoryEquals(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);

        // Vessel is the only type probed. A key is added only when usages exist, so an unused
        // category gives an empty map.
        List<? extends TopiaEntity> list = findUsages(Vessel.class, entity);
        if (!list.isEmpty()) {
            result.put(Vessel.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities starts empty and nothing is added to it, so the loop never runs and the result
        // is always an empty list.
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
        // As in getAggregate, the source list is empty, so this returns an empty list; the null
        // check would skip null entries.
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
