/*
 * Adds two String properties, iso2Code and iso3Code, to a translated referential dto; each setter
 * stores the value and then calls firePropertyChange with its property name.
 */
package fr.caldalio.observe.services.dto.referential;

public abstract class GeneratedCountryDto extends I18nReferentialDto {

    private static final long serialVersionUID = 426926840029344601L;

    public static final String PROPERTY_ISO2_CODE = "iso2Code";

    public static final String PROPERTY_ISO3_CODE = "iso3Code";

    protected String iso2Code;

    protected String iso3Code;

    public String getIso2Code() {
        return iso2Code;
    }

    public void setIso2Code(String iso2Code) {
        String oldValue = getIso2Code();
        // Any string, or null, is stored as given; nothing checks the code's length or case before
        // the event fires.
        this.iso2Code = iso2Code;
        firePropertyChange(PROPERTY_ISO2_CODE, oldValue, iso2Code);
    }

    public String getIso3Code() {
        return iso3Code;
    }

    public void setIso3Code(String iso3Code) {
        String oldValue = getIso3Code();
        this.iso3Code = iso3Code;
        firePropertyChange(PROPERTY_ISO3_CODE, oldValue, iso3Code);
    }
}
