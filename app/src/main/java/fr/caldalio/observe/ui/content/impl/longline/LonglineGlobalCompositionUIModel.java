package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the LonglineGlobalCompositionUI screen of a longline set.
 */
public class LonglineGlobalCompositionUIModel extends ContentUIModel<SetLongline> {

    private static final long serialVersionUID = 1L;

    public LonglineGlobalCompositionUIModel() {
        super(SetLongline.class);
    }
}
