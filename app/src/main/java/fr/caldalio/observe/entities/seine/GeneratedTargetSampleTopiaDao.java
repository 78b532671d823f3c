/*
 * Gives typed access to stored TargetSample entities on top of the ToPIA DAO base class. Criteria
 * methods on nature, discarded and targetLength return query-builder steps, and the deprecated
 * find helpers run those steps. Deleting a persisted sample first clears the back-reference on
 * each TargetLength that points at it, then hands over to the parent delete. Usage lookups get the
 * SetSeine and TargetLength DAOs from topiaDaoSupplier. getComposite walks the sample's lengths
 * and asks each length's DAO for its own composite entities in turn.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;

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
 * Dao pour l'entité {@link TargetSample}
 *
 * Le DAO propose les méthodes pour créer, charger, supprimer, sauvegarder,
 * parcourir des entités {@link TargetSample}.
 */
public abstract class GeneratedTargetSampleTopiaDao<E extends TargetSample> extends AbstractCommentableEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // The cast is unchecked: whatever subtype E is, the class returned is TargetSample itself.
        return (Class<E>)TargetSample.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TargetSample;
    }

    @Override
    public void delete(E entity) {
        // A transient entity is rejected before any query runs, so nothing is modified for it.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        // detach the lengths still pointing to this sample
        TargetLengthTopiaDao dao = topiaDaoSupplier.getDao(TargetLength.class, TargetLengthTopiaDao.class);
        // Loads every TargetLength whose targetSample property equals the entity being deleted.
        List<TargetLength> list = dao.forProperties("targetSample",entity).findAll();
        for (TargetLength item:list) {
            // The equality test repeats the query condition on each loaded object before its
            // reference is cleared.
            if (entity.equals(item.getTargetSample())) {
                item.setTargetSample(null);
            }
        }

        // Runs only after the lengths are detached, so none of them still names the removed sample
        // when it is deleted.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Builds the entity from name/value pairs, and lastUpdateDate is the only property passed
        // here.
        return create(
                "lastUpdateDate",lastUpdateDate
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNatureIn(Collection<String> values) {
        // Returns a builder step that can take further criteria before it is run, for example with
        // findAll.
        return forIn("nature", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNatureEquals(String value) {
        return forEquals("nature", value);
    }

    @Deprecated
    public E findByNature(String value) {
        // findAnyOrNull gives null when no sample has this nature, and one of them when several
        // do.
        return forNatureEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByNature(String value) {
        return forNatureEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardedIn(Collection<Boolean> values) {
        return forIn("discarded", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardedEquals(Boolean value) {
        return forEquals("discarded", value);
    }

    @Deprecated
    public E findByDiscarded(Boolean value) {
        return forDiscardedEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDiscarded(Boolean value) {
        return forDiscardedEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTargetLengthContains(TargetLength value) {
        // Matches samples whose targetLength collection holds the given length.
        return forContains("targetLength", value);
    }

    @Deprecated
    public E findContainsTargetLength(TargetLength value) {
        return forTargetLengthContains(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllContainsTargetLength(TargetLength value) {
        return forTargetLengthContains(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Classes are compared by identity, so only SetSeine.class and TargetLength.class give
        // results, and any other type, subclasses included, yields an empty list.
        List<?> result = new LinkedList();
        if (type == SetSeine.class) {
            SetSeineTopiaDao dao = topiaDaoSupplier.getDao(SetSeine.class, SetSeineTopiaDao.class);
            // For example, a sample s listed in the targetSample collections of two sets returns
            // those two SetSeine objects here.
            result.addAll((List) dao.forTargetSampleContains(entity).findAll());
        }
        if (type == TargetLength.class) {
            TargetLengthTopiaDao dao = topiaDaoSupplier.getDao(TargetLength.class, TargetLengthTopiaDao.class);
            result.addAll((List) dao.forTargetSampleEquals(entity).findAll());
        }
        return (List<U>)result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Sized for the two possible keys, and a type with no usages is left out rather than
        // mapped to an empty list.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(2);
        List<? extends TopiaEntity> list;

        list = findUsages(SetSeine.class, entity);
        if (!list.isEmpty()) {
            result.put(SetSeine.class, list);
        }

        list = findUsages(TargetLength.class, entity);
        if (!list.isEmpty()) {
            result.put(TargetLength.class, list);
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getAggregate(e));
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {
        List<TopiaEntity> entities = new ArrayList<>();
        // A null collection is treated as having no lengths.
        if (entity.getTargetLength() != null) {
            entities.addAll(entity.getTargetLength());
        }

        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            // Null elements are skipped, and each length is followed by its own composite
            // entities, so lengths L1 and L2 give L1, L1's composites, L2, then L2's composites.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
