/*
 * Concrete subclass of GeneratedMaturityStatusDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class MaturityStatusDto extends GeneratedMaturityStatusDto {

    private static final long serialVersionUID = 2956491851138390391L;

}
