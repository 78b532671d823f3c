package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.db.util.PGInstall;

import java.awt.Cursor;
import java.awt.Window;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.context.DefaultJAXXContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Opens the storage wizard on a remote PostgreSQL database for an administrative action, and runs
 * the action when the wizard is applied: {@link #initTask}, {@link #execute}, then
 * {@link #applySecurity}. Each action overrides the steps it does.
 */
public class RemoteUILauncher {

    private static final Log log = LogFactory.getLog(RemoteUILauncher.class);

    protected final ObstunaAdminAction action;

    protected final JAXXContext context;

    protected final Window parent;

    protected final String title;

    public RemoteUILauncher(ObstunaAdminAction action, JAXXContext context, Window parent, String title) {
        this.action = action;
        this.context = context;
        this.parent = parent;
        this.title = title;
    }

    /** Opens the wizard; applying it runs the action on the remote database. */
    public void start() {
        StorageUIModel model = new StorageUIModel(context.getContextValue(ObserveConfig.class));
        DefaultJAXXContext storageContext = new DefaultJAXXContext();
        storageContext.setParentContext(context);
        storageContext.setContextValue(model);
        storageContext.setContextValue(new StorageUIHandler());
        storageContext.setContextValue((Runnable) () -> apply(model), "apply");
        storageContext.setContextValue((Runnable) () -> log.debug("cancelled " + action), "cancel");
        StorageUI ui = new StorageUI(parent, storageContext);
        init(ui);
        ui.setTitle(title + " - " + getPgLabel());
        ui.start();
        ui.setVisible(true);
    }

    /**
     * Sets the wizard's model to prepare this action on a remote database; a creation mode preset
     * on the remote configuration is where the data are imported from.
     */
    protected void init(StorageUI ui) {
        StorageUIModel model = ui.getModel();
        model.setAdminAction(action);
        if (model.getPgConfig().getCreationMode() != null) {
            model.setDataImportMode(model.getPgConfig().getCreationMode());
        }
    }

    /** Runs the action, telling the user when it fails. */
    protected void apply(StorageUIModel model) {
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            run(model);
        } catch (Exception e) {
            log.error("could not " + action + " " + model.getPgConfig().getLabel(), e);
            JOptionPane.showMessageDialog(parent, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
        } finally {
            parent.setCursor(null);
        }
    }

    /** Runs the action on the remote database the wizard's model holds. */
    public void run(StorageUIModel model) throws Exception {
        PGInstall task = new PGInstall(model.getPgConfig(), model.getSecurityModel());
        initTask(model, task);
        execute(task);
        applySecurity(task);
        model.storeRemoteConfig();
        log.info(action + " done on " + task.getDataSourceConfig().getLabel());
    }

    /** Completes the remote configuration from the wizard's model before the work. */
    protected void initTask(StorageUIModel model, PGInstall task) throws Exception {
    }

    /** What the action does to the remote database, in words. */
    protected String getPgLabel() {
        return "";
    }

    /** The work on the remote database. */
    protected void execute(PGInstall task) throws Exception {
    }

    /** Gives the logins their rights, after the work. */
    protected void applySecurity(PGInstall task) throws SQLException {
    }
}
