/*
 * Concrete subclass of GeneratedReasonForNullSetDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class ReasonForNullSetDto extends GeneratedReasonForNullSetDto {

    private static final long serialVersionUID = 7248431213949342029L;

}
