/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.support;

import java.util.List;
import java.util.Map;

/** Runs the queries and writes of the DAOs. */
public interface TopiaJpaSupport {

    /** Runs the HQL query with the named parameters; at most {@code maxResults} rows when positive. */
    <T> List<T> findAll(String hql, Map<String, Object> parameters, int maxResults);

    void save(Object entity);

    void update(Object entity);

    void delete(Object entity);
}
