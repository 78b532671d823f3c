/*
 * Holds the table state for the bait rows of a longline set; on every table change, the handler of
 * this screen copies the rows into the set's baitsComposition.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.BaitsComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the baits composition of a longline set.
 */
public class BaitsCompositionUIModel extends ContentTableUIModel<SetLongline, BaitsComposition> {

    private static final long serialVersionUID = 1L;

    public BaitsCompositionUIModel() {
        // The string after the two classes names the set property the handler writes; the strings
        // after it are properties of a bait row.
        super(SetLongline.class, BaitsComposition.class, "baitsComposition", "baitType", "baitSettingStatus", "individualSize", "individualWeight", "proportion");
    }
}
