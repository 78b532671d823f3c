package fr.caldalio.observe.ui.content.list.impl.seine;

import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.ui.content.list.ContentListUIModel;

/**
 * State of the list of the seine trips of a program.
 */
public class TripSeinesUIModel extends ContentListUIModel<Program, TripSeine> {

    private static final long serialVersionUID = 1L;

    public TripSeinesUIModel() {
        super(Program.class, TripSeine.class);
    }
}
