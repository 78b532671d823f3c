package fr.caldalio.observe.client;

import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's settings beside the program's {@link fr.caldalio.observe.ObserveConfig}: the saved
 * connections (presets) to remote databases and to servers, kept while the program runs.
 */
public class ClientApplicationConfig {

    protected final List<RemoteDataSourceConfiguration> remoteDataSourceConfigurations = new ArrayList<>();

    protected final List<ServerDataSourceConfiguration> serverDataSourceConfigurations = new ArrayList<>();

    /** @return a copy of the saved remote connections */
    public List<RemoteDataSourceConfiguration> getRemoteDataSourceConfigurationList() {
        return new ArrayList<>(remoteDataSourceConfigurations);
    }

    /** @return a copy of the saved server connections */
    public List<ServerDataSourceConfiguration> getServerDataSourceConfigurationList() {
        return new ArrayList<>(serverDataSourceConfigurations);
    }

    /** Keeps the remote connection, unless it is already kept. */
    public void addRemoteDataSourceConfiguration(RemoteDataSourceConfiguration configuration) {
        if (!remoteDataSourceConfigurations.contains(configuration)) {
            remoteDataSourceConfigurations.add(configuration);
        }
    }

    /** Keeps the server connection, unless it is already kept. */
    public void addServerDataSourceConfiguration(ServerDataSourceConfiguration configuration) {
        if (!serverDataSourceConfigurations.contains(configuration)) {
            serverDataSourceConfigurations.add(configuration);
        }
    }

    public void removeRemoteDataSourceConfiguration(RemoteDataSourceConfiguration configuration) {
        remoteDataSourceConfigurations.remove(configuration);
    }

    public void removeServerDataSourceConfiguration(ServerDataSourceConfiguration configuration) {
        serverDataSourceConfigurations.remove(configuration);
    }
}
