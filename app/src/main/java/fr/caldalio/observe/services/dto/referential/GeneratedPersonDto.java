/*
 * Person DTO base adding name fields, three role flags and a country reference to its referential
 * parent. Each setter captures the current value through the getter, assigns the new one, and
 * fires a change under the matching PROPERTY_ constant.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedPersonDto extends ReferentialDto {

    /**
     * Fixed serialization version; serialized persons stay readable only while it is unchanged.
     */
    private static final long serialVersionUID = 4051099332931511096L;

    public static final String PROPERTY_LAST_NAME = "lastName";

    public static final String PROPERTY_FIRST_NAME = "firstName";

    public static final String PROPERTY_OBSERVER = "observer";

    public static final String PROPERTY_CAPTAIN = "captain";

    public static final String PROPERTY_DATA_ENTRY_OPERATOR = "dataEntryOperator";

    public static final String PROPERTY_COUNTRY = "country";

    protected String lastName;

    protected String firstName;

    /**
     * The role flags are primitives, so they default to false and cannot be null.
     */
    protected boolean observer;

    protected boolean captain;

    protected boolean dataEntryOperator;

    protected ReferentialReference<CountryDto> country;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        String oldValue = getLastName();
        this.lastName = lastName;
        firePropertyChange(PROPERTY_LAST_NAME, oldValue, lastName);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        String oldValue = getFirstName();
        this.firstName = firstName;
        firePropertyChange(PROPERTY_FIRST_NAME, oldValue, firstName);
    }

    public boolean isObserver() {
        return observer;
    }

    /**
     * The primitive old and new values are boxed for firePropertyChange, so the event carries
     * Boolean objects rather than raw booleans.
     */
    public void setObserver(boolean observer) {
        boolean oldValue = isObserver();
        this.observer = observer;
        firePropertyChange(PROPERTY_OBSERVER, oldValue, observer);
    }

    public boolean isCaptain() {
        return captain;
    }

    public void setCaptain(boolean captain) {
        boolean oldValue = isCaptain();
        this.captain = captain;
        firePropertyChange(PROPERTY_CAPTAIN, oldValue, captain);
    }

    public boolean isDataEntryOperator() {
        return dataEntryOperator;
    }

    public void setDataEntryOperator(boolean dataEntryOperator) {
        boolean oldValue = isDataEntryOperator();
        this.dataEntryOperator = dataEntryOperator;
        firePropertyChange(PROPERTY_DATA_ENTRY_OPERATOR, oldValue, dataEntryOperator);
    }

    public ReferentialReference<CountryDto> getCountry() {
        return country;
    }

    /**
     * The old reference is read first so that the change event reports it alongside the new
     * country; null is accepted as either value.
     */
    public void setCountry(ReferentialReference<CountryDto> country) {
        ReferentialReference<CountryDto> oldValue = getCountry();
        this.country = country;
        firePropertyChange(PROPERTY_COUNTRY, oldValue, country);
    }

}
