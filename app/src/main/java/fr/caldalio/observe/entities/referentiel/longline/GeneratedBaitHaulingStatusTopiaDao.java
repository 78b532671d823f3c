/*
 * Data access for BaitHaulingStatus that keeps Branchline rows consistent with it. delete first
 * detaches the Branchline rows whose baitHaulingStatus is the entity and then hands over to the
 * inherited delete. findUsages runs the same property query without changing anything, and
 * findAllUsages groups that result by referrer class; each lookup gets the Branchline DAO from
 * topiaDaoSupplier.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.BranchlineTopiaDao;
import fr.caldalio.observe.entities.referentiel.AbstractI18nReferentialEntityTopiaDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Generated part of the DAO of {@link BaitHaulingStatus}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedBaitHaulingStatusTopiaDao<E extends BaitHaulingStatus> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Returns the interface class rather than an implementation; the unchecked cast types it
        // as Class<E>.
        return (Class<E>) BaitHaulingStatus.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.BaitHaulingStatus;
    }

    @Override
    public void delete(E entity) {
        // A transient entity is refused before any query runs, so the Branchline rows stay
        // untouched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear baitHaulingStatus of referencing Branchline
            BranchlineTopiaDao dao = topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            List<Branchline> items = dao.forProperties("baitHaulingStatus", entity).findAll();
            for (Branchline item : items) {
                // Only items whose loaded reference equals the entity are set to null.
                if (entity.equals(item.getBaitHaulingStatus())) {
                    item.setBaitHaulingStatus(null);
                }
            }
        }
        // Runs only after the referrers no longer point at the entity.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Compared with ==, so only Branchline.class matches; Tdr.class, for example, gives an
        // empty list.
        if (type == Branchline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class).forProperties("baitHaulingStatus", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        List<Branchline> branchlineUsages = findUsages(Branchline.class, entity);
        // A class is added only when it has referrers, so an unused entity yields an empty map.
        if (!branchlineUsages.isEmpty()) {
            result.put(Branchline.class, branchlineUsages);
        }
        return result;
    }
}
