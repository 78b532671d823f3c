/*
 * Ties the shared reference-screen model to the SurroundingActivity entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SurroundingActivityUI}.
 */
public class SurroundingActivityUIModel extends ContentReferenceUIModel<SurroundingActivity> {

    private static final long serialVersionUID = 1L;

    public SurroundingActivityUIModel() {
        super(SurroundingActivity.class);
    }
}
