/*
 * Manages persistence of SensorBrand reference rows, which two entities point at: SensorUsed and
 * Tdr, each through a sensorBrand field. A delete clears that field on both kinds of referrer, one
 * after the other, before the parent delete runs. findUsages answers for one referrer type at a
 * time, and findAllUsages calls it once per type and keeps the non-empty results.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.entities.longline.SensorUsedTopiaDao;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.entities.longline.TdrTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractObserveReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SensorBrand}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSensorBrandTopiaDao<E extends SensorBrand> extends AbstractObserveReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SensorBrand.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SensorBrand;
    }

    @Override
    public void delete(E entity) {
        // Rejects an unsaved entity before either referrer type is queried or changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear sensorBrand of referencing SensorUsed
            SensorUsedTopiaDao dao = topiaDaoSupplier.getDao(SensorUsed.class, SensorUsedTopiaDao.class);
            List<SensorUsed> items = dao.forProperties("sensorBrand", entity).findAll();
            for (SensorUsed item : items) {
                if (entity.equals(item.getSensorBrand())) {
                    item.setSensorBrand(null);
                }
            }
        }
        {// clear sensorBrand of referencing Tdr
            // Tdr is handled the same way as SensorUsed; both must be cleared before the delete
            // below.
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            List<Tdr> items = dao.forProperties("sensorBrand", entity).findAll();
            for (Tdr item : items) {
                if (entity.equals(item.getSensorBrand())) {
                    item.setSensorBrand(null);
                }
            }
        }
        // Runs only after both referrer types are detached.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates an entity with only lastUpdateDate supplied, via the inherited create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // The two branches are independent checks on class identity; a type that is neither
        // SensorUsed.class nor Tdr.class returns an empty list.
        if (type == SensorUsed.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(SensorUsed.class, SensorUsedTopiaDao.class).forProperties("sensorBrand", entity).findAll());
        }
        if (type == Tdr.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class).forProperties("sensorBrand", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<SensorUsed> sensorUsedUsages = findUsages(SensorUsed.class, entity);
        if (!sensorUsedUsages.isEmpty()) {
            result.put(SensorUsed.class, sensorUsedUsages);
        }
        // Example: a brand used by two SensorUsed rows and no Tdr gives a map with one key,
        // SensorUsed, holding two items.
        List<Tdr> tdrUsages = findUsages(Tdr.class, entity);
        if (!tdrUsages.isEmpty()) {
            result.put(Tdr.class, tdrUsages);
        }
        return result;
    }
}
