package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.BaitsComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the screen {@link BaitsCompositionUI}: the rows are the {@code baitsComposition} of the SetLongline.
 */
public class BaitsCompositionUIHandler extends ContentTableUIHandler<SetLongline, BaitsComposition> {

    public BaitsCompositionUIHandler(BaitsCompositionUI ui) {
        super(ui);
    }
}
