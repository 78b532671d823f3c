/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

/** A query whose criteria select at most one entity. */
public interface TopiaQueryBuilderRunQueryWithUniqueResultStep<E extends TopiaEntity> {

    /** @return the only entity found, or {@code null}; fails if several are found */
    E findUnique();

    boolean exists();
}
