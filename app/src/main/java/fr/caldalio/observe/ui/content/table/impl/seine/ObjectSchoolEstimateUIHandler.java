package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimate;
import fr.caldalio.observe.ui.content.table.ContentTableUIHandler;

/**
 * Runs the table of the estimates of the school under a floating object.
 */
public class ObjectSchoolEstimateUIHandler extends ContentTableUIHandler<FloatingObject, ObjectSchoolEstimate> {

    public ObjectSchoolEstimateUIHandler(ObjectSchoolEstimateUI ui) {
        super(ui);
    }
}
