/*
 * Data access for LineType, which four entity classes reference through six properties: Branchline
 * through topType and tracelineType, BranchlinesComposition through topType and tracelineType,
 * FloatlinesComposition through lineType, and SetLongline through lineType. delete runs one query
 * per property, nulls the matching references and only then calls the inherited delete. findUsages
 * runs the queries for the requested class and concatenates their results, and findAllUsages calls
 * it for each of the four classes and keeps the non-empty lists. Every DAO comes from
 * topiaDaoSupplier.
 */
package fr.caldalio.observe.entities.referentiel.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.BranchlineTopiaDao;
import fr.caldalio.observe.entities.longline.BranchlinesComposition;
import fr.caldalio.observe.entities.longline.BranchlinesCompositionTopiaDao;
import fr.caldalio.observe.entities.longline.FloatlinesComposition;
import fr.caldalio.observe.entities.longline.FloatlinesCompositionTopiaDao;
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
 * Generated part of the DAO of {@link LineType}: its entity, the referrers it detaches before a delete, and
 * the finders its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class GeneratedLineTypeTopiaDao<E extends LineType> extends AbstractI18nReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Returns the interface class, cast unchecked to Class<E>.
        return (Class<E>) LineType.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.LineType;
    }

    @Override
    public void delete(E entity) {
        // Checked before any of the six queries, so a transient entity leaves every referrer
        // untouched.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        {// clear topType of referencing Branchline
            // A fresh DAO lookup and query are made per property, so a Branchline that uses the
            // entity as both topType and tracelineType is returned by both queries and cleared in
            // both blocks.
            BranchlineTopiaDao dao = topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            List<Branchline> items = dao.forProperties("topType", entity).findAll();
            for (Branchline item : items) {
                // The reference is nulled only when its loaded value equals the entity; a
                // different topType stays.
                if (entity.equals(item.getTopType())) {
                    item.setTopType(null);
                }
            }
        }
        {// clear tracelineType of referencing Branchline
            BranchlineTopiaDao dao = topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            List<Branchline> items = dao.forProperties("tracelineType", entity).findAll();
            for (Branchline item : items) {
                // Clears tracelineType independently of topType, so a line that used the entity
                // only as its traceline keeps its top type.
                if (entity.equals(item.getTracelineType())) {
                    item.setTracelineType(null);
                }
            }
        }
        {// clear topType of referencing BranchlinesComposition
            // The composition rows get the same two-property treatment as Branchline, topType
            // first.
            BranchlinesCompositionTopiaDao dao = topiaDaoSupplier.getDao(BranchlinesComposition.class, BranchlinesCompositionTopiaDao.class);
            List<BranchlinesComposition> items = dao.forProperties("topType", entity).findAll();
            for (BranchlinesComposition item : items) {
                if (entity.equals(item.getTopType())) {
                    item.setTopType(null);
                }
            }
        }
        {// clear tracelineType of referencing BranchlinesComposition
            BranchlinesCompositionTopiaDao dao = topiaDaoSupplier.getDao(BranchlinesComposition.class, BranchlinesCompositionTopiaDao.class);
            List<BranchlinesComposition> items = dao.forProperties("tracelineType", entity).findAll();
            for (BranchlinesComposition item : items) {
                if (entity.equals(item.getTracelineType())) {
                    item.setTracelineType(null);
                }
            }
        }
        {// clear lineType of referencing FloatlinesComposition
            // FloatlinesComposition has a single referencing property, lineType.
            FloatlinesCompositionTopiaDao dao = topiaDaoSupplier.getDao(FloatlinesComposition.class, FloatlinesCompositionTopiaDao.class);
            List<FloatlinesComposition> items = dao.forProperties("lineType", entity).findAll();
            for (FloatlinesComposition item : items) {
                if (entity.equals(item.getLineType())) {
                    item.setLineType(null);
                }
            }
        }
        {// clear lineType of referencing SetLongline
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            List<SetLongline> items = dao.forProperties("lineType", entity).findAll();
            for (SetLongline item : items) {
                // The last referrer; after this block none of the six properties still holds the
                // entity on a matched row.
                if (entity.equals(item.getLineType())) {
                    item.setLineType(null);
                }
            }
        }
        // Runs only after all six blocks have finished.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // lastUpdateDate is the only property handed to create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new ArrayList<>();
        // Each test uses ==, so at most two of these blocks run for a given type, and any class
        // outside the four listed returns an empty list.
        if (type == Branchline.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class).forProperties("topType", entity).findAll());
        }
        if (type == Branchline.class) {
            // Appended without a duplicate check: a Branchline whose topType and tracelineType
            // both equal the entity appears twice, once from each query. For example, if A has
            // only topType, B has both and C has only tracelineType, the result is [A, B, B, C].
            result.addAll((List<U>) topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class).forProperties("tracelineType", entity).findAll());
        }
        if (type == BranchlinesComposition.class) {
            result.addAll((List<U>) topiaDaoSupplier.getDao(BranchlinesComposition.class, BranchlinesCompositionTopiaDao.class).forProperties("topType", entity).findAll());
        }
        if (type == BranchlinesComposition.class) {
            // The same concatenation applies to BranchlinesComposition, so a composition that uses
            // the entity in both properties is listed twice.
            result.addAll((List<U>) topiaDaoSupplier.getDao(BranchlinesComposition.class, BranchlinesCompositionTopiaDao.class).forProperties("tracelineType", entity).findAll());
        }
        if (type == FloatlinesComposition.class) {
            // Single query, so each FloatlinesComposition appears at most once.
            result.addAll((List<U>) topiaDaoSupplier.getDao(FloatlinesComposition.class, FloatlinesCompositionTopiaDao.class).forProperties("lineType", entity).findAll());
        }
        if (type == SetLongline.class) {
            // Single query, so each SetLongline appears at most once.
            result.addAll((List<U>) topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class).forProperties("lineType", entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>();
        // The Branchline list can hold the same row twice, as produced by findUsages.
        List<Branchline> branchlineUsages = findUsages(Branchline.class, entity);
        if (!branchlineUsages.isEmpty()) {
            result.put(Branchline.class, branchlineUsages);
        }
        List<BranchlinesComposition> branchlinesCompositionUsages = findUsages(BranchlinesComposition.class, entity);
        // Keys are added independently, so the map holds zero to four entries; an entity
        // referenced only by two sets, for example, maps SetLongline.class to those two and has no
        // other key.
        if (!branchlinesCompositionUsages.isEmpty()) {
            result.put(BranchlinesComposition.class, branchlinesCompositionUsages);
        }
        List<FloatlinesComposition> floatlinesCompositionUsages = findUsages(FloatlinesComposition.class, entity);
        if (!floatlinesCompositionUsages.isEmpty()) {
            result.put(FloatlinesComposition.class, floatlinesCompositionUsages);
        }
        List<SetLongline> setLonglineUsages = findUsages(SetLongline.class, entity);
        // When no class has referrers, the map returned below is empty.
        if (!setLonglineUsages.isEmpty()) {
            result.put(SetLongline.class, setLonglineUsages);
        }
        return result;
    }
}
