/*
 * Ties the shared reference-screen model to the TransmittingBuoyOperation entity by handing its
 * class to ContentReferenceUIModel, which is the only thing this subclass adds to it.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link TransmittingBuoyOperationUI}.
 */
public class TransmittingBuoyOperationUIModel extends ContentReferenceUIModel<TransmittingBuoyOperation> {

    private static final long serialVersionUID = 1L;

    public TransmittingBuoyOperationUIModel() {
        super(TransmittingBuoyOperation.class);
    }
}
