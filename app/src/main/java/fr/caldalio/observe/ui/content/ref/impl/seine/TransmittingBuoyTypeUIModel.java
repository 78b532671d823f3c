/*
 * Ties the shared reference-screen model to the TransmittingBuoyType entity by handing its class
 * to ContentReferenceUIModel, adding no state or behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link TransmittingBuoyTypeUI}.
 */
public class TransmittingBuoyTypeUIModel extends ContentReferenceUIModel<TransmittingBuoyType> {

    private static final long serialVersionUID = 1L;

    public TransmittingBuoyTypeUIModel() {
        super(TransmittingBuoyType.class);
    }
}
