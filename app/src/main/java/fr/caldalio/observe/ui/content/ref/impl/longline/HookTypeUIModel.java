/*
 * Binds the shared reference model to HookType through the superclass constructor argument, and
 * declares no further state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link HookTypeUI}.
 */
public class HookTypeUIModel extends ContentReferenceUIModel<HookType> {

    private static final long serialVersionUID = 1L;

    public HookTypeUIModel() {
        super(HookType.class);
    }
}
