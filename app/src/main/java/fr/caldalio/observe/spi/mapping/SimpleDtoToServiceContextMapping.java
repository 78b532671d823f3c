/*
 * Pairs each simple DTO class with its service context, which has a single type parameter. The
 * parent class mapping gets a class-to-DTO-type map derived in the static helper, while fromDto
 * returns the stored context via getContext.
 */
package fr.caldalio.observe.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.data.SimpleDto;
import fr.caldalio.observe.spi.context.SimpleDtoServiceContext;

import io.ultreia.java4all.classmapping.ImmutableClassMapping;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleDtoToServiceContextMapping extends ImmutableClassMapping<SimpleDto, SimpleDto> {

    private final ImmutableMap<Class<? extends SimpleDto>, SimpleDtoServiceContext<?>> mapping;

    private static ImmutableMap<Class<? extends SimpleDto>, Class<? extends SimpleDto>> mapping(ImmutableMap<Class<? extends SimpleDto>, SimpleDtoServiceContext<?>> mapping) {
        Map<Class<? extends SimpleDto>, Class<? extends SimpleDto>> builder = new LinkedHashMap<>();
        mapping.forEach((key, value) -> builder.put(key, value.getDtoType()));
        return ImmutableMap.copyOf(builder);
    }

    /**
     * The helper must be static because it is evaluated as the super argument, before this.mapping
     * is assigned.
     */
    protected SimpleDtoToServiceContextMapping(ImmutableMap<Class<? extends SimpleDto>, SimpleDtoServiceContext<?>> mapping) {
        super(mapping(mapping));
        this.mapping = mapping;
    }

    @SuppressWarnings("unchecked")
    public <D extends SimpleDto> SimpleDtoServiceContext<D> fromDto(Class<D> dtoType) {
        return getContext(dtoType);
    }

    @SuppressWarnings("unchecked")
    protected <D extends SimpleDto> SimpleDtoServiceContext<D> getContext(Class<D> key) {
        // Unchecked cast with no runtime check of D; a missing key returns null.
        return (SimpleDtoServiceContext<D>) mapping.get(key);
    }

}
