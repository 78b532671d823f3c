package fr.caldalio.observe.spi.context;

import fr.caldalio.observe.dto.data.SimpleDto;

/**
 * The service context of a dto of data that holds no other data.
 */
public interface SimpleDtoServiceContext<D extends SimpleDto> {

    /**
     * @return the dto type whose service this context gives
     */
    Class<D> getDtoType();
}
