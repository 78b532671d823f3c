/*
 * Data access for Healthness, which CatchLongline references through two properties,
 * discardHealthness and catchHealthness. delete clears both references on the matching catches
 * before calling the inherited delete. findUsages merges the two property queries into one list
 * without duplicates, and findAllUsages puts that list under CatchLongline.class. Both DAO lookups
 * go through topiaDaoSupplier.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.CatchLonglineTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link Healthness}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedHealthnessTopiaDao<E extends Healthness> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Hands back the interface class, cast unchecked to Class<E>.
        return (Class<E>) Healthness.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Healthness;
    }

    @Override
    public void delete(E entity) {
        // Refusing a transient entity here means neither property is touched on a failed call.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear discardHealthness of referencing CatchLongline
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            List<CatchLongline> items = dao.forProperties("discardHealthness", entity).findAll();
            for (CatchLongline item : items) {
                // Each reference is cleared only when its loaded value equals the entity, so a
                // catch whose discardHealthness points elsewhere keeps it.
                if (entity.equals(item.getDiscardHealthness())) {
                    item.setDiscardHealthness(null);
                }
            }
        }
        {// clear catchHealthness of referencing CatchLongline
            // Queried separately because a catch may reference the entity through catchHealthness
            // alone, or through both properties; in the latter case both blocks clear it.
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            List<CatchLongline> items = dao.forProperties("catchHealthness", entity).findAll();
            for (CatchLongline item : items) {
                if (entity.equals(item.getCatchHealthness())) {
                    item.setCatchHealthness(null);
                }
            }
        }
        // Reached only after both properties have been cleared on every matching catch.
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
        if (type == CatchLongline.class) {
            // First query: catches that use the entity as discardHealthness.
            result.addAll((List<U>) topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class).forProperties("discardHealthness", entity).findAll());
        }
        if (type == CatchLongline.class) {
            for (CatchLongline item : topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class).forProperties("catchHealthness", entity).findAll()) {
                // Skips catches already found by the first query. Example: A has only the discard
                // reference, B has both, C has only the catch reference; the first query gives [A,
                // B] and the second [B, C], so the result is [A, B, C], with B listed once.
                if (!result.contains(item)) {
                    result.add((U) item);
                }
            }
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<CatchLongline> catchLonglineUsages = findUsages(CatchLongline.class, entity);
        // Catches referencing the entity through either property share this one key; if there are
        // none, the map stays empty.
        if (!catchLonglineUsages.isEmpty()) {
            result.put(CatchLongline.class, catchLonglineUsages);
        }
        return result;
    }
}
