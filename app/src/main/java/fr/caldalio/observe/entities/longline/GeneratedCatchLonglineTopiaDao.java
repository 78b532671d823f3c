/*
 * Provides query and traversal helpers for CatchLongline entities on top of the Topia DAO base
 * class. Each queryable property has a forXIn/forXEquals (or forXContains) method that hands a
 * property name string to the inherited query builder, and deprecated findBy/findAllBy wrappers
 * that run that builder with findAnyOrNull or findAll. findUsages asks the DAOs of Section,
 * SetLongline, Basket and Branchline which of their entities contain a given catch, and
 * findAllUsages gathers those results by class. getComposite walks the size and weight measures
 * depth-first through their own DAOs, while getAggregate always yields an empty list. The property
 * name strings must match the mapped CatchLongline properties, because nothing checks them at
 * compile time.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline;
import fr.caldalio.observe.entities.referentiel.longline.Healthness;
import fr.caldalio.observe.entities.referentiel.longline.HookPosition;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatus;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullness;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.TopiaQueryBuilderAddCriteriaOrRunQueryStep;

/**
 * Abstract DAO bound to CatchLongline or a subtype E; every query below returns E and is built
 * from the inherited forIn, forEquals and forContains steps.
 */
public abstract class GeneratedCatchLonglineTopiaDao<E extends CatchLongline> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The unchecked cast returns CatchLongline.class even when E is a narrower subtype, so the
        // entity class reported is always the base class.
        return (Class<E>) CatchLongline.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        // Identifies the entity kind through the ObserveEntityEnum constant rather than through
        // the Java class.
        return ObserveEntityEnum.CatchLongline;
    }

    @Override
    public void delete(E entity) {
        // Deletion is refused for an entity that was never persisted; the IllegalArgumentException
        // is thrown before super.delete runs, and its message embeds the entity's toString.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Builds a new entity whose only preset property is lastUpdateDate, passed to create as a
        // name/value pair.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdIn(Collection<String> values) {
        // The property is named by the string "homeId"; if the mapped property is renamed, this
        // still compiles and fails only when the query runs.
        return forIn("homeId", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdEquals(String value) {
        return forEquals("homeId", value);
    }

    @Deprecated
    public E findByHomeId(String value) {
        // findAnyOrNull gives null when no row matches and some single match when several do, so
        // this is not a uniqueness check. For example, two catches with the same homeId give back
        // either one of them.
        return forHomeIdEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHomeId(String value) {
        // findAll returns every match, and an empty list when there are none.
        return forHomeIdEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountIn(Collection<Integer> values) {
        // The In variants accept a whole collection and match a catch whose count equals any
        // element, e.g. values {1, 3} selects catches with count 1 or 3.
        return forIn("count", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountEquals(Integer value) {
        return forEquals("count", value);
    }

    @Deprecated
    public E findByCount(Integer value) {
        return forCountEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCount(Integer value) {
        return forCountEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalWeightIn(Collection<Float> values) {
        return forIn("totalWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalWeightEquals(Float value) {
        // totalWeight is a Float, so equality matches only the exact stored float value; a value
        // computed by other arithmetic may differ in its last bits and match nothing.
        return forEquals("totalWeight", value);
    }

    @Deprecated
    public E findByTotalWeight(Float value) {
        return forTotalWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTotalWeight(Float value) {
        return forTotalWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookWhenDiscardedIn(Collection<Boolean> values) {
        // Boolean properties also take a collection; {true, false} selects catches whose flag
        // holds either value.
        return forIn("hookWhenDiscarded", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookWhenDiscardedEquals(Boolean value) {
        return forEquals("hookWhenDiscarded", value);
    }

    @Deprecated
    public E findByHookWhenDiscarded(Boolean value) {
        return forHookWhenDiscardedEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHookWhenDiscarded(Boolean value) {
        return forHookWhenDiscardedEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepredatedIn(Collection<Boolean> values) {
        return forIn("depredated", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepredatedEquals(Boolean value) {
        return forEquals("depredated", value);
    }

    @Deprecated
    public E findByDepredated(Boolean value) {
        return forDepredatedEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDepredated(Boolean value) {
        return forDepredatedEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBeatDiameterIn(Collection<Float> values) {
        return forIn("beatDiameter", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBeatDiameterEquals(Float value) {
        return forEquals("beatDiameter", value);
    }

    @Deprecated
    public E findByBeatDiameter(Float value) {
        return forBeatDiameterEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBeatDiameter(Float value) {
        return forBeatDiameterEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGonadeWeightIn(Collection<Float> values) {
        return forIn("gonadeWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGonadeWeightEquals(Float value) {
        return forEquals("gonadeWeight", value);
    }

    @Deprecated
    public E findByGonadeWeight(Float value) {
        return forGonadeWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByGonadeWeight(Float value) {
        return forGonadeWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhotoReferencesIn(Collection<String> values) {
        return forIn("photoReferences", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhotoReferencesEquals(String value) {
        // photoReferences is treated as a single string here, so equality compares the whole
        // stored text rather than one reference inside it.
        return forEquals("photoReferences", value);
    }

    @Deprecated
    public E findByPhotoReferences(String value) {
        return forPhotoReferencesEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByPhotoReferences(String value) {
        return forPhotoReferencesEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberIn(Collection<Integer> values) {
        return forIn("number", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberEquals(Integer value) {
        return forEquals("number", value);
    }

    @Deprecated
    public E findByNumber(Integer value) {
        return forNumberEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByNumber(Integer value) {
        return forNumberEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeIn(Collection<Integer> values) {
        // The In variant takes boxed Integer values, while the Equals variant below takes a
        // primitive int.
        return forIn("acquisitionMode", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeEquals(int value) {
        // Because the parameter is a primitive int, a null Integer passed by a caller fails with a
        // NullPointerException during unboxing before any query is built.
        return forEquals("acquisitionMode", value);
    }

    @Deprecated
    public E findByAcquisitionMode(int value) {
        // Same primitive int parameter as forAcquisitionModeEquals, so null cannot reach the query
        // here either.
        return forAcquisitionModeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByAcquisitionMode(int value) {
        return forAcquisitionModeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketIn(Collection<Basket> values) {
        return forIn("basket", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketEquals(Basket value) {
        // Entity-valued properties such as basket are compared against the given entity instance,
        // not against one of its fields.
        return forEquals("basket", value);
    }

    @Deprecated
    public E findByBasket(Basket value) {
        return forBasketEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBasket(Basket value) {
        return forBasketEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineIn(Collection<Branchline> values) {
        return forIn("branchline", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineEquals(Branchline value) {
        return forEquals("branchline", value);
    }

    @Deprecated
    public E findByBranchline(Branchline value) {
        return forBranchlineEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBranchline(Branchline value) {
        return forBranchlineEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchFateLonglineIn(Collection<CatchFateLongline> values) {
        // The referential properties from here on (catch fate, healthness, maturity, stomach
        // fullness, hook position, sex) follow the same In/Equals pattern with their own
        // referential types.
        return forIn("catchFateLongline", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchFateLonglineEquals(CatchFateLongline value) {
        return forEquals("catchFateLongline", value);
    }

    @Deprecated
    public E findByCatchFateLongline(CatchFateLongline value) {
        return forCatchFateLonglineEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCatchFateLongline(CatchFateLongline value) {
        return forCatchFateLonglineEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardHealthnessIn(Collection<Healthness> values) {
        return forIn("discardHealthness", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardHealthnessEquals(Healthness value) {
        // discardHealthness and catchHealthness share the Healthness type but are separate
        // properties, so a value matched here says nothing about the other.
        return forEquals("discardHealthness", value);
    }

    @Deprecated
    public E findByDiscardHealthness(Healthness value) {
        return forDiscardHealthnessEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDiscardHealthness(Healthness value) {
        return forDiscardHealthnessEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSizeMeasureContains(SizeMeasure value) {
        // sizeMeasure is collection-valued, so forContains matches catches whose collection holds
        // the given measure; there is no Equals or In variant for it.
        return forContains("sizeMeasure", value);
    }

    @Deprecated
    public E findContainsSizeMeasure(SizeMeasure value) {
        return forSizeMeasureContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsSizeMeasure(SizeMeasure value) {
        return forSizeMeasureContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesCatchIn(Collection<Species> values) {
        return forIn("speciesCatch", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesCatchEquals(Species value) {
        // speciesCatch holds a single Species and is matched with Equals, whereas predator below
        // holds a collection of Species and is matched with Contains.
        return forEquals("speciesCatch", value);
    }

    @Deprecated
    public E findBySpeciesCatch(Species value) {
        return forSpeciesCatchEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySpeciesCatch(Species value) {
        return forSpeciesCatchEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPredatorContains(Species value) {
        // Matches catches whose predator collection includes the given species, e.g. one species
        // appearing among several predators still matches.
        return forContains("predator", value);
    }

    @Deprecated
    public E findContainsPredator(Species value) {
        return forPredatorContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsPredator(Species value) {
        return forPredatorContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionIn(Collection<Section> values) {
        return forIn("section", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionEquals(Section value) {
        // section is a single reference here; Section also lists catches of its own, and
        // findUsages queries that opposite direction.
        return forEquals("section", value);
    }

    @Deprecated
    public E findBySection(Section value) {
        return forSectionEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySection(Section value) {
        return forSectionEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaturityStatusIn(Collection<MaturityStatus> values) {
        return forIn("maturityStatus", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaturityStatusEquals(MaturityStatus value) {
        return forEquals("maturityStatus", value);
    }

    @Deprecated
    public E findByMaturityStatus(MaturityStatus value) {
        return forMaturityStatusEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMaturityStatus(MaturityStatus value) {
        return forMaturityStatusEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStomacFullnessIn(Collection<StomacFullness> values) {
        return forIn("stomacFullness", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStomacFullnessEquals(StomacFullness value) {
        return forEquals("stomacFullness", value);
    }

    @Deprecated
    public E findByStomacFullness(StomacFullness value) {
        return forStomacFullnessEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByStomacFullness(StomacFullness value) {
        return forStomacFullnessEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookPositionIn(Collection<HookPosition> values) {
        return forIn("hookPosition", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookPositionEquals(HookPosition value) {
        return forEquals("hookPosition", value);
    }

    @Deprecated
    public E findByHookPosition(HookPosition value) {
        return forHookPositionEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHookPosition(HookPosition value) {
        return forHookPositionEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightMeasureContains(WeightMeasure value) {
        // weightMeasure is the second collection-valued property and, with sizeMeasure, is what
        // getComposite walks.
        return forContains("weightMeasure", value);
    }

    @Deprecated
    public E findContainsWeightMeasure(WeightMeasure value) {
        return forWeightMeasureContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsWeightMeasure(WeightMeasure value) {
        return forWeightMeasureContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchHealthnessIn(Collection<Healthness> values) {
        return forIn("catchHealthness", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchHealthnessEquals(Healthness value) {
        return forEquals("catchHealthness", value);
    }

    @Deprecated
    public E findByCatchHealthness(Healthness value) {
        return forCatchHealthnessEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCatchHealthness(Healthness value) {
        return forCatchHealthnessEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexIn(Collection<Sex> values) {
        return forIn("sex", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexEquals(Sex value) {
        return forEquals("sex", value);
    }

    @Deprecated
    public E findBySex(Sex value) {
        return forSexEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySex(Sex value) {
        return forSexEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Results accumulate in one list, and each branch compares type by identity; any class
        // other than the four listed, subclasses included, matches no branch and yields an empty
        // list.
        List<TopiaEntity> result = new LinkedList<TopiaEntity>();
        if (type == Section.class) {
            // The Section DAO is looked up from topiaDaoSupplier by entity class and DAO class,
            // then asked for sections whose catch collection contains this entity.
            SectionTopiaDao dao = topiaDaoSupplier.getDao(Section.class, SectionTopiaDao.class);
            result.addAll(dao.forCatchLonglineContains(entity).findAll());
        }
        if (type == SetLongline.class) {
            // SetLongline entities are found by the same containment query on their own catch
            // collection.
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            result.addAll(dao.forCatchLonglineContains(entity).findAll());
        }
        if (type == Basket.class) {
            BasketTopiaDao dao = topiaDaoSupplier.getDao(Basket.class, BasketTopiaDao.class);
            result.addAll(dao.forCatchLonglineContains(entity).findAll());
        }
        if (type == Branchline.class) {
            BranchlineTopiaDao dao = topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            result.addAll(dao.forCatchLonglineContains(entity).findAll());
        }
        // The cast is unchecked; the elements come from the DAO of the requested type, so they
        // have that type when type is one of the four listed classes.
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 4 matches the four referring types; a class appears as a key only when its list
        // is non-empty, so a catch that nothing refers to gives an empty map.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(4);
        List<? extends TopiaEntity> list;
        // Each class triggers its own findUsages call and therefore its own query, so this method
        // runs four queries even when the catch has no users.
        list = findUsages(Section.class, entity);
        if (!list.isEmpty()) {
            result.put(Section.class, list);
        }
        // The SetLongline key is filled from the same kind of containment query on SetLongline
        // entities.
        list = findUsages(SetLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(SetLongline.class, list);
        }
        // The Basket key comes from the Basket DAO's query on its catch collection.
        list = findUsages(Basket.class, entity);
        if (!list.isEmpty()) {
            result.put(Basket.class, list);
        }
        // The Branchline key is added last; since the map is a HashMap, its iteration order does
        // not follow this insertion order.
        list = findUsages(Branchline.class, entity);
        if (!list.isEmpty()) {
            result.put(Branchline.class, list);
        }
        return result;
    }

    /**
     * No aggregate association is listed here, so entities stays empty, the loop never runs and the
     * result is always an empty list.
     */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Aggregate Associations
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // getComposite first gathers both measure collections into one list and skips a collection
        // that is null.
        List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
        // Composite Associations
        if (entity.getSizeMeasure() != null) {
            // All size measures are added before any weight measure, which fixes their order in
            // the result.
            entities.addAll(entity.getSizeMeasure());
        }
        if (entity.getWeightMeasure() != null) {
            entities.addAll(entity.getWeightMeasure());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity e : entities) {
            // Null elements inside either collection are skipped rather than added or passed to a
            // DAO.
            if (e != null) {
                result.add(e);
                // Each element is followed by its own composites from the DAO for its runtime
                // class, giving a depth-first pre-order. For example, two size measures and one
                // weight measure, none with composites, give three entries ordered size, size,
                // weight.
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        // The returned list is newly built on every call, so callers can change it without
        // touching the entity's collections.
        return result;
    }
}
