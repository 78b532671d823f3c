/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Date;

/** A persisted entity: technical id, version and creation date, visitor and property listeners. */
public interface TopiaEntity extends Serializable {

    String getTopiaId();

    void setTopiaId(String topiaId);

    long getTopiaVersion();

    void setTopiaVersion(long topiaVersion);

    Date getTopiaCreateDate();

    void setTopiaCreateDate(Date topiaCreateDate);

    /** @return {@code true} once the entity was given its id by a DAO */
    boolean isPersisted();

    void accept(TopiaEntityVisitor visitor) throws TopiaException;

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
