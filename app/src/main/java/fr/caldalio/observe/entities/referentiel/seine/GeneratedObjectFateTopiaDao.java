/*
 * Binds the ObjectFate DAO to its entity class and enum constant and keeps FloatingObject in step
 * with it. delete nulls objectFate on every FloatingObject found pointing at the entity before
 * calling the inherited delete. findUsages returns those FloatingObject referrers, and
 * findAllUsages reports them under FloatingObject.class when there are any.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.FloatingObjectTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link ObjectFate}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedObjectFateTopiaDao<E extends ObjectFate> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) ObjectFate.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ObjectFate;
    }

    @Override
    public void delete(E entity) {
        // A non-persisted entity is rejected with IllegalArgumentException, leaving every referrer
        // untouched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear objectFate of referencing FloatingObject
            FloatingObjectTopiaDao dao = topiaDaoSupplier.getDao(FloatingObject.class, FloatingObjectTopiaDao.class);
            List<FloatingObject> items = dao.forProperties("objectFate", entity).findAll();
            for (FloatingObject item : items) {
                // The reference is cleared only when it still equals this entity, guarding against
                // rows whose value changed since the query.
                if (entity.equals(item.getObjectFate())) {
                    item.setObjectFate(null);
                }
            }
        }
        // The removal itself is left to the parent DAO once no FloatingObject holds the entity.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Types other than FloatingObject give an empty list; no other referrer is searched.
        if (type == FloatingObject.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(FloatingObject.class, FloatingObjectTopiaDao.class).forProperties("objectFate", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<FloatingObject> floatingObjectUsages = findUsages(FloatingObject.class, entity);
        // An empty usage list is left out, so an ObjectFate with no users yields an empty map
        // rather than one with an empty entry.
        if (!floatingObjectUsages.isEmpty()) {
            result.put(FloatingObject.class, floatingObjectUsages);
        }
        return result;
    }
}
