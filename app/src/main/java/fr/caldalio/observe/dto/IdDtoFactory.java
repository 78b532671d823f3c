package fr.caldalio.observe.dto;

import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.referential.ReferentialDto;

/**
 * Loads a dto from its id.
 */
public interface IdDtoFactory {

    <D extends DataDto> D getDataDto(Class<D> dtoType, String id);

    <D extends ReferentialDto> D getReferentialDto(Class<D> dtoType, String id);
}
