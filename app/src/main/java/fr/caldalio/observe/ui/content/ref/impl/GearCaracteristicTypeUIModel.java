/*
 * Binds the generic referential screen state to GearCaracteristicType by passing
 * GearCaracteristicType.class as the bean type its base model is built with; it adds no state.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.GearCaracteristicType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link GearCaracteristicTypeUI}.
 */
public class GearCaracteristicTypeUIModel extends ContentReferenceUIModel<GearCaracteristicType> {

    private static final long serialVersionUID = 1L;

    public GearCaracteristicTypeUIModel() {
        super(GearCaracteristicType.class);
    }
}
