/*
 * Binds the shared reference model to SensorBrand through the superclass constructor argument,
 * declaring no further state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SensorBrandUI}.
 */
public class SensorBrandUIModel extends ContentReferenceUIModel<SensorBrand> {

    private static final long serialVersionUID = 1L;

    public SensorBrandUIModel() {
        super(SensorBrand.class);
    }
}
