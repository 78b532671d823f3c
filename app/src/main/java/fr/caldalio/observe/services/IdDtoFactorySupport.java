package fr.caldalio.observe.services;

import fr.caldalio.observe.dto.IdDtoFactory;
import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.referential.ReferentialDto;

/**
 * Base of the id dto factories that the toolbox goal generate-id-dto-factory writes for a model,
 * on the services of that model: a data dto is loaded by the data service of its type, a
 * referential dto by the referential service.
 */
public abstract class IdDtoFactorySupport implements IdDtoFactory {

    protected final ServicesProvider servicesProvider;

    protected IdDtoFactorySupport(ServicesProvider servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    @Override
    public <D extends DataDto> D getDataDto(Class<D> dtoType, String id) {
        return servicesProvider.getDataService(dtoType).loadDto(dtoType, id);
    }

    @Override
    public <D extends ReferentialDto> D getReferentialDto(Class<D> dtoType, String id) {
        return servicesProvider.getReferentialService().loadDto(dtoType, id);
    }
}
