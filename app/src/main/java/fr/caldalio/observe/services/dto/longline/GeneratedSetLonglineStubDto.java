/*
 * Carries three properties of a longline set, its home id, number and a reference to its longline
 * activity, on top of DataDto. Each setter reads the old value, assigns the new one and reports
 * both through the inherited firePropertyChange under the matching PROPERTY_ name.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.DataReference;

public abstract class GeneratedSetLonglineStubDto extends DataDto {

    public static final String PROPERTY_HOME_ID = "homeId";

    public static final String PROPERTY_NUMBER = "number";

    public static final String PROPERTY_ACTIVITY_LONGLINE = "activityLongline";

    private static final long serialVersionUID = 3905804163592971319L;

    protected String homeId;

    /**
     * Boxed, so it can be null; the stub helper compares it with Objects.equals.
     */
    protected Integer number;

    protected DataReference<ActivityLonglineDto> activityLongline;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        // The old value is captured before assignment, so the event carries both, for example null
        // then the first id assigned.
        String oldValue = getHomeId();
        this.homeId = homeId;
        firePropertyChange(PROPERTY_HOME_ID, oldValue, homeId);
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        Integer oldValue = getNumber();
        this.number = number;
        firePropertyChange(PROPERTY_NUMBER, oldValue, number);
    }

    public DataReference<ActivityLonglineDto> getActivityLongline() {
        return activityLongline;
    }

    public void setActivityLongline(DataReference<ActivityLonglineDto> activityLongline) {
        // References are stored as given, and the event old value is the previous reference
        // object.
        DataReference<ActivityLonglineDto> oldValue = getActivityLongline();
        this.activityLongline = activityLongline;
        firePropertyChange(PROPERTY_ACTIVITY_LONGLINE, oldValue, activityLongline);
    }
}
