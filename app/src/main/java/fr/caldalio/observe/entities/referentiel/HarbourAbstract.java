/*
 * Base state for harbour entities: five of the Harbour properties are held in fields, and every
 * access goes through the listener hooks inherited from ObserveReferentialEntityImpl. Setters fire
 * a pre-write event with the old and new values, assign, then fire post-write; getters fire
 * pre-read and post-read around the read. Visitor traversal starts with the entity, visits
 * inherited properties through super.accept0, then these five fields, and ends with the entity.
 * The quadrant accessors are left to subclasses.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

public abstract class HarbourAbstract extends ObserveReferentialEntityImpl implements Harbour {

    /**
     * country references another entity, and the other fields are plain values; any of them may be
     * null.
     */
    protected Country country;

    protected String locode;

    protected String name;

    protected Float latitude;

    protected Float longitude;

    private static final long serialVersionUID = 4050480123187705441L;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket accept0, so the visitor sees every property visit between the two
        // calls.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Inherited properties are visited first, then country, locode, name, latitude and
        // longitude, in that order.
        super.accept0(visitor);
        visitor.visit(this, "country", Country.class, country);
        visitor.visit(this, "locode", String.class, locode);
        visitor.visit(this, "name", String.class, name);
        visitor.visit(this, "latitude", Float.class, latitude);
        visitor.visit(this, "longitude", Float.class, longitude);
    }


    @Override
    public void setCountry(Country country) {
        // The old value is captured before assignment so both write events receive the previous
        // and the new value; pre-write fires while the field still holds the old one.
        Country oldValue = this.country;
        fireOnPreWrite("country", oldValue, country);
        this.country = country;
        fireOnPostWrite("country", oldValue, country);
    }


    @Override
    public Country getCountry() {
        fireOnPreRead("country", country);
        // Every getter in this class follows the same pattern: it returns the field as read
        // between the pre-read and post-read events.
        Country result = country;
        fireOnPostRead("country", country);
        return result;
    }


    @Override
    public void setLocode(String locode) {
        String oldValue = this.locode;
        fireOnPreWrite("locode", oldValue, locode);
        this.locode = locode;
        fireOnPostWrite("locode", oldValue, locode);
    }


    @Override
    public String getLocode() {
        fireOnPreRead("locode", locode);
        String result = locode;
        fireOnPostRead("locode", locode);
        return result;
    }


    @Override
    public void setName(String name) {
        String oldValue = this.name;
        fireOnPreWrite("name", oldValue, name);
        this.name = name;
        fireOnPostWrite("name", oldValue, name);
    }


    @Override
    public String getName() {
        fireOnPreRead("name", name);
        String result = name;
        fireOnPostRead("name", name);
        return result;
    }


    @Override
    public void setLatitude(Float latitude) {
        Float oldValue = this.latitude;
        fireOnPreWrite("latitude", oldValue, latitude);
        this.latitude = latitude;
        fireOnPostWrite("latitude", oldValue, latitude);
    }


    @Override
    public Float getLatitude() {
        fireOnPreRead("latitude", latitude);
        Float result = latitude;
        fireOnPostRead("latitude", latitude);
        return result;
    }


    @Override
    public void setLongitude(Float longitude) {
        Float oldValue = this.longitude;
        fireOnPreWrite("longitude", oldValue, longitude);
        this.longitude = longitude;
        fireOnPostWrite("longitude", oldValue, longitude);
    }


    @Override
    public Float getLongitude() {
        fireOnPreRead("longitude", longitude);
        Float result = longitude;
        fireOnPostRead("longitude", longitude);
        return result;
    }
}
