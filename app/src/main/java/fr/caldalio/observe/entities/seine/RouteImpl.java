package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link Route}.
 */
public class RouteImpl extends RouteAbstract {

    private static final long serialVersionUID = 1L;

}
