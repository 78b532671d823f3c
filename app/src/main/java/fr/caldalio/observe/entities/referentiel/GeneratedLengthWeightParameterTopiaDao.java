/*
 * Gives ToPIA-based data access for LengthWeightParameter and any subtype E, which links an ocean,
 * a species and a sex to dates, coefficients, formulas and a mean length and weight. A factory
 * fills the four required properties. Every other property has a builder pair whose step can be
 * extended or run, plus deprecated finders that run the Equals step at once. Delete accepts only
 * persisted entities, and usage lookups return fresh empty collections. The aggregate and
 * composite walks expand a working list through the DAO found for each element's runtime class.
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
 * DAO for LengthWeightParameter and its subtypes E. Every property gets an In builder, an Equals
 * builder and two deprecated finders that run the Equals builder.
 */
public abstract class GeneratedLengthWeightParameterTopiaDao<E extends LengthWeightParameter> extends AbstractObserveReferentialEntityTopiaDao<E> {

    /**
     * The unchecked cast returns the base LengthWeightParameter class for every E unless a
     * subclass overrides this.
     */
    @Override
    public Class<E> getEntityClass() {
         return (Class<E>) LengthWeightParameter.class;
    }

    /**
     * Likewise, the base enum constant is reported for every E.
     */
    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
         return ObserveEntityEnum.LengthWeightParameter;
    }

    @Override
    public void delete(E entity) {

        // A transient entity is rejected with IllegalArgumentException before super.delete runs,
        // and a null entity throws NullPointerException at isPersisted.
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
        // Arguments go to create as name-value pairs in the order ocean, species, sex,
        // lastUpdateDate. Dates, coefficients, formulas and means are not assigned here.
        return create(
            LengthWeightParameter.PROPERTY_OCEAN, ocean,
            LengthWeightParameter.PROPERTY_SPECIES, species,
            LengthWeightParameter.PROPERTY_SEX, sex,
            LengthWeightParameter.PROPERTY_LAST_UPDATE_DATE, lastUpdateDate
        );
    }
    /**
     * Matches entities whose start date equals any element of values. The returned step can take
     * further criteria or run the query.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateIn(Collection<Date> values) {
        return forIn(LengthWeightParameter.PROPERTY_START_DATE, values);
    }
    /**
     * This is an equality criterion on the whole Date, not a range. It matches only where the
     * stored start date equals value, not parameters whose period merely contains it.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forStartDateEquals(Date value) {
        return forEquals(LengthWeightParameter.PROPERTY_START_DATE, value);
    }
    @Deprecated
    public E findByStartDate(Date value) {
        return forStartDateEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByStartDate(Date value) {
        return forStartDateEquals(value).findAll();
    }

    /**
     * Mirrors the start-date builders, with the same exact-match rule applied to each Date in
     * values.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateIn(Collection<Date> values) {
        return forIn(LengthWeightParameter.PROPERTY_END_DATE, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEndDateEquals(Date value) {
        return forEquals(LengthWeightParameter.PROPERTY_END_DATE, value);
    }
    @Deprecated
    public E findByEndDate(Date value) {
        return forEndDateEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByEndDate(Date value) {
        return forEndDateEquals(value).findAll();
    }

    /**
     * Coefficients are matched as whole strings, so only an identical stored string matches.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoefficientsIn(Collection<String> values) {
        return forIn(LengthWeightParameter.PROPERTY_COEFFICIENTS, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCoefficientsEquals(String value) {
        return forEquals(LengthWeightParameter.PROPERTY_COEFFICIENTS, value);
    }
    @Deprecated
    public E findByCoefficients(String value) {
        return forCoefficientsEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByCoefficients(String value) {
        return forCoefficientsEquals(value).findAll();
    }

    /**
     * The formula builders compare the stored text as a whole string, as the coefficient builders
     * do. Length-weight and weight-length formulas are separate properties, so each has its own
     * builders.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthWeightFormulaIn(Collection<String> values) {
        return forIn(LengthWeightParameter.PROPERTY_LENGTH_WEIGHT_FORMULA, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthWeightFormulaEquals(String value) {
        return forEquals(LengthWeightParameter.PROPERTY_LENGTH_WEIGHT_FORMULA, value);
    }
    @Deprecated
    public E findByLengthWeightFormula(String value) {
        return forLengthWeightFormulaEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByLengthWeightFormula(String value) {
        return forLengthWeightFormulaEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightLengthFormulaIn(Collection<String> values) {
        return forIn(LengthWeightParameter.PROPERTY_WEIGHT_LENGTH_FORMULA, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forWeightLengthFormulaEquals(String value) {
        return forEquals(LengthWeightParameter.PROPERTY_WEIGHT_LENGTH_FORMULA, value);
    }
    @Deprecated
    public E findByWeightLengthFormula(String value) {
        return forWeightLengthFormulaEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByWeightLengthFormula(String value) {
        return forWeightLengthFormulaEquals(value).findAll();
    }

    /**
     * Each Float in values must match exactly. A collection holding 12.5f finds a stored 12.5 but
     * not a stored 12.49.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthIn(Collection<Float> values) {
        return forIn(LengthWeightParameter.PROPERTY_MEAN_LENGTH, values);
    }
    /**
     * Equality on a Float applies no tolerance. A stored 12.5 matches 12.5f but not 12.500001f.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanLengthEquals(Float value) {
        return forEquals(LengthWeightParameter.PROPERTY_MEAN_LENGTH, value);
    }
    @Deprecated
    public E findByMeanLength(Float value) {
        return forMeanLengthEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByMeanLength(Float value) {
        return forMeanLengthEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightIn(Collection<Float> values) {
        return forIn(LengthWeightParameter.PROPERTY_MEAN_WEIGHT, values);
    }
    /**
     * As with mean length, only an exactly equal Float matches.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forMeanWeightEquals(Float value) {
        return forEquals(LengthWeightParameter.PROPERTY_MEAN_WEIGHT, value);
    }
    @Deprecated
    public E findByMeanWeight(Float value) {
        return forMeanWeightEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByMeanWeight(Float value) {
        return forMeanWeightEquals(value).findAll();
    }

    /**
     * values is passed to forIn unchanged, with no null or empty check here, so how those cases
     * behave is up to forIn.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanIn(Collection<Ocean> values) {
        return forIn(LengthWeightParameter.PROPERTY_OCEAN, values);
    }
    /**
     * The Ocean and Species builders take entity values, so the criterion compares against that
     * referential entity rather than a label.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOceanEquals(Ocean value) {
        return forEquals(LengthWeightParameter.PROPERTY_OCEAN, value);
    }
    @Deprecated
    public E findByOcean(Ocean value) {
        // Returns null when no parameter has this ocean. When several do, for example one per
        // species, findAnyOrNull returns only one of them.
        return forOceanEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllByOcean(Ocean value) {
        return forOceanEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<Species> values) {
        return forIn(LengthWeightParameter.PROPERTY_SPECIES, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
        return forEquals(LengthWeightParameter.PROPERTY_SPECIES, value);
    }
    @Deprecated
    public E findBySpecies(Species value) {
        return forSpeciesEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllBySpecies(Species value) {
        return forSpeciesEquals(value).findAll();
    }

    /**
     * Sex is matched in the same way as Ocean and Species, against a Sex value rather than a text
     * label.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexIn(Collection<Sex> values) {
        return forIn(LengthWeightParameter.PROPERTY_SEX, values);
    }
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSexEquals(Sex value) {
        return forEquals(LengthWeightParameter.PROPERTY_SEX, value);
    }
    @Deprecated
    public E findBySex(Sex value) {
        return forSexEquals(value).findAnyOrNull();
    }
    @Deprecated
    public List<E> findAllBySex(Sex value) {
        return forSexEquals(value).findAll();
    }

    /**
     * Ignores type and entity and returns a new empty LinkedList, so no usages of a
     * LengthWeightParameter are reported through this DAO.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {

        return new LinkedList<U>();
    }

    /**
     * A new empty HashMap is built on each call, so a caller can fill it without touching later
     * results.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {

        return new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>();
    }

    @Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {

        // Working list for the walk below. It starts empty here, so the loop does not run and the
        // result is empty.
        List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();

        // Parent-first, depth-first order: each element goes in before its own aggregate, which is
        // fetched from the DAO for the element's runtime class.
        for (TopiaEntity e : entities) {
            result.add(e);
            TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao((Class<TopiaEntity>) e.getClass());
            result.addAll(dao.getAggregate(e));
        }

        return result;
    }

    @Override
    public List<TopiaEntity> getComposite(E entity) throws TopiaException {

        // Same walk as getAggregate above but for composites, with a null guard so that a null
        // element is skipped instead of reaching getClass.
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
