package fr.caldalio.observe.dto.data;

/**
 * Base of the dtos of data that hold no other data.
 */
public abstract class SimpleDto extends DataDto {

    private static final long serialVersionUID = 1L;
}
