package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Program}, above the generated ones.
 */
public abstract class AbstractProgramTopiaDao<E extends Program> extends GeneratedProgramTopiaDao<E> {

}
