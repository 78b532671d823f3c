package fr.caldalio.observe.services.dto;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the services dtos: the id, dates and version of the toolkit's IdDto, and the change
 * events that the setters of the dtos fire.
 */
public abstract class IdDto extends fr.caldalio.observe.dto.IdDto implements ObserveDto {

    private static final long serialVersionUID = 1L;

    private transient PropertyChangeSupport propertyChangeSupport;

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        getPropertyChangeSupport().addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        getPropertyChangeSupport().removePropertyChangeListener(propertyName, listener);
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        getPropertyChangeSupport().firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * @return the element at {@code index} in the iteration order of {@code children}, or null when
     * the collection is null or holds no such element
     */
    protected <T> T getChild(Collection<T> children, int index) {
        if (children == null || index < 0 || index >= children.size()) {
            return null;
        }
        Iterator<T> iterator = children.iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }

    private PropertyChangeSupport getPropertyChangeSupport() {
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        }
        return propertyChangeSupport;
    }
}
