/*
 * Ties the shared reference-screen model to the VesselActivitySeine entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link VesselActivitySeineUI}.
 */
public class VesselActivitySeineUIModel extends ContentReferenceUIModel<VesselActivitySeine> {

    private static final long serialVersionUID = 1L;

    public VesselActivitySeineUIModel() {
        super(VesselActivitySeine.class);
    }
}
