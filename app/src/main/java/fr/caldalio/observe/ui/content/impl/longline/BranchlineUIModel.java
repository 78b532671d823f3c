/*
 * Holds the edited branchline together with two flags that tell whether the general tab and the
 * hook-and-bait tab are free of errors. Each setter stores the new value and fires a property
 * change under the flag's name, passing the old and new values to the listeners registered for
 * that name.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the detail screen of a branchline, with the validity of each of its tabs.
 */
public class BranchlineUIModel extends ContentUIModel<Branchline> {

    private static final long serialVersionUID = 1L;

    /**
     * Both flags start true, so each tab counts as valid until a validity update says otherwise.
     */
    protected boolean generalTabValid = true;

    protected boolean hookAndBaitTabValid = true;

    public BranchlineUIModel() {
        super(Branchline.class);
    }

    public boolean isGeneralTabValid() {
        return generalTabValid;
    }

    public void setGeneralTabValid(boolean generalTabValid) {
        boolean oldValue = this.generalTabValid;
        this.generalTabValid = generalTabValid;
        firePropertyChange("generalTabValid", oldValue, generalTabValid);
    }

    public boolean isHookAndBaitTabValid() {
        return hookAndBaitTabValid;
    }

    public void setHookAndBaitTabValid(boolean hookAndBaitTabValid) {
        boolean oldValue = this.hookAndBaitTabValid;
        this.hookAndBaitTabValid = hookAndBaitTabValid;
        firePropertyChange("hookAndBaitTabValid", oldValue, hookAndBaitTabValid);
    }
}
