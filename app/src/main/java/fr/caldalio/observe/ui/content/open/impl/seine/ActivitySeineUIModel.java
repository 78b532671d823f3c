/*
 * Holds the screen state of a seine activity: the entity type passed to the parent, plus one
 * validity flag for each of the two tabs. Each setter stores the new flag and then fires a
 * property change with the old and new values, so listeners can follow tab validity.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;

/**
 * State of the screen of a seine activity, with the validity of its two tabs.
 */
public class ActivitySeineUIModel extends ContentOpenableUIModel<ActivitySeine> {

    private static final long serialVersionUID = 1L;

    /**
     * Both flags start true, so a new screen counts each tab as valid until a setter says
     * otherwise.
     */
    protected boolean generalTabValid = true;

    protected boolean measurementsTabValid = true;

    public ActivitySeineUIModel() {
        super(ActivitySeine.class);
    }

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        // The old value is read before the assignment so the event carries both states.
        boolean oldValue = this.generalTabValid;
        this.generalTabValid = generalTabValid;
        firePropertyChange("generalTabValid", oldValue, generalTabValid);
    }

    public boolean isMeasurementsTabValid() {
        return measurementsTabValid;
    }

    public void setMeasurementsTabValid(boolean measurementsTabValid) {
        boolean oldValue = this.measurementsTabValid;
        this.measurementsTabValid = measurementsTabValid;
        firePropertyChange("measurementsTabValid", oldValue, measurementsTabValid);
    }
}
