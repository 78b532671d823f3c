package fr.caldalio.observe.dto.reference;

/**
 * A light reference to a data object of type D, as lists and forms show it.
 */
public interface DataDtoReference<D, R extends DataDtoReference<D, R>> {

    String getId();
}
