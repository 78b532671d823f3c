/*
 * Gives query and lifecycle access to ObjectObservedSpecies entities on top of the ToPIA DAO base
 * class. Each property has a forXIn/forXEquals method that returns a query step, which the caller
 * can refine further or run. The deprecated findBy/findAllBy wrappers run that step at once with
 * findAnyOrNull or findAll. findUsages asks the FloatingObject DAO, fetched from topiaDaoSupplier,
 * which floating objects reference the entity, and findAllUsages packs that answer into a map.
 * getAggregate and getComposite start from empty child lists, so here they always return empty
 * lists.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;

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
 * The type parameter lets subclasses narrow the entity type, but getEntityClass returns
 * ObjectObservedSpecies.class through a raw cast, so the unchecked conversion holds only when E is
 * that class.
 */
public abstract class GeneratedObjectObservedSpeciesTopiaDao<E extends ObjectObservedSpecies> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        return (Class) ObjectObservedSpecies.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.ObjectObservedSpecies;
    }

    @Override
    public void delete(E entity) {
        // Only persisted entities may be deleted: an entity built in memory and never saved fails
        // here with IllegalArgumentException, before super.delete is reached.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity
                    + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Passes lastUpdateDate to create as a single property-name/value pair; the string must
        // match the mapped property name exactly.
        return create("lastUpdateDate", lastUpdateDate);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountIn(Collection<Integer> values) {
        // The string "count" names the mapped property, so renaming that property requires
        // changing this literal and the one in forCountEquals.
        return forIn("count", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountEquals(Integer value) {
        return forEquals("count", value);
    }

    /**
     * @deprecated use {@link #forCountEquals(Integer)} instead.
     */
    @Deprecated
    public E findByCount(Integer value) {
        // findAnyOrNull gives one arbitrary match, or null when nothing matches; when several rows
        // share the same count, which one comes back is not defined.
        return forCountEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forCountEquals(Integer)} instead.
     */
    @Deprecated
    public List<E> findAllByCount(Integer value) {
        // findAll returns every match, or an empty list when nothing matches.
        return forCountEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStatutIn(Collection<Integer> values) {
        return forIn("statut", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStatutEquals(Integer value) {
        return forEquals("statut", value);
    }

    /**
     * @deprecated use {@link #forStatutEquals(Integer)} instead.
     */
    @Deprecated
    public E findByStatut(Integer value) {
        return forStatutEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forStatutEquals(Integer)} instead.
     */
    @Deprecated
    public List<E> findAllByStatut(Integer value) {
        return forStatutEquals(value).findAll();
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
        // Many observations can share one species, so this returns only one of them; use
        // findAllBySpecies to get all of them.
        return forSpeciesEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forSpeciesEquals(Species)} instead.
     */
    @Deprecated
    public List<E> findAllBySpecies(Species value) {
        return forSpeciesEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesStatusIn(Collection<SpeciesStatus> values) {
        return forIn("speciesStatus", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesStatusEquals(SpeciesStatus value) {
        return forEquals("speciesStatus", value);
    }

    /**
     * @deprecated use {@link #forSpeciesStatusEquals(SpeciesStatus)} instead.
     */
    @Deprecated
    public E findBySpeciesStatus(SpeciesStatus value) {
        return forSpeciesStatusEquals(value).findAnyOrNull();
    }

    /**
     * @deprecated use {@link #forSpeciesStatusEquals(SpeciesStatus)} instead.
     */
    @Deprecated
    public List<E> findAllBySpeciesStatus(SpeciesStatus value) {
        return forSpeciesStatusEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<U> result = new LinkedList<>();
        // Only FloatingObject is handled, and the test uses identity on Class objects, so any
        // other type, including a subclass, yields an empty list.
        if (type == FloatingObject.class) {
            FloatingObjectTopiaDao dao = topiaDaoSupplier.getDao(FloatingObject.class, FloatingObjectTopiaDao.class);
            // The unchecked cast to List<U> holds because this branch runs only when U is
            // FloatingObject; the query selects floating objects whose objectObservedSpecies
            // collection contains the entity.
            result.addAll((List<U>) dao.forObjectObservedSpeciesContains(entity).findAll());

        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The map can hold at most one key, FloatingObject, hence capacity 1.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list = findUsages(FloatingObject.class, entity);
        // Empty usage lists are left out, so an entity that nothing references gives an empty map
        // rather than a map with an empty entry.
        if (!list.isEmpty()) {
            result.put(FloatingObject.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // Nothing is added to this list, so the loop below never runs and the method returns an
        // empty list.
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            // Each child would be expanded through the DAO matching its runtime class, so that the
            // child's own aggregate is appended right after it.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        // Like getAggregate, no children are collected here, so the composite is always empty.
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null children are skipped so that getClass is never called on null.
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
