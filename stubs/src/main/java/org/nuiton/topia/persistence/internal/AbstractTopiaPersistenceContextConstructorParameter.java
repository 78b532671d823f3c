/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.internal;

import org.hibernate.SessionFactory;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/** What an application context hands to each persistence context it opens. */
public class AbstractTopiaPersistenceContextConstructorParameter {

    protected final SessionFactory sessionFactory;

    protected final TopiaEntityEnum[] entities;

    public AbstractTopiaPersistenceContextConstructorParameter(SessionFactory sessionFactory, TopiaEntityEnum[] entities) {
        this.sessionFactory = sessionFactory;
        this.entities = entities;
    }

    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public TopiaEntityEnum[] getEntities() {
        return entities;
    }
}
