/*
 * Provides the persistence-layer base for branchline entities, with the entity class and enum
 * constant, a delete that first detaches dependent rows, a creation shortcut and one query starter
 * per stored property. Each property gets an "In" or "Equals" starter (or a "Contains" starter for
 * collection properties) that returns an open query step, plus two deprecated finders that run
 * that step at once. Usage lookups cover three referencing types: catch rows, baskets and
 * time-depth recorder rows. findAllUsages calls findUsages once per type. Every cross-type lookup
 * goes through the inherited topiaDaoSupplier, so the other DAOs come from the same supplier
 * context as this one.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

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
 * @see Branchline
 */
public abstract class GeneratedBranchlineTopiaDao<E extends Branchline> extends AbstractCommentableEntityTopiaDao<E> {

    /**
     * The cast is unchecked because Branchline.class is typed Class<Branchline>, not Class<E>;
     * subclasses bound to a narrower E still get the base class here.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) Branchline.class;
    }

    /**
     * Names the enum constant the framework uses to identify this entity type among the
     * application's entities.
     */
    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.Branchline;
    }

    /**
     * Clears the branchline reference held by each Tdr and CatchLongline row that points at the
     * entity, then hands the entity to the inherited delete.
     */
    @Override
    public void delete(E entity) {
        // Precondition: only an entity already stored can be deleted; a new, unsaved instance
        // raises IllegalArgumentException before any query runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        // The Tdr DAO is fetched from the shared supplier rather than held in a field, so it is
        // resolved on each delete call.
        TdrTopiaDao tdrDao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
        // Loads every Tdr whose "branchline" property equals the entity being deleted.
        List<Tdr> list = tdrDao.forProperties("branchline", entity).findAll();
        for (Tdr item : list) {
            // The result is checked again with equals, so only rows whose current reference is
            // this very entity are cleared; the cast to Object makes the call resolve to
            // Object.equals.
            if (((Object) entity).equals(item.getBranchline())) {
                // Setting the reference to null keeps the Tdr row but detaches it, so it is not
                // left pointing at a removed branchline.
                item.setBranchline(null);
            }
        }
        // Repeats the same detach step for catch rows, which also hold a single branchline
        // reference.
        CatchLonglineTopiaDao catchLonglineDao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
        List<CatchLongline> catchLonglineList = catchLonglineDao.forProperties("branchline", entity).findAll();
        for (CatchLongline item : catchLonglineList) {
            if (((Object) entity).equals(item.getBranchline())) {
                item.setBranchline(null);
            }
        }
        // The inherited delete runs only after both loops, so the entity is removed once the Tdr
        // and catch rows no longer reference it.
        super.delete(entity);
    }

    /**
     * Creates an entity with only the two values treated as required set: the setting identifier
     * and the last update date.
     */
    public E createByNotNull(java.lang.Integer settingIdentifier, Date lastUpdateDate) {
        // The arguments alternate property name then value, so each name must sit directly before
        // its own value.
        return create("settingIdentifier", settingIdentifier,
                      "lastUpdateDate", lastUpdateDate);
    }

    /**
     * Starts a query for entities whose setting identifier is any member of the given collection;
     * further criteria can be added before it is run.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSettingIdentifierIn(Collection<java.lang.Integer> values) {
        return forIn("settingIdentifier", values);
    }

    /**
     * Starts a query matching one setting identifier; the returned step can be narrowed or run
     * with findAll, findAnyOrNull and similar calls.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSettingIdentifierEquals(java.lang.Integer value) {
        return forEquals("settingIdentifier", value);
    }

    /**
     * Runs the equality query at once and returns one match, or null when none exists; with
     * several matches any one of them may come back.
     */
    @Deprecated
    public E findBySettingIdentifier(java.lang.Integer value) {
        return forSettingIdentifierEquals(value).findAnyOrNull();
    }

    /**
     * Runs the same equality query but returns every match, giving an empty list when nothing
     * matches.
     */
    @Deprecated
    public List<E> findAllBySettingIdentifier(java.lang.Integer value) {
        return forSettingIdentifierEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHaulingIdentifierIn(Collection<java.lang.Integer> values) {
        return forIn("haulingIdentifier", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHaulingIdentifierEquals(java.lang.Integer value) {
        return forEquals("haulingIdentifier", value);
    }

    @Deprecated
    public E findByHaulingIdentifier(java.lang.Integer value) {
        return forHaulingIdentifierEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHaulingIdentifier(java.lang.Integer value) {
        return forHaulingIdentifierEquals(value).findAll();
    }

    /**
     * Boolean properties such as this one take a collection of Boolean values; passing both true
     * and false matches rows holding either value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepthRecorderIn(Collection<java.lang.Boolean> values) {
        return forIn("depthRecorder", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDepthRecorderEquals(java.lang.Boolean value) {
        return forEquals("depthRecorder", value);
    }

    @Deprecated
    public E findByDepthRecorder(java.lang.Boolean value) {
        return forDepthRecorderEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDepthRecorder(java.lang.Boolean value) {
        return forDepthRecorderEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimerIn(Collection<java.lang.Boolean> values) {
        return forIn("timer", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimerEquals(java.lang.Boolean value) {
        return forEquals("timer", value);
    }

    @Deprecated
    public E findByTimer(java.lang.Boolean value) {
        return forTimerEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTimer(java.lang.Boolean value) {
        return forTimerEquals(value).findAll();
    }

    /**
     * Elapsed time since contact is stored as a Long, so its starters take Long values rather than
     * Integer.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimeSinceContactIn(Collection<java.lang.Long> values) {
        return forIn("timeSinceContact", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimeSinceContactEquals(java.lang.Long value) {
        return forEquals("timeSinceContact", value);
    }

    @Deprecated
    public E findByTimeSinceContact(java.lang.Long value) {
        return forTimeSinceContactEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTimeSinceContact(java.lang.Long value) {
        return forTimeSinceContactEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookOffsetIn(Collection<java.lang.Integer> values) {
        return forIn("hookOffset", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookOffsetEquals(java.lang.Integer value) {
        return forEquals("hookOffset", value);
    }

    @Deprecated
    public E findByHookOffset(java.lang.Integer value) {
        return forHookOffsetEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHookOffset(java.lang.Integer value) {
        return forHookOffsetEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineLengthIn(Collection<java.lang.Float> values) {
        return forIn("branchlineLength", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBranchlineLengthEquals(java.lang.Float value) {
        return forEquals("branchlineLength", value);
    }

    @Deprecated
    public E findByBranchlineLength(java.lang.Float value) {
        return forBranchlineLengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBranchlineLength(java.lang.Float value) {
        return forBranchlineLengthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightedSwivelIn(Collection<java.lang.Boolean> values) {
        return forIn("weightedSwivel", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightedSwivelEquals(java.lang.Boolean value) {
        return forEquals("weightedSwivel", value);
    }

    @Deprecated
    public E findByWeightedSwivel(java.lang.Boolean value) {
        return forWeightedSwivelEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByWeightedSwivel(java.lang.Boolean value) {
        return forWeightedSwivelEquals(value).findAll();
    }

    /**
     * The timer time on board is a Date property; the Equals form matches rows holding that exact
     * Date value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimerTimeOnBoardIn(Collection<Date> values) {
        return forIn("timerTimeOnBoard", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTimerTimeOnBoardEquals(Date value) {
        return forEquals("timerTimeOnBoard", value);
    }

    @Deprecated
    public E findByTimerTimeOnBoard(Date value) {
        return forTimerTimeOnBoardEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTimerTimeOnBoard(Date value) {
        return forTimerTimeOnBoardEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightedSnapIn(Collection<java.lang.Boolean> values) {
        return forIn("weightedSnap", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightedSnapEquals(java.lang.Boolean value) {
        return forEquals("weightedSnap", value);
    }

    @Deprecated
    public E findByWeightedSnap(java.lang.Boolean value) {
        return forWeightedSnapEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByWeightedSnap(java.lang.Boolean value) {
        return forWeightedSnapEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSwivelWeightIn(Collection<java.lang.Float> values) {
        return forIn("swivelWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSwivelWeightEquals(java.lang.Float value) {
        return forEquals("swivelWeight", value);
    }

    @Deprecated
    public E findBySwivelWeight(java.lang.Float value) {
        return forSwivelWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySwivelWeight(java.lang.Float value) {
        return forSwivelWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSnapWeightIn(Collection<java.lang.Float> values) {
        return forIn("snapWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSnapWeightEquals(java.lang.Float value) {
        return forEquals("snapWeight", value);
    }

    @Deprecated
    public E findBySnapWeight(java.lang.Float value) {
        return forSnapWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySnapWeight(java.lang.Float value) {
        return forSnapWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTracelineLengthIn(Collection<java.lang.Float> values) {
        return forIn("tracelineLength", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTracelineLengthEquals(java.lang.Float value) {
        return forEquals("tracelineLength", value);
    }

    @Deprecated
    public E findByTracelineLength(java.lang.Float value) {
        return forTracelineLengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTracelineLength(java.lang.Float value) {
        return forTracelineLengthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookLostIn(Collection<java.lang.Boolean> values) {
        return forIn("hookLost", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookLostEquals(java.lang.Boolean value) {
        return forEquals("hookLost", value);
    }

    @Deprecated
    public E findByHookLost(java.lang.Boolean value) {
        return forHookLostEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHookLost(java.lang.Boolean value) {
        return forHookLostEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTraceCutOffIn(Collection<java.lang.Boolean> values) {
        return forIn("traceCutOff", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTraceCutOffEquals(java.lang.Boolean value) {
        return forEquals("traceCutOff", value);
    }

    @Deprecated
    public E findByTraceCutOff(java.lang.Boolean value) {
        return forTraceCutOffEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTraceCutOff(java.lang.Boolean value) {
        return forTraceCutOffEquals(value).findAll();
    }

    /**
     * Referential properties such as the hook type are matched by entity, so callers pass HookType
     * instances rather than codes or identifiers.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookTypeIn(Collection<HookType> values) {
        return forIn("hookType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookTypeEquals(HookType value) {
        return forEquals("hookType", value);
    }

    @Deprecated
    public E findByHookType(HookType value) {
        return forHookTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHookType(HookType value) {
        return forHookTypeEquals(value).findAll();
    }

    /**
     * The tdr property is a collection on the branchline, so this uses a "contains" test: it
     * selects branchlines whose tdr collection includes the given Tdr.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTdrContains(Tdr value) {
        return forContains("tdr", value);
    }

    @Deprecated
    public E findContainsTdr(Tdr value) {
        return forTdrContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsTdr(Tdr value) {
        return forTdrContains(value).findAll();
    }

    /**
     * Same membership test on the catchLongline collection: it finds the branchline(s) whose
     * collection includes the given catch.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchLonglineContains(CatchLongline value) {
        return forContains("catchLongline", value);
    }

    @Deprecated
    public E findContainsCatchLongline(CatchLongline value) {
        return forCatchLonglineContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsCatchLongline(CatchLongline value) {
        return forCatchLonglineContains(value).findAll();
    }

    /**
     * Bait type is another referential property matched by instance; the In form accepts several
     * bait types at once.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitTypeIn(Collection<BaitType> values) {
        return forIn("baitType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitTypeEquals(BaitType value) {
        return forEquals("baitType", value);
    }

    @Deprecated
    public E findByBaitType(BaitType value) {
        return forBaitTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBaitType(BaitType value) {
        return forBaitTypeEquals(value).findAll();
    }

    /**
     * The top type and the traceline type below are both typed LineType but are separate
     * properties, so each needs its own starter.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTopTypeIn(Collection<LineType> values) {
        return forIn("topType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTopTypeEquals(LineType value) {
        return forEquals("topType", value);
    }

    @Deprecated
    public E findByTopType(LineType value) {
        return forTopTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTopType(LineType value) {
        return forTopTypeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTracelineTypeIn(Collection<LineType> values) {
        return forIn("tracelineType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTracelineTypeEquals(LineType value) {
        return forEquals("tracelineType", value);
    }

    @Deprecated
    public E findByTracelineType(LineType value) {
        return forTracelineTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTracelineType(LineType value) {
        return forTracelineTypeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitSettingStatusIn(Collection<BaitSettingStatus> values) {
        return forIn("baitSettingStatus", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitSettingStatusEquals(BaitSettingStatus value) {
        return forEquals("baitSettingStatus", value);
    }

    @Deprecated
    public E findByBaitSettingStatus(BaitSettingStatus value) {
        return forBaitSettingStatusEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBaitSettingStatus(BaitSettingStatus value) {
        return forBaitSettingStatusEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitHaulingStatusIn(Collection<BaitHaulingStatus> values) {
        return forIn("baitHaulingStatus", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitHaulingStatusEquals(BaitHaulingStatus value) {
        return forEquals("baitHaulingStatus", value);
    }

    @Deprecated
    public E findByBaitHaulingStatus(BaitHaulingStatus value) {
        return forBaitHaulingStatusEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBaitHaulingStatus(BaitHaulingStatus value) {
        return forBaitHaulingStatusEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookSizeIn(Collection<HookSize> values) {
        return forIn("hookSize", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHookSizeEquals(HookSize value) {
        return forEquals("hookSize", value);
    }

    @Deprecated
    public E findByHookSize(HookSize value) {
        return forHookSizeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByHookSize(HookSize value) {
        return forHookSizeEquals(value).findAll();
    }

    /**
     * Returns the entities of the requested type that reference the given branchline, or an empty
     * list when the type is not one of the three handled here. For example, findUsages(Tdr.class,
     * b) returns the Tdr rows whose branchline is b.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // The list is typed List<?> and filled through raw List casts, so results from the three
        // differently typed DAOs can share one list before the final unchecked cast.
        List<?> result = new LinkedList<>();
        // Types are compared with ==, so only the exact class object matches; a subclass passed as
        // the type falls through every branch and yields an empty list.
        if (type == CatchLongline.class) {
            CatchLonglineTopiaDao dao = topiaDaoSupplier.getDao(CatchLongline.class, CatchLonglineTopiaDao.class);
            result.addAll((List) dao.forBranchlineEquals(entity).findAll());
        }
        // Baskets hold branchlines in a collection, so they are matched with a contains test,
        // unlike catch and Tdr rows, which hold a single reference and use equality.
        if (type == Basket.class) {
            BasketTopiaDao dao = topiaDaoSupplier.getDao(Basket.class, BasketTopiaDao.class);
            result.addAll((List) dao.forBranchlineContains(entity).findAll());
        }
        if (type == Tdr.class) {
            TdrTopiaDao dao = topiaDaoSupplier.getDao(Tdr.class, TdrTopiaDao.class);
            result.addAll((List) dao.forBranchlineEquals(entity).findAll());
        }
        // The unchecked cast is correct only because each branch adds entities of the class it
        // compared against.
        return (List<U>) result;
    }

    /**
     * Builds a map from referencing type to the entities of that type that point at the
     * branchline, by calling findUsages once for each of the three types.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Sized for the three referencing types that can appear as keys.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(3);
        List<? extends TopiaEntity> list;
        list = findUsages(CatchLongline.class, entity);
        // Types with no usages are left out, so a branchline referenced by nothing yields an empty
        // map, and callers can test isEmpty to see whether any reference remains.
        if (!list.isEmpty()) {
            result.put(CatchLongline.class, list);
        }
        list = findUsages(Basket.class, entity);
        if (!list.isEmpty()) {
            result.put(Basket.class, list);
        }
        list = findUsages(Tdr.class, entity);
        if (!list.isEmpty()) {
            result.put(Tdr.class, list);
        }
        return result;
    }

    /**
     * Collects, for each entity in the local list, that entity followed by the aggregate its own
     * DAO reports, so the result is built by recursion through the other DAOs.
     */
    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // Each entity is added before its DAO's aggregate, so a parent always comes before the
        // entities reached from it.
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    /**
     * Builds the composite the same way as the aggregate, recursing through each listed entity's
     * DAO via getComposite.
     */
    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries are skipped, so getClass and the DAO lookup run only on actual
            // entities; each kept entity is followed by its own composite.
            if (e  != null) { result.add(e); TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass()); result.addAll(dao.getComposite(e));
}
        }
        // The list is a fresh ArrayList built per call, so callers can modify it without affecting
        // any other call.
        return result;
    }

}
