package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the screen of a floating object met at a seine activity.
 */
public class FloatingObjectUIModel extends ContentUIModel<FloatingObject> {

    private static final long serialVersionUID = 1L;

    public FloatingObjectUIModel() {
        super(FloatingObject.class);
    }
}
