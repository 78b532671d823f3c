package fr.caldalio.observe.db.constants;

import static org.nuiton.i18n.I18n.n;

/**
 * Result of the last connection test to a remote database. Labels are i18n keys.
 */
public enum ConnexionStatus {

    UNTESTED(n("observe.storage.connexion.untested")),
    SUCCESS(n("observe.storage.connexion.success")),
    FAILED(n("observe.storage.connexion.failed"));

    private final String label;

    ConnexionStatus(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
