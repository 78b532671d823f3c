/*
 * Specialises ContentReferenceUIModel for Harbour by passing Harbour.class to its constructor, and
 * adds no fields or behaviour of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link HarbourUI}.
 */
public class HarbourUIModel extends ContentReferenceUIModel<Harbour> {

    private static final long serialVersionUID = 1L;

    public HarbourUIModel() {
        super(Harbour.class);
    }
}
