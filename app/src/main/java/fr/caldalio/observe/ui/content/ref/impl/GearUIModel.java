/*
 * Adds to the gear referential screen state one flag per tab telling whether that tab is free of
 * errors; each setter fires a property change named after its flag, carrying the old and new
 * values, for whatever listens on the model.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Gear;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link GearUI}, with the validity of each of its tabs.
 */
public class GearUIModel extends ContentReferenceUIModel<Gear> {

    private static final long serialVersionUID = 1L;

    public GearUIModel() {
        super(Gear.class);
    }

    /**
     * Both flags start true, so each tab shows as valid until a validity update sets it.
     */
    protected boolean gearCaracteristicTabValid = true;

    public boolean isGearCaracteristicTabValid() {
        return gearCaracteristicTabValid;
    }

    public void setGearCaracteristicTabValid(boolean gearCaracteristicTabValid) {
        boolean oldValue = this.gearCaracteristicTabValid;
        this.gearCaracteristicTabValid = gearCaracteristicTabValid;
        firePropertyChange("gearCaracteristicTabValid", oldValue, gearCaracteristicTabValid);
    }

    protected boolean generalTabValid = true;

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        boolean oldValue = this.generalTabValid;
        this.generalTabValid = generalTabValid;
        firePropertyChange("generalTabValid", oldValue, generalTabValid);
    }
}
