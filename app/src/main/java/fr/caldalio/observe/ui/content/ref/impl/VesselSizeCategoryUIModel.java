/*
 * Gives the VesselSizeCategory form its model by passing VesselSizeCategory.class to
 * ContentReferenceUIModel; nothing else is declared beyond that type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.VesselSizeCategory;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link VesselSizeCategoryUI}.
 */
public class VesselSizeCategoryUIModel extends ContentReferenceUIModel<VesselSizeCategory> {

    private static final long serialVersionUID = 1L;

    public VesselSizeCategoryUIModel() {
        super(VesselSizeCategory.class);
    }
}
