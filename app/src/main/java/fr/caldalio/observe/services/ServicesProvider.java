package fr.caldalio.observe.services;

import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.services.service.data.DataService;
import fr.caldalio.observe.services.service.referential.ReferentialService;

/**
 * Gives the services of a model; the toolbox goal generate-services-provider writes one getter per
 * service in the interface of each model, but for the services that this base gives.
 */
public interface ServicesProvider {

    /**
     * @return the data service of {@code dtoType} (the goal generate-data-dto-to-service-class-map
     * writes which one it is)
     */
    DataService getDataService(Class<? extends DataDto> dtoType);

    ReferentialService getReferentialService();
}
