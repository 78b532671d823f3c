/*
 * Specialises the shared reference model for SpeciesGroup by passing SpeciesGroup.class to
 * ContentReferenceUIModel, with no added state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.SpeciesGroup;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SpeciesGroupUI}.
 */
public class SpeciesGroupUIModel extends ContentReferenceUIModel<SpeciesGroup> {

    private static final long serialVersionUID = 1L;

    public SpeciesGroupUIModel() {
        super(SpeciesGroup.class);
    }
}
