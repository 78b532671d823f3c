/*
 * Specialises the shared reference model for ObjectOperation through its constructor argument, and
 * declares no fields, methods or listeners of its own.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ObjectOperationUI}.
 */
public class ObjectOperationUIModel extends ContentReferenceUIModel<ObjectOperation> {

    private static final long serialVersionUID = 1L;

    public ObjectOperationUIModel() {
        super(ObjectOperation.class);
    }
}
