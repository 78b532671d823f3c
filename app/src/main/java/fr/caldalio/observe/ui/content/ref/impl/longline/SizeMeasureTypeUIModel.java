/*
 * Binds ContentReferenceUIModel to SizeMeasureType by handing SizeMeasureType.class to the
 * superclass constructor, with no further state or logic.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SizeMeasureTypeUI}.
 */
public class SizeMeasureTypeUIModel extends ContentReferenceUIModel<SizeMeasureType> {

    private static final long serialVersionUID = 1L;

    public SizeMeasureTypeUIModel() {
        super(SizeMeasureType.class);
    }
}
