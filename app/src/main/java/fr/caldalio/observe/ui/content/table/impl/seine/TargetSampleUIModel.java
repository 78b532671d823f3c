package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.entities.seine.TargetLength;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the lengths of a target sample of a seine set.
 */
public class TargetSampleUIModel extends ContentTableUIModel<SetSeine, TargetLength> {

    private static final long serialVersionUID = 1L;

    public TargetSampleUIModel(TargetSampleUI ui) {
        super(SetSeine.class, TargetLength.class, "targetLength", "species", "length", "count", "weight");
    }
}
