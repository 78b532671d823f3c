package fr.caldalio.observe.dto;

import java.util.Locale;

/**
 * Gives the id of the object that holds the object of a given id.
 */
public interface ToParentIdProvider {

    ShortIdDto getParent(Locale locale, ShortIdDto id);
}
