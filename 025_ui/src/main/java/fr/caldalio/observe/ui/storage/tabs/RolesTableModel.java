package fr.caldalio.observe.ui.storage.tabs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.i18n.I18n;

/**
 * Table of the roles step: one row per database login with its role.
 */
public class RolesTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    protected final List<String[]> rows = new ArrayList<>();

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        return I18n.t(column == 0 ? "observe.storage.security.login" : "observe.storage.security.role");
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return rows.get(rowIndex)[columnIndex];
    }
}
