/*
 * Binds ContentReferenceUIModel to ObjectType by handing ObjectType.class to the superclass
 * constructor, adding no further state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObjectType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ObjectTypeUI}.
 */
public class ObjectTypeUIModel extends ContentReferenceUIModel<ObjectType> {

    private static final long serialVersionUID = 1L;

    public ObjectTypeUIModel() {
        super(ObjectType.class);
    }
}
