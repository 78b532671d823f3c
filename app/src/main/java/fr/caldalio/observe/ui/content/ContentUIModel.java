/*
 * Keeps the state of one content screen: a bean of the screen's entity type, built by reflection
 * in the constructor, and seven boolean flags that bound components follow. Each setter saves the
 * old value, stores the new one and fires through the shared PropertyChangeSupport, which sends
 * nothing when old and new values are equal, so listeners hear only real changes. Listeners are
 * attached per property name only, and no method here listens to every property at once.
 */
package fr.caldalio.observe.ui.content;

import fr.caldalio.observe.ObserveEntityEnum;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * State of a content screen: the bean it edits (one instance for the screen's life, into which
 * the edited entity is copied), and the flags its bindings follow.
 */
public class ContentUIModel<E extends TopiaEntity> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected final Class<E> beanType;

    protected final E bean;

    protected boolean modified;

    protected boolean valid;

    protected boolean readingMode;

    protected boolean updatingMode;

    protected boolean creatingMode;

    /**
     * enabled is the only flag that starts true. Every other flag starts false, the default for a
     * boolean field.
     */
    protected boolean enabled = true;

    protected boolean editable;

    public ContentUIModel(Class<E> beanType) {
        // beanType must be set before newBean runs, because newBean reads it to pick the class to
        // instantiate.
        this.beanType = beanType;
        this.bean = newBean();
    }

    /**
     * @return a new instance of the bean type (its implementation, for an entity contract)
     */
    @SuppressWarnings("unchecked")
    public E newBean() {
        // An interface type is mapped by ObserveEntityEnum to its implementation class, and a
        // concrete class is used as it is. Example: a concrete bean type is instantiated directly,
        // while an entity interface first goes through the enum lookup.
        Class<?> type = beanType.isInterface() ? ObserveEntityEnum.valueOf(beanType).getImplementation() : beanType;
        try {
            // getConstructor finds only a public no-argument constructor. A class without one, an
            // abstract class, or a constructor that throws all land in the catch below, as
            // subclasses of ReflectiveOperationException.
            return (E) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // The reflective failure is kept as the cause. The message names the class actually
            // tried, which for an interface type is its implementation.
            throw new IllegalStateException("could not create a " + type.getName(), e);
        }
    }

    public Class<E> getBeanType() {
        return beanType;
    }

    public E getBean() {
        return bean;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        boolean oldValue = this.modified;
        this.modified = modified;
        firePropertyChange("modified", oldValue, modified);
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        boolean oldValue = this.valid;
        this.valid = valid;
        firePropertyChange("valid", oldValue, valid);
    }

    public boolean isReadingMode() {
        return readingMode;
    }

    public void setReadingMode(boolean readingMode) {
        boolean oldValue = this.readingMode;
        this.readingMode = readingMode;
        firePropertyChange("readingMode", oldValue, readingMode);
    }

    public boolean isUpdatingMode() {
        return updatingMode;
    }

    public void setUpdatingMode(boolean updatingMode) {
        boolean oldValue = this.updatingMode;
        this.updatingMode = updatingMode;
        firePropertyChange("updatingMode", oldValue, updatingMode);
    }

    public boolean isCreatingMode() {
        return creatingMode;
    }

    public void setCreatingMode(boolean creatingMode) {
        boolean oldValue = this.creatingMode;
        this.creatingMode = creatingMode;
        firePropertyChange("creatingMode", oldValue, creatingMode);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        boolean oldValue = this.enabled;
        this.enabled = enabled;
        firePropertyChange("enabled", oldValue, enabled);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        boolean oldValue = this.editable;
        this.editable = editable;
        firePropertyChange("editable", oldValue, editable);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        pcs.firePropertyChange(propertyName, oldValue, newValue);
    }
}
