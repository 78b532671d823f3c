/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.internal;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.nuiton.topia.persistence.TopiaDao;
import org.nuiton.topia.persistence.TopiaDaoSupplier;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.internal.support.HibernateTopiaJpaSupport;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * One Hibernate session with its running transaction, and the DAOs working in it. The DAO of a
 * contract {@code a.b.X} is the class {@code a.b.XTopiaDao}.
 */
public abstract class AbstractTopiaPersistenceContext implements TopiaDaoSupplier, TopiaHibernateSupport, AutoCloseable {

    protected final TopiaEntityEnum[] entities;

    protected final Session session;

    protected final HibernateTopiaJpaSupport topiaJpaSupport;

    protected final Map<Class<?>, TopiaDao<?>> daoCache = new HashMap<>();

    protected Transaction transaction;

    protected AbstractTopiaPersistenceContext(AbstractTopiaPersistenceContextConstructorParameter parameter) {
        this.entities = parameter.getEntities();
        this.session = parameter.getSessionFactory().openSession();
        this.topiaJpaSupport = new HibernateTopiaJpaSupport(this);
        this.transaction = session.beginTransaction();
    }

    @Override
    public Session getHibernateSession() {
        return session;
    }

    @Override
    public <E extends TopiaEntity, D extends TopiaDao<E>> D getDao(Class<E> entityClass, Class<D> daoClass) {
        D dao = (D) daoCache.get(daoClass);
        if (dao == null) {
            try {
                dao = daoClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new TopiaException("could not create the dao " + daoClass.getName(), e);
            }
            ((AbstractTopiaDao<E>) dao).init(topiaJpaSupport, this);
            daoCache.put(daoClass, dao);
        }
        return dao;
    }

    @Override
    public <E extends TopiaEntity> TopiaDao<E> getDao(Class<?> entityClass) {
        Class<?> contract = entityClass.isInterface() ? entityClass : TopiaEntityHelper.getContractClass(entities, entityClass);
        if (contract == null) {
            throw new TopiaException("no entity defined for " + entityClass.getName());
        }
        try {
            Class<TopiaDao<E>> daoClass = (Class<TopiaDao<E>>) Class.forName(contract.getName() + "TopiaDao", true, contract.getClassLoader());
            return getDao((Class<E>) contract, daoClass);
        } catch (ClassNotFoundException e) {
            throw new TopiaException("no dao for " + contract.getName(), e);
        }
    }

    /** Commits the work done so far, then goes on in a new transaction. */
    public void commit() {
        try {
            transaction.commit();
        } catch (RuntimeException e) {
            throw new TopiaException("could not commit", e);
        } finally {
            transaction = session.beginTransaction();
        }
    }

    /** Drops the work done since the last commit, then goes on in a new transaction. */
    public void rollback() {
        try {
            transaction.rollback();
        } finally {
            session.clear();
            transaction = session.beginTransaction();
        }
    }

    @Override
    public void close() {
        if (transaction.isActive()) {
            transaction.rollback();
        }
        session.close();
    }
}
