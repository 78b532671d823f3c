/*
 * Implements the one property of a floating object that is kept in memory only, firing a
 * post-write event when it is set.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.constants.seine.TypeTransmittingBuoyOperation;

/**
 * Implementation of {@link FloatingObject}.
 */
public class FloatingObjectImpl extends FloatingObjectAbstract {

    private static final long serialVersionUID = 1L;

    /**
     * transient: left out of Java serialization, so it reads as null after deserialization.
     */
    protected transient TypeTransmittingBuoyOperation typeTransmittingBuoyOperation;

    @Override
    public void setTypeTransmittingBuoyOperation(TypeTransmittingBuoyOperation typeTransmittingBuoyOperation) {
        TypeTransmittingBuoyOperation oldValue = this.typeTransmittingBuoyOperation;
        this.typeTransmittingBuoyOperation = typeTransmittingBuoyOperation;
        // Only post-write fires, after the assignment.
        fireOnPostWrite(PROPERTY_TYPE_TRANSMITTING_BUOY_OPERATION, oldValue, typeTransmittingBuoyOperation);
    }

    @Override
    public TypeTransmittingBuoyOperation getTypeTransmittingBuoyOperation() {
        return typeTransmittingBuoyOperation;
    }
}
