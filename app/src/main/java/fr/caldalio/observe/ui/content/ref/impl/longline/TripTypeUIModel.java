/*
 * Specialises ContentReferenceUIModel for TripType by passing TripType.class to its constructor,
 * adding no fields or methods of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.TripType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link TripTypeUI}.
 */
public class TripTypeUIModel extends ContentReferenceUIModel<TripType> {

    private static final long serialVersionUID = 1L;

    public TripTypeUIModel() {
        super(TripType.class);
    }
}
