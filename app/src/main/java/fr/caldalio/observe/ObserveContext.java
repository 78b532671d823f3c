package fr.caldalio.observe;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;

/**
 * The running program: its configuration, its main window and the open data source.
 */
public class ObserveContext {

    private static ObserveContext instance;

    protected final ObserveConfig config;

    protected ObserveMainUI mainUI;

    protected DataSource dataSource;

    protected ObserveContext(ObserveConfig config) {
        this.config = config;
    }

    /** Creates the program's context, replacing any earlier one. */
    public static ObserveContext init(ObserveConfig config) {
        instance = new ObserveContext(config);
        return instance;
    }

    public static ObserveContext get() {
        if (instance == null) {
            throw new IllegalStateException("the program's context is not initialized");
        }
        return instance;
    }

    public static ObserveMainUI getObserveMainUI() {
        return get().mainUI;
    }

    public void setObserveMainUI(ObserveMainUI mainUI) {
        this.mainUI = mainUI;
    }

    public ObserveConfig getConfig() {
        return config;
    }

    /** The open database, or null. */
    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** The content screen shown beside the navigation tree, or null. */
    public ContentUI<?> getSelectedContentUI() {
        return mainUI == null ? null : mainUI.getSelectedContentUI();
    }
}
