/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.internal.support;

import java.util.List;
import java.util.Map;

import org.hibernate.query.Query;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.support.TopiaHibernateSupport;
import org.nuiton.topia.persistence.support.TopiaJpaSupport;

/** Runs the DAOs' work in the Hibernate session of a persistence context. */
public class HibernateTopiaJpaSupport implements TopiaJpaSupport {

    protected final TopiaHibernateSupport hibernateSupport;

    public HibernateTopiaJpaSupport(TopiaHibernateSupport hibernateSupport) {
        this.hibernateSupport = hibernateSupport;
    }

    public TopiaHibernateSupport getHibernateSupport() {
        return hibernateSupport;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(String hql, Map<String, Object> parameters, int maxResults) {
        try {
            Query<T> query = hibernateSupport.getHibernateSession().createQuery(hql);
            parameters.forEach((name, value) -> {
                if (value instanceof java.util.Collection) {
                    query.setParameterList(name, (java.util.Collection<?>) value);
                } else {
                    query.setParameter(name, value);
                }
            });
            if (maxResults > 0) {
                query.setMaxResults(maxResults);
            }
            return query.list();
        } catch (RuntimeException e) {
            throw new TopiaException("could not run query " + hql, e);
        }
    }

    @Override
    public void save(Object entity) {
        hibernateSupport.getHibernateSession().save(entity);
    }

    @Override
    public void update(Object entity) {
        hibernateSupport.getHibernateSession().saveOrUpdate(entity);
    }

    @Override
    public void delete(Object entity) {
        hibernateSupport.getHibernateSession().delete(entity);
    }
}
