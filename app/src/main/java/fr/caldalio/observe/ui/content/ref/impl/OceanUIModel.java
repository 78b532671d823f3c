/*
 * Binds the shared reference model to the Ocean type through the superclass constructor, with no
 * extra state or methods.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link OceanUI}.
 */
public class OceanUIModel extends ContentReferenceUIModel<Ocean> {

    private static final long serialVersionUID = 1L;

    public OceanUIModel() {
        super(Ocean.class);
    }
}
