package fr.caldalio.observe.ui.content.table.impl.seine;

/**
 * Runs the table of the target catches of a seine set that were discarded.
 */
public class TargetDiscardCatchUIHandler extends TargetCatchUIHandler {

    public TargetDiscardCatchUIHandler(TargetDiscardCatchUI ui) {
        super(ui);
    }
}
