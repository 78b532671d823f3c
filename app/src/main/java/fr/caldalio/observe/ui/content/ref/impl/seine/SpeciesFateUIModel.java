/*
 * Ties the shared reference-screen model to the SpeciesFate entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.SpeciesFate;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SpeciesFateUI}.
 */
public class SpeciesFateUIModel extends ContentReferenceUIModel<SpeciesFate> {

    private static final long serialVersionUID = 1L;

    public SpeciesFateUIModel() {
        super(SpeciesFate.class);
    }
}
