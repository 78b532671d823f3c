/*
 * Concrete subclass of GeneratedOrganismDto that adds only a serialVersionUID.
 */
package fr.caldalio.observe.services.dto.referential;

public class OrganismDto extends GeneratedOrganismDto {

    private static final long serialVersionUID = 6243221960953494141L;

}
