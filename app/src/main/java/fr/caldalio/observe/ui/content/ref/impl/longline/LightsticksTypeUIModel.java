/*
 * Specialises the shared reference model for LightsticksType through its constructor argument, and
 * adds no fields, methods or listeners of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.LightsticksType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link LightsticksTypeUI}.
 */
public class LightsticksTypeUIModel extends ContentReferenceUIModel<LightsticksType> {

    private static final long serialVersionUID = 1L;

    public LightsticksTypeUIModel() {
        super(LightsticksType.class);
    }
}
