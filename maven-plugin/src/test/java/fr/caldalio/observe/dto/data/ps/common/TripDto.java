/*
 * Empty data DTO that the navigation and select generators are tested against.
 */
package fr.caldalio.observe.dto.data.ps.common;

import fr.caldalio.observe.dto.data.DataDto;

public class TripDto extends DataDto {
}
