/*
 * DAO part for GearCaracteristicType, whose one referrer is GearCaracteristic through its
 * gearCaracteristicType property. delete first nulls that reference in each referring
 * characteristic and then removes the type through super.delete. findUsages and findAllUsages
 * report the same referrers without changing them.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link GearCaracteristicType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedGearCaracteristicTypeTopiaDao<E extends GearCaracteristicType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) GearCaracteristicType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.GearCaracteristicType;
    }

    @Override
    public void delete(E entity) {
        // A transient type fails here before any referring characteristic is changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear gearCaracteristicType of referencing GearCaracteristic
            GearCaracteristicTopiaDao dao = topiaDaoSupplier.getDao(GearCaracteristic.class, GearCaracteristicTopiaDao.class);
            List<GearCaracteristic> items = dao.forProperties("gearCaracteristicType", entity).findAll();
            for (GearCaracteristic item : items) {
                // Only items whose reference still equals this type are cleared, so the query
                // result is checked again before each write.
                if (entity.equals(item.getGearCaracteristicType())) {
                    item.setGearCaracteristicType(null);
                }
            }
        }
        // Runs after the references are cleared, so no characteristic is left pointing at the
        // deleted row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is given, and the other properties keep their defaults.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Any type other than GearCaracteristic gives an empty list, not an error.
        List<U> result = new ArrayList<>();
        if (type == GearCaracteristic.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(GearCaracteristic.class, GearCaracteristicTopiaDao.class).forProperties("gearCaracteristicType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<GearCaracteristic> gearCaracteristicUsages = findUsages(GearCaracteristic.class, entity);
        // The key is added only when usages exist, so an unused type gives an empty map.
        if (!gearCaracteristicUsages.isEmpty()) {
            result.put(GearCaracteristic.class, gearCaracteristicUsages);
        }
        return result;
    }
}
