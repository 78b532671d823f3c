package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Country}, above the generated ones.
 */
public abstract class AbstractCountryTopiaDao<E extends Country> extends GeneratedCountryTopiaDao<E> {

}
