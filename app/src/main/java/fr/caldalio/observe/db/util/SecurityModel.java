package fr.caldalio.observe.db.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.nuiton.i18n.I18n;

import static org.nuiton.i18n.I18n.n;

/**
 * Roles of a remote database, as the storage wizard's roles step shows them: the administrator
 * login, and the role of each other login on the model's schemas.
 */
public class SecurityModel {

    /** What a login may do on the model's schemas. Labels are i18n keys. */
    public enum Role {

        NONE(n("observe.storage.security.role.none")),
        READER(n("observe.storage.security.role.reader")),
        WRITER(n("observe.storage.security.role.writer"));

        private final String label;

        Role(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public String toString() {
            return I18n.t(label);
        }
    }

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected String administrateur = "";

    protected final Map<String, Role> roles = new TreeMap<>();

    public String getAdministrateur() {
        return administrateur;
    }

    public void setAdministrateur(String administrateur) {
        String oldValue = this.administrateur;
        this.administrateur = administrateur;
        pcs.firePropertyChange("administrateur", oldValue, administrateur);
    }

    /** The role of each login other than the administrator, by login. */
    public Map<String, Role> getRoles() {
        return Collections.unmodifiableMap(roles);
    }

    public void setRole(String login, Role role) {
        roles.put(login, role);
        pcs.firePropertyChange("roles", null, getRoles());
    }

    /**
     * Reads the logins of the database, the administrator apart, each with the role its rights on
     * the tables of the schema {@code observe_common} give it.
     */
    public void load(Connection connection, String administrateur) throws SQLException {
        roles.clear();
        String sql = "SELECT r.rolname,"
                + " EXISTS (SELECT 1 FROM information_schema.role_table_grants g WHERE g.grantee = r.rolname AND g.table_schema = ? AND g.privilege_type = 'INSERT'),"
                + " EXISTS (SELECT 1 FROM information_schema.role_table_grants g WHERE g.grantee = r.rolname AND g.table_schema = ? AND g.privilege_type = 'SELECT')"
                + " FROM pg_roles r WHERE r.rolcanlogin AND r.rolname <> ? ORDER BY r.rolname";
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setString(1, "observe_common");
            statement.setString(2, "observe_common");
            statement.setString(3, administrateur);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    roles.put(resultSet.getString(1), resultSet.getBoolean(2) ? Role.WRITER : resultSet.getBoolean(3) ? Role.READER : Role.NONE);
                }
            }
        }
        setAdministrateur(administrateur);
        pcs.firePropertyChange("roles", null, getRoles());
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
