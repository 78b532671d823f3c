/*
 * Ties ContentReferenceUIModel to SensorType by passing SensorType.class to the superclass
 * constructor, adding no extra state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.SensorType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SensorTypeUI}.
 */
public class SensorTypeUIModel extends ContentReferenceUIModel<SensorType> {

    private static final long serialVersionUID = 1L;

    public SensorTypeUIModel() {
        super(SensorType.class);
    }
}
