/*
 * Binds the generic referential screen state to GearCaracteristic by passing
 * GearCaracteristic.class as the bean type its base model is built with; it adds no state.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.GearCaracteristic;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link GearCaracteristicUI}.
 */
public class GearCaracteristicUIModel extends ContentReferenceUIModel<GearCaracteristic> {

    private static final long serialVersionUID = 1L;

    public GearCaracteristicUIModel() {
        super(GearCaracteristic.class);
    }
}
