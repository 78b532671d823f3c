/*
 * Specialises ContentReferenceUIModel for MitigationType by passing MitigationType.class to its
 * constructor, and adds no fields, methods or listeners.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link MitigationTypeUI}.
 */
public class MitigationTypeUIModel extends ContentReferenceUIModel<MitigationType> {

    private static final long serialVersionUID = 1L;

    public MitigationTypeUIModel() {
        super(MitigationType.class);
    }
}
