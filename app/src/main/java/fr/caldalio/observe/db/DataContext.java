/*
 * Keeps the ids of the open trip, route and activity and of the selected node, each in its own
 * property. Each setter notifies the listeners registered under that property's name. A null id
 * means nothing of that kind is open, which is what the isOpen methods test. clear resets all four
 * through the setters, so listeners see each change as an ordinary event.
 */
package fr.caldalio.observe.db;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The data the user has open (trip, route, activity: at most one of each) and the id of the
 * selected node, as the screens ask for them.
 */
public class DataContext {

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected String openTripId;

    protected String openRouteId;

    protected String openActivityId;

    protected String selectedId;

    public String getOpenTripId() {
        return openTripId;
    }

    public void setOpenTripId(String openTripId) {
        String oldValue = this.openTripId;
        this.openTripId = openTripId;
        // No event fires when the id does not change, null to null included, because
        // PropertyChangeSupport skips equal old and new values.
        pcs.firePropertyChange("openTripId", oldValue, openTripId);
    }

    public String getOpenRouteId() {
        return openRouteId;
    }

    public void setOpenRouteId(String openRouteId) {
        String oldValue = this.openRouteId;
        this.openRouteId = openRouteId;
        pcs.firePropertyChange("openRouteId", oldValue, openRouteId);
    }

    public String getOpenActivityId() {
        return openActivityId;
    }

    public void setOpenActivityId(String openActivityId) {
        String oldValue = this.openActivityId;
        this.openActivityId = openActivityId;
        pcs.firePropertyChange("openActivityId", oldValue, openActivityId);
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        String oldValue = this.selectedId;
        this.selectedId = selectedId;
        pcs.firePropertyChange("selectedId", oldValue, selectedId);
    }

    public boolean isOpenTrip() {
        return openTripId != null;
    }

    public boolean isOpenRoute() {
        return openRouteId != null;
    }

    public boolean isOpenActivity() {
        return openActivityId != null;
    }

    /** Forgets all open data, as when another database is opened. */
    public void clear() {
        // The innermost data goes first, then route, trip and selection, so a listener of a
        // coarser property already finds the finer ids null.
        setOpenActivityId(null);
        setOpenRouteId(null);
        setOpenTripId(null);
        setSelectedId(null);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
