package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link ActivityLongline}.
 */
public class ActivityLonglineImpl extends ActivityLonglineAbstract {

    private static final long serialVersionUID = 1L;

}
