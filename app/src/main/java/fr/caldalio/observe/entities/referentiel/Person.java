/*
 * Declares a person's names, three independent boolean role flags and a country, on top of the
 * common referential properties; Persons builds its role filters from isCaptain,
 * isDataEntryOperator and isObserver.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Person; the PROPERTY_ constants name its properties.
 */
public interface Person extends ObserveReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_LAST_NAME = "lastName";

    String PROPERTY_FIRST_NAME = "firstName";

    String PROPERTY_OBSERVER = "observer";

    String PROPERTY_CAPTAIN = "captain";

    String PROPERTY_DATA_ENTRY_OPERATOR = "dataEntryOperator";

    String PROPERTY_COUNTRY = "country";

    void setLastName(String lastName);

    String getLastName();

    void setFirstName(String firstName);

    String getFirstName();

    /**
     * The role flags are primitive booleans, so a person can hold any combination of them,
     * including none or all three.
     */
    void setObserver(boolean observer);

    boolean isObserver();

    void setCaptain(boolean captain);

    boolean isCaptain();

    void setDataEntryOperator(boolean dataEntryOperator);

    boolean isDataEntryOperator();

    void setCountry(Country country);

    Country getCountry();
}
