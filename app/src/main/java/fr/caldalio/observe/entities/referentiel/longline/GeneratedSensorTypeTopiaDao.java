/*
 * Manages persistence of SensorType reference rows. Before a delete it finds each SensorUsed whose
 * sensorType is the entity, clears that field, and only then calls the parent delete. findUsages
 * and findAllUsages issue the same property query to list those SensorUsed rows for callers.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.entities.longline.SensorUsedTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SensorType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSensorTypeTopiaDao<E extends SensorType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SensorType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SensorType;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // Only persisted entities may be deleted; an unsaved one throws before SensorUsed is
            // queried.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear sensorType of referencing SensorUsed
            SensorUsedTopiaDao dao = topiaDaoSupplier.getDao(SensorUsed.class, SensorUsedTopiaDao.class);
            List<SensorUsed> items = dao.forProperties("sensorType", entity).findAll();
            for (SensorUsed item : items) {
                // Nulls the field only when it still equals the entity, leaving other sensor types
                // untouched.
                if (entity.equals(item.getSensorType())) {
                    item.setSensorType(null);
                }
            }
        }
        // Detaching first means no SensorUsed still references the row being removed.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Supplies lastUpdateDate as the sole initial property to the inherited create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Exact Class comparison: only SensorUsed.class produces rows, anything else an empty
        // list.
        if (type == SensorUsed.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(SensorUsed.class, SensorUsedTopiaDao.class).forProperties("sensorType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<SensorUsed> sensorUsedUsages = findUsages(SensorUsed.class, entity);
        // Example: three referring SensorUsed rows give a map of one entry, SensorUsed mapped to
        // those three; none gives an empty map.
        if (!sensorUsedUsages.isEmpty()) {
            result.put(SensorUsed.class, sensorUsedUsages);
        }
        return result;
    }
}
