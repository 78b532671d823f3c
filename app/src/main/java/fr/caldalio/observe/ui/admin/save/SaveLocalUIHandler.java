package fr.caldalio.observe.ui.admin.save;

import fr.caldalio.observe.db.DataSourceException;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;

import java.io.File;

import org.nuiton.i18n.I18n;

import static org.nuiton.i18n.I18n.n;

/**
 * Behaviour of the save step: chooses the backup file, and saves the local database, first backing
 * it up to an SQL file when asked (as the storage wizard's backup does).
 */
public class SaveLocalUIHandler extends AdminTabUIHandler {

    protected final SaveLocalUI ui;

    public SaveLocalUIHandler(SaveLocalUI ui) {
        super(ui);
        this.ui = ui;
    }

    protected SaveLocalModel getSaveLocalModel() {
        return model.getSaveLocalModel();
    }

    public String updateText(boolean localSourceNeedSave) {
        return localSourceNeedSave ? n("observe.admin.saveLocal.need") : n("observe.admin.saveLocal.noNeed");
    }

    public void chooseBackupFile() {
        File file = chooseFile(ui, getSaveLocalModel().getBackupFile(), true);
        if (file != null) {
            getSaveLocalModel().setBackupFile(file);
        }
    }

    /** The file of the two fields; an empty name gives none, and the directory stays in its field. */
    public void changeDirectory(File directory) {
        String filename = ui.getFilenameText().getText();
        getSaveLocalModel().setBackupFile(filename.isEmpty() ? null : new File(directory, filename));
    }

    public void changeFilename(String filename) {
        getSaveLocalModel().setBackupFile(filename.isEmpty() ? null : new File(ui.getDirectoryText().getText(), filename));
    }

    @Override
    protected void doAction() throws DataSourceException {
        SaveLocalModel saveLocalModel = getSaveLocalModel();
        if (saveLocalModel.isDoBackup()) {
            model.sendMessage(I18n.t("observe.admin.saveLocal.backup") + " " + saveLocalModel.getBackupFile());
            saveLocalModel.getLocalSource().backup(saveLocalModel.getBackupFile());
        }
        model.sendMessage(I18n.t("observe.admin.saveLocal.done") + " " + saveLocalModel.getLocalSource().getLabel());
    }
}
