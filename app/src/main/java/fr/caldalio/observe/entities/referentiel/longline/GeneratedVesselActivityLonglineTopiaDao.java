/*
 * Serves VesselActivityLongline rows to its DAO subclasses: it reports their entity class and enum
 * constant, creates a row from a last-update date, and finds the ActivityLongline rows that refer
 * to a given row. delete first detaches those referrers by nulling their vesselActivityLongline,
 * and only then passes the row to the parent delete.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.ActivityLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link VesselActivityLongline}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedVesselActivityLonglineTopiaDao<E extends VesselActivityLongline> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) VesselActivityLongline.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.VesselActivityLongline;
    }

    @Override
    public void delete(E entity) {
        // Only persisted rows may be deleted; any other row is rejected with
        // IllegalArgumentException before any referrer is queried or changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear vesselActivityLongline of referencing ActivityLongline
            ActivityLonglineTopiaDao dao = topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
            List<ActivityLongline> items = dao.forProperties("vesselActivityLongline", entity).findAll();
            for (ActivityLongline item : items) {
                // The equals test repeats the query's match in memory, so only references equal to
                // the deleted row are set to null.
                if (entity.equals(item.getVesselActivityLongline())) {
                    item.setVesselActivityLongline(null);
                }
            }
        }
        // The parent delete runs only after every matching ActivityLongline has lost its
        // reference, so none is left pointing at the removed row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // The class is compared by identity, so any Class object other than exactly
        // ActivityLongline.class yields an empty list.
        if (type == ActivityLongline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class).forProperties("vesselActivityLongline", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<ActivityLongline> activityLonglineUsages = findUsages(ActivityLongline.class, entity);
        // Empty lists are left out: a row with no referrers gives an empty map, and one with two
        // referrers gives one key mapped to both.
        if (!activityLonglineUsages.isEmpty()) {
            result.put(ActivityLongline.class, activityLonglineUsages);
        }
        return result;
    }
}
