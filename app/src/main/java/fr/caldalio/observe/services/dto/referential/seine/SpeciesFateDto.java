/*
 * Concrete subclass of GeneratedSpeciesFateDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class SpeciesFateDto extends GeneratedSpeciesFateDto {

    private static final long serialVersionUID = 1291645280306280947L;

}
