package fr.caldalio.observe.db.constants;

import static org.nuiton.i18n.I18n.n;

/**
 * Where the content of a new local database comes from. Labels are i18n keys.
 */
public enum CreationMode {

    EMPTY(n("observe.storage.creationMode.empty")),
    IMPORT_INTERNAL_DUMP(n("observe.storage.creationMode.importInternalDump")),
    IMPORT_EXTERNAL_DUMP(n("observe.storage.creationMode.importExternalDump")),
    IMPORT_LOCAL_STORAGE(n("observe.storage.creationMode.importLocalStorage")),
    IMPORT_REMOTE_STORAGE(n("observe.storage.creationMode.importRemoteStorage"));

    private final String label;

    CreationMode(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
