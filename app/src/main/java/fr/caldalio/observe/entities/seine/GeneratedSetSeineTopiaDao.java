/*
 * Ties the DAO to SetSeine and keeps references to a set consistent around deletion. Before
 * deleting, it loads the ActivitySeine, SchoolEstimate and TargetCatch rows whose setSeine is the
 * entity, sets that reference to null, then delegates to the parent delete. findUsages and
 * findAllUsages run the same three queries to report those referrers without changing them. The
 * remaining finders match sets by the contents of their collection properties.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Generated part of the DAO of {@link SetSeine}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSetSeineTopiaDao<E extends SetSeine> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SetSeine.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SetSeine;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear setSeine of referencing ActivitySeine
            // Each referrer type is cleared in its own block with its own DAO from
            // topiaDaoSupplier; all three blocks run before super.delete so no loaded row still
            // points at the removed set.
            ActivitySeineTopiaDao dao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            List<ActivitySeine> items = dao.forProperties("setSeine", entity).findAll();
            for (ActivitySeine item : items) {
                // The equals test re-checks the loaded reference before nulling it, so only items
                // that really point at this set are changed.
                if (entity.equals(item.getSetSeine())) {
                    item.setSetSeine(null);
                }
            }
        }
        {// clear setSeine of referencing SchoolEstimate
            SchoolEstimateTopiaDao dao = topiaDaoSupplier.getDao(SchoolEstimate.class, SchoolEstimateTopiaDao.class);
            List<SchoolEstimate> items = dao.forProperties("setSeine", entity).findAll();
            for (SchoolEstimate item : items) {
                if (entity.equals(item.getSetSeine())) {
                    item.setSetSeine(null);
                }
            }
        }
        {// clear setSeine of referencing TargetCatch
            TargetCatchTopiaDao dao = topiaDaoSupplier.getDao(TargetCatch.class, TargetCatchTopiaDao.class);
            List<TargetCatch> items = dao.forProperties("setSeine", entity).findAll();
            for (TargetCatch item : items) {
                if (entity.equals(item.getSetSeine())) {
                    item.setSetSeine(null);
                }
            }
        }
        // Reached only after all three kinds of referrer have been detached.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // type is compared by identity, so only the exact classes ActivitySeine, SchoolEstimate
        // and TargetCatch are queried; any other class, a subclass included, yields an empty list.
        List<U> result = new ArrayList<>();
        if (type == ActivitySeine.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class).forProperties("setSeine", entity).findAll());
        }
        if (type == SchoolEstimate.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(SchoolEstimate.class, SchoolEstimateTopiaDao.class).forProperties("setSeine", entity).findAll());
        }
        if (type == TargetCatch.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(TargetCatch.class, TargetCatchTopiaDao.class).forProperties("setSeine", entity).findAll());
        }
        // The list is created fresh on each call, so callers can change it without touching the
        // DAO.
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Built from findUsages, keeping only non-empty lists; for example a set referenced by two
        // activities and nothing else gives a one-entry map, and an unused set gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<ActivitySeine> activitySeineUsages = findUsages(ActivitySeine.class, entity);
        if (!activitySeineUsages.isEmpty()) {
            result.put(ActivitySeine.class, activitySeineUsages);
        }
        List<SchoolEstimate> schoolEstimateUsages = findUsages(SchoolEstimate.class, entity);
        if (!schoolEstimateUsages.isEmpty()) {
            result.put(SchoolEstimate.class, schoolEstimateUsages);
        }
        List<TargetCatch> targetCatchUsages = findUsages(TargetCatch.class, entity);
        if (!targetCatchUsages.isEmpty()) {
            result.put(TargetCatch.class, targetCatchUsages);
        }
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNonTargetCatchContains(NonTargetCatch value) {
        // Contains tests match sets whose named collection holds the given item.
        return forContains("nonTargetCatch", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSchoolEstimateContains(SchoolEstimate value) {
        return forContains("schoolEstimate", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetCatchContains(TargetCatch value) {
        return forContains("targetCatch", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetSampleContains(TargetSample value) {
        return forContains("targetSample", value);
    }
}
