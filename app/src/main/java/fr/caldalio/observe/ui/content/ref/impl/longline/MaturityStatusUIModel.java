/*
 * Gives the MaturityStatus form its model by passing MaturityStatus.class to
 * ContentReferenceUIModel; nothing is declared beyond that single type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.MaturityStatus;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link MaturityStatusUI}.
 */
public class MaturityStatusUIModel extends ContentReferenceUIModel<MaturityStatus> {

    private static final long serialVersionUID = 1L;

    public MaturityStatusUIModel() {
        super(MaturityStatus.class);
    }
}
