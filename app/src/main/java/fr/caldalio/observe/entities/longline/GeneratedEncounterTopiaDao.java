/*
 * Gives data access for Encounter entities on top of the shared observe DAO base class: it reports
 * the entity class and enum constant, refuses to delete unsaved entities, and builds queries
 * filtered on distance, count, encounterType and species. Each for...In or for...Equals method
 * returns a query step that the caller can refine further or run, and the deprecated find...
 * methods run that step at once. Usage lookups get the ActivityLongline DAO from the inherited
 * topiaDaoSupplier to find activities that hold the encounter, and findAllUsages groups those
 * results by class.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.EncounterType;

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
 * Implantation for the dao of {@link Encounter}.
 *
 */
public abstract class GeneratedEncounterTopiaDao<E extends Encounter> extends AbstractObserveDataEntityTopiaDao<E> {

  /**
   * The cast is unchecked: whatever E a subclass binds, the class returned is Encounter itself.
   */
  @Override
  public Class<E> getEntityClass() {
    return (Class<E>) Encounter.class;
  }

  @Override
  public ObserveEntityEnum getTopiaEntityEnum() {
    return ObserveEntityEnum.Encounter;
  }

  /**
   * Unsaved entities are rejected with IllegalArgumentException before the base delete runs, so a
   * transient object never reaches the persistence layer.
   */
  @Override
  public void delete(E entity) {
    // check entity is persistent
    if (!entity.isPersisted()) {
      throw new IllegalArgumentException("entity " + entity + " is not persisted, you can't delete it");
    }
    super.delete(entity);
  }

  /**
   * Creates an entity with only its mandatory lastUpdateDate set, passing the property name and
   * value as a pair to the base create.
   */
  @Override
  public E createByNotNull(Date lastUpdateDate) {
    return create("lastUpdateDate", lastUpdateDate);
  }

  /**
   * Adds an IN criterion on the "distance" property; this string must match the mapped property
   * name, or the query fails when it is run.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistanceIn(Collection<Float> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("distance", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forDistanceEquals(Float value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("distance", value);
      return result;
  }

  /**
   * When several encounters share the distance, any one of them is returned; when none match, the
   * result is null.
   */
  @Deprecated
  public E findByDistance(Float value) {
      return forDistanceEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByDistance(Float value) {
      return forDistanceEquals(value).findAll();
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountIn(Collection<Integer> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("count", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forCountEquals(Integer value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("count", value);
      return result;
  }

  @Deprecated
  public E findByCount(Integer value) {
      return forCountEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByCount(Integer value) {
      return forCountEquals(value).findAll();
  }

  /**
   * Referential values are compared as entities, so the collection should hold persisted
   * EncounterType instances.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEncounterTypeIn(Collection<EncounterType> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("encounterType", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEncounterTypeEquals(EncounterType value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("encounterType", value);
      return result;
  }

  @Deprecated
  public E findByEncounterType(EncounterType value) {
      return forEncounterTypeEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByEncounterType(EncounterType value) {
      return forEncounterTypeEquals(value).findAll();
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesIn(Collection<Species> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("species", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forSpeciesEquals(Species value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("species", value);
      return result;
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
   * Only ActivityLongline is handled; any other type gives an empty list. forEncounterContains
   * matches activities whose encounter collection holds this entity.
   */
  @Override
  public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
    List<U> result = new LinkedList<U>();
    if (ActivityLongline.class == type) {
      ActivityLonglineTopiaDao dao =
          topiaDaoSupplier.getDao(ActivityLongline.class, ActivityLonglineTopiaDao.class);
      result.addAll((List<U>) dao.forEncounterContains(entity).findAll());
    }
    return result;
  }

  /**
   * The map is sized for its one possible key. The ActivityLongline entry is added only when at
   * least one activity refers to the entity, so an unused encounter gives an empty map.
   */
  @Override
  public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
    Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result =
        new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
    List<? extends TopiaEntity> list;
    list = findUsages(ActivityLongline.class, entity);
    if (!list.isEmpty()) {
      result.put(ActivityLongline.class, list);
    }
    return result;
  }

  /**
   * Nothing is added to entities, so the loop body does not run and the result is empty. If
   * children were added, each would be followed in the result by its own aggregate, fetched from
   * the DAO that matches its runtime class.
   */
  @Override
  public List<TopiaEntity> getAggregate(E entity) throws TopiaException {
    List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
    List<TopiaEntity> result = new ArrayList<TopiaEntity>();
    for(TopiaEntity e : entities) {
      result.add(e);
      TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
      result.addAll(dao.getAggregate(e));
    }
    return result;
  }

  /**
   * Works like getAggregate but skips null elements. With no children gathered here, it returns an
   * empty list.
   */
  @Override
  public List<TopiaEntity> getComposite(E entity) throws TopiaException {
    List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
    List<TopiaEntity> result = new ArrayList<TopiaEntity>();
    for(TopiaEntity e : entities) {
      if (e != null) {
        result.add(e);
        TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
        result.addAll(dao.getComposite(e));
      }
    }
    return result;
  }

} //GeneratedEncounterTopiaDao
