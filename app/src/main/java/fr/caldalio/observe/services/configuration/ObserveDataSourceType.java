package fr.caldalio.observe.services.configuration;

/**
 * The kind of a data source: a local H2 database, a remote PostgreSQL database or a server.
 */
public enum ObserveDataSourceType {
    H2,
    PG,
    REST
}
