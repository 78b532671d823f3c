/*
 * Concrete subclass of GeneratedCountryDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class CountryDto extends GeneratedCountryDto {

    private static final long serialVersionUID = 1962869851075959108L;

}
