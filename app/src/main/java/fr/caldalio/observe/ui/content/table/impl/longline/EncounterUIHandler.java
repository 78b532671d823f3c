package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.Encounter;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the screen {@link EncounterUI}: the rows are the {@code encounter} of the ActivityLongline.
 */
public class EncounterUIHandler extends ContentTableUIHandler<ActivityLongline, Encounter> {

    public EncounterUIHandler(EncounterUI ui) {
        super(ui);
    }
}
