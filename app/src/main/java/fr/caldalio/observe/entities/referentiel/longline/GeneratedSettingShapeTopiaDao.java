/*
 * Manages persistence of SettingShape reference rows, referred to by SetLongline through its
 * settingShape field. A delete clears that field on each referring set and then calls the parent
 * delete. The two usage finders return the same sets without changing them.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.SetLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link SettingShape}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedSettingShapeTopiaDao<E extends SettingShape> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) SettingShape.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SettingShape;
    }

    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            // An entity that was never stored cannot be deleted; this throws before any set is
            // loaded.
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear settingShape of referencing SetLongline
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            List<SetLongline> items = dao.forProperties("settingShape", entity).findAll();
            for (SetLongline item : items) {
                // The equality guard limits the change to sets still pointing at this shape.
                if (entity.equals(item.getSettingShape())) {
                    item.setSettingShape(null);
                }
            }
        }
        // Must follow the clearing step, so no set keeps a reference to the deleted row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only value passed to the inherited create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Compared with ==, so only SetLongline.class itself returns results.
        if (type == SetLongline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class).forProperties("settingShape", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<SetLongline> setLonglineUsages = findUsages(SetLongline.class, entity);
        // Only a non-empty list becomes a map entry; an unused shape yields an empty map.
        if (!setLonglineUsages.isEmpty()) {
            result.put(SetLongline.class, setLonglineUsages);
        }
        return result;
    }
}
