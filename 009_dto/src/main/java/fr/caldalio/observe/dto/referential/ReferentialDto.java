package fr.caldalio.observe.dto.referential;

import fr.caldalio.observe.dto.BusinessDto;

/**
 * Base of the dtos of the referential.
 */
public abstract class ReferentialDto extends BusinessDto {

    private static final long serialVersionUID = 1L;
}
