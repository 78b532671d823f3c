/*
 * Abstract save result that extends IdDto with one boolean bean property, tripEndDateUpdated. Its
 * setter reports old and new values through firePropertyChange.
 */
package fr.caldalio.observe.services.dto.result;

import fr.caldalio.observe.services.dto.IdDto;

public abstract class GeneratedTripChildSaveResultDto extends IdDto {

    private static final long serialVersionUID = 3111824557657169885L;

    public static final String PROPERTY_TRIP_END_DATE_UPDATED = "tripEndDateUpdated";

    protected boolean tripEndDateUpdated;

    public boolean isTripEndDateUpdated() {
        return tripEndDateUpdated;
    }

    public void setTripEndDateUpdated(boolean tripEndDateUpdated) {
        // The primitive starts as false, so a first setTripEndDateUpdated(true) fires with false
        // as the old value and true as the new one.
        boolean oldValue = isTripEndDateUpdated();
        this.tripEndDateUpdated = tripEndDateUpdated;
        firePropertyChange(PROPERTY_TRIP_END_DATE_UPDATED, oldValue, tripEndDateUpdated);
    }
}
