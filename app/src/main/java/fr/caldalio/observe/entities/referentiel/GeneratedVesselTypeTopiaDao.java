/*
 * Detaches and finds the vessels that reference a vessel type. delete nulls the vesselType of each
 * Vessel returned by a query on that property, then calls super.delete once they are detached.
 * findUsages returns those vessels for Vessel.class only, and findAllUsages wraps a non-empty
 * result in a map keyed by Vessel.class.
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
 * Generated part of the DAO of {@link VesselType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedVesselTypeTopiaDao<E extends VesselType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) VesselType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.VesselType;
    }

    @Override
    public void delete(E entity) {
        // A transient vessel type fails here before any Vessel is changed.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear vesselType of referencing Vessel
            VesselTopiaDao dao = topiaDaoSupplier.getDao(Vessel.class, VesselTopiaDao.class);
            // The query filters on vesselType. The equals check below nulls only vessels whose
            // reference still matches.
            List<Vessel> items = dao.forProperties("vesselType", entity).findAll();
            for (Vessel item : items) {
                if (entity.equals(item.getVesselType())) {
                    item.setVesselType(null);
                }
            }
        }
        // Kept last so that every loaded vessel is already detached when the type is removed.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // The == comparison means only exactly Vessel.class returns rows. Any other class gives an
        // empty list.
        if (type == Vessel.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Vessel.class, VesselTopiaDao.class).forProperties("vesselType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // An unused vessel type yields an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<Vessel> vesselUsages = findUsages(Vessel.class, entity);
        if (!vesselUsages.isEmpty()) {
            result.put(Vessel.class, vesselUsages);
        }
        return result;
    }
}
