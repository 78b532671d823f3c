/*
 * Abstract bean adding four bindable properties, distance, count, species and encounter type, on
 * top of DataDto; each setter reads the old value through its getter, stores the new one, then
 * calls the inherited firePropertyChange with its PROPERTY_ name so listeners get both values.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;
import fr.caldalio.observe.services.dto.referential.longline.EncounterTypeDto;

public abstract class GeneratedEncounterDto extends DataDto {

    /**
     * Explicit serialVersionUID, so Java serialization checks this number instead of one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 3760567503721673266L;

    /**
     * Each PROPERTY_ name equals its field name and is the name carried by change events, so
     * listeners filtering by property should use these constants.
     */
    public static final String PROPERTY_DISTANCE = "distance";

    public static final String PROPERTY_COUNT = "count";

    public static final String PROPERTY_SPECIES = "species";

    public static final String PROPERTY_ENCOUNTER_TYPE = "encounterType";

    protected Float distance;

    protected Integer count;

    protected ReferentialReference<SpeciesDto> species;

    protected ReferentialReference<EncounterTypeDto> encounterType;

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        // The old value must be read before assignment; reading it afterward would report the new
        // value as both old and new.
        Float oldValue = getDistance();
        this.distance = distance;
        firePropertyChange(PROPERTY_DISTANCE, oldValue, distance);
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        Integer oldValue = getCount();
        this.count = count;
        firePropertyChange(PROPERTY_COUNT, oldValue, count);
    }

    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

    public ReferentialReference<EncounterTypeDto> getEncounterType() {
        return encounterType;
    }

    public void setEncounterType(ReferentialReference<EncounterTypeDto> encounterType) {
        ReferentialReference<EncounterTypeDto> oldValue = getEncounterType();
        this.encounterType = encounterType;
        firePropertyChange(PROPERTY_ENCOUNTER_TYPE, oldValue, encounterType);
    }


}
