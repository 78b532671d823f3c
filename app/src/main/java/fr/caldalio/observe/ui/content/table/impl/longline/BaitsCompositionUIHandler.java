package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.BaitsComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.ArrayList;

/**
 * Runs the screen {@link BaitsCompositionUI}: the rows are the {@code baitsComposition} of the SetLongline;
 * the set shown follows the rows, so that the sum of their proportions is shown and checked as they change.
 */
public class BaitsCompositionUIHandler extends ContentTableUIHandler<SetLongline, BaitsComposition> {

    public BaitsCompositionUIHandler(BaitsCompositionUI ui) {
        super(ui);
    }

    @Override
    public void openUI() throws Exception {
        getTableModel().addTableModelListener(event -> getModel().getBean().setBaitsComposition(new ArrayList<>(getTableModel().getRows())));
        super.openUI();
    }
}
