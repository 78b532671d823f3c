package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link MitigationType}, above the generated ones.
 */
public abstract class AbstractMitigationTypeTopiaDao<E extends MitigationType> extends GeneratedMitigationTypeTopiaDao<E> {

}
