/*
 * Concrete CatchFateLongline; its fields and visiting come entirely from
 * CatchFateLonglineAbstract.
 */
package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link CatchFateLongline}.
 */
public class CatchFateLonglineImpl extends CatchFateLonglineAbstract {

    private static final long serialVersionUID = 1L;

}
