/*
 * Ties the shared reference-screen model to the ReasonForNoFishing entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ReasonForNoFishingUI}.
 */
public class ReasonForNoFishingUIModel extends ContentReferenceUIModel<ReasonForNoFishing> {

    private static final long serialVersionUID = 1L;

    public ReasonForNoFishingUIModel() {
        super(ReasonForNoFishing.class);
    }
}
