/*
 * Looks up the service context registered for an openable DTO class. The constructor feeds the
 * parent class mapping a map from each key class to the DTO type its context reports, and keeps
 * the original map so fromDto can return the context itself through getContext.
 */
package fr.caldalio.observe.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.data.OpenableDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;
import fr.caldalio.observe.spi.context.OpenableDtoServiceContext;

import io.ultreia.java4all.classmapping.ImmutableClassMapping;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenableDtoToServiceContextMapping extends ImmutableClassMapping<OpenableDto, OpenableDto> {

    private final ImmutableMap<Class<? extends OpenableDto>, OpenableDtoServiceContext<?, ?>> mapping;

    /**
     * Builds into a LinkedHashMap first so the copy keeps the input's key order;
     * ImmutableMap.copyOf rejects a null DTO type.
     */
    private static ImmutableMap<Class<? extends OpenableDto>, Class<? extends OpenableDto>> mapping(ImmutableMap<Class<? extends OpenableDto>, OpenableDtoServiceContext<?, ?>> mapping) {
        Map<Class<? extends OpenableDto>, Class<? extends OpenableDto>> builder = new LinkedHashMap<>();
        mapping.forEach((key, value) -> builder.put(key, value.getDtoType()));
        return ImmutableMap.copyOf(builder);
    }

    protected OpenableDtoToServiceContextMapping(ImmutableMap<Class<? extends OpenableDto>, OpenableDtoServiceContext<?, ?>> mapping) {
        super(mapping(mapping));
        this.mapping = mapping;
    }

    /**
     * Public entry point; every lookup goes through getContext.
     */
    @SuppressWarnings("unchecked")
    public <D extends OpenableDto, R extends DataDtoReference> OpenableDtoServiceContext<D, R> fromDto(Class<D> dtoType) {
        return getContext(dtoType);
    }

    @SuppressWarnings("unchecked")
    protected <D extends OpenableDto, R extends DataDtoReference> OpenableDtoServiceContext<D, R> getContext(Class<D> key) {
        // Exact-class lookup: absent keys give null.
        return (OpenableDtoServiceContext<D, R>) mapping.get(key);
    }

}
