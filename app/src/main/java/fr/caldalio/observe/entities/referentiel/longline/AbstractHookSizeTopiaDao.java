package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link HookSize}, above the generated ones.
 */
public abstract class AbstractHookSizeTopiaDao<E extends HookSize> extends GeneratedHookSizeTopiaDao<E> {

}
