/*
 * Gives the HookPosition form its model by handing HookPosition.class to ContentReferenceUIModel;
 * nothing else is declared beyond that single type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.HookPosition;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link HookPositionUI}.
 */
public class HookPositionUIModel extends ContentReferenceUIModel<HookPosition> {

    private static final long serialVersionUID = 1L;

    public HookPositionUIModel() {
        super(HookPosition.class);
    }
}
