/*
 * Data access for NonTargetLength entities on top of the observe data-entity DAO base, with the
 * same delete guard and last-update-date creation as the other seine DAOs. Each stored property
 * gets an In and an Equals query step, plus find shortcuts that run the Equals step. Some
 * properties are primitive boolean or int, some boxed. findAllUsages builds on findUsages, which
 * looks only at NonTargetSample rows whose length collection holds the entity. The aggregate and
 * composite walks recurse through the DAO of each entity they collect.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Sex;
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

public abstract class GeneratedNonTargetLengthTopiaDao<E extends NonTargetLength> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Unchecked cast: the NonTargetLength class is returned whatever subtype E stands for.
        return (Class<E>) NonTargetLength.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.NonTargetLength;
    }

    @Override
    public void delete(E entity) {
        // Refuses to delete an unsaved entity before the parent delete is reached. A null entity
        // fails on isPersisted with a NullPointerException.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is set at creation, passed as one property/value pair to the base
        // create.
        return create("lastUpdateDate", lastUpdateDate);
    }

    /**
     * Returns a query step that has not run yet and matches any length in values. Further criteria
     * may be chained before running it.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthIn(Collection<Float> values) {
return forIn("length", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthEquals(Float value) {
        return forEquals("length", value);
    }

    @Deprecated
    public E findByLength(Float value) {
        // Returns one matching entity, with no order requested, or null when none matches.
        return forLengthEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByLength(Float value) {
        return forLengthEquals(value).findAll();
    }

    /**
     * The In form takes boxed Booleans while the Equals form below takes a primitive boolean, so
     * the Equals form cannot be given null.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthSourceIn(Collection<Boolean> values) {
return forIn("lengthSource", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthSourceEquals(boolean value) {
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

    /**
     * Pictures references are matched as whole strings, by set membership or equality, not by
     * partial text.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPicturesReferencesIn(Collection<String> values) {
return forIn("picturesReferences", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forPicturesReferencesEquals(String value) {
        return forEquals("picturesReferences", value);
    }

    @Deprecated
    public E findByPicturesReferences(String value) {
        return forPicturesReferencesEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByPicturesReferences(String value) {
        return forPicturesReferencesEquals(value).findAll();
    }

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

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightSourceIn(Collection<Boolean> values) {
return forIn("weightSource", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightSourceEquals(boolean value) {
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

    /**
     * Count is a boxed Integer, so callers can pass null to the Equals form. Which rows then match
     * is up to forEquals.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountIn(Collection<Integer> values) {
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

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeIn(Collection<Integer> values) {
return forIn("acquisitionMode", values);
    }

    /**
     * Acquisition mode is a primitive int in the Equals form but boxed Integers in the In form.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forAcquisitionModeEquals(int value) {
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

    /**
     * Species and sex are entity references, so these criteria compare associated entities.
     */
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
        // Only NonTargetSample is checked as a referencing type. Any other class yields the empty
        // list.
        List<?> result = new LinkedList<>();
        if (type == NonTargetSample.class) {
            NonTargetSampleTopiaDao dao = topiaDaoSupplier.getDao(NonTargetSample.class, NonTargetSampleTopiaDao.class);
            // Finds every sample whose non-target length collection contains this entity. The raw
            // List cast lets those results enter the wildcard list.
            result.addAll((List) dao.forNonTargetLengthContains(entity).findAll());
        }
        // The unchecked cast holds because rows are added only in the NonTargetSample branch,
        // where U is NonTargetSample.
        return (List<U>)result;
    }
    
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Capacity 1 matches the single referencing type that may be stored.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list = findUsages(NonTargetSample.class, entity);
        // An unreferenced length gives an empty map, not an entry with an empty list.
        if (!list.isEmpty()) {
            result.put(NonTargetSample.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // With the starting list empty, the loop does not run and the aggregate is empty. Any
        // listed entity would be added, followed by the aggregate its own DAO returns.
        List<TopiaEntity> entities = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // Looked up by runtime class, so each entity recurses through its own type's DAO.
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
            // Null entries are skipped here but not in the aggregate walk.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
