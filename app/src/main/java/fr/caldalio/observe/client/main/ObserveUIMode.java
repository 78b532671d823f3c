package fr.caldalio.observe.client.main;

/**
 * What the client's main window shows: an open data source, or none.
 */
public enum ObserveUIMode {
    NO_DB,
    DB
}
