package fr.caldalio.observe.dto.reference;

/**
 * A light reference to a referential object of type D, as lists and forms show it.
 */
public interface ReferentialDtoReference<D, R extends ReferentialDtoReference<D, R>> {

    String getId();

    /**
     * @return whether the referential object may still be chosen
     */
    boolean isEnabled();
}
