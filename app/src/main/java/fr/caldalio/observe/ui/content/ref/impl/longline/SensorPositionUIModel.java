/*
 * Gives the SensorPosition form its model by passing SensorPosition.class up to
 * ContentReferenceUIModel, with nothing added beyond that type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.SensorPosition;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SensorPositionUI}.
 */
public class SensorPositionUIModel extends ContentReferenceUIModel<SensorPosition> {

    private static final long serialVersionUID = 1L;

    public SensorPositionUIModel() {
        super(SensorPosition.class);
    }
}
