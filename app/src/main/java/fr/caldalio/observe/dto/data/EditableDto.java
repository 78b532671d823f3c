package fr.caldalio.observe.dto.data;

/**
 * Base of the dtos of data that are edited in one form.
 */
public abstract class EditableDto extends DataDto {

    private static final long serialVersionUID = 1L;
}
