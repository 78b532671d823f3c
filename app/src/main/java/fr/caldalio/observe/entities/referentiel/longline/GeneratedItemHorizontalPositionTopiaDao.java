/*
 * Data access for ItemHorizontalPosition, which Tdr references through itemHorizontalPosition.
 * delete refuses a transient entity, detaches the Tdr rows that reference it and then delegates to
 * the inherited delete. findUsages lists those Tdr rows unchanged, and findAllUsages maps
 * Tdr.class to that list only when it is not empty.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.entities.longline.TdrTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link ItemHorizontalPosition}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedItemHorizontalPositionTopiaDao<E extends ItemHorizontalPosition> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The interface class, given the generic type by an unchecked cast.
        return (Class<E>) ItemHorizontalPosition.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ItemHorizontalPosition;
    }

    @Override
    public void delete(E entity) {
        // The check comes before the Tdr lookup, so rejected calls change nothing.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear itemHorizontalPosition of referencing Tdr
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            List<Tdr> items = dao.forProperties("itemHorizontalPosition", entity).findAll();
            for (Tdr item : items) {
                // The value loaded on each Tdr is compared with the entity before it is nulled.
                if (entity.equals(item.getItemHorizontalPosition())) {
                    item.setItemHorizontalPosition(null);
                }
            }
        }
        // Called once no Tdr points at the entity any more.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is passed to create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Only exactly Tdr.class matches; any other type returns an empty list.
        if (type == Tdr.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class).forProperties("itemHorizontalPosition", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<Tdr> tdrUsages = findUsages(Tdr.class, entity);
        // Empty when nothing references the entity.
        if (!tdrUsages.isEmpty()) {
            result.put(Tdr.class, tdrUsages);
        }
        return result;
    }
}
