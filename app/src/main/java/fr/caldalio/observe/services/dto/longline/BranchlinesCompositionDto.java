/*
 * Concrete data dto with no properties beyond those inherited from DataDto.
 */
package fr.caldalio.observe.services.dto.longline;

import fr.caldalio.observe.services.dto.DataDto;

public class BranchlinesCompositionDto extends DataDto {

    private static final long serialVersionUID = 3709143168639608401L;

}
