/*
 * Holds the main window's mode, which starts at NO_DB, and a flag for the H2 web console. Each
 * setter notifies the listeners registered under that property's name. PropertyChangeSupport skips
 * a change whose old and new values are equal, so setting the same mode twice notifies nobody.
 */
package fr.caldalio.observe.client.main;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The state of the client's main window: its mode, and whether the H2 web console runs.
 */
public class MainUIModel {

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected ObserveUIMode mode = ObserveUIMode.NO_DB;

    protected boolean h2WebServer;

    public ObserveUIMode getMode() {
        return mode;
    }

    public void setMode(ObserveUIMode mode) {
        ObserveUIMode oldValue = this.mode;
        this.mode = mode;
        // Listeners subscribe with the name "mode"; renaming the string here leaves them
        // unnotified.
        pcs.firePropertyChange("mode", oldValue, mode);
    }

    public boolean isH2WebServer() {
        return h2WebServer;
    }

    public void setH2WebServer(boolean h2WebServer) {
        boolean oldValue = this.h2WebServer;
        this.h2WebServer = h2WebServer;
        pcs.firePropertyChange("h2WebServer", oldValue, h2WebServer);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
