package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

/**
 * Runs the screen of a floating object of a seine activity.
 */
public class FloatingObjectUIHandler extends ContentDataUIHandler<FloatingObject> {

    public FloatingObjectUIHandler(FloatingObjectUI ui) {
        super(ui);
    }
}
