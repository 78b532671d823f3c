package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Organism}, above the generated ones.
 */
public abstract class AbstractOrganismTopiaDao<E extends Organism> extends GeneratedOrganismTopiaDao<E> {

}
