package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;

/**
 * Implementation of {@link ActivitySeine}: what the activity is (a set, a change of zone) follows
 * from the code of its vessel activity.
 */
public class ActivitySeineImpl extends ActivitySeineAbstract {

    private static final long serialVersionUID = 1L;

    /** Code of the vessel activity of a set. */
    public static final String SET_OPERATION_CODE = "6";

    /** Code of the vessel activity of a change of zone. */
    public static final String CHANGED_ZONE_OPERATION_CODE = "21";

    protected boolean isVesselActivity(String code) {
        return getVesselActivitySeine() != null && code.equals(getVesselActivitySeine().getCode());
    }

    @Override
    public boolean isSetOperation() {
        return isVesselActivity(SET_OPERATION_CODE);
    }

    @Override
    public boolean isChangedZoneOperation() {
        return isVesselActivity(CHANGED_ZONE_OPERATION_CODE);
    }

    @Override
    public void setVesselActivitySeine(VesselActivitySeine vesselActivitySeine) {
        boolean oldSet = isSetOperation();
        boolean oldChangedZone = isChangedZoneOperation();
        super.setVesselActivitySeine(vesselActivitySeine);
        fireOnPostWrite(PROPERTY_SET_OPERATION, oldSet, isSetOperation());
        fireOnPostWrite(PROPERTY_CHANGED_ZONE_OPERATION, oldChangedZone, isChangedZoneOperation());
    }
}
