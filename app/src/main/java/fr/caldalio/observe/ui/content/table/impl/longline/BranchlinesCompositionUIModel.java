/*
 * Holds the table state for the branchline rows of a longline set; on every table change, the
 * handler of this screen copies the rows into the set's branchlinesComposition.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.BranchlinesComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the branchlines composition of a longline set.
 */
public class BranchlinesCompositionUIModel extends ContentTableUIModel<SetLongline, BranchlinesComposition> {

    private static final long serialVersionUID = 1L;

    public BranchlinesCompositionUIModel() {
        // The string after the two classes names the set property the handler writes; the strings
        // after it are properties of a branchline row.
        super(SetLongline.class, BranchlinesComposition.class, "branchlinesComposition", "topType", "tracelineType", "length", "proportion");
    }
}
