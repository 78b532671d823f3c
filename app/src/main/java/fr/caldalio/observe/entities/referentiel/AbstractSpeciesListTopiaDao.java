package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link SpeciesList}, above the generated ones.
 */
public abstract class AbstractSpeciesListTopiaDao<E extends SpeciesList> extends GeneratedSpeciesListTopiaDao<E> {

}
