package fr.caldalio.observe.ui.admin;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * What one operation of the admin wizard is configured with; its screens bind to its properties.
 */
public abstract class AdminActionModel {

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    /** Whether the operation has what it needs to run. */
    public abstract boolean isValid();

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        pcs.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
