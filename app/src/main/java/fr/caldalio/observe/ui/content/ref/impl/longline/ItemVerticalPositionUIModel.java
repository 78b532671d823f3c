/*
 * Gives the ItemVerticalPosition form its model by handing ItemVerticalPosition.class to
 * ContentReferenceUIModel, and declares nothing beyond that type binding: no fields, methods or
 * listeners.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ItemVerticalPositionUI}.
 */
public class ItemVerticalPositionUIModel extends ContentReferenceUIModel<ItemVerticalPosition> {

    private static final long serialVersionUID = 1L;

    public ItemVerticalPositionUIModel() {
        super(ItemVerticalPosition.class);
    }
}
