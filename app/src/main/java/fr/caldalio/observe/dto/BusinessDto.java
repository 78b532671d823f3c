package fr.caldalio.observe.dto;

/**
 * Base of the dtos of the business model, data and referential.
 */
public abstract class BusinessDto extends IdDto {

    private static final long serialVersionUID = 1L;
}
