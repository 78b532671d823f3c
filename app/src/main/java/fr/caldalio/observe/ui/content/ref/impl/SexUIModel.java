/*
 * Binds ContentReferenceUIModel to the Sex type via the superclass constructor, and adds no fields
 * or methods of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Sex;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SexUI}.
 */
public class SexUIModel extends ContentReferenceUIModel<Sex> {

    private static final long serialVersionUID = 1L;

    public SexUIModel() {
        super(Sex.class);
    }
}
