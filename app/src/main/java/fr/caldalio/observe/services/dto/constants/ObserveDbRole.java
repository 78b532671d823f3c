package fr.caldalio.observe.services.dto.constants;

/**
 * The role of a login on a database.
 */
public enum ObserveDbRole {
    administrator,
    writer,
    reader,
    none
}
