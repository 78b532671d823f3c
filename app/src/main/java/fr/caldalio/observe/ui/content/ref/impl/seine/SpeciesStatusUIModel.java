/*
 * Ties the shared reference-screen model to the SpeciesStatus entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SpeciesStatusUI}.
 */
public class SpeciesStatusUIModel extends ContentReferenceUIModel<SpeciesStatus> {

    private static final long serialVersionUID = 1L;

    public SpeciesStatusUIModel() {
        super(SpeciesStatus.class);
    }
}
