package fr.caldalio.observe.entities;

/**
 * A datum that is opened in the navigation before its children can be edited (trip, route, activity).
 */
public interface OpenableEntity {
}
