/*
 * Ties the shared reference-screen model to the ReasonForNullSet entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ReasonForNullSetUI}.
 */
public class ReasonForNullSetUIModel extends ContentReferenceUIModel<ReasonForNullSet> {

    private static final long serialVersionUID = 1L;

    public ReasonForNullSetUIModel() {
        super(ReasonForNullSet.class);
    }
}
