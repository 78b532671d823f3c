package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.BranchlinesComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the screen {@link BranchlinesCompositionUI}: the rows are the {@code branchlinesComposition} of the SetLongline.
 */
public class BranchlinesCompositionUIHandler extends ContentTableUIHandler<SetLongline, BranchlinesComposition> {

    public BranchlinesCompositionUIHandler(BranchlinesCompositionUI ui) {
        super(ui);
    }
}
