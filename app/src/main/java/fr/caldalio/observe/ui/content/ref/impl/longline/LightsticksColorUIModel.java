/*
 * Binds ContentReferenceUIModel to LightsticksColor by passing LightsticksColor.class up to the
 * superclass constructor; no other state or behaviour is added here at all.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.LightsticksColor;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link LightsticksColorUI}.
 */
public class LightsticksColorUIModel extends ContentReferenceUIModel<LightsticksColor> {

    private static final long serialVersionUID = 1L;

    public LightsticksColorUIModel() {
        super(LightsticksColor.class);
    }
}
