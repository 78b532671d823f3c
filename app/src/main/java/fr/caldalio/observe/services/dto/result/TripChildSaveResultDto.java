/*
 * Concrete subclass of GeneratedTripChildSaveResultDto adding only a fixed serialization version
 * id.
 */
package fr.caldalio.observe.services.dto.result;

public class TripChildSaveResultDto extends GeneratedTripChildSaveResultDto {

    private static final long serialVersionUID = 1742501125796541757L;

}
