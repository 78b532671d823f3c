package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ObjectFate}.
 */
public class ObjectFateImpl extends ObjectFateAbstract {

    private static final long serialVersionUID = 1L;

}
