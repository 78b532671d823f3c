/*
 * Manages persistence of SizeMeasureType reference rows, whose single referrer is SizeMeasure
 * through its sizeMeasureType field. Deleting clears that field on every matching SizeMeasure and
 * then defers to the parent delete. findUsages and findAllUsages list the same SizeMeasure rows
 * without modifying them.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.SizeMeasure;
import fr.caldalio.observe.entities.longline.SizeMeasureTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SizeMeasureType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSizeMeasureTypeTopiaDao<E extends SizeMeasureType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SizeMeasureType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SizeMeasureType;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // Fails on an unsaved entity before any SizeMeasure is read or changed.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear sizeMeasureType of referencing SizeMeasure
            SizeMeasureTopiaDao dao = topiaDaoSupplier.getDao(SizeMeasure.class, SizeMeasureTopiaDao.class);
            // Loads every SizeMeasure whose sizeMeasureType equals the entity being deleted.
            List<SizeMeasure> items = dao.forProperties("sizeMeasureType", entity).findAll();
            for (SizeMeasure item : items) {
                // Checks the link again so only references to this entity are nulled.
                if (entity.equals(item.getSizeMeasureType())) {
                    item.setSizeMeasureType(null);
                }
            }
        }
        // Called last, once no SizeMeasure points at the row any more.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates a new entity with lastUpdateDate as its only initial property.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Only the exact SizeMeasure class matches; any other type returns the empty list built
        // above.
        if (type == SizeMeasure.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(SizeMeasure.class, SizeMeasureTopiaDao.class).forProperties("sizeMeasureType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<SizeMeasure> sizeMeasureUsages = findUsages(SizeMeasure.class, entity);
        // An empty result is left out of the map rather than stored as an empty list.
        if (!sizeMeasureUsages.isEmpty()) {
            result.put(SizeMeasure.class, sizeMeasureUsages);
        }
        return result;
    }
}
