package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link SetSeine}.
 */
public class SetSeineImpl extends SetSeineAbstract {

    private static final long serialVersionUID = 1L;

}
