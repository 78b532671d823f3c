/*
 * Specialises ContentReferenceUIModel for SensorDataFormat by handing SensorDataFormat.class to
 * the superclass constructor; the subclass adds no fields, methods or listeners of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SensorDataFormatUI}.
 */
public class SensorDataFormatUIModel extends ContentReferenceUIModel<SensorDataFormat> {

    private static final long serialVersionUID = 1L;

    public SensorDataFormatUIModel() {
        super(SensorDataFormat.class);
    }
}
