/*
 * Concrete subclass of GeneratedOceanDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class OceanDto extends GeneratedOceanDto {

    private static final long serialVersionUID = 4491967015753329458L;

}
