package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Place for the hand-written queries of {@link SpeciesFate}, above the generated ones.
 */
public abstract class AbstractSpeciesFateTopiaDao<E extends SpeciesFate> extends GeneratedSpeciesFateTopiaDao<E> {

}
