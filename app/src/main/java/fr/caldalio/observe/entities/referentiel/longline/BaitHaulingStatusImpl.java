/*
 * Concrete BaitHaulingStatus relying only on inherited state and visitor support.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link BaitHaulingStatus}.
 */
public class BaitHaulingStatusImpl extends BaitHaulingStatusAbstract {

    private static final long serialVersionUID = 1L;

}
