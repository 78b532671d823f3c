package fr.caldalio.observe.db.constants;

import static org.nuiton.i18n.I18n.n;

/**
 * What the storage wizard does with the database: use the local one, use a remote one, or create a
 * new local one. Labels are i18n keys.
 */
public enum DbMode {

    USE_LOCAL(n("observe.storage.dbMode.useLocal")),
    USE_REMOTE(n("observe.storage.dbMode.useRemote")),
    CREATE_LOCAL(n("observe.storage.dbMode.createLocal"));

    private final String label;

    DbMode(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
