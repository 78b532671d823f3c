/*
 * Service that loads a referential dto of the requested type by its id, returning it typed as that
 * class.
 */
package fr.caldalio.observe.services.service.referential;

import fr.caldalio.observe.dto.referential.ReferentialDto;
import fr.caldalio.observe.services.ObserveService;

public interface ReferentialService extends ObserveService {

    <D extends ReferentialDto> D loadDto(Class<D> dtoType, String id);
}
