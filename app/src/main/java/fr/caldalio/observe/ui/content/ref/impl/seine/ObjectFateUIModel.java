/*
 * Ties ContentReferenceUIModel to ObjectFate by passing ObjectFate.class to the superclass
 * constructor, with no additional state or behaviour of any kind.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ObjectFateUI}.
 */
public class ObjectFateUIModel extends ContentReferenceUIModel<ObjectFate> {

    private static final long serialVersionUID = 1L;

    public ObjectFateUIModel() {
        super(ObjectFate.class);
    }
}
