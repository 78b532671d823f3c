package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.HooksComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the hooks composition of a longline set.
 */
public class HooksCompositionUIModel extends ContentTableUIModel<SetLongline, HooksComposition> {

    private static final long serialVersionUID = 1L;

    public HooksCompositionUIModel() {
        super(SetLongline.class, HooksComposition.class, "hooksComposition", "hookType", "hookSize", "hookOffset", "proportion");
    }
}
