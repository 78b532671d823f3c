/*
 * Specialises ContentReferenceUIModel for VesselType through its constructor argument, adding no
 * fields, listeners or other behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.VesselType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link VesselTypeUI}.
 */
public class VesselTypeUIModel extends ContentReferenceUIModel<VesselType> {

    private static final long serialVersionUID = 1L;

    public VesselTypeUIModel() {
        super(VesselType.class);
    }
}
