package fr.caldalio.observe.entities;

/**
 * Implementation of {@link ObserveEntity}.
 */
public abstract class ObserveEntityImpl extends ObserveEntityAbstract {

    private static final long serialVersionUID = 1L;

}
