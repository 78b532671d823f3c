/*
 * Concrete subclass of GeneratedTripTypeDto adding only a fixed serialization version id.
 */
package fr.caldalio.observe.services.dto.referential.longline;

public class TripTypeDto extends GeneratedTripTypeDto {

    private static final long serialVersionUID = 1230288616899305480L;

}
