/*
 * Stand-in for the JAXX runtime, which no registry serves: the title, icon and enabled state of
 * one tab of a JTabbedPane, as a bean with bound properties; a TabInfoPropertyChangeListener
 * applies its changes to the tab.
 */
package jaxx.runtime.swing;

import javax.swing.Icon;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class TabInfo {

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private String title;

    private Icon icon;

    private boolean enabled = true;

    public TabInfo() {
    }

    /** @param id the tab's id in the screen (the screen keeps it under that id itself) */
    public TabInfo(String id) {
    }

    public void setTitle(String title) {
        String oldValue = this.title;
        this.title = title;
        changeSupport.firePropertyChange("title", oldValue, title);
    }

    public void setIcon(Icon icon) {
        Icon oldValue = this.icon;
        this.icon = icon;
        changeSupport.firePropertyChange("icon", oldValue, icon);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        boolean oldValue = this.enabled;
        this.enabled = enabled;
        changeSupport.firePropertyChange("enabled", oldValue, enabled);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(propertyName, listener);
    }
}
