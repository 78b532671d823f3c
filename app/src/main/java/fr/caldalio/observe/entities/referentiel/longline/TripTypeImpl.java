package fr.caldalio.observe.entities.referentiel.longline;

/**
 * Implementation of {@link TripType}.
 */
public class TripTypeImpl extends TripTypeAbstract {

    private static final long serialVersionUID = 1L;

}
