package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link SettingShape}, above the generated ones.
 */
public abstract class AbstractSettingShapeTopiaDao<E extends SettingShape> extends GeneratedSettingShapeTopiaDao<E> {

}
