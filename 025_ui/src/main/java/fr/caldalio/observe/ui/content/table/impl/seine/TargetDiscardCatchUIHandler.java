package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the table of the target catches of a seine set that were discarded.
 */
public class TargetDiscardCatchUIHandler extends ContentTableUIHandler<SetSeine, TargetCatch> {

    public TargetDiscardCatchUIHandler(TargetDiscardCatchUI ui) {
        super(ui);
    }
}
