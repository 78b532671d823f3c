/*
 * Provides the persistence queries and deletion logic for FpaZone reference entities, on top of
 * AbstractI18nReferentialEntityTopiaDao. Deleting a zone first finds, through topiaDaoSupplier,
 * each longline and seine activity that refers to it and sets those references to null, then hands
 * the zone to the parent delete. findUsages runs the same kinds of lookups without changing
 * anything, and findAllUsages groups their results by activity class. The date finders build
 * startDate or endDate criteria on the query builder and run them.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.ActivityLonglineTopiaDao;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.ActivitySeineTopiaDao;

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
 * Le dao pour l'entité {@link FpaZone}
 *
 * @see FpaZone
 */
public abstract class GeneratedFpaZoneTopiaDao<E extends FpaZone> extends AbstractI18nReferentialEntityTopiaDao<E> {


    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: the class object is always FpaZone.class, whatever subtype E stands for.
        return (Class<E>) FpaZone.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.FpaZone;
    }

    @Override
    public void delete(E entity) {
        // Precondition: only an entity already stored can be deleted; a transient one raises
        // IllegalArgumentException before any activity is touched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {//remove ActivityLongline.fpaZone

            ActivityLonglineTopiaDao longlineDao = topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
            // The query matches on the fpaZone property, and the equals check below limits the
            // update to items that really hold this zone.
            List<ActivityLongline> longlineList = longlineDao.forProperties("fpaZone", entity).findAll();
            for (ActivityLongline item : longlineList) {
                if (entity.equals(item.getFpaZone())) {
                    // Clearing the link before super.delete runs leaves no loaded longline
                    // activity pointing at the removed zone.
                    item.setFpaZone(null);
                }
            }
        }
        {//remove ActivitySeine.currentFpaZone

            ActivitySeineTopiaDao seineDao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            // Seine activities are matched on currentFpaZone, previousFpaZone and nextFpaZone and detached the same way.
            List<ActivitySeine> seineList = seineDao.forProperties("currentFpaZone", entity).findAll();
            for (ActivitySeine item : seineList) {
                if (entity.equals(item.getCurrentFpaZone())) {
                    item.setCurrentFpaZone(null);
                }
            }
            for (ActivitySeine item : seineDao.forProperties("previousFpaZone", entity).findAll()) {
                if (entity.equals(item.getPreviousFpaZone())) {
                    item.setPreviousFpaZone(null);
                }
            }
            for (ActivitySeine item : seineDao.forProperties("nextFpaZone", entity).findAll()) {
                if (entity.equals(item.getNextFpaZone())) {
                    item.setNextFpaZone(null);
                }
            }
        }
        // The parent delete runs only after the longline property and all three seine properties
        // have been cleared.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Builds the entity with lastUpdateDate as the one property set at creation, passed as a
        // name/value pair.
        return create("lastUpdateDate", lastUpdateDate);
    }


    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateIn(Collection<Date> values) {
        // Matches zones whose startDate equals any date in values.
        return forIn("startDate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateEquals(Date value) {
        return forEquals("startDate", value);
    }

    @Deprecated
    public E findByStartDate(Date value) {
        // When several zones share the date, findAnyOrNull returns one of them; with no match it
        // returns null.
        return forStartDateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByStartDate(Date value) {
        return forStartDateEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateIn(Collection<Date> values) {
        return forIn("endDate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateEquals(Date value) {
        return forEquals("endDate", value);
    }

    @Deprecated
    public E findByEndDate(Date value) {
        return forEndDateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByEndDate(Date value) {
        return forEndDateEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Results from every matching branch are appended to this one list, and nothing removes
        // duplicates.
        List<?> result = new LinkedList<>();
        // Classes are compared with ==, so only the exact ActivityLongline or ActivitySeine class
        // selects a query; any other type gives an empty list.
        if (type == ActivityLongline.class) {
            ActivityLonglineTopiaDao dao = topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
            result.addAll((List) dao.forFpaZoneEquals(entity).findAll());
        }
        if (type == ActivitySeine.class) {
            ActivitySeineTopiaDao dao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            result.addAll((List) dao.forCurrentFpaZoneEquals(entity).findAll());
        }
        // For ActivitySeine all three branches run, so an activity holding the zone in two of
        // currentFpaZone, previousFpaZone and nextFpaZone appears twice.
        if (type == ActivitySeine.class) {
            ActivitySeineTopiaDao dao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            result.addAll((List) dao.forPreviousFpaZoneEquals(entity).findAll());
        }
        if (type == ActivitySeine.class) {
            ActivitySeineTopiaDao dao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            result.addAll((List) dao.forNextFpaZoneEquals(entity).findAll());
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Only classes with at least one usage get an entry, so an unused zone yields an empty
        // map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list;
        list = findUsages(ActivityLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivityLongline.class, list);
        }
        list = findUsages(ActivitySeine.class, entity);
        if (!list.isEmpty()) {
            result.put(ActivitySeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // Each entity is added, then its own aggregate is gathered recursively through the DAO for
        // its runtime class; entities is empty when the loop starts, so the result is empty.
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
        // Same walk as getAggregate, but it skips null elements and recurses through getComposite.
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
