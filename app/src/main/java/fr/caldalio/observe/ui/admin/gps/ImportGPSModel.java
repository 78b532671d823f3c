package fr.caldalio.observe.ui.admin.gps;

import fr.caldalio.observe.ui.admin.AdminActionModel;

import java.io.File;

/**
 * The GPS import: the GPX file whose track gives the activities their position and speed, the
 * greatest delay (minutes) between an activity and its point, and the greatest speed (knots) at
 * which a point can be reached from the previous one.
 */
public class ImportGPSModel extends AdminActionModel {

    protected File importGPSFile;

    protected Integer importGPSMaxDelay;

    protected Float importGPSMaxSpeed;

    @Override
    public boolean isValid() {
        return importGPSFile != null && importGPSFile.isFile() && importGPSFile.canRead()
                && importGPSMaxDelay != null && importGPSMaxSpeed != null;
    }

    public File getImportGPSFile() {
        return importGPSFile;
    }

    public void setImportGPSFile(File importGPSFile) {
        File oldValue = this.importGPSFile;
        this.importGPSFile = importGPSFile;
        firePropertyChange("importGPSFile", oldValue, importGPSFile);
    }

    public Integer getImportGPSMaxDelay() {
        return importGPSMaxDelay;
    }

    public void setImportGPSMaxDelay(Integer importGPSMaxDelay) {
        Integer oldValue = this.importGPSMaxDelay;
        this.importGPSMaxDelay = importGPSMaxDelay;
        firePropertyChange("importGPSMaxDelay", oldValue, importGPSMaxDelay);
    }

    public Float getImportGPSMaxSpeed() {
        return importGPSMaxSpeed;
    }

    public void setImportGPSMaxSpeed(Float importGPSMaxSpeed) {
        Float oldValue = this.importGPSMaxSpeed;
        this.importGPSMaxSpeed = importGPSMaxSpeed;
        firePropertyChange("importGPSMaxSpeed", oldValue, importGPSMaxSpeed);
    }
}
