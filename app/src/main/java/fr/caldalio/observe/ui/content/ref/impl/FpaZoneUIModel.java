/*
 * Binds the generic referential screen state to FpaZone by passing FpaZone.class as its bean type;
 * it adds no state.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link FpaZoneUI}.
 */
public class FpaZoneUIModel extends ContentReferenceUIModel<FpaZone> {

    private static final long serialVersionUID = 1L;

    public FpaZoneUIModel() {
        super(FpaZone.class);
    }
}
