/*
 * Extends the Species reference model with general-tab and other-tab validity flags, both set by
 * SpeciesUIHandler.updateTabsValidity and each announced through a property change event.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link SpeciesUI}, with the validity of each of its tabs.
 */
public class SpeciesUIModel extends ContentReferenceUIModel<Species> {

    private static final long serialVersionUID = 1L;

    public SpeciesUIModel() {
        super(Species.class);
    }

    /**
     * Defaults to true, like the other flag, so no tab is marked invalid before the first validity
     * update.
     */
    protected boolean generalTabValid = true;

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        // Captures the previous value first so the fired event reports both old and new.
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
