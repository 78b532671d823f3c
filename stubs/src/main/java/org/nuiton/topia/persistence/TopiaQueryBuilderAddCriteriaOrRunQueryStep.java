/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

import java.util.List;

/** A query on the criteria given so far. */
public interface TopiaQueryBuilderAddCriteriaOrRunQueryStep<E extends TopiaEntity> extends TopiaQueryBuilderRunQueryWithUniqueResultStep<E> {

    List<E> findAll();

    /** @return one of the entities found, or {@code null} */
    E findAnyOrNull();
}
