/*
 * Gives the TargetCatch entity typed data access on top of AbstractCommentableEntityTopiaDao. Each
 * property query starter hands a property name and value to the inherited forEquals or forIn, and
 * the create helpers pass alternating name/value pairs to the inherited create. The five-value
 * natural key (well, discarded, setSeine, weightCategory, reasonForDiscard) is used in the same
 * order by the lookup, existence and creation methods, so they stay aligned. Reverse references
 * are resolved through the SetSeine DAO obtained from topiaDaoSupplier, and deletion refuses
 * entities that are not yet persisted. The aggregate and composite walks start from empty lists,
 * so they contribute no related entities.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;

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
 * Implantation du dao pour l'entité {@link TargetCatch}.
 * <p>
 * Enregistrez dans cette classe toutes les méthodes génériques qui ne
 * dépendent pas de l'implantation du TopiaContext.
 *
 */
public abstract class GeneratedTargetCatchTopiaDao<E extends TargetCatch> extends AbstractCommentableEntityTopiaDao<E> {

    /**
     * The cast is unchecked: the class object returned is TargetCatch.class whatever type E is
     * bound to.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>)TargetCatch.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TargetCatch;
    }

    /* (non-Javadoc)
     * @see org.nuiton.topia.persistence.TopiaDao#delete(org.nuiton.topia.persistence.TopiaEntity)
     */
    @Override
    public void delete(E entity) {
        // A transient entity is rejected with an IllegalArgumentException whose message includes
        // the entity's string form, so only an entity whose isPersisted reports true ever reaches
        // the inherited delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /* NaturalId methods */

    @Deprecated
    public E findByNaturalId(String well, boolean discarded, SetSeine setSeine, WeightCategory weightCategory, ReasonForDiscard reasonForDiscard) {
        // Runs the five-value step built by forNaturalId and asks it for a unique result, so all
        // five key values must be supplied together.
        return forNaturalId(well, discarded, setSeine, weightCategory, reasonForDiscard).findUnique();
    }

    /**
     * Uses the same five-value step as findByNaturalId but only tests whether a match exists,
     * without loading the entity.
     */
    @Deprecated
    public boolean existByNaturalId(String well, boolean discarded, SetSeine setSeine, WeightCategory weightCategory, ReasonForDiscard reasonForDiscard) {
        return forNaturalId(well, discarded, setSeine, weightCategory, reasonForDiscard).exists();
    }

    /**
     * Passes the same five property names as forNaturalId; renaming a key here without renaming it
     * there would make lookups query a different property than the one set at creation.
     */
    public E createByNaturalId(String well, boolean discarded, SetSeine setSeine, WeightCategory weightCategory, ReasonForDiscard reasonForDiscard) {
        return create("well", well, "discarded", discarded, "setSeine", setSeine, "weightCategory", weightCategory, "reasonForDiscard", reasonForDiscard);
    }

    /**
     * discarded is a primitive boolean, so the natural key always carries an explicit true or
     * false for it, while the four object arguments are passed on exactly as given.
     */
    public TopiaQueryBuilderRunQueryWithUniqueResultStep<E> forNaturalId(String well, boolean discarded, SetSeine setSeine, WeightCategory weightCategory, ReasonForDiscard reasonForDiscard) {
        return forProperties("well", well, "discarded", discarded, "setSeine", setSeine, "weightCategory", weightCategory, "reasonForDiscard", reasonForDiscard);
    }



    /* NotNull methods */

    public E createByNotNull(boolean discarded, SetSeine setSeine, WeightCategory weightCategory, Date lastUpdateDate) {
        // Only discarded, setSeine, weightCategory and lastUpdateDate are passed to create; well,
        // reasonForDiscard, catchWeight and broughtOnDeck are not set by this method.
        return create("discarded", discarded, "setSeine", setSeine, "weightCategory", weightCategory, "lastUpdateDate", lastUpdateDate);
    }



    /* CatchWeight methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchWeightIn(Collection<Float> values) {
        // Matches rows whose catchWeight equals any value in the collection; for example [1.5f,
        // 2.0f] selects catches weighing either amount, and the returned step can take further
        // criteria before it runs.
        return forIn("catchWeight", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCatchWeightEquals(Float value) {
        return forEquals("catchWeight", value);
    }

    /**
     * Returns one match from forCatchWeightEquals through findAnyOrNull; when several catches
     * share the weight, this code does not decide which one comes back.
     */
    @Deprecated
    public E findByCatchWeight(Float value) {
        return forCatchWeightEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCatchWeight(Float value) {
        return forCatchWeightEquals(value).findAll();
    }


    /* Well methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWellIn(Collection<String> values) {
        return forIn("well", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWellEquals(String value) {
        return forEquals("well", value);
    }

    @Deprecated
    public E findByWell(String value) {
        return forWellEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByWell(String value) {
        return forWellEquals(value).findAll();
    }


    /* BroughtOnDeck methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBroughtOnDeckIn(Collection<Boolean> values) {
        return forIn("broughtOnDeck", values);
    }
    /**
     * Takes a Boolean wrapper, unlike forDiscardedEquals, so a caller may pass null here.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBroughtOnDeckEquals(Boolean value) {
        return forEquals("broughtOnDeck", value);
    }

    @Deprecated
    public E findByBroughtOnDeck(Boolean value) {
        return forBroughtOnDeckEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBroughtOnDeck(Boolean value) {
        return forBroughtOnDeckEquals(value).findAll();
    }


    /* Discarded methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardedIn(Collection<Boolean> values) {
        return forIn("discarded", values);
    }
    /**
     * discarded is a primitive here, as it is in the natural key, while forDiscardedIn still takes
     * a collection of Boolean objects.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDiscardedEquals(boolean value) {
        return forEquals("discarded", value);
    }

    @Deprecated
    public E findByDiscarded(boolean value) {
        return forDiscardedEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByDiscarded(boolean value) {
        return forDiscardedEquals(value).findAll();
    }


    /* SetSeine methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetSeineIn(Collection<SetSeine> values) {
        return forIn("setSeine", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSetSeineEquals(SetSeine value) {
        return forEquals("setSeine", value);
    }

    @Deprecated
    public E findBySetSeine(SetSeine value) {
        return forSetSeineEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllBySetSeine(SetSeine value) {
        return forSetSeineEquals(value).findAll();
    }


    /* WeightCategory methods */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightCategoryIn(Collection<WeightCategory> values) {
        return forIn("weightCategory", values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightCategoryEquals(WeightCategory value) {
        return forEquals("weightCategory", value);
    }

    @Deprecated
    public E findByWeightCategory(WeightCategory value) {
        return forWeightCategoryEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByWeightCategory(WeightCategory value) {
        return forWeightCategoryEquals(value).findAll();
    }


    /* ReasonForDiscard methods */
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


    /* Usage methods */

    @SuppressWarnings({"unchecked"})
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Results collect in a LinkedList; for any type other than SetSeine it is returned empty,
        // so findUsages(WeightCategory.class, c) yields [].
        List<U> result = new LinkedList<U>();
        if (type == SetSeine.class) {
            SetSeineTopiaDao dao = topiaDaoSupplier.getDao(SetSeine.class, SetSeineTopiaDao.class);
            // Asks the SetSeine DAO for every set seine whose targetCatch collection contains this
            // entity; the unchecked cast to List<U> holds because type was just compared with
            // SetSeine.class.
            result.addAll((List<U>) dao.forTargetCatchContains(entity).findAll());
        }
        return result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // The map is sized for one entry because SetSeine is the only referencing type looked up.
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;
        list = findUsages(SetSeine.class, entity);
        // A type with no usages gets no key, so an unused catch yields an empty map, while a catch
        // held by two set seines yields the single entry SetSeine.class -> [s1, s2].
        if (!list.isEmpty()) {
            result.put(SetSeine.class, list);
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

} //GeneratedTargetCatchTopiaDao
