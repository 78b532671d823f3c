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

    @Override
    public Class<E> getEntityClass() {
        return (Class<E>) I18nReferentialEntity.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.I18nReferentialEntity;
    }

    @Override
    public void delete(E entity) {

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
        return create(
            I18nReferentialEntity.PROPERTY_LAST_UPDATE_DATE, lastUpdateDate
        );
    }
    /**
     * Matches entities whose label1 equals any element of v. The returned step can take further
     * criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel1In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL1, v);
    }
    /**
     * The returned step still accepts further criteria before running.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel1Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL1, v);
    }
    /**
     * Returns one match, or null when none match. When several entities share the label, which one
     * comes back is not fixed here; use findAllByLabel1 to see them all.
     */
    @Deprecated
    public E findByLabel1(String v) {
        return forLabel1Equals(v).findAnyOrNull();
    }
    /**
     * Returns every match; an empty list when none match.
     */
    @Deprecated
    public List<E> findAllByLabel1(String v) {
        return forLabel1Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel2In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL2, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel2Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL2, v);
    }
    @Deprecated
    public E findByLabel2(String v) {
        return forLabel2Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel2(String v) {
        return forLabel2Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel3In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL3, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel3Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL3, v);
    }
    @Deprecated
    public E findByLabel3(String v) {
        return forLabel3Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel3(String v) {
        return forLabel3Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel4In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL4, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel4Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL4, v);
    }
    @Deprecated
    public E findByLabel4(String v) {
        return forLabel4Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel4(String v) {
        return forLabel4Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel5In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL5, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel5Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL5, v);
    }
    @Deprecated
    public E findByLabel5(String v) {
        return forLabel5Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel5(String v) {
        return forLabel5Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel6In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL6, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel6Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL6, v);
    }
    @Deprecated
    public E findByLabel6(String v) {
        return forLabel6Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel6(String v) {
        return forLabel6Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel7In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL7, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel7Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL7, v);
    }
    @Deprecated
    public E findByLabel7(String v) {
        return forLabel7Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel7(String v) {
        return forLabel7Equals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel8In(Collection<String> v) {
        return forIn(I18nReferentialEntity.PROPERTY_LABEL8, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLabel8Equals(String v) {
        return forEquals(I18nReferentialEntity.PROPERTY_LABEL8, v);
    }
    @Deprecated
    public E findByLabel8(String v) {
        return forLabel8Equals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLabel8(String v) {
        return forLabel8Equals(v).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {

        return new LinkedList<U>();
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        return new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {

        List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {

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
