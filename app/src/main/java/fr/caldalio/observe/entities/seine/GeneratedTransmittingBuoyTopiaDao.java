/*
 * Gives typed access to stored TransmittingBuoy entities on top of the ToPIA data-entity DAO. Each
 * of code, brand, ownership, transmittingBuoyType, transmittingBuoyOperation and country has an In
 * and an Equals criteria method that returns a query-builder step. Deprecated helpers run the
 * Equals step for one result or for all. Deleting checks that the buoy is persisted and then
 * delegates to the parent, with no references cleared first. Usages are looked up only in
 * FloatingObject, through that DAO's transmittingBuoy containment criterion.
 */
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
        // Unchecked cast: the returned class is TransmittingBuoy itself for any subtype E.
        return (Class<E>)TransmittingBuoy.class;
    }

    @Override
    public ObserveEntityEnum getTopiaEntityEnum() {
        return ObserveEntityEnum.TransmittingBuoy;
    }

    @Override
    public void delete(E entity) {
        // A buoy that was never persisted raises IllegalArgumentException instead of reaching the
        // parent delete.
        if (!entity.isPersisted()) {
            throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
        }


        // Floating objects whose transmittingBuoy collection holds this buoy are not touched
        // before the parent delete runs, and findUsages can list them beforehand.
        super.delete(entity);
    }

    @Override
    public E createByNotNull(Date lastUpdateDate) {
        // Only lastUpdateDate is passed to create, as a property name followed by its value.
        return create(
                "lastUpdateDate",lastUpdateDate
        );
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeIn(Collection<String> values) {
        // Matches buoys whose code is one of the given values, and the returned step can take
        // further criteria before it is run.
        return forIn("code", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCodeEquals(String value) {
        return forEquals("code", value);
    }

    @Deprecated
    public E findByCode(String value) {
        // Returns null if no buoy has this code, and if several do, this call does not fix which
        // one comes back.
        return forCodeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCode(String value) {
        // Runs the same equality step but collects every match.
        return forCodeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBrandIn(Collection<String> values) {
        return forIn("brand", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forBrandEquals(String value) {
        return forEquals("brand", value);
    }

    @Deprecated
    public E findByBrand(String value) {
        return forBrandEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByBrand(String value) {
        return forBrandEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOwnershipIn(Collection<OwnershipPersist> values) {
        // Filters on the ownership property with OwnershipPersist values, in the same builder
        // style as the string criteria above.
        return forIn("ownership", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forOwnershipEquals(OwnershipPersist value) {
        return forEquals("ownership", value);
    }

    @Deprecated
    public E findByOwnership(OwnershipPersist value) {
        return forOwnershipEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByOwnership(OwnershipPersist value) {
        return forOwnershipEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyTypeIn(Collection<TransmittingBuoyType> values) {
        // Takes referential TransmittingBuoyType entities as values rather than codes.
        return forIn("transmittingBuoyType", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyTypeEquals(TransmittingBuoyType value) {
        return forEquals("transmittingBuoyType", value);
    }

    @Deprecated
    public E findByTransmittingBuoyType(TransmittingBuoyType value) {
        return forTransmittingBuoyTypeEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTransmittingBuoyType(TransmittingBuoyType value) {
        return forTransmittingBuoyTypeEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyOperationIn(Collection<TransmittingBuoyOperation> values) {
        return forIn("transmittingBuoyOperation", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forTransmittingBuoyOperationEquals(TransmittingBuoyOperation value) {
        return forEquals("transmittingBuoyOperation", value);
    }

    @Deprecated
    public E findByTransmittingBuoyOperation(TransmittingBuoyOperation value) {
        return forTransmittingBuoyOperationEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByTransmittingBuoyOperation(TransmittingBuoyOperation value) {
        return forTransmittingBuoyOperationEquals(value).findAll();
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryIn(Collection<Country> values) {
        // Country, from the referential package, is filtered the same way as the buoy type and
        // operation.
        return forIn("country", values);
    }

    public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountryEquals(Country value) {
        return forEquals("country", value);
    }

    @Deprecated
    public E findByCountry(Country value) {
        return forCountryEquals(value).findAnyOrNull();
    }

    @Deprecated
    public List<E> findAllByCountry(Country value) {
        return forCountryEquals(value).findAll();
    }

    @Override
    public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
        // Only FloatingObject.class, matched by identity, produces results, and every other type
        // returns the empty list created here.
        List<?> result = new LinkedList();
        if (type == FloatingObject.class) {
            FloatingObjectTopiaDao dao = topiaDaoSupplier.getDao(FloatingObject.class, FloatingObjectTopiaDao.class);
            // For example, a buoy held in the transmittingBuoy collection of one floating object
            // yields a one-element list.
            result.addAll((List) dao.forTransmittingBuoyContains(entity).findAll());
        }
        return (List<U>)result;
    }

    @Override
    public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
        // Sized for its single possible key, and the map stays empty when no floating object uses
        // the buoy.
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
            // Null elements are skipped rather than passed to getDao, which reads their class.
            if (e != null) {
                result.add(e);
                TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
                result.addAll(dao.getComposite(e));
            }
        }
        return result;
    }

}
