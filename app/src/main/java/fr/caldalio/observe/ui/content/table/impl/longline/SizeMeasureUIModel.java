package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.SizeMeasure;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the size measures of a longline catch.
 */
public class SizeMeasureUIModel extends ContentTableUIModel<CatchLongline, SizeMeasure> {

    private static final long serialVersionUID = 1L;

    public SizeMeasureUIModel(SizeMeasureUI ui) {
        super(CatchLongline.class, SizeMeasure.class, "sizeMeasure", "sizeMeasureType", "size");
    }
}
