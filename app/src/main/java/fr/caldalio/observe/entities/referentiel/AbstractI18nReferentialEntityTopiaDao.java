package fr.caldalio.observe.entities.referentiel;

/**
 * Place for the hand-written queries of {@link I18nReferentialEntity}, above the generated ones.
 */
public abstract class AbstractI18nReferentialEntityTopiaDao<E extends I18nReferentialEntity> extends GeneratedI18nReferentialEntityTopiaDao<E> {

}
