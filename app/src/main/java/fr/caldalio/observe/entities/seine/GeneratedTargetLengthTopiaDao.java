/*
 * Gives the TargetLength entity typed data access on top of AbstractObserveDataEntityTopiaDao.
 * Each property gets an In and an Equals query starter that pass its name to the inherited forIn
 * and forEquals, and find methods run those steps. Creation with required values only sets
 * lastUpdateDate, overriding the parent's createByNotNull. References are traced back through the
 * TargetSample DAO obtained from topiaDaoSupplier, and delete rejects entities that are not yet
 * persisted. The aggregate and composite walks start from empty lists, so they return nothing.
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

/**
 * Implantation du dao pour l'entité {@link TargetLength}.
 * <p>
 * Enregistrez dans cette classe toutes les méthodes génériques qui ne
 * dépendent pas de l'implantation du TopiaContext.
 *
 */
public abstract class GeneratedTargetLengthTopiaDao<E extends TargetLength> extends AbstractObserveDataEntityTopiaDao<E> {

    /**
     * The cast is unchecked: the class object returned is TargetLength.class whatever type E is
     * bound to.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>)TargetLength.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TargetLength;
    }

    /* (non-Javadoc)
     * @see org.nuiton.topia.persistence.TopiaDao#delete(org.nuiton.topia.persistence.TopiaEntity)
     */
    @Override
    public void delete(E entity) {
        // A transient entity is rejected with an IllegalArgumentException naming it, before the
        // inherited delete can run.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }


    /* NotNull methods */

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Keeps the parent's single-argument shape; only lastUpdateDate is passed to create, so
        // measureType, length, species, targetSample and the other properties are not set by this
        // method.
        return create("lastUpdateDate", lastUpdateDate);
    }



    /* MeasureType methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeasureTypeIn(Collection<Integer> values) {
        // Values are boxed Integer objects here while forMeasureTypeEquals takes a primitive int;
        // for [1, 3] the step matches rows whose measureType is 1 or 3.
        return forIn("measureType", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeasureTypeEquals(int value) {
        // An int cannot be null, so this filter always compares against a concrete number.
        return forEquals("measureType", value);
    }

    @Deprecated
    public E findByMeasureType(int value) {
        // Returns one match through findAnyOrNull; when several lengths share the measure type,
        // this code does not decide which one comes back.
        return forMeasureTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByMeasureType(int value) {
        return forMeasureTypeEquals(value).findAll();
    }


    /* Length methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthIn(Collection<Float> values) {
        return forIn("length", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthEquals(Float value) {
        // Float is a wrapper, so null may be passed here, unlike the primitive measureType and
        // acquisitionMode filters.
        return forEquals("length", value);
    }

    @Deprecated
    public E findByLength(Float value) {
        return forLengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLength(Float value) {
        return forLengthEquals(value).findAll();
    }


    /* LengthSource methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthSourceIn(Collection<Boolean> values) {
        return forIn("lengthSource", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthSourceEquals(boolean value) {
        // lengthSource is compared as a primitive boolean, so the filter is always an explicit
        // true or false.
        return forEquals("lengthSource", value);
    }

    @Deprecated
    public E findByLengthSource(boolean value) {
        return forLengthSourceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLengthSource(boolean value) {
        return forLengthSourceEquals(value).findAll();
    }


    /* Count methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountIn(Collection<Integer> values) {
        return forIn("count", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountEquals(Integer value) {
        // count takes an Integer wrapper, unlike the int used for measureType, so null is accepted
        // as a value.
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


    /* Weight methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightIn(Collection<Float> values) {
        return forIn("weight", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightEquals(Float value) {
        return forEquals("weight", value);
    }

    @Deprecated
    public E findByWeight(Float value) {
        return forWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByWeight(Float value) {
        return forWeightEquals(value).findAll();
    }


    /* WeightSource methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightSourceIn(Collection<Boolean> values) {
        return forIn("weightSource", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightSourceEquals(boolean value) {
        // weightSource, like lengthSource, is filtered with a primitive boolean.
        return forEquals("weightSource", value);
    }

    @Deprecated
    public E findByWeightSource(boolean value) {
        return forWeightSourceEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByWeightSource(boolean value) {
        return forWeightSourceEquals(value).findAll();
    }


    /* AcquisitionMode methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeIn(Collection<Integer> values) {
        return forIn("acquisitionMode", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeEquals(int value) {
        // acquisitionMode is an int on the Equals side and a collection of Integer on the In side,
        // the same split as measureType.
        return forEquals("acquisitionMode", value);
    }

    @Deprecated
    public E findByAcquisitionMode(int value) {
        return forAcquisitionModeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByAcquisitionMode(int value) {
        return forAcquisitionModeEquals(value).findAll();
    }


    /* TargetSample methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetSampleIn(Collection<TargetSample> values) {
        return forIn("targetSample", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetSampleEquals(TargetSample value) {
        // Compares the targetSample reference, which findUsages traverses from the other side
        // through the TargetSample DAO.
        return forEquals("targetSample", value);
    }

    @Deprecated
    public E findByTargetSample(TargetSample value) {
        return forTargetSampleEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTargetSample(TargetSample value) {
        return forTargetSampleEquals(value).findAll();
    }


    /* Species methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<Species> values) {
        return forIn("species", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        // Filters on the species reference; passing a collection to forSpeciesIn instead matches
        // any of several species at once.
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


    /* Usage methods */

    @SuppressWarnings({"unchecked"})
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Results collect in a LinkedList; for any type other than TargetSample it is returned
        // empty, so findUsages(Species.class, l) yields [].
        List<U> result = new LinkedList<U>();
        if (type == TargetSample.class) {
            TargetSampleTopiaDao dao = topiaDaoSupplier.getDao(TargetSample.class, TargetSampleTopiaDao.class);
            // Asks the TargetSample DAO for every sample whose targetLength collection contains
            // this entity; the unchecked cast to List<U> holds because type was just compared with
            // TargetSample.class.
            result.addAll((List<U>) dao.forTargetLengthContains(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The map is sized for one entry because TargetSample is the only referencing type looked
        // up.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;
        list = findUsages(TargetSample.class, entity);
        // A type with no usages gets no key, so an unused length yields an empty map, while one
        // held by a sample yields TargetSample.class -> [sample].
        if (!list.isEmpty()) {
            result.put(TargetSample.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // Nothing is ever added to entities, so this loop body does not run and the aggregate is always
        // an empty list.
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            List<TopiaEntity> list = dao.getAggregate(e);
            result.addAll(list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        // entities starts empty here as well, so the composite returned is always an empty list. When
        // elements are present, null ones are skipped before the recursive walk.
        for (TopiaEntity e : entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                List<TopiaEntity> list = dao.getComposite(e);
                result.addAll(list);
            }
        }
        return result;
    }

} //GeneratedTargetLengthTopiaDao
