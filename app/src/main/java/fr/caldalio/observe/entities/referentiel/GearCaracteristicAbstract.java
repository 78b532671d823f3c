/*
 * Holds a GearCaracteristic's unit string and its reference to a GearCaracteristicType, with
 * accessors that call the inherited read and write hooks around each access. accept walks a
 * visitor through start, accept0 and end, visiting inherited properties before unit and
 * gearCaracteristicType.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link GearCaracteristic} and their accessors, which fire the read and write events.
 */
public abstract class GearCaracteristicAbstract extends I18nReferentialEntityImpl implements GearCaracteristic {

    private static final long serialVersionUID = 1L;

    protected String unit;

    protected GearCaracteristicType gearCaracteristicType;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        visitor.visit(this, "unit", String.class, unit);
        visitor.visit(this, "gearCaracteristicType", GearCaracteristicType.class, gearCaracteristicType);
    }

    @Override
    public void setUnit(String unit) {
        // The old value is captured first so both write hooks get the old and new values.
        String oldValue = this.unit;
        fireOnPreWrite("unit", oldValue, unit);
        this.unit = unit;
        fireOnPostWrite("unit", oldValue, unit);
    }

    @Override
    public String getUnit() {
        fireOnPreRead("unit", unit);
        String result = unit;
        fireOnPostRead("unit", unit);
        return result;
    }

    @Override
    public void setGearCaracteristicType(GearCaracteristicType gearCaracteristicType) {
        // Only the reference changes and the referenced type is untouched.
        // GeneratedGearCaracteristicTypeTopiaDao.delete passes null here for each characteristic
        // pointing at a type being deleted.
        GearCaracteristicType oldValue = this.gearCaracteristicType;
        fireOnPreWrite("gearCaracteristicType", oldValue, gearCaracteristicType);
        this.gearCaracteristicType = gearCaracteristicType;
        fireOnPostWrite("gearCaracteristicType", oldValue, gearCaracteristicType);
    }

    @Override
    public GearCaracteristicType getGearCaracteristicType() {
        // May return null, as after the type's DAO has deleted the referenced type.
        fireOnPreRead("gearCaracteristicType", gearCaracteristicType);
        GearCaracteristicType result = gearCaracteristicType;
        fireOnPostRead("gearCaracteristicType", gearCaracteristicType);
        return result;
    }
}
