/*
 * Handles ReasonForNoFishing reference records. It names the entity class and enum constant it
 * serves, and it creates records stamped with a last-update date. It also locates or detaches the
 * ActivitySeine records whose reasonForNoFishing refers to a given entity. delete refuses an
 * unpersisted entity, sets that property to null on each matching activity, then defers to the
 * superclass delete. findAllUsages wraps findUsages, so callers see the same referrers that delete
 * would clear.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.ActivitySeineTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link ReasonForNoFishing}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedReasonForNoFishingTopiaDao<E extends ReasonForNoFishing> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast from Class<ReasonForNoFishing> to Class<E>, covered by the class-level
        // suppression.
        return (Class<E>) ReasonForNoFishing.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ReasonForNoFishing;
    }

    @Override
    public void delete(E entity) {
        // Throws before any ActivitySeine is queried or modified.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear reasonForNoFishing of referencing ActivitySeine
            ActivitySeineTopiaDao dao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            List<ActivitySeine> items = dao.forProperties("reasonForNoFishing", entity).findAll();
            for (ActivitySeine item : items) {
                // The equality check means an activity is cleared only when its reasonForNoFishing
                // is this very entity.
                if (entity.equals(item.getReasonForNoFishing())) {
                    item.setReasonForNoFishing(null);
                }
            }
        }
        // Called only once the activities are detached, so none of the loaded ones still refers to
        // the removed entity.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is handed to create; no other property is set here.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // The class tokens are compared by identity, so ActivitySeine.class yields the referrers
        // and any other token yields an empty list.
        if (type == ActivitySeine.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class).forProperties("reasonForNoFishing", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The ActivitySeine entry is added only when it is non-empty: three referring activities
        // map ActivitySeine to those three, and an unused entity gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<ActivitySeine> activitySeineUsages = findUsages(ActivitySeine.class, entity);
        if (!activitySeineUsages.isEmpty()) {
            result.put(ActivitySeine.class, activitySeineUsages);
        }
        return result;
    }
}
