/*
 * Manages persistence of TripType reference rows, referred to by TripLongline through its tripType
 * field. Deleting first finds each trip using the entity and sets its tripType to null, then runs
 * the parent delete. findUsages and findAllUsages perform the same lookup without changing
 * anything.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.longline.TripLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link TripType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedTripTypeTopiaDao<E extends TripType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) TripType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TripType;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // An unsaved trip type cannot be deleted and throws before any trip is loaded.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear tripType of referencing TripLongline
            TripLonglineTopiaDao dao = topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
            // Selects trips whose tripType property equals the entity.
            List<TripLongline> items = dao.forProperties("tripType", entity).findAll();
            for (TripLongline item : items) {
                if (entity.equals(item.getTripType())) {
                    // Guarded by equality so only trips still linked to this type are cleared.
                    item.setTripType(null);
                }
            }
        }
        // Comes after detaching so no trip refers to the deleted row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Supplies lastUpdateDate as the sole initial property to the inherited create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Only exactly TripLongline.class yields rows; other types get the empty list.
        if (type == TripLongline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class).forProperties("tripType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<TripLongline> tripLonglineUsages = findUsages(TripLongline.class, entity);
        // No entry is added for an unused type, so the map is empty when no trip refers to it.
        if (!tripLonglineUsages.isEmpty()) {
            result.put(TripLongline.class, tripLonglineUsages);
        }
        return result;
    }
}
