/*
 * Contract for a listenable harbour referential entity: constants holding the property-name
 * strings that implementations use as keys, and accessors for country, locode, name, latitude,
 * longitude and quadrant.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

public interface Harbour extends ObserveReferentialEntity, ListenableTopiaEntity {

    String PROPERTY_COUNTRY = "country";

    String PROPERTY_LOCODE = "locode";

    String PROPERTY_NAME = "name";

    String PROPERTY_LATITUDE = "latitude";

    String PROPERTY_LONGITUDE = "longitude";

    String PROPERTY_QUADRANT = "quadrant";
    void setCountry(Country country);

    Country getCountry();

    void setLocode(String locode);

    String getLocode();

    void setName(String name);

    String getName();

    /**
     * Coordinates are boxed Float values, so a harbour can exist with no position set.
     */
    void setLatitude(Float latitude);

    Float getLatitude();

    void setLongitude(Float longitude);

    Float getLongitude();

    Integer getQuadrant();

    void setQuadrant(Integer quadrant);

}
