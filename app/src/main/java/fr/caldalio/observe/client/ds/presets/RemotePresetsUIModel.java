/*
 * Holds the state of the presets screen as bound properties: the saved remote and server
 * configuration lists, the configuration selected in each and one edited flag per tab. Each setter
 * stores the new value and then fires a change event named after the property through one shared
 * PropertyChangeSupport, so listeners registered by property name follow every change.
 * CreatePresetUIAction and the two save actions update it only through these setters. No value is
 * checked, so null is accepted for any object property.
 */
package fr.caldalio.observe.client.ds.presets;

import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

/**
 * The model of the presets screen: the saved remote and server connections, the one selected in
 * each tab and whether its form was edited since.
 */
public class RemotePresetsUIModel {

    /**
     * Shared by all six setters with this model as the event source; as PropertyChangeSupport
     * does, it fires nothing when the old and new values are equal and non-null.
     */
    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected List<RemoteDataSourceConfiguration> remoteDataSourceConfigurations;

    protected List<ServerDataSourceConfiguration> serverDataSourceConfigurations;

    protected RemoteDataSourceConfiguration remoteDataSourceConfiguration;

    protected ServerDataSourceConfiguration serverDataSourceConfiguration;

    /**
     * Set to true by CreatePresetUIAction after it adds a remote configuration, and back to false
     * by SaveRemoteUIAction after it saves one.
     */
    protected boolean remoteModified;

    protected boolean serverModified;

    public List<RemoteDataSourceConfiguration> getRemoteDataSourceConfigurations() {
        return remoteDataSourceConfigurations;
    }

    public void setRemoteDataSourceConfigurations(List<RemoteDataSourceConfiguration> remoteDataSourceConfigurations) {
        // The old value is read before the field changes so the event carries both. Passing the
        // same list instance, or an equal list, fires no event, so a caller that adds an element
        // must pass a new list, as CreatePresetUIAction does with its copy.
        List<RemoteDataSourceConfiguration> oldValue = this.remoteDataSourceConfigurations;
        this.remoteDataSourceConfigurations = remoteDataSourceConfigurations;
        pcs.firePropertyChange("remoteDataSourceConfigurations", oldValue, remoteDataSourceConfigurations);
    }

    public List<ServerDataSourceConfiguration> getServerDataSourceConfigurations() {
        return serverDataSourceConfigurations;
    }

    public void setServerDataSourceConfigurations(List<ServerDataSourceConfiguration> serverDataSourceConfigurations) {
        List<ServerDataSourceConfiguration> oldValue = this.serverDataSourceConfigurations;
        this.serverDataSourceConfigurations = serverDataSourceConfigurations;
        pcs.firePropertyChange("serverDataSourceConfigurations", oldValue, serverDataSourceConfigurations);
    }

    public RemoteDataSourceConfiguration getRemoteDataSourceConfiguration() {
        return remoteDataSourceConfiguration;
    }

    public void setRemoteDataSourceConfiguration(RemoteDataSourceConfiguration remoteDataSourceConfiguration) {
        RemoteDataSourceConfiguration oldValue = this.remoteDataSourceConfiguration;
        this.remoteDataSourceConfiguration = remoteDataSourceConfiguration;
        pcs.firePropertyChange("remoteDataSourceConfiguration", oldValue, remoteDataSourceConfiguration);
    }

    public ServerDataSourceConfiguration getServerDataSourceConfiguration() {
        return serverDataSourceConfiguration;
    }

    public void setServerDataSourceConfiguration(ServerDataSourceConfiguration serverDataSourceConfiguration) {
        ServerDataSourceConfiguration oldValue = this.serverDataSourceConfiguration;
        this.serverDataSourceConfiguration = serverDataSourceConfiguration;
        pcs.firePropertyChange("serverDataSourceConfiguration", oldValue, serverDataSourceConfiguration);
    }

    public boolean isRemoteModified() {
        return remoteModified;
    }

    public void setRemoteModified(boolean remoteModified) {
        // Uses the boolean overload, so calling setRemoteModified(true) twice in a row fires one
        // event, on the first call only.
        boolean oldValue = this.remoteModified;
        this.remoteModified = remoteModified;
        pcs.firePropertyChange("remoteModified", oldValue, remoteModified);
    }

    public boolean isServerModified() {
        return serverModified;
    }

    public void setServerModified(boolean serverModified) {
        boolean oldValue = this.serverModified;
        this.serverModified = serverModified;
        pcs.firePropertyChange("serverModified", oldValue, serverModified);
    }

    /**
     * Listeners hear only the property they name; this class offers no way to listen to all
     * properties at once.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
