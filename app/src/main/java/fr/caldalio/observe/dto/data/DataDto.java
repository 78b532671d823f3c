package fr.caldalio.observe.dto.data;

import fr.caldalio.observe.dto.BusinessDto;

/**
 * Base of the dtos of observed data.
 */
public abstract class DataDto extends BusinessDto {

    private static final long serialVersionUID = 1L;
}
