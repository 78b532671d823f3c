/*
 * Specialises ContentReferenceUIModel for WeightMeasureType by handing WeightMeasureType.class to
 * the superclass constructor, and adds no fields, methods or listeners of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link WeightMeasureTypeUI}.
 */
public class WeightMeasureTypeUIModel extends ContentReferenceUIModel<WeightMeasureType> {

    private static final long serialVersionUID = 1L;

    public WeightMeasureTypeUIModel() {
        super(WeightMeasureType.class);
    }
}
