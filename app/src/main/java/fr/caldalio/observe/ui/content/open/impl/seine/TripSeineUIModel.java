package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;

/**
 * State of the screen of a seine trip.
 */
public class TripSeineUIModel extends ContentOpenableUIModel<TripSeine> {

    private static final long serialVersionUID = 1L;

    public TripSeineUIModel() {
        super(TripSeine.class);
    }
}
