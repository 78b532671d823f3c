/*
 * Data-access base for HooksComposition entities that ties the generic persistence DAO to that
 * class and to its entry in ObserveEntityEnum. It refuses to delete unsaved entities and offers
 * query builders filtering on proportion, hook offset, hook type and hook size. Each for* method
 * returns a builder step to which the caller adds more criteria or runs the query; the deprecated
 * find* methods run that step directly. findAllUsages relies on findUsages, which asks the
 * SetLongline DAO from topiaDaoSupplier for sets referencing the composition.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;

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

public abstract class GeneratedHooksCompositionTopiaDao<E extends HooksComposition> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked; since E always extends HooksComposition, the base class literal
        // is returned even when a subtype DAO is in use.
        return (Class<E>)HooksComposition.class;
    }
    
    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.HooksComposition;
    }

    @Override
    public void delete(final E entity) {
        // An entity created in memory but never saved fails here with IllegalArgumentException
        // instead of reaching the persistence layer's delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        super.delete(entity);
    }

    // createBy for notNull attributes

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only the last update date is supplied, as the single attribute this DAO requires to be
        // not null when creating.
        return create(HooksComposition.PROPERTY_LAST_UPDATE_DATE, lastUpdateDate);
    }

    // Filtered query by properties

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionIn(Collection<Integer> values) {
        // Matches entities whose proportion equals any member of values; the returned step lets
        // further criteria be chained before running.
        return forIn(HooksComposition.PROPERTY_PROPORTION, values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionEquals(Integer value) {
        return forEquals(HooksComposition.PROPERTY_PROPORTION, value);
    }
    
    @Deprecated
    public E findByProportion(Integer value) {
        // findAnyOrNull yields null when nothing matches, and a single arbitrary entity when
        // several share the proportion.
        return forProportionEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByProportion(Integer value) {
        return forProportionEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookOffsetIn(Collection<Integer> values) {
        return forIn(HooksComposition.PROPERTY_HOOK_OFFSET, values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookOffsetEquals(Integer value) {
        return forEquals(HooksComposition.PROPERTY_HOOK_OFFSET, value);
    }
    
    @Deprecated
    public E findByHookOffset(Integer value) {
        return forHookOffsetEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByHookOffset(Integer value) {
        return forHookOffsetEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookTypeIn(Collection<HookType> values) {
        return forIn(HooksComposition.PROPERTY_HOOK_TYPE, values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookTypeEquals(HookType value) {
        return forEquals(HooksComposition.PROPERTY_HOOK_TYPE, value);
    }
    
    @Deprecated
    public E findByHookType(HookType value) {
        return forHookTypeEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByHookType(HookType value) {
        return forHookTypeEquals(value).findAll();
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookSizeIn(Collection<HookSize> values) {
        return forIn(HooksComposition.PROPERTY_HOOK_SIZE, values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookSizeEquals(HookSize value) {
        return forEquals(HooksComposition.PROPERTY_HOOK_SIZE, value);
    }
    
    @Deprecated
    public E findByHookSize(HookSize value) {
        return forHookSizeEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByHookSize(HookSize value) {
        return forHookSizeEquals(value).findAll();
    }
    // findUsages

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<>();
    
        // The class is compared by identity, so only SetLongline itself is searched; any other
        // type, including a subclass, returns an empty list.
        if (type == fr.caldalio.observe.entities.longline.SetLongline.class) {
            fr.caldalio.observe.entities.longline.SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(
                fr.caldalio.observe.entities.longline.SetLongline.class,
                fr.caldalio.observe.entities.longline.SetLonglineTopiaDao.class);
            // forHooksCompositionContains matches sets whose hooks composition collection includes
            // this entity; the raw list lets the results join the wildcard result list.
            List usages = dao.forHooksCompositionContains(entity).findAll();
            result.addAll(usages);
        }
        
        return (List<U>)result;
    }
    
    
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 fits the single usage type that can ever be recorded.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
    
        List<? extends TopiaEntity> list = findUsages(SetLongline.class, entity);
        // Empty lists are left out, so a composition used by no set gives an empty map rather than
        // a key mapped to nothing.
        if (!list.isEmpty()) {
            result.put(SetLongline.class, list);
        }
    
        return result;
    }   

    // aggregate
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // No child entities are added to this list, so the loop below does not run and the result
        // stays empty.
        List<TopiaEntity> children = new ArrayList<TopiaEntity>();

        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : children) {
            // child is aggregate
            result.add(e);

            // nested children
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            // Each child's own DAO is looked up by its runtime class, and its aggregate is
            // appended after the child itself, flattening the tree depth-first.
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    // composite
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // As with the aggregate, no children are collected here, so the composite list returned is
        // empty.
        List<TopiaEntity> children = new ArrayList<TopiaEntity>();
        
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : children) {
            // Null children are skipped before the DAO lookup, which would otherwise call getClass
            // on null.
            if (e != null) {
                // child is composition
                result.add(e);
    
                // nested children
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
    
}
