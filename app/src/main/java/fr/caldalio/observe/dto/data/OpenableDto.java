package fr.caldalio.observe.dto.data;

/**
 * Base of the dtos of data that the user opens before editing what they hold.
 */
public abstract class OpenableDto extends DataDto {

    private static final long serialVersionUID = 1L;
}
