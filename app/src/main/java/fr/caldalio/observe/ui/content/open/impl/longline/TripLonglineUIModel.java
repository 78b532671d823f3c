/*
 * Holds the screen state for a longline trip, binding the shared openable-content model to
 * TripLongline by passing that entity class to its constructor.
 */
package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;

/**
 * State of the screen of a longline trip.
 */
public class TripLonglineUIModel extends ContentOpenableUIModel<TripLongline> {

    private static final long serialVersionUID = 1L;

    public TripLonglineUIModel() {
        super(TripLongline.class);
    }
}
