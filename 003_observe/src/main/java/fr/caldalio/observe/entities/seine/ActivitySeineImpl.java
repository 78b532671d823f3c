package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link ActivitySeine}.
 */
public class ActivitySeineImpl extends ActivitySeineAbstract {

    private static final long serialVersionUID = 1L;

}
