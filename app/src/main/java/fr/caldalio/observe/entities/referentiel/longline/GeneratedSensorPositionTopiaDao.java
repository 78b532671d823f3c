/*
 * Manages persistence of SensorPosition reference rows with no referrer bookkeeping: delete is
 * inherited unchanged, and both usage finders return fresh empty results.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SensorPosition}: its entity; no other entity refers to it.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSensorPositionTopiaDao<E extends SensorPosition> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SensorPosition.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SensorPosition;
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates an entity with only lastUpdateDate supplied, via the inherited create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // No query is run; any type and any entity, null included, give a new empty list.
        return new ArrayList<>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Always a new empty map, so callers see the entity as unused.
        return new HashMap<>();
    }
}
