package fr.caldalio.observe.entities.referentiel.seine;

/**
 * Implementation of {@link ObjectType}.
 */
public class ObjectTypeImpl extends ObjectTypeAbstract {

    private static final long serialVersionUID = 1L;

}
