/*
 * Concrete subclass of GeneratedMitigationTypeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class MitigationTypeDto extends GeneratedMitigationTypeDto {

    private static final long serialVersionUID = 6321753099804802196L;

}
