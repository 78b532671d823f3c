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
 * DAO for LengthWeightParameter and its subtypes E. Every property gets an In builder, an Equals
 * builder and two deprecated finders that run the Equals builder.
 */
public abstract class GeneratedLengthWeightParameterTopiaDao<E extends LengthWeightParameter> extends AbstractObserveReferentialEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
         return (Class<E>) LengthWeightParameter.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
         return ObserveEntityEnum.LengthWeightParameter;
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
    * @param ocean the required property ocean
    * @param species the required property species
    * @param sex the required property sex
    * @param lastUpdateDate the required property lastUpdateDate
    * @return the created entity with ocean, species, sex, lastUpdateDate properties
    */
    public E createByNotNull(Ocean ocean, Species species, Sex sex, Date lastUpdateDate) {
        return create(
            LengthWeightParameter.PROPERTY_OCEAN, ocean,
            LengthWeightParameter.PROPERTY_SPECIES, species,
            LengthWeightParameter.PROPERTY_SEX, sex,
            LengthWeightParameter.PROPERTY_LAST_UPDATE_DATE, lastUpdateDate
        );
    }
    /**
     * Matches entities whose start date equals any element of v. The returned step can take
     * further criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateIn(Collection<Date> v) {
        return forIn(LengthWeightParameter.PROPERTY_START_DATE, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateEquals(Date v) {
        return forEquals(LengthWeightParameter.PROPERTY_START_DATE, v);
    }
    @Deprecated
    public E findByStartDate(Date v) {
        return forStartDateEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByStartDate(Date v) {
        return forStartDateEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateIn(Collection<Date> v) {
        return forIn(LengthWeightParameter.PROPERTY_END_DATE, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateEquals(Date v) {
        return forEquals(LengthWeightParameter.PROPERTY_END_DATE, v);
    }
    @Deprecated
    public E findByEndDate(Date v) {
        return forEndDateEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByEndDate(Date v) {
        return forEndDateEquals(v).findAll();
    }

    /**
     * Coefficients are matched as whole strings, so only an identical stored string matches.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoefficientsIn(Collection<String> v) {
        return forIn(LengthWeightParameter.PROPERTY_COEFFICIENTS, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoefficientsEquals(String v) {
        return forEquals(LengthWeightParameter.PROPERTY_COEFFICIENTS, v);
    }
    @Deprecated
    public E findByCoefficients(String v) {
        return forCoefficientsEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByCoefficients(String v) {
        return forCoefficientsEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthWeightFormulaIn(Collection<String> v) {
        return forIn(LengthWeightParameter.PROPERTY_LENGTH_WEIGHT_FORMULA, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthWeightFormulaEquals(String v) {
        return forEquals(LengthWeightParameter.PROPERTY_LENGTH_WEIGHT_FORMULA, v);
    }
    @Deprecated
    public E findByLengthWeightFormula(String v) {
        return forLengthWeightFormulaEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLengthWeightFormula(String v) {
        return forLengthWeightFormulaEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightLengthFormulaIn(Collection<String> v) {
        return forIn(LengthWeightParameter.PROPERTY_WEIGHT_LENGTH_FORMULA, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightLengthFormulaEquals(String v) {
        return forEquals(LengthWeightParameter.PROPERTY_WEIGHT_LENGTH_FORMULA, v);
    }
    @Deprecated
    public E findByWeightLengthFormula(String v) {
        return forWeightLengthFormulaEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByWeightLengthFormula(String v) {
        return forWeightLengthFormulaEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthIn(Collection<Float> v) {
        return forIn(LengthWeightParameter.PROPERTY_MEAN_LENGTH, v);
    }
    /**
     * Equality on a Float applies no tolerance. A stored 12.5 matches 12.5f but not 12.500001f.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthEquals(Float v) {
        return forEquals(LengthWeightParameter.PROPERTY_MEAN_LENGTH, v);
    }
    @Deprecated
    public E findByMeanLength(Float v) {
        return forMeanLengthEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByMeanLength(Float v) {
        return forMeanLengthEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightIn(Collection<Float> v) {
        return forIn(LengthWeightParameter.PROPERTY_MEAN_WEIGHT, v);
    }
    /**
     * As with mean length, only an exactly equal Float matches.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightEquals(Float v) {
        return forEquals(LengthWeightParameter.PROPERTY_MEAN_WEIGHT, v);
    }
    @Deprecated
    public E findByMeanWeight(Float v) {
        return forMeanWeightEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByMeanWeight(Float v) {
        return forMeanWeightEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanIn(Collection<Ocean> v) {
        return forIn(LengthWeightParameter.PROPERTY_OCEAN, v);
    }
    /**
     * The Ocean and Species builders take entity values, so the criterion compares against that
     * referential entity rather than a label.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanEquals(Ocean v) {
        return forEquals(LengthWeightParameter.PROPERTY_OCEAN, v);
    }
    @Deprecated
    public E findByOcean(Ocean v) {
        return forOceanEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByOcean(Ocean v) {
        return forOceanEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<Species> v) {
        return forIn(LengthWeightParameter.PROPERTY_SPECIES, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species v) {
        return forEquals(LengthWeightParameter.PROPERTY_SPECIES, v);
    }
    @Deprecated
    public E findBySpecies(Species v) {
        return forSpeciesEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllBySpecies(Species v) {
        return forSpeciesEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexIn(Collection<Sex> v) {
        return forIn(LengthWeightParameter.PROPERTY_SEX, v);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexEquals(Sex v) {
        return forEquals(LengthWeightParameter.PROPERTY_SEX, v);
    }
    @Deprecated
    public E findBySex(Sex v) {
        return forSexEquals(v).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllBySex(Sex v) {
        return forSexEquals(v).findAll();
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



} //GeneratedLengthWeightParameterTopiaDao
