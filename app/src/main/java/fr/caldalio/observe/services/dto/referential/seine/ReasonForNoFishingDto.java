/*
 * Concrete subclass of GeneratedReasonForNoFishingDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.referential.seine;

public class ReasonForNoFishingDto extends GeneratedReasonForNoFishingDto {

    private static final long serialVersionUID = 6422677458824446216L;

}
