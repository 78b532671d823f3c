/*
 * Adds no behaviour to I18nReferentialEntityAbstract and stays abstract, so concrete referentials
 * must subclass it.
 */
package fr.caldalio.observe.entities.referentiel;

/**
 * Implementation of {@link I18nReferentialEntity}.
 */
public abstract class I18nReferentialEntityImpl extends I18nReferentialEntityAbstract {

    private static final long serialVersionUID = 1L;

}
