/*
 * DAO base for the root entity type. It binds the DAO to ObserveEntity and its enum constant,
 * refuses to delete an entity that was never persisted, and creates entities from their last
 * update date. Every usage, aggregate and composite query answers with a new empty collection, so
 * nothing is ever reported as referring to or belonging to the entity.
 */
package fr.caldalio.observe.entities;

import fr.caldalio.observe.ObserveEntityEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.internal.AbstractTopiaDao;

/**
 * Generated part of the DAO of {@link ObserveEntity}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedObserveEntityTopiaDao<E extends ObserveEntity> extends AbstractTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The unchecked cast lets subclasses typed on a narrower E reuse the root class literal.
        return (Class<E>) ObserveEntity.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ObserveEntity;
    }

    @Override
    public void delete(E entity) {
        // Checked before super.delete, so an unsaved entity raises IllegalArgumentException
        // instead of being passed on.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        return new ArrayList<>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        return new HashMap<>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) {
        return new ArrayList<>();
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) {
        return new ArrayList<>();
    }
}
