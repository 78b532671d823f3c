/*
 * Manages persistence of StomacFullness reference rows, used by CatchLongline through its
 * stomacFullness field. A delete clears that field on each referring catch before the parent
 * delete runs. The usage finders return the same catches for callers that need to know whether the
 * entity is in use.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link StomacFullness}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedStomacFullnessTopiaDao<E extends StomacFullness> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) StomacFullness.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.StomacFullness;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // Rejects an unsaved entity before any catch is looked up.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear stomacFullness of referencing CatchLongline
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            List<CatchLongline> items = dao.forProperties("stomacFullness", entity).findAll();
            for (CatchLongline item : items) {
                // Clears only links that still equal this entity; other catches are left alone.
                if (entity.equals(item.getStomacFullness())) {
                    item.setStomacFullness(null);
                }
            }
        }
        // Follows the clearing loop so no catch still refers to the removed row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Passes lastUpdateDate as the only property to the inherited create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Class identity test: passing anything but CatchLongline.class returns an empty list
        // without querying.
        if (type == CatchLongline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class).forProperties("stomacFullness", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        // Example: two referring catches give a map with the single key CatchLongline and both
        // catches as its value.
        List<CatchLongline> catchLonglineUsages = findUsages(CatchLongline.class, entity);
        if (!catchLonglineUsages.isEmpty()) {
            result.put(CatchLongline.class, catchLonglineUsages);
        }
        return result;
    }
}
