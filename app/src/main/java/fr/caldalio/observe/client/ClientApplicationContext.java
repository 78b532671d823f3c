package fr.caldalio.observe.client;

import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.client.main.MainUI;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.h2.tools.Server;
import org.nuiton.decorator.Decorator;

/**
 * The program's context ({@link ObserveContext}) as the client screens reach it: the open data
 * source, the client's settings, the client's main window, the H2 web console and the decorators
 * of the client's beans.
 */
public class ClientApplicationContext {

    private static ClientApplicationContext instance;

    protected final ObserveContext context;

    protected final ClientApplicationConfig config = new ClientApplicationConfig();

    protected final Map<String, Decorator<?>> decorators = new HashMap<>();

    protected MainUI mainUI;

    /** The H2 web console, while it runs. */
    protected Server h2WebServer;

    protected ClientApplicationContext(ObserveContext context) {
        this.context = context;
        decorators.put(RemoteDataSourceConfiguration.class.getName(),
                (Decorator<RemoteDataSourceConfiguration>) bean -> ((RemoteDataSourceConfiguration) bean).getName());
        decorators.put(RemoteDataSourceConfiguration.class.getName() + "#WithUrl",
                (Decorator<RemoteDataSourceConfiguration>) bean -> ((RemoteDataSourceConfiguration) bean).getName()
                        + " - " + ((RemoteDataSourceConfiguration) bean).getUrl());
        decorators.put(ServerDataSourceConfiguration.class.getName(),
                (Decorator<ServerDataSourceConfiguration>) bean -> ((ServerDataSourceConfiguration) bean).getName());
        decorators.put(ServerDataSourceConfiguration.class.getName() + "#WithUrl",
                (Decorator<ServerDataSourceConfiguration>) bean -> ((ServerDataSourceConfiguration) bean).getName()
                        + " - " + ((ServerDataSourceConfiguration) bean).getUrl());
    }

    /** The client's view of the program's context; it follows {@link ObserveContext#init}. */
    public static synchronized ClientApplicationContext get() {
        ObserveContext context = ObserveContext.get();
        if (instance == null || instance.context != context) {
            instance = new ClientApplicationContext(context);
        }
        return instance;
    }

    public ClientApplicationConfig getConfig() {
        return config;
    }

    public MainUI getMainUI() {
        return mainUI;
    }

    public void setMainUI(MainUI mainUI) {
        this.mainUI = mainUI;
    }

    /** The open data source, or null. */
    public DataSource getClientDataSource() {
        return context.getDataSource();
    }

    public Server getH2WebServer() {
        return h2WebServer;
    }

    public void setH2WebServer(Server h2WebServer) {
        this.h2WebServer = h2WebServer;
    }

    public <O> Decorator<O> getDecoratorByType(Class<O> type) {
        return getDecoratorByType(type, null);
    }

    /** @param context the name of a variant of the type's decorator, or null for the default one */
    @SuppressWarnings("unchecked")
    public <O> Decorator<O> getDecoratorByType(Class<O> type, String context) {
        Decorator<O> decorator = (Decorator<O>) decorators.get(type.getName() + (context == null ? "" : "#" + context));
        if (decorator == null) {
            throw new IllegalArgumentException("no decorator for " + type.getName() + (context == null ? "" : " (" + context + ")"));
        }
        return decorator;
    }
}
