/*
 * Binds the shared reference model to BaitHaulingStatus by passing BaitHaulingStatus.class to the
 * ContentReferenceUIModel constructor, and declares no other state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link BaitHaulingStatusUI}.
 */
public class BaitHaulingStatusUIModel extends ContentReferenceUIModel<BaitHaulingStatus> {

    private static final long serialVersionUID = 1L;

    public BaitHaulingStatusUIModel() {
        super(BaitHaulingStatus.class);
    }
}
