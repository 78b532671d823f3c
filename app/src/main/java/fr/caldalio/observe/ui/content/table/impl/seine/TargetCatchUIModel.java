package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the target catches of a seine set kept on board.
 */
public class TargetCatchUIModel extends ContentTableUIModel<SetSeine, TargetCatch> {

    private static final long serialVersionUID = 1L;

    public TargetCatchUIModel(TargetCatchUI ui) {
        super(SetSeine.class, TargetCatch.class, "targetCatch", "species", "weightCategory", "catchWeight", "well");
    }

    /** The catches kept on board: not the discarded ones. */
    @Override
    public boolean acceptRow(TargetCatch row) {
        return !row.isDiscarded();
    }
}
