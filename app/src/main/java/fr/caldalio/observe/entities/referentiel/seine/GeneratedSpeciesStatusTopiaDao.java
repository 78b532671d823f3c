/*
 * Serves SpeciesStatus reference records. It names the entity class and enum constant, and it
 * creates records stamped with a last-update date. It also finds or detaches the
 * ObjectObservedSpecies records whose speciesStatus refers to a given entity. delete rejects an
 * unpersisted entity, sets that property to null on each matching observed species, then passes
 * the entity to the superclass delete. findAllUsages wraps findUsages, so the reported usages
 * match what delete would clear.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.seine.ObjectObservedSpecies;
import fr.caldalio.observe.entities.seine.ObjectObservedSpeciesTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SpeciesStatus}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSpeciesStatusTopiaDao<E extends SpeciesStatus> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast of Class<SpeciesStatus> to Class<E>, permitted by the class-level
        // suppression.
        return (Class<E>) SpeciesStatus.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SpeciesStatus;
    }

    @Override
    public void delete(E entity) {
        // Fails fast on an unpersisted entity, before any ObjectObservedSpecies is loaded or
        // altered.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear speciesStatus of referencing ObjectObservedSpecies
            ObjectObservedSpeciesTopiaDao dao = topiaDaoSupplier.getDao(ObjectObservedSpecies.class, ObjectObservedSpeciesTopiaDao.class);
            List<ObjectObservedSpecies> items = dao.forProperties("speciesStatus", entity).findAll();
            for (ObjectObservedSpecies item : items) {
                // Re-checking equality ensures only observed species whose speciesStatus is this
                // entity get set to null.
                if (entity.equals(item.getSpeciesStatus())) {
                    item.setSpeciesStatus(null);
                }
            }
        }
        // Runs after the referrers are detached, so no loaded ObjectObservedSpecies keeps a link
        // to the removed entity.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Passes only lastUpdateDate to create; the new entity gets no other property here.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Class tokens are compared by identity, so only ObjectObservedSpecies.class returns
        // referrers and other tokens return an empty list.
        if (type == ObjectObservedSpecies.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(ObjectObservedSpecies.class, ObjectObservedSpeciesTopiaDao.class).forProperties("speciesStatus", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<ObjectObservedSpecies> objectObservedSpeciesUsages = findUsages(ObjectObservedSpecies.class, entity);
        // An empty usage list adds no key: an unused entity gives an empty map, and two referrers
        // give ObjectObservedSpecies mapped to a two-item list.
        if (!objectObservedSpeciesUsages.isEmpty()) {
            result.put(ObjectObservedSpecies.class, objectObservedSpeciesUsages);
        }
        return result;
    }
}
