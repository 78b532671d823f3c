/*
 * Abstract implementation class of observed data, adding nothing to its parent.
 */
package fr.caldalio.observe.entities;

/**
 * Implementation of {@link ObserveDataEntity}.
 */
public abstract class ObserveDataEntityImpl extends ObserveDataEntityAbstract {

    private static final long serialVersionUID = 1L;

}
