/*
 * Implements the buoy entity as six plain fields whose accessors wrap every write in pre-write and
 * post-write events and every read in pre-read and post-read events. A setter reads the old value
 * first, so both write events report the same old and new pair. A getter reads the field between
 * its two events and returns that value. accept brackets the traversal with start and end, and
 * accept0 visits the inherited properties before the six declared here, in declaration order. No
 * setter checks its argument, so null is stored and passed on to the events.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.ObserveDataEntityImpl;
import fr.caldalio.observe.entities.constants.seine.OwnershipPersist;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyType;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Des bouées émettrices.
 */
public abstract class TransmittingBuoyAbstract extends ObserveDataEntityImpl implements TransmittingBuoy {

    private static final long serialVersionUID = 7149804596442325561L;

    /**
     * Free-text code and brand, both null until set.
     */
    protected String code;

    protected String brand;

    /**
     * An OwnershipPersist value, unlike the three referential entity references below; null until
     * set.
     */
    protected OwnershipPersist ownership;

    /**
     * References to the referential type, operation and country entities; a setter only swaps the
     * reference and fires events.
     */
    protected TransmittingBuoyType transmittingBuoyType;

    protected TransmittingBuoyOperation transmittingBuoyOperation;

    protected Country country;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Calling super first keeps the inherited properties at the start of the visit; leaving it
        // out would hide them from visitors.
        super.accept0(visitor);
        visitor.visit(this, "code", String.class, code);
        visitor.visit(this, "brand", String.class, brand);
        visitor.visit(this, "ownership", OwnershipPersist.class, ownership);
        visitor.visit(this, "transmittingBuoyType", TransmittingBuoyType.class, transmittingBuoyType);
        visitor.visit(this, "transmittingBuoyOperation", TransmittingBuoyOperation.class, transmittingBuoyOperation);
        visitor.visit(this, "country", Country.class, country);
    }

    @Override
    public void setCode(String code) {
        String oldValue = this.code;
        // Fired before assignment, so a listener reading the field at this point still sees
        // oldValue; for example, changing code from null to "A1" fires pre-write(null, "A1") and
        // then post-write(null, "A1").
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public String getCode() {
        fireOnPreRead("code", this.code);
        String result = this.code;
        fireOnPostRead("code", this.code);
        return result;
    }

    @Override
    public void setBrand(String brand) {
        String oldValue = this.brand;
        fireOnPreWrite("brand", oldValue, brand);
        this.brand = brand;
        fireOnPostWrite("brand", oldValue, brand);
    }

    @Override
    public String getBrand() {
        fireOnPreRead("brand", this.brand);
        String result = this.brand;
        fireOnPostRead("brand", this.brand);
        return result;
    }

    @Override
    public void setOwnership(OwnershipPersist ownership) {
        OwnershipPersist oldValue = this.ownership;
        fireOnPreWrite("ownership", oldValue, ownership);
        // The assignment sits between the two events, so post-write listeners see the new
        // ownership already stored.
        this.ownership = ownership;
        fireOnPostWrite("ownership", oldValue, ownership);
    }

    @Override
    public OwnershipPersist getOwnership() {
        fireOnPreRead("ownership", this.ownership);
        OwnershipPersist result = this.ownership;
        fireOnPostRead("ownership", this.ownership);
        return result;
    }

    @Override
    public void setTransmittingBuoyType(TransmittingBuoyType transmittingBuoyType) {
        TransmittingBuoyType oldValue = this.transmittingBuoyType;
        fireOnPreWrite("transmittingBuoyType", oldValue, transmittingBuoyType);
        this.transmittingBuoyType = transmittingBuoyType;
        fireOnPostWrite("transmittingBuoyType", oldValue, transmittingBuoyType);
    }

    @Override
    public TransmittingBuoyType getTransmittingBuoyType() {
        fireOnPreRead("transmittingBuoyType", this.transmittingBuoyType);
        TransmittingBuoyType result = this.transmittingBuoyType;
        fireOnPostRead("transmittingBuoyType", this.transmittingBuoyType);
        return result;
    }

    @Override
    public void setTransmittingBuoyOperation(TransmittingBuoyOperation transmittingBuoyOperation) {
        TransmittingBuoyOperation oldValue = this.transmittingBuoyOperation;
        fireOnPreWrite("transmittingBuoyOperation", oldValue, transmittingBuoyOperation);
        this.transmittingBuoyOperation = transmittingBuoyOperation;
        fireOnPostWrite("transmittingBuoyOperation", oldValue, transmittingBuoyOperation);
    }

    @Override
    public TransmittingBuoyOperation getTransmittingBuoyOperation() {
        fireOnPreRead("transmittingBuoyOperation", this.transmittingBuoyOperation);
        TransmittingBuoyOperation result = this.transmittingBuoyOperation;
        fireOnPostRead("transmittingBuoyOperation", this.transmittingBuoyOperation);
        return result;
    }

    @Override
    public void setCountry(Country country) {
        Country oldValue = this.country;
        // The previous Country is passed as oldValue to both events, so listeners can see which
        // reference was replaced.
        fireOnPreWrite("country", oldValue, country);
        this.country = country;
        fireOnPostWrite("country", oldValue, country);
    }

    @Override
    public Country getCountry() {
        fireOnPreRead("country", this.country);
        Country result = this.country;
        fireOnPostRead("country", this.country);
        return result;
    }

}
