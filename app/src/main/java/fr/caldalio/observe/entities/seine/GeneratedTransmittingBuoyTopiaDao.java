package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.constants.seine.OwnershipPersist;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;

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
 * Dao pour l'entité {@link TransmittingBuoy}
 *
 * Le DAO propose les méthodes pour créer, charger, supprimer, sauvegarder,
 * parcourir des entités {@link TransmittingBuoy}.
 */
public abstract class GeneratedTransmittingBuoyTopiaDao<E extends TransmittingBuoy> extends AbstractObserveDataEntityTopiaDao<E> {

    @Override
    public Class<E> getEntityClass() {
        // Always the base TransmittingBuoy class, even when E is a subtype; the cast is unchecked.
        return (Class<E>)TransmittingBuoy.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TransmittingBuoy;
    }

    @Override
    public void delete(E entity) {
        // Only a persisted buoy can be deleted; a transient one fails here with
        // IllegalArgumentException before the parent delete runs. Nothing that references the buoy
        // is cleared beforehand, so findAllUsages shows which floating objects still hold it.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }


        super.delete(entity);
    }

    /**
     * Only lastUpdateDate is set on creation; no other property is set here.
     */
    @Override
    public E createByNotNull(Date lastUpdateDate) {
        return create(
                "lastUpdateDate",lastUpdateDate
        );
    }

    /**
     * The In variants match any value in the collection and the Equals variants a single value;
     * both return a builder that can take more criteria before the query runs.
     */
    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> v) {
        return forIn("code", v);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String v) {
        return forEquals("code", v);
    }

    /**
     * Returns any one buoy with this code, or null when none matches; the code is not treated as
     * unique here, so findAllByCode returns every match.
     */
    @Deprecated
    public E findByCode(String v) {
        return forCodeEquals(v).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCode(String v) {
        return forCodeEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBrandIn(Collection<String> v) {
        return forIn("brand", v);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBrandEquals(String v) {
        return forEquals("brand", v);
    }

    @Deprecated
    public E findByBrand(String v) {
        return forBrandEquals(v).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBrand(String v) {
        return forBrandEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOwnershipIn(Collection<OwnershipPersist> v) {
        return forIn("ownership", v);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOwnershipEquals(OwnershipPersist v) {
        return forEquals("ownership", v);
    }

    @Deprecated
    public E findByOwnership(OwnershipPersist v) {
        return forOwnershipEquals(v).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByOwnership(OwnershipPersist v) {
        return forOwnershipEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyTypeIn(Collection<TransmittingBuoyType> v) {
        return forIn("transmittingBuoyType", v);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyTypeEquals(TransmittingBuoyType v) {
        return forEquals("transmittingBuoyType", v);
    }

    @Deprecated
    public E findByTransmittingBuoyType(TransmittingBuoyType v) {
        return forTransmittingBuoyTypeEquals(v).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTransmittingBuoyType(TransmittingBuoyType v) {
        return forTransmittingBuoyTypeEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyOperationIn(Collection<TransmittingBuoyOperation> v) {
        return forIn("transmittingBuoyOperation", v);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyOperationEquals(TransmittingBuoyOperation v) {
        return forEquals("transmittingBuoyOperation", v);
    }

    @Deprecated
    public E findByTransmittingBuoyOperation(TransmittingBuoyOperation v) {
        return forTransmittingBuoyOperationEquals(v).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTransmittingBuoyOperation(TransmittingBuoyOperation v) {
        return forTransmittingBuoyOperationEquals(v).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryIn(Collection<Country> v) {
        return forIn("country", v);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryEquals(Country v) {
        return forEquals("country", v);
    }

    @Deprecated
    public E findByCountry(Country v) {
        return forCountryEquals(v).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCountry(Country v) {
        return forCountryEquals(v).findAll();
    }

    /**
     * Only FloatingObject is searched, with a contains query because a floating object holds buoys
     * in a collection. Any other type yields an empty list, never null.
     */
    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        List<?> result = new LinkedList();
        if (type == FloatingObject.class) {
            FloatingObjectTopiaDao dao = topiaDaoSupplier.getDao(FloatingObject.class, FloatingObjectTopiaDao.class);
            result.addAll((List) dao.forTransmittingBuoyContains(entity).findAll());
        }
        return (List<U>)result;
    }

    /**
     * A FloatingObject key is added only when at least one floating object holds the buoy;
     * otherwise the map is empty.
     */
    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result = new HashMap<>(1);
        List<? extends TopiaEntity> list;

        list = findUsages(FloatingObject.class, entity);
        if (!list.isEmpty()) {
            result.put(FloatingObject.class, list);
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
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
