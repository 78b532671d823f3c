/*
 * Holds the file an import reads and the file it writes, and reports through isValid whether both
 * are ready. Each setter fires a property change with the old and new value, so listeners such as
 * bindings can follow edits.
 */
package fr.caldalio.observe.ui.admin.access;

import fr.caldalio.observe.ui.admin.AdminActionModel;

import java.io.File;

/**
 * The Access import's configuration: the file imported and the file written.
 */
public class AccessModel extends AdminActionModel {

    protected File importFile;

    protected File outputFile;

    @Override
    public boolean isValid() {
        // The import file must be set and readable on disk at the moment of the call. The output
        // file only needs to be non-null and may not exist yet.
        return importFile != null && importFile.canRead() && outputFile != null;
    }

    public File getImportFile() {
        return importFile;
    }

    public void setImportFile(File importFile) {
        File oldValue = this.importFile;
        this.importFile = importFile;
        firePropertyChange("importFile", oldValue, importFile);
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        File oldValue = this.outputFile;
        this.outputFile = outputFile;
        firePropertyChange("outputFile", oldValue, outputFile);
    }
}
