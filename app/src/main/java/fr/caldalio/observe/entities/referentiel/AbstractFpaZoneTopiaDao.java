package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link FpaZone}, above the generated ones.
 */
public abstract class AbstractFpaZoneTopiaDao<E extends FpaZone> extends GeneratedFpaZoneTopiaDao<E> {

}
