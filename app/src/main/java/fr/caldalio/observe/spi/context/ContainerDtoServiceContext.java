package fr.caldalio.observe.spi.context;

import fr.caldalio.observe.dto.data.ContainerDto;

/**
 * The service context of a dto of data that holds a collection of data of type C.
 */
public interface ContainerDtoServiceContext<C, D extends ContainerDto<?>> {

    /**
     * @return the dto type whose service this context gives
     */
    Class<D> getDtoType();
}
