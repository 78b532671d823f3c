/*
 * Maps each container DTO class to its service context, and gives the parent class mapping a
 * derived map from that class to the DTO type the context reports. The constructor builds both
 * from one map, and fromDto then reaches the stored context through getContext by exact class.
 */
package fr.caldalio.observe.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.data.ContainerDto;
import fr.caldalio.observe.spi.context.ContainerDtoServiceContext;

import io.ultreia.java4all.classmapping.ImmutableClassMapping;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContainerDtoToServiceContextMapping extends ImmutableClassMapping<ContainerDto<?>, ContainerDto<?>> {

    private final ImmutableMap<Class<? extends ContainerDto<?>>, ContainerDtoServiceContext<?, ?>> mapping;

    /**
     * Static because it runs inside the super call, before any field exists; copyOf keeps the
     * insertion order and throws if any context reports a null DTO type.
     */
    private static ImmutableMap<Class<? extends ContainerDto<?>>, Class<? extends ContainerDto<?>>> mapping(ImmutableMap<Class<? extends ContainerDto<?>>, ContainerDtoServiceContext<?, ?>> mapping) {
        Map<Class<? extends ContainerDto<?>>, Class<? extends ContainerDto<?>>> builder = new LinkedHashMap<>();
        mapping.forEach((key, value) -> builder.put(key, value.getDtoType()));
        return ImmutableMap.copyOf(builder);
    }

    protected ContainerDtoToServiceContextMapping(ImmutableMap<Class<? extends ContainerDto<?>>, ContainerDtoServiceContext<?, ?>> mapping) {
        super(mapping(mapping));
        this.mapping = mapping;
    }

    @SuppressWarnings("unchecked")
    public <D extends ContainerDto<?>> ContainerDtoServiceContext<?, D> fromDto(Class<D> dtoType) {
        return getContext(dtoType);
    }

    @SuppressWarnings("unchecked")
    protected <D extends ContainerDto<?>> ContainerDtoServiceContext<?, D> getContext(Class<D> key) {
        return (ContainerDtoServiceContext<?, D>) mapping.get(key);
    }

}
