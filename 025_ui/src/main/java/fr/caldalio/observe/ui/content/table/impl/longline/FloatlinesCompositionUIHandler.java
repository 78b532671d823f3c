package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.FloatlinesComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the screen {@link FloatlinesCompositionUI}: the rows are the {@code floatlinesComposition} of the SetLongline.
 */
public class FloatlinesCompositionUIHandler extends ContentTableUIHandler<SetLongline, FloatlinesComposition> {

    public FloatlinesCompositionUIHandler(FloatlinesCompositionUI ui) {
        super(ui);
    }
}
