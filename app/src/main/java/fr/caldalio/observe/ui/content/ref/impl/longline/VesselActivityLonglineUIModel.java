/*
 * Binds the shared reference model to VesselActivityLongline by passing
 * VesselActivityLongline.class to the ContentReferenceUIModel constructor; the subclass declares
 * no other fields, methods or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link VesselActivityLonglineUI}.
 */
public class VesselActivityLonglineUIModel extends ContentReferenceUIModel<VesselActivityLongline> {

    private static final long serialVersionUID = 1L;

    public VesselActivityLonglineUIModel() {
        super(VesselActivityLongline.class);
    }
}
