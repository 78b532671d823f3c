package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.ObjectSchoolEstimate;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the estimates of the school under a floating object.
 */
public class ObjectSchoolEstimateUIModel extends ContentTableUIModel<FloatingObject, ObjectSchoolEstimate> {

    private static final long serialVersionUID = 1L;

    public ObjectSchoolEstimateUIModel(ObjectSchoolEstimateUI ui) {
        super(FloatingObject.class, ObjectSchoolEstimate.class, "objectSchoolEstimate", "species", "totalWeight");
    }
}
