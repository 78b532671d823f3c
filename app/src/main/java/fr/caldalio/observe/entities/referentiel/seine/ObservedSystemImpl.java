/*
 * Concrete ObservedSystem entity; schoolType storage and its events come from
 * ObservedSystemAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ObservedSystem}.
 */
public class ObservedSystemImpl extends ObservedSystemAbstract {

    private static final long serialVersionUID = 1L;

}
