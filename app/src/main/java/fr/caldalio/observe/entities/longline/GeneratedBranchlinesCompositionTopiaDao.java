/*
 * Queries and inspects stored branchline composition entities through the TopiaDao query builder,
 * which filters on the length, proportion, top type and traceline type properties. Each forXxx
 * method returns a builder step that callers can extend with more criteria or run. The deprecated
 * find methods simply run those steps. Usage lookup asks the SetLongline DAO, obtained from the
 * shared topiaDaoSupplier, which sets reference a given composition; findAllUsages builds its map
 * from findUsages.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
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
 * Implantation Dao of a branchlines composition “objet métier”.
 * <p>
 * Pour changer le comportement sur une des méthodes de ce dao, vous pouvez surchargez la méthode désirée dans la classe {@link BranchlinesCompositionTopiaDao}.
 *
 */
public abstract class GeneratedBranchlinesCompositionTopiaDao<E extends BranchlinesComposition> extends AbstractObserveDataEntityTopiaDao<E> {


    /**
     * The cast is unchecked because a class literal cannot carry the type parameter E, so the raw
     * BranchlinesComposition class is returned as Class<E>.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) BranchlinesComposition.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.BranchlinesComposition;
    }

    /**
     * Deleting an entity that was never saved is rejected with IllegalArgumentException before the
     * parent delete runs.
     */
    @Override
    public void delete(E entity) {
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /**
     * Creates an entity through the generic create call, passing lastUpdateDate as its single
     * property name and value pair.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create("lastUpdateDate", lastUpdateDate);
    }


    /**
     * The property name strings passed to forIn and forEquals must match the entity's property
     * names, or the query will not select the intended column.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthIn(Collection<Float> values) {
        return forIn("length", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthEquals(Float value) {
        return forEquals("length", value);
    }

    /**
     * findAnyOrNull yields one matching entity, or null when none match; when several share a
     * length, which one comes back is not defined here.
     */
    @Deprecated
    public E findByLength(Float value) {
        return forLengthEquals(value).findAnyOrNull();
    }

    /**
     * Returns every entity whose length equals the value, as an unsorted list.
     */
    @Deprecated
    public List<E> findAllByLength(Float value) {
        return forLengthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionIn(Collection<Integer> values) {
        return forIn("proportion", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionEquals(Integer value) {
        return forEquals("proportion", value);
    }

    @Deprecated
    public E findByProportion(Integer value) {
        return forProportionEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByProportion(Integer value) {
        return forProportionEquals(value).findAll();
    }

    /**
     * Both top type and traceline type are compared against LineType referential entities, not
     * plain values.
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

    /**
     * Only SetLongline is handled as a referencing type, so any other class yields an empty list.
     * The sets are those whose branchlines composition collection contains the entity, and raw
     * casts carry the list across the generic bounds.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<>();
        if (type == SetLongline.class) {
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            result.addAll((List) dao.forBranchlinesCompositionContains(entity).findAll());

        }
        return (List<U>) result;
    }

    /**
     * The map gets a SetLongline entry only when at least one set uses the entity. An unused
     * composition therefore produces an empty map, which callers can test to decide whether
     * deletion is allowed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;
        list = findUsages(SetLongline.class, entity);
        if (!list.isEmpty()) {
            result.put(SetLongline.class, list);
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
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity e : entities) {
            if (e == null) {
                continue;
            }
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
            result.addAll(dao.getComposite(e));
        }
        return result;
    }

}
