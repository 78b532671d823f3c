package fr.caldalio.observe.db.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Roles of a remote database, as the storage wizard's roles step shows them: the administrator
 * login.
 */
public class SecurityModel {

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected String administrateur = "";

    public String getAdministrateur() {
        return administrateur;
    }

    public void setAdministrateur(String administrateur) {
        String oldValue = this.administrateur;
        this.administrateur = administrateur;
        pcs.firePropertyChange("administrateur", oldValue, administrateur);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
