/*
 * Gives the Organism edit form its model by handing Organism.class to ContentReferenceUIModel,
 * adding nothing beyond that type binding.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Organism;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link OrganismUI}.
 */
public class OrganismUIModel extends ContentReferenceUIModel<Organism> {

    private static final long serialVersionUID = 1L;

    public OrganismUIModel() {
        super(Organism.class);
    }
}
