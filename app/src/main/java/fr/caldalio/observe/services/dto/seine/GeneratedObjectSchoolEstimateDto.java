/*
 * Pairs a species reference with an integer total weight in a bindable bean. Each setter captures
 * the previous value through its getter before assigning, then passes old and new values to
 * firePropertyChange under the PROPERTY_ constant.
 */
package fr.caldalio.observe.services.dto.seine;

import fr.caldalio.observe.services.dto.DataDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

public abstract class GeneratedObjectSchoolEstimateDto extends DataDto {

    private static final long serialVersionUID = 6142703612746217543L;

    public static final String PROPERTY_TOTAL_WEIGHT = "totalWeight";

    public static final String PROPERTY_SPECIES = "species";

    protected Integer totalWeight;

    /**
     * The reference object is stored as given, not copied, and both fields stay null until set.
     */
    protected ReferentialReference<SpeciesDto> species;

    public Integer getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Integer totalWeight) {
        Integer oldValue = getTotalWeight();
        this.totalWeight = totalWeight;
        firePropertyChange(PROPERTY_TOTAL_WEIGHT, oldValue, totalWeight);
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
