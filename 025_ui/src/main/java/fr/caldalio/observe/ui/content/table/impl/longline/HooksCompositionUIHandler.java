package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.HooksComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the screen {@link HooksCompositionUI}: the rows are the {@code hooksComposition} of the SetLongline.
 */
public class HooksCompositionUIHandler extends ContentTableUIHandler<SetLongline, HooksComposition> {

    public HooksCompositionUIHandler(HooksCompositionUI ui) {
        super(ui);
    }
}
