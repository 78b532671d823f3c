/*
 * Organism DTO base that adds a description and a country reference to its i18n referential
 * parent. Each setter reads the old value before assigning and then reports the change under a
 * PROPERTY_ name.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedOrganismDto extends I18nReferentialDto {

    private static final long serialVersionUID = 3846466848856158774L;

    public static final String PROPERTY_DESCRIPTION = "description";

    public static final String PROPERTY_COUNTRY = "country";

    /**
     * Plain text with no validation here; null is accepted.
     */
    protected String description;

    protected ReferentialReference<CountryDto> country;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        // The old value is read before the assignment so that the change event carries both the
        // previous and the new description.
        String oldValue = getDescription();
        this.description = description;
        firePropertyChange(PROPERTY_DESCRIPTION, oldValue, description);
    }

    public ReferentialReference<CountryDto> getCountry() {
        return country;
    }

    public void setCountry(ReferentialReference<CountryDto> country) {
        ReferentialReference<CountryDto> oldValue = getCountry();
        this.country = country;
        firePropertyChange(PROPERTY_COUNTRY, oldValue, country);
    }

}
