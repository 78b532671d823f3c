package fr.caldalio.observe.spi.dto;

import fr.caldalio.observe.dto.IdDto;

/**
 * What a model says of one of its dto types.
 */
public interface IdDtoDefinition<D extends IdDto, R> {

    Class<D> toDtoType();

    /**
     * @return whether the program keeps a selected object of this type
     */
    boolean isSelectable();

    /**
     * @return whether the program keeps an open object of this type
     */
    boolean isOpenable();

    /**
     * @return the rank of this type among the open objects of its model: a type opens only when the
     * types of lower rank are open
     */
    int getOpenPriority();
}
