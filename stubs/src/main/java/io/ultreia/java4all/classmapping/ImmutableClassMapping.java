/*
 * Stand-in for io.ultreia.java4all.classmapping.ImmutableClassMapping (not served by any
 * registry): a fixed mapping from classes of K to classes of V.
 */
package io.ultreia.java4all.classmapping;

import com.google.common.collect.ImmutableMap;

import java.util.Set;

public abstract class ImmutableClassMapping<K, V> {

    private final ImmutableMap<Class<? extends K>, Class<? extends V>> mapping;

    protected ImmutableClassMapping(ImmutableMap<Class<? extends K>, Class<? extends V>> mapping) {
        this.mapping = mapping;
    }

    public Set<Class<? extends K>> keySet() {
        return mapping.keySet();
    }

    /**
     * @return the class mapped to exactly {@code key}, or null
     */
    public Class<? extends V> get(Class<?> key) {
        return mapping.get(key);
    }
}
