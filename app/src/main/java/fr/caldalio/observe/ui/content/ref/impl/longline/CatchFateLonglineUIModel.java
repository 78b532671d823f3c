/*
 * Binds ContentReferenceUIModel to CatchFateLongline by passing CatchFateLongline.class to the
 * superclass constructor; the class itself adds no further state or logic of any kind.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link CatchFateLonglineUI}.
 */
public class CatchFateLonglineUIModel extends ContentReferenceUIModel<CatchFateLongline> {

    private static final long serialVersionUID = 1L;

    public CatchFateLonglineUIModel() {
        super(CatchFateLongline.class);
    }
}
