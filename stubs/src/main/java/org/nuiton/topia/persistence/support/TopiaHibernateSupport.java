/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.support;

import org.hibernate.Session;

/** Gives the Hibernate session of a persistence context. */
public interface TopiaHibernateSupport {

    Session getHibernateSession();
}
