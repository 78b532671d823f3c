/*
 * Trip import request exchanged as an ObserveDto; it declares no fields yet.
 */
package fr.caldalio.observe.services.service.trip;

import fr.caldalio.observe.services.dto.ObserveDto;

public class ImportTripRequest implements ObserveDto {
}
