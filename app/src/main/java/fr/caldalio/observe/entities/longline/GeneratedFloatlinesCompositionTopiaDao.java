/*
 * Gives data access for FloatlinesComposition entities: it reports the entity class and enum
 * constant, guards deletion, and builds queries filtered on length, proportion and lineType. The
 * query-step methods return builders that can be refined or run, while the deprecated find...
 * variants run them at once. Usages are found only among SetLongline entities, through the
 * SetLongline DAO taken from topiaDaoSupplier.
 */
package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.AbstractObserveDataEntityTopiaDao;
import fr.caldalio.observe.entities.referentiel.longline.LineType;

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
 * Implantation for the dao of {@link FloatlinesComposition}.
 *
 */
public abstract class GeneratedFloatlinesCompositionTopiaDao<E extends FloatlinesComposition> extends AbstractObserveDataEntityTopiaDao<E> {

  /**
   * The unchecked cast means subclasses binding a narrower E still report
   * FloatlinesComposition.class.
   */
  @Override
  public Class<E> getEntityClass() {
    return (Class<E>) FloatlinesComposition.class;
  }

  @Override
  public ObserveEntityEnum getTopiaEntityEnum() {
    return ObserveEntityEnum.FloatlinesComposition;
  }

  /**
   * Throws IllegalArgumentException when isPersisted is false, so only stored rows are handed to
   * the base delete.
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
   * Only lastUpdateDate is set on the new entity; any other property keeps whatever value the base
   * create leaves it.
   */
  @Override
  public E createByNotNull(Date lastUpdateDate) {
    return create("lastUpdateDate", lastUpdateDate);
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthIn(Collection<Float> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("length", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLengthEquals(Float value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("length", value);
      return result;
  }

  @Deprecated
  public E findByLength(Float value) {
      return forLengthEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByLength(Float value) {
      return forLengthEquals(value).findAll();
  }

  /**
   * Proportion is filtered as an Integer collection; an IN over several values matches entities
   * whose proportion equals any of them.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionIn(Collection<Integer> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("proportion", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProportionEquals(Integer value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("proportion", value);
      return result;
  }

  /**
   * Returns an arbitrary match among equal proportions, or null if none.
   */
  @Deprecated
  public E findByProportion(Integer value) {
      return forProportionEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByProportion(Integer value) {
      return forProportionEquals(value).findAll();
  }

  /**
   * Filters by the referential LineType association rather than by a plain column value.
   */
  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLineTypeIn(Collection<LineType> values) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forIn("lineType", values);
      return result;
  }

  public TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forLineTypeEquals(LineType value) {
      TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> result =
            forEquals("lineType", value);
      return result;
  }

  @Deprecated
  public E findByLineType(LineType value) {
      return forLineTypeEquals(value).findAnyOrNull();
  }

  @Deprecated
  public List<E> findAllByLineType(LineType value) {
      return forLineTypeEquals(value).findAll();
  }

  /**
   * Asks the SetLongline DAO for sets whose floatlinesComposition collection contains this entity;
   * for any type other than SetLongline, the list stays empty.
   */
  @Override
  public <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity) {
    List<U> result = new LinkedList<U>();
    if (SetLongline.class == type) {
      SetLonglineTopiaDao dao =
          topiaDaoSupplier.getDao(SetLongline.class, SetLonglineTopiaDao.class);
      result.addAll((List<U>) dao.forFloatlinesCompositionContains(entity).findAll());
    }
    return result;
  }

  /**
   * Returns at most one entry, keyed by SetLongline.class, and only when that list is non-empty,
   * so callers can use an empty map to mean the entity is unreferenced.
   */
  @Override
  public Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity) {
    Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> result =
        new HashMap<Class<? extends TopiaEntity>, List<? extends TopiaEntity>>(1);
    List<? extends TopiaEntity> list;
    list = findUsages(SetLongline.class, entity);
    if (!list.isEmpty()) {
      result.put(SetLongline.class, list);
    }
    return result;
  }

  /**
   * entities starts empty and nothing fills it, so this always returns an empty list; the loop
   * would otherwise append each child and then its aggregate.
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
   * Null children are skipped before recursing; with nothing collected, the result is empty.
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

} //GeneratedFloatlinesCompositionTopiaDao
