package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the target catches of a seine set that were discarded.
 */
public class TargetDiscardCatchUIModel extends ContentTableUIModel<SetSeine, TargetCatch> {

    private static final long serialVersionUID = 1L;

    public TargetDiscardCatchUIModel(TargetDiscardCatchUI ui) {
        super(SetSeine.class, TargetCatch.class, "targetCatch", "species", "weightCategory", "catchWeight", "reasonForDiscard", "broughtOnDeck");
    }

    /** The discarded catches. */
    @Override
    public boolean acceptRow(TargetCatch row) {
        return row.isDiscarded();
    }

    @Override
    public void initRow(TargetCatch row) {
        row.setDiscarded(true);
    }
}
