package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link LengthWeightParameter}, above the generated ones.
 */
public abstract class AbstractLengthWeightParameterTopiaDao<E extends LengthWeightParameter> extends GeneratedLengthWeightParameterTopiaDao<E> {

}
