/*
 * Contract for a Gear's one own property, a collection of GearCaracteristic, with operations to
 * add, add in bulk, replace, remove, clear, read, count and test membership.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * Contract of the entity Gear; the PROPERTY_ constants name its properties.
 */
public interface Gear extends I18nReferentialEntity, ListenableTopiaEntity {

    /**
     * Equals the literal name GearAbstract passes to its write hooks and visitor.
     */
    String PROPERTY_GEAR_CARACTERISTIC = "gearCaracteristic";

    void addGearCaracteristic(GearCaracteristic gearCaracteristic);

    void addAllGearCaracteristic(Iterable<GearCaracteristic> gearCaracteristic);

    void setGearCaracteristic(Collection<GearCaracteristic> gearCaracteristic);

    void removeGearCaracteristic(GearCaracteristic gearCaracteristic);

    void clearGearCaracteristic();

    Collection<GearCaracteristic> getGearCaracteristic();

    int sizeGearCaracteristic();

    boolean isGearCaracteristicEmpty();

    boolean containsGearCaracteristic(GearCaracteristic gearCaracteristic);
}
