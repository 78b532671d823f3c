package fr.caldalio.observe.services.service.data;

import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.services.ObserveService;

/**
 * Base of the services of data; the service of a data dto type {@code XxxDto} of model
 * {@code m} is {@code fr.caldalio.observe.services.service.data.m.XxxService}.
 */
public interface DataService extends ObserveService {

    <D extends DataDto> D loadDto(Class<D> dtoType, String id);
}
