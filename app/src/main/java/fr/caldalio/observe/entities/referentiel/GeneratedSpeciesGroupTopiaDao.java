/*
 * Detaches and finds the species that reference a species group. delete nulls the speciesGroup of
 * each Species loaded by a query on that property, then calls super.delete last. findUsages lists
 * those species for Species.class only, and findAllUsages puts that list in a map keyed by
 * Species.class only when it is non-empty.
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
 * Generated part of the DAO of {@link SpeciesGroup}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSpeciesGroupTopiaDao<E extends SpeciesGroup> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SpeciesGroup.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SpeciesGroup;
    }

    @Override
    public void delete(E entity) {
        // Only a persisted group can be deleted. The check runs before any Species is modified.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear speciesGroup of referencing Species
            SpeciesTopiaDao dao = topiaDaoSupplier.getDao(Species.class, SpeciesTopiaDao.class);
            List<Species> items = dao.forProperties("speciesGroup", entity).findAll();
            for (Species item : items) {
                // A species is cleared only when its reference still equals the group being
                // deleted.
                if (entity.equals(item.getSpeciesGroup())) {
                    item.setSpeciesGroup(null);
                }
            }
        }
        // Must follow the loop, so no loaded species still points at the deleted row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Compared with ==, so any type other than exactly Species.class gives an empty list.
        if (type == Species.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Species.class, SpeciesTopiaDao.class).forProperties("speciesGroup", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Stays empty when no species uses the group, so callers can test isEmpty to see whether
        // the group is unused.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<Species> speciesUsages = findUsages(Species.class, entity);
        if (!speciesUsages.isEmpty()) {
            result.put(Species.class, speciesUsages);
        }
        return result;
    }
}
