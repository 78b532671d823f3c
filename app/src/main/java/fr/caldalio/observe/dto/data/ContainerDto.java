package fr.caldalio.observe.dto.data;

/**
 * Base of the dtos of data that hold a collection of data of type C.
 */
public abstract class ContainerDto<C> extends DataDto {

    private static final long serialVersionUID = 1L;
}
