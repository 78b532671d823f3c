package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.BranchlinesComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.ArrayList;

/**
 * Runs the screen {@link BranchlinesCompositionUI}: the rows are the {@code branchlinesComposition} of the SetLongline;
 * the set shown follows the rows, so that the sum of their proportions is shown and checked as they change.
 */
public class BranchlinesCompositionUIHandler extends ContentTableUIHandler<SetLongline, BranchlinesComposition> {

    public BranchlinesCompositionUIHandler(BranchlinesCompositionUI ui) {
        super(ui);
    }

    @Override
    public void openUI() throws Exception {
        getTableModel().addTableModelListener(event -> getModel().getBean().setBranchlinesComposition(new ArrayList<>(getTableModel().getRows())));
        super.openUI();
    }
}
