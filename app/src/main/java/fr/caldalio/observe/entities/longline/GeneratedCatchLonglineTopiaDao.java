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

public abstract class GeneratedCatchLonglineTopiaDao<E extends CatchLongline> extends AbstractCommentableEntityTopiaDao<E> {

    /**
     * Returns CatchLongline.class even when E is a subclass; the cast is unchecked and only the
     * declared base type is reported.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) CatchLongline.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.CatchLongline;
    }

    /**
     * Deleting an entity that was never saved is rejected up front with IllegalArgumentException
     * instead of being handed to the parent delete. A null entity fails earlier, on the
     * isPersisted call.
     */
    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /**
     * Only lastUpdateDate is set on the new entity; every other property keeps its default until
     * the caller fills it in.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Each query helper names its property by a string, so these names must match the entity's
     * property names exactly. A renamed property still compiles and only fails when the query
     * runs.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        // Builds an IN criterion over the given values; the returned step can take further
        // criteria before a find call runs it.
        criteria = forIn("homeId", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("homeId", value);
        return criteria;
    }

    /**
     * Returns any one matching entity, with no defined choice when several match, and null when
     * none does.
     */
    @Deprecated
    public E findByHomeId(String value) {
        E result;
        result = forHomeIdEquals(value).findAnyOrNull();
        return result;
    }

    /**
     * Returns every match, an empty list when none.
     */
    @Deprecated
    public List<E> findAllByHomeId(String value) {
        return forHomeIdEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountIn(Collection<Integer> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("count", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountEquals(Integer value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("count", value);
        return criteria;
    }

    @Deprecated
    public E findByCount(Integer value) {
        E result;
        result = forCountEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByCount(Integer value) {
        return forCountEquals(value).findAll();
    }

    /**
     * Equality on a Float property compares stored values exactly, so a weight that was rounded
     * before storage only matches the rounded value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalWeightIn(Collection<Float> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("totalWeight", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalWeightEquals(Float value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("totalWeight", value);
        return criteria;
    }

    @Deprecated
    public E findByTotalWeight(Float value) {
        E result;
        result = forTotalWeightEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByTotalWeight(Float value) {
        return forTotalWeightEquals(value).findAll();
    }

    /**
     * A Boolean criterion; the IN variant lets both true and false be matched in one query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookWhenDiscardedIn(Collection<Boolean> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("hookWhenDiscarded", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookWhenDiscardedEquals(Boolean value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("hookWhenDiscarded", value);
        return criteria;
    }

    @Deprecated
    public E findByHookWhenDiscarded(Boolean value) {
        E result;
        result = forHookWhenDiscardedEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByHookWhenDiscarded(Boolean value) {
        return forHookWhenDiscardedEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepredatedIn(Collection<Boolean> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("depredated", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepredatedEquals(Boolean value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("depredated", value);
        return criteria;
    }

    @Deprecated
    public E findByDepredated(Boolean value) {
        E result;
        result = forDepredatedEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByDepredated(Boolean value) {
        return forDepredatedEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBeatDiameterIn(Collection<Float> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("beatDiameter", value);
        return criteria;
    }

    /**
     * Exact float match, as for totalWeight.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBeatDiameterEquals(Float value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("beatDiameter", value);
        return criteria;
    }

    @Deprecated
    public E findByBeatDiameter(Float value) {
        E result;
        result = forBeatDiameterEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByBeatDiameter(Float value) {
        return forBeatDiameterEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGonadeWeightIn(Collection<Float> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("gonadeWeight", value);
        return criteria;
    }

    /**
     * Exact float match, as for totalWeight.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGonadeWeightEquals(Float value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("gonadeWeight", value);
        return criteria;
    }

    @Deprecated
    public E findByGonadeWeight(Float value) {
        E result;
        result = forGonadeWeightEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByGonadeWeight(Float value) {
        return forGonadeWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhotoReferencesIn(Collection<String> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("photoReferences", value);
        return criteria;
    }

    /**
     * Matches the whole stored string exactly; a catch holding several references only matches the
     * full value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPhotoReferencesEquals(String value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("photoReferences", value);
        return criteria;
    }

    @Deprecated
    public E findByPhotoReferences(String value) {
        E result;
        result = forPhotoReferencesEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByPhotoReferences(String value) {
        return forPhotoReferencesEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberIn(Collection<Integer> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("number", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberEquals(Integer value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("number", value);
        return criteria;
    }

    @Deprecated
    public E findByNumber(Integer value) {
        E result;
        result = forNumberEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByNumber(Integer value) {
        return forNumberEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeIn(Collection<Integer> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("acquisitionMode", value);
        return criteria;
    }

    /**
     * Takes a primitive int, so equality on a null acquisitionMode can't be asked for here, while
     * the IN variant takes boxed Integer values.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeEquals(int value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("acquisitionMode", value);
        return criteria;
    }

    @Deprecated
    public E findByAcquisitionMode(int value) {
        E result;
        result = forAcquisitionModeEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByAcquisitionMode(int value) {
        return forAcquisitionModeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketIn(Collection<Basket> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("basket", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketEquals(Basket value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("basket", value);
        return criteria;
    }

    @Deprecated
    public E findByBasket(Basket value) {
        E result;
        result = forBasketEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByBasket(Basket value) {
        return forBasketEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineIn(Collection<Branchline> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("branchline", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineEquals(Branchline value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("branchline", value);
        return criteria;
    }

    @Deprecated
    public E findByBranchline(Branchline value) {
        E result;
        result = forBranchlineEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByBranchline(Branchline value) {
        return forBranchlineEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchFateLonglineIn(Collection<CatchFateLongline> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("catchFateLongline", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchFateLonglineEquals(CatchFateLongline value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("catchFateLongline", value);
        return criteria;
    }

    @Deprecated
    public E findByCatchFateLongline(CatchFateLongline value) {
        E result;
        result = forCatchFateLonglineEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByCatchFateLongline(CatchFateLongline value) {
        return forCatchFateLonglineEquals(value).findAll();
    }

    /**
     * discardHealthness and catchHealthness share the Healthness type but are separate properties;
     * pick the query that names the one meant.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardHealthnessIn(Collection<Healthness> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("discardHealthness", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardHealthnessEquals(Healthness value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("discardHealthness", value);
        return criteria;
    }

    @Deprecated
    public E findByDiscardHealthness(Healthness value) {
        E result;
        result = forDiscardHealthnessEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByDiscardHealthness(Healthness value) {
        return forDiscardHealthnessEquals(value).findAll();
    }

    /**
     * sizeMeasure is a collection, so this tests membership of the given measure rather than
     * equality of the property.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSizeMeasureContains(SizeMeasure value) {
        return forContains("sizeMeasure", value);
    }

    /**
     * Finds any catch whose sizeMeasure collection holds the given measure, or null when none
     * does.
     */
    @Deprecated
    public E findContainsSizeMeasure(SizeMeasure value) {
        E result;
        result = forSizeMeasureContains(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllContainsSizeMeasure(SizeMeasure value) {
        return forSizeMeasureContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesCatchIn(Collection<Species> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("speciesCatch", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesCatchEquals(Species value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("speciesCatch", value);
        return criteria;
    }

    @Deprecated
    public E findBySpeciesCatch(Species value) {
        E result;
        result = forSpeciesCatchEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllBySpeciesCatch(Species value) {
        return forSpeciesCatchEquals(value).findAll();
    }

    /**
     * predator is a collection of species; this matches catches listing the given species among
     * their predators, not by speciesCatch.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPredatorContains(Species value) {
        return forContains("predator", value);
    }

    @Deprecated
    public E findContainsPredator(Species value) {
        E result;
        result = forPredatorContains(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllContainsPredator(Species value) {
        return forPredatorContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionIn(Collection<Section> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("section", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionEquals(Section value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("section", value);
        return criteria;
    }

    @Deprecated
    public E findBySection(Section value) {
        E result;
        result = forSectionEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllBySection(Section value) {
        return forSectionEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaturityStatusIn(Collection<MaturityStatus> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("maturityStatus", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaturityStatusEquals(MaturityStatus value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("maturityStatus", value);
        return criteria;
    }

    @Deprecated
    public E findByMaturityStatus(MaturityStatus value) {
        E result;
        result = forMaturityStatusEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByMaturityStatus(MaturityStatus value) {
        return forMaturityStatusEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStomacFullnessIn(Collection<StomacFullness> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("stomacFullness", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStomacFullnessEquals(StomacFullness value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("stomacFullness", value);
        return criteria;
    }

    @Deprecated
    public E findByStomacFullness(StomacFullness value) {
        E result;
        result = forStomacFullnessEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByStomacFullness(StomacFullness value) {
        return forStomacFullnessEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookPositionIn(Collection<HookPosition> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("hookPosition", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookPositionEquals(HookPosition value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("hookPosition", value);
        return criteria;
    }

    @Deprecated
    public E findByHookPosition(HookPosition value) {
        E result;
        result = forHookPositionEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByHookPosition(HookPosition value) {
        return forHookPositionEquals(value).findAll();
    }

    /**
     * weightMeasure is a collection, so this is a membership test like the sizeMeasure one.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightMeasureContains(WeightMeasure value) {
        return forContains("weightMeasure", value);
    }

    @Deprecated
    public E findContainsWeightMeasure(WeightMeasure value) {
        E result;
        result = forWeightMeasureContains(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllContainsWeightMeasure(WeightMeasure value) {
        return forWeightMeasureContains(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchHealthnessIn(Collection<Healthness> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("catchHealthness", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchHealthnessEquals(Healthness value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("catchHealthness", value);
        return criteria;
    }

    @Deprecated
    public E findByCatchHealthness(Healthness value) {
        E result;
        result = forCatchHealthnessEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllByCatchHealthness(Healthness value) {
        return forCatchHealthnessEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexIn(Collection<Sex> value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forIn("sex", value);
        return criteria;
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexEquals(Sex value) {
        TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> criteria;
        criteria = forEquals("sex", value);
        return criteria;
    }

    @Deprecated
    public E findBySex(Sex value) {
        E result;
        result = forSexEquals(value).findAnyOrNull();
        return result;
    }

    @Deprecated
    public List<E> findAllBySex(Sex value) {
        return forSexEquals(value).findAll();
    }

    /**
     * Returns the entities of the given type that hold this catch in their catchLongline
     * collection. Only Section, SetLongline, Basket and Branchline are checked; any other type
     * gets an empty list, never null.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<TopiaEntity> result = new LinkedList<TopiaEntity>();
        // Matching uses class identity, not assignability, so a subclass or proxy class passed as
        // type falls through every branch and yields an empty list.
        if (type == Section.class) {
            // Each branch asks the DAO of the referring type, since the reference is held on that
            // side as a catchLongline collection.
            SectionTopiaDao dao = topiaDaoSupplier.getDao(Section.class, SectionTopiaDao.class);
            result.addAll(dao.forCatchLonglineContains(entity).findAll());
        }
        if (type == SetLongline.class) {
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
        // Unchecked cast; it holds because every branch only adds results of a query against the
        // DAO for that same type.
        return (List<U>) result;
    }

    /**
     * Only types with at least one user appear as keys, so an unused catch gives an empty map, not
     * a map of empty lists. The initial capacity of 4 matches the four types probed.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(4);
        List<? extends TopiaEntity> list;
        // Each type is probed with its own query, so this costs up to four queries per call, even
        // when the catch has no users.
        list = findUsages(Section.class, entity);
        if (!list.isEmpty()) {
            result.put(Section.class, list);
        }
        list = findUsages(SetLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(SetLongline.class, list);
        }
        list = findUsages(Basket.class, entity);
        if (!list.isEmpty()) {
            result.put(Basket.class, list);
        }
        list = findUsages(Branchline.class, entity);
        if (!list.isEmpty()) {
            result.put(Branchline.class, list);
        }
        return result;
    }

    /**
     * No aggregate association is listed here, so tmp stays empty, the loop never runs and the
     * result is always an empty list.
     */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Aggregate Associations
        for (TopiaEntity e : tmp) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    /**
     * Collects the entity's composite children, the size and weight measures, and everything each
     * of them owns in turn, so callers get the whole tree in one flat list.
     */
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        // Composite Associations
        if (entity.getSizeMeasure() != null) {
            tmp.addAll(entity.getSizeMeasure());
        }
        if (entity.getWeightMeasure() != null) {
            tmp.addAll(entity.getWeightMeasure());
        }
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // Walk is depth first: each child is added, then its own composites, before the next
        // child. With two size measures and one weight measure, none owning anything, the result
        // is those three, size measures first.
        for (TopiaEntity e : tmp) {
            // Null elements inside either measure collection are skipped rather than added or
            // passed to a DAO.
            if (e != null) {
                result.add(e);
                // The DAO is chosen by each element's runtime class, so a subclass element is
                // expanded by its own DAO, not by the declared measure type's.
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
}
