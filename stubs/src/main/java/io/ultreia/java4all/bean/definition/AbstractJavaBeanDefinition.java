/*
 * Stand-in for io.ultreia.java4all.bean.definition.AbstractJavaBeanDefinition (not served by any
 * registry): a definition whose tables are given by its subclass, loaded on first use.
 */
package io.ultreia.java4all.bean.definition;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class AbstractJavaBeanDefinition implements JavaBeanDefinition {

    private ImmutableMap<String, Function<?, ?>> getters;
    private ImmutableMap<String, BiConsumer<?, ?>> setters;

    protected abstract ImmutableSet<Class<?>> loadAcceptedTypes();

    protected abstract ImmutableMap<String, Class<?>> loadTypes();

    protected abstract ImmutableMap<String, Function<?, ?>> loadGetters();

    protected abstract ImmutableMap<String, BiConsumer<?, ?>> loadSetters();

    @SuppressWarnings("unchecked")
    @Override
    public <B, V> Function<B, V> getter(String property) {
        if (getters == null) {
            getters = loadGetters();
        }
        return (Function<B, V>) find(getters, property, "readable");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <B, V> BiConsumer<B, V> setter(String property) {
        if (setters == null) {
            setters = loadSetters();
        }
        return (BiConsumer<B, V>) find(setters, property, "writable");
    }

    private static <T> T find(ImmutableMap<String, T> table, String property, String kind) {
        T result = table.get(property);
        if (result == null) {
            throw new IllegalArgumentException("No " + kind + " property named: " + property);
        }
        return result;
    }
}
