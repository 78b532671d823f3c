/*
 * Gives the persistence layer its data-access operations for HookSize referential rows, extending
 * the i18n referential DAO base. A delete first nulls the hookSize reference on every Branchline
 * and HooksComposition that uses the entity, and then hands the entity to the base delete.
 * findUsages looks up one referencing type at a time, and findAllUsages asks for HooksComposition,
 * then Branchline, and keeps only non-empty lists. The DAOs for both referencing types come from
 * topiaDaoSupplier on each call.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.BranchlineTopiaDao;
import fr.caldalio.observe.entities.longline.HooksComposition;
import fr.caldalio.observe.entities.longline.HooksCompositionTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;

@SuppressWarnings({"unused","cast"})
public abstract class GeneratedHookSizeTopiaDao<E extends HookSize> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @SuppressWarnings("unchecked")
    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked, so the reported class is HookSize even for a narrower E.
        return (Class<E>) HookSize.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.HookSize;
    }

    @Override
    public void delete(E entity) {
        // check if entity is persisted
        if (!entity.isPersisted()) {
            // Rejecting a transient entity here means no referencing row is touched for it.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // remove all entity associations

        // parse inBranchline association
        {
            BranchlineTopiaDao dao = (BranchlineTopiaDao) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            // The property name string must match the hookSize field on Branchline for the query
            // to find the referencing rows.
            List<Branchline> list = dao.forProperties("hookSize", entity).findAll();
            for (Branchline item : list) {
                    // The equality check is repeated on each loaded row, so a row is cleared only
                    // when it truly holds this HookSize.
                    if (entity.equals(item.getHookSize())) {
                        item.setHookSize(null);
                    }
            }
        }

        // parse inHooksComposition association
        {
            HooksCompositionTopiaDao dao = (HooksCompositionTopiaDao) topiaDaoSupplier.getDao(HooksComposition.class, HooksCompositionTopiaDao.class);
            // HooksComposition rows are cleared the same way, through their hookSize property.
            List<HooksComposition> list = dao.forProperties("hookSize", entity).findAll();
            for (HooksComposition item : list) {
                    if (entity.equals(item.getHookSize())) {
                        item.setHookSize(null);
                    }
            }
        }

        // delete entity itself at the end
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creation here sets lastUpdateDate alone, passed as a property name and value.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Matching type uses identity, so a class other than HooksComposition.class or
        // Branchline.class, even a subclass, returns the list empty.
        List<U> result = new LinkedList<>();

        // analyse incoming aggrated associations for USED_IN(HooksComposition) [hooksComposition]
        if (type == HooksComposition.class) {
            // get a TopiaDao for the type HooksComposition
            HooksCompositionTopiaDao dao = (HooksCompositionTopiaDao) topiaDaoSupplier.getDao(HooksComposition.class, HooksCompositionTopiaDao.class);
            // This unchecked cast holds because the branch runs only when U is HooksComposition.
            result.addAll((List<U>) dao.forHookSizeEquals(entity).findAll());
        }

        // analyse incoming aggrated associations for USED_IN(Branchline) [branchline]
        if (type == Branchline.class) {
            // get a TopiaDao for the type Branchline
            BranchlineTopiaDao dao = (BranchlineTopiaDao) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            result.addAll((List<U>) dao.forHookSizeEquals(entity).findAll());
        }

        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The capacity covers the two possible keys. Types with no usages are left out: for
        // example, one referencing HooksComposition and four Branchlines give two keys, holding
        // one row and four rows.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list;

        // analyze incoming aggregate composite id for USED_IN [hooksComposition]
        list = findUsages(HooksComposition.class, entity);
        if (!list.isEmpty()) {
            result.put(HooksComposition.class, list);
        }
        // analyze incoming aggregate composite id for USED_IN [branchline]
        list = findUsages(Branchline.class, entity);
        if (!list.isEmpty()) {
            result.put(Branchline.class, list);
        }
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities stays empty, so the result is always an empty list.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();

        // Were the list filled, each entity would be added and then followed by its DAO's
        // aggregate, recursively.
        for (TopiaEntity e: entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // entities stays empty, so the result is always an empty list. Null entries would be skipped.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();

        // Were the list filled, each non-null entity would be added together with its DAO's
        // composite.
        for (TopiaEntity e: entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }


}
