/*
 * Gives ToPIA-based data access for I18nReferentialEntity and any subtype E: type metadata, a
 * guarded delete, a factory that fills the one required property, and query builders over the
 * eight label properties. Each builder returns a step that the caller can extend or run, and each
 * deprecated finder runs its Equals step at once. Usage lookups return fresh empty collections.
 * The aggregate and composite walks expand a working list through the DAO that topiaDaoSupplier
 * returns for each element's runtime class.
 */
package fr.caldalio.observe.entities.referentiel;

import fr.caldalio.observe.ObserveEntityEnum;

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
 * DAO for I18nReferentialEntity and its subtypes E. The eight label properties each get an In
 * builder, an Equals builder and two deprecated finders that run the Equals builder.
 */
public abstract class GeneratedI18nReferentialEntityTopiaDao<E extends I18nReferentialEntity> extends AbstractObserveReferentialEntityTopiaDao<E> {

    /**
     * The unchecked cast returns the base I18nReferentialEntity.class whatever E is, so a subtype
     * DAO reports the base class unless it overrides this.
     */
    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) I18nReferentialEntity.class;
    }

    /**
     * As with the class, the base enum constant is reported for every E unless a subclass
     * overrides this.
     */
    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.I18nReferentialEntity;
    }

    @Override
    public void delete(E entity) {

        // Only persisted entities reach super.delete. A transient one fails fast with
        // IllegalArgumentException, and a null entity throws NullPointerException at isPersisted.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }
        super.delete(entity);
    }

    /**
    * To create a new entity with required properties.
    *
    * @param lastUpdateDate the required property lastUpdateDate
    * @return the created entity with lastUpdateDate property
    */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // create takes alternating property-name and value arguments. Here there is one pair, so
        // only lastUpdateDate is set and none of the label properties is assigned.
        return create(
            I18nReferentialEntity.PROPERTY_LAST_UPDATE_DATE, lastUpdateDate
        );
    }
    /**
     * Matches entities whose label1 equals any element of values. The returned step can take further
     * criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel1In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL1, values);
    }
    /**
     * The returned step still accepts further criteria before running.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel1Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL1, value);
    }
    /**
     * Returns one match, or null when none match. When several entities share the label, which one
     * comes back is not fixed here; use findAllByLabel1 to see them all.
     */
    @Deprecated
    public E findByLabel1(String value) {
        return forLabel1Equals(value).findAnyOrNull();
    }
    /**
     * Returns every match; an empty list when none match.
     */
    @Deprecated
    public List<E> findAllByLabel1(String value) {
        return forLabel1Equals(value).findAll();
    }

    /**
     * Label2 through label8 follow the label1 pattern, and only the property constant passed to
     * forIn or forEquals changes. A wrong constant would quietly query a different label.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel2In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL2, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel2Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL2, value);
    }
    @Deprecated
    public E findByLabel2(String value) {
        // findAnyOrNull gives null on no match, so callers of the single-result finders must check
        // for null.
        return forLabel2Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel2(String value) {
        return forLabel2Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel3In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL3, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel3Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL3, value);
    }
    @Deprecated
    public E findByLabel3(String value) {
        return forLabel3Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel3(String value) {
        return forLabel3Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel4In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL4, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel4Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL4, value);
    }
    @Deprecated
    public E findByLabel4(String value) {
        return forLabel4Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel4(String value) {
        return forLabel4Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel5In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL5, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel5Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL5, value);
    }
    @Deprecated
    public E findByLabel5(String value) {
        return forLabel5Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel5(String value) {
        return forLabel5Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel6In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL6, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel6Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL6, value);
    }
    @Deprecated
    public E findByLabel6(String value) {
        return forLabel6Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel6(String value) {
        return forLabel6Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel7In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL7, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel7Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL7, value);
    }
    @Deprecated
    public E findByLabel7(String value) {
        return forLabel7Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel7(String value) {
        return forLabel7Equals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel8In(Collection<String> values) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL8, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel8Equals(String value) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL8, value);
    }
    @Deprecated
    public E findByLabel8(String value) {
        return forLabel8Equals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel8(String value) {
        return forLabel8Equals(value).findAll();
    }

    /**
     * Ignores both arguments and returns a new empty LinkedList, so no entity type is reported
     * through this DAO as using an I18nReferentialEntity.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {

        return new LinkedList<U>();
    }

    /**
     * A new empty HashMap is built on each call, so a caller can add to it without affecting later
     * calls.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        return new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {

        // entities is the working list that the loop expands. It is created empty here, so the
        // loop body does not run and an empty result comes back.
        List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        // Each element is added before its own aggregate, which gives a parent-first, depth-first
        // order. The DAO is looked up by the element's runtime class, so that subtype's aggregate
        // rules apply.
        for (TopiaEntity e : entities) {
            result.add(e);
            // The unchecked cast lets one TopiaDao<TopiaEntity> variable serve any element type.
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {

        // Same shape as getAggregate, but it recurses through getComposite and skips null elements
        // instead of calling getClass on them, which would throw NullPointerException.
        List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        for (TopiaEntity e : entities) {
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }

        return result;
    }



} //GeneratedI18nReferentialEntityTopiaDao
