/*
 * Extends the Program reference model with two tab-validity flags;
 * ProgramUIHandler.updateTabsValidity writes both, and every write fires a change event named
 * after the property.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIModel;

/**
 * Model of {@link ProgramUI}, with the validity of each of its tabs.
 */
public class ProgramUIModel extends ContentReferenceUIModel<Program> {

    private static final long serialVersionUID = 1L;

    public ProgramUIModel() {
        super(Program.class);
    }

    /**
     * Starts true, so the general tab counts as valid until the handler first reports otherwise.
     */
    protected boolean generalTabValid = true;

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        // Reads the old value before overwriting it so the fired event carries both states.
        boolean oldValue = this.generalTabValid;
        this.generalTabValid = generalTabValid;
        firePropertyChange("generalTabValid", oldValue, generalTabValid);
    }

    protected boolean observationsTabValid = true;

    public boolean isObservationsTabValid() {
        return observationsTabValid;
    }

    public void setObservationsTabValid(boolean observationsTabValid) {
        boolean oldValue = this.observationsTabValid;
        this.observationsTabValid = observationsTabValid;
        firePropertyChange("observationsTabValid", oldValue, observationsTabValid);
    }
}
