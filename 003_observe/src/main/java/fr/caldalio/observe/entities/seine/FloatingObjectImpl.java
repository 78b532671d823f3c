package fr.caldalio.observe.entities.seine;

/**
 * Implementation of {@link FloatingObject}.
 */
public class FloatingObjectImpl extends FloatingObjectAbstract {

    private static final long serialVersionUID = 1L;

}
