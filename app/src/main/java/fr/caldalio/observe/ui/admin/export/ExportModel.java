package fr.caldalio.observe.ui.admin.export;

import fr.caldalio.observe.db.model.DataSelectionModel;
import fr.caldalio.observe.ui.admin.AdminActionModel;

/**
 * The export operation: the trips of the local database picked to be copied into the remote one.
 */
public class ExportModel extends AdminActionModel {

    protected final DataSelectionModel selectExportModel = new DataSelectionModel();

    @Override
    public boolean isValid() {
        return true;
    }

    public DataSelectionModel getSelectExportModel() {
        return selectExportModel;
    }
}
