/*
 * Gives query and lifecycle access to SchoolEstimate entities, which are identified by the pair
 * setSeine and species. forNaturalId builds the query that matches both properties. The deprecated
 * findByNaturalId and existByNaturalId run that query with findUnique or exists. createByNaturalId
 * and createByNotNull create estimates from property-name/value pairs. The per-property forX
 * methods and findBy wrappers work as in the other DAOs. findUsages asks the SetSeine DAO, taken
 * from topiaDaoSupplier, which sets hold an estimate; getAggregate and getComposite return empty
 * lists.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;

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
import org.nuiton.topia.persistence.TopiaQueryBuilderRunQueryWithUniqueResultStep;

/**
 * getEntityClass returns SchoolEstimate.class through a raw cast, so Class<E> is accurate only
 * when E is SchoolEstimate.
 */
public abstract class GeneratedSchoolEstimateTopiaDao<E extends SchoolEstimate> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class) SchoolEstimate.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.SchoolEstimate;
    }

    @Override
    public void delete(E entity) {
        // Only persisted estimates may be deleted; a transient one raises IllegalArgumentException
        // before the base delete runs.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity
                    + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /**
     * @deprecated use {@link #forNaturalId(SetSeine, Species)} instead.
     */
    @Deprecated
    public E findByNaturalId(SetSeine setSeine, Species species) {
        // Uses findUnique instead of findAnyOrNull because the setSeine and species pair is
        // treated as identifying a single estimate.
        return forNaturalId(setSeine, species).findUnique();
    }

    /**
     * @deprecated use {@link #forNaturalId(SetSeine, Species)} instead.
     */
    @Deprecated
    public boolean existByNaturalId(SetSeine setSeine, Species species) {
        // Only checks whether a row with this pair exists; no entity is returned.
        return forNaturalId(setSeine, species).exists();
    }

    public E createByNaturalId(SetSeine setSeine, Species species) {
        // Only the two natural-id properties are set here, unlike createByNotNull, which also sets
        // lastUpdateDate.
        return create("setSeine", setSeine, "species", species);
    }

    public TopiaQueryBuilderRunQueryWithUniqueResultStep<E> forNaturalId(SetSeine setSeine, Species species) {
        // forProperties returns the general step type; the cast to the unique-result step relies
        // on the object it returns also implementing that interface, otherwise it throws
        // ClassCastException.
        return (TopiaQueryBuilderRunQueryWithUniqueResultStep<E>)  forProperties("setSeine", setSeine, "species", species);
    }

    public E createByNotNull(SetSeine setSeine, Species species, Date lastUpdateDate) {
        // Arguments alternate between property name and value; shifting one pair would attach a
        // value to the wrong property.
        return create("setSeine", setSeine, "species", species, "lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalWeightIn(Collection<Integer> values) {
        return forIn("totalWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTotalWeightEquals(Integer value) {
        // Plain equality on the boxed Integer.
        return forEquals("totalWeight", value);
    }

    /**
     * @deprecated use {@link #forTotalWeightEquals(Integer)} instead.
     */
    @Deprecated
    public E findByTotalWeight(Integer value) {
        return forTotalWeightEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forTotalWeightEquals(Integer)} instead.
     */
    @Deprecated
    public List<E> findAllByTotalWeight(Integer value) {
        return forTotalWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightIn(Collection<Integer> values) {
        return forIn("meanWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightEquals(Integer value) {
        return forEquals("meanWeight", value);
    }

    /**
     * @deprecated use {@link #forMeanWeightEquals(Integer)} instead.
     */
    @Deprecated
    public E findByMeanWeight(Integer value) {
        return forMeanWeightEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forMeanWeightEquals(Integer)} instead.
     */
    @Deprecated
    public List<E> findAllByMeanWeight(Integer value) {
        return forMeanWeightEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetSeineIn(Collection<SetSeine> values) {
        return forIn("setSeine", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetSeineEquals(SetSeine value) {
        // A set can have estimates for several species, so this query can match several rows,
        // whereas forNaturalId narrows the match to one species.
        return forEquals("setSeine", value);
    }

    /**
     * @deprecated use {@link #forSetSeineEquals(SetSeine)} instead.
     */
    @Deprecated
    public E findBySetSeine(SetSeine value) {
        // Returns one arbitrary estimate of the set, with no species chosen, or null when the set
        // has none.
        return forSetSeineEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forSetSeineEquals(SetSeine)} instead.
     */
    @Deprecated
    public List<E> findAllBySetSeine(SetSeine value) {
        return forSetSeineEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<Species> values) {
        return forIn("species", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        return forEquals("species", value);
    }

    /**
     * @deprecated use {@link #forSpeciesEquals(Species)} instead.
     */
    @Deprecated
    public E findBySpecies(Species value) {
        // The same species can appear under many sets, so only one of those estimates comes back.
        return forSpeciesEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forSpeciesEquals(Species)} instead.
     */
    @Deprecated
    public List<E> findAllBySpecies(Species value) {
        return forSpeciesEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // SetSeine is the only type probed; any other class, compared by identity, yields an empty
        // list.
        if (type == SetSeine.class) {
            SetSeineTopiaDao dao = topiaDaoSupplier.getDao(SetSeine.class, SetSeineTopiaDao.class);
            // Selects the sets whose schoolEstimate collection contains this estimate; the cast
            // holds because U is SetSeine in this branch.
            result.addAll((List<U>) dao.forSchoolEstimateContains(entity).findAll());

        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        // findUsages is called with SetSeine only, so the map has at most that one key, and no key
        // at all when no set references the estimate.
        List<? extends TopiaEntity> list = findUsages(SetSeine.class, entity);
        if (!list.isEmpty()) {
            result.put(SetSeine.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // An estimate declares no aggregated children, so this list stays empty and the method
        // returns an empty list.
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // No composite children are listed for an estimate, so the loop is skipped and an empty
        // list is returned.
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null entries are skipped before getClass would be called on them.
            if (e == null){
                continue;
            }
            result.add(e);

            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getComposite(e));
        }

        return result;
    }

}
