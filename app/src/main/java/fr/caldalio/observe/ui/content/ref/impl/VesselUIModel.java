/*
 * Adds general-tab and other-tab validity flags to the Vessel reference model;
 * VesselUIHandler.updateTabsValidity sets them, and each setter fires a change event under its
 * property name.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link VesselUI}, with the validity of each of its tabs.
 */
public class VesselUIModel extends ContentReferenceUIModel<Vessel> {

    private static final long serialVersionUID = 1L;

    public VesselUIModel() {
        super(Vessel.class);
    }

    /**
     * Begins true, so both tabs show as valid until the handler has computed their state.
     */
    protected boolean generalTabValid = true;

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        // The old value is saved before the write so the event can carry the previous and new
        // state.
        boolean oldValue = this.generalTabValid;
        this.generalTabValid = generalTabValid;
        firePropertyChange("generalTabValid", oldValue, generalTabValid);
    }

    protected boolean otherTabValid = true;

    public boolean isOtherTabValid() {
        return otherTabValid;
    }

    public void setOtherTabValid(boolean otherTabValid) {
        boolean oldValue = this.otherTabValid;
        this.otherTabValid = otherTabValid;
        firePropertyChange("otherTabValid", oldValue, otherTabValid);
    }
}
