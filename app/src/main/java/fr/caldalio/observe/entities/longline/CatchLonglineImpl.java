package fr.caldalio.observe.entities.longline;

/**
 * Entité capture
 * 
 * @stereotype entity
 */
public class CatchLonglineImpl extends CatchLonglineAbstract {

    /** Serial identifier */
    private static final long serialVersionUID = 3834591006497793078L;

}
