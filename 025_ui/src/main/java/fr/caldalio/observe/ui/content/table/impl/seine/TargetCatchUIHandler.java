package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetCatch;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the table of the target catches of a seine set kept on board.
 */
public class TargetCatchUIHandler extends ContentTableUIHandler<SetSeine, TargetCatch> {

    public TargetCatchUIHandler(TargetCatchUI ui) {
        super(ui);
    }
}
