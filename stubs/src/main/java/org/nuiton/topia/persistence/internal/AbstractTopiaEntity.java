/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.internal;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Base of the entity implementations: holds the technical fields that the mapping stores in the
 * columns topiaid, topiaversion and topiacreatedate, and fires the property changes of the setters.
 */
public abstract class AbstractTopiaEntity implements TopiaEntity {

    private static final long serialVersionUID = 1L;

    protected String topiaId;

    protected long topiaVersion;

    protected Date topiaCreateDate;

    private transient PropertyChangeSupport propertyChangeSupport;

    @Override
    public String getTopiaId() {
        return topiaId;
    }

    @Override
    public void setTopiaId(String topiaId) {
        this.topiaId = topiaId;
    }

    @Override
    public long getTopiaVersion() {
        return topiaVersion;
    }

    @Override
    public void setTopiaVersion(long topiaVersion) {
        this.topiaVersion = topiaVersion;
    }

    @Override
    public Date getTopiaCreateDate() {
        return topiaCreateDate;
    }

    @Override
    public void setTopiaCreateDate(Date topiaCreateDate) {
        this.topiaCreateDate = topiaCreateDate;
    }

    @Override
    public boolean isPersisted() {
        return topiaId != null;
    }

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    /** Visits the properties; each generated class visits its own after calling super. */
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
    }

    /** Listens to every property. */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        getPropertyChangeSupport().addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        getPropertyChangeSupport().removePropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        getPropertyChangeSupport().addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        getPropertyChangeSupport().removePropertyChangeListener(propertyName, listener);
    }

    private PropertyChangeSupport getPropertyChangeSupport() {
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        }
        return propertyChangeSupport;
    }

    /** Called before a getter reads a property; no listener of the program watches reads. */
    protected void fireOnPreRead(String propertyName, Object value) {
    }

    /** Called after a getter read a property; no listener of the program watches reads. */
    protected void fireOnPostRead(String propertyName, Object value) {
    }

    /** Called before a setter writes a property; the program registers no veto listener. */
    protected void fireOnPreWrite(String propertyName, Object oldValue, Object newValue) {
    }

    protected void fireOnPostWrite(String propertyName, Object oldValue, Object newValue) {
        if (propertyChangeSupport != null) {
            propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    protected void fireOnPostWrite(String propertyName, int index, Object oldValue, Object newValue) {
        if (propertyChangeSupport != null) {
            propertyChangeSupport.fireIndexedPropertyChange(propertyName, index, oldValue, newValue);
        }
    }

    /** Two entities are equal when they have the same id; without an id, only to themselves. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return topiaId != null && o instanceof TopiaEntity && topiaId.equals(((TopiaEntity) o).getTopiaId());
    }

    @Override
    public int hashCode() {
        return topiaId == null ? System.identityHashCode(this) : topiaId.hashCode();
    }
}
