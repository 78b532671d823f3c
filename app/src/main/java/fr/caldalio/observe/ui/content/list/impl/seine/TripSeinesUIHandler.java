package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.content.list.ContentListUIHandler;

/**
 * Runs the list of the seine trips of a program.
 */
public class TripSeinesUIHandler extends ContentListUIHandler<Program, TripSeine> {

    public TripSeinesUIHandler(TripSeinesUI ui) {
        super(ui);
    }
}
