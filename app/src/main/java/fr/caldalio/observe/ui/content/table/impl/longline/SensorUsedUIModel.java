package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the sensors used during a longline activity.
 */
public class SensorUsedUIModel extends ContentTableUIModel<ActivityLongline, SensorUsed> {

    private static final long serialVersionUID = 1L;

    public SensorUsedUIModel() {
        super(ActivityLongline.class, SensorUsed.class, "sensorUsed", "sensorType", "sensorBrand", "sensorSerialNo", "sensorDataFormat");
    }
}
