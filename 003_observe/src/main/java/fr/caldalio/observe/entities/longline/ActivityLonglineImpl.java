package fr.caldalio.observe.entities.longline;

import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;

/**
 * Implementation of {@link ActivityLongline}: an activity is a set operation as soon as it is
 * given a vessel activity, or holds a set.
 */
public class ActivityLonglineImpl extends ActivityLonglineAbstract {

    private static final long serialVersionUID = 1L;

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
}
