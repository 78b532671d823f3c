/*
 * Holds the state of a trip's gear-use table, together with the measurements table of the row
 * being edited and a flag telling whether the general tab is valid.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import fr.caldalio.observe.entities.seine.TripSeine;
import fr.caldalio.observe.entities.seine.GearUseFeaturesSeine;
import fr.caldalio.observe.ui.content.table.ContentTableUIModel;

/**
 * State of the table of the gears used on a seine trip, with the measurements of the gear edited.
 */
public class GearUseFeaturesSeineUIModel extends ContentTableUIModel<TripSeine, GearUseFeaturesSeine> {

    private static final long serialVersionUID = 1L;

    /**
     * There is one instance for the model's lifetime; the handler points it at each newly edited
     * row, or newly picked gear, through setBean.
     */
    protected final GearUseFeaturesMeasurementSeinesTableModel measurementsTableModel = new GearUseFeaturesMeasurementSeinesTableModel();

    protected boolean generalTabValid = true;

    public GearUseFeaturesSeineUIModel(GearUseFeaturesSeineUI ui) {
        super(TripSeine.class, GearUseFeaturesSeine.class, "gearUseFeaturesSeine", "gear", "number", "usedInTrip");
    }

    public GearUseFeaturesMeasurementSeinesTableModel getMeasurementsTableModel() {
        return measurementsTableModel;
    }

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        boolean oldValue = this.generalTabValid;
        this.generalTabValid = generalTabValid;
        // Listeners are notified only when the flag actually changes value.
        firePropertyChange("generalTabValid", oldValue, generalTabValid);
    }
}
