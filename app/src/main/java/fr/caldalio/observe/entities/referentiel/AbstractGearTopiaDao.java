package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link Gear}, above the generated ones.
 */
public abstract class AbstractGearTopiaDao<E extends Gear> extends GeneratedGearTopiaDao<E> {

}
