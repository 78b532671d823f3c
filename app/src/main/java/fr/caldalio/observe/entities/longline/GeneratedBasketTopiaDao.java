/*
 * Data-access object for Basket entities. delete first finds CatchLongline and Tdr rows whose
 * basket property points at the entity, nulls that reference, and then lets the superclass delete
 * the basket. findUsages runs the same two queries, one per requested type, and findAllUsages
 * groups their non-empty results by class. The forXContains methods start queries on Basket's
 * collection properties.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link Basket}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedBasketTopiaDao<E extends Basket> extends AbstractObserveDataEntityTopiaDao<E> {

    /**
     * The unchecked cast reports Basket.class whatever E is.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Basket.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Basket;
    }

    /**
     * A transient basket throws IllegalArgumentException before any referencing row is changed.
     */
    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear basket of referencing CatchLongline
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            List<CatchLongline> items = dao.forProperties("basket", entity).findAll();
            for (CatchLongline item : items) {
                // The reference is cleared only when it equals the basket being deleted.
                if (entity.equals(item.getBasket())) {
                    item.setBasket(null);
                }
            }
        }
        {// clear basket of referencing Tdr
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            List<Tdr> items = dao.forProperties("basket", entity).findAll();
            for (Tdr item : items) {
                if (entity.equals(item.getBasket())) {
                    item.setBasket(null);
                }
            }
        }
        // Runs after both referrer types are detached, so the rows found above no longer point at
        // the deleted basket.
        super.delete(entity);
    }

    /**
     * create takes alternating property names and values, so each pair must stay in
     * name-then-value order.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Types are compared by identity, so a subclass or any other type gets an empty list. Both
     * queries match on the single basket property.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        if (type == CatchLongline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class).forProperties("basket", entity).findAll());
        }
        if (type == Tdr.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class).forProperties("basket", entity).findAll());
        }
        return result;
    }

    /**
     * Only types with at least one usage get an entry, so an unused basket yields an empty map.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<CatchLongline> catchLonglineUsages = findUsages(CatchLongline.class, entity);
        if (!catchLonglineUsages.isEmpty()) {
            result.put(CatchLongline.class, catchLonglineUsages);
        }
        List<Tdr> tdrUsages = findUsages(Tdr.class, entity);
        if (!tdrUsages.isEmpty()) {
            result.put(Tdr.class, tdrUsages);
        }
        return result;
    }

    /**
     * forContains matches baskets whose named collection property holds the value, rather than
     * testing equality.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineContains(Branchline value) {
        return forContains("branchline", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchLonglineContains(CatchLongline value) {
        return forContains("catchLongline", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTdrContains(Tdr value) {
        return forContains("tdr", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTdrRecordContains(TdrRecord value) {
        return forContains("tdrRecord", value);
    }
}
