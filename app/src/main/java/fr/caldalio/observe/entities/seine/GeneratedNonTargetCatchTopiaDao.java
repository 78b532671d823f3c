/*
 * Data access for NonTargetCatch entities on top of the commentable-entity DAO base. It names the
 * entity class and enum constant, refuses to delete unsaved entities, and creates new entities
 * with a last update date. For each stored property it offers an In and an Equals query step that
 * callers can extend or run, plus find shortcuts that run the Equals step directly. findAllUsages
 * builds on findUsages, which looks only at SetSeine rows whose non-target catch collection holds
 * the entity. The aggregate and composite walks recurse through the DAO of each entity they
 * collect.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.constants.seine.NonTargetCatchComputedValueSourcePersist;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;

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

public abstract class GeneratedNonTargetCatchTopiaDao<E extends NonTargetCatch> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: it returns the NonTargetCatch class whatever subtype E stands
        // for, so callers get the base class even when E is narrower.
        return (Class<E>) NonTargetCatch.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.NonTargetCatch;
    }

    @Override
    public void delete(E entity) {
        // Deleting an entity that was never saved is refused before the parent delete runs, with
        // an IllegalArgumentException naming the entity. A null entity fails here with a
        // NullPointerException from isPersisted.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Creates through the base create with a single property/value pair, so lastUpdateDate is
        // the only property set here, passed through unchanged.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Returns a query step that has not run yet and matches any catch weight in values, so callers
     * may chain more criteria before running it. The same In/Equals/findBy/findAllBy group repeats
     * for every property below.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchWeightIn(Collection<Float> values) {
return forIn("catchWeight", values);
    }

    /**
     * The findBy and findAllBy methods that follow are thin wrappers that build this step and run
     * it at once.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchWeightEquals(Float value) {
        return forEquals("catchWeight", value);
    }

    @Deprecated
    public E findByCatchWeight(Float value) {
        // findAnyOrNull gives one match, with no order requested, or null when nothing matches.
        // Use findAll when several catches may share a weight.
        return forCatchWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCatchWeight(Float value) {
        return forCatchWeightEquals(value).findAll();
    }

    /**
     * Filters on the source recorded for the computed catch weight. The same
     * NonTargetCatchComputedValueSourcePersist type tags mean weight, mean length and total count
     * below, each in its own column.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchWeightComputedSourceIn(Collection<NonTargetCatchComputedValueSourcePersist> values) {
return forIn("catchWeightComputedSource", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchWeightComputedSourceEquals(NonTargetCatchComputedValueSourcePersist value) {
        return forEquals("catchWeightComputedSource", value);
    }

    @Deprecated
    public E findByCatchWeightComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forCatchWeightComputedSourceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCatchWeightComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forCatchWeightComputedSourceEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightIn(Collection<Float> values) {
return forIn("meanWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightEquals(Float value) {
        return forEquals("meanWeight", value);
    }

    @Deprecated
    public E findByMeanWeight(Float value) {
        return forMeanWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeanWeight(Float value) {
        return forMeanWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightComputedSourceIn(Collection<NonTargetCatchComputedValueSourcePersist> values) {
return forIn("meanWeightComputedSource", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightComputedSourceEquals(NonTargetCatchComputedValueSourcePersist value) {
        return forEquals("meanWeightComputedSource", value);
    }

    @Deprecated
    public E findByMeanWeightComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forMeanWeightComputedSourceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeanWeightComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forMeanWeightComputedSourceEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthIn(Collection<Float> values) {
return forIn("meanLength", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthEquals(Float value) {
        return forEquals("meanLength", value);
    }

    @Deprecated
    public E findByMeanLength(Float value) {
        return forMeanLengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeanLength(Float value) {
        return forMeanLengthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthComputedSourceIn(Collection<NonTargetCatchComputedValueSourcePersist> values) {
return forIn("meanLengthComputedSource", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthComputedSourceEquals(NonTargetCatchComputedValueSourcePersist value) {
        return forEquals("meanLengthComputedSource", value);
    }

    @Deprecated
    public E findByMeanLengthComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forMeanLengthComputedSourceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeanLengthComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forMeanLengthComputedSourceEquals(value).findAll();
    }

    /**
     * Total count is taken as a boxed Integer, so callers can pass null here. Which rows then
     * match is up to forEquals.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalCountIn(Collection<Integer> values) {
return forIn("totalCount", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalCountEquals(Integer value) {
        return forEquals("totalCount", value);
    }

    @Deprecated
    public E findByTotalCount(Integer value) {
        return forTotalCountEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTotalCount(Integer value) {
        return forTotalCountEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalCountComputedSourceIn(Collection<NonTargetCatchComputedValueSourcePersist> values) {
return forIn("totalCountComputedSource", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalCountComputedSourceEquals(NonTargetCatchComputedValueSourcePersist value) {
        return forEquals("totalCountComputedSource", value);
    }

    @Deprecated
    public E findByTotalCountComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forTotalCountComputedSourceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTotalCountComputedSource(NonTargetCatchComputedValueSourcePersist value) {
        return forTotalCountComputedSourceEquals(value).findAll();
    }

    /**
     * Reason for discard, species and species fate are entity references, so these criteria
     * compare associated entities rather than plain numbers.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forReasonForDiscardIn(Collection<ReasonForDiscard> values) {
return forIn("reasonForDiscard", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forReasonForDiscardEquals(ReasonForDiscard value) {
        return forEquals("reasonForDiscard", value);
    }

    @Deprecated
    public E findByReasonForDiscard(ReasonForDiscard value) {
        return forReasonForDiscardEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByReasonForDiscard(ReasonForDiscard value) {
        return forReasonForDiscardEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<Species> values) {
return forIn("species", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        return forEquals("species", value);
    }

    @Deprecated
    public E findBySpecies(Species value) {
        return forSpeciesEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySpecies(Species value) {
        return forSpeciesEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesFateIn(Collection<SpeciesFate> values) {
return forIn("speciesFate", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesFateEquals(SpeciesFate value) {
        return forEquals("speciesFate", value);
    }

    @Deprecated
    public E findBySpeciesFate(SpeciesFate value) {
        return forSpeciesFateEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySpeciesFate(SpeciesFate value) {
        return forSpeciesFateEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Only SetSeine is checked as a referencing type. Any other class gets the empty list
        // back.
        List<?> result = new LinkedList<>();
        if (type == SetSeine.class) {
            SetSeineTopiaDao dao = topiaDaoSupplier.getDao(SetSeine.class, SetSeineTopiaDao.class);
            // Asks the SetSeine DAO for every set whose non-target catch collection contains this
            // entity. The raw List cast lets those results enter the wildcard list.
            result.addAll((List) dao.forNonTargetCatchContains(entity).findAll());
        }
        // Unchecked cast to List<U>. It holds because rows are added only in the SetSeine branch,
        // where U is SetSeine.
        return (List<U>)result;
    }
    
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 fits the single referencing type that can be put in.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list = findUsages(SetSeine.class, entity);
        // A type with no referencing rows is left out, so an unreferenced catch yields an empty
        // map rather than an entry holding an empty list.
        if (!list.isEmpty()) {
            result.put(SetSeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // The starting list is empty, so the loop does not run and the aggregate comes back empty.
        // For any listed entity, the entity itself would be added, followed by whatever its own
        // DAO reports as its aggregate.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // The DAO is looked up by each entity's runtime class, so the recursion applies that
            // type's own aggregate rules.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // As in getAggregate, the starting list is empty, so the composite comes back empty.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries are skipped here, a check the aggregate walk does not make.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
