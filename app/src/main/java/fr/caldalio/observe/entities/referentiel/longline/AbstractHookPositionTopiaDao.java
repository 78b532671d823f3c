package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link HookPosition}, above the generated ones.
 */
public abstract class AbstractHookPositionTopiaDao<E extends HookPosition> extends GeneratedHookPositionTopiaDao<E> {

}
