/*
 * Holds what the save step needs: the open database, fixed when the model is built, and the backup
 * choice, which is on by default. The step is valid when the database is not local. When it is
 * local, the backup must be off, or the backup file must have a non-blank name and a parent that
 * is not a regular file. Each setter also fires the derived canSaveLocal property, so views bound
 * to it follow the change.
 */
package fr.caldalio.observe.ui.admin.save;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.ui.admin.AdminActionModel;

import java.io.File;

/**
 * The last step of the admin wizard: the open local database, which may first be backed up to an
 * SQL file.
 */
public class SaveLocalModel extends AdminActionModel {

    protected final DataSource localSource;

    protected File backupFile;

    protected boolean doBackup = true;

    public SaveLocalModel(DataSource localSource, File backupFile) {
        this.localSource = localSource;
        this.backupFile = backupFile;
    }

    public DataSource getLocalSource() {
        return localSource;
    }

    /** There is a local database to save (a remote one needs nothing). */
    public boolean isLocalSourceNeedSave() {
        return localSource != null && localSource.isLocal();
    }

    public boolean isCanSaveLocal() {
        // Example: with backup on, "out/db.sql" fails when out is a plain file; with backup off,
        // any file passes, even null.
        return isLocalSourceNeedSave() && (!doBackup || backupFile != null && !backupFile.getName().isBlank()
                && (backupFile.getParentFile() == null || !backupFile.getParentFile().isFile()));
    }

    @Override
    public boolean isValid() {
        // A null or remote source makes the step valid at once.
        return !isLocalSourceNeedSave() || isCanSaveLocal();
    }

    public File getBackupFile() {
        return backupFile;
    }

    public void setBackupFile(File backupFile) {
        // canSaveLocal is derived from the fields, so its old value has to be read before the
        // field changes.
        boolean oldCan = isCanSaveLocal();
        File oldValue = this.backupFile;
        this.backupFile = backupFile;
        firePropertyChange("backupFile", oldValue, backupFile);
        firePropertyChange("canSaveLocal", oldCan, isCanSaveLocal());
    }

    public boolean isDoBackup() {
        return doBackup;
    }

    public void setDoBackup(boolean doBackup) {
        boolean oldCan = isCanSaveLocal();
        boolean oldValue = this.doBackup;
        this.doBackup = doBackup;
        firePropertyChange("doBackup", oldValue, doBackup);
        firePropertyChange("canSaveLocal", oldCan, isCanSaveLocal());
    }
}
