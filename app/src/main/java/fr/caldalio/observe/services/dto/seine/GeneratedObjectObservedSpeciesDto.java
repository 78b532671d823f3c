/*
 * Bean for one observed species: a count, a statut code, and references to a species and to a
 * species status. Each setter reads the old value through its getter, stores the new one, then
 * fires a property change under the matching PROPERTY_ constant, so listeners receive both values
 * after the field is already updated.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.seine.SpeciesStatusDto;

public abstract class GeneratedObjectObservedSpeciesDto extends DataDto {

    private static final long serialVersionUID = 7090413363521741621L;

    /**
     * Event names used by the setters below; each equals the name of its field.
     */
    public static final String PROPERTY_COUNT = "count";

    public static final String PROPERTY_STATUT = "statut";

    public static final String PROPERTY_SPECIES_STATUS = "speciesStatus";

    public static final String PROPERTY_SPECIES = "species";

    /**
     * Boxed, so null is a valid value and the getters may return it.
     */
    protected Integer count;

    protected Integer statut;

    /**
     * Holds a reference rather than a full SpeciesStatusDto; equality comes from
     * ReferentialReference.
     */
    protected ReferentialReference<SpeciesStatusDto> speciesStatus;

    protected ReferentialReference<SpeciesDto> species;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        Integer oldValue = getCount();
        this.count = count;
        firePropertyChange(PROPERTY_COUNT, oldValue, count);
    }

    public Integer getStatut() {
        return statut;
    }

    public void setStatut(Integer statut) {
        Integer oldValue = getStatut();
        this.statut = statut;
        firePropertyChange(PROPERTY_STATUT, oldValue, statut);
    }

    public ReferentialReference<SpeciesStatusDto> getSpeciesStatus() {
        return speciesStatus;
    }

    public void setSpeciesStatus(ReferentialReference<SpeciesStatusDto> speciesStatus) {
        ReferentialReference<SpeciesStatusDto> oldValue = getSpeciesStatus();
        this.speciesStatus = speciesStatus;
        firePropertyChange(PROPERTY_SPECIES_STATUS, oldValue, speciesStatus);
    }

    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }
}
