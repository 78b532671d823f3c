/*
 * Gives the StomacFullness form its model by passing StomacFullness.class to
 * ContentReferenceUIModel; nothing is declared beyond that single type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.StomacFullness;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link StomacFullnessUI}.
 */
public class StomacFullnessUIModel extends ContentReferenceUIModel<StomacFullness> {

    private static final long serialVersionUID = 1L;

    public StomacFullnessUIModel() {
        super(StomacFullness.class);
    }
}
