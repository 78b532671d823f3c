package fr.caldalio.observe.spi.dto;

import com.google.common.collect.ImmutableList;

import fr.caldalio.observe.dto.IdDto;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * The models of dtos registered on the class path of the context class loader.
 */
public class DtoModuleHelper {

    private final List<DtoModelDefinition> models;

    protected DtoModuleHelper(List<DtoModelDefinition> models) {
        this.models = models;
    }

    public static DtoModuleHelper get() {
        return new DtoModuleHelper(ImmutableList.copyOf(ServiceLoader.load(DtoModelDefinition.class)));
    }

    public List<DtoModelDefinition> getModels() {
        return models;
    }

    /**
     * @return the dto types of all the models, in their order
     */
    public Set<Class<? extends IdDto>> getDtoTypes() {
        Set<Class<? extends IdDto>> dtoTypes = new LinkedHashSet<>();
        for (DtoModelDefinition model : models) {
            model.forEach(definition -> dtoTypes.add(definition.toDtoType()));
        }
        return dtoTypes;
    }
}
