/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

/** Hands out the DAOs of a persistence context. */
public interface TopiaDaoSupplier {

    <E extends TopiaEntity, D extends TopiaDao<E>> D getDao(Class<E> entityClass, Class<D> daoClass);

    /** @param entityClass a contract or an implementation of an entity */
    <E extends TopiaEntity> TopiaDao<E> getDao(Class<?> entityClass);
}
