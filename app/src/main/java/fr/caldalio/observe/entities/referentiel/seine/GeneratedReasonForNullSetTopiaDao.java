/*
 * Serves ReasonForNullSet reference records. It gives the entity class and enum constant, and it
 * creates records carrying a last-update date. It also finds or detaches the SetSeine records
 * whose reasonForNullSet refers to a given entity. delete checks that the entity is persisted,
 * sets reasonForNullSet to null on each matching set, and only then calls the superclass delete.
 * findAllUsages reuses findUsages, so the usage report and the delete work from the same query.
 */
package fr.caldalio.observe.entities.referentiel.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.SetSeineTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link ReasonForNullSet}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedReasonForNullSetTopiaDao<E extends ReasonForNullSet> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked widening of Class<ReasonForNullSet> to Class<E>, allowed by the class-level
        // suppression.
        return (Class<E>) ReasonForNullSet.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ReasonForNullSet;
    }

    @Override
    public void delete(E entity) {
        // An unpersisted entity stops the delete here, before any SetSeine is loaded.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear reasonForNullSet of referencing SetSeine
            SetSeineTopiaDao dao = topiaDaoSupplier.getDao(SetSeine.class, SetSeineTopiaDao.class);
            List<SetSeine> items = dao.forProperties("reasonForNullSet", entity).findAll();
            for (SetSeine item : items) {
                // Sets whose reasonForNullSet no longer equals the entity are skipped; only true
                // matches are set to null.
                if (entity.equals(item.getReasonForNullSet())) {
                    item.setReasonForNullSet(null);
                }
            }
        }
        // The superclass delete comes last, so every matching loaded set is already detached when
        // the entity is removed.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates the entity with lastUpdateDate as its only supplied property.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Identity comparison: only the exact SetSeine.class token returns referrers, and every
        // other token returns an empty list.
        if (type == SetSeine.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(SetSeine.class, SetSeineTopiaDao.class).forProperties("reasonForNullSet", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<SetSeine> setSeineUsages = findUsages(SetSeine.class, entity);
        // An empty result adds no key, so an unused entity yields an empty map, and one with four
        // referring sets yields SetSeine mapped to four items.
        if (!setSeineUsages.isEmpty()) {
            result.put(SetSeine.class, setSeineUsages);
        }
        return result;
    }
}
