/*
 * Manages TransmittingBuoyOperation reference records. It gives the entity class and enum
 * constant, and it creates records carrying a last-update date. It also finds or detaches the
 * TransmittingBuoy records whose transmittingBuoyOperation refers to a given entity. delete
 * refuses an unpersisted entity, sets that property to null on each matching buoy, and only then
 * calls the superclass delete. findAllUsages wraps findUsages, so the usage report and the delete
 * rely on the same lookup.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TransmittingBuoyTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link TransmittingBuoyOperation}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedTransmittingBuoyOperationTopiaDao<E extends TransmittingBuoyOperation> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Class<TransmittingBuoyOperation> is cast unchecked to Class<E>, which the class-level
        // suppression allows.
        return (Class<E>) TransmittingBuoyOperation.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TransmittingBuoyOperation;
    }

    @Override
    public void delete(E entity) {
        // Throws before any TransmittingBuoy is loaded, so a rejected delete leaves every buoy as
        // it was.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear transmittingBuoyOperation of referencing TransmittingBuoy
            TransmittingBuoyTopiaDao dao = topiaDaoSupplier.getDao(TransmittingBuoy.class, TransmittingBuoyTopiaDao.class);
            List<TransmittingBuoy> items = dao.forProperties("transmittingBuoyOperation", entity).findAll();
            for (TransmittingBuoy item : items) {
                // The equality test keeps a buoy from being cleared unless its
                // transmittingBuoyOperation is still this entity.
                if (entity.equals(item.getTransmittingBuoyOperation())) {
                    item.setTransmittingBuoyOperation(null);
                }
            }
        }
        // The superclass delete follows the detaching, so no matching loaded buoy still references
        // the removed operation.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // create receives lastUpdateDate as its only property.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Identity comparison on the class token: TransmittingBuoy.class yields the referrers, and
        // every other token yields an empty list.
        if (type == TransmittingBuoy.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(TransmittingBuoy.class, TransmittingBuoyTopiaDao.class).forProperties("transmittingBuoyOperation", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<TransmittingBuoy> transmittingBuoyUsages = findUsages(TransmittingBuoy.class, entity);
        // An empty list adds no key, so an unused entity returns an empty map, and three referring
        // buoys return TransmittingBuoy mapped to three items.
        if (!transmittingBuoyUsages.isEmpty()) {
            result.put(TransmittingBuoy.class, transmittingBuoyUsages);
        }
        return result;
    }
}
