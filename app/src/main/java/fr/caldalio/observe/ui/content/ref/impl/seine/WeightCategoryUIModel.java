/*
 * Ties the shared reference-screen model to the WeightCategory entity by handing its class to
 * ContentReferenceUIModel, adding no state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.WeightCategory;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link WeightCategoryUI}.
 */
public class WeightCategoryUIModel extends ContentReferenceUIModel<WeightCategory> {

    private static final long serialVersionUID = 1L;

    public WeightCategoryUIModel() {
        super(WeightCategory.class);
    }
}
