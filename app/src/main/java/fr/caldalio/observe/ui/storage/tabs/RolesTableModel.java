/*
 * Two-column table model over a SecurityModel. Column 0 lists the logins and column 1 their roles,
 * and only the role cell can be edited; an edit is written back through setRole. Row order comes
 * from a local list of the roles map's keys, which is rebuilt and followed by fireTableDataChanged
 * on each "roles" change. setSecurityModel must be called before the table asks for values.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.db.util.SecurityModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.i18n.I18n;

/**
 * Table of the roles step: one row per database login with its role, which the user may change.
 */
public class RolesTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    protected SecurityModel securityModel;

    /**
     * A row index maps to a login through this list, in the key order of the roles map.
     */
    protected final List<String> logins = new ArrayList<>();

    /** Shows the logins of the security model, and follows it. */
    public void setSecurityModel(SecurityModel securityModel) {
        this.securityModel = securityModel;
        securityModel.addPropertyChangeListener("roles", evt -> {
            logins.clear();
            logins.addAll(securityModel.getRoles().keySet());
            fireTableDataChanged();
        });
        // This first fill fires no table event.
        logins.addAll(securityModel.getRoles().keySet());
    }

    @Override
    public int getRowCount() {
        return logins.size();
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        // Any column other than 0 gets the role title.
        return I18n.t(column == 0 ? "observe.storage.security.login" : "observe.storage.security.role");
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return columnIndex == 0 ? String.class : SecurityModel.Role.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        String login = logins.get(rowIndex);
        // The role is read from the map each time, so a login with no entry shows null.
        return columnIndex == 0 ? login : securityModel.getRoles().get(login);
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // The column is not checked here, because isCellEditable allows only column 1 and the
        // value is cast to Role.
        securityModel.setRole(logins.get(rowIndex), (SecurityModel.Role) value);
    }
}
