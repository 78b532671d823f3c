/*
 * Stores a Gear's characteristics in one collection that stays null until the first add or set.
 * Adds, removes, replacements and clears call the inherited write hooks before and after the
 * change. The read, size, empty and contains methods call no hooks and treat a null collection as
 * empty.
 */
package fr.caldalio.observe.entities.referentiel;

import java.util.Collection;
import java.util.LinkedList;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Gear} and their accessors, which fire the read and write events.
 */
public abstract class GearAbstract extends I18nReferentialEntityImpl implements Gear {

    private static final long serialVersionUID = 1L;

    protected Collection<GearCaracteristic> gearCaracteristic;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        super.accept0(visitor);
        // The visitor gets both the collection type and its element type.
        visitor.visit(this, "gearCaracteristic", Collection.class, GearCaracteristic.class, gearCaracteristic);
    }

    @Override
    public void addGearCaracteristic(GearCaracteristic gearCaracteristic) {
        fireOnPreWrite("gearCaracteristic", null, gearCaracteristic);
        if (this.gearCaracteristic == null) {
            // The list is created on the first add, and a LinkedList keeps duplicates and null
            // items.
            this.gearCaracteristic = new LinkedList<GearCaracteristic>();
        }
        this.gearCaracteristic.add(gearCaracteristic);
        // The size after the add is passed, so adding to an empty collection passes 1.
        fireOnPostWrite("gearCaracteristic", this.gearCaracteristic.size(), null, gearCaracteristic);
    }

    @Override
    public void addAllGearCaracteristic(Iterable<GearCaracteristic> gearCaracteristic) {
        // A null iterable returns with no hook calls; otherwise each item goes through
        // addGearCaracteristic and gets its own pair of write calls.
        if (gearCaracteristic == null) {
            return;
        }
        for (GearCaracteristic item : gearCaracteristic) {
            addGearCaracteristic(item);
        }
    }

    @Override
    public void setGearCaracteristic(Collection<GearCaracteristic> gearCaracteristic) {
        // A copy of the old contents is passed to the hooks, while the new collection itself is
        // stored as given, not copied.
        Collection<GearCaracteristic> oldValue = (this.gearCaracteristic != null ? new LinkedList<GearCaracteristic>(this.gearCaracteristic) : null);
        fireOnPreWrite("gearCaracteristic", oldValue, gearCaracteristic);
        this.gearCaracteristic = gearCaracteristic;
        fireOnPostWrite("gearCaracteristic", oldValue, gearCaracteristic);
    }

    @Override
    public void removeGearCaracteristic(GearCaracteristic gearCaracteristic) {
        fireOnPreWrite("gearCaracteristic", gearCaracteristic, null);
        // The exception comes after the pre-write call, so a missing item or a null collection
        // gets no post-write call.
        if (this.gearCaracteristic == null || !this.gearCaracteristic.remove(gearCaracteristic)) {
            throw new IllegalArgumentException("List does not contain given element");
        }
        // Passes the size before removal: with three items, removing one leaves 2 and passes 3.
        fireOnPostWrite("gearCaracteristic", this.gearCaracteristic.size() + 1, gearCaracteristic, null);
    }

    @Override
    public void clearGearCaracteristic() {
        if (this.gearCaracteristic == null) {
            return;
        }
        Collection<GearCaracteristic> oldValue = new LinkedList<GearCaracteristic>(this.gearCaracteristic);
        fireOnPreWrite("gearCaracteristic", oldValue, this.gearCaracteristic);
        this.gearCaracteristic.clear();
        fireOnPostWrite("gearCaracteristic", oldValue, this.gearCaracteristic);
    }

    @Override
    public Collection<GearCaracteristic> getGearCaracteristic() {
        return this.gearCaracteristic;
    }

    @Override
    public int sizeGearCaracteristic() {
        return gearCaracteristic == null ? 0 : gearCaracteristic.size();
    }

    @Override
    public boolean isGearCaracteristicEmpty() {
        return sizeGearCaracteristic() == 0;
    }

    @Override
    public boolean containsGearCaracteristic(GearCaracteristic gearCaracteristic) {
        return this.gearCaracteristic != null && this.gearCaracteristic.contains(gearCaracteristic);
    }
}
