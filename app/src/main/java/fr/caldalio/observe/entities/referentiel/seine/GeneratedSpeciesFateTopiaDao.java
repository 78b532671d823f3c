/*
 * Manages SpeciesFate reference records. It exposes the entity class and enum constant, and it
 * creates records with a last-update date. It also finds or detaches the NonTargetCatch records
 * whose speciesFate refers to a given entity. delete throws for an unpersisted entity, sets
 * speciesFate to null on each matching catch, and then calls the superclass delete. findAllUsages
 * relies on findUsages, so both return the referrers that delete would detach.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.seine.NonTargetCatch;
import fr.caldalio.observe.entities.seine.NonTargetCatchTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SpeciesFate}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSpeciesFateTopiaDao<E extends SpeciesFate> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The Class<SpeciesFate> literal is cast unchecked to Class<E>; the class-level
        // suppression silences the warning.
        return (Class<E>) SpeciesFate.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SpeciesFate;
    }

    @Override
    public void delete(E entity) {
        // Guard that runs before any NonTargetCatch query, so a rejected call changes nothing.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear speciesFate of referencing NonTargetCatch
            NonTargetCatchTopiaDao dao = topiaDaoSupplier.getDao(NonTargetCatch.class, NonTargetCatchTopiaDao.class);
            List<NonTargetCatch> items = dao.forProperties("speciesFate", entity).findAll();
            for (NonTargetCatch item : items) {
                // The equals test keeps the null assignment to catches whose speciesFate is still
                // this entity.
                if (entity.equals(item.getSpeciesFate())) {
                    item.setSpeciesFate(null);
                }
            }
        }
        // Reached only after the matching catches are detached, so none of those loaded catches
        // points at the removed entity.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the single property passed to create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Only the exact NonTargetCatch.class token matches, because the comparison uses ==; any
        // other type gets an empty list.
        if (type == NonTargetCatch.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(NonTargetCatch.class, NonTargetCatchTopiaDao.class).forProperties("speciesFate", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<NonTargetCatch> nonTargetCatchUsages = findUsages(NonTargetCatch.class, entity);
        // NonTargetCatch is put in the map only when it has referrers: two catches give one entry
        // of size two, and none gives an empty map.
        if (!nonTargetCatchUsages.isEmpty()) {
            result.put(NonTargetCatch.class, nonTargetCatchUsages);
        }
        return result;
    }
}
