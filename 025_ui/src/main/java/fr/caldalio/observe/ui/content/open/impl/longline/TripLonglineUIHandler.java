package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIHandler;

/**
 * Runs the screen {@link TripLonglineUI}: a longline trip of a program, opened once made.
 */
public class TripLonglineUIHandler extends ContentOpenableUIHandler<TripLongline> {

    public TripLonglineUIHandler(TripLonglineUI ui) {
        super(ui);
    }
}
