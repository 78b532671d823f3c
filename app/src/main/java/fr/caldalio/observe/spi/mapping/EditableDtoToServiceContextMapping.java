/*
 * Maps each editable DTO class to its service context, and hands the parent class mapping a
 * derived map from that class to the context's reported DTO type; both come from one constructor
 * argument, so they share keys and order.
 */
package fr.caldalio.observe.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.data.EditableDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;
import fr.caldalio.observe.spi.context.EditableDtoServiceContext;

import io.ultreia.java4all.classmapping.ImmutableClassMapping;

import java.util.LinkedHashMap;
import java.util.Map;

public class EditableDtoToServiceContextMapping extends ImmutableClassMapping<EditableDto, EditableDto> {

    private final ImmutableMap<Class<? extends EditableDto>, EditableDtoServiceContext<?, ?>> mapping;

    private static ImmutableMap<Class<? extends EditableDto>, Class<? extends EditableDto>> mapping(ImmutableMap<Class<? extends EditableDto>, EditableDtoServiceContext<?, ?>> mapping) {
        Map<Class<? extends EditableDto>, Class<? extends EditableDto>> builder = new LinkedHashMap<>();
        mapping.forEach((key, value) -> builder.put(key, value.getDtoType()));
        return ImmutableMap.copyOf(builder);
    }

    /**
     * Computed statically since super must run first.
     */
    protected EditableDtoToServiceContextMapping(ImmutableMap<Class<? extends EditableDto>, EditableDtoServiceContext<?, ?>> mapping) {
        super(mapping(mapping));
        this.mapping = mapping;
    }

    @SuppressWarnings("unchecked")
    public <D extends EditableDto, R extends DataDtoReference> EditableDtoServiceContext<D, R> fromDto(Class<D> dtoType) {
        return getContext(dtoType);
    }

    /**
     * The cast is not verified at run time, so D and R are whatever the caller names; a class not
     * registered exactly, even a subclass of one that is, yields null.
     */
    @SuppressWarnings("unchecked")
    protected <D extends EditableDto, R extends DataDtoReference> EditableDtoServiceContext<D, R> getContext(Class<D> key) {
        return (EditableDtoServiceContext<D, R>) mapping.get(key);
    }

}
