/*
 * Holds the table state for the floatline rows of a longline set; on every table change, the
 * handler of this screen copies the rows into the set's floatlinesComposition.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.FloatlinesComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the floatlines composition of a longline set.
 */
public class FloatlinesCompositionUIModel extends ContentTableUIModel<SetLongline, FloatlinesComposition> {

    private static final long serialVersionUID = 1L;

    public FloatlinesCompositionUIModel() {
        // The string after the two classes names the set property the handler writes; the strings
        // after it are floatline row properties.
        super(SetLongline.class, FloatlinesComposition.class, "floatlinesComposition", "lineType", "length", "proportion");
    }
}
