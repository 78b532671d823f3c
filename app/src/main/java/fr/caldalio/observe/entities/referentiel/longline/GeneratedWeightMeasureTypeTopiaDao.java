/*
 * Serves WeightMeasureType rows to its DAO subclasses: it reports their entity class and enum
 * constant, creates a row from a last-update date, and finds the WeightMeasure rows that point at
 * a given row. delete first clears weightMeasureType on those referrers and only then hands the
 * row to the parent delete.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.WeightMeasure;
import fr.caldalio.observe.entities.longline.WeightMeasureTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link WeightMeasureType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedWeightMeasureTypeTopiaDao<E extends WeightMeasureType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) WeightMeasureType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.WeightMeasureType;
    }

    @Override
    public void delete(E entity) {
        // Rows not yet persisted are refused with IllegalArgumentException, before any
        // WeightMeasure is looked up or modified.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear weightMeasureType of referencing WeightMeasure
            WeightMeasureTopiaDao dao = topiaDaoSupplier.getDao(WeightMeasure.class, WeightMeasureTopiaDao.class);
            List<WeightMeasure> items = dao.forProperties("weightMeasureType", entity).findAll();
            for (WeightMeasure item : items) {
                // The in-memory equals check confirms each queried item really holds this row
                // before its reference is nulled.
                if (entity.equals(item.getWeightMeasureType())) {
                    item.setWeightMeasureType(null);
                }
            }
        }
        // Deletion happens last, once no matching WeightMeasure still holds a reference to the
        // row.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Identity comparison: a Class other than exactly WeightMeasure.class returns an empty
        // list without querying.
        if (type == WeightMeasure.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(WeightMeasure.class, WeightMeasureTopiaDao.class).forProperties("weightMeasureType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<WeightMeasure> weightMeasureUsages = findUsages(WeightMeasure.class, entity);
        // The key is added only for a non-empty list, so an unused row yields an empty map rather
        // than a key with an empty list.
        if (!weightMeasureUsages.isEmpty()) {
            result.put(WeightMeasure.class, weightMeasureUsages);
        }
        return result;
    }
}
