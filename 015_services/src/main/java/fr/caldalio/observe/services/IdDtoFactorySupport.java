package fr.caldalio.observe.services;

import fr.caldalio.observe.dto.IdDtoFactory;

/**
 * Base of the id dto factories that the toolbox goal generate-id-dto-factory writes for a model,
 * on the services of that model.
 */
public abstract class IdDtoFactorySupport implements IdDtoFactory {

    protected final ServicesProvider servicesProvider;

    protected IdDtoFactorySupport(ServicesProvider servicesProvider) {
        this.servicesProvider = servicesProvider;
    }
}
