/*
 * Declares a DataDto subtype that adds no fields or methods.
 */
package fr.caldalio.observe.dto.data.ps;

import fr.caldalio.observe.dto.data.DataDto;

public class ActivityDto extends DataDto {
}
