/*
 * Provides the data-access operations for BaitSettingStatus referential rows, built on the i18n
 * referential DAO base. Before deleting, it clears the baitSettingStatus reference on every
 * BaitsComposition and Branchline that points at the entity, and only then calls the base delete.
 * findUsages looks up one referencing type per call, and findAllUsages calls it for both types and
 * keeps the non-empty results. The DAOs for the referencing types are fetched from the inherited
 * topiaDaoSupplier on each call.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.BaitsComposition;
import fr.caldalio.observe.entities.longline.BaitsCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.BranchlineTopiaDao;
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
public abstract class GeneratedBaitSettingStatusTopiaDao<E extends BaitSettingStatus> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @SuppressWarnings("unchecked")
    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked, so even when E is a subtype the class reported is
        // BaitSettingStatus itself.
        return (Class<E>) BaitSettingStatus.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.BaitSettingStatus;
    }

    @Override
    public void delete(E entity) {
        // check if entity is persisted
        if (!entity.isPersisted()) {
            // Failing here, before any query or setter runs, means a transient entity leaves every
            // referencing row untouched.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // remove all entity associations

        // parse inBaitsComposition association
        {
            BaitsCompositionTopiaDao dao = (BaitsCompositionTopiaDao) topiaDaoSupplier.getDao(BaitsComposition.class, BaitsCompositionTopiaDao.class);
            // The query names the property as a string, so it must stay in step with the field
            // name on BaitsComposition.
            List<BaitsComposition> list = dao.forProperties("baitSettingStatus", entity).findAll();
            for (BaitsComposition item : list) {
                    // The equals test checks each loaded row again, so only rows whose reference
                    // really is this entity are cleared.
                    if (entity.equals(item.getBaitSettingStatus())) {
                        item.setBaitSettingStatus(null);
                    }
            }
        }

        // parse inBranchline association
        {
            // Branchline is cleared the same way, because it references the status through a
            // property of the same name.
            BranchlineTopiaDao dao = (BranchlineTopiaDao) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            List<Branchline> list = dao.forProperties("baitSettingStatus", entity).findAll();
            for (Branchline item : list) {
                    if (entity.equals(item.getBaitSettingStatus())) {
                        item.setBaitSettingStatus(null);
                    }
            }
        }

        // delete entity itself at the end
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // The date goes in as a single property name and value pair.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // type is compared by identity, so only Branchline.class or BaitsComposition.class fill
        // the list; any other class, a subclass included, gets an empty list. For example,
        // findUsages(Branchline.class, e) runs only the first branch.
        List<U> result = new LinkedList<>();

        // analyse incoming aggrated associations for USED_IN(Branchline) [branchline]
        if (type == Branchline.class) {
            // get a TopiaDao for the type Branchline
            BranchlineTopiaDao dao = (BranchlineTopiaDao) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            // The unchecked cast holds because this branch runs only when U is Branchline.
            result.addAll((List<U>) dao.forBaitSettingStatusEquals(entity).findAll());
        }

        // analyse incoming aggrated associations for USED_IN(BaitsComposition) [baitsComposition]
        if (type == BaitsComposition.class) {
            // get a TopiaDao for the type BaitsComposition
            BaitsCompositionTopiaDao dao = (BaitsCompositionTopiaDao) topiaDaoSupplier.getDao(BaitsComposition.class, BaitsCompositionTopiaDao.class);
            result.addAll((List<U>) dao.forBaitSettingStatusEquals(entity).findAll());
        }

        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The capacity of 2 matches the two possible keys. A type with no usages gets no entry, so
        // an unused entity yields an empty map. With three referencing Branchlines and no
        // BaitsComposition, the map holds one key, Branchline, mapped to those three rows.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list;

        // analyze incoming aggregate composite id for USED_IN [branchline]
        list = findUsages(Branchline.class, entity);
        if (!list.isEmpty()) {
            result.put(Branchline.class, list);
        }
        // analyze incoming aggregate composite id for USED_IN [baitsComposition]
        list = findUsages(BaitsComposition.class, entity);
        if (!list.isEmpty()) {
            result.put(BaitsComposition.class, list);
        }
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // Nothing is added to entities, so this always returns an empty list.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();

        // If the list were filled, each entity would be added and then followed by the aggregate
        // that its own DAO reports, recursively.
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
        // Nothing is added to entities, so this always returns an empty list. Null entries would be
        // skipped.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();

        // As in getAggregate, each non-null entity would be followed by the composite its own DAO
        // computes.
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
