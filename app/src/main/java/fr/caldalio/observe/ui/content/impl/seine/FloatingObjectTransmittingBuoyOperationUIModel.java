package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.ui.content.ContentUIModel;

/**
 * State of the screen of the transmitting buoy operation of a floating object; editing is true
 * once the screen is loaded and may be changed.
 */
public class FloatingObjectTransmittingBuoyOperationUIModel extends ContentUIModel<FloatingObject> {

    private static final long serialVersionUID = 1L;

    protected boolean editing;

    public FloatingObjectTransmittingBuoyOperationUIModel() {
        super(FloatingObject.class);
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        boolean oldValue = this.editing;
        this.editing = editing;
        firePropertyChange("editing", oldValue, editing);
    }
}
