package fr.caldalio.observe.spi.service.map;

import fr.caldalio.observe.services.ObserveService;
import fr.caldalio.observe.spi.dto.ImmutableDtoMap;

/**
 * The service of each data dto type; the toolbox goal generate-data-dto-to-service-class-map
 * writes the map of each model.
 */
public class DataDtoToServiceClassMap {

    private final ImmutableDtoMap<Class<? extends ObserveService>> serviceTypes;

    public DataDtoToServiceClassMap(ImmutableDtoMap<Class<? extends ObserveService>> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }
}
