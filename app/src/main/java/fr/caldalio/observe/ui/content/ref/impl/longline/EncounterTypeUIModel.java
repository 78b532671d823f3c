/*
 * Specialises the shared reference model for EncounterType through the superclass constructor
 * argument, and adds no fields, methods or listeners of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.EncounterType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link EncounterTypeUI}.
 */
public class EncounterTypeUIModel extends ContentReferenceUIModel<EncounterType> {

    private static final long serialVersionUID = 1L;

    public EncounterTypeUIModel() {
        super(EncounterType.class);
    }
}
