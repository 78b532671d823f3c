package fr.caldalio.observe.entities.longline;

/**
 * Implementation of {@link Section}.
 */
public class SectionImpl extends SectionAbstract {

    private static final long serialVersionUID = 1L;

}
