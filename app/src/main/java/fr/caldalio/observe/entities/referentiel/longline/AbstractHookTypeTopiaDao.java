package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link HookType}, above the generated ones.
 */
public abstract class AbstractHookTypeTopiaDao<E extends HookType> extends GeneratedHookTypeTopiaDao<E> {

}
