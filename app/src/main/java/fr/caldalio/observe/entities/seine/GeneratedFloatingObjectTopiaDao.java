/*
 * Gives typed database access to FloatingObject entities. Each single-valued property gets
 * membership and equality queries. Each collection property gets a containment query. These return
 * a step that can take more criteria or run the query. The finders below each one run that query
 * at once. findAllUsages relies on findUsages to report the ActivitySeine rows that reference a
 * floating object. getComposite walks the owned child collections recursively, asking
 * topiaDaoSupplier for each child's own DAO. The class keeps no state of its own and uses only
 * inherited helpers.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
import fr.caldalio.observe.entities.referentiel.seine.ObjectType;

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

public abstract class GeneratedFloatingObjectTopiaDao<E extends FloatingObject> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: whatever E is, the returned class is FloatingObject itself.
        return (Class<E>) FloatingObject.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.FloatingObject;
    }

    @Override
    public void delete(E entity) {
        // Only entities already stored can be deleted. A transient one fails with
        // IllegalArgumentException before super.delete is reached.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Builds a new entity with only lastUpdateDate set, through the property-name form of
        // create, so the string must match the entity's property name.
        return create("lastUpdateDate", lastUpdateDate);
    }

    //------------------------------------------------------------------------//
    //-- daysAtSeaCount
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDaysAtSeaCountIn(Collection<Integer> values) {
        // Matches entities whose daysAtSeaCount is one of the given values. The returned step can
        // take further criteria or run the query.
        return forIn("daysAtSeaCount", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDaysAtSeaCountEquals(Integer value) {
        return forEquals("daysAtSeaCount", value);
    }

    @Deprecated
    public E findByDaysAtSeaCount(Integer value) {
        // findAnyOrNull gives one matching entity, or null when none match. When several objects
        // share a count, which one comes back is not fixed.
        return forDaysAtSeaCountEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDaysAtSeaCount(Integer value) {
        // Runs the same equality query but returns every match, or an empty list when none match.
        return forDaysAtSeaCountEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- supportVesselName
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSupportVesselNameIn(Collection<String> values) {
        return forIn("supportVesselName", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSupportVesselNameEquals(String value) {
        // Matches the stored vessel name by equality, through the same builder as the other
        // properties.
        return forEquals("supportVesselName", value);
    }

    @Deprecated
    public E findBySupportVesselName(String value) {
        return forSupportVesselNameEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySupportVesselName(String value) {
        return forSupportVesselNameEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- objectSchoolEstimate
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectSchoolEstimateContains(ObjectSchoolEstimate value) {
        // objectSchoolEstimate is a collection, so this matches entities whose collection holds value
        // rather than testing equality.
        return forContains("objectSchoolEstimate", value);
    }

    @Deprecated
    public E findContainsObjectSchoolEstimate(ObjectSchoolEstimate value) {
        return forObjectSchoolEstimateContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsObjectSchoolEstimate(ObjectSchoolEstimate value) {
        return forObjectSchoolEstimateContains(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- objectObservedSpecies
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectObservedSpeciesContains(ObjectObservedSpecies value) {
        // Like objectSchoolEstimate, this is a collection property, so the query tests membership
        // of value in it.
        return forContains("objectObservedSpecies", value);
    }

    @Deprecated
    public E findContainsObjectObservedSpecies(ObjectObservedSpecies value) {
        return forObjectObservedSpeciesContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsObjectObservedSpecies(ObjectObservedSpecies value) {
        return forObjectObservedSpeciesContains(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- objectType
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectTypeIn(Collection<ObjectType> values) {
        // objectType, objectOperation and objectFate are single references, so each gets In and
        // Equals forms instead of Contains.
        return forIn("objectType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectTypeEquals(ObjectType value) {
        return forEquals("objectType", value);
    }

    @Deprecated
    public E findByObjectType(ObjectType value) {
        return forObjectTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObjectType(ObjectType value) {
        return forObjectTypeEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- objectOperation
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectOperationIn(Collection<ObjectOperation> values) {
        return forIn("objectOperation", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectOperationEquals(ObjectOperation value) {
        return forEquals("objectOperation", value);
    }

    @Deprecated
    public E findByObjectOperation(ObjectOperation value) {
        return forObjectOperationEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObjectOperation(ObjectOperation value) {
        return forObjectOperationEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- objectFate
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectFateIn(Collection<ObjectFate> values) {
        return forIn("objectFate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forObjectFateEquals(ObjectFate value) {
        return forEquals("objectFate", value);
    }

    @Deprecated
    public E findByObjectFate(ObjectFate value) {
        return forObjectFateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByObjectFate(ObjectFate value) {
        return forObjectFateEquals(value).findAll();
    }

    //------------------------------------------------------------------------//
    //-- transmittingBuoy
    //------------------------------------------------------------------------//

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyContains(TransmittingBuoy value) {
        // Containment test on the transmittingBuoy collection, the third owned collection that
        // getComposite walks.
        return forContains("transmittingBuoy", value);
    }

    @Deprecated
    public E findContainsTransmittingBuoy(TransmittingBuoy value) {
        return forTransmittingBuoyContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsTransmittingBuoy(TransmittingBuoy value) {
        return forTransmittingBuoyContains(value).findAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // The list stays empty for any type other than ActivitySeine, so asking about another
        // class returns an empty list instead of failing.
        List<?> result = new LinkedList<>();
        if (type == ActivitySeine.class) {
            // The DAO is fetched with its concrete class so that forFloatingObjectContains, which
            // finds activities whose floatingObject collection holds entity, is available.
            ActivitySeineTopiaDao dao = topiaDaoSupplier.getDao(ActivitySeine.class, ActivitySeineTopiaDao.class);
            // The raw cast lets the typed result join the wildcard list. The final cast to List<U>
            // is unchecked and matches the content only because U is ActivitySeine on this path.
            result.addAll((List) dao.forFloatingObjectContains(entity).findAll());
        }
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        // ActivitySeine is the only type checked, matching the single case findUsages answers.
        List<? extends TopiaEntity> list = findUsages(ActivitySeine.class, entity);
        // An unused entity yields an empty map, not a key with an empty list, so callers can test
        // the map itself for emptiness.
        if (!list.isEmpty()) {
            result.put(ActivitySeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // No aggregate association is listed, so entities stays empty, the loop never runs and the
        // result is always an empty list.
        List<TopiaEntity> entities = new ArrayList<>(/*none*/);
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            @SuppressWarnings("unchecked") TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // Owned children are gathered in a fixed order: school estimates, observed species, then
        // buoys. A null collection is skipped instead of failing.
        List<TopiaEntity> entities = new ArrayList<>(/*none*/);
        if (entity.getObjectSchoolEstimate() != null) {
            entities.addAll(entity.getObjectSchoolEstimate());
        }
        if (entity.getObjectObservedSpecies() != null) {
            entities.addAll(entity.getObjectObservedSpecies());
        }
        if (entity.getTransmittingBuoy() != null) {
            entities.addAll(entity.getTransmittingBuoy());
        }

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null elements are skipped. Each child is added and then followed by its own
            // composites from its DAO, depth-first. One estimate plus one buoy, with no children
            // of their own, gives [estimate, buoy]. If the buoy owned c, the result is [estimate,
            // buoy, c]. Duplicates are not removed.
            if (e != null) {
            result.add(e);
            @SuppressWarnings("unchecked") TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }
} // GeneratedFloatingObjectTopiaDao
