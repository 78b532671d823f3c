/*
 * Serializable bean that adds to the commentable base a collection of observed species, with
 * indexed read, size, add, remove and contains operations. The getter creates an empty LinkedList
 * when the field is null, so add, remove and contains never hit a null collection. The size and
 * empty checks read the field directly and do not create it. Adds, replacements and removals that
 * change something fire a property change under PROPERTY_OBJECT_OBSERVED_SPECIES.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.CommentableDto;

import java.util.Collection;
import java.util.LinkedList;

public abstract class GeneratedFloatingObjectObservedSpeciesDto extends CommentableDto {

    public static final String PROPERTY_OBJECT_OBSERVED_SPECIES = "objectObservedSpecies";

    private static final long serialVersionUID = 3474075631499818033L;

    protected Collection<ObjectObservedSpeciesDto> objectObservedSpecies;

    public ObjectObservedSpeciesDto getObjectObservedSpecies(int index) {
        return getChild(objectObservedSpecies, index);
    }

    /**
     * A null collection counts as empty, and checking does not allocate one.
     */
    public boolean isObjectObservedSpeciesEmpty() {
        return objectObservedSpecies == null || objectObservedSpecies.isEmpty();
    }

    public int sizeObjectObservedSpecies() {
        return objectObservedSpecies == null ? 0 : objectObservedSpecies.size();
    }

    public void addObjectObservedSpecies(ObjectObservedSpeciesDto objectObservedSpecies) {
        getObjectObservedSpecies().add(objectObservedSpecies);
        // The event reports null as old value and the single added item as new value, not the
        // whole collection.
        firePropertyChange(PROPERTY_OBJECT_OBSERVED_SPECIES, null, objectObservedSpecies);
    }

    public void addAllObjectObservedSpecies(Collection<ObjectObservedSpeciesDto> objectObservedSpecies) {
        getObjectObservedSpecies().addAll(objectObservedSpecies);
        // The event's new value is the argument collection, not the resulting contents.
        firePropertyChange(PROPERTY_OBJECT_OBSERVED_SPECIES, null, objectObservedSpecies);
    }

    public boolean removeObjectObservedSpecies(ObjectObservedSpeciesDto objectObservedSpecies) {
        boolean removed = getObjectObservedSpecies().remove(objectObservedSpecies);
        // No event is fired when the item was absent, so listeners see only real removals.
        if (removed) {
            firePropertyChange(PROPERTY_OBJECT_OBSERVED_SPECIES, objectObservedSpecies, null);
        }
        return removed;
    }

    public boolean removeAllObjectObservedSpecies(Collection<ObjectObservedSpeciesDto> objectObservedSpecies) {
        // removeAll reports true if at least one item went, and the event then carries the whole
        // argument collection as old value, even items that were not present.
        boolean removed = getObjectObservedSpecies().removeAll(objectObservedSpecies);
        if (removed) {
            firePropertyChange(PROPERTY_OBJECT_OBSERVED_SPECIES, objectObservedSpecies, null);
        }
        return removed;
    }

    public boolean containsObjectObservedSpecies(ObjectObservedSpeciesDto objectObservedSpecies) {
        return getObjectObservedSpecies().contains(objectObservedSpecies);
    }

    public boolean containsAllObjectObservedSpecies(Collection<ObjectObservedSpeciesDto> objectObservedSpecies) {
        return getObjectObservedSpecies().containsAll(objectObservedSpecies);
    }

    /**
     * Lazily creating the list here is what lets the mutators and contains methods work on a bean
     * whose collection was never set.
     */
    public Collection<ObjectObservedSpeciesDto> getObjectObservedSpecies() {
        if (objectObservedSpecies == null) {
            objectObservedSpecies = new LinkedList<>();
        }
        return objectObservedSpecies;
    }

    public void setObjectObservedSpecies(Collection<ObjectObservedSpeciesDto> objectObservedSpecies) {
        // Calling the getter here means a null field is first replaced by an empty list, so the
        // event's old value is that empty list rather than null; the new value may be null, and
        // the next getter call replaces it.
        Collection<ObjectObservedSpeciesDto> oldValue = getObjectObservedSpecies();
        this.objectObservedSpecies = objectObservedSpecies;
        firePropertyChange(PROPERTY_OBJECT_OBSERVED_SPECIES, oldValue, objectObservedSpecies);
    }

}
