package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Place for the hand-written queries of {@link BaitSettingStatus}, above the generated ones.
 */
public abstract class AbstractBaitSettingStatusTopiaDao<E extends BaitSettingStatus> extends GeneratedBaitSettingStatusTopiaDao<E> {

}
