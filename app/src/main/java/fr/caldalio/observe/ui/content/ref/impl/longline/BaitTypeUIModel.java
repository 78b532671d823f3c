/*
 * Gives the BaitType form its model by passing BaitType.class up to ContentReferenceUIModel, with
 * nothing added beyond that type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.BaitType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link BaitTypeUI}.
 */
public class BaitTypeUIModel extends ContentReferenceUIModel<BaitType> {

    private static final long serialVersionUID = 1L;

    public BaitTypeUIModel() {
        super(BaitType.class);
    }
}
