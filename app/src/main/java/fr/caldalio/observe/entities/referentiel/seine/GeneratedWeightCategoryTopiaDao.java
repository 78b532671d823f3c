/*
 * Manages WeightCategory reference records. It reports the entity class and enum constant, and it
 * creates records stamped with a last-update date. It also finds or detaches the TargetCatch
 * records whose weightCategory refers to a given entity. delete rejects an unpersisted entity,
 * sets weightCategory to null on each matching catch, and then calls the superclass delete. It
 * also offers a query step that selects categories by their species, for callers that filter
 * categories per species.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.entities.seine.TargetCatchTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link WeightCategory}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedWeightCategoryTopiaDao<E extends WeightCategory> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast of Class<WeightCategory> to Class<E>, allowed by the class-level
        // suppression.
        return (Class<E>) WeightCategory.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.WeightCategory;
    }

    @Override
    public void delete(E entity) {
        // Throws before any TargetCatch is loaded, so a rejected call changes nothing.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear weightCategory of referencing TargetCatch
            TargetCatchTopiaDao dao = topiaDaoSupplier.getDao(TargetCatch.class, TargetCatchTopiaDao.class);
            List<TargetCatch> items = dao.forProperties("weightCategory", entity).findAll();
            for (TargetCatch item : items) {
                // The equals test restricts the null assignment to catches whose weightCategory is
                // still this entity.
                if (entity.equals(item.getWeightCategory())) {
                    item.setWeightCategory(null);
                }
            }
        }
        // Runs after the catches are detached, so no loaded TargetCatch still points at the
        // removed category.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only property passed to create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Class tokens are compared with ==, so only TargetCatch.class returns referrers and other
        // tokens return an empty list.
        if (type == TargetCatch.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(TargetCatch.class, TargetCatchTopiaDao.class).forProperties("weightCategory", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<TargetCatch> targetCatchUsages = findUsages(TargetCatch.class, entity);
        // TargetCatch is mapped only when it has referrers: three catches give one entry of size
        // three, and none gives an empty map.
        if (!targetCatchUsages.isEmpty()) {
            result.put(TargetCatch.class, targetCatchUsages);
        }
        return result;
    }

    /**
     * Starts a query that keeps categories whose species property equals the given value; the
     * returned step lets the caller add more criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        return forEquals("species", value);
    }
}
