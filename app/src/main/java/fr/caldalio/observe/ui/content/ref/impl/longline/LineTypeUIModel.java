/*
 * Ties ContentReferenceUIModel to LineType by handing LineType.class to the superclass
 * constructor, with no extra state or behaviour.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link LineTypeUI}.
 */
public class LineTypeUIModel extends ContentReferenceUIModel<LineType> {

    private static final long serialVersionUID = 1L;

    public LineTypeUIModel() {
        super(LineType.class);
    }
}
