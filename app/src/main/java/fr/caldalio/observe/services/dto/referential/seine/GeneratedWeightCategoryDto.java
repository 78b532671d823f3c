package fr.caldalio.observe.services.dto.referential.seine;

import fr.caldalio.observe.services.dto.referential.I18nReferentialDto;
import fr.caldalio.observe.services.dto.referential.ReferentialReference;
import fr.caldalio.observe.services.dto.referential.SpeciesDto;

public abstract class GeneratedWeightCategoryDto extends I18nReferentialDto {

    /**
     * Event name for species changes; it must match the getter and setter property name.
     */
    public static final String PROPERTY_SPECIES = "species";

    private static final long serialVersionUID = 7234522865127732016L;

    protected ReferentialReference<SpeciesDto> species;

    public ReferentialReference<SpeciesDto> getSpecies() {
        return species;
    }

    /**
     * The old reference is read before assignment so the change event carries both previous and
     * new values.
     */
    public void setSpecies(ReferentialReference<SpeciesDto> species) {
        ReferentialReference<SpeciesDto> oldValue = getSpecies();
        this.species = species;
        firePropertyChange(PROPERTY_SPECIES, oldValue, species);
    }

}
