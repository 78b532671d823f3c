/*
 * Specialises ContentReferenceUIModel for HookSize by passing HookSize.class to its constructor,
 * adding no fields or methods of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link HookSizeUI}.
 */
public class HookSizeUIModel extends ContentReferenceUIModel<HookSize> {

    private static final long serialVersionUID = 1L;

    public HookSizeUIModel() {
        super(HookSize.class);
    }
}
