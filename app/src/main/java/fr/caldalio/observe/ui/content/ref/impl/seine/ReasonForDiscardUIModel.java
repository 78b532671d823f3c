/*
 * Ties the shared reference-screen model to the ReasonForDiscard entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ReasonForDiscardUI}.
 */
public class ReasonForDiscardUIModel extends ContentReferenceUIModel<ReasonForDiscard> {

    private static final long serialVersionUID = 1L;

    public ReasonForDiscardUIModel() {
        super(ReasonForDiscard.class);
    }
}
