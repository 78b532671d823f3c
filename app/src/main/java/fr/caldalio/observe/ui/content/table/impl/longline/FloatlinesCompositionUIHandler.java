package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.FloatlinesComposition;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

import java.util.ArrayList;

/**
 * Runs the screen {@link FloatlinesCompositionUI}: the rows are the {@code floatlinesComposition} of the SetLongline;
 * the set shown follows the rows, so that the sum of their proportions is shown and checked as they change.
 */
public class FloatlinesCompositionUIHandler extends ContentTableUIHandler<SetLongline, FloatlinesComposition> {

    public FloatlinesCompositionUIHandler(FloatlinesCompositionUI ui) {
        super(ui);
    }

    @Override
    public void openUI() throws Exception {
        getTableModel().addTableModelListener(event -> getModel().getBean().setFloatlinesComposition(new ArrayList<>(getTableModel().getRows())));
        super.openUI();
    }
}
