/*
 * Lets the user pick the imported file and builds the output file from a directory and a file
 * name, storing each result in the AccessModel reached through the admin model. The output path is
 * assembled in two parts: a new directory keeps the current name, and a new name keeps the current
 * directory. Before any output file exists, a chosen directory is parked in outputDirectory until
 * a name is first given.
 */
package fr.caldalio.observe.ui.admin.access;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminUIModel;

import java.io.File;

import org.nuiton.i18n.I18n;

/**
 * Behaviour of the Access import's configuration panel: the choice of the imported file, and of
 * the directory and name of the file written.
 */
public class AccessUIHandler {

    protected final AdminUIModel model;

    /** Directory chosen while no output file name is set yet. */
    private File outputDirectory;

    public AccessUIHandler(AdminUIModel model) {
        this.model = model;
    }

    protected AccessModel getAccessModel() {
        return model.getAccessModel();
    }

    public void chooseImportFile() {
        File f = UIHelper.chooseFile(null, I18n.t("observe.title.choose.access.import"), I18n.t("observe.action.choose.access.import"),
                                     getAccessModel().getImportFile(), "^.+$", I18n.t("observe.action.choose.access.import.description"));
        // A null result from the chooser leaves the current import file as it was.
        if (f != null) {
            getAccessModel().setImportFile(f);
        }
    }

    public void chooseOutputFileDirectory(AccessConfigUI ui) {
        File old = getAccessModel().getOutputFile();
        // The dialog opens in the current output file's directory, or with null when no output
        // file is set yet.
        File directory = UIHelper.chooseDirectory(ui, I18n.t("observe.title.choose.access.output.directory"),
                                                  I18n.t("observe.action.choose.access.output.directory"), old == null ? null : old.getParentFile());
        if (directory != null) {
            changeOutputFileDirectory(ui, directory);
        }
    }

    public void changeOutputFileDirectory(AccessConfigUI ui, File directory) {
        File old = getAccessModel().getOutputFile();
        // With no output file there is no name to keep, so the directory is only remembered and
        // the model is not changed.
        if (old == null) {
            outputDirectory = directory;
            return;
        }
        getAccessModel().setOutputFile(new File(directory, old.getName()));
    }

    public void changeOutputFilename(AccessConfigUI ui, String filename) {
        File old = getAccessModel().getOutputFile();
        // Example: output reports/a.mdb with filename "b.mdb" gives reports/b.mdb. With no output
        // file and no directory chosen yet, the parent is null and File resolves the name against
        // the working directory.
        getAccessModel().setOutputFile(new File(old == null ? outputDirectory : old.getParentFile(), filename));
    }
}
