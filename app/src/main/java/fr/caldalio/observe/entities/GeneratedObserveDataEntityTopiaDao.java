package fr.caldalio.observe.entities;

import fr.caldalio.observe.ObserveEntityEnum;

import java.util.Date;
import java.util.List;

/**
 * Generated part of the DAO of {@link ObserveDataEntity}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedObserveDataEntityTopiaDao<E extends ObserveDataEntity> extends AbstractObserveEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ObserveDataEntity.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ObserveDataEntity;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }
}
