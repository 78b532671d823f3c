/*
 * Gives the DetectionMode form its model by passing DetectionMode.class up to
 * ContentReferenceUIModel; nothing else is declared beyond that single type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link DetectionModeUI}.
 */
public class DetectionModeUIModel extends ContentReferenceUIModel<DetectionMode> {

    private static final long serialVersionUID = 1L;

    public DetectionModeUIModel() {
        super(DetectionMode.class);
    }
}
