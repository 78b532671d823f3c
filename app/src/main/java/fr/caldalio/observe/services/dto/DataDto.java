package fr.caldalio.observe.services.dto;

/**
 * Base of the dtos of observed data.
 */
public abstract class DataDto extends IdDto {

    private static final long serialVersionUID = 1L;
}
