/*
 * Data access for EncounterType, tied to the Encounter rows that refer to it through
 * encounterType. delete checks that the entity is persisted, clears that reference on each
 * matching Encounter and then delegates to the inherited delete. findUsages lists those Encounter
 * rows without changing them, and findAllUsages maps Encounter.class to that list when it is not
 * empty.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.entities.longline.EncounterTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link EncounterType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedEncounterTypeTopiaDao<E extends EncounterType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // An unchecked cast turns the interface class into Class<E>.
        return (Class<E>) EncounterType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.EncounterType;
    }

    @Override
    public void delete(E entity) {
        // The check comes first, so a transient entity causes no Encounter query or change.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear encounterType of referencing Encounter
            EncounterTopiaDao dao = topiaDaoSupplier.getDao(Encounter.class, EncounterTopiaDao.class);
            List<Encounter> items = dao.forProperties("encounterType", entity).findAll();
            for (Encounter item : items) {
                // Only an Encounter whose loaded encounterType equals the entity is detached.
                if (entity.equals(item.getEncounterType())) {
                    item.setEncounterType(null);
                }
            }
        }
        // Runs after detaching, so the remaining Encounter rows reference nothing being deleted.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates an entity whose lastUpdateDate is the only property supplied.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Any type other than exactly Encounter.class returns an empty list.
        if (type == Encounter.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Encounter.class, EncounterTopiaDao.class).forProperties("encounterType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<Encounter> encounterUsages = findUsages(Encounter.class, entity);
        // An unreferenced entity gives an empty map.
        if (!encounterUsages.isEmpty()) {
            result.put(Encounter.class, encounterUsages);
        }
        return result;
    }
}
