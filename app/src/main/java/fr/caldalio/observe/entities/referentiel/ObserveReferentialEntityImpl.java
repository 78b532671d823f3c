/*
 * Adds no members and stays abstract, so only its subclasses can be instantiated.
 */
package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link ObserveReferentialEntity}.
 */
public abstract class ObserveReferentialEntityImpl extends ObserveReferentialEntityAbstract {

    private static final long serialVersionUID = 1L;

}
