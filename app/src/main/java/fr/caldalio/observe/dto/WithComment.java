package fr.caldalio.observe.dto;

import java.beans.PropertyChangeListener;

/**
 * An object that carries a comment and tells its listeners when a property changes.
 */
public interface WithComment {

    String getComment();

    void setComment(String comment);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
