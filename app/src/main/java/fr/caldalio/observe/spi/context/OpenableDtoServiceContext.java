package fr.caldalio.observe.spi.context;

import fr.caldalio.observe.dto.data.OpenableDto;

/**
 * The service context of a dto of data that the user opens; R is the type of its references.
 */
public interface OpenableDtoServiceContext<D extends OpenableDto, R> {

    /**
     * @return the dto type whose service this context gives
     */
    Class<D> getDtoType();
}
