/*
 * Ties ContentReferenceUIModel to the Healthness type by passing Healthness.class up the
 * constructor chain, with no extra state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.Healthness;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link HealthnessUI}.
 */
public class HealthnessUIModel extends ContentReferenceUIModel<Healthness> {

    private static final long serialVersionUID = 1L;

    public HealthnessUIModel() {
        super(Healthness.class);
    }
}
