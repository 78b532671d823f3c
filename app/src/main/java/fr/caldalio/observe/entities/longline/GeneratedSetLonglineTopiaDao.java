/*
 * Maps the SetLongline entity class and enum constant, and deletes a set only after detaching the
 * ActivityLongline and Section rows that point at it. Both delete and findUsages find those
 * referrers with the same query on their setLongline property, and findAllUsages builds its map
 * from findUsages. The remaining finders return query steps on the set's collection properties,
 * which callers can refine or run.
 */
package fr.caldalio.observe.entities.longline;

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
 * Generated part of the DAO of {@link SetLongline}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSetLonglineTopiaDao<E extends SetLongline> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The unchecked cast lets a subclass bound to E still report SetLongline.class itself.
        return (Class<E>) SetLongline.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SetLongline;
    }

    @Override
    public void delete(E entity) {
        // A transient entity is refused before any referrer is touched, so a failed call changes
        // nothing.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear setLongline of referencing ActivityLongline
            ActivityLonglineTopiaDao dao = topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
            // Referrers are found by querying their setLongline property, and equals re-checks
            // each one before its link is cleared.
            List<ActivityLongline> items = dao.forProperties("setLongline", entity).findAll();
            for (ActivityLongline item : items) {
                if (entity.equals(item.getSetLongline())) {
                    // Only the link is nulled; the activity itself is kept.
                    item.setSetLongline(null);
                }
            }
        }
        {// clear setLongline of referencing Section
            SectionTopiaDao dao = topiaDaoSupplier.getDao(Section.class, SectionTopiaDao.class);
            // Same detach step for Section rows, run before the base delete so that no section is
            // left holding the removed set.
            List<Section> items = dao.forProperties("setLongline", entity).findAll();
            for (Section item : items) {
                if (entity.equals(item.getSetLongline())) {
                    item.setSetLongline(null);
                }
            }
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Names and values alternate in create, so lastUpdateDate is the only property set here.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Types are compared by identity, so a subclass of ActivityLongline or any other type adds
        // nothing and yields an empty list.
        if (type == ActivityLongline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class).forProperties("setLongline", entity).findAll());
        }
        if (type == Section.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Section.class, SectionTopiaDao.class).forProperties("setLongline", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Only kinds with at least one referrer get an entry; a set referenced by two sections and
        // no activity yields a map with the single key Section.class.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<ActivityLongline> activityLonglineUsages = findUsages(ActivityLongline.class, entity);
        if (!activityLonglineUsages.isEmpty()) {
            result.put(ActivityLongline.class, activityLonglineUsages);
        }
        List<Section> sectionUsages = findUsages(Section.class, entity);
        if (!sectionUsages.isEmpty()) {
            result.put(Section.class, sectionUsages);
        }
        return result;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitsCompositionContains(BaitsComposition value) {
        // Each forXContains finder matches sets whose named collection holds the given element and
        // returns a query step to refine or run.
        return forContains("baitsComposition", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlinesCompositionContains(BranchlinesComposition value) {
        return forContains("branchlinesComposition", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchLonglineContains(CatchLongline value) {
        return forContains("catchLongline", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFloatlinesCompositionContains(FloatlinesComposition value) {
        return forContains("floatlinesComposition", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHooksCompositionContains(HooksComposition value) {
        return forContains("hooksComposition", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionContains(Section value) {
        return forContains("section", value);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTdrContains(Tdr value) {
        return forContains("tdr", value);
    }
}
