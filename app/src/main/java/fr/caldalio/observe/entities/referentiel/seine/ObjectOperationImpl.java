/*
 * Concrete ObjectOperation entity; all its state and visitor behaviour come from
 * ObjectOperationAbstract.
 */
package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ObjectOperation}.
 */
public class ObjectOperationImpl extends ObjectOperationAbstract {

    private static final long serialVersionUID = 1L;

}
