/*
 * Holds a referential list of species references as a bean that reports changes through the
 * inherited firePropertyChange under PROPERTY_SPECIES. getSpecies() creates the LinkedList on
 * first use, so the add, remove and contains helpers go through it, while isSpeciesEmpty and
 * sizeSpecies read the field and leave a null field in place.
 */
package fr.caldalio.observe.services.dto.referential;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Un referenciel <code>SpeciesList</code>.
 *
 */
public abstract class GeneratedSpeciesListDto extends I18nReferentialDto {

    /** Serial identifier */
    private static final long serialVersionUID = 4123107259984590690L;

    public static final String PROPERTY_SPECIES = "species";

    /** Espèces */
    protected List<ReferentialReference<SpeciesDto>> species;

    public ReferentialReference<SpeciesDto> getSpecies(int index) {
        return getChild(species, index);
    }

    public boolean isSpeciesEmpty() {
        return species == null || species.isEmpty();
    }

    public int sizeSpecies() {
        return species == null ? 0 : species.size();
    }

    /**
     * Duplicates and null references are accepted, so the same species can appear twice; the event
     * has null as old value.
     */
    public void addSpecies(ReferentialReference<SpeciesDto> species) {
        getSpecies().add(species);
        firePropertyChange(PROPERTY_SPECIES, null, species);
    }

    public void addAllSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        getSpecies().addAll(species);
        firePropertyChange(PROPERTY_SPECIES, null, species);
    }

    public boolean removeSpecies(ReferentialReference<SpeciesDto> species) {
        boolean removed = getSpecies().remove(species);
        if (removed) {
            firePropertyChange(PROPERTY_SPECIES, species, null);
        }
        return removed;
    }

    public boolean removeAllSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        // removeAll drops every occurrence of each listed reference, so [a, b, a] with [a] leaves
        // [b]; the event fires only if the list changed.
        boolean removed = getSpecies().removeAll(species);
        if (removed) {
            firePropertyChange(PROPERTY_SPECIES, species, null);
        }
        return removed;
    }

    public boolean containsSpecies(ReferentialReference<SpeciesDto> species) {
        return getSpecies().contains(species);
    }

    public boolean containsAllSpecies(Collection<ReferentialReference<SpeciesDto>> species) {
        return getSpecies().containsAll(species);
    }

    public List<ReferentialReference<SpeciesDto>> getSpecies() {
        if (species == null) {
            species = new LinkedList<>();
        }
        return species;
    }

    public void setSpecies(List<ReferentialReference<SpeciesDto>> species) {
        // Reading the old value through getSpecies() replaces a null field with an empty list
        // first, so listeners see an empty list rather than null as old value.
        Object oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

} //GeneratedSpeciesListDto
