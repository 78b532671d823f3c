/*
 * Stand-in for io.ultreia.java4all.util.ServiceLoaders (not served by any registry).
 */
package io.ultreia.java4all.util;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ServiceLoaders {

    protected ServiceLoaders() {
    }

    /**
     * @return the only implementation of {@code serviceType} registered on the class path
     * @throws IllegalStateException if there is none, or more than one
     */
    public static <S> S loadUniqueService(Class<S> serviceType) {
        Iterator<S> iterator = ServiceLoader.load(serviceType).iterator();
        if (!iterator.hasNext()) {
            throw new IllegalStateException("No implementation found for service: " + serviceType.getName());
        }
        S service = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalStateException("More than one implementation found for service: " + serviceType.getName());
        }
        return service;
    }
}
