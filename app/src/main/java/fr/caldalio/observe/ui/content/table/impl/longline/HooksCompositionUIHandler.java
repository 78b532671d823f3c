package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.HooksComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.ArrayList;

/**
 * Runs the screen {@link HooksCompositionUI}: the rows are the {@code hooksComposition} of the SetLongline;
 * the set shown follows the rows, so that the sum of their proportions is shown and checked as they change.
 */
public class HooksCompositionUIHandler extends ContentTableUIHandler<SetLongline, HooksComposition> {

    public HooksCompositionUIHandler(HooksCompositionUI ui) {
        super(ui);
    }

    @Override
    public void openUI() throws Exception {
        getTableModel().addTableModelListener(event -> getModel().getBean().setHooksComposition(new ArrayList<>(getTableModel().getRows())));
        super.openUI();
    }
}
