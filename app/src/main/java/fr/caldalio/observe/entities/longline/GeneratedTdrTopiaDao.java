/*
 * Typed query and lookup access for Tdr entities, layered on a base DAO that supplies create,
 * forIn, forEquals, forContains, delete and the shared topiaDaoSupplier. Each property listed here
 * gets an In and an Equals query starter that returns a builder step, which callers can narrow
 * with more criteria or run; the deprecated findBy and findAllBy wrappers run that step at once.
 * The collection properties tdrRecord and species use forContains instead. findUsages and
 * findAllUsages ask the Section, SetLongline, Basket and Branchline DAOs which of their entities
 * hold a given Tdr. getComposite walks the TdrRecord children, and then each child's own
 * composites, through the DAO that matches each child's runtime class.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;

import java.sql.Blob;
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
 * The type parameter is bounded by Tdr, so subclasses of this DAO can narrow E while inheriting
 * every query below, all of which return builder steps typed on E.
 */
public abstract class GeneratedTdrTopiaDao<E extends Tdr> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: Tdr.class is returned even when a subclass binds E to a subtype, so code
        // that relies on this value sees the base entity class, not E.
        return (Class<E>) Tdr.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        // Ties this DAO to the Tdr constant of the entity enum, which the shared base code can use
        // to recognise the entity kind this DAO handles.
        return ObserveEntityEnum.Tdr;
    }

    @Override
    public void delete(E entity) {
        // A transient entity is rejected here before super.delete runs, so deleting something
        // never saved fails fast with an IllegalArgumentException whose message embeds the
        // entity's toString.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates the entity through the base create with a single property name and value pair,
        // so lastUpdateDate is the only property set here; every other property keeps whatever the
        // entity's own construction gives it.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Matches entities whose homeId equals any element of values; the returned step can take
     * further criteria before a find method runs the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdIn(Collection<String> values) {
        return forIn("homeId", values);
    }

    /**
     * Exact match on homeId; the step is not run until a find method such as findAnyOrNull or
     * findAll is called on it.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forHomeIdEquals(String value) {
        return forEquals("homeId", value);
    }

    /**
     * findAnyOrNull yields null when nothing matches, and when several rows share the value it
     * gives back one of them with no promised choice, so use findAll if duplicates are possible.
     */
    @Deprecated
    public E findByHomeId(String value) {
        return forHomeIdEquals(value).findAnyOrNull();
    }

    /**
     * Runs the same equality step as findByHomeId but returns every match, so the caller gets all
     * rows that share the value.
     */
    @Deprecated
    public List<E> findAllByHomeId(String value) {
        return forHomeIdEquals(value).findAll();
    }

    /**
     * Float criteria compare stored values exactly: with a stored 12.5, Equals on 12.5 matches,
     * while 12.50001 does not, so ranges are not expressed by these starters.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFloatline1LengthIn(Collection<Float> values) {
        return forIn("floatline1Length", values);
    }

    /**
     * Equality on floatline1Length; the Float argument is handed to forEquals unchanged, so this
     * starter adds no rounding or tolerance of its own.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFloatline1LengthEquals(Float value) {
        return forEquals("floatline1Length", value);
    }

    @Deprecated
    public E findByFloatline1Length(Float value) {
        return forFloatline1LengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFloatline1Length(Float value) {
        return forFloatline1LengthEquals(value).findAll();
    }

    /**
     * Same pattern as floatline1Length, applied to the second floatline length property.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFloatline2LengthIn(Collection<Float> values) {
        return forIn("floatline2Length", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFloatline2LengthEquals(Float value) {
        return forEquals("floatline2Length", value);
    }

    @Deprecated
    public E findByFloatline2Length(Float value) {
        return forFloatline2LengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFloatline2Length(Float value) {
        return forFloatline2LengthEquals(value).findAll();
    }

    /**
     * serialNo is matched as a whole String; this starter does not trim it or change its case.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSerialNoIn(Collection<String> values) {
        return forIn("serialNo", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSerialNoEquals(String value) {
        return forEquals("serialNo", value);
    }

    @Deprecated
    public E findBySerialNo(String value) {
        return forSerialNoEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySerialNo(String value) {
        return forSerialNoEquals(value).findAll();
    }

    /**
     * The data property holds Blob values; the collection is handed to forIn like any other
     * property, so matching depends on how the persistence layer compares Blob values.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataIn(Collection<Blob> values) {
        return forIn("data", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataEquals(Blob value) {
        return forEquals("data", value);
    }

    @Deprecated
    public E findByData(Blob value) {
        return forDataEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByData(Blob value) {
        return forDataEquals(value).findAll();
    }

    /**
     * Filters on the stored file name property, matched as a whole String like serialNo.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataFilenameIn(Collection<String> values) {
        return forIn("dataFilename", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataFilenameEquals(String value) {
        return forEquals("dataFilename", value);
    }

    @Deprecated
    public E findByDataFilename(String value) {
        return forDataFilenameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDataFilename(String value) {
        return forDataFilenameEquals(value).findAll();
    }

    /**
     * Filters on the dataLocation String property, matched as a whole value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataLocationIn(Collection<String> values) {
        return forIn("dataLocation", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDataLocationEquals(String value) {
        return forEquals("dataLocation", value);
    }

    @Deprecated
    public E findByDataLocation(String value) {
        return forDataLocationEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDataLocation(String value) {
        return forDataLocationEquals(value).findAll();
    }

    /**
     * Date criteria match the exact stored instant, so a Date differing by one millisecond from
     * the stored deployementStart does not match.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDeployementStartIn(Collection<Date> values) {
        return forIn("deployementStart", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDeployementStartEquals(Date value) {
        return forEquals("deployementStart", value);
    }

    @Deprecated
    public E findByDeployementStart(Date value) {
        return forDeployementStartEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDeployementStart(Date value) {
        return forDeployementStartEquals(value).findAll();
    }

    /**
     * Same exact-instant rule as deployementStart, applied to deployementEnd.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDeployementEndIn(Collection<Date> values) {
        return forIn("deployementEnd", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDeployementEndEquals(Date value) {
        return forEquals("deployementEnd", value);
    }

    @Deprecated
    public E findByDeployementEnd(Date value) {
        return forDeployementEndEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDeployementEnd(Date value) {
        return forDeployementEndEquals(value).findAll();
    }

    /**
     * Exact-instant filter on fishingStart, built the same way as the deployment dates.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingStartIn(Collection<Date> values) {
        return forIn("fishingStart", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingStartEquals(Date value) {
        return forEquals("fishingStart", value);
    }

    @Deprecated
    public E findByFishingStart(Date value) {
        return forFishingStartEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFishingStart(Date value) {
        return forFishingStartEquals(value).findAll();
    }

    /**
     * Exact-instant filter on fishingEnd.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingEndIn(Collection<Date> values) {
        return forIn("fishingEnd", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingEndEquals(Date value) {
        return forEquals("fishingEnd", value);
    }

    @Deprecated
    public E findByFishingEnd(Date value) {
        return forFishingEndEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFishingEnd(Date value) {
        return forFishingEndEquals(value).findAll();
    }

    /**
     * Depth properties from here through medianFishingDepth are Float and follow the same
     * exact-equality rule shown for floatline1Length.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingStartDepthIn(Collection<Float> values) {
        return forIn("fishingStartDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingStartDepthEquals(Float value) {
        return forEquals("fishingStartDepth", value);
    }

    @Deprecated
    public E findByFishingStartDepth(Float value) {
        return forFishingStartDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFishingStartDepth(Float value) {
        return forFishingStartDepthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingEndDepthIn(Collection<Float> values) {
        return forIn("fishingEndDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forFishingEndDepthEquals(Float value) {
        return forEquals("fishingEndDepth", value);
    }

    @Deprecated
    public E findByFishingEndDepth(Float value) {
        return forFishingEndDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByFishingEndDepth(Float value) {
        return forFishingEndDepthEquals(value).findAll();
    }

    /**
     * The mean and median depths are stored properties here, so these starters filter on stored
     * values and compute nothing.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanDeployementDepthIn(Collection<Float> values) {
        return forIn("meanDeployementDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanDeployementDepthEquals(Float value) {
        return forEquals("meanDeployementDepth", value);
    }

    @Deprecated
    public E findByMeanDeployementDepth(Float value) {
        return forMeanDeployementDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeanDeployementDepth(Float value) {
        return forMeanDeployementDepthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMedianDeployementDepthIn(Collection<Float> values) {
        return forIn("medianDeployementDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMedianDeployementDepthEquals(Float value) {
        return forEquals("medianDeployementDepth", value);
    }

    @Deprecated
    public E findByMedianDeployementDepth(Float value) {
        return forMedianDeployementDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMedianDeployementDepth(Float value) {
        return forMedianDeployementDepthEquals(value).findAll();
    }

    /**
     * Filters on the stored minimum fishing depth; it is a plain stored Float matched like the
     * depths above.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMinFishingDepthIn(Collection<Float> values) {
        return forIn("minFishingDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMinFishingDepthEquals(Float value) {
        return forEquals("minFishingDepth", value);
    }

    @Deprecated
    public E findByMinFishingDepth(Float value) {
        return forMinFishingDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMinFishingDepth(Float value) {
        return forMinFishingDepthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaxFishingDepthIn(Collection<Float> values) {
        return forIn("maxFishingDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMaxFishingDepthEquals(Float value) {
        return forEquals("maxFishingDepth", value);
    }

    @Deprecated
    public E findByMaxFishingDepth(Float value) {
        return forMaxFishingDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMaxFishingDepth(Float value) {
        return forMaxFishingDepthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanFishingDepthIn(Collection<Float> values) {
        return forIn("meanFishingDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanFishingDepthEquals(Float value) {
        return forEquals("meanFishingDepth", value);
    }

    @Deprecated
    public E findByMeanFishingDepth(Float value) {
        return forMeanFishingDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeanFishingDepth(Float value) {
        return forMeanFishingDepthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMedianFishingDepthIn(Collection<Float> values) {
        return forIn("medianFishingDepth", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMedianFishingDepthEquals(Float value) {
        return forEquals("medianFishingDepth", value);
    }

    @Deprecated
    public E findByMedianFishingDepth(Float value) {
        return forMedianFishingDepthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMedianFishingDepth(Float value) {
        return forMedianFishingDepthEquals(value).findAll();
    }

    /**
     * Many-to-one reference: Equals matches Tdr rows that point at this Branchline entity, and In
     * matches rows that point at any entity in the collection.
     */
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

    /**
     * tdrRecord is a collection property, so forContains matches each Tdr whose collection
     * includes value, and a Tdr with several records can be found through any one of them.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTdrRecordContains(TdrRecord value) {
        return forContains("tdrRecord", value);
    }

    @Deprecated
    public E findContainsTdrRecord(TdrRecord value) {
        // Returns one Tdr holding the record, or null if none does; with several holders the one
        // returned is not promised.
        return forTdrRecordContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsTdrRecord(TdrRecord value) {
        return forTdrRecordContains(value).findAll();
    }

    /**
     * Reference filter on the sensorBrand referential entity, matched as an entity like
     * branchline.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorBrandIn(Collection<SensorBrand> values) {
        return forIn("sensorBrand", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSensorBrandEquals(SensorBrand value) {
        return forEquals("sensorBrand", value);
    }

    @Deprecated
    public E findBySensorBrand(SensorBrand value) {
        return forSensorBrandEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySensorBrand(SensorBrand value) {
        return forSensorBrandEquals(value).findAll();
    }

    /**
     * species is a collection property as well, so only a Contains starter exists for it, matching
     * every Tdr whose species collection holds value.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesContains(Species value) {
        return forContains("species", value);
    }

    @Deprecated
    public E findContainsSpecies(Species value) {
        return forSpeciesContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsSpecies(Species value) {
        return forSpeciesContains(value).findAll();
    }

    /**
     * Reference filter on the owning or linked Section entity.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionIn(Collection<Section> values) {
        return forIn("section", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSectionEquals(Section value) {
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

    /**
     * Reference filter on the Basket entity, built like the Section filter.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketIn(Collection<Basket> values) {
        return forIn("basket", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBasketEquals(Basket value) {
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

    /**
     * Reference filter on the horizontal position referential entity.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forItemHorizontalPositionIn(Collection<ItemHorizontalPosition> values) {
        return forIn("itemHorizontalPosition", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forItemHorizontalPositionEquals(ItemHorizontalPosition value) {
        return forEquals("itemHorizontalPosition", value);
    }

    @Deprecated
    public E findByItemHorizontalPosition(ItemHorizontalPosition value) {
        return forItemHorizontalPositionEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByItemHorizontalPosition(ItemHorizontalPosition value) {
        return forItemHorizontalPositionEquals(value).findAll();
    }

    /**
     * Reference filter on the vertical position referential entity.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forItemVerticalPositionIn(Collection<ItemVerticalPosition> values) {
        return forIn("itemVerticalPosition", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forItemVerticalPositionEquals(ItemVerticalPosition value) {
        return forEquals("itemVerticalPosition", value);
    }

    @Deprecated
    public E findByItemVerticalPosition(ItemVerticalPosition value) {
        return forItemVerticalPositionEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByItemVerticalPosition(ItemVerticalPosition value) {
        return forItemVerticalPositionEquals(value).findAll();
    }

    /**
     * Finds entities of the requested type that reference this Tdr, by asking that type's DAO for
     * rows whose Tdr collection contains the entity. Types are compared with ==, so only these
     * four exact classes are handled; any other class, including a subclass of one of them, gives
     * an empty list.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // The list starts empty so an unmatched type returns an empty list, never null.
        List<U> result = new LinkedList<>();
        if (type == Section.class) {
            // Each branch looks up the DAO by entity class and DAO class through the inherited
            // supplier, then casts its result list to List<U>; the cast holds because the branch
            // only runs when type is that exact class.
            SectionTopiaDao dao = topiaDaoSupplier.getDao(Section.class, SectionTopiaDao.class);
            result.addAll((List<U>) dao.forTdrContains(entity).findAll());
        }
        if (type == SetLongline.class) {
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            result.addAll((List<U>) dao.forTdrContains(entity).findAll());
        }
        if (type == Basket.class) {
            BasketTopiaDao dao = topiaDaoSupplier.getDao(Basket.class, BasketTopiaDao.class);
            result.addAll((List<U>) dao.forTdrContains(entity).findAll());
        }
        if (type == Branchline.class) {
            BranchlineTopiaDao dao = topiaDaoSupplier.getDao(Branchline.class, BranchlineTopiaDao.class);
            result.addAll((List<U>) dao.forTdrContains(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 4 matches the four classes probed below; only non-empty lists are stored, so an
        // empty map means no Section, SetLongline, Basket or Branchline references this Tdr.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(4);
        // Four separate queries run, one per class; for example, if only two Baskets hold the
        // entity, the map ends up with the single key Basket.class mapped to those two.
        List<? extends TopiaEntity> list = findUsages(Section.class, entity);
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

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // entities starts empty and nothing is added to it, so the loop below does not run and an
        // empty list is returned for any Tdr.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e: entities) {
            result.add(e);
            // The DAO is picked by each element's runtime class, so a subclass instance is handled
            // by the DAO registered for that class.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        // The null check keeps a Tdr with no tdrRecord collection from failing; it then
        // contributes nothing and the result is empty.
        if (entity.getTdrRecord() != null) {
            entities.addAll(entity.getTdrRecord());
        }
        List<TopiaEntity> result = new ArrayList<>();
        // Builds a depth-first, pre-order list: each child comes before its own composites. With
        // records R1 and R2, where R1 owns C, the result is [R1, C, R2].
        for (TopiaEntity e: entities) {
            // Null elements inside the collection are skipped, so they neither appear in the
            // result nor reach getDao with a null class.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                // Recursing through the child's own DAO pulls in the child's composite entities,
                // so the returned list covers the whole owned tree under this Tdr, not only its
                // direct records.
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
