package fr.caldalio.observe.spi.context;

import fr.caldalio.observe.dto.data.EditableDto;

/**
 * The service context of a dto of data edited in one form; R is the type of its references.
 */
public interface EditableDtoServiceContext<D extends EditableDto, R> {

    /**
     * @return the dto type whose service this context gives
     */
    Class<D> getDtoType();
}
