package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;

/**
 * Implementation of {@link ActivityLongline}: an activity is a set operation as soon as it is
 * given a vessel activity, or holds a set.
 */
public class ActivityLonglineImpl extends ActivityLonglineAbstract {

    private static final long serialVersionUID = 1L;

    /** Whether the data is open: not stored. */
    protected transient boolean open;

    @Override
    public boolean isSetOperation() {
        return getVesselActivityLongline() != null || getSetLongline() != null;
    }

    @Override
    public void setVesselActivityLongline(VesselActivityLongline vesselActivityLongline) {
        boolean oldValue = isSetOperation();
        super.setVesselActivityLongline(vesselActivityLongline);
        fireOnPostWrite(PROPERTY_SET_OPERATION, oldValue, isSetOperation());
    }

    @Override
    public void setSetLongline(SetLongline setLongline) {
        boolean oldValue = isSetOperation();
        super.setSetLongline(setLongline);
        fireOnPostWrite(PROPERTY_SET_OPERATION, oldValue, isSetOperation());
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void setOpen(boolean open) {
        boolean oldValue = this.open;
        this.open = open;
        fireOnPostWrite("open", oldValue, open);
    }
}
