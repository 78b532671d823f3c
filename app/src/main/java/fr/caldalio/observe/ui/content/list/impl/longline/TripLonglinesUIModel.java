package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.content.list.ContentListUIModel;

/**
 * List model for the longline trips of a program: the parent bean is the Program and the listed
 * items are TripLongline.
 */
public class TripLonglinesUIModel extends ContentListUIModel<Program, TripLongline> {

    private static final long serialVersionUID = 1L;

    public TripLonglinesUIModel() {
        super(Program.class, TripLongline.class);
    }
}
