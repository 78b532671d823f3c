/*
 * Holds the state of the seine set screen plus two flags for whether its general and measurements
 * tabs are valid. SetSeineUIHandler recomputes both flags whenever its validator's validity
 * changes, and each setter fires a property change under the flag's own name.
 */
package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the screen of a seine set, with the validity of its two tabs.
 */
public class SetSeineUIModel extends ContentUIModel<SetSeine> {

    private static final long serialVersionUID = 1L;

    /**
     * Both flags start true, so the tabs show as valid until the handler first checks them right
     * after opening.
     */
    protected boolean generalTabValid = true;

    protected boolean measurementsTabValid = true;

    public SetSeineUIModel() {
        super(SetSeine.class);
    }

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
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
