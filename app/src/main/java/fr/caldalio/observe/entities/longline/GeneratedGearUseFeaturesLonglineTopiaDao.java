/*
 * Gives data access for GearUseFeaturesLongline entities, which extend the commentable-entity DAO
 * base: it reports the entity class and enum constant, guards deletion, and builds queries on
 * number, usedInTrip, gear and membership in the gearUseFeaturesMeasurement collection. Query-step
 * methods return builders, and the deprecated find... methods run them immediately. Usages come
 * from TripLongline through its DAO. getComposite gathers the measurement children and asks each
 * child's own DAO for that child's composites.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractCommentableEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.Gear;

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
 * Implantation for the dao of {@link GearUseFeaturesLongline}.
 *
 */
public abstract class GeneratedGearUseFeaturesLonglineTopiaDao<E extends GearUseFeaturesLongline> extends AbstractCommentableEntityTopiaDao<E> {

  /**
   * Unchecked cast; the returned class is GearUseFeaturesLongline whatever E is bound to.
   */
  @Override
  public Class<E> getEntityClass() {
    return (Class<E>) GearUseFeaturesLongline.class;
  }

  @Override
  public ObserveEntityEnum getTopiaEntityEnum() {
    return ObserveEntityEnum.GearUseFeaturesLongline;
  }

  /**
   * An unsaved entity causes IllegalArgumentException, and super.delete is skipped.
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
   * Passes only the mandatory lastUpdateDate to the base create as a name and value pair.
   */
  @Override
  public E createByNotNull(Date lastUpdateDate) {
    return create("lastUpdateDate", lastUpdateDate);
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberIn(Collection<Integer> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("number", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forNumberEquals(Integer value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("number", value);
      return result;
  }

  @Deprecated
  public E findByNumber(Integer value) {
      return forNumberEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByNumber(Integer value) {
      return forNumberEquals(value).findAll();
  }

  /**
   * usedInTrip is a Boolean, so an IN over true and false matches every entity whose flag is set
   * either way.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUsedInTripIn(Collection<Boolean> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("usedInTrip", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forUsedInTripEquals(Boolean value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("usedInTrip", value);
      return result;
  }

  @Deprecated
  public E findByUsedInTrip(Boolean value) {
      return forUsedInTripEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByUsedInTrip(Boolean value) {
      return forUsedInTripEquals(value).findAll();
  }

  /**
   * Unlike the scalar filters, this builds a containment criterion on the
   * gearUseFeaturesMeasurement collection, matching owners whose collection holds the given
   * element.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearUseFeaturesMeasurementContains(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurementElement) {
    return forContains("gearUseFeaturesMeasurement", gearUseFeaturesMeasurementElement);
  }

  /**
   * Yields any one owner containing the measurement, or null if none does.
   */
  @Deprecated
  public E findContainsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurementElement) {
    return forGearUseFeaturesMeasurementContains(gearUseFeaturesMeasurementElement).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllContainsGearUseFeaturesMeasurement(GearUseFeaturesMeasurementLongline gearUseFeaturesMeasurementElement) {
    return forGearUseFeaturesMeasurementContains(gearUseFeaturesMeasurementElement).findAll();
  }

  /**
   * Matches on the referential Gear association using persisted Gear instances.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearIn(Collection<Gear> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("gear", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forGearEquals(Gear value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("gear", value);
      return result;
  }

  @Deprecated
  public E findByGear(Gear value) {
      return forGearEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByGear(Gear value) {
      return forGearEquals(value).findAll();
  }

  /**
   * Only TripLongline is handled; the trip DAO's forGearUseFeaturesLonglineContains finds trips
   * whose collection holds this entity. Any other type returns an empty list.
   */
  @Override
  public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
    List<U> result = new LinkedList<U>();
    if (TripLongline.class == type) {
      TripLonglineTopiaDao dao =
          topiaDaoSupplier.getDao(TripLongline.class, TripLonglineTopiaDao.class);
      result.addAll((List<U>) dao.forGearUseFeaturesLonglineContains(entity).findAll());
    }
    return result;
  }

  /**
   * A single possible entry, present only when at least one trip refers to the entity.
   */
  @Override
  public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
    Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result =
        new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
    List<? extends TopiaEntity> list;
    list = findUsages(TripLongline.class, entity);
    if (!list.isEmpty()) {
      result.put(TripLongline.class, list);
    }
    return result;
  }

  /**
   * Nothing is put into entities, so the loop is skipped and the aggregate is always empty.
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
   * The null check lets an entity with no measurement collection yield an empty result instead of
   * failing. For example, with measurements m1 and m2, the result is m1, then m1's composites,
   * then m2, then m2's composites, each fetched from the DAO for the child's runtime class.
   */
  @Override
  public List<TopiaEntity> getComposite(E entity) throws TopiaException {
    List<TopiaEntity> entities = new ArrayList<TopiaEntity>();
    if (entity.getGearUseFeaturesMeasurement() != null) {
      entities.addAll(entity.getGearUseFeaturesMeasurement());
    }
    List<TopiaEntity> result = new ArrayList<TopiaEntity>();
    for(TopiaEntity e : entities) {
      // Null elements inside the collection are skipped, so they never reach getDao or the result.
      if (e != null) {
        result.add(e);
        TopiaDao<TopiaEntity> dao = topiaDaoSupplier.getDao(e.getClass());
        result.addAll(dao.getComposite(e));
      }
    }
    return result;
  }

} //GeneratedGearUseFeaturesLonglineTopiaDao
