package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.content.list.ContentListUIHandler;

/**
 * Runs the screen {@link TripLonglinesUI}: lists the longline trips of the program.
 */
public class TripLonglinesUIHandler extends ContentListUIHandler<Program, TripLongline> {

    public TripLonglinesUIHandler(TripLonglinesUI ui) {
        super(ui);
    }
}
