/*
 * Specialises ContentReferenceUIModel for ItemHorizontalPosition by passing
 * ItemHorizontalPosition.class to the superclass constructor; the subclass adds no fields, methods
 * or other behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ItemHorizontalPositionUI}.
 */
public class ItemHorizontalPositionUIModel extends ContentReferenceUIModel<ItemHorizontalPosition> {

    private static final long serialVersionUID = 1L;

    public ItemHorizontalPositionUIModel() {
        super(ItemHorizontalPosition.class);
    }
}
