/*
 * Holds the report step's state: a selection model of picked trip ids, created with the model and
 * never replaced, and the output file. A change of the file goes through the inherited property
 * events, so the step can check its validity again.
 */
package fr.caldalio.observe.ui.admin.report;

import fr.caldalio.observe.db.model.DataSelectionModel;
import fr.caldalio.observe.ui.admin.AdminActionModel;

import java.io.File;

/**
 * The report operation: the trips picked in the selection step and the file the report is written
 * to.
 */
public class ReportModel extends AdminActionModel {

    protected final DataSelectionModel selectReportDataModel = new DataSelectionModel();

    protected File reportFile;

    public ReportModel(File reportFile) {
        this.reportFile = reportFile;
    }

    @Override
    public boolean isValid() {
        // The file need not exist yet; only a missing file or a name that is empty or all
        // whitespace fails.
        return reportFile != null && !reportFile.getName().isBlank();
    }

    public DataSelectionModel getSelectReportDataModel() {
        return selectReportDataModel;
    }

    public File getReportFile() {
        return reportFile;
    }

    public void setReportFile(File reportFile) {
        File oldValue = this.reportFile;
        this.reportFile = reportFile;
        firePropertyChange("reportFile", oldValue, reportFile);
    }
}
