/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

import java.util.List;
import java.util.Map;

/** Data access for one entity type. */
public interface TopiaDao<E extends TopiaEntity> {

    Class<E> getEntityClass();

    TopiaEntityEnum getTopiaEntityEnum();

    /** Creates an entity with the given property names and values, gives it an id and saves it. */
    E create(Object... propertyNamesAndValues);

    E update(E entity);

    void delete(E entity);

    List<E> findAll();

    TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forEquals(String propertyName, Object value);

    TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forIn(String propertyName, java.util.Collection<?> values);

    TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forContains(String propertyName, Object value);

    TopiaQueryBuilderAddCriteriaOrRunQueryStep<E> forProperties(String propertyName, Object value, Object... otherPropertyNamesAndValues);

    <U extends TopiaEntity> List<U> findUsages(Class<U> type, E entity);

    Map<Class<? extends TopiaEntity>, List<? extends TopiaEntity>> findAllUsages(E entity);

    /** @return the entities this one aggregates, and theirs, depth first */
    List<TopiaEntity> getAggregate(E entity) throws TopiaException;

    /** @return the entities this one is composed of, and theirs, depth first */
    List<TopiaEntity> getComposite(E entity) throws TopiaException;
}
