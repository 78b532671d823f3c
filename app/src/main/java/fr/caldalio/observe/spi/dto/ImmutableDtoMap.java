/*
 * Fixed map from dto types to values of type V, filled once through its Builder, which wraps
 * Guava's ImmutableMap.Builder.
 */
package fr.caldalio.observe.spi.dto;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.IdDto;

/**
 * A fixed map from dto types to values.
 */
public class ImmutableDtoMap<V> {

    private final ImmutableMap<Class<? extends IdDto>, V> map;

    protected ImmutableDtoMap(ImmutableMap<Class<? extends IdDto>, V> map) {
        this.map = map;
    }

    public static <V> Builder<V> builder() {
        return new Builder<>();
    }

    public static class Builder<V> {

        private final ImmutableMap.Builder<Class<? extends IdDto>, V> builder = ImmutableMap.builder();

        /**
         * Guava rejects null keys and values here, and a type put twice makes build() fail.
         */
        public Builder<V> put(Class<? extends IdDto> dtoType, V value) {
            builder.put(dtoType, value);
            return this;
        }

        public ImmutableDtoMap<V> build() {
            return new ImmutableDtoMap<>(builder.build());
        }
    }
}
