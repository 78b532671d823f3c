/*
 * Gives data access for BaitsComposition entities over the observe data-entity base DAO: a fixed
 * entity class and enum, a delete guard for unsaved entities, and per-property query builders with
 * deprecated find shortcuts. Property names are passed as strings to forIn and forEquals and must
 * match the mapped properties. Usage lookup covers only SetLongline, through that DAO's
 * baitsComposition containment query. Both the aggregate and the composite traversals return empty
 * lists, because they collect no child entities.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;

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
 * Le dao pour l'entité {@link BaitsComposition}.
 */
public abstract class GeneratedBaitsCompositionTopiaDao<E extends BaitsComposition> extends AbstractObserveDataEntityTopiaDao<E> {

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<E> getEntityClass() {
        // Always returns BaitsComposition.class for any E, through an unchecked cast.
        return (Class<E>)BaitsComposition.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.BaitsComposition ;
    }


    @Override
    public void delete(E entity) {
        // A never-saved entity throws IllegalArgumentException here rather than reaching the base
        // delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }

        super.delete(entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings({"unchecked"})
    public E createByNotNull(Date lastUpdateDate) {
        // Passes lastUpdateDate as a name/value pair, so the string must match the mapped property
        // name.
        return create(
                "lastUpdateDate", lastUpdateDate);
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionIn(Collection<Integer> values) {
        // proportion and individualSize are matched as Integer values and individualWeight as
        // Float. The returned step can take further criteria or be run as it is.
        return forIn("proportion", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionEquals(Integer value) {
        return forEquals("proportion", value);
    }

    @Deprecated
    public E findByProportion(Integer value) {
        // Returns one matching composition, or null when none matches; the findAll variant returns
        // every match.
        return forProportionEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByProportion(Integer value) {
        return forProportionEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndividualSizeIn(Collection<Integer> values) {
        return forIn("individualSize", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndividualSizeEquals(Integer value) {
        return forEquals("individualSize", value);
    }

    @Deprecated
    public E findByIndividualSize(Integer value) {
        return forIndividualSizeEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByIndividualSize(Integer value) {
        return forIndividualSizeEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndividualWeightIn(Collection<Float> values) {
        return forIn("individualWeight", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIndividualWeightEquals(Float value) {
        return forEquals("individualWeight", value);
    }

    @Deprecated
    public E findByIndividualWeight(Float value) {
        return forIndividualWeightEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByIndividualWeight(Float value) {
        return forIndividualWeightEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitSettingStatusIn(Collection<BaitSettingStatus> values) {
        // baitSettingStatus and baitType are referential entities, matched by membership in the
        // given collection here or by equality below.
        return forIn("baitSettingStatus", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitSettingStatusEquals(BaitSettingStatus value) {
        return forEquals("baitSettingStatus", value);
    }

    @Deprecated
    public E findByBaitSettingStatus(BaitSettingStatus value) {
        return forBaitSettingStatusEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByBaitSettingStatus(BaitSettingStatus value) {
        return forBaitSettingStatusEquals(value).findAll();
    }
    
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitTypeIn(Collection<BaitType> values) {
        return forIn("baitType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBaitTypeEquals(BaitType value) {
        return forEquals("baitType", value);
    }

    @Deprecated
    public E findByBaitType(BaitType value) {
        return forBaitTypeEquals(value).findAnyOrNull();
    }
    
    @Deprecated
    public List<E> findAllByBaitType(BaitType value) {
        return forBaitTypeEquals(value).findAll();
    }
    
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList<>();
        // Only SetLongline is checked, and other types get an empty list. The set DAO matches sets
        // whose baitsComposition collection contains this entity.
        if (SetLongline.class.equals(type)) {
            SetLonglineTopiaDao dao = topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
            List entities = dao.forBaitsCompositionContains(entity).findAll();
            result.addAll(entities);
        }
        // Unchecked cast: the list holds SetLongline results only when type is SetLongline.
        return (List<U>) result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(SetLongline.class, entity);
        // The key is added only for a non-empty list, so an unused composition gives an empty map.
        if (!list.isEmpty()) {
            result.put(SetLongline.class, list);
        }

        return result;
    }
@Override
    public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
        // No entities are collected, so the loop never runs and an empty list is returned.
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
        // entities is likewise never filled, so the null check and the recursion are never reached
        // and the result is always empty.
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
